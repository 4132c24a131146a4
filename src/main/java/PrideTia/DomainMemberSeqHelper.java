/*
 * Encodes an IDomainMemberDef array as an unbounded CORBA sequence: a long count, then each
 * element written through IDomainMemberDefHelper. type() names this an alias, DomainMemberSeq,
 * over a sequence of that element TypeCode. insert sets the alias type on the Any before storing a
 * DomainMemberSeqHolder.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DomainMemberSeqHelper {

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static TypeCode _type;

    public static IDomainMemberDef[] read(InputStream istream) {
        IDomainMemberDef[] value;
        // The length is taken from the stream before any element is read. Zero yields an empty
        // array, and a negative value makes the allocation throw NegativeArraySizeException.
        value = new IDomainMemberDef[istream.read_long()];
        for (int i35 = 0; i35 < value.length; ++i35) {
            value[i35] = IDomainMemberDefHelper.read(istream);
        }
        return value;
    }

    /**
     * value must be non-null. Each element is encoded in index order by IDomainMemberDefHelper,
     * matching read's loop.
     */
    public static void write(OutputStream ostream, IDomainMemberDef[] value) {
        ostream.write_long(value.length);
        for (int i35 = 0; i35 < value.length; ++i35) {
            IDomainMemberDefHelper.write(ostream, value[i35]);
        }
    }

    public static void insert(Any any, IDomainMemberDef[] val) {
        any.type(type());
        any.insert_Streamable(new DomainMemberSeqHolder(val));
    }

    /**
     * Any that is not the broker-specific class is decoded from its input stream. The
     * broker-specific class fills a fresh holder whose _read calls read.
     */
    public static IDomainMemberDef[] extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DomainMemberSeqHolder extractedHolder = new DomainMemberSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    TypeCode _tc = null;
                    // A bound of 0 means unbounded. The element TypeCode comes from
                    // IDomainMemberDefHelper, which builds its own TypeCode first if it has not
                    // already done so.
                    _tc = _orb().create_sequence_tc(0,IDomainMemberDefHelper.type());
                    _type = _orb().create_alias_tc(id(), "DomainMemberSeq",_tc);
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DomainMemberSeq:1.0";
    }

}
