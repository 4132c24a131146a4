/*
 * Converts between generic CORBA object references and the IInterchangeTraceInfo type, and moves
 * such references through streams and Any values. Every entry point that yields a typed reference
 * ends in the private narrow. That narrow wraps the incoming reference's delegate in a
 * _IInterchangeTraceInfoStub unless the object already has the type. The repository id from id()
 * drives the remote type check, the com.inprise.vbroker bind lookup and the TypeCode, which type()
 * builds once and caches in _type.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public final class IInterchangeTraceInfoHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class stubClass;
    static Class typeCodeClass;
    
    public static IInterchangeTraceInfo narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    
    public static IInterchangeTraceInfo unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    /**
     * Null gives null, and an object that already implements the interface is returned unchanged.
     * Otherwise a checked call asks the object through _is_a whether it supports id() and throws
     * BAD_PARAM if not, while an unchecked call skips that query. The new stub shares obj's
     * delegate, so both reach the same remote object; obj must be an ObjectImpl or the cast throws
     * ClassCastException.
     */
    private static IInterchangeTraceInfo narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        
        if (obj == null)
            return null;
        
        if (obj instanceof IInterchangeTraceInfo)
            return (IInterchangeTraceInfo) obj;
        
        if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        
        org.omg.CORBA.portable.ObjectImpl _stub_member = (org.omg.CORBA.portable.ObjectImpl) obj;
        PrideTia._IInterchangeTraceInfoStub stub = new PrideTia._IInterchangeTraceInfoStub();
        stub._set_delegate(_stub_member._get_delegate());
        return stub;
    }
    
    public static IInterchangeTraceInfo bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    
    
    
    public static IInterchangeTraceInfo bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }
    
    
    
    
    
    
    
    /**
     * Only a com.inprise.vbroker ORB can bind, and any other ORB gets BAD_PARAM. The lookup is by
     * repository id, with name, host and options possibly null as the shorter overloads pass them,
     * and the result is narrowed unchecked.
     */
    public static IInterchangeTraceInfo bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
       
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
    }
    
    
    public static IInterchangeTraceInfo bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] obj_ref)
    {
        return bind(orb, name, obj_ref, null, null);
    }
    
    
    
    
    
    
    
    /**
     * Binds by name and the obj_ref bytes instead of by repository id, under the same ORB rule and
     * unchecked narrowing.
     */
    public static IInterchangeTraceInfo bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] obj_ref, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, obj_ref, host, options), true);
    }
    
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is)
    {
        return read(_is);
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object value)
    {
        // The parameter is an untyped Object, so anything that is not an IInterchangeTraceInfo is
        // refused with BAD_PARAM before the typed write.
        if (!(value instanceof IInterchangeTraceInfo))
            throw new org.omg.CORBA.BAD_PARAM();
        
        write(_os, (IInterchangeTraceInfo)value);
    }
    
    public String get_id()
    {
        return id();
    }
    
    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }
    
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static IInterchangeTraceInfo read(org.omg.CORBA.portable.InputStream _is)
    {
        // Passing the stub class lets the stream build a _IInterchangeTraceInfoStub itself; the
        // class is loaded on first use and then reused from stubClass.
        org.omg.CORBA.Object offlineStub = _is.read_Object((stubClass == null) ? (stubClass = loadClass("PrideTia._IInterchangeTraceInfoStub")) : stubClass);
        return narrow(offlineStub, true);
    }
    
    
    public static void write(OutputStream _os, IInterchangeTraceInfo _value)
    {
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        
        if ((_value != null) && !(_value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        
        _os.write_Object(_value);
    }
    
    public static void insert(org.omg.CORBA.Any any, IInterchangeTraceInfo value)
    {
        any.insert_Object(value, type());
    }
    
    public static IInterchangeTraceInfo extract(org.omg.CORBA.Any _any)
    {
        return narrow(_any.extract_Object());
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The outer check skips the lock once _type is set, and the inner one stops a thread that
        // waited on the lock from building a second TypeCode.
        if (_type == null)
        {
            synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "IInterchangeTraceInfo");
                }
            }
        }
        
        return _type;
    }
    
    public static String id()
    {
        return "IDL:PrideTia/IInterchangeTraceInfo:1.0";
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    
    
}
