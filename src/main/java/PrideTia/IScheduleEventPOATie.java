/*
 * Servant that forwards each IScheduleEvent operation to a separate IScheduleEventOperations
 * object, so that object need not extend IScheduleEventPOA. The delegate can be swapped at
 * runtime, and an optional POA replaces the inherited default.
 */
package PrideTia;

public class IScheduleEventPOATie extends IScheduleEventPOA
{

    /**
     * Not checked for null; calling an operation while it is null throws NullPointerException.
     */
    private IScheduleEventOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    public IScheduleEventPOATie(IScheduleEventOperations del)
    {
        this._delegate = del;
    }
    public IScheduleEventPOATie(IScheduleEventOperations del, org.omg.PortableServer.POA _poa)
    {
        this._delegate = del;
        this._poa = _poa;
    }
    public IScheduleEventOperations _delegate()
    {
        return this._delegate;
    }
    public void _delegate(IScheduleEventOperations del)
    {
        this._delegate = del;
    }
    /**
     * Uses the inherited default POA when no POA was passed to the constructor.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }
    public PrideTia.DateDef getDateDef()
    {
        return _delegate.getDateDef();
    }
    public void IsetAction(int action)
    {
        _delegate.IsetAction(action);
    }
    public int IgetAction()
    {
        return _delegate.IgetAction();
    }
    public String IgetEventString()
    {
        return _delegate.IgetEventString();
    }

}
