/*
 * Serves a ReposScenario to CORBA clients, forwarding name, version and description calls to it
 * and wrapping the properties and model scenario it returns in new servants. Each returned object
 * is built as an IdlReposProperty or IdlModelScenario, registered through
 * OrbObjActivator.registerObject and narrowed to its IDL type. IaddProperty goes the other way,
 * resolving a client reference back to its servant through the root POA. Most failures become
 * ICxServerError with code 0, but IgetAllProperties and IcreateEmptyModelScenario log the error
 * and return null instead.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IModelScenario;
import PrideTia.IModelScenarioHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposScenarioPOA;

import Model.IdlModelScenario;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlReposScenario extends IReposScenarioPOA {

  //IDL constructors
  public IdlReposScenario()
    throws SystemException
  {
    // Leaves the scenario null, so setReposScenario must be called before the IDL methods that
    // dereference it.
    super();
  }

  public IdlReposScenario(ReposScenario reposScenario)
    throws SystemException
  {
    super();
    this.reposScenario = reposScenario;
  }

  public final String Iname()
  {
    return reposScenario.getEntityName();
  }

  public final String Iversion()
  {
    return reposScenario.getVersion();
  }

  public final void Iversion(String version)
  {
    // Any InterchangeExceptions from building or setting the version is discarded, so the client
    // gets no error either way.
    try {
      reposScenario.setEntityVersion(new CxVersion(version));
    }
    catch (InterchangeExceptions e) {
    }
  }

  public final String Idescription()
  {
    return reposScenario.getDescription();
  }

  public final void Idescription(String description)
  {
    reposScenario.setDescription(description);
  }

  public final String Icontent()
  {
    return null;
  }

  public final void Icontent(String content)
  {
  }

  //IDL interface methods
  public final IReposProperty IcreateEmptyProperty(String name)
    throws SystemException, ICxServerError
  {
    IReposProperty property = null;
    try {
      // The property is created with the scenario's message prefix, wrapped in a servant and
      // registered; the client receives the narrowed reference.
      property = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
        new IdlReposProperty(reposScenario.createEmptyProperty(name,
          reposScenario.getMsgPrefix()))));
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (InterchangeExceptions e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    return property;
  }

  public final void IaddProperty(IReposProperty property)
    throws ICxServerError
  {
    try {
      // The reference must resolve, through the root POA, to an active IdlReposProperty servant;
      // POA lookup failures are turned into ICxServerError.
      IdlReposProperty prop =
        (IdlReposProperty)CxCorbaConfig.getRootPOA().reference_to_servant(property);
      reposScenario.addProperty(prop.getReposProperty());
    }
    catch (ObjectNotActive e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (WrongAdapter e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (WrongPolicy e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (InterchangeExceptions e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public final void IdeleteProperty(String propertyName)
    throws ICxServerError
  {
    try {
      reposScenario.deleteProperty(propertyName);
    }
    catch (InterchangeExceptions e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public final IReposProperty IgetProperty(String propertyName)
    throws SystemException, ICxServerError
  {
    IReposProperty irp = null;
    try {
      // A new servant is registered on every call, so fetching the same property twice gives two
      // distinct object references.
      irp = IReposPropertyHelper.narrow(OrbObjActivator.registerObject(
        new IdlReposProperty(reposScenario.getProperty(propertyName))));
    }
    catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (InterchangeExceptions e) {
      throw new ICxServerError(e.getMessage(), 0);
    }
    return irp;
  }

  public final IReposPropEnum IgetAllProperties()
    throws SystemException
  {
    IReposPropEnum irpe = null;
    CxVector vector = new CxVector();
    Enumeration e = reposScenario.getAllProperties();
    try {
      // Each property is wrapped and registered before the enumeration servant is built, so the
      // client walks CORBA references rather than repository objects.
      while (e.hasMoreElements()) {
        vector.addElement(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty((ReposProperty)
          e.nextElement()))));
      }
      irpe = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(
        new IdlReposPropEnum(vector.elements())));
    }
    catch (CorbaActiveObjException ex) {
      // A registration failure is only logged. irpe stays null and the client receives null, even
      // if some properties were already registered.
      CxContext.log.logMsg(ex.getMessage());
    }
    return irpe;
  }

  //utility methods
  public final ReposScenario getReposScenario()
  {
    return reposScenario;
  }

  public final void setReposScenario(ReposScenario newReposScenario)
  {
    this.reposScenario = newReposScenario;
  }

  private ReposScenario reposScenario;

  /**
   * Create an empty modelscenario
   * @return IModelScenario
   */
  public IModelScenario  IcreateEmptyModelScenario()
  {
    IModelScenario irms = null;
    try {
      irms = IModelScenarioHelper.narrow(OrbObjActivator.registerObject(
          new IdlModelScenario(reposScenario.createEmptyModelScenario()))
          );
    }
    catch (CorbaActiveObjException e) {
      // As in IgetAllProperties, a registration failure is logged and null is returned instead of
      // an error.
      CxContext.log.logMsg(e.getMessage());
    }
  return irms;
  }

  public IModelScenario IgetModelScenario()
              throws ICxServerError
  {
    try {
      // Unlike IcreateEmptyModelScenario, failures here reach the client as ICxServerError.
      return IModelScenarioHelper.narrow(OrbObjActivator.registerObject(
          new IdlModelScenario(reposScenario.getModelScenario())));

    } catch (CorbaActiveObjException e) {
      throw new ICxServerError(e.getMessage(),0);
    } catch (InterchangeExceptions e) {
      throw new ICxServerError(e.getMessage(),0);
    }
  }

    public static final String copyrights =
        "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

}
