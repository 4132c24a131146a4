/*
 * Converts generic CORBA references to the IReposBusObjSpecVerb type and moves such references
 * through ORB streams and Any values. narrow either trusts the caller or asks the remote object
 * through _is_a, then wraps the reference's delegate in a new stub. bind asks the vendor ORB to
 * locate a server object and narrows the result without a remote check. read, write, insert and
 * extract share the TypeCode built lazily by type(). All state is static: that TypeCode and two
 * cached Class objects.
 */
package PrideTia;

public final class IReposBusObjSpecVerbHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing=false;
    /**
     * Checked form: may cost a remote _is_a round trip before a stub is made.
     */
    public static IReposBusObjSpecVerb narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a round trip, so a reference of the wrong type is not detected here.
     */
    public static IReposBusObjSpecVerb unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Null yields null, and an object already of this type is returned as is. Otherwise the new
     * stub shares the original's delegate, so both references reach the same remote object.
     */
    private static IReposBusObjSpecVerb narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;

        if (obj instanceof IReposBusObjSpecVerb)
            return (IReposBusObjSpecVerb)obj;

        // A remote answer of false becomes BAD_PARAM here rather than a later failed call.
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.Delegate del =
                ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _IReposBusObjSpecVerbStub stub=new _IReposBusObjSpecVerbStub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(del);
        return stub;
    }

    public static IReposBusObjSpecVerb bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static IReposBusObjSpecVerb bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only the vendor ORB class offers bind, so any other ORB is refused with BAD_PARAM. The
     * shorter overloads pass null for whichever of name, host and options they lack.
     */
    public static IReposBusObjSpecVerb bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions opt)
    {
        org.omg.CORBA.Object obj;
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB aORB = (com.inprise.vbroker.CORBA.ORB)orb;
        obj = aORB.bind(id(), name, host, opt);
        // The ORB located the object by id(), so the narrow skips a second type check.
        return narrow(obj, true);
    }

    public static IReposBusObjSpecVerb bind(org.omg.CORBA.ORB orb,
        String poaName, byte objectId[])
    {
        return bind(orb, poaName, objectId, null, null);
    }

    /**
     * Locates the object by POA name and object ID rather than by repository ID, then narrows it
     * unchecked as above.
     */
    public static IReposBusObjSpecVerb bind(org.omg.CORBA.ORB orb,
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

    /**
     * A value of another type is rejected with BAD_PARAM before anything is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object _v) {
        if (!(_v instanceof IReposBusObjSpecVerb))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_os, (IReposBusObjSpecVerb)_v);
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

    public static IReposBusObjSpecVerb read(org.omg.CORBA.portable.InputStream _is) {
        // Loads the stub class once, caches it in stubClass, and has the stream build a reference
        // of that class; the narrow then needs no remote check.
        return IReposBusObjSpecVerbHelper.narrow(_is.read_Object((stubClass == null)
                ? (stubClass = classForName("PrideTia._IReposBusObjSpecVerbStub")) : stubClass),
                true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, IReposBusObjSpecVerb _v) {
        // Requires a CORBA 2.3 output stream. A non-null value must be an ObjectImpl, while null
        // is passed on to write_Object.
        if(!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if(_v != null && !(_v instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _os.write_Object((org.omg.CORBA.Object)_v);
    }

    public static void insert(org.omg.CORBA.Any _a, IReposBusObjSpecVerb _v) {
        _a.insert_Object(_v, IReposBusObjSpecVerbHelper.type());
    }

    public static IReposBusObjSpecVerb extract(org.omg.CORBA.Any _a) {
        // Uses the checked narrow, so extracting may make a remote _is_a call.
        return IReposBusObjSpecVerbHelper.narrow(_a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // The outer test avoids locking once _type is set; the inner one stops a second thread
        // that waited on the lock from building it again.
        if (_type == null) {
            synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    org.omg.CORBA.ORB _orb = _orb();
                    _type = _orb.create_interface_tc(IReposBusObjSpecVerbHelper.id(), "IReposBusObjSpecVerb");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IReposBusObjSpecVerb:1.0";
    }

    static Class stubClass;
    static Class typeCodeClass;

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the stream and lock
     * expressions that call this need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
};
