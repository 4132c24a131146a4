/*
 * Converts generic CORBA references to and from IReposScenario, covering narrowing, vbroker
 * binding, stream marshalling and Any insertion and extraction. Each returned reference passes
 * through the private narrow. That method keeps objects already implementing the interface and
 * otherwise builds a _IReposScenarioStub that shares the reference's delegate. Bind and read
 * results skip the _is_a check, while narrow and extract perform it. The TypeCode and the stub
 * Class are created lazily and then cached statically.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

public final class IReposScenarioHelper
{
    public static IReposScenario narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static IReposScenario unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IReposScenario narrow(org.omg.CORBA.Object obj, boolean isUnchecked)
    {
        // A null reference stays null, and a local object that already implements IReposScenario
        // needs no stub.
        if (obj == null)
            return null;
        if (obj instanceof IReposScenario)
            return (IReposScenario) obj;

        // The checked path calls _is_a with this repository id, which may be a remote round trip,
        // and rejects a mismatch with BAD_PARAM. A reference that is not an ObjectImpl makes the
        // cast below throw ClassCastException.
        if (!isUnchecked && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        org.omg.CORBA.portable.ObjectImpl ref = (org.omg.CORBA.portable.ObjectImpl) obj;
        PrideTia._IReposScenarioStub stub = new PrideTia._IReposScenarioStub();
        stub._set_delegate(ref._get_delegate());
        return stub;
    }

    public static IReposScenario bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IReposScenario bind(org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    public static IReposScenario bind(org.omg.CORBA.ORB orb, String host, String poa, BindOptions opts)
    {
        // Both bind forms require the vbroker ORB; any other ORB gives BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, poa, opts), true);
    }

    public static IReposScenario bind(org.omg.CORBA.ORB orb, String host, byte[] objectKey)
    {
        return bind(orb, host, objectKey, null, null);
    }

    public static IReposScenario bind(org.omg.CORBA.ORB orb, String host, byte[] objectKey, String poa, BindOptions opts)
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
        if (!(obj instanceof IReposScenario)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (IReposScenario) obj);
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

    public static IReposScenario read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub Class is resolved once and handed to read_Object so the stream can create a
        // _IReposScenarioStub.
        return narrow(istream.read_Object(((scenarioStubClass == null) ? (scenarioStubClass = classForName("PrideTia._IReposScenarioStub")) : scenarioStubClass)), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposScenario val)
    {
        // Requires a CORBA 2.3 output stream and, for non-null values, an ObjectImpl; anything
        // else gives BAD_PARAM.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        ostream.write_Object(val);
    }

    public static IReposScenario extract(org.omg.CORBA.Any any)
    {
        // Extraction uses the checked narrow, so an Any holding another interface raises
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static void insert(org.omg.CORBA.Any any, IReposScenario val)
    {
        any.insert_Object(val, type());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            // The second null check under the lock keeps concurrent first calls from creating two
            // TypeCodes.
            synchronized ((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(IReposScenarioHelper.id(), "IReposScenario");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposScenario:1.0";
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }

    static private org.omg.CORBA.TypeCode _type;
    static private boolean _initializing = false;
    static Class scenarioStubClass;
    static Class typeCodeClass;
}
