/*
 * Converts between plain CORBA object references and the IConnector interface. It narrows
 * references, binds through a com.inprise.vbroker ORB, moves references through streams and Any
 * values, and supplies the repository id and TypeCode. A foreign reference is narrowed by building
 * an _IConnectorStub that reuses its delegate. read, extract and both bind overloads finish in
 * narrow. type() creates one TypeCode on first use, and insert, get_type and IConnectorHolder
 * reuse it.
 */
package PrideTia;

public final class IConnectorHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    /**
     * Checked narrow: a reference that is neither null nor already an IConnector must pass
     * _is_a(id()), or BAD_PARAM is thrown.
     */
    public static IConnector narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * No _is_a query is made, so a reference of another type is wrapped without complaint.
     */
    public static IConnector unchecked_narrow(
            org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    private static IConnector narrow(
            org.omg.CORBA.Object obj, boolean unchecked)
    {
        if (obj == null) {
            return null;
        } else if (obj instanceof IConnector) {
            return (IConnector)obj;
        } else if (!unchecked && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            // The cast expects an ObjectImpl; sharing its delegate makes the stub address the same
            // remote object.
            org.omg.CORBA.portable.ObjectImpl o =
                    (org.omg.CORBA.portable.ObjectImpl)obj;
            _IConnectorStub stub = new _IConnectorStub();
            stub._set_delegate( o._get_delegate() );
            return (IConnector)stub;
        }
    }

    public static IConnector bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IConnector bind(
            org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    public static IConnector bind(
            org.omg.CORBA.ORB orb, String host,
            String adapter, com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Only the com.inprise.vbroker ORB offers bind, so any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
                                org.omg.CORBA.Object o =
                    ((com.inprise.vbroker.CORBA.ORB)orb).bind(
                    id(),host,adapter,options);
        return narrow(o, true);
    }

    /**
     * Looks up by an explicit repository id and object key, which need not equal id().
     */
    public static IConnector bind( org.omg.CORBA.ORB orb,
            String repository_id,
            byte[] object_key)
    {
        return bind(orb, repository_id, object_key, null, null);
    }

    public static IConnector bind( org.omg.CORBA.ORB orb,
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
        // The unchecked narrow does not confirm that the bound object really is an IConnector.
        return narrow(o, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
        // A null obj fails instanceof and is rejected, whereas the static write lets null through.
        if ( !(obj instanceof IConnector) )
            throw new org.omg.CORBA.BAD_PARAM();
        write( out, (IConnector)obj );
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        org.omg.CORBA.ORB orb =
                org.omg.CORBA.ORB.init();
        return orb;
    }

    public static IConnector read(org.omg.CORBA.portable.InputStream in) {
        // The stream is told to build an _IConnectorStub; the Class is resolved by name once and
        // kept in connectorStubClass.
        return narrow(in.read_Object(connectorStubClass != null ? connectorStubClass : (connectorStubClass = classForName("PrideTia._IConnectorStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IConnector value) {
        // Requires a CORBA_2_3 stream, and a non-null value must be an ObjectImpl.
        if ( !(out instanceof org.omg.CORBA_2_3.portable.OutputStream) ||
                (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)) ) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            out.write_Object(value);
        }
    }

    public static void insert(org.omg.CORBA.Any a, IConnector t) {
        a.insert_Object(t, type());
    }

    public static IConnector extract(org.omg.CORBA.Any a) {
        // The checked narrow makes an Any holding a different interface type raise BAD_PARAM.
        return IConnectorHelper.narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Only the first caller builds the TypeCode; the second test inside the lock covers
        // threads that raced past the first.
        if (_type == null) {
            synchronized (typeCodeClass !=null? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(),"IConnector");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IConnector:1.0";
    }


    static java.lang.Class connectorStubClass, typeCodeClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the static Class fields can be
     * filled in expressions.
     */
    static java.lang.Class classForName(String className)
    {
        try { return java.lang.Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}
