package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICxServerError;
import PrideTia.IReposConnMappingPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * This is the IDL server for the Repository Connector mapping.
 */
public class IdlReposConnMapping extends IReposConnMappingPOA
{
    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * Null after the default constructor; every I-method dereferences it, so it must be set
     * through the other constructor or setReposConnMapping before the servant serves calls.
     */
    private ReposMercMap mercMapping;

    // -----------------------------------------------------------------------
    //       instance methods
    // -----------------------------------------------------------------------

    /**
     * Default Constructor for IdlReposConnMapping.
     */
    public IdlReposConnMapping()
    {
    }

    /**
     * Constructor for IdlReposConnMapping with a <code>ReposMercMap</code>
     * object. This is the contructor that should used to create an IDL server
     * wrapper for the <code>ReposMercMap</code> object.
     * @param mercMapping the ReposMercMap object
     */
    public IdlReposConnMapping(ReposMercMap mercMapping) {
        this();
        this.mercMapping = mercMapping;
    }

    /**
     * Get the version of this mapping
     */
    public final String Iversion() 
    {
        // Read once so the null check and toString act on the same object; a mapping with no
        // version gives null to the caller.
        CxVersion version = mercMapping.getEntityVersion();
        return version != null ? version.toString() : null;
    }

    /**
     * Set the version of this mapping
     * @param version the version 
     */
    public final void Iversion(String version)
    {
        // A version string that CxVersion rejects is dropped silently: the old version stays and
        // the caller gets no error.
        try
        {
            mercMapping.setEntityVersion(new CxVersion(version));
        }
        catch(InterchangeExceptions ex)
        {
        }
    }

    /**
     * Create an empty property with specified name for this mapping
     * @param propName the name of the property to be added
     * @return the empty IReposProperty
     */
    public final IReposProperty IcreateEmptyProperty(String propName) throws ICxServerError
    {
        IReposProperty   idlProp = null;
        ReposProperty    prop    = null;

        // The property is created and then wrapped in a newly registered CORBA servant; a failure
        // in either step reaches the client as ICxServerError with code 0.
        try
        {
            // call the mapping object's corresponding method 
            prop = mercMapping.createEmptyProperty(propName, 
                    mercMapping.getMsgPrefix());

            // Each call registers a new IdlReposProperty servant, so asking twice for one property
            // gives two distinct object references.
            idlProp = IReposPropertyHelper.narrow(
                OrbObjActivator.registerObject(new IdlReposProperty(prop)));
        }
        catch(CorbaActiveObjException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch(RepositoryException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }

        return idlProp;
    }

    /**
     * Get the specified property
     * @param   propName    the name of the property to be fetched
     * @return  IReposProperty with the matching property name
     */
    public final IReposProperty IgetProperty(String propName) throws ICxServerError
    {
        ReposProperty     prop       = null;
        IReposProperty    propReturn = null;

        // A lookup or registration failure is turned into ICxServerError with code 0; the message
        // is passed through.
        try
        {
            // call the mapping object's corresponding method 
            prop = mercMapping.getProperty(propName);

            // get the corresponding IDL wrapper servant for it
            propReturn = IReposPropertyHelper.narrow(
                OrbObjActivator.registerObject(new IdlReposProperty(prop)));
        }
        catch(CorbaActiveObjException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch(RepositoryException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }

        return propReturn;
    }

    /**
     * Add the input property to this mapping's property collection. 
     * @param   idlProp     IDL IReposProperty to be added.
     */
    public final void IaddProperty(IReposProperty idlProp) throws ICxServerError
    {
        // get the corresponding IDL wrapper servant for it
        IdlReposProperty servant = null;

        try
        {
            // The reference must belong to a servant activated on the root POA; a reference from
            // another adapter raises WrongAdapter and the cast assumes the servant is an
            // IdlReposProperty.
            servant = (IdlReposProperty)CxCorbaConfig.getRootPOA().
                reference_to_servant(idlProp);

            // call the mapping's corresponding method
            mercMapping.addProperty(servant.getReposProperty());
        }
        catch(ObjectNotActive ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch(WrongAdapter ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch(WrongPolicy ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch(RepositoryException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
    }

    /**
     * Delete the specified property
     * @param   propName    name of the property to be deleted
     */
    public final void IdeleteProperty(String propName) throws ICxServerError
    {
        try
        {
            // call the mapping's corresponding method
            mercMapping.deleteProperty(propName);
        }
        catch (RepositoryException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }
    }

    /**
     * Get all properties of this connector mapping
     * @return  IReposPropEnum an enum of type IReposProperty
     */
    public final IReposPropEnum IgetAllProperties() throws ICxServerError
    {
        ReposProperty   prop         = null;
        IReposProperty  idlProp      = null;
        // Holds the registered IDL references, not the ReposProperty objects, so the client
        // enumerates remote objects.
        CxVector        propVector   = new CxVector();
        Enumeration     propEnum     = null;
        IReposPropEnum  retPropEnum  = null;

        // obtain the enum of repos props
        propEnum = mercMapping.getAllProperties();

        try
        {
            // A null enumeration from the mapping is treated as no properties, so the client
            // always gets an enumeration and never null unless registration fails.
            if (propEnum != null)
            {
                // populate it in the vector
                while (propEnum.hasMoreElements())
                {
                    // Each element is expected to be a ReposProperty; anything else throws
                    // ClassCastException, which is not caught here.
                    prop    = (ReposProperty)propEnum.nextElement();
                    idlProp = IReposPropertyHelper.narrow(
                        OrbObjActivator.registerObject(new IdlReposProperty(prop)));
                    propVector.addElement(idlProp);
                }

                retPropEnum = IReposPropEnumHelper.narrow(
                    OrbObjActivator.registerObject(new IdlReposPropEnum(propVector.elements())));
            }
            else
            {
                // Capacity 1 only keeps the vector small; the enumeration it yields is empty.
                Vector emptyVector = new Vector(1);
                retPropEnum = IReposPropEnumHelper.narrow(
                    OrbObjActivator.registerObject(new IdlReposPropEnum(emptyVector.elements())));
            }
        }
        catch(CorbaActiveObjException ex)
        {
            throw new ICxServerError(ex.getMessage(), 0);
        }

        return retPropEnum;
    }

    /**
     * Attribute javaClassName
     *
     * @param javaClassName javaClassName
     */
    public final void IjavaClassName(String javaClassName)
    {
    }

    /**
     * Retrieves attribute javaClassName
     *
     * @return javaClassName
     */
    public final String IjavaClassName()
    {
        // No value is kept; this attribute always reads as null and its setter ignores the
        // argument.
        return null;
    }
    
    /**
     * Attribute javaClassFileName
     *
     * @param javaClassFileName javaClassFileName
     */
    public final void IjavaClassFileName(String javaClassFileName)
    {
    }

    /**
     * Retrieves attribute javaClassFileName
     *
     * @return javaClassFileName
     */
    public final String IjavaClassFileName()
    {
        // Like javaClassName, this always reads as null and its setter ignores the argument.
        return null;
    }
    
    /**
     * Attribute entityName
     *
     * @param entityName entityName
     */
    public final void Iname(String entityName)
    {
        mercMapping.setEntityName(entityName);
    }

    /**
     * Retrieves attribute entityName
     *
     * @return entityName
     */
    public final String Iname()
    {
        return mercMapping.getEntityName();
    }

    /**
     * @return Returns the ReposConnMapping object.
     */
    public final ReposMercMap getReposConnMapping() {
        return mercMapping;
    }

    /**
     * @param reposMapping The Mapping object to set.
     */
    public final void setReposConnMapping(ReposMercMap reposMapping) {
        this.mercMapping = reposMapping;
    }
}
