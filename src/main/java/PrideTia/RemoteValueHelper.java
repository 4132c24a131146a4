/*
 * Encodes and decodes RemoteValue on CORBA streams and builds its struct TypeCode. The wire order
 * is type as a 32-bit long, name as a narrow string, description as a wide string, and isNull as a
 * boolean. read, write and the member list in type() must keep that same order and those same
 * kinds. insert and extract move the struct through an Any via RemoteValueHolder.
 */
package PrideTia;

final public class RemoteValueHelper
{
    private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Fills a default-constructed struct field by field in wire order; a mismatch with write would
     * misalign every later field.
     */
    public static PrideTia.RemoteValue read(org.omg.CORBA.portable.InputStream in)
    {
        PrideTia.RemoteValue _output = new PrideTia.RemoteValue();
        _output.type = in.read_long();
        _output.name = in.read_string();
        // The description uses the wide-string encoding while the name uses the narrow one; write
        // and the TypeCode member must use the same kinds.
        _output.description = in.read_wstring();
        _output.isNull = in.read_boolean();
        return _output;
    }

    /**
     * Writes the fields in the same order and with the same primitive kinds that read consumes.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.RemoteValue _input)
    {
		out.write_long(_input.type);
		out.write_string(_input.name);
		out.write_wstring(_input.description);
		out.write_boolean(_input.isNull);
    }

    /**
     * The holder carries the value, and its _type method reports the RemoteValue TypeCode.
     */
    public static void insert(org.omg.CORBA.Any a, PrideTia.RemoteValue _input)
    {
        a.insert_Streamable(new RemoteValueHolder(_input));
    }

    public static PrideTia.RemoteValue extract(org.omg.CORBA.Any a)
    {
        // The ORB-specific Any subclass hands the value over through a holder; any other Any is
        // decoded from its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.RemoteValueHolder _oh = new PrideTia.RemoteValueHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(_oh);
            return _oh.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
            {
                if (_type == null)
                {

                    // Re-entry on this thread during construction returns a recursive TypeCode for
                    // id() instead of looping.
                    if (_initializing) return _orb().create_recursive_tc(id());

                    _initializing = true;
                    // Members are listed in wire order, with kinds tk_long, tk_string, tk_wstring
                    // and tk_boolean matching read and write.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
                    _members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[2] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                    _members[3] = new org.omg.CORBA.StructMember("isNull", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
					
					// The flag is cleared after _type is stored, so later calls return through the
					// plain null check.
					_type = _orb().create_struct_tc(id(), "RemoteValue", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/RemoteValue:1.0";
    }

    static Class typeCodeClass = null;

    static Class classForName(String _s)
    {
        try
        {
            return Class.forName(_s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
