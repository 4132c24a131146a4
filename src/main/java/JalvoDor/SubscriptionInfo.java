/*
 * Holds one subscription's verb, status and performance trace level as public mutable fields;
 * equality compares status and verb only, ignoring the trace level.
 */
package JalvoDor;

class SubscriptionInfo
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    public String verb;
    public int status;
    // performance trace level of the subscription
    public int perfTraceLevel;

    public SubscriptionInfo(String verb, int traceLevel)
    {
        // Defaults the status to 2; for example new SubscriptionInfo("Create", 3) gets status 2
        // and trace level 3.
        this(verb, 2, traceLevel);
    }

    public SubscriptionInfo(String verb, int status, int traceLevel)
    {
        this.verb = verb;
        this.status = status;
        perfTraceLevel = traceLevel;
    }

    /**
     * Method to check if two instances of SubscriptionInfo are "equal"
     */
    public boolean equals(Object obj)
    {
        if ((((SubscriptionInfo)obj).status == status)
            && (((SubscriptionInfo)obj).verb.equals(verb)))
        {
            return true;
        }

        return false;
    }
}
