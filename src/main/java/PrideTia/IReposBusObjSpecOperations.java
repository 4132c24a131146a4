package PrideTia;

/** 
 * <b>IReposBusObjSpec</b> repository object for a business object spec.
 */
public interface IReposBusObjSpecOperations
{
	/**
	 This method returns the <b>Name</b> attribute.
	 @return java.lang.String <b>Name</b> attribute
	 */
	String Iname();

	/**
	 This method returns the <b>Version</b> attribute. See also 
	 IcompareVersionTo.
	 @return java.lang.String <b>Version</b> attribute
	 */
	String Iversion();

	/**
	 This method sets the <b>Version</b> attribute.
	 @param value new value for <b>Version</b> attribute
	 */
	void Iversion(String value);

	/**
	 This method returns the <b>ApplicationSpecificInfo</b> attribute.
	 @return java.lang.String <b>ApplicationSpecificInfo</b> attribute
	 */
	String IappSpecificInfo();

	/**
	 This method sets the <b>ApplicationSpecificInfo</b> attribute.
	 @param value new value for <b>ApplicationSpecificInfo</b> attribute
	 */
	void IappSpecificInfo(String value);

	/**
	 This method compares the <b>Version</b> attribute to the given version.
	 */
	int IcompareVersionTo(String versionToCompare);

	/**
	 This method saves this object.
	 */
	void Isave()
		throws PrideTia.ICxServerError;

	/**
	 This method saves this object without a directory update.
	 */
	void IsaveNoDirUpdate()
		throws PrideTia.ICxServerError;

	/**
	 This method saves this object by way of an insert.
	 */
	void IsaveInsert(boolean overwrite)
		throws PrideTia.ICwServerException;

	/**
	 This method creates an empty attribute of the required type.
	 */
	PrideTia.IReposBusObjSpecAttr IcreateEmptyAttribute(String attrName,int ordinalPosition)
		throws PrideTia.ICxServerError;

	/**
	 This method adds to the attribute list an attribute object.
	 */
	void IaddAttribute(PrideTia.IReposBusObjSpecAttr attrToAdd)
		throws PrideTia.ICxServerError;

	/**
	 This method deletes from the attributes list.
	 */
	void IdeleteAttribute(String attrToDelete)
		throws PrideTia.ICxServerError;

	/**
	 This method returns the whole attribute object.
	 */
	PrideTia.IReposBusObjSpecAttr IgetAttribute(String attrToGet)
		throws PrideTia.ICxServerError;

	/**
	 This method changes the ordinal position of an attribute.
	 */
	void IupdateOrdinalPosition(String attrName,int newOrdinalPos)
		throws PrideTia.ICxServerError;

	/**
	 This method creates an empty property of the required name.
	 */
	PrideTia.IReposProperty IcreateEmptyProperty(String propName)
		throws PrideTia.ICxServerError;

	/**
	 This method adds to the property list an property object.
	 */
	void IaddProperty(PrideTia.IReposProperty propToAdd)
		throws PrideTia.ICxServerError;

	/**
	 This method deletes from the property list a property object.
	 */
	void IdeleteProperty(String propToDelete)
		throws PrideTia.ICxServerError;

	/**
	 This method returns the whole property object.
	 */
	PrideTia.IReposProperty IgetProperty(String propToGet)
		throws PrideTia.ICxServerError;

	/**
	 This method creates/adds verb simply by way of name.
	 */
	void IcreateVerb(String verbName)
		throws PrideTia.ICxServerError;

	/**
	 This method creates an empty verb of the required name.
	 */
	PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb(String verbName)
		throws PrideTia.ICxServerError;

	/**
	 This method adds to the verb list an verb object.
	 */
	void IaddVerb(PrideTia.IReposBusObjSpecVerb verbToAdd)
		throws PrideTia.ICxServerError;

	/**
	 This method deletes from the verb list a verb object.
	 */
	void IdeleteVerb(String verbToDelete)
		throws PrideTia.ICwServerException;

	/**
	 This method returns the whole verb object.
	 */
	PrideTia.IReposBusObjSpecVerb IgetVerb(String verbToGet)
		throws PrideTia.ICxServerError;

	/**
	 This method returns an enum of verbs for this busobj.
	 */
	PrideTia.IReposVerbEnum IgetAllSpecVerbs();

	/**
	 This method returns an enum of properties for this busobj.
	 */
	PrideTia.IReposPropEnum IgetAllProperties();

	/**
	 Returns an enum of all attributes for this business object.
	 */
	PrideTia.IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws PrideTia.ICxServerError;

	/**
	 Returns all attributes of this business object as an array of 
	 IBusObjSpecAttrStruct.
	 */
	PrideTia.IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws PrideTia.ICxServerError;

}
