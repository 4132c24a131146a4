/*
 * Delegation-based coordinator servant: it inherits the IBenchCoordinatorPOA dispatch and forwards
 * each of the five operations to a held IBenchCoordinatorOperations object. An optional POA given
 * at construction overrides the default POA. The delegate can be replaced while running.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IBenchCoordinatorPOATie extends IBenchCoordinatorPOA
{
    /**
     * Without a POA argument, _default_POA falls back to the inherited default.
     */
    public IBenchCoordinatorPOATie(IBenchCoordinatorOperations delegate) {
        _delegate = delegate;
    }

    public IBenchCoordinatorPOATie(IBenchCoordinatorOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IBenchCoordinatorOperations _delegate() {
        return _delegate;
    }

    /**
     * Requests that run after this call go to the new delegate.
     */
    public void _delegate(IBenchCoordinatorOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Prefers the POA passed to the two-argument constructor and otherwise defers to the Servant
     * default.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public void IsyncWithParticipants () throws PrideTia.ICwServerException
  {
    _delegate.IsyncWithParticipants();
  } // IsyncWithParticipants

    public void IsyncWithSampleProviders (boolean isSampleProvider) throws PrideTia.ICwServerException
  {
    _delegate.IsyncWithSampleProviders(isSampleProvider);
  } // IsyncWithSampleProviders

    public void IBenchShut () throws PrideTia.ICwServerException
  {
    _delegate.IBenchShut();
  } // IBenchShut

    public void IunsyncWithParticipants () throws PrideTia.ICwServerException
  {
    _delegate.IunsyncWithParticipants();
  } // IunsyncWithParticipants

    public void IunsyncWithSampleProviders (double[] samples, String providerName) throws PrideTia.ICwServerException
  {
    _delegate.IunsyncWithSampleProviders(samples, providerName);
  } // IunsyncWithSampleProviders

    private IBenchCoordinatorOperations _delegate;
    private POA _poa;

} // class IBenchCoordinatorPOATie
