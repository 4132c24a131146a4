/*
 * Converts between generic CORBA object references and IReposScenarioEnum by narrowing, binding
 * through the vbroker ORB, reading and writing references on streams, and packing them into Any
 * values. Every path that yields a reference ends in the private narrow. That method returns
 * objects that already implement the interface unchanged and otherwise wraps the reference's
 * delegate in a new _IReposScenarioEnumStub. The interface TypeCode and the stub Class are each
 * looked up once and cached in static fields.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

public final class IReposScenarioEnumHelper
{
    public static IReposScenarioEnum narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IReposScenarioEnum unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IReposScenarioEnum narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        // Null maps to null, and an object that already implements the interface is returned as
        // is, without any remote check.
        if (obj == null)
            return null;
        if (obj instanceof IReposScenarioEnum)
            return (IReposScenarioEnum) obj;

        // Only the checked path asks the object, through _is_a, whether it supports this
        // repository id, and that may contact the remote side. A reference that is not an
        // ObjectImpl fails the cast below with ClassCastException.
        if (!isUnchecked && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        org.omg.CORBA.portable.ObjectImpl ref = (org.omg.CORBA.portable.ObjectImpl) obj;
        PrideTia._IReposScenarioEnumStub stub = new PrideTia._IReposScenarioEnumStub();
        stub._set_delegate(ref._get_delegate());
        return stub;
    }

    public static IReposScenarioEnum bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IReposScenarioEnum bind(org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    public static IReposScenarioEnum bind(org.omg.CORBA.ORB orb, String host, String poa, BindOptions opts)
    {
        // Binding needs the vbroker ORB; any other ORB gives BAD_PARAM, and the bound reference is
        // narrowed unchecked.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, poa, opts), true);
    }

    public static IReposScenarioEnum bind(org.omg.CORBA.ORB orb, String host, byte[] objectKey)
    {
        return bind(orb, host, objectKey, null, null);
    }

    public static IReposScenarioEnum bind(org.omg.CORBA.ORB orb, String host, byte[] objectKey, String poa, BindOptions opts)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, objectKey, poa, opts), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        if (!(obj instanceof IReposScenarioEnum)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (IReposScenarioEnum) obj);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IReposScenarioEnum read(org.omg.CORBA.portable.InputStream istream)
    {
        // Passing the stub class lets the stream build the right stub. The Class is resolved on
        // the first read and reused after that.
        return narrow(istream.read_Object(((scenarioEnumStubClass == null) ? (scenarioEnumStubClass = classForName("PrideTia._IReposScenarioEnumStub")) : scenarioEnumStubClass)), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposScenarioEnum val)
    {
        // Rejects pre-2.3 streams and values that are not ObjectImpl with BAD_PARAM; a null value
        // passes both checks.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ostream.write_Object(val);
    }

    public static IReposScenarioEnum extract(org.omg.CORBA.Any any)
    {
        // Uses the checked narrow, so a reference of another type inside the Any raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static void insert(org.omg.CORBA.Any any, IReposScenarioEnum val)
    {
        any.insert_Object(val, type());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The null test is repeated inside the lock, so threads racing on first use build the
        // TypeCode only once.
        if (_type == null) {
            synchronized ((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(IReposScenarioEnumHelper.id(), "IReposScenarioEnum");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposScenarioEnum:1.0";
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }

    static private org.omg.CORBA.TypeCode _type;
    static private boolean _initializing = false;
    static Class scenarioEnumStubClass;
    static Class typeCodeClass;
}
