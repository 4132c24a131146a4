/*
 * Turns generic CORBA references into IMapService references and carries them through streams and
 * Any values. Reading, binding and extracting all finish in the private narrow. That narrow
 * returns the same object when it already has the type, and otherwise puts its delegate into a new
 * _IMapServiceStub. The repository id from id() feeds the _is_a check, the by-id bind and the
 * TypeCode that type() builds lazily into _type.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public final class IMapServiceHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class stubClass;
    static Class typeCodeClass;
    
    public static IMapService narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    
    public static IMapService unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    /**
     * Null returns null. A checked narrow queries _is_a with id() and throws BAD_PARAM on a
     * negative answer, while the unchecked path makes no query. The stub and obj share one
     * delegate, so calls on either reach the same remote object; an obj that is not an ObjectImpl
     * fails the cast with ClassCastException.
     */
    private static IMapService narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        
        if (obj == null)
            return null;
        
        if (obj instanceof IMapService)
            return (IMapService) obj;
        
        if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        
        org.omg.CORBA.portable.ObjectImpl _stub_member = (org.omg.CORBA.portable.ObjectImpl) obj;
        PrideTia._IMapServiceStub stub = new PrideTia._IMapServiceStub();
        stub._set_delegate(_stub_member._get_delegate());
        return stub;
    }
    
    public static IMapService bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    
    
    
    public static IMapService bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }
    
    
    
    
    
    
    
    /**
     * Throws BAD_PARAM unless the ORB is a com.inprise.vbroker ORB. The lookup uses the repository
     * id plus the optional name, host and options, and the result skips the _is_a check.
     */
    public static IMapService bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
       
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
    }
    
    
    public static IMapService bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] obj_ref)
    {
        return bind(orb, name, obj_ref, null, null);
    }
    
    
    
    
    
    
    
    /**
     * Locates the object by name and the obj_ref bytes, not by repository id, with the same ORB
     * rule and unchecked narrow.
     */
    public static IMapService bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] obj_ref, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options)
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
        if (!(value instanceof IMapService))
            throw new org.omg.CORBA.BAD_PARAM();
        
        write(_os, (IMapService)value);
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
    
    public static IMapService read(org.omg.CORBA.portable.InputStream _is)
    {
        // The stream is given the stub class so it can create an _IMapServiceStub itself;
        // loadClass runs only on the first read, and after that stubClass is reused.
        org.omg.CORBA.Object offlineStub = _is.read_Object((stubClass == null) ? (stubClass = loadClass("PrideTia._IMapServiceStub")) : stubClass);
        return narrow(offlineStub, true);
    }
    
    
    public static void write(OutputStream _os, IMapService _value)
    {
        // Writing needs a CORBA 2.3 output stream and a value that is null or an ObjectImpl;
        // anything else is refused with BAD_PARAM before the reference is written.
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        
        if ((_value != null) && !(_value instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        
        _os.write_Object(_value);
    }
    
    public static void insert(org.omg.CORBA.Any any, IMapService value)
    {
        any.insert_Object(value, type());
    }
    
    public static IMapService extract(org.omg.CORBA.Any _any)
    {
        // Uses the checked narrow, so a reference whose _is_a check fails for this id gives
        // BAD_PARAM.
        return narrow(_any.extract_Object());
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized ((typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "IMapService");
                }
            }
        }
        
        return _type;
    }
    
    public static String id()
    {
        return "IDL:PrideTia/IMapService:1.0";
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    
    
}
