/*
 * Tie servant for IConnAgentApplicationSession. It extends the skeleton and forwards IsendCommand,
 * IrecvCommandResult and IexecuteCommand to a held IConnAgentApplicationSessionOperations
 * delegate, so the implementation need not extend the skeleton. An ICxServerError thrown by the
 * delegate passes through unchanged to the skeleton, which turns it into an exception reply.
 */
package PrideTia;

public class IConnAgentApplicationSessionPOATie
    extends PrideTia.IConnAgentApplicationSessionPOA
{
    //
    // Constructors
    //
    public IConnAgentApplicationSessionPOATie(IConnAgentApplicationSessionOperations delegate)
    {
        // No POA is kept, so _default_POA uses the inherited one.
        this._delegate = delegate;
    }

    public IConnAgentApplicationSessionPOATie(IConnAgentApplicationSessionOperations delegate,
                                              org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        // A non-null POA here becomes the default POA.
        this._poa = poa;
    }

    //
    // Get a reference to the delegate
    //
    public IConnAgentApplicationSessionOperations _delegate()
    {
        return
            this._delegate;
    }

    //
    // Set a reference to the delegate
    //
    public void _delegate(IConnAgentApplicationSessionOperations delegate)
    {
        // Swapping the delegate affects every later request; with null, each operation throws
        // NullPointerException.
        this._delegate = delegate;
    }

    //
    // Override _default_POA() method
    //
    public org.omg.PortableServer.POA _default_POA()
    {
        // Prefers the constructor POA, and otherwise the inherited default.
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
    public void IsendCommand(java.lang.String cmd)
                throws PrideTia.ICxServerError
    {
        this._delegate.IsendCommand(cmd);
    }

    public java.lang.String IrecvCommandResult(boolean wait)
                throws PrideTia.ICxServerError
    {
        // The wait flag is forwarded unchanged, and the delegate's string is returned as it is.
        return
            this._delegate.IrecvCommandResult(wait);
    }

    public java.lang.String IexecuteCommand(java.lang.String cmd)
                throws PrideTia.ICxServerError
    {
        return
            this._delegate.IexecuteCommand(cmd);
    }

    //
    // Member data
    //
    private PrideTia.IConnAgentApplicationSessionOperations _delegate;
    /**
     * Null unless it was given to the two-argument constructor.
     */
    private org.omg.PortableServer.POA _poa;
}
