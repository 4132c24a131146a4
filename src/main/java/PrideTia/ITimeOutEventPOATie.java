/*
 * Serves an existing ITimeOutEventOperations object through the ITimeOutEvent skeleton. Every
 * operation, including the four inherited from IScheduleEvent, forwards unchanged to the current
 * delegate, whichever dispatcher routed the request. A POA given at construction replaces the
 * default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public class ITimeOutEventPOATie
	extends ITimeOutEventPOA
{
	/**
	 * Target of every call; it can be swapped through _delegate(ITimeOutEventOperations), and a
	 * null value makes each operation throw NullPointerException.
	 */
	private ITimeOutEventOperations _delegate;
	private POA _poa;
	public ITimeOutEventPOATie(ITimeOutEventOperations delegate) {
		_delegate = delegate;
	}
	public ITimeOutEventPOATie(ITimeOutEventOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	public ITimeOutEventOperations _delegate() {
		return _delegate;
	}
	public void _delegate(ITimeOutEventOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * The POA supplied to the constructor takes precedence; without one, the Servant base default
	 * is used.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	public PrideTia.DateDef getDateDef()
	{
		return _delegate.getDateDef();
	}

	public void IsetAction(int actions)
	{
		_delegate.IsetAction(actions);
	}

	public int IgetAction()
	{
		return _delegate.IgetAction();
	}

	public java.lang.String IgetEventString()
	{
		return _delegate.IgetEventString();
	}

	public void IsetInitialDate(PrideTia.DateDef value)
	{
		_delegate.IsetInitialDate(value);
	}

	public void IsetTimeOutDuration(long value)
	{
		_delegate.IsetTimeOutDuration(value);
	}

	public void IsetRecurrence(int value, int duration, int type)
	{
		_delegate.IsetRecurrence(value, duration, type);
	}

	public void IsetRecurrencePeriod(int value)
	{
		_delegate.IsetRecurrencePeriod(value);
	}

	public void IsetRecurrenceType(int value)
	{
		_delegate.IsetRecurrenceType(value);
	}

	public void IsetRecurrenceWeeks(int value)
	{
		_delegate.IsetRecurrenceWeeks(value);
	}

	public DateDef IgetInitialDate()
	{
		return _delegate.IgetInitialDate();
	}

	public long IgetTimeOutDuration()
	{
		return _delegate.IgetTimeOutDuration();
	}

	public int IgetRecurrencePeriod()
	{
		return _delegate.IgetRecurrencePeriod();
	}

	public int IgetRecurrenceType()
	{
		return _delegate.IgetRecurrenceType();
	}

	public int IgetRecurrenceWeeks()
	{
		return _delegate.IgetRecurrenceWeeks();
	}

}
