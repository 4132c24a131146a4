/*
 * Declares the two calls the skeleton and tie dispatch: an immediate shutdown with no result, and
 * a boolean liveness query.
 */
package PrideTia;

public interface ISnmpAgentOperations {
                                                                                                
    public void IshutdownImmediate ();
                                                                                                
    public boolean IisAlive ();
}
