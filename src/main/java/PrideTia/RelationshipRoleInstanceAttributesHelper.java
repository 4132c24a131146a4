/*
 * Encodes and decodes RelationshipRoleInstanceAttributes on CORBA streams and builds its struct
 * TypeCode. read and write handle the fields in one fixed order: name as a string, then type,
 * storage and sproc through their own helpers. The member order in type() must match that order.
 * insert and extract move the struct through an Any by way of
 * RelationshipRoleInstanceAttributesHolder, and type() is computed lazily under a lock on the
 * TypeCode class.
 */
package PrideTia;

final public class RelationshipRoleInstanceAttributesHelper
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
     * Fills a default-constructed struct field by field; reordering any of these reads would
     * misalign the rest of the stream.
     */
    public static PrideTia.RelationshipRoleInstanceAttributes read(org.omg.CORBA.portable.InputStream in)
    {
        PrideTia.RelationshipRoleInstanceAttributes _output = new PrideTia.RelationshipRoleInstanceAttributes();
        _output.name = in.read_string();
        _output.type = PrideTia.RoleTypeHelper.read(in);
        _output.storage = PrideTia.RelationshipRoleStorageSpecificationHelper.read(in);
        _output.sproc = PrideTia.StoredProcedureSpecificationHelper.read(in);
        return _output;
    }

    /**
     * Writes in exactly the order read consumes, delegating the three nested types to their
     * helpers.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.RelationshipRoleInstanceAttributes _input)
    {
		out.write_string(_input.name);
		PrideTia.RoleTypeHelper.write(out, _input.type);
		PrideTia.RelationshipRoleStorageSpecificationHelper.write(out, _input.storage);
		PrideTia.StoredProcedureSpecificationHelper.write(out, _input.sproc);
    }

    /**
     * The holder carries the value, and its _type method reports this struct's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any a, PrideTia.RelationshipRoleInstanceAttributes _input)
    {
        a.insert_Streamable(new RelationshipRoleInstanceAttributesHolder(_input));
    }

    public static PrideTia.RelationshipRoleInstanceAttributes extract(org.omg.CORBA.Any a)
    {
        // The ORB-specific Any subclass hands the value over through a holder; any other Any is
        // decoded from its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.RelationshipRoleInstanceAttributesHolder _oh = new PrideTia.RelationshipRoleInstanceAttributesHolder();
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

                    // A re-entrant call from this thread while the members are being built, such
                    // as a nested type referring back to this struct, gets a recursive TypeCode
                    // for id() instead of looping.
                    if (_initializing) return _orb().create_recursive_tc(id());

                    _initializing = true;
                    // Four members, in the same order that read and write use.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
                    _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[1] = new org.omg.CORBA.StructMember("type", PrideTia.RoleTypeHelper.type(), null);
                    _members[2] = new org.omg.CORBA.StructMember("storage", PrideTia.RelationshipRoleStorageSpecificationHelper.type(), null);
                    _members[3] = new org.omg.CORBA.StructMember("sproc", PrideTia.StoredProcedureSpecificationHelper.type(), null);
					
					_type = _orb().create_struct_tc(id(), "RelationshipRoleInstanceAttributes", _members);
                    // The flag is cleared only after _type is set, so later calls return through
                    // the plain null check.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipRoleInstanceAttributes:1.0";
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
