package PrineVel;

import PrineVel.WIPServices.WIPKey;

import java.util.Enumeration;
import java.util.Stack;

/**
 * Interface Flow Execution Context Data Structure
 */

public class FlowExecContext implements Cloneable
{
    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Stores the Object Event ID associated with this event
     */
    public String   objectEventId;

    /**
     * Stores the Tracing Level
     *      TRACE_LEVEL_OFF - no Flow Tracing
     */
     public int     traceLevel;

    /**
     * Stores the originator of this event
     */
     public String  originatorDefinitionName;

    /**
     * Stores the key of the Object that triggered this Business Object event
     */
    public String   key;

    /**
     * Stores the action that triggered this Business Object event
     */
    public String   verb;

    /**
     * Stores the name of the Connector where this event originated
     */
    public String   originatorConnector;

    /**
     * Stores the DateTime Stamp of when the event entered the system
     */
    public String startDateTime;

    /**
     * Stores the TimeZone of the DataFlow Entry Point Server
     */
    public String   timeZone;

    /**
     * Stores the System Version
     */
    public String   version;

    /**
     * Stores the Flow Type
     */
    public String   originatorType;

    /**
     * Stores the name of the Collaboration where this event originated
     */
    public String   originatorCollabName;
    public String   originatorServerName;    

    /**
     * Stores the performance tracing level
     */
    public int perfTraceLevel = 0;
    
	/**
	 * Stores a stack of Flow Execution Status data structures for each Component
	 */
    public Stack    flowExecStatusStack;
    
    /**
     * Kept outside the copy and serialization logic, so setFlowExecContext(FlowExecContext) and
     * the serialize methods ignore it; clone copies it by reference.
     */
    private BusObjConsumer destinationConsumer;
    
    public WIPKey wipKey;

    /**
     * Defines the values of flowType
     */
    public static final String FLOW_ORIGINATOR_TYPE_CONNECTOR = "Connector";
    public static final String FLOW_ORIGINATOR_TYPE_ACCESS = "Access";
    public static final String FLOW_ORIGINATOR_TYPE_MAP_TEST_RUN = "Map Test Run";

    /**
     * Defines the values of objectEventId
     */
    public static final String UNKNOWN_OBJECT_EVENT_ID = "<OBJECT EVENT ID UNAVAILABLE>";

    /**
     * Defines the values of traceLevel
     */
    public static final int TRACE_LEVEL_OFF = 0;

    /**
     * Defines the values of originatorDefinitionName
     */

    public static final String UNKNOWN_ORIGINATOR = "<ORIGINATOR DEFINITION NAME UNAVAILABLE>";

    /**
     * Defines the values of key
     */
    public static final String UNKNOWN_KEY = "<KEY INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of verb
     */
    public static final String UNKNOWN_VERB = "<VERB INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of originatorConnector
     */
    public static final String UNKNOWN_CONNECTOR = "<CONNECTOR ORIGINATOR INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of originatorServerName
     */
    public static final String UNKNOWN_SERVER = "<SERVER ORIGINATOR INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of startDateTime
     */
    public static final String UNKNOWN_START_DATE = "<START DATE INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of timeZone
     */
    public static final String UNKNOWN_TIME_ZONE = "<TIME ZONE INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of version
     */
    public static final String UNKNOWN_VERSION = "<VERSION INFORMATION UNAVAILABLE>";

    /**
     * Defines the values of originatorCollabName
     */
    public static final String UNKNOWN_COLLAB = "<COLLABORATION ORIGINATOR INFORMATION UNAVAILABLE>";

     /**
     * Defines the values of originator
     */
    public static final String UNKNOWN_ORIGINATOR_TYPE = "<ORIGINATOR TYPE INFORMATION UNAVAILABLE>";


    /**
     * Constructor to instantiate Flow Exec Context object with default values
     */
    public FlowExecContext()
    {
        // All descriptive fields start null, not the UNKNOWN_* markers, so
        // serializeFlowExecContext on a default object hits a null version.
        objectEventId = null;
        traceLevel = TRACE_LEVEL_OFF;
        originatorDefinitionName = null;
        key = null;
        verb = null;
        originatorConnector = null;
        originatorServerName = null;
        startDateTime = null;
        timeZone = null;
        version = null;
        originatorCollabName = null;
        originatorType = null;
        perfTraceLevel = 0;
        flowExecStatusStack = new Stack();
    }

    /**
    * Constructor to instantiate a Flow Execution Context object with values
    *
    * Each parameter is used to initialize the corresponding
    * FlowExecContext data members.
    * The flowExecStatusStack is empty
    */
    public FlowExecContext(String objEventId, int traceLevelTmp, String originatorDefName,
                           String keyTmp, String verbTmp, String originatorConnectorTmp,
                           String originatorServerNameTmp, String startDateTimeTmp, String timeZoneTmp,
                           String versionTmp, String originatorCollabNameTmp, String originatorTypeTmp)
    {
        // The stack is null at this point, so setFlowExecContext creates an empty one.
        setFlowExecContext(objEventId, traceLevelTmp, originatorDefName, keyTmp, verbTmp, originatorConnectorTmp,
                           originatorServerNameTmp, startDateTimeTmp, timeZoneTmp, versionTmp, originatorCollabNameTmp, originatorTypeTmp);
    }

    /**
     * Constructor to instantiate a Flow Execution Context object with another Flow
     * Execution Context object
     */
    public FlowExecContext(FlowExecContext sourceObj)
    {
        // Shares the source's status stack instead of copying it; pushes on either object are seen
        // by both. Use clone for an independent stack.
        setFlowExecContext(sourceObj);
    }

    /**
     * Set the objectEventId  of the Flow Exec Context data structure
     */
    public void setObjectEventId(String objEventId)
    {
        this.objectEventId = objEventId;
    }

    /**
     * Get the objectEventId of the Flow Exec Context data structure
     */
    public String getObjectEventId()
    {
        return this.objectEventId;
    }

    /**
     * Set the traceLevel of the Flow Exec Context data structure
     */
    public void setTraceLevel(int traceLevelTmp)
    {
        this.traceLevel = traceLevelTmp;
    }

    /**
     * Get the traceLevel of the Flow Exec Context data structure
     */
     public int getTraceLevel()
    {
        return this.traceLevel;
    }

    /**
     * Get the originatorDefinitionName of the Flow Exec Context data structure
     */
     public String getOriginatorDefinitionName()
    {
        return this.originatorDefinitionName;
    }

    /**
     * Set the originatorDefinitionName of the Flow Exec Context data structure
     */
     public void setOriginatorDefinitionName(String originatorDefName)
    {
        this.originatorDefinitionName = originatorDefName;
    }

    /**
     * Get the key of the Flow Exec Context data structure
     */
    public String getKey()
    {
        return this.key;
    }

    /**
     * Set the key of the Flow Exec Context data structure
     */
    public void setKey(String keyTmp)
    {
        this.key = keyTmp;
    }

    /**
     * Get the verb of the Flow Exec Context data structure
     */
    public String getVerb()
    {
        return this.verb;
    }

    /**
     * Set the verb of the Flow Exec Context data structure
     */
    public void setVerb(String verbTmp)
    {
        this.verb = verbTmp;
    }

    /**
     * Get the originatorConnector of the Flow Exec Context data structure
     */
     public String getOriginatorConnector()
    {
        return this.originatorConnector;
    }

    /**
     * Set the originatorConnector of the Flow Exec Context data structure
     */
     public void setOriginatorConnector(String originatorConnectorTmp)
    {
        this.originatorConnector = originatorConnectorTmp;
    }

    /**
     * Get the originatorServerName of the Flow Exec Context data structure
     */
     public String getOriginatorServerName()
    {
        return this.originatorServerName;
    }

    /**
     * Set the originatorServerName of the Flow Exec Context data structure
     */
     public void setOriginatorServerName(String originatorServerNameTmp)
    {
        this.originatorServerName = originatorServerNameTmp;
    }

    /**
     * Get the startDateTime of the Flow Exec Context data structure
     */
     public String getStartDateTime()
    {
        return this.startDateTime;
    }

    /**
     * Set the startDateTime of the Flow Exec Context data structure
     */
     public void setStartDateTime(String startDateTimeTmp)
    {
        this.startDateTime = startDateTimeTmp;
    }

    /**
     * Get the timeZone of the Flow Exec Context data structure
     */
     public String getTimeZone()
    {
        return this.timeZone;
    }

    /**
     * Set the timeZone of the Flow Exec Context data structure
     */
   public void setTimeZone(String timeZoneTmp)
    {
        this.timeZone= timeZoneTmp;
    }

   /**
     * Get the version of the Flow Exec Context data structure
     */
    public String getVersion()
    {
        return this.version;
    }

    /**
     * Set the version of the Flow Exec Context data structure
     */
   public void setVersion(String versionTmp)
    {
        this.version = versionTmp;
    }

    /**
     * Get the originatorCollabName of the Flow Exec Context data structure
     */
     public String getOriginatorCollabName()
    {
        return this.originatorCollabName;
    }

    /**
     * Set the Entry Point traceLevel of the Flow Exec Context data structure
     */
    public void setperfTraceLevel(int perfTraceLevelTmp)
    {
        this.perfTraceLevel = perfTraceLevelTmp;
    }
    
    /**
     * Get the Entry Point trace level of the Flow Exec Context data structure
     */
     public int getperfTraceLevel()
    {
        return this.perfTraceLevel;
    }

    /**
     * Set the originatorCollabName of the Flow Exec Context data structure
     */
    public void setOriginatorCollabName(String originatorCollabNameTmp)
    {
        this.originatorCollabName = originatorCollabNameTmp;
    }


     /**
     * Get the flowType of the Flow Exec Context data structure
     */
     public String getFlowType()
    {
        return this.originatorType;
    }

    /**
     * Set the flowType of the Flow Exec Context data structure
     */
    public void setFlowType(String originatorTypeTmp)
    {
        this.originatorType = originatorTypeTmp;
    }

    /**
     * Serialize and append the data objects into a StringMessage Object
     */
    public StringMessage serializeFlowExecContext(StringMessage serializeString)
    {
     try
      {
        // Fields are written only when version is exactly "4.0"; any other value yields no fields.
        // A null version throws, and the catch returns the message unchanged.
        if (version.equals("4.0"))
        {

            // This order, thirteen fields, must match the token order read in
            // deserializeFlowExecContext.
            serializeString.appendField(objectEventId);
            serializeString.appendField(String.valueOf(traceLevel));
            serializeString.appendField(originatorDefinitionName);
            serializeString.appendField(key);
            serializeString.appendField(verb);
            serializeString.appendField(originatorConnector);
            serializeString.appendField(originatorServerName);
            serializeString.appendField(startDateTime);
            serializeString.appendField(timeZone);
            serializeString.appendField(version);
            serializeString.appendField(originatorCollabName);
            serializeString.appendField(originatorType);
            serializeString.appendField(String.valueOf(perfTraceLevel));           
        }

      // Returns the same StringMessage that was passed in, so calls can be chained.
      return serializeString;
      }
    catch (Exception e)
      {
    	return serializeString;
      }
    }

    /**
     * Deserializes data objects from StringMessage object into the current object
     */
    public StringMessage deserializeFlowExecContext(StringMessage deserializeString)
    {

     try
      {
         // Reads thirteen tokens in the serialized order; nothing is read when the message is
         // empty.
         if (deserializeString.hasMoreTokens())
         {
          this.objectEventId            = deserializeString.nextToken();
          // A non-numeric or missing token throws; the catch returns early, leaving the fields
          // before it updated and the rest unchanged.
          this.traceLevel               = Integer.parseInt(deserializeString.nextToken());
          this.originatorDefinitionName = deserializeString.nextToken();
          this.key                      = deserializeString.nextToken();
          this.verb                     = deserializeString.nextToken();
          this.originatorConnector      = deserializeString.nextToken();
          this.originatorServerName     = deserializeString.nextToken();
          this.startDateTime            = deserializeString.nextToken();
          this.timeZone                 = deserializeString.nextToken();
          this.version                  = deserializeString.nextToken();
          this.originatorCollabName     = deserializeString.nextToken();
          this.originatorType           = deserializeString.nextToken();
          this.perfTraceLevel           = Integer.parseInt(deserializeString.nextToken());
       }


      return deserializeString;
      }
    catch (Exception e)
      {
  	    return deserializeString;
      }
    }

    /**
     * Copies references only; the status stack and its entries become shared with sourceObj.
     * destinationConsumer and wipKey are not copied.
     */
    public void setFlowExecContext(FlowExecContext sourceObj)
    {
        this.objectEventId = sourceObj.objectEventId;
        this.traceLevel = sourceObj.traceLevel;
        this.originatorDefinitionName = sourceObj.originatorDefinitionName;
        this.key = sourceObj.key;
        this.verb = sourceObj.verb;
        this.originatorConnector = sourceObj.originatorConnector;
        this.originatorServerName = sourceObj.originatorServerName;
        this.startDateTime = sourceObj.startDateTime;
        this.timeZone = sourceObj.timeZone;
        this.version = sourceObj.version;
        this.originatorCollabName = sourceObj.originatorCollabName;
        this.originatorType = sourceObj.originatorType;
        this.flowExecStatusStack = sourceObj.flowExecStatusStack;
        this.perfTraceLevel = sourceObj.perfTraceLevel;
    }

   /**
    * Sets all context fields from the given values and creates the status
    * stack if there is none yet
    */


    public void setFlowExecContext(String objEventId, int traceLevelTmp, String originatorDefNameTmp,
                                   String keyTmp, String verbTmp, String originatorConnectorTmp,
                                   String originatorServerNameTmp, String startDateTimeTmp, String timeZoneTmp,
                                   String versionTmp, String originatorCollabNameTmp, String originatorTypeTmp)
    {

        this.objectEventId                  = objEventId;
        this.traceLevel                     = traceLevelTmp;
        this.originatorDefinitionName       = originatorDefNameTmp;
        this.key                            = keyTmp;
        this.verb                           = verbTmp;
        this.originatorConnector            = originatorConnectorTmp;
        this.originatorServerName           = originatorServerNameTmp;
        this.startDateTime                  = startDateTimeTmp;
        this.timeZone                       = timeZoneTmp;
        this.version                        = versionTmp;
        this.originatorCollabName           = originatorCollabNameTmp;
        this.originatorType                 = originatorTypeTmp;
        // perfTraceLevel is always reset to 0 here, whatever it held before.
        this.perfTraceLevel                 = 0;

        // Keeps an existing stack and its entries; a new empty stack is made only when none
        // exists.
        if (flowExecStatusStack == null)
        {
            flowExecStatusStack = new Stack();
        }

    }

    /**
     * Sets all context fields and adds an entry for the given Flow Execution
     * Component to the Stack
     */
    public void setFlowExecContext(String objEventId, int traceLevelTmp, String originatorDefNameTmp,
                               String keyTmp, String verbTmp, String originatorConnectorTmp,
                               String originatorServerNameTmp, String startDateTimeTmp, String timeZoneTmp,
                               String versionTmp, String originatorCollabNameTmp, String originatorTypeTmp,
                               FlowExecStatus flowExecStatus)
    {

        this.objectEventId                  = objEventId;
        this.traceLevel                     = traceLevelTmp;
        this.originatorDefinitionName       = originatorDefNameTmp;
        this.key                            = keyTmp;
        this.verb                           = verbTmp;
        this.originatorConnector            = originatorConnectorTmp;
        this.originatorServerName           = originatorServerNameTmp;
        this.startDateTime                  = startDateTimeTmp;
        this.timeZone                       = timeZoneTmp;
        this.version                        = versionTmp;
        this.originatorCollabName           = originatorCollabNameTmp;
        this.originatorType                 = originatorTypeTmp;
        this.perfTraceLevel                 = 0;
        // Unlike the overload above, this assumes the stack already exists and throws
        // NullPointerException if it is null.
        this.flowExecStatusStack.push(flowExecStatus);
    }


    /**
     * add an entry for the given Flow Execution Component to the Stack
     */
    public void addFlowExecStatusEntry(FlowExecStatus flowExecStatus)
    {
        flowExecStatusStack.push(flowExecStatus);
    }

    /**
     * add an entry for the given Flow Execution Component to the Stack
     */
    public void addFlowExecStatusEntry(String componentName, String componentType, String initiator)
    {
        // The entry's start time is the wall-clock time of this call in milliseconds.
        long start = System.currentTimeMillis();

         FlowExecStatus flowExecStatus = new FlowExecStatus(componentName, componentType, start, initiator);
        
         flowExecStatusStack.push(flowExecStatus);
    }

    /**
     * remove the last entry from the Stack
     */
    public void removeLastFlowExecStatusEntry()
    {
        // Popping an empty stack would throw, so an empty stack is left as is.
        if (!flowExecStatusStack.empty())
        {
            flowExecStatusStack.pop();
        }
    }

    /**
     * returns true if the Flow Execution Status Stack is empty, else returns false if it is not empty.
     */
    public boolean isFlowExecStatusStackEmpty()
    {
        return flowExecStatusStack.empty();
    }

    /**
     * add base entry into the Flow status stack
     */
    public void setBaseFlowExecStatusStackEntry()
    {

        // Only adds the base entry when nothing is on the stack yet; later calls leave it as is.
        // The entry uses originatorDefinitionName with a null type.
        if (flowExecStatusStack.empty() == true)
          {
            long timeAgent = System.currentTimeMillis();
            FlowExecStatus flowExecStatus = new FlowExecStatus(originatorDefinitionName, null, timeAgent);
            flowExecStatusStack.push(flowExecStatus);
          }
    }

   /**
     * remove base entry from the Flow status stack
     */
    public void unsetBaseFlowExecStatusStackEntry()
    {

        // Clears every entry, not only the base one.
        if (flowExecStatusStack.empty() == false)
          {
           flowExecStatusStack.removeAllElements();
          }
    }


    /**
     * Function to allow the Flow Execution Context data structure to be
     * cloned.
     */
    public Object clone()
    {
       // The copy gets its own Stack holding clones of the FlowExecStatus entries
       FlowExecContext obj = null;
       try
        {
        obj = (FlowExecContext)super.clone();
        // Clone and Add FlowExceStatus objects
        obj.flowExecStatusStack = (Stack)obj.flowExecStatusStack.clone();
        // Replaces each entry with its own clone so changes to entries in the copy do not reach
        // the original; the entry clone is shallow.
        for(int i=0;i < obj.flowExecStatusStack.size();i++)
                {
                    FlowExecStatus element = (FlowExecStatus)obj.flowExecStatusStack.elementAt(i);
                    FlowExecStatus elementClone = (FlowExecStatus)element.clone();
                    obj.flowExecStatusStack.setElementAt(elementClone,i);
                }
        return obj;
      }
       catch (CloneNotSupportedException e)
       {
          //not applicable but required by compiler
       }
       return obj;

    }

   /**
    * This function returns an enumeration of the Flow Status Stack elements
    */
    public Enumeration getFlowStatusStackElems()
    {

       // Returns null instead of an empty enumeration when the stack is empty, so callers must
       // check for null.
       if (flowExecStatusStack.empty() == false)
       {
          return flowExecStatusStack.elements();
       }
       else
       {
          return null;
       }
    }
    
    
    public void setDestinationConsumer(BusObjConsumer aConsumer) 
    {
    	destinationConsumer = aConsumer;
    }
    
    
    public BusObjConsumer getDestinationConsumer()
    {
    	return destinationConsumer;
    }
    
    public void setWIPKey(WIPKey aWipKey){
        wipKey = aWipKey;
    }
    
    public WIPKey getWIPKey(){
        return wipKey;
    }
}
