/*
 * Declares what a client-side proxy session accepts: lifecycle changes, posting business object
 * specs and subscription changes, connection status and agent configuration updates, and monitor
 * and resource data exchange. Every method that goes over the transport declares
 * TransportException except maintainConnection and getConnectedState.
 */
package PrineVel.Messaging;

import PrineVel.BusObjSpec;
import PrineVel.Connectors.ConnStatus;
import PrineVel.Exceptions.TransportException;

public interface ClientProxy extends ProxySession {
   public final static String copyrights = "Licensed Material - Property of Example Corp. Example Servers Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

  /**
   * These are the two connection-state values; initDone's int argument is named isConnected to
   * match them.
   */
  public static final int NOTCONNECTED = 0;
  public static final int CONNECTED = 1;

  public void initDone(int isConnected) throws TransportException;

  public void suspend() throws TransportException;

  public void resume() throws TransportException;

  public void deactivate() throws TransportException;

  public void activate() throws TransportException;

  public void terminate() throws TransportException;

  /**
  * posts a new BusObj to the ICS
  */
  public void postNewBusObjSpec(BusObjSpec newBusObjDesc)
      throws TransportException;

  /**
  * posts a new Interest Object to the ICS
  */
  public void postNewSub(String busObjType, String srcKey,
      int level)
      throws TransportException;

  /**
  * posts a new Interest Object Update
  */
  public void postUpdateSub(String busObjType, String srcKey,
      int oldLevel, int newLevel)
      throws TransportException;

  /**
   * Unlike postNewSub and postUpdateSub, a cancel names the subscription only by business object
   * type and source key, with no level.
   */
  public void cancelSub(String busObjType, String srcKey)
      throws TransportException;

  public void getAppConnStatus(ConnStatus connStatus)
      throws TransportException;

  public void updateAgentConfigProp(String propName, String propValue)
      throws TransportException;
      
  public void maintainConnection();

  //get agent monitor data
  public byte[] getSerializedAgentMonitors() throws TransportException;
  /**
   * Performance monitors come back as typed objects, while the agent monitors declared above come
   * back as serialized bytes.
   */
  public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors() throws TransportException;

  //update the resource data
  public void updateResources(byte[] buff) throws TransportException;

  public int getConnectedState();
}
