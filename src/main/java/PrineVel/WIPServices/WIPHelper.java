package PrineVel.WIPServices;

import PrineVel.Configurable;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EncryptInterface;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentFailedEventKeys;

import java.util.Hashtable;

/**
 * This provides common operations for the WIP services. The getWIPKey returns 
 * a WIP key for the given connector name and index, cached per connector/index
 * pair. It also handles configuration upgrades and password encryption for the
 * WIP configuration.
 *
 */
public class WIPHelper implements Configurable, EncryptInterface
{

    /**
     * The reference table is per instance, so two helpers cache separate keys for the same event.
     */
    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

    private Hashtable wipRefTable = new Hashtable();
    public static final String SUBSYSTEM_NAME = "EVENT_MANAGEMENT";
    public static final String WIP_NUM_CONNECTIONS = "NUM_CONNECTIONS";
    public static final int WIP_PERSISTENT_SESSION_DEFAULT_POOL_SIZE = 5;
    public static final String WIP_DBMS = "DBMS_NAME";
    public static final String WIP_CONNECTION_NAME = "DATA_SOURCE_NAME";
    public static final String WIP_ENABLED = "STATE";
    public static final String WIP_ON = "ENABLE";
    public static final String WIP_OFF = "DISABLE";
    public static final boolean WIP_OPTIMIZED = true;
    public static final boolean WIP_NOT_OPTIMIZED = false;

    public final static String DBMS_PASSWORD = "PASSWORD";

	/**
	 * Get a WIPKey for persistent storage method
	 * @param inputQName 	Name of the connector 
	 * @param index 		Index for the WIP object
	 * @param sessionHdl 	Internal session handle
	 * @return                 WIPKey
	 */
    public synchronized WIPKey getWIPKey(String inputQName, int index,
										 DataCommSession sessionHdl)
        throws WIPException
    {
        PersistentBusObjState stateRecord = new PersistentBusObjState();
        PersistentFailedEventKeys failedEventKeys = new PersistentFailedEventKeys();
        PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");

        // Get the key for the element if its not in the Hashtable already
        String refKey = new StringBuffer().append(inputQName).append((new Integer(index)).toString()).toString();
        
        // look up the ref key first
        WIPKey wipKey = (WIPKey) wipRefTable.get(refKey);
        // Once cached, a key is returned as it is; later changes in storage are not re-read, and
        // the session handle passed here is ignored for a cached key.
        if (null == wipKey)
        {
            // not found so build a wipKey filled from persistent storage
            wipKey = new WIPKey(inputQName, index, sessionHdl);
            try
            {
                // All four reads must succeed before the key is cached, so a failure leaves
                // nothing cached and the next call tries again.
                wipKey.setStateRefCount(stateRecord.howManyStateRecords(inputQName, index));
                wipKey.setFailedKeyReferenced(failedEventKeys.getNumKeys(inputQName, index));
                wipKey.setBusObjName(pbo.getThisBusObjName(inputQName, index));
                // The verb is read with no arguments, so it depends on the name read on the line
                // above.
                wipKey.setBusObjVerb(pbo.getThisBusObjVerb());
                wipRefTable.put(refKey, wipKey);                    
            }
            catch (InterchangeExceptions e)
            {
                CxVector parms = new CxVector(2);
                parms.addElement(inputQName);
                parms.addElement(new Integer(index));
                throw new WIPException(CxContext.msgs.generateMsg(1713,
                                                        7, parms, e.getMessage()));
            }                        
        }
        return wipKey;
    }
    
	/**
	 * Get a WIPKey for persistent storage method (default session handle)
	 * @param inputQName 	Name of the connector 
	 * @param index 		Index for the WIP object
	 * @return                 WIPKey
	 */
    public WIPKey getWIPKey(String inputQName, int index)
        throws WIPException
    {
		// Keys built through this overload have no data comm session.
		DataCommSession sessionHdl = (DataCommSession)null;
        return getWIPKey(inputQName, index, sessionHdl);    
    }

	/**
   * Find out if this is enabled
   */
    public static boolean isWIPEnabled()
    {
        // Only an explicit DISABLE value turns WIP off; any other value or a missing attribute
        // leaves it on.
        boolean enabled = true;
        try
        {
            // A null attribute value would throw a null pointer exception here, which is not
            // caught.
            if (true == CxContext.config.getAttrValue(SUBSYSTEM_NAME, WIP_ENABLED).equals(WIP_OFF))
                return false;
        }
        catch (CxConfigException cxce)
        {
            // default to ON
            return enabled;
        }
        return enabled;
    }

	/**
   * Get the storage type setting for WIP
   */
    public static boolean getWIPStorageType()
    {
		return MsgDriver.getWIPStorageType();
    }

	/**
	* Upgrade the WIP configuration parameters between the given versions.
	*/
	public final void upgradeConfig(CxVersion fromVersion, CxVersion toVersion)
		throws CxUpgradeFailureException
	{
		// Only the exact pair 1.0.0 to 1.1.0 takes this branch, and it drops the DBMS name and
		// connection count settings.
		if (fromVersion.toString().equals("1.0.0") &&
			toVersion.toString().equals("1.1.0"))
		{
			try
			{		
				CxContext.config.removeAttrValue(SUBSYSTEM_NAME,WIP_DBMS);
				CxContext.config.removeAttrValue(SUBSYSTEM_NAME,WIP_NUM_CONNECTIONS);
			}
			catch(InterchangeExceptions e)
			{
				throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91,
											 6,fromVersion.toString(),
											 toVersion.toString(),
											 e.getMessage()));
			}
		}
        else if (fromVersion.toString().compareTo("4.0.1") < 0)
        {
            // Convert WebLogic driver URLs in the DATA_SOURCE_NAME property
            // to the matching SQLServer or Oracle thin URLs.
            String connName = null;
            try
            {
                connName = CxContext.config.getAttrValue(SUBSYSTEM_NAME,WIP_CONNECTION_NAME);
                // URLs that match neither prefix are left unchanged.
                if (connName.startsWith("jdbc:weblogic:mssqlserver4"))
                    CxContext.config.setAttrValue(SUBSYSTEM_NAME,WIP_CONNECTION_NAME,
                                                  CxConfig.convertWeblogicToMerantSQLServerURL(connName));
                else if (connName.startsWith("jdbc:weblogic:oracle"))
                    CxContext.config.setAttrValue(SUBSYSTEM_NAME,WIP_CONNECTION_NAME,
                                                  CxConfig.convertWeblogicToOracleThinURL(connName));
            }
            catch(CxConfigException e)
            {
                throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(91,
                                                                               6,fromVersion.toString(),
                                                                               toVersion.toString(),
                                                                               e.toString()));
            }
        }
    }

	/**
	 * Store the WIP database password as an encrypted attribute
	 */
    public final void encryptAttribute()
		throws CxUpgradeFailureException
    {   
        // Set WIP configuration for database password to be encrypted
        try
        {
            // The current plain value is read and written back in encrypted form; running this
            // twice would encrypt an already encrypted value.
            CxContext.config.setEncryptedAttrValue(SUBSYSTEM_NAME,DBMS_PASSWORD,
                                                   CxContext.config.getAttrValue(SUBSYSTEM_NAME,DBMS_PASSWORD));
        }     
        catch(CxConfigException e)
        {
            // An encryption failure is only logged and does not stop the caller.
            CxContext.log.logMsg(CxContext.msgs.generateMsg(13204, 
                                                            6,
                                                            e.getMessage()));
        }
	}
}
