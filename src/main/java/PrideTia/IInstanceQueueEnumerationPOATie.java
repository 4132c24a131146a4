/*
 * Serves the queue enumeration interface by passing both operations to a separate
 * IInstanceQueueEnumerationOperations object, with an optional POA that overrides the default one.
 */
package PrideTia;

/**
 * IInstanceQueueEnumerationPOATie.java
 *
 */

public class IInstanceQueueEnumerationPOATie extends PrideTia.IInstanceQueueEnumerationPOA {

  public IInstanceQueueEnumerationPOATie(PrideTia.IInstanceQueueEnumerationOperations delegate_val) {
    _delegate = delegate_val;
  }

  public IInstanceQueueEnumerationPOATie(PrideTia.IInstanceQueueEnumerationOperations delegate_val, org.omg.PortableServer.POA poa) {
    _delegate = delegate_val;
    _poa = poa;
  }

  public PrideTia.IInstanceQueueEnumerationOperations _delegate() {
    return _delegate;
  }

  public void _delegate(PrideTia.IInstanceQueueEnumerationOperations delegate_val) {
    _delegate = delegate_val;
  }

  public org.omg.PortableServer.POA _default_POA() {
    // Falls back to the superclass default when no POA was given.
    return _poa != null ? _poa : super._default_POA();
  }

  public boolean IhasMoreElements() {
    return _delegate.IhasMoreElements();
  }
    public PrideTia.ISequencedItem InextElement() {
    return _delegate.InextElement();
  }
    /**
     * Must be non-null before requests arrive, because both operations dereference it.
     */
    private PrideTia.IInstanceQueueEnumerationOperations _delegate;
    private org.omg.PortableServer.POA _poa;
}
