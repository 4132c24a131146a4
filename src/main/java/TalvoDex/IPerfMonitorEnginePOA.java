/*
 * Server skeleton for the engine, whose servant subclass supplies the two abstract operations. An
 * incoming operation name is found in a static table whose case number picks a branch of the
 * static _invoke. That branch reads the arguments, calls the target and builds the reply. Opening
 * a session returns a session reference or an ICxAccessError exception reply, and closing a
 * session returns an empty reply.
 */
package TalvoDex;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class IPerfMonitorEnginePOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,
			   IPerfMonitorEngineOperations
{
			//	Methods
			//-----------
	public	IPerfMonitorEngine _this()
	{
		// Gets the reference for this servant and narrows it with the checked narrow.
		return IPerfMonitorEngineHelper.narrow(super._this_object());
	}

	public	IPerfMonitorEngine _this(org.omg.CORBA.ORB orb)
	{
		return IPerfMonitorEngineHelper.narrow(super._this_object(orb));
	}

			//	Implement POA::_all_interfaces
			//--------------------------------------
	public	String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
	{
		return	__ids;
	}

	private static String[] __ids = { "IDL:TalvoDex/IPerfMonitorEngine:1.0" };


			//	_Methods
			//--------
	private static Dictionary	_methods = new Hashtable();

			//	Define _methods
			//---------------
	static
	{
		// Each name maps to {group, case}. For example, IcloseSession is {0, 1} and so runs case
		// 1; group 0 is the only group.
		_methods.put("IgetInterchangePerfMonitorSession", new int[] { 0, 0 });
		_methods.put("IcloseSession", new int[] { 0, 1 });
	}

			//	_invoke dispatcher
			//------------------
	public org.omg.CORBA.portable.OutputStream _invoke (String		opName,
														org.omg.CORBA.portable.InputStream		in,
														org.omg.CORBA.portable.ResponseHandler	handler)
	{
		int[]	info = (int[])_methods.get(opName);

		// An operation name absent from the table gets BAD_OPERATION.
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
	public static org.omg.CORBA.portable.OutputStream _invoke(IPerfMonitorEngineOperations	target,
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
				String	_Iuserid;
				String	_Ipassword;

				try
				{
					// The user id is read before the password, matching the order of the
					// operation's parameters.
					_Iuserid = in.read_string();
					_Ipassword = in.read_string();

										//	Invoke the user's implementation
										//--------------------------------
					IInterchangePerfMonitorSession	_session = target.IgetInterchangePerfMonitorSession(_Iuserid, _Ipassword);

										//	Create the reply
										//----------------
					out = handler.createReply();

										//	Write the return value
										//----------------------
					{
						// The session helper requires a CORBA 2.3 output stream and an ObjectImpl
						// reference, otherwise it throws BAD_PARAM. A null session is written as a
						// null reference.
						IInterchangePerfMonitorSessionHelper.write(out, _session);
					}
				}
				catch (ICxAccessError exc)
				{
					// An access failure replaces the normal reply with an exception reply carrying
					// the marshalled ICxAccessError.
					out = handler.createExceptionReply();
					ICxAccessErrorHelper.write(out, exc);
				}
			}
			break;

			case 1:
			{
				IInterchangePerfMonitorSession	_Isession;

				// The session argument comes through the helper's unchecked narrow, so its type is
				// not confirmed before IcloseSession runs.
				_Isession = IInterchangePerfMonitorSessionHelper.read(in);

										//	Invoke the user's implementation
										//--------------------------------
				target.IcloseSession(_Isession);
				// IcloseSession declares no user exception, so when the call returns the reply is
				// a plain empty reply.
				out = handler.createReply();
			}
			break;

			default:
				// Only cases 0 and 1 are in the table, so this branch is reached only by direct
				// calls with another number.
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		return out;
	}

			//	Abstract primary method implementation
			//---------------------------------------
	public abstract IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession(String Iuserid, String Ipassword)
		throws ICxAccessError;

	public abstract void IcloseSession(IInterchangePerfMonitorSession Isession);
}
