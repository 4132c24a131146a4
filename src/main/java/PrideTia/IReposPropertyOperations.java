package PrideTia;

/**
 * Operations of a remote repository property and its attributes.
 */
public interface IReposPropertyOperations {
/**
 * Returns the name of this property.
 * Parameters: None
 * @return   - Name of the property
 */
    String Iname(  );

/**
 * Returns the number of attributes within this property.
 * Parameters: None
 * @return   - Number of attributes within this property
 */
    int InumAttributes(  );

/**
 * Adds an attribute to this property.
 * Parameters:
 * @param     attrName   - Name of the attribute
 * @param     attrType   - Type of the attribute
 * @param     attrValue  - Value of the attribute
 * @exception  ICxServerError - if the server reports an error
 */
    void IaddAttribute( String attrName,  int attrType,  String attrValue  ) throws PrideTia.ICxServerError;

/**
 * Adds an attribute to this property.
 * Parameters:
 * @param     attrName   - Name of the attribute
 * @param     attrType   - Type of the attribute
 * @param     attrValue  - Value of the attribute
 * @param     description - User description of this attribute
 * @exception  ICxServerError - if the server reports an error
 */
    void IaddAttrWithDescription( String attrName,  int attrType,  String attrValue,  String description  ) throws PrideTia.ICxServerError;

/**
 * Deletes an attribute from this property.
 * Parameters:
 * @param     aName      - Name of the attribute
 * @exception  ICxServerError - if the server reports an error
 */
    void IdeleteAttribute( String aName ) throws PrideTia.ICxServerError;

/**
 * Finds an attribute for this property.
 * Parameters:
 * @param     attrName   - Name of the attribute
 * @return   - The attribute requested
 * @exception  ICxServerError - if the server reports an error
 */
    PrideTia.IReposAttribute IfindAttribute( String attrName ) throws PrideTia.ICxServerError;

/**
 * Returns an enumerator for attributes of this property.
 * Parameters:
 * @param     ordered    - Whether the returned attributes are ordered
 * @return   - An enumerator for the attributes of this property
 * @exception  ICxServerError - if the server reports an error
 */
    PrideTia.IReposAttrEnum IgetAllAttributes( boolean ordered ) throws PrideTia.ICxServerError;
}
