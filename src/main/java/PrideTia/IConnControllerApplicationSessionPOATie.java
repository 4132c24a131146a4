/*
 * Serves IConnControllerApplicationSession requests by forwarding each operation to a separate
 * IConnControllerApplicationSessionOperations object, so the implementation need not extend the
 * POA base class. The delegate and an optional POA are fixed at construction. The delegate can be
 * replaced later, and each call reads the field when it runs, so a swap affects the following
 * calls.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IConnControllerApplicationSessionPOATie extends IConnControllerApplicationSessionPOA {

  // instance variables
  private IConnControllerApplicationSessionOperations _delegate;
  private POA _poa;

  /** Constructor for non-POA-specific models. */
  public IConnControllerApplicationSessionPOATie(IConnControllerApplicationSessionOperations tie) {
    _delegate = tie;
  }

  /** Constructor for POA-specific models. */
  public IConnControllerApplicationSessionPOATie(IConnControllerApplicationSessionOperations tie, POA poa) {
    _delegate = tie;
    _poa = poa;
  }

  /** Get the delegate (the implementation). */
  public IConnControllerApplicationSessionOperations _delegate() {
    return _delegate;
  }

  /** Set the delegate. */
  public void _delegate(IConnControllerApplicationSessionOperations delegate) {
    _delegate = delegate;
  }

  /** Get _default_POA. */
  public POA _default_POA() {
    // _poa stays null when the one-argument constructor is used, so the POA from the servant base
    // class is returned instead.
    return _poa != null ? _poa : super._default_POA();
  }

  /** Implementation of PrideTia.IConnControllerApplicationSession.IsendCommand */
  public void IsendCommand(java.lang.String command) 
        throws ICxServerError {

    // An ICxServerError from the delegate is not caught here; it goes to this method's caller
    // unchanged.
    _delegate.IsendCommand( command );

  }

  /** Implementation of PrideTia.IConnControllerApplicationSession.IrecvCommandResult */
  public java.lang.String IrecvCommandResult(boolean wait) 
        throws ICxServerError {

    java.lang.String return_value = _delegate.IrecvCommandResult( wait );
    return return_value;

  }

  /** Implementation of PrideTia.IConnControllerApplicationSession.IexecuteCommand */
  public java.lang.String IexecuteCommand(java.lang.String command) 
        throws ICxServerError {

    java.lang.String return_value = _delegate.IexecuteCommand( command );
    return return_value;

  }

}
