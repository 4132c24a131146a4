package PrineVel.socketServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The CWSocketException class signals the occurrence of an error
 * while using socketServices.
 *
 */
public class CWSocketException extends InterchangeExceptions
{
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Create a CWSocketException object, using msg.
	 *
	 * @param msg			the message to use in creating the object
	 *
	 */
	public CWSocketException( String msg )
	{
		// Plain message form of the socket error.
		super( msg );
	}

	/**
	 * Create a CWSocketException object, using excObj.
	 *
	 * @param excObj	the CxExceptionObject object to use in creating the object
	 *
	 */
	public CWSocketException( CxExceptionObject excObj )
	{
		// SocketContext always uses this form, passing a generated message object.
		super( excObj );
	}
}
