/*
 * Marshals arrays of role references as a CORBA sequence. The wire form is a long count followed
 * by each element, written by IReposRelationshipRoleHelper. Arrays go into an Any through the
 * array Holder, and come out of one either the same way or by re-reading its stream. type()
 * builds, once, an alias TypeCode over an unbounded sequence of the role interface TypeCode.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IReposRelationshipRoleArrayHelper
{
    /**
     * Built lazily by type() and then reused.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * The argument-free ORB.init() returns the singleton ORB, which is enough for creating
     * TypeCodes.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static PrideTia.IReposRelationshipRole[] read(InputStream _in)
    {
        // The count read from the stream sizes the array, so a negative value throws
        // NegativeArraySizeException.
        int _len0 = _in.read_long();
        PrideTia.IReposRelationshipRole _value[] = new PrideTia.IReposRelationshipRole[_len0];
        for (int _i0 = 0; _i0 < _value.length; _i0++)
            _value[_i0] = PrideTia.IReposRelationshipRoleHelper.read(_in);
        return _value;
    }

    public static void write(OutputStream _out, PrideTia.IReposRelationshipRole _value[])
    {
        // A null array throws NullPointerException here. Null elements go to the element helper,
        // which accepts them.
        _out.write_long(_value.length);
        for (int _i0 = 0; _i0 < _value.length; _i0++)
            PrideTia.IReposRelationshipRoleHelper.write(_out, _value[_i0]);
    }

    public static void insert(Any any, IReposRelationshipRole[] s)
    {
        // The TypeCode is set before the value is inserted, so the Any describes the sequence
        // alias.
        any.type(type());
        any.insert_Streamable(new PrideTia.IReposRelationshipRoleArrayHolder(s));
    }

    public static IReposRelationshipRole[] extract(Any any)
    {
        // A VisiBroker Any can hand back the Holder directly; other Any implementations are
        // decoded by reading their input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.IReposRelationshipRoleArrayHolder s = new PrideTia.IReposRelationshipRoleArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(s);
            return s.value;
        }
        else
            return read(any.create_input_stream());
    }

    static Class typeCodeClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails as an Error
     * rather than as a checked exception.
     */
    static Class classLiteral(String className)
    {
        try
           {
                     return Class.forName(className);

        }
        catch ( ClassNotFoundException e)
           {
                    throw new NoClassDefFoundError(e.getMessage());

        }
    }

    public static TypeCode type()
    {
        // The outer check skips the lock once the TypeCode exists. The inner check stops a second
        // thread that was waiting on the lock from building it again.
        if (_type == null)
            synchronized (typeCodeClass == null ? (typeCodeClass = classLiteral("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                {
                    // A bound of 0 makes the sequence unbounded.
                    org.omg.CORBA.TypeCode _seq = _orb().create_sequence_tc( 0, IReposRelationshipRoleHelper.type());
                    _type = _orb().create_alias_tc( id(), "IReposRelationshipRoleArray", _seq);
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposRelationshipRoleArray:1.0";
    }
}
