package Collaboration;

import PrineVel.SubscriptionItem;

/**
 * Holds the information out of which one or more subscriptions
 * of a collaboration are formed.
 */
class SubscriptionInfo
{
    /**
     * One entry used to build one or more subscriptions of a collaboration.
     */
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    //
    // These identifiers are used to set accessFlag
    //
    static int INTERNAL_PORT = 0; // The port denotes a sequenced destination
    /**
     * These flags are static but not final, so any code in the package could reassign them.
     */
    static int ACCESS_PORT = 1;   // The port denotes a real access connection
    //
    // Fields used for this subscription
    //
    String scenarioName; // Name of the scenario that this subscription is on
    String publisherName; // Name of the collaboration that publishes the
                          // event
    String verb;         // The verb of the event
    //
    // Business object name, or actual name and business object name
    //
    String busObjName;    // Business object name
    /**
     * Used only for old-style subscriptions, alongside busObjName.
     */
    String actualName;   // For old styled collaboration subscriptions
    //
    // Port/access flag
    //
    int accessFlag = INTERNAL_PORT; // Indicates whether the port should
                                    // be the name of a sequenced
                                    // connection
    SubscriptionItem subscriptionItem; // Subscription item held for this entry
  
  public SubscriptionInfo()
  {
  }

}
