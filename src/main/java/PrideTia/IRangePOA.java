/*
 * Base servant for IRange. _invoke maps an incoming operation name through _methods to an index.
 * The static _invoke then calls minValue or maxValue and writes the int into a fresh reply.
 * Subclasses or IRangePOATie supply the two values.
 */
package PrideTia;

abstract public class IRangePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IRangeOperations
{
	public IRange _this()
	{
		return IRangeHelper.narrow(super._this_object());
	}
	public IRange _this(org.omg.CORBA.ORB orb)
	{
		return IRangeHelper.narrow(super._this_object(orb));
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}
	private static String[] __ids = { "IDL:PrideTia/IRange:1.0" };
	// operation name -> { dispatch group, operation index }
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		// Attribute reads arrive as _get_ names. For example, _get_maxValue becomes {0, 1}, which
		// leads to case 1 and maxValue().
		_methods.put("_get_minValue", new int[] { 0, 0 });
		_methods.put("_get_maxValue", new int[] { 0, 1 });
	}
	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		int[] _ids = (int[]) _methods.get(opName);
		// Unknown names, and any group other than 0, throw BAD_OPERATION.
		if (_ids == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (_ids[0])
		{
			case 0:
				_out =
					PrideTia.IRangePOA._invoke(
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
		IRangeOperations object,
		int operation,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		int _result_int = 0;
		switch (operation)
		{
			case 0 :
				
				{
					// The value is fetched before createReply, so a failure in minValue leaves no
					// reply begun. write_long carries the 32-bit int.
					_result_int = object.minValue();
					_out = handler.createReply();
					_out.write_long(_result_int);
				}
				break;
				
			case 1 :
				
				{
					_result_int = object.maxValue();
					_out = handler.createReply();
					_out.write_long(_result_int);
				}
				break;
				
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		return _out;
	}
	public abstract int maxValue();
	public abstract int minValue();
}
