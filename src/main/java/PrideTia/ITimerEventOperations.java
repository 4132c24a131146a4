package PrideTia;

/**
 * Operations a timer event adds to IScheduleEventOperations; servants implement both sets.
 */
public interface ITimerEventOperations extends IScheduleEventOperations {
    void IsetInitialDate(DateDef idate);

    void IsetNextOccurrence(DateDef nextOccurrence);

    /**
     * Argument order is rtype, weeks, period, the same order in which the skeleton reads them from
     * the request.
     */
    void IsetRecurrence(int rtype, int weeks, int period);

    void IsetRecurrencePeriod(int period);

    void IsetRecurrenceType(int rtype);

    void IsetRecurrenceWeeks(int rweeks);

    PrideTia.DateDef IgetInitialDate();

    PrideTia.DateDef IgetNextOccurrence();

    int IgetRecurrencePeriod();

    int IgetRecurrenceType();

    int IgetRecurrenceWeeks();

}  // ITimerEventOperations
