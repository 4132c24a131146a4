/*
 * Declares the remote contract of a connector. Iversion, IisConfigured, IConfiguredStatus,
 * IlistenQueue, IsendQueue and ImaxTranLevelSupported each come as a getter plus a setter of the
 * same name. The remaining calls save, record supported specs and delta support, and manage
 * properties, mappings and resources. The POA class below decodes incoming requests into calls on
 * these methods, and its tie subclass forwards each call to a delegate.
 */
package PrideTia;

public interface IReposConnectorOperations {

	/* operations  */
	java.lang.String Iname();
	/**
	 * Iname has a getter but no setter, so callers can only read it.
	 */
	java.lang.String Iversion();
	void Iversion(java.lang.String newIversion);
	boolean IisConfigured();
	void IisConfigured(boolean newIisConfigured);
	java.lang.String IConfiguredStatus();
	void IConfiguredStatus(java.lang.String newIConfiguredStatus);
	java.lang.String IlistenQueue();
	void IlistenQueue(java.lang.String newIlistenQueue);
	java.lang.String IsendQueue();
	void IsendQueue(java.lang.String newIsendQueue);
	int ImaxTranLevelSupported();
	void ImaxTranLevelSupported(int newImaxTranLevelSupported);
	int IcompareVersionTo(java.lang.String otherVersion);
	/**
	 * Isave fails with ICxServerError, but IsaveInsert and the resource methods fail with
	 * ICwServerException, so callers need a different catch depending on the method.
	 */
	void Isave() throws PrideTia.ICxServerError;
	void IsaveInsert(boolean forceInsert) throws PrideTia.ICwServerException;
	void IaddSupportedSpec(java.lang.String supportedSpec, boolean isSupported) throws PrideTia.ICxServerError;
	void IdeleteSupportedSpec(java.lang.String unsupportedSpec) throws PrideTia.ICxServerError;
	boolean IisMapped(java.lang.String supportedSpec) throws PrideTia.ICxServerError;
	IReposStringEnum IgetAllSupportedBusObjSpecs() throws PrideTia.ICxServerError;
	void IaddDeltaSupport(java.lang.String busObjSpecName, boolean isDeltaSupported) throws PrideTia.ICxServerError;
	boolean IisDeltaSupported(java.lang.String busobSpec) throws PrideTia.ICxServerError;
	IReposStringEnum IgetAllBusObjDeltaSupports() throws PrideTia.ICxServerError;
	IReposProperty IcreateEmptyProperty(java.lang.String propName) throws PrideTia.ICxServerError;
	IReposProperty IgetProperty(java.lang.String propName) throws PrideTia.ICxServerError;
	void IaddProperty(IReposProperty newProperty) throws PrideTia.ICxServerError;
	void IdeleteProperty(java.lang.String deleteName) throws PrideTia.ICxServerError;
	IReposConnMapping IcreateEmptyMap(java.lang.String name) throws PrideTia.ICxServerError;
	void IaddMapping(IReposConnMapping newMapping) throws PrideTia.ICxServerError;
	void IdeleteMapping(java.lang.String mappingName) throws PrideTia.ICxServerError;
	/**
	 * IgetAllProperties and IgetAllMappings declare no checked exception, and neither do the
	 * accessors or IcompareVersionTo.
	 */
	IReposPropEnum IgetAllProperties();
	IReposConnMappingEnum IgetAllMappings();
	IResource[] IgetAllResources() throws PrideTia.ICwServerException;
	void IupdateResources(IResource[] updatedResources) throws PrideTia.ICwServerException;
	IReposResource IgetResource(java.lang.String name) throws PrideTia.ICwServerException;
	IReposResource IgetEmptyResource(java.lang.String name) throws PrideTia.ICwServerException;
} // interface IReposConnectorOperations
