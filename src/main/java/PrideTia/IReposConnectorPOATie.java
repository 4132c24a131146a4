/*
 * Lets an object that only implements IReposConnectorOperations serve remote requests without
 * extending the servant class. The tie inherits request decoding from IReposConnectorPOA. Each of
 * its operation methods forwards to the held delegate and returns the delegate's result, or lets
 * the delegate's declared exception pass back to the dispatcher. The delegate and an optional POA
 * are set at construction, and the delegate can be replaced later.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposConnectorPOATie extends IReposConnectorPOA {
	/**
	 * Target of every forwarded call. It is never checked for null, so a null delegate shows up as
	 * a NullPointerException on the first request.
	 */
	private IReposConnectorOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited choice.
	 */
	private POA _poa;

	public IReposConnectorPOATie(IReposConnectorOperations delegate) {
		this._delegate = delegate;
	}

	public IReposConnectorPOATie(IReposConnectorOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}

	public IReposConnectorOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Replaces the target, so requests that start after this point reach the new object.
	 */
	public void _delegate(IReposConnectorOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Returns the POA given to the constructor when there is one, otherwise the servant's
	 * inherited default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		 else {
			return super._default_POA();
		}
	}

	/**
	 * Each method from here on passes its arguments unchanged to the same method on _delegate and
	 * returns the delegate's result unchanged.
	 */
	public java.lang.String Iname() {
		return _delegate.Iname();
	} // Iname

	public java.lang.String Iversion() {
		return _delegate.Iversion();
	} // Iversion

	public void Iversion(java.lang.String newIversion) {
		_delegate.Iversion(newIversion);
	} // Iversion

	public boolean IisConfigured() {
		return _delegate.IisConfigured();
	} // IisConfigured

	public void IisConfigured(boolean newIisConfigured) {
		_delegate.IisConfigured(newIisConfigured);
	} // IisConfigured

	public java.lang.String IConfiguredStatus() {
		return _delegate.IConfiguredStatus();
	} // IConfiguredStatus

	public void IConfiguredStatus(java.lang.String newIConfiguredStatus) {
		_delegate.IConfiguredStatus(newIConfiguredStatus);
	} // IConfiguredStatus

	public java.lang.String IlistenQueue() {
		return _delegate.IlistenQueue();
	} // IlistenQueue

	public void IlistenQueue(java.lang.String newIlistenQueue) {
		_delegate.IlistenQueue(newIlistenQueue);
	} // IlistenQueue

	public java.lang.String IsendQueue() {
		return _delegate.IsendQueue();
	} // IsendQueue

	public void IsendQueue(java.lang.String newIsendQueue) {
		_delegate.IsendQueue(newIsendQueue);
	} // IsendQueue

	public int ImaxTranLevelSupported() {
		return _delegate.ImaxTranLevelSupported();
	} // ImaxTranLevelSupported

	public void ImaxTranLevelSupported(int newImaxTranLevelSupported) {
		_delegate.ImaxTranLevelSupported(newImaxTranLevelSupported);
	} // ImaxTranLevelSupported

	public int IcompareVersionTo(java.lang.String otherVersion) {
		return _delegate.IcompareVersionTo(otherVersion);
	} // IcompareVersionTo

	/**
	 * Declared exceptions thrown by the delegate propagate unchanged, so the POA dispatch can
	 * encode them into an exception reply.
	 */
	public void Isave()
	throws
		PrideTia.ICxServerError {
		_delegate.Isave();
	} // Isave

	public void IsaveInsert(boolean forceInsert)
	throws
		PrideTia.ICwServerException {
		_delegate.IsaveInsert(forceInsert);
	} // IsaveInsert

	public void IaddSupportedSpec(java.lang.String supportedSpec, boolean isSupported)
	throws
		PrideTia.ICxServerError {
		_delegate.IaddSupportedSpec(supportedSpec, isSupported);
	} // IaddSupportedSpec

	public void IdeleteSupportedSpec(java.lang.String unsupportedSpec)
	throws
		PrideTia.ICxServerError {
		_delegate.IdeleteSupportedSpec(unsupportedSpec);
	} // IdeleteSupportedSpec

	public boolean IisMapped(java.lang.String supportedSpec)
	throws
		PrideTia.ICxServerError {
		return _delegate.IisMapped(supportedSpec);
	} // IisMapped

	public IReposStringEnum IgetAllSupportedBusObjSpecs()
	throws
		PrideTia.ICxServerError {
		return _delegate.IgetAllSupportedBusObjSpecs();
	} // IgetAllSupportedBusObjSpecs

	public void IaddDeltaSupport(java.lang.String busObjSpecName, boolean isDeltaSupported)
	throws
		PrideTia.ICxServerError {
		_delegate.IaddDeltaSupport(busObjSpecName, isDeltaSupported);
	} // IaddDeltaSupport

	public boolean IisDeltaSupported(java.lang.String busobSpec)
	throws
		PrideTia.ICxServerError {
		return _delegate.IisDeltaSupported(busobSpec);
	} // IisDeltaSupported

	public IReposStringEnum IgetAllBusObjDeltaSupports()
	throws
		PrideTia.ICxServerError {
		return _delegate.IgetAllBusObjDeltaSupports();
	} // IgetAllBusObjDeltaSupports

	public IReposProperty IcreateEmptyProperty(java.lang.String propName)
	throws
		PrideTia.ICxServerError {
		return _delegate.IcreateEmptyProperty(propName);
	} // IcreateEmptyProperty

	public IReposProperty IgetProperty(java.lang.String propName)
	throws
		PrideTia.ICxServerError {
		return _delegate.IgetProperty(propName);
	} // IgetProperty

	public void IaddProperty(IReposProperty newProperty)
	throws
		PrideTia.ICxServerError {
		_delegate.IaddProperty(newProperty);
	} // IaddProperty

	public void IdeleteProperty(java.lang.String deleteName)
	throws
		PrideTia.ICxServerError {
		_delegate.IdeleteProperty(deleteName);
	} // IdeleteProperty

	public IReposConnMapping IcreateEmptyMap(java.lang.String name)
	throws
		PrideTia.ICxServerError {
		return _delegate.IcreateEmptyMap(name);
	} // IcreateEmptyMap

	public void IaddMapping(IReposConnMapping newMapping)
	throws
		PrideTia.ICxServerError {
		_delegate.IaddMapping(newMapping);
	} // IaddMapping

	public void IdeleteMapping(java.lang.String mappingName)
	throws
		PrideTia.ICxServerError {
		_delegate.IdeleteMapping(mappingName);
	} // IdeleteMapping

	public IReposPropEnum IgetAllProperties() {
		return _delegate.IgetAllProperties();
	} // IgetAllProperties

	public IReposConnMappingEnum IgetAllMappings() {
		return _delegate.IgetAllMappings();
	} // IgetAllMappings

	/**
	 * The delegate's array is returned as is, and IupdateResources likewise passes the caller's
	 * array through without copying.
	 */
	public IResource[] IgetAllResources()
	throws
		PrideTia.ICwServerException {
		return _delegate.IgetAllResources();
	} // IgetAllResources

	public void IupdateResources(IResource[] updatedResources)
	throws
		PrideTia.ICwServerException {
		_delegate.IupdateResources(updatedResources);
	} // IupdateResources

	public IReposResource IgetResource(java.lang.String name)
	throws
		PrideTia.ICwServerException {
		return _delegate.IgetResource(name);
	} // IgetResource

	public IReposResource IgetEmptyResource(java.lang.String name)
	throws
		PrideTia.ICwServerException {
		return _delegate.IgetEmptyResource(name);
	} // IgetEmptyResource

}
