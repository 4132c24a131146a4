/*
 * Declares the engine's server-side operations. These cover version, uptime, locale and memory
 * queries; loading and unloading objects and collaborations; lookups of connectors, managers and
 * services; credential-based session factories; and shutdown control. Most methods declare
 * ICxServerError or ICwServerException, while the status and shutdown calls declare no checked
 * exception.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.ItIProcessTestDriver;

public interface    IEngineOperations
{
    public String IgetServerVersion();
    /**
     * Returns the running objects as an array, whereas IgetCollaborations returns an
     * IStringEnumeration.
     */
    public IInterchangeObject[] IfindRunningObjects();
    public void IobjectIsUpdated(String uniqueIdentifier) throws ICxServerError;
    public IInterchangeObject IgetInterchangeObject(String identifier) throws ICxServerError;
    /**
     * Iload takes an object uid while Iunload takes a unique name.
     */
    public void Iload(String objectUid) throws ICxServerError;
    public void Iunload(String uniqueName) throws ICxServerError;
    /**
     * These three factories take a user name and password. The repository session reports failure
     * as ICxServerError, and the other two use ICwServerException.
     */
    public IReposSession IgetRepositorySession(String userName,
                                              String password) throws ICxServerError;
    public IBusObjSpecSession IgetBusObjSpecSession(String userName,
                                                   String password) throws ICwServerException;
    public IRelationshipServices IgetRelationshipServices(String userName,
                                                          String password) throws ICwServerException;
    public IUtilityService IgetUtilityService() throws ICxServerError ;
    public ITracingEnumeration IgetAllTraceObjects() throws ICxServerError;
    public IInterchangeTraceInfo IgetTraceObject(String traceName,
                                                String traceType) throws ICxServerError;
    public ICollaboration IloadCollaboration(String uniqueIdentifier) throws ICxServerError;
    public ICollaboration IgetCollaboration(String uniqueIdentifier)  throws ICxServerError;
    public IRunTimeEntity IgetRunTimeEntity(String entityUid) throws ICxServerError;
    public IConnector IgetConnector(String connectorUid) throws ICxServerError;
    public IDomainStateManager IgetDomainStateManager() throws ICxServerError;
    public IMonitorManager IgetMonitorManager() throws ICxServerError;
   /**
    * halt is handed to CollaborationGroup.deactivateCollabGroup as its halt flag (halting rather than terminating).
    */
   public void IunloadCollaboration(ICollaboration collaboration,
                                      boolean halt) throws ICxServerError;
    public IStringEnumeration IgetCollaborations() throws ICxServerError;
    public ISubmission IgetSubmissionManager() throws ICxServerError;
    public ICxConfig IgetCxConfig()  throws ICwServerException;
    public ICxFlowTracing IgetFlowTracing()  throws ICwServerException;
    public IMapService IgetMapService() throws ICxServerError;
    /**
     * The two shutdown calls return nothing, so IshutdownComplete is the only shown way to ask
     * whether shutdown has finished.
     */
    public void IshutdownGraceful();
    public void IshutdownImmediate();
    public boolean IshutdownComplete();
    public  boolean IserverUp();
    public IControllerWrapper IgetConnController(
                String connectorControllerID)  throws ICxServerError;
    /**
     * Memory figures come back as long values, while uptime comes back as a String.
     */
    public long IfreeMemory();
    public long ItotalMemory();
    public String Iuptime();
    public String IgetLocale();
    public String IgetConfiguredMessaging();
    public  ItIProcessTestDriver ItIgetProcessTestDriver();
    public  IconnectionCache IgetConnectionCache();
    public IBOFormatter IgetBOFormatter() throws ICxServerError;
    /**
     * Unlike the other manager getters, this one takes a benchmark name and throws
     * ICwServerException.
     */
    public IBenchCoordinator IgetBenchCoordinator(String benchmarkName)  throws ICwServerException;
} // end of interface
