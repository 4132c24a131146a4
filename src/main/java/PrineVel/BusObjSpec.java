package PrineVel;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxVersionFormatException;

import java.util.Enumeration;

/**
 * The BusObjSpec is an extension to the CxObjectSpec class. It adds
 * information that is necessary for this specific business object. The three
 * additional fields added are as follows:
 * <LI>AppSpecificText - text associated with the business object
 * <LI>SupportedVerbs - array of verbs that are supported by the business object
 * spec in this version
 * <LI>VerbHandler - reference to handler that implements the verbs
 *
 */

public class BusObjSpec extends CxObjectSpecBase {
  public static final String copyrights = "Licensed Material - Property of Acme "
      + "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
      + "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication ordisclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Corp.";

  /** Array of verbs supported by object, length of array = numVerbs. */
  protected BusObjVerb SupportedVerbs[];

  /** Application specific text associated with business object. */
  protected String AppSpecificText;

  /**
   * The parent busobjspec by name for look up purposes. This is used to find
   * out who my parent is.
   */
  protected String parentBusObjSpecName;

  /**
   * The parent spec of this spec. This only exists to help with searches up the
   * inheritance hierarchy. The parent spec must be found with CxContext.
   * Populated the first time getParentSpec is called.
   */
  protected BusObjSpec parentSpec;

  /**
   * The base spec at the top of the inheritance chain. Populated first time
   * getBaseType is called.
   */
  protected BusObjSpec baseSpec;

  /**
   * In a parental relationship, the key attribute that is in the parent object.
   * This is optional (will be null if unused).
   */
  protected String parentKey;

  /**
   * In a parental relationship, the key attribute that is in this object. This
   * is optional (will be null if unused)
   */
  protected String myKey;

  /**
   * Both array constructors compare this name case-insensitively, and it must be the last
   * attribute of every externally built spec.
   */
  private static final String EventIDAttrName = "ObjectEventId";

  /**
   * A string marker...so that we can identify a BusObjSpec at the beggining of
   * a StringMessage that has the object's attributes and its verbs serialized
   */
  protected static String DUMP_FORMAT_HEADER = "BusObjSpec Dump";
  /**
   * This is the first field written by processToStringMessage. processFromStringMessage reads it
   * and skips it without rejecting a mismatch.
   */
  public static final String HEADER_MARKER = "BusObjSpec";

  /**
   * Handler that implements verbs supported by the spec.
   */
  private BOHandlerInterface VerbHandler;

  /**
   * Constructor - initializes a BusObjSpec.
   *
   * @param busObjName
   *          - String -in- Business object being represented. Must be unique
   *          amongst all the names of current BusinessObjects.
   * @param version
   *          - CxVersion -in- Version being represented for this name.
   * @param attributes
   *          CxObjectAttr -in- An array of CxObjectAttrs.
   * @param verbs
   *          String -in- array of verbs supported by the busObj spec
   * @param appSpecText
   *          String -in- application specific text that describes the business
   *          object
   */
  public BusObjSpec(String busObjName, CxVersion version,
      CxObjectAttr attributes[], String verbs[], String appSpecText)
      throws CxObjectInvalidAttrException {
    // The base class stores the attributes first, so its own validation runs before the event-id
    // check below.
    super(busObjName, version, attributes);
    // One BusObjVerb is created per verb name, with a null description. processToStringMessage
    // later writes that null as CW_EMPTY_STRING.
    SupportedVerbs = new BusObjVerb[verbs.length];

    for (int i = 0; i < verbs.length; i++) {
      SupportedVerbs[i] = new BusObjVerb(verbs[i], null);
    }

    AppSpecificText = appSpecText;

    //Externally created BusObjSpec objects only come through this interface. So I require 
    //the user to include the ObjectEventId as the last attribute in order to 
    //respect the contract that ObjectEventId is placed 
    //at the end of the list of our object's attributes in this object's list

    CxObjectAttr lastAttr = attributes[attributes.length - 1];
    // An empty attributes array throws ArrayIndexOutOfBoundsException before this check. For
    // example, {Id, Name, ObjectEventId} passes, but {ObjectEventId, Id} fails even though the
    // name is present.
    if (!EventIDAttrName.equalsIgnoreCase(lastAttr.getName())) {
      CxObjectInvalidAttrException aie = new CxObjectInvalidAttrException(
          CxContext.msgs.generateMsg(17105, 6, busObjName, null));
      throw aie;
    }
  }

  /**
   * Constructor - initializes a BusObjSpec.
   *
   * @param busObjName
   *          String -in- Business object being represented. Must be unique
   *          amongst all the names of current BusinessObjects.
   * @param version
   *          CxVersion -in- Version being represented for this name.
   * @param attrs
   *          CxObjectAttr -in- An array of type CxObjectAttr.
   * @param verbs
   *          BusObjVerb -in- array of verbs supported by the BusinessObject
   *          spec
   * @param appSpecText
   *          String -in- application specific text that describes the business
   *          object
   */

  public BusObjSpec(String busObjName, CxVersion version,
      CxObjectAttr attrs[], BusObjVerb verbs[], String appSpecText)
      throws CxObjectInvalidAttrException {
    super(busObjName, version, attrs);

    // The array is cloned, so replacing entries in the caller's array later does not alter this
    // spec. The BusObjVerb elements themselves are shared.
    SupportedVerbs = verbs.clone();
    AppSpecificText = appSpecText;

    //Externally created BusObjSpec objects only come through this interface. So I require 
    //the user to include the ObjectEventId as the last attribute in order to 
    //respect the contract that ObjectEventId is placed 
    //at the end of the list of our object's attributes in this object's list
    CxObjectAttr lastAttr = attrs[attrs.length - 1];
    if (!EventIDAttrName.equalsIgnoreCase(lastAttr.getName())) {
      CxObjectInvalidAttrException aie = new CxObjectInvalidAttrException(
          CxContext.msgs.generateMsg(17105, 6, busObjName, null));
      throw aie;
    }
  }

  /**
   * Constructor - Converts from StringMessage passed in to the
   * CxObjectSpecBase format.
   *
   * @param theMessage
   *          StringMessage -in- String message in conventional Cx Attribute
   *          String Message format to be converted to CxObjectSpec format.
   *
   */
  public BusObjSpec(StringMessage theMessage) {
    // There is no event-id check here, because specs rebuilt from a message are accepted as they
    // were serialized.
    super(theMessage);
  }

  /**
   * Overrides the CxObjectSpecBase setAttribute; attributes of a BusObjSpec
   * cannot be changed.
   *
   * @param theAttrib
   *          - CxObjectAttr -in- Object Attribute to be set in the CxObjectSpec
   * @param specVer
   *          int -in- Object Spec version being set
   * @throws CxObjectInvalidAttrException
   *           always
   */
  public CxObjectAttr setAttribute(CxObjectAttr theAttrib, int specVer)
      throws CxObjectInvalidAttrException {
    // Attributes are fixed after construction. Every attribute mutator throws, naming the method
    // in the message.
    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(54, 7,
        "BusObjSpec.setAttribute"));
  }

  /**
   * Overrides the CxObjectSpecBase setAttribute method; attributes of a
   * BusObjSpec cannot be changed.
   *
   * @param attrName
   *          String -in- Name of CxAttributes which is to be set in the
   *          CxObjectSpec
   * @param aType
   *          String -in- value to be set for the attribute.
   * @param specVer
   *          int -in- Object Spec version being set
   * @throws CxObjectInvalidAttrException
   *           always
   */
  public CxObjectAttr setAttribute(String attrName, String aType, int specVer)
      throws CxObjectInvalidAttrException {
    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(54, 7,
        "BusObjSpec.setAttribute"));
  }

  /**
   * Overrides the CxObjectSpecBase setAttributeCount so that the client cannot
   * change the attribute count on a BusObjSpec.
   *
   * @param NumArgs
   *          int -in- ignored
   * @return int -out- current number of attributes in the Attribute array.
   */
  public int setAttributeCount(int NumArgs) {
    // The requested count is ignored and the current length is returned, so callers see no change.
    return (attrList.length);
  }

  /**
   * Overrides CxObjectSpecBase setAttributeList; the attribute list of a
   * BusObjSpec cannot be changed.
   *
   * @param theAttribList
   *          CxObjectAttr -in- List of Attributes to set.
   * @throws CxObjectInvalidAttrException
   *           always
   */

  public void setAttributeList(CxObjectAttr[] theAttribList)
      throws CxObjectInvalidAttrException {
    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(54, 7,
        "BusObjSpec.setAttribute"));
  }

  /**
   * Checks to see if a given verb is supported for this object spec
   *
   * @param theVerb
   *          - String -in- the verb that should be matched against the array of
   *          verbs perported to be supported.
   * @return whether or not spec supports passed in verb.
   */
  public boolean isVerbSupported(String theVerb) {
    boolean theRet = false;
    // The loop stops at the first match. Comparison is case-sensitive, and a null theVerb throws
    // NullPointerException.
    for (int i = 0; i < SupportedVerbs.length && !theRet; i++) {
      if (theVerb.equals(SupportedVerbs[i].getVerb())) {
        theRet = true;
      }
    }
    return (theRet);
  }

  /**
   * Returns an enumeration list of verbs supported by this object SPEC
   *
   * @return always null
   */
  public Enumeration getVerbList() {
    Enumeration retEnum = null;

    return (retEnum);
  }

  /**
   * Returns the application specific text for this object version
   *
   * @return the text associated with the object version defined by this object
   */
  public String getAppText() {
    return AppSpecificText;
  }

  /**
   * Returns the application specific text for the supplied verb version
   *
   * @param verb
   *          String -in- verb to return the description for
   * @return String - the text associated with the verb (if it is supported,
   *         otherwise it returns null)
   */
  public String getVerbAppText(String verb) {

    for (int i = 0; i < SupportedVerbs.length; i++) {
      // The match is case-sensitive. If verb names repeat, the first matching verb's text is
      // returned.
      if (verb.equals(SupportedVerbs[i].getVerb())) {
        return (SupportedVerbs[i].getAppSpecificText());
      }
    }
    return (null);
  }

  //private methods or protected methods to help with inheritance

  /**
   * Retrieves the parent spec of the given spec, looking it up in the spec
   * directory and caching it on the spec the first time. If the spec has no
   * parent name, the spec itself is returned.
   *
   * @param theBusObjSpec
   *          - BusobjSpec -in- the spec of which we want to find the parent.
   * @return parent BusObjSpec or the same spec if the parentBusObjSpecName
   *         is null
   * @throws <code>BusObjSpecNameNotFoundException</code>
   *           If the argument is null or the parent spec cannot be found.
   */
  protected BusObjSpec getParentSpec(BusObjSpec theBusObjSpec)
      throws BusObjSpecNameNotFoundException {
    // A null argument is reported with this spec's own name, not a parent name.
    if (null == theBusObjSpec) {
      throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(64,
          6, CxVersion.LATESTVERSION.toString(), name));
    } else if (theBusObjSpec.parentBusObjSpecName == null) {
      //no parent, the spec is its own base
      return theBusObjSpec;
    } else if (theBusObjSpec.parentSpec != null) {
      //already cached
      return theBusObjSpec.parentSpec;
    }
    //else go get the parent from the list of all specs
    theBusObjSpec.parentSpec = CxContext.getSpecDir().find(
        theBusObjSpec.parentBusObjSpecName, CxVersion.LATESTVERSION);
    // The lookup always asks for the latest version of the parent, whatever this spec's own
    // version is.
    if (null == theBusObjSpec.parentSpec) {
      throw new BusObjSpecNameNotFoundException(CxContext.msgs
          .generateMsg(64, 6, CxVersion.LATESTVERSION.toString(),
              theBusObjSpec.parentBusObjSpecName));
    }
    // The parent is cached on the argument spec, so later calls skip the directory lookup.
    return theBusObjSpec.parentSpec;
  }

  /**
   * Finds the base busObj type that I descend from.
   *
   * @return string representing the BobjSpec that is the base of my type.
   * @throws <code>BusObjSpecNameNotFoundException</code>
   *           If a parent spec cannot be found.
   */
  protected String getBaseType() throws BusObjSpecNameNotFoundException {
    BusObjSpec parent = null;
    if (null != baseSpec) {
      return (baseSpec.getName());
    }
    // For a spec without a parent name this returns the spec itself, which makes it its own base.
    parent = getParentSpec(this);
    //walk up until a spec without a parent name is reached
    while (null != parent.parentBusObjSpecName) {
      // Each step may throw if a parent is missing. A cycle of parent names would loop forever.
      parent = getParentSpec(parent);
    }
    // The base is cached only after the whole walk succeeds. A failure leaves baseSpec null, so
    // the next call retries.
    baseSpec = parent;
    return (baseSpec.getName());
  }

  /**
   * The BusObjSpec implementation of the processFromStringMessage. This is the
   * inverse method of processToStringMessage
   *
   * @param theStrMsg
   *          StringMessage -in- the message containing all of the elements to
   *          complete this class
   */
  protected void processFromStringMessage(StringMessage theStrMsg) {

    String ObjAppText;
    int NumAttribs, NumVerbs;
    String tmp_toke;

    // Tokenizing restarts so that reads begin at the header field written by
    // processToStringMessage.
    theStrMsg.initTokenizer();

    //skip the first field as it contains a description that it is a BusobjSpec
    tmp_toke = theStrMsg.nextToken();
    if (!tmp_toke.equals(HEADER_MARKER)) {
      //the header marker is not enforced
    }

    name = theStrMsg.nextToken();
    try {
      // On a format error, myVer keeps whatever value it held before.
      myVer = new CxVersion(theStrMsg.nextToken());
    } catch (CxVersionFormatException cvex) {
      //the version string was generated by processToStringMessage, so
      //a conversion error is ignored
    }

    ObjAppText = theStrMsg.nextToken();
    // CW_EMPTY_STRING is the placeholder the writer uses for null or empty text, and it is turned
    // back into an empty string here.
    if (ObjAppText != null && ObjAppText.equals(ConnectorConstants.CW_EMPTY_STRING)) {
      AppSpecificText = new String("");
    } else {
      AppSpecificText = ObjAppText;
    }

    // Counts are written as decimal strings. A malformed count throws NumberFormatException out of
    // this method.
    NumAttribs = (Integer.parseInt(theStrMsg.nextToken()));
    NumVerbs = (Integer.parseInt(theStrMsg.nextToken()));
    attrList = new CxObjectAttr[NumAttribs];
    SupportedVerbs = new BusObjVerb[NumVerbs];
    // the mapping from the attr name to the index of attr
    attrList_in_HashMap = new CxHashMap();

    // If an attribute fails validation, the loop stops and the remaining attribute tokens are not
    // consumed. Those slots stay null, and verb parsing continues from the current token position.
    try {
      for (int AIdx = 0; AIdx < NumAttribs; AIdx++) {

        // Each attribute has twelve fields, read in exactly the order processToStringMessage
        // writes them.
        String attName = theStrMsg.nextToken();
        String attType = theStrMsg.nextToken();

        boolean KA = (Boolean.valueOf(theStrMsg.nextToken())).booleanValue();
        boolean FK = (Boolean.valueOf(theStrMsg.nextToken())).booleanValue();
        boolean RA = (Boolean.valueOf(theStrMsg.nextToken())).booleanValue();

        String AppText = theStrMsg.nextToken();

        int maxlen = Integer.parseInt(theStrMsg.nextToken());

        String defaultValue = theStrMsg.nextToken();

        String typeVerStr = theStrMsg.nextToken();

        String cardinality = theStrMsg.nextToken();
        String relType = theStrMsg.nextToken();

        boolean reqServerBnd = (Boolean.valueOf(theStrMsg.nextToken())).booleanValue();

        // The attribute text and default are passed on as read, so a CW_EMPTY_STRING placeholder
        // reaches CxObjectAttr unconverted.
        attrList[AIdx] = new CxObjectAttr(attName, attType, KA, FK, RA, AppText, maxlen, defaultValue,
            typeVerStr, cardinality, relType, reqServerBnd);

        // This maps the attribute name to its array index for lookups by name.
        attrList_in_HashMap.put(attrList[AIdx].AttribName, new Integer(AIdx));
      }
    } catch (CxObjectInvalidAttrException iex) {
      // theStrMsg is invalid - series of attributes is not even or it is corrupt
      CxContext.log.logMsg(CxContext.msgs.generateMsg(53, 7, name));
    }

    String Verb, VerbText;
    for (int VIdx = 0; VIdx < NumVerbs; VIdx++) {
      // Verbs follow all attributes as name and description pairs, and descriptions are kept as
      // read.
      Verb = theStrMsg.nextToken();
      VerbText = theStrMsg.nextToken();
      SupportedVerbs[VIdx] = new BusObjVerb(Verb, VerbText);
    }

    //there may be more tokens after the end of this spec's own message
    if (theStrMsg.hasMoreTokens()) {
    }

  }

  /**
   * The BusObjSpec implementation of the processToStringMessage
   *
   * @param theStrMsg
   *          StringMessage -outin- the fields of this spec are appended to this
   *          message
   */
  protected void processToStringMessage(StringMessage theStrMsg) {
    String PropName;

    int NumAttribs, NumVerbs;
    PropName = null;

    // The field order here must match processFromStringMessage: header, name, version, text,
    // attribute count, verb count, then attributes and verbs.
    theStrMsg.appendField(HEADER_MARKER);
    theStrMsg.appendField(name);
    theStrMsg.appendField(myVer.toString());

    PropName = null;

    // Null and empty text are both written as CW_EMPTY_STRING so every field is present and the
    // token count stays fixed.
    if (AppSpecificText == null || AppSpecificText.equals("")) {
      PropName = ConnectorConstants.CW_EMPTY_STRING;
    } else {
      PropName = AppSpecificText;
    }
    theStrMsg.appendField(PropName);

    NumAttribs = attrList.length;
    // Both counts come before the data so the reader can size its arrays before reading.
    theStrMsg.appendField(String.valueOf(NumAttribs));
    NumVerbs = (SupportedVerbs.length);
    theStrMsg.appendField(String.valueOf(NumVerbs));

    PropName = null;

    CxObjectAttr tmp;
    for (int AIdx = 0; AIdx < NumAttribs; AIdx++) {

      PropName = null;

      tmp = attrList[AIdx];

      PropName = tmp.getName();
      theStrMsg.appendField(PropName);

      PropName = null;
      PropName = tmp.getTypeName();
      theStrMsg.appendField(PropName);

      theStrMsg.appendField(String.valueOf(tmp.isKeyAttr()));
      theStrMsg.appendField(String.valueOf(tmp.isForeignKeyAttr()));
      theStrMsg.appendField(String.valueOf(tmp.isRequiredAttr()));

      PropName = null;
      PropName = tmp.getAppText();
      if (PropName == null || PropName.equals("")) {
        theStrMsg.appendField(ConnectorConstants.CW_EMPTY_STRING);
      } else {
        theStrMsg.appendField(PropName);
      }

      PropName = null;
      PropName = String.valueOf(tmp.getMaxLength());
      theStrMsg.appendField(PropName);

      PropName = tmp.getDefault();
      if (PropName == null || PropName.equals("")) {
        theStrMsg.appendField(ConnectorConstants.CW_EMPTY_STRING);
      } else {
        theStrMsg.appendField(PropName);
      }

      // The attribute's BO version is written through toString, so it must not be null.
      PropName = tmp.getBOVersion().toString();
      theStrMsg.appendField(PropName);
      theStrMsg.appendField(tmp.getCardinality());
      theStrMsg.appendField(tmp.getRelationType());
      theStrMsg.appendField(String.valueOf(tmp.isRequiredServerBound()));

      PropName = null;
    }

    //all of the supported verbs are written as a fixed list
    // (verb,descrip,verb,descrip) even if a descrip is not supplied (empty/null string)
    for (int VIdx = 0; VIdx < SupportedVerbs.length; VIdx++) {
      theStrMsg.appendField(SupportedVerbs[VIdx].getVerb());
      String verbDesc = SupportedVerbs[VIdx].getAppSpecificText();
      if (verbDesc == null || verbDesc.equals("")) {
        theStrMsg.appendField(ConnectorConstants.CW_EMPTY_STRING);
      } else {
        theStrMsg.appendField(verbDesc);
      }
    }

  } //endof processToStringMessage

  public void setParentBusObjSpecName(String name) {
    this.parentBusObjSpecName = name;
  }

  public String getParentBusObjSpecName() {
    return parentBusObjSpecName;
  }

  /**
   * Both keys are optional and may be null.
   */
  public void setIdentityComparisonKeys(String parentKey, String myKey) {
    this.parentKey = parentKey;
    this.myKey = myKey;
  }

  public String getParentKey() {
    return this.parentKey;
  }

  public String getMyKey() {
    return this.myKey;
  }

  public static String getEventIDAttrName() {
    return (EventIDAttrName);
  }

  /**
   * Get reference to the verb handler for the object spec
   *
   * @return BOHandlerInterface
   */
  public BOHandlerInterface getVerbHandler() {
    return VerbHandler;
  }

  /**
   * Set business object spec verb handler.
   *
   * @param VHandler
   *          - BOHandlerInterface -in- new verb handler for objec
   */
  public void setVerbHandler(BOHandlerInterface VHandler) {
    VerbHandler = VHandler;
  }

} //end of class BusObjSpec
