/*
 * Stores a timeout event's initial date, action, recurrence settings, wait duration and event
 * string for the ITimeOutEventOperations interface. It is built either empty or copied from a
 * TimeOut. Its recurrence fields start at 0, not -1 as in IdlTimerEvent. The setters store values
 * exactly as given, while the TimeOut constructor converts the recurrence type to its IDL code.
 */
package PrineVel.Scheduling;

import PrineVel.TimerServices.TimeOut;

import PrideTia.DateDef;
import PrideTia.ITimeOutEventOperations;

public class IdlTimeOutEvent extends IdlScheduleEvent implements ITimeOutEventOperations {
    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

    /**
     * The no-arg constructor replaces this null with an empty DateDef, and the TimeOut constructor
     * converts the timeout's initial date.
     */
    private DateDef initialDate = null;
    int recurrenceType = 0;
    int recurrenceValue = 0;
    int recurrenceWeeks = 0;
    long timeout = 0;

    public IdlTimeOutEvent() {
	    super();
        initialDate = new DateDef();
    }

    /**
     * Reads getRecurrence() without a null check, so the TimeOut passed in must carry a recurrence
     * object.
     */
    public IdlTimeOutEvent(TimeOut timeOut) {
        super();
	    initialDate = ScheduleEvent.getDateDef(timeOut.getInitialDate());

	    super.IsetAction(timeOut.getAction());

	//set the values of recurrence
        recurrenceValue = timeOut.getRecurrence().period;
        // A timer type with no IDL counterpart is stored as -1.
        this.recurrenceType = IdlScheduleEvent.mapTimerRecurTypeToIdlType(timeOut.getRecurrence().type);
        this.recurrenceWeeks = timeOut.getRecurrence().numWeeks;

        // Holds the same value that IsetTimeOutDuration sets, which that setter names as
        // milliseconds.
        this.timeout = timeOut.getWait();

        super.setEventString(timeOut.toString());
    }

    /**
     * @param newInitialDate DateDef
     */
    public void IsetInitialDate(DateDef newInitialDate) {
        this.initialDate = newInitialDate;
    }

    /**
     * @param millis long
     */
    public void IsetTimeOutDuration(long millis) {
        this.timeout = millis;
    }

    /**
     * @param type int
     * @param weeks int
     * @param period int
     */
    public void IsetRecurrence(int type,int weeks, int period){
	    // The type is stored as given, with no mapping, so callers must pass an IDL code; the
	    // period goes into recurrenceValue, which IgetRecurrencePeriod returns.
	    this.recurrenceType=type;
        this.recurrenceValue=period;
	    this.recurrenceWeeks=weeks;
    }

    /**
     * @param newRecurrenceType int
     */
    public void IsetRecurrenceType(int newRecurrenceType) {
        // No code conversion is applied here, unlike in the TimeOut constructor.
        this.recurrenceType = newRecurrenceType;
    }
    /**
     * @param newRecurrencePeriod int
     */
    public void IsetRecurrencePeriod(int newRecurrencePeriod) {
        this.recurrenceValue = newRecurrencePeriod;
    }

    /**
     * @param newRecurrenceWeeks int
     */
    public void IsetRecurrenceWeeks(int newRecurrenceWeeks) {
        this.recurrenceWeeks = newRecurrenceWeeks;
    }

    /**
     * @return DateDef
     */
    public DateDef IgetInitialDate() {
        // Returns the stored reference itself, so a caller that changes the DateDef changes this
        // event's initial date.
        return this.initialDate;
    }

    /**
     * @return long
     */
    public long IgetTimeOutDuration() {
        return this.timeout;
    }

    /**
     * @return int
     */
    public int IgetRecurrenceType() {
        return this.recurrenceType;
    }

    /**
     * @return int
     */
    public int IgetRecurrencePeriod() {
        return this.recurrenceValue;
    }

    /**
     * @return int
     */
    public int IgetRecurrenceWeeks() {
        return this.recurrenceWeeks;
    }

}
