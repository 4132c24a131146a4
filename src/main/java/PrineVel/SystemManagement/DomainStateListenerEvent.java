package PrineVel.SystemManagement;

import PrideTia.IDomainStateCallback;

/**
 * <p>
 * The DomainStateListenerEvent represents the event that will be used
 * by DomainStateListeners to register their interest in updates with the
 * Domain State Manager.
 * A event object contains the interested state values of DomainMember which may be used to
 * filter the status updates in a polling or callback notification style.
 * </p>
 *
 * @see DomainMember
 * @see DomainStateManager
 * @see DomainStateListener
 * @see DomainStateCallback
 */
public class DomainStateListenerEvent
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
  /**
   * By default a listener matches every status; ALL_STATUS is 13.
   */
  public int interestedStatus=CommonSystemManagement.ALL_STATUS;
    public int interestedType=15;
    /**
     * A null name or version means any name or version matches.
     */
    public String interestedName=null;
    public String interestedVersion=null;
   public IDomainStateCallback callback;
   /**
    * <p>
    * Constructor without a callback
    * </p>
    *
    * @param interestedName The name for which the listener is interested in. Use null for all
    * @param interestedVersion The version number. Use null for all
    * @param interestedType The type of interest for the listener
    * @param interestedStatus The status of interest for the listener
    */
  public DomainStateListenerEvent(String interestedName, String interestedVersion,
                                                                int interestedType, int interestedStatus)
    {

        this.interestedName=interestedName;
        this.interestedStatus=interestedStatus;
        this.interestedType=interestedType;
        this.interestedVersion=interestedVersion;
        // Without a callback the listener is served by polling.
        this.callback=null;
    }

   /**
    * <p>
    * Constructor with a callback
    * </p>
    *
    * @param interestedName The name for which the listener is interested in. Use null for all
    * @param interestedVersion The version number. Use null for all
    * @param interestedType The type of interest for the listener
    * @param interestedStatus The status of interest for the listener
    * @param callback The callback interface
    */
  public DomainStateListenerEvent(String interestedName, String interestedVersion,
                                                                int interestedType, int interestedStatus,
                                                                   IDomainStateCallback callback)
    {

        this.interestedName=interestedName;
        this.interestedStatus=interestedStatus;
        this.interestedType=interestedType;
        this.interestedVersion=interestedVersion;
        this.callback=callback;

    }
}
