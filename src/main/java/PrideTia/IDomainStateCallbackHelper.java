/*
 * Turns generic CORBA object references into IDomainStateCallback references and marshals them.
 * narrow wraps a reference in a new _IDomainStateCallbackStub that shares the original's delegate,
 * after optionally asking the remote object whether it supports the interface id. The bind
 * variants locate an object through the ORB and then narrow without that check. read, write,
 * insert and extract move references through streams and Anys, and type lazily builds and caches
 * the interface TypeCode.
 */
package PrideTia;

public final class IDomainStateCallbackHelper {
    public static IDomainStateCallback narrow(org.omg.CORBA.Object _o) {
        return narrow(_o, false);
    }

    public static IDomainStateCallback unchecked_narrow(org.omg.CORBA.Object _o) {
        return narrow(_o, true);
    }

    /**
     * Null maps to null, and a reference that already implements the interface is returned
     * unchanged; a stub is built only in the remaining cases. The checked path calls _is_a, which
     * may contact the remote object, and it throws BAD_PARAM when the answer is false.
     */
    private static IDomainStateCallback narrow(org.omg.CORBA.Object _o, boolean unchecked) {
        if (_o == null)
            return null;
        if (_o instanceof IDomainStateCallback)
            return (IDomainStateCallback) _o;
        if (!unchecked && !_o._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        IDomainStateCallback _result;
        // The new stub takes over the reference's delegate, so both objects address the same
        // remote target.
        org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl) _o;
        _IDomainStateCallbackStub _stub = new _IDomainStateCallbackStub();
        _stub._set_delegate(_impl._get_delegate());
        _result = _stub;

        return _result;
    }

    public static IDomainStateCallback bind(org.omg.CORBA.ORB _orb) {
        return bind(_orb, null, null, null);
    }

    public static IDomainStateCallback bind(org.omg.CORBA.ORB _orb, String poaName) {
        return bind(_orb, poaName, null, null);
    }

    public static IDomainStateCallback bind(org.omg.CORBA.ORB _orb, String poaName, String serverName,
        com.inprise.vbroker.CORBA.BindOptions _opt) {
        // The bind overloads require the vendor ORB subclass and reject any other ORB with
        // BAD_PARAM. The shorter overloads fill in null for the POA name, server name and options
        // they omit.
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(), poaName, serverName, _opt);
        return narrow(obj, true);
    }

    public static IDomainStateCallback bind(org.omg.CORBA.ORB _orb, String poaName, byte[] objectKey) {
        return bind(_orb, poaName, objectKey, null, null);
    }

    public static IDomainStateCallback bind(org.omg.CORBA.ORB _orb, String poaName, byte[] objectKey,
        String serverName, com.inprise.vbroker.CORBA.BindOptions _opt) {
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) _orb).bind(poaName, objectKey, serverName, _opt);
        return narrow(obj, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is) {
        return read(_is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object _obj) {
        if (!(_obj instanceof IDomainStateCallback))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_os, (IDomainStateCallback) _obj);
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

    public static IDomainStateCallback read(org.omg.CORBA.portable.InputStream _is) {
        // The stub class is looked up by name once and cached in stubClass, so the stream can
        // build a reference of that class; the result is then narrowed without the _is_a check.
        return narrow(_is
                .read_Object(((stubClass == null) ? (stubClass = classForName("PrideTia._IDomainStateCallbackStub"))
                        : stubClass)), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, IDomainStateCallback _v) {
        // write requires a CORBA 2.3 output stream and, for a non-null value, an ObjectImpl; a
        // null reference is handed on to write_Object.
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        if (_v != null && !(_v instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _os.write_Object(_v);
    }

    public static void insert(org.omg.CORBA.Any a, IDomainStateCallback that) {
        a.insert_Object(that, type());
    }

    public static IDomainStateCallback extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized ((typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))
                    : typeCodeClass) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "IDomainStateCallback");
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IDomainStateCallback:1.0";
    }

    static Class stubClass;

    static Class typeCodeClass;

    /**
     * A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need no throws
     * clause.
     */
    static Class classForName(String _className) {
        try {
            return Class.forName(_className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

} // class IDomainStateCallbackHelper
