/*
 * Serves the IEngine CORBA interface on the server side by turning each incoming request into a
 * call on an abstract operation that a subclass implements. The ORB passes the operation name to
 * the instance _invoke, which looks it up in a static table to get a case number. The static
 * _invoke then runs that case: it reads the arguments from the request stream in order, calls the
 * operation, and writes either the result or a declared user exception into the reply. The name
 * table, the case labels and the abstract methods must stay in step, so adding an operation means
 * changing all three. The _this methods and _all_interfaces give callers and the ORB this
 * servant's object reference and repository id.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

/**
 * A subclass supplies the operations. Because the class implements InvokeHandler, the ORB delivers
 * every request for an object backed by a subclass instance to the three-argument _invoke below.
 */
public abstract class IEnginePOA extends org.omg.PortableServer.Servant implements IEngineOperations, org.omg.CORBA.portable.InvokeHandler {

    /**
     * This form uses whatever ORB the servant is already associated with, such as through
     * activation or an earlier _this(orb) call. The plain reference it gets is narrowed by
     * IEngineHelper, so callers receive the typed IEngine interface.
     */
    public IEngine _this() {
        return IEngineHelper.narrow(
            ((org.omg.PortableServer.Servant)this)._this_object());
    }

    /**
     * Associates this servant with the given ORB before getting the reference, so it also works
     * when no earlier association exists. Narrowing then checks the reference against IEngine.
     */
    public IEngine _this(org.omg.CORBA.ORB orb) {
        return IEngineHelper.narrow(
            ((org.omg.PortableServer.Servant)this)._this_object(orb));
    }

    /**
     * Only the IEngine repository id is listed, so no base interfaces are reported for this
     * servant.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IEngine:1.0"
    };

    /**
     * Ignores both arguments and returns the shared static array itself, the same instance for
     * every POA and object id, not a copy.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // Operation name -> {interface index, operation index}
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Each key must match, case included, the operation name the client sends. The first value
        // is always 0 because only one interface is served. The second value is the case label in
        // the static _invoke, and the labels run from 0 to 37 with no gaps.
        _methods.put("IgetServerVersion", new int[]{0, 0});
        _methods.put("IfindRunningObjects", new int[]{0, 1});
        _methods.put("IobjectIsUpdated", new int[]{0, 2});
        _methods.put("IgetInterchangeObject", new int[]{0, 3});
        _methods.put("Iload", new int[]{0, 4});
        _methods.put("Iunload", new int[]{0, 5});
        _methods.put("IgetRepositorySession", new int[]{0, 6});
        _methods.put("IgetBusObjSpecSession", new int[]{0, 7});
        _methods.put("IgetRelationshipServices", new int[]{0, 8});
        _methods.put("IgetUtilityService", new int[]{0, 9});
        _methods.put("IgetAllTraceObjects", new int[]{0, 10});
        _methods.put("IgetTraceObject", new int[]{0, 11});
        _methods.put("IloadCollaboration", new int[]{0, 12});
        _methods.put("IgetCollaboration", new int[]{0, 13});
        _methods.put("IgetRunTimeEntity", new int[]{0, 14});
        _methods.put("IgetConnector", new int[]{0, 15});
        _methods.put("IgetDomainStateManager", new int[]{0, 16});
        _methods.put("IgetMonitorManager", new int[]{0, 17});
        _methods.put("IunloadCollaboration", new int[]{0, 18});
        _methods.put("IgetCollaborations", new int[]{0, 19});
        _methods.put("IgetSubmissionManager", new int[]{0, 20});
        _methods.put("IgetCxConfig", new int[]{0, 21});
        _methods.put("IgetFlowTracing", new int[]{0, 22});
        _methods.put("IgetMapService", new int[]{0, 23});
        _methods.put("IshutdownGraceful", new int[]{0, 24});
        _methods.put("IshutdownImmediate", new int[]{0, 25});
        _methods.put("IshutdownComplete", new int[]{0, 26});
        _methods.put("IserverUp", new int[]{0, 27});
        _methods.put("IgetConnController", new int[]{0, 28});
        _methods.put("IfreeMemory", new int[]{0, 29});
        _methods.put("ItotalMemory", new int[]{0, 30});
        _methods.put("Iuptime", new int[]{0, 31});
        _methods.put("IgetLocale", new int[]{0, 32});
        _methods.put("IgetConfiguredMessaging", new int[]{0, 33});
        // This entry and the next return types from the imported GalnoBex package. Their cases
        // marshal the results with the GalnoBex helpers and catch no user exception.
        _methods.put("ItIgetProcessTestDriver", new int[]{0, 34});
        _methods.put("IgetConnectionCache", new int[]{0, 35});
        _methods.put("IgetBOFormatter", new int[]{0, 36});
        _methods.put("IgetBenchCoordinator", new int[]{0, 37});
    }

    /**
     * Example: a request named "Iunload" maps to {0, 5}, so the static _invoke runs case 5, reads
     * one string and calls Iunload. A name missing from the table, including one that differs only
     * in case, gets BAD_OPERATION before any argument is read.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
        int[] servantValues = (int[])_methods.get(method);
        if (servantValues == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Every table entry has 0 as its first value, so the default branch is reached only if an
        // entry is given a different interface index.
        switch (servantValues[0]) {
            case 0:
                return  _invoke(this, servantValues[1], in, rh);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Every case follows the same order: read the arguments from in, call the servant, then create
     * the reply and write the result. The reply is created only after the call returns, so when a
     * declared user exception is caught, the case can still produce an exception reply instead.
     * Any exception a case does not catch, such as a runtime or CORBA system exception, leaves
     * this method for the ORB to handle.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IEngineOperations servant, int index, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
        // Each case either assigns out from createReply or createExceptionReply, or throws, so the
        // value returned at the end always comes from one of those two calls.
        org.omg.CORBA.portable.OutputStream out = null;
        switch (index) {
            case 0:
            {
                // Cases without a try block, like this one, call operations whose abstract
                // declarations have no throws clause, so there is no user exception to marshal.
                String _servant_result = servant.IgetServerVersion();
                out = rh.createReply();
                out.write_string(_servant_result);
                break;
            }
            case 1:
            {
                // Operations with no parameters read nothing from in.
                PrideTia.IInterchangeObject[] _servant_result = servant.IfindRunningObjects();
                out = rh.createReply();
                IInterchangeObjArrayHelper.write(out, _servant_result);
                break;
            }
            case 2:
            {
                // The read is inside the try, but a failed read raises a CORBA system exception,
                // which this catch does not handle. Only ICxServerError thrown by the servant call
                // becomes an exception reply.
                try {
                    String name = in.read_string();
                    servant.IobjectIsUpdated(name);
                    out = rh.createReply();
                } catch (ICxServerError e) {
                    // createExceptionReply starts a reply marked as carrying a user exception, and
                    // the helper then writes the exception into it for the client stub to rebuild.
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 3:
            {
                try {
                    String objectID = in.read_string();
                    PrideTia.IInterchangeObject _servant_result = servant.IgetInterchangeObject(objectID);
                    out = rh.createReply();
                    PrideTia.IInterchangeObjectHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 4:
            {
                try {
                    String name = in.read_string();
                    servant.Iload(name);
                    out = rh.createReply();
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 5:
            {
                try {
                    String name = in.read_string();
                    servant.Iunload(name);
                    out = rh.createReply();
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 6:
            {
                try {
                    // The two strings are read in the order the client marshals them, user
                    // name first and password second. Swapping the reads would swap the arguments
                    // without any error.
                    String userName = in.read_string();
                    String password = in.read_string();
                    IReposSession _servant_result = servant.IgetRepositorySession(userName, password);
                    out = rh.createReply();
                    IReposSessionHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 7:
            {
                // Case 7, like cases 8, 21, 22 and 37, catches ICwServerException rather than
                // ICxServerError. Each catch must match the throws clause of the abstract
                // operation its case calls.
                try {
                    String userName = in.read_string();
                    String password = in.read_string();
                    PrideTia.IBusObjSpecSession session = servant.IgetBusObjSpecSession(userName, password);
                    out = rh.createReply();
                    IBusObjSpecSessionHelper.write(out, session);
                } catch (ICwServerException e) {
                    out = rh.createExceptionReply();
                    ICwServerExceptionHelper.write(out, e);
                }
                break;
            }
            case 8:
            {
                try {
                    // Same ordering rule as above: the user name is read first and the
                    // password second.
                    String userName = in.read_string();
                    String password = in.read_string();
                    PrideTia.IRelationshipServices _servant_result = servant.IgetRelationshipServices(userName, password);
                    out = rh.createReply();
                    IRelationshipServicesHelper.write(out, _servant_result);
                } catch (ICwServerException e) {
                    out = rh.createExceptionReply();
                    ICwServerExceptionHelper.write(out, e);
                }
                break;
            }
            case 9:
            {
                try {
                    // Only the returned service reference is written. No arguments are read for
                    // this operation.
                    IUtilityService _utilSvc = servant.IgetUtilityService();
                    out = rh.createReply();
                    IUtilityServiceHelper.write(out, _utilSvc);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 10:
            {
                try {
                    ITracingEnumeration _servant_result = servant.IgetAllTraceObjects();
                    out = rh.createReply();
                    ITracingEnumerationHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 11:
            {
                try {
                    // The trace name is read first and the trace type second; both must match the
                    // client's write order.
                    String traceName = in.read_string();
                    String traceType = in.read_string();
                    IInterchangeTraceInfo _servant_result = servant.IgetTraceObject(traceName, traceType);
                    out = rh.createReply();
                    IInterchangeTraceInfoHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 12:
            {
                try {
                    String name = in.read_string();
                    // ICollaboration is an interface type, so the helper writes an object
                    // reference and the client receives a reference to the collaboration rather
                    // than its state.
                    PrideTia.ICollaboration _servant_result = servant.IloadCollaboration(name);
                    out = rh.createReply();
                    ICollaborationHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 13:
            {
                try {
                    String collabID = in.read_string();
                    PrideTia.ICollaboration _servant_result = servant.IgetCollaboration(collabID);
                    out = rh.createReply();
                    ICollaborationHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 14:
            {
                try {
                    String name = in.read_string();
                    IRunTimeEntity _servant_result = servant.IgetRunTimeEntity(name);
                    out = rh.createReply();
                    IRunTimeEntityHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 15:
            {
                try {
                    String objectID = in.read_string();
                    IConnector _servant_result = servant.IgetConnector(objectID);
                    out = rh.createReply();
                    IConnectorHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 16:
            {
                try {
                    IDomainStateManager _servant_result = servant.IgetDomainStateManager();
                    out = rh.createReply();
                    IDomainStateManagerHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 17:
            {
                try {
                    IMonitorManager _servant_result = servant.IgetMonitorManager();
                    out = rh.createReply();
                    IMonitorManagerHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 18:
            {
                try {
                    // Arguments are read in parameter order: first the collaboration reference,
                    // then the halt flag. Reading the boolean first would misread the stream,
                    // because the client writes the reference first.
                    PrideTia.ICollaboration collaboration = ICollaborationHelper.read(in);
                    boolean halt = in.read_boolean();
                    servant.IunloadCollaboration(collaboration, halt);
                    // No result is written, so an empty normal reply tells the client that the
                    // unload returned without ICxServerError.
                    out = rh.createReply();
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 19:
            {
                try {
                    // The collaborations come back as an IStringEnumeration reference, not as an
                    // array. The client reads the names through that object.
                    IStringEnumeration names = servant.IgetCollaborations();
                    out = rh.createReply();
                    IStringEnumerationHelper.write(out, names);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 20:
            {
                try {
                    ISubmission submission = servant.IgetSubmissionManager();
                    out = rh.createReply();
                    ISubmissionHelper.write(out, submission);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 21:
            {
                try {
                    ICxConfig config = servant.IgetCxConfig();
                    out = rh.createReply();
                    ICxConfigHelper.write(out, config);
                } catch (ICwServerException e) {
                    out = rh.createExceptionReply();
                    ICwServerExceptionHelper.write(out, e);
                }
                break;
            }
            case 22:
            {
                try {
                    ICxFlowTracing flowTracing = servant.IgetFlowTracing();
                    out = rh.createReply();
                    ICxFlowTracingHelper.write(out, flowTracing);
                } catch (ICwServerException e) {
                    out = rh.createExceptionReply();
                    ICwServerExceptionHelper.write(out, e);
                }
                break;
            }
            case 23:
            {
                try {
                    IMapService _servant_result = servant.IgetMapService();
                    out = rh.createReply();
                    IMapServiceHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 24:
            {
                // The reply is created only after IshutdownGraceful returns, so the client's call
                // completes only once the servant method has finished. If the method throws a
                // runtime exception, no normal reply is built here.
                servant.IshutdownGraceful();
                out = rh.createReply();
                break;
            }
            case 25:
            {
                servant.IshutdownImmediate();
                out = rh.createReply();
                break;
            }
            case 26:
            {
                // IshutdownComplete and IserverUp each write one boolean as the whole reply body.
                boolean _servant_result = servant.IshutdownComplete();
                out = rh.createReply();
                out.write_boolean(_servant_result);
                break;
            }
            case 27:
            {
                boolean _servant_result = servant.IserverUp();
                out = rh.createReply();
                out.write_boolean(_servant_result);
                break;
            }
            case 28:
            {
                try {
                    String name = in.read_string();
                    IControllerWrapper _servant_result = servant.IgetConnController(name);
                    out = rh.createReply();
                    IControllerWrapperHelper.write(out, _servant_result);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 29:
            {
                long _servant_result = servant.IfreeMemory();
                out = rh.createReply();
                // The Java long is written as an IDL long long, the 64-bit type, so the value
                // keeps its full range. ItotalMemory in case 30 is written the same way.
                out.write_longlong(_servant_result);
                break;
            }
            case 30:
            {
                long _servant_result = servant.ItotalMemory();
                out = rh.createReply();
                out.write_longlong(_servant_result);
                break;
            }
            case 31:
            {
                // Uptime is returned as a string rather than a number, so its format is whatever
                // the servant produces.
                String _servant_result = servant.Iuptime();
                out = rh.createReply();
                out.write_string(_servant_result);
                break;
            }
            case 32:
            {
                String _servant_result = servant.IgetLocale();
                out = rh.createReply();
                out.write_string(_servant_result);
                break;
            }
            case 33:
            {
                String _servant_result = servant.IgetConfiguredMessaging();
                out = rh.createReply();
                out.write_string(_servant_result);
                break;
            }
            case 34:
            {
                // This operation and the one in case 35 declare no exceptions, so neither case has
                // a try block.
                ItIProcessTestDriver _servant_result = servant.ItIgetProcessTestDriver();
                out = rh.createReply();
                ItIProcessTestDriverHelper.write(out, _servant_result);
                break;
            }
            case 35:
            {
                IconnectionCache _servant_result = servant.IgetConnectionCache();
                out = rh.createReply();
                IconnectionCacheHelper.write(out, _servant_result);
                break;
            }
            case 36:
            {
                try {
                    IBOFormatter f = servant.IgetBOFormatter();
                    out = rh.createReply();
                    IBOFormatterHelper.write(out, f);
                } catch (ICxServerError e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, e);
                }
                break;
            }
            case 37:
            {
                try {
                    // The benchmark name is the only argument read before the call.
                    String benchmarkName = in.read_string();
                    IBenchCoordinator coordinator = servant.IgetBenchCoordinator(benchmarkName);
                    out = rh.createReply();
                    IBenchCoordinatorHelper.write(out, coordinator);
                } catch (ICwServerException e) {
                    out = rh.createExceptionReply();
                    ICwServerExceptionHelper.write(out, e);
                }
                break;
            }
            // The table only holds indexes 0 to 37, so this is reached only when the static
            // _invoke is called directly with another index.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    /**
     * Called from case 37 with the string read from the request. The ICwServerException it
     * declares is turned into an exception reply there.
     */
    public abstract IBenchCoordinator IgetBenchCoordinator(String benchmarkName) throws ICwServerException;

    public abstract IBOFormatter IgetBOFormatter() throws ICxServerError;

    /**
     * Called from case 35, and ItIgetProcessTestDriver from case 34. Neither declares an
     * exception, so anything they throw goes straight to the ORB.
     */
    public abstract IconnectionCache IgetConnectionCache();

    public abstract ItIProcessTestDriver ItIgetProcessTestDriver();

    public abstract String IgetConfiguredMessaging();

    public abstract String IgetLocale();

    public abstract String Iuptime();

    public abstract long ItotalMemory();

    public abstract long IfreeMemory();

    /**
     * Called from case 28, where path receives the single string read from the request.
     */
    public abstract IControllerWrapper IgetConnController(String path) throws ICxServerError;

    public abstract boolean IserverUp();

    public abstract boolean IshutdownComplete();

    /**
     * This operation and IshutdownGraceful return nothing and declare no exceptions, so cases 25
     * and 24 reply with an empty body.
     */
    public abstract void IshutdownImmediate();

    public abstract void IshutdownGraceful();

    public abstract IMapService IgetMapService() throws ICxServerError;

    public abstract ICxFlowTracing IgetFlowTracing() throws ICwServerException;

    public abstract ICxConfig IgetCxConfig() throws ICwServerException;

    public abstract ISubmission IgetSubmissionManager() throws ICxServerError;

    public abstract IStringEnumeration IgetCollaborations() throws ICxServerError;

    /**
     * Case 18 passes the collaboration reference it read and then the halt flag, in that order.
     */
    public abstract void IunloadCollaboration(ICollaboration collaboration, boolean halt) throws ICxServerError;

    public abstract IMonitorManager IgetMonitorManager() throws ICxServerError;

    public abstract IDomainStateManager IgetDomainStateManager() throws ICxServerError;

    public abstract IConnector IgetConnector(String objectID) throws ICxServerError;

    /**
     * Case 14 passes the single string it reads as collabID.
     */
    public abstract IRunTimeEntity IgetRunTimeEntity(String collabID) throws ICxServerError;

    public abstract ICollaboration IgetCollaboration(String collabID) throws ICxServerError;

    /**
     * Case 12 passes the string it reads as path and writes the returned collaboration reference
     * into the reply.
     */
    public abstract ICollaboration IloadCollaboration(String path) throws ICxServerError;

    /**
     * Case 11 passes the two strings it reads, trace name first and trace type second.
     */
    public abstract IInterchangeTraceInfo IgetTraceObject(String traceName, String traceType) throws ICxServerError;

    public abstract ITracingEnumeration IgetAllTraceObjects() throws ICxServerError;

    public abstract IUtilityService IgetUtilityService() throws ICxServerError;

    /**
     * Cases 6, 7 and 8 all pass user name then password to these three session operations.
     * IgetRepositorySession declares ICxServerError, while this one and IgetBusObjSpecSession
     * declare ICwServerException, and each case catches the matching type.
     */
    public abstract IRelationshipServices IgetRelationshipServices(String userName, String password) throws ICwServerException;

    public abstract IBusObjSpecSession IgetBusObjSpecSession(String userName, String password) throws ICwServerException;

    public abstract IReposSession IgetRepositorySession(String userName, String password) throws ICxServerError;

    /**
     * Cases 5 and 4 pass the single string they read as path to Iunload and Iload, then send an
     * empty reply.
     */
    public abstract void Iunload(String path) throws ICxServerError;

    public abstract void Iload(String path) throws ICxServerError;

    public abstract IInterchangeObject IgetInterchangeObject(String objectID) throws ICxServerError;

    /**
     * Case 2 passes the string it reads as name, and an ICxServerError from this call becomes an
     * exception reply.
     */
    public abstract void IobjectIsUpdated(String name) throws ICxServerError;

    /**
     * Case 1 reads no arguments and writes the returned array with IInterchangeObjArrayHelper.
     */
    public abstract IInterchangeObject[] IfindRunningObjects();

    /**
     * Case 0 writes the returned string directly as the whole reply body.
     */
    public abstract String IgetServerVersion();
}
