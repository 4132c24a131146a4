/*
 * Turns incoming CORBA requests for the ICollaboration interface into calls on Java methods, as
 * the abstract base that a servant extends. The ORB calls the instance _invoke with an operation
 * name, and that method looks the name up in the static _methods table. A hit passes the second
 * number of the pair, together with this servant, to the static _invoke. That static method reads
 * the arguments from the request stream in a fixed order, calls the matching operation, and writes
 * either the result or an ICxServerError into the reply. Subclasses supply the operations, either
 * directly or by forwarding them to another object as the tie class does.
 */
package PrideTia;

public abstract class ICollaborationPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ICollaborationOperations {
	
	/**
	 * Narrows the reference returned by _this_object into the ICollaboration type through its
	 * helper, so callers get a typed reference to this servant.
	 */
	public ICollaboration _this() {
		return ICollaborationHelper.narrow( super._this_object() );
	}
	
	/**
	 * Works like the no-argument form, but obtains the reference through the given ORB.
	 */
	public ICollaboration _this(org.omg.CORBA.ORB orb) {
		return ICollaborationHelper.narrow( super._this_object( orb ) );
	}
	
	/**
	 * Returns the same single repository id whatever POA and object id are passed, so every object
	 * this servant incarnates reports only the ICollaboration interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}
	
	/**
	 * Repository id list for this interface, which _all_interfaces returns as it stands.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/ICollaboration:1.0"
	};
	
	/**
	 * Maps each operation name, as it arrives on the wire, to a pair of numbers. The first number
	 * picks a group in the instance _invoke, which accepts only 0, and the second is the case
	 * number in the static _invoke. For example, "IgetName" maps to {0, 5}, so its request runs
	 * case 5. Names match exactly and are case-sensitive, because Hashtable compares keys with
	 * String.equals. Adding an operation needs an entry here and a case with the same number
	 * below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static {
		_methods.put("Iactivate", new int[] {0, 0});
		_methods.put("Isuspend", new int[] {0, 1});
		_methods.put("Iresume", new int[] {0, 2});
		_methods.put("Ideactivate", new int[] {0, 3});
		_methods.put("IgetState", new int[] {0, 4});
		_methods.put("IgetName", new int[] {0, 5});
		_methods.put("IgetVersion", new int[] {0, 6});
		_methods.put("IgetScenarioStates", new int[] {0, 7});
		_methods.put("IgetScenarioState", new int[] {0, 8});
		_methods.put("IgetProperty", new int[] {0, 9});
		_methods.put("IsetProperty", new int[] {0, 10});
		_methods.put("IgetMaxNumThreadsUpperLimit", new int[] {0, 11});
		_methods.put("IsetMinTranLevelRequired", new int[] {0, 12});
		_methods.put("IgetSystemProperty", new int[] {0, 13});
		_methods.put("IsetSystemProperty", new int[] {0, 14});
		_methods.put("IgetInstanceQueueEnum", new int[] {0, 15});
		_methods.put("IRunTimeDdlkChk", new int[] {0, 16});
		_methods.put("IRunDiagnostics", new int[] {0, 17});
		_methods.put("Iabort", new int[] {0, 18});
		_methods.put("IgetTransactionStates", new int[] {0, 19});
		_methods.put("IremoveTran", new int[] {0, 20});
		_methods.put("IexecuteTran", new int[] {0, 21});
		_methods.put("IopenSession", new int[] {0, 22});
		_methods.put("IcloseSession", new int[] {0, 23});
		_methods.put("IdebugAttach", new int[] {0, 24});
		_methods.put("IdebugDetach", new int[] {0, 25});
		_methods.put("IdebugIsAttached", new int[] {0, 26});
		_methods.put("IdebugSetBreakpoint", new int[] {0, 27});
		_methods.put("IdebugClearBreakpoint", new int[] {0, 28});
		_methods.put("IdebugClearAllBreakpoints", new int[] {0, 29});
		_methods.put("IdebugGetAllBreakpoints", new int[] {0, 30});
		_methods.put("IdebugGo", new int[] {0, 31});
		_methods.put("IdebugStepInto", new int[] {0, 32});
		_methods.put("IdebugStepOver", new int[] {0, 33});
		_methods.put("IdebugGetAllVariables", new int[] {0, 34});
		_methods.put("IdebugGetVariable", new int[] {0, 35});
		_methods.put("IdebugSetVariable", new int[] {0, 36});
		_methods.put("IsetInTransitPersistence", new int[] {0, 37});
		_methods.put("IgetInTransitPersistence", new int[] {0, 38});
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _out = null;
		// An operation name that is missing from the table yields null and is rejected with
		// BAD_OPERATION before any argument is read.
		int[] _methodType = (int[])_methods.get(method);
		if (_methodType == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Every entry in _methods has 0 as its first number, so the default branch fires only if
		// the table gains a pair with some other group.
		switch (_methodType[0]) {
			case 0:
			// Passes this servant as the delegate, so the abstract operations that the subclass
			// implements do the work.
			_out = _invoke(this, _methodType[1], _input, handler);
			break;
			default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return _out;
	}

	/**
	 * Decodes one request, runs it on the given delegate and builds the reply. It is static and
	 * takes the delegate as a parameter, so the same decoding can serve any
	 * ICollaborationOperations object. Arguments must be read in the order the client wrote them,
	 * because reading one out of order shifts every value after it. Only ICxServerError becomes an
	 * exception reply; any other exception thrown by the delegate leaves this method uncaught. An
	 * unknown case number raises BAD_OPERATION.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(ICollaborationOperations _delegate, int _methodType, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _new = null;
		// Result holders shared by the whole switch; each case assigns the one it needs before
		// writing it into the reply.
		ICollaborationState __result = null;
		String _aString = null;
		int _anInt = 0;
		IScenarioStateEnumeration _theScenarioStates = null;
		IScenarioState __result2 = null;
		IInstanceQueueEnumeration _theInstances = null;
		ITransactionStateEnumeration _theTransactions = null;
		IStringEnumeration _theBreakpoints = null;
		IStringEnumeration _theVariables = null;
		switch (_methodType) {
			case 0:
			try {
				_delegate.Iactivate();
				// The reply is created only after the operation returns, so an ICxServerError
				// thrown by Iactivate leads to the exception reply instead of a normal one.
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				// The helper writes the caught exception into the exception reply, so the caller
				// receives it as a CORBA user exception instead of a result.
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 1:
			// This case has no try block because Isuspend declares no ICxServerError; the flag
			// goes straight to the delegate and a normal reply follows.
			_delegate.Isuspend(_input.read_boolean());
			_new = handler.createReply();
			break;
			
			case 2:
			try {
				_delegate.Iresume();
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 3:
			try {
				_delegate.Ideactivate();
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 4:
			// The state is marshalled with its own helper only after createReply, because _new is
			// null until then.
			__result = _delegate.IgetState();
			_new = handler.createReply();
			ICollaborationStateHelper.write(_new, __result);
			break;
			
			case 5:
			_aString = _delegate.IgetName();
			_new = handler.createReply();
			// The name goes out as a narrow string, unlike the property values below, which use
			// wide strings.
			_new.write_string(_aString);
			break;
			
			case 6:
			_aString = _delegate.IgetVersion();
			_new = handler.createReply();
			_new.write_string(_aString);
			break;
			
			case 7:
			try {
				_theScenarioStates = _delegate.IgetScenarioStates();
				_new = handler.createReply();
				IScenarioStateEnumerationHelper.write(_new, _theScenarioStates);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 8:
			try {
				_aString = _input.read_string();
				// Reads the scenario name, asks the delegate for that scenario's state and
				// marshals the state with the IScenarioState helper.
				__result2 = _delegate.IgetScenarioState(_aString);
				_new = handler.createReply();
				IScenarioStateHelper.write(_new, __result2);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 9:
			try {
				_aString = _input.read_string();
				// _aString is reused: it first holds the property key read from the request and is
				// then overwritten with the value the delegate returns.
				_aString = _delegate.IgetProperty(_aString);
				_new = handler.createReply();
				// The value goes back as a wide string although the key arrived as a narrow one,
				// and a client must use the same pairing.
				_new.write_wstring(_aString);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 10:
			try {
				String key = _input.read_string();
				// The key is read as a narrow string and the value as a wide string, in that
				// order, so the client must write the key and then the value with those encodings.
				String value = _input.read_wstring();
				_delegate.IsetProperty(key, value);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 11:
			_anInt = _delegate.IgetMaxNumThreadsUpperLimit();
			_new = handler.createReply();
			// write_long writes a 32-bit IDL long, which has the same width as a Java int.
			_new.write_long(_anInt);
			break;
			
			case 12:
			// The level arrives as a 32-bit IDL long, and the reply carries no value.
			_anInt = _input.read_long();
			_delegate.IsetMinTranLevelRequired(_anInt);
			_new = handler.createReply();
			break;
			
			case 13:
			try {
				_aString = _input.read_string();
				// Follows the same pattern as IgetProperty: a narrow key comes in, a wide value
				// goes out, and _aString holds both in turn.
				_aString = _delegate.IgetSystemProperty(_aString);
				_new = handler.createReply();
				_new.write_wstring(_aString);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 14:
			try {
				String key = _input.read_string();
				String value = _input.read_wstring();
				// Mirrors case 10, reading a narrow key and then a wide value, and forwards them
				// to the system-property setter.
				_delegate.IsetSystemProperty(key, value);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 15:
			try {
				_theInstances = _delegate.IgetInstanceQueueEnum();
				_new = handler.createReply();
				// The instance-queue enumeration is marshalled by its own helper after a
				// successful call.
				IInstanceQueueEnumerationHelper.write(_new, _theInstances);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 16:
			try {
				// Takes no arguments and returns no result, so the caller sees only success or an
				// ICxServerError.
				_delegate.IRunTimeDdlkChk();
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 17:
			try {
				_aString = _delegate.IRunDiagnostics();
				_new = handler.createReply();
				// The diagnostics text goes back as a wide string.
				_new.write_wstring(_aString);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 18:
			try {
				// Like IRunTimeDdlkChk, the reply is either empty or carries an ICxServerError.
				_delegate.Iabort();
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 19:
			try {
				_theTransactions = _delegate.IgetTransactionStates();
				_new = handler.createReply();
				// The transaction-state enumeration is written through its helper once the call
				// succeeds.
				ITransactionStateEnumerationHelper.write(_new, _theTransactions);
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 20:
			try {
				String tranId = _input.read_string();
				// Both identifiers are plain strings, read in declaration order, tranId then
				// clientToken.
				String clientToken = _input.read_string();
				_delegate.IremoveTran(tranId, clientToken);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 21:
			try {
				String tranId = _input.read_string();
				String clientToken = _input.read_string();
				// Reads the same two strings as IremoveTran, in the same order, before running the
				// transaction.
				_delegate.IexecuteTran(tranId, clientToken);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 22:
			try {
				String clientToken = _input.read_string();
				// The token comes first and then the boolean, and both are passed to IopenSession.
				boolean takeOver = _input.read_boolean();
				_delegate.IopenSession(clientToken, takeOver);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;
			
			case 23:
			try {
				String clientToken = _input.read_string();
				_delegate.IcloseSession(clientToken);
				_new = handler.createReply();
			} catch (ICxServerError ie) {
				_new = handler.createExceptionReply();
				ICxServerErrorHelper.write(_new, ie);
			}
			break;

                        // The cases from here on wrap their bodies in braces, so locals such as objectID
                        // and line are scoped per case and do not collide.
                        case 24: {
                           try {
                              String objectID = _input.read_string();
                              // The callback is an object reference unmarshalled by its helper,
                              // and it is read after the object id.
                              IDebuggerCallback callback = IDebuggerCallbackHelper.read(_input);
                              _delegate.IdebugAttach(objectID, callback);
                              _new = handler.createReply();
                           } catch (ICxServerError ie) {
                              _new = handler.createExceptionReply();
                              ICxServerErrorHelper.write(_new, ie);
                           }
                           break;
                           }
                        case 25: {
                           // This case and cases 26 to 34 have no try block, since their
                           // operations declare no ICxServerError.
                           _delegate.IdebugDetach();
                           _new = handler.createReply();
                           break;
                           }
                        case 26: {
                           // The attach flag is the whole body of the reply.
                           boolean attached = _delegate.IdebugIsAttached();
                           _new = handler.createReply();
                           _new.write_boolean(attached);
                           break;
                           }
                        case 27: {
                           String objectID = _input.read_string();
                           // The breakpoint line arrives as a 32-bit IDL long, and the boolean the
                           // delegate returns is written back unchanged.
                           int line = _input.read_long();
                           boolean result = _delegate.IdebugSetBreakpoint(objectID, line);
                           _new = handler.createReply();
                           _new.write_boolean(result);
                           break;
                           }
                        case 28: {
                           String objectID = _input.read_string();
                           int line = _input.read_long();
                           // Uses the same layout as setting a breakpoint: an object id, then a
                           // line, with a boolean result.
                           boolean result = _delegate.IdebugClearBreakpoint(objectID, line);
                           _new = handler.createReply();
                           _new.write_boolean(result);
                           break;
                           }
                        case 29: {
                           _delegate.IdebugClearAllBreakpoints();
                           _new = handler.createReply();
                           break;
                           }
                        case 30: {
                           _theBreakpoints = _delegate.IdebugGetAllBreakpoints();
                           _new = handler.createReply();
                           // The breakpoint list is written through the string-enumeration helper,
                           // which case 34 also uses.
                           IStringEnumerationHelper.write(_new, _theBreakpoints);
                           break;
                           }
                        case 31: {
                           String objectID = _input.read_string();
                           // Cases 31 to 33 each read one object id and send an empty reply.
                           _delegate.IdebugGo(objectID);
                           _new = handler.createReply();
                           break;
                           }
                        case 32: {
                           String objectID = _input.read_string();
                           _delegate.IdebugStepInto(objectID);
                           _new = handler.createReply();
                           break;
                           }
                        case 33: {
                           String objectID = _input.read_string();
                           _delegate.IdebugStepOver(objectID);
                           _new = handler.createReply();
                           break;
                           }
                        case 34: {
                           String objectID = _input.read_string();
                           // Reads one object id and returns that object's variables as a string
                           // enumeration.
                           _theVariables = _delegate.IdebugGetAllVariables(objectID);
                           _new = handler.createReply();
                           IStringEnumerationHelper.write(_new, _theVariables);
                           break;
                           }
                        case 35: {
                           try {
                              String objectID = _input.read_string();
                              String varName = _input.read_string();
                              // varName is reused, first holding the variable name and then the
                              // returned value.
                              varName = _delegate.IdebugGetVariable(objectID,varName);
                              _new = handler.createReply();
                              // The returned value goes back as a narrow string.
                              _new.write_string(varName);
                           } catch (ICxServerError ie) {
                              _new = handler.createExceptionReply();
                              ICxServerErrorHelper.write(_new, ie);
                           }
                           break;
                           }
                        case 36: {
                           try {
                              String objectID = _input.read_string();
                              String varName = _input.read_string();
                              // The order on the wire is objectID, variable name, value.
                              String value = _input.read_string();
                              _delegate.IdebugSetVariable(objectID,varName,value);
                              _new = handler.createReply();
                           } catch (ICxServerError ie) {
                              _new = handler.createExceptionReply();
                              ICxServerErrorHelper.write(_new, ie);
                           }
                           break;
                           }

                        case 37: {
				// Sets in-transit persistence from a single boolean and sends an empty reply.
				boolean b = _input.read_boolean();
				_delegate.IsetInTransitPersistence(b);
				_new = handler.createReply();
				break;
                           }

                        case 38: {
				// The current in-transit persistence flag is the only value written.
				boolean b = _delegate.IgetInTransitPersistence();
				_new = handler.createReply();
				_new.write_boolean(b);
				break;
                           }

			default:
			// Reached only if _methods holds a number that has no case here.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Every case that completes without throwing has assigned _new before this point.
		return _new;
	}
	
	
	// Type-specific CORBA::Object operations
	abstract public boolean 	IgetInTransitPersistence();
	/**
	 * These are the operations each request is dispatched to. Those that declare ICxServerError
	 * match the cases above that wrap their call in a try block.
	 */
	abstract public void 		IsetInTransitPersistence(boolean enable);
	abstract public void 		IdebugSetVariable(String objectID, String varName, String value) throws ICxServerError;
	abstract public String 		IdebugGetVariable(String objectID, String varName) throws ICxServerError;
	abstract public IStringEnumeration 	IdebugGetAllVariables(String objectID);
	abstract public void 		IdebugStepOver(String objectID);
	abstract public void 		IdebugStepInto(String objectID);
	abstract public void 		IdebugGo(String objectID);
	abstract public IStringEnumeration 	IdebugGetAllBreakpoints();
	abstract public void 		IdebugClearAllBreakpoints();
	abstract public boolean 	IdebugClearBreakpoint(String objectID, int line);
	abstract public boolean 	IdebugSetBreakpoint(String objectID, int line);
	abstract public boolean		IdebugIsAttached();
	abstract public void		IdebugDetach();
        abstract public void 		IdebugAttach(String objectID, IDebuggerCallback callback) throws ICxServerError;

	/**
	 * Session and transaction operations take the client token as a plain string, matching how
	 * cases 20 to 23 read it.
	 */
	abstract public void 		IcloseSession(String clientToken) throws ICxServerError;
	abstract public void 		IopenSession(String clientToken, boolean takeOver) throws ICxServerError;
	abstract public void 		IexecuteTran(String tranId, String clientToken) throws ICxServerError;
	abstract public void 		IremoveTran(String tranId, String clientToken) throws ICxServerError;
	abstract public ITransactionStateEnumeration 	IgetTransactionStates() throws ICxServerError;
	abstract public void 		Iabort() throws ICxServerError;
	abstract public String 		IRunDiagnostics() throws ICxServerError;
	abstract public void 		IRunTimeDdlkChk() throws ICxServerError;
	
	abstract public IInstanceQueueEnumeration 	IgetInstanceQueueEnum() throws ICxServerError;
	
	abstract public void 		IsetSystemProperty(String property, String val) throws ICxServerError;
	abstract public String 		IgetSystemProperty(String key) throws ICxServerError;
	abstract public void 		IsetMinTranLevelRequired(int level);
	abstract public int 		IgetMaxNumThreadsUpperLimit();
	abstract public void 		IsetProperty(String property, String val) throws ICxServerError;
	abstract public String 		IgetProperty(String property) throws ICxServerError;
	abstract public IScenarioState 	IgetScenarioState(String scenarioName) throws ICxServerError;
	abstract public IScenarioStateEnumeration 	IgetScenarioStates() throws ICxServerError;
	abstract public String	 	IgetVersion();
	abstract public String 		IgetName();
	abstract public ICollaborationState 	IgetState();
	abstract public void 		Ideactivate() throws ICxServerError;
	abstract public void 		Iresume() throws ICxServerError;
	abstract public void 		Isuspend(boolean force);
	abstract public void 		Iactivate() throws ICxServerError;
	
}
