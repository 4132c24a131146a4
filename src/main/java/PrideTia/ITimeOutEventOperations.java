/*
 * Declares the ITimeOutEvent operations beyond those in IScheduleEventOperations: setters and
 * getters for an initial DateDef, a 64-bit timeout duration, and the recurrence period, type and
 * weeks.
 */
package PrideTia;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public interface ITimeOutEventOperations
	extends IScheduleEventOperations
{
	void IsetInitialDate(DateDef value);
	void IsetTimeOutDuration(long value);
	void IsetRecurrence(int value, int duration, int sec);
	void IsetRecurrencePeriod(int value);
	void IsetRecurrenceType(int value);
	void IsetRecurrenceWeeks(int value);
	DateDef IgetInitialDate();
	long IgetTimeOutDuration();
	int IgetRecurrencePeriod();
	int IgetRecurrenceType();
	int IgetRecurrenceWeeks();
} // interface ITimeOutEventOperations
