/*
 * Server-side skeleton for IRunTimeEntity. The ORB calls _invoke with an operation name, which is
 * looked up in _methods. The static _invoke then decodes the arguments, calls the matching
 * IRunTimeEntityOperations method and encodes the reply. Subclasses supply the twenty operations;
 * IRunTimeEntityPOATie does so by forwarding to a delegate. ICxServerError from the operations
 * that declare it becomes an exception reply, and any other exception leaves _invoke uncaught.
 */
package PrideTia;

public abstract class IRunTimeEntityPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IRunTimeEntityOperations
{
	/**
	 * Narrows the reference the servant is activated under; depending on its POA's policies,
	 * _this_object may activate the servant implicitly.
	 */
	public PrideTia.IRunTimeEntity _this() {
		return PrideTia.IRunTimeEntityHelper.narrow (super._this_object ());
	}

	public PrideTia.IRunTimeEntity _this (org.omg.CORBA.ORB orb) {
		return PrideTia.IRunTimeEntityHelper.narrow (super._this_object (orb));
	}

	/**
	 * Returns the single repository id for every POA and object id, and callers receive the shared
	 * static array itself.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	private static String[] __ids = {
		"IDL:PrideTia/IRunTimeEntity:1.0"};

	/**
	 * Maps each operation name to {interface index, operation index}, and only interface 0 exists
	 * here. The table is filled once in the static block and only read after that. Example:
	 * IdebugGetVariable maps to {0, 18}, which selects case 18 below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable ();
	static {
		_methods.put ("IgetName", new int[] {0, 0});
		_methods.put ("IgetVersion", new int[] {0, 1});
		_methods.put ("IgetProperty", new int[] {0, 2});
		_methods.put ("IsetProperty", new int[] {0, 3});
		_methods.put ("IgetSystemProperty", new int[] {0, 4});
		_methods.put ("IsetSystemProperty", new int[] {0, 5});
		_methods.put ("IgetMethodState", new int[] {0, 6});
		_methods.put ("IdebugAttach", new int[] {0, 7});
		_methods.put ("IdebugDetach", new int[] {0, 8});
		_methods.put ("IdebugIsAttached", new int[] {0, 9});
		_methods.put ("IdebugSetBreakpoint", new int[] {0, 10});
		_methods.put ("IdebugClearBreakpoint", new int[] {0, 11});
		_methods.put ("IdebugClearAllBreakpoints", new int[] {0, 12});
		_methods.put ("IdebugGetAllBreakpoints", new int[] {0, 13});
		_methods.put ("IdebugGo", new int[] {0, 14});
		_methods.put ("IdebugStepInto", new int[] {0, 15});
		_methods.put ("IdebugStepOver", new int[] {0, 16});
		_methods.put ("IdebugGetAllVariables", new int[] {0, 17});
		_methods.put ("IdebugGetVariable", new int[] {0, 18});
		_methods.put ("IdebugSetVariable", new int[] {0, 19});
	}

	/**
	 * An unknown operation name, or an interface index other than 0, raises BAD_OPERATION before
	 * any argument is read.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream __input, org.omg.CORBA.portable.ResponseHandler handler) {
		int[] __mids = (int[]) _methods.get (method);
		if (__mids == null) {
			throw new org.omg.CORBA.BAD_OPERATION ();
		}

		switch (__mids[0]) {
			case 0: // PrideTia/IRunTimeEntity
				return _invoke (this, __mids[1], __input, handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION ();
		}
	}

	/**
	 * Static, so any IRunTimeEntityOperations can be dispatched, not just this servant. Each case
	 * reads its arguments in the order the caller wrote them and then calls obj. The reply stream
	 * is created only after the call returns, so a failed call never leaves a normal reply half
	 * built.
	 */
	public static org.omg.CORBA.portable.OutputStream  _invoke (PrideTia.IRunTimeEntityOperations obj, int method, org.omg.CORBA.portable.InputStream __input, org.omg.CORBA.portable.ResponseHandler __handler) {
		org.omg.CORBA.portable.OutputStream __out = null;
		switch (method) {
			case 0: // getName
			{
				String ret_val = obj.IgetName();
				__out = __handler.createReply ();
				__out.write_string (ret_val);
				return __out;
			}
			case 1: // getVersion
			{
				String ret_val = obj.IgetVersion();
				__out = __handler.createReply ();
				__out.write_string (ret_val);
				return __out;
			}
			case 2: // getProperty
			{
				// Only ICxServerError is caught. It is written through createExceptionReply and
				// ICxServerErrorHelper, and __out then holds that exception reply.
				try {
					String key = __input.read_string ();
					String ret_val = obj.IgetProperty(key);
					__out = __handler.createReply ();
					// Keys travel as narrow strings and property values as wide strings. The same
					// split holds for the set, system-property and variable cases, and callers
					// must use matching encodings.
					__out.write_wstring (ret_val);
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 3: // setProperty
			{
				try {
					String key = __input.read_string ();
					String value = __input.read_wstring ();
					obj.IsetProperty(key, value);
					__out = __handler.createReply ();
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 4: // getSystemProperty
			{
				try {
					String key = __input.read_string ();
					String ret_val = obj.IgetSystemProperty(key);
					__out = __handler.createReply ();
					__out.write_wstring (ret_val);
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 5: // setSystemProperty
			{
				try {
					String key = __input.read_string ();
					String value = __input.read_wstring ();
					obj.IsetSystemProperty(key, value);
					__out = __handler.createReply ();
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 6: // getMethodState
			{
				try {
					String objectIID = __input.read_string ();
					PrideTia.IRTEMethodState ret_val = obj.IgetMethodState(objectIID);
					__out = __handler.createReply ();
					PrideTia.IRTEMethodStateHelper.write (__out, ret_val);
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 7: // debugAttach
			{
				try {
					String runtimeUri = __input.read_string ();
					// The callback is an object reference decoded by IRTEDebuggerCallbackHelper,
					// read after runtimeUri to match the parameter order.
					PrideTia.IRTEDebuggerCallback callBack = PrideTia.IRTEDebuggerCallbackHelper.read (__input);
					obj.IdebugAttach(runtimeUri, callBack);
					__out = __handler.createReply ();
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 8: // debugDetach
			{
				// Operations with no result and no declared exception send an empty reply once the
				// call returns.
				obj.IdebugDetach();
				__out = __handler.createReply ();
				return __out;
			}
			case 9: // debugIsAttached
			{
				boolean ret_val = obj.IdebugIsAttached();
				__out = __handler.createReply ();
				__out.write_boolean (ret_val);
				return __out;
			}
			case 10: // debugSetBreakpoint
			{
				String objectIID = __input.read_string ();
				// read_long yields a 32-bit Java int for the line number, read after objectIID as
				// the caller wrote it.
				int line = __input.read_long ();
				boolean ret_val = obj.IdebugSetBreakpoint(objectIID, line);
				__out = __handler.createReply ();
				__out.write_boolean (ret_val);
				return __out;
			}
			case 11: // debugClearBreakpoint
			{
				String objectIID = __input.read_string ();
				int line = __input.read_long ();
				boolean ret_val = obj.IdebugClearBreakpoint(objectIID, line);
				__out = __handler.createReply ();
				__out.write_boolean (ret_val);
				return __out;
			}
			case 12: // debugClearAllBreakpoints
			{
				obj.IdebugClearAllBreakpoints();
				__out = __handler.createReply ();
				return __out;
			}
			case 13: // debugGetAllBreakpoints
			{
				// The enumeration result is encoded by IStringEnumerationHelper; its wire form is
				// defined there.
				PrideTia.IStringEnumeration ret_val = obj.IdebugGetAllBreakpoints();
				__out = __handler.createReply ();
				PrideTia.IStringEnumerationHelper.write (__out, ret_val);
				return __out;
			}
			case 14: // debugGo
			{
				// The reason string is read and passed on, and the reply carries no data.
				String reason = __input.read_string ();
				obj.IdebugGo(reason);
				__out = __handler.createReply ();
				return __out;
			}
			case 15: // debugStepInto
			{
				String reason = __input.read_string ();
				obj.IdebugStepInto(reason);
				__out = __handler.createReply ();
				return __out;
			}
			case 16: // debugStepOver
			{
				String reason = __input.read_string ();
				obj.IdebugStepOver(reason);
				__out = __handler.createReply ();
				return __out;
			}
			case 17: // debugGetAllVariables
			{
				String objectIID = __input.read_string ();
				PrideTia.IStringEnumeration ret_val = obj.IdebugGetAllVariables(objectIID);
				__out = __handler.createReply ();
				PrideTia.IStringEnumerationHelper.write (__out, ret_val);
				return __out;
			}
			case 18: // debugGetVariable
			{
				try {
					// variableName comes first, then path, both as narrow strings; the variable's
					// value travels as a wide string in both directions.
					String variableName = __input.read_string ();
					String path = __input.read_string ();
					String ret_val = obj.IdebugGetVariable(variableName, path);
					__out = __handler.createReply ();
					__out.write_wstring (ret_val);
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
			case 19: // debugSetVariable
			{
				try {
					String variableName = __input.read_string ();
					String path = __input.read_string ();
					String value = __input.read_wstring ();
					obj.IdebugSetVariable(variableName, path, value);
					__out = __handler.createReply ();
				} catch (PrideTia.ICxServerError ___ex) {
					__out = __handler.createExceptionReply ();
					PrideTia.ICxServerErrorHelper.write (__out, ___ex);
				}
				return __out;
			}
		}
		// Reached only for an operation index with no case, such as 20 or above, which _methods
		// never produces.
		throw new org.omg.CORBA.BAD_OPERATION ();
	}

	/**
	 * Twenty abstract operations, one for each _methods entry. An exception reply is produced only
	 * for ICxServerError from methods that declare it.
	 */
	public abstract void IdebugSetVariable(String variableName, String path, String value) throws PrideTia.ICxServerError;

	public abstract String IdebugGetVariable(String variableName, String path) throws PrideTia.ICxServerError;

	public abstract PrideTia.IStringEnumeration IdebugGetAllVariables(String objectIID);

	public abstract void IdebugStepOver(String reason);

	public abstract void IdebugStepInto(String reason);

	public abstract void IdebugGo(String reason);

	public abstract PrideTia.IStringEnumeration IdebugGetAllBreakpoints();

	public abstract void IdebugClearAllBreakpoints();

	public abstract boolean IdebugClearBreakpoint(String objectIID, int line);

	public abstract boolean IdebugSetBreakpoint(String objectIID, int line);

	public abstract boolean IdebugIsAttached();

	public abstract void IdebugDetach();

	public abstract void IdebugAttach(String runtimeUri, PrideTia.IRTEDebuggerCallback callBack) throws PrideTia.ICxServerError;

	public abstract PrideTia.IRTEMethodState IgetMethodState(String objectIID) throws PrideTia.ICxServerError;

	public abstract void IsetSystemProperty(String key, String value) throws PrideTia.ICxServerError;

	public abstract String IgetSystemProperty(String key) throws PrideTia.ICxServerError;

	public abstract void IsetProperty(String key, String value) throws PrideTia.ICxServerError;

	public abstract String IgetProperty(String key) throws PrideTia.ICxServerError;

	public abstract String IgetVersion();

	public abstract String IgetName();
}
