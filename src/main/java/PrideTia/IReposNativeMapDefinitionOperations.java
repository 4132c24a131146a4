/*
 * Declares the operations an IReposNativeMapDefinition object supports: paired getters and setters
 * for its attributes, name, status, versions and XML document, property and DLM info management,
 * and compile, load, unload and save actions. Failures are reported through two exception types,
 * ICxServerError and ICwServerException, and several getters and setters declare neither.
 */
package PrideTia;

public interface IReposNativeMapDefinitionOperations
{

	void IsetInstanceAttributes(NativeMapInstanceAttributes attributes)
	    throws ICxServerError;

	NativeMapInstanceAttributes IgetInstanceAttributes()
		throws ICxServerError;

	void IsetName(String name)
		throws ICxServerError;

	String IgetName();

    String IgetVersion();

	String IgetStructureVersion();

	/**
	 * Unlike the other attribute setters, this one reports failure as ICwServerException.
	 */
	void IsetStructureVersion(String version)
		throws ICwServerException;

	/**
	 * Status is a plain int, and neither accessor declares a checked exception.
	 */
	void IsetStatus(int status);

	int IgetStatus();

	int IgetSyncValue();

	IReposProperty IcreateEmptyProperty(String propertyName)
		throws ICxServerError;

	void IaddProperty(IReposProperty aProperty)
		throws ICxServerError;

	void IdeleteProperty(String propertyName)
		throws ICxServerError;
	
	IReposProperty IgetProperty(String propertyName)
		throws ICxServerError;

	IReposPropEnum IgetAllProperties();

	void IsetVersionInfo(VersionRelatedInformation version)
		throws ICxServerError;

	VersionRelatedInformation IgetVersionInfo();

	void IsetDLMInfo(NativeMapDLMInfo linkInfo)
		throws ICxServerError;

	NativeMapDLMInfo IgetDLMInfo();

	IReposNativeMapDLMInfo IcreateEmptyDLMInfo(String internalName)
		throws ICxServerError;

	void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo dlmInfo)
		throws ICxServerError;

	IReposNativeMapDLMInfo IgetDLMInterface()
		throws ICxServerError;

	void IdeleteDLMInfo()
		throws ICxServerError;

	IModelDLMMethod IcreateEmptyModelDLMMethod(String eventName)
		throws ICxServerError;

	IModelDLMMethod IgetModelDLMMethod(String eventName)
		throws ICxServerError;

	/**
	 * Returns an IStringEnumeration, and failures come back as ICwServerException.
	 */
	IStringEnumeration Icompile()
	    throws ICwServerException;

	void IloadMap(NativeMapId mapId)
	    throws ICxServerError;

	void IunloadMap(NativeMapId mapId)
	    throws ICxServerError;

    /**
     * Connection names travel as a plain String array, both in this getter and in IbindConns.
     */
    String[] IgetBoundConns()
        throws ICxServerError;

    void IbindConns(String[] interfaceNames)
        throws ICxServerError;

	void IsaveInsert(boolean insert)
	    throws ICwServerException;
	
	void Isave()
	    throws ICwServerException;

	void IsaveProperties()
	    throws ICwServerException;

	/**
	 * Declares no checked exception, while the matching getter IgetXMLDoc can throw
	 * ICwServerException.
	 */
	void IsetXMLDoc(String xmlDoc, boolean isCompressed);

	String IgetXMLDoc(boolean isCompressed)
	    throws ICwServerException;

    void Ipopulate()
        throws ICwServerException;

	void IsaveAndCompile()
	    throws ICwServerException;

	String IgetMessageFile();

	void IdeleteDLMFile()
	    throws ICwServerException;

} // IReposNativeMapDefinitionOperations
