/*
 * Abstract base for scheduled events that carry an action code and a callback. Subclasses supply a
 * condition string and a parser for it. toString and createEvent form a round trip: toString
 * writes the class name, a comma and the condition string. createEvent splits that text at the
 * first comma, instantiates the named class through its no-arg constructor, sets the action and
 * callback, and hands the rest to parseConditionString. Two static helpers convert between
 * java.util.Date and DateDef using Calendar fields.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;

import PrideTia.DateDef;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class ScheduleEvent {

        public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	/**
	 * createEvent splits only at the first occurrence, so a condition string may itself contain
	 * commas, but a class name may not.
	 */
	private static final String DELIM = ",";
	//type of action to take
	private int action;
	//small informative object used by scheduler to notify of 
	//completion of event
	private SchedulerCallback callback;

/**
 * Needed by createEvent, which builds subclasses through Class.newInstance; a subclass without an
 * accessible no-arg constructor fails there.
 */
public ScheduleEvent() {}

public ScheduleEvent(
    int action, 
	SchedulerCallback callback) {

		this.action = action;
		this.callback = callback;
	}




		/**
		 * Get type of watcher necessary for handling event
		 */
		public abstract Class getManagerType();


		/**
		 * Its output must be accepted by parseConditionString, because createEvent feeds that
		 * method the text written here.
		 */
		protected abstract String getConditionString();

		protected abstract void parseConditionString(String conditionString) throws SchedulerException;


		public final int getAction() {
			return this.action; }
            public final void setAction(int action) {
			this.action = action; }
		public SchedulerCallback getCallback() {
			return this.callback; }
		public final void setCallback(SchedulerCallback callback) {
			this.callback = callback; }

		public String toString() {
			StringBuffer buf = new StringBuffer();

			// For a class a.b.X whose condition is "c", the result is "a.b.X,c".
			buf.append(this.getClass().getName());
			buf.append(DELIM);
			buf.append(this.getConditionString());

			return buf.toString();
		}


	public static ScheduleEvent createEvent(String event, int action, SchedulerCallback callback) throws SchedulerException {

	    ScheduleEvent scheduleEvent = null; 
		// Text without a comma cannot name a class and a condition, so it is rejected with message
		// 1660.
		int delimIndex = event.indexOf(DELIM);

		if(delimIndex == -1)
            throw new SchedulerException(CxContext.msgs.generateMsg(1660,
                                                                    8,
                                                                    event));

		String type = null;
		String conditionString = null;

		try {
			type = event.substring(0, delimIndex);
			// With delimIndex already checked, these substrings cannot go out of range; "a.b.X,"
			// gives type "a.b.X" and an empty condition string.
			conditionString = event.substring(delimIndex + 1);
		} catch (StringIndexOutOfBoundsException e) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1660,
                                                                    8,
                                                                    event));
		}

		//create the instance of class for the type of event
		try {
		
			// The class must be on the classpath and have an accessible no-arg constructor. A
			// class that is not a ScheduleEvent fails the cast with a ClassCastException, which
			// none of these catch clauses handle.
			scheduleEvent =  (ScheduleEvent) Class.forName(type).newInstance();
		} catch (ClassNotFoundException e) {
            throw new SchedulerException(CxContext.msgs.generateMsg(1659,
                                                                    8,
                                                                    type,
                                                                    event,
                                                                    e.toString()));
		} catch (InstantiationException e2) {
            throw new SchedulerException(CxContext.msgs.generateMsg(1659,
                                                                    8,
                                                                    type,
                                                                    event,
                                                                    e2.toString()));
		} catch (IllegalAccessException e3) {
            throw new SchedulerException(CxContext.msgs.generateMsg(1659,
                                                                    8,
                                                                    type,
                                                                    event,
                                                                    e3.toString()));
		}

		//set specific event information in Event
        scheduleEvent.setAction(action);
		// Action and callback are set before the condition is parsed, so the parser sees them; any
		// SchedulerException from parsing propagates to the caller.
		scheduleEvent.setCallback(callback);
		scheduleEvent.parseConditionString(conditionString);

		return scheduleEvent;
	}

    /**
     * Reads the fields in the default time zone and stores that zone's ID. The month is Calendar's
     * zero-based value, so March is stored as 2.
     */
    public static PrideTia.DateDef getDateDef(java.util.Date date) {

        PrideTia.DateDef dateDef = new PrideTia.DateDef();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        dateDef.year = calendar.get(Calendar.YEAR);
        dateDef.month = calendar.get(Calendar.MONTH);
        dateDef.day = calendar.get(Calendar.DATE);
        dateDef.hour = calendar.get(Calendar.HOUR_OF_DAY);
        dateDef.minute = calendar.get(Calendar.MINUTE);
        dateDef.second = calendar.get(Calendar.SECOND);
        dateDef.miliseconds = calendar.get(Calendar.MILLISECOND);
        dateDef.timezone = calendar.getTimeZone().getID();

        return dateDef;
    }

    /**
     * Starts from a Calendar set to now and overwrites every stored field, expecting a zero-based
     * month as written by getDateDef. TimeZone.getTimeZone returns GMT for an ID it does not
     * recognise.
     */
    public static java.util.Date getDate(PrideTia.DateDef initialDate) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, initialDate.year);
        cal.set(Calendar.MONTH, initialDate.month);
        cal.set(Calendar.DATE, initialDate.day);
        cal.set(Calendar.HOUR_OF_DAY, initialDate.hour);
        cal.set(Calendar.MINUTE, initialDate.minute);
        cal.set(Calendar.SECOND, initialDate.second);
        cal.set(Calendar.MILLISECOND, initialDate.miliseconds);
        cal.setTimeZone(TimeZone.getTimeZone(initialDate.timezone));

        return cal.getTime();
    }
    

}
