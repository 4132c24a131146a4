/*
 * Holds a timer's repeat rule as a type code, a week-of-month number and a period, which Timer
 * reads to step its next occurrence.
 */
package PrineVel.TimerServices;

import PrineVel.Scheduling.SchedulerConstants;

public class Recurrence
    implements SchedulerConstants
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft " + "Examplesoft(R) Exampleworlds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * Unit codes equal Calendar field numbers (MINUTE, HOUR_OF_DAY, DAY_OF_YEAR, WEEK_OF_YEAR,
     * MONTH, YEAR), so Timer passes type straight to Calendar.add.
     */
    public static final int MINUTES = 12;
    public static final int HOURS = 11;
    public static final int DAYS = 6;
    public static final int WEEKS = 3;
    public static final int MONTHS = 2;
    public static final int YEARS = 1;
    /**
     * Weekday codes minus 19 give Calendar.DAY_OF_WEEK, e.g. MONDAY 21 becomes 2.
     */
    public static final int MONDAY = 21;
    public static final int TUESDAY = 22;
    public static final int WEDNESDAY = 23;
    public static final int THURSDAY = 24;
    public static final int FRIDAY = 25;
    public static final int SATURDAY = 26;
    public static final int SUNDAY = 20;
    public static final int LAST_DAY_OF_THE_MONTH = 31;

    public int type;
    /**
     * Read only for weekday types, as the WEEK_OF_MONTH to set.
     */
    public int numWeeks;
    /**
     * Units added per step; weekday and last-day types add this many months.
     */
    public int period;

    /**
     * Constructs a Recurrence object.
     */
    public Recurrence(int type, int numWeeks, int period)
    {
        this.type = type;
        this.numWeeks = numWeeks;
        this.period = period;
    }
}
