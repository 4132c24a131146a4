/*
 * Runs a gateway process that accepts CORBA bind requests from connector agents or from
 * controllers, depending on the configured mode, and keeps each binding alive. main reads the
 * command line and configuration, sets up logging, tracing, security and the ORB, then hands one
 * listener to the IIOP gateway server. Each bind authorizes the subject, sets up TLS and a
 * transport context, wraps the remote object in a gateway proxy, records the connector under its
 * port (starting a SocketListener only for a port's first connector) and launches a keep-alive
 * thread. The bind methods, Irebind and the keep-alive threads share agentTable,
 * threadContextTable and the three port tables. Binds and rebinds hold the listener lock, and
 * port-table changes also take the portTable monitor. When a keep-alive thread ends without a
 * rebind in progress, it undoes that binding's registrations.
 */
package PrineVel.WebServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.EncryptInterface;
import PrineVel.Exceptions.BindFailedException;
import PrineVel.Exceptions.CwHttpException;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.IIOP.IDLGatewayServer;
import PrineVel.security.SecurityContext;
import PrineVel.security.SecurityException;
import PrineVel.socketServices.CWSocketException;

import PrideTia.IConnAgent;
import PrideTia.IConnController;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * main creates one instance, with its agent or controller mode taken from the configuration, and
 * passes it to the IIOP gateway server, which calls the bind methods on it.
 */
public class IDLSocketListener implements GatewayConstants, GatewayMessageConstants,
 PrineVel.EncryptInterface {
		
	public static final String copyrights = 
    "Licensed Material - Property of Examplesoft " + 
    "Examplesoft(R) Integration(R) Servers, 5724-C10. " + 
    "(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " + 
    "US Government Users Restricted Rights - " + 
    "Use, duplication ordisclosure " +
    "restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * Keys are boxed port numbers and values are CxVector lists of connector names. The monitor of
	 * this table also guards portSecurityContext and anonSecurityContext.
	 */
	private Hashtable portTable;// table of ports our sockets are listening on
	/**
	 * The constructor always sets these two flags to opposite values. bindAgent accepts only agent
	 * mode and bindController only controller mode.
	 */
	private boolean isAgentGateway = false;
	private boolean isControllerGateway = false;	
	private boolean tracing;
	private Hashtable agentTable; // table of all agents connected to us
	/**
	 * Maps a keep-alive thread's name to its connector name, so a running AgentKeepAliveThread can
	 * find its own AgentData in agentTable.
	 */
	private Hashtable threadContextTable; // Used by keep alive thread
	/**
	 * Boolean per port telling whether connectors on that port require authorization. The first
	 * connector bound on the port sets it, and later connectors must match it.
	 */
	private Hashtable portSecurityContext; //Security setting for a port
	/**
	 * Boolean per port for the anonymous-server setting. It is always put and removed together
	 * with portSecurityContext.
	 */
	private Hashtable anonSecurityContext; //Anonymous server setting for a port
	/**
	 * Set by the -i command-line option. When true, both bind methods refuse every request.
	 */
	private boolean allowOnlyConfigRequests = false;//doesn't allow bindings in configuration mode
	private static final boolean DEFAULT_IS_AGENT = true;

	
	private String gatewayName = "WebGateway";//Used in Messages to uniquely identify the gateway that got the message

	/**
	 * Builds a listener in agent mode under the default name, with binds allowed.
	 */
	public IDLSocketListener() {
		this(DEFAULT_IS_AGENT, "WebGateway", false);
	}
	public IDLSocketListener(boolean isAgent, String gateWayName, boolean allowOnlyConfigRequests) 
	{
		portTable = new Hashtable(10);
		agentTable = new Hashtable(10);
		threadContextTable = new Hashtable(10);
		portSecurityContext = new Hashtable(10);
		anonSecurityContext = new Hashtable(10);
		// Read once here, so main must set HttpConstants.tracing before it constructs the
		// listener.
		tracing = HttpConstants.tracing > 0?true:false;
		this.gatewayName = gateWayName;
		isAgentGateway = isAgent ? true : false;
   		isControllerGateway = isAgentGateway ? false : true;
   		this.allowOnlyConfigRequests = allowOnlyConfigRequests;
	}
	
	public String getGatewayName()
	{
		return this.gatewayName;	
	}

        /**
         * This method is to bind the agent
         */
        public synchronized void bindAgent( 	int socket,
                                             	String subject, 
                                             	String connName, 
                                             	IConnAgent agent, 
                                             	boolean requiresAuthorization,
                                             	boolean isAnonServer) 
                throws  CWSocketException,SecurityException, BindFailedException, CwHttpException, TransportException
        {
                // The boxed port is the key used for all three port tables.
                Integer port = new Integer( socket );
                SocketListener t = null;
                CxExceptionObject e = null;
                
                // In configuration-only mode, each bind is refused and logged before any table or
                // security state is touched.
                if(allowOnlyConfigRequests)
                {
                	e = CxContext.msgs.generateMsg(35026,6,connName);
		    CxContext.log.logMsg(e);	
        	    throw new BindFailedException(e);
		}	     
                if(!isAgentGateway)
                {
                	e = CxContext.msgs.generateMsg(35021,6,connName);
					CxContext.log.logMsg(e);	
                	throw new BindFailedException(e);
		}	  
			
			//When we a re re-viving the connectors or controller we dont try to register
			//the subject and initTLS.
		
			if(agentTable.containsKey(connName))
			{
				// A connector name already in agentTable is treated as a revival. Only
				// authorization is re-checked, and no TLS, transport or port setup is repeated.
				boolean yes = false;

				try
				{
					// A SecurityException leaves yes false, so a failed check is handled as a
					// refusal below.
					yes = CxContext.getAuthContext().isSubjectAuthorized(connName, subject);
				}catch(SecurityException se)
				{
				}

				if(yes)
				{
					// The existing binding, listener and keep-alive thread are left exactly as
					// they are.
					return;
				}else
				{
					e = CxContext.msgs.generateMsg(35005,6,connName);
					CxContext.log.logMsg(e.getMsg());
				
					throw new SecurityException(e);
				}	
			}
			// Every connector sharing a port must ask for the same authorization and
			// anonymous-server settings as the first one. Otherwise the bind fails with
			// CwHttpException before any state is changed.
			// portTable is the lock the keep-alive cleanup holds while it drops a port's settings.
			synchronized( portTable ) {
			Boolean portSecure = (Boolean) portSecurityContext.get(port);
   			if(portSecure != null)
   			{
   				if(portSecure.booleanValue() != requiresAuthorization)
   				{
   					e = CxContext.msgs.generateMsg(35020,6,connName,port.toString());
					CxContext.log.logMsg(e.getMsg());
					throw new CwHttpException(e);	 
   				}
   				// Read only when portSecure exists, since both port settings are always stored
   				// together.
   				Boolean anon = (Boolean) anonSecurityContext.get(port);
   				if(anon.booleanValue() != isAnonServer)
   				{
   					e = CxContext.msgs.generateMsg(35023,6,connName, port.toString());
					CxContext.log.logMsg(e.getMsg());
					throw new CwHttpException(e);	
   				}
   			}  	
			} // port settings
			// register subject with the auth context
			try
			{
				// Registration comes before TLS setup, and every later failure path removes this
				// registration again so a retry can register afresh.
				CxContext.getAuthContext().registerSubjectAccess(connName, subject);
			}catch(SecurityException se)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35006,6,connName,se.getMessage()).getMsg());
				throw se;
			}
			try
			{
				// Builds the TLS context as a connector agent for this connection name, using the
				// gateway's configuration section.
				CxContext.getSecurityContext().initTLSContext(SecurityContext.COMPONENT_TYPE_CONNECTOR_AGENT,
												connName,
												isAnonServer,
												HttpConstants.gatewaySubsystemName,
												CxContext.config);
			}catch(SecurityException se)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35009,6,se.getMessage()).getMsg());
				try
				{
					// A failure in the cleanup is ignored, so the caller still receives the
					// original TLS exception.
					CxContext.getAuthContext().removeSubjectAccess(connName);
				}catch(SecurityException se2)
				{
				}
				throw se;		
			}
			if(tracing)
                        {
				CxContext.trace.write(9,gatewayName,"Got a bind request from Agent "+connName);
                        }

			//We have authorized the subject so register a transport context for it
			CxContext.addTransportContext(connName,new Object());

			AgentGateway gw = null;
			try
			{
				// The proxy is created after the transport context exists. If it fails, the
				// transport context and then the subject access are removed before rethrowing.
				gw = new AgentGateway(this,connName,agent);
			}catch(TransportException te)
			{
				CxContext.removeTransportContext(connName);	
				try
				{
					CxContext.getAuthContext().removeSubjectAccess(connName);
				}catch(SecurityException se2)
				{
				}
				CxContext.log.logMsg(te.getExceptionObject());
				throw te;
			}	
                        // The port already has a running SocketListener, so the connector is only
                        // added to that port's list. No second listener is opened.
                        // The keep-alive cleanup changes the port tables under the same lock.
                        synchronized( portTable ) {
                        if( portTable.containsKey( port ) )
                        {
                                ((CxVector)portTable.get( port )).addElement( connName );
								// Logs the same bound message that the new-listener branch logs
								// after starting its listener.
								CxContext.log.logMsg(CxContext.msgs.generateMsg(35024,5,connName,String.valueOf(socket)).getMsg());
				//The socket listener for this port has already been started so we dont try to
				//start it
				if(!portSecurityContext.containsKey(port))
				{
   					// Keep-alive cleanup can leave a port's list empty but still in portTable
   					// while removing its settings. In that case the settings of this connector
   					// become the port's settings.
   					portSecurityContext.put( port, new Boolean(requiresAuthorization));
   					anonSecurityContext.put(port, new Boolean(isAnonServer));
				} 		
                        }
                        else
                        {	
                        	
                                // For the first connector on a port, the list starts with room for
                                // five names, and the port settings are recorded before the
                                // listener is built.
                                CxVector v = new CxVector( 5 );
                                v.addElement( connName );
                               	portTable.put( port, v );
           			portSecurityContext.put( port, new Boolean(requiresAuthorization));
   				anonSecurityContext.put(port, new Boolean(isAnonServer));
                                try
                                {
                                        t = new SocketListener( SecurityContext.COMPONENT_TYPE_CONNECTOR_AGENT,
                                                                             connName, 
                                                                             isAgentGateway, 
                                                                             null, 
                                                                             socket, 
                                                                             this, 
                                                                             requiresAuthorization);
                                }
                                catch( CWSocketException se )
                                {
                                                // If the listener cannot be created, the port's
                                                // list, this connector's transport context and its
                                                // subject access are removed before the socket
                                                // exception is rethrown.
                                                v.clear();
                                                portTable.remove( port );
						CxContext.removeTransportContext(connName);
						try
						{
							CxContext.getAuthContext().removeSubjectAccess(connName);
						}catch(SecurityException se2)
						{
						}

                                                throw se;
                                }
                                // The listener is started only after the port tables are filled,
                                // and still under the portTable lock.
                                t.start();
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35024,5,connName,String.valueOf(socket)).getMsg());
                        }
                        } // port tables
                        // The binding record is built after the port is registered. With
                        // keepAliveFlag true the agent loop keeps pinging, and rebinding false
                        // means the thread's end is handled as an unbind.
                        AgentData bnd = new AgentData();
                        bnd.GatewayProxy = gw;
                        bnd.port = port;
                        bnd.rebinding = false;
                        bnd.keepAliveFlag = true;
                        bnd.agentRunning = true;
			bnd.agentKeepAliveThread = new AgentKeepAliveThread(this, agent, connName);
			// Both the thread-name mapping and the agentTable entry are stored before start,
			// because run looks them up as soon as it begins.
			threadContextTable.put( bnd.agentKeepAliveThread.getName(),connName);
			agentTable.put(connName, bnd );
			bnd.agentKeepAliveThread.start();
        }

        /**
         * This method is to bind the controller
         */
        public synchronized void bindController( 	int socket,
                                             	String subject, 
                                             	String connName, 
                                             	IConnController controller, 
                                             	boolean requiresAuthorization,
                                             	boolean isAnonServer) 
                throws  CWSocketException,SecurityException, BindFailedException, CwHttpException, TransportException
        {
                // Follows the same steps as bindAgent, but uses controller-mode checks, controller
                // message numbers and the controller TLS component type.
                Integer port = new Integer( socket );
                SocketListener t = null;
                CxExceptionObject e = null;
                
                if(allowOnlyConfigRequests)
                {
                	e = CxContext.msgs.generateMsg(35027,6,connName);
		    CxContext.log.logMsg(e);	
        	    throw new BindFailedException(e);
		}	     
                // Only a gateway started in controller mode accepts controller binds.
                if(!isControllerGateway)
                {
                	e = CxContext.msgs.generateMsg(35022,6,connName);
					CxContext.log.logMsg(e);	
                	throw new BindFailedException(e);
		}	  
			
			//When we a re re-viving the connectors or controller we dont try to register
			//the subject and initTLS.
		
			if(agentTable.containsKey(connName))
			{
				// The same revival rule as in bindAgent: a known name only has its authorization
				// re-checked.
				boolean yes = false;

				try
				{
					yes = CxContext.getAuthContext().isSubjectAuthorized(connName, subject);
				}catch(SecurityException se)
				{
				}

				if(yes)
				{
					return;
				}else
				{
					e = CxContext.msgs.generateMsg(35005,6,connName);
					CxContext.log.logMsg(e.getMsg());
				
					throw new SecurityException(e);
				}	
			}
			synchronized( portTable ) {
			Boolean portSecure = (Boolean) portSecurityContext.get(port);
   			if(portSecure != null)
   			{
   				if(portSecure.booleanValue() != requiresAuthorization)
   				{
   					e = CxContext.msgs.generateMsg(35020,6,connName,port.toString());
					CxContext.log.logMsg(e.getMsg());
					throw new CwHttpException(e);	 
   				}
   				Boolean anon = (Boolean) anonSecurityContext.get(port);
   				if(anon.booleanValue() != isAnonServer)
   				{
   					e = CxContext.msgs.generateMsg(35023,6,connName, port.toString());
					CxContext.log.logMsg(e.getMsg());
					throw new CwHttpException(e);	
   				}
   			}  	
			} // port settings
			// register subject with the auth context
			try
			{
				CxContext.getAuthContext().registerSubjectAccess(connName, subject);
			}catch(SecurityException se)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35006,6,connName,se.getMessage()).getMsg());
				throw se;
			}
			try
			{
				// The TLS context is built as a connector controller instead of a connector agent.
				CxContext.getSecurityContext().initTLSContext(SecurityContext.COMPONENT_TYPE_CONNECTOR_CONTROLLER,
												connName,
												isAnonServer,
												HttpConstants.gatewaySubsystemName,
												CxContext.config);
			}catch(SecurityException se)
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35009,6,se.getMessage()).getMsg());
				try
				{
					CxContext.getAuthContext().removeSubjectAccess(connName);
				}catch(SecurityException se2)
				{
				}
				throw se;		
			}
			if(tracing)
                        {
				CxContext.trace.write(9,gatewayName,"Got a bind request from Agent "+connName);
                        }

			//We have authorized the subject so register a transport context for it
			CxContext.addTransportContext(connName,new Object());

			ControllerGateway gw = null;
			try
			{
				// On failure, undoes the transport context and subject access in the same order as
				// bindAgent.
				gw = new ControllerGateway(this,connName,controller);
			}catch(TransportException te)
			{
				CxContext.removeTransportContext(connName);	
				try
				{
					CxContext.getAuthContext().removeSubjectAccess(connName);
				}catch(SecurityException se2)
				{
				}
				CxContext.log.logMsg(te.getExceptionObject());
				throw te;
			}	
                        synchronized( portTable ) {
                        if( portTable.containsKey( port ) )
                        {
                                ((CxVector)portTable.get( port )).addElement( connName );
				//The socket listener for this port has already been started so we dont try to
				//start it
				if(!portSecurityContext.containsKey(port))
				{
   					portSecurityContext.put( port, new Boolean(requiresAuthorization));
   					anonSecurityContext.put(port, new Boolean(isAnonServer));
				} 		
				// Here the bound message is logged after the settings check, not right after the
				// name is added to the list.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35025,5,connName,String.valueOf(socket)).getMsg());
                        }
                        else
                        {	
                        	
                                CxVector v = new CxVector( 5 );
                                v.addElement( connName );
                               	portTable.put( port, v );
           			portSecurityContext.put( port, new Boolean(requiresAuthorization));
   				anonSecurityContext.put(port, new Boolean(isAnonServer));
                                try
                                {
                                        // isAgentGateway is passed as given, and it is false in
                                        // controller mode.
                                        t = new SocketListener( SecurityContext.COMPONENT_TYPE_CONNECTOR_CONTROLLER,
                                                                             connName, 
                                                                             isAgentGateway, 
                                                                             null, 
                                                                             socket, 
                                                                             this, 
                                                                             requiresAuthorization);
                                }
                                catch( CWSocketException se )
                                {
                                                v.clear();
                                                portTable.remove( port );
						CxContext.removeTransportContext(connName);
						try
						{
							CxContext.getAuthContext().removeSubjectAccess(connName);
						}catch(SecurityException se2)
						{
						}

                                                throw se;
                                }
                                t.start();
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35025,5,connName,String.valueOf(socket)).getMsg());
                        }
                        } // port tables
                        // agentRunning keeps its default of false here, so isagentBound returns
                        // false for connectors bound through this method.
                        AgentData bnd = new AgentData();
                        bnd.GatewayProxy = gw;
                        bnd.port = port;
                        bnd.rebinding = false;
			// A controller's keep-alive thread pings until a call throws, whatever keepAliveFlag
			// holds.
			bnd.agentKeepAliveThread = new AgentKeepAliveThread(this, controller, connName);
			threadContextTable.put( bnd.agentKeepAliveThread.getName(),connName);
			agentTable.put(connName, bnd );
			bnd.agentKeepAliveThread.start();
        }


	/**
	 * Pings one bound agent or controller in a loop. When the loop ends, it either hands the
	 * binding over to a waiting Irebind or tears the binding down.
	 */
	private class AgentKeepAliveThread extends Thread
	{
		/**
		 * Kept as a plain CORBA object so one thread class can serve both IConnAgent and
		 * IConnController, which run decides between with instanceof.
		 */
		org.omg.CORBA.Object idlProxy;
                String connName;
		private IDLSocketListener outer;

                public AgentKeepAliveThread(IDLSocketListener socketListener,
                                                                org.omg.CORBA.Object agent,
                                                                String connName)
                {
			this.outer = socketListener;
                        this.idlProxy = agent;
                        this.connName = connName;
                }

		public void run()
		{
			// threadName actually holds the connector name, found through this thread's own name,
			// which the bind methods and Irebind map before calling start.
			String threadName = (String) outer.threadContextTable.get(Thread.currentThread().getName());
			// A null entry ends the agent loop at once; the controller ping loop still runs, but
			// the method returns once the loop breaks.
			AgentData currentAd = (AgentData)outer.agentTable.get(threadName);
			// For a controller, only a thrown error ends the loop, and that error is taken as the
			// stale connection left behind by a rebind.
			if( this.idlProxy instanceof IConnController )
                	{
				IConnController agent = (IConnController) this.idlProxy;
	                        while (true)
        	                {
				        try
					{
						// The pings are made back to back, with no pause between calls.
						agent.IkeepAliveConnection();
					}
					catch(Throwable e)
					{
					
						if(this.outer.tracing)
							CxContext.trace.write(9, this.outer.gatewayName, "As the rebind has taken place, the stale keep-alive connection between the gateway and the "+this.connName + " controller has been returned.");
						break;
					}
	                        }
        	        }	
			else if( this.idlProxy instanceof IConnAgent )
			{
                                // For an agent, keepAliveFlag is checked before each ping. Irebind
                                // clears the flag, so this loop exits once the ping in progress
                                // returns.
                                IConnAgent agent = (IConnAgent) this.idlProxy;

				try 
				{
                                        while (true)
                                        {
						if(currentAd == null)
							break;
						if(currentAd.keepAliveFlag)
                                        	       agent.IkeepAliveConnection();
						else
							break;
					}
        	                }
                	        catch(Throwable e)
                        	{	
					// After a failed ping, the flag is set back to true so the record is ready for
					// a later keep-alive thread.
					currentAd.keepAliveFlag = true;
                        	        if(this.outer.tracing)
                                	        CxContext.trace.write(9, this.outer.gatewayName, "The keep-alive connection between the gateway and  " + this.connName + "  agent has exited.");
                        	}
			}
			// Without a binding record there is nothing to clean up and no semaphore to notify.
			if(currentAd == null)
				return;

			// This resets the flag Irebind cleared, before the notify below. That way the
			// replacement thread Irebind starts on this same AgentData keeps pinging.
			currentAd.keepAliveFlag = true;			
			// When rebinding is true, Irebind is waiting to reuse this entry, so no cleanup is
			// done. Clearing the flag means the replacement thread's own end will count as an
			// unbind.
			if (currentAd.rebinding)
			{	
				currentAd.rebinding = false;
			}
			else 
			{	
				// This monitor is the listener's port table, which binds hold while they read and
				// change the port tables. It is not the listener itself, so this cleanup can still
				// run while Irebind holds the listener lock.
				synchronized(this.outer.portTable)
				{
					// This cleanup removes the agentTable entry, the subject access, the transport
					// context and the name in the port's list. Once the list is empty, the port's
					// settings are dropped so the next connector on the port can set new ones.
					Integer port = currentAd.port;
					this.outer.agentTable.remove(threadName);
					try
					{
						CxContext.getAuthContext().removeSubjectAccess(threadName);
					}catch(SecurityException se2)
					{
					}
					CxContext.removeTransportContext(threadName);	
					// Remove this binding from the port's list
					CxVector v = (CxVector) this.outer.portTable.get( port );
                        	        if( v != null )
					{
						v.remove( threadName );	
				     		if(v.size() == 0)
						{
						//Since auth policy is gone remove info about it
                        	       	                this.outer.portSecurityContext.remove(port);
                                	                this.outer.anonSecurityContext.remove(port);
						}	
					}
				}
			}
			// Only agent threads notify, because only Irebind, which handles agents, waits on this
			// semaphore.
			if(this.idlProxy instanceof IConnAgent)
			{
				synchronized(currentAd.rebindSemaphore)
				{
					currentAd.rebindSemaphore.notify();
				}	
			}
		}
	}
        /*
         * This method is to rebind the agent
         */
        public synchronized void Irebind( 	String subject, 
                                             	String connName, 
                                             	IConnAgent agent) throws TransportException
        {

                try
                {
                	// If authorization is refused or the check throws, the attempt is logged and
                	// the method returns with the existing binding unchanged.
                	if (!CxContext.getAuthContext().isSubjectAuthorized(subject, connName))
                	{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(35011,6, subject, HttpConstants.gatewayName));
				return;
                	}
                }
                catch(SecurityException se)
                {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(35011,6, subject, HttpConstants.gatewayName));
			return;
                }	
		
		// The transport context is updated to hold the new agent object before the new proxy is
		// built.
		CxContext.updateTransportContext(subject, agent);	
		AgentGateway gw = null;
		try
		{
			// If the proxy fails, the transport context and subject access are removed, and the
			// old binding record is left in agentTable.
			gw = new AgentGateway(this,subject,agent);
		}catch(TransportException te)
                {
                        CxContext.removeTransportContext(subject);
                        try
                        {
                                CxContext.getAuthContext().removeSubjectAccess(subject);
                        }catch(SecurityException se2)
                        {
                        }
                        CxContext.log.logMsg(te.getExceptionObject());
                        throw te;
                }

                AgentData bnd = (AgentData)agentTable.get(subject);
		// With no existing record, a fresh AgentData with no port is stored, and there is no old
		// thread to wait for.
		if(bnd == null)
               {
			bnd = new AgentData();	
                       	agentTable.put(subject, bnd);
               }
		else
		{
			// Marking the record as rebinding makes the old thread skip cleanup when it exits.
			bnd.agentRunning = true;
			bnd.rebinding = true;
			// The flag is cleared while the semaphore is held, and wait releases it. So the old
			// thread's notify, which needs the same monitor, cannot run between the flag change
			// and the wait. An interrupt is ignored and the rebind continues.
			synchronized(bnd.rebindSemaphore)
			{
				bnd.keepAliveFlag = false;
	                	try
				{
	                		bnd.rebindSemaphore.wait();
				}catch(InterruptedException ie)
				{
				}
			}
		}	
		// The new proxy and keep-alive thread replace the old ones inside the same AgentData,
		// keeping its port and agentRunning values.
		bnd.GatewayProxy = gw;
		bnd.agentKeepAliveThread = new AgentKeepAliveThread(this, agent, subject);
                threadContextTable.put(bnd.agentKeepAliveThread.getName(),subject);
		bnd.agentKeepAliveThread.start();
		return;
        }
        public boolean isagentBound(String connName)
        {
                // Returns true only when a record exists and its agentRunning flag is set.
                AgentData bnd = (AgentData)agentTable.get(connName);

                if (bnd == null)
                        return false;

                if (bnd.agentRunning)
                        return true;

                return false;
        }

        /**
         * Return an enumeration of the agent names enumerated on this socket (port).
         */
        protected Enumeration getPortInfo(int port)
        {
                Integer t = new Integer( port );
                // The port must already have a list in portTable.
                CxVector v = (CxVector)portTable.get( t );

                int size = v.size();

                // An empty list gives null rather than an empty enumeration.
                if ( size == 0 ) 
                        return null;

                // The names are copied, so binds and cleanups that later change the live list do
                // not affect the returned enumeration. For example, a list of [A, B] is copied as
                // two elements.
                CxVector n = new CxVector( size );
		for (int i=0; i<size;i++) n.addElement(v.get(i));
                return n.elements();
        }
	
	public void shutdownImmediate()
	{
		// Ends the JVM with status 0 right away, without tearing down any bindings.
		System.exit(0);
	}
	private static void usageExit()
	{
			System.out.println( "Usage: WebGateway [-cConfigFile] -sGatewayName" );
			// Every invalid command line ends the process with exit status 1.
			System.exit(1);
	}
    /**
     * Encrypts the keystore password in the gateway's configuration section.
     */
    public static final void encryptStaticAttribute()
        throws CxUpgradeFailureException
    {
        // Reads the plain keystore password and writes it back encrypted. Unlike encryptAttribute,
        // a missing attribute is turned into an upgrade failure.
        String attrvalue = null;
        try {
            attrvalue = CxContext.config.getAttrValue(
                    HttpConstants.gatewaySubsystemName,
                    "KEYSTORE_PASSWORD");
            CxContext.config.setEncryptedAttrValue(
                    HttpConstants.gatewaySubsystemName,
                    "KEYSTORE_PASSWORD",attrvalue);
        } catch (CxConfigException ce) {
            throw new CxUpgradeFailureException(ce.getExceptionObject());
        }
    }

    /**
     * Encrypts the keystore password, if one is configured.
     */
    public final void encryptAttribute() throws CxUpgradeFailureException
    {
        String attrvalue = null;
        try {
            // A missing password means there is nothing to encrypt, so the method returns quietly.
            // Only a failure while writing is reported.
            attrvalue = CxContext.config.getAttrValue(
                    HttpConstants.gatewaySubsystemName,
                    "KEYSTORE_PASSWORD");
        } catch (CxConfigException ce) {
            // KEYSTORE_PASSWORD is not a required attribute
            return;
        }
        try {
            CxContext.config.setEncryptedAttrValue(
                    HttpConstants.gatewaySubsystemName,
                    "KEYSTORE_PASSWORD",attrvalue);
        } catch (CxConfigException ce) {
            throw new CxUpgradeFailureException(ce.getExceptionObject());
        }
    }
	
	
        public static void main(String args[]) 
        {
                //Default values for each WebGateway Instance
		boolean isAgent = false;
                // Stays 0 when TRACE_LEVEL is missing or is not a number.
                int tracing = 0;
        String componentName = "WebGateway";
                String logFilePath = System.getProperty("user.home") + 
                System.getProperty("file.separator") + 
                "webgateway.log";
		boolean allowOnlyConfigRequests = false;
		// The default configuration path is WebGateway/webgateway.cfg under the user's home
		// directory.
		String configFile = System.getProperty("user.home") + System.getProperty("file.separator") + "WebGateway" + System.getProperty("file.separator") + "webgateway.cfg";
		

		String messageCatalogPath = System.getProperty("user.home") + System.getProperty("file.separator") +
												GatewayConstants.MESSAGE_FILE_NAME;
		
		// At least one argument is required.
		if (args.length == 0)
			usageExit();
				
		// Each argument must be a dash and a letter, with its value attached directly. For
		// example, -sGW1 gives the name GW1 and -c/path/gw.cfg gives the config path.
		for (int i=0; i <args.length; i++) {
			if (args[i].charAt(0) == '-') {
			        switch( args[i].charAt(1) ){

					case 's' : // set component name
					{
						componentName = args[i].substring(2);
						break;
					}

					case 'c' : // use conf file
					{
						configFile = args[i].substring(2);
						break;
					}
					// -i takes no value, and any characters after the letter are ignored.
					case 'i':
					{
						allowOnlyConfigRequests = true;
						break;
					}

					default:
						usageExit();
					}
			} else usageExit();
		}

		if(allowOnlyConfigRequests)
		{
			String messageString = "Booted with -i option. Will ignore errors during bootup. Will disallow Agent/Controller bind requests";
			CxLogging.logStdOut(messageString);
		}
		// The name is compared case-sensitively against WEBGATEWAY.
		if (componentName.equals("WEBGATEWAY")) {
			String messageString = "Need a name for the gateway";
			CxLogging.logStdOut(messageString);
			usageExit();
		} else{

			// The name becomes the configuration section key. For example, -sGW1 gives the section
			// "WEBGATEWAY GW1" and the gateway name GW1.
			HttpConstants.gatewaySubsystemName = "WEBGATEWAY "+componentName;
			HttpConstants.gatewayName = componentName;
		}
		
		// Catches a -c option with no path after it.
		if (configFile.equals(""))
                {
                        System.out.println("-c ConfigFileName should point to a valid file name");

                        usageExit();
                }
				
		// Messaging is set up first so later steps can build catalog messages. Until logging is
		// set up below, problems are printed to standard output.
		CxContext.setGlobalMessaging(messageCatalogPath, "");
		try
		{
			String messageString = "Using Configuration file: " + configFile;
			CxLogging.logStdOut(messageString);
			CxContext.setGlobalConfig(configFile);
		}catch(CxConfigException e)
		{
			String messageString = e.getMessage();
			CxLogging.logStdOut(messageString);
			System.exit(1);
		}

		//Make sure the config file has a section for this gateway
		try
		{
			// The configuration must contain this gateway's section, or the process exits with
			// status 1.
			CxContext.config.getAttrs(HttpConstants.gatewaySubsystemName);
		}catch(CxConfigException e)
		{
                        String messageString = "Configuration information for "+componentName+" missing from "+
                                                "config file "+configFile;
                        CxLogging.logStdOut(messageString);
			System.exit(1);
		}		

		// In -i mode, any exception thrown inside this block is swallowed and startup goes on to
		// ORB setup.
		try
		{
			try
			{
				//Let us get the logging information
				String logFilePathFromConfig = CxContext.config.getAttrValue(HttpConstants.gatewaySubsystemName,
									"LOG_FILE");	
				// A null or empty LOG_FILE keeps the default path in the home directory.
				if(logFilePathFromConfig != null && !logFilePathFromConfig.equals(""))
					logFilePath = logFilePathFromConfig;

			}catch(CxConfigException e)
			{
				String messageString = "Did not find a definition for LOG_FILE in "+configFile 
						+ ". Will log to " + logFilePath;
				CxLogging.logStdOut(messageString);
			}
			// From here on, messages go to the log file through CxContext.log.
			CxContext.setGlobalLogging(logFilePath, false);
			try 
			{
				// A missing INSTALLID marks the first start. A key is generated and stored as
				// INSTALLID, the keystore password is encrypted, the configuration is written, and
				// newInstallID is set.
				CxContext.config.getAttrValue("CONFIGURATION_FILE",
					"INSTALLID");
			} catch (CxConfigException ce) {
				//Install ID didn't exist. First time sp start to take care of 
				//encrypting att.
				CxEncryptJavaInterface cxEncryptJava=new CxEncryptJavaInterface();
				try 
				{
					CxContext.config.setAttrValue("CONFIGURATION_FILE",
								   "INSTALLID",
								   cxEncryptJava.genkey());
					try {
						// A failed encryption is only logged, and the configuration is still
						// written.
						encryptStaticAttribute();
					} catch(CxUpgradeFailureException cufe) {
						CxContext.log.logMsg(cufe.getMessage());
					}
					CxContext.config.update();
					CxContext.config.newInstallID = true;
				} catch(EncryptionException encExc) {
					CxContext.log.logMsg(encExc.getMessage());
				} catch (CxConfigException ce2)
				{
					CxContext.log.logMsg(ce2.getMessage());	
				}
			}
			try
			{
				// The configuration is upgraded to the 3.1.0 format when needed. A failure is only
				// printed.
				if(CxContext.config.needUpgrade("3.1.0"))
				{
					CxContext.config.upgrade("3.1.0");
				}
			}catch(CxConfigException e)
                {
                        CxLogging.logStdOut(e.getMessage());
                }
			// If GATEWAY_MODE is missing, the current HttpConstants.gatewayMode is used.
			String gateway_mode = HttpConstants.gatewayMode;
			try 
			{
				gateway_mode = CxContext.config.getAttrValue (HttpConstants.gatewaySubsystemName,
					"GATEWAY_MODE");
			}
			catch (CxConfigException ce2) {	}
			// The mode is matched without regard to case and stored as "Agent" or "Controller".
			// Any other value exits the process unless -i was given, and in that case isAgent
			// stays false, so the gateway runs in controller mode.
			if (gateway_mode.equalsIgnoreCase("agent"))
			{
				isAgent = true;
				HttpConstants.gatewayMode = "Agent";
			}
			else if (gateway_mode.equalsIgnoreCase("controller"))
			{
				isAgent = false;
				HttpConstants.gatewayMode = "Controller";
			}
			else 
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(80256,5, "GATEWAY_MODE"));			
				if(!allowOnlyConfigRequests)
					System.exit(1);
			}
			
			
			String tracingValue = null;
			try
			{
				tracingValue = CxContext.config.getAttrValue(
						HttpConstants.gatewaySubsystemName, "TRACE_LEVEL");
			}catch(CxConfigException e)
			{
			}
			
			try
			{
				// Integer.parseInt throws NumberFormatException on null as well as on bad text, so
				// a missing TRACE_LEVEL leaves tracing at 0.
				tracing = Integer.parseInt(tracingValue);
			}catch(NumberFormatException e)
			{
			}
				
			// Out-of-range values are clamped and both messages are logged. For example, 7 becomes
			// 5 and -2 becomes 0.
			if (tracing < 0 || tracing > 5) // give default in case they give -1 or more than 5
			{
				CxContext.log.logMsg(CxContext.msgs.generateMsg(80257,5));
				if (tracing < 0)
					tracing = 0;
				else
					tracing = 5;
				CxContext.log.logMsg(CxContext.msgs.generateMsg(80258,5, String.valueOf(tracing)));
			}               
				
			// Must be set before the listener is constructed, because the constructor reads this
			// value.
			HttpConstants.tracing = tracing;	        	
			CxContext.initTransportContext();
			try
			{
				// Stores the log path actually in use back into the gateway's configuration
				// section.
				CxContext.config.setAttrValue(HttpConstants.gatewaySubsystemName, "LOG_FILE", logFilePath);
			}catch(CxConfigException e)
			{
			}
			CxContext.setGlobalTracing(HttpConstants.gatewaySubsystemName);
			
			CxContext.trace.setTraceForAll(5, "WebGateway");
			
			try
			{
				// If the socket security context fails, startup ends with status 1 unless -i was
				// given.
				CxContext.initSocketContext(HttpConstants.gatewaySubsystemName);
			}catch(SecurityException se)
			{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(33022,6, se.toString ()).getMsg ());
				if (!allowOnlyConfigRequests)
					System.exit(1);
			}
		}catch (Exception re)
		{
			if(!allowOnlyConfigRequests)
			{
				CxContext.log.logMsg(re.getMessage());
				System.exit(1);
			}
		}
	    // The ORB is configured with the component name and the raw arguments only after all
	    // configuration is loaded.
	    CxCorbaConfig.setOrb(componentName,args);
        // The listener's mode and -i setting come from the values resolved above.
        new IDLGatewayServer(new IDLSocketListener(isAgent, componentName, allowOnlyConfigRequests));
 		CxContext.log.logMsg(CxContext.msgs.generateMsg(35001,7,componentName).getMsg());
		return;		
	}

	public boolean isTraceEnabled(int lvl)
               {
                        // Reads the live global level. For example, with level 3 configured, lvl 1
                        // to 3 give true and lvl 4 gives false.
                        if ( HttpConstants.tracing >= lvl )
                                return true;
                        return false;
               }
	public void trace( String theString )
        {
                // Always writes at level 9 under this gateway's name.
                CxContext.trace.write( 9,gatewayName, theString );
        }
			

	/*****************************************************************/
	//Internal private class
	
	private class AgentData
	{
		/**
		 * Holds the thread currently pinging this connector. Irebind replaces it with a new
		 * thread.
		 */
		protected Thread agentKeepAliveThread;
		/**
		 * Holds the AgentGateway or ControllerGateway built for this connector.
		 */
		protected Object GatewayProxy;
		protected Integer port; // needed so we can clean up our portTable when an agent unbinds.

		/* Those are to indicate whether the agent is
  		* rebinding or not*/

		protected boolean rebinding;
		/**
		 * Set by bindAgent and Irebind, and read by isagentBound.
		 */
		protected boolean agentRunning;
		/**
		 * Cleared by Irebind to stop the agent ping loop, and set back to true by the exiting
		 * keep-alive thread.
		 */
		protected boolean keepAliveFlag = true;		

		/**
		 * A one-element array used only as the monitor Irebind waits on and the exiting agent
		 * keep-alive thread notifies.
		 */
		protected Object rebindSemaphore = new Object[1];
	}

}
