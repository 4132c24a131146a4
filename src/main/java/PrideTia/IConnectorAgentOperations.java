/*
 * Lists the seven argument-free operations of a connector agent; only activate, restart and status
 * retrieval declare ICxServerError.
 */
package PrideTia;

public interface IConnectorAgentOperations
{
  void Iactivate () throws PrideTia.ICxServerError;
  void Isuspend ();
  void Iresume ();
  void Ideactivate ();
  void Iterminate ();
  void Irestart () throws PrideTia.ICxServerError;
  PrideTia.IConnStatus IgetStatus () throws PrideTia.ICxServerError;
} // interface IConnectorAgentOperations
