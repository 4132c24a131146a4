/*
 * Holds one connector's configuration: it reads and writes attributes under the AppEndConfInfo
 * repository property, and keeps a String-to-String cache of their values in configPropSet. The
 * constructor fills that cache from the repository through setupConfigPropSet.
 * updateConfigProperty then persists each change first, rejects names that cannot change at
 * runtime, refreshes the cache, and forwards agent-side changes to the BusObjManager. specialInit
 * runs whenever a cached value is set, so the controller trace level and the two public flags
 * follow the stored values. Static helpers supply the standard-property tables and the attribute
 * and resource lists used to upgrade a repository.
 */
package Connector;

import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.CannotDeleteStandardProperty;
import PrineVel.Exceptions.ConnectorPropertyNotFound;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.NoRuntimeUpdateException;
import PrineVel.Exceptions.PropertyUpdateFailedException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.GeneratePassPhrase;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.WebServices.CwHttpURL;

import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposProperty;
import Server.RepositoryServices.ReposResource;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/** This class holds the configuration values 
  * for the Controller 
  */
public class ControllerEndConfig implements CxConstant, TraceLevelChecker
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor "+ 
                                            "Example Vendor(R) SampleSuite(R) Servers, 5724-C10. "+ 
                                            "(C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. "+ 
                                            "US Government Users Restricted Rights - Use, duplication or"+ 
                                            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";


  /**
   * Repository connector that every read, write and delete goes through; it must be set before any
   * instance method that touches the repository.
   */
  ReposConnector myConfig;
  /**
   * Gives the connector name, the trace and log output, and the channel used to forward property
   * changes to the agent.
   */
  BusObjManager theBom;

  /**
   * config property name defining the attribute that keeps the config info..
   */
  public static final String APPEND_CONF_INFO   = "AppEndConfInfo";

  /**
   * Raw Hashtable of property name to String value; because it is a Hashtable, put with a null
   * name or null value throws NullPointerException.
   */
  private Hashtable configPropSet;

  /**
   * The controller and agent trace levels are separate keys; specialInit and
   * getControllerTraceLevel act only on ControllerTraceLevel.
   */
  public static final String CONTROLLERTRACELEVEL     	= "ControllerTraceLevel";
  public static final String TRACELEVEL     			= "AgentTraceLevel";

  public static final String POLLFREQUENCY     			= "PollFrequency";
  public static final String STORE_AND_FORWARD          = "ControllerStoreAndForwardMode";
  public static final String APPLICATION_NAME    	    = "ApplicationName";

  public static final String DELIVERY_TRANSPORT         = "DeliveryTransport";  
  public static final String LOG_AT_INTERCHANGE_END 	= "LogAtInterchangeEnd";

  public static final String LOG_FILE_NAME 	            = "LogFileName"; 
  public static final String TRACE_FILE_NAME 	        = "TraceFileName"; 
  public static final String MESSAGE_FILE_NAME 	        = "MessageFileName"; 
  public static final String POLL_START_TIME 	        = "PollStartTime"; 
  public static final String POLL_END_TIME 	            = "PollEndTime";

  public static final String CHARACTER_ENCODING 	    = "CharacterEncoding"; 
  
  public static final String CONCURRENT_EVENTS 	        = "ConcurrentEventTriggeredFlows";

  public static final String NUMBER_AGENT_CONNECTIONS   = "AgentConnections";

  public static final String JMS_BROKER_NAME    	    = "jms.BrokerName";  
  public static final String JMS_FACTORY_CLASS_NAME     = "jms.FactoryClassName";  
  public static final String JMS_USER_NAME    	        = "jms.UserName";  
  public static final String JMS_PASSWORD    	        = "jms.Password";  
  
  public static final String CONTROLLER_EVENT_SEQUENCING    = "ControllerEventSequencing";   

  /**
   * These keys contain spaces and must match the repository attribute names exactly, because every
   * membership check uses case-sensitive equals.
   */
  public static final String ALLOW_ANONYMOUS_CONNECTIONS    = "Anonymous Connections";  
  public static final String WEB_GATEWAY                    = "GW Name";
  public static final String REMOTE_WEB_GATEWAY_URL     	= "Agent URL";
  public static final String LISTEN_PORT                    = "Listener Port";
  public static final String CA_CERTIFICATE_DIRECTORY      	= "CA Certificate Location";

  public static final String RESTART_RETRY_COUNT     = "RestartRetryCount";
  public static final String RESTART_RETRY_INTERVAL     = "RestartRetryInterval";

  public static final String OAD_AUTO_RESTART_AGENT     = "OADAutoRestartAgent";
  public static final String OAD_MAX_NUMBER_RETRY     = "OADMaxNumRetry";
  public static final String OAD_RETRY_TIME_INTERVAL    = "OADRetryTimeInterval";

  /**
   * Type that the two-argument updateConfigProperty passes to setAttrType.
   */
  public final static int DEFAULT_PROPERTY_TYPE = 5; 

  private final static String DEFAULT_CONTROLLER_TRACE_LEVEL     = "0";
  private final static String DEFAULT_TRACE_LEVEL 	             = "0";
  private final static String DEFAULT_POLL_FREQUENCY 	         = "10000";
  private final static String DEFAULT_STORE_AND_FORWARD 	     = "true";
  private final static String DEFAULT_CHARACTER_ENCODING 	     = "ascii7";
  private final static String DEFAULT_CONCURRENT_EVENTS 	     = "1";
  private final static String DEFAULT_RESTART_RETRY_COUNT        = "3";
  private final static String DEFAULT_RESTART_RETRY_INTERVAL     = "1";
  public final static String DEFAULT_NUMBER_AGENT_CONNECTIONS    = "1";

  private static final String DEFAULT_OAD_AUTO_RESTART_AGENT     = "false";
  private static final String DEFAULT_OAD_MAX_NUMBER_RETRY       = "10000";
  private static final String DEFAULT_OAD_RETRY_TIME_INTERVAL    = "10";
  
  /**
   * Instance field, unlike the other defaults; the constructor replaces it with the BusObjManager
   * name, while standardProps lists "" for ApplicationName.
   */
  private String DEFAULT_APPLICATION_NAME = "";
  private final static String DEFAULT_DELIVERY_TRANSPORT 	     = "MQ";
  private final static String DEFAULT_LOG_AT_INTERCHANGE_END 	 = "false";
  private final static String DEFAULT_LOG_FILE_NAME 	         = "STDOUT";
  private final static String DEFAULT_TRACE_FILE_NAME 	         = "STDOUT";

  /**
   * Built with the platform separator, so it is "message/InterchangeSystem.txt" where the
   * separator is a slash.
   */
  private final static String DEFAULT_MESSAGE_FILE_NAME = "message" + File.separator + "InterchangeSystem.txt";
  private final static String DEFAULT_POLL_START_TIME 	         = "HH:MM";
  private final static String DEFAULT_POLL_END_TIME 	         = "HH:MM";

  private final static String DEFAULT_CONTROLLER_EVENT_SEQUENCING         = "YES";

  private final static String DEFAULT_REMOTE_WEB_GATEWAY_URL     	= "";
  private final static String DEFAULT_LISTEN_PORT                    = "";
  private final static String DEFAULT_ALLOW_ANONYMOUS_CONNECTIONS    = "true";
  private final static String DEFAULT_WEB_GATEWAY     = "WebGateway";
  private final static String DEFAULT_CA_CERTIFICATE_DIRECTORY      	= "";

  // renamed properties
  private final static String REQUEST_TRANSPORT         = "RequestTransport";
  /**
   * Old attribute names, used only by the upgrade helpers to delete or rename attributes.
   */
  private final static String PING_FREQUENCY            = "PingFrequency";
  private final static String OLD_TRACE_LEVEL           = "TraceLevel";
  private final static String AGENT_PROXY_TYPE          = "AgentProxyType";
  private final static String MAX_THREAD_POOL_SIZE      = "MaxThreadPoolSize";


  //listing of property names and their default values
  private static String [][] standardProps =
  {
    {CONTROLLERTRACELEVEL,DEFAULT_CONTROLLER_TRACE_LEVEL    },	
    {TRACELEVEL,DEFAULT_TRACE_LEVEL                    }, 
    {POLLFREQUENCY,DEFAULT_POLL_FREQUENCY                    },
    {STORE_AND_FORWARD,DEFAULT_STORE_AND_FORWARD                },
    {APPLICATION_NAME,""                },
    {DELIVERY_TRANSPORT,DEFAULT_DELIVERY_TRANSPORT                },
    {LOG_AT_INTERCHANGE_END,DEFAULT_LOG_AT_INTERCHANGE_END            },
    {LOG_FILE_NAME,DEFAULT_LOG_FILE_NAME                        },
    {TRACE_FILE_NAME,DEFAULT_TRACE_FILE_NAME                    },
    {MESSAGE_FILE_NAME,DEFAULT_MESSAGE_FILE_NAME                    },
    {POLL_START_TIME,DEFAULT_POLL_START_TIME                    },
    {POLL_END_TIME,DEFAULT_POLL_END_TIME                        },
    {CHARACTER_ENCODING,DEFAULT_CHARACTER_ENCODING                },
    {CONCURRENT_EVENTS,DEFAULT_CONCURRENT_EVENTS },
    {NUMBER_AGENT_CONNECTIONS, DEFAULT_NUMBER_AGENT_CONNECTIONS},
    {RESTART_RETRY_COUNT, DEFAULT_RESTART_RETRY_COUNT},
    {RESTART_RETRY_INTERVAL, DEFAULT_RESTART_RETRY_INTERVAL},
    {OAD_AUTO_RESTART_AGENT, DEFAULT_OAD_AUTO_RESTART_AGENT},
    {OAD_MAX_NUMBER_RETRY, DEFAULT_OAD_MAX_NUMBER_RETRY},
    {OAD_RETRY_TIME_INTERVAL, DEFAULT_OAD_RETRY_TIME_INTERVAL}
  };

  /**
   * Six name/default rows that only getDefaultValue consults; unlike standardProps, these names
   * can be deleted.
   */
  private static String [][] optionalStandardProps =
  {
    {CONTROLLER_EVENT_SEQUENCING,DEFAULT_CONTROLLER_EVENT_SEQUENCING                },
    {ALLOW_ANONYMOUS_CONNECTIONS,DEFAULT_ALLOW_ANONYMOUS_CONNECTIONS        },
    {WEB_GATEWAY,DEFAULT_WEB_GATEWAY                        },
    {REMOTE_WEB_GATEWAY_URL,DEFAULT_REMOTE_WEB_GATEWAY_URL                    },
    {LISTEN_PORT,DEFAULT_LISTEN_PORT                    },
    {CA_CERTIFICATE_DIRECTORY,DEFAULT_CA_CERTIFICATE_DIRECTORY    },    
  };

  /**
   * The nine names that updateConfigProperty accepts without throwing NoRuntimeUpdateException;
   * any other name is still written to the repository first.
   */
  private String[] runtimeUpdateableProps =
  {TRACELEVEL,CONTROLLERTRACELEVEL,POLLFREQUENCY,
   STORE_AND_FORWARD,
   RESTART_RETRY_COUNT,
   RESTART_RETRY_INTERVAL,
   OAD_AUTO_RESTART_AGENT,
   OAD_MAX_NUMBER_RETRY,
   OAD_RETRY_TIME_INTERVAL};

   
  /**
   * A rejected update of one of these names gets the "controller" wording of message 14241;
   * reloadAllComponentRestartProperties reads exactly this list.
   */
  private String[] componentRestartProps =
  {LOG_AT_INTERCHANGE_END,LOG_FILE_NAME,TRACE_FILE_NAME,MESSAGE_FILE_NAME,
   POLL_START_TIME,POLL_END_TIME,CHARACTER_ENCODING,CONTROLLER_EVENT_SEQUENCING,
   APPLICATION_NAME};


  /**
   * Read only by isServerRestartable.
   */
  private String[] systemRestartProps =
  {
   DELIVERY_TRANSPORT,
   ALLOW_ANONYMOUS_CONNECTIONS,
   WEB_GATEWAY,
   REMOTE_WEB_GATEWAY_URL,
   LISTEN_PORT,
   CA_CERTIFICATE_DIRECTORY,
   CONCURRENT_EVENTS,
   JMS_BROKER_NAME,
   JMS_FACTORY_CLASS_NAME,
   JMS_USER_NAME,
   JMS_PASSWORD,
   NUMBER_AGENT_CONNECTIONS};
   
  /**
   * Seventeen names that are never forwarded to the agent, and that deleteProperty also removes
   * from the cache; a rejected update of one of them gets message 14242 unless it is also
   * component-restartable.
   */
  private String[] controllerProps =
  {CONTROLLERTRACELEVEL,
   STORE_AND_FORWARD,
   APPLICATION_NAME,
   DELIVERY_TRANSPORT,
   CONCURRENT_EVENTS,
   CONTROLLER_EVENT_SEQUENCING,
   ALLOW_ANONYMOUS_CONNECTIONS,   
   WEB_GATEWAY,
   REMOTE_WEB_GATEWAY_URL,
   LISTEN_PORT,
   CA_CERTIFICATE_DIRECTORY,
   JMS_BROKER_NAME,
   JMS_FACTORY_CLASS_NAME,
   JMS_USER_NAME,
   JMS_PASSWORD,
   OAD_RETRY_TIME_INTERVAL,
   OAD_MAX_NUMBER_RETRY
  };

   
  /**
   * Resource name and defaults used by getAllResourcesToAddForUpgrade: degree 1, and both
   * allocation numbers 0 for each resource class.
   */
  public static final String PARALLEL_PROCESS_DEGREE = "ParallelProcessDegree";
  private final static int DEFAULT_PARALLEL_PROCESS_DEGREE = 1;
  private final static int DEFAULT_RESOURCE_ALLOCATION     = 0;

  // flags used by Controller properties
  public boolean STORE_AND_FORWARD_ENABLED = true;
  /**
   * Public mutable flags that specialInit rewrites whenever StoreAndForward or event sequencing is
   * set in the cache.
   */
  public boolean EVENT_SEQUENCING_ENABLED = true;
   

  /**
   * theBom and myConfig must be assigned before setupConfigPropSet runs, because that method reads
   * the repository and may log through the BusObjManager.
   */
  public ControllerEndConfig (BusObjManager bom, ReposConnector connectorConf)
  {
     theBom = bom;
     myConfig = connectorConf;
     configPropSet = new Hashtable();

     DEFAULT_APPLICATION_NAME = theBom.getName();
     setupConfigPropSet();
  } 
  
  /**
   * Leaves theBom, myConfig and configPropSet null, so only the static methods and the public
   * flags can be used on such an instance.
   */
  public ControllerEndConfig() 
  {
  }

  /**
   * updates a generic configuration property  with a value.
   */
  public void updateConfigProperty(String name, String value) throws NoRuntimeUpdateException, PropertyUpdateFailedException
  {
    // Delegates with DEFAULT_PROPERTY_TYPE as the attribute type.
    updateConfigProperty(  name,  value, DEFAULT_PROPERTY_TYPE);
  }

  /**
   * Persists first, then decides. The value is written to the repository even when
   * NoRuntimeUpdateException is thrown afterwards, and in that case the cache keeps its old value.
   * A name outside runtimeUpdateableProps, custom names included, therefore never reaches
   * configPropSet through this method.
   */
  public void updateConfigProperty(String name, String value,  int propType) 
    throws NoRuntimeUpdateException, PropertyUpdateFailedException
  {
    ReposProperty property = null;
    ReposAttribute attr = null;
    boolean flag = false; // flag to determine whether to reload config set
    CxExceptionObject newExc = null;

    try
    {
      // A missing AppEndConfInfo property is created empty and then fetched again; any other
      // repository error becomes PropertyUpdateFailedException.
      property = myConfig.getProperty(this.APPEND_CONF_INFO);
    }
    catch (RepositoryException rexc)
    {

      if (rexc instanceof ReposEntityNotFoundException) // config doesn't exist.. so create it..

      {
        try
        {

          ReposProperty emptyProp = myConfig.createEmptyProperty(this.APPEND_CONF_INFO, "Connector");
          myConfig.addProperty(emptyProp);
          property = myConfig.getProperty(this.APPEND_CONF_INFO);
        }
        catch (RepositoryException e)
        {

          throw new PropertyUpdateFailedException(e.getExceptionObject());
        }

      }
      else throw new PropertyUpdateFailedException(rexc.getExceptionObject());
    }

    try
    {

      // A missing attribute is added with the new value and type 0, then looked up again; the type
      // is overwritten just below with propType.
      attr  = property.findAttribute(name);
    }
    catch (RepositoryException rexc)
    {

      if (rexc instanceof ReposEntityNotFoundException)
      {
        try
        {
          property.addAttribute(name,value,0);
          attr = property.findAttribute(name);
        }
        catch (RepositoryException e)
        {

          throw new PropertyUpdateFailedException(rexc.getExceptionObject());
        }

      }
      else throw new PropertyUpdateFailedException(rexc.getExceptionObject());

    }

    // Type and value are set on the attribute in memory; nothing reaches the repository until
    // write succeeds.
    attr.setAttrType(propType);
    attr.setAttributeValue(value);
    try
    {
      myConfig.write();
    }
    catch (RepositoryException rexc)
    {
      throw new PropertyUpdateFailedException(rexc.getExceptionObject());
    }

    // Chooses the message in order. A component-restart name gets 14241 with " Connector
    // controller" even when it is also a controller property, as with ApplicationName. A name that
    // is neither, such as AgentConnections or an unknown name, gets 14241 with " Connector agent".
    // Any remaining controller name, such as DeliveryTransport, gets 14242.
    if (!isUpdateableAtRuntime  (name))
    { 
      if (isComponentRestartable(name) == true) 
      newExc = CxContext.msgs.generateMsg(14241,1,name, theBom.getName()+" Connector controller");
      else if (!isControllerProp(name))
      newExc = CxContext.msgs.generateMsg(14241,1,name, theBom.getName()+" Connector agent");
      else
      newExc = CxContext.msgs.generateMsg(14242,1,name);

      
      if (isTraceEnabled()) theBom.trace(newExc.getMsg());
      throw new NoRuntimeUpdateException(newExc); 
    }
    
    // An unchanged value, for example PollFrequency sent as "10000" while "10000" is cached,
    // leaves flag false, so no trace, no specialInit and no agent call happen.
    if (configPropSet.containsKey(name))
    {
      //there is an existing value.. so it is possible that the value coming in differs with the existing value..
      // so check..
      if (!((String)configPropSet.get(name)).equals(value))
      {
        // looks like is the property change.. so set..
        String oldV = null;
        flag = true;
        // put returns the previous value, so the trace can report both the old and the new value.
        oldV = (String)configPropSet.put(name,value);
        specialInit(name,value);
        if (isTraceEnabled()) theBom.trace("Changed property = " + name + " from " + oldV + " to " + value);
      }

    }
    else //looks like it is a new property..so set it..
    {
        configPropSet.put(name,value);
        flag = true;
        specialInit(name,value);

        if (isTraceEnabled()) theBom.trace("Set property = " + name + " to " + value);
    }

      // call thru to the agent so that they know of the change
      if (flag && !isControllerProp(name) && isUpdateableAtRuntime(name))
      {
        // Here isUpdateableAtRuntime is always true because of the throw above, so forwarding
        // depends on the value changing and the name not being a controller property.
        // PollFrequency changed from "10000" to "5000" is forwarded; ControllerTraceLevel changed
        // from "0" to "2" only resets the controller trace through specialInit.
        theBom.updateAgentConfigProp(name,value);
      }
  }

  /**
   * Linear, case-sensitive scan; a null name returns false because equals is called on the array
   * entries.
   */
  private boolean isUpdateableAtRuntime(String name)
  {
     // determine if the property can be updated at runtime
     for (int i=0; i<runtimeUpdateableProps.length; i++)
     {
        if (runtimeUpdateableProps[i].equals(name)) return true;        
     }
     return false;
  }

  private boolean isComponentRestartable(String name)
  {
     // determine if the property takes effect after a component restart
     for (int i=0; i<componentRestartProps.length; i++)
     {
        if (componentRestartProps[i].equals(name)) return true;        
     }
     return false;
  }


  /**
   * True only for names in systemRestartProps, matched exactly.
   */
  private boolean isServerRestartable(String name)
  {
     // determine if the property takes effect after a server restart
     for (int i=0; i<systemRestartProps.length; i++)
     {
        if (systemRestartProps[i].equals(name)) return true;        
     }
     return false;
  }


  private boolean isControllerProp(String name)
  {
     // determine if the property pertains to the controller
     for (int i=0; i<controllerProps.length; i++)
     {
        if (controllerProps[i].equals(name)) return true;        
     }
     return false;
  }

  /**
   * Builds the cache at construction. A missing AppEndConfInfo property leaves the cache empty
   * without logging. Any other repository error logs message 17025 and also leaves it empty.
   */
  private void setupConfigPropSet()
  {
    ReposProperty property = null;
    Enumeration attrEnum = null;
    ReposAttribute attr = null;

    try
    {
      // if property not found.. then return ..
      property = myConfig.getProperty(this.APPEND_CONF_INFO);
    }
    catch (RepositoryException rexc)
    {
      if (rexc instanceof ReposEntityNotFoundException) return;
      else   theBom.logMsg(CxContext.msgs.generateMsg(17025,1,this.APPEND_CONF_INFO));
      return;
    }

    // Each value is read back through findAttribute rather than from the enumerated element; a
    // failure on one attribute skips only that entry, and message 17025 is logged unless the error
    // was a not-found.
    attrEnum = property.getAttrEnumerator(false);
    while (attrEnum.hasMoreElements())
    {
      String key = null;
      String value =null;

      try
      {
        attr = (ReposAttribute)attrEnum.nextElement();
        key = attr.getAttributeName();
        value = property.findAttribute(key).getAttributeValue();
      }
      catch (RepositoryException rexc)
      {
        if (rexc instanceof ReposEntityNotFoundException) continue;
        else   theBom.logMsg(CxContext.msgs.generateMsg(17025,1,this.APPEND_CONF_INFO));
        continue;

      }

      // specialInit runs for each loaded attribute, so the trace level and the two flags reflect
      // the stored values from the start.
      specialInit(key,value);
      configPropSet.put(key,value);		
    }
  }

  /**
   * Applies side effects for three names; each check tolerates a null name, and other names do
   * nothing.
   */
  private void specialInit(String propName,String propValue)
  {
    // trace level always sets..
      if (propName != null && propName.equals(this.CONTROLLERTRACELEVEL))
      {
        int traceLevel = 0;

        try
        {
          // A non-numeric value logs message 14206 and falls through with level 0, so the
          // controller trace is still reset, to 0.
          traceLevel = Integer.valueOf(propValue).intValue();
        }
        catch (NumberFormatException nfe)
        {
          theBom.logMsg(CxContext.msgs.generateMsg(14206,6));        
        }
        CxContext.trace.setTraceFor(theBom.getName(),"ConnectorController",traceLevel);
      }

      // The name match is case-sensitive here but case-insensitive for event sequencing below; a
      // null value falls back to the default, and only "false" in any case disables the flag.
      if (propName != null && propName.equals(this.STORE_AND_FORWARD ))
      {
        if (propValue == null) propValue = this.DEFAULT_STORE_AND_FORWARD;
        if (propValue.equalsIgnoreCase("false"))
        STORE_AND_FORWARD_ENABLED = false;
        else
        STORE_AND_FORWARD_ENABLED = true;
      }

      if (propName != null && propName.equalsIgnoreCase(this.CONTROLLER_EVENT_SEQUENCING))
      {
        if (propValue == null) propValue = this.DEFAULT_CONTROLLER_EVENT_SEQUENCING;
        // Only "no" in any case disables sequencing; "false" or any other text leaves it enabled.
        if (propValue.equalsIgnoreCase("no"))
        EVENT_SEQUENCING_ENABLED = false;
        else
        EVENT_SEQUENCING_ENABLED = true;
      }

  }

  /**
   * True when the current thread's flow trace level is above 3, or when the controller trace level
   * is at least 1.
   */
  public boolean isTraceEnabled()
  {
    if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
      return true;
    
    if (getControllerTraceLevel() > 0)
      return true;
    
    return false;
  }

  /**
   * The level check is inclusive: with ControllerTraceLevel "2", a traceLvl of 2 gives true and 3
   * gives false, unless the thread's flow trace level is above 3.
   */
  public boolean isTraceEnabled( int traceLvl )
  {
    if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
      return true;
    
    if ( traceLvl <= getControllerTraceLevel() )
      return true;
    
    return false;
  }

  /**
   * Reads only the cache. A missing key returns 0, and non-numeric text, including "", is caught
   * and also yields 0.
   */
  public int getControllerTraceLevel()
  {
    String propValue = null;
    int traceLevel = 0;
    propValue = (String)configPropSet.get(this.CONTROLLERTRACELEVEL);
    if (propValue == null) return 0;

    try
    {
      traceLevel =  new Integer(propValue).intValue();
    }
    catch (NumberFormatException nfe)
    {
    }
    return traceLevel;
  }


  /**
   * Reads the repository directly, not the cache. A missing property or attribute becomes
   * ConnectorPropertyNotFound with message 17067, and other repository errors propagate unchanged.
   */
  public String getProperty(String name) throws RepositoryException,ConnectorPropertyNotFound
  {

    ReposProperty property = null;
    ReposAttribute attr = null;
    try
    {
          property = myConfig.getProperty(this.APPEND_CONF_INFO);
          attr  = property.findAttribute(name);
          return  attr.getAttributeValue();

    }
    catch (ReposEntityNotFoundException e)
    {
      CxExceptionObject excp = CxContext.msgs.generateMsg(17067,6,name,e.getMessage());
      throw new ConnectorPropertyNotFound(excp);
    }
  }

  public void deleteProperty(String name) throws RepositoryException,
                                                 CannotDeleteStandardProperty,
                                                 ConnectorPropertyNotFound
  {
    ReposProperty property = null;

    CxExceptionObject cannotDeleteEx = null;
    // Only names in standardProps are protected; optional standard properties and custom names can
    // be deleted.
    if (isStandardProperty(name))
    {

      cannotDeleteEx = CxContext.msgs.generateMsg(
        17068,6,name,
        " Standard Property");
      throw new CannotDeleteStandardProperty(cannotDeleteEx);

    }

    try
    {

      property = myConfig.getProperty(this.APPEND_CONF_INFO);
      // A not-found error from either lookup becomes ConnectorPropertyNotFound with message 17068.
      property.deleteAttribute(name);

    }
    catch (ReposEntityNotFoundException e)
    {

      CxExceptionObject excp = CxContext.msgs.generateMsg(17068,6,name,e.getMessage());
      throw new ConnectorPropertyNotFound(excp);
    }
    // Only controller properties are dropped from the cache; other names keep their cached value.
    if (isControllerProp(name))
    {
      this.configPropSet.remove(name);
    }
  } 

  /**getAllResourceInfo gets all the ResourceInfoObjects owned by this connector */
  public ResourceInfo[] getAllResourceInfo() throws RepositoryException
  {
     // Looks up resources by this connector's name together with the owner string "3".
     return ReposResource.getAllResourceInfoForOwner(this.theBom.getName(),Integer.toString(3));
  }

  public void updateResources(ResourceInfo [] resources) throws RepositoryException
  {
     // Adds and writes one resource at a time, so an exception leaves the earlier ones written; an
     // empty array writes nothing.
     for(int i = 0, iMax = resources.length; i < iMax; i++)
     {
        myConfig.addResource(resources[i],true);
        myConfig.write();
     }
  }
  
  // Resources to add when upgrading the repository
  public static ResourceInfo[] getAllResourcesToAddForUpgrade() 
  {
  	// Two allocation entries, from rows 1 and 0 of CxConstant.internalResourceClasses, each with
  	// both allocation numbers set to DEFAULT_RESOURCE_ALLOCATION.
  	ResourceAllocationInfo [] r = {new ResourceAllocationInfo(CxConstant.internalResourceClasses[1][0],CxConstant.internalResourceClasses[1][1],DEFAULT_RESOURCE_ALLOCATION,DEFAULT_RESOURCE_ALLOCATION),  		       
  		                         new ResourceAllocationInfo(CxConstant.internalResourceClasses[0][0],CxConstant.internalResourceClasses[0][1],DEFAULT_RESOURCE_ALLOCATION,DEFAULT_RESOURCE_ALLOCATION)
  		                         };
  		
    // A single resource, ParallelProcessDegree with degree 1, owns both allocations.
    ResourceInfo[] retResult = {new ResourceInfo(PARALLEL_PROCESS_DEGREE,DEFAULT_PARALLEL_PROCESS_DEGREE,r)};
    return retResult;
  }

  // Attributes to add when upgrading the repository
  public static String[][] getAllAttrsToAddForUpgrade(String applicationName) 
  {	
    // Thirteen name/default pairs; ApplicationName takes the caller's value instead of a default.
    String attrs [][] = {{CONTROLLERTRACELEVEL,DEFAULT_CONTROLLER_TRACE_LEVEL    },
    					 {STORE_AND_FORWARD, DEFAULT_STORE_AND_FORWARD},
    					 {APPLICATION_NAME, applicationName},
    					 {DELIVERY_TRANSPORT, DEFAULT_DELIVERY_TRANSPORT},
    					 {CHARACTER_ENCODING, DEFAULT_CHARACTER_ENCODING},
    					 {CONCURRENT_EVENTS, DEFAULT_CONCURRENT_EVENTS},
    					 {TRACE_FILE_NAME,DEFAULT_TRACE_FILE_NAME},
    					 {NUMBER_AGENT_CONNECTIONS,DEFAULT_NUMBER_AGENT_CONNECTIONS},
    					 {RESTART_RETRY_COUNT,DEFAULT_RESTART_RETRY_COUNT},
    					 {RESTART_RETRY_INTERVAL,DEFAULT_RESTART_RETRY_INTERVAL},
  					 	 {OAD_AUTO_RESTART_AGENT,DEFAULT_OAD_AUTO_RESTART_AGENT},
  					 	 {OAD_MAX_NUMBER_RETRY,DEFAULT_OAD_MAX_NUMBER_RETRY},
  					 	 {OAD_RETRY_TIME_INTERVAL,DEFAULT_OAD_RETRY_TIME_INTERVAL}
  					 	 };
  					 	   					 
    return attrs; 
  }
  
  public static String[] getAllAttrsToDeleteForUpgrade() {
  	// The old TraceLevel and MaxThreadPoolSize are not in this list; getAllAttrsToUpdateForUpgrade
  	// renames them instead.
  	return new String [] {REQUEST_TRANSPORT, PING_FREQUENCY, AGENT_PROXY_TYPE};
  }

  public static String[][] getAllAttrsToUpdateForUpgrade() {
  	// Each row is old name, new name, default. For example, TraceLevel becomes AgentTraceLevel
  	// with default "0", and MaxThreadPoolSize becomes ConcurrentEventTriggeredFlows with default
  	// "1".
  	return new String [][] {{OLD_TRACE_LEVEL, TRACELEVEL, DEFAULT_TRACE_LEVEL}, {MAX_THREAD_POOL_SIZE, CONCURRENT_EVENTS, DEFAULT_CONCURRENT_EVENTS}};
  }

  public static String[][] getAllStandardPropertiesWithDefaultValues()
  {
    // Returns the shared static table itself, so a caller that writes into it changes what
    // getDefaultValue and isStandardProperty see.
    return standardProps;
  }

  public static String[] getAllStandardProperties()
  {
     // A new array of the twenty names, in standardProps order; callers may change it freely.
     String [] std = new String [standardProps.length];
     for (int i=0; i<standardProps.length; i++) 
     {
       std[i] = standardProps[i][0];
     }
     return std;
  }


  public CwProperty[] getAllProperties(boolean includeValue) throws RepositoryException
  {
    return getAllProperties(this.APPEND_CONF_INFO,includeValue);
  }

  public CwProperty[] getAllProperties(String propName,boolean includeValue) throws RepositoryException
  {
    ReposProperty property = null;
    ReposAttribute attr = null;
    Enumeration attrEnum = null;
    CxVector propertyVector = new CxVector(10);

    // A missing named property propagates as RepositoryException; the enumerator flag is passed
    // straight through from includeValue.
    property = myConfig.getProperty(propName);

    attrEnum = property.getAttrEnumerator(includeValue);

    while (attrEnum.hasMoreElements())
    {
      attr = (ReposAttribute)attrEnum.nextElement();
      CwProperty prop = new CwProperty();
      prop.name = attr.getAttributeName();

      prop.value = attr.getAttributeValue();
      prop.type =  attr.getAttrType();
      propertyVector.addElement(prop);		
    }
    // The result keeps the enumerator's order; the vector's initial capacity of 10 grows as
    // needed.
    CwProperty [] retProps = new CwProperty[propertyVector.size()];
    propertyVector.toArray(retProps);
    return retProps;
  }

  /**
   * Refreshes only the cache, not the repository, and does not run specialInit. The first lookup
   * that fails ends the loop silently, so names after it keep their previous cached values.
   */
  public void reloadAllComponentRestartProperties()
  {
      ReposProperty property = null;
      ReposAttribute attr = null;

      try
      {
          property = myConfig.getProperty(this.APPEND_CONF_INFO);
          for (int i=0; i<componentRestartProps.length; i++)
          {
              attr = property.findAttribute(componentRestartProps[i]);
              configPropSet.put(componentRestartProps[i],attr.getAttributeValue());
          }
      }
      catch (RepositoryException rexc)
      {
      }
  }

  /**
   * Exact, case-sensitive match against the first column of standardProps.
   */
  private boolean isStandardProperty(String name)
  {
    for (int i=0; i<standardProps.length; i++)
    {
      if (standardProps[i][0].equals(name)) return true;
    }
    return false;
  }

  public String getDefaultValue(String name)
  {

    int i;
    // Standard and optional standard properties give their listed default; an unknown name
    // returns null.
    for (i=0; i<standardProps.length; i++)
    {
      if (standardProps[i][0].equals(name)) return standardProps[i][1];
    }
    for (i=0; i<optionalStandardProps.length; i++)
    {
      if (optionalStandardProps[i][0].equals(name)) return optionalStandardProps[i][1];
    }
    return null;
  }

  /**
   * Reads the Agent URL property from the repository. A malformed URL gives false, a scheme of
   * HTTPS in any case gives true, and HTTP or any other scheme gives false. A missing property
   * throws ConnectorPropertyNotFound.
   */
  public boolean isSSLEnabled() throws RepositoryException, ConnectorPropertyNotFound
  {
     boolean retVal = false;
     CwHttpURL baseURL = null;
    
     try 
     {
       baseURL = new CwHttpURL(getProperty(this.REMOTE_WEB_GATEWAY_URL),theBom.getName());
     }
     catch (CwMalformedURLException e) 
     {return false;}

     if (baseURL.getProtocol().equalsIgnoreCase("HTTP")) retVal =  false;
     if (baseURL.getProtocol().equalsIgnoreCase("HTTPS")) 
     {
        retVal = true;
     }
     
     baseURL = null;
     return retVal;
  }
  /**
   * Reads only the cache and never the repository; an absent PassPhrase entry throws
   * ConnectorPropertyNotFound with message 17067.
   */
  public String getAgentPassPhrase() throws ConnectorPropertyNotFound
  {
    String result = null;
    result =  (String)configPropSet.get("PassPhrase");
    if (result == null)
    {
      throw new ConnectorPropertyNotFound(CxContext.msgs.generateMsg(17067,6,"PassPhrase"));
    }
    return result;
  }  
  /**
   * The first call generates a phrase and caches it in memory only; later calls on this instance
   * return that same phrase, and nothing is written to the repository.
   */
  public String getControllerPassPhrase() throws ConnectorPropertyNotFound
  {
     String result = null;
     result =  (String)configPropSet.get("ControllerPassPhrase");
     if (result == null)
     {
        result = GeneratePassPhrase.generatePassPhrase();
        setConfigPropInMemory("ControllerPassPhrase",result);
     }
    return result;
  }
  /**
   * Sets the cache directly. It skips the repository, specialInit and agent forwarding, so setting
   * ControllerTraceLevel here changes getControllerTraceLevel but not the running trace.
   */
  public void setConfigPropInMemory(String name, String value)
  {
     configPropSet.put(name,value);
  }
}
