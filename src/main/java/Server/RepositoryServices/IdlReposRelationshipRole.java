package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ColumnSpecification;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipRolePOA;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RelationshipRoleStorageSpecification;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.StoredProcedureSpecification;
import PrideTia.TableSpecification;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Wrapper class for the repository's ReposRelnRole class
 */
public class IdlReposRelationshipRole extends IReposRelationshipRolePOA
{
	/**
	 * Headers and labels to indicate the attribute being printed in printRole().
	 */
	public static final String RELATIONSHIP_ROLE_HEADER = "\tROLE";
	/**
	 * The tab prefixes line the values up in one column and indent each attribute one level under
	 * its header.
	 */
	public static final String RELATIONSHIP_ROLE_NAME = "\t\tname\t\t= ";
	public static final String RELATIONSHIP_ROLE_BUSOBJ_NAME = "\t\tbusobjname\t= ";
	public static final String RELATIONSHIP_ROLE_BUSOBJ_VERSION = "\t\tbusobjvers\t= ";
	public static final String RELATIONSHIP_ROLE_IS_CW_MANAGED = "\t\tisCwMgd\t\t= ";
	public static final String RELATIONSHIP_ROLE_TABLE_OWNER = "\t\ttable owner\t= ";
	public static final String RELATIONSHIP_ROLE_TABLE_NAME = "\t\ttable name\t= ";
	public static final String RELATIONSHIP_ROLE_INSTID_COL = "\t\tinstidcol\t= ";
	public static final String RELATIONSHIP_ROLE_STATUS_COL = "\t\tstatuscol\t= ";
	public static final String RELATIONSHIP_ROLE_SPROC_OWNER = "\t\tsproc owner\t= ";
	public static final String RELATIONSHIP_ROLE_SPROC_NAME = "\t\tsproc name\t= ";
	public static final String BO_ATTRIBUTE_HEADER = "\t\tBUSINESS OBJECT ATTRIBUTE";
	public static final String BO_ATTRIBUTE_NAME = "\t\t\tname\t\t= ";
	public static final String BO_ATTRIBUTE_IS_KEY = "\t\t\tisKey\t\t= ";
	public static final String BO_ATTRIBUTE_COLUMN_NAME = "\t\t\tcolumnName\t= ";
	public static final String BO_ATTRIBUTE_COLUMN_TYPE = "\t\t\tcolumnType\t= ";
	public static final String BO_ATTRIBUTE_COLUMN_LENGTH = "\t\t\tcolumnLen\t= ";
	/**
	 * Copyrights
	 */
	public static final String copyrights = "Licensed Material - Property of Examplesoft " +
			"Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
			"(C) Copyright Examplesoft 1997-2002 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or" + 
			"disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/*
	 * The delegate
	 */
	private ReposRelnRole		delegate;

	/**
	 * Constructor
	 * @param		delegateObj		the object to which methods of this class
	 *								will be delegated to
	 */
	public IdlReposRelationshipRole(ReposRelnRole delegateObj)
	{
		delegate = delegateObj;
	}

	/**
	 * Constructor
	 * @param	roleAttrs		role instance attributes
	 * @param	ownerDefName	name of relationship definition
	 * @param	ownerDefVersion	version of relationship definition
	 * @throws	ICxServerError	for cx customers
	 */
	public IdlReposRelationshipRole(RelationshipRoleInstanceAttributes roleAttrs,
									String ownerDefName,
									CxVersion ownerDefVersion,
									String repVersionStr) throws ICxServerError
	{
		// The name passed to the delegate is reused by IsetName below. An empty name therefore
		// leaves the delegate's own name unchanged.
		try
		{
			//create the delegate object
			delegate = new ReposRelnRole(roleAttrs.name,
										 ownerDefName,
										 ownerDefVersion,
										 repVersionStr);
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
		// set the attributes
		IsetInstanceAttributes(roleAttrs);
	}

    /**
	 * Set the instance attributes of the role
	 * @param	roleAttrs		role attributes
	 * @throws	ICxServerError	for cx customers
	 */
	public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes roleAttrs)
		throws ICxServerError
	{
		// The order is fixed: the name first, then the type, which replaces all BO attributes,
		// then storage, then the stored procedure. A null or empty part leaves the matching
		// existing value unchanged.
		IsetName(roleAttrs.name);
		IsetType(roleAttrs.type);
		IsetStorage(roleAttrs.storage);
		IsetSproc(roleAttrs.sproc);
	}

	/**
	 * Return the instance attributes of the role
	 * @return	role instance attributes
	 */
	public RelationshipRoleInstanceAttributes IgetInstanceAttributes()
	{
		// return null if the delegate is not set
		if(delegate == null) return null;

		// get the values from the delegate
		return new RelationshipRoleInstanceAttributes(
			IgetName(),
			IgetType(),
			IgetStorage(),
			IgetSproc()
			);
	}

	/**
	 * Set the name of the role
	 * @param	roleName		name
	 */
	public void IsetName(String roleName) throws ICxServerError
	{
		try
		{
			//set the name
			if(!isStringValueEmpty(roleName))
			{
				delegate.setRoleName(roleName);
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Get the name of the role
	 * @return	name
	 */
	public String IgetName()
	{
		//get the name
		return delegate.getEntityName();
	}

	/**
	 * Set the type of the role
	 */
	public void IsetType(RoleType roleType) throws ICxServerError
	{
		if(roleType == null)
		{
			//return if null is passes
			return;
		}

		String busObjName = null;
		String busObjVersion = null;

		// A data-only role ignores busObjDef and is bound to the fixed simple-data-type
		// definition.
		if(roleType.isDataOnly == true)
		{
			//set to CwSimpleDataType
			busObjName = "CwSimpleDataType";
			busObjVersion = "1.0.0";
		}
		else if(roleType.busObjDef != null)
		{
			busObjName = roleType.busObjDef.name;
			busObjVersion = roleType.busObjDef.version;
		}

		try
		{
			// Without a business object name, neither the name nor the version is changed. A name
			// without a version is pinned to the latest version.
			if(!isStringValueEmpty(busObjName))
			{
				delegate.setBusObjDefName(busObjName);
				if(!isStringValueEmpty(busObjVersion))
				{
					delegate.setBusObjDefVersion(new CxVersion(busObjVersion));
				}
				else
				{
					delegate.setBusObjDefVersion(CxVersion.LATESTVERSION);
				}
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}

		//set the business object attributes for the role
		setBOAttrs(roleType.busObjAttrs);

	   	// set the role type as generic or app specific
		try
		{
			// isCwManaged is stored as the role-type string, and IgetType maps "Generic" back to
			// true, ignoring case.
			if(roleType.isCwManaged)
			{
		    	delegate.setRoleType("Generic");
		    }
		    else
		    {
		    	delegate.setRoleType("AppSpecific");
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Get the type of the role
	 */
	public RoleType IgetType()
	{
		// This assumes the delegate's business object version is non-null.
		BusinessObjectDefinitionId busObjId = new BusinessObjectDefinitionId(delegate.getBusObjDefName(),
																				delegate.getBusObjDefVersion().toString());
		RoleBOAttr[] roleBOAttrs = IgetRoleBOAttrs();
		boolean isCwManaged_ = false;
		if(delegate.getRoleType().equalsIgnoreCase("Generic"))
		{
			isCwManaged_ = true;
		}

		boolean isDataOnly_ = false;
		if(delegate.isSimpleDataType())
		{
			isDataOnly_ = true;
		}

		return new RoleType(busObjId, roleBOAttrs, isCwManaged_, isDataOnly_);
	}

	/**
	 * Sets the runtime table info for a role
	 * @param	storage	storage specification
	 * @throws	ICxServerError	for cx customers
	 */
	public void IsetStorage(RelationshipRoleStorageSpecification storage) throws ICxServerError
	{
		if(storage == null)
		{
			//return if null is passed
			return;
		}

		try
		{
			if(storage.storageTable != null)
			{
				if(!isStringValueEmpty(storage.storageTable.name))
				{
					delegate.setRunTimeTable(storage.storageTable.name);
				}
				if(!isStringValueEmpty(storage.storageTable.owner))
				{
					delegate.setRunTimeTableOwner(storage.storageTable.owner);
				}
			}

			if(!isStringValueEmpty(storage.relInstIdColumn))
			{
				delegate.setRunTimeInstanceIdColumn(storage.relInstIdColumn);
			}

			if(!isStringValueEmpty(storage.statusColumn))
			{
				delegate.setRunTimeStatusColumn(storage.statusColumn);
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Returns the runtime table for a role
	 */
	public RelationshipRoleStorageSpecification IgetStorage()
	{
		// The TableSpecification takes the owner first and then the name, and
		// StoredProcedureSpecification does the same. This is the reverse of the field order that
		// the setters read.
		TableSpecification tableSpec = new TableSpecification(delegate.getRunTimeTableOwner(),
																delegate.getRunTimeTable());

		return new RelationshipRoleStorageSpecification(tableSpec,
															delegate.getRunTimeInstanceIdColumn(),
															delegate.getRunTimeStatusColumn());
	}

	/**
	 * Sets the stored procedure for a role
	 * @param	sproc	stored procedure specification
	 * @throws	ICxServerError	for cx customers
	 */
	public void IsetSproc(StoredProcedureSpecification sproc) throws ICxServerError
	{
		if(sproc == null)
		{
			//return if null is passed
			return;
		}

		try
		{
			if(!isStringValueEmpty(sproc.name))
			{
					delegate.setRunTimeSprocName(sproc.name);
			}
			if(!isStringValueEmpty(sproc.owner))
			{
				delegate.setRunTimeSprocOwner(sproc.owner);
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Gets the stored procedure for a role
	 */
	public StoredProcedureSpecification IgetSproc()
	{
		return new StoredProcedureSpecification(delegate.getRunTimeSprocOwner(),
												delegate.getRunTimeSprocName());
	}

	/**
	 * Adds a business object attribute to the role
	 * @param	role_BO_attr	role-BO attribute
	 * @throws	ICxServerError	for cx customers
	 */
	public void IaddBOAttr(RoleBOAttr role_BO_attr) throws ICxServerError
	{
		try
		{
			if(role_BO_attr != null)
			{
				//build the role attribute description
				StringBuffer attrDesc = new StringBuffer();
				attrDesc.append("Relationship Definition ");
				attrDesc.append(delegate.getOwnerName());
				attrDesc.append("'s");
				attrDesc.append(" ");
				attrDesc.append("role");
				attrDesc.append(" ");
				attrDesc.append(delegate.getEntityName());
				attrDesc.append("'s");
				attrDesc.append(" ");
				attrDesc.append("business object attribute");
				attrDesc.append(" ");
				attrDesc.append(role_BO_attr.attributeName);

				//create the role-BO attribute
				ReposRelnRoleBOAttr boAttr = new ReposRelnRoleBOAttr(role_BO_attr.attributeName,
																		delegate.getEntityName(),
																		delegate.getOwnerName(),
																		delegate.getOwnerVersion(),
																		attrDesc.toString());

				// columnInfo must be non-null, because it is dereferenced without a check. The
				// length, including the 0 and -1 cases, ends up stored unchanged.
				boAttr.setRuntimeColumnName(role_BO_attr.columnInfo.name);
				boAttr.setRuntimeColumnType(role_BO_attr.columnInfo.dataType);
				// if the column length is 0 set to 0, if -1, set to -1
				if (role_BO_attr.columnInfo.length == 0)
					boAttr.setRuntimeColumnLength(0);
				else if (role_BO_attr.columnInfo.length == -1)
					boAttr.setRuntimeColumnLength(-1);
				else
					boAttr.setRuntimeColumnLength(role_BO_attr.columnInfo.length);
				boAttr.setIsKey(role_BO_attr.isKey);

				//now add to the role
				delegate.addRoleBOAttr(boAttr);
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Adds business object attributes to the role
	 * @param	role_BO_attrs	role-BO attributes
	 * @throws	ICxServerError	for cx customers
	 */
	public void IaddBOAttrs(RoleBOAttr[] role_BO_attrs) throws ICxServerError
	{
		if(role_BO_attrs != null)
		{
			//add each of the attributes
			for(int i=0; i<role_BO_attrs.length; i++)
			{
				IaddBOAttr(role_BO_attrs[i]);
			}
		}
	}

	/**
	 * Updates a role-BO attribute
	 * @param	role_BO_attr	role-BO attribute
	 * @throws	ICxServerError	for cx customers
	 */
	public void IupdateBOAttr(RoleBOAttr role_BO_attr) throws ICxServerError
	{
		// The remove must come before the add so that the new attribute takes the old one's name.
		// A failure in the add leaves the attribute soft-deleted.
		if(role_BO_attr != null)
		{
			//perform a remove
			IremoveBOAttr(role_BO_attr.attributeName);

			//followed by an add
			IaddBOAttr(role_BO_attr);
		}
	}

	/**
	 * Updates the role-BO attributes
	 * @param	role_BO_attrs	role-BO attributes
	 * @throws	ICxServerError	for cx customers
	 */
	public void IupdateBOAttrs(RoleBOAttr[] role_BO_attrs) throws ICxServerError
	{
		if(role_BO_attrs != null)
		{
			//update each of the attributes
			for(int i=0; i<role_BO_attrs.length; i++)
			{
				IupdateBOAttr(role_BO_attrs[i]);
			}
		}
	}

	/**
	 * Removes a role-BO attribute
	 * @param	role_BO_attrName	role-BO attribute name
	 * @throws	ICxServerError		for cx customers
	 */
	public void IremoveBOAttr(String role_BO_attrName) throws ICxServerError
	{
		// A null or empty name is a silent no-op.
		if(!isStringValueEmpty(role_BO_attrName))
		{
			try
			{
				//perform a soft delete
				delegate.deleteRoleBOAttrSoft(role_BO_attrName);
			}
			catch(InterchangeExceptions e)
			{
				throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
			}
		}
	}

	/**
	 * Removes the role-BO attributes
	 * @param	roleBOAttrNames	role-BO attribute names
	 * @throws	ICxServerError	for cx customers
	 */
	public void IremoveBOAttrs(String[] roleBOAttrNames) throws ICxServerError
	{
		if(roleBOAttrNames != null)
		{
			//remove each of the attributes
			for(int i=0; i<roleBOAttrNames.length; i++)
			{
				IremoveBOAttr(roleBOAttrNames[i]);
			}
		}
	}

	/**
	 * Returns the role-BO attribute represented by the specified key
	 * @param	role_BO_attrName	role-BO attribute name
	 */
	public RoleBOAttr IgetRoleBOAttr(String role_BO_attrName)
	{
		RoleBOAttr role_BO_attr = null;

		// This returns null when the name is null or no attribute matches. An empty name is still
		// looked up.
		if(role_BO_attrName != null)
		{
			ReposRelnRoleBOAttr boAttr = delegate.findRoleBOAttr(role_BO_attrName);
			if(boAttr != null)
			{
				// if the column length is 0 set to 0, if -1, set to -1
				int length;
				if (boAttr.getRuntimeColumnLength() == 0)
					length = 0;
				else if (boAttr.getRuntimeColumnLength() == -1)
					length = -1;
				else
					length = boAttr.getRuntimeColumnLength();
				role_BO_attr = new RoleBOAttr(role_BO_attrName,
											boAttr.getIsKey(),
											new ColumnSpecification(boAttr.getRuntimeColumnName(),
																	boAttr.getRuntimeColumnType(),
																	length));
			}
		}

		return role_BO_attr;
	}

	/**
	 * Returns all the role-BO attributes for a role
	 */
	public RoleBOAttr[] IgetRoleBOAttrs()
	{
		// Collect the enumeration into a Vector to use size()
		Vector boAttrs = new Vector();
		// The enumeration is collected first so its size can set the length of the array. An empty
		// role gives a zero-length array, never null.
		for (Enumeration refObjEnum = delegate.getAllRoleBOAttrs();
			 refObjEnum.hasMoreElements(); )
		 {
			 ReposRelnRoleBOAttr refObj = (ReposRelnRoleBOAttr)refObjEnum.nextElement();
			 boAttrs.addElement(refObj);
		 }

		RoleBOAttr[] roleBOAttrArr = new RoleBOAttr[boAttrs.size()];

		for(int i=0; i<roleBOAttrArr.length; i++)
		{
			ReposRelnRoleBOAttr boAttr = (ReposRelnRoleBOAttr)boAttrs.elementAt(i);
			// if the column length is 0 set to 0, if -1, set to -1
			int length;
			if (boAttr.getRuntimeColumnLength() == 0)
				length = 0;
			else if (boAttr.getRuntimeColumnLength() == -1)
				length = -1;
			else
				length = boAttr.getRuntimeColumnLength();
			roleBOAttrArr[i] = new RoleBOAttr(boAttr.getEntityName(),
												boAttr.getIsKey(),
												new ColumnSpecification(boAttr.getRuntimeColumnName(),
																boAttr.getRuntimeColumnType(),
																length));
		}
		return roleBOAttrArr;
	}

	/**
	 * getting the delegate object
	 * @return delegate object
	 */
	public ReposRelnRole getDelegate()
	{
		return delegate;
	}
  public boolean isNewObject() {

        // This dereferences the delegate, so it fails if the object was constructed with a null
        // delegate.
        return delegate.getIsNewObject();
    }

	/**
	 * This is a helper method to print the passed role
	 * @param	role_Attrs		role attributes
	 */
	public static void printRole(RelationshipRoleInstanceAttributes role_Attrs)
	{
		printRole(role_Attrs, false);
	}

	/**
	 * This is a helper method to print the passed role
	 * @param	role_Attrs		role attributes
	 * @param	isCommandLine	is the print being executed via
	 * 							the deploy command line utilities
	 */
	public static void printRole(RelationshipRoleInstanceAttributes role_Attrs,
		boolean isCommandLine)
	{
		// A null role prints nothing. Null nested parts are skipped individually, while null
		// fields print as "null".
		if(role_Attrs == null) return;

		printTrace(RELATIONSHIP_ROLE_HEADER, isCommandLine);
		printTrace(RELATIONSHIP_ROLE_NAME + role_Attrs.name, isCommandLine);

		if (role_Attrs.type != null)
		{
			if (role_Attrs.type.busObjDef != null)
			{
				printTrace(RELATIONSHIP_ROLE_BUSOBJ_NAME + role_Attrs.type.busObjDef.name, isCommandLine);
				printTrace(RELATIONSHIP_ROLE_BUSOBJ_VERSION + role_Attrs.type.busObjDef.version, isCommandLine);
			}

			printTrace(RELATIONSHIP_ROLE_IS_CW_MANAGED + role_Attrs.type.isCwManaged, isCommandLine);
		}

		if (role_Attrs.storage != null)
		{
			if (role_Attrs.storage.storageTable != null)
			{
				printTrace(RELATIONSHIP_ROLE_TABLE_OWNER + role_Attrs.storage.storageTable.owner, isCommandLine);
				printTrace(RELATIONSHIP_ROLE_TABLE_NAME + role_Attrs.storage.storageTable.name, isCommandLine);
			}

			printTrace(RELATIONSHIP_ROLE_INSTID_COL + role_Attrs.storage.relInstIdColumn, isCommandLine);
			printTrace(RELATIONSHIP_ROLE_STATUS_COL + role_Attrs.storage.statusColumn, isCommandLine);
		}

		 if (role_Attrs.sproc != null)
		 {
		     printTrace(RELATIONSHIP_ROLE_SPROC_OWNER + role_Attrs.sproc.owner, isCommandLine);
			 printTrace(RELATIONSHIP_ROLE_SPROC_NAME + role_Attrs.sproc.name, isCommandLine);
		 }

		 //print the attributes
		 if (role_Attrs.type != null)
		 {
			 printBOAttribute(role_Attrs.type.busObjAttrs, isCommandLine);
		 }
	}

	/**
	 * This is a helper method to print the passed roles
	 * @param	role_Attrs_Arr		roles attributes
	 */
	public static void printRole(RelationshipRoleInstanceAttributes[] role_Attrs_Arr)
	{
		printRole(role_Attrs_Arr, false);
	}

	/**
	 * This is a helper method to print the passed roles
	 * @param	role_Attrs_Arr	roles attributes
	 * @param	isCommandLine	is the print being executed via
	 * 							the deploy command line utilities
	 */
	public static void printRole(RelationshipRoleInstanceAttributes[] role_Attrs_Arr,
		boolean isCommandLine)
	{
		if(role_Attrs_Arr != null)
		{
			for(int i=0; i<role_Attrs_Arr.length; i++)
			{
				printRole(role_Attrs_Arr[i], isCommandLine);
			}
		}
	}

	/**
	 * This is a helper method to print the business object attributes
	 * @param	role_BO_attr	role-BO attributes
	 */
	public static void printBOAttribute(RoleBOAttr role_BO_attr)
	{
		printBOAttribute(role_BO_attr, false);
	}

	/**
	 * This is a helper method to print the business object attributes
	 * @param	role_BO_attr	role-BO attributes
	 */
	public static void printBOAttribute(RoleBOAttr role_BO_attr,
		boolean isCommandLine)
	{
		if(role_BO_attr == null) return;

		// print the headers
		printTrace(BO_ATTRIBUTE_HEADER, isCommandLine);

		// print the name
		printTrace(BO_ATTRIBUTE_NAME + role_BO_attr.attributeName, isCommandLine);

		// print the value of isKey
		printTrace(BO_ATTRIBUTE_IS_KEY + role_BO_attr.isKey, isCommandLine);

		if (role_BO_attr.columnInfo != null)
		{
		    // print the column name
		    printTrace(BO_ATTRIBUTE_COLUMN_NAME + role_BO_attr.columnInfo.name, isCommandLine);

		    // print the column type
		    printTrace(BO_ATTRIBUTE_COLUMN_TYPE + role_BO_attr.columnInfo.dataType, isCommandLine);

		    // print the column length
		    printTrace(BO_ATTRIBUTE_COLUMN_LENGTH + role_BO_attr.columnInfo.length, isCommandLine);
		}
	}

	/**
	 * This is a helper method to print the business object attributes
	 * @param	role_BO_attrs	role-BO attributes
	 */
	public static void printBOAttribute(RoleBOAttr[] role_BO_attrs)
	{
		printBOAttribute(role_BO_attrs, false);
	}

	/**
	 * This is a helper method to print the business object attributes
	 * @param	role_BO_attrs	role-BO attributes
	 */
	public static void printBOAttribute(RoleBOAttr[] role_BO_attrs,
		boolean isCommandLine)
	{
		if(role_BO_attrs != null)
		{
			for(int i=0; i<role_BO_attrs.length; i++)
			{
				printBOAttribute(role_BO_attrs[i], isCommandLine);
			}
		}
	}

	/**
	 * Sets the role-BO attributes
	 * @param	role_BO_attrsArr	role-BO attributes array
	 */
	private void setBOAttrs(RoleBOAttr[] role_BO_attrsArr) throws ICxServerError
	{
		// Every current attribute is soft-deleted before the new set is added. An attribute that
		// has already disappeared is skipped, so one missing entry does not abort the replacement.
		Enumeration enumObj = delegate.getAllRoleBOAttrs();
		//remove the current business object attributes
		while(enumObj.hasMoreElements())
		{
			//get the attribute entity
			RepositoryEntity entity = (ReposRelnRoleBOAttr) enumObj.nextElement();

			try
			{
				//soft delete the business object attribute
				delegate.deleteRoleBOAttrSoft(entity.getEntityName());
			}
			catch(ReposEntityNotFoundException e)
			{
				//Do Nothing
			}
		}
		//Add the business object attributes
		IaddBOAttrs(role_BO_attrsArr);
	}

	/**
	 * Prints to standard output or to the server log depending on the boolean value passed
	 * @param print
	 * @param isCommandLine
	 */
	private static void printTrace(String print, boolean isCommandLine) {
		// On the command line, output goes to standard output. Otherwise it goes to the server
		// log.
		if(isCommandLine) {
			System.out.println(print);
		} else {
			CxContext.log.logMsg(print);
		}
	}

	/**
	 * boolean returned as true if line is null or 0 length.
	 * @param line
	 * @return true or false
	 */
	private boolean isStringValueEmpty(String line) {
		if((line == null) || (line.length() == 0)) {
			return true;
		} else {
			return false;
		}
	}

}
