/*
 * Static marshalling helpers for the doubleSeq IDL type, an alias of an unbounded sequence of
 * doubles. They read and write it on CDR streams, put it in and take it out of an Any via
 * doubleSeqHolder, and lazily build its TypeCode.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class doubleSeqHelper {

    private static TypeCode _type;
    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * A CORBA long count comes first, then the doubles in one bulk read. A count of 0 gives an
     * empty array.
     */
    public static double[] read(InputStream in) {
        int len = in.read_long();
        double _val[] = new double[len];
        in.read_double_array(_val, 0, _val.length);
        return _val;
    }

    /**
     * Mirrors read(): the length is written first, so the receiver can size its array before the
     * values arrive.
     */
    public static void write(OutputStream out, double[] _val) {
        out.write_long(_val.length);
        out.write_double_array(_val, 0, _val.length);
    }

    public static void insert(Any a, double[] _val) {
        a.type(type());
        a.insert_Streamable(new doubleSeqHolder(_val));
    }

    public static double[] extract(Any a) {
        double[] _val;
        // The broker's own Any returns the stored holder without re-parsing. Other Any
        // implementations are decoded through read() on their input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            doubleSeqHolder h = new doubleSeqHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            _val = h.value;
        } else {
            _val = read(a.create_input_stream());
        }
        return _val;
    }

    public static TypeCode type() {
        // Double-checked creation under the TypeCode.class lock builds the alias only once. A
        // sequence bound of 0 means no length limit.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _seq = _orb().create_sequence_tc(0, _orb()
                            .get_primitive_tc(TCKind.tk_double));
                    _type = _orb().create_alias_tc(id(), "doubleSeq", _seq);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/doubleSeq:1.0";
    }
}
