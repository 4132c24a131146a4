/*
 * Converts a single CollabAndPortForSpec to and from CORBA streams and Any values, and supplies
 * its struct TypeCode. On the wire, collabName is written first and busObjRef second, both as
 * narrow strings. read, write and the member list in type must keep this same order. insert wraps
 * the value in a CollabAndPortForSpecHolder. extract unwraps the value through a holder for
 * com.inprise.vbroker.CORBA.Any and otherwise rereads it from the Any's input stream.
 */
package PrideTia;

public final class CollabAndPortForSpecHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;

    public static PrideTia.CollabAndPortForSpec read(org.omg.CORBA.portable.InputStream istream)
    {
        PrideTia.CollabAndPortForSpec value = new PrideTia.CollabAndPortForSpec();
        value.collabName = istream.read_string();
        // Both fields are read as narrow strings, which matches the two tk_string members built in
        // type.
        value.busObjRef = istream.read_string();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndPortForSpec value)
    {
        // Writes in the same order that read expects: collabName, then busObjRef.
        ostream.write_string(value.collabName);
        ostream.write_string(value.busObjRef);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndPortForSpec value)
    {
        any.insert_Streamable(new PrideTia.CollabAndPortForSpecHolder(value));
    }

    public static PrideTia.CollabAndPortForSpec extract(org.omg.CORBA.Any any)
    {
        // If it is a Visigenic Any, extract the value directly.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.CollabAndPortForSpecHolder holder = new PrideTia.CollabAndPortForSpecHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
        {
            return read(any.create_input_stream());
        }
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // If type is re-entered while the struct is being built, it returns a
                    // recursive TypeCode keyed by the repository id instead of recursing forever.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    
                    _initializing = true;
                    // Member 0 is collabName and member 1 is busObjRef, matching the stream order.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

                    org.omg.CORBA.TypeCode _tcOf_members0;
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members[0] = new org.omg.CORBA.StructMember("collabName", _tcOf_members0, null);

                    org.omg.CORBA.TypeCode _tcOf_members1;
                    _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members[1] = new org.omg.CORBA.StructMember("busObjRef", _tcOf_members1, null);

                    _type = _orb().create_struct_tc(id(), "CollabAndPortForSpec", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        // This repository id names the struct in its TypeCode and in the recursive placeholder.
        return "IDL:PrideTia/CollabAndPortForSpec:1.0";
    }
}
