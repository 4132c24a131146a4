/*
 * Converts a single CollabAndDescription to and from CORBA streams and Any values, and supplies
 * its struct TypeCode. On the wire, collabname comes first as a narrow string and description
 * follows as a wide string. read, write and the member list in type must keep this same order.
 * insert wraps the value in a CollabAndDescriptionHolder. extract either unwraps the value through
 * such a holder or rereads it from the Any's input stream.
 */
package PrideTia;

public final class CollabAndDescriptionHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;

    public static PrideTia.CollabAndDescription read(org.omg.CORBA.portable.InputStream istream)
    {
        PrideTia.CollabAndDescription value = new PrideTia.CollabAndDescription();
        value.collabname = istream.read_string();
        // description uses read_wstring rather than read_string, which matches the tk_wstring
        // member built in type; changing one side without the other breaks decoding.
        value.description = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndDescription value)
    {
        // Writes in the same order that read expects: collabname first, then description.
        ostream.write_string(value.collabname);
        ostream.write_wstring(value.description);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndDescription value)
    {
        any.insert_Streamable(new PrideTia.CollabAndDescriptionHolder(value));
    }

    public static PrideTia.CollabAndDescription extract(org.omg.CORBA.Any any)
    {
        // If it is a Visigenic Any, extract the value directly.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.CollabAndDescriptionHolder holder = new PrideTia.CollabAndDescriptionHolder();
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
                    // If type is re-entered while the struct is still being built, it returns a
                    // recursive TypeCode keyed by the repository id instead of looping.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    
                    _initializing = true;
                    // Member 0 is collabname and member 1 is description, the same order the
                    // stream uses.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

                    org.omg.CORBA.TypeCode _tcOf_members0;
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members[0] = new org.omg.CORBA.StructMember("collabname", _tcOf_members0, null);

                    org.omg.CORBA.TypeCode _tcOf_members1;
                    _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
                    _members[1] = new org.omg.CORBA.StructMember("description", _tcOf_members1, null);

                    _type = _orb().create_struct_tc(id(), "CollabAndDescription", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        // This repository id names the struct in its TypeCode and in the recursive placeholder.
        return "IDL:PrideTia/CollabAndDescription:1.0";
    }
}
