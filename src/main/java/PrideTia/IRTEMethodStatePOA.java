/*
 * Server-side base for IRTEMethodState. The ORB hands each request to _invoke, which looks the
 * operation name up in _methods, calls the matching abstract accessor and writes its result into a
 * reply. The static _invoke accepts any IRTEMethodStateOperations, so a tie reuses the same
 * dispatch through its delegate.
 */
package PrideTia;

abstract public class IRTEMethodStatePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IRTEMethodStateOperations
{
	/**
	 * Returns this servant's object reference, narrowed to IRTEMethodState with an _is_a check.
	 */
	public IRTEMethodState _this() 
	{
		return IRTEMethodStateHelper.narrow(super._this_object());
	}

	public IRTEMethodState _this(org.omg.CORBA.ORB orb)
	{
		return IRTEMethodStateHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	private static String[] __ids =
	{ "IDL:PrideTia/IRTEMethodState:1.0" };

	// operation name -> { dispatch group, operation index }
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		// The _get_ names are the wire names for reading IDL attributes. For example, _get_Istatus
		// maps to {0, 2}, which reaches case 2 and Istatus().
		_methods.put("_get_IrteMethodName", new int[] { 0, 0 });
		_methods.put("_get_IrteMethodStateValue", new int[] { 0, 1 });
		_methods.put("_get_Istatus", new int[] { 0, 2 });
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName, org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		int[] _ids = (int[]) _methods.get(opName);
		// Names missing from the table raise BAD_OPERATION, as does any group other than 0.
		if (_ids == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (_ids[0])
		{
			case 0:
				_out =
					PrideTia.IRTEMethodStatePOA._invoke(
					this,
					_ids[1],
					input,
					handler);
				break;
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		return _out;
	}
	public static org.omg.CORBA.portable.OutputStream _invoke(
		IRTEMethodStateOperations object,
		int operation,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		String _result_String = null;
		int _result_int = 0;
		switch (operation)
		{
			case 0 :
				
				{
					// The accessor runs before createReply, so an exception from it propagates
					// before any reply stream is begun. Ints go out with write_long, the 32-bit
					// CORBA long.
					_result_String = object.IrteMethodName();
					_out = handler.createReply();
					_out.write_string(_result_String);
				}
				break;
				
			case 1 :
				
				{
					_result_int = object.IrteMethodStateValue();
					_out = handler.createReply();
					_out.write_long(_result_int);
				}
				break;
				
			case 2 :
				
				{
					_result_int = object.Istatus();
					_out = handler.createReply();
					_out.write_long(_result_int);
				}
				break;
				
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		return _out;
	}
	public abstract int Istatus();
	public abstract int IrteMethodStateValue();
	public abstract String IrteMethodName();
}
