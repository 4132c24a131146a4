/*
 * Serves configuration requests that arrive through the generated ICxConfigPOA skeleton by
 * delegating to the CxConfig held in the static CxContext.config. Every construction overwrites
 * that field, so the most recently built instance decides which configuration all instances use.
 * Reads copy values into the caller's array. Writes store each attribute and also push trace-level
 * attributes into CxContext.trace. Log and trace file names and their mirror-to-stdout flags are
 * collected during the loop and applied only after it, so each file is reset once with the final
 * settings.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerException;
import PrideTia.ICxConfigPOA;
import PrideTia.IconfigAttr;

//--------------------------------------------------------------------
// Member functions of IDL CxConfig are defined here
//--------------------------------------------------------------------
public class IdlCxConfig extends ICxConfigPOA
{

  public final static String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private CxConfig CxConfig;
  /**
   * Attribute names whose values are integer trace levels; IsetAttrValue also forwards each such
   * value to CxContext.trace under the same name.
   */
  private final static String MQSERIES_TRACE_LEVEL = "MQSERIES_TRACE_LEVEL";
  private final static String DOMAIN_STATE_SERVICE = "DOMAIN_STATE_SERVICE";
  private final static String DB_CONNECTIVITY = "DB_CONNECTIVITY";
  private final static String EVENT_MANAGEMENT = "EVENT_MANAGEMENT";
  private final static String REPOSITORY = "REPOSITORY";
  private final static String MESSAGING = "MESSAGING";
  private final static String DATAHANDLERS = "DATAHANDLERS";
  private final static String USER_DB_CONNECTION = "USER_DB_CONNECTION";
  
  private final static String LOGGING = "LOGGING";
  private final static String LOG_FILE = "LOG_FILE";
  private final static String TRACING = "TRACING";
  private final static String TRACE_FILE = "TRACE_FILE";
  /**
   * Names of the boolean mirror flags; after the loop they are stored as upper-case TRUE or FALSE
   * under the log or trace subsystem, not under the subsystem the caller sent.
   */
  private final static String MIRROR_LOG = "MIRROR_LOG_TO_STDOUT";
  private final static String MIRROR_TRACE = "MIRROR_TRACE_TO_STDOUT";
  /**
   * Subsystem names used to read and write the log and trace file and mirror settings; the
   * three-argument constructor replaces these defaults.
   */
  private String logSubSystemName = LOGGING;
  private String traceSubSystemName = TRACING;

  //---------------------------------------------------------
  // IdlCxConfig constructor
  //---------------------------------------------------------
  public IdlCxConfig(CxConfig config)
  {
    // Uses the default LOGGING and TRACING subsystem names.
    this(config, LOGGING, TRACING);
  }
  //---------------------------------------------------------
  
  public IdlCxConfig(CxConfig config, String lsName, String tsName)
  {
    // Shared static state: this replaces the configuration seen by every IdlCxConfig, not just
    // this one.
    CxContext.config = config;
    logSubSystemName = lsName;
    traceSubSystemName = tsName;
  }
  //---------------------------------------------------------
  // IgetAttrValue
  //---------------------------------------------------------
  public final IconfigAttr[] IgetAttrValue(IconfigAttr[] attr) throws ICwServerException
  {
    // Fills each element's attrValue in place from its subsystem and attribute name, then returns
    // the same array; a failing lookup aborts the loop with earlier elements already updated.
    for (int i = 0, length = attr.length; i < length; i++)
    {
      try
      {
        attr[i].attrValue = CxContext.config.getAttrValueFromUI(
                                    attr[i].subsystemName, attr[i].attrName);
      }
      catch (InterchangeExceptions e)
      {
        // All three numeric codes are zero, so only the message survives the conversion.
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }
    return attr;
  }
  //---------------------------------------------------------
  // IsetAttrValue
  //---------------------------------------------------------
  public final void IsetAttrValue(IconfigAttr[] attr)
    throws ICwServerException
  {
    // The *Set flags record whether a mirror flag appeared at all, because false is itself a valid
    // flag value.
    String      logFileName = null;
    String      traceFileName = null;
    boolean     mirrorLog = false;
    int         mirrorLogSet = 0;
    boolean     mirrorTrace = false;
    int         mirrorTraceSet = 0;   
    
    for (int i = 0, length = attr.length; i < length; i++)
    {
      String parmName = attr[i].attrName;
      // The attribute's attrType is passed on as the required flag when the value is stored.
      boolean parmRequired = attr[i].attrType;
      //Handle MIRROR_LOG and MIRROR_TRACE Setting.
      try
      {
        // File names are only remembered here; they are stored after the loop under the log or
        // trace subsystem.
        if (parmName.equals(LOG_FILE))
        {
          logFileName = attr[i].attrValue;
        }
        else if (parmName.equals(MIRROR_LOG))
        {
          // Boolean.valueOf gives true only for "true" in any letter case; any other text gives
          // false.
          mirrorLog = Boolean.valueOf(attr[i].attrValue).booleanValue();
          mirrorLogSet = 1;
        }
        else if (parmName.equals(TRACE_FILE))
        {
          traceFileName = attr[i].attrValue;
        }
        else if (parmName.equalsIgnoreCase(MIRROR_TRACE))
        {
          mirrorTrace = Boolean.valueOf(attr[i].attrValue).booleanValue();
          mirrorTraceSet = 1;
        }
        else if (parmName.equals(MQSERIES_TRACE_LEVEL) ||
                 parmName.equals(DOMAIN_STATE_SERVICE) ||
                 parmName.equals(DB_CONNECTIVITY) || 
                 parmName.equals(EVENT_MANAGEMENT) ||
                 parmName.equals(REPOSITORY) ||
                 parmName.equals(DATAHANDLERS) ||
	         parmName.equals(USER_DB_CONNECTION) ||
                 parmName.equals(MESSAGING) )
        {
          String sValue = attr[i].attrValue;
          // An empty value skips the trace-level update but is still stored; a non-numeric value
          // makes parseInt throw NumberFormatException.
          if (!sValue.equals(""))
          {
            int traceValue = Integer.parseInt(sValue);
            CxContext.trace.setTraceFor(parmName, traceValue);
          }
          CxContext.config.setAttrValueFromUI(attr[i].subsystemName,
                                                       parmName, sValue,
                                                       parmRequired);
        } 
        else
        {
          CxContext.config.setAttrValueFromUI(attr[i].subsystemName,
                                                    parmName, attr[i].attrValue,
                                                    parmRequired);
        }
      }
      catch (InterchangeExceptions e)
      {
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }    
    //Process MIRROR_LOG.
    if (mirrorLogSet == 1)
    {
      try
      {
        CxContext.config.setAttrValueFromUI(logSubSystemName, 
                                            MIRROR_LOG, 
                                (String.valueOf(mirrorLog)).toUpperCase());
        if (logFileName == null)
        {
          logFileName = CxContext.config.getAttrValueFromUI(
                                    logSubSystemName, LOG_FILE);
        }
        if (!logFileName.equalsIgnoreCase(
              CxContext.config.getAttrValueFromUI(
                        logSubSystemName,LOG_FILE)) )
        {
          CxContext.log.resetLogFile(logFileName);
        }
        else
        {
          CxContext.log.resetLogFile(logFileName);
        }
        CxContext.config.setAttrValueFromUI(logSubSystemName, LOG_FILE, 
                                            logFileName);
      }
      catch (InterchangeExceptions e)
      {
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }
    else if (logFileName != null)
    {
      try
      {
        // Only a file name was sent: the log is reset only if the name differs from the stored
        // one, ignoring case; the name is stored either way.
        if (!logFileName.equalsIgnoreCase(
              CxContext.config.getAttrValueFromUI(
                        logSubSystemName,LOG_FILE)))
        {
           CxContext.log.resetLogFile(logFileName);
        }                
        CxContext.config.setAttrValueFromUI(
                           logSubSystemName, LOG_FILE, logFileName);
      }
      catch (InterchangeExceptions e)
      {
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }

    //Process MIRROR_TRACE.
    if ( mirrorTraceSet == 1)
    {
      try
      {
        CxContext.config.setAttrValueFromUI(traceSubSystemName,
                                   MIRROR_TRACE, 
                               (String.valueOf(mirrorTrace)).toUpperCase());
        if (traceFileName == null)
        {
          traceFileName = CxContext.config.getAttrValueFromUI(
                                    traceSubSystemName, TRACE_FILE);
        }
        CxContext.config.setAttrValueFromUI(traceSubSystemName,
                                   TRACE_FILE, traceFileName);
        CxContext.trace.resetTraceFile(traceFileName);
      }
      catch (InterchangeExceptions e)
      {
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }
    else if (traceFileName != null)
    {
      try
      {
        CxContext.config.setAttrValueFromUI(traceSubSystemName,
                                         TRACE_FILE, traceFileName);               
        CxContext.trace.resetTraceFile(traceFileName);
      }
      catch (InterchangeExceptions e)
      {
        throw new ICwServerException(e.getMessage(), 0, 0, 0);
      }
    }
  } // IsetAttrValue
  
  //---------------------------------------------------------------
  // Iupdate
  //---------------------------------------------------------------
  public final void Iupdate() throws ICwServerException
  {
    try
    {
      CxContext.config.update();
    }
    catch (InterchangeExceptions e)
    {
      throw new ICwServerException(e.getMessage(), 0, 0, 0);
    }
  }
  //---------------------------------------------------------------
  // IgetConfigFileName
  //---------------------------------------------------------------
  public final String IgetConfigFileName()
  {
    return( CxContext.config.getFileName() );
  }
} // IdlCxConfig
