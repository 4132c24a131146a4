/*
 * Converts generic CORBA object references to the typed business-object-array interface, and
 * marshals such references to and from CORBA streams and Any values. The private narrow returns a
 * reference unchanged if it already has the interface. Otherwise it wraps the reference's delegate
 * in a new stub. read reads a reference from the stream and passes it to that same narrow without
 * the type check. The interface TypeCode is built on first use and cached in a static field that
 * insert and type share.
 */
package SydeFen;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBusinessObjectArrayHelper {
    private static boolean _initializing = false;

    public static IBusinessObjectArray narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static IBusinessObjectArray unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is true, the repository-id check is skipped; the public narrow and
     * unchecked_narrow differ only in this flag.
     */
    private static IBusinessObjectArray narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;

        if (obj instanceof IBusinessObjectArray)
            return (IBusinessObjectArray)obj;

        // A checked narrow of a reference whose type does not match id() raises BAD_PARAM.
        if (!is_a && !obj._is_a(id()))
           throw new BAD_PARAM();

	// A non-null reference that is not an ObjectImpl fails this cast with ClassCastException. The
	// stub then sends its calls through the same delegate as the original.
	ObjectImpl o = (ObjectImpl)obj;
	_IBusinessObjectArrayStub stub = new _IBusinessObjectArrayStub();
	stub._set_delegate(o._get_delegate());
	return stub;
    } // narrow()
	
    
    
     public java.lang.Object read_Object(
    	InputStream input) {
        return read(input);
    } 
    
    public void write_Object(
    	OutputStream output,
    	java.lang.Object _ob) {
    	if (!(_ob instanceof IBusinessObjectArray))
    		    	throw new BAD_PARAM();
        write(output, (IBusinessObjectArray)_ob);		    	
    } 
    
    public String get_id() {
	return id();
    } 
    
    public TypeCode get_type() {
	return type();
    }                 

    private static ORB _orb() {
	return org.omg.CORBA.ORB.init();
    }    
		
		private static TypeCode _type;
		
		public static IBusinessObjectArray read(InputStream  is) {
		  // Passes the stub class to read_Object, then narrows with is_a set to true, skipping the
		  // remote type check.
		  return narrow(is.read_Object(
		  	loadClass("SydeFen._IBusinessObjectArrayStub")), true);
		}
		
		public static void write(OutputStream  os, IBusinessObjectArray _is) {
		// Only CORBA 2.3 output streams are accepted. A null reference passes the next check and
		// is handed to write_Object unchanged.
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
		    throw new org.omg.CORBA.BAD_PARAM();
		}
		if(_is != null && !(_is instanceof ObjectImpl)){
		    throw new org.omg.CORBA.BAD_PARAM();
		}	
		os.write_Object(_is);
		} 
		public static void insert(Any any, IBusinessObjectArray _is) {
		any.insert_Object(_is, type());
		}

		public static IBusinessObjectArray extract(Any any) {
		return narrow(any.extract_Object());
		}
	public static TypeCode type() {
	     // Uses double-checked lazy initialisation on the TypeCode class lock, shared with the
	     // other helpers here. Only the first caller builds the TypeCode.
	     if (_type == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(),"IBusinessObjectArray");
				}
			}
		}
		return _type;	
		}

	public static String id()
		{return "IDL:SydeFen/IBusinessObjectArray:1.0";}

   /**
    * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so read declares no
    * checked exception.
    */
   static Class loadClass(String className) {
       Class c = null;
		try { 
		  c = Class.forName(className);
		}  
		catch(ClassNotFoundException ex)   
		{
		  throw new NoClassDefFoundError(ex.getMessage());
		}   
		 return c;
     }		
			
}
