/*
 * Lets an object that implements ISubmissionOperations, without extending the skeleton, be served
 * over CORBA. Requests dispatched by the inherited _invoke reach these overrides. Each override
 * forwards its arguments unchanged to the current delegate, returns its result, and lets
 * ICxServerError pass through to the skeleton's exception reply. A POA given at construction
 * overrides the default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "ISubmission"
 */

public class ISubmissionPOATie
	extends ISubmissionPOA
{
	/**
	 * Receives every forwarded call and can be replaced at run time through
	 * _delegate(ISubmissionOperations); if it is null, each operation throws NullPointerException.
	 */
	private ISubmissionOperations _delegate;
	/**
	 * Stays null unless the two-argument constructor was used; when set, it takes precedence in
	 * _default_POA.
	 */
	private POA _poa;
	public ISubmissionPOATie(ISubmissionOperations delegate) {
		_delegate = delegate;
	}
	public ISubmissionPOATie(ISubmissionOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	public ISubmissionOperations _delegate() {
		return _delegate;
	}
	public void _delegate(ISubmissionOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Returns the POA given at construction; otherwise falls back to the Servant base behavior.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	public ReturnBusObjOfEventDef IgetBusObjOfEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ) throws PrideTia.ICxServerError
	{
		return _delegate.IgetBusObjOfEvent(OwnerName, ConnectorName, indexInMBQ);
	}

	public void IdropEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ) throws PrideTia.ICxServerError
	{
		_delegate.IdropEvent(OwnerName, ConnectorName, indexInMBQ);
	}

	public int IresubmitEvent(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ, int resubmitMode, int exceptionMode) throws PrideTia.ICxServerError
	{
		return _delegate.IresubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode, exceptionMode);
	}

	public int IresubmitEventWithFlowTrace(java.lang.String OwnerName, java.lang.String ConnectorName, int indexInMBQ, int resubmitMode, int traceLevel, int exceptionMode) throws PrideTia.ICxServerError
	{
		return _delegate.IresubmitEventWithFlowTrace(OwnerName, ConnectorName, indexInMBQ, resubmitMode, traceLevel, exceptionMode);
	}

	public IEventTableColumnNames IgetEventTableColumnNames() throws PrideTia.ICxServerError
	{
		return _delegate.IgetEventTableColumnNames();
	}

	public CollabAndTriggerDef[] IgetCollaborationsAndTriggers(java.lang.String connectorName) throws PrideTia.ICxServerError
	{
		return _delegate.IgetCollaborationsAndTriggers(connectorName);
	}

	public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, java.lang.String sTimeFrom, java.lang.String sTimeTo, int exceptionMode) throws PrideTia.ICxServerError
	{
		return _delegate.IQueryFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
	}

	public int IQueryNumFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, java.lang.String sTimeFrom, java.lang.String sTimeTo, int exceptionMode) throws PrideTia.ICxServerError
	{
		return _delegate.IQueryNumFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
	}

	/**
	 * Unlike the other operations, this one declares no ICxServerError, matching the skeleton,
	 * which sends no exception reply for it.
	 */
	public java.lang.String IgetTimeZone()
	{
		return _delegate.IgetTimeZone();
	}

}
