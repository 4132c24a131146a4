/*
 * Converts generic CORBA object references to the IReposConnMappingEnum interface, and moves such
 * references through streams and Any values. Checked and unchecked narrowing, binds, reads and Any
 * extraction all end in the private narrow, which either returns a local instance unchanged or
 * wraps the reference's delegate in a new _IReposConnMappingEnumStub. type() builds the interface
 * TypeCode from id() on first use and caches it in a static field that every caller shares.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class IReposConnMappingEnumHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    public IReposConnMappingEnumHelper() {}

    public static
    IReposConnMappingEnum narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    public static
    IReposConnMappingEnum unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    /**
     * A null reference yields null, and an object that already implements the interface is
     * returned without a stub. When unchecked is false, _is_a(id()) is asked first and a false
     * answer raises BAD_PARAM, so a checked narrow can cost a call to the object.
     */
    private static
    IReposConnMappingEnum narrow(org.omg.CORBA.Object object, 
				 boolean unchecked)
    {
        if(object == null) 
	    return null;

        if(object instanceof IReposConnMappingEnum)
            return (IReposConnMappingEnum)object;

        if(!unchecked && !object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.ObjectImpl objectImpl = 
	    (org.omg.CORBA.portable.ObjectImpl) object;

        // Giving the new stub the source reference's delegate makes both refer to the same remote
        // object.
        _IReposConnMappingEnumStub stub = new _IReposConnMappingEnumStub();

        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(objectImpl._get_delegate());

        return (IReposConnMappingEnum) stub;               
    }

    public static
    IReposConnMappingEnum bind(org.omg.CORBA.ORB orb) 
    {
        return bind(orb, null, null, null);
    }

    public static
    IReposConnMappingEnum bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only an ORB of type com.inprise.vbroker.CORBA.ORB can bind, and any other ORB gets
     * BAD_PARAM. The bound object is narrowed unchecked, so no _is_a check is made.
     */
    public static 
    IReposConnMappingEnum
    bind(org.omg.CORBA.ORB orb, String name, String hostName, 
	 com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB)) 
	    throw new org.omg.CORBA.BAD_PARAM();

        com.inprise.vbroker.CORBA.ORB realORB = 
	    (com.inprise.vbroker.CORBA.ORB) orb;

	org.omg.CORBA.Object object = realORB.bind(id(), name, hostName, 
						   options);

	return narrow(object, true);
    }

    public static
    IReposConnMappingEnum bind(org.omg.CORBA.ORB orb, String name,
			    byte instanceKey[])
    {
        return bind(orb, name, instanceKey, null, null);
    }

    public static
    IReposConnMappingEnum bind(org.omg.CORBA.ORB orb, String name, 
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

    public void write_Object(org.omg.CORBA.portable.OutputStream out, 
			     java.lang.Object object)
    {
        // A null object fails this instanceof test and raises BAD_PARAM here, while the static
        // write accepts null.
        if(!(object instanceof IReposConnMappingEnum)) 
	    throw new org.omg.CORBA.BAD_PARAM();

        write(out, (IReposConnMappingEnum) object);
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
    IReposConnMappingEnum read(org.omg.CORBA.portable.InputStream in)
    {
	org.omg.CORBA.Object object = 
		in.read_Object(_IReposConnMappingEnumStub.class);

	return narrow(object, true);
    }

    public static
    void write(org.omg.CORBA.portable.OutputStream out, IReposConnMappingEnum value)
    {
	// Writing needs a CORBA 2.3 portable stream, and the value must be null or an ObjectImpl;
	// anything else raises BAD_PARAM.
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
		IReposConnMappingEnum value)
    {
	any.insert_Object(value, type());
    }

    public static
    IReposConnMappingEnum extract(org.omg.CORBA.Any any)
    {
	// Extraction uses the checked narrow, so an object whose _is_a(id()) is false raises
	// BAD_PARAM.
	return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	// The outer check skips the lock once the TypeCode exists. The inner check, made while holding
	// the lock on TypeCode.class, lets only one of several threads racing on first use create it.
	if(_type == null)
        {
	    synchronized(org.omg.CORBA.TypeCode.class)
            {
		if(_type == null)
                {
		    _type = _orb().create_interface_tc(id(), "IReposConnMappingEnum");
		}
	    }
	}
	return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IReposConnMappingEnum:1.0";
    }

}
