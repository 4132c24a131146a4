/*
 * Lets an object that only implements ICollaborationStateOperations be served without subclassing
 * the skeleton. The tie is the servant, and each of the thirteen operations is forwarded to the
 * held delegate. An optional POA given at construction overrides the default POA, and the delegate
 * can be read or replaced at any time.
 */
package PrideTia;

public class ICollaborationStatePOATie
    extends PrideTia.ICollaborationStatePOA
{
    //
    // Constructors
    //
    public ICollaborationStatePOATie(ICollaborationStateOperations delegate)
    {
        // No POA is stored, so _default_POA falls back to the inherited default.
        this._delegate = delegate;
    }

    public ICollaborationStatePOATie(ICollaborationStateOperations delegate,
                                     org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        // The given POA becomes this servant's default POA; passing null has the same effect as
        // the one-argument constructor.
        this._poa = poa;
    }

    //
    // Get a reference to the delegate
    //
    public ICollaborationStateOperations _delegate()
    {
        return
            this._delegate;
    }

    //
    // Set a reference to the delegate
    //
    public void _delegate(ICollaborationStateOperations delegate)
    {
        // Replacing the delegate redirects all later calls; with a null delegate, every operation
        // fails with NullPointerException.
        this._delegate = delegate;
    }

    //
    // Override _default_POA() method
    //
    public org.omg.PortableServer.POA _default_POA()
    {
        // Returns the constructor POA when one was given, and otherwise the inherited default.
        if (this._poa != null)
            return
                this._poa;
        else
            return
                super._default_POA();
    }

    //
    // Implementation of operations from IDL interface
    //
    public int IcollaborationStateValue()
    {
        // Each operation forwards straight to the delegate and returns its value unchanged; the
        // skeleton's _invoke does the marshaling.
        return
            this._delegate.IcollaborationStateValue();
    }

    public java.lang.String IstartTime()
    {
        return
            this._delegate.IstartTime();
    }

    public int IworkerCount()
    {
        return
            this._delegate.IworkerCount();
    }

    public int IactiveWorkerCount()
    {
        return
            this._delegate.IactiveWorkerCount();
    }

    public int IqueuedCount()
    {
        return
            this._delegate.IqueuedCount();
    }

    public int IworkCount()
    {
        return
            this._delegate.IworkCount();
    }

    public int IcompletedWorkCount()
    {
        return
            this._delegate.IcompletedWorkCount();
    }

    public int IexecutionTimeSeconds()
    {
        return
            this._delegate.IexecutionTimeSeconds();
    }

    public int IexecutionTimeMSeconds()
    {
        return
            this._delegate.IexecutionTimeMSeconds();
    }

    public int IidleTimeSeconds()
    {
        return
            this._delegate.IidleTimeSeconds();
    }

    public int IidleTimeMSeconds()
    {
        return
            this._delegate.IidleTimeMSeconds();
    }

    public int IelapsedTimeSeconds()
    {
        return
            this._delegate.IelapsedTimeSeconds();
    }

    public int IelapsedTimeMSeconds()
    {
        return
            this._delegate.IelapsedTimeMSeconds();
    }

    //
    // Member data
    //
    private PrideTia.ICollaborationStateOperations _delegate;
    /**
     * Null unless the two-argument constructor set it.
     */
    private org.omg.PortableServer.POA _poa;
}
