/*
 * Turns generic CORBA object references into typed IInterchangeAccessSession references and
 * marshals them. narrow returns the object unchanged when it already implements the interface.
 * Otherwise it wraps the reference's delegate in a new _IInterchangeAccessSessionStub, after a
 * remote _is_a type check unless the unchecked form is used. read decodes a reference using that
 * stub class and narrows it without a check, while write accepts only CORBA 2.3 output streams and
 * values that are null or ObjectImpl. type() builds and caches an interface TypeCode.
 */
package SydeFen;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IInterchangeAccessSessionHelper {

    private static boolean _initializing;

    public static IInterchangeAccessSession narrow(org.omg.CORBA.Object that) {
        return narrow(that, false);
    }

    public static IInterchangeAccessSession unchecked_narrow(org.omg.CORBA.Object that) {
        return narrow(that, true);
    }

    private static IInterchangeAccessSession narrow(org.omg.CORBA.Object that, boolean ignoreChecks) {
        // A null reference narrows to null in both the checked and unchecked forms rather than
        // failing.
        if (that == null) {
            return null;
        } else if (that instanceof IInterchangeAccessSession) {
            return (IInterchangeAccessSession)that;
        } else if (!ignoreChecks && !that._is_a(id())) {
            throw new BAD_PARAM();
        } else {
            // A reference that is not an ObjectImpl fails this cast with ClassCastException. The
            // new stub shares the original delegate, so calls on it travel the same connection.
            ObjectImpl proxy = (ObjectImpl) that;
            _IInterchangeAccessSessionStub result = new _IInterchangeAccessSessionStub();
            result._set_delegate(proxy._get_delegate());
            return result;
        }
    }

    /**
     * Instance wrappers over the static read and write; write_Object rejects any value that is not
     * a session with BAD_PARAM.
     */
    public java.lang.Object read_Object(InputStream input) {
        return read(input);
    }

    public void write_Object(OutputStream output, java.lang.Object value) {
        if (!(value instanceof IInterchangeAccessSession)) {
            throw new BAD_PARAM();
        }
        write(output, (IInterchangeAccessSession)value);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    private static ORB _orb() {
        return ORB.init(); 
    }

    public static IInterchangeAccessSession read(InputStream input) {
        // The stub class is looked up by name once and cached in stubClass. The narrow is
        // unchecked because read_Object was already asked for that stub type.
        return narrow(input.read_Object(stubClass == null ? (stubClass = classForName("SydeFen._IInterchangeAccessSessionStub")) : stubClass), true);
    }
    static Class stubClass = null;

    public static void write(OutputStream output, IInterchangeAccessSession value) {
        // Both checks throw BAD_PARAM: one for outputs that are not org.omg.CORBA_2_3 streams, one
        // for non-null values that are not ObjectImpl. A null value passes through to
        // write_Object.
        if (!(output instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }
        if (value != null && !(value instanceof ObjectImpl)) {
            throw new BAD_PARAM();
        }
        output.write_Object(value);
    }

    public static void insert(Any any, IInterchangeAccessSession value) {
        any.insert_Object(value, type());
    }

    public static IInterchangeAccessSession extract(Any any) {
        // Uses the checked narrow, so the extracted reference must pass _is_a or BAD_PARAM is
        // thrown.
        return narrow(any.extract_Object());
    }

    private static TypeCode _type;
    public static TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "IInterchangeAccessSession");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:SydeFen/IInterchangeAccessSession:1.0";
    }
    static Class typeCodeClass = null;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
