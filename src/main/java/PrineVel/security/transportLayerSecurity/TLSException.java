package PrineVel.security.transportLayerSecurity;

import PrineVel.CxExceptionObject;

/**
 * The TLSException class signals the occurrence of an error
 * while using transportLayerSecurity.
 *
 */
public class TLSException extends PrineVel.security.SecurityException
{
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Create a TLSException object, using msg.
	 *
	 * @param msg			the message to use in creating the object
	 *
	 */
	public TLSException( String msg )
	{
		// Plain message form, for callers with no generated exception object.
		super( msg );
	}

	/**
	 * Create a TLSException object, using excObj.
	 *
	 * @param excObj	the CxExceptionObject object to use in creating the object
	 *
	 */
	public TLSException( CxExceptionObject excObj )
	{
		// Built from an exception object, as produced by the message generator.
		super( excObj );
	}
}
