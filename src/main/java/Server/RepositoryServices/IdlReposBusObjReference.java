/*
 * CORBA servant exposing one repository business-object reference to remote clients, forwarding
 * every interface call to the ReposBusinessObjectReference it holds. Properties and verbs going
 * out are wrapped in newly built IdlReposProperty or IdlReposBusObjSpecVerb servants, registered
 * through OrbObjActivator and narrowed to IDL references. Incoming IDL references go the other
 * way, resolved through the root POA back to local servants so their repository objects can be
 * passed on. Checked exceptions from the repository and the POA are rethrown as ICxServerError
 * with code 0. The held reference must be set, by constructor or setBusObjReference, before any
 * interface method runs, since no method checks it for null.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxVector;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReferencePOA;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposBusObjSpecVerbHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposVerbEnum;
import PrideTia.IReposVerbEnumHelper;
import PrideTia.MapsAssociated;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * CORBA servant for the IReposBusObjReference interface. All calls are
 * delegated to a ReposBusinessObjectReference object.
 */

public class IdlReposBusObjReference extends IReposBusObjReferencePOA {
    /**
     * Copyrights
     */

    public static final String copyrights = "Licensed Material - Property of IBM "
            + "IBM(R) ValreDor(R) Servers(R) "
            + "Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - "
            + "All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    /**
     * Leaves busObjReference null, so setBusObjReference must be called before any interface
     * method, or each of them throws NullPointerException.
     */
    public IdlReposBusObjReference() {
    }

    public IdlReposBusObjReference(ReposBusinessObjectReference inReference) {
        busObjReference = inReference;
    }

    /*
     * Create an empty property, the developer must set the values.
     */
    public final IReposProperty IcreateEmptyProperty(String inPropDataType)
            throws ICxServerError {
        // The empty property is built with the reference's own message prefix, then wrapped,
        // registered as a new servant and narrowed; every call registers a separate servant.
        try {
            // Create IDL props
            return IReposPropertyHelper.narrow(OrbObjActivator
                    .registerObject(new IdlReposProperty(busObjReference
                            .createEmptyProperty(inPropDataType,
                                    busObjReference.getMsgPrefix()))));
        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Add a property to this object
     */
    public final void IaddProperty(IReposProperty inProperty)
            throws ICxServerError, org.omg.CORBA.SystemException {
        // Maps the client's object reference back to the local servant, which only resolves for an
        // object active in the root POA of this process, such as one returned by
        // IcreateEmptyProperty or IgetProperty; otherwise ObjectNotActive or WrongAdapter is
        // mapped to ICxServerError below.
        try {
            // The cast expects an IdlReposProperty servant; a servant of another class fails with
            // an unchecked ClassCastException rather than ICxServerError.
            IdlReposProperty reposProperty = (IdlReposProperty) CxCorbaConfig
                    .getRootPOA().reference_to_servant(inProperty);
            busObjReference.addProperty(reposProperty.getReposProperty());
        } catch (ObjectNotActive ona) {
            throw new ICxServerError(ona.getMessage(), 0);
        } catch (WrongAdapter wa) {
            throw new ICxServerError(wa.getMessage(), 0);
        } catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Get a specific property of this object
     */
    public final IReposProperty IgetProperty(String inPropName)
            throws ICxServerError, org.omg.CORBA.SystemException {
        // Each lookup wraps the found property in a fresh servant, so asking twice for the same
        // name yields two distinct IDL references.
        try {
            IReposProperty reposProperty = IReposPropertyHelper
                    .narrow(OrbObjActivator.registerObject(new IdlReposProperty(
                            busObjReference.getProperty(inPropName))));
            return reposProperty;

        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Delete a property from this object
     */
    public final void IdeleteProperty(String inPropName) throws ICxServerError,
            org.omg.CORBA.SystemException {
        try {
            busObjReference.deleteProperty(inPropName);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Get all the properties of this object
     */
    public final IReposPropEnum IgetAllProperties() throws ICxServerError,
            org.omg.CORBA.SystemException {
        CxVector tempVector = null;
        IdlReposPropEnum idlPropEnum = null;
        tempVector = new CxVector();

        // Fetched before the try block, and only CorbaActiveObjException is handled for this
        // method.
        Enumeration reposPropEnum = busObjReference.getAllProperties();

        try {
            // Each element is cast to ReposProperty, wrapped, registered and collected in
            // enumeration order; with no properties the loop is skipped and the client still gets
            // a registered, empty enumeration.
            while (reposPropEnum.hasMoreElements()) {
                tempVector.addElement(IReposPropertyHelper.narrow(OrbObjActivator
                        .registerObject(new IdlReposProperty((ReposProperty) reposPropEnum
                                .nextElement()))));
            }

            // Do the wrapping
            idlPropEnum = new IdlReposPropEnum(tempVector.elements());

            // The enumeration wrapper is registered as its own servant, so the client walks a
            // remote iterator whose elements are the property references registered in the loop
            // above.
            IReposPropEnum returnPropEnum = IReposPropEnumHelper
                    .narrow(OrbObjActivator.registerObject(idlPropEnum));

            return returnPropEnum;

        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        }

    }

    /*
     * Create a verb and add it to this object.
     */
    public final void IcreateVerb(String inVerb) throws ICxServerError {
        try {
            // createVerb only builds the verb and addVerb attaches it to this object, unlike
            // IcreateEmptyVerb, which returns a verb without adding it.
            ReposVerb rVerb = busObjReference.createVerb(inVerb);
            busObjReference.addVerb(rVerb);
        } catch (RepositoryException re) {
            // Only RepositoryException is caught here; other failures from createVerb or addVerb
            // are not mapped to ICxServerError.
            throw new ICxServerError(re.getMessage(), 0);
        }
    }

    /*
     * Create a verb. The developer must set the values.
     */
    public final IReposBusObjSpecVerb IcreateEmptyVerb(String inVerb)
            throws ICxServerError {
        // The verb is created but not attached; the client must fill in its values and pass it
        // back through IaddVerb for it to belong to this object.
        try {
            // Create IDL verbs
            return IReposBusObjSpecVerbHelper.narrow(OrbObjActivator
                    .registerObject(new IdlReposBusObjSpecVerb(busObjReference.createVerb(inVerb))));
        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Get a specific verb for this object
     */
    public final IReposBusObjSpecVerb IgetVerb(String inVerbName)
            throws ICxServerError {
        try {
            return IReposBusObjSpecVerbHelper.narrow(OrbObjActivator
                    .registerObject(new IdlReposBusObjSpecVerb(
                            busObjReference.getVerb(inVerbName))));

        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Add a verb to this object
     */
    public final void IaddVerb(IReposBusObjSpecVerb inVerb)
            throws ICxServerError, org.omg.CORBA.SystemException {
        try {
            // Same root POA lookup as IaddProperty: the reference must belong to an
            // IdlReposBusObjSpecVerb servant active in this process, such as one from
            // IcreateEmptyVerb or IgetVerb.
            IdlReposBusObjSpecVerb busObjSpecVerb = 
                (IdlReposBusObjSpecVerb) CxCorbaConfig.getRootPOA().
                	reference_to_servant(inVerb);

            busObjReference.addVerb(busObjSpecVerb.getReposVerb());

        } catch (ObjectNotActive ona) {
            throw new ICxServerError(ona.getMessage(), 0);
        } catch (WrongAdapter wa) {
            throw new ICxServerError(wa.getMessage(), 0);
        } catch (WrongPolicy wp) {
            throw new ICxServerError(wp.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }

    }

    /*
     * Delete a verb from this object
     */
    public final void IdeleteVerb(String inVerbName) throws ICxServerError,
            org.omg.CORBA.SystemException {
        try {
            busObjReference.deleteVerb(inVerbName);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Get all the verbs of this object
     */
    public final IReposVerbEnum IgetAllVerbs() throws ICxServerError {
        CxVector tmpVector = null;
        Enumeration vEnum = null;
        IdlReposVerbEnum reposVerbMapEnum = null;

        try {
            tmpVector = new CxVector();
            // Unlike IgetAllProperties, the enumeration is fetched inside the try block, so
            // InterchangeExceptions raised while listing or wrapping verbs are also mapped to
            // ICxServerError.
            vEnum = busObjReference.getAllVerbs();

            while (vEnum.hasMoreElements()) {
                // Each element is cast to ReposVerb and registered as its own servant; the
                // collected references back the returned remote enumeration, which is empty when
                // the object has no verbs.
                tmpVector.addElement(IReposBusObjSpecVerbHelper
                        .narrow(OrbObjActivator.registerObject(new IdlReposBusObjSpecVerb(
                                (ReposVerb) vEnum.nextElement()))));
            }

            // Do the wrapping
            reposVerbMapEnum = new IdlReposVerbEnum(tmpVector.elements());

            IReposVerbEnum returnVerbEnum = IReposVerbEnumHelper.
                narrow(OrbObjActivator.registerObject(reposVerbMapEnum));

            return returnVerbEnum;

        } catch (CorbaActiveObjException cae) {
            throw new ICxServerError(cae.getMessage(), 0);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }

    }

    /*
     * Return the Business Object Name represented by busObjReference
     */
    public final String IbusObjName() {
        return busObjReference.getBusObjName();
    }

    /*
     * Set the Business Object Name for the busObjReference
     */
    public final void IbusObjName(String inBusObjName) {
        busObjReference.setBusObjName(inBusObjName);
    }

    /*
     * Return the connector Name represented by busObjReference
     */
    public final String IconnectorName() {
        // Both branches return the getter's value, so a null connector name reaches the client as
        // null; the getter is called twice.
        if (busObjReference.getConnectorName() == null)
            return null;
        else
            return busObjReference.getConnectorName();
    }

    /*
     * Set the Connector Name for the busObjReference
     */
    public final void IconnectorName(String inConnectorName) {
        busObjReference.setConnectorName(inConnectorName);
    }

    /*
     * Return the Business Object Type represented by busObjReference
     */
    public final String IbusObjType() {
        return busObjReference.getBusObjType();
    }

    /*
     * Set the Business Object Type for the busObjReference
     */
    public final void IbusObjType(String inBusObjType) {
        busObjReference.setBusObjType(inBusObjType);
    }

    /*
     * Return the bindingRule represented by busObjReference
     */
    public final String IbindingRule() throws org.omg.CORBA.SystemException {
        return busObjReference.getBindingRule();
    }

    /*
     * Set the binding rule for the busObjReference
     */
    public final void IbindingRule(String inRootBindingName)
            throws org.omg.CORBA.SystemException {
        // The argument is stored as the binding rule; IbindingRule() returns whatever was set
        // here.
        busObjReference.setBindingRule(inRootBindingName);
    }

    /*
     * Return the required flag the busObjReference
     */
    public final boolean IisRequired() {
        return busObjReference.getIsRequired();
    }

    /*
     * Set the required flag for the busObjReference
     */
    public final void IisRequired(boolean inRequired) {
        busObjReference.setIsRequired(inRequired);
    }

    /*
     * Return the configured flag the busObjReference
     */
    public final boolean IisConfigured() {
        return busObjReference.getIsConfigured();
    }

    /*
     * Set the configured flag for the busObjReference
     */
    public final void IisConfigured(boolean inConfigured) {
        busObjReference.setIsConfigured(inConfigured);
    }

    /*
     * Return the remote port represented by busObjReference
     */
    public final String IremotePortName() {
        return busObjReference.getRemotePortName();
    }

    /*
     * Set the remoteport for the busObjReference
     */
    public final void IremotePortName(String remotePortName) {
        busObjReference.setRemotePortName(remotePortName);
    }

    /**
     * The map associations are handed to the repository object unchanged; its
     * InterchangeExceptions become ICxServerError with code 0.
     */
    public void IaddMaps(MapsAssociated[] maps) throws ICxServerError {
        try {
            busObjReference.addMaps(maps);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /**
     * Removes the given map associations from the repository object, with the same error mapping
     * as IaddMaps.
     */
    public void IdeleteMaps(MapsAssociated[] map) throws ICxServerError {
        try {
            busObjReference.deleteMaps(map);
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /**
     * Returns the repository object's array directly to the caller, without copying it here.
     */
    public MapsAssociated[] IgetMaps() throws ICxServerError {
        try {
            return busObjReference.getMaps();
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /**
     * Clears every map association through the repository object in one call, with the same error
     * mapping as the other map methods.
     */
    public void IdeleteAllMaps() throws ICxServerError {
        try {
            busObjReference.deleteAllMaps();
        } catch (InterchangeExceptions ie) {
            throw new ICxServerError(ie.getMessage(), 0);
        }
    }

    /*
     * Get the reference to the repository object
     */
    public ReposBusinessObjectReference getBusObjReference() {
        // Gives local server code the wrapped repository object without going through CORBA.
        return busObjReference;
    }

    /*
     * Set the reference to the repository object
     */
    public void setBusObjReference(ReposBusinessObjectReference inBusObjReference) {
        // Replaces the wrapped repository object; servants handed out earlier keep the property or
        // verb objects they were built with.
        busObjReference = inBusObjReference;
    }

    /**
     * Business Object Reference representing this object.
     */
    private ReposBusinessObjectReference busObjReference;
}
