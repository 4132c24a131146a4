package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;

/**
*
* This class is responsible for holding type information of attributes.
*
**/
public class CxObjectAttrType {

    // Copyrights
    public static final String copyrights =
        "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
        "duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Both fields are public and mutable. Callers such as CxObjectAttr read them directly.
     */
    public String TypeNamePart;
    public int TypeNumPart;

    // Supported type numbers
    public static final int OBJECT = 0;
    public static final int BOOLEAN = 1;
    public static final int INTEGER = 2;
    public static final int FLOAT = 3;
    public static final int DOUBLE = 4;
    public static final int STRING = 5;
    public static final int DATE = 6;
    public static final int LONGTEXT = 7;
    public static final int CIPHERTEXT = 8;
    public static final int INVALID_TYPE_NUM = -1;

    // Supported type name strings
    public static final String BOOLSTRING = "Boolean";
    public static final String INTSTRING = "Integer";
    public static final String FLTSTRING = "Float";
    public static final String DOUBSTRING = "Double";
    public static final String STRSTRING = "String";
    public static final String DATESTRING = "Date";
    public static final String LONGTEXTSTRING = "LongText";
    public static final String CIPHERTEXTSTRING = "CipherString";

    // Supported cardinalities
    public static final String SINGLECARDSTRING = "SingleCardinality";
    public static final String MULTIPLECARDSTRING = "MultipleCardinality";

    public static final String INVALID_TYPE_STRING = "Invalid";
    public static final String CXIGNORE_STRING = "CxIgnore";
    public static final String CXBLANK_STRING = "CxBlank";
    public static final String CXMISSINGID_STRING = "CxMissingId";

    /**
     * Creates a new CxObjectAttrType object.
     *
     * @param TypeName the name of the type
     */
    public CxObjectAttrType(String TypeName) {

        // Matching ignores case, but the canonical constant is stored. For example, "integer"
        // gives TypeNamePart "Integer" and TypeNumPart 2. A null TypeName throws
        // NullPointerException.
        if (TypeName.equalsIgnoreCase(STRSTRING)) {

            this.TypeNamePart = STRSTRING;
            this.TypeNumPart = STRING;

        } else if (TypeName.equalsIgnoreCase(INTSTRING)) {

            this.TypeNamePart = INTSTRING;
            this.TypeNumPart = INTEGER;

        } else if (TypeName.equalsIgnoreCase(BOOLSTRING)) {

            this.TypeNamePart = BOOLSTRING;
            this.TypeNumPart = BOOLEAN;

        } else if (TypeName.equalsIgnoreCase(FLTSTRING)) {

            this.TypeNamePart = FLTSTRING;
            this.TypeNumPart = FLOAT;

        } else if (TypeName.equalsIgnoreCase(DOUBSTRING)) {

            this.TypeNamePart = DOUBSTRING;
            this.TypeNumPart = DOUBLE;

        } else if (TypeName.equalsIgnoreCase(DATESTRING)) {

            this.TypeNamePart = DATESTRING;
            this.TypeNumPart = DATE;

        } else if (TypeName.equalsIgnoreCase(LONGTEXTSTRING)) {

            this.TypeNamePart = LONGTEXTSTRING;
            this.TypeNumPart = LONGTEXT;

        } else if (TypeName.equalsIgnoreCase(CIPHERTEXTSTRING)) {

            this.TypeNamePart = CIPHERTEXTSTRING;
            this.TypeNumPart = CIPHERTEXT;

        } else {

            // Any unrecognised name, including "", is treated as a business object type name. The
            // name is kept exactly as given, case included, because isType compares it
            // case-sensitively with CxObject.getName().
            this.TypeNamePart = new String(TypeName);
            this.TypeNumPart = OBJECT;
        }
    }

    /**
     * Creates a new CxObjectAttrType object.
     *
     * @param TypeNumPart the number of the type
     */
    public CxObjectAttrType(int TypeNumPart) throws CxObjectInvalidAttrException {

        // OBJECT (0) has no case here, so a numeric constructor can only build primitive types. A
        // value of 0 throws just like an out-of-range one.
        switch (TypeNumPart) {

            case BOOLEAN:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = BOOLSTRING;

                break;

            case INTEGER:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = INTSTRING;

                break;

            case FLOAT:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = FLTSTRING;

                break;

            case DOUBLE:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = DOUBSTRING;

                break;

            case STRING:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = STRSTRING;

                break;

            case DATE:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = DATESTRING;

                break;

            case LONGTEXT:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = LONGTEXTSTRING;

                break;

            case CIPHERTEXT:

                this.TypeNumPart = TypeNumPart;
                this.TypeNamePart = CIPHERTEXTSTRING;

                break;

            default:

                Integer val = new Integer(TypeNumPart);
                throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                    61, 
                    7, val.toString()));
        }
    }

    /**
     * Creates a new CxObjectAttrType object.
     *
     * @param TypeName the name of the type
     * @param TypeNum the number of the type
     */
    public CxObjectAttrType(String TypeName, int TypeNum) throws CxObjectInvalidAttrException {

        // This checks that the number agrees with the name. For example, ("Integer", 2) passes,
        // but ("Integer", 3) throws, and so does ("Customer", 5), since an unknown name maps to
        // OBJECT.
        this(TypeName);

        if (this.TypeNumPart != TypeNum) {

            Integer val = new Integer(TypeNum);
            throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
                61, 
                7, val.toString()));
        }
    }

    /**
     * Returns a printable representation of the attribute type.
     *
     * @return String a printable string representing the type.
     */
    public String toString() {

        return this.TypeNamePart;
    }

    /**
     * Checks whether the given object fits this type; null fits any type.
     *
     * @param testObject the object to check the type of.
     * @return boolean true if the object is of the same type.
     */
    public boolean isType(Object testObject) {

        // Null fits every type, so a missing value is never rejected as a type mismatch.
        if (testObject == null) {

            return true;
        }

        switch (this.TypeNumPart) {

            case OBJECT:

                // For an object type, a business object fits only if its name equals the type name
                // exactly.
                if ((testObject instanceof CxObject)) {

                    if (this.TypeNamePart.equals(((CxObject)testObject).getName())) {

                        return true;

                    } else {

                        return false;
                    }

                } else {

                    return false;
                }

            case BOOLEAN:

                if (testObject instanceof Boolean) {

                    return true;

                } else {

                    return false;
                }

            case INTEGER:

                if (testObject instanceof Integer) {

                    return true;

                } else {

                    return false;
                }

            case FLOAT:

                if (testObject instanceof Float) {

                    return true;

                } else {

                    return false;
                }

            case DOUBLE:

                if (testObject instanceof Double) {

                    return true;

                } else {

                    return false;
                }

            case STRING:

                if (testObject instanceof String) {

                    return true;

                } else {

                    return false;
                }

            // Date values are carried as strings, so only a String fits, not a java.util.Date.
            case DATE:

                if (testObject instanceof String) {

                    return true;

                } else {

                    return false;
                }

            case LONGTEXT:

                if (testObject instanceof String) {

                    return true;

                } else {

                    return false;
                }

            // Cipher text is carried as a String as well.
            case CIPHERTEXT:

                if (testObject instanceof String) {

                    return true;

                } else {

                    return false;
                }

            default:

                return false;
        }
    }

    /**
     * Checks whether this is an object type.
     *
     * @return boolean true if this is an object type.
     */
    public boolean isObjectType() {

        if (this.TypeNumPart == OBJECT) {

            return true;

        } else {

            return false;
        }
    }

    /**
     * Compares the type name and number with another type.
     *
     * @param testObject the object to compare to.
     * @return boolean true if the types are equal.
     */
    public boolean equals(Object testObject) {

        // The name and the number must both match. Two object types with different business object
        // names are therefore not equal.
        if (testObject != null && (testObject instanceof CxObjectAttrType)) {

            if (this.TypeNamePart.equals(((CxObjectAttrType) testObject).TypeNamePart) && 
                this.TypeNumPart == ((CxObjectAttrType) testObject).TypeNumPart) {

                return true;

            } else {

                return false;
            }

        } else {

            return false;
        }
    }

    /**
     * Checks if one of these types is supported.
     *
     * @param TypeName the name of the type.
     * @return boolean true if supported, false otherwise.
     */
    public static boolean isSupportedType(String TypeName) {

        // Matching ignores case, and the list is the same as the primitive branches in the String
        // constructor. A null TypeName throws NullPointerException.
        if (TypeName.equalsIgnoreCase(BOOLSTRING) || 
            TypeName.equalsIgnoreCase(INTSTRING) || 
            TypeName.equalsIgnoreCase(FLTSTRING) || 
            TypeName.equalsIgnoreCase(DOUBSTRING) || 
            TypeName.equalsIgnoreCase(STRSTRING) || 
            TypeName.equalsIgnoreCase(DATESTRING) || 
            TypeName.equalsIgnoreCase(LONGTEXTSTRING) || 
            TypeName.equalsIgnoreCase(CIPHERTEXTSTRING)) {

            return true;

        } else {

            return false;
        }
    }

    /**
     * Checks if one of these types is an object type.
     *
     * @param TypeName the name of the type.
     * @return boolean true if object type, false otherwise.
     */
    public static boolean isObjectType(String TypeName) {

        // This is the exact negation of isSupportedType, so any non-primitive name, including "",
        // counts as an object type.
        if (TypeName.equalsIgnoreCase(BOOLSTRING) || 
            TypeName.equalsIgnoreCase(INTSTRING) || 
            TypeName.equalsIgnoreCase(FLTSTRING) || 
            TypeName.equalsIgnoreCase(DOUBSTRING) || 
            TypeName.equalsIgnoreCase(STRSTRING) || 
            TypeName.equalsIgnoreCase(DATESTRING) || 
            TypeName.equalsIgnoreCase(LONGTEXTSTRING) || 
            TypeName.equalsIgnoreCase(CIPHERTEXTSTRING)) {

            return false;

        } else {

            return true;
        }
    }
}
