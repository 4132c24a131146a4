/*
 * Exposes one repository relationship definition as a CORBA servant by forwarding each IDL getter
 * and setter to a ReposRelnDefinition held in the delegate field, converting repository exceptions
 * into ICxServerError or ICwServerException. Role arguments and results cross the interface as
 * IdlReposRelationshipRole servants, which are activated on the root POA to produce references and
 * resolved back to servants when added. The definition's name and version must be set before roles
 * are added, because each new role servant is built with them. Istart and Istop reload the
 * definition from the repository before acting, and static printRelDef helpers write attribute
 * structures to standard out or the server log.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.DataSourceDef;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinitionPOA;
import PrideTia.IReposRelationshipRole;
import PrideTia.IReposRelationshipRoleHelper;
import PrideTia.LoginInfo;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Server.RelationshipServices.Relationship;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlReposRelationshipDefinition extends IReposRelationshipDefinitionPOA
{
	public static final String copyrights =
		"Licensed Material - Property of IBM " +
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Labels for the printRelDef trace output; the tab characters inside each prefix line the
     * values up in a column.
     */
    public static final String RELATIONSHIP_DEFINITION_HEADER = "RELATIONSHIP DEFINITION";
    public static final String RELATIONSHIP_DEFINITION_NAME = "\tname\t\t= ";
    public static final String RELATIONSHIP_DEFINITION_VERSION = "\tversion\t\t= ";
    public static final String RELATIONSHIP_DEFINITION_ISFROZEN = "\tisFrozen\t= ";
    public static final String RELATIONSHIP_DEFINITION_ISIDENTITY = "\tisIdentity\t= ";
    public static final String RELATIONSHIP_DEFINITION_DB = "\tdbSource\t= ";
    public static final String RELATIONSHIP_DEFINITION_LOGIN = "\tloginName\t= ";
    public static final String RELATIONSHIP_DEFINITION_PASSWORD = "\tpassword\t= ";
    /**
     * Pieces joined by getIdlReposFromInstance into a role header, for example "Relationship
     * Definition Cust's role Owner".
     */
    public static final String RELATIONSHIP_DEFINITION_STRING = "Relationship Definition";
    public static final String ROLE_STRING = "role";
    public static final String BOATTR_STRING = "business object attribute";
    public static final String SPACE_STRING = " ";
    public static final String APOSTROPHE_S = "'s";

    /**
     * Every getter, setter, save and lifecycle call works on this object; only
     * IgetInstanceAttributes checks it for null, and Istart and Istop replace it with a freshly
     * retrieved copy.
     */
    private ReposRelnDefinition delegate;

    // ------------
    // Constructors
    // ------------
    public IdlReposRelationshipDefinition(ReposRelnDefinition delegate) {

        // Wraps the given repository object directly, so changes made through this servant act on
        // that same instance.
        this.delegate = delegate;
    }


    public IdlReposRelationshipDefinition(RelationshipDefinitionInstanceAttributes relDefAttrs)
		throws ICxServerError
    {
        try {

            // Builds a new definition from the name and version string; relDefAttrs.version must
            // be non-null or the field access throws NullPointerException.
            delegate = new ReposRelnDefinition(relDefAttrs.name, relDefAttrs.version.version);

        } catch(InterchangeExceptions ce) {

            // The repository message and its message number are carried over into the IDL error.
            throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
        }

        // This line of code might generate exception.
        IsetInstanceAttributes(relDefAttrs);
    }

	public IdlReposRelationshipDefinition(RelationshipDefinitionId relDefId)
		throws ICxServerError
	{
		try
		{
			// Loads an existing definition from the repository rather than building a new one.
			delegate = retrieveReln(relDefId.name, relDefId.version);

		}
		catch(InterchangeExceptions ce)
		{
			throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}
	}

    public void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes value)
        throws ICxServerError
    {
        // Name and version go first because getIdlReposFromInstance passes the delegate's name and
        // version to each role built by IsetRoleList.
        IsetName(value.name);
        IsetVersionInfo(value.version);
        IsetRoleList(value.roleList);
        IsetIsIdentity(value.isIdentity);
        IsetIsStatic(value.isStatic);
        IsetIsCached(value.isCached);
        IsetDataSource(value.dataSource);
    }

    public RelationshipDefinitionInstanceAttributes IgetInstanceAttributes()
		throws ICxServerError
    {
		// A null delegate yields null here, while the individual getters would throw
		// NullPointerException.
		if (delegate == null)
			return null;

		return new RelationshipDefinitionInstanceAttributes(
			IgetName(),
            IgetVersionInfo(),
            getRoleArray(),
            IgetIsIdentity(),
            IgetIsStatic(),
            IgetIsCached(),
            IgetDataSource()
        );
    }


    public void IsetName(String value)
		throws ICxServerError
	{
        // A null or empty name is ignored and the current name stays.
        if (!isStringValueEmpty(value))
        try
        {
            delegate.setRelationshipDefinitionName( value );
        }
        catch(InterchangeExceptions ce)
        {
		    throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
        }
    }

    public String IgetName()
	{        
        return delegate.getEntityName();       
    }

    public void IsetVersionInfo(VersionRelatedInformation value)
		throws ICxServerError
	{
        try {
            // A null value changes nothing; an empty version string keeps the existing version
            // while isFrozen is still applied.
            if (value != null) {
                if (!isStringValueEmpty(value.version))
                    delegate.setEntityVersion( new CxVersion(value.version) );

                delegate.setIsFrozenVersion( value.isFrozen );
            }
        } catch(InterchangeExceptions ce) {
			throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}
    }

    public VersionRelatedInformation IgetVersionInfo()
    {
        return new VersionRelatedInformation (
            delegate.getEntityVersion().toString(),
            delegate.getIsFrozenVersion()
        );
    }

    public void IsetIsIdentity(boolean value)
		throws ICxServerError
	{
	    try
		{
		    String relnType;
		    // The flag is stored as a type string; IgetIsIdentity compares case-insensitively with
		    // "Identity", so any other stored type reads back as false.
		    if (value)
		        relnType = "Identity";
		    else
		        relnType = "NonIdentity";

		    delegate.setRelationshipType( relnType );
	    }
		catch(InterchangeExceptions ce)
		{
		    throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
	    }
    }

    public boolean IgetIsIdentity()
	{
        boolean isIdentity;

        if (delegate.getRelationshipType().equalsIgnoreCase("Identity"))
            isIdentity = true;
        else
            isIdentity = false;

        return isIdentity;
    }

    public void IsetIsStatic(boolean value)
		throws ICxServerError
	{
        delegate.setIsStatic( value );
    }

    public boolean IgetIsStatic()
	{
		return (delegate.getIsStatic());
    }

    public void IsetIsCached(boolean value)
		throws ICxServerError
	{
		try
		{
			delegate.setIsCached( value );

			// Turning caching off for an active definition also unloads its cached relationship
			// data by name; a RelationshipRuntimeException from the unload is swallowed after
			// setIsCached has already taken effect.
			if (! value && delegate.isActive())
			{
				Relationship.unloadRelationshipCache(delegate.getEntityName());
			}
		}
		catch (RelationshipRuntimeException rre)
		{
			// Failures while unloading the relationship cache are ignored.
		}
		catch(InterchangeExceptions ce)
		{
        	throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}
    }

    public boolean IgetIsCached()
	{
		return (delegate.getIsCached());
    }

    public void IsetDataSource(DataSourceDef value)
		throws ICxServerError
	{
		try
		{
			// The data source is skipped entirely when it is null or its URL is empty; each field
			// is written only when its FromDefault flag is false, otherwise the delegate's current
			// value stays.
			if (value != null && !isStringValueEmpty(value.databaseURL))
            {
            	if (!value.databaseURLFromDefault)
					delegate.setDbmsURL(value.databaseURL);

				if (!value.databaseTypeFromDefault)
					delegate.setDBMS(convertIdlDbTypeToReposDbType(value.databaseType));

				// A null loginInformation leaves both login name and password unchanged.
				if (value.loginInformation != null)
				{
					if (!value.loginInformation.loginNameFromDefault)
						delegate.setDbmsLoginName(value.loginInformation.loginName);

					if (!value.loginInformation.loginPasswordFromDefault)
						delegate.setDbmsPassword(value.loginInformation.loginPassword);
				}
			}
		}
		catch(InterchangeExceptions ce)
		{
			throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}
   }

	public DataSourceDef IgetDataSource()
	{
		// The default flags come from the delegate alongside each value, and the database type is
		// translated back to IDL numbering.
		LoginInfo loginInfo = new LoginInfo(
			delegate.getDbmsLoginName(),
			delegate.isDbmsLoginNameFromDefault(),
			delegate.getDbmsPassword(false),
			delegate.isDbmsPasswordFromDefault()
		);

		return new DataSourceDef(
			delegate.getDbmsURL(),
			delegate.isDbmsURLFromDefault(),
			convertReposDbTypeToIdlDbType(delegate.getDBMS()),
			delegate.isDbmsTypeFromDefault(),
			loginInfo
		);
	}

    public void IsetRoleList(RelationshipRoleInstanceAttributes[] value)
		throws ICxServerError
	{
		RepositoryEntity obj;

		// Delete the existing list.
		Enumeration roles = delegate.getAllRoles();
		while(roles.hasMoreElements())
		{
		    obj = (ReposRelnRole) roles.nextElement();
			try
			{
				delegate.deleteRoleSoft(obj.getEntityName());
			}
			catch (ReposEntityNotFoundException rnfe) {}
        }

		// Add new set of roles.
        IaddRoles( value );
    }

    public IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName)
		throws ICxServerError
	{
        // Creates a role carrying only a name, with the other three attribute fields null.
        return IcreateRelationshipRole( new RelationshipRoleInstanceAttributes(
            roleName, null, null, null ));
    }

    public IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes value)
		throws ICxServerError
	{
		// The role servant is built for this definition and activated on the root POA, then the
		// reference is narrowed; the role is not added to the definition here, unlike IaddRole.
		// POA failures become ICxServerError with message number 0.
		IdlReposRelationshipRole idlReposRoleObj = getIdlReposFromInstance( value );
		IReposRelationshipRole obj;

		try
		{
			obj = IReposRelationshipRoleHelper.narrow(
				CxCorbaConfig.getRootPOA().servant_to_reference(idlReposRoleObj) );
        }
		catch(ServantNotActive sna)
		{
			throw (new ICxServerError(sna.getMessage(), 0));
		}
		catch(WrongPolicy wp)
		{
			throw (new ICxServerError(wp.getMessage(), 0));
		}

        return obj;
    }

    public void IaddRole(IReposRelationshipRole value)
		throws ICxServerError
	{
		// A null reference is ignored.
		if (value != null)
		{
			try
			{
				// The reference must belong to an IdlReposRelationshipRole servant on the root
				// POA, otherwise the cast throws ClassCastException; that servant's repository
				// role is added to the definition.
				IdlReposRelationshipRole idlReposRelnRoleObj = (IdlReposRelationshipRole)
					(CxCorbaConfig.getRootPOA().reference_to_servant(value));

				delegate.addRole(idlReposRelnRoleObj.getDelegate());
			}
			catch(ObjectNotActive ona)
			{
		        throw (new ICxServerError(ona.getMessage(), 0));
			}
			catch(WrongAdapter wa)
			{
	        throw (new ICxServerError(wa.getMessage(), 0));
		    }
			catch(WrongPolicy wp)
			{
	        throw (new ICxServerError(wp.getMessage(), 0));
		    }
			catch(InterchangeExceptions ce)
			{
	        throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		    }
		}
    }

    public void IaddRoles(IReposRelationshipRole[] values)
        throws ICxServerError
	{
		// A null array is ignored; roles are added in array order and the first failure stops the
		// loop, leaving earlier roles added.
		if (values != null)
			for (int i = 0; i < values.length; i++)
				IaddRole( values[i] );
    }

    public void IaddRole(RelationshipRoleInstanceAttributes value)
        throws ICxServerError
	{
		if (value != null)
		{
			// The servant is activated to get a reference and then handed to the reference
			// overload, which resolves it back to the servant before adding its delegate.
			IdlReposRelationshipRole idlReposRoleObj = getIdlReposFromInstance( value );
			try
			{
				IaddRole( IReposRelationshipRoleHelper.narrow(
					CxCorbaConfig.getRootPOA().servant_to_reference(idlReposRoleObj) ));
			}
			catch(ServantNotActive sna)
			{
				throw (new ICxServerError(sna.getMessage(), 0));
			}
			catch(WrongPolicy wp)
			{
				throw (new ICxServerError(wp.getMessage(), 0));
			}
		}
    }

    public void IaddRoles(RelationshipRoleInstanceAttributes[] value)
        throws ICxServerError
	{
		// A null array is ignored; each element goes through the attribute overload in order.
		if (value != null)
			for (int i = 0; i < value.length; i++)
				IaddRole( value[i] );
    }

    public void IremoveRole(String value)
        throws ICxServerError
	{
        // Null or empty names are ignored; unlike IsetRoleList, repository failures here,
        // including a missing role, reach the caller as ICxServerError.
        if (!isStringValueEmpty(value))
		{
			try
			{
				delegate.deleteRoleSoft( value );
            }
            catch(InterchangeExceptions ce)
		    {
			   throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		    }
        }
    }

    public void IremoveRoles(String[] values)
        throws ICxServerError
	{
		// Names are removed in order, and the first failure stops the loop.
		if (values != null)
        	for (int i = 0; i < values.length; i++)
			    IremoveRole( values[i] );
    }

    public IReposRelationshipRole IgetRole(String value)
		throws ICxServerError
	{
		IReposRelationshipRole obj = null;
		IdlReposRelationshipRole idlReposRoleObj = null;

		try
		{
			// The role is looked up by name in the delegate and wrapped in a new servant each
			// call, so repeated calls produce separate servants.
			if (value != null)
			{
				idlReposRoleObj = new IdlReposRelationshipRole(
					delegate.findRole( value ));
		    }

			obj = IReposRelationshipRoleHelper.narrow(
				CxCorbaConfig.getRootPOA().servant_to_reference(idlReposRoleObj));
		}
		catch(ServantNotActive sna)
		{
			throw (new ICxServerError(sna.getMessage(), 0));
		}
		catch(WrongPolicy wp)
		{
			throw (new ICxServerError(wp.getMessage(), 0));
		}
		catch(InterchangeExceptions ce)
		{
			throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}

        return obj;
    }

    public IReposRelationshipRole[] IgetRoles()
	{
		// Roles are collected first, then each is wrapped in a new servant and activated; a POA
		// error is logged and stops the loop, leaving the remaining array slots null while the
		// array is still returned.
		Vector roleList = new Vector();

		Enumeration roles = delegate.getAllRoles();
		while(roles.hasMoreElements())
		{
			roleList.addElement( (ReposRelnRole)roles.nextElement() );
		}

		int size = roleList.size();
		IReposRelationshipRole[] iRoleList = new IReposRelationshipRole[size];
	    ReposRelnRole obj;
	    IdlReposRelationshipRole idlReposRoleObj;

		try
		{
	        for (int i = 0; i < size; i++)
		    {
	            obj = (ReposRelnRole)roleList.elementAt(i);
		        idlReposRoleObj = new IdlReposRelationshipRole(obj);

				iRoleList[i] = IReposRelationshipRoleHelper.narrow(
					CxCorbaConfig.getRootPOA().servant_to_reference(idlReposRoleObj));
            }
        }
		catch(ServantNotActive sna)
		{
			CxContext.log.logMsg(sna.getMessage());
		}
		catch(WrongPolicy wp)
		{
			CxContext.log.logMsg(wp.getMessage());
		}

		return iRoleList;
    }

    public ReposRelnDefinition getDelegate()
    {
        return this.delegate;
    }


    /**
     * Replacing the delegate with the stored copy drops any unsaved changes made through this
     * servant before start runs.
     */
    public void Istart()
		throws ICwServerException
	{
		try
		{
			// Reload the relationship definition from the repository.
			delegate = retrieveReln(delegate.getEntityName(), delegate.getEntityVersion().toString());
		}
		catch(InterchangeExceptions ie)
		{
		    // Retrieval and start failures both become ICwServerException carrying the original
		    // message number.
		    throw (new ICwServerException(ie.getMessage(), ie.getExceptionObject().getMsgNumber(),
                2, 0));
		}

		try
		{
	        delegate.start();
		}
		catch(RepositoryException re)
		{
		    throw (new ICwServerException(re.getMessage(), re.getExceptionObject().getMsgNumber(),
				2, 0));
		}
	}

    public void Istop()
		throws ICwServerException
	{
		try
		{
			// Reload the relationship definition from the repository.
			delegate = retrieveReln(delegate.getEntityName(), delegate.getEntityVersion().toString() );
		}
		catch(InterchangeExceptions ie)
		{
		    throw (new ICwServerException(ie.getMessage(), ie.getExceptionObject().getMsgNumber(),
					2, 0));
		}

		try
		{
	        delegate.stop();
		}
		catch(RepositoryException re)
		{
		    throw (new ICwServerException(re.getMessage(), re.getExceptionObject().getMsgNumber(),
				2, 0));
		}
    }


    // Maps the domain state to the instance state.
    public void IsetState( int state )
	{
        // Only domain states 4 and 6 change anything, setting instance states 2 and 4; every other
        // value is ignored.
        if (state == 4)
	        delegate.setState(2);
        else if (state == 6)
	        delegate.setState(4);
    }

    public int IgetState()
	{
		// The delegate performs the reverse mapping from its instance state to the domain state.
		return (delegate.mapState2DomainState());
    }


	private final ReposRelnDefinition retrieveReln(String name, String version)
		throws RepositoryException
	{
		// The empty instance only serves to call retrieve, whose returned object becomes the
		// result.
		ReposRelnDefinition reln = new ReposRelnDefinition();
		return reln.retrieve(name, version );
	}


    public void Isave(boolean withDDL)
        throws ICxServerError
    {
        try {

            // Writes the delegate to the repository, passing the DDL flag through.
            delegate.write(withDDL);

        } catch (InterchangeExceptions ie) {

            throw(new ICxServerError(ie.getMessage(),ie.getExceptionObject().getMsgNumber()));
        }
    }

	public int IsaveIgnore(boolean withDDL, boolean acceptMissingPart)
		throws ICxServerError
	{
         int rc;
		try
		{
			// acceptMissingPart is passed to write, and write's return code goes back to the
			// caller as it is.
			rc = delegate.write(withDDL, acceptMissingPart);

            switch (rc) {

                case 0:
                    rc = 0;
                    break;

                case 1:
                    rc = 1;
                    break;

                case 2:
                    rc = 2;
                    break;
            }
		}
		catch(InterchangeExceptions ce)
		{
			throw (new ICxServerError(ce.getMessage(), ce.getExceptionObject().getMsgNumber()));
		}

		return rc;
	}

	public boolean IhasCompatibleRuntimeSchema()
	{
        // The compatibility check is done entirely by the delegate.
        return (delegate.hasCompatibleRuntimeSchema());
	}

    public void delete() throws ICxServerError
    {
        try {

            // Repository failures during delete become ICxServerError with the original message
            // number.
            delegate.delete();

        } catch (InterchangeExceptions ie) {

            throw (new ICxServerError(ie.getMessage(), ie.getExceptionObject().getMsgNumber()));
        }
    }


	public static void printRelDef(RelationshipDefinitionInstanceAttributes relDef)
 	{
		// Defaults to writing the trace to the server log.
		printRelDef(relDef, false);
	}


	public static void printRelDef(
		RelationshipDefinitionInstanceAttributes relDef, boolean toStandardOut)
 	{
		// A null definition prints nothing; a null version or data source only skips its own
		// lines.
		if (relDef == null)
			return;
		printTrace(RELATIONSHIP_DEFINITION_HEADER, toStandardOut);
		printTrace(RELATIONSHIP_DEFINITION_NAME + relDef.name, toStandardOut);
		if (relDef.version != null)
		{
			printTrace(RELATIONSHIP_DEFINITION_VERSION + relDef.version.version, toStandardOut);
			printTrace(RELATIONSHIP_DEFINITION_ISFROZEN + relDef.version.isFrozen, toStandardOut);
		}
		printTrace(RELATIONSHIP_DEFINITION_ISIDENTITY + relDef.isIdentity, toStandardOut);
		if (relDef.dataSource != null)
		{
			printTrace(RELATIONSHIP_DEFINITION_DB + relDef.dataSource.databaseURL, toStandardOut);
			if (relDef.dataSource.loginInformation != null)
			{
				printTrace(RELATIONSHIP_DEFINITION_LOGIN + relDef.dataSource.loginInformation.loginName, toStandardOut);
				// The password itself is never written out.
				printTrace(RELATIONSHIP_DEFINITION_PASSWORD
					+ (relDef.dataSource.loginInformation.loginPassword == null ? null : "********"), toStandardOut);
			}
		}
		// The role list goes to the same destination through the role class's printer.
		IdlReposRelationshipRole.printRole(relDef.roleList, toStandardOut);
	}


	public static void printRelDef(
		RelationshipDefinitionInstanceAttributes[] relDefList)
 	{
		printRelDef(relDefList, false);
	}


	public static void printRelDef(
		RelationshipDefinitionInstanceAttributes[] relDefList, boolean toStdOut)
	{
		if (relDefList == null)
			return;
		// Elements print in array order, and null elements are skipped by the single-definition
		// overload.
		for (int i = 0; i < relDefList.length; ++i)
		{
			printRelDef(relDefList[i], toStdOut);
		}
	}


	/**
		Map the IDL database type value to the repository database type value.
	*/
	private int convertIdlDbTypeToReposDbType(int idlDbType)
	{
		int  reposValue;
		// IDL codes 1 to 5 map to repository codes 3, 1, 5, 2, 4; for example IDL 4 becomes 2, and
		// any unknown code becomes 1, the same as IDL 2.
		switch(idlDbType)
		{
			case 1:
				reposValue = 3;
				break;
			case 2:
				reposValue = 1;
				break;
			case 3:
				reposValue = 5;
				break;
			case 4:
				reposValue = 2;
				break;
			case 5:
				reposValue = 4;
				break;
			default:
				reposValue = 1;
				break;
		}
		return reposValue;
	}

	/**
		Map the repository database type value to the IDL database type value.
	*/
	private int convertReposDbTypeToIdlDbType(int reposDbType)
	{
		int idlDbValue;
		// The inverse of the mapping above; an unknown repository code falls back to the mapping
		// of 1, so for example 9 yields IDL 2.
		switch(reposDbType)
		{
			case 1:
				idlDbValue = 2;
				break;
			case 2:
				idlDbValue = 4;
				break;
			case 3:
				idlDbValue = 1;
				break;
			case 4:
				idlDbValue = 5;
				break;
			case 5:
				idlDbValue = 3;
				break;
			default:
				idlDbValue = convertReposDbTypeToIdlDbType(1);
				break;
		}
		return idlDbValue;
	}


	private RelationshipRoleInstanceAttributes[] getRoleArray()
	{
		Vector roleList = new Vector();

		// Each role is converted through a temporary servant that is never activated, only used to
		// read its attributes.
		Enumeration roles = delegate.getAllRoles();
		while(roles.hasMoreElements())
			roleList.addElement( (ReposRelnRole)roles.nextElement() );

		int size = roleList.size();
		RelationshipRoleInstanceAttributes[] iRoleList =
			new RelationshipRoleInstanceAttributes[size];
	    ReposRelnRole obj;

	    for (int i = 0; i < size; i++)
        {
	        obj = (ReposRelnRole)roleList.elementAt(i);
			iRoleList[i] = getInstanceFromRepos(obj);
		}

		return iRoleList;
	}


	private RelationshipRoleInstanceAttributes getInstanceFromRepos(ReposRelnRole roleDelegate)
    {
	    IdlReposRelationshipRole idlReposRoleObj = new IdlReposRelationshipRole( roleDelegate );
		return idlReposRoleObj.IgetInstanceAttributes();
	}


	private IdlReposRelationshipRole getIdlReposFromInstance(RelationshipRoleInstanceAttributes value)
		throws ICxServerError
	{
		// With definition "Cust" and role "Owner" this yields "Relationship Definition Cust's role
		// Owner", which is passed to the role constructor along with the definition's name and
		// version.
		String header =
			RELATIONSHIP_DEFINITION_STRING + SPACE_STRING +
			delegate.getEntityName() + APOSTROPHE_S + SPACE_STRING +
			ROLE_STRING + SPACE_STRING +value.name;

		IdlReposRelationshipRole idlReposRoleObj;
		try
		{
 			idlReposRoleObj = new IdlReposRelationshipRole(
				value, delegate.getEntityName(),
				delegate.getEntityVersion(), header );
		}
		catch(ICxServerError ce)
		{
			// The error from the role constructor is rethrown unchanged.
			throw (ce);
		}

		return idlReposRoleObj;
	}


	private static void printTrace(String msg, boolean toStdOut)
	{
		// True prints to standard out; false writes to the server log.
		if (toStdOut)
			System.out.println(msg);
		else
			CxContext.log.logMsg(msg);
	}

	private boolean isStringValueEmpty(final String str)
	{
		// Treats null and zero-length strings alike; whitespace-only strings count as non-empty.
		return (str == null || str.length() == 0);
	}

	public final void IsaveInsert( boolean markAsNew,
                                   boolean withDDL,
                                   boolean acceptMissingPart )
		throws ICwServerException
	{
		// Marking as new flags the definition, each of its roles and each role's business object
		// attributes, so the whole tree is written as new.
		if( markAsNew )
		{
			delegate.setIsNewObject(true);

			final Enumeration roleEnumeration = delegate.getAllRoles();
			while( roleEnumeration.hasMoreElements())
			{
				final ReposRelnRole role = (ReposRelnRole) roleEnumeration.nextElement();
				role.setIsNewObject(true);

				final Enumeration boaEnumeration = role.getAllRoleBOAttrs();
				while( boaEnumeration.hasMoreElements())
				{
					final ReposRelnRoleBOAttr boa = (ReposRelnRoleBOAttr) boaEnumeration.nextElement();
					boa.setIsNewObject(true);
				}
			}
		}

		try
		{
			IsaveIgnore( withDDL, acceptMissingPart );
		}
		catch (ICxServerError iCxServerError)
		{
			// The original message number is dropped and replaced by 0 in the rethrown exception.
			throw new ICwServerException(
				iCxServerError.getMessage(), 0, 4, 0);
		}
	}
}
