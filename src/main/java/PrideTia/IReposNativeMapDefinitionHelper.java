/*
 * Provides the conversions for IReposNativeMapDefinition references: checked and unchecked
 * narrowing, binding through the vendor ORB, stream and Any marshalling, and a lazily built
 * interface TypeCode. Foreign references are wrapped in _IReposNativeMapDefinitionStub sharing
 * their delegate, and the checked narrow compares against the repository id returned by id().
 */
package PrideTia;

public final class IReposNativeMapDefinitionHelper
{
    /**
     * Set lazily by type(), and stays null until first requested.
     */
    private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing;


    public static IReposNativeMapDefinition narrow(org.omg.CORBA.Object obj)
    {
	return (narrow(obj, false));
    } // narrow


    public static IReposNativeMapDefinition unchecked_narrow(org.omg.CORBA.Object obj)
    {
	return (narrow(obj, true));
    } // unchecked_narrow


    /**
     * With is_a false the target is asked _is_a(id()), which may contact the remote object; with
     * is_a true that check is skipped.
     */
    private static IReposNativeMapDefinition narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
	IReposNativeMapDefinition result = null;
	// A null reference narrows to null without error.
	if (obj == null)
	{
	    return result;
	} // if
	if (obj instanceof IReposNativeMapDefinition)
	{
	    result = (IReposNativeMapDefinition)obj;
	} // if
	else if (is_a || obj._is_a(id()))
	{
	    // Wrapping keeps the same delegate, so calls on the stub reach the object that obj
	    // referred to.
	    result = new _IReposNativeMapDefinitionStub();
	    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
	    ((org.omg.CORBA.portable.ObjectImpl) result)._set_delegate(impl._get_delegate());
	} // else
	else
	{
	    // Thrown when the checked narrow finds that the object does not support this interface.
	    throw new org.omg.CORBA.BAD_PARAM();
	} // else
	return (result);
    } // narrow


    public static IReposNativeMapDefinition bind(org.omg.CORBA.ORB orb)
    {
	return (bind(orb, null, null, null));
    } // bind



    public static IReposNativeMapDefinition bind(org.omg.CORBA.ORB orb, String name)
    {
	return (bind(orb, name, null, null));
    } // bind - name


    public static IReposNativeMapDefinition bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions opt)
    {
	// BAD_PARAM unless orb is the vendor ORB subclass, whose bind locates an object by repository
	// id, name and host.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	} // if
	return (narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, opt), true));
    } // bind - name, host, opt


    public static IReposNativeMapDefinition bind(org.omg.CORBA.ORB orb, String name, byte[] key)
    {
	return (bind(orb, name, key, null, null));
    } // bind - key


    public static IReposNativeMapDefinition bind(org.omg.CORBA.ORB orb, String name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions opt)
    {
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	} // if
	// Located by name and object key; the unchecked narrow trusts that the result implements this
	// interface.
	return (narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, opt), true));
    } // bind - name, key, host, opt


    public Object read_Object(org.omg.CORBA.portable.InputStream strm)
    {
	return (read(strm));
    } // read_Object


    public void write_Object(org.omg.CORBA.portable.OutputStream strm, Object obj)
    {
	// Rejects values that are not IReposNativeMapDefinition, including null, before delegating to
	// write.
	if (!(obj instanceof IReposNativeMapDefinition))
	{
	    throw new org.omg.CORBA.BAD_PARAM();
	} // if
	write(strm, (IReposNativeMapDefinition)obj);
    } // write_Object


    public String get_id()
    {
	return (id());
    } // get_id


    public org.omg.CORBA.TypeCode get_type()
    {
	return (type());
    } // get_type


    private static org.omg.CORBA.ORB _orb()
    {
	return (org.omg.CORBA.ORB.init());
    } // _orb


    public static IReposNativeMapDefinition read(org.omg.CORBA.portable.InputStream strm)
    {
        // The stub class hint tells the stream which proxy type to create for the reference it
        // reads.
        return (narrow(strm.read_Object(_IReposNativeMapDefinitionStub.class), true));
    } // read


    public static void write(org.omg.CORBA.portable.OutputStream strm, IReposNativeMapDefinition val)
    {
        if (!(strm instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } // if
        // throw exception if type is wrong AND not null
        if ((val != null) && (!(val instanceof org.omg.CORBA.portable.ObjectImpl)))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        } // if
        strm.write_Object(val);
    } // write


    public static void insert(org.omg.CORBA.Any any, IReposNativeMapDefinition val)
    {
        any.insert_Object(val, IReposNativeMapDefinitionHelper.type());
    } // insert


    public static IReposNativeMapDefinition extract(org.omg.CORBA.Any any)
    {
        // Checked narrow: the extracted reference must report support for this repository id.
        return (narrow(any.extract_Object()));
    } // extract


    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // Built once with ORB.init(), the singleton ORB, because no ORB is passed in.
                    _type = _orb().create_interface_tc(IReposNativeMapDefinitionHelper.id(), "IReposNativeMapDefinition");
                } // if
            } // scope
        } // if
        return (_type);
    } // type


    public static String id()
    {
       return ("IDL:PrideTia/IReposNativeMapDefinition:1.0");
    } // id


} // IReposNativeMapDefinitionHelper
