/*
 * Marshals arrays of RelationshipDefinitionId as a length-prefixed CORBA sequence, encoding each
 * element with RelationshipDefinitionIdHelper. The TypeCode is an alias named
 * RelationshipDefinitionIdArray over an unbounded sequence of the element TypeCode, and it is
 * built once and then cached. insert and extract move arrays through an Any by way of
 * RelationshipDefinitionIdArrayHolder.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RelationshipDefinitionIdArrayHelper
{
    private static TypeCode _type;
    /**
     * The leading 32-bit count sizes the array before any element is read. A count of zero yields
     * an empty array, and a negative count makes array creation throw NegativeArraySizeException.
     */
    public static RelationshipDefinitionId[] read(InputStream _in)
    {
        RelationshipDefinitionId _out[];
        int _len0 = _in.read_long();
        _out = new RelationshipDefinitionId[_len0];
        for (int _o1 = 0;_o1 < _out.length; ++_o1)
        {
            _out[_o1] = RelationshipDefinitionIdHelper.read(_in);
        }
        return _out;
    }

    /**
     * Writes the count first so read can size its array; a null array throws NullPointerException
     * at the length access.
     */
    public static void write(OutputStream _out, RelationshipDefinitionId[] _s)
    {
        _out.write_long(_s.length);
        for (int _i0=0;_i0 < _s.length; ++_i0)
        {
            RelationshipDefinitionIdHelper.write(_out, _s[_i0]);
        }
    }

    public static void insert(Any _a, RelationshipDefinitionId[] _s)
    {
        _a.type(type());
        RelationshipDefinitionIdArrayHolder _h = new RelationshipDefinitionIdArrayHolder(_s);
        _a.insert_Streamable(_h);
    }

    public static RelationshipDefinitionId[] extract(Any _a)
    {
        if (_a instanceof com.inprise.vbroker.CORBA.Any)
        {
            RelationshipDefinitionIdArrayHolder h = new RelationshipDefinitionIdArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(h);
            return h.value;
        } else
        {
            return read(_a.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:PrideTia/RelationshipDefinitionIdArray:1.0";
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
        // The lock is the Class object for org.omg.CORBA.TypeCode, so every helper that locks this
        // way shares one monitor. The monitor is reentrant, so the element helper's own type()
        // call can take it again.
        synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
        {
            if (_type == null)
            {
                org.omg.CORBA.TypeCode _tcOf_members = RelationshipDefinitionIdHelper.type();
                // A bound of 0 makes the sequence unbounded.
                org.omg.CORBA.TypeCode _tcOf_sequence = _orb().create_sequence_tc(0, _tcOf_members);
                _type = _orb().create_alias_tc(id(), "RelationshipDefinitionIdArray", _tcOf_sequence);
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
