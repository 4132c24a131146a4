/*
 * Encodes a DtpMapAttributes array as an unbounded CORBA sequence: a long element count followed
 * by each element written through DtpMapAttributesHelper. type() declares it as the alias
 * DtpMapArray over that sequence. insert sets that alias TypeCode on the Any and then stores a
 * DtpMapArrayHolder so the array is streamed later.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DtpMapArrayHelper {

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static TypeCode _type;

    public static DtpMapAttributes[] read(InputStream istream) {
        DtpMapAttributes[] value;
        // The count read here sizes the array. A count of 0 produces an empty array and skips the
        // loop, and a negative count throws NegativeArraySizeException.
        value = new DtpMapAttributes[istream.read_long()];
        for (int i41 = 0; i41 < value.length; ++i41) {
            value[i41] = DtpMapAttributesHelper.read(istream);
        }
        return value;
    }

    /**
     * value must be non-null. Writing the length before the elements is what lets read allocate
     * the array up front.
     */
    public static void write(OutputStream ostream, DtpMapAttributes[] value) {
        ostream.write_long(value.length);
        for (int i41 = 0; i41 < value.length; ++i41) {
            DtpMapAttributesHelper.write(ostream, value[i41]);
        }
    }

    public static void insert(Any any, DtpMapAttributes[] val) {
        any.type(type());
        any.insert_Streamable(new DtpMapArrayHolder(val));
    }

    public static DtpMapAttributes[] extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DtpMapArrayHolder extractedHolder = new DtpMapArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        // The unlocked test lets cached calls avoid the lock, and the locked test makes sure only
        // one thread builds the TypeCode.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    TypeCode _tc = null;
                    // A bound of 0 gives an unbounded sequence whose element type is
                    // DtpMapAttributesHelper's TypeCode.
                    _tc = _orb().create_sequence_tc(0,DtpMapAttributesHelper.type());
                    // The alias gives the sequence the DtpMapArray repository id from id(), and
                    // that aliased TypeCode is what gets cached.
                    _type = _orb().create_alias_tc(id(), "DtpMapArray",_tc);
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DtpMapArray:1.0";
    }

}
