/*
 * Converts generic CORBA object references into ICollaborationState references and moves them
 * through streams and Any values. narrow, unchecked_narrow and the bind overloads all end in the
 * private narrow. That method returns a reference that already implements the interface as it is,
 * and otherwise wraps the reference's delegate in a new _ICollaborationStateStub. read and write
 * carry references over the wire. type lazily builds one interface TypeCode from id() and caches
 * it, and insert, get_type and the Holder all reuse it.
 */
package PrideTia;

final public class ICollaborationStateHelper
{
    /**
     * Cached interface TypeCode; null until type() first runs, then returned by every later call.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Passes checked=false, which in the private narrow selects the branch that asks the remote
     * object through _is_a whether it supports id(); a reference that says no yields BAD_PARAM.
     */
    public static PrideTia.ICollaborationState narrow(org.omg.CORBA.Object obj)
    {
        return
            ICollaborationStateHelper.narrow(obj,
                                             false);
    }

    /**
     * Passes checked=true, so the private narrow skips the _is_a round trip and wraps the
     * reference without asking the remote side.
     */
    public static PrideTia.ICollaborationState unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return
            ICollaborationStateHelper.narrow(obj,
                                             true);
    }

    /**
     * The steps run in this order: null gives null, then a reference that already implements the
     * interface is returned unchanged with no new stub, then the optional _is_a test runs, and
     * only after that is the reference wrapped in a stub.
     */
    private static PrideTia.ICollaborationState narrow(org.omg.CORBA.Object obj,
                                                       boolean checked)
    {
        if (obj == null)
            return(null);

        if (obj instanceof PrideTia.ICollaborationState)
            return((PrideTia.ICollaborationState)obj);

        if (!checked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        // The cast assumes a portable ObjectImpl; a reference of any other class fails here with
        // ClassCastException.
        org.omg.CORBA.portable.ObjectImpl impl =
            (org.omg.CORBA.portable.ObjectImpl)obj;
        // The new stub shares the original delegate, so both references reach the same target
        // object.
        _ICollaborationStateStub stub = new _ICollaborationStateStub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(impl._get_delegate());

        return(stub);
    }

    /**
     * Shorthand for binding by repository id with null host, POA name and bind options, which are
     * passed on to the ORB as they are.
     */
    public static PrideTia.ICollaborationState bind(org.omg.CORBA.ORB orb)
    {
        return
            PrideTia.ICollaborationStateHelper.bind(orb,
                                                    null,
                                                    null,
                                                    null);
    }

    public static PrideTia.ICollaborationState bind(org.omg.CORBA.ORB orb,
                                                    String host)
    {
        return
            PrideTia.ICollaborationStateHelper.bind(orb,
                                                    host,
                                                    null,
                                                    null);
    }

    public static PrideTia.ICollaborationState bind(org.omg.CORBA.ORB orb,
                                                    String host,
                                                    String poaName,
                                                    com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Only an ORB of the bind-capable subclass imported here can bind; a plain org.omg ORB
        // gets BAD_PARAM instead of a lookup.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb =
                (com.inprise.vbroker.CORBA.ORB)orb;
            // Looks the object up by this interface's repository id, then narrows with
            // checked=true, so no _is_a call is made on the result.
            org.omg.CORBA.Object obj =
                vorb.bind(PrideTia.ICollaborationStateHelper.id(),
                          host,
                          poaName,
                          options);
            return
                PrideTia.ICollaborationStateHelper.narrow(obj,
                                                          true);
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Shorthand for binding by object key with a null POA name and null bind options.
     */
    public static PrideTia.ICollaborationState bind(org.omg.CORBA.ORB orb,
                                                    String host,
                                                    byte[] objectKey)
    {
        return
            PrideTia.ICollaborationStateHelper.bind(orb,
                                                    host,
                                                    objectKey,
                                                    null,
                                                    null);
    }

    public static PrideTia.ICollaborationState bind(org.omg.CORBA.ORB orb,
                                                    String host,
                                                    byte[] objectKey,
                                                    String poaName,
                                                    com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB)
        {
            com.inprise.vbroker.CORBA.ORB vorb =
                (com.inprise.vbroker.CORBA.ORB)orb;
            // Binding by host and raw object key passes no repository id, so the ORB is not told
            // the interface type; the result is still narrowed without an _is_a check.
            org.omg.CORBA.Object obj = vorb.bind(host,
                                                 objectKey,
                                                 poaName,
                                                 options);
            return
                PrideTia.ICollaborationStateHelper.narrow(obj,
                                                          true);
        }
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * The instance methods read_Object, write_Object, get_id and get_type only forward to the
     * static methods of the same name.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return
            ICollaborationStateHelper.read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream,
                             java.lang.Object obj)
    {
        // null fails this instanceof test and is rejected here with BAD_PARAM, even though the
        // static write accepts a null value.
        if (!(obj instanceof PrideTia.ICollaborationState))
            throw new org.omg.CORBA.BAD_PARAM();

        ICollaborationStateHelper.write(ostream,
                                        (ICollaborationState)obj);
    }

    public java.lang.String get_id()
    {
        return
            ICollaborationStateHelper.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return
            ICollaborationStateHelper.type();
    }

    /**
     * Get the ORB that the ORBSingleton is aquainted with.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        // Called only by type(), which needs an ORB just to create the TypeCode.
        return
            org.omg.CORBA.ORB.init();
    }

    public static PrideTia.ICollaborationState read(org.omg.CORBA.portable.InputStream istream)
    {
        // Loads the stub class by name on first use and keeps it in the package-level field for
        // later reads.
        if (_ICollaborationStateStubClass == null)
            _ICollaborationStateStubClass =
                _classForName("PrideTia._ICollaborationStateStub");

        // The stream builds the reference with the stub class; narrow with checked=true then
        // returns it unchanged if it already is an ICollaborationState, without any _is_a call.
        return
            ICollaborationStateHelper.narrow(istream.read_Object(_ICollaborationStateStubClass),
                                             true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             PrideTia.ICollaborationState value)
    {
        // Only a CORBA 2.3 portable OutputStream is accepted; any other stream gets BAD_PARAM
        // before anything is written.
        if (!((ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)))
            throw new org.omg.CORBA.BAD_PARAM();

        // A null value passes and is written as a null reference; a non-null value must be an
        // ObjectImpl.
        if ((value != null) && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();

        ostream.write_Object(value);
    }

    public static void insert(org.omg.CORBA.Any any,
                              PrideTia.ICollaborationState value)
    {
        any.insert_Object(value,
                          ICollaborationStateHelper.type());
    }

    public static ICollaborationState extract(org.omg.CORBA.Any any)
    {
        // Uses the one-argument narrow, so the extracted reference is checked with _is_a, and
        // BAD_PARAM results if it does not support id().
        return
            ICollaborationStateHelper.narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The first check skips the lock once the TypeCode exists; the second check inside the
        // synchronized block keeps a thread that waited from replacing a TypeCode that another
        // thread has just created.
        if (_type == null)
        {
			// double checked locking
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    _type =
                        _orb().create_interface_tc(id(),
                                                   "ICollaborationState");
                }
            }
        }

        return _type;
    }

    public static java.lang.String id()
    {
        // Repository id used by the _is_a test in narrow, by the id-based bind and by the
        // TypeCode; it is the same string the skeleton reports in its __ids array.
        return "IDL:PrideTia/ICollaborationState:1.0";
    }

    /**
     * Stub class cache for read; null until the first read loads it.
     */
    static java.lang.Class _ICollaborationStateStubClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the same message, so callers of
     * read need no checked-exception handling.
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
