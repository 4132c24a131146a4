package PrineVel;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxVersionFormatException;

/**
*
* This class is responsible for holding attributes of a business object.
*
**/
public class CxObjectAttr {

    // Copyrights
    public static final String copyrights =
        "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
        "duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Supported type numbers
    public static final int OBJECT = 0;
    public static final int BOOLEAN = 1;
    public static final int INTEGER = 2;
    public static final int FLOAT = 3;
    public static final int DOUBLE = 4;
    public static final int STRING = 5;
    public static final int DATE = 6;
    public static final int LONGTEXT = 7;
    public static final int INVALID_TYPE_NUM = -1;

    // Supported type name strings
    public static final String BOOLSTRING = "Boolean";
    public static final String INTSTRING = "Integer";
    public static final String FLTSTRING = "Float";
    public static final String DOUBSTRING = "Double";
    public static final String STRSTRING = "String";
    public static final String DATESTRING = "Date";
    public static final String LONGTEXTSTRING = "LongText";
    public static final String INVALID_TYPE_STRING = "Invalid";

    // Supported cardinalities
    public static final String SINGLECARDSTRING = "SingleCardinality";
    public static final String MULTIPLECARDSTRING = "MultipleCardinality";

    // Fields
    protected String AttribName;            // The name of the attribute
    protected boolean isKey;              // True if attribute is a key
    protected boolean isForeignKey;       // True if attribute is a foreign key
    protected boolean isRequired;         // True if attribute is required
    protected boolean isRequiredServerBound; // True if attribute is required if doing server bound event
    protected String AppSpecificText;       // Free app-specific comment text
    protected int maxLength;                // The max length
    protected String defaultValue;          // The default value
    protected CxVersion BOVersion;          // The version
    protected String cardinality;           // Cardinality, i.e. CARD_SINGLE or CARD_MULTIPLE
    protected String relationType;          // Kind of relation, i.e. Containment.

    // Fields for BO relations
    public static final String CARD_SINGLE = "1";
    public static final String CARD_MULTIPLE = "n";
    public static final String REL_CONTAIN = "Containment";

    protected boolean isObjectEventId;
    public static final String OBJECT_EVENT_ID = "ObjectEventId";

    private CxObjectAttrType AttribType;

    public CxObjectAttr(String AttribName, String AttribTypeName) throws CxObjectInvalidAttrException {

        // Defaults: not a key, foreign key or required attribute, no app text or default value,
        // max length Integer.MAX_VALUE, single cardinality. The version is passed as null, so
        // whether this succeeds rests on how CxVersion treats a null string.
        this(
            AttribName, AttribTypeName,
            false, false, false, null, Integer.MAX_VALUE, null, null, CARD_SINGLE, null, false);
    }

    public CxObjectAttr(
        String AttribName, String AttribTypeName,
        boolean isKey, boolean isForeignKey, boolean isRequired,
        String AppSpecificText, int maxLength, String defaultValue,
        String version,
        String cardinality, String relationType)
    throws CxObjectInvalidAttrException {

        // Same as the full constructor, with isReqInServerBound set to false.
        this(AttribName,
            AttribTypeName, isKey, isForeignKey, isRequired,
            AppSpecificText, maxLength, defaultValue, version,
            cardinality, relationType, false);
    }

    /**
     * Creates a new CxObjectAttr
     *
     */
    public CxObjectAttr(
        String AttribName, String AttribTypeName,
        boolean isKey, boolean isForeignKey, boolean isRequired,
        String AppSpecificText, int maxLength, String defaultValue,
        String version,
        String cardinality, String relationType, boolean isReqInServerBound)
    throws CxObjectInvalidAttrException {

        // AttribName must be non-null, because the ObjectEventId check below calls equals on it
        // and a null name throws NullPointerException.
        this.AttribName = AttribName;
        // An unknown type name never fails here. Any name that is not a primitive type is stored
        // as an object type under that name.
        AttribType = new CxObjectAttrType(AttribTypeName);
        this.isKey = isKey;
        this.isForeignKey = isForeignKey;
        this.isRequired = isRequired;
        // An attribute is the event-id attribute only when its name matches exactly, with case
        // significant.
        this.isObjectEventId = this.AttribName.equals(OBJECT_EVENT_ID);
        // The CW_EMPTY_STRING marker, in any letter case, is stored as a real empty string. This
        // keeps it apart from null, which means no text at all.
        if (AppSpecificText != null &&
            AppSpecificText.equalsIgnoreCase(ConnectorConstants.CW_EMPTY_STRING)) {

            this.AppSpecificText = "";

        } else {

            this.AppSpecificText = AppSpecificText;
        }
        this.maxLength = maxLength;
        // Default values get the same rule: the marker becomes "", and null stays null, meaning no
        // default.
        if (defaultValue != null &&
            defaultValue.equalsIgnoreCase(ConnectorConstants.CW_EMPTY_STRING)) {

            this.defaultValue = "";

        } else {

            this.defaultValue = defaultValue;
        }
        // A bad version string is reported as CxObjectInvalidAttrException, so callers have only
        // one exception type to handle. Fields set before this point are lost along with the
        // half-built object.
        try {
            BOVersion = new CxVersion(version);

        } catch (CxVersionFormatException cvfe) {

            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                87, 
                6, version));
        }
        // Cardinality is stored without checks. hasCardinality and isMultipleCard then throw
        // NullPointerException if it is null.
        this.cardinality = cardinality;
        this.relationType = relationType;
        this.isRequiredServerBound = isReqInServerBound;
    }
    /**
     * Get the name of the attribute
     *
     * @return String the name of the attribute
     */
    public String getName() {

        return this.AttribName;
    }

    /**
     * Get the type name of the attribute
     *
     * @return String the type of the attribute
     */
    public String getTypeName() {

        return this.AttribType.TypeNamePart;
    }

    /**
     * Get the type number of the attribute
     *
     * @return int the type number of the attribute
     */
    public int getTypeNum() {

        return this.AttribType.TypeNumPart;
    }

    /**
     * Get the App Specific text of the attribute
     *
     * @return String the app specific text of the attribute.
     */
    public String getAppText() {

        return this.AppSpecificText;
    }

    /**
     * Get the maximum length of the attribute.
     *
     * @return int the maximum length.
     */
    public int getMaxLength() {

        return this.maxLength;
    }

    /**
     * Get the default value of the attribute, if any.
     *
     * @return String the default value of the attribute, null if none.
     */
    public String getDefault() {

        return this.defaultValue;
    }

    /**
     * Get the business object version of the attribute.
     *
     * @return CxVersion the business object version.
     */
    public CxVersion getBOVersion() {

        return this.BOVersion;
    }

    /**
     * Get the cardinality of the attribute
     *
     * @return String the attribute's cardinality, e.g. CARD_SINGLE.
     */
    public String getCardinality() {

        return this.cardinality;
    }

    /**
     * Get the type of relationship of the attribute.
     *
     * @return String the type of relationship.
     */
    public String getRelationType() {

        return this.relationType;
    }

    /**
     * Checks to see if the attribute has the given cardinality.
     *
     * @param cardin the cardinality to compare to
     * @return boolean true if the cardinalities match.
     */
    public boolean hasCardinality(String cardin) {

        // The comparison is exact and case-sensitive, unlike isMultipleCard.
        return this.cardinality.equals(cardin);
    }

    /**
     * Checks to see if the Cardinality is multiple.
     *
     * @return boolean true if cardinality is multiple.
     */
    public boolean isMultipleCard() {

        // The comparison ignores case, so both "n" and "N" count as multiple.
        return cardinality.equalsIgnoreCase(CARD_MULTIPLE);
    }

    /**
     * Checks to see if the given object fits the type of the attribute.
     *
     * @param testObject the object to check.
     * @return boolean true if the object fits the attribute's type.
     */
    public boolean isType(Object testObject) {

        return this.AttribType.isType(testObject);
    }

    /**
     * Checks to see if type of the attribute is an object type.
     *
     * @return boolean true if object type.
     */
    public boolean isObjectType() {

        return AttribType.isObjectType();
    }

    /**
     * Checks to see if this attribute matches this name.
     *
     * @param otherAtName the name to compare to
     * @return boolean true if names match
     */
    public boolean hasName(String otherAtName) {

        return AttribName.equals(otherAtName);
    }

    /**
     * Checks to see if this attribute matches this type.
     *
     * @param otherAtType the type to compare to
     * @return boolean true if types match
     */
    public boolean hasType(String otherAtType) {

        // This compares against the stored name. For primitive types that name is the canonical
        // spelling, for example "String", so "string" does not match even though the constructor
        // accepted it.
        return AttribType.TypeNamePart.equals(otherAtType);
    }

    /**
     * Checks to see if this attribute is a key.
     *
     * @return boolean true if it is a key
     */
    public boolean isKeyAttr() {

        return isKey;
    }

    /**
     * Checks to see if this attribute is a foreign key.
     *
     * @return boolean true if it is a foreign key.
     */
    public boolean isForeignKeyAttr() {

        return isForeignKey;
    }

    /**
     * Checks to see if this attribute is required.
     *
     * @return boolean true if it is required.
     */
    public boolean isRequiredAttr() {

        return isRequired;
    }

    /**
     * Checks to see if this attribute is required to be present in a server
     * bound object.
     *
     * @return boolean true if it is required.
     */
    public boolean isRequiredServerBound() {

        return isRequiredServerBound;
    }

    /**
     * Checks to see if this attribute is the special ObjectEventId attribute.
     *
     * @return boolean true if it is ObjectEventId
     */
    public boolean isObjectEventIdAttr() {

        return isObjectEventId;
    }

    /**
     * Produces a debugging string.
     *
     * @return String a debugging string
     */
    public String toString() {

        CxStringBuffer tStringBuff = new CxStringBuffer(AttribName);
        tStringBuff.append(':');
        tStringBuff.append(AttribType.TypeNamePart);

        return tStringBuff.toString();
    }

    /**
     * Compares this object's properties to another object's properties.
     *
     * @param o the other object to compare to
     * @return boolean true if attributes are deemed equivalent
     */
    public boolean equals(Object o) {

        // The instanceof check also lets subclasses be compared.
        if (o == null || (!(o instanceof CxObjectAttr))) {

            return false;
        }

        CxObjectAttr otherAttrib = (CxObjectAttr) o;

        // Only the type, name, key, foreign key and required flags take part in the comparison.
        // App text, max length, default value, version, cardinality and relation type are ignored,
        // and hashCode is not overridden to match.
        if (AttribType.equals(otherAttrib.AttribType) 
            && this.AttribName.equals(otherAttrib.AttribName) 
            && this.isKey == otherAttrib.isKeyAttr() 
            && this.isForeignKey == otherAttrib.isForeignKeyAttr() 
            && this.isRequired == otherAttrib.isRequiredAttr()) {

            return true;
        }

        return false;
    }
}
