/*
 * Marshals RelationshipDefinitionId structs as two CORBA strings, name then version, and publishes
 * the matching struct TypeCode. read, write and the members in type() share that field order, so
 * changing one means changing all three. insert and extract carry the struct through an Any inside
 * a RelationshipDefinitionIdHolder. The TypeCode is built once and cached in _type.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RelationshipDefinitionIdHelper
{
    private static boolean _inited = false, _initing = false;
    private static TypeCode _type;
    public static RelationshipDefinitionId read(InputStream _in)
    {
        RelationshipDefinitionId _out = new RelationshipDefinitionId();
        _out.name = _in.read_string();
        _out.version = _in.read_string();
        return _out;
    }

    public static void write(OutputStream _out, RelationshipDefinitionId _s)
    {
        _out.write_string(_s.name);
        _out.write_string(_s.version);
    }

    public static void insert(Any _a, RelationshipDefinitionId _s)
    {
        RelationshipDefinitionIdHolder _h = new RelationshipDefinitionIdHolder(_s);
        _a.insert_Streamable(_h);
    }

    /**
     * Takes the holder route for the ORB-specific Any subclass and otherwise decodes the struct
     * from the Any's input stream.
     */
    public static RelationshipDefinitionId extract(Any _a)
    {
        if (_a instanceof com.inprise.vbroker.CORBA.Any)
        {
            RelationshipDefinitionIdHolder h = new RelationshipDefinitionIdHolder();
            ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(h);
            return h.value;
        } else
        {
            return read(_a.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipDefinitionId:1.0";
    }

    private static ORB _orb()
{
    return org.omg.CORBA.ORB.init();
}


private static boolean _initializing = false;
public  static TypeCode type()
{
    if (_type == null)
    {
        // Double-checked: the outer null test skips the lock once the TypeCode is built, and the
        // inner test keeps a thread that waited on the lock from building it a second time.
        synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
        {
            if (_type == null)
            {
                // a nested request for this type while it is being built gets a recursive reference
                if (_initializing)
                {
                    return _orb().create_recursive_tc(id());
                }

                _initializing = true;
                // Both members use the same primitive string TypeCode, so one lookup serves both.
                org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[2];
                org.omg.CORBA.TypeCode _tcOf_members = null;
                _tcOf_members = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                _members[0] = new org.omg.CORBA.StructMember("name", _tcOf_members, null);
                _members[1] = new org.omg.CORBA.StructMember("version", _tcOf_members, null);
                _type = _orb().create_struct_tc(id(), "RelationshipDefinitionId", _members);
                _initializing = false;
            }
        }
    }
    return _type;
}
static Class typeCodeClass;
static Class classForName(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
        throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
}

}
