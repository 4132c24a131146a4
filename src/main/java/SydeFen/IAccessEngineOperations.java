/*
 * Declares the session open and close calls implemented by both the remote interface and the
 * skeleton.
 */
package SydeFen;

public interface IAccessEngineOperations {
	void IcloseSession(IInterchangeAccessSession def_iAccessSession);
	IInterchangeAccessSession IgetInterchangeAccessSession(String userName, String userPass) throws ICxAccessError;


} // interface IAccessEngineOperations
