/*
 * Static marshalling helpers for the perfMonitorInfo struct. They read and write its single string
 * field on CDR streams and move instances through an Any via perfMonitorInfoHolder. They also
 * build the struct TypeCode once, returning a recursive placeholder if construction re-enters.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class perfMonitorInfoHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;
    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * The struct travels as just one narrow string, so read() and write() are symmetric one-field
     * operations.
     */
    public static perfMonitorInfo read(InputStream in) {
        perfMonitorInfo _val = new perfMonitorInfo();
        _val.agentMonitor = in.read_string();
        return _val;
    }

    public static void write(OutputStream out, perfMonitorInfo _val) {
        out.write_string(_val.agentMonitor);
    }

    public static void insert(Any a, perfMonitorInfo _val) {
        a.insert_Streamable(new perfMonitorInfoHolder(_val));
    }

    public static perfMonitorInfo extract(Any a) {
        perfMonitorInfo _val;
        // The broker's own Any returns the stored holder as-is. Any other Any is decoded through
        // read() on its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            perfMonitorInfoHolder h = new perfMonitorInfoHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            _val = h.value;
        } else {
            _val = read(a.create_input_stream());
        }
        return _val;
    }

    public static TypeCode type() {
        // Double-checked creation under the TypeCode.class lock builds a one-member struct
        // TypeCode, with agentMonitor as tk_string.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // A same-thread re-entry during construction receives a recursive TypeCode for
                    // id() rather than looping.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
                    _members[0] = new org.omg.CORBA.StructMember(
                            "agentMonitor",
                            _orb().get_primitive_tc(TCKind.tk_string),
                            null);
                    _type = _orb().create_struct_tc(id(), "perfMonitorInfo", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/perfMonitorInfo:1.0";
    }
}
