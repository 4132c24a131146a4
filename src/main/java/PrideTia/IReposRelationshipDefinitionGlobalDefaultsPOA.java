/*
 * Server-side skeleton that turns incoming requests into calls on the abstract operations. The ORB
 * calls _invoke with an operation name, and the static name table maps that name to an index. The
 * static _invoke then reads the arguments, calls the operation and writes either a normal reply or
 * an ICxServerError exception reply. Because the static form accepts any operations object, a tie
 * can dispatch through itself while its delegate does the work. _this gets the servant's object
 * reference through the Servant base and narrows it with the helper.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public abstract class IReposRelationshipDefinitionGlobalDefaultsPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
	       PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations
{//impl

    public IReposRelationshipDefinitionGlobalDefaults _this()
    {
	return IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(super._this_object());
    } // _this

    public IReposRelationshipDefinitionGlobalDefaults _this(org.omg.CORBA.ORB orb)
    {
	return IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(super._this_object(orb));
    } // _this

    public String[] _all_interfaces(POA poa,
                                    byte[] objid)
    {
        // Ignores both arguments and returns the one repository id, so the servant reports exactly
        // one interface.
        return __ids;
    } // _all_interfaces

    // Type strings for this class and its superclasses

    private static String[] __ids = {"IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0"};

 // InvokeHandler Methods

    // Maps operation names to {interface index, method index}

    private static java.util.Dictionary _methods = new java.util.Hashtable();
    /**
     * Names must match the operation names in requests exactly. The first index selects the
     * interface, which is only ever 0 here, and the second selects the case in the static _invoke.
     * Adding an operation therefore needs both a table entry and a case with the same number.
     */
    static
    {
	_methods.put("IsetDbmsURL",new int[]{0, 0});
	_methods.put("IgetDbmsURL",new int[]{0, 1});
	_methods.put("IsetDbmsLoginName",new int[]{0, 2});
	_methods.put("IgetDbmsLoginName",new int[]{0, 3});
	_methods.put("IsetDbmsPassword",new int[]{0, 4});
	_methods.put("IgetDbmsPassword",new int[]{0, 5});
	_methods.put("IsetDbmsType",new int[]{0, 6});
	_methods.put("IgetDbmsType",new int[]{0, 7});
	_methods.put("IcheckGlobalDefaultExists",new int[]{0, 8});
	_methods.put("Isave",new int[]{0, 9});
    } // Static code block

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
						       org.omg.CORBA.portable.InputStream _input,
						       org.omg.CORBA.portable.ResponseHandler handler)
    {
	// Get our method, it must be one of ours

	int[] methodIndex = (int[]) _methods.get(method);
	// An unknown name, including one that differs only in letter case, raises BAD_OPERATION.
	if (methodIndex == null)
	{
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
	switch (methodIndex[0])
	{
	// Interface index 0 is the only one; any other value reaches the default and raises
	// BAD_OPERATION.
	case 0:
	    return _invoke(this, methodIndex[1], _input,handler);
	default:
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
    } // _invoke

    public static org.omg.CORBA.portable.OutputStream _invoke(IReposRelationshipDefinitionGlobalDefaultsOperations obj,
							       int method_id,
							       org.omg.CORBA.portable.InputStream in,
							       org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	switch (method_id)
	{
	// Example: a request named IsetDbmsURL maps to {0, 0}, reads one string argument, passes it to
	// the servant and sends an empty normal reply.
	case 0:
	{
	    try {
		String dbmsURLName = in.read_string();
		obj.IsetDbmsURL(dbmsURLName);
		// The reply stream is created only after the operation returns, so a thrown ICxServerError
		// produces an exception reply instead.
		out = handler.createReply();
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		// The caught exception is written into the exception reply by its helper.
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	case 1:
	{
	    // Getters without a declared exception need no try block; any runtime exception they throw
	    // leaves _invoke and goes to the ORB.
	    String __result = null;
	    __result = obj.IgetDbmsURL();
	    out = handler.createReply();
	    out.write_string(__result);
	    break;
	}
	case 2:
	{
	    try {
		String loginName = in.read_string();
		obj.IsetDbmsLoginName(loginName);
		out = handler.createReply();
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	case 3:
	{
	    String __result = null;
	    __result = obj.IgetDbmsLoginName();
	    out = handler.createReply();
	    out.write_string(__result);
	    break;
	}
	case 4:
	{
	    try {
		String password = in.read_string();
		obj.IsetDbmsPassword(password);
		out = handler.createReply();
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	case 5:
	{
	    String __result = null;
	    __result = obj.IgetDbmsPassword();
	    out = handler.createReply();
	    out.write_string(__result);
	    break;
	}
	case 6:
	{
	    try {
		// The CORBA long maps to a Java int, so it is read with read_long here, and IgetDbmsType
		// writes its result back the same way.
		int dbmsType = in.read_long();
		obj.IsetDbmsType(dbmsType);
		out = handler.createReply();
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	case 7:
	{
	    try {
		// IgetDbmsType is the only getter that declares ICxServerError, so both its call and its
		// reply sit inside the try block.
		int __result = 0;
		__result = obj.IgetDbmsType();
		out = handler.createReply();
		out.write_long(__result);
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	case 8:
	{
	    boolean __result = false;
	    __result = obj.IcheckGlobalDefaultExists();
	    out = handler.createReply();
	    out.write_boolean(__result);
	    break;
	}
	case 9:
	{
	    try {
		// Isave takes no arguments and returns nothing, so a successful call sends an empty reply.
		obj.Isave();
		out = handler.createReply();
	    } catch (PrideTia.ICxServerError exception) {
		out = handler.createExceptionReply();
		PrideTia.ICxServerErrorHelper.write(out,exception);
	    }
	    break;
	}
	default:
	    // Reached only with an index outside 0 to 9, which the name table never yields.
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
	return out;
    } // _invoke


 // Operations interface methods
    public abstract void Isave ()	throws PrideTia.ICxServerError;
    public abstract boolean IcheckGlobalDefaultExists ();
    public abstract int IgetDbmsType ()	throws PrideTia.ICxServerError;
    public abstract void IsetDbmsType (int dbmsType)	throws PrideTia.ICxServerError;
    public abstract String IgetDbmsPassword ();
    public abstract void IsetDbmsPassword (String Password)	throws PrideTia.ICxServerError;
    public abstract String IgetDbmsLoginName ();
    public abstract void IsetDbmsLoginName (String LoginName)	throws PrideTia.ICxServerError;
    public abstract String IgetDbmsURL ();
    public abstract void IsetDbmsURL (String dbmsURLName)	throws PrideTia.ICxServerError;
} // IReposRelationshipDefinitionGlobalDefaultsPOA
