/*
 * Delegation-based servant that keeps the IBenchAdminPOA dispatch and forwards each operation to a
 * separately supplied IBenchAdminOperations object. The target can be replaced at run time.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IBenchAdminPOATie extends IBenchAdminPOA
{
    public IBenchAdminPOATie(IBenchAdminOperations delegate) {
        _delegate = delegate;
    }

    public IBenchAdminPOATie(IBenchAdminOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IBenchAdminOperations _delegate() {
        return _delegate;
    }

    /**
     * Later requests go to whichever delegate is set when they run.
     */
    public void _delegate(IBenchAdminOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Uses the POA given to the constructor when there is one, otherwise the inherited Servant
     * default.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public void Isync (boolean isBenchMarkOn) throws PrideTia.ICwServerException
  {
    _delegate.Isync(isBenchMarkOn);
  } // Isync

    public void Iunsync (double[] benchMarkSamples) throws PrideTia.ICwServerException
  {
    _delegate.Iunsync(benchMarkSamples);
  } // Iunsync

    private IBenchAdminOperations _delegate;
    private POA _poa;

} // class IBenchAdminPOATie
