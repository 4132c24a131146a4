package PrineVel.Messaging.IIOP;

import JalvoDor.AgentSlaveController;
import JalvoDor.AppEndConfig;
import JalvoDor.StringBucket;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BusinessObject;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CxContext;
import PrineVel.Exceptions.AppResponseTimeoutException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Exceptions.UnableToLoginToAppException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentOperations;
import PrideTia.byteArrayHolder;

import org.omg.CORBA.StringHolder;

/**
 * Proxy used by a slave controller to talk to the connector agent. It sends
 * poll keys and business objects to the agent and passes connection state
 * changes on to the owning connection.
 */

public class IDLSlaveAgentProxy extends IDLAgentProxy
{

  public static final String copyrights = "Licensed Material - Property of Acme "+
                                          "Acme(R) Nimbus(R) Servers, 5724-C10. "+
                                          "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
                                          "Users Restricted Rights - Use, duplication or"+
                                          "disclosure restricted by GSA ADP Schedule Contract"+
                                          " with Acme Corp.";

  public static final String KEEPALIVE_THREAD_PREFIX = "SlaveKeepAlive";

    /**
     * Constructor for the Client side connection. This is usually called from the
     * client constructor.
     * @params controller The object of the Connector or Controller that is
     * calling up to the client. This is the "owner" of this object.
     * @params agentProxyConsumer The object that holds details of the poll and
     *  requester thread for this agent or controller.
     */

    public IDLSlaveAgentProxy(Controller           controller,
                              AgentProxyConsumer   agentProxyConsumer)
    {
        theController = controller;
        theAgentProxyConsumer =  agentProxyConsumer;
        config = (AppEndConfig)controller.getConfig(); 

        // The thread name carries the controller name, e.g. "SlaveKeepAlive - Orders".
        initThread = new Thread(this, KEEPALIVE_THREAD_PREFIX +
            " - " + theController.getName());
    }

    /**
     * Name of the agent factory to bind to.
     */
    protected String agentFactoryNameToBind()
    {
        // For example InterchangeName "IC" and controller "Orders" give "ICOrdersAgent".
        return AppEndConfig.getConfig().getConfigProp("InterchangeName")
            + (theController.getName())
            + "Agent";
    }


    public void sendKeyToSlave(char pollKeyNum)  // send key on behalf of Agent or Controller
      throws TransportException
    {
      // Unlike postBusObj, a missing connection here is silently ignored rather than thrown.
      if (getConnectedState() == NOTCONNECTED)
      {
        if( config.isTraceEnabled() )
        myTrace("sendKeyToSlave: Not connected");
        return;
      }

      if( config.isTraceEnabled() )
        myTrace("Processing sendKeyToSlave: " + pollKeyNum);

      try
      {
        ( (IConnAgentOperations)connectorAgent[0] ).IsendPollKey(pollKeyNum);

        return;
      }
      catch (org.omg.CORBA.SystemException ce)
      {
        if( config.isTraceEnabled() )
          myTrace("IDL error processing sendKeyToSlave: " + ce.toString());

        // Dropping the state before throwing lets the keep-alive logic reconnect.
        setConnectedState(NOTCONNECTED);
        throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "sendKeyToSlave",
                                                                ce.toString() ));
      }
    }

    
    public int postBusObj(StringBucket bus_obj_xml, String appName, boolean isTraceable, String traceId)
       throws TransportException
    {
      return postBusObj(bus_obj_xml, appName, isTraceable, traceId, new ReturnStatusDescriptor());
    }

    /**
     * As above; rsd goes to the agent with the request and is filled with the status descriptor
     * the agent returns.
     */
    public int postBusObj(StringBucket bus_obj_xml, String appName, boolean isTraceable, String traceId,
       ReturnStatusDescriptor rsd) throws TransportException
    {
      if (getConnectedState() == NOTCONNECTED)
      {
        if( config.isTraceEnabled() )
          myTrace("postBusObj: Not connected");

        throw new TransportException(CxContext.msgs.generateMsg(14240, 6));
      }

      return processPostBusObj(bus_obj_xml, appName, isTraceable, traceId, rsd );
    }


    /**
     * Posts the business object to the connector agent and returns the
     * status value. On status 1 or -5 the bucket content is replaced with
     * the returned object. processStatus goes to the agent with the request
     * and is filled with the status descriptor the agent returns.
     * @exception TransportException if the call to the agent fails.
     * AppResponseTimeoutException or UnableToLoginToAppException are thrown
     * for the status values -2 and -3.
     */
     
    protected int processPostBusObj(StringBucket bus_obj_xml, String appName, boolean isTrace, String traceId,
       ReturnStatusDescriptor processStatus)
       throws TransportException
    {

      byteArrayHolder content = null;
			try
			{
				// The holder is in/out: the agent may write the reply object back into
				// content.value.
				content = new byteArrayHolder( bus_obj_xml.content.getBytes("UTF8")) ;
			}
			catch(java.io.UnsupportedEncodingException e)
			{
				CxContext.log.logMsg( e.getMessage());
				// Returns -1 as a status instead of throwing, so callers must treat -1 as failure.
				return -1;
			}

      int statusVal = 0;

      StringHolder status = new StringHolder(processStatus.toStringMessage().toString());

      try
      {
        // Sent through clientConnection, not connectorAgent[0] as sendKeyToSlave does.
        statusVal = ( (IConnAgent)clientConnection.getClientConnection() ).IpostBusObj(content, appName, isTrace, traceId, status);
      }
      catch (org.omg.CORBA.SystemException ce)
      {
        // Set before building the message so a failure while parsing cannot leave the state
        // connected.
        setConnectedState(NOTCONNECTED);

				String sObjectEventId = null;

        try
				{
					// Parses the XML only to report the event id; a parse failure falls back to
					// "Unknown".
					BusinessObject boClone = new BusinessObject(new StringMessage(bus_obj_xml.content, true));
	  			sObjectEventId = boClone.getObjectEventId();
				}
				catch(InterchangeExceptions e)
				{
		  		sObjectEventId = "Unknown";
				}
			
        // A missing remote object gets its own message; other CORBA errors report the event id.
        if (ce instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
          throw new TransportException(CxContext.msgs.generateMsg(14321, 6));
        else
          throw new TransportException(CxContext.msgs.generateMsg(14201, 6,
                                                                "ObjectEventId = " + sObjectEventId));
      }
      processStatus.fromStringMessage(new StringMessage(status.value, ReturnStatusDescriptor.RETURN_DELIM));

      // Only these two statuses carry a returned object; otherwise the bucket keeps the sent
      // content.
      if ((statusVal == 1) || (statusVal == -5))
      {
			  try
			  {
				  bus_obj_xml.content = new String(content.value, "UTF8");
			  }
			  catch(java.io.UnsupportedEncodingException e)
			  {
				  CxContext.log.logMsg( e.getMessage());
				  return -1;
			  }
      }

      // Mapped after the content update, so -2 and -3 never alter the bucket.
      if (statusVal == -2)
        throw new AppResponseTimeoutException(CxContext.msgs.generateMsg(14200, 6, "AppResponseTimeout"));
      else if (statusVal == -3)
        throw new UnableToLoginToAppException(CxContext.msgs.generateMsg(14200, 6, "UnableToLogin"));

      return statusVal;
    }


    protected void setConnectedState(int con)
    {
      // The base state changes first; the owning connection is updated afterwards and its failure
      // ignored.
      super.setConnectedState(con);
      try
      {
        // Assumes the controller is an AgentSlaveController; any other type raises
        // ClassCastException.
        AgentSlaveController asc = (AgentSlaveController) theController;
        asc.getOwningConnection().setStatus(con);
      }
      catch (OperationFailedException ofe)
      {}
    }
}
