package PrideTia;

/**
 * Operations on server events. Every operation except IgetTimeZone reports server failures as
 * ICxServerError, so callers must handle it. Most event operations name an event by eventName, tid
 * and inttab together, and those three must be passed consistently between calls. IresubmitEvent
 * and IresubmitEventWithFlowTrace also take stage and flags, and the second adds traceFlags. The
 * two failed-event queries take the same arguments, so a count and the matching list can be
 * requested with identical inputs.
 */
public interface ISubmissionOperations {
                                                                                                
    /**
     * Loads an event's business object.
     */
    public ReturnBusObjOfEventDef IgetBusObjOfEvent (String eventName, 
                                                     String tid, 
                                                     int inttab)
                                                throws  ICxServerError;
                                                                                                
    /**
     * Deletes an event on the server.
     */
    public void IdropEvent (String eventName, 
                            String tid, 
                            int inttab)
                     throws  ICxServerError;
                                                                                                
    /**
     * Resubmits a failed event on the server.
     */
    public int IresubmitEvent (String eventName, 
                               String tid, 
                               int inttab, 
                               int stage, 
                               int flags)
                        throws  ICxServerError;
                                                                                                
    /**
     * Resubmits a failed event on the server with the given trace flags.
     */
    public int IresubmitEventWithFlowTrace (String eventName, 
                                            String tid, 
                                            int inttab, 
                                            int stage, 
                                            int flags, 
                                            int traceFlags)
                                     throws  ICxServerError;
                                                                                                
    /**
     * Returns the event table column names on the server.
     */
    public IEventTableColumnNames IgetEventTableColumnNames()
                                                     throws  ICxServerError;
                                                                                                
    /**
     * Returns the collaborations and triggers on the server.
     */
    public CollabAndTriggerDef[] IgetCollaborationsAndTriggers (String collabOrTrigName)
                                                         throws  ICxServerError;
                                                                                                
    /**
     * Searches the event tables for failed events matching the query.
     */
    public FailedEventDef[] IQueryFailedEvents (CollabAndTriggerDef[] IcollabsTriggers, 
                                                String oper, 
                                                String securityToken, 
                                                int layer)
                                         throws  ICxServerError;
                                                                                                
    /**
     * Returns the number of failed events matching the query.
     */
    public int IQueryNumFailedEvents (CollabAndTriggerDef[] IcollabsTriggers, 
                                      String oper, 
                                      String securityToken, 
                                      int layer)
                               throws  ICxServerError;
                                                                                                
    /**
     * Returns the server's time zone.
     */
    public String IgetTimeZone ();
}
