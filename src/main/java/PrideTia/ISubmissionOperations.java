package PrideTia;

/**
 * Operations on server events. Every operation except IgetTimeZone reports server failures as
 * ICxServerError, so callers must handle it. Most event operations name an event by OwnerName, ConnectorName
 * and indexInMBQ together, and those three must be passed consistently between calls. IresubmitEvent
 * and IresubmitEventWithFlowTrace also take resubmitMode and exceptionMode, and the second adds traceLevel. The
 * two failed-event queries take the same arguments, so a count and the matching list can be
 * requested with identical inputs.
 */
public interface ISubmissionOperations {
                                                                                                
    /**
     * Loads an event's business object.
     */
    public ReturnBusObjOfEventDef IgetBusObjOfEvent (String OwnerName, 
                                                     String ConnectorName, 
                                                     int indexInMBQ)
                                                throws  ICxServerError;
                                                                                                
    /**
     * Deletes an event on the server.
     */
    public void IdropEvent (String OwnerName, 
                            String ConnectorName, 
                            int indexInMBQ)
                     throws  ICxServerError;
                                                                                                
    /**
     * Resubmits a failed event on the server.
     */
    public int IresubmitEvent (String OwnerName, 
                               String ConnectorName, 
                               int indexInMBQ, 
                               int resubmitMode, 
                               int exceptionMode)
                        throws  ICxServerError;
                                                                                                
    /**
     * Resubmits a failed event on the server with the given trace level.
     */
    public int IresubmitEventWithFlowTrace (String OwnerName, 
                                            String ConnectorName, 
                                            int indexInMBQ, 
                                            int resubmitMode, 
                                            int traceLevel, 
                                            int exceptionMode)
                                     throws  ICxServerError;
                                                                                                
    /**
     * Returns the event table column names on the server.
     */
    public IEventTableColumnNames IgetEventTableColumnNames()
                                                     throws  ICxServerError;
                                                                                                
    /**
     * Returns the collaborations and triggers on the server.
     */
    public CollabAndTriggerDef[] IgetCollaborationsAndTriggers (String connectorName)
                                                         throws  ICxServerError;
                                                                                                
    /**
     * Searches the event tables for failed events matching the query.
     */
    public FailedEventDef[] IQueryFailedEvents (CollabAndTriggerDef[] IcollabsTriggers, 
                                                String sTimeFrom, 
                                                String sTimeTo, 
                                                int exceptionMode)
                                         throws  ICxServerError;
                                                                                                
    /**
     * Returns the number of failed events matching the query.
     */
    public int IQueryNumFailedEvents (CollabAndTriggerDef[] IcollabsTriggers, 
                                      String sTimeFrom, 
                                      String sTimeTo, 
                                      int exceptionMode)
                               throws  ICxServerError;
                                                                                                
    /**
     * Returns the server's time zone.
     */
    public String IgetTimeZone ();
}
