package PrineVel.SystemManagement;

/**
 * <p>
 * This interface defines methods that must be implemented by classes that
 * want to register as interest to a domain state change. This interface
 * is implemented by the stub component of the domainState manager on the
 * UI server which gets to notify the Visibroker based
 * callback on the UI server side as a result of a domainState manager update.
 * This interface can also be implemented by other components on the
 * UI server which want to register for domainState manager updates.
 * </p>
 *
 */

public interface DomainStateCallback
{
    /**
     * Implemented by components that want to hear about changes to domain members.
     */
    static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * This method is called for all DomainState listeners being notified
     * by the DomainStateManager when the listener's DomainStateListenerEvent
     * criteria are met.
     *
     * @param dm The current DomainMember that has changed state and whose new
     * state is of interest to the Listener.
     */
    public void notify(DomainMember dm);

    /**
     * This method is called for all DomainState listeners being notified
     * by the DomainStateManager when a DomainMember is unregistered.
     *
     * @param dm The DomainMember that has been unregistered.
     */
    public void notifyDelete(DomainMember dm);
}
