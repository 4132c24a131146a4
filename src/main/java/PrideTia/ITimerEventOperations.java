package PrideTia;

/**
 * Operations a timer event adds to IScheduleEventOperations; servants implement both sets.
 */
public interface ITimerEventOperations extends IScheduleEventOperations {
    void IsetInitialDate(DateDef idate);

    void IsetNextOccurrence(DateDef nxocr);

    /**
     * Argument order is weeks, rtype, wks, the same order in which the skeleton reads them from
     * the request.
     */
    void IsetRecurrence(int weeks, int rtype, int wks);

    void IsetRecurrencePeriod(int rtype);

    void IsetRecurrenceType(int rtype);

    void IsetRecurrenceWeeks(int rweeks);

    PrideTia.DateDef IgetInitialDate();

    PrideTia.DateDef IgetNextOccurrence();

    int IgetRecurrencePeriod();

    int IgetRecurrenceType();

    int IgetRecurrenceWeeks();

}  // ITimerEventOperations
