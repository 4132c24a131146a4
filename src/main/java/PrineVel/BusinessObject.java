package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.IllegalLocaleException;
import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

/**
 * The BusinessObject class is used to define the in-memory representation of a 
 * business object.  
 * A business object is specified by its operation, its data type and its attributes.
 */

public class BusinessObject extends CxObjectBase implements BusinessObjectInterface {

/**
 * This is the copyrights static data member for the class.
 */

public static final String copyrights = "Licensed Material - Property of Example Corp. " +
        "Example(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002" +
        " - All Rights Reserved. US Government Users Restricted " +
        "Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.";

/**
 *  * Verb for the business object.  This string contains one of the verbs
 *   * this business object is capable of.
 *    */

protected String verb;

/**
 *  * Delta flag for the business object.  If this flag is true, then the business
 *   * object is a delta.  A business object delta is one where the business object's
 *    * attribute values are changed values.  If this
 *     * flag is false, then the business object is an after image.  A business object
 *      * after image is one where the business object's attributes are the current
 *       * values of those attributes within the system of record.
 *        */

protected boolean isDelta;
private FlowExecContext flowExecCtx = CxContext.UNKNOWN_FLOW_CONTEXT;
private static final String OBJECT_EVENT_ID = "ObjectEventId";



/**
 *  * Constant used to format the dump method.
 */
protected static String DUMP_FORMAT_HEADER = "Business Object Dump";

/**
 *  * Constant used to calculate the size of a business object when 
 *   * it is dumped.  The formula used is the stringified length of the 
 *    * business object multiplied by this number is the size of the stream 
 *     * created for the business object when it is dumped.
 *     */

private static final int DUMP_SIZE_MULTIPLIER_HEURISTIC = 3;

/**
 * Constant String indicating the beginning of a string representation of a 
 * business object.
 */

protected static String HEADER_MARKER = "BusinessObject";


private static String UPDATE_VERB = "Update";
private static String DELETE_VERB = "Delete";


    // The in-memory locale information for this business object
    protected Locale locale = CxContext.getLocale();


    public BusinessObject(String specName, Locale theLocale) 
         throws BusObjSpecNameNotFoundException {
	this(specName, CxVersion.LATESTVERSION);
	setDelta(false);
        setLocale(theLocale);
    }

    public BusinessObject(String specName, String theLocale) 
        throws BusObjSpecNameNotFoundException, IllegalLocaleException {
	this(specName, CxVersion.LATESTVERSION);
	setDelta(false);
        setLocale(theLocale);
    }
             
    public BusinessObject(String specName) 
        throws BusObjSpecNameNotFoundException {
	this(specName, CxVersion.LATESTVERSION);
	setDelta(false);
    }

/**
 * Can be used to create a BusinessObject of specific version. 
* @param specName object type name
* @param version version of business object
* @exception BusObjSpecNameNotFoundException Exception when the Business Object specification name
 *              is not found in the SpecDir.
* @see CxVersion
*/
    public BusinessObject(String specName, CxVersion version) 
        throws BusObjSpecNameNotFoundException
    {
        theSpec = CxContext.getSpecDir().find(specName, version);
        if (theSpec == null) {
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                    64, 6, version.toString(), specName));
        }
        Values = new Object[theSpec.getAttributeCount()];
	setDelta(false);
        // Need to set the global flow exec context for this business object
        // by setting it to be the object's separate version of the flow exec
        // context.
        //
        setFlowContext (getGlobalFlowContext ());
    }


/**
 * Constructor. Can be used to create a BusinessObject of the latest version with initial attributes. 
* @param specName object type name
* @param attrValues Array of values for the attributes of the business object. 
*           The attributes of the business object must match in number and type to the 
*           attributes of the business object specification named "specName".
* @exception BusObjSpecNameNotFoundException Exception when the Business Object specification name
 *              is not found in the SpecDir.
* @exception CxObjectInvalidAttrException Exception when Business Object attribute type does not
* match the business object specification type.
*/
    public BusinessObject(String specName, Object[] attrValues) 
        throws BusObjSpecNameNotFoundException,
               CxObjectInvalidAttrException
    {
        theSpec = CxContext.getSpecDir().find(specName, CxVersion.LATESTVERSION);
        if (theSpec == null) {
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                    64, 6, CxVersion.LATESTVERSION.toString(), specName));
        }
        // Values come only from the given array. Its size and types must match the spec.
        setAttrValues(attrValues);
	setDelta(false);
        // Need to set the global flow exec context for this business object
        // by setting it to be the object's separate version of the flow exec
        // context.
        //
        setFlowContext (getGlobalFlowContext ());
    }


/**
 * Constructor. Can be used to create a BusinessObject of specific version with initial attributes. 
* @param specName object type name
* @param version version of business object
* @param attrValues Array of values for the attributes of the business object. 
*           The attributes of the business object must match in number and type to the 
*           attributes of the business object specification named "specName".
* @exception BusObjSpecNameNotFoundException Exception when the Business Object specification name
 *              is not found in the SpecDir.
* @exception CxObjectInvalidAttrException Exception when Business Object attribute type does not
* match the business object specification type.
*/
    public BusinessObject(String specName, CxVersion version, Object[] attrValues) 
        throws BusObjSpecNameNotFoundException,
               CxObjectInvalidAttrException
    {
        theSpec = CxContext.getSpecDir().find(specName, version);
        if (theSpec == null) {
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                    64, 6, version.toString(), specName));
        }
        setAttrValues(attrValues);
	setDelta(false);
        // Need to set the global flow exec context for this business object
        // by setting it to be the object's separate version of the flow exec
        // context.
        //
        setFlowContext (getGlobalFlowContext ());
    }

/**
 * Constructor.  Creates a business object from a specification, attribute values
 * and a verb.
 */
    public BusinessObject(CxObjectSpec spec, Object[] attrValues, String verb) 
        throws CxObjectInvalidAttrException, BusObjInvalidVerbException
    {
        // The spec is given directly, so no spec directory lookup happens here. The verb must be
        // supported by that spec.
        super(spec, attrValues);
        setVerb(verb);
	setDelta(false);
        // Need to set the global flow exec context for this business object
        // by setting it to be the object's separate version of the flow exec
        // context.
        //
        setFlowContext (getGlobalFlowContext ());
    }



    /**
     * 
     * Constructor.  Constructs a nested business object, using the version and type
     * in the stream.
     * 
     */

    private BusinessObject(StringMessage theStringStream, boolean isNestedObject)
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException 
    {
        String  specName;
        String  currentToken;
        String  token;
        CxVersion    theVersion; //Spec Directory version
        int     theTypeNum = 0;
        int     attrCountInt = 0;
        // Captured before the header is read, so the stored length covers this object's own header
        // plus all nested objects read recursively.
        int     startPosition = theStringStream.getCurrentPosition(); // needed to compute the length
        CxObjectAttr    attr;
        boolean foundVerb = false;  // if there is a verb in the Stream

        // move past header
        token = theStringStream.nextToken(false);
        if (!token.equals(HEADER_MARKER)){
            // the header is not validated
        }

        // Get the business object specification name
        specName = theStringStream.nextToken(false);

        // Get the business object specification version
        try {
            theVersion = new CxVersion(theStringStream.nextToken(false));
        } catch(CxVersionFormatException v) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(88, 6,  theStringStream.toString()));
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(88, 6, theStringStream.toString())); 
        }
        // get the delta flag or the verb
        token = theStringStream.nextToken(false);  // 3rd token is delta or verb
        // The third token is either a delta flag, matched without regard to case, or a verb. When
        // it is a flag, the verb follows as the next token, and every non-empty container will
        // also carry its own delta token. When it is a verb, the stream has no delta tokens at all
        // and isDelta keeps its current value.
        if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false")) {
            if (token.equalsIgnoreCase("true"))
                isDelta = true;
            else
                isDelta = false;
            foundVerb = false;
        } else {
            verb = token;
            if (token.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
            foundVerb = true;
        }

        // Get the business object verb
        if (foundVerb == false) {
            verb = theStringStream.nextToken(false);
            if (verb.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
        }

        // get the locale
        String tempLocale = theStringStream.nextToken(false);
        try {
          // In nested objects, an unreadable locale is only logged. The object keeps the locale it
          // was initialised with, and parsing continues.
          this.setLocale(tempLocale);
        } catch (IllegalLocaleException exc) {
          CxContext.log.logMsg(CxContext.msgs.generateMsg(
               80015, 6));
        }

        theSpec = CxContext.getSpecDir().find(specName, theVersion);
        if (theSpec == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6, specName, theStringStream.toString()));
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                64, 6, theVersion.toString(), specName));
        }

        Values = new Object[theSpec.getAttributeCount()];
        String theAttrCnt = theStringStream.nextToken(false);
        attrCountInt = Integer.parseInt(theAttrCnt);
        // The stream's declared attribute count must equal the spec's count exactly. The loop
        // indexes the spec by position, so any mismatch is rejected before any value is read.
        if (attrCountInt != theSpec.getAttributeCount()) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                57, 6, specName));
        }

        try 
        {
            for (int x = 0; x < attrCountInt; x++) {
                // The stream may run out early. The message then reports the index of the first
                // attribute that had no token.
                if (! theStringStream.hasMoreTokens()) {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                        specName, theStringStream.toString()));
                    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                        56, 6, Integer.toString(x), specName));
                }

                attr = theSpec.getAttribute(x);
                theTypeNum =  attr.getTypeNum();

                currentToken = theStringStream.nextToken(false);

                // "CxIgnore" leaves the slot at its initial null without calling setAttrValue.
                // "CxBlank" stores the shared blank value instead.
                if (currentToken.equals("CxIgnore")) continue;
                try {
                    if (currentToken.equals("CxBlank"))  {
                        setAttrValue(x, CxObjectBase.getBLANK_VALUE());
                    }
                    else {  // regular content or container
                        switch (theTypeNum) {
                            case 0:
                                // non-leaf object: currentToken is number of children
                                //
                                int count = Integer.parseInt(currentToken);
                                // For an object attribute, the token is a child count. A positive
                                // count on a multiple-cardinality attribute builds a container. A
                                // positive count on a single attribute reads one nested object. A
                                // count of zero leaves the slot null.
                                if ((count > 0) && (attr.isMultipleCard())) {
                                    // CAREFUL: do not specify a specName for the CxObject Container!
                                    //
                                    CxObjectContainer theContainer = new CxObjectContainer((CxObjectSpec) null);
                                    // A container delta token is consumed only when the header
                                    // carried a delta flag. This must match the writer, or every
                                    // token after it is read one position off.
                                    if (foundVerb == false) {
                                        currentToken = theStringStream.nextToken(false);
                                        theContainer.setDelta(new Boolean(currentToken));
                                    }
                                    Values[x] = theContainer;
                                    for (int i = 0; i < count; i++) {
                                        //
                                        // recursive depth-first call
                                        //
                                        CxObjectBase theObject = new BusinessObject(theStringStream,
                                            true);
                                        theObject.setParent(this);
                                        // The container is created without a spec, and its spec is
                                        // taken from each child as that child is parsed. An empty
                                        // container is never built here because the count must be
                                        // positive.
                                        theContainer.setTheSpec((BusObjSpec) theObject.getSpecFor());
                                        theContainer.insertObject(theObject);
                                    }
                                    break;
                                }
                                //
                                // recursive depth-first call
                                //
                                if (count > 0) {
                                    Values[x] = new BusinessObject(theStringStream,
                                        true);
                                    ((BusinessObject) Values[x]).setParent(this);
                                }
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                // leaf object: currentToken is att value
                                //
                                setAttrValue(x, currentToken);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (CxObjectNoSuchAttributeException n) {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                        specName, theStringStream.toString()));
                    throw new CxObjectInvalidAttrException(n.getExceptionObject());
                }
            }

        } catch (CxObjectInvalidAttrException m) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            CxContext.log.logMsg(CxContext.msgs.generateMsg(53, 7, theSpec.getName()));
            throw m;
        } catch (Exception e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            CxContext.log.logMsg(CxContext.msgs.generateMsg(81, 6, e.toString()));

            // Any unexpected failure, including a non-numeric count token, becomes
            // CxObjectInvalidAttrException with a null payload after the cause is logged.
            throw new CxObjectInvalidAttrException(null);
        }
        // Length = stream positions consumed by this object and its children. Example: positions
        // 40 to 95 give 55. estimateDumpSize multiplies this by 3.
        setStringifiedLength(theStringStream.getCurrentPosition() - startPosition);
    }


   
/**
 * Constructor.  Constructs a nested business object, using the version and type
 * in the stream.  The stream carries no locale.
 */
    private BusinessObject(boolean useStExpr, StringMessage theStringStream, 
        boolean isNestedObject)
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException 
    {

        String  specName;
        String  currentToken;
        String  token;
        CxVersion    theVersion; //Spec Directory version
        int     theTypeNum = 0;
        int     attrCountInt = 0;
        // Taken before the header, so the stringified length includes the header and all nested
        // children consumed from the shared stream.
        int     startPosition = theStringStream.getCurrentPosition(); // needed to compute the length
        CxObjectAttr    attr;
        boolean foundVerb = false;  // if there is a verb in the Stream

        // move past header
        token = theStringStream.nextToken(false);
        if (!token.equals(HEADER_MARKER)){
            // the header is not validated
        }

        // Get the business object specification name
        specName = theStringStream.nextToken(false);

        // Get the business object specification version
        try {
            theVersion = new CxVersion(theStringStream.nextToken(false));
        } catch(CxVersionFormatException v) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(88, 6,  theStringStream.toString()));
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(88, 6, theStringStream.toString())); 
        }
        // get the delta flag or the verb
        token = theStringStream.nextToken(false);  // 3rd token is delta or verb
        // Same rule as in the other parsers. A "true" or "false" token means a separate verb token
        // and per-container delta tokens follow. Any other token is the verb itself, and the
        // stream has no delta flags.
        if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false")) {
            if (token.equalsIgnoreCase("true"))
                isDelta = true;
            else
                isDelta = false;
            foundVerb = false;
        } else {
            verb = token;
            if (token.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
            foundVerb = true;
        }

        // Get the business object verb
        if (foundVerb == false) {
            verb = theStringStream.nextToken(false);
            if (verb.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
        }

        theSpec = CxContext.getSpecDir().find(specName, theVersion);
        if (theSpec == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6, specName, theStringStream.toString()));
            throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                64, 6, theVersion.toString(), specName));
        }

        Values = new Object[theSpec.getAttributeCount()];
        String theAttrCnt = theStringStream.nextToken(false);
        attrCountInt = Integer.parseInt(theAttrCnt);
        if (attrCountInt != theSpec.getAttributeCount()) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                57, 6, specName));
        }

        try 
        {
            for (int x = 0; x < attrCountInt; x++) {
                if (! theStringStream.hasMoreTokens()) {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                        specName, theStringStream.toString()));
                    throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                        56, 6, Integer.toString(x), specName));
                }

                attr = theSpec.getAttribute(x);
                theTypeNum =  attr.getTypeNum();

                currentToken = theStringStream.nextToken(false);

                // An ignored attribute stays null. A blank attribute gets the shared blank value.
                // Only other tokens are interpreted by type.
                if (currentToken.equals("CxIgnore")) continue;
                try {
                    if (currentToken.equals("CxBlank"))  {
                        setAttrValue(x, CxObjectBase.getBLANK_VALUE());
                    }
                    else {  // regular content or container
                        switch (theTypeNum) {
                            case 0:
                                // non-leaf object: currentToken is number of children
                                //
                                int count = Integer.parseInt(currentToken);
                                // A positive count on a multiple-cardinality attribute yields a
                                // container of that many nested objects. Otherwise, one nested
                                // object is read when the count is positive, and the slot stays
                                // null when it is zero.
                                if ((count > 0) && (attr.isMultipleCard())) {
                                    // CAREFUL: do not specify a specName for the CxObject Container!
                                    //
                                    CxObjectContainer theContainer = new CxObjectContainer((CxObjectSpec) null);
                                    // The container delta token exists only in streams whose
                                    // header carried a delta flag. Reading it in any other case
                                    // would shift all later tokens by one.
                                    if (foundVerb == false) {
                                        currentToken = theStringStream.nextToken(false);
                                        theContainer.setDelta(new Boolean(currentToken));
                                    }
                                    Values[x] = theContainer;
                                    for (int i = 0; i < count; i++) {
                                        //
                                        // recursive depth-first call
                                        //
                                        CxObjectBase theObject = new BusinessObject(
                                            useStExpr,
                                            theStringStream,
                                            true);
                                        theObject.setParent(this);
                                        // The container gets its spec from the parsed children, so
                                        // it is only ever built with at least one child.
                                        theContainer.setTheSpec((BusObjSpec) theObject.getSpecFor());
                                        theContainer.insertObject(theObject);
                                    }
                                    break;
                                }
                                //
                                // recursive depth-first call
                                //
                                if (count > 0) {
                                    Values[x] = new BusinessObject(useStExpr, theStringStream,
                                        true);
                                    ((BusinessObject) Values[x]).setParent(this);
                                }
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                // leaf object: currentToken is att value
                                //
                                setAttrValue(x, currentToken);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (CxObjectNoSuchAttributeException n) {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                        specName, theStringStream.toString()));
                    throw new CxObjectInvalidAttrException(n.getExceptionObject());
                }
            }

        } catch (CxObjectInvalidAttrException m) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            CxContext.log.logMsg(CxContext.msgs.generateMsg(53, 7, theSpec.getName()));
            throw m;
        } catch (Exception e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            CxContext.log.logMsg(CxContext.msgs.generateMsg(81, 6, e.toString()));

            throw new CxObjectInvalidAttrException(null);
        }
        // Stores the span of stream consumed by this object, including nested objects.
        setStringifiedLength(theStringStream.getCurrentPosition() - startPosition);
    }

    /**
     * 
     * Constructor.  Constructs a business object, using the version and type
     * in the stream.
     * 
     */
       public BusinessObject(StringMessage theStringStream)
        throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException 
    {
        String  specName = null;
        String  currentToken;
        String  token;
        CxVersion    theVersion; //Spec Directory version
        int     theTypeNum = 0;
        int     attrCountInt = 0;
        int     startPosition;  // needed to compute the length
        CxObjectAttr    attr;
        boolean foundVerb = false;  // if there is a verb in the Stream

        try {
            // The tokenizer is initialised only once. Nested objects share the same stream and
            // continue from its current position.
            if (! theStringStream.tokenInitiated())
                theStringStream.initTokenizer();

            // Taken after the tokenizer is initialised, so the length is measured from the first
            // token of this object.
            startPosition = theStringStream.getCurrentPosition();

            // move past header
            token = theStringStream.nextToken(false);
            if (!token.equals(HEADER_MARKER)){
                // the header is not validated
            }

            // Get the business object specification name
            specName = theStringStream.nextToken(false);

            // Get the business object specification version
            try {
                theVersion = new CxVersion(theStringStream.nextToken(false));
            } catch(CxVersionFormatException v) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(88, 6,  theStringStream.toString()));
                throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(88, 6, theStringStream.toString())); 
            }
            // get the delta flag or the verb
            token = theStringStream.nextToken(false);  // 3rd token is delta or verb
            // A delta flag here makes foundVerb false. That changes how the rest of the stream is
            // read: an extra verb token is expected, and each non-empty container is expected to
            // carry a delta token.
            if (token.equalsIgnoreCase("true") || 
                token.equalsIgnoreCase("false")) {
                if (token.equalsIgnoreCase("true"))
                    isDelta = true;
                else
                    isDelta = false;
                foundVerb = false;
            } else {
                verb = token;
                if (token.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
                foundVerb = true;
            }

            // Get the business object verb
            if (foundVerb == false) {
                verb = theStringStream.nextToken(false);
            if (verb.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
          }

          // set locale
          String tempLocale = theStringStream.nextToken(false);
          // Unlike the nested constructor, an illegal locale here is not caught locally. It
          // reaches the generic catch below and is rethrown as CxObjectInvalidAttrException.
          this.setLocale(tempLocale);

          theSpec = CxContext.getSpecDir().find(specName, theVersion);
          if (theSpec == null) {
              CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6, specName, theStringStream.toString()));
              throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                  64, 6, theVersion.toString(), specName));
          }

          Values = new Object[theSpec.getAttributeCount()];
          String theAttrCnt = theStringStream.nextToken(false);
          attrCountInt = Integer.parseInt(theAttrCnt);
          if (attrCountInt != theSpec.getAttributeCount()) {
              CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                  specName, theStringStream.toString()));
              throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                  57, 6, specName));
          }

          // Index of the second-to-last attribute. Only a non-object attribute at this index reads
          // its token with the flag set to true. Example: with 10 attributes, lastIndex is 8, so
          // only attribute 8 is read that way, and only if it is not an object type. With one
          // attribute, lastIndex is -1 and no attribute qualifies.
          int lastIndex = attrCountInt - 2;

          for (int x = 0; x < attrCountInt; x++) 
          {
              if (! theStringStream.hasMoreTokens()) 
              {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                      specName, theStringStream.toString()));
                  throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                      56, 6, Integer.toString(x), specName));
              }

              attr = theSpec.getAttribute(x);
              theTypeNum =  attr.getTypeNum();

              // the flag is only set for a non-object attribute at the second to last position
              currentToken = theStringStream.nextToken(
                                theTypeNum != 0 && x == lastIndex);

              // "CxIgnore" leaves Values[x] null, and "CxBlank" stores the blank value. These are
              // the same tokens processToStringMessage writes for those states.
              if (currentToken.equals("CxIgnore")) continue;
              try {
                  if (currentToken.equals("CxBlank"))  {
                      setAttrValue(x, CxObjectBase.getBLANK_VALUE());
                  }
                  else {  // regular content or container
                      switch (theTypeNum) 
                      { 
                          case 0:
                              // is this a single busobject or a container
                              // note: set Delta flag from StringMsg
                              int tokenToInt = Integer.parseInt(currentToken);
                              // Containers are built only for positive counts on
                              // multiple-cardinality attributes. A count of zero, or a
                              // non-positive count on a single attribute, leaves Values[x] null.
                              if ((tokenToInt > 0) && (attr.isMultipleCard())) {
                                  //  CAREFUL: do not specify a specName for the CxObject Container!
                                  CxObjectContainer theContainer = new CxObjectContainer((CxObjectSpec) null);
                                  // Consumes the container's delta token, which is present only
                                  // when the header used the flag form. The writer emits this
                                  // token only for counts above zero, which matches the tokenToInt
                                  // > 0 guard.
                                  if (foundVerb == false) {
                                      currentToken = theStringStream.nextToken(false);
                                      theContainer.setDelta(new Boolean(currentToken));
                                  }
                                  Values[x] = theContainer;

                                  for (int i = 0; i < tokenToInt; i++)  
                                  {
                                      BusinessObject theObject = new BusinessObject(theStringStream, true);
                                      theObject.setParent(this);
                                      // The container's spec comes from its children. The count >
                                      // 0 guard ensures at least one child supplies it.
                                      theContainer.setTheSpec((BusObjSpec) theObject.getSpecFor());
                                      theContainer.insertObject(theObject);
                                  }
                              }
                              else 
                              {
                                  if (tokenToInt > 0) 
                                  {
                                      Values[x] = new BusinessObject(theStringStream, true);
                                      ((BusinessObject) Values[x]).setParent(this);
                                  }
                              }
                              break;

                          case 1:
                          case 2:
                          case 3:
                          case 4:
                          case 5:
                          case 6:
                          case 7:
                              // leaf object: currentToken is att value
                              setAttrValue(x, currentToken);
                              break;
                          default:
                              break;
                      } // end switch
                  }
              } catch (CxObjectNoSuchAttributeException n) {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                      specName, theStringStream.toString()));
                  throw new CxObjectInvalidAttrException(n.getExceptionObject());
              }
          } // end for loop for each attribute

        } // end try
        catch (CxObjectInvalidAttrException m) 
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            // fatal
            CxContext.log.logMsg(CxContext.msgs.generateMsg(53, 7, theSpec.getName()));
            throw m; 
        }
        catch (Exception e) 
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            // fatal
            CxContext.log.logMsg(CxContext.msgs.generateMsg(81, 6, e.toString()));

            // Any other failure, such as a NumberFormatException from a count token or an illegal
            // locale, is logged and rethrown as CxObjectInvalidAttrException carrying the cause
            // text.
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(81, 6, e.toString()));
        }
        // Records the consumed span. This is reached only when parsing succeeds, because every
        // failure path throws.
        setStringifiedLength(theStringStream.getCurrentPosition() - startPosition);
    }

    /**
     * Constructor.  Constructs a business object, using the version and type
     * in the stream.  The stream carries no locale.
     */
    public BusinessObject(boolean useStExpr, StringMessage theStringStream)
       throws BusObjSpecNameNotFoundException, CxObjectInvalidAttrException 
    {
        String  specName = null;
        String  currentToken;
        String  token;
        CxVersion    theVersion; //Spec Directory version
        int     theTypeNum = 0;
        int     attrCountInt = 0;
        int     startPosition;  // needed to compute the length
        CxObjectAttr    attr;
        boolean foundVerb = false;  // if there is a verb in the Stream

        try {
            // Initialised only if needed, so a caller may pass a stream that is already part-way
            // through.
            if (! theStringStream.tokenInitiated())
                theStringStream.initTokenizer();

            startPosition = theStringStream.getCurrentPosition();

            // move past header
            token = theStringStream.nextToken(false);
            if (!token.equals(HEADER_MARKER)){
                // the header is not validated
            }

            // Get the business object specification name
            specName = theStringStream.nextToken(false);

            // Get the business object specification version
            try {
                theVersion = new CxVersion(theStringStream.nextToken(false));
            } catch(CxVersionFormatException v) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(88, 6,  theStringStream.toString()));
                throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(88, 6, theStringStream.toString())); 
            }
            // get the delta flag or the verb
            token = theStringStream.nextToken(false);  // 3rd token is delta or verb
            // A delta flag here means a verb token follows and each non-empty container carries a
            // delta token. A verb here means neither is present.
            if (token.equalsIgnoreCase("true") || 
                token.equalsIgnoreCase("false")) {
                if (token.equalsIgnoreCase("true"))
                    isDelta = true;
                else
                    isDelta = false;
                foundVerb = false;
            } else {
                verb = token;
                if (token.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
                foundVerb = true;
            }

            // Get the business object verb
            if (foundVerb == false) {
                verb = theStringStream.nextToken(false);
                if (verb.equals(PrineVelObjectBase.NULL_MARKER)) verb = null;
          }

          theSpec = CxContext.getSpecDir().find(specName, theVersion);
          if (theSpec == null) {
              CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6, specName, theStringStream.toString()));
              throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(
                  64, 6, theVersion.toString(), specName));
          }

          Values = new Object[theSpec.getAttributeCount()];
          String theAttrCnt = theStringStream.nextToken(false);
          attrCountInt = Integer.parseInt(theAttrCnt);
          if (attrCountInt != theSpec.getAttributeCount()) {
              CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                  specName, theStringStream.toString()));
              throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                  57, 6, specName));
          }

          // Index of the second-to-last attribute, as in the locale-carrying constructor. Example:
          // 4 attributes give lastIndex 2. Only attribute 2 is read with the flag set to true, and
          // only when it is a non-object attribute.
          int lastIndex = attrCountInt - 2;

          for (int x = 0; x < attrCountInt; x++) 
          {
              if (! theStringStream.hasMoreTokens()) 
              {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                      specName, theStringStream.toString()));
                  throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                      56, 6, Integer.toString(x), specName));
              }

              attr = theSpec.getAttribute(x);
              theTypeNum =  attr.getTypeNum();

              // the flag is only set for a non-object attribute at the second to last position
              currentToken = theStringStream.nextToken(
                                theTypeNum != 0 && x == lastIndex);

              // The ignore and blank markers mirror what the writer emits for ignore and blank
              // values.
              if (currentToken.equals("CxIgnore")) continue;
              try {
                  if (currentToken.equals("CxBlank"))  {
                      setAttrValue(x, CxObjectBase.getBLANK_VALUE());
                  }
                  else {  // regular content or container
                      switch (theTypeNum) 
                      { 
                          case 0:
                              // is this a single busobject or a container
                              // note: set Delta flag from StringMsg
                              int tokenToInt = Integer.parseInt(currentToken);
                              // Positive count with multiple cardinality gives a container.
                              // Positive count with single cardinality gives one nested object.
                              // Zero gives null.
                              if ((tokenToInt > 0) && (attr.isMultipleCard())) {
                                  //  CAREFUL: do not specify a specName for the CxObject Container!
                                  CxObjectContainer theContainer = new CxObjectContainer((CxObjectSpec) null);
                                  // The container delta token is read only for the flag form of
                                  // the header and only when the count is above zero, matching
                                  // what processToStringMessage writes.
                                  if (foundVerb == false) {
                                      currentToken = theStringStream.nextToken(false);
                                      theContainer.setDelta(new Boolean(currentToken));
                                  }
                                  Values[x] = theContainer;

                                  for (int i = 0; i < tokenToInt; i++)  
                                  {
                                      BusinessObject theObject = new BusinessObject(useStExpr, theStringStream, true);
                                      theObject.setParent(this);
                                      // The spec is set from each child in turn, so the container
                                      // is never built without at least one child.
                                      theContainer.setTheSpec((BusObjSpec) theObject.getSpecFor());
                                      theContainer.insertObject(theObject);
                                  }
                              }
                              else 
                              {
                                  if (tokenToInt > 0) 
                                  {
                                      Values[x] = new BusinessObject(useStExpr, theStringStream, true);
                                      ((BusinessObject) Values[x]).setParent(this);
                                  }
                              }
                              break;

                          case 1:
                          case 2:
                          case 3:
                          case 4:
                          case 5:
                          case 6:
                          case 7:
                              // leaf object: currentToken is att value
                              setAttrValue(x, currentToken);
                              break;
                          default:
                              break;
                      } // end switch
                  }
              } catch (CxObjectNoSuchAttributeException n) {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                      specName, theStringStream.toString()));
                  throw new CxObjectInvalidAttrException(n.getExceptionObject());
              }
          } // end for loop for each attribute

        } // end try
        catch (CxObjectInvalidAttrException m) 
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            // fatal
            CxContext.log.logMsg(CxContext.msgs.generateMsg(53, 7, theSpec.getName()));
            throw m; 
        }
        catch (Exception e) 
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80, 6,
                specName, theStringStream.toString()));

            // fatal
            CxContext.log.logMsg(CxContext.msgs.generateMsg(81, 6, e.toString()));

            // Non-numeric counts and other runtime failures surface as
            // CxObjectInvalidAttrException with the cause text.
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(81, 6, e.toString()));
        }
        // Records the consumed span of the stream for later size estimates.
        setStringifiedLength(theStringStream.getCurrentPosition() - startPosition);
    }


/**
 * Clone current businessobject.  Child objects are cloned as well.
 *
 * <P>The clone will have the same specification and verb as the original.
 * When the original is a delta, the clone is also a delta and when it is 
 * an after image, the clone is an after-image.
 *
 * <P>The values array of the clone is newly allocated and has the same values 
 * as the original.
 */

    public Object  clone()
    {
        try {
            // Built from the name alone, so the clone uses the latest spec version, not
            // necessarily this object's version.
            BusinessObject c = new BusinessObject(getName());

            c.setVerb(verb);
	    c.setDelta(isDelta());

            // Copy the flow exec context: Each business object should have
            // a context distinct from the global context.
            //
            c.flowExecCtx = (FlowExecContext)flowExecCtx.clone();
            c.setLocale(this.getLocale());
               
            for (int x = 0; x < getAttrCount(); x++) {
                CxObjectAttr attrType = getAttrType(x);
                // Child objects and containers are cloned recursively. Simple values are shared by
                // reference.
                if ((attrType.isObjectType()) && (Values[x] != null)){
                    if (attrType.isMultipleCard()) {
                        c.Values[x] = ((CxObjectContainer) Values[x]).clone();
                    } else
                        c.Values[x] = ((BusinessObject) Values[x]).clone();
                } else {
                    c.Values[x] = Values[x];
                }
            }
            // Any lookup or verb failure makes clone return null instead of throwing.
            return (Object) c;
        
        } catch (BusObjSpecNameNotFoundException g) {
            return null;
        } catch (CxObjectNoSuchAttributeException a) {
            return null;
        } catch (BusObjInvalidVerbException m) {
            return null;
        }

    }


/**
 * Creates a business object with the same specification, values and verb as the
 * current one.  The values are not cloned.
 */

    public BusinessObject  cloneShallow()
    {
        try {
            // Shares the same Values array contents. Children are not cloned.
            return new BusinessObject(theSpec,  Values, verb);
        } catch (CxObjectInvalidAttrException n) {
            return null;
        } catch (BusObjInvalidVerbException e) {
            return null;
        }
    }


/**
* Copy the contents of the current business object into <code> to </code>.
* Any data in <code> to </code> is cleared.
*
* <P>The business object <code> to</code> will have the same
* content, flags, locale and verb as the current business object.
* Child objects are cloned.
*
* <P>The parent of the current business object is <b>not</b> changed.
*
* @param to
*    the business object to receive the contents of the current business object.
*/
    public void copy(BusinessObject to) throws CxObjectInvalidAttrException {
        // If an attribute or verb lookup fails, it is swallowed. Fields already set on the target
        // stay as they are.
        try {
            to.setVerb (this.getVerb());
	    to.setDelta(this.isDelta());
            // The target's values are replaced by a fresh array of this object's attribute count
            // before being filled.
            to.setAttrValues (new Object[this.getAttrCount()]);

            // This passes the context returned by getFlowContext, rather than a clone as clone()
            // does.
            to.setFlowContext(this.getFlowContext());

            to.setLocale(this.getLocale());
               
            for (int x = 0; x < this.getAttrCount(); x++) {
                CxObjectAttr attrType = this.getAttrType(x);
                if ((attrType.isObjectType()) && (Values[x] != null)){
                    if (attrType.isMultipleCard()) {
                        to.Values[x] = ((CxObjectContainer) this.Values[x]).clone();
                    } else
                        to.Values[x] = ((BusinessObject) this.Values[x]).clone();
                } else {
                    to.Values[x] = Values[x];
                }
            }
            return;

        } catch (CxObjectNoSuchAttributeException a) {

        } catch (BusObjInvalidVerbException m) {

        }
    }


/**
 * Static method to extract the business object base type from a business object 
 * specification.
 *
 * <P>This extracts the base type from the latest version of the business object
 * specification found in the business object spec directory.
 * @param busObjType String specifying the business object type.
 * @return the base type, or null if the specification is not found
 * @exception BusObjSpecNameNotFoundException 
 * @see #getBaseType()
 */

    public static String getBaseType(String busObjType)
        throws BusObjSpecNameNotFoundException
    {
        BusObjSpec theObj = null;
        // Get the business object spec from the spec directory
        theObj = CxContext.getSpecDir().find(busObjType, CxVersion.LATESTVERSION);
        if (theObj != null) {
            // Returns null when the type is not found at its latest version.
            return theObj.getBaseType();
        }
        return null;
    }


/**
 * Method to extract the business object base type from a business object specification.
 * @see #getBaseType(String)
 */

    public String  getBaseType()
        throws BusObjSpecNameNotFoundException
    {
        return ((BusObjSpec) theSpec).getBaseType();
    }


/**
 * Return the current verb on the business object.
 */

    public String getVerb()
    {
        if (verb != null)
            return verb;
        
        // Never returns null. A missing verb is reported as the nullStr constant, which setVerb
        // maps back to null.
        return CxObjectBase.nullStr;
    }

    /*
     *   Get the eventId attribute value of this busObject
     */
    public String getObjectEventId()
    {
        // Trap all exceptions
        try 
        {
            String eventId = (String)getAttrValue(OBJECT_EVENT_ID);
            // A null value, or this exact " " instance, is reported as the text "null".
            if (eventId == " " || eventId == null ) {
                eventId = "null";
            }
            return eventId;
        }
        catch (Throwable t)
        {
            // Any failure, such as the attribute being absent or not a String, returns a fixed
            // text instead of throwing.
            String tmpStr = "look up for objecteventid failed";
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80259, 5,t.toString()));
            return tmpStr;
        }
    }

/**
 * Takes the string verb and assigns it as the verb for the particular businessobject
 * on which it was called upon. 
 * @param verbStr verb string must be one of the business object specification verb service texts.
 * @exception BusObjInvalidVerbException Exception is thrown when the Passed in verb string does
 * not match the Business Object specification verb service text.
 */
   
    public void setVerb(String verbStr)
    throws BusObjInvalidVerbException 
    {
        // Both null and nullStr clear the verb. Any other value must be supported by the spec.
        if (verbStr == null || verbStr.equals(CxObjectBase.nullStr))
            verb = null;
        else {
            if (false == ((BusObjSpec) theSpec).isVerbSupported(verbStr)) {
                throw new BusObjInvalidVerbException(CxContext.msgs.generateMsg(
                    62, 6, verbStr, this.getName()));
            }
            verb = verbStr;
        }
    }


/**
 * If after image businessobjects are on both businessobjects being compared, then the return value
 * is true of those two objects are equal. If only one businessobject is delta, then this return value is false.
* @param inObj businessobject to be compared to.
* @return true if both business objects are equal and false otherwise.
*/

     public boolean equals(Object inObj) {

       // Returns false whenever either object is a delta. Both the verb and the content are
       // compared.
       if (inObj != null && checkForAfterImageObjects(inObj)) {
            return equals(inObj, true, true);
        }
        else {
            return false;
        }
    }

/**  
 * Compares content with another business object, without checking the verb
 * and without requiring after images.
 */

     public boolean equalsDeltaContent(Object inObj) {
        // Unlike equalsContent, this does not reject deltas itself. The three-argument equals
        // still returns false when either side is a delta.
        return equals(inObj, true, false);
    }



/**  
 * Compares with another business object, including the verb, without
 * requiring after images.
 */

     public boolean equalsDelta(Object inObj) {
        if (!(inObj instanceof BusinessObject)) return false;
        if (!equals(inObj, false, false, true, true)) return false;
        return getVerb().equals(((BusinessObject) inObj).getVerb());
    }


    /**  
     * Compares content with another business object without checking the verb.
     * Both business objects must be after images.
     */

	   
    
     public boolean equalsContent(Object inObj) {
        
        // if both objects are after images, continue with the comparision
        
        if (checkForAfterImageObjects(inObj)){
            return equals(inObj, true, false);
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks against another businessobject for equality. The actual comparision is
     * dependent on what the nullFieldsEqual and checkVerb parameters are.
     * 
     * @param inObj business object which is to be compared
     * @param nullFieldsEqual passed on to the attribute comparison; also the result
     * when inObj is null.
     * @param checkVerb check verb is true if the verb of the second object is being considered
     * when checking for equality.  In this case, if the verbs are identical and the rest 
     * of the business object are identical, both business objects are considered equivalent.
     * @return boolean true if business objects are equal
     */
    public boolean equals (Object inObj, boolean nullFieldsEqual, boolean checkVerb) {
        
        // Deltas never compare equal through this method. A null inObj passes this check.
        if (checkForAfterImageObjects(inObj)){
            if (inObj == null)
            {
                // With a null argument, the answer is whatever nullFieldsEqual says.
                return nullFieldsEqual;
            } 
            if (!(inObj instanceof BusinessObject)) return false;

            if (!equals(inObj, false, false,
                        nullFieldsEqual, checkVerb)) {
                return false;
            }
            
            if (checkVerb)
                if (verb != null) {
                    return verb.equals(((BusinessObject) inObj).getVerb());
                }
                else {
                    // A null verb here matches only when the other object also has no verb,
                    // because getVerb then returns the same nullStr instance.
                    return CxObjectBase.nullStr == (((BusinessObject) inObj).getVerb());
                }
        }
        else 
        {
            return false;
        }
        return true;
    }


/**
 * Processes a dump of the business object header.
 */

    protected void  processDumpHeader(CxStringBuffer theBuffer)
    {
       theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);

       theBuffer.append(DUMP_FORMAT_HEADER);

    }

/**
 * Used by the BusinessObject toString method to form the StringMessage representation
 * of the business object.
 */

    protected void  processToStringMessage(StringMessage theString)
    {
        Object theValue;
    
        String locale = null;
        theString.appendField(HEADER_MARKER);
        theString.appendField(theSpec.getName());
        theString.appendField(theSpec.getVersion().toString());
	// Write order must match the parsers: header, name, version, delta flag, verb, locale,
	// attribute count, then one entry per attribute. Because the delta flag is always written, a
	// reader takes the flag path and expects container delta tokens.
	theString.appendField(new Boolean(isDelta()).toString());
        theString.appendField(verb);
        Locale loc = getLocale();
        // Locale falls back first to the context locale and then to the JVM default, so a locale
        // token is always written.
        if(loc == null)
            loc = CxContext.getLocale();
        if(loc == null)
            loc = Locale.getDefault();
        locale = loc.toString();
        theString.appendField(locale);
        theString.appendField(String.valueOf(theSpec.getAttributeCount()));

        for (int x = 0; x < Values.length; x++) {
            theValue = Values[x];

            CxObjectAttr attr;
            try {
                attr = theSpec.getAttribute(x);
            } catch (CxObjectNoSuchAttributeException n) {
                attr = null;
            }

            if (attr.getTypeNum() == 0) {
                //
                // processing container or subBOs
                //
                if (theValue != null) {  // check needed for non-contained BOs
                    // Cardinality "1" is written as a one-count followed by the nested object. Any
                    // other cardinality is treated as a container.
                    if (attr.getCardinality().equals("1")) {
                        // subBO
                        theString.appendField(PrineVelObjectBase.ONE_COUNT_MARKER);
                        ((BusinessObject)theValue).toStringMessage(theString);
                    } else {
                        // BO container
                        CxObjectContainer theCon = (CxObjectContainer) Values[x];
                        int count = theCon.getObjectCount();

                        theString.appendField(String.valueOf(count));

                        // The container delta token is written only for a non-zero count. The
                        // parsers read it only when the count is positive.
                        if (count != 0) {
                            // false = after image, true = delta
                            theString.appendField(new Boolean(theCon.isDelta()).toString());
                        }

                        for (int i = 0; i < count; i++) {
                            ((BusinessObject) theCon.getObject(i)).toStringMessage(theString);
                        }
                    }
                } else {
                    // A null object attribute is written as a zero count, which the parsers read
                    // back as null.
                    theString.appendField(PrineVelObjectBase.ZERO_COUNT_MARKER);
                }
            } else {
                //
                // not an object type attr
                //
                if (CxObjectBase.isIgnoreValue(theValue))
                {
                    theString.appendField("CxIgnore");
                } 
                else if (CxObjectBase.isBlankValue(theValue)) {
		    theString.appendField("CxBlank");
                } 
                else {
                    theString.appendField(theValue.toString());
                }
            }
        }  // for
    }



    /**
     * @return the header and the key attribute values of the business object in a StringMessage
     */
    public StringMessage toStringMessageParentAndKeys()
    {
        Object theValue;
    
        int stringifiedLength = getStringifiedLength();
        // The buffer is sized from the stringified length recorded at parse time.
        StringMessage theString = new StringMessage(stringifiedLength);
        
	String locale = null;
        theString.appendField(HEADER_MARKER);
        theString.appendField(theSpec.getName());
        theString.appendField(theSpec.getVersion().toString());
        // No delta flag is written here, so a parser reads the third token as the verb and expects
        // no container delta tokens.
        theString.appendField(verb);
        Locale loc = getLocale();
        if(loc == null)
            loc = CxContext.getLocale();
        if(loc == null)
            loc = Locale.getDefault();
        locale = loc.toString();
        theString.appendField(locale);
        theString.appendField(String.valueOf(theSpec.getAttributeCount()));

        for (int x = 0; x < Values.length; x++) {
            theValue = Values[x];

            CxObjectAttr attr; 
            try {
                attr = theSpec.getAttribute(x);
            } catch (CxObjectNoSuchAttributeException n) {
                attr = null;
            }

            // Child objects are never included. Every object attribute is written as a zero count.
            if (attr.getTypeNum() == 0) {
                theString.appendField(PrineVelObjectBase.ZERO_COUNT_MARKER);
            } else {
                if (CxObjectBase.isIgnoreValue(theValue)) {
		    theString.appendField("CxIgnore");
                } 
                else if (CxObjectBase.isBlankValue(theValue)) {
		    theString.appendField("CxBlank");
                } 
                else if (attr.isKeyAttr()){
                    theString.appendField(theValue.toString());
                }
                else
                    theString.appendField("CxIgnore");
            } // else
        }  // for

        return theString;
    }

/**
 * Used by the object creation methods to project the expected length of the business object
 * when business object is to be converted to string.
 */

    protected int   estimateDumpSize()
    {
        // Multiply the stringified length by a number to see how big the 
        // dump might be.

        return getStringifiedLength() * DUMP_SIZE_MULTIPLIER_HEURISTIC;
    }



/**
 * Processes a dump of the business object attributes.
 * The name, verb and type are printed first, followed by the simple
 * and the object attributes.
 * @param theBuffer CxStringBuffer to which the dump goes to.
 */

    protected void  processDumpAttributes(CxStringBuffer theBuffer)
    {

        theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);
	theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NAME + getName());
        theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);
        theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_VERB);
        if (verb != null) {
            theBuffer.append(verb);
        } else {
            theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NULL);
        }
        theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NEWLINE);
        theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_TYPE);
	if (isDelta())
	    theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_DELTA);
	else
	    theBuffer.append(PrineVelObjectBase.DUMP_FORMAT_AFTERIMAGE);

        // Process the simple attributes.
	processDumpSimpleAttributes(theBuffer);

        // Process the object attributes.
	processDumpObjectAttributes(theBuffer);

    }


/**
 * Routine to do the verb on the business object, using the verb handler of the
 * business object specification.
* @param theReturn Return status descriptor into which the return value is placed.
* @return the handler's return value, or -1 if there is no handler or the verb was not handled
*/

    public int doVerbFor(ReturnStatusDescriptor theReturn)
    {
        
        BOHandlerInterface theHandler = null;
        int theRetValue = -1;
	theHandler = ((BusObjSpec) theSpec).getVerbHandler();
        
        // Without a verb handler, nothing is called and -1 is returned after logging.
        if (theHandler == null) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80260, 5, theSpec.getName()));
            return -1;
        }

	// 9999 from the handler means the verb was not handled by that overload
	if (getVerb().equalsIgnoreCase(UPDATE_VERB) && isDelta()){
	    // see if the Update can be transformed into other verbs
	    //
	    boolean deltaCheck;
	    // An Update on a delta goes through the normal verb path only when doDeltaCheck approves.
	    // Otherwise doDeltaWork's result is returned directly.
	    deltaCheck = theHandler.doDeltaCheck(this);
	    if (deltaCheck) {  // do the regular update
		if ((theRetValue = theHandler.doVerbFor((BusinessObjectInterface) this, theReturn)) !=
		    9999) 
		    return theRetValue;
		if ((theRetValue = theHandler.doVerbFor(this, theReturn)) !=
		    9999) 
		    return theRetValue;
		return -1;
	    } else {
		return theHandler.doDeltaWork(this, theReturn);
	    }
	} 

	if ((theRetValue = theHandler.doVerbFor((BusinessObjectInterface) this, theReturn)) !=
	    9999) 
	    return theRetValue;
	if ((theRetValue = theHandler.doVerbFor(this, theReturn)) !=
	    9999) 
	    return theRetValue;
	return -1;

    }


    /**
     * Creates a new flow exec context for the current business object and makes it
     * the global flow exec context as well.
     *
     */

    public void updateFlowExecContext (String status, String failureReason, String currentTime)
    {
       FlowExecContext fc = new FlowExecContext ();

       String eventId = null;

       // A missing event id is logged and left null. The context is still built.
       try {
         eventId = (String) this.getAttrValue (OBJECT_EVENT_ID);
       } catch (Exception exc) {

         CxContext.log.logMsg(CxContext.msgs.generateMsg(
              168, 6, " Object Event Id ", exc.toString()));
       }
           
       String fromConn = null;

       int traceLevel = 0;

       String fromFEIT = null;

       String theName = this.getName();
 
       // If the trace level lookup fails, the trace level stays 0.
       try {
         traceLevel = CxContext.flowTrace.getBusObjFlowTraceLevel (theName);
       } catch (Exception exc) {

         CxContext.log.logMsg(CxContext.msgs.generateMsg(
               169, 6, "Business Object " + this.getName(), exc.toString()));
       }

       String printableKeys = this.getPrintableKeys();

       fc.setFlowExecContext (eventId,
                              traceLevel,
                              theName,
                              printableKeys,
                              this.getVerb(),
                              status,  // current status
                              fromConn,  // current owner - connector name
                              (new Date ()).toString (),
                              null,
                              this.getVersion ().toString (),  // FEI version
                              fromFEIT,  // transaction
                              failureReason);  // failureReason

       // The base stack entry is set before the status entry is added, so the current status sits
       // above it.
       fc.setBaseFlowExecStatusStackEntry ();

       fc.addFlowExecStatusEntry (status, failureReason, currentTime);

       // The new context goes to this object and its children first, then becomes the thread-local
       // context as well.
       this.setFlowContext (fc);

       // Set the global flow exec context as well.
       //
       setGlobalFlowContext (this.getFlowContext ());
    }


    /**
     * Sets on each child of the current business object the
     * flow exec context that it is passed.  The last attribute is skipped.
     *
     * @param fc
     *    the FlowExecContext to set on each child.
     */

    private void setChildrenFlowExecContext (FlowExecContext fc)
      throws CxObjectNoSuchAttributeException {

      // The last attribute is excluded. Example: with 5 attributes, only indices 0 to 3 are
      // visited.
      int numattrs = (this.getAttrCount () - 1);

      // Modify the context of each single child and each container child.
      //
      for (int idx = 0; idx < numattrs; idx++) {
        if (Values[idx] == null)
          continue;
        // See if it is a container ...
        //
        CxObjectAttr attrType = this.getAttrType(idx);
        if (attrType.isObjectType()) {
          if (attrType.isMultipleCard()) {
            CxObjectContainer otherThatChild = (CxObjectContainer) Values[idx];
            // Now, for each child apply the flow exec context ...
            //
            for (int idx2 = 0; idx2 < otherThatChild.getObjectCount(); idx2++) {
              BusinessObject childBO = (BusinessObject) otherThatChild.getObject (idx2);
              // Null entries inside a container are skipped. Null single children are skipped by
              // the check above.
              if (childBO != null)
                childBO.setFlowContext (fc);
            }
          } else {
            BusinessObject childBO = (BusinessObject)Values[idx];
            childBO.setFlowContext (fc);
          }
        }
      }
    }




    /**
     * Get all attributes as values
     *
     * @param attrValues
     *    an array of Object to be filled with the attribute values of
     *    the business object in attribute order.
     * @exception CxObjectNoSuchAttributeException
     *    if the attribute does not exist.
     */

    public void getAttrValues (Object[] attrValues)
      throws CxObjectNoSuchAttributeException {

      int attrcount = this.theSpec.getAttributeCount ();

      for(int idx = 0; idx < attrcount; idx++) {
        attrValues[idx] = this.getAttrValue(idx);
      }

      return;
    }


    /**
     * Get the key attribute names and values in single
     * string in the format of
     * " key1=value1 key2=value2"
     *
     * @return the names and values of the BO's
     * key attributes
     *
     */

    public String getPrintableKeys () 
    {
        CxStringBuffer printableKeys = new CxStringBuffer();

        Enumeration attrs = theSpec.getAttributeList();
        while (attrs.hasMoreElements())
        {
            CxObjectAttr attr = (CxObjectAttr) attrs.nextElement();

            if (attr.isKeyAttr())
            {
                printableKeys.append(" ");
                printableKeys.append(attr.getName());
                printableKeys.append("=");
                printableKeys.append(this.getKeyValueByName(attr.getName()));
            }
        }
        return printableKeys.toString();
      
    }


    /**
     * Return if this Business Object is an empty
     * Object. An empty Object has no attributes set,
     * not counting the last attribute.
     *
     * @return boolean
     *
     */

    public boolean isEmptyObject() 
    {
        // The last attribute is not considered. Example: with 3 attributes, only 0 and 1 decide
        // emptiness. Zero or one attribute always gives true.
        for (int idx = 0; idx < (getAttrCount() - 1); idx++)
        {
            try
            {
                if (getAttrValue(idx) != null)
                {
                    return false;
                }
            } 
            catch (CxObjectNoSuchAttributeException e)
            {
            }
        }

        return true;
    }


    /**
     * Returns the delta flag that is contained within the BO.
     *
     */

    public boolean isDelta() {
        return (isDelta);
    }


/**
 * Set the delta flag for the business object.  If the flag is true, then the
 * business object is a Delta.  If the flag is false, then the business object
 * is an after image.
 */

    public void setDelta(boolean isIt) 
    {
        isDelta = isIt;
    }


    /**
     * Checks if either are delta
     *
     * @param inObj object to compare against.
     * @return true if inObj is null, or if neither object is a delta
     *
     */

    private boolean checkForAfterImageObjects(Object inObj) 
    {
       // A null argument counts as passing, so callers decide the null result themselves.
       if (inObj == null)
         return true;
       if (!(inObj instanceof BusinessObject)) {
         return false;
       }

       if (((BusinessObject)inObj).isDelta() ||
           isDelta()) {
         return false;
       }

       return true;
    }


    /**
     * Turns this business object into an action object by comparing it with
     * an after image.  When the keys are equal, the verb is set to Update and
     * the child objects are processed.
     *
     * @param afterImage - after image to be compared against.
     */
    public void createActionObject (BusinessObject afterImage)
        throws InterchangeExceptions 
    {

        afterImage.getSpecFor();
        // Nothing changes unless the keys match. On a match, the verb becomes Update and child
        // objects are compared recursively.
        boolean sameKeys = this.equalKeys (afterImage, false); 

        if (sameKeys) {

            int attrCount = theSpec.getAttributeCount();

           setVerb (UPDATE_VERB);

            for (int idx = 0; idx < attrCount; idx++) 
            {
                CxObjectAttr attrType = theSpec.getAttribute(idx);
                if (attrType.isObjectType() && attrType.isMultipleCard()) 
                {
                    CxObjectContainer container1 = (CxObjectContainer) getAttrValue(idx);
                    CxObjectContainer container2 = (CxObjectContainer) afterImage.getAttrValue(idx);
                    // Containers or children marked ignore on either side are skipped.
                    if ((isIgnoreValue(container1)) || 
                        (isIgnoreValue(container2)))
                    {
                        continue;
                    }
                    container1.cmpToFigureOutDeletes(container2, 
                                                     this,                
                                                     false);         
                } 
                else if (attrType.isObjectType())
                {
                    BusinessObject childBO1 = (BusinessObject) getAttrValue(idx);
                    BusinessObject childBO2 = (BusinessObject) afterImage.getAttrValue(idx);

                    if ((isIgnoreValue(childBO1)) || 
                        (isIgnoreValue(childBO2)))
                    {
                      continue;
                    }

                    childBO1.createActionObject (childBO2);
                }
            }
        }
    }

    /**
     * Turns this business object into an action object, given a delta.
     * When the keys are equal, the verb is set to Update and the values of
     * the delta are merged into this business object.
     *
     * @param delta - business object to be compared against.
     */
    public void createActionObjectFromDelta (BusinessObject delta) 
                                                 throws InterchangeExceptions
    {

        boolean sameKeys = this.equalKeys (delta, false); 
        if (sameKeys) {
           setVerb (UPDATE_VERB);

            int  attrCount = theSpec.getAttributeCount();
             
            for (int idx = 0; idx < attrCount; idx++) 
            {
                CxObjectAttr attrType = theSpec.getAttribute(idx);
                if (!attrType.isObjectType()) 
                {
                    String deltaValue = (String) delta.getAttrValue(idx);

                    // A value that is the NULL_VALUE sentinel itself is not merged. Everything
                    // else from the delta overwrites this object.
                    if (deltaValue != CxObjectBase.NULL_VALUE)
                    {
                        setAttrValue(idx, deltaValue);
                    }
                } 
                else if (attrType.isObjectType() && !attrType.isMultipleCard())
                {
                    BusinessObject outgoing = null;
                    BusinessObject deltaBO = (BusinessObject) delta.getAttrValue(idx);
                    BusinessObject currentBO = (BusinessObject) getAttrValue(idx);

                    // When this object has no child but the delta does, a clone of the delta's
                    // child is taken and this object becomes its parent.
                    if (isIgnoreValue(currentBO) && !isIgnoreValue(deltaBO)) 
                    {
                        outgoing = (BusinessObject) deltaBO.clone();
                        outgoing.setParent (this);
                        setAttrValue (idx, outgoing);
                    } 
                    else if (!isIgnoreValue (deltaBO)) 
                    {
                        if (deltaBO.equalKeys (currentBO, false)) 
                        {
                            String deltaVerb = deltaBO.getVerb();
                            // A Delete on a matching child replaces the current child with a clone
                            // of it. A delta child is merged in place. An after-image child is
                            // cloned and turned into an action object against the current child.
                            if (deltaVerb != null && 
                                deltaVerb.equals(DELETE_VERB)) 
                            {
                                outgoing = (BusinessObject) deltaBO.clone();
                                outgoing.setParent(this);
                                setAttrValue(idx, outgoing);
                            } else if (deltaBO.isDelta()) {
                                currentBO.createActionObjectFromDelta(deltaBO);
                                setAttrValue(idx, currentBO);
                            } else {
                                outgoing = (BusinessObject) deltaBO.clone();
                                outgoing.createActionObject(currentBO);
                                outgoing.setParent(this);
                                setAttrValue(idx, outgoing);
                            }
                        } else {
                            // When the keys differ, the delta's child replaces the current one as
                            // a clone.
                            outgoing = (BusinessObject) deltaBO.clone();
                            outgoing.setParent(this);
                            setAttrValue(idx, outgoing);

                        }
                    }
                } else if (attrType.isObjectType() && attrType.isMultipleCard()) {
                    CxObjectContainer newContainer = (CxObjectContainer) 
                        delta.getAttrValue(idx);
                    CxObjectContainer existingCont = (CxObjectContainer) 
                        getAttrValue(idx);

                    if (isIgnoreValue(newContainer)) 
                    {
                        continue;  // must be before the next else if
                    } 
                    else if (isIgnoreValue(existingCont)) 
                    {
                        CxObjectBase outgoingObject;
                        int count = newContainer.getObjectCount();
                        for (int i = 0; i < count; i++) 
                        {
                           // setAttrValue is called once per cloned child on the container
                           // attribute.
                           outgoingObject = (BusinessObject) ((BusinessObject)newContainer.getObject(i)).clone();
                           outgoingObject.setParent(this);
                           setAttrValue(idx, outgoingObject);
                        }
                    } 
                    else if (newContainer.isDelta()) 
                    {
                        // A delta container is merged against the existing one. An after-image
                        // container is compared to find deletes.
                        existingCont.actualCmpDeltaAndAfterImage(
                                newContainer, this);
                    } 
                    else 
                    {
                        existingCont.cmpToFigureOutDeletes(
                                newContainer, this, true);
                    }
                }
             } 
        }
    }

    /**
     *  Turns this business object into an after image by applying a delta.
     *  The verb is set to Update.
     *
     * @param fulldelta - business object (delta) to be applied.
     */
    public void createAfterImageFromDelta (BusinessObject fulldelta)
                                                 throws InterchangeExceptions
    {
       // The verb is set to Update before any attribute is applied, without a key check.
       setVerb (UPDATE_VERB);

       int attrCount = theSpec.getAttributeCount();

       for (int idx = 0; idx < attrCount; ++idx) 
       {
          CxObjectAttr attrType = theSpec.getAttribute(idx);

          if (!attrType.isObjectType()) 
          {
             String string1 = (String) fulldelta.getAttrValue(idx);

             if (string1 != CxObjectBase.NULL_VALUE) 
             {
                 setAttrValue(idx, string1);
             }
          } 
          else if (attrType.isObjectType() && !attrType.isMultipleCard())
          {
             BusinessObject outgoing = 
                (BusinessObject) fulldelta.getAttrValue(idx);
             BusinessObject currentChild = 
                (BusinessObject) getAttrValue(idx);

             if (isIgnoreValue(currentChild) && !isIgnoreValue(outgoing)) 
             {
                 outgoing = (BusinessObject)outgoing.clone();
                 outgoing.setParent(this);
                 setAttrValue(idx, outgoing);
             }
             else if (!isIgnoreValue (outgoing)) 
             {
                if (outgoing.equalKeys (currentChild, false)) 
                {
                   String deltaVerb = outgoing.getVerb();
                   if (deltaVerb != null && 
                       deltaVerb.equals(DELETE_VERB)) 
                   {
                       // A Delete child replaces the current one as a clone.
                       setAttrValue(idx, (BusinessObject)outgoing.clone());
                   } 
                   else if (outgoing.isDelta()) 
                   {
                      // A delta child is applied to the existing child in place, and the result is
                      // reparented to this object.
                      currentChild.createAfterImageFromDelta(outgoing);
                      currentChild.setParent(this);
                      setAttrValue(idx, currentChild );
                   } 
                   else
                   {
                      outgoing = (BusinessObject)outgoing.clone();
                      outgoing.setParent(this);
                      setAttrValue(idx, outgoing);
                   }
                } 
                else
                {
                   outgoing = (BusinessObject)outgoing.clone();
                   outgoing.setParent(this);
                   setAttrValue(idx, outgoing);
                }
             }
          } 
          else if (attrType.isObjectType() && attrType.isMultipleCard())
          {
             CxObjectContainer newContainer = 
                (CxObjectContainer) fulldelta.getAttrValue(idx);
             CxObjectContainer existingCont = 
                (CxObjectContainer) getAttrValue(idx);

             // An ignored container in the delta leaves the existing container untouched.
             if (!isIgnoreValue(newContainer))
             {
                 if (isIgnoreValue(existingCont)) 
                 {
                    CxObjectBase outgoingObject;
                    int count = newContainer.getObjectCount();

                    for (int i = 0; i < count; ++i) 
                    {
                       outgoingObject = (BusinessObject) ((BusinessObject)
                          newContainer.getObject(i)).clone();
                       outgoingObject.setParent(this);
                       setAttrValue(idx, outgoingObject);
                    }
                 } 
                 else if (newContainer.isDelta())
                 {
                    existingCont.makeDeltaIntoAfterImage(newContainer, this);
                 }
                 else            // clear all and add new
                 {
                    // For an after-image container, existing children are all removed before
                    // clones of the new ones are added.
                    existingCont.removeAllObjects();

                    int count = newContainer.getObjectCount();
                    for (int i = 0; i < count; ++i) 
                    {
                       BusinessObject cursor = 
                          (BusinessObject) newContainer.getObject(i);
                       CxObjectBase outgoingObject = 
                          (BusinessObject) cursor.clone();
                       outgoingObject.setParent(this);
                       setAttrValue(idx, outgoingObject);
                    }
                 }
             }
          }
       }
    }
  
   /**
    * @return The "verbAppTexts" for this business object  
    */
   public String  getVerbAppText(String verbName) 
   {
     // A null verb name returns null without consulting the spec.
     if (verbName == null) 
     {
       return null;
     }
     String text = null;
     text = ((BusObjSpec)getSpecFor()).getVerbAppText(verbName);
     return text;
   }


   /**
    * @return boolean indicating whether a verb is supported
    */
   
   public boolean  isVerbSupported(String verbName) 
   {
     // A null verb name is reported as unsupported.
     if (verbName == null) 
     {
       return false;
     }
     return ((BusObjSpec)getSpecFor()).isVerbSupported(verbName);
   }
  
    /**
     * Returns a string that represents a fully formatted dump of the object
     * @return a string representation of the entire Business Object and it's
     * child objects
     */
    public String dump()
    {
	String message = new String();
	
	NameFormatHandler dumpFormatter = new NameFormatHandler();
	try 
	{
	    // On a format failure, the message is logged and an empty string is returned.
	    message = dumpFormatter.dumpBO(this);
	}
	catch( BOFormatException boe)
	{
	    CxContext.log.logMsg(boe.getMessage());
	}
	return message;
    }

    /**
     *  gets the spec name from the string representation of a BusinessObject
     */
     public static String getSpecNameFromBusObjString(String theRep)
     {
        StringMessage aStringMsg = new StringMessage(theRep, true);
        int i=1;
        // Tokens are counted from zero with the header at 0. Skipping 1 token lands on the spec
        // name.
        aStringMsg.skipTokens(i);
        String theSpecFromMsg = aStringMsg.nextToken(false); 
        return (theSpecFromMsg);
     }

    /**
     *  gets the version from the string representation of a BusinessObject
     */
     public static String getVersionFromBusObjString(String theRep)
     {
        StringMessage aStringMsg = new StringMessage(theRep, true);
        int i=2;
        // Skips the header and the spec name, so the next token is the version.
        aStringMsg.skipTokens(i);
        String theVersionFromMsg = aStringMsg.nextToken(false);
        return (theVersionFromMsg);
     }

    /**
     *  gets the isDeltaFlag of a BusinessObject from it's string representation
     */
     public static String getIsDeltaFlagFromBusObjString(String theRep)
     {
        StringMessage aStringMsg = new StringMessage(theRep, true);
        int i=3;
        // Position 3 is the delta flag only when the string was written with one. In the verb
        // form, this token is the verb.
        aStringMsg.skipTokens(i);
        String theDeltaFlagFromMsg = aStringMsg.nextToken(false);
        return (theDeltaFlagFromMsg);
     }

    /**
     *  gets the verb of a BusinessObject from it's string representation
     */
     public static String getVerbFromBusObjString(String theRep)
     {
        StringMessage aStringMsg = new StringMessage(theRep, true);
        int i=4;
        // Position 4 holds the verb when the string carries a delta flag at position 3.
        aStringMsg.skipTokens(i);
        String theVerbFromMsg = aStringMsg.nextToken(false);
        return (theVerbFromMsg);
     }

    /**
     *  gets the attribute count of a BusinessObject from it's string representation
     */
     public static int getAttrCountFromBusObjString(String theRep)
     {
        StringMessage aStringMsg = new StringMessage(theRep, true);
        int i=6;
        // Skips the header, name, version, delta flag, verb and locale written by toStringMessage.
        aStringMsg.skipTokens(i);
        String theCountFromMsg = aStringMsg.nextToken(false);
        // Throws NumberFormatException if the token at this position is not an integer.
        int jrCount = Integer.parseInt(theCountFromMsg);
        return (jrCount);
     }

     /*
      * Sets the object event id to the string representation of this 
      * object if it is not set yet.
      */
      public void setObjectEventIds()
      {
          try
          {
              String eventId = (String)getAttrValue(OBJECT_EVENT_ID);
              // The event id is set only while it is still the ignore value. It is then filled
              // with this object's full string form.
              if (isIgnoreValue(eventId)) {
                  eventId = toString();
                   setAttrValue (OBJECT_EVENT_ID,eventId);
              }
          }
          catch (CxObjectNoSuchAttributeException nsoe2) {}
          catch (CxObjectInvalidAttrException ioe2) {}
       }



    /**
      * returns the version of this object
     */

    public String getBusinessObjectVersion()
    {
	return theSpec.getVersion().toString();
    }

      /**
          * Returns the parent of this business object
          * as a BusinessObjectInterface.
          *
          * @return the parent Business Object
          */

     public BusinessObjectInterface getParentBusinessObject()
     {
         // Null for a top-level object.
         BusinessObjectInterface parentBO = (BusinessObjectInterface) Parent;

         return parentBO;    // may be null
     }

   /**
    * Get the type number of the named attribute.
    *
    * @param attName the attribute name
    * @return the attribute type
    */

    public int
    getAttributeType (String attName) throws CxObjectNoSuchAttributeException {

       CxObjectAttr attr = this.theSpec.getAttribute(attName);
       return attr.getTypeNum();
    }



   /**
    * Get the type number of the attribute at the given position.
    *
    * @param attname the attribute index
    * @return the attribute type
    */

    public int
    getAttributeType (int attname) throws CxObjectNoSuchAttributeException {

       CxObjectAttr attr = this.theSpec.getAttribute (attname);
       return attr.getTypeNum();

    }


    /*
     *   Sets the object event id to the given value if it is not set yet.
     */
     public void setObjectEventIds(Object eventId)
     {
         try
         {
             String aEventId = (String)getAttrValue(OBJECT_EVENT_ID);
             // Only an unset event id is replaced. A null eventId throws here, since toString is
             // called on it.
             if (isIgnoreValue(aEventId)) {
                  setAttrValue (OBJECT_EVENT_ID, eventId.toString());
             }
         }
         catch (CxObjectNoSuchAttributeException nsoe2) {}
         catch (CxObjectInvalidAttrException ioe2) {}
      }

    /**
     *  Method used to reset the values of a BO before preparing for use again.  This will
	 *  initialize values to null and clear the verb.
	 *  
	 * @see BusinessObjectInterface#clear()
	 */
	public void clear() {
			
		// Values are reset to a fresh null array of spec size and the verb is cleared. The delta
		// flag, locale and flow context are kept.
		Values = new Object[theSpec.getAttributeCount()];
		verb = null;
	}
/**
* Returns the thread local flow exec context.  
*
* @return flow exec context
*/
    private FlowExecContext getGlobalFlowContext ()
    {
        return (CxContext.getFlowContext ());
    }

/**
* Sets the thread local flow exec context.  
*
* @param fc flow exec context
 */

     private void setGlobalFlowContext (FlowExecContext fc)
     {
        try{
            // A failure to set the thread-local context is only logged.
            CxContext.setFlowContext (fc);
        } catch (FlowExecContextException exc) {
            CxContext.log.logMsg (CxContext.msgs.generateMsg(
                  11141, 1, Thread.currentThread().toString(), exc.getMessage()));
        }
     }

    /**
     * Returns the separate instance of the flow exec context, or cascades the global
     * context to this object when no separate context is set.
     *
     * @return the flow exec context
     */

    public FlowExecContext getFlowContext()
    {
        // UNKNOWN_FLOW_CONTEXT counts as unset. In that case the thread-local context is adopted
        // and pushed down to the children, so later calls return it directly.
        if (flowExecCtx != null  &&
            flowExecCtx != CxContext.UNKNOWN_FLOW_CONTEXT)
            return flowExecCtx;
        else {
            FlowExecContext retFlow = CxContext.getFlowContext();
            setFlowContext(retFlow); 
            return retFlow;
        }

    }

    /**
     * Set a separate flow exec context in this business object and its children.
     *
     * This does not affect the thread local flow exec context.  Note that future calls to
     * {@link #getFlowContext getFlowContext} on this business object will return the
     * new context passed into this method.
     */
    public void setFlowContext(FlowExecContext theFlowExecCtx)
    {
        // The field is set before the children are updated, so each child receives exactly this
        // context.
        flowExecCtx = theFlowExecCtx;

        try {
          setChildrenFlowExecContext (flowExecCtx);
        } catch (CxObjectNoSuchAttributeException exc) {
          // Shouldn't happen.
          //
        }
    }

    /**
     * Gets the locale for this object 
     * @return locale for this object
     */
    public Locale getLocale()
    {
        return locale;
    }

    /**
     * Sets the locale for this object 
     * @param theLocale locale
     */
    public void setLocale(Locale theLocale)
    {
        // A null locale is ignored, so the current locale is kept.
        if (theLocale == null)
            return;
        locale = theLocale;  
    }

    /**
     * Sets the locale for this object 
     * @param theLocale locale
     */
    public void setLocale(String theLocale)
	throws IllegalLocaleException
    {

        if (theLocale == null)
            return;
        int len = theLocale.length();
        // Accepted forms are as follows. "en_US" (length 5, underscore at index 2) becomes
        // language "en" with country "US". "_US" becomes country only. A two-letter string such as
        // "de", or any other string containing an underscore, becomes a language-only locale built
        // from the whole string. Anything else, such as "eng", throws. A null input leaves the
        // locale unchanged.
        if (len == 5 && theLocale.indexOf('_') == 2)
            locale = new Locale(theLocale.substring(0, 2), 
                                theLocale.substring(3, 5)); 
        else if (len == 3 && theLocale.startsWith("_"))
            locale = new Locale("", theLocale.substring(1)); 
        else if (len == 2 || theLocale.indexOf('_') != -1)
            locale = new Locale(theLocale, ""); 
        else {
                  throw new IllegalLocaleException();
        }
            
    }

}
