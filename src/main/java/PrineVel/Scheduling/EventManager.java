/*
 * Contract for event managers: schedule entries are registered and withdrawn one at a time through
 * addEntry and removeEntry, and shutDown takes no arguments and returns nothing.
 */
package PrineVel.Scheduling;

/**
 * EventManager
 *
 * base interface for event managers
 */

public interface EventManager {
    static final public String copyrights = "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication ordisclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    public void addEntry(ScheduleEntry schEntry); 
    public void removeEntry(ScheduleEntry schEntry);
    public void shutDown(); 	           
}
