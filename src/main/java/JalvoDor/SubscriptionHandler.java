package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.CxVector;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps the subscribed verbs for each business object name, plus a queue of status changes taken
 * under a lock.
 */
public class SubscriptionHandler
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    public BusObjJavaInterface theJavaIF;

    // key = busobj name, value = list of verbs
    private Hashtable subVerbsSet;

    // list of subscriptions for which the status has changed
    private CxVector changedSubscriptions;

    // semaphore for changedSubscriptions
    private Object changedSubsSemaphore;

    private static SubscriptionHandler theSubMgr;


    /**
     * The constructor sets up the subscription tables and registers this handler.
     */
    public SubscriptionHandler(BusObjJavaInterface theJavaIF)
    {
        this.theJavaIF = theJavaIF;
        subVerbsSet = new Hashtable();

        changedSubscriptions = new CxVector();
        // Each new handler replaces the static one, so getSubMgr returns the last one built, or
        // null before any is built.
        theSubMgr = this;
        changedSubsSemaphore = new Object();
    }

    /**
     * Subscribe to a verb of a business object
     */
    public int subscribeTo(String boName, String verb, int archiveFlag)
    {
        // Always returns 0; a null verb is silently ignored.
        addSubVerbs(boName, verb, archiveFlag);
        return 0;
    }

    public int updateSubscription(
        String boName,
        String verb,
        int status,
        int archiveFlag)
    {
        if (verb == null || boName == null)
            return -1;

        // An unknown subscription changes nothing, and 0 is still returned.
        SubscriptionInfo inf = findSubscriptionInfo(boName, verb);
        if (inf != null)
        {
            // update subscription status as requested
            inf.status = status;
            inf.perfTraceLevel = archiveFlag;

            // add to the vector of changed subscriptions list
            synchronized (changedSubsSemaphore)
            {
                // A new copy is queued, so later changes to the stored entry do not alter it. The
                // copy does not record the business object name.
                this.changedSubscriptions.addElement(
                    new SubscriptionInfo(
                        inf.verb,
                        inf.status,
                        inf.perfTraceLevel));
            }
        }

        return 0;
    }    

    /**
     * Returns 0 whether or not a subscription was removed.
     */
    public int cancelSub(String boName, String boVersion, String verb)
    {
        removeSubVerbs(boName, verb);
        return 0;
    }

    public boolean isSubscribed(String boName, String verb)
    {
        if (verb == null || boName == null)
            return false;

        return (findSubscriptionInfo(boName, verb) != null);
    }

    public int getSubscriptionStatus(String boName, String verb)
    {
        // Null arguments and unknown subscriptions both report status 0.
        if (boName == null || verb == null)
            return 0;

        SubscriptionInfo inf = findSubscriptionInfo(boName, verb);

        if(inf == null)
            return 0;
        else
            return inf.status;
    }

    public Enumeration getChangedSubscriptionsStatus()
    {
        Enumeration en = null;

        // take the current elements and empty the list
        synchronized (changedSubsSemaphore)
        {
            en = changedSubscriptions.elements();
            changedSubscriptions = new CxVector();
        }

        return en;
    }

    // returns the subscription of the verb for the business object, or null
    private SubscriptionInfo findSubscriptionInfo(String boName, String verb)
    {
        SubscriptionInfo ret = null;
        // Returns the first entry whose verb equals the given one, or null when the name has no
        // list.
        CxVector al = (CxVector)subVerbsSet.get(boName);
        if (al != null)
        {
            Enumeration enSubInfo = al.elements();
            while (enSubInfo.hasMoreElements())
            {
                SubscriptionInfo subInfo =
                    (SubscriptionInfo)enSubInfo.nextElement();
                if (subInfo.verb.equals(verb))
                {
                    ret = subInfo;
                    break;
                }
            }
        }
        return ret;
    }


    /**
     * This is called when we have gotten an Application Object.
     */
    public int gotApplEvent(BusinessObject ao)
    {
        return theJavaIF.GotObjectFromApp(ao);
    }

    public static SubscriptionHandler getSubMgr()
    {
        return theSubMgr;
    }

    public BusObjJavaInterface getTheJavaIF()
    {
        return theJavaIF;
    }

    /**
    * Get the SubVerbsSet associated with a particular BOName, if one exists.
    * @param boName
    * @return CxVector
    */
    private CxVector getSubVerbsSet(String boName)
    {
        Object val = subVerbsSet.get(boName);
        if (val != null)
            return (CxVector)val;
        else
            return null;
    }

    /**
    * Add the SubVerbsSet to the overall table of SubVerbsSets
    * @param boName
    * @param verb Subscription Verb
    */
    private void addSubVerbs(String boName, String verb, int archiveFlag)
    {
        if (verb == null)
            return;

        CxVector al = (CxVector)subVerbsSet.get(boName);

        if (al == null)
        {
            // new connector
            al = new CxVector();
            // A name's list is created on its first subscription and is kept even after all its
            // verbs are removed.
            subVerbsSet.put(boName, al);
        }
        SubscriptionInfo sub = new SubscriptionInfo(verb, archiveFlag);

        // contains uses SubscriptionInfo.equals, which compares verb and status. A verb whose
        // status has moved off 2 can therefore be added a second time.
        if (!al.contains(sub))
            al.addElement(sub);
    }

    /**
    * Remove the SubVerbsSet from the overall table of SubVerbsSets
    * @param boName
    * @param verb Subscription Verb
    */
    private void removeSubVerbs(String boName, String verb)
    {
        if (verb == null)
            return;

        SubscriptionInfo inf = findSubscriptionInfo(boName, verb);
        if (inf != null)
        {
            CxVector al = (CxVector)subVerbsSet.get(boName);
            al.removeElement(inf);
        }
    }

    /**
     * return the subscription table
     */
    public Hashtable getsubTable()
    {
        // Returns the live table, so changes made by callers affect later lookups.
        return subVerbsSet;
    }

}
