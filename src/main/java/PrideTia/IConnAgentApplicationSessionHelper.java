/*
 * Supplies the conversions for IConnAgentApplicationSession references: narrowing generic CORBA
 * references, binding by repository id or by object key, marshaling to and from streams and Any
 * values, and building the TypeCode. Every path that produces a reference ends in the private
 * narrow. That method returns existing interface instances unchanged and otherwise creates an
 * _IConnAgentApplicationSessionStub that shares the source delegate. type() creates the TypeCode
 * on first call and caches it, and insert, get_type and the Holder all use it.
 */
package PrideTia;

final public class IConnAgentApplicationSessionHelper
{
    /**
     * Cached TypeCode; null until type() runs.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * checked=false here selects the _is_a branch of the private narrow, so the remote side is
     * asked whether it supports id(); a refusal throws BAD_PARAM.
     */
    public static PrideTia.IConnAgentApplicationSession narrow(org.omg.CORBA.Object obj)
    {
        return
            IConnAgentApplicationSessionHelper.narrow(obj,
                                                      false);
    }

    /**
     * checked=true skips the remote _is_a test entirely.
     */
    public static PrideTia.IConnAgentApplicationSession unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return
            IConnAgentApplicationSessionHelper.narrow(obj,
                                                      true);
    }

    private static PrideTia.IConnAgentApplicationSession narrow(org.omg.CORBA.Object obj,
                                                                boolean checked)
    {
        // A null reference narrows to null in both modes, with no exception.
        if (obj == null)
            return(null);

        // No new stub is made when the reference already implements the interface, so the same
        // object comes back.
        if (obj instanceof PrideTia.IConnAgentApplicationSession)
            return((PrideTia.IConnAgentApplicationSession)obj);

        if (!checked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        // A reference that is not an ObjectImpl fails this cast with ClassCastException.
        org.omg.CORBA.portable.ObjectImpl impl =
            (org.omg.CORBA.portable.ObjectImpl)obj;
        // The stub reuses the delegate of the original, so calls through either reference go to
        // the same target.
        _IConnAgentApplicationSessionStub stub = new _IConnAgentApplicationSessionStub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(impl._get_delegate());

        return(stub);
    }

    /**
     * All bind defaults are null and are passed through to the ORB.
     */
    public static PrideTia.IConnAgentApplicationSession bind(org.omg.CORBA.ORB orb)
    {
        return
            PrideTia.IConnAgentApplicationSessionHelper.bind(orb,
                                                             null,
                                                             null,
                                                             null);
    }

    public static PrideTia.IConnAgentApplicationSession bind(org.omg.CORBA.ORB orb,
                                                             String host)
    {
        return
            PrideTia.IConnAgentApplicationSessionHelper.bind(orb,
                                                             host,
                                                             null,
                                                             null);
    }

    public static PrideTia.IConnAgentApplicationSession bind(org.omg.CORBA.ORB orb,
                                                             String host,
                                                             String poaName,
                                                             com.inprise.vbroker.CORBA.BindOptions options)
    {
        // An ORB that is not the bind-capable subclass causes BAD_PARAM, not a lookup.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb =
                (com.inprise.vbroker.CORBA.ORB)orb;
            // Lookup by repository id; the result is narrowed with checked=true, which skips
            // _is_a.
            org.omg.CORBA.Object obj =
                vorb.bind(PrideTia.IConnAgentApplicationSessionHelper.id(),
                          host,
                          poaName,
                          options);
            return
                PrideTia.IConnAgentApplicationSessionHelper.narrow(obj,
                                                                   true);
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    public static PrideTia.IConnAgentApplicationSession bind(org.omg.CORBA.ORB orb,
                                                             String host,
                                                             byte[] objectKey)
    {
        return
            PrideTia.IConnAgentApplicationSessionHelper.bind(orb,
                                                             host,
                                                             objectKey,
                                                             null,
                                                             null);
    }

    public static PrideTia.IConnAgentApplicationSession bind(org.omg.CORBA.ORB orb,
                                                             String host,
                                                             byte[] objectKey,
                                                             String poaName,
                                                             com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb =
                (com.inprise.vbroker.CORBA.ORB)orb;
            // Lookup by host and object key alone, so the interface id plays no part; the narrow
            // still skips _is_a.
            org.omg.CORBA.Object obj = vorb.bind(host,
                                                 objectKey,
                                                 poaName,
                                                 options);
            return
                PrideTia.IConnAgentApplicationSessionHelper.narrow(obj,
                                                                   true);
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * The instance adapters here and below only forward to the matching static methods.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return
            IConnAgentApplicationSessionHelper.read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
                             java.lang.Object obj)
    {
        // null fails this instanceof test and is rejected here, although the static write accepts
        // null.
        if (!(obj instanceof PrideTia.IConnAgentApplicationSession))
            throw new org.omg.CORBA.BAD_PARAM();

        IConnAgentApplicationSessionHelper.write(ostream,
                                                 (IConnAgentApplicationSession)obj);
    }

    public java.lang.String get_id()
    {
        return
            IConnAgentApplicationSessionHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return
            IConnAgentApplicationSessionHelper.type();
    }

    /**
     * Get the ORB that the ORBSingleton is aquainted with.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        // Used only by type(), to obtain an ORB for creating the TypeCode.
        return
            org.omg.CORBA.ORB.init();
    }

    public static PrideTia.IConnAgentApplicationSession read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class is looked up by name once and reused by later reads.
        if (_IConnAgentApplicationSessionStubClass == null)
            _IConnAgentApplicationSessionStubClass =
                _classForName("PrideTia._IConnAgentApplicationSessionStub");

        // The stream builds the reference with that stub class before it is narrowed without
        // _is_a.
        return
            IConnAgentApplicationSessionHelper.narrow(istream.read_Object(_IConnAgentApplicationSessionStubClass),
                                                      true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             PrideTia.IConnAgentApplicationSession value)
    {
        // Any stream other than a CORBA 2.3 portable OutputStream is refused with BAD_PARAM.
        if (!((ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)))
            throw new org.omg.CORBA.BAD_PARAM();

        // null is allowed and is written as a null reference; a non-null value must be an
        // ObjectImpl.
        if ((value != null) && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();

        ostream.write_Object(value);
    }

    public static void insert(org.omg.CORBA.Any any,
                              PrideTia.IConnAgentApplicationSession value)
    {
        // Attaches the interface TypeCode so the Any records the declared type along with the
        // reference.
        any.insert_Object(value,
                          IConnAgentApplicationSessionHelper.type());
    }

    public static IConnAgentApplicationSession extract(org.omg.CORBA.Any any)
    {
        // Goes through the checked one-argument narrow, so a reference of the wrong type in the
        // Any gives BAD_PARAM.
        return
            IConnAgentApplicationSessionHelper.narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The unlocked first check covers the common cached case; checking again under the lock
        // stops a thread that waited from building a second TypeCode.
        if (_type == null)
        {
			// double checked locking
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    _type =
                        _orb().create_interface_tc(id(),
                                                   "IConnAgentApplicationSession");
                }
            }
        }

        return _type;
    }

    public static java.lang.String id()
    {
        // This id drives _is_a in narrow, the id-based bind and the TypeCode, and it is the id the
        // skeleton lists in __ids.
        return "IDL:PrideTia/IConnAgentApplicationSession:1.0";
    }

    /**
     * Null until the first read loads it.
     */
    static java.lang.Class _IConnAgentApplicationSessionStubClass;

    /**
     * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message.
     */
    static java.lang.Class _classForName(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
