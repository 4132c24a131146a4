/*
 * Converts generic CORBA object references to the IReposVerbEnum interface and moves them through
 * streams and Any values. narrow, unchecked_narrow and every bind overload end in the private
 * narrow method, which wraps the reference's delegate in a new _IReposVerbEnumStub. bind first
 * asks a vbroker ORB to locate the object, either by repository ID or by name and key. The
 * interface TypeCode is created lazily and cached in a static field shared by all callers.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IReposVerbEnumHelper {

    private static TypeCode _type;

    private static boolean _initializing;

    private static ORB _orb() {
        return ORB.init();
    }

    public static IReposVerbEnum narrow(org.omg.CORBA.Object object) {
        return narrow(object, false);
    }

    public static IReposVerbEnum unchecked_narrow(org.omg.CORBA.Object object) {
        return narrow(object, true);
    }

    /**
     * A null reference returns null, and an object that already implements the interface is
     * returned unchanged. Only the checked form asks the remote object through _is_a whether it
     * supports this repository ID, raising BAD_PARAM if not; the unchecked form skips that remote
     * call.
     */
    private static IReposVerbEnum narrow(org.omg.CORBA.Object object, boolean unchecked) {
        if (object == null)
            return null;
        if (object instanceof IReposVerbEnum)
            return (IReposVerbEnum)object;
        if (!unchecked && !object._is_a(id())) {
            throw new BAD_PARAM();
        }
        else {
            ObjectImpl obj = (ObjectImpl) object;
            // The new stub is given the original reference's delegate, so both reach the same
            // remote object.
            _IReposVerbEnumStub stub = new _IReposVerbEnumStub();
            ((ObjectImpl) stub)._set_delegate(obj._get_delegate());
            return stub;
        }
    }

    public static IReposVerbEnum bind(ORB orb) {
        return bind(orb, null, null, (BindOptions)null);
    }

    public static IReposVerbEnum bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static IReposVerbEnum bind(ORB orb,
                                      String name,
                                      String host,
                                      BindOptions options)
    {
        // bind exists only on the vbroker ORB class, so any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }


    public static IReposVerbEnum bind(ORB orb,
                                      String name,
                                      byte[] key)
    {
        return bind(orb, name, key, null, (BindOptions)null);
    }

    public static IReposVerbEnum bind(ORB orb, String name, byte[] key, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
    }


    public Object read_Object(InputStream istream) {
        return read(istream);
    }


    public void write_Object(OutputStream ostream, Object value) {

        if (!(value instanceof IReposVerbEnum))
            throw new BAD_PARAM();
        write(ostream, (IReposVerbEnum)value);
    }


    public String get_id() {
        return id();
    }


    public TypeCode get_type() {
        return type();
    }


    public static IReposVerbEnum read(InputStream istream) {

        // The stub class lets the stream build a typed stub; it is looked up once and then cached
        // in stubClass.
        return narrow(istream.read_Object((stubClass != null ? stubClass : (stubClass = classForName("PrideTia._IReposVerbEnumStub")))), true);
    }

    public static void write(OutputStream ostream, IReposVerbEnum value) {

        // Only CORBA 2.3 output streams are accepted, and a non-null value must be an ObjectImpl;
        // null goes on to write_Object.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }
        if ((value != null) && (!(value instanceof ObjectImpl)))
            throw new BAD_PARAM();

        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(Any any, IReposVerbEnum value) {
        any.insert_Object(value, type());
    }

    public static IReposVerbEnum extract(Any any) {
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // Double-checked creation: the outer test skips locking once the TypeCode is built, and
        // the inner one keeps two threads from both creating it.
        if (_type == null) {
            synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "IReposVerbEnum");
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IReposVerbEnum:1.0";
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class stubClass;

    static Class typeCodeClass;

} // class IReposVerbEnumHelper
