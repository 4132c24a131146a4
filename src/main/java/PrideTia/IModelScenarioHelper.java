/*
 * Static support for IModelScenario references: converts generic CORBA objects into typed stubs,
 * binds to servers through the vbroker ORB, marshals references on streams and in Any values, and
 * builds the interface TypeCode. Every path to a typed reference goes through the private narrow,
 * which returns objects that already have the type and otherwise wraps the same ORB delegate in a
 * new _IModelScenarioStub. Class objects used for stub reading and for locking are loaded lazily
 * by name and cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.portable.ObjectImpl;

public final class IModelScenarioHelper {
    public static IModelScenario narrow(org.omg.CORBA.Object o) {
        return (narrow(o, false));
    }

    public static IModelScenario
    unchecked_narrow(org.omg.CORBA.Object o) {
        return (narrow(o, true));
    }

    /**
     * A null input gives null. When the flag named is_a is true, the remote _is_a type check is
     * skipped, so the checked form costs a possible remote call. Otherwise an object that does not
     * report this repository id raises BAD_PARAM.
     */
    private static IModelScenario narrow(org.omg.CORBA.Object o, boolean is_a) {
        if (o == null)
            return null;
        if (o instanceof IModelScenario)
            return (IModelScenario) o;
        if (!is_a && !o._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        ObjectImpl p = (ObjectImpl) o;
        // The new stub shares the original reference's delegate, so both objects address the same
        // remote target.
        _IModelScenarioStub result = new _IModelScenarioStub();
        ((ObjectImpl) result)._set_delegate(p._get_delegate());
        return result;
    }

    public static IModelScenario bind(org.omg.CORBA.ORB orb) {
        return bind(orb, (String) null, (String) null, (BindOptions) null);
    }

    public static IModelScenario bind(org.omg.CORBA.ORB orb, String service) {
        return bind(orb, service, (String) null, (BindOptions) null);
    }

    /**
     * Only the vbroker ORB supports bind, so any other ORB is rejected with BAD_PARAM. The bound
     * object is narrowed without the _is_a check because bind already asked for this repository
     * id.
     */
    public static IModelScenario bind(org.omg.CORBA.ORB orb, String service, String host, BindOptions bo) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), service, host, bo), true);
    }

    public static IModelScenario bind(org.omg.CORBA.ORB orb, String service, byte[] addr) {
        return bind(orb, service, addr, (String) null, (BindOptions) null);
    }

    /**
     * This variant binds by service name and address bytes instead of repository id, yet it is
     * still narrowed unchecked.
     */
    public static IModelScenario bind(org.omg.CORBA.ORB orb, String service, byte[] addr, String host, BindOptions bo) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(service, addr, host, bo), true);
    }

    /**
     * These instance methods adapt the static read, write, id and type methods to an object-based
     * interface. Writing anything other than an IModelScenario raises BAD_PARAM.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return read(is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object o) {
        if (!(o instanceof IModelScenario))
            throw new org.omg.CORBA.BAD_PARAM();
        write(os, (IModelScenario) o);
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

    public static IModelScenario read(org.omg.CORBA.portable.InputStream is) {
        // The stub class is loaded by name on first use and cached, so read_Object can build a
        // _IModelScenarioStub directly. Narrowing then usually returns that stub as-is.
        return narrow(is.read_Object
                (scenarioStubClass == null ?
                        (scenarioStubClass = IModelScenarioHelper.classForName("PrideTia._IModelScenarioStub")) : scenarioStubClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, IModelScenario value) {
        // Writing needs a CORBA 2.3 output stream. A null value passes both checks and is written
        // as a null object reference.
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        os.write_Object((org.omg.CORBA.Object) value);
    }

    public static void insert(org.omg.CORBA.Any a, IModelScenario value) {
        a.insert_Object(value, type());
    }

    public static IModelScenario extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    private static org.omg.CORBA.TypeCode _type;

    /**
     * The TypeCode is built once. A second null check inside the lock, which is taken on the
     * TypeCode Class object, stops concurrent first callers from each creating one.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass == null ?
                    (typeCodeClass = IModelScenarioHelper.classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "IModelScenario");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IModelScenario:1.0";
    }

    private static boolean _initializing = false;

    static Class scenarioStubClass;
    static Class typeCodeClass;

    /**
     * A missing class becomes NoClassDefFoundError, an Error rather than a checked exception, so
     * the lazy loaders above need no throws clause.
     */
    static Class classForName(String name) {
        Class result = null;
        try {
            result = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return result;
    }
}
