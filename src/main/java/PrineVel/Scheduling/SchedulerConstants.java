/*
 * Shared int codes for scheduling: an entry's schedule status, a recurrence sentinel and shift
 * amount, and subscription states; Scheduler implements this interface to use them unqualified.
 */
package PrineVel.Scheduling;

public interface SchedulerConstants
{
    static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // Schedules
    
    static final int SCHEDULE_DISABLED = 0;
    /**
     * Only this status makes addScheduleEntry hand a new entry to its event manager at once;
     * entries with other statuses are just stored.
     */
    static final int SCHEDULE_ENABLED = 1;
    static final int SCHEDULE_COMPLETED = 2;


    // Recurrence bits
    
    static final int RECURRENCE_NOT_SET = -1;

    static final int RECURRENCE_CONSTANTS_SHIFTER = 19;

    // Subscription states
    
    static final int NOT_SUBSCRIBED          = 0;
    static final int CHANGED_ACTIVE          = 1;
    static final int ACTIVE                  = 2;
    static final int CHANGED_LATER           = 3;
    static final int LATER                   = 4;   
}
