package PrineVel.socketServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.WebServices.CwHttpURL;
import PrineVel.security.SecurityContext;
import PrineVel.security.transportLayerSecurity.TLSContext;
import PrineVel.security.transportLayerSecurity.TLSException;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * The SocketContext provides a common mechanism for generating
 * instances of <code>java.net.Socket</code> and <code>java.net.ServerSocket</code>
 * that support multiple protocols over TCP in a scalable and secure
 * fashion.
 *
 * <i>Note:</i> Only the https protocol is treated as requiring
 * a secure (SSL) socket.
 *
 */
public class SocketContext
{
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

  /** The instance constant for "http" */
  public static final String HTTP = "http";

  /** The instance constant for "https" */
	public static final String HTTPS = "https";

  /** The SecurityContext to use to generate secure sockets */
	private SecurityContext securityCtx = null;


	/**
	 * Creates a SocketContext object.
	 *
	 * @param secCtx	the security context to use in genering secure sockets
	 *
	 */
 	public SocketContext( SecurityContext secCtx )
	{
  	setSecurityContext( secCtx );
  }

	/**
	 * Creates a SocketContext object, using the global security context.
	 *
	 * @throws SecurityException 	if the global security context cannot be obtained
   *
	 */
 	public SocketContext() throws PrineVel.security.SecurityException
	{
		this( CxContext.getSecurityContext() );
  }

	/**
	 * Generates a default global socket.
	 *
   *	@param   url		  		the instance of <code>CwHttpURL</code> to connect to
	 *	@return  socket				the instance of <code>java.net.Socket</code> created
	 *
   *	@throws  CWSocketException
	 *
	 */
  public Socket getSocket( CwHttpURL url )
  throws CWSocketException
  {
    // The url must be non-null; its protocol picks plain or secure socket.
    return getSocket( SecurityContext.COMPONENT_TYPE_GLOBAL,
    									SecurityContext.GLOBAL_DEFAULT_TLS_CONTEXT,
      						  	url.getProtocol(),
        							url.getHost(),
          						url.getPort());
  }

	/**
	 * Generates a socket for the specified URL and TLS context.
	 *
	 *	@param		componentType				the type of component, e.g. Collaboration, Adaper
	 *	@param		contextName					the name of the TLSContext object to use
   *	@param		url									the instance of <code>CwHttpURL</code> to use
	 *	@return		socket	  					the instance of <code>java.net.Socket</code> created
	 *
   *	@throws		CWSocketException
	 *
	 */
  public Socket getSocket( String componentType,
													 String contextName,
                           CwHttpURL url )
	throws CWSocketException
  {
    return getSocket( componentType, contextName, url.getProtocol(),
        							url.getHost(), url.getPort());
  }

	/**
	 * Generates a socket for the specified protocol, host and port, using
	 * the global default TLS context.
	 *
   *	@param   protocolHdr		the protocol to use
   *	@param   host						the host name to use
   *	@param   port						the port to use
   *	@return  socket					the instance of <code>java.net.Socket</code> created
	 *
   *	@throws  CWSocketException
	 *
	 */
  public Socket getSocket( String protocolHdr,
                           String host,
                           int port)
	throws CWSocketException
  {
    return getSocket( SecurityContext.COMPONENT_TYPE_GLOBAL,
    									SecurityContext.GLOBAL_DEFAULT_TLS_CONTEXT,
      						  	protocolHdr,
        							host,
          						port);
  }

	/**
	 * Generates a socket for the specified URL and TLS context.
	 *
   *	@param   componentType		the type of component, e.g. Collaboration, Adaper
	 *	@param	 contextName			the name of the TLSContext object to use
   *	@param	 protocolHdr			the protocol to use
   *	@param   host							the host name to use
   *	@param   port							the port to use
   *	@return  socket						the instance of <code>java.net.Socket</code> created
	 *
   *	@throws  CWSocketException
	 *
	 */
  public Socket getSocket( String componentType,
                           String contextName,
                           String protocolHdr,
                  			   String host,
                          	 int port )
  throws CWSocketException
  {
    Socket newSock = null;
    SecurityContext secCtx = null;
    TLSContext tlsCtx = null;

    // The protocol must be non-null, or protocolRequiresSecurity throws NullPointerException.
    if ( this.protocolRequiresSecurity( protocolHdr ) )
    {
      // SSL availability is checked before the security context so an unsupported platform reports
      // that cause first.
      if ( !TLSContext.isSSLSupported( ) )
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																	33029,
      																	6 );
      	throw new CWSocketException( excObj );
      }
      secCtx = this.getSecurityContext();
      if ( secCtx == null )
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																	33020,
      																	6 );
      	throw new CWSocketException( excObj );
      }
      // The broad catch also wraps the CWSocketException thrown for a missing TLS context, so that
      // failure surfaces as message 33017 with the original text as its parameter.
      try
      {
        tlsCtx = secCtx.getTLSContext(componentType, contextName);
        if (tlsCtx == null)
        {
          CxExceptionObject excObj = CxContext.msgs.generateMsg(
          																33027,
          																6,
          																componentType, contextName );
          throw new CWSocketException( excObj );
        }
        newSock = tlsCtx.getSocket(host, port);
      }
        catch(Exception e)
        {
      		CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																		33017,
      																		6,
      																		e.toString() );
      		throw new CWSocketException( excObj );
        }
    }
    else
    {
      try
      {
        // Any connect failure, such as an unknown host or refused port, becomes message 33021.
        newSock = new Socket( host,port );
      }
      catch(Exception e)
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																		33021,
      																		6,
      																		e.toString() );
      	throw new CWSocketException( excObj );
      }
    }
    return newSock;
  }

	/**
	 * Generates a server socket for the specified protocol and port, using
	 * the global default TLS context.
	 *
   *	@param      protocolHdr			the protocol to use
   *	@param      port						the port to use
   *	@return     serverSocket		the instance of <code>java.net,ServerSocket</code> created
	 *
   *	@throws     CWSocketException
	 *
	 **/
  public ServerSocket getServerSocket( String protocolHdr,
                            				 int port )
	throws CWSocketException
  {
    return getServerSocket( SecurityContext.COMPONENT_TYPE_GLOBAL,
    									      SecurityContext.GLOBAL_DEFAULT_TLS_CONTEXT,
      						  	            protocolHdr,
        							          port);
  }

	/**
	 * Generates a server socket for the specified port and TLS context.
	 *
   *	@param   componentType	the type of component, e.g. Collaboration, Adaper
	 *	@param	 contextName		the name of the TLSContext object to use
   *	@param   protocolHdr		the protocol to use
   *	@param   port						the port to use
   *	@return  serverSocket		the instance of <code>ServerSocket</code> created
	 *
   *	@throws  CWSocketException
	 **/
  public ServerSocket getServerSocket( String componentType,
                            				 String contextName,
                                     String protocolHdr,
                              			 int port )
	throws CWSocketException
  {
    ServerSocket newServSock = null;
    SecurityContext secCtx = null;
    TLSContext tlsCtx = null;

    // Same checks as getSocket, in the same order.
    if ( this.protocolRequiresSecurity( protocolHdr ) )
    {
      if ( !TLSContext.isSSLSupported( ) )
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																	33029,
      																	6 );
      	throw new CWSocketException( excObj );
      }
      secCtx = this.getSecurityContext();
      if ( secCtx == null )
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																	33020,
      																	6 );
      	throw new CWSocketException( excObj );
      }
      try
      {
        tlsCtx = secCtx.getTLSContext(componentType, contextName);
        if (tlsCtx == null)
        {
        	CxExceptionObject excObj = CxContext.msgs.generateMsg(
        																	33027,
        																	6,
        																	componentType, contextName );
        	throw new CWSocketException( excObj );
        }
        newServSock = tlsCtx.getServerSocket( port );
      }
      catch( TLSException e )
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																		33017,
      																		6,
      																		e.toString() );
      	throw new CWSocketException( excObj );
      }
    }
    else
    {
      try
      {
        // A port of 0 lets the system choose a free port.
        newServSock = new ServerSocket( port );
      }
      catch(Exception e)
      {
      	CxExceptionObject excObj = CxContext.msgs.generateMsg(
      																		33021,
      																		6,
      																		e.toString() );
      	throw new CWSocketException( excObj );
      }
    }
    return newServSock;
  }

	/**
	 * Sets the this object's security context
	 *
	 * @param ctx		the new security context
	 *
	 */
	private void setSecurityContext( SecurityContext ctx )
	{
	  securityCtx = ctx;
  }

	/**
	 * Gets the this object's security context
	 *
	 * @return		the security context
	 *
	 */
	public SecurityContext getSecurityContext( )
	{
    return securityCtx;
  }

	/**
	 * Checks to see if the protocol requires a secure socket
	 *
	 * @param protocol	the protocol to check
	 *
	 * @return	boolean		true if the protocol requires a secure socket
	 *
	 */
  private boolean protocolRequiresSecurity( String protocol )
  {
  	// Comparison ignores case, so "HTTPS" and "Https" also get a secure socket; every other
  	// protocol, http included, gets a plain one.
  	if ( protocol.equalsIgnoreCase(HTTPS) )
  		return true;
   	return false;
  }

}// end of class
