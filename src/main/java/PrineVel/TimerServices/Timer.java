package PrineVel.TimerServices;

import PrineVel.CxContext;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.Scheduling.SchedulerConstants;
import PrineVel.Scheduling.SchedulerException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Notifies, at a specified date/time or interval, the registered SchedulerCallback.
 */
public class Timer
    extends ScheduleEvent
    implements SchedulerConstants
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft " + "Examplesoft(R) Exampleworlds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /*
     * Constants
     */
    private static final String DELIM = ",";
    /**
     * Shared static format; SimpleDateFormat is not thread-safe, so concurrent callers of format
     * or parse can interfere.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");

    /*
     *   Members
     */
    protected Date initialDate;
    protected Recurrence recurrence;
    protected Date nextOccurrence;
    /**
     * A single calendar shared by all timers; incrementNextOccurrence mutates it, so concurrent
     * calls must be serialised, as scanTimers does under the entries lock.
     */
    private static GregorianCalendar calendar = new GregorianCalendar();

    /**
     * Constructs a Timer object.
     */
    public Timer()
    {
    }

    /**
     * Constructs a Timer object that does not repeat upon timeout; its only occurrence is
     * dateTime.
     */
    public Timer(Date dateTime, int key, SchedulerCallback callback)
    {
        this(dateTime, dateTime, null, key, callback);
    }

    /**
     * Constructs a Timer object with a specified interval for repeated notifications.
     */
    public Timer(Date initialDate, Date nextOccurrence, Recurrence recurrence, int key, SchedulerCallback callback)
    {
        super(key, callback);

        this.initialDate = initialDate;
        this.nextOccurrence = nextOccurrence;
        this.recurrence = recurrence;

        // A recurring timer with no explicit next occurrence starts one period after
        // its initial date.
        if (this.nextOccurrence == null && recurrence != null)
        {
            this.nextOccurrence = initialDate;

            incrementNextOccurrence();
        }
    }

    /**
     * get InitialDate() - Return the date
     * at which the initial date may occur.
     * This method is used, for example, to give the iterator
     * a convenient way to display when a Timer will inititally
     * occur.
     *
     * @returns Date The initial date of the event.
     */
    public Date getInitialDate()
    {
        return initialDate;
    }

    /**
     * get NextOccurrence() - Return the date
     * at which the timer may next occur.
     * This method is used, for example, to give the iterator
     * a convenient way to display when a Timer will next
     * occur.
     *
     * @returns Date The next occurrence of the event.
     */
    public Date getNextOccurrence()
    {
        return nextOccurrence;
    }

    /**
     * get Recurrence() - Return the recurrence of a Timer.
     *
     * @returns Recurrence the recurrence of the object.
     */
    public Recurrence getRecurrence()
    {
        return recurrence;
    }

    /**
     * set NextOccurrence() - Set the next time an event is scheduled to occur.
     *
     * @param occurrence the next occurrence to schedule.
     */
    public void setNextOccurrence(Date occurrence)
    {
        this.nextOccurrence = occurrence;
    }

    /** 
     * getManagerType() - Return the type of manager responsible for this
     * type of event.  For this type of event (Timer), it is the
     * TimerManager.
     * 
     * @returns Class The manager for Timers.
     */
    static Class timerManagerClass;
    public Class getManagerType()
    {
        return (timerManagerClass == null) ? 
            (timerManagerClass = classForName("PrineVel.TimerServices.TimerManager")) 
            : timerManagerClass;
    }


    /**
    * Helper to put the internals of a Timer in a formatted string:
    * the initial date, the next occurrence and, if present, the
    * recurrence type, number of weeks and period, each followed by a comma.
    */
    protected String getConditionString()
    {
        // Both dates must be non-null; the recurrence fields are appended only when present, and
        // parseConditionString uses the presence of a third token to decide this.
        String conditionStr = dateFormat.format(initialDate) + DELIM +
            dateFormat.format(nextOccurrence) + DELIM;

        String recurrenceStr = "";
        if (recurrence != null)
        {
            recurrenceStr = recurrence.type + DELIM +
                recurrence.numWeeks + DELIM +
                recurrence.period + DELIM;
        }

        return conditionStr + recurrenceStr;
    }


    /**
     * Helper to parse internals of a timer from a string
     * @param conditionStr parsing condition string
     */
    protected void parseConditionString(String conditionStr)
        throws SchedulerException
    {
        StringTokenizer tokenizer = new StringTokenizer(conditionStr, DELIM);
        try
        {
            initialDate = dateFormat.parse(tokenizer.nextToken());
            nextOccurrence = dateFormat.parse(tokenizer.nextToken());

            // Exactly three integers must follow when any do, or NoSuchElementException is
            // reported as a malformed condition.
            if (tokenizer.hasMoreTokens())
            {
                recurrence = new Recurrence(Integer.parseInt(tokenizer.nextToken()),
                                            Integer.parseInt(tokenizer.nextToken()),
                                            Integer.parseInt(tokenizer.nextToken()));
            }
            else
                recurrence = null;
        }
        catch (NoSuchElementException nsex)
        {
            throw new SchedulerException(CxContext.msgs.generateMsg(1656, 6, conditionStr));
        }
        catch (NumberFormatException nfex)
        {
            throw new SchedulerException(CxContext.msgs.generateMsg(1656, 6, conditionStr));
        }
        catch (ParseException e)
        {
            throw new SchedulerException(CxContext.msgs.generateMsg(1655, 6,
                                                                    conditionStr, e.toString(), (new Integer(0)).toString()));
        }
    }

    /**
     * public String toString() -
     * Creates a string containing the Timer object's full classname and condition fields.
     * @returns a string representing the Timer event.
     */

    public String toString()
    {
        return getClass().getName() + DELIM + getConditionString();
    }

    public void incrementNextOccurrence()
    {
        // February is listed as 28; leap years are handled separately in the last-day case.
        int[] daysInMonths = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
        int dayOfMonth;

        if (recurrence != null)
        {
            calendar.setTime(nextOccurrence);

            switch (recurrence.type)
            {
                case Recurrence.YEARS:
                case Recurrence.WEEKS:
                case Recurrence.DAYS:
                case Recurrence.HOURS:
                case Recurrence.MINUTES:
                    // Relies on the unit codes matching Calendar field numbers. Example: HOURS 11
                    // with period 2 adds two hours.
                    calendar.add(recurrence.type, recurrence.period);
                    break;
                case Recurrence.SUNDAY:
                case Recurrence.MONDAY:
                case Recurrence.TUESDAY:
                case Recurrence.WEDNESDAY:
                case Recurrence.THURSDAY:
                case Recurrence.FRIDAY:
                case Recurrence.SATURDAY:
                    // Advances period months, then moves to weekday number numWeeks of that month.
                    // Example: TUESDAY 22 gives DAY_OF_WEEK 22-19 = 3.
                    calendar.add(Recurrence.MONTHS, recurrence.period);
                    calendar.set(GregorianCalendar.WEEK_OF_MONTH, recurrence.numWeeks);
                    calendar.set(GregorianCalendar.DAY_OF_WEEK, recurrence.type - (Recurrence.SUNDAY - 1));
                    break;
                case Recurrence.LAST_DAY_OF_THE_MONTH:
                    calendar.add(Recurrence.MONTHS, recurrence.period);
                    int month = calendar.get(GregorianCalendar.MONTH);
                    int dayofmonth = calendar.get(GregorianCalendar.DAY_OF_MONTH);
                    boolean leapYear = calendar.isLeapYear(calendar.get(GregorianCalendar.YEAR));
                    // Moves to the month's last day by adding the remaining days. Example: Apr 10
                    // gives 30-10, so 20 days are added to reach Apr 30.
                    calendar.add(GregorianCalendar.DAY_OF_MONTH, (daysInMonths[month] - dayofmonth));
                    // Month 1 is February; in a leap year this adds the 29th.
                    if (month == 1 && leapYear)
                        calendar.add(GregorianCalendar.DAY_OF_MONTH, 1);
                    break;
                case Recurrence.MONTHS:
                    dayOfMonth = calendar.get(GregorianCalendar.DAY_OF_MONTH);
                    calendar.add(Recurrence.MONTHS, recurrence.period);
                    // Calendar.add already clamps a day past month end, so only days 29-31 are
                    // adjusted, to the month's length or restored to the original day.
                    if ((dayOfMonth >= 29) && (dayOfMonth <= 31))
                    {
                        calendar.get(GregorianCalendar.DAY_OF_MONTH);
                        int month2 = calendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
                        if (dayOfMonth >= month2)
                        {
                            calendar.set(GregorianCalendar.DAY_OF_MONTH, month2);
                            break;
                        }
                        else
                        {
                            calendar.set(GregorianCalendar.DAY_OF_MONTH, dayOfMonth);
                            break;
                        }
                    }
                    break;
                // An unknown type is only logged; the date is left unchanged and still written
                // back.
                default: CxContext.log.logMsg(CxContext.msgs.generateMsg(1654, 6, String.valueOf(recurrence.type)));
            }
            // Update next occurrence in terms of new calendar value
            nextOccurrence = calendar.getTime();
        }
        else
            // No recurrence information.  Set next time back to null.
            nextOccurrence = null;
    }

    static Class classForName(String nm)
    {
        try
        {
            return Class.forName(nm);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
