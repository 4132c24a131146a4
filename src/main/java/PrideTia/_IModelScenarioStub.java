/*
 * Client-side CORBA proxy for the IModelScenario interface: each public method either marshals its
 * arguments into a request, invokes the remote object and unmarshals the reply, or, when the
 * target servant is in the same process, calls the servant directly through
 * IModelScenarioOperations. Every call runs inside a retry loop that repeats the whole attempt
 * when the ORB asks for a remarshal or when a local servant cannot be obtained. Both paths share
 * the static repository id list and the operations class loaded once at class initialization.
 * Server errors arrive as ICxServerError where the operation declares it; any other user exception
 * is turned into org.omg.CORBA.UNKNOWN.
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
 * Inherits delegate handling, _request, _invoke, _releaseReply, _is_local and the servant pre/post
 * hooks from the ORB's ObjectImpl, so this class only adds per-operation marshalling; each method
 * must write arguments in exactly the order the server reads them.
 */
public class _IModelScenarioStub extends ObjectImpl implements IModelScenario
{
    /**
     * Static initializers run in textual order, so at this point opsClassCache still holds its
     * default null and loadClass runs once during class initialization; the result is stored in
     * both fields and then handed to every _servant_preinvoke call as the type the local servant
     * must implement.
     */
    public static final Class _opsClass = _IModelScenarioStub.opsClassCache == null ? (_IModelScenarioStub.opsClassCache = loadClass("PrideTia.IModelScenarioOperations")) : _IModelScenarioStub.opsClassCache;
    /**
     * Repository id list shared by all instances; assigned in the static block at the end of the
     * class, after _opsClass has been set.
     */
    private static String[] ids;
    /**
     * Package-private cache slot for the loaded operations class; it is written by the _opsClass
     * initializer.
     */
    static Class opsClassCache;
    
    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids seen by every stub instance.
     */
    public String[] _ids() {
        return _IModelScenarioStub.ids;
    }
    
    /**
     * Sends the id as a 32-bit CORBA long and reads back a boolean; the operation declares no user
     * exception, so any exception reply ends as UNKNOWN.
     */
    public boolean IisUniqueId(final int nId) {
        // The loop exists only for retries: each branch leaves by return or throw, and continue
        // restarts the attempt, re-checking whether the target is local.
        while (true) {
            // The local/remote choice is made fresh on every pass, so a retry after a null servant
            // can switch to the remote path.
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    // The second argument true asks for a response, so _invoke blocks until the
                    // reply or an exception reply arrives.
                    final OutputStream $out = this._request("IisUniqueId", true);
                    $out.write_long(nId);
                    // If _invoke throws, $in stays null and the finally block passes that null to
                    // _releaseReply.
                    $in = this._invoke($out);
                    // The result has to be unmarshalled inside the try, because the finally block
                    // releases the reply stream before the method actually returns.
                    final boolean $result = $in.read_boolean();
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    // The repository id of the exception reply decides how it is reported; with no
                    // declared user exception here, every id falls through to UNKNOWN.
                    final String _id = $ex.getId();
                    // Example: an exception reply whose id is some other interface's error becomes
                    // UNKNOWN with message "Unexpected User Exception: " followed by that id.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    // A remarshal request from the ORB restarts the loop, which builds and sends a
                    // brand-new request with the same arguments.
                    continue;
                }
                finally {
                    // Runs on success, on exception and before the continue, so every attempt
                    // releases its reply stream.
                    this._releaseReply($in);
                }
            }
            else {
                // Asks the ORB for the collocated servant, checked against _opsClass, for this
                // operation name.
                final ServantObject $so = this._servant_preinvoke("IisUniqueId", _IModelScenarioStub._opsClass);
                // A null servant means the direct call is not possible now; the loop retries and
                // may take the remote path instead.
                if ($so == null) {
                    continue;
                }
                // The servant is cast to the operations interface, so the call bypasses
                // marshalling and passes the argument objects as they are.
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    // Exceptions thrown by the servant propagate unchanged here, unlike the remote
                    // path where unknown ones become UNKNOWN.
                    return $self.IisUniqueId(nId);
                }
                finally {
                    // Post-invoke runs in finally so the servant obtained by preinvoke is always
                    // handed back, even when the servant call throws.
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Maps a string id to an int through the server; strings go as narrow CORBA strings, and a
     * ICxServerError reply is rethrown as that type.
     */
    public int IgetGraphicsIdFromUid(final String id) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetGraphicsIdFromUid", true);
                    // write_string uses the narrow string type; the declaration block operations
                    // further down use write_wstring instead.
                    $out.write_string(id);
                    $in = this._invoke($out);
                    // read_long reads a 32-bit CORBA long, which maps exactly onto a Java int.
                    final int $result = $in.read_long();
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    // Only the one declared exception is recognised; its id comes from
                    // ICxServerErrorHelper, so the comparison matches whatever id that helper
                    // defines.
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        // The helper reads the exception body from the reply stream and the result
                        // is thrown as a checked ICxServerError.
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    // Any other user exception id reaches here and is reported as UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                // Same local dispatch as the other operations; only the operation name string and
                // the delegated call differ.
                final ServantObject $so = this._servant_preinvoke("IgetGraphicsIdFromUid", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetGraphicsIdFromUid(id);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Reverse of IgetGraphicsIdFromUid: sends an int, receives a narrow string.
     */
    public String IgetUidFromGraphicsId(final int nGraphicsId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetUidFromGraphicsId", true);
                    // The int is marshalled as a CORBA long, four bytes in the request body.
                    $out.write_long(nGraphicsId);
                    $in = this._invoke($out);
                    // The reply string is decoded inside the try before the reply stream is
                    // released.
                    final String $result = $in.read_string();
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetUidFromGraphicsId", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetUidFromGraphicsId(nGraphicsId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Returns a node object reference decoded from the reply by IModelNodeHelper; locally it is
     * whatever the servant returns.
     */
    public IModelNode IgetNode(final int nNodeId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetNode", true);
                    $out.write_long(nNodeId);
                    $in = this._invoke($out);
                    // Reference decoding is delegated entirely to the helper class, so this stub
                    // does not depend on the node type's layout.
                    final IModelNode $result = IModelNodeHelper.read($in);
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetNode", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetNode(nNodeId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Same shape as IgetNode but decodes the reply with IModelLinkHelper.
     */
    public IModelLink IgetLink(final int nId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetLink", true);
                    $out.write_long(nId);
                    $in = this._invoke($out);
                    // The helper consumes the reference from the reply stream before the finally
                    // block releases it.
                    final IModelLink $result = IModelLinkHelper.read($in);
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetLink", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetLink(nId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Void operation taking two ints; the reply carries no result but is still awaited, so a
     * server-side ICxServerError reaches the caller.
     */
    public void IaddNode(final int nStyleId, final int nDiagramId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    // Response is requested even though nothing is returned, which lets error
                    // replies surface as exceptions.
                    final OutputStream $out = this._request("IaddNode", true);
                    $out.write_long(nStyleId);
                    $out.write_long(nDiagramId);
                    // $in is assigned but never read for void operations; keeping it lets the
                    // finally block release the reply stream.
                    $in = this._invoke($out);
                    // Returns only after a normal reply has been received from the server.
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IaddNode", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    // Local path: the servant runs in the caller's thread and the method returns
                    // once it finishes.
                    $self.IaddNode(nStyleId, nDiagramId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Like IaddNode with a third int; the three values are written in order style id, diagram id,
     * container id.
     */
    public void IaddNodeUnder(final int nStyleId, final int nDiagramId, final int nContainerId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    // Argument order in the request must match the IDL parameter order, because
                    // the receiver decodes fields positionally.
                    final OutputStream $out = this._request("IaddNodeUnder", true);
                    $out.write_long(nStyleId);
                    $out.write_long(nDiagramId);
                    $out.write_long(nContainerId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IaddNodeUnder", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IaddNodeUnder(nStyleId, nDiagramId, nContainerId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends one node id and awaits an empty reply or an ICxServerError.
     */
    public void IremoveNode(final int nNodeId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IremoveNode", true);
                    $out.write_long(nNodeId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IremoveNode", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IremoveNode(nNodeId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Five ints are sent in the order n1 through n5; their meaning is defined by the server-side
     * implementation.
     */
    public void IaddLink(final int n1, final int n2, final int n3, final int n4, final int n5) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IaddLink", true);
                    // Each write_long appends four bytes, so the request body holds twenty bytes
                    // of arguments in declaration order.
                    $out.write_long(n1);
                    $out.write_long(n2);
                    $out.write_long(n3);
                    $out.write_long(n4);
                    $out.write_long(n5);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IaddLink", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IaddLink(n1, n2, n3, n4, n5);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Mirrors IremoveNode for links: one int out, empty reply expected.
     */
    public void IremoveLink(final int nId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IremoveLink", true);
                    $out.write_long(nId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IremoveLink", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IremoveLink(nId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends a node id followed by a link id; swapping the two writes would make the server read
     * them in the wrong roles.
     */
    public void IsetOutgoingLink(final int nNodeId, final int nNewLinkId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IsetOutgoingLink", true);
                    $out.write_long(nNodeId);
                    $out.write_long(nNewLinkId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IsetOutgoingLink", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IsetOutgoingLink(nNodeId, nNewLinkId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Same marshalling as IsetOutgoingLink, sent under a different operation name, so the server
     * routes it to a different implementation.
     */
    public void IsetIncomingLink(final int nNodeId, final int nNewLinkId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IsetIncomingLink", true);
                    $out.write_long(nNodeId);
                    $out.write_long(nNewLinkId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IsetIncomingLink", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IsetIncomingLink(nNodeId, nNewLinkId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends an int id and a byte array; the array is marshalled by IByteArrayHelper rather than
     * written directly.
     */
    public void IsetClientData(final int nId, final byte[] data) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IsetClientData", true);
                    $out.write_long(nId);
                    // The helper defines the wire form of the byte array, so the reading side must
                    // use the matching helper read.
                    IByteArrayHelper.write($out, data);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IsetClientData", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IsetClientData(nId, data);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Returns the byte array decoded by IByteArrayHelper from the reply; the local path returns
     * the servant's array directly.
     */
    public byte[] IgetClientData(final int nId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetClientData", true);
                    $out.write_long(nId);
                    $in = this._invoke($out);
                    // Decoding uses the same helper as IsetClientData's write, keeping the two
                    // operations' wire format symmetric.
                    final byte[] $result = IByteArrayHelper.read($in);
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetClientData", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetClientData(nId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Boolean query for an id; unlike IisUniqueId it declares ICxServerError, so server errors are
     * rethrown instead of becoming UNKNOWN.
     */
    public boolean IClientDataExists(final int nId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IClientDataExists", true);
                    $out.write_long(nId);
                    $in = this._invoke($out);
                    final boolean $result = $in.read_boolean();
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IClientDataExists", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IClientDataExists(nId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Returns a string enumeration object decoded by IStringEnumerationHelper from the reply.
     */
    public IStringEnumeration IgetComposites(final int nId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IgetComposites", true);
                    $out.write_long(nId);
                    $in = this._invoke($out);
                    // Decoding is delegated to the enumeration helper; the stub only passes it the
                    // reply stream.
                    final IStringEnumeration $result = IStringEnumerationHelper.read($in);
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetComposites", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetComposites(nId);
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends one string as a wide CORBA string; no user exception is declared, so every exception
     * reply becomes UNKNOWN.
     */
    public void IsetDeclarationBlock(final String declarationBlock) {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IsetDeclarationBlock", true);
                    // write_wstring uses the wide string type, so the server side must read it
                    // with read_wstring, not read_string.
                    $out.write_wstring(declarationBlock);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    // With no declared user exceptions, this throw handles every exception reply
                    // for the operation.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IsetDeclarationBlock", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IsetDeclarationBlock(declarationBlock);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Takes no arguments: the request carries only the operation name and the reply is one wide
     * string.
     */
    public String IgetDeclarationBlock() {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    // Nothing is written to $out, so the request is sent with an empty argument
                    // body.
                    final OutputStream $out = this._request("IgetDeclarationBlock", true);
                    $in = this._invoke($out);
                    // Read as a wide string, matching the encoding used by IsetDeclarationBlock.
                    final String $result = $in.read_wstring();
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IgetDeclarationBlock", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IgetDeclarationBlock();
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * No arguments; the reply is a byte array decoded by IByteArrayHelper, and ICxServerError
     * replies are rethrown.
     */
    public byte[] IserializeToByteArray() throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IserializeToByteArray", true);
                    // The request body is empty, so the only input to the server is the operation
                    // name.
                    $in = this._invoke($out);
                    final byte[] $result = IByteArrayHelper.read($in);
                    return $result;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IserializeToByteArray", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    return $self.IserializeToByteArray();
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends one byte array through IByteArrayHelper and awaits an empty reply, the counterpart of
     * IserializeToByteArray.
     */
    public void IdeserializeFromByteArray(final byte[] data) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IdeserializeFromByteArray", true);
                    // The array is encoded the same way IserializeToByteArray's result is decoded,
                    // so returned bytes can be passed back unchanged.
                    IByteArrayHelper.write($out, data);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IdeserializeFromByteArray", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IdeserializeFromByteArray(data);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Sends a single diagram id and awaits an empty reply or an ICxServerError, like the other
     * single-int void operations.
     */
    public void IclearDiagram(final int diagramId) throws ICxServerError {
        while (true) {
            if (!this._is_local()) {
                InputStream $in = null;
                try {
                    final OutputStream $out = this._request("IclearDiagram", true);
                    $out.write_long(diagramId);
                    $in = this._invoke($out);
                    return;
                }
                catch (ApplicationException $ex) {
                    $ex.getInputStream();
                    final String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException $rm) {
                    continue;
                }
                finally {
                    this._releaseReply($in);
                }
            }
            else {
                final ServantObject $so = this._servant_preinvoke("IclearDiagram", _IModelScenarioStub._opsClass);
                if ($so == null) {
                    continue;
                }
                final IModelScenarioOperations $self = (IModelScenarioOperations)$so.servant;
                try {
                    $self.IclearDiagram(diagramId);
                    return;
                }
                finally {
                    this._servant_postinvoke($so);
                }
            }
        }
    }
    
    /**
     * Called from the _opsClass initializer; any failure here happens while this stub class is
     * being initialized.
     */
    static Class loadClass(final String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error carrying the original message, so the
            // checked ClassNotFoundException need not be declared.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static {
        // Assigned after _opsClass has been loaded; _ids returns this one-element array of
        // repository ids.
        _IModelScenarioStub.ids = new String[] { "IDL:PrideTia/IModelScenario:1.0" };
    }
}
