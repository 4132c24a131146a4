/*
 * Serves a native map DLM over CORBA by wrapping a ReposDLM delegate. The constructors either wrap
 * an existing delegate, create one and fill it from a NativeMapDLMInfo, or retrieve one by name
 * and version. Attribute getters and setters forward to the delegate, returning fallbacks or doing
 * nothing when it is null. IsetDLMInfo writes the flat NativeMapDLMInfo struct into the delegate,
 * including one named DLM method with its input (usage 1) and output (usage 2) parameter
 * references, and IgetDLMInfo and IgetInstanceAttributes rebuild that struct from it. Properties
 * and parameters go out as CORBA references by registering new servants through OrbObjActivator,
 * and references passed back in are mapped to their servants through the root POA.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.DlmId;
import PrideTia.ICxServerError;
import PrideTia.IReposNativeMapDLMInfoPOA;
import PrideTia.IReposNativeMapDLMParm;
import PrideTia.IReposNativeMapDLMParmHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.NativeMapId;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlReposNativeMapDLMInfo extends IReposNativeMapDLMInfoPOA
{

public static final String copyrights = 
"Licensed Material - Property of IBM " +
"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
"US Government Users Restricted Rights -" +
" Use, duplication or" + 
"disclosure restricted by GSA ADP Schedule" +
" Contract with IBM Corp.";

    /**
     * The ReposDLM that every call forwards to, set only by the constructors; the getters and
     * setters check it for null, while the property, parameter, save and delete calls use it
     * directly.
     */
    private ReposDLM delegate;

  /**
   * Instance constructor. Allows this interface to
   * be associated with an existing DLM object.
   * 
   * @param object - the already existing object.
   */
  public IdlReposNativeMapDLMInfo(ReposDLM object)
  {
    delegate = object;
  }

  /**
   * Instance constructor. Accepts a NativeMapDLMInfo
   * object to aid in object initialization.
   * 
   * @param mapDLMInfo - NativeMapDLMInfo object
   */
  public IdlReposNativeMapDLMInfo(NativeMapDLMInfo mapDLMInfo) throws ICxServerError
  {
    try
    {
      // The new delegate gets "Native Map " plus the DLM name as its description, e.g. "Native Map
      // Orders" for name Orders; a RepositoryException is rethrown with its message number.
      delegate = new ReposDLM(mapDLMInfo.dlm.name,mapDLMInfo.dlm.version,"Native Map " + mapDLMInfo.dlm.name);
    }
    catch(RepositoryException e)
    {
      throw new ICxServerError(e.getMessage(),(e.getExceptionObject()).getMsgNumber());
    }
    // Must run after the delegate exists, because IsetDLMInfo writes every present field into it,
    // including the DLM method and its parameter references.
    IsetInstanceAttributes(mapDLMInfo);
  }

  /**
   * Instance constructor. Retrieves the DLM identified
   * by the given NativeMapId.
   * 
   * @param dlmId - NativeMapId object
   */
  public IdlReposNativeMapDLMInfo(NativeMapId dlmId) throws ICxServerError
  {
    try
    {
      // The ReposDLM built here serves only to call retrieve, whose result, the stored DLM for
      // that name and version, becomes the delegate.
      delegate=new ReposDLM("Native Map " + dlmId.name).retrieve(dlmId.name,dlmId.version);
    }
    catch(InterchangeExceptions e)
    {
      throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

    /**
     * Simply runs IsetDLMInfo, so it accepts the same partial input and skips the same null
     * fields.
     */
    public void IsetInstanceAttributes(NativeMapDLMInfo mapDLMInfo) throws ICxServerError
    {
        this.IsetDLMInfo(mapDLMInfo);
    }

  /**
   * Returns null when there is no delegate; otherwise the parameter arrays come from
   * createParmArray for the named method.
   */
  public NativeMapDLMInfo IgetInstanceAttributes(String methodName)
  {
    if (delegate == null)
    {
      return(null);
    }
      // The DLM id pairs the current entity name with the version in string form; the two arrays
      // are the input (usage 1) and output (usage 2) references of methodName, empty when that
      // method cannot be found.
      return new NativeMapDLMInfo(new DlmId(IgetName(),delegate.getEntityVersion().toString()),
              delegate.getIsFrozen(),
                              delegate.getDescription(),
                              delegate.getOwnerType(),
                              delegate.getCreationDate(),
                              delegate.getLastModified(),
                              delegate.getTraceLevel(),
                              delegate.getIsCompiled(),
                              delegate.getClassPath(),methodName,createParmArray(methodName,1),
                              createParmArray(methodName,2));
  }

  public void IsetName(String name) throws ICxServerError
  {
      // A null name leaves the current entity name unchanged.
      if(name!= null)
      {
          delegate.setEntityName(name);
      }
  }

  public String IgetName()
  {
    // Like every getter here, a missing delegate yields a fallback rather than an exception: null
    // for strings, false for flags and -1 for ints.
    if (delegate == null)
    {
      return(null);
    }
    return(delegate.getEntityName());
  }

  public String IgetVersion()
  {
    if (delegate == null)
    {
      return(null);
    }
    // The version is returned in string form, the same form IsetVersion parses back through
    // CxVersion.
    return(delegate.getEntityVersion().toString());
  }

  public void IsetVersion(String version) throws ICxServerError
  {
    try
    {
         if(delegate != null)
        {
            // The string is parsed into a CxVersion; an InterchangeExceptions from parsing or
            // setting is rethrown as ICxServerError with its message number, and with no delegate
            // nothing happens.
            delegate.setEntityVersion(new CxVersion(version));
        }
    }
    catch(InterchangeExceptions e)
    {
      throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public boolean IgetIsFrozen()
  {
    if (delegate == null)
    {
      return(false);
    }
    return(delegate.getIsFrozen());
  }

  public void IsetIsFrozen(boolean isFrozen)
  {
    // Like every setter here, a call made while there is no delegate is silently dropped.
    if(delegate != null)
    {
        delegate.setIsFrozen(isFrozen);
    }
  }

  public String IgetDescription()
  {
    if (delegate == null)
    {
      return(null);
    }
    return(delegate.getDescription());
  }

  public void IsetDescription(String description)
  {
    if(delegate != null)
    {
        delegate.setDescription(description);
    }
  }

  public int IgetOwnerType()
  {
    if (delegate == null)
    {
      return(-1);
    }
    return(delegate.getOwnerType());
  }

  public void IsetOwnerType(int ownerType)
  {
    if(delegate != null)
    {
        delegate.setOwnerType(ownerType);
    }
  }

  public String IgetCreationDate()
  {
    if (delegate == null)
    {
      return(null);
    }
    return(delegate.getCreationDate());
  }

  public void IsetCreationDate(String creationDate)
  {
    if(delegate != null)
    {
        delegate.setCreationDate(creationDate);
    }
  }

  public String IgetLastModified()
  {
    if (delegate == null)
    {
      return(null);
    }
    return(delegate.getLastModified());
  }

  public void IsetLastModified(String lastModified)
  {
    if(delegate != null)
    {
        delegate.setLastModified(lastModified);
    }
  }

  public int IgetTraceLevel()
  {
    if (delegate == null)
    {
      return(-1);
    }
    return(delegate.getTraceLevel());
  }

  public void IsetTraceLevel(int traceLevel)
  {
    if(delegate != null)
    {
        delegate.setTraceLevel(traceLevel);
    }
  }

  public boolean IgetIsCompiled()
  {
    if (delegate == null)
    {
      return(false);
    }
    return(delegate.getIsCompiled());
  }

  public void IsetIsCompiled(boolean isCompiled)
  {
    if(delegate != null)
    {
        delegate.setIsCompiled(isCompiled);
    }
  }

  public String IgetClassPath()
  {
    if (delegate == null)
    {
      return(null);
    }
    return(delegate.getClassPath());
  }

  public void IsetClassPath(String classPath)
  {
    if(delegate != null)
    {
        delegate.setClassPath(classPath);
    }
  }

  public IReposProperty IcreateEmptyProperty(String name) throws ICxServerError
  {
    try
    {
      // The new property is labelled with the owning DLM, e.g. Native Map (DLM) "Orders" for a DLM
      // named Orders, then wrapped in a servant, registered and narrowed so the caller gets a
      // remote reference; both failure kinds map to code 0.
      return(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(delegate.createEmptyProperty(name,
                                                             "Native Map (DLM) " +
                                                             "\"" + 
                                                             delegate.getEntityName() + 
                                                             "\""))))); 
    }
    catch(CorbaActiveObjException e)
    {
      throw new ICxServerError(e.getMessage(),0);
    }
    catch(InterchangeExceptions e)
    {
      throw new ICxServerError(e.getMessage(),0);
    }
  }

  public void IaddProperty(IReposProperty prop) throws ICxServerError
  {
    try
    {
        // reference_to_servant finds the local servant behind the reference in the root POA; it is
        // cast to IdlReposProperty, and its wrapped ReposProperty is what the delegate adds. POA
        // lookup failures map to code 0.
        IdlReposProperty idlProp=(IdlReposProperty)CxCorbaConfig.getRootPOA().reference_to_servant(prop);
        delegate.addProperty(idlProp.getReposProperty());
    }
    catch(ObjectNotActive e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongAdapter e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongPolicy e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
  }

  public void IdeleteProperty(String name) throws ICxServerError
  {
    try
    {
        // Deletion is by property name; any repository failure becomes ICxServerError with code 0.
        delegate.deleteProperty(name);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
  }

  public IReposProperty IgetProperty(String name) throws ICxServerError
  {
    try
    {
        // Each call wraps the stored property in a new IdlReposProperty servant and registers it
        // before narrowing.
        return(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(delegate.getProperty(name)))));
    }
    catch(SystemException e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(CorbaActiveObjException e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
  }

  public IReposPropEnum IgetAllProperties()
  {

      // Stays null and is returned when registration fails; that failure is only logged.
      IReposPropEnum iProperties= null;
      try
      {
          Vector iPropVec = new Vector();
          Enumeration iProps = delegate.getAllProperties();
          while (iProps.hasMoreElements())
          {
              // Each ReposProperty from the delegate gets its own registered servant, added to the
              // Vector in enumeration order.
              iPropVec.addElement(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty((ReposProperty) iProps.nextElement()))));
          }
          // The enumeration over the collected references is itself wrapped in an IdlReposPropEnum
          // servant and returned as one remote reference.
          return(IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposPropEnum(iPropVec.elements()))));
      }
      catch(CorbaActiveObjException e)
      {
          CxContext.log.logMsg(e.getMessage());
      }
      return (iProperties);
  }

  public void IsetDLMInfo(NativeMapDLMInfo mapDLMInfo)throws ICxServerError
  {
    // copies each field that is present; missing optional fields are skipped
    try
    {
        // Null input or a null dlm id leaves the delegate untouched.
        if(mapDLMInfo != null && mapDLMInfo.dlm != null)
        {
            // Name and version are applied only together; if either is null, both current values
            // are kept.
            if(mapDLMInfo.dlm.name!= null && mapDLMInfo.dlm.version != null)
            {
                delegate.setupDLM(mapDLMInfo.dlm.name,mapDLMInfo.dlm.version);
            }
            // Primitive fields cannot be null, so isFrozen, ownerType, traceLevel and isCompiled
            // are always copied, overwriting the current values.
            delegate.setIsFrozen(mapDLMInfo.isFrozen);
            if(mapDLMInfo.description != null)
            {
                delegate.setDescription(mapDLMInfo.description);
            }
            
            delegate.setOwnerType(mapDLMInfo.ownerType);
            if(mapDLMInfo.creationDate != null)
            {
               delegate.setCreationDate(mapDLMInfo.creationDate);
            }
            if(mapDLMInfo.lastModified != null)
            {
                delegate.setLastModified(mapDLMInfo.lastModified);
            }
            delegate.setTraceLevel(mapDLMInfo.traceLevel);
            delegate.setIsCompiled(mapDLMInfo.isCompiled);
            if(mapDLMInfo.classPath != null)
            {
                delegate.setClassPath(mapDLMInfo.classPath);
            }
            
            if( mapDLMInfo.methodName != null )
            {
                // The method is created and added before its parameters, because setInputParms and
                // setOutputParms look it up by name through getDLMMethod.
                ReposDLMMethod method = delegate.createEmptyDLMMethod(mapDLMInfo.methodName);
                delegate.addDLMMethod(method);
                if(mapDLMInfo.inputParms != null)
                {
                    // Input and output arrays are handled independently; a null array adds no
                    // references of that kind.
                    setInputParms(mapDLMInfo.inputParms,mapDLMInfo.methodName);
                }
                if(mapDLMInfo.outputParms != null)
                {
                    setOutputParms(mapDLMInfo.outputParms,mapDLMInfo.methodName);
                }
            }
        }
    }
    catch(InterchangeExceptions e)
    {
        // Failures from any step keep their message number; steps already applied to the delegate
        // stay applied.
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public NativeMapDLMInfo IgetDLMInfo(String methodName)
  {
    // Builds the same struct as IgetInstanceAttributes but reads the name straight from the
    // delegate and has no missing-delegate check, so it must be called only once a delegate is
    // set.
    return(new NativeMapDLMInfo(new DlmId(delegate.getEntityName(),
      delegate.getEntityVersion().toString()),
      delegate.getIsFrozen(),
      delegate.getDescription(),
      delegate.getOwnerType(),
      delegate.getCreationDate(),
      delegate.getLastModified(),
      delegate.getTraceLevel(),
      delegate.getIsCompiled(),
      delegate.getClassPath(),methodName,createParmArray(methodName,1),
      createParmArray(methodName,2)));
  }


  public ReposDLM getDelegate()
  {
    return(delegate);
  }

  public void Isave() throws ICxServerError
  {
    try
    {
        // write stores the delegate's current state in the repository; failures carry the
        // exception's message number.
        delegate.write();
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public void delete() throws ICxServerError
  {
    try
    {
        // Removes the DLM through the delegate; failures carry the exception's message number.
        delegate.delete();
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public NativeMapDLMParmInfo IgetInputParmInfo(String methodName,String parmName)
                                                throws ICxServerError
  {
      if(delegate == null)
      {
          return null;
      }
      try
      {
          // Looks up the method, then its named input reference; the result is flagged as input
          // (true) and carries the reference's sequence number plus its business object type and
          // required version.
          ReposDLMMethod method = delegate.getDLMMethod(methodName);
          ReposDLMParmReference reference = method.getSpecificInParm(parmName);
          return new NativeMapDLMParmInfo(parmName,true,reference.getseqNo(),new BusinessObjectDefinitionId(reference.getParmObjType(),reference.getVersionReq()));
      }
      catch(RepositoryException e)
      {
          throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
      }
  }

  public NativeMapDLMParmInfo IgetOutputParmInfo(String methodName,String parmName)
                                                 throws ICxServerError
  {
     if(delegate == null)
      {
          return null;
      }
      try
      {
          ReposDLMMethod method = delegate.getDLMMethod(methodName);
          ReposDLMParmReference reference = method.getSpecificOutParm(parmName);
          // Same as IgetInputParmInfo but reads the output reference and flags the result as
          // output (false).
          return new NativeMapDLMParmInfo(parmName,false,reference.getseqNo(),new BusinessObjectDefinitionId(reference.getParmObjType(),reference.getVersionReq()));
      }
      catch(RepositoryException e)
      {
          throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
      } 
  }

  public IReposNativeMapDLMParm IcreateEmptyParm(String methodName,String parmName,int position,boolean isInput)
  {

      ReposDLMMethod method = null;
      org.omg.CORBA.Object obj = null;
      IReposNativeMapDLMParm iParmUsg = null;

      try
      {
          // Any failure here, including an unknown method, is only logged, so the caller gets null
          // instead of an error.
          method = delegate.getDLMMethod(methodName);
          // The new reference is created with usage 1 for input (isInput true) and 2 for output.
          obj = OrbObjActivator.registerObject(new IdlReposDLMParm(method.createEmptyParmRef(parmName,position,isInput?1:2)));
          iParmUsg = IReposNativeMapDLMParmHelper.narrow(obj);
      }
      catch(CorbaActiveObjException e)
      {
          CxContext.log.logMsg(e.getMessage());
      }
      catch(Exception e)
      {
          CxContext.log.logMsg(e.getMessage());
      }
      return(iParmUsg);
  }

  public IReposNativeMapDLMParm IgetInputParm(String methodName,String parmName) throws ICxServerError
  {
      if(delegate == null)
      {
          return null;
      }
      org.omg.CORBA.Object obj = null;
      IReposNativeMapDLMParm iParmUsg=null;
      try
      {
          ReposDLMMethod method = delegate.getDLMMethod(methodName);
          // A new servant wraps the named input reference and is registered, giving the caller a
          // remote reference to it.
          obj = OrbObjActivator.registerObject(new IdlReposDLMParm(method.getSpecificInParm(parmName)));
          iParmUsg = IReposNativeMapDLMParmHelper.narrow(obj);
      }
      catch(CorbaActiveObjException e)
      {
          throw new ICxServerError(e.getMessage(),0);
      }
      catch(InterchangeExceptions e)
      {
          throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
      }
      catch(Exception e)
      {
          // Other exceptions are only logged, leaving iParmUsg null, so the caller receives a null
          // reference.
          CxContext.log.logMsg(e.getMessage());
      }
      return(iParmUsg);
  }

  public IReposNativeMapDLMParm IgetOutputParm(String methodName,String parmName) throws ICxServerError
  {
      if(delegate == null)
      {
          return null;
      }
      org.omg.CORBA.Object obj = null;
      IReposNativeMapDLMParm iParmUsg=null;
      try
      {
          ReposDLMMethod method = delegate.getDLMMethod(methodName);
          // Same as IgetInputParm but wraps the named output reference.
          obj = OrbObjActivator.registerObject(new IdlReposDLMParm(method.getSpecificOutParm(parmName)));
          iParmUsg = IReposNativeMapDLMParmHelper.narrow(obj);
      }
      catch(CorbaActiveObjException e)
      {
          throw new ICxServerError(e.getMessage(),0);
      }
      catch(InterchangeExceptions e)
      {
          throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
      }
      catch(Exception e)
      {
          CxContext.log.logMsg(e.getMessage());
      }
      return(iParmUsg);
  }

  public void IaddInputParm(String methodName,IReposNativeMapDLMParm iParm) throws ICxServerError
  {
    try
    {
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        // The root POA maps the CORBA reference back to its IdlReposDLMParm servant, whose
        // ReposDLMParmReference is appended to the method's inputs.
        IdlReposDLMParm idlParm = (IdlReposDLMParm)CxCorbaConfig.getRootPOA().reference_to_servant(iParm);
        method.addInParmReference(idlParm.getDelegate());
    }
    catch(ObjectNotActive e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongAdapter e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongPolicy e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(InterchangeExceptions e)
    {
        // Repository failures keep their message number, while POA lookup failures use 0.
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public void IaddOutputParm(String methodName,IReposNativeMapDLMParm iParm) throws ICxServerError
  {
    try
    {
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        IdlReposDLMParm idlParm = (IdlReposDLMParm)CxCorbaConfig.getRootPOA().reference_to_servant(iParm);
        // Same path as IaddInputParm, but the reference is appended to the method's outputs.
        method.addOutParmReference(idlParm.getDelegate());
    }
    catch(ObjectNotActive e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongAdapter e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(WrongPolicy e)
    {
        throw new ICxServerError(e.getMessage(),0);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public void IdeleteInputParm(String methodName,String parmName) throws ICxServerError
  {
    try
    {
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        // Removal is by parameter name from the input list only; IdeleteOutputParm handles the
        // output list.
        method.deleteInParmReference(parmName);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public void IdeleteOutputParm(String methodName,String parmName) throws ICxServerError
  {
    try
    {
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        method.deleteOutParmReference(parmName);
    }
    catch(InterchangeExceptions e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  public void IdeleteAllParms(String methodName) throws ICxServerError
  {
      try
      {
          ReposDLMMethod method = delegate.getDLMMethod(methodName);
          // deleteAllParms is called on the named method; errors keep their message number.
          method.deleteAllParms();
      }
      catch(InterchangeExceptions e)
      {
          throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
      }
  }

  // set input parms
  private void setInputParms(NativeMapDLMParmInfo[] pInfo,String methodName)
                     throws ICxServerError
  {
    try
    {
        ReposDLMParmReference parmRef = null;
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        for(int i= 0; i < pInfo.length;i++)
        {
            // Each reference takes its name and position from the info entry, usage 1 marks it as
            // input, and its object type and required version come from parmType before it is
            // added.
            parmRef = method.createEmptyParmRef(pInfo[i].parmName,pInfo[i].position,1);
            parmRef.setParmObjType(pInfo[i].parmType.name);
            parmRef.setVersionReq(pInfo[i].parmType.version);
            method.addInParmReference(parmRef);
        }
    }
    catch(RepositoryException e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

  // set output parms
  private void setOutputParms(NativeMapDLMParmInfo[] pInfo,String methodName)
                      throws ICxServerError
  {
    try
    {
        ReposDLMParmReference parmRef = null;
        ReposDLMMethod method = delegate.getDLMMethod(methodName);
        for(int i= 0; i < pInfo.length;i++)
        {
            // Same steps as setInputParms, with usage 2 and the reference added to the outputs.
            parmRef = method.createEmptyParmRef(pInfo[i].parmName,pInfo[i].position,2);
            parmRef.setParmObjType(pInfo[i].parmType.name);
            parmRef.setVersionReq(pInfo[i].parmType.version);
            method.addOutParmReference(parmRef);
        }
    }
    catch(RepositoryException e)
    {
        throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
    }
  }

   private NativeMapDLMParmInfo[] createParmArray(String methodName,int usage)
    {
        NativeMapDLMParmInfo[] parmArr=null;

        // The parameters belong to the named DLM method; if it cannot be found, an empty array is
        // returned.
        ReposDLMMethod method = null;
        try
        {
            // Lookup failures are logged, not thrown, so building a NativeMapDLMInfo does not fail
            // on an unknown method name.
            method = delegate.getDLMMethod(methodName);
        }
        catch(Exception e)
        {
            CxContext.log.logMsg(e.getMessage());
        }
        if(method == null)
        {
            return(new NativeMapDLMParmInfo[0]);
        }
        // Usage 1 selects input parameters; any other value, such as 2, selects outputs.
        if(usage ==1)
        {
            // The array is sized by the method's count of parameters of the chosen kind.
            parmArr = new NativeMapDLMParmInfo[method.getNumInputParms()];
        }
        else
        {
            parmArr = new NativeMapDLMParmInfo[method.getNumOutputParms()];
        }
        Enumeration parmEnum =null;
        if(usage==1)
        {
            parmEnum = method.getInputParms();
        }
        else
        {
             parmEnum = method.getOutputParms();
        }
        // the array is filled from the last slot backwards
        int index = parmArr.length - 1 ;
        ReposDLMParmReference ref;
        while(parmEnum.hasMoreElements())
        {
            ref = (ReposDLMParmReference) parmEnum.nextElement();
            // Because index starts at the last slot and decreases, the enumeration order is
            // reversed: references enumerated as a, b, c end up as [c, b, a]. Each entry's input
            // flag comes from the reference's own usage, true only for 1.
            parmArr[index--] = new NativeMapDLMParmInfo(ref.getEntityName(),(ref.getparmUsage()==1)?true:false,ref.getseqNo(),
                                            new BusinessObjectDefinitionId(ref.getParmObjType(),ref.getVersionReq()));
        }
        // A method with no parameters of that kind gives an array of length 0.
        return(parmArr);
    }
}
