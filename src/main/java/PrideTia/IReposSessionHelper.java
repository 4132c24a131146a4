package PrideTia;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Static helper for narrowing, binding, marshalling and the TypeCode of IReposSession references.
 */
public final class IReposSessionHelper {
    // Private member
    private static org.omg.CORBA.TypeCode _type;
    /**
     * Never read or written within this class.
     */
    private static boolean _initializing = false;
    
    //  return the IDL type's Java interface 
    public static  IReposSession narrow (org.omg.CORBA.Object obj) { 
        return narrow( obj, false); 
    }
    public static  IReposSession unchecked_narrow (org.omg.CORBA.Object obj) { 
        return narrow( obj, true); 
    }
    /**
     * With is_a true the remote _is_a round trip is skipped and any object is wrapped without a
     * type check; a null input yields null rather than an exception.
     */
    private static IReposSession narrow (org.omg.CORBA.Object obj, boolean is_a) {
        if ( obj == null ) 
            return null; 
        else if (obj instanceof IReposSession) // is it already the correct type?
            return (IReposSession)obj; 
        else if ( !is_a && !obj._is_a( id() ) )  // is the CORBA Object remote and does its repository ID not match this helper's?
            throw new BAD_PARAM();
        
        // Assumes a non-local object extends ObjectImpl; any other type fails here with
        // ClassCastException.
        ObjectImpl impl = (ObjectImpl)obj; 
        _IReposSessionStub stub = new _IReposSessionStub();
        // The new stub shares the original reference's delegate, so both address the same remote
        // object.
        stub._set_delegate( impl._get_delegate() );
        return (IReposSession)stub;
    } 
    
    //  bind to the server passing no parameters.
    
    public static IReposSession bind(org.omg.CORBA.ORB orb) { 
        // Null name, host and options leave the choice of server to the VisiBroker ORB.
        return bind( orb, null, null, null );
    }

    //  bind to the server passing the given names as parameters 
    
    public static IReposSession bind(org.omg.CORBA.ORB orb, 
        String objectName ) {

        return bind(orb, objectName, null, null  );
    }

    //  bind to the server passing the given data as parameters  

    public static IReposSession bind(org.omg.CORBA.ORB orb, 
        String objectName,
        String host,
        com.inprise.vbroker.CORBA.BindOptions options) {

        // bind exists only on the VisiBroker ORB, so a standard ORB is rejected with BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
    
        // Narrowed unchecked because bind already located the object by this repository ID.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), objectName, host, options), true);
    }

    //  bind to the server passing the given data as parameters  
    
    public static IReposSession bind(org.omg.CORBA.ORB orb,
        String objectName,
        byte[] objId) {
        return bind(orb, objectName, objId, null, null);
    }    

    //  bind to the server passing the given data as parameters 

    public static IReposSession bind(org.omg.CORBA.ORB orb,
        String objectName,
        byte[] objId, 
        String host, 
        com.inprise.vbroker.CORBA.BindOptions options) {

        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
    
        // Binds by object name and object id rather than by repository ID, yet still narrows
        // without checking the type.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(objectName, objId, host, options), true);
    }

    //  Read IDL type from input stream     
    
    public Object read_Object( org.omg.CORBA.portable.InputStream input) { 
        return IReposSessionHelper.read( input);
    }
    
    //  Write IDL type to output stream
    
    public void write_Object( org.omg.CORBA.portable.OutputStream output, Object value) { 
        // Rejects values of any other type with BAD_PARAM before writing.
        if ( !(value instanceof IReposSession) )
            throw new BAD_PARAM(); 

        IReposSessionHelper.write( output, (IReposSession)value);
    }

    //  Returns Repository Id 
    
    public String get_id() { 
        return id(); 
    }
    
    //  Return the IDL type's TypeCode 
    
    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }
    private static org.omg.CORBA.ORB _orb() {
         // Creates a singleton ORB only for building the TypeCode, not for remote calls.
         return org.omg.CORBA.ORB.init();
    }

    public static IReposSession read(org.omg.CORBA.portable.InputStream istream) {
        
        // The stub class is looked up once and cached; a missing class surfaces as
        // NoClassDefFoundError through classForName.
        return narrow(istream.read_Object(_IReposSessionStubClass != null ? _IReposSessionStubClass : (_IReposSessionStubClass = classForName("PrideTia._IReposSessionStub"))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IReposSession value) {
        // Only CORBA 2.3 output streams are accepted.
        if (ostream instanceof org.omg.CORBA_2_3.portable.OutputStream == false)
            throw new BAD_PARAM();
        // Null is allowed and written as a nil reference; non-null values must be ObjectImpl.
        if (value != null && value instanceof org.omg.CORBA.portable.ObjectImpl == false)
            throw new BAD_PARAM(); 

        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(org.omg.CORBA.Any any, IReposSession value) {
        any.insert_Object(value, type());
    }

    public static IReposSession extract(org.omg.CORBA.Any any) {
        // Uses the checked narrow, so an extracted object of the wrong type raises BAD_PARAM.
        return narrow( any.extract_Object() ); 
    }

    public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            // Double-checked lazy init locked on the TypeCode class object; since _type is not
            // volatile, another thread may build a second, equal TypeCode.
            synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc( id(), "IReposSession" );
                }
            }
        }
        return _type;
    }

    public static String id() {
        // Must match the repository ID in the IDL, because narrow and bind compare against it.
        return "IDL:PrideTia/IReposSession:1.0"; 
    }

    static Class _IReposSessionStubClass;

    static Class typeCodeClass;

    static Class classForName(String name) {
        // Turns a checked lookup failure into an Error so the callers above need no throws clause.
        try { return Class.forName(name); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    } 



} // class IReposSessionHelper
