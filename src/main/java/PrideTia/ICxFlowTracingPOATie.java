package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Tie servant: inherits the skeleton's request dispatch and forwards each operation to a separate
 * delegate, so the implementation need not extend the POA class.
 */
public class ICxFlowTracingPOATie extends ICxFlowTracingPOA
{
    private ICxFlowTracingOperations _delegate;
    private POA _poa;

    /**
     * Constructor for Tie mode.
     *
     * @param delegate The delegate servant implementation.
     */
    public ICxFlowTracingPOATie(ICxFlowTracingOperations delegate)
    {

        // No POA is stored here, so _default_POA falls back to the inherited default.
        this._delegate = delegate;
    };

    /**
     * Constructor for Tie mode.
     *
     * @param delegate The delegate servant implementation.
     * @param poa      The POA for this servant.
     */
    public ICxFlowTracingPOATie(ICxFlowTracingOperations delegate, POA poa)
    {

        this._delegate = delegate;
        this._poa = poa;
    };

    /**
     * Get the servant implementation delegate.
     *
     * @return The servant implementation delegate.
     */
    public ICxFlowTracingOperations
    _delegate()
    {
        return _delegate;
    }

    /**
     * Set the servant implementation delegate.
     *
     * @param delegate The servant implementation delegate.
     */
    public void
    _delegate(
        ICxFlowTracingOperations delegate)
    {
        // Replacing the delegate redirects every later call; a null delegate makes each operation
        // throw NullPointerException.
        this._delegate = delegate;
    }

    /**
     * Get the POA for this servant.
     *
     * @return The POA for this servant.
     */
    public POA
    _default_POA()
    {

        // A POA given at construction wins over the inherited default, which is used only when
        // none was supplied.
        return _poa != null ? _poa : super._default_POA();
    }

    /**
     * Java to IDL Mapping method definitions.
     **/

    // Operations...
    public void IsetBusObjFlowTraceLevel(java.lang.String busObjName, int traceLevel)
        throws PrideTia.ICwServerException
    {
        // Pure forwarding: ICwServerException from the delegate propagates unchanged to the
        // skeleton.
        _delegate.IsetBusObjFlowTraceLevel(busObjName, traceLevel);
    }

    public int IgetBusObjFlowTraceLevel(java.lang.String busObjName)
        throws PrideTia.ICwServerException
    {
        return _delegate.IgetBusObjFlowTraceLevel(busObjName);
    }

    public PrideTia.IflowExecContextStruct[] IgetAllFlowExecStatusesArray()
        throws PrideTia.ICwServerException
    {
        return _delegate.IgetAllFlowExecStatusesArray();
    }
}
