/*
 * Narrows, binds and marshals references of the collaboration-template enumeration type. Checked
 * narrowing may ask the remote object through _is_a; unchecked narrowing and bind skip that and
 * wrap the reference's delegate in a new stub. Stream read and write, Any insertion and
 * extraction, and TypeCode creation all go through static methods. The TypeCode, the stub class
 * and the lock class are cached in static fields after first use.
 */
package PrideTia;

public final class IReposCollTemplateEnumHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing=false;
    /**
     * Checked variant: a reference that is neither local nor confirmed by _is_a is rejected with
     * BAD_PARAM.
     */
    public static IReposCollTemplateEnum narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * No remote type query, so a wrong reference is not caught at this point.
     */
    public static IReposCollTemplateEnum unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * An existing instance of the type is returned directly. Otherwise a new stub reuses the
     * original delegate, so no new connection or lookup is made.
     */
    private static IReposCollTemplateEnum narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;

        if (obj instanceof IReposCollTemplateEnum)
            return (IReposCollTemplateEnum)obj;

        // The _is_a call runs only when is_a is false, that is, on the checked path.
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.Delegate del =
                ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _IReposCollTemplateEnumStub stub=new _IReposCollTemplateEnumStub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(del);
        return stub;
    }

    public static IReposCollTemplateEnum bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static IReposCollTemplateEnum bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Rejects ORBs that are not the vendor ORB class, because only that class has bind. Null name,
     * host and options come from the shorter overloads.
     */
    public static IReposCollTemplateEnum bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions opt)
    {
        org.omg.CORBA.Object obj;
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB aORB = (com.inprise.vbroker.CORBA.ORB)orb;
        obj = aORB.bind(id(), name, host, opt);
        // The lookup already used id(), so no second type check follows.
        return narrow(obj, true);
    }

    public static IReposCollTemplateEnum bind(org.omg.CORBA.ORB orb,
        String poaName, byte objectId[])
    {
        return bind(orb, poaName, objectId, null, null);
    }

    /**
     * Binds by POA name and raw object ID; the bytes are passed to the ORB unchanged.
     */
    public static IReposCollTemplateEnum bind(org.omg.CORBA.ORB orb,
        String poaName, byte objectId[], String host, com.inprise.vbroker.CORBA.BindOptions opt)
    {
        org.omg.CORBA.Object obj;
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB aORB = (com.inprise.vbroker.CORBA.ORB)orb;
        obj = aORB.bind(poaName, objectId, host, opt);
        return narrow(obj, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is) {
        return read(_is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object _v) {
        // Non-matching values raise BAD_PARAM rather than being written.
        if (!(_v instanceof IReposCollTemplateEnum))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_os, (IReposCollTemplateEnum)_v);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static IReposCollTemplateEnum read(org.omg.CORBA.portable.InputStream _is) {
        // Caches the stub class on first read so later reads skip Class.forName. The unchecked
        // narrow relies on the stream having built that stub type.
        return IReposCollTemplateEnumHelper.narrow(_is.read_Object((stubClass == null)
                ? (stubClass = classForName("PrideTia._IReposCollTemplateEnumStub")) : stubClass),
                true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, IReposCollTemplateEnum _v) {
        // A stream lacking CORBA 2.3 support is refused. Null values are allowed through to
        // write_Object, but non-null ones must be ObjectImpl.
        if(!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if(_v != null && !(_v instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _os.write_Object((org.omg.CORBA.Object)_v);
    }

    public static void insert(org.omg.CORBA.Any _a, IReposCollTemplateEnum _v) {
        _a.insert_Object(_v, IReposCollTemplateEnumHelper.type());
    }

    public static IReposCollTemplateEnum extract(org.omg.CORBA.Any _a) {
        // Checked narrow, so extraction may involve a remote _is_a call.
        return IReposCollTemplateEnumHelper.narrow(_a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built once per class load: the outer check avoids the lock, and the inner one covers
        // threads that waited.
        if (_type == null) {
            synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    org.omg.CORBA.ORB _orb = _orb();
                    _type = _orb.create_interface_tc(IReposCollTemplateEnumHelper.id(), "IReposCollTemplateEnum");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IReposCollTemplateEnum:1.0";
    }

    static Class stubClass;
    static Class typeCodeClass;

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError so it can be used
     * inside expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
};
