package PrideTia;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static helper for IModelNode references: narrowing, binding through the broker, marshalling, Any
 * insertion and the interface TypeCode.
 */
public final class IModelNodeHelper
{
    public static IModelNode narrow(org.omg.CORBA.Object paramObject) {
		return narrow(paramObject, false);
	}

    public static IModelNode unchecked_narrow(org.omg.CORBA.Object paramObject) {
		return narrow(paramObject, true);
	}

    /**
     * When the flag is true the remote _is_a round trip is skipped, so a reference of the wrong
     * type is wrapped without error. Null in gives null out.
     */
    private static IModelNode narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean)
    {
        if (paramObject == null) {
            return null;
        }

        // A local object that already implements the interface is returned as is, with no stub
        // made.
        if ((paramObject instanceof IModelNode)) {
            return (IModelNode)paramObject;
        }

        if ((!paramBoolean) && (!paramObject._is_a(id())))
        {
            throw new BAD_PARAM();
        }
        // The new stub shares the delegate of the given reference, so both talk to the same remote
        // object.
        ObjectImpl localObjectImpl = (ObjectImpl)paramObject;
        _IModelNodeStub local_IModelNodeStub = new _IModelNodeStub();
        local_IModelNodeStub._set_delegate(localObjectImpl._get_delegate());

        return local_IModelNodeStub;
    }

    public static IModelNode bind(ORB paramORB)
    {
        return bind(paramORB, null, null, null);
    }

    public static IModelNode bind(ORB paramORB, String paramString) {
        return bind(paramORB, paramString, null, null);
    }

    /**
     * Binding needs the VisiBroker ORB; any other ORB gets BAD_PARAM. Null names and options are
     * passed on to the broker's bind.
     */
    public static IModelNode bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions) {
        if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        org.omg.CORBA.Object localObject = ((com.inprise.vbroker.CORBA.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions);

        // The broker bound by this repository id, so the result is wrapped without a second type
        // check.
        return narrow(localObject, true);
    }

    public static IModelNode bind(ORB paramORB, String paramString, byte[] paramArrayOfByte) {
        return bind(paramORB, paramString, paramArrayOfByte, null, null);
    }

    public static IModelNode bind(ORB paramORB, String paramString1, byte[] paramArrayOfByte, String paramString2, BindOptions paramBindOptions)
    {
        if (!(paramORB instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }

        // This overload binds by POA name and object id bytes instead of the repository id.
        org.omg.CORBA.Object localObject = ((com.inprise.vbroker.CORBA.ORB)paramORB).bind(paramString1, paramArrayOfByte, paramString2, paramBindOptions);

        return narrow(localObject, true);
    }

    public Object read_Object(InputStream paramInputStream)
    {
        return read(paramInputStream);
    }

    public void write_Object(OutputStream paramOutputStream, Object paramObject) {
        if (!(paramObject instanceof IModelNode)) {
            throw new BAD_PARAM();
        }

        write(paramOutputStream, (IModelNode)paramObject);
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

    /**
     * The stub class is looked up once and cached, so the stream can build an _IModelNodeStub
     * directly.
     */
    public static IModelNode read(InputStream paramInputStream) {

        Class localClass;

        if (nodeStubClass == null) {
            localClass = loadClass("PrideTia._IModelNodeStub"); nodeStubClass = localClass;
        }
        else {
            localClass = nodeStubClass;
        }

        org.omg.CORBA.Object localObject = paramInputStream.read_Object(localClass);

        return narrow(localObject, true);
    }

    public static void write(OutputStream paramOutputStream, IModelNode paramIModelNode)
    {
        // Only CORBA 2.3 output streams are accepted; others get BAD_PARAM.
        if (!(paramOutputStream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }

        // Null may be written as a nil reference, but a non-null value must be an ObjectImpl, so a
        // bare servant is rejected.
        if ((paramIModelNode != null) && (!(paramIModelNode instanceof ObjectImpl))) {
            throw new BAD_PARAM();
        }

        paramOutputStream.write_Object(paramIModelNode);
    }

    public static void insert(Any paramAny, IModelNode paramIModelNode)
    {
        paramAny.insert_Object(paramIModelNode, type());
    }

    public static IModelNode extract(Any paramAny) {
        // Uses the checked narrow, so a stored reference of another type raises BAD_PARAM.
        return narrow(paramAny.extract_Object());
    }

    /**
     * The TypeCode is built once; the check is repeated inside the lock so two racing threads do
     * not both create it.
     */
    public static TypeCode type() {

        if (_type == null) {

            Class localClass;

            if (typeCodeClass == null) {
                localClass = loadClass("org.omg.CORBA.TypeCode"); typeCodeClass = localClass;
            }
            else {
                localClass = typeCodeClass;
            }

            // The lock is the TypeCode class object, shared by every helper that locks it the same
            // way.
            synchronized (localClass) {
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

    /**
     * A missing class becomes NoClassDefFoundError, an Error rather than a checked exception.
     */
    static Class loadClass(String paramString) {
        try {
            return Class.forName(paramString);
        }
        catch (ClassNotFoundException localClassNotFoundException)
        {
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    private static TypeCode _type = null;
    private static boolean _initializing = false;

    static Class nodeStubClass = null;
    static Class typeCodeClass = null;
}
