/*
 * Gateway-side proxy that forwards calls to a remote connector agent held in connectorAgent[0],
 * turning CORBA and server exceptions into TransportException or status codes. Tracing and logging
 * go through the owning Agent, and most traces are gated by the GatewayControllerConfig taken from
 * that agent. doVerbFor sends a business object as UTF-8 bytes and, for some result codes, takes
 * the updated payload back.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.StringBucket;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.WebServices.GatewayControllerConfig;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentOperations;
import PrideTia.ICwServerException;
import PrideTia.byteArrayHolder;

import java.io.UnsupportedEncodingException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

public class GatewayIDLAgentProxy extends IDLAgentProxy {

    public static final String copyrights =
	"Licensed Material - Property of IBM" +
	" IBM(R) ValreDor(R) Servers, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Owning agent; trace, logMsg and the constructor's configuration lookup all go through it.
     */
    private Agent theAgent;

    public GatewayIDLAgentProxy(Agent theAgent,
				IConnAgent remoteAgentInfo) {
	super();
	createAgentHandleForHTTP();
	this.theAgent = theAgent;
	connectorAgent[0] = remoteAgentInfo;
	// The agent's configuration must be a GatewayControllerConfig; otherwise the cast throws
	// ClassCastException and construction fails.
	config = (GatewayControllerConfig)theAgent.getConfig();
         if (config.isTraceEnabled(5))  {
            trace ("Created GatewayIDLAgentProxy to handle communication with the controller " + theAgent.getName());
         }
    }

    protected void trace(String s) {
	theAgent.trace(s);
    }

    protected void logMsg(CxExceptionObject ceo) {
	theAgent.logMsg(ceo.getFormattedMsg(), ceo.getMsgType());
    }

    /**
     * pre-initialization processing
     */
    public void createSession() throws TransportException {
	if (config.isTraceEnabled(5)) {
	    trace("Processing " +
                  "GatewayIDLAgentProxy:createSession");
        }
	// No remote call is made; the proxy is only marked CONNECTED.
	setConnectedState(CONNECTED);
    }


    /**
     * Posts the pass phrase to the remote agent
     */
    public void postPassPhrase(String passPhrase) throws TransportException {

	if (config.isTraceEnabled(5)) {
	    trace("Processing " +
                  "GatewayIDLAgentProxy:postPassPhrase");
        }
	// CORBA and server failures both become a TransportException holding only their text. Any
	// other Throwable is logged with type 1 and swallowed, so the caller sees success.
	try {
            ((IConnAgentOperations)connectorAgent[0]).IpostPassPhrase(passPhrase);
	} catch (org.omg.CORBA.SystemException sex) {
	    throw new TransportException(new CxExceptionObject(null, 0, 0, sex.toString()));
	} catch (PrideTia.ICwServerException cex) {
	    throw new TransportException(new CxExceptionObject(null, 0, 0, cex.IerrorMessage));
	} catch (Throwable t) {
            theAgent.logMsg(t.getMessage(),
			 1);
	}
    }

    /**
     * This method maintains the connection so that no new session is started
     *
     * @exception TransportException - if transport exception occurs
     *
     */

    public void ImaintainControllerToAgentConnection() throws TransportException{
	if (config.isTraceEnabled(5)) {
	    trace("Processing " +
                  "GatewayIDLAgentProxy:maintainConnection");
        }
	// Every exception, whether server or runtime, becomes a TransportException with the same
	// message code and the error text.
	try {
            ((IConnAgentOperations)connectorAgent[0]).ImaintainAgentConnection();
	} catch (PrideTia.ICwServerException ex) {
  	    throw new TransportException(CxContext.msgs.generateMsg(17316,
		    6, ex.IerrorMessage));
	} catch (Exception ex) {
  	    throw new TransportException(CxContext.msgs.generateMsg(17316,
		    6, ex.toString()));
	}
        if (config.isTraceEnabled(3)) {
	        trace("Exited from GatewayIDLAgentProxy:maintainConnection");
        }
    }



    /**
     * This method keeps the connection to the remote agent alive
     *
     * @exception TransportException - if transport exception occurs
     *
     */

    public void keepAliveConnection() throws TransportException {
	if (config.isTraceEnabled(5)) {
	    trace("Processing " +
                  "GatewayIDLAgentProxy:keepAliveConnection");
        }
	// Only CORBA system exceptions are wrapped here; other runtime exceptions propagate unchanged.
	try {
            ((IConnAgentOperations)connectorAgent[0]).IkeepAliveConnection();
	} catch (org.omg.CORBA.SystemException sex) {
	    throw new TransportException(new CxExceptionObject(null, 0, 0, sex.toString()));
	}
	if (config.isTraceEnabled(5)) {
	    trace("keepAliveConnection to controller " +
                  theAgent.getName() + " exited");
        }
    }

    protected void setConnectedState(int state) {
	super.state = state;
    }

    /**
     * Posts the business object to the remote agent.
     * @param payload        the payload to be processed
     * @param busObjName     name of the business object
     * @param executeTrans   transaction control flag
     * @param verbName       name of operation
     * @param status         receives the error string and status
     * @return               return code
     */

    public int doVerbFor(StringBucket payload, String busObjName,
			boolean executeTrans, String verbName,
			ReturnStatusDescriptor status) {

	if (config.isTraceEnabled(5)) {
	    trace("Processing " +
                  "GatewayIDLAgentProxy:doVerbFor");
        }
	byteArrayHolder payloadContentHolder;

	// The payload travels as UTF-8 bytes in a holder, so the remote side can send changed content
	// back through the same holder.
	try {
	    payloadContentHolder = new byteArrayHolder
	    (payload.content.getBytes("UTF8"));
	} catch (UnsupportedEncodingException ue) {
	    CxContext.log.logMsg(ue.getMessage());
	    return -1;
	}

	int result = 0;

	// The holder starts with the current status string and receives the remote error text when the
	// call returns.
	StringHolder errorMessageHolder =
	    new StringHolder(status.toStringMessage().toString());


	try {
	    result = ((IConnAgentOperations)connectorAgent[0]).IpostBusObj(payloadContentHolder, busObjName, executeTrans, verbName, errorMessageHolder);
	} catch (org.omg.CORBA.SystemException sex) {
	    status.setErrorString(sex.toString());
	    return -1;
	}
	// The returned text is split on character code 4 and parsed by ReturnStatusDescriptor. Only
	// its error string is copied; the status code is the call's own result.
	StringMessage errorMessage =
                    new StringMessage(errorMessageHolder.value, "\4");

	ReturnStatusDescriptor rsd =
	    new ReturnStatusDescriptor(errorMessage);

	status.setErrorString(rsd.getErrorString());
	status.setStatus(result);

	// the payload is copied back only for these result codes
	if (result == 1 ||
		result == -5){
	    // For example, result 1 replaces payload.content with the decoded holder bytes, while
	    // result 0 leaves the caller's payload unchanged.
	    try {
		payload.content = new String(payloadContentHolder.value,
					    "UTF8");
	    } catch (UnsupportedEncodingException ue) {
		CxContext.log.logMsg(ue.getMessage());
		return -1;
	    }
	}
	return result;
    }

}
