/*
 * Converts between generic CORBA object references and the IBusinessObject type, and carries such
 * references through streams and Any values. narrow either returns an object that already has the
 * type or wraps the reference's delegate in a new _IBusinessObjectStub; read and extract go
 * through it, while write and insert go the other way. The interface TypeCode is built lazily once
 * from the repository id. Class lookups for the stub and for the lock object are cached in static
 * fields.
 */
package SydeFen;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * Interface definition: IBusinessObject.
 */
public final class IBusinessObjectHelper
{
    /**
     * Stays null until the first call to type().
     */
    private static TypeCode _type = null;
    private static boolean _initializing = false;

    public static IBusinessObject narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IBusinessObject unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IBusinessObject narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if (obj == null)
            return null;
        // A local object of the interface type, such as an existing stub, is returned without any
        // remote check.
        if (obj instanceof IBusinessObject)
            return (IBusinessObject)obj;

        // The checked path asks the object whether it supports the repository id and raises
        // BAD_PARAM if not; the unchecked path skips this query.
        if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        // Any reference reaching this point is cast to ObjectImpl; if it is not one, the cast
        // throws ClassCastException.
        org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
        _IBusinessObjectStub stub = new _IBusinessObjectStub();
        // The new stub shares the original reference's delegate, so both reach the same target
        // object.
        stub._set_delegate(o._get_delegate());

        return stub;
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _input)
    {
        return read(_input);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _output, java.lang.Object obj)
    {
        if (!(obj instanceof IBusinessObject))
            throw new org.omg.CORBA.BAD_PARAM();

        write(_output, (IBusinessObject)obj);
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IBusinessObject read(org.omg.CORBA.portable.InputStream _input)
    {
        // Passes the stub class as a hint to read_Object, caching the Class on first use, and then
        // narrows without the _is_a check.
        return narrow(_input.read_Object(_IBusinessObjectStubClass == null ? (_IBusinessObjectStubClass = classForName("SydeFen._IBusinessObjectStub")) : _IBusinessObjectStubClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, IBusinessObject obj)
    {
        // Only a CORBA 2.3 output stream is accepted; any other stream gets BAD_PARAM, even when
        // obj is null.
        if (!(_output instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        if (obj == null)
        {
            // A null reference is written as a nil object reference.
            _output.write_Object(obj);
        }
        else if (obj instanceof org.omg.CORBA.portable.ObjectImpl)
        {
            _output.write_Object((org.omg.CORBA.Object)obj);
        }
        else
        {
            // A non-null object that is not an ObjectImpl cannot be written and is rejected with
            // BAD_PARAM.
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static void insert(Any any, IBusinessObject value)
    {
        any.insert_Object(value, type());
    }

    public static IBusinessObject extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // checked again under the lock so the type code is created only once
            synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                {
                    // The TypeCode is built with the ORB returned by the no-argument ORB.init().
                    _type = _orb().create_interface_tc(id(), "IBusinessObject");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SydeFen/IBusinessObject:1.0";
    }

    static Class classForName(String clz)
    {
        try
        {
            return Class.forName(clz);
        }
        catch (ClassNotFoundException exc)
        {
            // A missing class becomes an Error, so callers see NoClassDefFoundError rather than a
            // checked exception.
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    /**
     * Caches filled on first use by read and type().
     */
    static Class _IBusinessObjectStubClass, typeCodeClass;
}
