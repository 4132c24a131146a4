package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.IdlRange;

import PrideTia.IRange;
import PrideTia.IRangeHelper;
import PrideTia.IReposBusObjRefEnum;
import PrideTia.IReposBusObjRefEnumHelper;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjReferenceHelper;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateHelper;
import PrideTia.IReposCollaborationTemplatePOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnum;
import PrideTia.IReposScenarioEnumHelper;
import PrideTia.IReposScenarioHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Server.IdlStringEnumeration;
import Server.OrbObjActivator;

import java.util.Enumeration;

/**
 * This is the class that implements the CORBA Activation Interface for
 * IReposCollaborationTemplate. It activates the appropriate 
 * ReposCollaborationTemplate object based on    
 * the input and returns the corresponding CORBA object references.
 */

public class IdlReposCollaborationTemplate 
    extends 
        IReposCollaborationTemplatePOA
{
    // Member Variables
    protected ReposBaseCollaboration baseCollaboration;

    /**
     * Default constructor
     */
    public IdlReposCollaborationTemplate()
    {
    }

    /**
     * Creates an instance based on the passed in collaboration.
     *
     * @param baseCollaboration ReposBaseCollaboration,   the base 
     * collaboration object    
     *
     */
    public IdlReposCollaborationTemplate(ReposBaseCollaboration baseCollaboration)
    {
        // Every method dereferences this field, so a wrapper built with the no-argument
        // constructor must get a collaboration through setBaseCollaboration before use.
        this.baseCollaboration = baseCollaboration;
    }

    /**
     * Returns the version of this template
     *
     * @return String version 
     */
    public String Iversion()
    {
        // A missing version is passed back as null rather than as an empty string. The getter is
        // called twice, so the value is read again after the null check.
        if (this.baseCollaboration.getEntityVersion() != null)
        {
            return this.baseCollaboration.getEntityVersion().toString();
        }
        return (String) null;
    }

    /**
     * Returns the message file
     *
     * @return String message file 
     */
    public String IgetMessageFile()
    {
        // This cast, and the same cast in the other template-only methods, assumes the base
        // collaboration is a ReposCollaborationTemplate. When the wrapper holds a
        // ReposCollaboration, these methods throw a ClassCastException instead of a server
        // exception.
        return ((ReposCollaborationTemplate)this.baseCollaboration).getMsgFile();
    }

    /**
    * Sets the XML template for this collaboration template.
     *
     * @param xmlTemplate the xml template as a string.  
     *
     * @param compressed flag passed on to the underlying template
     */
    public void IsetXMLTemplate(String xmlTemplate, boolean compressed)
    {
        ((ReposCollaborationTemplate)this.baseCollaboration).setXMLTemplate(xmlTemplate, compressed);
    }

    /**
     * Returns the the XML template for this collaboration template.
     *
     * @param compressed flag passed on to the underlying template
     *
     * @return String xml template 
     */
    public String IgetXMLTemplate(boolean compressed)
        throws PrideTia.ICwServerException
    {
        try
        {
            return ((ReposCollaborationTemplate)this.baseCollaboration).getXMLTemplate(compressed);
        }
        catch(PrineVel.Exceptions.RepositoryException e)
        {
            // Repository failures are mapped to an ICwServerException that keeps the repository
            // message number. The same trailing 4, 0 values are used by every ICwServerException
            // in this class.
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Returns the stored synchronousity value for this collaboration template
     *
     * @return int the sync value
     */
    public int IgetSyncValue()
    {
        return ((ReposCollaborationTemplate)this.baseCollaboration).getSyncValue();
    }

    /**
     * Returns the structure version of this collaboration template
     *
     * @return String the structure version 
     */
    public String IgetStructureVersion()
    {
        // There is no null check here, unlike Iversion. A null structure version ends in a
        // NullPointerException.
        return ((ReposCollaborationTemplate)this.baseCollaboration).getStructureVersion().toString();
    }

    /**
     * Sets the structure version of this collaboration template
     *
     * @param version the structure version as a string
     */
    public void IsetStructureVersion(String version)
        throws PrideTia.ICwServerException
    {
        try
        {
            ((ReposCollaborationTemplate)this.baseCollaboration).setStructureVersion(version);
        }
        catch(PrineVel.Exceptions.RepositoryException e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Returns the name of this template
     *
     * @return String the name of this template
    */
    public String Iname()
    {
        return this.baseCollaboration.getEntityName();
    }

    /**
     * Sets the version of this template; an invalid version is ignored
     *
     * @param version the version as a string 
     */
    public final void Iversion(String version)
    {
        // Unlike the other setters, a version string that CxVersion rejects is silently dropped.
        // The old version stays in place, and the caller receives no error.
        try
        {
            this.baseCollaboration.setEntityVersion(new PrineVel.CxVersion(version));
            return;
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
        } 
    }

    /**
     * Compares the given version to the current version, 
     * which will always be found to be the same.
     *
     * @param version the version as a string to compare to
     * @return int the always-same value
     */
    public int IcompareVersionTo(String version)
    {
        // This always returns 0, whatever is passed in, including null. Callers therefore always
        // see the versions as equal.
        return 0;
    }

    /**
     * Reinitialize this object with it's own stored values
     *
     * @exception ICwServerException if error occurs
     */
    public void Ipopulate()
        throws PrideTia.ICwServerException
    {
        try
        {
            ((ReposCollaborationTemplate)this.baseCollaboration).populate();
        }
        catch(PrineVel.Exceptions.RepositoryException e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Save the data from this object to persistent storage. 
     *
     * @exception ICwServerException if error occurs during write
     */
    public void Isave()
        throws PrideTia.ICwServerException
    {
        try
        {
            // A ReposCollaboration is written in two steps: first its ReposBaseCollaboration data,
            // then its own data through write(true). Every other base collaboration is cast to
            // ReposCollaborationTemplate and written once.
            if (this.baseCollaboration instanceof ReposCollaboration)
            {
                // Write ReposBaseCollaboration
                this.baseCollaboration.write();

                // Write corresponding ReposCollaboration
                ((ReposCollaboration)this.baseCollaboration).write(true);
            }
            else
            {
                ((ReposCollaborationTemplate)this.baseCollaboration).write();
            }
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Saves this object and then writes the base collaboration
     * (and the associated collaboration, if any) again.
     *
     * @exception ICwServerException if an error occurs during the write
     */
    public void IsaveAll()
        throws PrideTia.ICwServerException
    {
        // save the object
        Isave();
        // Isave has already written everything by this point, so these writes repeat it. For a
        // template, the base write runs twice in total. For a ReposCollaboration, both the base
        // write and write(true) run twice.
        try
        {
            this.baseCollaboration.write();

            // Save the associated ReposCollaboration object
            if (this.baseCollaboration instanceof ReposCollaboration)
            {
                ((ReposCollaboration)this.baseCollaboration).write(true);
            }
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    /**
     * Creates and returns an empty business object reference 
     * with the input name
     *
     * @param busObjRefName the name of the bus object reference
     * @return a new business object reference
     * @exception ICxServerError if an error occurs during the creation of the reference
     */
    public PrideTia.IReposBusObjReference IcreateEmptyBusObjRef(java.lang.String _busObjRefName)
        throws PrideTia.ICxServerError
    {
        try
        {

            // create new object reference and activate it
            ReposBusinessObjectReference busObjRef = this.baseCollaboration.createEmptyBusObjRef(_busObjRefName);
            
            // The activated object is narrowed to the IDL interface so that the caller receives a
            // typed CORBA reference rather than the servant.
            PrideTia.IReposBusObjReference ibusObjRef = 
               PrideTia.IReposBusObjReferenceHelper.narrow(OrbObjActivator.registerObject(
                    new IdlReposBusObjReference(busObjRef)));
            return ibusObjRef;
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            // Activation failures and repository failures both reach the caller as ICxServerError
            // with code 0. The two cases can only be told apart by the message text.
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a busObjReference to this collaboration template
     *
     * @param IBusObjReference the object reference
     * @exception ICxServerError if an error occurs during the addition
     */
    public void IaddBusObjRef(IReposBusObjReference IBusObjReference)
        throws PrideTia.ICxServerError
    {
        try
        {
            // The incoming reference must belong to a servant active in the root POA. Any other
            // object is rejected by the POA exceptions below, and a servant of another class fails
            // the cast with a ClassCastException.
            IdlReposBusObjReference idlBusObjReference = (IdlReposBusObjReference)
                CxCorbaConfig.getRootPOA().
                    reference_to_servant(IBusObjReference);
            this.baseCollaboration.addBusObjReference(idlBusObjReference.
                getBusObjReference());
        }
        catch(org.omg.PortableServer.POAPackage.ObjectNotActive e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongAdapter e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongPolicy e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Retrieves an object reference with the input name
     *
     * @param busObjRefName   the name of the bus object reference to be retrieved. 
     * @return IReposBusObjRef object reference with the input name
     * @exception ICxServerError if the reference cannot be retrieved
     */
    public IReposBusObjReference IgetBusObjRef(String _busObjRefName)
        throws PrideTia.ICxServerError
    {
        try
        {
            // retrieve the reference and activate it
            ReposBusinessObjectReference busObjRef = 
                this.baseCollaboration.getSpecificBusinessObject(_busObjRefName);
            
            PrideTia.IReposBusObjReference ibusObjRef = 
               PrideTia.IReposBusObjReferenceHelper.narrow(OrbObjActivator.registerObject(
                    new IdlReposBusObjReference(busObjRef)));

            return ibusObjRef;
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Deletes the object reference with the input name
     *
     * @param busObjRefName the name of the bus object reference to be deleted
     * @param busObjType    the type of the business object
     * @exception ICxServerError if the object reference cannot be deleted
     */
    public void IdeleteBusObjRef(String _busObjRefName, String _busObjType)
        throws PrideTia.ICxServerError
    {
        try
        {
            // delete the reference
            this.baseCollaboration.deleteBusObjReference(_busObjRefName, _busObjType);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Gets and returns all business object references belonging    
     * to this collaboration template
     *
     * @return IReposBusObjRefEnum.  All the business object references
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs()
    {
        // The result stays null if activating any reference fails. The failure is only logged, so
        // the caller gets null rather than an exception, and references already activated in the
        // loop stay registered.
        IReposBusObjRefEnum busObjRefEnumeration = null;
        try
        {
            // Create an empty CxVector and add one reference at a time
            PrineVel.CxVector vectorIBusObjRef = new PrineVel.CxVector();
            Enumeration enumBusObjRef = this.baseCollaboration.getAllBusinessObjects();
            // Every reference gets its own newly activated servant on each call. Repeated calls
            // register new CORBA objects rather than reusing earlier ones.
            while (enumBusObjRef.hasMoreElements())
            {
                ReposBusinessObjectReference busObjRef = 
                    (ReposBusinessObjectReference) enumBusObjRef.nextElement();
                vectorIBusObjRef.addElement(IReposBusObjReferenceHelper.narrow(
                    OrbObjActivator.registerObject(new IdlReposBusObjReference(busObjRef))));
            }

            // create an enumeration for busObjRefVector
            Enumeration busObjRefVector = vectorIBusObjRef.elements();
            // The enumeration object handed back is itself a newly activated servant that wraps
            // the collected references. With no references, the caller gets an empty enumeration,
            // not null.
            busObjRefEnumeration = IReposBusObjRefEnumHelper.narrow(
                OrbObjActivator.registerObject(
                    new IdlReposBusObjRefEnum(busObjRefVector)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            CxContext.log.logMsg(e.getMessage());
        }
        return busObjRefEnumeration;
    }

    /**
     * Creates and returns an empty property with the input name
     *
     * @param propertyName the name of this property
     * @return IReposProperty the new property
     * @exception ICxServerError if an error occurs during creation
     */
    public IReposProperty IcreateEmptyProperty(String _propertyName)
        throws PrideTia.ICxServerError
    {
        try
        {
            String parentLabel = null;
            // The label names the kind of owner plus its quoted entity name. For a template called
            // Orders, the label is: Collaboration Template "Orders". Any non-template owner is
            // labelled Collaboration instead.
            if (this.baseCollaboration instanceof ReposCollaborationTemplate)
            {
                parentLabel = "Collaboration Template \"";
            }
            else
            {
                parentLabel = "Collaboration \"";
            }
            ReposProperty prop = this.baseCollaboration.createEmptyProperty(_propertyName, 
                                     parentLabel + this.baseCollaboration.getEntityName() + "\"");
            
            return IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
                    new IdlReposProperty(prop)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a property to this collaboration template
     *
     * @param property the new property to be added
     * @exception ICxServerError if an error occurs during the addition
     */
    public void IaddProperty(IReposProperty property)
        throws PrideTia.ICxServerError
    {
        try
        {
            // The property must be an IdlReposProperty servant active in the root POA, otherwise
            // one of the POA exceptions below is raised.
            IdlReposProperty idlReposProperty = (IdlReposProperty) 
                CxCorbaConfig.getRootPOA().reference_to_servant(property);
            this.baseCollaboration.addProperty(idlReposProperty.getReposProperty());
        }
        catch(org.omg.PortableServer.POAPackage.ObjectNotActive e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongAdapter e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongPolicy e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Deletes the property with the input name
     *
     * @param propertyName the name of the property to delete
     * @exception ICxServerError if an error occurs during deletion
     */
    public void IdeleteProperty(String _propertyName)
        throws PrideTia.ICxServerError
    {
        try
        {
            // delete the property
            this.baseCollaboration.deleteProperty(_propertyName);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Returns the property with the input name
     *
     * @param _propertyName  the name of the property to be returned
     * @return IProperty object reference with the input name
     * @exception ICxServerError if an error occurs during retrieval    
     */
    public IReposProperty IgetProperty(String _propertyName)
        throws PrideTia.ICxServerError
    {
        // Return property based on its name
        try
        {
            ReposProperty prop = this.baseCollaboration.getProperty(_propertyName);
            // A new servant is activated for the property on each call, even when the same name is
            // requested again.
            return IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
                    new IdlReposProperty(prop)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Get and returns all properties belonging to this collaboration template
     *
     * @return IPropEnum All the properties 
     */
    public IReposPropEnum IgetAllProperties()
    {
        // As with the references, an activation failure is only logged and the method returns
        // null. An empty property list gives an empty enumeration.
        IReposPropEnum propIterator = null;
        try
        {
            // create an empty CxVector and add one property at a time
            PrineVel.CxVector vectorProp = new PrineVel.CxVector();
            Enumeration enumProp = this.baseCollaboration.getAllProperties();
            while (enumProp.hasMoreElements())
            {
                ReposProperty prop = (ReposProperty) enumProp.nextElement();
                vectorProp.addElement(IReposPropertyHelper.narrow(
                    OrbObjActivator.registerObject(new IdlReposProperty(prop))));
            }

            // create an iterator for propVector
            Enumeration propVector = vectorProp.elements();

            propIterator = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(
                new IdlReposPropEnum(propVector)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            CxContext.log.logMsg(e.getMessage());
        }
        return propIterator;
    }

    /**
     * Creates and returns an empty scenario with the input name
     *
     * @param scenarioName the name of the new scenario to create
     * @return IScenario the new scenario
     * @exception ICxServerError if an error occurs during the creation
     */
    public IReposScenario IcreateEmptyScenario(String _scenarioName)
        throws org.omg.CORBA.SystemException, PrideTia.ICxServerError
    {
        try
        {
            return IReposScenarioHelper.narrow(OrbObjActivator.registerObject(
                new IdlReposScenario(this.baseCollaboration.createEmptyScenario(
                    _scenarioName))));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Adds a scenario to this collaboration template
     *
     * @param scenario the new scenario to be added
     * @exception ICxServerError if an error occurs during the addition
     */
    public void IaddScenario(IReposScenario scenario)
        throws org.omg.CORBA.SystemException, PrideTia.ICxServerError
    {
        try
        {
            // The scenario must be an IdlReposScenario servant active in the root POA, otherwise
            // one of the POA exceptions below is raised.
            IdlReposScenario idlReposScenario = (IdlReposScenario) 
                CxCorbaConfig.getRootPOA().reference_to_servant(scenario);
            this.baseCollaboration.addScenario(idlReposScenario.getReposScenario());
        }
        catch(org.omg.PortableServer.POAPackage.ObjectNotActive e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongAdapter e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(org.omg.PortableServer.POAPackage.WrongPolicy e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Deletes the scenario with the input    
     * name from this collaboration template
     *
     * @param scenarioName the name of the scenario to delete
     * @exception ICxServerError if an error occurs during the deletion
     */
    public void IdeleteScenario(String _scenarioName)
        throws org.omg.CORBA.SystemException, PrideTia.ICxServerError
    {
        try
        {
            // Deletion errors are passed back as ICxServerError with code 0.
            this.baseCollaboration.deleteScenario(_scenarioName);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Returns the scenario with the    
     * input name from this collaboration template
     *
     * @return IScenario The scenario with the input name
     * @exception ICxServerError if an error occurs during retrieval
     */
    public IReposScenario IgetScenario(String _scenarioName)
        throws org.omg.CORBA.SystemException, PrideTia.ICxServerError
    {
        try
        {
            // The scenario is looked up and activated in a single expression. A lookup failure
            // surfaces as an InterchangeExceptions before any activation happens.
            return IReposScenarioHelper.narrow(OrbObjActivator.registerObject(
                        new IdlReposScenario(this.baseCollaboration.getScenario(
                        _scenarioName))));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Returns all scenarios belonging to this collaboration template
     *
     * @return IScenarioIterator All scenarios of this collaboration template
     */
    public IReposScenarioEnum IgetAllScenarios()
        throws org.omg.CORBA.SystemException
    {
        // As with the references, an activation failure is only logged and the method returns
        // null. An empty scenario list gives an empty enumeration.
        IReposScenarioEnum scenIterator = null;
        try
        {
            // create an empty CxVector and add one scenario at a time
            PrineVel.CxVector vectorScen = new PrineVel.CxVector();
            Enumeration enumScen = this.baseCollaboration.getAllScenarios();
            while (enumScen.hasMoreElements())
            {
                ReposScenario scen = (ReposScenario) enumScen.nextElement();
                vectorScen.addElement(IReposScenarioHelper.narrow(
                    OrbObjActivator.registerObject(new IdlReposScenario(scen))));
            }

            // create an iterator for scenarioVector
            Enumeration scenarioVector = vectorScen.elements();
            scenIterator = IReposScenarioEnumHelper.narrow(OrbObjActivator.registerObject(
                new IdlReposScenarioEnum(scenarioVector)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            CxContext.log.logMsg(e.getMessage());
        }
        return scenIterator;
    }

    /**
     * Returns the name of the collaboration template
     *
     * @return String template name    
     */
    public String ItemplateName()
    {
        return baseCollaboration.getEntityName();
    }

    /**
     * Sets the name of the collaboration template
     *
     * @param value String collaboration template name    
     */
    public void ItemplateName(String value)
    {
        this.baseCollaboration.setEntityName(value);
    }

    /**
     * Returns the description of this collaboration template
     *
     * @return String  collaboration template description
     */
    public String Idescription()
    {
        // Null is passed through unchanged. The same pattern holds for the other string getters
        // below, which simply return the stored value.
        if (this.baseCollaboration.getDescription() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getDescription();
        }
    }

    /**
     * Sets the description of this collaboration template
     *
     * @param descr collaboration template description
     */
    public void Idescription(String _descr)
    {
        this.baseCollaboration.setDescription(_descr);
    }
    
    /**
     * Returns the installDate of this collaboration template
     *
     * @return  collaboration template installdate
     */
    public String IinstallDate()
    {
        if (this.baseCollaboration.getInstallDate() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getInstallDate();
        }
    }

    /**
     * Sets the installDate of this collaboration template
     *
     * @param installDate  The collaboration template installdate
     */
    public void IinstallDate(String _installDate)
    {
        this.baseCollaboration.setInstallDate(_installDate);
    }

    /**
     * Returns the max tran level of this collaboration template
     *
     * @return int the maxTranLevel of this collaboration template
     */
    public int ImaxTranLevel()
    {
        return this.baseCollaboration.getMaxTranLevel();
    }

    /**
     * Sets the maxTranLevel of this collaboration template
     *
     * @param maxTranLevel the maximum transaction level
     * of this collaboration template
     */
    public void ImaxTranLevel(int _maxTranLevel)
    {
        this.baseCollaboration.setMaxTranLevel(_maxTranLevel);
    }

    /**
     * Returns the creation time for this collaboration template
     *
     * @return String creation time for this collaboration template
     */
    public String IcreationTime()
    {
        if (this.baseCollaboration.getCreationTime() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getCreationTime();
        }
    }

    /**
     * Sets the creation time for this collaboration template
     *
     * @param creationTime the creation time
     */
    public void IcreationTime(String _creationTime)
    {
        this.baseCollaboration.setCreationTime(_creationTime);
    }

    /**
     * Returns the last modified time of this collaboration template
     *
     * @return String the last modified time of this collaboration template
     */
    public String IlastModified()
    {
        if (this.baseCollaboration.getLastModified() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getLastModified();
        }
    }

    /**
     * Sets the last modified time of this collaboration template
     *
     * @param lastModified the last modified time
     */
    public void IlastModified(String _lastModified)
    {
        this.baseCollaboration.setLastModified(_lastModified);
    }

    /**
     * Returns the start execution time of this collaboration template
     *
     * @return String start execution time
     */
    public String IstartExecutionTime()
    {
        if (this.baseCollaboration.getStartExecutionTime() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getStartExecutionTime();
        }
    }

    /**
     * Sets the start execution time of this collaboration template
     *
     * @param startExecutionTime the start execution time
     */
    public void IstartExecutionTime(String _startExecutionTime)
    {
        this.baseCollaboration.setStartExecutionTime(_startExecutionTime);
    }

    /**
     * Returns end execution time of this collaboration template
     *
     * @return String end execution time
     */
    public String IendExecutionTime()
    {
        if (this.baseCollaboration.getEndExecutionTime() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getEndExecutionTime();
        }
    }

    /**
     * Sets the end execution time of this collaboration template
     *
     * @param endExecutionTime the end execution time
     */
    public void IendExecutionTime(String _endExecutionTime)
    {
        this.baseCollaboration.setEndExecutionTime(_endExecutionTime);
    }

    /**
     * Returns the recurrence factor of this collaboration template
     *
     * @return String recurrence factor
     */
    public String IrecurrenceFactor()
    {
        if (this.baseCollaboration.getRecurrenceFactor() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getRecurrenceFactor();
        }
    }

    /**
     * Sets the recurrence factor of this collaboration template
     *
     * @param recurrenceFactor the recurrence factor
     */
    public void IrecurrenceFactor(String _recurrenceFactor)
    {
        this.baseCollaboration.setRecurrenceFactor(_recurrenceFactor);
    }

    /**
     * Returns the package name of this collaboration template
     *
     * @return String package name
     */
    public String IpackageName()
    {
        if (this.baseCollaboration.getPackageName() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getPackageName();
        }
    }

    /**
     * Sets the package name of this collaboration template
     *
     * @param packageName the package name
     */
    public void IpackageName(String _packageName)
    {
        this.baseCollaboration.setPackageName(_packageName);
    }

    /**
     * Returns parent of this collaboration template
     *
     * @return String  parent
     */
    public String Iparent()
    {
        if (this.baseCollaboration.getParent() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getParent();
        }
    }

    /**
     * Sets parent of this collaboration template
     *
     * @param parent the parent  to be assigned
     */
    public void Iparent(String _parent)
    {
        this.baseCollaboration.setParent(_parent);
    }

    /**
     * Retrieves the parent version of this collaboration template
     *
     * @return String parentVersion 
     */
    public String IparentVersion()
    {
        if (this.baseCollaboration.getParentVersion() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getParentVersion();
        }
    }

    /**
     * Sets the parent version of this collaboration template
     *
     * @param parentVersion the parent version
     */
    public void IparentVersion(String _parentVersion)
    {
        this.baseCollaboration.setParentVersion(_parentVersion);
    }

    /**
     * Returns the trace level of this collaboration template
     *
     * @return int the trace level
     */
    public int ItraceLevel()
    {
        return this.baseCollaboration.getTraceLevel();
    }

    /**
     * Sets the trace level of this collaboration template
     *
     * @param traceLevel the trace level to be assigned to this collaboration template
     */
    public void ItraceLevel(int _traceLevel)
    {
        this.baseCollaboration.setTraceLevel(_traceLevel);
    }

    /**
     * Returns the message recipient of this collaboration template
     *
     * @return String the message recipient
     */
    public String ImessageRecipient()
    {
        if (this.baseCollaboration.getMessageRecipient() == null)
        {
            return null;
        }
        else
        {
            return this.baseCollaboration.getMessageRecipient();
        }
    }

    /**
     * Sets the message recipient of this collaboration template
     *
     * @param messageRecipient the message recipient  
     */
    public void ImessageRecipient(String _messageRecipient)
    {
        this.baseCollaboration.setMessageRecipient(_messageRecipient);
    }

    /**
     * Clones this object and activates the clone object
     *
     * @param newName the new name to assign to the cloned object
     * @return IReposCollaborationTemplate the new clone object
     * @exception ICxServerError if an error occurs during cloning
     */
    public IReposCollaborationTemplate Iclone(String _newName)
        throws PrideTia.ICxServerError
    {
        try
        {
            // copyObject creates a separate template under the new name. The clone gets its own
            // wrapper and activation, and this object keeps its original collaboration.
            ReposCollaborationTemplate newCol = 
                ((ReposCollaborationTemplate)this.baseCollaboration).copyObject(_newName);

            return IReposCollaborationTemplateHelper.narrow(OrbObjActivator.registerObject(
                    new IdlReposCollaborationTemplate(newCol)));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            // Unlike the other ICxServerError mappings in this class, clone failures keep the
            // repository message number.
            throw new PrideTia.ICxServerError(e.getMessage(), 
                e.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Returns the base collaboration 
     *
     * @return ReposBaseCollaboration The base collaboration of this object
     */
    public ReposBaseCollaboration getBaseCollaboration()
    {
        return baseCollaboration;
    }

    /**
    * Sets the base collaboration of this object
     *
     * @param baseCollaboration the base collaboration 
     */
    public void setBaseCollaboration(ReposBaseCollaboration baseCollaboration)
    {
        // Replacing the base collaboration redirects every later call on this servant. A null here
        // makes nearly every I-method throw a NullPointerException.
        this.baseCollaboration = baseCollaboration;
    }

    /**
     * Validates collaboration template
     *
     * @return IStringEnumeration An iterator of validated 
     * collaboration template
     */
    public IStringEnumeration Icheck() 
        throws org.omg.CORBA.SystemException
    {
        // When activation fails, null is returned and the failure is only logged. No exception
        // reaches the caller.
        IStringEnumeration idence = null;
        try
        {
            Enumeration ence = ((ReposCollaborationTemplate)this.baseCollaboration).check();          
            idence = (IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(
                new IdlStringEnumeration(ence))));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            CxContext.log.logMsg(e.getMessage());
        }   
        return idence;
    }

    /**
     * Repopulates this template and compiles it.
     *
     * @return IStringEnumeration An iterator of validated collaboration template
     * @exception ICwServerException any error that occurs during the compile
     */
    public IStringEnumeration Icompile()
        throws PrideTia.ICwServerException
    {
        // The template is repopulated from its stored values before compiling, so the compile sees
        // the persisted state. Any unsaved changes made through the setters may be replaced by
        // that reload. If the populate fails, its exception propagates and nothing is compiled.
        Ipopulate();
        // compile() sits outside the try block. Only a failure to activate the result enumeration
        // is turned into an ICwServerException, and that one carries message number 0.
        Enumeration ence = ((ReposCollaborationTemplate)this.baseCollaboration).compile();
        IdlStringEnumeration itence = new IdlStringEnumeration(ence);
        try
        {
            IStringEnumeration iitence =
                (IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(itence)));
            return iitence;
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }

     /**
     * Negotiates the Tranlevel Values of this collaboration 
     * with the denoted connector.
     *
     * @param connectorName the connector
     * @return IRange The negotiated Tranlevel values in a new range
     * @exception ICxServerError if an error occurs during the negotiation
     */
    public IRange InegotiateTranRangeWithConn(String connectorName)
        throws PrideTia.ICxServerError
    {
        try
        {
            // The negotiated range from the collaboration is wrapped in an IdlRange and activated,
            // so each call returns a new range object.
            IdlRange range = new IdlRange(this.baseCollaboration.
                negotiateTranRangeWithConn(connectorName));
            return IRangeHelper.narrow(OrbObjActivator.registerObject(
                range));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }      
    }

    /**
     * Negotiates the Tranlevel Values of this collaboration
     * with the denoted collaborations.
     *
     * @param collabNames the collaborations
     * @return IRange The negotiated Tranlevel values in a new range
     * @exception ICxServerError if an error occurs during the negotiation
     */
    public IRange InegotiateTranRangeWithCollab(String collabNames)
        throws PrideTia.ICxServerError
    {
        try
        {
            // The argument is passed through exactly as received, a single String, to the
            // negotiation, and the result is activated as a new range.
            IdlRange range = new IdlRange(this.baseCollaboration.
                negotiateTranRangeWithCollab(collabNames));
            return IRangeHelper.narrow(OrbObjActivator.registerObject(
                range));
        }
        catch(PrineVel.Exceptions.CorbaActiveObjException e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
        catch(PrineVel.Exceptions.InterchangeExceptions e)
        {
            throw new PrideTia.ICxServerError(e.getMessage(), 0);
        }
    }

    /**
     * Version of the save function that can first mark this object
     * and all of its children as new
     *
     * @param isNew boolean: true to mark this object and its children as new before saving
     * @exception ICwServerException if an error occurs during the insert
     */
    public final void IsaveInsert(boolean isNew)
        throws PrideTia.ICwServerException
    {
        // When isNew is true, the whole tree is flagged as new before saving: the collaboration
        // itself, its properties, scenarios, business object references and each reference's
        // verbs. The write that follows then treats every one of them as a fresh record. When
        // isNew is false, the existing flags are left untouched.
        if(isNew)
        {
            // The else branch casts to ReposCollaboration, so any base collaboration that is not a
            // template must be a ReposCollaboration here. Any other subtype fails with a
            // ClassCastException.
            if (this.baseCollaboration instanceof ReposCollaborationTemplate)
            {
                ((ReposCollaborationTemplate)this.baseCollaboration).setIsNewObject(true);
            }
            else
            {
                ((ReposCollaboration)this.baseCollaboration).setIsNewObject(true);
            }
            
            Enumeration propEnum = this.baseCollaboration.getAllProperties();
            while (propEnum.hasMoreElements())
            {
                 ReposProperty property = (ReposProperty)propEnum.nextElement();
                 property.setIsNewObject(true);
            }
            Enumeration scenarioEnum = this.baseCollaboration.getAllScenarios();
            while (scenarioEnum.hasMoreElements())
            {
                 ReposScenario scenario = (ReposScenario)scenarioEnum.nextElement();
                 scenario.setIsNewObject(true);
            }
            Enumeration busEnum = this.baseCollaboration.getAllBusinessObjects();
            while (busEnum.hasMoreElements())
            {
                ReposBusinessObjectReference busObjectRef = 
                    (ReposBusinessObjectReference)busEnum.nextElement();
                busObjectRef.setIsNewObject(true);
                // Only reading the verbs can raise a RepositoryException in this loop. It stops
                // the marking partway through, so objects already visited stay flagged as new, and
                // nothing is saved.
                try
                {
                    Enumeration verbEnum = busObjectRef.getAllVerbs();
                    while (verbEnum.hasMoreElements())
                    {
                        ReposVerb reposVerb =
                            (ReposVerb)verbEnum.nextElement();
                        reposVerb.setIsNewObject(true);
                    }
                }
                catch(RepositoryException e)
                {
                    throw new PrideTia.ICwServerException(e.getMessage(),
                        e.getExceptionObject().getMsgNumber(), 4, 0);
                }
            }
        }
        try
        {
            // The save runs whether or not isNew was set. Any failure from Isave is rethrown with
            // message number 0, so the caller no longer sees the original message number, only the
            // text.
            Isave();
        }
        catch(PrideTia.ICwServerException e)
        {
            // The original message number is replaced by 0 here, while the text and the trailing
            // 4, 0 values are kept.
            throw new PrideTia.ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Deletes the CLM files for this template
     *
     * @exception ICwServerException if an error occurs during the deletion
     */
    public void IdeleteCLMFile()
        throws PrideTia.ICwServerException
    {
        try
        {
            ((ReposCollaborationTemplate)this.baseCollaboration).deleteClmFiles();
        }
        catch(PrineVel.Exceptions.RepositoryException e)
        {
            throw new PrideTia.ICwServerException(e.getMessage(),
                e.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }
    
    /**
     * Generates a String BusinessObject reference to be used to reference business objects in 
     * a cdl file
     *
     * @param varName should be the same name used in the collaboration
     * @param objName should be the name of the business object reference in the collaboration
     * @return String
    */
    public String IgenBusObjReference(String varName, String objName)
    {
        // Generate String name
        String returnstr = "BusObj  " + varName + "BusObj" + " = new BusObj(\"" + objName + "\");"; 
        // With varName order and objName Order, this yields: BusObj  orderBusObj = new
        // BusObj("Order"); Note that there are two spaces after the first BusObj. Neither argument
        // is escaped, so a quote in objName ends up inside the generated literal as is.
        return returnstr; 
    }

public static final String copyrights = 
"Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
