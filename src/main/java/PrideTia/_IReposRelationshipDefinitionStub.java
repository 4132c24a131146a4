/*
 * A client-side proxy for the relationship-definition interface, sending each call either through
 * the ORB or straight to a servant in the same process. Every method runs the same loop. When
 * _is_local() is false it opens a two-way request named after the operation, writes the arguments
 * in parameter order, invokes it, reads any result and releases the reply. When it is true it asks
 * _servant_preinvoke for the local servant, calls the matching method directly and pairs that with
 * _servant_postinvoke. A RemarshalException or a null servant sends the loop round again, and
 * locality is checked afresh on each pass.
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
 * Request building, invocation, reply release and servant pre- and post-invoke all come from
 * ObjectImpl. The only fields are the two statics, so each call's streams, servant handle and
 * result live in locals of that call.
 */
public class _IReposRelationshipDefinitionStub extends ObjectImpl implements IReposRelationshipDefinition {
    /**
     * Passed to every _servant_preinvoke call so the ORB can match a co-located servant against
     * the operations interface. The casts to IReposRelationshipDefinitionOperations in the local
     * branches rely on the servant being of that type; otherwise they would throw
     * ClassCastException.
     */
    public static final Class _opsClass = IReposRelationshipDefinitionOperations.class;
    /**
     * Holds one repository id, naming the IDL interface with its version suffix. The ORB reads it
     * through _ids() when it checks whether this reference supports a given type.
     */
    private static String[] __ids = new String[]{"IDL:PrideTia/IReposRelationshipDefinition:1.0"};

    /**
     * Returns the same static array on every call rather than building a new one.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends the whole attribute structure in one request; the helper writes its members in the IDL
     * struct layout, so the server must read the same struct type. The void return means the reply
     * only signals completion or carries an exception.
     */
    public void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes relationshipDefinitionInstanceAttributes) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The true flag asks for a reply. A one-way request would return no reply, so
                    // a server-side ICxServerError could never reach the caller.
                    OutputStream _out = _request("IsetInstanceAttributes", true);
                    RelationshipDefinitionInstanceAttributesHelper.write(_out, relationshipDefinitionInstanceAttributes);
                    // _in is assigned only so the finally block can hand the reply back to the
                    // ORB; nothing is read from it because the operation returns void.
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    // The repository id is the only way to tell which user exception arrived.
                    // ICxServerError is the one declared here, so its id is decoded into a typed
                    // exception and any other id becomes an UNKNOWN system exception.
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    // Runs on success, after a thrown exception and before a remarshal retry, so
                    // each attempt releases its own reply. _in is still null when _invoke did not
                    // return.
                    _releaseReply(_in);
                }
            } else {
                // Local branch: preinvoke returns the servant wrapper for this operation name, or
                // null when the ORB cannot supply one on this attempt.
                ServantObject so = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
                if (so == null) {
                    // no local servant available, try again
                    continue;
                }
                // The servant is called directly, so the argument object is passed by reference
                // instead of being marshalled into a copy.
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetInstanceAttributes(relationshipDefinitionInstanceAttributes);
                } finally {
                    // postinvoke must follow every successful preinvoke, even when the servant
                    // throws. Servant exceptions propagate unchanged here, without the
                    // repository-id translation done on the remote path.
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Returns the structure held by the servant. The request carries no arguments, so _request
     * feeds straight into _invoke.
     */
    public RelationshipDefinitionInstanceAttributes IgetInstanceAttributes() throws ICxServerError {
        // This initial value only satisfies definite assignment; every return path assigns a fresh
        // result first, and the other exits throw.
        RelationshipDefinitionInstanceAttributes relationshipDefinitionInstanceAttributes = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetInstanceAttributes", true));
                    // The struct is read inside try, so reading finishes before the finally block
                    // releases the reply stream.
                    relationshipDefinitionInstanceAttributes = RelationshipDefinitionInstanceAttributesHelper.read(_in);
                    return relationshipDefinitionInstanceAttributes;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    // The message carries the unexpected repository id, which is the only clue a
                    // caller gets about the exception the server actually raised.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // A null wrapper skips both the servant call and postinvoke, which is correct
                // because there is no preinvoke to balance.
                ServantObject so = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    // Locally the caller gets whatever object the servant returns, with no
                    // marshalling, whereas the remote branch builds a new object from the reply
                    // stream.
                    relationshipDefinitionInstanceAttributes = ops.IgetInstanceAttributes();
                    return relationshipDefinitionInstanceAttributes;
                } finally {
                    // Although the return sits inside try, this finally still calls postinvoke
                    // before control leaves the method.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Writes the single string argument as a CORBA string and waits for the empty reply. The local
     * branch passes the same String reference to the servant.
     */
    public void IsetName(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetName", true);
                    // This is the only argument, so the request body is just the one string.
                    _out.write_string(str);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The operation name given to preinvoke matches the name given to _request; both
                // must equal the IDL operation name for dispatch to work.
                ServantObject so = _servant_preinvoke("IsetName", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetName(str);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Declares no user exception, so no server-side error can reach the caller as a checked
     * exception; each one arrives as UNKNOWN.
     */
    public String IgetName() {
        String str = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetName", true));
                    // read_string returns the name exactly as the server wrote it in the reply.
                    str = _in.read_string();
                    return str;
                } catch (ApplicationException e) {
                    // There is no declared exception to decode, so only the id goes into the
                    // UNKNOWN message.
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The remote branch wraps application errors in UNKNOWN, but this local branch
                // lets runtime exceptions from the servant pass through as they are.
                ServantObject so = _servant_preinvoke("IgetName", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    str = ops.IgetName();
                    return str;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Marshals a VersionRelatedInformation struct through its helper. Error handling matches the
     * other setters, with ICxServerError as the only decoded exception.
     */
    public void IsetVersionInfo(VersionRelatedInformation versionRelatedInformation) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetVersionInfo", true);
                    // The helper writes the struct members in IDL order; the server reads them
                    // back in the same order.
                    VersionRelatedInformationHelper.write(_out, versionRelatedInformation);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Same local dispatch as the other setters. The struct reference goes to the
                // servant unchanged, so the servant sees the caller's own instance.
                ServantObject so = _servant_preinvoke("IsetVersionInfo", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetVersionInfo(versionRelatedInformation);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Unlike its setter, this getter declares no exception. A user exception raised by the server
     * therefore reaches the caller as UNKNOWN, with the repository id in the message text.
     */
    public VersionRelatedInformation IgetVersionInfo() {
        VersionRelatedInformation versionRelatedInformation = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetVersionInfo", true));
                    // The helper builds a new VersionRelatedInformation from the reply, so the
                    // caller gets an independent object on the remote path.
                    versionRelatedInformation = VersionRelatedInformationHelper.read(_in);
                    return versionRelatedInformation;
                } catch (ApplicationException e) {
                    // For example, a reply carrying user exception id Z produces UNKNOWN with the
                    // message "Unexpected User Exception: Z".
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IgetVersionInfo", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    versionRelatedInformation = ops.IgetVersionInfo();
                    return versionRelatedInformation;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one boolean, which CORBA encodes as a single octet. IsetIsStatic and IsetIsCached
     * marshal their flag the same way and differ only in the operation name.
     */
    public void IsetIsIdentity(boolean z) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetIsIdentity", true);
                    // The flag is the whole request body; there is no other argument to order
                    // against it.
                    _out.write_boolean(z);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IsetIsIdentity", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetIsIdentity(z);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * z starts as false, but that value is never returned: the method leaves only with a value
     * read from the reply, a value returned by the servant, or an exception.
     */
    public boolean IgetIsIdentity() {
        boolean z = false;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetIsIdentity", true));
                    // Each call reads the flag from the server afresh; the stub keeps no cached
                    // copy between calls.
                    z = _in.read_boolean();
                    return z;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IgetIsIdentity", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    z = ops.IgetIsIdentity();
                    return z;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends the flag under the operation name IsetIsStatic. Apart from that name it is identical
     * to IsetIsIdentity, so a wrong name string would silently set a different property on the
     * server.
     */
    public void IsetIsStatic(boolean z) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetIsStatic", true);
                    _out.write_boolean(z);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local path needs the same operation name, so preinvoke can apply
                // per-operation handling such as interceptors or policies.
                ServantObject so = _servant_preinvoke("IsetIsStatic", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetIsStatic(z);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * The getter for the flag sent by IsetIsStatic. It declares no exception, so every user
     * exception becomes UNKNOWN.
     */
    public boolean IgetIsStatic() {
        boolean z = false;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetIsStatic", true));
                    // A CORBA boolean octet maps straight to a Java boolean, so no conversion
                    // happens here.
                    z = _in.read_boolean();
                    return z;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IgetIsStatic", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    z = ops.IgetIsStatic();
                    return z;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends the cached flag. Like the other setters, it decodes ICxServerError by repository id
     * and reports any other user exception as UNKNOWN.
     */
    public void IsetIsCached(boolean z) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetIsCached", true);
                    _out.write_boolean(z);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // A null wrapper means no servant was available for this pass; the loop checks
                // _is_local() again, so a later pass may go remote instead.
                ServantObject so = _servant_preinvoke("IsetIsCached", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetIsCached(z);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Reads the flag set through IsetIsCached. On the local path the servant answers directly,
     * without a round trip.
     */
    public boolean IgetIsCached() {
        boolean z = false;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetIsCached", true));
                    // Reads the single boolean from the reply before the finally block releases
                    // it.
                    z = _in.read_boolean();
                    return z;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IgetIsCached", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    z = ops.IgetIsCached();
                    return z;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Writes a DataSourceDef through its helper, which sends it as an IDL value, not as an object
     * reference.
     */
    public void IsetDataSource(DataSourceDef dataSourceDef) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetDataSource", true);
                    // The helper owns the wire layout; the server must read the same IDL type for
                    // the request to decode.
                    DataSourceDefHelper.write(_out, dataSourceDef);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the DataSourceDef reference goes straight to the servant, so the servant
                // could change the caller's object, which cannot happen on the remote path.
                ServantObject so = _servant_preinvoke("IsetDataSource", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetDataSource(dataSourceDef);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Returns the data-source definition. The result variable starts null, but only a value read
     * from the reply or returned by the servant is ever returned.
     */
    public DataSourceDef IgetDataSource() {
        DataSourceDef dataSourceDef = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetDataSource", true));
                    // Each remote call builds a new DataSourceDef from the reply.
                    dataSourceDef = DataSourceDefHelper.read(_in);
                    return dataSourceDef;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IgetDataSource", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    dataSourceDef = ops.IgetDataSource();
                    return dataSourceDef;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The array helper writes an IDL sequence: an unsigned length followed by each element. An
     * empty array therefore sends a length of zero and no elements.
     */
    public void IsetRoleList(RelationshipRoleInstanceAttributes[] relationshipRoleInstanceAttributesArr) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetRoleList", true);
                    // The element type on the wire is the role attribute struct, so these are
                    // value copies, not references to role objects.
                    RelationshipRoleInstanceAttributeArrayHelper.write(_out, relationshipRoleInstanceAttributesArr);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local path passes the array itself to the servant, so changes the servant
                // makes to its elements would be visible to the caller.
                ServantObject so = _servant_preinvoke("IsetRoleList", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetRoleList(relationshipRoleInstanceAttributesArr);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends a string and gets back a role as an object reference, not a value. Remotely, calls on
     * the returned role go back through the ORB as well.
     */
    public IReposRelationshipRole IcreateEmptyRelationshipRole(String str) throws ICxServerError {
        IReposRelationshipRole iReposRelationshipRole = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IcreateEmptyRelationshipRole", true);
                    _out.write_string(str);
                    _in = _invoke(_out);
                    // The helper reads an object reference from the reply and produces an
                    // IReposRelationshipRole for it.
                    iReposRelationshipRole = IReposRelationshipRoleHelper.read(_in);
                    return iReposRelationshipRole;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the servant's return value is handed back directly, with no reference
                // marshalling in between.
                ServantObject so = _servant_preinvoke("IcreateEmptyRelationshipRole", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    iReposRelationshipRole = ops.IcreateEmptyRelationshipRole(str);
                    return iReposRelationshipRole;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Like IcreateEmptyRelationshipRole, but it sends a full attribute struct instead of a string
     * and receives a role reference in the same way.
     */
    public IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes relationshipRoleInstanceAttributes) throws ICxServerError {
        IReposRelationshipRole iReposRelationshipRole = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IcreateRelationshipRole", true);
                    // The attribute struct is written by value before the invoke, and the role
                    // reference is read after it.
                    RelationshipRoleInstanceAttributesHelper.write(_out, relationshipRoleInstanceAttributes);
                    _in = _invoke(_out);
                    iReposRelationshipRole = IReposRelationshipRoleHelper.read(_in);
                    return iReposRelationshipRole;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject so = _servant_preinvoke("IcreateRelationshipRole", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    iReposRelationshipRole = ops.IcreateRelationshipRole(relationshipRoleInstanceAttributes);
                    return iReposRelationshipRole;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The role goes out as an object reference, so the server receives a reference to the same
     * role object rather than a copy of its state.
     */
    public void IaddRole(IReposRelationshipRole iReposRelationshipRole) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IaddRole", true);
                    // The role reference helper writes the reference; for a proxy received from
                    // IcreateRelationshipRole this identifies the object the server already knows.
                    IReposRelationshipRoleHelper.write(_out, iReposRelationshipRole);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Same local dispatch: the servant receives the caller's role reference unchanged.
                ServantObject so = _servant_preinvoke("IaddRole", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IaddRole(iReposRelationshipRole);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends a sequence of role references, written as a length followed by one reference per
     * element, so an empty array sends a length of zero.
     */
    public void IaddRoles(IReposRelationshipRole[] iReposRelationshipRoleArr) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IaddRoles", true);
                    IReposRelationshipRoleArrayHelper.write(_out, iReposRelationshipRoleArr);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the array instance itself reaches the servant, with no per-element
                // marshalling.
                ServantObject so = _servant_preinvoke("IaddRoles", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IaddRoles(iReposRelationshipRoleArr);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends one string identifying the role to remove and expects an empty reply; failures come
     * back as ICxServerError.
     */
    public void IremoveRole(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IremoveRole", true);
                    _out.write_string(str);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // No value is returned, so the local branch only needs the servant call,
                // postinvoke and return.
                ServantObject so = _servant_preinvoke("IremoveRole", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IremoveRole(str);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * StringArrayHelper writes the strings as an IDL sequence, with the count first and then each
     * string in array order.
     */
    public void IremoveRoles(String[] strArr) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IremoveRoles", true);
                    StringArrayHelper.write(_out, strArr);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local branch forwards the same String array instance.
                ServantObject so = _servant_preinvoke("IremoveRoles", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IremoveRoles(strArr);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends one string and reads back a role reference. Unlike IgetRoles, it declares
     * ICxServerError, so that typed exception can reach the caller.
     */
    public IReposRelationshipRole IgetRole(String str) throws ICxServerError {
        IReposRelationshipRole iReposRelationshipRole = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetRole", true);
                    _out.write_string(str);
                    _in = _invoke(_out);
                    // The reference is read only after a normal reply; when the server raises a
                    // user exception, control goes to the catch block instead.
                    iReposRelationshipRole = IReposRelationshipRoleHelper.read(_in);
                    return iReposRelationshipRole;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Local dispatch returns the servant's own role object directly.
                ServantObject so = _servant_preinvoke("IgetRole", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    iReposRelationshipRole = ops.IgetRole(str);
                    return iReposRelationshipRole;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Declares no user exception, so any server-side user exception appears here as UNKNOWN with
     * its id in the message.
     */
    public IReposRelationshipRole[] IgetRoles() {
        IReposRelationshipRole[] iReposRelationshipRoleArr = null;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetRoles", true));
                    // The array helper reads the sequence length and then that many role
                    // references, so an empty sequence yields an empty array.
                    iReposRelationshipRoleArr = IReposRelationshipRoleArrayHelper.read(_in);
                    return iReposRelationshipRoleArr;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The local branch returns the servant's array as is.
                ServantObject so = _servant_preinvoke("IgetRoles", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    iReposRelationshipRoleArr = ops.IgetRoles();
                    return iReposRelationshipRoleArr;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one boolean, withDDL, and waits for the empty reply; ICxServerError is the only
     * decoded exception.
     */
    public void Isave(boolean withDDL) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("Isave", true);
                    _out.write_boolean(withDDL);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Same local dispatch; the flag is passed straight through to the servant.
                ServantObject so = _servant_preinvoke("Isave", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.Isave(withDDL);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Unlike most methods here, this one declares ICwServerException, not ICxServerError, so the
     * catch block below checks a different helper's id.
     */
    public void IsaveInsert(boolean markAsNew, boolean withDDL, boolean acceptMissingPart) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsaveInsert", true);
                    // The three flags are written in parameter order: markAsNew, withDDL,
                    // acceptMissingPart. The server reads them by position, so reordering these
                    // writes would silently swap the flags.
                    _out.write_boolean(markAsNew);
                    _out.write_boolean(withDDL);
                    _out.write_boolean(acceptMissingPart);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    // Only this helper's id is decoded. An ICxServerError id from the server would
                    // not match it and would surface as UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the three flags go to the servant in the same order as the parameters.
                ServantObject so = _servant_preinvoke("IsaveInsert", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsaveInsert(markAsNew, withDDL, acceptMissingPart);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends two flags, withDDL and then acceptMissingPart, and reads back an int. Server errors
     * are decoded as ICxServerError, not the ICwServerException used by IsaveInsert.
     */
    public int IsaveIgnore(boolean withDDL, boolean acceptMissingPart) throws ICxServerError {
        int i = 0;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsaveIgnore", true);
                    _out.write_boolean(withDDL);
                    _out.write_boolean(acceptMissingPart);
                    _in = _invoke(_out);
                    // read_long reads a 32-bit IDL long, which maps exactly to a Java int, so no
                    // value can overflow here.
                    i = _in.read_long();
                    return i;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the int returned by the servant is passed through unchanged.
                ServantObject so = _servant_preinvoke("IsaveIgnore", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    i = ops.IsaveIgnore(withDDL, acceptMissingPart);
                    return i;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Takes no arguments and returns a boolean. It declares no user exception, so every
     * application exception becomes UNKNOWN.
     */
    public boolean IhasCompatibleRuntimeSchema() {
        boolean z = false;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IhasCompatibleRuntimeSchema", true));
                    // The answer comes from the server on each call; nothing is stored in the
                    // stub.
                    z = _in.read_boolean();
                    return z;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Same local dispatch as the other getters, with postinvoke run in finally after
                // the servant answers.
                ServantObject so = _servant_preinvoke("IhasCompatibleRuntimeSchema", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    z = ops.IhasCompatibleRuntimeSchema();
                    return z;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Takes no arguments and returns nothing, and reports server failures as ICwServerException.
     * The request carries only the operation name.
     */
    public void Istart() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("Istart", true));
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    // Matches the ICwServerException id, the same exception family as IsaveInsert
                    // and Istop.
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Local branch: the servant's Istart is called directly, and any
                // ICwServerException it throws propagates as is.
                ServantObject so = _servant_preinvoke("Istart", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.Istart();
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Mirrors Istart under a different operation name, with the same argument-free request and the
     * same ICwServerException decoding.
     */
    public void Istop() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("Istop", true));
                    return;
                } catch (ApplicationException e) {
                    String _id = e.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Local dispatch of Istop, with postinvoke in finally as in every other method.
                ServantObject so = _servant_preinvoke("Istop", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.Istop();
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Sends the int as a 32-bit IDL long. It declares no user exception, so any server-side user
     * exception appears as UNKNOWN.
     */
    public void IsetState(int i) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IsetState", true);
                    // write_long writes exactly 32 bits, so every Java int value, negative ones
                    // included, passes through unchanged.
                    _out.write_long(i);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // Locally the int goes to the servant directly, with no marshalling.
                ServantObject so = _servant_preinvoke("IsetState", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    ops.IsetState(i);
                } finally {
                    _servant_postinvoke(so);
                }
                return;
            }
        }
    }

    /**
     * Reads back the int stored through IsetState. The starting value 0 is never returned, because
     * each exit either returns a read or servant value or throws.
     */
    public int IgetState() {
        int i = 0;
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetState", true));
                    // Reads the 32-bit IDL long into an int before the finally block releases the
                    // reply.
                    i = _in.read_long();
                    return i;
                } catch (ApplicationException e) {
                    throw new UNKNOWN("Unexpected User Exception: " + e.getId());
                } catch (RemarshalException e2) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                // The last of the local dispatch paths; the servant's value is returned directly,
                // with postinvoke still run in finally.
                ServantObject so = _servant_preinvoke("IgetState", _opsClass);
                if (so == null) {
                    continue;
                }
                IReposRelationshipDefinitionOperations ops = (IReposRelationshipDefinitionOperations) so.servant;
                try {
                    i = ops.IgetState();
                    return i;
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
