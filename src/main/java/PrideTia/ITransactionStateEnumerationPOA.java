/*
 * Server-side base for ITransactionStateEnumeration objects. The instance _invoke looks up the
 * operation name in a static table, and the static _invoke calls the servant method for that index
 * and marshals the result or a declared exception into a reply. Subclasses implement the two
 * operations.
 */
package PrideTia;

public abstract class ITransactionStateEnumerationPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.ITransactionStateEnumerationOperations
{
	/**
	 * Gets this servant's reference from its POA and narrows it to the typed interface.
	 */
	public PrideTia.ITransactionStateEnumeration _this()
	{
		return PrideTia.ITransactionStateEnumerationHelper.narrow(_this_object());
	}

	public PrideTia.ITransactionStateEnumeration _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.ITransactionStateEnumerationHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objid)
	{
		return __ids;
	}

	private static String[] __ids = {"IDL:PrideTia/ITransactionStateEnumeration:1.0"};
	/**
	 * Operation name to {group, index}. The group is 0 for both entries, and the index selects the
	 * case in the static _invoke.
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
		// A request for any name not in the table raises BAD_OPERATION.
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
	 * Static so any Operations implementation can be dispatched. Case 0 returns a boolean reply,
	 * and case 1 returns a reference or an exception reply.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(PrideTia.ITransactionStateEnumerationOperations servant, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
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
				// An ICxServerError from the servant becomes a user exception reply written by its
				// helper instead of escaping _invoke. Any other exception still propagates.
				try
				{
					PrideTia.ITransactionState ret = servant.InextElement();
					out = rh.createReply();
					// ITransactionStateHelper.write needs a CORBA 2.3 stream and a null or
					// ObjectImpl result, or it raises BAD_PARAM.
					PrideTia.ITransactionStateHelper.write(out, ret);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}

	public abstract boolean IhasMoreElements();
	public abstract PrideTia.ITransactionState InextElement() throws PrideTia.ICxServerError;
}
