/*
 * Static utilities for IReposBusObjSpecEnum references. They narrow a generic CORBA object to the
 * typed interface, bind through the com.inprise.vbroker ORB, marshal references to and from
 * streams and Anys, and supply the interface TypeCode and repository id. Every path that yields a
 * typed reference goes through the private narrow, which wraps a foreign reference in an
 * _IReposBusObjSpecEnumStub sharing the original delegate.
 */
package PrideTia;

import org.omg.CORBA.portable.ObjectImpl;

public final class IReposBusObjSpecEnumHelper
{

    public static IReposBusObjSpecEnum narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IReposBusObjSpecEnum unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * A true flag skips the remote _is_a check. narrow passes false, so narrowing an object of
     * another type fails with BAD_PARAM, while unchecked_narrow, bind and read pass true and
     * accept the reference without checking. Null yields null, and a reference that already
     * implements the interface is returned as is, with no stub.
     */
    private static IReposBusObjSpecEnum narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof IReposBusObjSpecEnum)
            return (IReposBusObjSpecEnum) obj;
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The new stub takes over obj's delegate, so calls on the stub go through the same ORB
        // delegate as obj.
        ObjectImpl o   = (ObjectImpl) obj;
        _IReposBusObjSpecEnumStub n = new _IReposBusObjSpecEnumStub();
        ((ObjectImpl) n)._set_delegate(o._get_delegate());
        return n;
    }

    public static IReposBusObjSpecEnum bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb,null,null,null);
    }

    public static IReposBusObjSpecEnum bind(org.omg.CORBA.ORB orb, String poa)
    {
        return bind(orb,poa,null,null);
    }

    /**
     * Requires the vendor ORB subclass, otherwise BAD_PARAM. Looks the object up by this
     * interface's repository id and passes the POA name, server name and options through; the
     * shorter overloads pass null for these.
     */
    public static IReposBusObjSpecEnum bind(org.omg.CORBA.ORB orb, String poa, String server, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),poa,server,options),true);

    }

    public static IReposBusObjSpecEnum bind(org.omg.CORBA.ORB orb, String poa, byte[] oid)
    {
        return bind(orb,poa,oid,null,null);
    }

    /**
     * Binds by POA name and object id instead of by repository id; the result is narrowed without
     * a remote type check.
     */
    public static IReposBusObjSpecEnum bind(org.omg.CORBA.ORB orb, String poa, byte[] oid, String server, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poa,oid,server,options),true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        if(!(obj instanceof IReposBusObjSpecEnum))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream,(IReposBusObjSpecEnum)obj);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    /**
     * Uses the ORB from the no-argument init, here only to create the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
          return org.omg.CORBA.ORB.init();
    }

    public static IReposBusObjSpecEnum read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class is loaded by name on first use and cached in stubClass, so read_Object
        // can build a stub of that class; the result is then narrowed unchecked.
        return narrow(istream.read_Object((stubClass == null ? (stubClass = IReposBusObjSpecEnumHelper.loadClass("PrideTia._IReposBusObjSpecEnumStub")) : stubClass)),true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposBusObjSpecEnum value)
    {
        // Object references need a CORBA 2.3 output stream. A null value is written as is, while a
        // non-null value must be an ObjectImpl.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (value != null && ! (value instanceof ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        ostream.write_Object(value);
    }

    public static void insert(org.omg.CORBA.Any any, IReposBusObjSpecEnum s)
    {
        any.insert_Object(s, type());
    }

    public static IReposBusObjSpecEnum extract(org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
    }

    /**
     * Builds the interface TypeCode once. The outer null test avoids locking on later calls, and
     * the inner one stops two threads that both saw null from creating it twice. The lock is the
     * TypeCode class object, loaded by name.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            synchronized ((typeCodeClass == null ? (typeCodeClass = IReposBusObjSpecEnumHelper.loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "IReposBusObjSpecEnum");
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposBusObjSpecEnum:1.0";
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    static Class stubClass = null;
    static Class typeCodeClass = null;

    /**
     * Turns a missing class into NoClassDefFoundError with the same message, so callers need not
     * handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
