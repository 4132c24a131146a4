/*
 * Static helper for IModelNode references. narrow turns generic CORBA objects into IModelNode
 * values, wrapping foreign ones in a _IModelNodeStub, and bind obtains objects through the
 * com.inprise.vbroker ORB. read, write, insert and extract move references across CORBA streams
 * and Anys, and type supplies the interface TypeCode. Results from bind, read and extract all pass
 * through narrow. The stub Class and the TypeCode are cached in static fields after first use.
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

public final class IModelNodeHelper
{
    /**
     * Checked narrowing: unless obj already implements IModelNode, it must answer _is_a(id()) with
     * true, or BAD_PARAM is thrown.
     */
    public static IModelNode narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

    public static IModelNode unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

    /**
     * Null yields null, and an existing IModelNode is returned as is. Anything else is cast to
     * ObjectImpl and its delegate handed to a fresh stub, so the stub reaches the same remote
     * object.
     */
    private static IModelNode narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if (obj == null) {
            return null;
        }

        if ((obj instanceof IModelNode)) {
            return (IModelNode)obj;
        }

        if ((!unchecked) && (!obj._is_a(id())))
        {
            throw new BAD_PARAM();
        }
        ObjectImpl objImpl = (ObjectImpl)obj;
        _IModelNodeStub stub = new _IModelNodeStub();
        stub._set_delegate(objImpl._get_delegate());

        return stub;
    }

    public static IModelNode bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static IModelNode bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static IModelNode bind(ORB orb, String name, String host, BindOptions options) {
        // Throws BAD_PARAM unless the ORB is the com.inprise.vbroker subclass, the only one with a
        // bind method.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // Looks the object up by repository id, with name, host and options passed as given,
        // possibly null.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);

        return narrow(obj, true);
    }

    public static IModelNode bind(ORB orb, String poaName, byte[] oid) {
        return bind(orb, poaName, oid, null, null);
    }

    public static IModelNode bind(ORB orb, String poaName, byte[] oid, String host, BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // Here the lookup key is a POA name plus an object id, and the result is narrowed without
        // the _is_a test.
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, oid, host, options);

        return narrow(obj, true);
    }

    public Object read_Object(InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(OutputStream ostream, Object obj) {
        if (!(obj instanceof IModelNode)) {
            throw new BAD_PARAM();
        }

        write(ostream, (IModelNode)obj);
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

    public static IModelNode read(InputStream istream) {

        Class stubClass;

        // Loads _IModelNodeStub once and caches it in nodeStubClass, so later reads skip
        // Class.forName.
        if (nodeStubClass == null) {
            stubClass = loadClass("PrideTia._IModelNodeStub"); nodeStubClass = stubClass;
        }
        else {
            stubClass = nodeStubClass;
        }

        org.omg.CORBA.Object obj = istream.read_Object(stubClass);

        return narrow(obj, true);
    }

    public static void write(OutputStream ostream, IModelNode value)
    {
        // Throws BAD_PARAM for any stream that is not a CORBA 2.3 stream, and for any non-null
        // value that is not an ObjectImpl.
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }

        if ((value != null) && (!(value instanceof ObjectImpl))) {
            throw new BAD_PARAM();
        }

        ostream.write_Object(value);
    }

    public static void insert(Any any, IModelNode value)
    {
        any.insert_Object(value, type());
    }

    public static IModelNode extract(Any any) {
        // Checked narrow: a reference in the Any that fails _is_a raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {

        if (_type == null) {

            Class tcClass;

            if (typeCodeClass == null) {
                tcClass = loadClass("org.omg.CORBA.TypeCode"); typeCodeClass = tcClass;
            }
            else {
                tcClass = typeCodeClass;
            }

            // The second check under the lock on the TypeCode Class means a thread that waited
            // reuses the TypeCode built by the first.
            synchronized (tcClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "IModelNode");
                }

            }

        }

        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IModelNode:1.0";
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked Error, so read and type
            // need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static TypeCode _type = null;
    private static boolean _initializing = false;

    static Class nodeStubClass = null;
    static Class typeCodeClass = null;
}
