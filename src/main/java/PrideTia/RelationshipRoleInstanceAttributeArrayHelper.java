/*
 * Marshals arrays of RelationshipRoleInstanceAttributes as a CORBA sequence: a length word
 * followed by each element, encoded by RelationshipRoleInstanceAttributesHelper. read and write
 * mirror each other, so the leading count and the element order must stay in step on both sides.
 * insert and extract carry the array inside an Any through
 * RelationshipRoleInstanceAttributeArrayHolder. type() builds an alias TypeCode over an unbounded
 * sequence of the element TypeCode once, then reuses it.
 */
package PrideTia;

final public class RelationshipRoleInstanceAttributeArrayHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static RelationshipRoleInstanceAttributes[] read(org.omg.CORBA.portable.InputStream _in)
    {
        RelationshipRoleInstanceAttributes[] _result;
        // The count read from the stream sizes the array directly; a count of 0 gives an empty
        // array and no element reads.
        int _l_result19 = _in.read_long();
        _result = new RelationshipRoleInstanceAttributes[_l_result19];
        for (int _o1 = 0; _o1 < _result.length; ++_o1)
            _result[_o1] = RelationshipRoleInstanceAttributesHelper.read(_in);
        return _result;
    }

    /**
     * The length goes first so read can presize its array; three elements, for example, produce
     * the count 3 followed by three struct encodings.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, RelationshipRoleInstanceAttributes[] _s)
    {
        _out.write_long(_s.length);
        for (int _i0 = 0; _i0 < _s.length; ++_i0)
            RelationshipRoleInstanceAttributesHelper.write(_out, _s[_i0]);
	}

    public static void insert(org.omg.CORBA.Any a, RelationshipRoleInstanceAttributes[] s)
    {
        // Sets the alias TypeCode on the Any, then stores the array in a holder whose _write calls
        // back into write.
        a.type(type());
        a.insert_Streamable(new RelationshipRoleInstanceAttributeArrayHolder(s));
    }

    public static RelationshipRoleInstanceAttributes[] extract(org.omg.CORBA.Any a)
    {
        // For the ORB-specific Any subclass the value is pulled out through a holder; any other
        // Any is decoded by running read over its input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            RelationshipRoleInstanceAttributeArrayHolder h = new RelationshipRoleInstanceAttributeArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(h);
            return h.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked lazy creation, locked on the TypeCode Class object, which is resolved
            // once and cached in typeCodeClass.
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
            {
                if (_type == null)
                {
                    // A bound of 0 makes the sequence unbounded; the alias then names that
                    // sequence under id().
                    org.omg.CORBA.TypeCode tmp = _orb().create_sequence_tc(0, RelationshipRoleInstanceAttributesHelper.type());
                    _type = _orb().create_alias_tc(id(), "RelationshipRoleInstanceAttributeArray", tmp);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipRoleInstanceAttributeArray:1.0";
    }

    /**
     * Cached Class used only as the lock object in type(); classForName turns a missing class into
     * NoClassDefFoundError.
     */
    static Class typeCodeClass = null;

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
