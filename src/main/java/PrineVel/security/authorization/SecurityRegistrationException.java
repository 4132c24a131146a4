package PrineVel.security.authorization;

import PrineVel.CxExceptionObject;

/**
 * The SecurityRegistrationException class signals the occurrence of an
 * error while authorizing creates or accesses.
 *
 * @see <code>AuthorizationContext</code>
 *
 */
public class SecurityRegistrationException extends PrineVel.security.SecurityException
{
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Create a SecurityRegistrationException object, using msg.
	 *
	 * @param msg	the message to use in creating the object
	 *
	 */
	public SecurityRegistrationException( String msg )
	{
		// The message text is passed straight to the security exception superclass.
		super( msg );
	}

	/**
	 * Create a SecurityRegistrationException object, using excObj.
	 *
	 * @param excObj		the CxExceptionObject object to use in creating the object
	 *
	 */
	public SecurityRegistrationException( CxExceptionObject excObj )
	{
		// The prebuilt exception object carries the generated message and severity.
		super( excObj );
	}

}
