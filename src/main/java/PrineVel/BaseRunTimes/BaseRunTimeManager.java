package PrineVel.BaseRunTimes;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxHashMap;
import PrineVel.CxMsgFormat;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.QueueLL;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;

import PrideTia.IRTEDebuggerCallback;
import PrideTia.IRTEDebuggerCallbackOperations;

import Model.ModelDiagram;

import Server.InterchangeObject;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposEntityWithProperties;
import Server.RepositoryServices.RunTimeMetaData;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <p>
 * <b>Name:</b> <code>BaseRunTimeManager</code>
 * </p>
 * <p>
 * <b>Description:</b>This is the super class for all generated run time entity collection class files.
 * </p>
 *
 */

public abstract class BaseRunTimeManager extends InterchangeObject
{
  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  protected String entityName;
  protected Class entityClass;
  protected CxVersion entityVersion;
  protected String msgPrefix;
  protected CxExceptionObject cxExcptnObj;
  protected Trace traceObject;
  private TraceObject myTrace;
  protected String subsystemName;
  protected CxExceptionObject errMsg;
  protected int ownerType;
  protected String strOwnerType;
  protected RunTimeEntityPool entityPool;
  private boolean recyclingEnabled;
  private boolean suspendOnCriticalError;

  private CxHashMap properties;
  private CxHashMap systemProperties;
  private CxMsgFormat msgFormat;
  private String msgFileName;
  private String qualClassName;
  private RunTimeEntityClassLoader entityClassLoader;

  protected RunTimeMetaData entityReposObj;

  // Default Pool Size for RunTime Entity Schema
  private static int RTE_POOL_SIZE = 100;

  // Hashtable of running methods
  private Hashtable activeMethods = new Hashtable();

  // Hashtable of running instances
  private Hashtable activeInstances = new Hashtable();

  // instance counter
  private long instanceSeqId = 0;

  private static final String PROPERTY_SuspendOnCriticalError = "SuspendOnCriticalError";

  // The following are used in BaseRunTimeEntity instances, but initialized here
  protected boolean[] _bc_init;
  protected int[] _bcNext_init;
  protected String[] _exp_init;
  protected int[] _expHdl_init;
  private int traceLevel;
  
  private static final String INSTANCE_REUSE = "INSTANCE_REUSE"; 
    
  private static final String RT_ENTITY_POOL_SIZE = "RT_ENTITY_POOL_SIZE"; 

  // Debugger state
  boolean dbgIsDebugging = false;
  private String dbgClientCallbackId;
  private IRTEDebuggerCallback dbgClientCallback;
  private Hashtable dbgBreakpoints = new Hashtable();
  private Hashtable dbgStoppedCCs = new Hashtable();
  private Hashtable dbgStepInPaths = new Hashtable();
  private Hashtable dbgStepOverPaths = new Hashtable();

  /**
   * <p>
   * <b>Name:</b> <code>BaseRunTimeManager</code>.
   * </p>
   * <p>
   * <b>Description:</b>This is the constructor for super class
   * </p>
   *
   */ 
  public BaseRunTimeManager(RunTimeMetaData entityReposObj, String subsystemName) throws RTEInitFailedException
  {
    entityName = entityReposObj.getEntityName();
    ownerType = entityReposObj.getOwnerType();
    // ownerType indexes OWNER_TYPE_NAME, so values past its end are rejected before the lookup.
    if (ownerType >= RunTimeMetaData.OWNER_TYPE_NAME.length) {
      errMsg = CxContext.msgs.generateMsg(12505, 6, CxMsgFormat.createParamList("", Integer.toString(ownerType), entityName, ""));
      CxContext.log.logMsg(errMsg.getMsg());
      throw new RTEInitFailedException(errMsg);
    } else {
      strOwnerType = RunTimeMetaData.OWNER_TYPE_NAME[ownerType];
    }

    msgPrefix = new StringBuffer().append(entityName).append(": ").toString();

    this.subsystemName = subsystemName;
    this.entityReposObj = entityReposObj;
    try {
      initClass();
    } catch (RunTimeEntityException re) {
      // The fallback to the subsystem name keeps the error message from showing a null owner type.
      if (strOwnerType == null) {
        strOwnerType = subsystemName;
      } 
      errMsg = CxContext.msgs.generateMsg(12505, 6, CxMsgFormat.createParamList(entityName, strOwnerType, entityName, re.getMessage()));
      throw new RTEInitFailedException(errMsg);
    }
  }

  /** Re-initializes this manager from the given repository metadata.
    */
  public void initClass(RunTimeMetaData entityReposObj) throws RunTimeEntityException
  {
    this.entityReposObj = entityReposObj;
    this.ownerType = entityReposObj.getOwnerType();
    // Unlike the constructor, this path does not check ownerType against the array length.
    this.strOwnerType = RunTimeMetaData.OWNER_TYPE_NAME[this.ownerType];
    initClass();
  }

  private void initClass() throws RunTimeEntityException
  {
    BaseRunTimeEntity dummy;

    // Tracing is set up first because setupConfigProperties and the later steps call
    // isTraceEnabled and printTrace, which use traceLevel and traceObject.
    initTrace();

    properties = new CxHashMap();
    systemProperties = new CxHashMap();

    setupConfigProperties();
    // The class loader must be ready before the pool is built, because the pool instantiates
    // entityClass.
    initClassLoader();


     // Enabled unless explicitly disabled
     recyclingEnabled = true;

     try {
       String s= null;
       s= getProperty(INSTANCE_REUSE);
       // Only a case-insensitive "false" turns recycling off. A missing property makes getProperty
       // throw, and the catch below keeps recycling on.
       if (s!= null && s.equalsIgnoreCase("false")){
         recyclingEnabled = false;
       }
      
     } catch (RunTimeEntityException rE){
     }

    // RTE_POOL_SIZE = 100, default value.
    try {
      String propValue = null;
      propValue = getProperty(RT_ENTITY_POOL_SIZE);

      if (propValue != null ) {
        // This field is static, so a value read here also becomes the size used by managers
        // initialised later that lack the property. An unparsable value keeps the previous size
        // and is logged.
        RTE_POOL_SIZE = Integer.valueOf(propValue).intValue();
      }
    } catch ( RunTimeEntityException rEx ) {
    } catch ( NumberFormatException nfEx ) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(12521, 2, msgPrefix, (new Integer(RTE_POOL_SIZE)).toString()));
    }
    
    if ( isTraceEnabled(1) ) {
       printTrace(new StringBuffer().append("Property ").append(RT_ENTITY_POOL_SIZE).append(" set to ").append(RTE_POOL_SIZE).toString());
    }
    
    entityPool = new RunTimeEntityPool(entityClass, RTE_POOL_SIZE, recyclingEnabled);

    // Determine init variables for bc,bcnext, exp, and experr arrays
    try {
      // A throwaway instance is taken only to learn the lengths of its _bc, _bcNext, _exp and
      // _expHdl arrays. The init arrays get those lengths and hold default values. The instance is
      // then released, so it can seed the pool.
      dummy = entityPool.getInstance();
    } catch (Exception e) {
      errMsg = CxContext.msgs.generateMsg(12507, 6, CxMsgFormat.createParamList(msgPrefix, "get", e.getMessage()));
      CxContext.log.logMsg(errMsg.getMsg());
      throw new RunTimeEntityException(errMsg);
    }

    _bc_init = new boolean[dummy._bc.length];
    _bcNext_init = new int[dummy._bcNext.length];
    _exp_init = new String[dummy._exp.length];
    _expHdl_init = new int[dummy._expHdl.length];
    
    entityPool.releaseInstance(dummy);

  }

  private void initClassLoader() throws RunTimeEntityException
  {
    // determine qualified class name
    String classPath = entityReposObj.getClassPath();
    // A class path shorter than two characters is treated as absent, and the bare entity name is
    // loaded.
    if (classPath != null && classPath.length() >= 2) {
      qualClassName = new StringBuffer().append(classPath).append(".").append(entityName).toString();
    } else {
      qualClassName = entityName;
    }

    // The old loader unloads the class before a new loader is made. Pooled instances from the old
    // loader are then dropped on release.
    if (entityClassLoader != null) {
      entityClassLoader.unloadClass(qualClassName);
    }
    entityClassLoader = new RunTimeEntityClassLoader(subsystemName);
    try {
      entityClass = entityClassLoader.loadClass(qualClassName);
    } catch (Exception cnfe) {
      errMsg = CxContext.msgs.generateMsg(12524, 6, CxMsgFormat.createParamList(entityName, strOwnerType, entityName, cnfe.toString()));
      throw new RunTimeEntityException(errMsg);
    }
  }

  private void initTrace() throws RunTimeEntityException
  {
    try {
      traceObject = (Trace) getObject("TraceHandle");
    } catch (InterchangeExceptions ie) {
      cxExcptnObj = CxContext.msgs.generateMsg(12500, 6, msgPrefix);
      CxContext.log.logMsg(CxContext.msgs.generateMsg(12500, 2, msgPrefix));
    }

    traceLevel = entityReposObj.getTraceLevel();
    // Both branches set the level read from the repository. The manager's traceLevel field is what
    // isTraceEnabled checks.
    if (traceLevel > traceObject.getMyTraceObject(entityName, strOwnerType).getLevel()) {
      traceObject.setTraceFor(entityName, strOwnerType, traceLevel);
    } else {
      traceObject.setTraceFor(entityName, strOwnerType, traceLevel);
    }

    if (traceLevel >= 1) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(12506, 5, CxMsgFormat.createParamList(msgPrefix, String.valueOf(traceLevel))));
    }
  }

  public void setTraceLevel(int level) throws RunTimeEntityException
  {
    try {
      traceObject = (Trace) getObject("TraceHandle");
    } catch (InterchangeExceptions ie) {
      cxExcptnObj = CxContext.msgs.generateMsg(12500, 6, msgPrefix);
      CxContext.log.logMsg(CxContext.msgs.generateMsg(12500, 2, msgPrefix));
      return;
    }

    traceObject.setTraceFor(entityName, strOwnerType, level);

    if ( level >= 1 ) {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(12506, 5, CxMsgFormat.createParamList(msgPrefix, String.valueOf(level))));
    }
  }


  private final void setupConfigProperties() throws RunTimeEntityException
  {
    // Property Values
    try {
      Enumeration propEnum;
      // A missing PropertyValues group throws RepositoryException. The entity then has no
      // properties, and every getProperty call throws.
      propEnum = ((ReposEntityWithProperties) entityReposObj).getProperty("PropertyValues").getAttrEnumerator(false);
      while (propEnum.hasMoreElements()) {
        ReposAttribute attr;
        attr = (ReposAttribute) propEnum.nextElement();
        properties.put(attr.getAttributeName(), attr.getAttributeValue());
        if (isTraceEnabled(1)) {
          printTrace(new StringBuffer().append("Property \"").append(attr.getAttributeName()).append("\" set to \"").append(attr.getAttributeValue()).append("\"").toString());
        }
      }
    } catch (RepositoryException ree) {
      // No trace needed, this just means there are no Property Values 
      // configured for this entity
    }
    // System level properties
    try {
      Enumeration propEnum;
      propEnum = ((ReposEntityWithProperties) entityReposObj).getProperty("SystemProperty").getAttrEnumerator(false);
      while (propEnum.hasMoreElements()) {
        ReposAttribute attr;
        attr = (ReposAttribute) propEnum.nextElement();
        systemProperties.put(attr.getAttributeName(), attr.getAttributeValue());
        if (isTraceEnabled(1)) {
          printTrace(new StringBuffer().append("Property \"").append(attr.getAttributeName()).append("\" set to \"").append(attr.getAttributeValue()).append("\"").toString());
        }
      }
    } catch (RepositoryException ree) {
      // No trace needed, this just means there are no system properties 
      // configured for this entity
    }

    // Exception message file
    msgFileName = new StringBuffer().append(System.getProperty("user.home")).append(File.separator).append(subsystemName).append("s").append(File.separator).append("messages").append(File.separator).append(entityName).append(".txt").toString();
    // The message file path is user.home/<subsystemName>s/messages/<entityName>.txt. For subsystem
    // "Map" and entity "X" that is ~/Maps/messages/X.txt.
    msgFormat = new CxMsgFormat(msgFileName, "");
  }

  public void setupEntitySpecificProps()
  {

  }


  /**
   * <p>
   * <b>Name:</b> <code>printTrace</code>.
   * </p>
   * <p>
   * <b>Description:</b>To print the trace message to the native trace file
   * </p>
   *
   *@param s trace message
   */
  private final void printTrace(String s)
  {
    traceObject.write(entityName, "NativeMap", "", s);
  }


  /**
   * <p>
   * <b>Name:</b> <code>isTraceEnabled</code>.
   * </p>
   * <p>
   * <b>Description:</b>To check trace status
   * </p>
   *
   *@param tTod trace level to check
   */
  protected boolean isTraceEnabled(int tTod)
  {
    // Level n is enabled when the configured traceLevel is at least n, so level 0 checks always
    // pass when traceLevel is 0 or more.
    if (tTod <= traceLevel) {
      return true;
    }
    return false;
  }


  /**
   * <p>
   * <b>Name:</b> <code>getName</code>.
   * </p>
   * <p>
   * <b>Description:</b>Returns the run time entity name
   * </p>
   *
   */
  public final String getName()
  {
    return entityName;
  }

  /**
   * <p>
   * <b>Name:</b> <code>getVersion</code>.
   * </p>
   * <p>
   * <b>Description:</b>Returns the run time entity version
   * </p>
   *
   */
  public final CxVersion getVersion()
  {
    return entityVersion;
  }

  /**
   * <p>
   * <b>Name:</b> <code>getProperty</code>.
   * </p>
   * <p>
   * <b>Description:</b>Returns the value of a property
   * </p>
   *
   *@param name The name of a property
   *@return The value of the named property
   *@throws RunTimeEntityException if the property does not exist
   */
  public final String getProperty(String name) throws RunTimeEntityException
  {
    // A stored null is treated the same as an absent name, so this method never returns null.
    String value = (String) properties.get(name);
    if (value != null) {
      return (value);
    } else {
      throw new RunTimeEntityException("AttributeException", CxContext.msgs.generateMsg(11031, 6, name));
    }
  }


  /**
   * <p>
   * <b>Name:</b> <code>setProperty</code>.
   * </p>
   * <p>
   * <b>Description:</b>Sets the value of an existing property.
   * If the property doesn't exist, an exception is thrown.
   * </p>
   *
   *@param name name of the property
   *@param value value of the property
   */
  public final void setProperty(String name, String value) throws RunTimeEntityException
  {
    // Only names that already exist can be set. An unknown name is traced and then rejected, and
    // the map is left unchanged.
    try {
      String oldValue = getProperty(name);
      if (isTraceEnabled(1)) {
        printTrace(new StringBuffer().append("Property \"").append(name).append("\" changed from \"").append(oldValue).append("\" to \"").append(value).append("\"").toString());
      }
    } catch (RunTimeEntityException rte) {
      if (isTraceEnabled(1)) {
        printTrace(new StringBuffer().append("Property \"").append(name).append("\" set to \"").append(value).append("\"").toString());
      }
      // Only initialized properties may be set.  This is to
      // prevent the setting of values for misspelled property names
      throw new RunTimeEntityException("AttributeException", CxContext.msgs.generateMsg(11031, 6, name));
    }
    properties.put(name, value);
  }

  /**
   * <p>
   * <b>Name:</b> <code>getSystemProperty</code>.
   * </p>
   * <p>
   * <b>Description:</b>Gets the value of a system level property
   * </p>
   *
   *@param name name of the system property
   *@return value of the system property
   */
  public final String getSystemProperty(String name) throws RunTimeEntityException
  {
    String value = (String) systemProperties.get(name);
    if (value != null) {
      return (value);
    } else {
      throw new RunTimeEntityException("AttributeException", CxContext.msgs.generateMsg(11031, 6, name));
    }
    
  }

  /**
   * <p>
   * <b>Name:</b> <code>setSystemProperty</code>.
   * </p>
   * <p>
   * <b>Description:</b> Creates or modifes the value of a system level property
   * If the property doesn't exist, create it.
   * </p>
   *
   *@param name name of the system property
   *@param value value of the system property
   */
  public final void setSystemProperty(String name, String value) throws RunTimeEntityException
  {
    // Unlike setProperty, unknown names are added here.
    try {
      String oldValue = getSystemProperty(name);
      if (isTraceEnabled(1)) {
        printTrace(new StringBuffer().append("Property \"").append(name).append("\" changed from \"").append(oldValue).append("\" to \"").append(value).append("\"").toString());
      }
    } catch (RunTimeEntityException rte) {
      if (isTraceEnabled(1)) {
        printTrace(new StringBuffer().append("Property \"").append(name).append("\" set to \"").append(value).append("\"").toString());
      }
      // There is no way to be sure that the property being set is in 
      // the repository, so a new property is accepted here.
    }
    systemProperties.put(name, value);

    // The only supported property at this point is SuspendOnCriticalError.
    // If this ever changes, then a switch statement needs to be added here.
    suspendOnCriticalError = value.equals("true");
  }

  /** This is a utility method to access the interchange objects.
        This method clearly states the need to access interchange objects and
    also gives the intended interchange object. */

  final static Object getObject(String name) throws CxEngineObjectNotFound
  {

    return (EngineGlobals.getEngine().getInterchangeObject(name));
  }


  /**
   * The lookup is by the entity name used as the key in getInstance. Names with no active instance
   * throw.
   */
  public RTEntityMethodState getMethodState(String methodName) throws RunTimeEntityException
  {
    Object obj = activeMethods.get(methodName);
    if (obj == null) {
      throw new RunTimeEntityException("ObjectException", CxContext.msgs.generateMsg(13104, 6, methodName));
    } else {
      return (((BaseRunTimeEntity) obj).getState());
    }
  }


   /* Debugging related methods. */


  public void debugAttach(String debugClient, IRTEDebuggerCallback callback) throws RunTimeEntityException
  {
    // Only one debug client can be attached at a time. A second attach is refused until
    // debugDetach runs.
    if (dbgIsDebugging){
      if (isTraceEnabled(1)) {
        printTrace(new StringBuffer().append("Another client is debugging ").append(this.entityName).append(".  Attach refused.").toString());
      }
      throw new RunTimeEntityException("DebugException", CxContext.msgs.generateMsg(13000, 6, ""));
    }
    dbgClientCallbackId = debugClient;
    dbgClientCallback = callback;
    dbgIsDebugging = true;
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Start debugging ").append(this.entityName).toString());
    }
  }


  public void debugDetach()
  {
    if (!dbgIsDebugging) {
      return;
    }
    dbgClientCallbackId = null;
    dbgClientCallback = null;
    // Detaching clears every breakpoint, stopped context and step marker, so a later client starts
    // with no debug state.
    dbgBreakpoints.clear();
    dbgStoppedCCs.clear();
    dbgStepInPaths.clear();
    dbgStepOverPaths.clear();
    dbgIsDebugging = false;
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Stop debugging ").append(this.entityName).toString());
    }
  }


  public boolean debugIsAttached()
  {
    return dbgIsDebugging;
  }


  public boolean debugSetBreakpoint(String methodName, int nodeId)
  {
    // Breakpoint keys have the form "method:node", for example "run:12". dbgReachStopPoint builds
    // the same key from the method name and ctx.nextNode.
    String bpKey = new StringBuffer().append(methodName).append(":").append(nodeId).toString();
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Set breakpoint ").append(this.entityName).append(":").append(bpKey).toString());
    }
    dbgBreakpoints.put(bpKey, bpKey);
    return true;
  }


  public boolean debugClearBreakpoint(String methodName, int nodeId)
  {
    String bpKey = new StringBuffer().append(methodName).append(":").append(nodeId).toString();
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Clear breakpoint ").append(this.entityName).append(":").append(bpKey).toString());
    }
    dbgBreakpoints.remove(bpKey);
    return true;
  }


  public void debugClearAllBreakpoints()
  {
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Clear all breakpoints on ").append(this.entityName).toString());
    }
    dbgBreakpoints.clear();
  }


  public Enumeration debugGetAllBreakpoints()
  {
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Get all breakpoints on ").append(this.entityName).toString());
    }
    return dbgBreakpoints.keys();
  }


  public void debugGo(String hitPointId)
  {
    RunTimeContinuationCtx ctx;

    // An unknown hit point id is ignored, so a repeated or stale go request does nothing.
    if ((ctx = ((RunTimeContinuationCtx) dbgStoppedCCs.get(hitPointId))) == null) {
      return;
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Go ").append(hitPointId).toString());
    }

    // get rid of the step in/over markers
    String execPathId = hitPointId.substring(0, hitPointId.lastIndexOf(':'));
    dbgStepInPaths.remove(execPathId);
    dbgStepOverPaths.remove(execPathId);

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);
    entity._enqueueCC(ctx);
  }


  public void debugStepIn(String hitPointId)
  {
    RunTimeContinuationCtx ctx;

    if ((ctx = ((RunTimeContinuationCtx) dbgStoppedCCs.get(hitPointId))) == null) {
      return;
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Step In ").append(hitPointId).toString());
    }

    // add the step in marker and get rid of the step over marker
    String execPathId = hitPointId.substring(0, hitPointId.lastIndexOf(':'));
    dbgStepInPaths.put(execPathId, execPathId);
    dbgStepOverPaths.remove(execPathId);

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);
    entity._enqueueCC(ctx);
  }


  public void debugStepOver(String hitPointId)
  {
    RunTimeContinuationCtx ctx;

    if ((ctx = ((RunTimeContinuationCtx) dbgStoppedCCs.get(hitPointId))) == null) {
      return;
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Step Over ").append(hitPointId).toString());
    }

    // add the step over marker and get rid of the step in marker
    String execPathId = hitPointId.substring(0, hitPointId.lastIndexOf(':'));
    // The parent node of the stopped context is stored, so that dbgReachStopPoint can tell sibling
    // nodes from nested ones.
    dbgStepOverPaths.put(execPathId, new Integer(ctx.parentNode));
    dbgStepInPaths.remove(execPathId);

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);
    entity._enqueueCC(ctx);
  }


  public Enumeration debugGetAllVariables(String hitPointId)
  {
    if (dbgStoppedCCs.get(hitPointId) == null) {
      if (isTraceEnabled(0)) {
        printTrace(CxContext.msgs.generateMsg(13002, 6, hitPointId).getMsg());
        }
        // For an unknown hit point this returns an empty enumeration instead of throwing.
        return new Hashtable().keys();
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Get All Variables ").append(hitPointId).toString());
    }

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);
    return entity._getAllVariables();
  }


  public String debugGetVariable(String hitPointId, String varName) throws RunTimeEntityException
  {
    if (dbgStoppedCCs.get(hitPointId) == null) {
      throw new RunTimeEntityException("DebugException", CxContext.msgs.generateMsg(13002, 6, hitPointId));
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Get Variable ").append(hitPointId).toString());
    }

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);

    String serializedVar = entity._getSerializedVariable(varName);
    if(serializedVar != null) {
      return serializedVar;
    } else {
      throw new RunTimeEntityException("DebugException", CxContext.msgs.generateMsg(13003, 6, varName));
    }
  }


  public void debugSetVariable(String hitPointId, String varName, String varValue) throws RunTimeEntityException
  {
    if (dbgStoppedCCs.get(hitPointId) == null) {
      throw new RunTimeEntityException("DebugException", CxContext.msgs.generateMsg(13002, 6, hitPointId));
    }
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Get Variable ").append(hitPointId).toString());
    }

    // extract instanceKey present in stopId
    int ind = hitPointId.indexOf(':');
    ind = hitPointId.indexOf(':', ind + 1);
    int ind0 = hitPointId.indexOf(':', ind + 1);
    String instanceKey = hitPointId.substring(ind + 1, ind0);
    BaseRunTimeEntity entity = (BaseRunTimeEntity) activeInstances.get(instanceKey);

    entity._setSerializedVariable(varName, varValue);
  }

  boolean dbgReachStopPoint(String instanceKey, String methodName, RunTimeContinuationCtx ctx)
  {
    String bpKey = new StringBuffer().append(methodName).append(":").append(ctx.nextNode).toString();
  
    if (!dbgIsDebugging) {
      return false;
    }

    // The execution path id joins client id, entity name, instance key, method name and execution
    // path with colons, for example "c1:Order:7:run:0". The debug methods above recover the
    // instance key as the third field, so the fields before it must not contain a colon.
    String execPathId = new StringBuffer().append(dbgClientCallbackId).append(":").append(this.entityName).append(":").append(instanceKey).append(":").append(methodName).append(":").append(ctx.executionPathId).toString();
    // The stop id appends the next node to the execution path, for example "c1:Order:7:run:0:12".
    // The debug methods strip the part after the last colon to get back the execution path id.
    String stopId = new StringBuffer().append(execPathId).append(":").append(ctx.nextNode).toString();

    // resuming from this stop point
    if (dbgStoppedCCs.get(stopId) != null) {
      dbgStoppedCCs.remove(stopId);
      return false;
    }

    // in step in mode
    if (dbgStepInPaths.get(execPathId) != null) {
      if (isTraceEnabled(1)) {
        printTrace("Step In mode.");
      }
    }

    // in step over mode
    else if ((dbgStepOverPaths.get(execPathId) != null) && (((Integer) dbgStepOverPaths.get(execPathId)).intValue() == ctx.parentNode)) {
      if (isTraceEnabled(1)) {
        printTrace("Step Over mode.");
      }
    }

    // at breakpoints
    else if (dbgBreakpoints.get(bpKey) != null) {
      if (isTraceEnabled(1)) {
        printTrace("Breakpoint reached.");
      }
    }

    // not ready for being stopped
    else {
      return false;
    }

    // we are at a stop point
    if (isTraceEnabled(1)) {
      printTrace(new StringBuffer().append("Stop at - ").append(stopId).toString());
    }

    // get the diagram id
    String diagramId;
    // A parent node of -1 marks the top level of the method. Any other parent is resolved to a
    // diagram uid, and if that fails the point is not reported as a stop.
    if (ctx.parentNode == -1) {
      diagramId = "Main Diagram";
    } else {
      try {
        ModelDiagram dlmMethodDiagram = ((ReposDLM)entityReposObj).getDLMMethod(methodName).getModelDLMMethod();
        try {
          diagramId = dlmMethodDiagram.getUidFromGraphicsId(ctx.parentNode);
        } catch (Exception e) {
          return false;
        }
      } catch (RepositoryException re) {
        if (isTraceEnabled(1)) {
          printTrace(CxContext.msgs.generateMsg(13004, 6).getMsg());
        }
        return false;
      }
    }

    // report the event
    dbgStoppedCCs.put(stopId, ctx);
    ((IRTEDebuggerCallbackOperations) dbgClientCallback).IbreakpointEvent(stopId, dbgClientCallbackId, "unused", this.entityName, instanceKey, methodName, diagramId, ctx.nextNode);
    return true;
  }


/** Pool of run time entity instances. The public methods "getInstance" and
"releaseInstance" get and release the entities from the pool respectively.
*/
  public class RunTimeEntityPool
  {
    private QueueLL rtePool = null;

    /** A flag variable which enables or disables the pooling mechanism.
    */
    private boolean poolEnabled = false;
    private Class cClass = null;
    private int poolSize;

    protected RunTimeEntityPool()
    {
    }

    /**
     * A disabled pool still creates a queue, but getInstance bypasses it and releaseInstance never
     * fills it.
     */
    public RunTimeEntityPool(Class cCls, int pSize, boolean enablePool)
    {
      poolEnabled = enablePool;
      cClass = cCls;
      poolSize = pSize;
      rtePool = new QueueLL(pSize);
    }

    public final BaseRunTimeEntity getInstance() throws RunTimeEntityException
    {
      BaseRunTimeEntity bre;

      if (poolEnabled) {
        synchronized (rtePool) {
          // When the queue is empty a new instance is created instead of waiting. The queue
          // therefore never limits how many instances can be live at once.
          if (rtePool.isEmpty()) {
            try {
              bre = (BaseRunTimeEntity) cClass.newInstance();
            } catch (Exception e) {
              throw new RunTimeEntityException("JavaException", CxContext.msgs.generateMsg(12519, 6, msgPrefix, "dequeue", e.toString()));
            }
          } else {
            try {
              bre = (BaseRunTimeEntity) rtePool.dequeue(false);
            } catch (InterruptedException ie) {
              throw new RunTimeEntityException("InterruptedException", CxContext.msgs.generateMsg(12519, 6, msgPrefix, "dequeue", ie.toString()));
            }
          }
        }
      } else {
      // Pooling disabled
        try {
          bre = (BaseRunTimeEntity) cClass.newInstance();
        } catch (Exception e) {
          throw new RunTimeEntityException("JavaException", CxContext.msgs.generateMsg(12519, 6, msgPrefix, "dequeue", e.toString()));
        }
      }
      // Every instance is configured and given a fresh instance id whether it is new or recycled.
      // It is then registered, so that the debugger and getMethodState can find it.
      bre.configure(BaseRunTimeManager.this, traceObject, msgFormat);
      bre.setInstanceId();
      activeInstances.put(bre.getInstanceId(), bre);
      // Entries are keyed by entity name, so only the most recently obtained instance with a given
      // name is visible to getMethodState.
      activeMethods.put(bre.getName(), bre);

      return bre;
    }


    public final void releaseInstance(BaseRunTimeEntity bre) throws RunTimeEntityException
    {
      // Release always locks the queue, even when pooling is disabled, so active-list updates are
      // serialised with getInstance on the pooled path.
      synchronized (rtePool) {

        // Return back to pool, if enabled (reusing) and size is not more than
        // pool size
        if (poolEnabled && rtePool.size() <= poolSize){
          try {
            // If the entity class' classloader has changed, then
            // the entity was compiled from a new definition; trash it instead of adding it back to the pool.
            ClassLoader beClassLoader = bre.getClass().getClassLoader();
            // Instances from a previous class loader come from an older entity definition. They
            // are dropped rather than pooled. Instances with a null loader are still pooled.
            if (beClassLoader == null || beClassLoader.equals(entityClassLoader)) {
              bre.reInitCommon();
              bre.reInitSpecific();
              rtePool.enqueue(bre);
            }
          } catch (Exception e) {
            throw new RunTimeEntityException("InterruptedException", CxContext.msgs.generateMsg(12519, 6, msgPrefix, "enqueue", e.toString()));
          } finally {
            // No need for it in the active list anymore
            activeInstances.remove(bre.getInstanceId());
            activeMethods.remove(bre.getName());
          }
        } else {
          // Pooling disabled or pool full. Leave the object for garbage collection.
          activeInstances.remove(bre.getInstanceId());
          activeMethods.remove(bre.getName());
          bre = null;
        }
      }
    }

    public boolean isEnabled()
    {
      return poolEnabled;
    }


    public Class getPooledClass()
    {
      return cClass;
    }

  }
  // RunTimeEntityPool

}
