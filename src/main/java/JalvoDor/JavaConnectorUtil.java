package JalvoDor;

import PrineVel.BusinessObject;
import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.CxObjectContainerInterface;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.IllegalLocaleException;
import PrineVel.Exceptions.SetDefaultFailedException;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Methods in this class can be used in any Java class in the JDS.
 */
public class JavaConnectorUtil
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    /**
     * Message file selectors passed as msgfile to generateMsg: 0 is the connector file, 1 the
     * infrastructure file.
     */
    public static int CONNECTOR_MESSAGE_FILE = 0;
    public static int INFRASTRUCTURE_MESSAGE_FILE = 1;

    /** Warning messages. */
    public static final int XRD_WARNING = 1;
    /** Detailed processing information. */
    public static final int XRD_TRACE = 4;
    /** Basic processing information. */
    public static final int XRD_INFO = 5;
    /** Invalid request. Execution can continue.	*/
    public static final int XRD_ERROR = 6;
    /**  Error requiring connector or server to shut down. */
    public static final int XRD_FATAL = 7;

    /** Level 1 trace messages. */
    public static final int LEVEL1 = 1 ;
    /** Level 2 trace messages. */
    public static final int LEVEL2 = 2 ;
    /** Level 3 trace messages. */
    public static final int LEVEL3 = 3 ;
    /** Level 4 trace messages. */
    public static final int LEVEL4 = 4 ;
    /** Level 5 trace messages. */
    public static final int LEVEL5 = 5 ;

    /**
     * Get the property value of MasterName, ConnectorName, AgentConnectionURL
     * DebugSocketPort etc. in this interface.
     */
    public static final String getConfigProp(String prop)
    {
        AppEndConfig ae = AppEndConfig.getConfig();
        // A slave answers ConnectorName with its MasterName property, so callers on a slave get
        // the master's name instead.
        if (prop.equals("ConnectorName"))
        {
            if (ae.isThisASlave())
                prop = "MasterName";
        }

        return ae.getConfigProp(prop);
    }

    /**
     * This method is used to get all the agent's property values.
     *
     * @return ConfigProperties
     */
    public final static Hashtable getAllConnectorAgentProperties()
    {
        return AppEndConfig.getConfig().getAllConnectorAgentProperties();
    }

    /**
     * This method is used to log the messages at a specified level.
     *
     * @param  msg String - log message
     * @param  level int level for this message, if not logged at this level, the message isn't logged at all
     */
    public final static void logMsg(String msg, int level)
    {
        BusObjJavaInterface.getBOJavaIF().logMsg(msg, level);
    }

    /**
     * This method is used to log the messages at the default logging level.
     *
     * @param  msg String - log message
     */
    public final static void logMsg(String msg)
    {
        BusObjJavaInterface.getBOJavaIF().logMsg(msg);
    }

    /**
     * This method is used write trace to the log file.
     *
     * @param  level int level for this message, if not logged at this level, the message isn't traced at all
     * @param  traceString String to be written to log file.
     */
    public final static void traceWrite(int level, String traceString)
    {
        String prop =
            AppEndConfig.getConfig().getConfigProp(
                "AgentTraceLevel");
        int trcLv = 0;
        try
        {
            // AgentTraceLevel is read and parsed on every call. A missing or non-numeric value,
            // null included, falls back to 0, so only levels of 0 or less are then written.
            trcLv = (new Integer(prop)).intValue();
        }
        catch (Exception ex)
        {
            trcLv = 0;
        }

        if (level <= trcLv)
        {
            // With no Java interface instance set, the trace goes to CxContext.trace at level 3
            // under the connector name instead.
            if (BusObjJavaInterface.getBOJavaIF() != null)
                BusObjJavaInterface.getBOJavaIF().trace(traceString);
            else
                CxContext.trace.write(
                    3,
                    AppEnd.getTheEnd().getConnectorName(),
                    traceString);
        }

    }

    /**
     * This method is used to write the messages defined in the
     * Connector_msg.txt file to the log file. The message should be
     * defined in the Connector_msg.txt or Infrastructure_msg.txt file before using it in your code.
     * 
     * @return Returns the formatted Error Message
     *
     */
    public final static String generateMsg(
        int msgfile,
        int message,
        int level,
        int protocol,
        int replacementCount,
        Vector replacements)
    {
        // The message file selector goes last here, after the replacements.
        return BusObjJavaInterface.getBOJavaIF().generateMsg(
            message,
            level,
            protocol,
            replacementCount,
            replacements,
            msgfile);
    }

    /**
     * This method is used to write the messages defined in the Connector_msg.txt
     * file to the log file. The message should be defined in the
     * Connector_msg.txt file before using it in the code
     * @param message is msg_number
     * @param level message severity level
     * @param protocol message protocol
     * @param replacementCount gives the total number of records to replace in a parameterized message
     * @param replacements the actual data Vector which has values to be replaced in a parameterized
     * message. For example, in msg "More than {0} found in {0}"; replacements
     *  = Vector{"a","b"}; Two parameters. Same parameters repeated.
     * @return Returns the formatted Error Message
     *
     */
    public final static String generateMsg(
        int message,
        int level,
        int protocol,
        int replacementCount,
        Vector replacements)
    {
        // This overload always reads from message file 0, the connector message file.
        return BusObjJavaInterface.getBOJavaIF().generateMsg(
            message,
            level,
            protocol,
            replacementCount,
            replacements,
            0);
    }

    /**
     * This method tests to see if the specified tracelevel is enabled or not.
     * This method is used before trace() and logMsg() method call to make a decision
     * whether said action should be performed or not based on whether the said
     * traceLevel is enabled.
     *
     * NOTE: Call this method before trace() and logMsg() only if you are logging/tracing
     * more than 2 parameters as concatenating really large strings is expensive in Java.
     * Also checking for AppEndConfig.traceLevel is not enough as if you have Trace_Level=3
     * and u call trace(AgentLogic.VERBOSE_TRACE, (someString + someString + someString);
     * you would want to check for 4. Now the reason we are not checking for 4 directly is
     * because some one else might change the level. Now for Tracing and logging only 1
     * parameter you dont need to check whether this method has to be called
     *
     * @param traceLevel - Tracelevel to be tested
     * @return True if specified trace level is enabled
     **/
    public final static boolean isTraceEnabled(int traceLevel)
    {
        String prop =
            AppEndConfig.getConfig().getConfigProp(
                "AgentTraceLevel");
        int trcLv = 0;
        try
        {
            // This parsing is the same as in traceWrite. For example, AgentTraceLevel "3" enables
            // levels 1 to 3 but not 4, and an unparsable value enables only 0 or less.
            trcLv = (new Integer(prop)).intValue();
        }
        catch (Exception ex)
        {
            trcLv = 0;
        }

        if (traceLevel <= trcLv)
            return true;
        else
            return false;

    }

    /**
     * This method is used to get the blank string value back
     * indicating "" or blank string value.
     */
    public static String getBlankValue()
    {
        return CxObjectBase.BLANK_VALUE;

    }

    /**
     * This method is used to tell if the returned Object is something to be ignored
     */
    public static boolean isIgnoreValue(Object obj)
    {
        // This is an identity test. Only the NULL_VALUE object itself counts, not a different
        // string with equal text.
        return obj == CxObjectBase.NULL_VALUE ;
    }

    /**
     * This method is used to get the value that marks something to be ignored.
     */
    public static String getIgnoreValue()
    {
        return CxObjectBase.NULL_VALUE ;
    }


    /**
     * This method is used to tell if a null or empty value is supposed to be a "" blank value
     */
    public static boolean isBlankValue(Object obj)
    {
        if (obj == null)
            return false;

        // Null is never blank. Otherwise the value matches BLANK_VALUE by identity or by equals.
        return obj== CxObjectBase.BLANK_VALUE || obj.equals(CxObjectBase.BLANK_VALUE) ;
    }

    /**
     * This method is used to create a specified version of a Business Object.
     *
     * @param  boName String BOName including version
     * @return BusinessObject reference
     */
    public static BusinessObjectInterface createBusinessObject(String boName) throws BusObjSpecNameNotFoundException
    {
    	// A null name is rejected with message 64 at level 6 and the text "Null" before any
    	// BusinessObject is built.
    	if(boName == null)
    		throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg( 64, 6,
                CxVersion.LATESTVERSION.toString(), "Null") );
        
        return new BusinessObject(boName);
    }

    /**
     * This method is used to create a specified version of a Business Object for a specified
     * locale.
     *
     * @param  boName String BOName including version
     * @param locale the Locale of the Business Object
     * @return BusinessObject reference
     */
    public static BusinessObjectInterface createBusinessObject(String boName, Locale locale)  throws BusObjSpecNameNotFoundException
    {
    	// Same null-name check as the single-argument overload.
    	if(boName == null)
    		throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg( 64, 6,
                CxVersion.LATESTVERSION.toString(), "Null") );

        return new BusinessObject(boName, locale);
    }

    /**
     * This method is used to create a specified version of a Business Object for a specified
     * locale.
     *
     * @param  boName String BOName including version
     * @param locale is ISO 639-3166 defined String
     * @return BusinessObject reference
     */
    public static BusinessObjectInterface createBusinessObject(String boName, String locale) throws BusObjSpecNameNotFoundException, IllegalLocaleException
    {
    	// Same null-name check as the other overloads.
    	if(boName == null)
    		throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg( 64, 6,
                CxVersion.LATESTVERSION.toString(), "Null") );
                
        return new BusinessObject(boName, locale);
    }

    /**
     * This method is used to create a specified version of an ObjectContainer.
     *
     * @param  typeName String typeName including version
     * @return CxObjectContainerInterface reference
     */
    public static CxObjectContainerInterface createContainer(String typeName) throws BusObjSpecNameNotFoundException
    {
    	// A null type name fails the same way as a null business object name.
    	if(typeName == null)
    		throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg( 64, 6,
                CxVersion.LATESTVERSION.toString(), "Null") );

        return new CxObjectContainer(typeName);
    }
    
    /**
     * This method is used to initialize and validate all the attributes in the BO
     * or ObjectContainer through the call to the BusinessObject wrapper class.
     */
    public static void initAndValidateAttributes(BusinessObjectInterface bo) throws BusObjSpecNameNotFoundException, SetDefaultFailedException
    {
    	// A null object fails with the same name-not-found exception used for null names.
    	if(bo == null)
    		throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg( 64, 6,
                CxVersion.LATESTVERSION.toString(), "Null") );

        // Defaults are used only when UseDefaults equals "true", ignoring case. Null or any other
        // value means false. bo must be a BusinessObject for the cast below.
        boolean bUD = false;
        String useDefaults = getConfigProp("UseDefaults");
        if (useDefaults == null)
            bUD = false;
            else if (useDefaults.equalsIgnoreCase("true"))
                    bUD = true;
        
        ((BusinessObject)bo).initAndValidateAttributes(bUD );
    }

    /**
     * This method is used to get all the business object names supported by the Agent/Connector
     * @return String
     */
    public final static String[] getSupportedBusObjNames()
    {
        return AppEndConfig.getConfig().getSupportedBusObjNames();
    }

    /**
     * This method is used to get the Connector Agent supportedLocale from the agentconfig file
     * @return String
     */
    public static String getLocale()
    {
        return CxContext.getLocale().toString();
    }

    /**
     * This method is used to get the Connector Agent supportedEncoding from the agentconfig file
     * @return String
     */
    public static String getEncoding()
    {
        return CxContext.getEncoding();
    }


}
