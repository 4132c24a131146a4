/*
 * Tie servant that forwards every IInterchangeTraceInfo operation to a separate
 * IInterchangeTraceInfoOperations object, so the implementation need not extend the POA class.
 */
package PrideTia;

public class IInterchangeTraceInfoPOATie extends IInterchangeTraceInfoPOA
{
    /**
     * Can be replaced at any time through _delegate(delegate); any operation called while it is
     * null throws NullPointerException.
     */
    private IInterchangeTraceInfoOperations _delegate;
    
    private org.omg.PortableServer.POA _poa;
    
    public IInterchangeTraceInfoPOATie(IInterchangeTraceInfoOperations delegate)
    {
        this._delegate = delegate;
    }
    
    
    public IInterchangeTraceInfoPOATie(IInterchangeTraceInfoOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    
    public IInterchangeTraceInfoOperations _delegate()
    {
        return this._delegate;
    }
    
    
    public void _delegate(IInterchangeTraceInfoOperations delegate)
    {
        this._delegate = delegate;
    }
    
    
    /**
     * Uses the POA given at construction, and falls back to the servant's inherited default when
     * none was given.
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
    
    /**
     * Each operation passes its arguments and result through unchanged, so any exception the
     * delegate throws reaches _invoke as is.
     */
    public void IsetTraceFor(int level)
    {
        _delegate.IsetTraceFor(level);
    }
    
    public void IsetFilter(java.lang.String filterName)
    {
        _delegate.IsetFilter(filterName);
    }
    
    public void IremoveFilter(java.lang.String filterName)
    {
        _delegate.IremoveFilter(filterName);
    }
    
    public boolean IisEnabled()
    {
        return _delegate.IisEnabled();
    }
    
    public java.lang.String IgetName()
    {
        return _delegate.IgetName();
    }
    
    public java.lang.String IgetType()
    {
        return _delegate.IgetType();
    }
    
    public int IgetLevel()
    {
        return _delegate.IgetLevel();
    }
    
    public PrideTia.ITracingFilterEnum IgetAllFilters()
    {
        return _delegate.IgetAllFilters();
    }
}
