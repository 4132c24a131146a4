package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentFailedEventKeysException;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDanglingMessageContextException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.StringMessage;

/**
 * Helper class used for persistent storage of WIP in a
 * relational database. This implements the
 * WIPObjectHandler interface.
 */
class PersistentWIP implements WIPObjectHandler
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

        /**
    * Constructor of persistent storage method of WIP cache
    */
	public PersistentWIP()
	{
	}
		
	/**
	 * Delete an in-process event from persistent storage.
	 * @param wipObject WIP Object (MsgContext class instance)
	 * @param myDBconn	Persistent session object
	 */
	public void delete (WIPObject wipObject, PersistentSession myDBconn)
		throws WIPException
	{
		// get a persistent bus obj to be able to do a delete
		PersistentBusinessObject boTemp = new PersistentBusinessObject("CxWIPObjects");
        // The flag is true when the object is not a MsgContext, so the delete is told whether a
        // message context is involved by its absence.
        boolean msgContext = !(wipObject instanceof MsgContext);
		WIPKey wipKey = wipObject.getWIPKey();
		try
		{
			// A WIP object without a key fails here with a null pointer exception, which is not
			// caught.
			String inputQName = wipKey.getConnectorName();
			int index = wipKey.getIndex();
			
            boTemp.deletePersistentObject(myDBconn, inputQName, index, msgContext); 
            
            // if there are failed event keys referenced,
            // remove them from persistent storage too.
            if (wipKey.getFailedKeyReferenced())
            {
            	// A failure while removing failed event keys is logged only, so the event row
            	// stays deleted even if its failed keys remain.
            	try{
            		PersistentFailedEventKeys pFailedKeys = new PersistentFailedEventKeys ("Delete Failed Event Keys: ");
            		pFailedKeys.delete (myDBconn, wipKey);
            	}catch (PersistentFailedEventKeysException pe)
            		{
            			CxContext.log.logMsg(pe.getMessage());
            		}
            }
			// The event is deleted before its failed keys; a failure on the event itself skips the
			// failed-key removal.
			return;
		} 
		catch (PersistentBusinessObjectException e) 
		{
			// Both read and delete failures report the connector name and index as message
			// parameters.
			Integer cast = new Integer(wipKey.getIndex());
			CxVector paramvector = CxMsgFormat.createParamList(wipKey.getConnectorName(), cast.toString());
			throw new WIPException(CxContext.msgs.generateMsg(1709, 7, paramvector, e.getMessage()));
		}
	}

	/**
	 * Read business object from persistent storage.
	 * @param key		WIP Key
	 * @return BusinessObject	business object
	 */
    public BusinessObject readBusObj(WIPKey key)
        throws WIPException
    {
		// get a persistent bus obj to be able to read from persistent storage
		PersistentBusinessObject boTemp = new PersistentBusinessObject("CxWIPObjects");

		try
		{
			BusinessObject readObject = boTemp.getThisBusObj(key.getConnectorName(),
                                                             key.getIndex());
	
			return readObject;
		}
		catch (PersistentBusinessObjectException pe)
		{
			Integer cast = new Integer(key.getIndex());
			CxVector paramvector = CxMsgFormat.createParamList(key.getConnectorName(), cast.toString());
			throw new WIPException(CxContext.msgs.generateMsg(1710, 7, paramvector, pe.getMessage()));
		}
	}	

	/**
	 * Read business object from persistent storage or the messaging system
	 * using the supplied data comm session object.
	 * @param key					WIP Key
	 * @param dataCommSession	dataCommSession object
	 * @return BusinessObject	business object
	 */
	public BusinessObject readBusObj(WIPKey key, DataCommSession dataCommSession)
		throws WIPException
	{
		// Only keys that carry a message context go through the messaging system; the rest read
		// straight from storage.
		if (key.getMsgContext() != null)
			return readMsgUsingContext(key, dataCommSession);
		
		else
			return readBusObj(key);
	}

	/**
	 * Read business object from persistent storage or the message source 
	 * using the supplied data comm session object.
	 * @param key					WIP Key
	 * @param dataCommSession	dataCommSession object
	 * @return BusinessObject	business object
	 */
	private BusinessObject readMsgUsingContext(WIPKey key, DataCommSession dataCommSession)
		throws WIPException
	{
		BusinessObject		busObj;
		StringMessage 		stringMsg = null;
		
		try
		{
			MsgContext 			msgContext;
			WIPObject			wipMsgCtxObject;
			
			// before reading the object through the driver using the msg context,
			// get the stored msg context. if there is none, read the bus obj directly
			PersistentBusinessObject boTemp = new PersistentBusinessObject("CxWIPObjects");

			byte msgContextArray[] = boTemp.getThisMsgContext(key.getConnectorName(), key.getIndex());
			// A missing stored context falls back to the plain storage read, even though the key
			// has a context.
			if ( msgContextArray == null)
				return (readBusObj(key));

			// we do have it, try to get the message source
			msgContext = new MsgContext(msgContextArray);
			try
			{
				wipMsgCtxObject = dataCommSession.readThisWIPObject(msgContext);

				// This will be a stringmessage so copy it
				stringMsg = new StringMessage(((String)wipMsgCtxObject.getWIPObject()), true);
				busObj = new BusinessObject(stringMsg);
				return (busObj);
			}
			catch (MsgDrvException pe)
			{
				// A dangling context is rethrown as its own WIP type so callers can tell it apart
				// from a general read failure.
				if (pe instanceof MsgDanglingMessageContextException)
					throw new WIPDanglingMessageContextException(pe.getExceptionObject());
				else
				{
					Integer cast = new Integer(key.getIndex());
					CxVector paramvector = CxMsgFormat.createParamList(key.getConnectorName(), cast.toString());
					throw new WIPException(CxContext.msgs.generateMsg(1710, 7, paramvector, pe.getMessage()));
				}
			}
		}
		catch (InterchangeExceptions pe)
		{
			// The outer handler also catches the dangling exception thrown above; this test passes
			// it through unchanged instead of wrapping it.
			if (pe instanceof WIPDanglingMessageContextException)
				throw (WIPDanglingMessageContextException)pe;
			else
			{
				Integer cast = new Integer(key.getIndex());
				CxVector paramvector = CxMsgFormat.createParamList(key.getConnectorName(), cast.toString());
				throw new WIPException(CxContext.msgs.generateMsg(1710, 7, paramvector, pe.getMessage()));
			}
		}
	}
}
