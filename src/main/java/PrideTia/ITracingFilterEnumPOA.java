/*
 * Server-side base for ITracingFilterEnum objects. An incoming request reaches the instance
 * _invoke by operation name and is mapped through a static table to an index. The static _invoke
 * then runs the matching servant method and writes its result into a reply. Subclasses supply the
 * two operations.
 */
package PrideTia;

public abstract class ITracingFilterEnumPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.ITracingFilterEnumOperations
{
	/**
	 * Gets this servant's object reference from its POA and narrows it to the typed interface.
	 */
	public PrideTia.ITracingFilterEnum _this()
	{
		return PrideTia.ITracingFilterEnumHelper.narrow(_this_object());
	}

	public PrideTia.ITracingFilterEnum _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.ITracingFilterEnumHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objid)
	{
		return __ids;
	}

	private static String[] __ids = {"IDL:PrideTia/ITracingFilterEnum:1.0"};
	/**
	 * Maps each operation name to a pair: a group number, 0 for both entries, and the case index
	 * used by the static _invoke. For example, InextElement maps to {0, 1}.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("IhasMoreElements", new int[] { 0, 0 } );
		_methods.put("InextElement", new int[] { 0, 1 } );
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		int[] info = (int[])_methods.get(method);
		// An unknown operation name raises BAD_OPERATION, and no reply is built.
		if (info == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		switch (info[0])
		{
		case 0:
			return _invoke(this, info[1], in, rh);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Static, so any Operations implementation can be dispatched. The reply is created only after
	 * the servant method returns, so an exception from the servant leaves _invoke with no reply
	 * stream created.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(PrideTia.ITracingFilterEnumOperations servant, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		switch (method)
		{
		case 0:
			{
				boolean ret = servant.IhasMoreElements();
				out = rh.createReply();
				out.write_boolean(ret);
				break;
			}
		case 1:
			{
				java.lang.String ret = servant.InextElement();
				out = rh.createReply();
				out.write_string(ret);
				break;
			}
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}

	public abstract boolean IhasMoreElements();
	public abstract java.lang.String InextElement();
}
