package PrineVel.security.authorization;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.security.SecurityContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The AuthorizationContext class manages the process of authorizing
 * incoming secure connections.
 */
public class AuthorizationContext
{
	public final static String copyrights = "Licensed Material - Property of Acme "
+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
+ "US Government Users Restricted Rights - Use, duplication or"
+ "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/** A map containing the subject identities and access tokens */
	private Map subjectTokenMap = null;

	/** The security context to which this object belongs */
	private SecurityContext parentCtx = null;

	/**
	 * Creates an AuthorizationContext object.
	 *
	 * @param ctx	the security context to which this object belongs
	 *
	 */
	public AuthorizationContext( SecurityContext ctx )
	{
		// The map must exist before any register, remove or lookup call, since those dereference
		// it without a null check.
		setParentContext( ctx );
		initSubjectTokenMap( );
	}

	/**
	 * Creates an AuthorizationContext object from CxContext.getSecurityContext().
	 *
	 * @throws SecurityException 	if the global security context cannot be obtained
   *
	 */
	public AuthorizationContext( ) throws PrineVel.security.SecurityException
	{
		this( CxContext.getSecurityContext( ) );
	}

	/**
	 * Registers a subject-token pair with this object.
	 * <b>Note:</b> The registration is implemented as a general HashMap
	 *	registration service.
	 *
	 * @param subjectIdentity		the subject identifier
	 * @param subjectToken			the token
	 *
	 * @throws 	SecurityRegistrationException 	if the subject is already registered
	 *
	 **/
	public void registerSubjectAccess( String subjectIdentity, String subjectToken )
	throws SecurityRegistrationException
  {
  	// Locking on the map makes the containsKey check and the put one atomic step, so two threads
  	// cannot both register the same subject.
  	synchronized( subjectTokenMap )
  	{
  		// A subject can hold only one token; re-registering requires removeSubjectAccess first.
  		if( subjectTokenMap.containsKey( subjectIdentity ) )
  		{
  			CxExceptionObject excObj = CxContext.msgs.generateMsg(
  											33001,
  											6,
  											subjectIdentity );
  			throw new SecurityRegistrationException( excObj );
  		}
  		else
  			subjectTokenMap.put(subjectIdentity, subjectToken );
  	}
  }

	/**
	 * Removes a subject from this object;
	 *
 	 * @param subjectIdentity	the subject to remove
	 *
	 */
	public void removeSubjectAccess( String subjectIdentity )
  {
  	synchronized( subjectTokenMap )
  	{
   		// Removing an unknown subject is a no-op.
   		subjectTokenMap.remove( subjectIdentity );
  	}
  }

	/**
	 * Determines if a subject-token pair is authorized.
	 *
	 * @param subjectIdentity			the subject to verify
	 * @param token						the token for verification
	 *
	 * @return	boolean		true if the subject is authorized
	 *
	 */
	public boolean isSubjectAuthorized( String subjectIdentity, String token )
	{
		// This read locks the map, like register and remove.
		String subVal;
		synchronized( subjectTokenMap )
		{
			subVal = (String)subjectTokenMap.get(subjectIdentity);
		}
		// An unregistered subject, or a null identity, is never authorized; a null token never
		// matches a registered one.
		if( subVal != null)
    {
			if ( subVal.equals(token))
			  return true;
		  else
		  	return false;
    }
    else
			return false;
  }

	/**
	 * Sets the parent security context of this object
	 *
	 * @param secCtx	the new parent security context
	 *
	 */
	private void setParentContext( SecurityContext secCtx )
	{
    parentCtx = secCtx;
  }

	/**
	 * Gets this object's parent security context
	 *
	 * @return	SecurityContext		the parent security context
	 *
	 */
	public SecurityContext getParentContext( )
	{
    return parentCtx;
  }

	/**
	 * Initializes this object's internal map of subjects and tokens
	 *
	 */
	private void initSubjectTokenMap( )
	{
   	// Subjects and tokens are stored as Strings; isSubjectAuthorized casts values back to String.
   	subjectTokenMap = new HashMap();
  }

}// class
