/*
 * A single-method interface for objects that receive a Date paired with a ScheduleEvent; the
 * method returns nothing and declares no checked exception.
 */
package PrineVel.Scheduling;

import java.util.Date;

public interface SchedulerCallback
{
    static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    void schedulerCallback( Date date, ScheduleEvent event );
}
