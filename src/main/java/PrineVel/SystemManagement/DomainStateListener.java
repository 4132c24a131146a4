package PrineVel.SystemManagement;

import PrineVel.CxVector;

/**
 * <p>
 * This class represents a listener. Components
 * that use the DomainStateManager register their interest in receiving state
 * updates by creating a listener object with a call to the
 * addDomainStateListener method in the DomainStateManager class.
 * </p>
 *
 * @see DomainStateManager
 * @see DomainMember
 */
public class DomainStateListener
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Listener fields are public and are set directly by the state manager.
     */
    public int listenerType;
    public String listenerName;
    public DomainStateCallback callbackHndl;
    public  DomainStateListenerEvent event;
    
    /**
     * Queue of DomainMember notifications for this listener.
     */
    private CxVector memberStatusQueue;
    /**
     * The thread making callback to this listener.
     */
    public Thread listnrThread;
    
    /**
    * <p>
    * Sole Constructor
    * </p>
    *
    * @param name The name of the listener
    * @param type The type of the listener
    * @param callbackHndl The callback handler of the listener.
    * @param event An event object connected to the listener for callback or polling
    */
    public DomainStateListener(String name, int type, DomainStateCallback callbackHndl, DomainStateListenerEvent event )
    {
        listnrThread = null;
        // Redundant; the name is assigned on the next line.
        listenerName=null;
        this.listenerName=name;
        this.listenerType=type;
        this.callbackHndl=callbackHndl;
        this.event=event;
        memberStatusQueue = new CxVector();
    }
    /**
    * <p>
    * Queue a new notification.
    * </p>
    *
    * @param memberStatus Contains the new state of a DomainMember.
    */
    public void queueNotification(DomainMember memberStatus)
    {
        // Unbounded; every queued notification stays until dequeueNotification removes it.
        memberStatusQueue.addElement(memberStatus);
    }
    /**
    * <p>
    * Dequeue the oldest notification.
    * </p>
    */
    public void dequeueNotification()
    {
        try
        {
            // Removing from an empty queue throws, which is swallowed, so dequeuing an empty queue
            // does nothing.
            memberStatusQueue.removeElementAt(0);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
        }
    }
    /**
    * <p>
    * Get the oldest notification. This method does
    * not dequeue the object.
    * </p>
    * @return The next status in the queue, or null if the queue is empty
    */
    public DomainMember getNextNotification()
    {
        try
        {
            // firstElement throws on an empty queue; that is turned into a null return.
            DomainMember retval = (DomainMember)memberStatusQueue.firstElement();
            return retval;
        }
        catch(Exception e)
        {
            return null;
        }
    }
}
