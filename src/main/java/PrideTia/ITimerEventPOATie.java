/*
 * Tie servant that lets an object that does not extend ITimerEventPOA serve ITimerEvent requests.
 * The inherited dispatch calls these methods, and each one forwards to the ITimerEventOperations
 * held in _delegate. A POA passed at construction replaces the default one.
 */
package PrideTia;

public class ITimerEventPOATie extends ITimerEventPOA
{

  public ITimerEventPOATie(ITimerEventOperations delegate) {
    this._delegate = delegate;
  }

  public ITimerEventPOATie(ITimerEventOperations delegate,
                            org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public ITimerEventOperations _delegate() {
    return _delegate;
  }

  /**
   * Swaps the target; later requests reach the new object, because every method reads _delegate at
   * call time.
   */
  public void _delegate(ITimerEventOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Falls back to the Servant's default POA when the one-argument constructor was used.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }

  /**
   * The IScheduleEvent operations forward exactly like the timer ones.
   */
  public DateDef getDateDef() {
    return _delegate.getDateDef();
  }

  public void IsetAction(int act) {
    _delegate.IsetAction(act);
  }

  public int IgetAction() {
    return _delegate.IgetAction();
  }

  public String IgetEventString() {
    return _delegate.IgetEventString();
  }

  public void IsetInitialDate(DateDef idate) {
    _delegate.IsetInitialDate(idate);
  }

  public void IsetNextOccurrence(DateDef nextOccurrence) {
    _delegate.IsetNextOccurrence(nextOccurrence);
  }

  public void IsetRecurrence(int rtype, int weeks, int period) {
    _delegate.IsetRecurrence(rtype,weeks,period);
  }

  public void IsetRecurrencePeriod(int period) {
    _delegate.IsetRecurrencePeriod(period);
  }

  public void IsetRecurrenceType(int rtype) {
    _delegate.IsetRecurrenceType(rtype);
  }

  public void IsetRecurrenceWeeks(int rweeks) {
    _delegate.IsetRecurrenceWeeks(rweeks);
  }

  public PrideTia.DateDef IgetInitialDate() {
    return _delegate.IgetInitialDate();
  }

  public PrideTia.DateDef IgetNextOccurrence() {
    return _delegate.IgetNextOccurrence();
  }

  public int IgetRecurrencePeriod() {
    return _delegate.IgetRecurrencePeriod();
  }

  public int IgetRecurrenceType() {
    return _delegate.IgetRecurrenceType();
  }

  public int IgetRecurrenceWeeks() {
    return _delegate.IgetRecurrenceWeeks();
  }

  private ITimerEventOperations _delegate;
  private org.omg.PortableServer.POA _poa;

}
