/*
 * Static marshalling helpers for the byteArray IDL type, an alias of an unbounded octet sequence.
 * They read and write the value on CDR streams, move it in and out of a CORBA Any through
 * byteArrayHolder, and build its TypeCode once on demand.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class byteArrayHelper {

    private static TypeCode _type;
    private static boolean _initializing = false;

    /**
     * The no-argument ORB.init() singleton serves only as a TypeCode factory.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    public static byte[] read(InputStream in) {
        // The element count precedes the octets. A count of 0 yields an empty array, and [7,8] is
        // written as length 2 then the two bytes.
        int len = in.read_long();
        byte _val[] = new byte[len];
        in.read_octet_array(_val, 0, _val.length);
        return _val;
    }

    public static void write(OutputStream out, byte[] _val) {
        out.write_long(_val.length);
        out.write_octet_array(_val, 0, _val.length);
    }

    public static void insert(Any a, byte[] _val) {
        a.type(type());
        a.insert_Streamable(new byteArrayHolder(_val));
    }

    public static byte[] extract(Any a) {
        byte[] _val;
        // The broker's own Any can hand back the stored holder directly. Any other Any is decoded
        // from its input stream with read().
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            byteArrayHolder h = new byteArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            _val = h.value;
        } else {
            _val = read(a.create_input_stream());
        }
        return _val;
    }

    public static TypeCode type() {
        // Builds the TypeCode once under the TypeCode.class lock. Bound 0 marks the sequence as
        // unbounded, and the alias carries id().
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _seq = _orb().create_sequence_tc(0, _orb()
                            .get_primitive_tc(TCKind.tk_octet));
                    _type = _orb().create_alias_tc(id(), "byteArray", _seq);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/byteArray:1.0";
    }
}
