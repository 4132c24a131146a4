package PrineVel.TimerServices;

import PrineVel.CxContext;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.Scheduling.SchedulerException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class TimeOut
    extends Timer
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft " + "Examplesoft(R) Exampleworlds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /*
     *    Constants
     */
    private static final String DELIM = ",";
    /**
     * Shared, locale-dependent format with no explicit pattern, so text written by
     * getConditionString must be parsed by the same default format.
     */
    private static DateFormat dateFormat = DateFormat.getInstance();

    /*
     *    Members
     */
    private long wait;

    public TimeOut()
    {
    }

    public TimeOut(long wait, Date dateTime, int key, SchedulerCallback callback)
    {
        super(dateTime, key, callback);
        this.wait = wait;
    }

    public TimeOut(long wait, Date initialDate, Recurrence recurrence, int key, SchedulerCallback callback)
    {
        super(initialDate, null, recurrence, key, callback);

        this.wait = wait;
    }


    /*
     *    Accessor to the wait time of a timeout
     */
    public long getWait()
    {
        return wait;
    }


    /** 
     * getManagerType() - Return the type of manager responsible for this
     * type of event.  For this type of event (TimeOut), it is the
     * TimerManager.
     * 
     * @returns Class The manager for Timers.
     */
    static Class timerManagerClass;
    /**
     * Resolved once and cached; two threads may both resolve it, which yields the same class.
     */
    public Class getManagerType()
    {
        return (timerManagerClass == null) ? 
            (timerManagerClass = classForName("PrineVel.TimerServices.TimerManager")) 
            : timerManagerClass;
    }

    /*
     *    Helper to put the internals of a timeout in a string
     */
    protected String getConditionString()
    {
        // The layout is wait, date and, if present, type, numWeeks, period with no trailing
        // delimiter; parseConditionString reads a recurrence only when tokens follow the date.
        String conditionStr = "" + wait + DELIM +
            dateFormat.format(initialDate);
        if (recurrence != null)
            conditionStr += DELIM +
                recurrence.type + DELIM +
                recurrence.numWeeks + DELIM +
                recurrence.period;
        return conditionStr;
    }


    /* 
     * Helper to parse internals of a timeout from a string
     */
    protected void parseConditionString(String conditionStr)
        throws SchedulerException
    {
        StringTokenizer tokenizer = new StringTokenizer(conditionStr, DELIM);
        try
        {
            /* Instantiate class members */
            wait = Long.parseLong(tokenizer.nextToken());
            // The formatted date may itself contain the delimiter, so it is parsed in place
            // and tokenizing resumes after it.
            ParsePosition datePos = new ParsePosition(conditionStr.indexOf(DELIM) + 1);
            initialDate = dateFormat.parse(conditionStr, datePos);
            if (initialDate == null)
                throw new ParseException(conditionStr, datePos.getErrorIndex());
            tokenizer = new StringTokenizer(conditionStr.substring(datePos.getIndex()), DELIM);
            
            // Seeds the next occurrence from the initial date, because incrementNextOccurrence
            // advances from nextOccurrence and needs a non-null start.
            nextOccurrence = initialDate;
            
            if (tokenizer.hasMoreTokens())
                recurrence = new Recurrence(Integer.parseInt(tokenizer.nextToken()),
                                            Integer.parseInt(tokenizer.nextToken()),
                                            Integer.parseInt(tokenizer.nextToken()));
            else
                recurrence = null;

            // A recurring timeout next occurs one period past the initial date; a one-shot
            // timeout at the initial date.
            if (recurrence != null)
                incrementNextOccurrence();
        }
        catch (NoSuchElementException nsex) 
        {
            // A missing token or a bad number both produce message 1656; a bad date produces 1655.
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
