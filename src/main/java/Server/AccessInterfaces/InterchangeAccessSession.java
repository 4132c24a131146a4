package Server.AccessInterfaces;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.FailedBeforeExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileReturningFromCollaborationException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.IdlBusinessObjectClasses.IdlBusinessObject;
import PrineVel.IdlBusinessObjectClasses.IdlBusinessObjectArray;
import PrineVel.StringMessage;

import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectHelper;
import SydeFen.ICxAccessError;
import SydeFen.IExecuteCollaborationError;
import SydeFen.IInterchangeAccessSessionPOA;

import Server.InterchangeServerMain;
import Server.OrbObjActivator;

import com.valredor.DataHandlers.DataHandler;

/*
 * Engine Access Implementation
 */

public class InterchangeAccessSession extends IInterchangeAccessSessionPOA {

	public static final String copyrights = "Licensed Material - Property of ExampleCorp "
		+ "ExampleCorp(R) Integrator(R) Servers, 5724-C10. (C) Copyright ExampleCorp. "
		+ "1997-2002 - All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication ordisclosure restricted by GSA ADP "
		+ "Schedule Contract with ExampleCorp.";

	/**
	 * Current locale we are running in
	 */
	private java.util.Locale locale = null;

	private String userName = null;
        private InstanceQueue instanceQueue = null;
	private int TRACE_LEVEL1 = 1;
	private int TRACE_LEVEL5 = 5;
	public static String DATAHANDLERS = "DATAHANDLERS";
	public static String TRACINGSUBSYSTEM = "TracingSubSystem";
    private static String ICREATEBUSINESSOBJECTFROM = "IcreateBusinessObjectFrom ";
    private static String IEXECUTECOLLABORATION = "IexecuteCollaboration ";
    private static String IEXECUTECOLLABORATIONEXTFMT = "IexecuteCollaborationExtFmt ";

	/*
	 * @param userName name of access client
	 */
	public InterchangeAccessSession(String userName) {
		super();
		this.userName	= userName;
		// Each session owns one instance queue, keyed by the access client's user name.
		this.instanceQueue = new InstanceQueue(userName);
	}

	/*
	 * Creates a Business Object with specified name and verb and returns it.
	 * @param IdlBoName name of new Business Object
	 * @param verb verb to use in business object
	 * @return IBusinessObject reference
	 */
	public IBusinessObject IcreateBusinessObjectWithVerb(String IdlBoName, String verb)
			throws ICxAccessError {
		IdlBusinessObject  IdlBO = new IdlBusinessObject(IdlBoName, verb);
		// Applies the locale the access client set, if any, to the new business object before it
		// is registered.
		if ((locale != null) && (IdlBO != null)) {
			IdlBO.getContent().setLocale(locale);
		}
		try {
			return IBusinessObjectHelper.narrow(OrbObjActivator.registerObject((Object)IdlBO));
		} catch (CorbaActiveObjException corbaEx) {
			throw new ICxAccessError(corbaEx.getMessage());
		}
	}

	/*
	 * Creates a Business Object with specified name and no verb and returns it.
	 * @param IdlBoName name of new Business Object
	 * @return IBusinessObject reference
	 */
	public IBusinessObject IcreateBusinessObject(String IdlBoName)
			throws ICxAccessError {
		IdlBusinessObject  IdlBO = new IdlBusinessObject(IdlBoName, null);
		if ((locale != null) && (IdlBO != null)) {
			IdlBO.getContent().setLocale(locale);
		}
		try {
			return IBusinessObjectHelper.narrow(OrbObjActivator.registerObject((Object)IdlBO));
		} catch (CorbaActiveObjException corbaEx) {
			throw new ICxAccessError(corbaEx.getMessage());
		}
	}

	/*
	 * Creates an array of Business Objects with specified name and returns it.
	 * @param IdlBoName name of new Business Object Array
	 * @return IBusinessObjectArray reference
	 */
	public IBusinessObjectArray IcreateBusinessObjectArray (String IdlBoName) throws ICxAccessError {
		IdlBusinessObjectArray  IdlBORef = new IdlBusinessObjectArray(IdlBoName);
		// The locale is applied to each non-null business object in the array's content before
		// registration.
		if ((locale != null) && (IdlBORef != null) && (IdlBORef.getContent() != null)) {
			java.util.Enumeration boObjectList = IdlBORef.getContent().getObjectList();
			while (boObjectList.hasMoreElements()) {
				BusinessObject  boObject = (BusinessObject) boObjectList.nextElement();
				if (boObject != null) {
					boObject.setLocale(locale);
				}
			}
		}
		try {
			return IBusinessObjectArrayHelper.narrow(OrbObjActivator.registerObject((Object)IdlBORef));
		} catch (CorbaActiveObjException corbaEx) {
			throw new ICxAccessError(corbaEx.getMessage());
		}
	}

	/*
	 * Creates a Business Object with specified name from a specified external format
	 * and returns it.
	 * @param inputData String representation of business object
	 * @param dh DataHandler Name of external data format
	 * @return IBusinessObject reference
	 */
	public IBusinessObject IcreateBusinessObjectFrom (String inputData, String dh)
	throws ICxAccessError {
		BusinessObject   boObject = null;
		DataHandler handler  = null;
		IdlBusinessObject idlBoObject = null;
		IBusinessObject businessObjectRef = null;

		try {
			// The name "ValreDorBoFormat", matched without regard to case, is parsed directly
			// from the string message. Any other name is looked up as a data handler. Every
			// failure, including a null dh, is logged and rethrown as ICxAccessError.
			if (dh.equalsIgnoreCase("ValreDorBoFormat")) {
				StringMessage strMsg = new StringMessage(inputData, true);
				boObject = new BusinessObject(strMsg);
            } else {
	            handler = DataHandler.createHandler(null, dh, null);
				handler.setOption(TRACINGSUBSYSTEM, DATAHANDLERS);

				if (locale != null)  //Set locale sent from Access Client
				{
					handler.setLocale(locale);
				}

				boObject  = (BusinessObject)(handler.getBO(inputData, null));
			}
			if ((locale != null) && (boObject != null)) {
				boObject.setLocale(locale);
			}
			idlBoObject = new IdlBusinessObject(boObject);
			// This method activates the servant on the root POA directly, while the other create
			// methods go through OrbObjActivator.
			businessObjectRef = IBusinessObjectHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idlBoObject));
			idlBoObject = null;
		} catch (Throwable t) {
			String exceptionText = CxLogging.getExceptionString(t);
			String msg1 = CxContext.msgs.generateMsg(30018, 6, this.userName, ICREATEBUSINESSOBJECTFROM, exceptionText).getMsg();
			CxContext.log.logMsg(CxContext.msgs.generateMsg(30018, 6, this.userName, ICREATEBUSINESSOBJECTFROM, exceptionText));
			throw new ICxAccessError (msg1);
		}

		return (businessObjectRef);
	}

	/*
	 * Executes specified collaboration and returns the results
	 * @param collabName name of the collaboration to execute
	 * @param execMethodName name of the collaboration method to run
	 * @param boRef business object sent by the access client
	 * @return IBusinessObject reference to the returned business object
	 */
	public IBusinessObject IexecuteCollaboration (String collabName, String execMethodName, IBusinessObject boRef)
		throws IExecuteCollaborationError {
		BusinessObject   returnedData = null;
		EngineInterface XMLEngine = null;
		CollaborationManager collabManager = null;
		DeliveryItem requestedItem = new DeliveryItem();
		IdlBusinessObject boIdlRef = null;
		BusinessObject   boFromIdlRef = null;
		java.lang.Object poaObject = null;
		poaObject = boRef;
		IBusinessObject retBusinessObjectRef = null;
		IdlBusinessObject boReturnedIdlRef = null;

		try {
			//Retrieve engine
			XMLEngine = EngineGlobals.getEngine();

			try {
				collabManager = XMLEngine.getCollaboration(collabName);
				//make sure a collaboration with specified name exists
			} catch (CxEngineObjectNotFound e) {
				throw new IExecuteCollaborationError(e.getMessage(), -1);
			}

			try {
				// The client reference has to resolve to a servant active on the root POA. A
				// reference that is inactive or belongs to a different adapter is reported with
				// code -1.
				boIdlRef = (IdlBusinessObject)CxCorbaConfig.getRootPOA().reference_to_servant((org.omg.CORBA.Object)poaObject);
			} catch (org.omg.PortableServer.POAPackage.ObjectNotActive onae) {
				throw new IExecuteCollaborationError(onae.getMessage(), -1);
			} catch (org.omg.PortableServer.POAPackage.WrongAdapter wae) {
				throw new IExecuteCollaborationError(wae.getMessage(), -1);
			} catch (org.omg.PortableServer.POAPackage.WrongPolicy wpe) {
				throw new IExecuteCollaborationError(wpe.getMessage(), -1);
			}

			boFromIdlRef = boIdlRef.getContent();

			// The session locale is taken from the first incoming business object only while no
			// locale has been set. After that, every business object this session returns is
			// tagged with that locale.
			if (locale == null) {
				if (boFromIdlRef != null) {
					locale = boFromIdlRef.getLocale();
				}
			}

			// The event ids and the flow execution context must be set before the trace-level
			// checks, because getFlowContext() is read right after. The finally block clears the
			// flow context on every path out of this method.
			boFromIdlRef.setObjectEventIds(new java.lang.Object());
                        
			boFromIdlRef.updateFlowExecContext(userName, "Access", null);

			if (boFromIdlRef.getFlowContext().getTraceLevel() == 2) {
				CxContext.trace.write(boFromIdlRef.getName(), 0, InterchangeServerMain.getServerName(), "Access client sending Business Object " +
						boFromIdlRef.getName() + "." +  boFromIdlRef.getVerb() + " (Key(s) " +
						boFromIdlRef.getFlowContext().getKey() + ")" + " to the collaboration " + collabName );
			} else if (boFromIdlRef.getFlowContext().getTraceLevel() >= 3)  {
				CxContext.trace.write(boFromIdlRef.getName(), 0, InterchangeServerMain.getServerName(), "Access client sending Business Object " +
						boFromIdlRef.getName() + "." +  boFromIdlRef.getVerb() + " (Key(s) " +
						boFromIdlRef.getFlowContext().getKey() + ")" + " to the collaboration " + collabName + " & Business Object Dump ", boFromIdlRef.dump() );
			}

			// The servant reference is dropped here, and only the unwrapped business object is
			// handed on to the collaboration.
			boIdlRef = null;        // no longer needed, GC it ASAP.
			requestedItem.setContent(boFromIdlRef);

			String msg;
			try {
		            // With event sequencing on, the request is queued and assigned on this
		            // session's instance queue before the collaboration runs. Every path after
		            // this point must call unlock so that later requests for the same instance are
		            // not blocked.
		            if(CxContext.isEventSequencingEnabled()) {
		                if (collabManager.isActive()) {
					if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
					    trace(collabManager,"AccessSession "+this.userName+". enqueueOnIQSync: perform sequencing of synchronous event " + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys());
					}
					enqueueOnIQSync(requestedItem);
					if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
					    trace(collabManager,"AccessSession "+this.userName+". EnqueueOnIQSync: performed sequencing of synchronous event " + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys());
					}
				}
			        else{
					msg = CxContext.msgs.generateMsg(30003,6, collabManager.getName()).getMsg();
		                	throw new IExecuteCollaborationError(msg, -1);
				}
		            }

			    /**If the collaboration is no longer active, release the request
			     *from the instance queue before failing.
			     */
			    if (!collabManager.isActive()) {
			    	unlock(requestedItem);
				msg = CxContext.msgs.generateMsg(30003,6, collabManager.getName()).getMsg();
		        	throw new IExecuteCollaborationError(msg, -1);
			    }

			    if(traceEnabled(collabManager, this.TRACE_LEVEL5)) {
				trace(collabManager,"AccessSession "+this.userName+" calling collaboration with "+requestedItem.getContent().dump());
			    }

			    returnedData = collabManager.executeCollaboration(execMethodName, requestedItem);
                            // The queue entry is released only after executeCollaboration returns.
                            // A failure here is handled by the catch blocks below, which unlock
                            // the entry themselves.
                            unlock(requestedItem);
                            if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                            }

			    requestedItem = null; //done with it; gc it if possible.
            		}
			catch(IExecuteCollaborationError e)
			{
				throw e;
			}
			catch (InterchangeExceptions e) {
                                unlock(requestedItem);
                                if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                    trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                                }

				// Error codes sent back to the access client: -1 means the failure happened before
				// the collaboration ran, -2 during the run, -3 while returning, and 0 for any
				// other failure.
				if (e instanceof FailedBeforeExecutingCollaborationException) {
				    throw new IExecuteCollaborationError(e.getMessage(),-1);
				}
				else if (e instanceof FailedWhileExecutingCollaborationException) {
		       			throw new IExecuteCollaborationError(e.getMessage(),-2);
				}
		    		else if (e instanceof FailedWhileReturningFromCollaborationException) {
				   	throw new IExecuteCollaborationError(e.getMessage(),-3);
				}
		    		else {
				   	throw new IExecuteCollaborationError(e.getMessage(),0);
		    		}
			}
			catch (Throwable t) {
				CxContext.msgs.generateMsg(30018,6,this.userName, IEXECUTECOLLABORATION, CxLogging.getExceptionString(t) );
                                unlock(requestedItem);
                                if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                    trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                                }

				throw new IExecuteCollaborationError(t.getMessage(),0);
			}

			if(traceEnabled(collabManager, this.TRACE_LEVEL5)) {
			    trace(collabManager,"AccessSession "+this.userName+" returning from collaboration with "+ returnedData.dump());
			}

			if ((locale != null) && (returnedData != null)) {
				//Set locale of IDL business object to one set by access client
				returnedData.setLocale(locale);
			}

			// The result is registered as a new CORBA object. The client is expected to release it
			// with IreleaseBusinessObject.
			boReturnedIdlRef = new IdlBusinessObject(returnedData);
			returnedData = null;
			try {
				retBusinessObjectRef = IBusinessObjectHelper.narrow(OrbObjActivator.registerObject((Object)boReturnedIdlRef));
			} catch (CorbaActiveObjException corbaEx) {
				throw new IExecuteCollaborationError(corbaEx.getMessage(), 0);
			} catch (org.omg.CORBA.SystemException e) {
				throw new IExecuteCollaborationError(e.getMessage(), 0);
			}
		} finally {
			CxContext.unsetFlowContext();
		}
		return (retBusinessObjectRef);
	}

	/*
	 * Executes specified collaboration with a business object given in an
	 * external format and returns the result in the same format
	 * @param collabName name of the collaboration to execute
	 * @param execMethodName name of the collaboration method to run
	 * @param boInputData String representation of business object
	 * @param boInputDataHandlerName name of external data format
	 * @param verb verb to set on the business object
	 * @return String representation of the returned business object
	 */
	public String IexecuteCollaborationExtFmt (String collabName, String execMethodName, String boInputData, String boInputDataHandlerName, String verb)
		throws IExecuteCollaborationError {
		BusinessObject   boFromIdlRef = null;
		EngineInterface XMLEngine = null;
		CollaborationManager collabManager = null;
		DeliveryItem requestedItem = new DeliveryItem();
		BusinessObject returnedData = null;

		DataHandler handler  = null;
		try
		{
			// Input parsing errors are reported with code -1 before any engine or queue work
			// begins, so nothing needs to be unlocked at that point.
			if (boInputDataHandlerName.equalsIgnoreCase("ValreDorBoFormat"))
			{
				StringMessage strMsg = new StringMessage(boInputData, true);
				boFromIdlRef = new BusinessObject(strMsg);
			}
            else
            {
				handler = DataHandler.createHandler(null, boInputDataHandlerName, null);

				handler.setOption(TRACINGSUBSYSTEM, DATAHANDLERS);
				if (locale != null)  //Set locale sent from Access Client
				{
					handler.setLocale(locale);
				}

				boFromIdlRef =  (BusinessObject)(handler.getBO(boInputData, null));
			}

			//Set the verb of business object sent by access client
			boFromIdlRef.setVerb(verb);
			if ((locale == null) && (boFromIdlRef != null)) {
				locale = boFromIdlRef.getLocale();
			}
		} catch (BusObjSpecNameNotFoundException e) {

            CxContext.log.logMsg(CxContext.msgs.generateMsg(63, 6, e.getMessage()).getFormattedMsg());
            throw new IExecuteCollaborationError(e.getMessage(), -1);

        } catch(Throwable t) {

            CxContext.log.logMsg(CxContext.msgs.generateMsg(30016, 1, t.toString()).getFormattedMsg());
            throw new IExecuteCollaborationError(t.getMessage(), -1);
        }

		String returnedResult = null;
		try {
			//Retrieve engine
			XMLEngine = EngineGlobals.getEngine();

			try {
				collabManager = XMLEngine.getCollaboration(collabName);
				//make sure a collaboration with specified name exists
			} catch (CxEngineObjectNotFound e) {
				throw new IExecuteCollaborationError(e.getMessage(), -1);
			}
			boFromIdlRef.setObjectEventIds(new java.lang.Object());

			boFromIdlRef.updateFlowExecContext(userName, "Access", null);

			if (boFromIdlRef.getFlowContext().getTraceLevel() == 2) {
				CxContext.trace.write(boFromIdlRef.getName(), 0, InterchangeServerMain.getServerName(), "Access client sending Business Object " +
						boFromIdlRef.getName() + "." +  boFromIdlRef.getVerb() + " (Key(s) " +
						boFromIdlRef.getFlowContext().getKey() + ")" + " to the collaboration " + collabName );
			} else if (boFromIdlRef.getFlowContext().getTraceLevel() >= 3)  {
				CxContext.trace.write(boFromIdlRef.getName(), 0, InterchangeServerMain.getServerName(), "Access client sending Business Object " +
						boFromIdlRef.getName() + "." +  boFromIdlRef.getVerb() + " (Key(s) " +
						boFromIdlRef.getFlowContext().getKey() + ")" + " to the collaboration " + collabName + " & Business Object Dump ", boFromIdlRef.dump() );
			}

			requestedItem.setContent(boFromIdlRef);

			String msg;
			try {
		            if(CxContext.isEventSequencingEnabled()) {
		                if (collabManager.isActive()) {
					if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
					    trace(collabManager,"AccessSession "+this.userName+". enqueueOnIQSync: perform sequencing of synchronous event " + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys());
					}
					enqueueOnIQSync(requestedItem);
					if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
					    trace(collabManager,"AccessSession "+this.userName+". EnqueueOnIQSync: performed sequencing of synchronous event " + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys());
					}
				}
			        else{
					msg = CxContext.msgs.generateMsg(30003,6, collabManager.getName()).getMsg();
		                	throw new IExecuteCollaborationError(msg, -1);
				}
		            }

			    /**If the collaboration is no longer active, release the request
			     *from the instance queue before failing.
			     */
			    if (!collabManager.isActive()) {
			    	unlock(requestedItem);
				msg = CxContext.msgs.generateMsg(30003,6, collabManager.getName()).getMsg();
		        	throw new IExecuteCollaborationError(msg, -1);
			    }

			    if(traceEnabled(collabManager, this.TRACE_LEVEL5)) {
				trace(collabManager,"AccessSession "+this.userName+" calling collaboration with "+requestedItem.getContent().dump());
			    }

                            returnedData = collabManager.executeCollaboration(execMethodName, requestedItem);
                            unlock(requestedItem);
                            if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                            }

			}
			catch(IExecuteCollaborationError e)
			{
				throw e;
			}
			catch (InterchangeExceptions e) {
				unlock(requestedItem);
                                if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                    trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                                }

				if (e instanceof FailedBeforeExecutingCollaborationException) {
				    throw new IExecuteCollaborationError(e.getMessage(),-1);
				}
				else if (e instanceof FailedWhileExecutingCollaborationException) {
		       			throw new IExecuteCollaborationError(e.getMessage(),-2);
				}
		    		else if (e instanceof FailedWhileReturningFromCollaborationException) {
				   	throw new IExecuteCollaborationError(e.getMessage(),-3);
				}
		    		else {
				   	throw new IExecuteCollaborationError(e.getMessage(),0);
		    		}
			}
			catch (Throwable t) {
			    CxContext.msgs.generateMsg(30018,6,this.userName, IEXECUTECOLLABORATION, CxLogging.getExceptionString(t) );
			    unlock(requestedItem);
                            if(traceEnabled(collabManager, this.TRACE_LEVEL1)) {
                                trace(collabManager,"user vame "+this.userName+". unlock: remove processed event" + requestedItem.getBusinessObject().getName() + requestedItem.getBusinessObject().getVerb() + requestedItem.getBusinessObject().getPrintableKeys() + " from Instance queue");
                            }


			    throw new IExecuteCollaborationError(t.getMessage(),0);
			}

			if(traceEnabled(collabManager, this.TRACE_LEVEL5)) {
			    trace(collabManager,"AccessSession "+this.userName+" returning from collaboration with "+ returnedData.dump());
			}

			if ((locale != null) && (returnedData != null)) {
				//Set locale of IDL business object to one set by access client
				returnedData.setLocale(locale);
			}

			// The result is written back in the same format as the input. Any other format reuses
			// the handler created during parsing. A conversion failure is reported with code -3,
			// because the collaboration has already finished.
			try {

				if (boInputDataHandlerName.equalsIgnoreCase("ValreDorBoFormat")) {
					returnedResult = returnedData.toStringMessage().toString();
				} else {
					returnedResult = handler.getStringFromBO(returnedData, null);
				}
			}
			catch (Exception e) {
				CxContext.log.logMsg(CxContext.msgs.generateMsg(30016, 1, e.toString()).getFormattedMsg());
				throw new IExecuteCollaborationError(e.getMessage(), -3);			
			}
		} finally {
			CxContext.unsetFlowContext();
		}

		return returnedResult;
	}

    /**
     * Does nothing unless this session has an instance queue and event sequencing is enabled. This
     * matches the condition under which enqueueOnIQSync was called.
     */
    public void unlock(DeliveryItem item) {
        if (this.instanceQueue == null) {
            return;
        }
        if (!CxContext.isEventSequencingEnabled()) {
            return;
        }
        instanceQueue.finishRequest(item);
    }

    private boolean traceEnabled(CollaborationManager collab,int level) {
        return collab.traceObject.getMyTraceObject(collab.getName()).isEnabled(level);
    }

    private void trace(CollaborationManager collab, String message) {
        collab.printTrace(message);
    }

    /**
     * Sequences the request synchronously and then assigns it. An error from either step is
     * rethrown as a new InterchangeExceptions carrying this session's user name.
     */
    private void enqueueOnIQSync(DeliveryItem item) throws InterchangeExceptions {
        try {
		    this.instanceQueue.sequenceRequest(item, true);
            this.instanceQueue.assignRequest(item);
        }
        catch(InterchangeExceptions ie) {
            CxExceptionObject e = CxContext.msgs.generateMsg(26106, 6,
            this.userName,ie.getMessage());
            throw new InterchangeExceptions(e);
        }
    }


	/*
	 * Deactivates the specified IBusinessObject
	 * @param idlBoRef IBusinessObject reference
	 */
	public void IreleaseBusinessObject(IBusinessObject idlBoRef) {
		// Deactivation failures are ignored, so releasing an unknown or already released reference
		// has no effect.
		try {
			byte[] oid = CxCorbaConfig.getRootPOA().reference_to_id(idlBoRef);
			CxCorbaConfig.getRootPOA().deactivate_object(oid);
		} catch (Exception e) {
			//Don't do anything for now
		}
	}

	/*
	 * Deactivates the specified IBusinessObjectArray
	 * @param idlBORef IBusinessObjectArray reference
	 */
	public void IreleaseBusinessObjectArray(IBusinessObjectArray idlBORef) {

		try {
			byte[] oid = CxCorbaConfig.getRootPOA().reference_to_id(idlBORef);
			CxCorbaConfig.getRootPOA().deactivate_object(oid);
		} catch (Exception e) {
			//Don't do anything for now
		}
	}

	/**
	 * Returns the current locale the Access Client is running in
	 * @return Current locale the Access Client is running in
	 */
	private final java.util.Locale getLocale() {
		return locale;
	}

	/**
	 * Sets the Locale the Access Client is running in
	 * @param newLocale Locale
	 */
	private final void setLocale(java.util.Locale newLocale) {
		locale = newLocale;
	}

	/**
	 * Sets the locale the Access Client is running in from a locale string
	 * @param newLocaleString Locale string
	 */
	public final void setLocale(String newLocaleString) {
		// An invalid or unparseable string sets locale to null rather than leaving the old value.
		// From then on, the first business object sent to a collaboration supplies the locale
		// instead.
		locale = getLocaleFromString(newLocaleString);
	}

	/*
	 * Checks if the specified locale String is valid
	 * @param locString locale String
	 * @return boolean
	 */
	private final boolean isValidLocString (String locString) {
		boolean retVal = true;
		int underScoreCount = 0;

		// Accepts only letters and underscores, at least two characters long, with no more than
		// two underscores. A string with no underscore must be exactly two letters. This check
		// alone does not ensure the string parses, so getLocaleFromString can still return null.
		if (locString == null || locString.length() < 2) {
			return false;
		}
		for (int i = 0; i < locString.length(); i++) {
			char test = locString.charAt(i);
			if (('a' <= test && test <= 'z') || ('A' <= test && test <= 'Z')) {
				continue;
			}
			if (test != '_') {
				return false;
			}
			underScoreCount++;
		}

		// Example: "a_b_c_d" has three underscores and is rejected, while "abcdefgh" has none and
		// is not two long, so it is rejected too.
		if (underScoreCount > 2) {
			retVal = false;
		} else if (underScoreCount == 0 && locString.length() != 2) //For strings like abcdefgh
		{
			retVal = false;
		}

		return retVal;
	}

	/**
	 * Generates Locale from specified String
	 * @param newLocaleString Locale string
	 * @return Locale of specified String
	 */
	private final java.util.Locale getLocaleFromString(String newLocaleString) {
		if (!isValidLocString(newLocaleString)) {
			return null;
		}

		int idx = -1;

		String language = "";
		String country  = "";
		String variant  = "";

		// Parses only the shapes that pass isValidLocString: "ll", "_CC", "_CC_V", "ll_C", "ll_CC"
		// and "ll_CC_V". Any other shape returns null, and so does any exception such as a
		// substring past the end. Example: "en_US_X" gives idx 2 and idx2 5, which yields language
		// "en", country "US" and variant "X".
		try {
			idx = newLocaleString.indexOf("_");
			if (idx == -1) {
				if (newLocaleString.length() == 2) //For locale string like En
				{
					language = new String (newLocaleString);
					return new java.util.Locale(language, country, variant);
				}
			} else if (idx == 0 && newLocaleString.length() >= 3) //For locale string like _UK or _USS etc
			{
				int idx2 = newLocaleString.indexOf("_", 1);
				if (idx2 == (idx + 1)) //invalid For locale string like __USS etc
				{
					return null;
				}

				if (idx2 == -1 && newLocaleString.length() == 3) {
					country = newLocaleString.substring(1,3);
				}

				// For "_US_X", idx2 is 3, so the country is "US" and the variant is everything
				// after the second underscore. For "_USS", idx2 is -1 and the length is 4, so
				// neither branch matches and the Locale has empty language and country.
				if (idx2 == (idx + 3) && newLocaleString.length() >= (idx2 + 1)) {
					country = newLocaleString.substring(1,3);
					variant = newLocaleString.substring(idx2 + 1);
				}
				return new java.util.Locale(language, country, variant);
			} else if (idx == 2 && newLocaleString.length() > 3) //For locale string like EN_U or EN_US
			{
				language = newLocaleString.substring(0,2);
				int idx2 = newLocaleString.indexOf("_", (idx + 1)); //for locale string EN_US_X

				// For "en_U", the length is 4 and there is no second underscore, so the country
				// stays empty and only the language is kept. For "en_US", the length is 5, so the
				// country is "US".
				if ((idx2 == -1  &&   newLocaleString.length() == 5 )|| (idx2 == (idx + 3))) {
					country = newLocaleString.substring(3,5);
				}

				// Only a string with a second underscore that has at least one character after it
				// gets a variant. For "en_US_", the variant stays empty.
				if (idx2 > idx && newLocaleString.length() > (idx2 + 1)) {
					variant = newLocaleString.substring(idx2 + 1);
				}
				return new java.util.Locale(language, country, variant);
			}
		} catch (Exception e) {
			return null;
		}

		return null;
	}
}
