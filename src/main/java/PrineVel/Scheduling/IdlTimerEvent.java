/*
 * Exposes a timer's action, initial date, next occurrence and recurrence settings through
 * ITimerEventOperations. It is built either empty or copied from a Timer. The recurrence type,
 * weeks and period use -1 to mean no recurrence: the Timer constructor sets all three to -1 when
 * the timer has no recurrence object or its type is -1. Otherwise it maps the type to the IDL code
 * and copies weeks and period unchanged.
 */
package PrineVel.Scheduling;

import PrineVel.TimerServices.Timer;

import PrideTia.DateDef;
import PrideTia.ITimerEventOperations;

public class IdlTimerEvent extends IdlScheduleEvent implements ITimerEventOperations,
                                                               SchedulerConstants
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

    private DateDef initialDate = null;
    private DateDef nextOccurrence = null;

    // -1 means no recurrence
    int recurrenceType = -1;
    /**
     * Holds the recurrence period; IgetRecurrencePeriod and IsetRecurrencePeriod read and write
     * it.
     */
    int recurrenceValue = -1;
    int recurrenceWeeks = -1;

    /**
     * Leaves all three recurrence fields at -1, so an empty event reports no recurrence.
     */
    public IdlTimerEvent() {
        super();
        initialDate = new DateDef();
        nextOccurrence = new DateDef();
    }

    /**
     * Passes the action to the base-class constructor, which stores it in the protected action
     * field.
     */
    public IdlTimerEvent(Timer timer) {
        super(timer.getAction());
        this.initialDate = ScheduleEvent.getDateDef(timer.getInitialDate());
        this.nextOccurrence = ScheduleEvent.getDateDef(timer.getNextOccurrence());


        // The null check comes first so a timer without a recurrence object does not fail on the
        // type lookup; either case yields -1 in all three fields.
        if(timer.getRecurrence() != null && timer.getRecurrence().type != -1) {

            // A timer type missing from the map also becomes -1 here, the same value that marks no
            // recurrence, while weeks and period are still copied.
            this.recurrenceType = IdlScheduleEvent.mapTimerRecurTypeToIdlType(timer.getRecurrence().type);
            this.recurrenceWeeks  = timer.getRecurrence().numWeeks  ;
            this.recurrenceValue = timer.getRecurrence().period ;
        }
        else {
            this.recurrenceType = -1;
            this.recurrenceWeeks  = -1  ;
            this.recurrenceValue  = -1;
        }

        // The event string is the timer's own toString text, which IgetEventString later returns.
        super.setEventString(timer.toString());
    }

    /**
     * @param newInitialDate DateDef
     */
    public void IsetInitialDate(DateDef newInitialDate) {
        this.initialDate = newInitialDate;
    }

    /**
     * @return int
     */
    public int IgetAction() {
        // Delegates to the inherited getter, so it returns whatever the constructor or IsetAction
        // stored.
        return super.IgetAction();
    }

    /**
     * @param recurType int
     * @param weeks int
     * @param period int
     */
    public void IsetRecurrence(int recurType, int weeks, int period)
    {
        // Stores the type as given, with no mapping, so callers must pass an IDL code or -1.
        recurrenceType = recurType;
        recurrenceWeeks = weeks;
        recurrenceValue= period;
    }

    /**
     * @param newRecurrenceType int
     */
    public void IsetRecurrenceType(int newRecurrenceType) {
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
     * Replaces the reference without copying; the Timer constructor is the only other place this
     * field is derived.
     */
    public void IsetNextOccurrence(DateDef nextOccurrence) {
        this.nextOccurrence = nextOccurrence;
    }


    /**
     * @return DateDef
     */
    public DateDef IgetInitialDate() {
        return this.initialDate;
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

    /**
     * Returns the stored DateDef reference, not a copy.
     */
    public DateDef IgetNextOccurrence () {
        return this.nextOccurrence;
    }
}
