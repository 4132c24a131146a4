/*
 * Converts generic CORBA object references into typed ITranslator references and marshals them on
 * CORBA streams and Any values. narrow wraps a remote reference in a new _ITranslatorStub that
 * shares the source's delegate. bind asks the broker's ORB to locate a server, then narrows the
 * result without a type query. read, write, insert and extract go through the same narrow and the
 * lazily built TypeCode, and ITranslatorHolder relies on read, write and type.
 */
package PrideTia;

public final class ITranslatorHelper
{
    public static PrideTia.ITranslator narrow(org.omg.CORBA.Object obj)
    {
        return ITranslatorHelper.narrow(obj, false);
    }

    public static PrideTia.ITranslator unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return ITranslatorHelper.narrow(obj, true);
    }

    /**
     * Returns null for null, and returns obj itself if it already implements ITranslator.
     * Otherwise it returns a fresh stub sharing obj's delegate. When is_a is false, a remote _is_a
     * query against id() runs first and a mismatch raises BAD_PARAM; the unchecked path skips that
     * round trip. obj must be an ObjectImpl or the cast fails.
     */
    private static PrideTia.ITranslator narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof PrideTia.ITranslator)
            return (PrideTia.ITranslator) obj;
        if (!is_a && !obj._is_a(ITranslatorHelper.id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl src_obj = (org.omg.CORBA.portable.ObjectImpl)obj;
        PrideTia._ITranslatorStub new_stub = new PrideTia._ITranslatorStub();
        ((org.omg.CORBA.portable.ObjectImpl) new_stub)._set_delegate(src_obj._get_delegate());
        return new_stub;
    }

    public static PrideTia.ITranslator bind(org.omg.CORBA.ORB orb)
    {
        return ITranslatorHelper.bind(orb, null, null, null);
    }

    public static PrideTia.ITranslator bind(org.omg.CORBA.ORB orb,
                                      String name)
    {
        return ITranslatorHelper.bind(orb, name, null, null);
    }

    /**
     * Requires the broker-specific ORB subclass, since only it offers bind; any other ORB gets
     * BAD_PARAM. The shorter overloads pass null name, host and options straight through, and the
     * object is located by repository id.
     */
    public static PrideTia.ITranslator bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      String host,
                                      com.inprise.vbroker.CORBA.BindOptions opt)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return ITranslatorHelper.narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(ITranslatorHelper.id(), name, host, opt), true);
    }

    public static PrideTia.ITranslator bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      byte[] addr)
    {
        return ITranslatorHelper.bind(orb, name, addr, null, null);
    }

    /**
     * Locates the object by name and raw address bytes instead of by repository id; the same ORB
     * requirement applies.
     */
    public static PrideTia.ITranslator bind(org.omg.CORBA.ORB orb,
                                      String name,
                                      byte[] addr,
                                      String host,
                                      com.inprise.vbroker.CORBA.BindOptions opt)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return ITranslatorHelper.narrow(
            ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, opt), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
    {
        return (java.lang.Object) ITranslatorHelper.read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val)
    {
        if (!(val instanceof PrideTia.ITranslator))
            throw new org.omg.CORBA.BAD_PARAM();
        ITranslatorHelper.write(os, (PrideTia.ITranslator) val);
    }

    public String get_id()
    {
        return ITranslatorHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return ITranslatorHelper.type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Loads the stub class on first use and caches it in stubClass, then narrows the reference
     * unchecked, so unmarshalling makes no remote type query.
     */
    public static PrideTia.ITranslator read(org.omg.CORBA.portable.InputStream is)
    {
        return PrideTia.ITranslatorHelper.narrow(is.read_Object(stubClass == null?(stubClass= PrideTia.ITranslatorHelper.loadClass("PrideTia._ITranslatorStub")):stubClass), true);
    }

    /**
     * Accepts only CORBA 2.3 output streams and a value that is null or an ObjectImpl; anything
     * else raises BAD_PARAM before anything is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, PrideTia.ITranslator val)
    {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        os.write_Object(val);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.ITranslator val)
    {
        any.insert_Object(val, ITranslatorHelper.type());
    }

    public static PrideTia.ITranslator extract(org.omg.CORBA.Any any)
    {
        return PrideTia.ITranslatorHelper.narrow(any.extract_Object());
    }

    private static org.omg.CORBA.TypeCode _type;
    /**
     * Builds the interface TypeCode once. The outer null test skips locking after the first build.
     * The second test, inside the lock on the TypeCode Class object, stops a thread that waited on
     * the lock from creating another copy.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized(typeCodeClass==null? (typeCodeClass=PrideTia.ITranslatorHelper.loadClass("org.omg.CORBA.TypeCode")): typeCodeClass)
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(ITranslatorHelper.id(), "ITranslator");
            }
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/ITranslator:1.0";
    }
    private static boolean _initializing;

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so read and type need
     * no checked exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class stubClass;
    static Class typeCodeClass;
}
