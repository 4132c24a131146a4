/*
 * Static marshalling helpers for the participantValue struct. They read and write its two fields
 * on CDR streams and move instances in and out of an Any through participantValueHolder. They also
 * build the struct TypeCode once, guarding against re-entry while it is being built.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class participantValueHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;
    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Field order must match write(): partName as a narrow string, then partValue as a wide
     * string. Swapping either order or width would misread the stream.
     */
    public static participantValue read(InputStream in) {
        participantValue _val = new participantValue();
        _val.partName = in.read_string();
        _val.partValue = in.read_wstring();
        return _val;
    }

    public static void write(OutputStream out, participantValue _val) {
        out.write_string(_val.partName);
        out.write_wstring(_val.partValue);
    }

    public static void insert(Any a, participantValue _val) {
        a.insert_Streamable(new participantValueHolder(_val));
    }

    public static participantValue extract(Any a) {
        participantValue _val;
        // The broker's own Any yields the held struct directly. Any other Any is parsed with
        // read() from its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            participantValueHolder h = new participantValueHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            _val = h.value;
        } else {
            _val = read(a.create_input_stream());
        }
        return _val;
    }

    public static TypeCode type() {
        // Lazily creates the struct TypeCode under the TypeCode.class lock, listing partName as
        // tk_string and partValue as tk_wstring, to match the wire format.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // Java locks are re-entrant, so a nested call from the same thread during
                    // construction lands here. It gets a recursive TypeCode placeholder for id()
                    // instead of recursing forever.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember(
                            "partName",
                            _orb().get_primitive_tc(TCKind.tk_string),
                            null);
                    _members[1] = new org.omg.CORBA.StructMember(
                            "partValue",
                            _orb().get_primitive_tc(TCKind.tk_wstring),
                            null);
                    _type = _orb().create_struct_tc(id(), "participantValue", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/participantValue:1.0";
    }
}
