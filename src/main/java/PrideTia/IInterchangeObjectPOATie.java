/*
 * Serves the interchange object interface by forwarding IgetName and IreadyToStop to a separate
 * IInterchangeObjectOperations object, optionally bound to a POA given at construction.
 */
package PrideTia;

/**
 * IInterchangeObjectPOATie.java
 *
 */

public class IInterchangeObjectPOATie extends PrideTia.IInterchangeObjectPOA {

  public IInterchangeObjectPOATie(PrideTia.IInterchangeObjectOperations delegate_val) {
    _delegate = delegate_val;
  }

  public IInterchangeObjectPOATie(PrideTia.IInterchangeObjectOperations delegate_val, org.omg.PortableServer.POA poa) {
    _delegate = delegate_val;
    _poa = poa;
  }

  public PrideTia.IInterchangeObjectOperations _delegate() {
    return _delegate;
  }

  public void _delegate(PrideTia.IInterchangeObjectOperations delegate_val) {
    _delegate = delegate_val;
  }

  public org.omg.PortableServer.POA _default_POA() {
    // Without a POA from the constructor, the superclass chooses the default one.
    return _poa != null ? _poa : super._default_POA();
  }

  public String IgetName() {
    return _delegate.IgetName();
  }

  public boolean IreadyToStop() {
    return _delegate.IreadyToStop();
  }

    /**
     * Must be set before requests arrive, because both operations dereference it.
     */
    private PrideTia.IInterchangeObjectOperations _delegate;
  private org.omg.PortableServer.POA _poa;
}
