package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsPOA;

/**
 * Adapts the IDL interface for relationship global defaults onto a RelnDefinitionGlobalDefaults
 * delegate and converts InterchangeExceptions into ICxServerError using the message number of the
 * wrapped exception.
 */
public class IdlReposRelationshipDefinitionGlobalDefaults extends IReposRelationshipDefinitionGlobalDefaultsPOA
{
	// copyrights
	public static final String copyrights = "Licensed Material - Property of Examplesoft " +
			"Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
			"(C) Copyright Examplesoft 1997-2002 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or" + 
			"disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	// delegate object
	private RelnDefinitionGlobalDefaults delegate;
    
	/**
	 * Constructor 
	 * @param create	flag passed on to RelnDefinitionGlobalDefaults
	 * @throws ICxServerError
	 */
	public IdlReposRelationshipDefinitionGlobalDefaults(boolean create) throws ICxServerError
	{
		try
		{
			delegate = new RelnDefinitionGlobalDefaults(create);
    	}
    	catch(InterchangeExceptions e)
      	{
 			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      	}
	}

	/**
	 * Constructor
	 * @throws ICxServerError
	 */
	public IdlReposRelationshipDefinitionGlobalDefaults() throws ICxServerError
	{
		// The no-argument form always passes true as the create flag.
		this(true);
	}

	/**
	 * Checks if the global defaults exist in the repository already
	 * @return true if the global defaults exist, false otherwise
	 */
	public boolean IcheckGlobalDefaultExists ()
	{
		return delegate.isGlobalDefaultExists();
	}

	/**
	 * Set a specific DBMS URL
	 * @param dbmsURL		DBMS URL
	 * @throws ICxServerError
	 */
	public void IsetDbmsURL (String dbmsURL) throws ICxServerError
	{
		// A null URL is ignored rather than cleared, so the stored value stays as it was. The
		// login name and password setters follow the same rule.
		if (dbmsURL != null)
		{
			try
			{
				delegate.setDbmsURL(dbmsURL);
			}
			catch(InterchangeExceptions e)
			{
				throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
			}
		}
	}
	
	/**
	 * Get the DBMS URL
	 * @return	DBMS URL
	 */
	public String IgetDbmsURL ()
	{
		return delegate.getDbmsURL();
	}
	
	/**
	 * Set a specific DBMS login name
	 * @param dbmsLoginName	DBMS login name
	 * @throws ICxServerError
	 */
	public void IsetDbmsLoginName (String dbmsLoginName) throws ICxServerError
	{
		if (dbmsLoginName != null)
		{
			try
			{
				delegate.setDbmsLoginName(dbmsLoginName);
			}
			catch(InterchangeExceptions e)
			{
				throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
			}
		}
	}
	
	
	/**
	 * Get the DBMS login name
	 * @return	DBMS login name
	 */
	public String IgetDbmsLoginName ()
	{
		return delegate.getDbmsLoginName();
	}

	/**
	 * Set a specific DBMS password
	 * @param dbmsPwd		DBMS password
	 * @throws ICxServerError
	 */
	public void IsetDbmsPassword (String dbmsPwd) throws ICxServerError
	{
		if (dbmsPwd != null)
		{
			try
			{
				delegate.setDbmsPassword(dbmsPwd);
			}
			catch(InterchangeExceptions e)
			{
				throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
			}
		}
	}

	/**
	 * Get the DBMS password
	 * @return	DBMS password
	 */
	public String IgetDbmsPassword ()
	{
		return delegate.getDbmsPassword();
	}
	
	/**
	 * Set a specific DBMS type
	 * @param dbmsType		external DBMS type code
	 * @throws ICxServerError
	 */
	public void IsetDbmsType (int dbmsType) throws ICxServerError
	{
		// The external and repository codes differ: external 1 maps to 3, 2 to 1 and 3 to 5. Any
		// other value is rejected before the delegate is touched.
		int dbmsTypeRepos;
		// map the external DBMS type code to the repository's code
		switch (dbmsType)
		{
			case 1:
				dbmsTypeRepos = 3;
				break;
			case 2:
				dbmsTypeRepos = 1;
				break;
			case 3:
				dbmsTypeRepos = 5;
				break;
			default:
				throw new ICxServerError("Unsupported DBMS type specified.", 0);
		}
		
		try
		{
			delegate.setDbmsType(dbmsTypeRepos);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}
	
	/**
	 * Get the DBMS type
	 * @return	external DBMS type code
	 */
	public int IgetDbmsType () throws ICxServerError
	{	
		int iResult;
		
		// map the repository's DBMS type code to the external code
		switch (delegate.getDbmsType())
		{
			case 1:
				iResult = 2;
				break;
			case 2:
				iResult = 4;
				break;
			case 3:
				iResult = 1;
				break;
			case 4:
				iResult = 5;
				break;
			case 5:
				iResult = 3;
				break;
			default:
				throw new ICxServerError("Invalid DBMS type encountered in the repository.", 0);
		}
	
		return iResult;
	}

	/**
	 * Saves the global defaults to the repository
	 */
	public void Isave () throws ICxServerError
	{
		try
		{
			delegate.save();
		}
		catch (InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}
}
