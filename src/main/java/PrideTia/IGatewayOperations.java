/*
 * Declares the seven gateway methods that IGatewayPOA dispatches incoming requests to. Only the
 * two bind methods and ImaintainConnection declare the checked ICwServerException.
 */
package PrideTia;

public interface IGatewayOperations 
{
  
  /**
   * portNumber is a Java int, marshalled as a CORBA long.
   */
  public void IbindAgent (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, PrideTia.IConnAgent agent, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException;
  public void IbindConnector (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, PrideTia.IConnController controller, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException;
  public void ImaintainConnection () throws PrideTia.ICwServerException;
  public void IshutdownImmediate ();
  public PrideTia.ICxConfig IgetICxConfig ();
  public void Irebind (java.lang.String connectorName, java.lang.String passPhrase, PrideTia.IConnAgent agent);
  public boolean IisagentBound (java.lang.String agentName);
} // interface IGatewayOperations
