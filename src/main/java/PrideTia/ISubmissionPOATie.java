package PrideTia;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "ISubmission"
 */

public class ISubmissionPOATie
	extends ISubmissionPOA
{
	/**
	 * All operations are forwarded to this object, which can be replaced at run time through
	 * _delegate(ISubmissionOperations).
	 */
	private ISubmissionOperations _delegate;
	/**
	 * Optional; when null, the POA inherited from Servant is used.
	 */
	private POA _poa;
	/**
	 * Tie form: the implementation does not need to extend ISubmissionPOA, so it can keep its own
	 * superclass.
	 */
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
	/**
	 * Swaps the target of every later call; the object reference held by clients stays the same.
	 */
	public void _delegate(ISubmissionOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Returns the POA given to the constructor if there is one, otherwise Servant's default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	/**
	 * Forwards unchanged, so ICxServerError from the delegate reaches ISubmissionPOA._invoke and
	 * becomes an exception reply.
	 */
	public ReturnBusObjOfEventDef IgetBusObjOfEvent(java.lang.String eventId, java.lang.String eventSystemId, int gateCnCategory) throws PrideTia.ICxServerError
	{
		return _delegate.IgetBusObjOfEvent(eventId, eventSystemId, gateCnCategory);
	}

	public void IdropEvent(java.lang.String eventId, java.lang.String eventSystemId, int gateCnCategory) throws PrideTia.ICxServerError
	{
		_delegate.IdropEvent(eventId, eventSystemId, gateCnCategory);
	}

	public int IresubmitEvent(java.lang.String eventId, java.lang.String eventSystemId, int gateCnCategory, int reclaimQueue, int detach) throws PrideTia.ICxServerError
	{
		return _delegate.IresubmitEvent(eventId, eventSystemId, gateCnCategory, reclaimQueue, detach);
	}

	public int IresubmitEventWithFlowTrace(java.lang.String eventId, java.lang.String eventSystemId, int gateCnCategory, int reclaimQueue, int detach, int flowTrace) throws PrideTia.ICxServerError
	{
		return _delegate.IresubmitEventWithFlowTrace(eventId, eventSystemId, gateCnCategory, reclaimQueue, detach, flowTrace);
	}

	public IEventTableColumnNames IgetEventTableColumnNames() throws PrideTia.ICxServerError
	{
		return _delegate.IgetEventTableColumnNames();
	}

	public CollabAndTriggerDef[] IgetCollaborationsAndTriggers(java.lang.String gateCnName) throws PrideTia.ICxServerError
	{
		return _delegate.IgetCollaborationsAndTriggers(gateCnName);
	}

	public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] collabsAndTriggersItemsList, java.lang.String eventSystemName, java.lang.String enterpriseName, int reclaimQueueEvents) throws PrideTia.ICxServerError
	{
		return _delegate.IQueryFailedEvents(collabsAndTriggersItemsList, eventSystemName, enterpriseName, reclaimQueueEvents);
	}

	public int IQueryNumFailedEvents(CollabAndTriggerDef[] collabsAndTriggersItemsList, java.lang.String eventSystemName, java.lang.String enterpriseName, int reclaimQueueEvents) throws PrideTia.ICxServerError
	{
		return _delegate.IQueryNumFailedEvents(collabsAndTriggersItemsList, eventSystemName, enterpriseName, reclaimQueueEvents);
	}

	public java.lang.String IgetTimeZone()
	{
		return _delegate.IgetTimeZone();
	}

}
