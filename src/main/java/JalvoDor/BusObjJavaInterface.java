package JalvoDor;

import PrineVel.BOHandlerInterface;
import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.ConnectorFrameworkVersion;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectBase;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The BusObjJavaInterface class provides all of the communications
 * between the Agent side and the Application Connector.
 * <P>
 * The Application Connector uses the BusObjJavaInterface class to call
 * the initialization method that connects to the application, and it calls
 * BusObjJavaInterface to close the connection.  BusObjJavaInterface
 * members track and handle subscriptions, receive and issue business 
 * object events, and generate and log messages.
 * <P>
 * All business object communications between the Application Specific Partition
 * and the Agent side are channeled through methods in BusObjJavaInterface.
 */

public class BusObjJavaInterface implements AppSideOperations {
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static BusObjJavaInterface theBOJIF;
	private CxMsgFormat msgs;
	private int idNum;
	private AgentBusinessObjectManager theAgentBOM;
	private ConnectorInterface theAppConnector;
	public static SubscriptionHandler subHandler;

	/**
	 * BusObjJavaInterface constructor class
	 * @param theAgentBOM
	 */
	public BusObjJavaInterface(AgentBusinessObjectManager theAgentBOM) {
		this.theAgentBOM = theAgentBOM;
		// subHandler and theBOJIF are static, so constructing a second instance replaces what
		// getSubMgr and getBOJavaIF return for all callers.
		subHandler = new SubscriptionHandler(this);
		theBOJIF = this;
		// Generated event ids count up from 1 for the life of this instance.
		idNum = 1;
		String className;
		// In version mode the connector class name comes from the command line and no message file
		// is loaded. The constructor only prints the application connector's version and exits.
		if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
			className = AppEnd.getTheEnd().getCmdLineArg("ClassFileName");
		} else {
			String message = JavaConnectorUtil.getConfigProp("MessageFileName");
			if (message != null) {
				msgs = new CxMsgFormat(message, "");
			}
			className = AppEnd.getTheEnd().getClassFileName();
		}
		// The application connector is loaded by reflection from the configured class name. Each
		// load failure is reported, by print in version mode or by log otherwise, and then the
		// process exits with -1.
		try {
			theAppConnector =
				(ConnectorInterface) Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
				System.out.println(
					"Class "
						+ className
						+ " not found!  Exc text: "
						+ e.toString());
			} else {
				logMsg(
					CxContext.msgs
						.generateMsg(17100, 6, className, e.toString())
						.getFormattedMsg(),
					6);
			}
			System.exit(-1);
		} catch (InstantiationException e) {
			if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
				System.out.println(
					"Instantiation exception for "
						+ className
						+ "!  Exc text: "
						+ e.toString());
			} else {
				logMsg(
					CxContext.msgs
						.generateMsg(17101, 6, className, e.toString())
						.getFormattedMsg(),
					6);
			}
			System.exit(-1);
		} catch (IllegalAccessException e) {
			if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
				System.out.println(
					"Illegal Access exception for "
						+ className
						+ "!  Exc text: "
						+ e.toString());
			} else {
				logMsg(
					CxContext.msgs
						.generateMsg(17102, 6, className, e.toString())
						.getFormattedMsg(),
					6);
			}
			System.exit(-1);
		} catch (ClassCastException e) {
			if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
				System.out.println(
					"Class Cast exception for "
						+ className
						+ "!  Does it implement ConnectorInterface? Exc text: "
						+ e.toString());
			} else {
				logMsg(
					CxContext.msgs
						.generateMsg(17103, 6, className, e.toString())
						.getFormattedMsg(),
					6);
			}
			System.exit(-1);
		}
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Loaded App Connector: " + className);
		}

		if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
			System.out.println(
				"The version of the application specific part of the connector is "
					+ theAppConnector.getVersion());
			// Version mode ends the process here once the version is printed.
			System.exit(0);
		}

	}

	/**
	 * This reloads the connector's message file from the current MessageFileName setting,
	 * replacing any earlier one.
	 */
	public void setMessagingFile() {
		String message = JavaConnectorUtil.getConfigProp("MessageFileName");
		msgs = null;
		msgs = new CxMsgFormat(message, "");
	}

	/**
	 * Subscribe the business Object
	 * @param busObjName
	 * @param verbName
	 * @param specVersion
	 * @return
	 */
	public int SubscribeTo(String busObjName, String verbName, int specVersion) {
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Received Subscription Request.");
		}
		return subHandler.subscribeTo(busObjName, verbName, specVersion);
	}

	/** 
	 * Update the Subscription
	 * @param busObjName
	 * @param verbName
	 * @param specVersion
	 * @param newSpecVersion
	 * @return
	 */
	public int updateSubscription(
		String busObjName,
		String verbName,
		int specVersion,
		int newSpecVersion) {
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Received sbscription update request.");
		}
		return subHandler.updateSubscription(
			busObjName,
			verbName,
			specVersion,
			newSpecVersion);
	}

	/**
	 * Cancel a Subscription
	 * @param busObjName
	 * @param verbName
	 * @param specVersion
	 * @return
	 */
	public int CancelSub(String busObjName, String verbName, String specVersion) {
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Received Subscription Cancellation.");
		}
		return subHandler.cancelSub(busObjName, verbName, specVersion);
	}

	/**
	 * DoVerbFor
	 * @param boStringBucket
	 * @param verbName
	 * @param isTransaction
	 * @param retStat
	 * @return
	 */
	public int DoVerbFor(
		StringBucket boStringBucket,
		String verbName,
		boolean isTransaction,
		ReturnStatusDescriptor retStat) {
		int returnVal = -1; //Return value
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Calling App Connector doVerbFor Operation.");
		}
		BusinessObject theBusObj = null;

		try {
			if (isTransaction) {
				theBusObj =
					new TransactionBusinessObject(
						new StringMessage(boStringBucket.content, true));
			} else {
				theBusObj =
					new BusinessObject(
						new StringMessage(boStringBucket.content, true));
			}
			// The content is written back into the bucket only on the return codes below. On any
			// other result the bucket keeps the object as it was received.
			returnVal = theBusObj.doVerbFor(retStat);
			// Write the business object back on success or partial success
			if (returnVal == 1
				|| returnVal == -5) {
				boStringBucket.content = theBusObj.toStringMessage().toString();
			}
		} catch (BusObjSpecNameNotFoundException e) {
			logMsg(
				CxContext.msgs.generateMsg(63, 6, e.getMessage()).getFormattedMsg(),
				6);
			return -1;
		} catch (CxObjectInvalidAttrException e){
								logMsg(
									CxContext.msgs
										.generateMsg(17020, 6, "unknown", e.getMessage())
										.getFormattedMsg(),
									6);
		} catch (Exception e) {
			// theBusObj is still null when the failure happens while the object is being built
			// from the bucket, so "unknown" is logged instead of a name.
			logMsg(
				CxContext.msgs
					.generateMsg(17104, 6, theBusObj != null ? theBusObj.getName() : "unknown", e.toString())
					.getFormattedMsg(),
				6);
		}
		return returnVal;
	}

	/**
	 * GotObjectFromApp
	 * @param theBusObj
	 * @return
	 */
	public int GotObjectFromApp(BusinessObject theBusObj) {
		int returnVal = -1;
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Received BusObj from App Connector.");
		}
		// Objects are delivered only while the agent reports connection state 4. In any other
		// state nothing is sent and -9 is returned.
		if (theAgentBOM.getConnState() != 4) {
			logMsg(
				CxContext.msgs
					.generateMsg(80007, 6, (Vector) null, (String) null)
					.getFormattedMsg(),
				6);
			return -9;
		}
		// Objects whose business object and verb have no subscription are logged with both names
		// and refused with -10.
		if (!subHandler.isSubscribed(
			theBusObj.getSpecFor().getName(),
			theBusObj.getVerb())) {
			Vector v = new Vector();
			v.add(theBusObj.getSpecFor().getName());
			v.add(theBusObj.getVerb());
			logMsg(
				CxContext.msgs.generateMsg(80008, 6, v).getFormattedMsg(),
				6);
			return -10;
		}
		try {
			String eid = (String) theBusObj.getAttrValue("ObjectEventId");
			// The event id is generated only when the object carries an ignore or blank value. An
			// id supplied by the application is kept as it is.
			if (CxObjectBase.isIgnoreValue(eid)
				|| CxObjectBase.isBlankValue(eid)) {
				CxStringBuffer buff = new CxStringBuffer();
				//make up an new event id
				buff.append(JavaConnectorUtil.getConfigProp("ConnectorName"));
				buff.append("_");
				buff.append(System.currentTimeMillis());
				buff.append("_");
				// idNum increments with each generated id, so two ids made in the same millisecond
				// still differ. For example, a connector named Foo might produce
				// Foo_1700000000000_3.
				buff.append(idNum++);
				theBusObj.setAttrValue("ObjectEventId", buff.toString());
			}
		} catch (CxObjectNoSuchAttributeException e) {
			logMsg(
				CxContext.msgs
					.generateMsg(
						17105,
						6,
						theBusObj.getName(),
						e.getMessage())
					.getFormattedMsg(),
				6);
		} catch (CxObjectInvalidAttrException e) {
			logMsg(
				CxContext.msgs
					.generateMsg(
						17105,
						6,
						theBusObj.getName(),
						e.getMessage())
					.getFormattedMsg(),
				6);
		}

		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Posting BusObj to Interchange.");
		}
		// If delivery throws, the failure and a dump of the object are logged, and -1 is returned.
		try {
			returnVal = theAgentBOM.deliverBusObj(theBusObj.toStringMessage().toString());
		} catch (Exception e) {
			logMsg(
				CxContext.msgs
					.generateMsg(17106, 6, e.toString(), theBusObj.dump())
					.getFormattedMsg(),
				6);
		}
		return returnVal;
	}

	/**
	 * 
	 * init
	 * @param version
	 * @return
	 */
	public int init(CxVersion version) {
		Enumeration en = CxContext.getSpecDir().getSpecList();
		int retStat = -1;
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Initializing App Connector.");
		}
		// The connector is initialised only when the framework version passed in equals the
		// running ConnectorFrameworkVersion.
		if (!version.equals(ConnectorFrameworkVersion.getVersion())) {
			logMsg(
				CxContext.msgs
					.generateMsg(17017, 1)
					.getFormattedMsg(),
				1);
			return -1;
		} else {
			try {
				retStat = theAppConnector.init();
				
				//If the connector's version of init() isn't implemented, try 
				// the version that takes the version number as a parameter.
				if (retStat == 9999) {
					retStat = theAppConnector.init(this, version);
				}

				if (retStat == 0) {
					if (AppEndConfig.traceLevel >= 1) {
						theAgentBOM.trace(
							CxContext.msgs
								.generateMsg(
									17016,
									4,
									AppEnd.getTheEnd().getConnectorName(),
									theAppConnector.getVersion(),
									ConnectorFrameworkVersion
										.getVersion()
										.toString(),
									ConnectorFrameworkVersion
										.getVersion()
										.toString())
								.getFormattedMsg());
					}
				} else {
					// A nonzero init status is returned straight away, so no verb handlers are
					// attached.
					return retStat;
				}
				BusObjSpec theSpec;
				BOHandlerInterface tmpHandler;
				BOHandlerBase wrapperHandler;
				// Each spec in the spec directory gets the application connector's handler as its
				// verb handler. Specs without a handler, or whose handler does not implement
				// BOHandlerInterface, are logged and skipped without stopping the loop.
				while (en.hasMoreElements()) {
					theSpec = (BusObjSpec) en.nextElement();
					wrapperHandler =
						theAppConnector.getBOHandlerForBO(theSpec.getName());
					if (wrapperHandler == null) {
						logMsg(
							CxContext.msgs
								.generateMsg(17107, 6, theSpec.getName())
								.getFormattedMsg(),
							6);
						continue;
					}
					if (!(wrapperHandler instanceof BOHandlerInterface)) {
						logMsg(
							CxContext.msgs
								.generateMsg(
									17108,
									6,
									theSpec.getName(),
									wrapperHandler.getClass().getName())
								.getFormattedMsg(),
							6);
						continue;
					} else {
						tmpHandler = (BOHandlerInterface) wrapperHandler;
						theSpec.setVerbHandler(tmpHandler);
					}
				}
			} catch (Exception e) {
				logMsg(
					CxContext.msgs
						.generateMsg(
							17109,
							6,
							"BusObjJavaInterface::init",
							e.toString())
						.getFormattedMsg(),
					6);
				e.printStackTrace();
			}
		}
		return retStat;
	}
	/**
	 * Terminate
	 * @return
	 */
	public int terminate() {
		// Terminate returns -1 if the application connector throws.
		int retStat = -1;
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Terminating App Connector.");
		}
		try {
			retStat = theAppConnector.terminate();
			// subHandler is cleared only after the application connector terminates without
			// throwing. After that, getSubMgr and getSubHandler return null.
			subHandler = null;
		} catch (Exception e) {
			logMsg(
				CxContext.msgs
					.generateMsg(
						17109,
						6,
						"BusObjJavaInterface::terminate",
						e.toString())
					.getFormattedMsg(),
				6);
		}
		return retStat;
	}
	/**
	 * Poll for received events
	 */
	public int poll() {
		if (AppEndConfig.traceLevel >= 2) {
			theAgentBOM.trace("Polling App Connector.");
		}
		try {
			// Any exception thrown during polling is logged and reported as -1.
			return theAppConnector.pollForEvents();
		} catch(Exception e) {
			logMsg(
				CxContext.msgs
					.generateMsg(
						17109,
						6,
						"BusObjJavaInterface::poll",
						e.toString())
					.getFormattedMsg(),
				6);
		}
		return -1;
	}

	/**
	 * This is static so the application connector can ask for a business object's delta-support
	 * setting without holding an instance.
	 */
	public static String getDeltaSupport(String busObjName) {
		if (AppEndConfig.traceLevel >= 2) {
			CxContext.trace.write(
				AppEnd.getTheEnd().getConnectorName(),
				"ConnectorAgent",
				"      ",
				"App Connector requests delta support property for: "
					+ busObjName);
		}
		return AppEndConfig.getConfig().getDeltaSupport(busObjName);
	}

	public void logMsg(String msg) {
		theAgentBOM.logMsg(msg);
	}
	public void logMsg(String msg, int level) {
		theAgentBOM.logMsg(msg, level);
	}
	public void trace(String message) {
		theAgentBOM.trace(message);
	}

	public static BusObjJavaInterface getBOJavaIF() {
		return theBOJIF;
	}

	public static SubscriptionHandler getSubMgr() {
		return subHandler;
	}

	public static AppEndConfig getConfig() {
		return AppEndConfig.getConfig();
	}

	/** 
	 * @see AppSideOperations#suspend() 
	 */
	public void suspend() {
	}
	/** 
	 * @see AppSideOperations#resume() 
	 */
	public void resume() {
	}

	public String getPerfMonitors() {
		return "not implemented";
	}

	/**
	 * This method generates a locale-specific message for the connectors.
	 * @param messageNumber The number associated with a particular message.
	 * @param severity      The error severity to be associated with the message.
	 * @param examples      The explanation text passed along with the message.
	 * @param typeOfMsg     The type of message file:
	 *                 			     <UL>
	 *                 								<LI>0 - message is to be generated from a message file
	 *                 							  <LI>1 - message is to be generated from the default string
	 *                 						 </UL>
	 * @param numTokens     Number of tokens to be included in message formatting.
	 * @param tokenList     Comma-delimited list of tokens for message formatting.
	 */
	public String generateMsg(int messageNumber, int severity, String examples, int typeOfMsg, int numTokens, String tokenList) {
		StringTokenizer tokens = new StringTokenizer(tokenList, ",");
		String msgString = "";
		CxVector msgTokens = new CxVector(numTokens);
		try {
			// The loop ends only when nextToken throws NoSuchElementException, which the empty
			// catch below absorbs, so every comma-separated token is kept in order and an empty
			// token list gives no tokens.
			while ((msgString = tokens.nextToken()) != null) {
				msgTokens.addElement(msgString);
			}
		} catch (NoSuchElementException e) {
		}
		CxExceptionObject msgObj;
		// A message file is used only when one was loaded and typeOfMsg is not 1. A number the
		// connector file lacks falls back to the common message file when that exists; otherwise
		// the framework's own messages are used.
		if ((msgs != null) && (typeOfMsg != 1)) {
			if((msgs.msgExists(messageNumber) == false) &&
				(AgentBusinessObjectManager.commonMsgFile 
					!= null)) {
				msgObj = AgentBusinessObjectManager.commonMsgFile.generateMsg(messageNumber, severity, msgTokens, examples);
			}
			else {
				msgObj = msgs.generateMsg(messageNumber, severity, msgTokens, examples);
				} 
		} else {
			msgObj = CxContext.msgs.generateMsg(messageNumber, severity, msgTokens, examples);
		}
		return msgObj.getFormattedMsg();
	}


	/**
	* This method generates a locale-specific message for the interchange and connectors.
	* 
	* @param messageNumber       The number associated with a particular message.
	* @param minTraceLevel       The type and the level of the message trace.
	* @param typeOfMsg           The type of message file:
	*                 						<UL>
	*                 								<LI>0 - message is to be generated from a message file
	*                 							  <LI>1 - message is to be generated from the default string
	*                 						</UL>
	* @param traceClass          The type of event that does the tracing.
	* @param msgTokens           A vector of tokens for message formatting.
	* @param connectorTraceLevel No message is generated when the configured AgentTraceLevel is below this level.
	* @return                    A formatted message.
	 */
	public String generateMsg(int messageNumber, int minTraceLevel, int typeOfMsg, int traceClass, Vector msgTokens, int connectorTraceLevel) {

		String msgMaxTraceLevel;
		int maxLevel;
		msgMaxTraceLevel = JavaConnectorUtil.getConfigProp("AgentTraceLevel");
		// A missing or non-numeric AgentTraceLevel makes Integer.valueOf throw here, before any
		// message is built. No message is produced when the configured level is below
		// connectorTraceLevel, and the caller then gets null.
		maxLevel = Integer.valueOf(msgMaxTraceLevel).intValue();
		if (maxLevel < connectorTraceLevel)
			return null;

		CxExceptionObject msgObj=null;
		if ((msgs != null) && (typeOfMsg != 1)) {
			  // When the connector's message file is the common file itself, the common copy is
			  // used directly. If that copy is absent, the connector's own file is used.
			  if(AppEnd.COMMONMESSAGEFILENAME.equalsIgnoreCase(msgs.getMsgFileName())) {
		                if(AgentBusinessObjectManager.commonMsgFile != null) {
		                    msgObj = AgentBusinessObjectManager.commonMsgFile.generateMsg(messageNumber, minTraceLevel, msgTokens, null);
		                } else {
		                    msgObj = msgs.generateMsg(messageNumber, minTraceLevel, msgTokens, null);
		                }
		            } else if((!msgs.msgExists(messageNumber)) && (AgentBusinessObjectManager.commonMsgFile != null)) {
			                    
		                    msgObj = AgentBusinessObjectManager.commonMsgFile.generateMsg(messageNumber, minTraceLevel, msgTokens, null);
		                } else {
		                    msgObj = msgs.generateMsg(messageNumber, minTraceLevel, msgTokens, null);
		                }
        }
        else {
              msgObj = CxContext.msgs.generateMsg(messageNumber, minTraceLevel, msgTokens, null);
        }
		
		// msgObj is set on every branch above.
		return msgObj.getFormattedMsg(); 
	}
	/**
	 * getMsgs
	 * @return
	 */
	public CxMsgFormat getMsgs() {
		return msgs;
	}

	public SubscriptionHandler getSubHandler() {
		return subHandler;
	}

	public void setSubHandler(SubscriptionHandler handler) {
		subHandler = handler;
	}

	public ConnectorInterface getAppConnector() {
		return theAppConnector;
	}

	/**
     * Hands a synchronous request for the given collaboration and
     * business object on to the agent business object manager.
     */
    public void consumeSync(String collabName, BusinessObject busObj, ReturnStatusDescriptor retStat) 
	{

       // The synchronous request goes straight to the agent business object manager. retStat
       // carries the result back to the caller.
       theAgentBOM.consumeSync(collabName, busObj, retStat );

    }	/* end method consumeSync */
    
    /**
	     * This method will return an array of strings that contains
	     * the names of the collaborations assigned to this instance of
	     * the connector.
	     */
    public String[] getCollabNames() {

        return theAgentBOM.getCollabNames();

    }	/* end method getCollabNames   */
    
}
