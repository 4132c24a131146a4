/*
 * Converts between generic CORBA references and the typed global-defaults reference. narrow either
 * checks or skips a remote type test and then wraps the target's delegate in a stub. bind asks the
 * broker's ORB to locate an object and narrows the result without a check. read, write, insert and
 * extract move references through streams and Any values. The interface TypeCode and the stub
 * Class are built on first use and cached in static fields, and a lock on the TypeCode Class
 * guards creation of the TypeCode.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IReposRelationshipDefinitionGlobalDefaultsHelper
{

    public static IReposRelationshipDefinitionGlobalDefaults narrow(org.omg.CORBA.Object i)
    {
        // Checked form: a reference that is not already of this type and fails the remote _is_a
        // test for id() is rejected with BAD_PARAM.
        return narrow(i,false);
    } // narrow

    public static IReposRelationshipDefinitionGlobalDefaults unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // Skips the _is_a call, so the returned stub is not verified against id().
        return narrow(obj,true);
    } // unchecked_narrow

    private static IReposRelationshipDefinitionGlobalDefaults narrow(org.omg.CORBA.Object i, boolean unchecked)
    {
        // Null maps to null rather than an error, so a nil reference read from a stream stays nil.
        if (i == null)
        {
            return null;
        }
        // An object that already implements the interface is returned as it is, with no remote
        // check.
        if (i instanceof IReposRelationshipDefinitionGlobalDefaults)
        {
            return (IReposRelationshipDefinitionGlobalDefaults)i;
        }
        if (!unchecked && !i._is_a(id()))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // The cast requires a portable ObjectImpl; any other Object implementation throws
        // ClassCastException here.
        org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl)i;
        // The new stub takes over the original reference's delegate, so calls through either one
        // go to the same target.
        PrideTia._IReposRelationshipDefinitionGlobalDefaultsStub s = new PrideTia._IReposRelationshipDefinitionGlobalDefaultsStub();
        ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(obj._get_delegate());
        return s;
    } // narrow

    public static IReposRelationshipDefinitionGlobalDefaults bind(ORB o)
    {
        return bind(o,null,null,null);
    } // bind

    public static IReposRelationshipDefinitionGlobalDefaults bind(ORB o, String name)
    {
        return bind(o,name,null,null);
    } // bind

    public static IReposRelationshipDefinitionGlobalDefaults bind(ORB o,
                                                                  String name,
																  String host,
                                                                  com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Binding needs the broker-specific ORB; a plain ORB is rejected with BAD_PARAM before any
        // lookup.
        if (!(o instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // The lookup is made by this interface's repository id, and the result is narrowed without
        // a type check.
        return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(id(),name,host,options),true);
    } // bind

    public static IReposRelationshipDefinitionGlobalDefaults bind(ORB o, String name, byte[] objref)
    {
        return bind(o,name,objref,null,null);
    } // bind

    public static IReposRelationshipDefinitionGlobalDefaults bind(ORB o,
                                                                  String name,
                                                                  byte[] objref,
																  String host,
                                                                  com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(o instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // This overload locates the object by name and object id bytes instead of the repository
        // id, yet it still narrows without a type check.
        return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(name,objref,host,options),true);
    } // bind

    /**
     * Instance forms of read and write, which call the static methods for callers that hold a
     * helper object.
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    } // read_Object

    public void write_Object(org.omg.CORBA.portable.OutputStream out, Object obj)
    {
        // Anything that is not this interface type is rejected with BAD_PARAM, and that includes
        // null, since instanceof is false for null.
        if (!(obj instanceof IReposRelationshipDefinitionGlobalDefaults))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(out,(IReposRelationshipDefinitionGlobalDefaults)obj);
    } // write_Object

    public String get_id()
    {
        return id();
    } // get_id

    public TypeCode get_type()
    {
        return type();
    } // get_type

    private static ORB _orb() {
	return ORB.init();
    } // _orb

    // Read our object reference from the stream

    public static IReposRelationshipDefinitionGlobalDefaults read(InputStream i)
    {
	// The stub Class is looked up once and cached so the stream can build a stub of the right
	// type; the result is then narrowed without a check.
	return narrow(i.read_Object(stubClass == null ? (stubClass = classForName("PrideTia._IReposRelationshipDefinitionGlobalDefaultsStub")) : stubClass),true);
    } // read


    // Write our object reference to the stream

    public static void write(OutputStream o, IReposRelationshipDefinitionGlobalDefaults val)
    {
	// Only CORBA 2.3 output streams are accepted; any other stream fails with BAD_PARAM.
	if (!(o instanceof org.omg.CORBA_2_3.portable.OutputStream))
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	// Null passes this check, but a non-null value must be an ObjectImpl.
	if ((val != null) && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	o.write_Object(val);
    } // write


    // Insert our object to be put in the any

    public static void insert(Any a, IReposRelationshipDefinitionGlobalDefaults val)
    {
        a.insert_Object(val, type());
    } // insert


    // Extract our object from the any

    public static IReposRelationshipDefinitionGlobalDefaults extract(Any a)
    {
        // Extraction uses the checked narrow, so an Any holding a reference that fails the _is_a
        // test raises BAD_PARAM.
        return narrow(a.extract_Object());
    } // extract

	private static TypeCode _type;
    private static boolean _initializing = false;
	
    // Return our typecode

    public static TypeCode type()
    {
	// The unlocked test skips locking once the TypeCode exists; the re-test inside the lock stops
	// two threads from both creating it.
	if (_type == null)
	{
	    // The lock object is the TypeCode Class, resolved on first use and cached in
	    // typeCodeClass.
	    synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
	    {
		if (_type == null)
		{
		    // An interface TypeCode that pairs the repository id with the plain interface name.
		    _type = _orb().create_interface_tc(id(),"IReposRelationshipDefinitionGlobalDefaults");
		}
	    }
	}
	return _type;
    } // type


    // Return our widl id

    public static String id()
    {
	return "IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0";
    } // id

    // Cached class lookups

    static Class stubClass;

    static Class typeCodeClass;

    /**
     * A missing class turns into NoClassDefFoundError, an Error that callers catching only
     * Exception will not intercept.
     */
    static Class classForName(String s)
    {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    } // classForName

} // class IReposRelationshipDefinitionGlobalDefaultsHelper
