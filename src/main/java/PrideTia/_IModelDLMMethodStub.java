/*
 * A client-side proxy for the PrideTia IModelDLMMethod remote interface. Each public method either
 * packs its arguments into a CORBA request, sends it and unpacks the reply, or, when the target
 * lives in the same process, calls the servant directly through the Operations interface. Every
 * method uses the same loop: read _is_local, take the remote or the local path, and start over
 * after a RemarshalException or a null servant. For methods that declare ICxServerError, a user
 * exception with that repository id is rebuilt as ICxServerError, and any other id becomes CORBA
 * UNKNOWN. The methods read the inherited delegate, the static __ids list and the static
 * _opsClass.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the ORB's ObjectImpl, so request creation, invocation, reply release and the collocation
 * check all go through the inherited delegate. Implements IModelDLMMethod, so callers use the
 * proxy as a plain Java object of that interface.
 */
public class _IModelDLMMethodStub
        extends ObjectImpl
        implements IModelDLMMethod {
    /**
     * Sets no delegate. The inherited _request, _invoke, _is_local and _servant_preinvoke calls go
     * through the delegate, so one has to be attached before any operation here is invoked.
     */
    public _IModelDLMMethodStub() {
    }

    /**
     * Reports the repository ids this proxy supports, which the inherited type checks compare
     * against. The same static array instance is returned on every call.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * One entry: the repository id of IModelDLMMethod at version 1.0. It has to match the id the
     * server side uses for the interface.
     */
    private static String[] __ids = {"IDL:PrideTia/IModelDLMMethod:1.0"};

    /**
     * Returns the boolean the server gives for iId. This operation declares no user exception, so
     * any ApplicationException, whatever its repository id, ends as CORBA UNKNOWN.
     */
    public boolean IisUniqueId(int iId) {
        // The loop repeats only after a RemarshalException on the remote path or a null
        // ServantObject on the local path. Each pass reads _is_local again, so a retry can switch
        // paths. For example, a RemarshalException runs the finally block, continues, re-checks
        // locality and builds a new request from the same iId.
        while (true) {

            if (!_is_local()) {
                // Starts as null so the finally block can hand it to _releaseReply even when
                // _request or _invoke throws before a reply exists.
                InputStream $in = null;

                try {

                    // The true flag makes this a two-way request, so _invoke waits for the reply
                    // and returns its stream.
                    OutputStream $out = _request("IisUniqueId", true);
                    {
                        // A Java int goes out as a 32-bit IDL long. The server reads arguments by
                        // position, so write order must follow the declared parameter order.
                        $out.write_long(iId);
                    }

                    // _invoke sends the request and blocks until the reply arrives. User
                    // exceptions come back as ApplicationException and a resend request as
                    // RemarshalException. CORBA system exceptions are not caught here and reach
                    // the caller after the finally block runs.
                    $in = _invoke($out);
                    boolean $result =
                            $in.read_boolean();

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    // Only the repository id decides which exception is thrown.
                    String _id = $ex.getId();
                    // With no declared user exception, every id lands here, and the id is kept in
                    // the UNKNOWN message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    // Runs on every exit from the try (return, throw or continue) and gives the
                    // reply buffer back to the ORB. $in is still null if _invoke did not complete.
                    _releaseReply($in);
                }
            }

            // The local path asks the ORB for the servant, requiring that it implement the class
            // held in _opsClass. Every non-null ServantObject must later be passed to
            // _servant_postinvoke.
            ServantObject $so =
                    _servant_preinvoke("IisUniqueId",
                            _opsClass);

            // Null means the servant cannot be used directly for this call. The loop restarts and
            // re-reads _is_local rather than failing.
            if ($so == null)
                continue;


            // The cast depends on _servant_preinvoke having matched _opsClass. The servant field
            // holds the implementing object itself.
            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            // The servant runs on the calling thread with no marshalling. Any exception it throws
            // passes straight through after the finally block.
            try {
                return $self.IisUniqueId(iId);
            } finally {
                // Paired with the preinvoke above even when the servant throws, so the ORB can
                // undo whatever it set up for the direct call.
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends a canonical uid string and reads back an int graphics id. Unlike IisUniqueId, this
     * method declares ICxServerError, so a reply carrying that id becomes the typed exception and
     * only other ids become UNKNOWN.
     */
    public int IgetGraphicsIdFromUid(String sCanonicalUid) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetGraphicsIdFromUid", true);
                    {
                        // Written as a narrow IDL string, unlike the declaration block methods
                        // further down, which use wide strings.
                        $out.write_string(sCanonicalUid);
                    }

                    $in = _invoke($out);
                    int $result =
                            $in.read_long();

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    // An exact repository-id match is required. A different version or a subtype
                    // id falls to the UNKNOWN branch.
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        // The helper reads the exception's fields from the stream held by the
                        // ApplicationException. Throwing it still runs the finally block, so the
                        // reply is released.
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetGraphicsIdFromUid",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IgetGraphicsIdFromUid(sCanonicalUid);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Works the opposite way to IgetGraphicsIdFromUid: an int goes out and a narrow string comes
     * back, with the same ICxServerError handling.
     */
    public String IgetUidFromGraphicsId(int iId) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetUidFromGraphicsId", true);
                    {
                        $out.write_long(iId);
                    }

                    $in = _invoke($out);
                    // Nothing else is read from the reply, so the string is the only value after
                    // the reply header.
                    String $result =
                            $in.read_string();

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetUidFromGraphicsId",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IgetUidFromGraphicsId(iId);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends nodeNum and returns an IModelNode. Remotely it is decoded by IModelNodeHelper; locally
     * the servant's own return value is passed back unchanged.
     */
    public IModelNode IgetNode(int nodeNum) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetNode", true);
                    {
                        $out.write_long(nodeNum);
                    }

                    $in = _invoke($out);
                    // IModelNodeHelper decodes the value. The stream sits at the return value
                    // because nothing is read before it.
                    IModelNode $result =
                            IModelNodeHelper.read($in);

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetNode",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IgetNode(nodeNum);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same shape as IgetNode, with linkNum as the argument and IModelLinkHelper decoding the
     * result.
     */
    public IModelLink IgetLink(int linkNum) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetLink", true);
                    {
                        $out.write_long(linkNum);
                    }

                    $in = _invoke($out);
                    // Decoding is left entirely to IModelLinkHelper. The stub only positions the
                    // call and releases the stream afterwards.
                    IModelLink $result =
                            IModelLinkHelper.read($in);

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetLink",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IgetLink(linkNum);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * A void operation, but the remote path is still two-way. The stub waits for the reply so that
     * an ICxServerError raised by the server reaches the caller. Nothing is read from a normal
     * reply.
     */
    public void IaddNode(int nodeType,
                         int graphicsId) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IaddNode", true);
                    {
                        // nodeType is written before graphicsId. Both are ints, so swapping them
                        // here would compile and silently send them reversed.
                        $out.write_long(nodeType);
                        $out.write_long(graphicsId);
                    }

                    // The reply is kept in $in only so the finally block can release it. A normal
                    // reply carries no data for this operation.
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IaddNode",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IaddNode(nodeType, graphicsId);

                // Returning inside the try still runs _servant_postinvoke in the finally block.
                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Same as IaddNode with a label added as a third argument. The two ints keep their IaddNode
     * order and the label follows them.
     */
    public void IaddNodeWLabel(int nodeType,
                               int graphicsId,
                               String label) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IaddNodeWLabel", true);
                    {
                        $out.write_long(nodeType);
                        $out.write_long(graphicsId);
                        // The label goes last, as a narrow IDL string.
                        $out.write_string(label);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IaddNodeWLabel",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IaddNodeWLabel(nodeType, graphicsId, label);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Three longs are written in the order nodeType, graphicsId, parentGraphicsId. Swapping two of the
     * int arguments would still compile but would send them reversed.
     */
    public void IaddNodeUnder(int nodeType,
                              int graphicsId,
                              int parentGraphicsId) throws ICxServerError {
        // Follows the IaddNode pattern, with the parent id as an extra trailing long. The declared
        // ICxServerError is the only user exception rebuilt.
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IaddNodeUnder", true);
                    {
                        $out.write_long(nodeType);
                        $out.write_long(graphicsId);
                        $out.write_long(parentGraphicsId);
                    }

                    // As in IaddNode, the empty reply is taken only to release it and to let a
                    // server-side ICxServerError surface.
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IaddNodeUnder",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IaddNodeUnder(nodeType, graphicsId, parentGraphicsId);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends one graphics id. The servant or server decides what happens to links attached to the
     * node; this stub only forwards the call.
     */
    public void IremoveNode(int iGraphicsId) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IremoveNode", true);
                    {
                        // The single argument goes out as one long.
                        $out.write_long(iGraphicsId);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IremoveNode",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IremoveNode(iGraphicsId);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Five longs with no type to tell them apart. Callers must pass link type, link graphics id,
     * parent id, then source and target node ids, exactly in this order.
     */
    public void IaddLink(int linkType,
                         int graphicsId,
                         int parentGraphicsId,
                         int sourceGraphicsId,
                         int targetGraphicsId) throws ICxServerError {
        // The five-argument request is rebuilt from scratch on each retry, since nothing
        // marshalled before a RemarshalException is reused.
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IaddLink", true);
                    {
                        $out.write_long(linkType);
                        $out.write_long(graphicsId);
                        $out.write_long(parentGraphicsId);
                        $out.write_long(sourceGraphicsId);
                        $out.write_long(targetGraphicsId);
                    }

                    // No result is read. The reply matters only for error reporting and is
                    // released in the finally block.
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IaddLink",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IaddLink(linkType,
                        graphicsId,
                        parentGraphicsId,
                        sourceGraphicsId,
                        targetGraphicsId);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Takes a value named linkNum, the same name IgetLink uses, whereas IremoveNode takes a
     * graphics id. Each is sent as a single long.
     */
    public void IremoveLink(int linkNum) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IremoveLink", true);
                    {
                        $out.write_long(linkNum);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IremoveLink",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IremoveLink(linkNum);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends the node's graphics id first and the link's second. IsetIncomingLink below sends the
     * same two longs in the same order, so only the operation name tells the server which one is
     * meant.
     */
    public void IsetOutgoingLink(int nodeGraphicsId,
                                 int linkGraphicsId) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    // The operation name string selects the server-side method. It is the only
                    // difference between this request and IsetIncomingLink's.
                    OutputStream $out = _request("IsetOutgoingLink", true);
                    {
                        $out.write_long(nodeGraphicsId);
                        $out.write_long(linkGraphicsId);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IsetOutgoingLink",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IsetOutgoingLink(nodeGraphicsId, linkGraphicsId);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Mirrors IsetOutgoingLink with the incoming-link operation name. The argument order is again
     * node graphics id, then link graphics id.
     */
    public void IsetIncomingLink(int nodeGraphicsId,
                                 int linkGraphicsId) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    // Exchanging this name with the one in IsetOutgoingLink would still compile
                    // and run but would route each call to the other server method.
                    OutputStream $out = _request("IsetIncomingLink", true);
                    {
                        $out.write_long(nodeGraphicsId);
                        $out.write_long(linkGraphicsId);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IsetIncomingLink",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IsetIncomingLink(nodeGraphicsId, linkGraphicsId);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends id and a byte array. How the array is encoded is left to IByteArrayHelper. Failures
     * with the ICxServerError id are rebuilt as that exception.
     */
    public void IsetClientData(int id,
                               byte baClientData[]) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IsetClientData", true);
                    {
                        $out.write_long(id);
                        // The id is written before the data, matching the order of the
                        // declared parameters.
                        IByteArrayHelper.write($out, baClientData);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IsetClientData",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                // On the local path the servant receives the caller's own array reference. Nothing
                // in this stub copies it, so later changes by either side affect the same array.
                $self.IsetClientData(id, baClientData);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Reads the bytes for id back through IByteArrayHelper.read, the same helper IsetClientData
     * writes with.
     */
    public byte[] IgetClientData(int id) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetClientData", true);
                    {
                        $out.write_long(id);
                    }

                    $in = _invoke($out);
                    byte $result[] =
                            IByteArrayHelper.read($in);

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetClientData",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                // Locally, the array the servant returns is handed back to the caller as is.
                return $self.IgetClientData(id);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Returns the boolean the server sends for id. Unlike IisUniqueId, it declares ICxServerError,
     * so a server error arrives typed rather than as UNKNOWN.
     */
    public boolean IClientDataExists(int id) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IClientDataExists", true);
                    {
                        $out.write_long(id);
                    }

                    $in = _invoke($out);
                    boolean $result =
                            $in.read_boolean();

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IClientDataExists",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IClientDataExists(id);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends the text as an IDL wide string. No user exception is declared, so every
     * ApplicationException becomes UNKNOWN.
     */
    public void IsetDeclarationBlock(String sText) {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IsetDeclarationBlock", true);
                    {
                        // write_wstring uses the wide-character code set rather than the narrow
                        // one used by write_string elsewhere in this stub.
                        $out.write_wstring(sText);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IsetDeclarationBlock",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IsetDeclarationBlock(sText);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * The request has no arguments, which is why the block after _request is empty. The reply is
     * read with read_wstring, matching the wide string IsetDeclarationBlock sends.
     */
    public String IgetDeclarationBlock() {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IgetDeclarationBlock", true);
                    {
                    }

                    $in = _invoke($out);
                    // Wide-string decoding must match what the server writes for this return
                    // value.
                    String $result =
                            $in.read_wstring();

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IgetDeclarationBlock",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IgetDeclarationBlock();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Takes no arguments and returns the byte array the server produces, decoded by
     * IByteArrayHelper.
     */
    public byte[] IserializeToByteArray() throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IserializeToByteArray", true);
                    {
                    }

                    $in = _invoke($out);
                    // This is the only value read from the reply. System exceptions during
                    // decoding propagate past both catch clauses.
                    byte $result[] =
                            IByteArrayHelper.read($in);

                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IserializeToByteArray",
                            _opsClass);

            if ($so == null)
                continue;


            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                return $self.IserializeToByteArray();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Sends a single byte array encoded by IByteArrayHelper, the same helper IserializeToByteArray
     * uses to read its result. On the local path the caller's array goes to the servant uncopied.
     */
    public void IdeserializeFromByteArray(byte baData[]) throws ICxServerError {
        while (true) {

            if (!_is_local()) {
                InputStream $in = null;

                try {

                    OutputStream $out = _request("IdeserializeFromByteArray", true);
                    {
                        // The array is the request's only argument.
                        IByteArrayHelper.write($out, baData);
                    }

                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read($ex.getInputStream());
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // retry the request
                    continue;
                } finally {
                    _releaseReply($in);
                }
            }

            ServantObject $so =
                    _servant_preinvoke("IdeserializeFromByteArray",
                            _opsClass);

            if ($so == null) {
                continue;
            }

            IModelDLMMethodOperations $self =
                    (IModelDLMMethodOperations) $so.servant;

            try {
                $self.IdeserializeFromByteArray(baData);

                return;
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    /**
     * Resolved once, during class initialization. The cache field below is still null at that
     * moment, so class$ loads PrideTia.IModelDLMMethodOperations by name and the assignment stores
     * it in the cache. That Class becomes the constant every _servant_preinvoke call passes as the
     * expected servant type.
     */
    public static final Class _opsClass = (_IModelDLMMethodStub.class$PrideTia$IModelDLMMethodOperations != null) ? _IModelDLMMethodStub.class$PrideTia$IModelDLMMethodOperations : (_IModelDLMMethodStub.class$PrideTia$IModelDLMMethodOperations = _IModelDLMMethodStub.class$("PrideTia.IModelDLMMethodOperations"));
    /**
     * Package-visible cache with no initializer, so it keeps the value stored while _opsClass is
     * initialized.
     */
    static Class class$PrideTia$IModelDLMMethodOperations;

    /**
     * Loads a class by name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Because that is an Error, a missing Operations class makes
     * initialization of this stub class fail with that error.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
