package PrineVel.Messaging;

import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.MQSeries.CxMQSession;
import PrineVel.Messaging.Tibco.TIBCOSession;
import PrineVel.Tracing.TraceObject;

/**
 * The message driver creates data communication sessions 
 * with the configured messaging product
 */
public class MsgDriver implements Configurable
{
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Configuration keys read from the MESSAGING subsystem. MESSAGING_TYPE must equal TIBCO or
	 * MQSERIES exactly; the comparison is case-sensitive.
	 */
	public static final String SUBSYSTEM_NAME = "MESSAGING";
	public static final String MESSAGING_TYPE = "MESSAGING_TYPE";

	public static final String 
	 MQSERIES_PERSISTENCE = "MQSERIES.PERSISTENCE_TYPE";
	public static final String 
	 MQSERIES_PERSISTENT_STORAGE = "PERSISTENT_STORAGE";
	public static final String
	 MQSERIES_MESSAGING_QUEUE = "MESSAGING_QUEUE";

	public final static String TIBCO = "TIB/RV";
        public final static String MQSERIES = "MQSERIES";

	/*unknown messaging type*/
	private final static int UNKNOWN_MESSAGING_TYPE = 0;
	/*TIB type*/
	private final static int TIBCO_TYPE = 1;
	/*MQ type*/
	private final static int MQSERIES_TYPE = 2;


	
	/**
	 * Shared trace object, created lazily on the first createSession and never reset.
	 */
	public static TraceObject myTrace; 

	private DataCommSession theMsgDriver;

	/**
	 * Used only by recoverEvents. createSession assigns this field once the new session has been
	 * opened.
	 */
	DataCommSession session;

	public MsgDriver() throws MsgDrvException 
	{
	}


	public void recoverEvents() throws MsgDrvException
	{
		session.recoverEvents();
	}

	/**
	 * Creates a session with underlying  messaging product
	 * Backward compatibility
	 *    @param sessionName - Name of the session. This name
	 *                         is unique to a process.
	 */
	public DataCommSession createSession(String sessionName) throws MsgDrvException
	{
		// Defaults to a non-transacted session with transaction flag 0.
		return createSession(sessionName,false,0);
	}
	
	/**   @param sessionName - Name of the session. This name
	 *                         is unique to a process.
	 *    @param transacted - Transacted or Not
	 *    @param tx - Transaction Flag
	 */
	public DataCommSession createSession(String sessionName,boolean transacted,int tx) 
		throws MsgDrvException
	{
		if (null == myTrace)
		{
			myTrace = CxContext.trace.getMyTraceObject(
							SUBSYSTEM_NAME);
		}

		//switch on msg driver type
		int messagingType = UNKNOWN_MESSAGING_TYPE;
		DataCommSession session = null;

		messagingType = getMsgDrvType();

		// The case labels 1 and 2 are the values of TIBCO_TYPE and MQSERIES_TYPE.
		switch (messagingType)
		{
			case 1:
				if (myTrace.isEnabled())
				{
					CxContext.trace.write(
						SUBSYSTEM_NAME,
						"   ",
						CxContext.msgs.generateMsg(
							9023, 4, 
							TIBCO, sessionName).getMsg());
				}
				
				session = new TIBCOSession();
				break;
			case 2:
				if (myTrace.isEnabled())
				{
					CxContext.trace.write(
						SUBSYSTEM_NAME, 
						"   ", 
						CxContext.msgs.generateMsg(
							9023, 4, MQSERIES, 
							sessionName).getMsg());
				}

				session = new CxMQSession();
				break;
			default:
                                 break;

		};

		// The session is opened before it is returned, so callers receive a ready session.
		session.createSession(sessionName,transacted,tx); 
		this.session = session;
		
		return session;
	}

	/**
	 * Returns the underlying messaging environment. If the
	 * configuration property is missing, returns the MQ Series type.
	 */
	private static int getMsgDrvType()
	throws MsgDrvException
	{
		String messageDrivenEngine;
		
		try
		{
			messageDrivenEngine = CxContext.config.getAttrValue(
						SUBSYSTEM_NAME, MESSAGING_TYPE);
		}
		catch (CxConfigException e)
		{
			// A missing MESSAGING_TYPE is logged and treated as MQ Series, so startup continues
			// without the setting.
			CxContext.log.logMsg( CxContext.msgs.generateMsg(
						9024, 1) ); 
			messageDrivenEngine = MQSERIES;
			return 2;
		
		}		
		
		if (messageDrivenEngine.equals(TIBCO))
		{
			return TIBCO_TYPE;
		}
		else
		if (messageDrivenEngine.equals(MQSERIES))
		{
			return MQSERIES_TYPE;
		}
		else
		{
			// Any other configured value is rejected and reported by name.
			throw new MsgDrvException(CxContext.msgs.generateMsg(9000, 9, messageDrivenEngine));
		}
	}


	/**
	 * Returns the raw configured name, or MQSERIES when the key is missing. Unlike getMsgDrvType,
	 * it does not validate the value.
	 */
	public static final String getMessaging() 
	{
		try
		{
			return 	CxContext.config.getAttrValue(
						SUBSYSTEM_NAME, MESSAGING_TYPE);
		}
		catch (CxConfigException e)
		{
			return MQSERIES;
		}
	}


	public final void upgradeConfig(CxVersion fromVer, 
				CxVersion toVer) throws CxUpgradeFailureException
	{
	}

	/**
	 * True only for MQ Series when PERSISTENCE_TYPE is missing or differs from PERSISTENT_STORAGE.
	 * TIBCO and invalid configurations give false.
	 */
	public static boolean getWIPStorageType()
	{
		int messagingType;

		try
		{
			messagingType = getMsgDrvType();
		}
		catch (MsgDrvException e)
		{
			return false;
		}
		
		if (messagingType == TIBCO_TYPE)
		{
			return false;
		}

		if (messagingType == MQSERIES_TYPE)
		{
			String storageType = null;
			
			try
			{
				storageType = CxContext.config.getAttrValue(
								MsgDriver.SUBSYSTEM_NAME, MsgDriver.MQSERIES_PERSISTENCE);
			}
			catch (CxConfigException e)
			{
				return true;
			}
			
			if (storageType.equals(MsgDriver.MQSERIES_PERSISTENT_STORAGE))
				return false;
			else 
				return true;
		}
		else return false;
	}


}
