package PrideTia;

/**
 * Operations of the gateway servant; only the bind calls and ImaintainConnection can raise
 * ICwServerException to the client.
 */
public interface IGatewayOperations 
{
  
  public void IbindAgent (int agentId, java.lang.String brokerName, java.lang.String objectName, PrideTia.IConnAgent agent, boolean makeSafe, boolean bindNow) throws PrideTia.ICwServerException;
  public void IbindConnector (int agentId, java.lang.String brokerName, java.lang.String objectName, PrideTia.IConnController controller, boolean makeSafe, boolean bindNow) throws PrideTia.ICwServerException;
  public void ImaintainConnection () throws PrideTia.ICwServerException;
  /**
   * Has no return value and no checked exception, but the skeleton still dispatches it like any
   * other call.
   */
  public void IshutdownImmediate ();
  public PrideTia.ICxConfig IgetICxConfig ();
  public void Irebind (java.lang.String objectName, java.lang.String brokerName, PrideTia.IConnAgent agent);
  public boolean IisagentBound (java.lang.String agentName);
} // interface IGatewayOperations
