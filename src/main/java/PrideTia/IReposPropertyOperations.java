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
 * @param     aName      - Name of the attribute
 * @param     aType      - Type of the attribute
 * @param     aValue     - Value of the attribute
 * @exception  ICxServerError - if the server reports an error
 */
    void IaddAttribute( String aName,  int aType,  String aValue  ) throws PrideTia.ICxServerError;

/**
 * Adds an attribute to this property.
 * Parameters:
 * @param     aName      - Name of the attribute
 * @param     aType      - Type of the attribute
 * @param     aValue     - Value of the attribute
 * @param     aDesc      - User description of this attribute
 * @exception  ICxServerError - if the server reports an error
 */
    void IaddAttrWithDescription( String aName,  int aType,  String aValue,  String aDesc  ) throws PrideTia.ICxServerError;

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
 * @param     aName      - Name of the attribute
 * @return   - The attribute requested
 * @exception  ICxServerError - if the server reports an error
 */
    PrideTia.IReposAttribute IfindAttribute( String aName ) throws PrideTia.ICxServerError;

/**
 * Returns an enumerator for attributes of this property.
 * Parameters:
 * @param     aFilter    - Whether the returned attributes are filtered
 * @return   - An enumerator for the attributes of this property
 * @exception  ICxServerError - if the server reports an error
 */
    PrideTia.IReposAttrEnum IgetAllAttributes( boolean aFilter ) throws PrideTia.ICxServerError;
}
