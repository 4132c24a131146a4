/*
 * Turns any ITransactionStepOperations object into a servant. It inherits request dispatch from
 * ITransactionStepPOA and forwards each operation to the delegate it holds. The delegate can be
 * replaced at run time through _delegate(...), and later calls then reach the new object. A POA
 * given at construction overrides the servant's default POA.
 */
package PrideTia;

public class ITransactionStepPOATie
    extends ITransactionStepPOA
{
    public ITransactionStepPOATie(ITransactionStepOperations _delegate)
    {
        this._delegate = _delegate;
    }
    public ITransactionStepPOATie(ITransactionStepOperations _delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = _delegate;
        this._poa = poa;
    }
    public ITransactionStepOperations _delegate()
    {
        return this._delegate;
    }
    public void _delegate(ITransactionStepOperations _delegate)
    {
        this._delegate = _delegate;
    }
    /**
     * Returns the POA passed to the two-argument constructor, or the inherited default when none
     * was given or null was passed.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    public String IgetConnectorName()
    {
        return this._delegate.IgetConnectorName();
    }

    public String IgetTransactionName()
    {
        return this._delegate.IgetTransactionName();
    }

    public int IgetSequenceNumber()
    {
        return this._delegate.IgetSequenceNumber();
    }

    public String IgetBusinessObject(int docIndex) throws PrideTia.ICxServerError
    {
        return this._delegate.IgetBusinessObject(docIndex);
    }

    public void IsetBusinessObject(int docIndex, String busObjAndSpec, String clientToken) throws PrideTia.ICxServerError
    {
        this._delegate.IsetBusinessObject(docIndex, busObjAndSpec, clientToken);
    }

    private ITransactionStepOperations _delegate;
    private org.omg.PortableServer.POA _poa;
}
