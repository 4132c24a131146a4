/*
 * Converts between plain CORBA object references and the IConnectorAgent interface. It narrows
 * references, binds to a remote agent through a com.inprise.vbroker ORB, moves references in and
 * out of streams and Any values, and supplies the repository id and TypeCode. Narrowing wraps a
 * foreign reference in an _IConnectorAgentStub that shares the original delegate. read, extract
 * and both bind paths end in narrow. type() builds one cached TypeCode, which insert, get_type and
 * the holder class share.
 */
package PrideTia;

public final class IConnectorAgentHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    /**
     * Checked form: a non-null reference that is not already an IConnectorAgent must answer
     * _is_a(id()) with true, otherwise BAD_PARAM is thrown.
     */
    public static IConnectorAgent narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a query, so the caller must already know the reference has this type.
     */
    public static IConnectorAgent unchecked_narrow(
            org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IConnectorAgent narrow(
            org.omg.CORBA.Object obj, boolean unchecked)
    {
        // null passes through as null in both checked and unchecked modes.
        if (obj == null) {
            return null;
        } else if (obj instanceof IConnectorAgent) {
            return (IConnectorAgent)obj;
        } else if (!unchecked && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            // The cast expects an ObjectImpl; the new stub takes over its delegate, so both
            // objects address the same remote target.
            org.omg.CORBA.portable.ObjectImpl o =
                    (org.omg.CORBA.portable.ObjectImpl)obj;
            _IConnectorAgentStub stub = new _IConnectorAgentStub();
            stub._set_delegate( o._get_delegate() );
            return (IConnectorAgent)stub;
        }
    }

    public static IConnectorAgent bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IConnectorAgent bind(
            org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    public static IConnectorAgent bind(
            org.omg.CORBA.ORB orb, String host,
            String adapter, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // bind exists only on the com.inprise.vbroker ORB, so any other ORB is rejected with
        // BAD_PARAM before a lookup is tried.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
                                org.omg.CORBA.Object o =
                    ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                    id(),host,adapter,options);
        // Unchecked, because the ORB was asked for this interface's id; a null bind result stays
        // null.
        return narrow(o, true);
    }

    /**
     * Binds by a caller-given repository id and object key; the id is never compared with id().
     */
    public static IConnectorAgent bind( org.omg.CORBA.ORB orb,
            String repository_id,
            byte[] object_key)
    {
        return bind(orb, repository_id, object_key, null, null);
    }

    public static IConnectorAgent bind( org.omg.CORBA.ORB orb,
            String repository_id,
            byte[] object_key,
            String host,
            com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
                                org.omg.CORBA.Object o =
                    ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                    repository_id,object_key,host,options);
        return narrow(o, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
        // instanceof is false for null, so a null obj is rejected here with BAD_PARAM, unlike the
        // static write.
        if ( !(obj instanceof IConnectorAgent) )
            throw new org.omg.CORBA.BAD_PARAM();
        write( out, (IConnectorAgent)obj );
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    /**
     * The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode factory.
     */
    private static org.omg.CORBA.ORB _orb() {
        org.omg.CORBA.ORB orb =
                org.omg.CORBA.ORB.init();
        return orb;
    }

    public static IConnectorAgent read(org.omg.CORBA.portable.InputStream in) {
        // The stream builds the reference as an _IConnectorAgentStub; its Class is looked up by
        // name once and kept in agentStubClass.
        return narrow(in.read_Object(agentStubClass != null ? agentStubClass : (agentStubClass = classForName("PrideTia._IConnectorAgentStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IConnectorAgent value) {
        // Rejects streams that are not CORBA_2_3 and non-null values that are not ObjectImpl; null
        // passes on to write_Object.
        if ( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) ||
             (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            out.write_Object(value);
        }
    }

    public static void insert(org.omg.CORBA.Any a, IConnectorAgent t) {
        a.insert_Object(t, type());
    }

    public static IConnectorAgent extract(org.omg.CORBA.Any a) {
        // extract uses the checked narrow, so an Any holding another interface type yields
        // BAD_PARAM.
        return IConnectorAgentHelper.narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked creation: the lock is the TypeCode Class object, and the second null test
        // stops two threads that both saw null from each building a TypeCode.
        if (_type == null) {
            synchronized (typeCodeClass !=null? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(),"IConnectorAgent");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IConnectorAgent:1.0";
    }


    static java.lang.Class agentStubClass, typeCodeClass;

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError so the caches above can be
     * filled inside expressions.
     */
    static java.lang.Class classForName(String className)
    {
        try { return java.lang.Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}
