package PrineVel.Dtp;

import Collaboration.BusObj;
import Collaboration.CollaborationException;

import PrineVel.BusinessObject;
import PrineVel.CxContext;

import java.util.Locale;

/**
 * Per-run map settings: initiator, connector name, original request object, trace level and
 * locale. copyOf relies on Cloneable.
 */
public class MapExeContext implements Cloneable {

  static public final String copyrights = 
      "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, " +
      "5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  // Current locale of the server infrastructure
  private Locale locale = CxContext.getGlobalLocale();

  //
  // these constants are for specifying transport level actions.  They do NOT
  // necessarily reflect the actions at the application level.
  //
  public static final String ACCESS_RETURN_REQUEST   = "ACCESS_RETURN_REQUEST";
  public static final String SUBSCRIPTION_DELIVERY   = "SUBSCRIPTION_DELIVERY";
  public static final String CONSUME                 = "CONSUME";
  public static final String DELIVERBUSOBJ           = "DELIVERBUSOBJ";
  public static final String CONSUME_FAILED          = "CONSUME_FAILED";

  //
  // these are the constants for overriding the verbs at the application level
  // Note that these are equal the verb above
  //
  public static final String SERVICE_CALL_REQUEST  = CONSUME;
  public static final String SERVICE_CALL_RESPONSE = DELIVERBUSOBJ;
  public static final String SERVICE_CALL_FAILURE  = CONSUME_FAILED;
  /**
   * Aliases share values: ACCESS_REQUEST and EVENT_DELIVERY both equal SUBSCRIPTION_DELIVERY, so a
   * receiver cannot tell them apart by value.
   */
  public static final String ACCESS_REQUEST        = SUBSCRIPTION_DELIVERY;
  public static final String ACCESS_RESPONSE       = ACCESS_RETURN_REQUEST;
  public static final String EVENT_DELIVERY        = SUBSCRIPTION_DELIVERY;

  private String initiator = null;
  private BusObj origRequestBO = null;
  private String connName = null;

  // the trace Flags allow a caller to turn on/off special debug/trace behavior in the mapping engine.
  // At present, no flags are supported, so simply set/get to look up the value of the variable
  // (e.g., "should we dump the input from the trace on the console)?
  private int traceFlag = 0;

  /**
   * Sets the Generic Business Object; same as setOriginalRequestBO.
   */

  public void setGenericBO(BusinessObject msg) {
    setOriginalRequestBO(msg);
  }

  public void setOriginalRequestBO(BusinessObject msg) {
    if (msg == null) {
      origRequestBO = null;
    }
    else {
      try {
        // If wrapping fails the field becomes null, so a null getter result means either never set
        // or not wrappable.
        origRequestBO = new BusObj(msg);
      }
      catch(CollaborationException ce) {
        origRequestBO = null;
      }
    }
  }

  /**
   * Gets the Generic Business Object; same as getOriginalRequestBO.
   */

  public BusObj getGenericBO() {
    return getOriginalRequestBO();
  }

  public BusObj getOriginalRequestBO() {
    return origRequestBO;
  }

  /**
   * Set the name of the service that initiated the request
   */
  public void setInitiator(String initiator) {
    this.initiator = initiator;
  }

  /**
   * Get the name of the service that initiated the request
   */
  public String getInitiator() {
    return initiator;
  }


  public void setConnName(String connName) {
    this.connName = connName;
  }

  public String getConnName() {
    return connName;
  }


  public int getTraceLevel() {
    return traceFlag;
  }

  /**
   * The value is only stored and returned; nothing in this class interprets it.
   */
  public void setTraceLevel(int traceFlag) {
    this.traceFlag = traceFlag;
  }

  public MapExeContext copyOf() {
    MapExeContext mec = null;
    try {
      // The class implements Cloneable, so clone() does not throw here and mec is non-null.
      mec = (MapExeContext)this.clone();
    }
    catch (CloneNotSupportedException cne) {
      ;
    }
    if (mec!=null) {
      if (origRequestBO!=null) {
        // The field-by-field clone shares origRequestBO with this context; a fresh BusObj is built
        // from a clone of its content so the copy holds its own.
        mec.setOriginalRequestBO( (BusinessObject)origRequestBO.getContent().clone() );
      }
    }
    return mec;
  }

  /**
   * Gets the locale of this context
   */

  public Locale getLocale() {
    return locale;
  }

  /**
   * Sets the locale of this context
   * @param locale current locale
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
  }
}
