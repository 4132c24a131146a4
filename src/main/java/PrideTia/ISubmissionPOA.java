/*
 * Turns incoming CORBA requests for the ISubmission interface into calls on abstract methods that
 * a subclass implements. The ORB calls the instance _invoke with an operation name. The static
 * _methods table maps that name to a pair of numbers, and the static _invoke overload reads the
 * arguments from the request stream in order, calls the operation, and writes either a normal
 * reply or an ICxServerError exception reply. _this returns a typed object reference for the
 * servant, and _all_interfaces reports the one repository id it supports.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "ISubmission"
 */

public abstract class ISubmissionPOA
	extends Servant
	implements InvokeHandler, ISubmissionOperations
{
	/**
	 * Gets this servant's object reference through the Servant base class and passes it to
	 * ISubmissionHelper.narrow to obtain the typed ISubmission reference.
	 */
	public ISubmission _this() {
		return ISubmissionHelper.narrow(_this_object());
	}
	/**
	 * Same as _this(), but obtains the reference through the given ORB.
	 */
	public ISubmission _this(ORB orb) {
		return ISubmissionHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the same repository id list whatever POA or object id is passed; the ORB uses this
	 * list to answer type queries such as _is_a.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}
	private static String[] __ids = {
		"IDL:PrideTia/ISubmission:1.0"
	};
	/**
	 * Maps each operation name to {interface index, operation number}. Index 0 means this
	 * interface itself, and the second number selects the case in the static _invoke; for example
	 * "IresubmitEvent" maps to {0, 2}. The static block below fills it once, and all instances
	 * share it.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("IgetBusObjOfEvent", new int[] {0, 0});
		_methods.put("IdropEvent", new int[] {0, 1});
		_methods.put("IresubmitEvent", new int[] {0, 2});
		_methods.put("IresubmitEventWithFlowTrace", new int[] {0, 3});
		_methods.put("IgetEventTableColumnNames", new int[] {0, 4});
		_methods.put("IgetCollaborationsAndTriggers", new int[] {0, 5});
		_methods.put("IQueryFailedEvents", new int[] {0, 6});
		_methods.put("IQueryNumFailedEvents", new int[] {0, 7});
		_methods.put("IgetTimeZone", new int[] {0, 8});
	}

	public OutputStream _invoke(
		String method,
		InputStream _input,
		ResponseHandler handler
	) {
		// An unknown name gives null and is answered with BAD_OPERATION. For "IdropEvent" the
		// lookup gives {0, 1}: cookies[0] = 0 selects this interface, and cookies[1] = 1 runs the
		// IdropEvent case.
		int[] cookies = (int[]) _methods.get(method);
		if (cookies == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (cookies[0]) {
		case 0:
			return _invoke(this, cookies[1], _input, handler);
		}
		// Reached only if the first cookie value is not 0, and no entry in _methods has such a
		// value.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Because it is static and accepts any ISubmissionOperations, it can dispatch to any object
	 * implementing these operations, not only this servant. It returns the reply stream created by
	 * the handler, or throws BAD_OPERATION for an unknown opnum.
	 */
	public static OutputStream _invoke(
		final ISubmissionOperations _obj,
		int opnum,
		InputStream _input,
		ResponseHandler handler
	) {
		org.omg.CORBA.portable.OutputStream _output = null;
		switch (opnum) {
		case 0: { // IgetBusObjOfEvent
			// Arguments must be read in exactly the order the caller wrote them, because the
			// stream is sequential; reordering these reads would give values to the wrong
			// parameters. An IDL long arrives as a 32-bit Java int.
			String OwnerName = _input.read_string();
			String ConnectorName = _input.read_string();
			int indexInMBQ = _input.read_long();
			// Only ICxServerError becomes an exception reply; any other exception thrown by the
			// implementation is not caught here and leaves this method.
			try {
				ReturnBusObjOfEventDef $_result = _obj.IgetBusObjOfEvent(
					OwnerName,
					ConnectorName,
					indexInMBQ
				);
				// The reply stream is created only after the call returns, so a failed call never
				// leaves a half-written normal reply.
				_output = handler.createReply();
				ReturnBusObjOfEventDefHelper.write(_output, $_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 1: { // IdropEvent
			String OwnerName = _input.read_string();
			String ConnectorName = _input.read_string();
			int indexInMBQ = _input.read_long();
			try {
				_obj.IdropEvent(
					OwnerName,
					ConnectorName,
					indexInMBQ
				);
				// A void operation still gets an empty normal reply, so the client learns that the
				// call completed.
				_output = handler.createReply();
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 2: { // IresubmitEvent
			String OwnerName = _input.read_string();
			String ConnectorName = _input.read_string();
			int indexInMBQ = _input.read_long();
			int resubmitMode = _input.read_long();
			int exceptionMode = _input.read_long();
			try {
				int $_result = _obj.IresubmitEvent(
					OwnerName,
					ConnectorName,
					indexInMBQ,
					resubmitMode,
					exceptionMode
				);
				_output = handler.createReply();
				_output.write_long($_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 3: { // IresubmitEventWithFlowTrace
			String OwnerName = _input.read_string();
			String ConnectorName = _input.read_string();
			int indexInMBQ = _input.read_long();
			int resubmitMode = _input.read_long();
			// In the wire order, traceLevel comes between resubmitMode and exceptionMode, so it
			// must be read at this point.
			int traceLevel = _input.read_long();
			int exceptionMode = _input.read_long();
			try {
				int $_result = _obj.IresubmitEventWithFlowTrace(
					OwnerName,
					ConnectorName,
					indexInMBQ,
					resubmitMode,
					traceLevel,
					exceptionMode
				);
				_output = handler.createReply();
				_output.write_long($_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 4: { // IgetEventTableColumnNames
			// This operation takes no arguments, so nothing is read from the input stream.
			try {
				IEventTableColumnNames $_result = _obj.IgetEventTableColumnNames(
				);
				_output = handler.createReply();
				IEventTableColumnNamesHelper.write(_output, $_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 5: { // IgetCollaborationsAndTriggers
			String connectorName = _input.read_string();
			try {
				CollabAndTriggerDef[] $_result = _obj.IgetCollaborationsAndTriggers(
					connectorName
				);
				_output = handler.createReply();
				CollabAndTriggerDefArrayHelper.write(_output, $_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 6: { // IQueryFailedEvents
			// The collaboration and trigger sequence is read first through its array helper, then
			// the two time strings, then the mode.
			CollabAndTriggerDef[] IcollabsTriggers = CollabAndTriggerDefArrayHelper.read(_input);
			String sTimeFrom = _input.read_string();
			String sTimeTo = _input.read_string();
			int exceptionMode = _input.read_long();
			try {
				FailedEventDef[] $_result = _obj.IQueryFailedEvents(
					IcollabsTriggers,
					sTimeFrom,
					sTimeTo,
					exceptionMode
				);
				_output = handler.createReply();
				FailedEventDefArrayHelper.write(_output, $_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 7: { // IQueryNumFailedEvents
			CollabAndTriggerDef[] IcollabsTriggers = CollabAndTriggerDefArrayHelper.read(_input);
			String sTimeFrom = _input.read_string();
			String sTimeTo = _input.read_string();
			int exceptionMode = _input.read_long();
			try {
				int $_result = _obj.IQueryNumFailedEvents(
					IcollabsTriggers,
					sTimeFrom,
					sTimeTo,
					exceptionMode
				);
				_output = handler.createReply();
				_output.write_long($_result);
			}
			catch (ICxServerError _exception) {
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, _exception);
			}
			return _output;
		}

		case 8: { // IgetTimeZone
			// This operation declares no user exception, so there is no exception reply path; any
			// exception from the implementation propagates out of _invoke.
			String $_result = _obj.IgetTimeZone();
			_output = handler.createReply();
			_output.write_string($_result);
			return _output;
		}

		}
		// Reached for any opnum outside 0 to 8.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	// Operations for IDL interface "ISubmission"

	public abstract ReturnBusObjOfEventDef IgetBusObjOfEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ) throws PrideTia.ICxServerError;

	public abstract void IdropEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ) throws PrideTia.ICxServerError;

	public abstract int IresubmitEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ, int resubmitMode, int exceptionMode) throws PrideTia.ICxServerError;

	public abstract int IresubmitEventWithFlowTrace(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ, int resubmitMode, int traceLevel, int exceptionMode) throws PrideTia.ICxServerError;

	public abstract IEventTableColumnNames IgetEventTableColumnNames() throws PrideTia.ICxServerError;

	public abstract CollabAndTriggerDef[] IgetCollaborationsAndTriggers(java.lang.String connectorName) throws PrideTia.ICxServerError;

	public abstract FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, java.lang.String sTimeFrom, java.lang.String sTimeTo, int exceptionMode) throws PrideTia.ICxServerError;

	public abstract int IQueryNumFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, java.lang.String sTimeFrom, java.lang.String sTimeTo, int exceptionMode) throws PrideTia.ICxServerError;

	/**
	 * Subclasses implement these operations; ISubmissionPOATie does so by forwarding each one to a
	 * delegate.
	 */
	public abstract java.lang.String IgetTimeZone();

}
