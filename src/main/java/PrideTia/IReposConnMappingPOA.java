/*
 * Server-side skeleton that turns incoming IReposConnMapping requests into calls on abstract
 * methods that a subclass implements. The static table _methods maps each operation name to an
 * index, including the _get_ and _set_ names under which the four string attributes arrive. The
 * instance _invoke looks the name up, reads the arguments from the request stream in declaration
 * order, calls the method and writes the result into a reply created by the ResponseHandler. An
 * ICxServerError raised by one of the five property operations becomes an exception reply, and any
 * other exception propagates out of _invoke. The static _invoke runs the same switch against any
 * IReposConnMappingOperations when the caller already holds the numeric index.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposConnMappingPOA
	extends Servant
	implements InvokeHandler, IReposConnMappingOperations
{
	// constructor
	public IReposConnMappingPOA()
	{
	}

	// type IReposConnMapping
	public IReposConnMapping _this()
	{
		// Obtains this servant's object reference from the superclass and narrows it to
		// IReposConnMapping through IReposConnMappingHelper.
		return IReposConnMappingHelper.narrow(super._this_object());
	}

	/**
	 * Works like _this() but passes the given ORB to _this_object, so the reference is obtained
	 * through that ORB.
	 */
	public IReposConnMapping _this(org.omg.CORBA.ORB orb)
	{
		return IReposConnMappingHelper.narrow(super._this_object(orb));
	}

	/**
	 * Holds the single repository id this servant answers for. _all_interfaces returns it for
	 * every POA and object id, so each object activated from this class reports exactly this one
	 * interface.
	 */
	static private final String _type_ids[] =
	{ "IDL:PrideTia/IReposConnMapping:1.0" };

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _type_ids;
	}

	/**
	 * Maps operation names to indexes and is filled once at class load. Attribute accesses arrive
	 * as _get_<name> and _set_<name>, so each attribute takes two entries: Iname, for example,
	 * uses 0 and 1. These indexes must stay in step with the case labels of both switch statements
	 * below, or requests are routed to the wrong method.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
	_methods.put("_get_Iname", new java.lang.Integer(0));
	_methods.put("_set_Iname", new java.lang.Integer(1));
	_methods.put("_get_IjavaClassName", new java.lang.Integer(2));
	_methods.put("_set_IjavaClassName", new java.lang.Integer(3));
	_methods.put("_get_IjavaClassFileName", new java.lang.Integer(4));
	_methods.put("_set_IjavaClassFileName", new java.lang.Integer(5));
	_methods.put("_get_Iversion", new java.lang.Integer(6));
	_methods.put("_set_Iversion", new java.lang.Integer(7));
	_methods.put("IcreateEmptyProperty", new java.lang.Integer(8));
	_methods.put("IgetProperty", new java.lang.Integer(9));
	_methods.put("IaddProperty", new java.lang.Integer(10));
	_methods.put("IdeleteProperty", new java.lang.Integer(11));
	_methods.put("IgetAllProperties", new java.lang.Integer(12));
    }

	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		// An unknown operation name is rejected with BAD_OPERATION before the switch, which is why
		// the instance switch has no default branch.
		Object obj = _methods.get(method);
		if(obj == null)
		    throw new org.omg.CORBA.BAD_OPERATION();

		// For example, a request named _set_Iversion yields 7. That case reads one string
		// argument, passes it to Iversion(String) and returns a reply with no body.
		int matchVal = ((java.lang.Integer) obj).intValue();
		org.omg.CORBA.portable.OutputStream output = null;
		switch (matchVal)
		{
			case 0 : // PrideTia::IReposConnMapping::_get_Iname
			{
				String result;
				result = this.Iname();
				// The reply is created only after the servant returns, and the result string is
				// then written into it.
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 1 : // PrideTia::IReposConnMapping::_set_Iname
			{
				// A setter reads the new value before calling the servant and sends back an empty
				// reply.
				String _new_value = input.read_string();
				this.Iname(_new_value);
				output = handler.createReply();
				break;
			}

			case 2 : // PrideTia::IReposConnMapping::_get_IjavaClassName
			{
				String result;
				result = this.IjavaClassName();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 3 : // PrideTia::IReposConnMapping::_set_IjavaClassName
			{
				String _new_value = input.read_string();
				this.IjavaClassName(_new_value);
				output = handler.createReply();
				break;
			}

			case 4 : // PrideTia::IReposConnMapping::_get_IjavaClassFileName
			{
				String result;
				result = this.IjavaClassFileName();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 5 : // PrideTia::IReposConnMapping::_set_IjavaClassFileName
			{
				String _new_value = input.read_string();
				this.IjavaClassFileName(_new_value);
				output = handler.createReply();
				break;
			}

			case 6 : // PrideTia::IReposConnMapping::_get_Iversion
			{
				String result;
				result = this.Iversion();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 7 : // PrideTia::IReposConnMapping::_set_Iversion
			{
				String _new_value = input.read_string();
				this.Iversion(_new_value);
				output = handler.createReply();
				break;
			}

			case 8 : // PrideTia::IReposConnMapping::IcreateEmptyProperty
			{
				// For operations that may raise ICxServerError, the argument read, the call and
				// the reply creation all sit inside the try. If the servant throws, createReply
				// has not been reached, and an exception reply carrying the written-out error is
				// built instead.
				try {
					String propName = input.read_string();
					IReposProperty result;
					result = this.IcreateEmptyProperty(propName);
					output = handler.createReply();
					IReposPropertyHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 9 : // PrideTia::IReposConnMapping::IgetProperty
			{
				try {
					String propName = input.read_string();
					IReposProperty result;
					result = this.IgetProperty(propName);
					output = handler.createReply();
					IReposPropertyHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 10 : // PrideTia::IReposConnMapping::IaddProperty
			{
				try {
					// The whole property value is read through IReposPropertyHelper before the
					// servant sees it.
					IReposProperty prop = IReposPropertyHelper.read(input);
					this.IaddProperty(prop);
					output = handler.createReply();
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 11 : // PrideTia::IReposConnMapping::IdeleteProperty
			{
				try {
					String propName = input.read_string();
					this.IdeleteProperty(propName);
					output = handler.createReply();
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 12 : // PrideTia::IReposConnMapping::IgetAllProperties
			{
				try {
					IReposPropEnum result;
					// This case reads no arguments; only the returned IReposPropEnum is written
					// into the reply.
					result = this.IgetAllProperties();
					output = handler.createReply();
					IReposPropEnumHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

		}

		return output;
	}

	/**
	 * Dispatches by numeric index instead of by name and calls the operations on the supplied
	 * _servant rather than on this. Any IReposConnMappingOperations implementation can therefore
	 * be driven by the same reading and writing code. The indexes follow the numbering in
	 * _methods, and each branch mirrors the instance _invoke case for case.
	 */
	static public OutputStream _invoke(
		IReposConnMappingOperations _servant,
		int _method,
		InputStream input,
		ResponseHandler handler)
	{
		OutputStream output = null;
		switch (_method)
		{
			case 0 : // PrideTia::IReposConnMapping::_get_Iname
			{
				String result;
				result = _servant.Iname();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 1 : // PrideTia::IReposConnMapping::_set_Iname
			{
				String _new_value = input.read_string();
				_servant.Iname(_new_value);
				output = handler.createReply();
				break;
			}

			case 2 : // PrideTia::IReposConnMapping::_get_IjavaClassName
			{
				String result;
				result = _servant.IjavaClassName();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 3 : // PrideTia::IReposConnMapping::_set_IjavaClassName
			{
				String _new_value = input.read_string();
				_servant.IjavaClassName(_new_value);
				output = handler.createReply();
				break;
			}

			case 4 : // PrideTia::IReposConnMapping::_get_IjavaClassFileName
			{
				String result;
				result = _servant.IjavaClassFileName();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 5 : // PrideTia::IReposConnMapping::_set_IjavaClassFileName
			{
				String _new_value = input.read_string();
				_servant.IjavaClassFileName(_new_value);
				output = handler.createReply();
				break;
			}

			case 6 : // PrideTia::IReposConnMapping::_get_Iversion
			{
				String result;
				result = _servant.Iversion();
				output = handler.createReply();
				output.write_string(result);
				break;
			}

			case 7 : // PrideTia::IReposConnMapping::_set_Iversion
			{
				String _new_value = input.read_string();
				_servant.Iversion(_new_value);
				output = handler.createReply();
				break;
			}

			case 8 : // PrideTia::IReposConnMapping::IcreateEmptyProperty
			{
				try {
					String propName = input.read_string();
					IReposProperty result;
					result = _servant.IcreateEmptyProperty(propName);
					output = handler.createReply();
					IReposPropertyHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 9 : // PrideTia::IReposConnMapping::IgetProperty
			{
				try {
					String propName = input.read_string();
					IReposProperty result;
					result = _servant.IgetProperty(propName);
					output = handler.createReply();
					IReposPropertyHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 10 : // PrideTia::IReposConnMapping::IaddProperty
			{
				try {
					IReposProperty prop = IReposPropertyHelper.read(input);
					_servant.IaddProperty(prop);
					output = handler.createReply();
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 11 : // PrideTia::IReposConnMapping::IdeleteProperty
			{
				try {
					String propName = input.read_string();
					_servant.IdeleteProperty(propName);
					output = handler.createReply();
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			case 12 : // PrideTia::IReposConnMapping::IgetAllProperties
			{
				try {
					IReposPropEnum result;
					result = _servant.IgetAllProperties();
					output = handler.createReply();
					IReposPropEnumHelper.write(output, result);
				}
				catch(ICxServerError ex) {
					output = handler.createExceptionReply();
					ICxServerErrorHelper.write(output, ex);
				}
				break;
			}

			// This method receives raw indexes with no name lookup in front, so anything outside 0
			// to 12 is rejected here with BAD_OPERATION.
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		return output;
	}

	/**
	 * These are the operations a concrete servant must implement. The five property operations may
	 * raise ICxServerError, which both dispatchers turn into exception replies; the attribute
	 * accessors declare no exception.
	 */
	public abstract IReposPropEnum IgetAllProperties()
		throws ICxServerError;

	public abstract void IdeleteProperty(String propName)
		throws ICxServerError;

	public abstract void IaddProperty(IReposProperty prop)
		throws ICxServerError;

	public abstract IReposProperty IgetProperty(String propName)
		throws ICxServerError;

	public abstract IReposProperty IcreateEmptyProperty(String propName)
		throws ICxServerError;

	/**
	 * Each attribute is a getter and setter pair sharing one name, matching its _get_ and _set_
	 * entries in _methods.
	 */
	public abstract void Iversion(String newVal);

	public abstract String Iversion();

	public abstract void IjavaClassFileName(String newVal);

	public abstract String IjavaClassFileName();

	public abstract void IjavaClassName(String newVal);

	public abstract String IjavaClassName();

	public abstract void Iname(String newVal);

	public abstract String Iname();

}
