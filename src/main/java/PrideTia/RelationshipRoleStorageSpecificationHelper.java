/*
 * Encodes and decodes RelationshipRoleStorageSpecification on CORBA streams and builds its struct
 * TypeCode. Fields travel in a fixed order: the table through TableSpecificationHelper, then the
 * two column names as strings. read, write and the member list in type() must all keep that order.
 * insert and extract pass the struct through an Any via
 * RelationshipRoleStorageSpecificationHolder, and the TypeCode is built lazily, once, under a lock
 * on the TypeCode class.
 */
package PrideTia;

final public class RelationshipRoleStorageSpecificationHelper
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
     * The nested table is read first, then the two column strings; this mirrors write exactly.
     */
    public static PrideTia.RelationshipRoleStorageSpecification read(org.omg.CORBA.portable.InputStream in)
    {
        PrideTia.RelationshipRoleStorageSpecification _output = new PrideTia.RelationshipRoleStorageSpecification();
        _output.storageTable = PrideTia.TableSpecificationHelper.read(in);
        _output.relInstIdColumn = in.read_string();
        _output.statusColumn = in.read_string();
        return _output;
    }

    /**
     * Same order as read: storageTable, relInstIdColumn, statusColumn.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.RelationshipRoleStorageSpecification _input)
    {
		PrideTia.TableSpecificationHelper.write(out, _input.storageTable);
		out.write_string(_input.relInstIdColumn);
		out.write_string(_input.statusColumn);
    }

    /**
     * The holder supplies both the encoding and, through its _type method, this struct's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any a, PrideTia.RelationshipRoleStorageSpecification _input)
    {
        a.insert_Streamable(new RelationshipRoleStorageSpecificationHolder(_input));
    }

    public static PrideTia.RelationshipRoleStorageSpecification extract(org.omg.CORBA.Any a)
    {
        // The ORB-specific Any subclass yields the value through a holder; any other Any is
        // decoded from its stream with read.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.RelationshipRoleStorageSpecificationHolder _oh = new PrideTia.RelationshipRoleStorageSpecificationHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(_oh);
            return _oh.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked lazy creation, locked on the cached TypeCode Class object.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
            {
                if (_type == null)
                {

                    // A nested type that refers back to this struct while it is being built gets a
                    // recursive TypeCode for id() instead of recursing.
                    if (_initializing) return _orb().create_recursive_tc(id());

                    _initializing = true;
                    // Three members, listed in wire order.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                    _members[0] = new org.omg.CORBA.StructMember("storageTable", PrideTia.TableSpecificationHelper.type(), null);
                    _members[1] = new org.omg.CORBA.StructMember("relInstIdColumn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[2] = new org.omg.CORBA.StructMember("statusColumn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					
					_type = _orb().create_struct_tc(id(), "RelationshipRoleStorageSpecification", _members);
                    // Cleared after _type is stored, so later callers take the fast path.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipRoleStorageSpecification:1.0";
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
