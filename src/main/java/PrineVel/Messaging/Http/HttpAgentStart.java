/*
 * Starts a connector agent's link to its HTTP gateway. startConnections obtains an IDLAgent
 * servant, either the one behind a given CORBA reference or a newly activated one, then retries a
 * fixed sequence until it succeeds. Each attempt makes sure a pass phrase exists in the
 * configuration, binds the named agent gateway over the ORB and registers the servant with it,
 * then posts the connector name and pass phrase to the controller gateway URL over HTTP. The
 * gateway URL, gateway name and listen port come from the HTTP configuration section. A malformed
 * gateway URL, or a server error returned by IbindAgent, ends the process with exit code -1.
 */
package PrineVel.Messaging.Http;

import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.InitGatewayFailedException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.GeneratePassPhrase;
import PrineVel.Messaging.IIOP.IDLAgent;
import PrineVel.Messaging.IIOP.IDLAgentServer;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;
import PrineVel.WebServices.CwHttpURL;
import PrineVel.WebServices.HttpConstants;
import PrineVel.security.SecurityContext;

import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.ICwServerException;
import PrideTia.IGatewayHelper;
import PrideTia.IGatewayOperations;

import Server.OrbObjActivator;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class HttpAgentStart {

    public static final String copyrights =
	"Licensed Material - Property of IBM" +
	" IBM(R) ValreDor(R) Servers, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Servant that gets registered with the gateway. startConnections sets it when it activates a
     * new IDLAgentServer, and bindToTheAgentGateway replaces it with any non-null agent passed in.
     */
    IDLAgent owner = null;       // our IDLAgent
    String ownerName = null;     // connector's name
    /**
     * Pass phrase sent to both the agent gateway and the controller. bindToTheAgentGateway fills
     * it from the PassPhrase configuration property while it is still null.
     */
    String passPhrase;
    public HttpAgentStart(String aName) {
	super();
	this.ownerName = aName;
    }
    /**
     * Blocks until binding and pass-phrase posting both succeed. A null servant, or a reference
     * the root POA cannot map back to a servant, leads to a newly activated IDLAgentServer with
     * theAgent left null, which makes bindToTheAgentGateway use IbindAgent. A mapped servant is
     * passed on as theAgent, and bindOnce then chooses between IbindAgent and Irebind.
     */
    public void startConnections(org.omg.CORBA.Object theServant,
				 boolean bindOnce) {
	IDLAgent theAgent = null;
	if (theServant == null) {
	    // create the servant
	    IDLAgentServer theIDLAgentServer = new IDLAgentServer(null);
	    theIDLAgentServer.activate();
	    this.owner = theIDLAgentServer.theIDLAgent;
	} else {
	    // extract the servant given the stub
	    try {
		theAgent =
                    (IDLAgent)CxCorbaConfig.getRootPOA().reference_to_servant(theServant);
	    } catch(WrongPolicy wp) {
		// Create the servant
		CxContext.log.logMsg(CxContext.msgs.generateMsg(14320,
			1, wp.toString()));
		IDLAgentServer theIDLAgentServer = new IDLAgentServer(null);
	        theIDLAgentServer.activate();
	        owner = theIDLAgentServer.theIDLAgent;
            } catch(WrongAdapter wa) {
		// Create the servant
		CxContext.log.logMsg(CxContext.msgs.generateMsg(14320,
			1, wa.toString()));
		IDLAgentServer theIDLAgentServer = new IDLAgentServer(null);
	        theIDLAgentServer.activate();
	        owner = theIDLAgentServer.theIDLAgent;
	    } catch(ObjectNotActive onf) {
		// Create the servant
		CxContext.log.logMsg(CxContext.msgs.generateMsg(14320,
			1, onf.toString()));
		IDLAgentServer theIDLAgentServer = new IDLAgentServer(null);
	        theIDLAgentServer.activate();
	        owner = theIDLAgentServer.theIDLAgent;
	    }
	}
	// Each pass repeats all three steps in order, so after a failed post the gateway is bound
	// again before the next post. TransportException and ICwServerException wait 15 seconds and
	// retry. Any other Throwable, including CORBA system exceptions that escape
	// bindToTheAgentGateway, is logged and exits the process.
	while(true) {
	    try {
		generatePassPhrase();
		bindToTheAgentGateway(theAgent, bindOnce);
		postThePassPhraseToControllerGateway();
		break;
	    } catch (TransportException tpe) {
		CxContext.log.logMsg(tpe.getExceptionObject());
		CxContext.log.logMsg(3,
		AppEnd.getTheEnd().getConnectorName(),
			CxContext.msgs.generateMsg(80246,
			6, tpe.getMessage()));
		CxContext.trace.write(3,
		    AppEnd.getTheEnd().getConnectorName(),
		    " Will wait for 15 secs before trying to connec again to the agent gateway ");
		try {
		    // An interrupt only cuts the wait short; the loop still retries.
		    Thread.currentThread().sleep(15 * 1000);
		} catch (InterruptedException ie) {
		}
	    } catch (PrideTia.ICwServerException cwse) {
		CxContext.log.logMsg(3,
		   AppEnd.getTheEnd().getConnectorName(),
		   CxContext.msgs.generateMsg(80246,
		   6, cwse.getMessage()));
		try {
		    Thread.currentThread().sleep(15 * 1000);
		} catch (InterruptedException ie) {
		}
	    } catch(Throwable t2){
		CxContext.log.logMsg(t2);
		System.exit(-1);
	    }
	}
    }
    /**
     * Makes sure the PassPhrase configuration property holds a value. When the property is null or
     * empty, a phrase is generated and written back, so the later read in bindToTheAgentGateway
     * finds it.
     */
    private void generatePassPhrase() {
        String s =
          AppEndConfig.getConfig().getConfigProp("PassPhrase");
        if (s == null || s.equals("")) {
            s = GeneratePassPhrase.generatePassPhrase();
 	    AppEndConfig.getConfig().setConfigProp("PassPhrase", s);
        }
        passPhrase = passPhrase;
    }
    /**
     * Binds the gateway named by WEB_GATEWAY_NAME and registers this.owner with it, looping until
     * one registration call returns. The listen port, SSL flag and anonymous-certificate setting
     * are worked out once, before the loop.
     */
    public void bindToTheAgentGateway(IDLAgent theAgent, boolean bindOnce)
    throws CxConfigException, PrineVel.security.SecurityException, ICwServerException {
	IConnAgent refRegisteredConnAgent = null;
	if (theAgent != null) {
	    this.owner = theAgent;
	}
	if (passPhrase == null) {
	   passPhrase = AppEndConfig.getConfig().getConfigProp("PassPhrase");
	}
	IGatewayOperations gatewayRef = null;
	boolean sslFlag = false;
	String remoteGatewayUrlAttrValue = CxContext.config.getAttrValue("HTTP", "REMOTE_GATEWAY_URL");
	CxContext.trace.write(3,
	    AppEnd.getTheEnd().getConnectorName(),
	    "Controller gateway url " + remoteGatewayUrlAttrValue);
	String remoteGatewayNameAttrValue = CxContext.config.getAttrValue("HTTP", "WEB_GATEWAY_NAME");
	CxContext.trace.write(3,
	    AppEnd.getTheEnd().getConnectorName(),
	    "Agent gateway name " + remoteGatewayNameAttrValue);
	// create CwHttpURL object to validate URL
	CwHttpURL remoteGatewayURL = null;
	try {
	    remoteGatewayURL = new CwHttpURL(remoteGatewayUrlAttrValue,
		    AppEnd.getTheEnd().getConnectorName());
	} catch (CwMalformedURLException mue) {
	    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), mue.getFormattedMessage());
	    System.exit(-1);
	}
	if (remoteGatewayURL.getProtocol().equalsIgnoreCase("https")) {
	    sslFlag = true;
	}
	String listenPort = null;
	int portNumber = 0;
	// A configuration error here is ignored and treated the same as an unset port.
	try {
	    listenPort = CxContext.config.getAttrValue("HTTP", "LISTEN_PORT");
	} catch (CxConfigException cce) {}
	// A missing or blank port falls back to the scheme default: 443 for an https URL and 80 for
	// anything else. The chosen value is logged.
	if ((listenPort == null) || ("".equals(listenPort.trim()))) {
	    if (sslFlag == true) {
		portNumber = 443;
	    } else {
		portNumber = 80;
            }
	    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80247, 5, String.valueOf(portNumber)));
        } else {
            try {
                // A non-numeric value such as 80x raises CxConfigException instead of falling back
                // to a default.
                portNumber = Integer.parseInt(listenPort);
            } catch (java.lang.NumberFormatException ex) {
		CxExceptionObject eo = CxContext.msgs.generateMsg(35118, 6, listenPort);
		throw new CxConfigException(eo);
            }
        }
	CxContext.trace.write(3, AppEnd.getTheEnd().getConnectorName(), "Port to listen on " + portNumber);
	try {
	    // An InitGatewayFailedException from the parameter check is rethrown as CxConfigException
	    // carrying the same exception object.
	    HttpConstants.verifyGatewayParameters(AppEnd.getTheEnd().getConnectorName(), portNumber, remoteGatewayUrlAttrValue, remoteGatewayNameAttrValue);
	} catch (InitGatewayFailedException igfe) {
	    throw new CxConfigException(igfe.getExceptionObject());
	}
	boolean fIsAnyCertificateAccepted = CxContext.getTLSContext(
	   SecurityContext.COMPONENT_TYPE_CONNECTOR_AGENT,
	   ownerName).getAllowAnonymous();
	CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80248, 5, remoteGatewayNameAttrValue));
	int retryCount = 0;
	// retry until the gateway is bound and the agent is registered with it
	while (true) {
	    try {
		// Each failed bind adds to retryCount, but only every third consecutive failure is logged,
		// after which the counter resets. For example, failures one and two are silent and failure
		// three is logged. Every failure waits 15 seconds before the next bind.
		gatewayRef = (IGatewayOperations)IGatewayHelper.bind(CxCorbaConfig.getOrb(), remoteGatewayNameAttrValue);
	    } catch (org.omg.CORBA.SystemException se) {
		if (++retryCount == 3) {
		    retryCount = 0;
		    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80249, 6, se.toString()));
		}
		try {
		    Thread.currentThread().sleep(15 * 1000);
		} catch (InterruptedException ie) {
		}
		continue;
	    }
	    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80250, 5, remoteGatewayNameAttrValue, String.valueOf(fIsAnyCertificateAccepted), String.valueOf(sslFlag), ownerName, String.valueOf(portNumber)));
	    // A null theAgent means a new servant was activated, so it is registered through
	    // IbindAgent with the full port, SSL and certificate settings. A CorbaActiveObjException
	    // restarts the loop and binds the gateway again at once, without the 15-second wait.
	    if (theAgent == null) {
		try {
		    // Process the passphrase
		    refRegisteredConnAgent = IConnAgentHelper.narrow(OrbObjActivator.registerObject(this.owner));
		    gatewayRef.IbindAgent(portNumber, passPhrase, ownerName, refRegisteredConnAgent, sslFlag, fIsAnyCertificateAccepted);
		} catch (CorbaActiveObjException orbee) {
		    CxContext.log.logMsg(CxContext.msgs.generateMsg(14319,
			    1, orbee.toString()));
		    continue;
		} catch (ICwServerException cse) {
		    CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80251, 6, remoteGatewayNameAttrValue, cse.IerrorMessage));
		    System.exit(-1);
		}
	    } else {

                // For an existing servant, bindOnce false re-registers it through Irebind using
                // only the name and pass phrase. CORBA system errors and activation errors retry
                // from the gateway bind.
                if (!bindOnce) {
		    try {
			refRegisteredConnAgent = IConnAgentHelper.narrow(OrbObjActivator.registerObject(this.owner));
			gatewayRef.Irebind(ownerName, passPhrase, refRegisteredConnAgent);
		    } catch (org.omg.CORBA.SystemException socks) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14319,
			       1, socks.toString()));
			continue;
		    } catch (CorbaActiveObjException orbee) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14319,
			       1, orbee.getMessage()));
			continue;
		    }
		} else {
		    // With bindOnce true, an existing servant is registered the same way as a new one.
		    // Only TRANSIENT among CORBA system errors is retried here; any other one leaves the
		    // method.
		    try {
                        // Process the passphrase
			refRegisteredConnAgent = IConnAgentHelper.narrow(OrbObjActivator.registerObject(this.owner));
			gatewayRef.IbindAgent(portNumber, passPhrase, ownerName, refRegisteredConnAgent, sslFlag, fIsAnyCertificateAccepted);
		    } catch (CorbaActiveObjException orbee) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14319, 1, orbee.getMessage()));
			continue;
		    } catch (org.omg.CORBA.TRANSIENT transientException) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14319,
			    1,
			    transientException.toString()));
			continue;
                    } catch (ICwServerException cse) {
			CxContext.log.logMsg(3, AppEnd.getTheEnd().getConnectorName(), CxContext.msgs.generateMsg(80251, 6, remoteGatewayNameAttrValue, cse.IerrorMessage));
			System.exit(-1);
		    }
		}
	    }
	    // Reached only after a registration call returns normally, so the loop ends after one
	    // successful bind.
	    return;
	}
    }


    /**
     * Sends a two-field StringMessage, connector name first and pass phrase second, to
     * REMOTE_GATEWAY_URL through CwHttpDriver.exchangePassPhrase. A TransportException from the
     * exchange propagates, so startConnections waits and reruns the whole sequence. A malformed
     * URL exits the process instead.
     */
    private void postThePassPhraseToControllerGateway()
    throws TransportException, CxConfigException {
	CwHttpDriver transport = null;
	String remoteGatewayUrlAttrValue = CxContext.config.getAttrValue("HTTP", "REMOTE_GATEWAY_URL");

	CxContext.trace.write(
	    AppEnd.getTheEnd().getConnectorName(),
	    "ConnectorAgent",
	    "   ",
	    "Controller gateway url "
		+ remoteGatewayUrlAttrValue);

	try {
	    transport = new CwHttpDriver(
		remoteGatewayUrlAttrValue,
		null,
		ownerName);
	} catch (CwMalformedURLException mue) {
	    CxContext.log.logMsg(mue);
	    System.exit(-1);
        }
	StringMessage msg = new StringMessage();
	msg.appendField(ownerName);
	msg.appendField(passPhrase);
	transport.exchangePassPhrase(
	    new UntypedMsgObject(
		msg.toString(),
		"cookie",
		"PassPhrase"));
    }
}
