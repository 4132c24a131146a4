package SydeFen;

/**
 * Interface definition: IBusinessObject.
 */
public interface IBusinessObjectOperations
{
    /**
     * SydeFen/IBusinessObject/IgetName
     */
    String IgetName();

    /**
     * SydeFen/IBusinessObject/IgetVerb
     */
    String IgetVerb()
        throws IVerbNotSetException;

    /**
     * SydeFen/IBusinessObject/IsetVerb
     */
    void IsetVerb(String objVerb)
        throws IInvalidVerbException;

    /**
     * SydeFen/IBusinessObject/IgetIntAttribute
     */
    int IgetIntAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetFloatAttribute
     */
    float IgetFloatAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetDoubleAttribute
     */
    double IgetDoubleAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetStringAttribute
     */
    String IgetStringAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetLongTextAttribute
     */
    String IgetLongTextAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetDateAttribute
     */
    String IgetDateAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetBooleanAttribute
     */
    boolean IgetBooleanAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetBusinessObjectAttribute
     */
    IBusinessObject IgetBusinessObjectAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IgetBusinessObjectArrayAttribute
     */
    IBusinessObjectArray IgetBusinessObjectArrayAttribute(String attrName)
        throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

    /**
     * SydeFen/IBusinessObject/IsetFloatAttribute
     */
    void IsetFloatAttribute(String attrName, float attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetIntAttribute
     */
    void IsetIntAttribute(String attrName, int attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetStringAttribute
     */
    void IsetStringAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetLongTextAttribute
     */
    void IsetLongTextAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetDateAttribute
     */
    void IsetDateAttribute(String attrName, String attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetDoubleAttribute
     */
    void IsetDoubleAttribute(String attrName, double attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetBooleanAttribute
     */
    void IsetBooleanAttribute(String attrName, boolean attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetBusinessObjectAttribute
     */
    void IsetBusinessObjectAttribute(String attrName, IBusinessObject attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetBusinessObjectArrayAttribute
     */
    void IsetBusinessObjectArrayAttribute(String attrName, IBusinessObjectArray attrValue)
        throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/Iduplicate
     */
    IBusinessObject Iduplicate()
        throws ICxAccessError;

    /**
     * SydeFen/IBusinessObject/IgetAppSpecificInfo
     */
    String IgetAppSpecificInfo(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException;

    /**
     * SydeFen/IBusinessObject/IgetDefaultValue
     */
    String IgetDefaultValue(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException;

    /**
     * SydeFen/IBusinessObject/IisIgnoreValue
     */
    boolean IisIgnoreValue(String attrName)
        throws IInvalidAttributeNameException, IValueNotSetException;

    /**
     * SydeFen/IBusinessObject/IisBlankValue
     */
    boolean IisBlankValue(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetAttributeToBlank
     */
    void IsetAttributeToBlank(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetAttributeToIgnore
     */
    void IsetAttributeToIgnore(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/ItoString
     */
    String ItoString();

    /**
     * SydeFen/IBusinessObject/IisKey
     */
    boolean IisKey(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IisRequired
     */
    boolean IisRequired(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/Iequals
     */
    boolean Iequals(IBusinessObject input);

    /**
     * SydeFen/IBusinessObject/IequalsKeys
     */
    boolean IequalsKeys(IBusinessObject input);

    /**
     * SydeFen/IBusinessObject/IgetAttributeType
     */
    int IgetAttributeType(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IgetAttributeTypeAtIndex
     */
    int IgetAttributeTypeAtIndex(int attributeNumber)
        throws IInvalidIndexException;

    /**
     * SydeFen/IBusinessObject/IisAttributeMultipleCardinality
     */
    boolean IisAttributeMultipleCardinality(String attrName)
        throws IInvalidAttributeNameException;

    /**
     * SydeFen/IBusinessObject/IsetAttributes
     */
    void IsetAttributes(String attrName, String serializedAttributes)
        throws IMalFormedDataException;

    /**
     * SydeFen/IBusinessObject/ItoExternalForm
     */
    String ItoExternalForm(String verb)
        throws IMalFormedDataException;

    /**
     * SydeFen/IBusinessObject/Iserialize
     */
    String Iserialize();

    /**
     * SydeFen/IBusinessObject/IgetAttributeCount
     */
    int IgetAttributeCount();

    /**
     * SydeFen/IBusinessObject/IgetAttributeName
     */
    String IgetAttributeName(int attributeNumber)
        throws IInvalidIndexException;

}
