/*
 * Receives remote IReposConnector requests and turns each one into a local call on
 * IReposConnectorOperations. The ORB passes the operation name and argument stream to the instance
 * _invoke. That method looks the name up in _methods to get a numeric id, then hands the id and
 * this servant to the static _invoke. The static method reads the arguments in declared order,
 * calls the matching method, and writes either a normal reply with the result or an exception
 * reply with a declared exception. Subclasses, such as the tie, supply the method bodies.
 */
package PrideTia;

public abstract class IReposConnectorPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IReposConnectorOperations {

	/**
	 * Returns a typed reference to this servant: _this_object yields a plain CORBA object, and the
	 * helper's narrow converts it to IReposConnector.
	 */
	public IReposConnector _this() {
		return IReposConnectorHelper.narrow(super._this_object());
	}
	/**
	 * Same as _this() except that the given ORB is passed to _this_object before narrowing.
	 */
	public IReposConnector _this(org.omg.CORBA.ORB orb) {
		return IReposConnectorHelper.narrow(super._this_object(orb));
	}

	/**
	 * Reports the single repository id in __ids whatever POA and object id are passed, so every
	 * object this servant incarnates claims the same one interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objid) {
		return __ids;
	}

/**
 * Repository id of the IDL interface; as the only entry, it means the servant supports exactly one
 * interface.
 */
private static String[] __ids = new String[] {
	"IDL:PrideTia/IReposConnector:1.0"
};
	/**
	 * Operation-name table filled once at class load. Each value is a pair: the first element
	 * picks the interface and is always 0, the only value the instance _invoke handles. The second
	 * element is the case number in the static _invoke. Names must match exactly what clients
	 * send, or the request fails with BAD_OPERATION.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static {
		// IDL attributes travel as _get_ and _set_ operations, which gives Java overloads such as
		// Iversion() and Iversion(String) distinct names on the wire. For example, a request named
		// _set_Iversion looks up {0, 2} and runs case 2.
		_methods.put("_get_Iname", new int[] {0, 0});
		_methods.put("_get_Iversion", new int[] {0, 1});
		_methods.put("_set_Iversion", new int[] {0, 2});
		_methods.put("_get_IisConfigured", new int[] {0, 3});
		_methods.put("_set_IisConfigured", new int[] {0, 4});
		_methods.put("_get_IConfiguredStatus", new int[] {0, 5});
		_methods.put("_set_IConfiguredStatus", new int[] {0, 6});
		_methods.put("_get_IlistenQueue", new int[] {0, 7});
		_methods.put("_set_IlistenQueue", new int[] {0, 8});
		_methods.put("_get_IsendQueue", new int[] {0, 9});
		_methods.put("_set_IsendQueue", new int[] {0, 10});
		_methods.put("_get_ImaxTranLevelSupported", new int[] {0, 11});
		_methods.put("_set_ImaxTranLevelSupported", new int[] {0, 12});
		// Plain operations travel under their own names. Ids continue from 13 to 35 in the
		// declaration order of IReposConnectorOperations, 36 entries in all.
		_methods.put("IcompareVersionTo", new int[] {0, 13});
		_methods.put("Isave", new int[] {0, 14});
		_methods.put("IsaveInsert", new int[] {0, 15});
		_methods.put("IaddSupportedSpec", new int[] {0, 16});
		_methods.put("IdeleteSupportedSpec", new int[] {0, 17});
		_methods.put("IisMapped", new int[] {0, 18});
		_methods.put("IgetAllSupportedBusObjSpecs", new int[] {0, 19});
		_methods.put("IaddDeltaSupport", new int[] {0, 20});
		_methods.put("IisDeltaSupported", new int[] {0, 21});
		_methods.put("IgetAllBusObjDeltaSupports", new int[] {0, 22});
		_methods.put("IcreateEmptyProperty", new int[] {0, 23});
		_methods.put("IgetProperty", new int[] {0, 24});
		_methods.put("IaddProperty", new int[] {0, 25});
		_methods.put("IdeleteProperty", new int[] {0, 26});
		_methods.put("IcreateEmptyMap", new int[] {0, 27});
		_methods.put("IaddMapping", new int[] {0, 28});
		_methods.put("IdeleteMapping", new int[] {0, 29});
		_methods.put("IgetAllProperties", new int[] {0, 30});
		_methods.put("IgetAllMappings", new int[] {0, 31});
		_methods.put("IgetAllResources", new int[] {0, 32});
		_methods.put("IupdateResources", new int[] {0, 33});
		_methods.put("IgetResource", new int[] {0, 34});
		_methods.put("IgetEmptyResource", new int[] {0, 35});
	}

	/**
	 * Entry point the ORB calls for each request. An unknown name gets null from the table and is
	 * rejected with BAD_OPERATION before any argument is read.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
											org.omg.CORBA.portable.ResponseHandler handler) {
		int[] _lids = (int[])_methods.get(method);
		if (_lids == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Only interface index 0 exists, so any other first element falls through to the
		// BAD_OPERATION after the switch.
		switch (_lids[0]) {
		case 0:
			return _invoke(this, _lids[1], _input, handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Static so it works on any IReposConnectorOperations implementation passed as obj, not only
	 * on this class. Each case reads the arguments, calls obj, then builds the reply. Unchecked
	 * exceptions, and any exception a case does not catch, propagate out of this method.
	 */
	public static org.omg.CORBA.portable.OutputStream
	_invoke(IReposConnectorOperations obj, int method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
	org.omg.CORBA.portable.OutputStream _output = null;
	// Holds the reply stream built by whichever case ran; it is cast back on return.
	java.lang.Object __ret = null;
	switch (method_id) {
	case 0: // IReposConnector/Iname
		{
		java.lang.String retVal = null;
		retVal = obj.Iname();
		// The reply stream is created only after the call has returned, so the result goes into a
		// fresh normal reply.
		_output = handler.createReply();
		_output.write_string(retVal);
		__ret = _output;
		}
		break;
	case 1: // IReposConnector/Iversion
		{
		java.lang.String retVal = null;
		retVal = obj.Iversion();
		_output = handler.createReply();
		_output.write_string(retVal);
		__ret = _output;
		}
		break;
	case 2: // IReposConnector/Iversion
		{
		java.lang.String newIversion = null;
		// Setter cases read the new value, apply it, and send an empty reply to signal completion.
		newIversion = _input.read_string();
		obj.Iversion(newIversion);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 3: // IReposConnector/IisConfigured
		{
		boolean retVal = false;
		retVal = obj.IisConfigured();
		_output = handler.createReply();
		_output.write_boolean(retVal);
		__ret = _output;
		}
		break;
	case 4: // IReposConnector/IisConfigured
		{
		boolean newIisConfigured = false;
		newIisConfigured = _input.read_boolean();
		obj.IisConfigured(newIisConfigured);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 5: // IReposConnector/IConfiguredStatus
		{
		java.lang.String retVal = null;
		retVal = obj.IConfiguredStatus();
		_output = handler.createReply();
		_output.write_string(retVal);
		__ret = _output;
		}
		break;
	case 6: // IReposConnector/IConfiguredStatus
		{
		java.lang.String newIConfiguredStatus = null;
		newIConfiguredStatus = _input.read_string();
		obj.IConfiguredStatus(newIConfiguredStatus);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 7: // IReposConnector/IlistenQueue
		{
		java.lang.String retVal = null;
		retVal = obj.IlistenQueue();
		_output = handler.createReply();
		_output.write_string(retVal);
		__ret = _output;
		}
		break;
	case 8: // IReposConnector/IlistenQueue
		{
		java.lang.String newIlistenQueue = null;
		newIlistenQueue = _input.read_string();
		obj.IlistenQueue(newIlistenQueue);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 9: // IReposConnector/IsendQueue
		{
		java.lang.String retVal = null;
		retVal = obj.IsendQueue();
		_output = handler.createReply();
		_output.write_string(retVal);
		__ret = _output;
		}
		break;
	case 10: // IReposConnector/IsendQueue
		{
		java.lang.String newIsendQueue = null;
		newIsendQueue = _input.read_string();
		obj.IsendQueue(newIsendQueue);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 11: // IReposConnector/ImaxTranLevelSupported
		{
		int retVal = 0;
		retVal = obj.ImaxTranLevelSupported();
		_output = handler.createReply();
		// IDL long is 32 bits, so the Java int goes out with write_long here and comes in with
		// read_long in case 12.
		_output.write_long(retVal);
		__ret = _output;
		}
		break;
	case 12: // IReposConnector/ImaxTranLevelSupported
		{
		int newImaxTranLevelSupported = 0;
		newImaxTranLevelSupported = _input.read_long();
		obj.ImaxTranLevelSupported(newImaxTranLevelSupported);
		_output = handler.createReply();
		__ret = _output;
		}
		break;
	case 13: // IReposConnector/IcompareVersionTo
		{
		java.lang.String otherVersion = null;
		int retVal = 0;
		otherVersion = _input.read_string();
		retVal = obj.IcompareVersionTo(otherVersion);
		_output = handler.createReply();
		_output.write_long(retVal);
		__ret = _output;
		}
		break;
	case 14: // IReposConnector/Isave
		{
		// Operations that declare an exception run inside try. If obj throws ICxServerError, no
		// normal reply has been created yet, so an exception reply carrying the helper-encoded
		// error is returned instead.
		try {
			obj.Isave();
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 15: // IReposConnector/IsaveInsert
		{
		// The declared exception here is ICwServerException, so that type is caught and encoded,
		// not ICxServerError; each catch must follow the throws clause of its method.
		boolean forceInsert = false;
		try {
			forceInsert = _input.read_boolean();
			obj.IsaveInsert(forceInsert);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICwServerException hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICwServerExceptionHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 16: // IReposConnector/IaddSupportedSpec
		{
		java.lang.String supportedSpec = null;
		boolean isSupported = false;
		try {
			// Arguments are read in signature order, string then boolean; a client writing them in
			// a different order would be misread.
			supportedSpec = _input.read_string();
			isSupported = _input.read_boolean();
			obj.IaddSupportedSpec(supportedSpec, isSupported);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 17: // IReposConnector/IdeleteSupportedSpec
		{
		java.lang.String unsupportedSpec = null;
		try {
			unsupportedSpec = _input.read_string();
			obj.IdeleteSupportedSpec(unsupportedSpec);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 18: // IReposConnector/IisMapped
		{
		java.lang.String supportedSpec = null;
		boolean retVal = false;
		try {
			// The boolean result is written only on success; an exception reply carries no result.
			supportedSpec = _input.read_string();
			retVal = obj.IisMapped(supportedSpec);
			_output = handler.createReply();
			_output.write_boolean(retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 19: // IReposConnector/IgetAllSupportedBusObjSpecs
		{
		IReposStringEnum retVal = null;
		try {
			retVal = obj.IgetAllSupportedBusObjSpecs();
			_output = handler.createReply();
			// Object results are written through their Helper classes instead of a primitive write
			// method.
			PrideTia.IReposStringEnumHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 20: // IReposConnector/IaddDeltaSupport
		{
		java.lang.String busObjSpecName = null;
		boolean isDeltaSupported = false;
		try {
			busObjSpecName = _input.read_string();
			isDeltaSupported = _input.read_boolean();
			obj.IaddDeltaSupport(busObjSpecName, isDeltaSupported);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 21: // IReposConnector/IisDeltaSupported
		{
		java.lang.String busobSpec = null;
		boolean retVal = false;
		try {
			busobSpec = _input.read_string();
			retVal = obj.IisDeltaSupported(busobSpec);
			_output = handler.createReply();
			_output.write_boolean(retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 22: // IReposConnector/IgetAllBusObjDeltaSupports
		{
		IReposStringEnum retVal = null;
		try {
			retVal = obj.IgetAllBusObjDeltaSupports();
			_output = handler.createReply();
			PrideTia.IReposStringEnumHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 23: // IReposConnector/IcreateEmptyProperty
		{
		java.lang.String propName = null;
		IReposProperty retVal = null;
		try {
			propName = _input.read_string();
			retVal = obj.IcreateEmptyProperty(propName);
			_output = handler.createReply();
			PrideTia.IReposPropertyHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 24: // IReposConnector/IgetProperty
		{
		java.lang.String propName = null;
		IReposProperty retVal = null;
		try {
			propName = _input.read_string();
			retVal = obj.IgetProperty(propName);
			_output = handler.createReply();
			PrideTia.IReposPropertyHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 25: // IReposConnector/IaddProperty
		{
		IReposProperty newProperty = null;
		try {
			// Object arguments are decoded from the stream with the type's Helper before the call
			// is made.
			newProperty = PrideTia.IReposPropertyHelper.read(_input);
			obj.IaddProperty(newProperty);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 26: // IReposConnector/IdeleteProperty
		{
		java.lang.String deleteName = null;
		try {
			deleteName = _input.read_string();
			obj.IdeleteProperty(deleteName);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 27: // IReposConnector/IcreateEmptyMap
		{
		java.lang.String name = null;
		IReposConnMapping retVal = null;
		try {
			name = _input.read_string();
			retVal = obj.IcreateEmptyMap(name);
			_output = handler.createReply();
			PrideTia.IReposConnMappingHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 28: // IReposConnector/IaddMapping
		{
		IReposConnMapping newMapping = null;
		try {
			newMapping = PrideTia.IReposConnMappingHelper.read(_input);
			obj.IaddMapping(newMapping);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 29: // IReposConnector/IdeleteMapping
		{
		java.lang.String mappingName = null;
		try {
			mappingName = _input.read_string();
			obj.IdeleteMapping(mappingName);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICxServerError hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICxServerErrorHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 30: // IReposConnector/IgetAllProperties
		{
		// IgetAllProperties and IgetAllMappings declare no exception, so, like the accessor cases,
		// they have no try block.
		IReposPropEnum retVal = null;
		retVal = obj.IgetAllProperties();
		_output = handler.createReply();
		PrideTia.IReposPropEnumHelper.write(_output, retVal);
		__ret = _output;
		}
		break;
	case 31: // IReposConnector/IgetAllMappings
		{
		IReposConnMappingEnum retVal = null;
		retVal = obj.IgetAllMappings();
		_output = handler.createReply();
		PrideTia.IReposConnMappingEnumHelper.write(_output, retVal);
		__ret = _output;
		}
		break;
	case 32: // IReposConnector/IgetAllResources
		{
		IResource[] retVal = null;
		try {
			retVal = obj.IgetAllResources();
			_output = handler.createReply();
			// IResourceArrayHelper encodes the whole array in one call.
			PrideTia.IResourceArrayHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICwServerException hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICwServerExceptionHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 33: // IReposConnector/IupdateResources
		{
		IResource[] updatedResources = null;
		try {
			// The array argument is decoded in full before IupdateResources is called.
			updatedResources = PrideTia.IResourceArrayHelper.read(_input);
			obj.IupdateResources(updatedResources);
			_output = handler.createReply();
			__ret = _output;
		}
	 	catch (PrideTia.ICwServerException hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICwServerExceptionHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 34: // IReposConnector/IgetResource
		{
		java.lang.String name = null;
		IReposResource retVal = null;
		try {
			name = _input.read_string();
			retVal = obj.IgetResource(name);
			_output = handler.createReply();
			PrideTia.IReposResourceHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICwServerException hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICwServerExceptionHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	case 35: // IReposConnector/IgetEmptyResource
		{
		java.lang.String name = null;
		IReposResource retVal = null;
		try {
			name = _input.read_string();
			retVal = obj.IgetEmptyResource(name);
			_output = handler.createReply();
			PrideTia.IReposResourceHelper.write(_output, retVal);
			__ret = _output;
		}
	 	catch (PrideTia.ICwServerException hx) {
			_output = handler.createExceptionReply();
			PrideTia.ICwServerExceptionHelper.write(_output, hx);
			__ret = _output;
		}
		}
		break;
	// Reached only for an id outside 0 to 35, such as a table entry added without a matching case.
	default:
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	// Every non-default case leaves __ret set to an output stream, so the cast returns either the
	// normal or the exception reply.
	return (org.omg.CORBA.portable.OutputStream)__ret;
	}

	/**
	 * Abstract restatements of the 36 IReposConnectorOperations methods. A concrete subclass must
	 * implement every one, and the static _invoke reaches them through obj.
	 */
	public abstract IReposResource IgetEmptyResource(java.lang.String name) throws PrideTia.ICwServerException;
	public abstract IReposResource IgetResource(java.lang.String name) throws PrideTia.ICwServerException;
	public abstract void IupdateResources(IResource[] updatedResources) throws PrideTia.ICwServerException;
	public abstract IResource[] IgetAllResources() throws PrideTia.ICwServerException;
	public abstract IReposConnMappingEnum IgetAllMappings();
	public abstract IReposPropEnum IgetAllProperties();
	public abstract void IdeleteMapping(java.lang.String mappingName) throws PrideTia.ICxServerError;
	public abstract void IaddMapping(IReposConnMapping newMapping) throws PrideTia.ICxServerError;
	public abstract IReposConnMapping IcreateEmptyMap(java.lang.String name) throws PrideTia.ICxServerError;
	public abstract void IdeleteProperty(java.lang.String deleteName) throws PrideTia.ICxServerError;
	public abstract void IaddProperty(IReposProperty newProperty) throws PrideTia.ICxServerError;
	public abstract IReposProperty IgetProperty(java.lang.String propName) throws PrideTia.ICxServerError;
	public abstract IReposProperty IcreateEmptyProperty(java.lang.String propName) throws PrideTia.ICxServerError;
	public abstract IReposStringEnum IgetAllBusObjDeltaSupports() throws PrideTia.ICxServerError;
	public abstract boolean IisDeltaSupported(java.lang.String busobSpec) throws PrideTia.ICxServerError;
	public abstract void IaddDeltaSupport(java.lang.String busObjSpecName, boolean isDeltaSupported) throws PrideTia.ICxServerError;
	public abstract IReposStringEnum IgetAllSupportedBusObjSpecs() throws PrideTia.ICxServerError;
	public abstract boolean IisMapped(java.lang.String supportedSpec) throws PrideTia.ICxServerError;
	public abstract void IdeleteSupportedSpec(java.lang.String unsupportedSpec) throws PrideTia.ICxServerError;
	public abstract void IaddSupportedSpec(java.lang.String supportedSpec, boolean isSupported) throws PrideTia.ICxServerError;
	public abstract void IsaveInsert(boolean forceInsert) throws PrideTia.ICwServerException;
	public abstract void Isave() throws PrideTia.ICxServerError;
	public abstract int IcompareVersionTo(java.lang.String otherVersion);
	public abstract void ImaxTranLevelSupported(int newImaxTranLevelSupported);
	public abstract int ImaxTranLevelSupported();
	public abstract void IsendQueue(java.lang.String newIsendQueue);
	public abstract java.lang.String IsendQueue();
	public abstract void IlistenQueue(java.lang.String newIlistenQueue);
	public abstract java.lang.String IlistenQueue();
	public abstract void IConfiguredStatus(java.lang.String newIConfiguredStatus);
	public abstract java.lang.String IConfiguredStatus();
	public abstract void IisConfigured(boolean newIisConfigured);
	public abstract boolean IisConfigured();
	public abstract void Iversion(java.lang.String newIversion);
	public abstract java.lang.String Iversion();
	public abstract java.lang.String Iname();
}
