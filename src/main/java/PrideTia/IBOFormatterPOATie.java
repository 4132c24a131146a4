/*
 * Tie-style servant that forwards Iload and Isave to a separate IBOFormatterOperations object, so
 * the implementing class need not extend the skeleton. The delegate can be swapped while running,
 * and an optional POA overrides the default POA for this servant.
 */
package PrideTia;

public class IBOFormatterPOATie
        extends IBOFormatterPOA {
    private IBOFormatterOperations _delegate;
    private org.omg.PortableServer.POA _poa;

    public IBOFormatterPOATie(IBOFormatterOperations delegate) {
        this._delegate = delegate;
    }

    public IBOFormatterPOATie(IBOFormatterOperations delegate, org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public IBOFormatterOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the target for later calls; a call already in progress keeps the delegate it
     * started with.
     */
    public void _delegate(IBOFormatterOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Prefers the POA given at construction and otherwise falls back to the inherited default POA.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public String Iload(String str) throws PrideTia.ICxServerError {
        return _delegate.Iload(str);
    }

    public String Isave(String str) throws PrideTia.ICxServerError {
        return _delegate.Isave(str);
    }

} // class IBOFormatterPOATie
