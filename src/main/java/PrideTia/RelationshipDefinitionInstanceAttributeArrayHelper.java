/*
 * Marshals arrays of RelationshipDefinitionInstanceAttributes as a CORBA sequence: a 32-bit
 * element count followed by each element, encoded by
 * RelationshipDefinitionInstanceAttributesHelper. type() describes the array as an alias named
 * RelationshipDefinitionInstanceAttributeArray over an unbounded sequence of the element TypeCode,
 * built once and kept in _type. insert tags the Any with that alias before storing a
 * RelationshipDefinitionInstanceAttributeArrayHolder, and extract reverses the process.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RelationshipDefinitionInstanceAttributeArrayHelper
{
    private static TypeCode _type;
    /**
     * For a count of 3 the array gets three slots, filled in stream order; a count of 0 returns an
     * empty array without calling the element helper.
     */
    public static RelationshipDefinitionInstanceAttributes[] read(InputStream _in)
    {
        RelationshipDefinitionInstanceAttributes _out[];
        int _len0 = _in.read_long();
        _out = new RelationshipDefinitionInstanceAttributes[_len0];
        for (int _o1 = 0;_o1 < _out.length; ++_o1)
        {
            _out[_o1] = RelationshipDefinitionInstanceAttributesHelper.read(_in);
        }
        return _out;
    }

    /**
     * Elements are written in array order after the count, matching the order in which read fills
     * them.
     */
    public static void write(OutputStream _out, RelationshipDefinitionInstanceAttributes[] _s)
    {
        _out.write_long(_s.length);
        for (int _i0=0;_i0 < _s.length; ++_i0)
        {
            RelationshipDefinitionInstanceAttributesHelper.write(_out, _s[_i0]);
        }
    }

    public static void insert(Any _a, RelationshipDefinitionInstanceAttributes[] _s)
    {
        _a.type(type());
        RelationshipDefinitionInstanceAttributeArrayHolder _h = new RelationshipDefinitionInstanceAttributeArrayHolder(_s);
        _a.insert_Streamable(_h);
    }

    /**
     * Uses the holder for the ORB-specific Any subclass; otherwise reads the sequence from the
     * Any's own input stream.
     */
    public static RelationshipDefinitionInstanceAttributes[] extract(Any _a)
    {
        if (_a instanceof com.inprise.vbroker.CORBA.Any)
        {
            RelationshipDefinitionInstanceAttributeArrayHolder h = new RelationshipDefinitionInstanceAttributeArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(h);
            return h.value;
        } else
        {
            return read(_a.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipDefinitionInstanceAttributeArray:1.0";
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
        // Locks on the TypeCode Class object, the same monitor the other helpers use, so these
        // TypeCodes are built one at a time.
        synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
        {
            if (_type == null)
            {
                org.omg.CORBA.TypeCode _tcOf_members = RelationshipDefinitionInstanceAttributesHelper.type();
                org.omg.CORBA.TypeCode _tcOf_sequence = _orb().create_sequence_tc(0, _tcOf_members);
                _type = _orb().create_alias_tc(id(), "RelationshipDefinitionInstanceAttributeArray", _tcOf_sequence);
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
