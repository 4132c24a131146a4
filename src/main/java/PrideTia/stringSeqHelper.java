/*
 * Static marshalling helpers for the stringSeq IDL type, an alias of an unbounded string sequence.
 * They read and write it on CDR streams, move it in and out of an Any through stringSeqHolder, and
 * lazily build its TypeCode.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class stringSeqHelper {

    private static TypeCode _type;
    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String[] read(InputStream in) {
        // A CORBA long count is followed by that many strings, each read separately. For count 2
        // the loop reads exactly two strings, and count 0 gives an empty array.
        int len = in.read_long();
        String _val[] = new String[len];
        for (int idx = 0; idx < _val.length; idx++) {
            _val[idx] = in.read_string();
        }
        return _val;
    }

    public static void write(OutputStream out, String[] _val) {
        // Writes the length before the elements so read() can size its array. Each entry is then
        // written in index order.
        out.write_long(_val.length);
        for (int idx = 0; idx < _val.length; idx++) {
            out.write_string(_val[idx]);
        }
    }

    public static void insert(Any a, String[] _val) {
        // Sets the alias TypeCode before storing the holder, so the Any reports stringSeq rather
        // than a bare sequence.
        a.type(type());
        a.insert_Streamable(new stringSeqHolder(_val));
    }

    public static String[] extract(Any a) {
        String[] _val;
        // The broker's own Any yields the held array directly. Any other Any is decoded with
        // read() from its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            stringSeqHolder h = new stringSeqHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            _val = h.value;
        } else {
            _val = read(a.create_input_stream());
        }
        return _val;
    }

    public static TypeCode type() {
        // Double-checked creation under the TypeCode.class lock builds the alias once. Bound 0
        // marks the string sequence as unbounded.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    TypeCode _seq = _orb().create_sequence_tc(0, _orb()
                            .get_primitive_tc(TCKind.tk_string));
                    _type = _orb().create_alias_tc(id(), "stringSeq", _seq);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/stringSeq:1.0";
    }
}
