/*
 * Server skeleton for the session, whose servant subclass implements the two abstract operations.
 * The ORB calls _invoke with an operation name, which a static table maps to a numbered case. That
 * case unmarshals the arguments, calls the implementation and marshals either the reply or a
 * declared user exception. The static _invoke accepts any IInterchangePerfMonitorSessionOperations
 * target, so the same decoding can serve an object other than this servant.
 */
package TalvoDex;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class IInterchangePerfMonitorSessionPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,
			   IInterchangePerfMonitorSessionOperations
{
			//	Methods
			//-----------
	public	IInterchangePerfMonitorSession _this()
	{
		// Gets the reference for this servant and narrows it with the checked narrow.
		return IInterchangePerfMonitorSessionHelper.narrow(super._this_object());
	}

	public	IInterchangePerfMonitorSession _this(org.omg.CORBA.ORB orb)
	{
		return IInterchangePerfMonitorSessionHelper.narrow(super._this_object(orb));
	}

			//	Implement POA::_all_interfaces
			//--------------------------------------
	public	String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
	{
		// Every call returns the same static array, so callers must not modify it.
		return	__ids;
	}

	private static String[] __ids = { "IDL:TalvoDex/IInterchangePerfMonitorSession:1.0" };


			//	_Methods
			//--------
	private static Dictionary	_methods = new Hashtable();

			//	Define _methods
			//---------------
	static
	{
		// Each entry maps an operation name to {group, case}. Only group 0 exists, and the case
		// number selects the branch of the static _invoke. For example, IgetMonitorManager maps to
		// {0, 1} and runs case 1.
		_methods.put("IsetCollaborationTraceLevel", new int[] { 0, 0 });
		_methods.put("IgetMonitorManager", new int[] { 0, 1 });
	}

			//	_invoke dispatcher
			//------------------
	public org.omg.CORBA.portable.OutputStream _invoke (String		opName,
														org.omg.CORBA.portable.InputStream		in,
														org.omg.CORBA.portable.ResponseHandler	handler)
	{
		int[]	info = (int[])_methods.get(opName);

		// A name missing from the table, such as an unknown operation, gets BAD_OPERATION.
		if (info == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		switch (info[0])
		{
			case 0:
				return _invoke(this, info[1], in, handler);

			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

			//	_invoke dispatcher
			//------------------
	public static org.omg.CORBA.portable.OutputStream _invoke(IInterchangePerfMonitorSessionOperations	target,
															  int											opID,
															  org.omg.CORBA.portable.InputStream			in,
															  org.omg.CORBA.portable.ResponseHandler	handler)
	{
		org.omg.CORBA.portable.OutputStream	out = null;

			//	Dispatch to the actual operation
			//--------------------------------
		switch (opID)
		{
			case 0:
			{
				String	collaborationName;

				try
				{
					// Arguments are read in declaration order, the name first and then a 32-bit
					// IDL long. Reading them in any other order would misread the request.
					collaborationName = in.read_string();
					int	traceLevel = in.read_long();

										//	Invoke the user's implementation
										//--------------------------------
					target.IsetCollaborationTraceLevel(collaborationName, traceLevel);
					// The normal reply is created only after the implementation returns, so a
					// thrown ICxAccessError yields an exception reply instead.
					out = handler.createReply();
				}
				catch (ICxAccessError exc)
				{
					// Only ICxAccessError becomes an exception reply here; any other exception
					// propagates out of _invoke.
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, exc);
				}
			}
			break;

			case 1:
			{
				try
				{
										//	Invoke the user's implementation
										//--------------------------------
					PrideTia.IMonitorManager	_monitor_manager = target.IgetMonitorManager();

										//	Create the reply
										//----------------
					out = handler.createReply();

										//	Write the return value
										//----------------------
					{
						// The manager reference is written after createReply as the reply body's
						// only value.
						PrideTia.IMonitorManagerHelper	.write(out, _monitor_manager);
					}
				}
				catch (PrideTia.ICxServerError exc)
				{
					// A declared ICxServerError becomes an exception reply marshalled by its own
					// helper.
					out = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, exc);
				}
			}
			break;

			default:
				// The table holds only cases 0 and 1, so this branch is reached only by direct
				// calls with another number.
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		return out;
	}

			//	Abstract primary method implementation
			//---------------------------------------
	public abstract void IsetCollaborationTraceLevel(String collaborationName, int traceLevel)
		throws ICxAccessError;

	public abstract PrideTia.IMonitorManager IgetMonitorManager()
		throws PrideTia.ICxServerError;
}
