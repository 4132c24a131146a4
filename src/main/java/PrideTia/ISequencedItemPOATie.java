/*
 * Servant that forwards all eight ISequencedItem getters to a separate ISequencedItemOperations
 * object. The implementation can therefore come from any class, not only from a subclass of
 * ISequencedItemPOA. The target can be replaced through _delegate(del) while the servant stays
 * active, and a POA passed to the constructor replaces the inherited default POA.
 */
package PrideTia;

public class ISequencedItemPOATie extends ISequencedItemPOA
{

    /**
     * Never checked for null; a call made while it is null throws NullPointerException.
     */
    private ISequencedItemOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    public ISequencedItemPOATie(ISequencedItemOperations del)
    {
        this._delegate = del;
    }
    public ISequencedItemPOATie(ISequencedItemOperations del, org.omg.PortableServer.POA _poa)
    {
        this._delegate = del;
        this._poa = _poa;
    }
    public ISequencedItemOperations _delegate()
    {
        return this._delegate;
    }
    public void _delegate(ISequencedItemOperations del)
    {
        this._delegate = del;
    }
    /**
     * With no POA passed to the constructor, _poa stays null and the inherited default POA is
     * used.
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
    public String IgetName()
    {
        return _delegate.IgetName();
    }
    public String IgetExecUnitName()
    {
        return _delegate.IgetExecUnitName();
    }
    public String IgetVerb()
    {
        return _delegate.IgetVerb();
    }
    public String IgetBusObjKeys()
    {
        return _delegate.IgetBusObjKeys();
    }
    public String IgetSleepingThread()
    {
        return _delegate.IgetSleepingThread();
    }
    public String IgetRunningThread()
    {
        return _delegate.IgetRunningThread();
    }
    public String IgetIsSync()
    {
        return _delegate.IgetIsSync();
    }
    public String IgetTime()
    {
        return _delegate.IgetTime();
    }

}
