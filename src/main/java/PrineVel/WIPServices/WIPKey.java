package PrineVel.WIPServices;

import PrineVel.Messaging.DataCommSession;

/**
 * The WIP key used to retrieve and store in-process events. It identifies
 * an event by its input queue (connector) name and index, optionally with
 * a message context and the business object name and verb.
 *
 */
public class WIPKey
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

	/**
   * Input queue name associated with in-process event
   */
	private String inputQName;

	/**
   * Data comm session associated with in-process event
   */
	private DataCommSession sessionHdl;

	/**
   * Message context
   */
	private MsgContext msgContext;

	/**
   * Index 
   */
	private int index;

	/**
   * State reference count
   */
	private int stateRefCount;
	
	/**
   * Failed event key reference flag
   */
	private boolean failedKeyReferenced;

	/**
   * Business object name
   */
	private String BusObjName;
	/**
   * Business object verb
   */
	private String BusObjVerb;
	
	/**
   * Constructor - index/inputQName pair. 
   */
	public WIPKey (String inputQName, int index, DataCommSession sessionHdl)
	{
		// A key starts with no state references, no failed-key flag and no message context.
		this.index          = index;
		this.inputQName     = inputQName;
		this.stateRefCount  = 0;
		this.failedKeyReferenced = false;
		this.msgContext  = null;
		this.sessionHdl     = sessionHdl;
	}

	/**
   * Constructor - index/inputQName/BO/verb pair. 
   */
	public WIPKey (String inputQName, int index, DataCommSession sessionHdl, 
	               String busObjName, String busObjVerb)
	{
		this.index          = index;
		this.inputQName     = inputQName;
		this.stateRefCount  = 0;
		this.failedKeyReferenced = false;
		this.msgContext  = null;
		this.sessionHdl     = sessionHdl;
		this.BusObjName = busObjName;                  
		this.BusObjVerb = busObjVerb;             
	}
	/**
   * Constructor - MsgContext. 
   */
	public WIPKey (String inputQName, int index, WIPObject wipObject, DataCommSession sessionHdl)
	{
		// The WIP object must be a MsgContext or null; any other implementation throws a class
		// cast exception.
		this.msgContext  = (MsgContext)wipObject;
		this.index          = index;
		this.inputQName     = inputQName;
		this.stateRefCount  = 0;
		this.failedKeyReferenced = false;
		this.sessionHdl     = sessionHdl;
	}
	/**
   * Constructor - MsgContext/BO/verb pair. 
   */
	public WIPKey (String inputQName, int index, WIPObject wipObject, DataCommSession sessionHdl,
	               String busObjName, String busObjVerb)
	{
		this.msgContext  = (MsgContext)wipObject;
		this.index          = index;
		this.inputQName     = inputQName;
		this.stateRefCount  = 0;
		this.failedKeyReferenced = false;
		this.sessionHdl     = sessionHdl;
		this.BusObjName = busObjName;                  
		this.BusObjVerb = busObjVerb;             
	}
	/**
	 * Get the index for this WIPkey
	 */
	public int		getIndex()
	{
		return(index);
	}

	/**
	 * Get the connector name for this WIPkey
	 */
	public String getConnectorName()
	{
		return inputQName;
	}

	/**
	 * Set the index for this WIPkey
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}

	/**
	 * Set the connector name for this WIPkey
	 */
	public void setConnectorName(String inputQName)
	{
		this.inputQName  = inputQName;
	}
	
	/**
	 * Increment the state reference count
	 */
	public synchronized void incStateRefCount()
	{
		// The counters are synchronized because cached keys are shared between threads.
		++stateRefCount;
	}
	
	/**
	 * Decrement the state reference count
	 */
	public synchronized int decStateRefCount()
	{
		// Nothing keeps the count from dropping below zero; the new value is returned so callers
		// can see when it reaches zero.
		return(--stateRefCount);
	}

	/**
	 * Return the state reference count
	 */
	public synchronized int getStateRefCount()
	{
		return(stateRefCount);
	}

	/**
	 * Set the state reference count
	 */
	public synchronized void setStateRefCount(int num)
	{
		this.stateRefCount = num;
	}
	
	/**
	 * Return the failed key referenced flag
	 */
	public synchronized boolean getFailedKeyReferenced()
	{
		return(failedKeyReferenced);
	}

	/**
	 * Set the failed key referenced flag (0=false, >0=true)
	 */
	public synchronized void setFailedKeyReferenced(int num)
	{
		// Stores a count as a flag: any positive count sets it, and zero or a negative count
		// clears it.
		if (num > 0)
			this.failedKeyReferenced = true;
		else
			this.failedKeyReferenced = false;
	}
	
	/**
	 * Return the data comm media session
	 */
	public DataCommSession		getSessionHdl()
	{
		return (sessionHdl);
	}
	
	/**
	 * Return the message context
	 */
	public MsgContext		getMsgContext()
	{
		// When this is non-null, PersistentWIP reads the event through the messaging system.
		return (msgContext);
	}

	/**
	 * Set the message context
	 */
	public void		setMsgContext(MsgContext msgContext)
	{
		this.msgContext = msgContext;
	}

	/**
	 * Return the Business Object Name
	 */
	public String getBusObjName ()
	{
		return BusObjName;
	}
	/**
	 * Return the Business Object verb
	 */
	public String getBusObjVerb ()
	{
		return BusObjVerb;
	}
	/**
	 * Set the Business Object Name
	 */
	public void setBusObjName (String busObjName)
	{
		BusObjName = busObjName;

	}
	/**
	 *  Set the Business Object verb
	 */
	public void setBusObjVerb (String busObjVerb)
	{
		BusObjVerb = busObjVerb;
	}
	
}
