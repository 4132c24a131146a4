/*
 * Turns generic CORBA references into IBOFormatter references, and marshals those references
 * through streams and Any values. narrow wraps a remote reference's delegate in a new
 * _IBOFormatterStub. The bind overloads locate a server through a VisiBroker ORB, either by
 * repository id or by POA name and object id, and then narrow the result without a type check.
 * type() builds and caches the interface TypeCode.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IBOFormatterHelper {

    /**
     * This checked form may ask the remote object whether it implements the IBOFormatter id, and
     * it throws BAD_PARAM if it does not.
     */
    public static IBOFormatter narrow(org.omg.CORBA.Object _obj) {
        return narrow(_obj, false);
    }

    public static IBOFormatter unchecked_narrow(org.omg.CORBA.Object _obj) {
        return narrow(_obj, true);
    }

    /**
     * A null reference gives null, and a reference that is already an IBOFormatter is returned as
     * is; with isA true the remote _is_a check is skipped.
     */
    private static IBOFormatter narrow(org.omg.CORBA.Object _obj, boolean isA) {
        if (_obj == null) return null;
        else if (_obj instanceof IBOFormatter) return (IBOFormatter) _obj;
        else if (!isA && !_obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();

        // The new stub shares the source reference's delegate, so both route calls to the same
        // target.
        org.omg.CORBA.portable.ObjectImpl _src = (org.omg.CORBA.portable.ObjectImpl) _obj;
        _IBOFormatterStub _stub = new _IBOFormatterStub();
        _stub._set_delegate(_src._get_delegate());
        return _stub;

    } // narrow

    public static IBOFormatter bind(org.omg.CORBA.ORB _orb) {
        return bind(_orb, null, null, null);
    }

    public static IBOFormatter bind(org.omg.CORBA.ORB _orb, String poa_name) {
        return bind(_orb, poa_name, null, null);
    }

    public static IBOFormatter bind(
            org.omg.CORBA.ORB _orb, String poa_name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Binding relies on VisiBroker's ORB extension, so any other ORB is rejected with
        // BAD_PARAM.
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj =
                ((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(), poa_name, host, options);
        // The ORB located the object by this interface's id, so the remote type check is skipped.
        return narrow(obj, true);
    } // bind

    public static IBOFormatter bind(
            org.omg.CORBA.ORB _orb, String poa_name, byte[] oid) {
        return bind(_orb, poa_name, oid, null, null);
    }

    /**
     * Locates the object by POA name and raw object id instead of by repository id.
     */
    public static IBOFormatter bind(
            org.omg.CORBA.ORB _orb,
            String poa_name,
            byte[] oid,
            String host,
            com.inprise.vbroker.CORBA.BindOptions options) {
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj =
                ((com.inprise.vbroker.CORBA.ORB) _orb).bind(poa_name, oid, host, options);
        return narrow(obj, true);
    } // bind

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is) {
        return read(_is);
    }

    public void write_Object(
            org.omg.CORBA.portable.OutputStream _os, java.lang.Object _val) {
        // Only IBOFormatter values are accepted; anything else throws BAD_PARAM before the stream
        // is touched.
        if (!(_val instanceof IBOFormatter)) throw new org.omg.CORBA.BAD_PARAM();
        write(_os, (IBOFormatter) _val);
    }

    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    public static IBOFormatter read(org.omg.CORBA.portable.InputStream _s) {
        // The stub class tells the stream which proxy type to build; the unchecked narrow then
        // skips any remote type query.
        return narrow(_s.read_Object(_IBOFormatterStub.class), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _s, IBOFormatter _v) {
        // Requires a CORBA 2.3 output stream, and a non-null value must be an ObjectImpl; null is
        // passed through to write_Object.
        if (!(_s instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        else if (_v != null && !(_v instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _s.write_Object(_v);
    }

    public static void insert(org.omg.CORBA.Any _a, IBOFormatter _v) {
        _a.insert_Object(_v, type());
    }

    public static IBOFormatter extract(org.omg.CORBA.Any _a) {
        // Uses the checked narrow, so the extracted reference may be checked against the interface
        // id.
        return narrow(_a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) synchronized (org.omg.CORBA.TypeCode.class) {
            if (_type == null) {
                _type = _orb().create_interface_tc(id(), "IBOFormatter");
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IBOFormatter:1.0";
    }
}
