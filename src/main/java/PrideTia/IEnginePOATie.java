/*
 * Routes every engine request that reaches this servant to a separate IEngineOperations object, so
 * the engine logic does not have to extend the POA servant base class. Each business method reads
 * the current delegate field once. It passes the arguments and the return value through unchanged,
 * and checked exceptions propagate to the caller as thrown. The delegate and an optional POA are
 * the only state. The delegate must be set, through a constructor or the setter, before any
 * request arrives, and the POA field only changes which adapter _default_POA reports.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.ItIProcessTestDriver;

import org.omg.PortableServer.POA;

public class IEnginePOATie extends IEnginePOA
{
    //instance variables
    private IEngineOperations _delegate;

    /**
     * Optional adapter chosen at construction. It stays null when the one-argument constructor is
     * used, and then _default_POA falls back to the inherited default.
     */
    private POA _poa;
    /**
     * 
     * @param delegate
     */
    public IEnginePOATie(IEngineOperations delegate)
    {
        // Leaves _poa null, so this servant reports the inherited default POA.
        this._delegate = delegate;
    }
    /**
     * 
     * @param delegate
     * @param poa
     */
    public IEnginePOATie(IEngineOperations delegate, POA poa)
    {
        this._delegate = delegate;
        // Storing the POA makes _default_POA return it rather than the inherited default.
        this._poa = poa;
    }
    /**
     * 
     * @return IEngineOperations
     */
    public IEngineOperations _delegate()
    {
        // Returns the field's own reference, so callers can reach delegate methods that the tie
        // does not expose.
        return this._delegate;
    }
    /**
     * 
     * @param delegate
     */
    public void _delegate(IEngineOperations delegate)
    {
        // Replaces the target for all later requests; a request already running keeps the object
        // it read from the field. No null check is made here.
        this._delegate = delegate;
    }

    public POA _default_POA() 
    {
        // A POA given at construction takes precedence; otherwise the servant base class decides,
        // just as for a servant without a stored POA.
        if(_poa != null) 
        {
            return _poa;
        } 
        else 
        {
            return super._default_POA();
        }
    }

    public String IgetServerVersion()
    {
        // Each pass-through reads _delegate afresh, so a delegate swapped through the setter takes
        // effect on the next call.
        return _delegate.IgetServerVersion();
    }

    public IInterchangeObject [] IfindRunningObjects()
    {
        // The array comes straight from the delegate, so a null or empty result reaches the caller
        // as it is.
        return _delegate.IfindRunningObjects();
    }
    /**
     * 
     * @param name
     * @exception ICxServerError
     */
    public void IobjectIsUpdated(java.lang.String name)
        throws ICxServerError
    {
        // A checked ICxServerError from the delegate is not caught here and travels back to the
        // caller unchanged.
        _delegate.IobjectIsUpdated(name);
    }
    /**
     * 
     * @param name
     * @return IInterchangeObject
     * @exception ICxServerError
     */
    public IInterchangeObject IgetInterchangeObject(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IgetInterchangeObject(name);
    }
    /**
     * 
     * @param name
     * @exception ICxServerError
     */
    public void Iload(java.lang.String name)
        throws ICxServerError
    {
        _delegate.Iload(name);
    }
    /**
     * 
     * @param name
     * @exception ICxServerError
     */
    public void Iunload(java.lang.String name)
        throws ICxServerError
    {
        _delegate.Iunload(name);
    }
    /**
     * 
     * @param userName
     * @param password
     * @return IReposSession
     * @exception ICxServerError
     */
    public IReposSession IgetRepositorySession(java.lang.String userName, java.lang.String password)
        throws ICxServerError
    {
        // User name and password are handed to the delegate without inspection; any checking of
        // them is left to the delegate.
        return _delegate.IgetRepositorySession(userName, password);
    }
    /**
     * 
     * @param userName
     * @param password
     * @return IBusObjSpecSession
     * @exception ICwServerException
     */
    public IBusObjSpecSession IgetBusObjSpecSession(java.lang.String userName, java.lang.String password)
        throws ICwServerException
    {
        // Declares ICwServerException rather than ICxServerError, as do the relationship-services,
        // configuration, flow-tracing and benchmark lookups, so callers of these must catch that
        // type.
        return _delegate.IgetBusObjSpecSession(userName, password);
    }
    /**
     * 
     * @param userName
     * @param password
     * @return IRelationshipServices
     * @exception ICwServerException
     */
    public IRelationshipServices IgetRelationshipServices(java.lang.String userName, java.lang.String password)
        throws ICwServerException
    {
        return _delegate.IgetRelationshipServices(userName, password);
    }
    /**
     * 
     * @return IUtilityService
     * @exception ICxServerError
     */
    public IUtilityService IgetUtilityService()
        throws ICxServerError
    {
        return _delegate.IgetUtilityService();
    }
    /**
     * 
     * @return ITracingEnumeration
     * @exception ICxServerError
     */
    public ITracingEnumeration IgetAllTraceObjects()
        throws ICxServerError
    {
        return _delegate.IgetAllTraceObjects();
    }
    /**
     * 
     * @param traceName
     * @param traceType
     * @return IInterchangeTraceInfo
     * @exception ICxServerError
     */
    public IInterchangeTraceInfo IgetTraceObject(java.lang.String traceName, java.lang.String traceType)
        throws ICxServerError
    {
        return _delegate.IgetTraceObject(traceName, traceType);
    }
    /**
     * 
     * @param name
     * @return ICollaboration
     * @exception ICxServerError
     */
    public ICollaboration IloadCollaboration(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IloadCollaboration(name);
    }
    /**
     * 
     * @param name
     * @return ICollaboration
     * @exception ICxServerError
     */
    public ICollaboration IgetCollaboration(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IgetCollaboration(name);
    }
    /**
     * 
     * @param name
     * @return IRunTimeEntity
     * @exception ICxServerError
     */
    public IRunTimeEntity IgetRunTimeEntity(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IgetRunTimeEntity(name);
    }
    /**
     * 
     * @param name
     * @return IConnector
     * @exception ICxServerError
     */
    public IConnector IgetConnector(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IgetConnector(name);
    }
    /**
     * 
     * @return IDomainStateManager
     * @exception ICxServerError
     */
    public IDomainStateManager IgetDomainStateManager()
        throws ICxServerError
    {
        return _delegate.IgetDomainStateManager();
    }
    /**
     * 
     * @return IMonitorManager
     * @exception ICxServerError
     */
    public IMonitorManager IgetMonitorManager()
        throws ICxServerError
    {
        return _delegate.IgetMonitorManager();
    }
    /**
     * 
     * @param collaboration
     * @param halt
     * @exception ICxServerError
     */
    public void IunloadCollaboration(ICollaboration collaboration, boolean halt)
        throws ICxServerError
    {
        // Both the collaboration reference and the halt flag go to the delegate unchanged; what
        // halting changes is decided there.
        _delegate.IunloadCollaboration(collaboration, halt);
    }
    /**
     * 
     * @return IStringEnumeration
     * @exception ICxServerError
     */
    public IStringEnumeration IgetCollaborations()
        throws ICxServerError
    {
        return _delegate.IgetCollaborations();
    }
    /**
     * 
     * @return ISubmission
     * @exception ICxServerError
     */
    public ISubmission IgetSubmissionManager()
        throws ICxServerError
    {
        return _delegate.IgetSubmissionManager();
    }
    /**
     * 
     * @return ICxConfig
     * @exception ICwServerException
     */
    public ICxConfig IgetCxConfig()
        throws ICwServerException
    {
        return _delegate.IgetCxConfig();
    }
    /**
     * 
     * @return ICxFlowTracing
     * @exception ICwServerException
     */
    public ICxFlowTracing IgetFlowTracing()
        throws ICwServerException
    {
        return _delegate.IgetFlowTracing();
    }
    /**
     * 
     * @return IMapService
     * @exception ICxServerError
     */
    public IMapService IgetMapService()
        throws ICxServerError
    {
        return _delegate.IgetMapService();
    }

    public void IshutdownGraceful()
    {
        // Graceful and immediate shutdown both return nothing; whether shutdown has finished is
        // reported separately by IshutdownComplete.
        _delegate.IshutdownGraceful();
    }

    public void IshutdownImmediate()
    {
        _delegate.IshutdownImmediate();
    }
    /**
     * 
     * @return boolean
     */
    public boolean IshutdownComplete()
    {
        return _delegate.IshutdownComplete();
    }
    /**
     * 
     * @return boolean
     */
    public boolean IserverUp()
    {
        return _delegate.IserverUp();
    }
    /**
     * 
     * @param name
     * @return IControllerWrapper
     * @exception ICxServerError
     */
    public IControllerWrapper IgetConnController(java.lang.String name)
        throws ICxServerError
    {
        return _delegate.IgetConnController(name);
    }
    /**
     * 
     * @return long
     */
    public long IfreeMemory()
    {
        // Memory figures are whatever long values the delegate reports; the tie does no unit
        // conversion.
        return _delegate.IfreeMemory();
    }
    /**
     * 
     * @return long
     */
    public long ItotalMemory()
    {
        return _delegate.ItotalMemory();
    }
    /**
     * 
     * @return String
     */
    public java.lang.String Iuptime()
    {
        return _delegate.Iuptime();
    }
    /**
     * 
     * @return String
     */
    public java.lang.String IgetLocale()
    {
        return _delegate.IgetLocale();
    }
    /**
     * 
     * @return String
     */
    public java.lang.String IgetConfiguredMessaging()
    {
        return _delegate.IgetConfiguredMessaging();
    }
    /**
     * 
     * @return ItIProcessTestDriver
     */
    public ItIProcessTestDriver ItIgetProcessTestDriver()
    {
        // ItIProcessTestDriver and IconnectionCache come from the GalnoBex imports rather than
        // from this package.
        return _delegate.ItIgetProcessTestDriver();
    }
    /**
     * 
     * @return IconnectionCache
     */
    public IconnectionCache IgetConnectionCache()
    {
        return _delegate.IgetConnectionCache();
    }
    /**
     * 
     * @return IBOFormatter
     * @exception ICxServerError
     */
    public IBOFormatter IgetBOFormatter()
        throws ICxServerError
    {
        return _delegate.IgetBOFormatter();
    }
    /**
     * 
     * @param benchmarkName
     * @return IBenchCoordinator
     * @exception ICwServerException
     */
    public IBenchCoordinator IgetBenchCoordinator(java.lang.String benchmarkName)
        throws ICwServerException
    {
        // The benchmark name is forwarded as given, so a null or unknown name is handled by the
        // delegate.
        return _delegate.IgetBenchCoordinator(benchmarkName);
    }
} // class IEnginePOATie
