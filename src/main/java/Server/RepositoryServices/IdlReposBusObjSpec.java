package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.IBusObjSpecAttrStruct;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposBusObjSpecAttrEnum;
import PrideTia.IReposBusObjSpecAttrEnumHelper;
import PrideTia.IReposBusObjSpecAttrHelper;
import PrideTia.IReposBusObjSpecPOA;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposBusObjSpecVerbHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposVerbEnum;
import PrideTia.IReposVerbEnumHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

/**
 * Wrapper for the Bus Obj Spec idl defined class.
 *
 * Exposes a ReposBusObjSpecification to remote clients through the
 * IReposBusObjSpec CORBA interface.
 */
public class IdlReposBusObjSpec extends IReposBusObjSpecPOA

{
	
	   public static final String copyrights = "Licensed Material - Property of IBM " +
	   "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	   "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	   "US Government Users Restricted Rights - Use, duplication or" +
	   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The ReposBusObjSpecification underlying this CORBA object.
	 */
	private ReposBusObjSpecification reposBusObjSpecification;

	public IdlReposBusObjSpec()
	{
		super();
	}

	/**
	 * Constructor
	 * 
	 */
	public IdlReposBusObjSpec(
		ReposBusObjSpecification reposBusObjSpecification)
	{
		super();
		this.reposBusObjSpecification = reposBusObjSpecification;
	}

	/**
	 * Get the Version attribute of this object.
	 * 
	 */
	public final String Iversion()
	{
		String version;
		// A spec with no entity version reports null to the caller instead of throwing.
		if (reposBusObjSpecification.getEntityVersion() != null)
			version = reposBusObjSpecification.getEntityVersion().toString();
		else
			version = (String) null;
		return version;
	}

	/**
	 * Set the Version attribute of this object.
	 * 
	 */
	public final void Iversion(String version)
	{
		try
		{
			// A version string that CxVersion rejects is dropped without any error reaching the
			// client, and the stored version stays unchanged.
			reposBusObjSpecification.setEntityVersion(new CxVersion(version));
		}
		catch (InterchangeExceptions ie)
		{
		}
	}

	/**
	 * Compares this object's version to the string version passed as a
	 * parameter. The versions are always reported as the same (zero).
	 * 
	 */
	public final int IcompareVersionTo(String version)
	{
		// Every input, including null, compares as equal, so callers cannot use this to detect a
		// version change.
		int retVal = 0;
		return retVal;
	}

	/**
	 * Persists the data of this object, and updates the business object
	 * specification directory.
	 * 
	 */
	public final void Isave() throws ICxServerError
	{
		try
		{
			// The spec is written before the directory update, so a failure in write() leaves the
			// directory untouched.
			this.reposBusObjSpecification.write();
			this.reposBusObjSpecification.updateBOSpecDir(false);
		}
		catch (InterchangeExceptions ie)
		{
			// Only this method forwards the original message number; the other wrappers here
			// report 0.
			throw new ICxServerError(ie.getMessage(),
				ie.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Persists the data of this object without updating the business
	 * object specification directory.
	 * 
	 */
	public final void IsaveNoDirUpdate() throws ICxServerError
	{
		try
		{
			this.reposBusObjSpecification.write();
		}
		catch (InterchangeExceptions ie)
		{
			// Unlike Isave, the message number is not forwarded and is always reported as 0.
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Add a new empty verb to this object's vector of verbs.
	 * 
	 */
	public final void IcreateVerb(String verbName) throws ICxServerError
	{
		try
		{
			this.reposBusObjSpecification.addVerb(verbName);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Create a new empty attribute and return the CORBA object reference
	 * to the new server object.
	 * 
	 */
	public final IReposBusObjSpecAttr IcreateEmptyAttribute(String attrName,
		int ordinalPosition) throws ICxServerError, SystemException
	{
		IReposBusObjSpecAttr attr_objRef = null;

		try
		{
			// Each call registers a new servant with the activator, so repeated calls yield
			// separate CORBA objects over separate attributes.
			attr_objRef =
				IReposBusObjSpecAttrHelper
					.narrow(OrbObjActivator.registerObject(
						new IdlReposBusObjSpecAttr(
							this.reposBusObjSpecification.createEmptyAttribute(attrName,
								ordinalPosition))));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

		catch (RepositoryException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

		return attr_objRef;
	}

	/**
	 * Add this attribute to this object's vector of attributes.
	 * 
	 */
	public void IaddAttribute(IReposBusObjSpecAttr attr) throws ICxServerError
	{
		try
		{
			// The reference must belong to a servant active in the root POA of this process; a
			// reference from another adapter fails with WrongAdapter or ObjectNotActive.
			IdlReposBusObjSpecAttr attrServant =
				(IdlReposBusObjSpecAttr) CxCorbaConfig
					.getRootPOA()
					.reference_to_servant(
					attr);
			// The underlying attribute object is shared, not copied, so later changes through the
			// attribute reference also change this spec's attribute.
			this
				.reposBusObjSpecification
				.addAttribute(attrServant.getReposBusObjSpecAttr());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive active)
		{
			throw new ICxServerError(active.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter adapter)
		{
			throw new ICxServerError(adapter.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy policy)
		{
			throw new ICxServerError(policy.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Get the Attr whose name is passed as the parameter.
	 * 
	 */
	public final IReposBusObjSpecAttr IgetAttribute(String name)
		throws ICxServerError, SystemException
	{
		IReposBusObjSpecAttr attribute = null;
		try
		{
			ReposBusObjSpecAttr rattr =
				reposBusObjSpecification.getAttribute(name);

			// A fresh servant is registered on every lookup, so asking twice for one name gives
			// two references to the same underlying attribute.
			attribute =
				IReposBusObjSpecAttrHelper.narrow(OrbObjActivator.registerObject(
					new IdlReposBusObjSpecAttr(rattr)));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return attribute;
	}

	/**
	 * Delete the Attr whose name is passed as the parameter.
	 * 
	 */
	public final void IdeleteAttribute(String name) throws ICxServerError
	{
		try
		{
			this.reposBusObjSpecification.deleteAttribute(name);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Update the ordinalPosition of the attribute name passed in as a
	 * parameter
	 * 
	 */
	public final void IupdateOrdinalPosition(String attrName, int newOrdinalPos)
		throws ICxServerError
	{
		try
		{
			this.reposBusObjSpecification.updateOrdinalPosition(attrName,
				newOrdinalPos);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Return the ordinalPosition of the attribute name passed in as a
	 * parameter
	 * 
	 */
	public final int IgetOrdinalPosition(String name) throws ICxServerError
	{
		int retVal = 0;

		try
		{
			retVal = this.reposBusObjSpecification.getOrdinalPosition(name);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return retVal;
	}

	/**
	 * Return the type of the attribute name passed in as a parameter
	 * 
	 */
	public final String IgetType(String name) throws ICxServerError
	{
		String retVal = null;

		try
		{
			retVal = this.reposBusObjSpecification.getType(name);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return retVal;
	}

	/**
	 * Create a new empty Property and return the CORBA object reference to
	 * this new server object. Also inform the Object Activator of the
	 * existence of this CORBA object.
	 * 
	 */
	public final IReposProperty IcreateEmptyProperty(String name)
		throws ICxServerError
	{
		IReposProperty property_objRef = null;

		try
		{
			// The owner label passed with the property is built from this spec's current entity
			// name, for example "Business Object Definition Customer".
			property_objRef =
				IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
					new IdlReposProperty(
						this.reposBusObjSpecification.createEmptyProperty(name,
							"Business Object Definition "
								+ this
									.reposBusObjSpecification
									.getEntityName()))));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return property_objRef;
	}

	/**
	 * Add this property to this object's properties.
	 * 
	 */
	public final void IaddProperty(IReposProperty property)
		throws ICxServerError
	{
		try
		{
			// This resolves only servants in the local root POA; the cast assumes the servant is
			// an IdlReposProperty.
			IdlReposProperty propertyServant =
				(IdlReposProperty) CxCorbaConfig
					.getRootPOA()
					.reference_to_servant(
					property);
			this
				.reposBusObjSpecification
				.addProperty(propertyServant.getReposProperty());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive active)
		{
			throw new ICxServerError(active.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter adapter)
		{
			throw new ICxServerError(adapter.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy policy)
		{
			throw new ICxServerError(policy.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Delete a property. The property to be deleted is identified by its
	 * name.
	 * 
	 */
	public final void IdeleteProperty(String propertyName)
		throws ICxServerError
	{
		try
		{
			reposBusObjSpecification.deleteProperty(propertyName);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	/**
	 * Get a property identified by the name passed in as a parameter.
	 * 
	 */
	public final IReposProperty IgetProperty(String name) throws ICxServerError
	{
		IReposProperty property = null;
		try
		{
			property =
				IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
					new IdlReposProperty(reposBusObjSpecification.getProperty(
						name))));
		}
		catch (CorbaActiveObjException e)
		{

			throw new ICxServerError(e.getMessage(), 0);

		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return property;
	}

	/**
	 * Returns an enumeration of all the object's properties, or null if
	 * registering the CORBA objects fails.
	 * 
	 */
	public final IReposPropEnum IgetAllProperties()
	{
		// Null is returned only when registration fails; the failure is logged and not thrown to
		// the client.
		IReposPropEnum retVal = null;
		try
		{
			Enumeration propertyEnumerator =
				reposBusObjSpecification.getAllProperties();

			CxVector temp = new CxVector();

			// Every property is registered as its own CORBA object before the enumeration is
			// handed out, so the cost grows with the property count.
			while (propertyEnumerator.hasMoreElements())
				temp.addElement(
					IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
						new IdlReposProperty(
							(ReposProperty) propertyEnumerator
								.nextElement()))));

			return IReposPropEnumHelper
				.narrow(OrbObjActivator.registerObject(
					new IdlReposPropEnum(temp.elements())));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}

		return retVal;
	}

	/**
	 * Create a new empty verb and return the CORBA object reference to this
	 * new server object. Also inform the Object Activator of the existence
	 * of this CORBA object.
	 * 
	 */
	public final IReposBusObjSpecVerb IcreateEmptyVerb(String name)
		throws ICxServerError
	{
		IReposBusObjSpecVerb verb_objRef = null;

		try
		{
			verb_objRef =
				IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(
					new IdlReposBusObjSpecVerb(
						this.reposBusObjSpecification.createVerb(name))));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return verb_objRef;
	}

	/**
	 * Add this verb to this object's vector of verbs.
	 * 
	 */
	public final void IaddVerb(IReposBusObjSpecVerb verb) throws ICxServerError
	{
		try
		{
			// Unlike the attribute and property adders, a servant of the wrong class is reported
			// as ICxServerError instead of escaping as a ClassCastException.
			IdlReposBusObjSpecVerb verbServant =
				(IdlReposBusObjSpecVerb) CxCorbaConfig
					.getRootPOA()
					.reference_to_servant(
					verb);

			this.reposBusObjSpecification.addVerb(verbServant.getReposVerb());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive active)
		{
			throw new ICxServerError(active.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter adapter)
		{
			throw new ICxServerError(adapter.getMessage(), 0);
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy policy)
		{
			throw new ICxServerError(policy.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
		catch (ClassCastException e)
		{
			throw new ICxServerError(e.toString(), 0);
		}
	}

	/**
	 * Get the the verb whose name is passed in as a parameter. Return the
	 * CORBA object reference of the server object representing this verb.
	 * Also inform the Object Activator of the existence of this CORBA
	 * object.
	 * 
	 */
	public final IReposBusObjSpecVerb IgetVerb(String name)
		throws ICxServerError
	{
		IReposBusObjSpecVerb verb = null;
		try
		{
			verb =
				IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(
					new IdlReposBusObjSpecVerb(
						this.reposBusObjSpecification.getVerb(name))));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}

		return verb;
	}

	/**
	 * Delete the Verb whose name is passed as the parameter.
	 * 
	 */
	public final void IdeleteVerb(String name) throws ICwServerException
	{
		try
		{
			this.reposBusObjSpecification.deleteVerb(name);
		}
		catch (InterchangeExceptions ie)
		{
			// This method throws ICwServerException rather than ICxServerError and forwards the
			// message number; the values 4 and 0 are passed as given.
			throw new ICwServerException(
				ie.getMessage(),
				ie.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
	}

	/**
	 * Get an enumeration of all verbs in this business object specification
	 * 
	 */
	public final IReposVerbEnum IgetAllSpecVerbs()
	{
		IReposVerbEnum retVal = null;

		try
		{
			Enumeration verbEnumerator =
				this.reposBusObjSpecification.getVerbEnumerator();

			CxVector temp = new CxVector();

			// Each verb gets its own registered servant; a registration failure part way leaves
			// the earlier ones registered and returns null.
			while (verbEnumerator.hasMoreElements())
			{
				ReposVerb verb = (ReposVerb) verbEnumerator.nextElement();
				temp.addElement(
					IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(
						new IdlReposBusObjSpecVerb(verb))));
			}
			return IReposVerbEnumHelper
				.narrow(OrbObjActivator.registerObject(
					new IdlReposVerbEnum(temp.elements())));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}
		return retVal;
	}

	/**
	 * Get an enumeration of all attributes in this business object
	 * specification
	 * 
	 */
	public final IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws ICxServerError
	{
		// Unlike the property and verb enumerations, a registration failure here is thrown to the
		// client rather than logged.
		CxVector temp = new CxVector();

		try
		{
			Enumeration AttrEnum =
				this.reposBusObjSpecification.getAllSpecAttributes();

			while (AttrEnum.hasMoreElements())
			{
				ReposBusObjSpecAttr attr =
					(ReposBusObjSpecAttr) AttrEnum.nextElement();

				temp.addElement(
					IReposBusObjSpecAttrHelper.narrow(OrbObjActivator.registerObject(
						new IdlReposBusObjSpecAttr(attr))));
			}

			return IReposBusObjSpecAttrEnumHelper
				.narrow(OrbObjActivator.registerObject(
					new IdlReposBusObjSpecAttrEnum(temp.elements())));
		}
		catch (CorbaActiveObjException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

		catch (RepositoryException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Get an array of structs describing all attributes in this business
	 * object specification
	 * 
	 */
	public final IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws ICxServerError
	{
		CxVector temp = new CxVector();

		try
		{
			Enumeration AttrEnum =
				this.reposBusObjSpecification.getAllSpecAttributes();

			while (AttrEnum.hasMoreElements())
			{
				ReposBusObjSpecAttr attr =
					(ReposBusObjSpecAttr) AttrEnum.nextElement();

				// The struct is built from a servant that is never registered, so this array form
				// creates no CORBA objects, unlike IgetAllAttributes.
				IBusObjSpecAttrStruct attrStruct =
					new IdlReposBusObjSpecAttr(attr).getIBusObjSpecAttrStruct();

				temp.addElement(attrStruct);
			}
		}
		catch (RepositoryException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

		// With no attributes this returns an empty array, not null.
		IBusObjSpecAttrStruct[] bosArray =
			new IBusObjSpecAttrStruct[temp.size()];

		temp.copyInto(bosArray);

		return bosArray;
	}

	/**
	 * Get the the Name attribute of this object.
	 * 
	 */
	public final String Iname()
	{
		return this.reposBusObjSpecification.getEntityName();
	}

	/**
	 * Get the application specific information for this object.
	 * 
	 */
	public final String IappSpecificInfo()
	{
		return this
			.reposBusObjSpecification
			.getAppSpecificInfo();
	}

	/**
	 * Set the application specific information for this object.
	 * 
	 */
	public final void IappSpecificInfo(String appSpecificInfo)
	{
		this.reposBusObjSpecification.setAppSpecificInfo(appSpecificInfo);
	}

	/**
	 * Get the underlying ReposBusObjSpecification object.
	 * 
	 */
	public ReposBusObjSpecification getReposBusObjSpecification()
	{
		return reposBusObjSpecification;
	}

	/**
	 * Set the underlying ReposBusObjSpecification object.
	 * 
	 */
	public void setReposBusObjSpecification(ReposBusObjSpecification reposBO)
	{
		this.reposBusObjSpecification = reposBO;
	}

	/**
	 * Persists the data of this object. If isNewObject is true, this object
	 * and its attributes, verbs and properties are first marked as new
	 * objects.
	 * 
	 */

	public final void IsaveInsert(boolean isNewObject)
		throws ICwServerException
	{
		// When isNewObject is false no flags are changed, and save acts on whatever state the
		// objects already carry.
		if (isNewObject)
		{

			//Set this object to be a NewObject
			//so the save() method works correctly.
	
			reposBusObjSpecification.setIsNewObject(true);
			
			// Set all attributes to be NewObjects as well
			try
			{
				Enumeration AttrEnum =
					this.reposBusObjSpecification.getAllSpecAttributes();
	
				while (AttrEnum.hasMoreElements())
				{
					ReposBusObjSpecAttr attr =
						(ReposBusObjSpecAttr) AttrEnum.nextElement();
	
					attr.setIsNewObject(true);
				}
			}
			catch (RepositoryException e)
			{
				throw new ICwServerException(
					e.getMessage(),
					e.getExceptionObject().getMsgNumber(),
					4,
					0);
			}	
			
			
			// Verb and property enumeration failures are not caught here, unlike the attribute
			// enumeration above.
			Enumeration verbEnumerator =
		        	reposBusObjSpecification.getVerbEnumerator();	    	
		
		        while (verbEnumerator.hasMoreElements())
		        {
        		    	// Set Verbs to be New Objects
		        	    ReposVerb verb = (ReposVerb) verbEnumerator.nextElement();
		        	    verb.setIsNewObject(true);
		        	
	            }
			
			Enumeration propertyEnumerator =
			    reposBusObjSpecification.getAllProperties();
	
			while (propertyEnumerator.hasMoreElements())
			{
                /**
                 * Set Properties to be New Objects
                 */
				ReposProperty rp =
					(ReposProperty) propertyEnumerator.nextElement();
					
				rp.setIsNewObject(true);
					
			}		        

		}

		try
		{
			// Isave also updates the spec directory after writing.
			this.Isave();
		}
		catch (ICxServerError e)
		{
			// The message number from Isave is dropped here and reported as 0.
			throw new ICwServerException(e.getMessage(), 0, //errno
			4, 0);
		}
	}

}
