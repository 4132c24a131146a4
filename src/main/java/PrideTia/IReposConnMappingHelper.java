/*
 * Narrows generic CORBA references to IReposConnMapping and marshals them through streams and Any
 * values. Every path that yields an IReposConnMapping goes through the private narrow, which wraps
 * remote references in an _IReposConnMappingStub. The TypeCode is made once from id() and held in
 * a static field.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IReposConnMappingHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    public IReposConnMappingHelper() {}

    public static
    IReposConnMapping narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    public static
    IReposConnMapping unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    /**
     * The order matters. Null is returned as null, then a local implementation is returned as is,
     * and only after that, for a checked narrow, is _is_a(id()) asked, with BAD_PARAM when it
     * answers false.
     */
    private static
    IReposConnMapping narrow(org.omg.CORBA.Object object, 
				 boolean unchecked)
    {
        if(object == null) 
	    return null;

        if(object instanceof IReposConnMapping)
            return (IReposConnMapping)object;

        if(!unchecked && !object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.ObjectImpl objectImpl = 
	    (org.omg.CORBA.portable.ObjectImpl) object;

        // Setting the stub's delegate from the source object makes the stub forward to the same
        // remote object.
        _IReposConnMappingStub stub = new _IReposConnMappingStub();

        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(objectImpl._get_delegate());

        return (IReposConnMapping) stub;               
    }

    /**
     * With no name, host or options given, this bind falls through to the four-argument form with
     * all three set to null.
     */
    public static
    IReposConnMapping bind(org.omg.CORBA.ORB orb) 
    {
        return bind(orb, null, null, null);
    }

    public static
    IReposConnMapping bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static 
    IReposConnMapping
    bind(org.omg.CORBA.ORB orb, String name, String hostName, 
	 com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Binding requires the vendor ORB class, so a plain org.omg.CORBA.ORB raises BAD_PARAM
        // before any lookup. Bind results are narrowed unchecked.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) 
	    throw new org.omg.CORBA.BAD_PARAM();

        com.inprise.vbroker.CORBA.ORB realORB = 
	    (com.inprise.vbroker.CORBA.ORB) orb;

	org.omg.CORBA.Object object = realORB.bind(id(), name, hostName, 
						   options);

	return narrow(object, true);
    }

    public static
    IReposConnMapping bind(org.omg.CORBA.ORB orb, String name,
			    byte instanceKey[])
    {
        return bind(orb, name, instanceKey, null, null);
    }

    public static
    IReposConnMapping bind(org.omg.CORBA.ORB orb, String name, 
			       byte instanceKey[],
			       String hostName, 
			       com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) 
	    throw new org.omg.CORBA.BAD_PARAM();

        com.inprise.vbroker.CORBA.ORB realORB = 
	    (com.inprise.vbroker.CORBA.ORB) orb;

	org.omg.CORBA.Object object = realORB.bind(name, instanceKey, 
						   hostName, options);

	return narrow(object, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    }

    /**
     * Unlike write, this entry point rejects null, since null is not an instance of
     * IReposConnMapping.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream out, 
			     java.lang.Object object)
    {
        if(!(object instanceof IReposConnMapping)) 
	    throw new org.omg.CORBA.BAD_PARAM();

        write(out, (IReposConnMapping) object);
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
        return ORB.init();
    }

    public static
    IReposConnMapping read(org.omg.CORBA.portable.InputStream in)
    {
	// The stub class tells the stream which type to build for the incoming reference. The result
	// is then narrowed without an _is_a check.
	org.omg.CORBA.Object object = 
		in.read_Object(_IReposConnMappingStub.class);

	return narrow(object, true);
    }

    public static
    void write(org.omg.CORBA.portable.OutputStream out, IReposConnMapping value)
    {
	// Only CORBA 2.3 portable output streams are accepted. A non-null value that is not an
	// ObjectImpl also raises BAD_PARAM.
	if(out instanceof org.omg.CORBA_2_3.portable.OutputStream)
	{
	    if(value == null || 
	       value instanceof org.omg.CORBA.portable.ObjectImpl)
		out.write_Object((org.omg.CORBA.Object) value);
	    else
		throw new org.omg.CORBA.BAD_PARAM();
	}
	else
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	}
    }
	
    public static
    void insert(org.omg.CORBA.Any any,
		IReposConnMapping value)
    {
	any.insert_Object(value, type());
    }

    public static
    IReposConnMapping extract(org.omg.CORBA.Any any)
    {
	return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	if(_type == null)
        {
	    synchronized(org.omg.CORBA.TypeCode.class)
            {
		// The check is repeated while holding the lock on TypeCode.class so that concurrent first
		// calls create only one TypeCode.
		if(_type == null)
                {
		    _type = _orb().create_interface_tc(id(), "IReposConnMapping");
		}
	    }
	}
	return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposConnMapping:1.0";
    }

}
