/*
 * Acts as the client-side proxy for the remote IMapService interface. Each call is either
 * marshalled into a CORBA request to a remote server or, when the object lives in the same
 * process, handed straight to the local servant through IMapServiceOperations. Every method runs
 * the same loop. On the remote path it writes the arguments in a fixed order, invokes, reads the
 * typed reply, maps user exceptions to ICxServerError or UNKNOWN, and retries on
 * RemarshalException. On the local path it brackets the direct call with _servant_preinvoke and
 * _servant_postinvoke, using the static _opsClass loaded once through classForName.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits _request, _invoke, _releaseReply, _is_local and the servant pre/post-invoke hooks from
 * VisiBroker's ObjectImpl, and implements each IMapService operation by forwarding through them.
 */
public class _IMapServiceStub extends ObjectImpl implements IMapService {
    /**
     * Static initializers run in textual order, so when this runs cachedOpsClass still holds its
     * default null and classForName is called, storing the loaded class in cachedOpsClass as a
     * side effect. If the class cannot be loaded, the NoClassDefFoundError from classForName makes
     * initialization of this stub fail.
     */
    public static final Class _opsClass = _IMapServiceStub.cachedOpsClass == null ? (_IMapServiceStub.cachedOpsClass = classForName("PrideTia.IMapServiceOperations")) : _IMapServiceStub.cachedOpsClass;
    /**
     * Repository id of the one interface this stub supports, handed to the ORB by _ids for its
     * type checks.
     */
    private static String[] ids = new String[] { "IDL:PrideTia/IMapService:1.0" };
    /**
     * Has no initializer, so it keeps the value assigned while _opsClass was initialized; giving
     * it an initializer would overwrite that value, because it would run afterwards.
     */
    static Class cachedOpsClass;
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids() {
        return _IMapServiceStub.ids;
    }
    
    /**
     * Loops until a result or exception leaves. The remote branch repeats after
     * RemarshalException, and the local branch repeats when no servant is obtained, re-checking
     * _is_local on each pass. For example, if _is_local is true but _servant_preinvoke returns
     * null, the next pass may take the remote branch instead.
     */
    @Override
    public String[] IrunSpecificMap(final String mapName, final String SBFname, final String[] arrayIn, final String interchangeOID, final String senderOID) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    // The true argument marks the call as expecting a reply. The arguments below
                    // must be written in the order and with the helpers the server reads them
                    // with: mapName, SBFname, arrayIn, interchangeOID, senderOID.
                    final OutputStream request = this._request("IrunSpecificMap", true);
                    request.write_string(mapName);
                    request.write_string(SBFname);
                    // arrayIn goes out as a wide-string sequence through WStringArrayHelper,
                    // unlike the narrow StringArrayHelper that IrunMap uses; the reply is read
                    // back the same wide way.
                    WStringArrayHelper.write(request, arrayIn);
                    request.write_string(interchangeOID);
                    request.write_string(senderOID);
                    // _invoke sends the request and waits for the reply. A user exception raised
                    // by the server surfaces as ApplicationException, and a request to resend
                    // surfaces as RemarshalException.
                    inputStream = this._invoke(request);
                    return WStringArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    // The repository id names the user exception the server raised. Only
                    // ICxServerError is declared, so that one is read from the reply stream and
                    // rethrown typed; any other id becomes a CORBA UNKNOWN whose message carries
                    // the id.
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    // retry the request
                    continue;
                }
                finally {
                    // Runs on every exit from the try, including the continue after
                    // RemarshalException. inputStream is still null if _invoke never returned, and
                    // it is passed on as is.
                    this._releaseReply(inputStream);
                }
            }
            // This is the local path: it asks the ORB for the in-process servant, checked against
            // _opsClass, so the call skips marshalling entirely.
            final ServantObject servantObject = this._servant_preinvoke("IrunSpecificMap", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    // The arrays are passed to the servant as the same Java references, and an
                    // ICxServerError it throws propagates directly instead of through an
                    // ApplicationException.
                    return ((IMapServiceOperations)servantObject.servant).IrunSpecificMap(mapName, SBFname, arrayIn, interchangeOID, senderOID);
                }
                finally {
                    // Pairs with the successful _servant_preinvoke above, and also runs when the
                    // servant throws.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public String[] IrunMap(final String mapName, final String[] arrayIn, final String interchangeOID, final String senderOID) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    // Uses the same request shape as IrunSpecificMap minus SBFname; here arrayIn
                    // and the returned array both go through the narrow StringArrayHelper.
                    final OutputStream request = this._request("IrunMap", true);
                    request.write_string(mapName);
                    StringArrayHelper.write(request, arrayIn);
                    request.write_string(interchangeOID);
                    request.write_string(senderOID);
                    inputStream = this._invoke(request);
                    return StringArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    // The finally below still releases the reply before the loop restarts and
                    // rebuilds the whole request from the same arguments.
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IrunMap", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    // Only this direct call differs from the remote branch; the servant gets the
                    // four arguments unmarshalled.
                    return ((IMapServiceOperations)servantObject.servant).IrunMap(mapName, arrayIn, interchangeOID, senderOID);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapNameType[] IgetMapNames(final String[] SBFNames, final String[] mapTypes) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetMapNames", true);
                    // Two sequences are written back to back, SBFNames then mapTypes. Swapping
                    // them would still marshal, but the server would read each one as the other.
                    StringArrayHelper.write(request, SBFNames);
                    StringArrayHelper.write(request, mapTypes);
                    inputStream = this._invoke(request);
                    // The reply is an array of DtpMapNameType decoded by its array helper.
                    return DtpMapNameTypeArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    // Releases the reply stream on success, on a mapped exception and before each
                    // retry alike.
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetMapNames", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetMapNames(SBFNames, mapTypes);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes IgetRunTimeBoundMap(final String[] inputBusObPathsName, final String senderOID) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetRunTimeBoundMap", true);
                    // The path sequence is written before senderOID, matching the operation's
                    // parameter order.
                    StringArrayHelper.write(request, inputBusObPathsName);
                    request.write_string(senderOID);
                    inputStream = this._invoke(request);
                    // Reads a single DtpMapAttributes, not an array, with DtpMapAttributesHelper.
                    return DtpMapAttributesHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetRunTimeBoundMap", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetRunTimeBoundMap(inputBusObPathsName, senderOID);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps(final String[] inputBusObPathsName, final String interchangeOID) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetRunTimeSameSrcBOsMaps", true);
                    StringArrayHelper.write(request, inputBusObPathsName);
                    request.write_string(interchangeOID);
                    inputStream = this._invoke(request);
                    // The DtpMapAttributes[] result is read through DtpMapArrayHelper, the same
                    // helper IgetSameSrcBOsMaps and IgetAllToBeDeployedMaps use for their array
                    // replies.
                    return DtpMapArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetRunTimeSameSrcBOsMaps", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetRunTimeSameSrcBOsMaps(inputBusObPathsName, interchangeOID);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes IchooseMap(final String selectedMapsType, final String[] inputBusObPathsName, final String[] desBusOPathsName, final boolean isSpecialLibrary) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IchooseMap", true);
                    request.write_string(selectedMapsType);
                    StringArrayHelper.write(request, inputBusObPathsName);
                    StringArrayHelper.write(request, desBusOPathsName);
                    // The boolean is marshalled last, after both sequences, matching the position
                    // of isSpecialLibrary in the parameter list.
                    request.write_boolean(isSpecialLibrary);
                    inputStream = this._invoke(request);
                    return DtpMapAttributesHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IchooseMap", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    // The local call returns the servant's DtpMapAttributes directly, with no
                    // helper involved.
                    return ((IMapServiceOperations)servantObject.servant).IchooseMap(selectedMapsType, inputBusObPathsName, desBusOPathsName, isSpecialLibrary);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes IgetImplicitMap(final String mapName, final String[] inputBusObPathsName, final String[] desBusOPathsName) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    // Writes mapName, then the source path sequence, then the destination path
                    // sequence.
                    final OutputStream request = this._request("IgetImplicitMap", true);
                    request.write_string(mapName);
                    StringArrayHelper.write(request, inputBusObPathsName);
                    StringArrayHelper.write(request, desBusOPathsName);
                    inputStream = this._invoke(request);
                    return DtpMapAttributesHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetImplicitMap", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetImplicitMap(mapName, inputBusObPathsName, desBusOPathsName);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes[] IgetSameSrcBOsMaps(final String[] inputBusObPathsName) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetSameSrcBOsMaps", true);
                    // The single sequence is the entire request body.
                    StringArrayHelper.write(request, inputBusObPathsName);
                    inputStream = this._invoke(request);
                    return DtpMapArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetSameSrcBOsMaps", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetSameSrcBOsMaps(inputBusObPathsName);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapAttributes[] IgetAllToBeDeployedMaps(final String libraryOID) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetAllToBeDeployedMaps", true);
                    // Only the library OID string is sent; the reply is an array of
                    // DtpMapAttributes.
                    request.write_string(libraryOID);
                    inputStream = this._invoke(request);
                    return DtpMapArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetAllToBeDeployedMaps", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetAllToBeDeployedMaps(libraryOID);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    @Override
    public DtpMapNameType[] IgetMapsForConnectorDestBO(final String sbfName, final String businessObjectPath) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream inputStream = null;
                try {
                    final OutputStream request = this._request("IgetMapsForConnectorDestBO", true);
                    // sbfName and businessObjectPath are written as two plain strings in that
                    // order.
                    request.write_string(sbfName);
                    request.write_string(businessObjectPath);
                    inputStream = this._invoke(request);
                    // Returns the same DtpMapNameType array shape as IgetMapNames.
                    return DtpMapNameTypeArrayHelper.read(inputStream);
                }
                catch (ApplicationException applicationException) {
                    applicationException.getInputStream();
                    final String id = applicationException.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(applicationException.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                catch (RemarshalException ex) {
                    continue;
                }
                finally {
                    this._releaseReply(inputStream);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("IgetMapsForConnectorDestBO", _IMapServiceStub._opsClass);
            if (servantObject != null) {
                try {
                    return ((IMapServiceOperations)servantObject.servant).IgetMapsForConnectorDestBO(sbfName, businessObjectPath);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * it can be called from the static field initializer of _opsClass, where a checked exception
     * cannot be thrown.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Keeps only the message of the original exception as the error text.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
