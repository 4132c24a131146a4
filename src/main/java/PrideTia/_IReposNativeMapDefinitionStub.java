/*
 * Forwards each operation of the IReposNativeMapDefinition CORBA interface either to a remote
 * object, by marshalling the arguments into a request and unmarshalling the reply, or to a servant
 * in the same process, by calling it directly through the operations interface. Every method runs
 * the same retry loop: _is_local() picks the path, and a RemarshalException on the remote path or
 * a null ServantObject on the local path sends control back to the loop's top. User exceptions
 * arrive as ApplicationException and are decoded by repository id into the checked exception the
 * operation declares, ICxServerError or ICwServerException, while any other id becomes
 * org.omg.CORBA.UNKNOWN. The static _opsClass, resolved once when the class initializes, is the
 * type that _servant_preinvoke is asked for and that the local path casts the servant to.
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
 * Inherits the ORB plumbing from ObjectImpl (_request, _invoke, _releaseReply, _is_local and the
 * _servant_* pair) and adds only per-operation marshalling, so each public method's operation name
 * string must match the name the server side dispatches on.
 */
public class _IReposNativeMapDefinitionStub extends ObjectImpl implements IReposNativeMapDefinition {
    /**
     * Static initializers run in textual order and opsClassCache has no initializer, so at this
     * point the cache is still null and the operations interface is loaded through classForName
     * and stored in the cache; if that class is missing, class initialization fails with
     * NoClassDefFoundError.
     */
    public static final Class _opsClass = _IReposNativeMapDefinitionStub.opsClassCache == null ? (_IReposNativeMapDefinitionStub.opsClassCache = classForName("PrideTia.IReposNativeMapDefinitionOperations")) : _IReposNativeMapDefinitionStub.opsClassCache;
    /**
     * The single repository id this stub reports through _ids(), which ObjectImpl uses when the
     * ORB asks whether the reference supports a type.
     */
    private static String[] __ids = new String[]{"IDL:PrideTia/IReposNativeMapDefinition:1.0"};
    /**
     * Package-private holder written by the _opsClass initializer; it holds the same Class object
     * as _opsClass once the class has initialized.
     */
    static Class opsClassCache;

    /**
     * Hands back the static array itself, so every instance shares it and a caller that changed an
     * element would change the reported id for all stubs.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends one NativeMapInstanceAttributes struct and expects an empty reply; only ICxServerError
     * is recognised as a user exception.
     */
    public void IsetInstanceAttributes(NativeMapInstanceAttributes nativeMapInstanceAttributes) throws ICxServerError {
        // The loop only repeats through the empty RemarshalException handler or the local path's
        // continue; every other outcome returns or throws, so a successful call passes through it
        // exactly once.
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // The true flag asks for a two-way request, so _invoke waits for the reply and
                    // can report user exceptions back to this method.
                    OutputStream output = _request("IsetInstanceAttributes", true);
                    // The helper writes the struct's fields into the request body in the order the
                    // IDL declares them, which the server reads back in the same order.
                    NativeMapInstanceAttributesHelper.write(output, nativeMapInstanceAttributes);
                    // The reply carries no data; it is kept in inputStream solely so the finally
                    // block can release it.
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    // The id alone decides which helper decodes the exception body, which is read
                    // from e.getInputStream() below.
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    // Any repository id other than the declared exception's ends here, so a server
                    // raising an undeclared exception surfaces as a system exception whose message
                    // is the fixed prefix followed by that id.
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    // Runs on success, on ApplicationException and on remarshal; when _invoke
                    // threw before returning, inputStream is still null and that null is what gets
                    // released.
                    _releaseReply(inputStream);
                }
            } else {
                // Asks the ORB for the collocated servant, typed by _opsClass; a null result means
                // the servant is not usable in-process right now and the call must be retried.
                ServantObject servantObject = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
                if (servantObject != null) {
                    // The cast relies on the servant implementing
                    // IReposNativeMapDefinitionOperations, the same type passed as _opsClass
                    // above.
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The struct goes to the servant by reference with no marshalling, so
                        // changes the servant makes to it are visible to the caller.
                        servant.IsetInstanceAttributes(nativeMapInstanceAttributes);
                        return;
                    } finally {
                        // Pairs with _servant_preinvoke on every exit, including when the servant
                        // throws.
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    // Restarts the loop, which checks _is_local() again, so a reference that
                    // stopped being local on the next pass goes out over the wire instead.
                    continue;
                }
            }
        }
    }

    /**
     * Takes no arguments and decodes a NativeMapInstanceAttributes struct from the reply;
     * ICxServerError is the one user exception that is mapped.
     */
    public NativeMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        // Creating the request and sending it in one expression works because
                        // there are no arguments to write between the two steps.
                        inputStream = _invoke(_request("IgetInstanceAttributes", true));
                        // The struct is fully read while the reply is still held; the inner
                        // finally releases the reply only after this read returns or fails.
                        return NativeMapInstanceAttributesHelper.read(inputStream);
                    } finally {
                        // This inner finally runs before the outer ApplicationException handler,
                        // so the reply is released first and the exception body is then read from
                        // the ApplicationException's own stream.
                        _releaseReply(inputStream);
                    }
                } catch (ApplicationException e) {
                    // Repository id of the user exception that the server raised.
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
                if (servantObject != null) {
                    try {
                        try {
                            // On the local path the servant's result is returned directly with no
                            // copy through a CDR stream.
                            return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetInstanceAttributes();
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                    } catch (Throwable t) {
                        // Passes whatever the servant threw, including a checked ICxServerError,
                        // through unchanged; rethrow's RuntimeException return type lets the
                        // compiler treat this branch as ending the method.
                        throw rethrow(t);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends the name as a CORBA narrow string, so its characters are encoded with the connection's
     * negotiated char code set rather than as wide characters.
     */
    public void IsetName(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetName", true);
                    // The string is the request's only argument; the server reads exactly one
                    // string from the body.
                    output.write_string(str);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    // Only ICxServerError is checked above, so an ICwServerException raised by the
                    // server for this operation would end up as UNKNOWN here.
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetName", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The local call sees the same String object the caller passed.
                        servant.IsetName(str);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * No user exceptions are declared for this operation, so the remote path turns every
     * ApplicationException into UNKNOWN and never reads its body.
     */
    public String IgetName() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetName", true));
                        // A single narrow string is the whole reply body.
                        return inputStream.read_string();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        // With nothing declared to match, the id is only used to build the UNKNOWN
                        // message.
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        // Here the release sits inside the try that catches ApplicationException,
                        // so it runs before a RemarshalException reaches the outer handler and the
                        // loop repeats.
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetName", _opsClass);
                if (servantObject != null) {
                    try {
                        // Unlike the setter methods, getters on the local path catch Throwable
                        // around the servant call and pass it on through rethrow.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetName();
                    } catch (Throwable t) {
                        // Because rethrow does not wrap, an unchecked exception from the servant
                        // reaches the caller with its original type and stack trace.
                        throw rethrow(t);
                    } finally {
                        // Runs after the catch block has started the rethrow, so postinvoke still
                        // happens when the servant fails.
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads one narrow string with no arguments sent and no user exceptions mapped; the structure
     * matches IgetName with only the operation name changed.
     */
    public String IgetVersion() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        // The operation name string selects the server-side method, so a typo here
                        // would reach the server as a different operation.
                        inputStream = _invoke(_request("IgetVersion", true));
                        return inputStream.read_string();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                // The operation name given to _servant_preinvoke matches the remote one, keeping
                // both paths dispatched to the same operation.
                ServantObject servantObject = _servant_preinvoke("IgetVersion", _opsClass);
                if (servantObject != null) {
                    try {
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetVersion();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Same shape as IgetVersion but under the operation name IgetStructureVersion; its setter,
     * IsetStructureVersion, reports failures with a different exception type from the other
     * setters.
     */
    public String IgetStructureVersion() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetStructureVersion", true));
                        // The reply is decoded as a narrow string, matching the narrow string
                        // IsetStructureVersion writes.
                        return inputStream.read_string();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetStructureVersion", _opsClass);
                if (servantObject != null) {
                    try {
                        // Returned without copying, so the caller receives the servant's own
                        // String instance.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetStructureVersion();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * The one setter taking a string that maps ICwServerException instead of ICxServerError, so
     * callers must catch that type here.
     */
    public void IsetStructureVersion(String str) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetStructureVersion", true);
                    // Narrow string, the same encoding IgetStructureVersion reads back.
                    output.write_string(str);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    // Compared against ICwServerExceptionHelper's id; an ICxServerError id from
                    // the server falls through to UNKNOWN.
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetStructureVersion", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // On the local path a ICwServerException thrown by the servant propagates
                        // directly, since the method declares it and no catch sits between.
                        servant.IsetStructureVersion(str);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a Java int as a CORBA long, which is 32 bits, so the full int range including negative
     * values round-trips; for example IsetStatus(-1) puts four bytes into the body and the server
     * reads -1.
     */
    public void IsetStatus(int i) {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetStatus", true);
                    // write_long is the 32-bit CORBA type; write_longlong would be the 64-bit one,
                    // which the server would not expect here.
                    output.write_long(i);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    // No user exceptions are declared, so every ApplicationException becomes
                    // UNKNOWN.
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetStatus", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Primitive int, passed by value to the servant.
                        servant.IsetStatus(i);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads back the 32-bit CORBA long written by IsetStatus as a Java int.
     */
    public int IgetStatus() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetStatus", true));
                        // Four bytes are consumed from the reply; the value is returned exactly as
                        // sent, with no range check.
                        return inputStream.read_long();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetStatus", _opsClass);
                if (servantObject != null) {
                    try {
                        // The int result comes straight from the servant with no marshalling.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetStatus();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads a single 32-bit CORBA long; no argument is sent and there is no matching setter in
     * this stub.
     */
    public int IgetSyncValue() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetSyncValue", true));
                        // Like IgetStatus, the int value is passed on as read, including zero and
                        // negative values.
                        return inputStream.read_long();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetSyncValue", _opsClass);
                if (servantObject != null) {
                    try {
                        // The collocated servant's int is returned as is.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetSyncValue();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a name string and gets back an object reference to a new property; the reply carries a
     * reference, not the property's data.
     */
    public IReposProperty IcreateEmptyProperty(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IcreateEmptyProperty", true);
                    output.write_string(str);
                    inputStream = _invoke(output);
                    // The helper reads an IOR from the reply and narrows it to IReposProperty, so
                    // later calls on the result go through that object's own stub.
                    return IReposPropertyHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    // Released after the reference has been decoded, since the finally follows the
                    // return expression's evaluation.
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The local path returns whatever IReposProperty object the servant hands
                        // back, with no reference marshalling.
                        return servant.IcreateEmptyProperty(str);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Passes an object reference to a property, typically one obtained from IcreateEmptyProperty,
     * for the server to add.
     */
    public void IaddProperty(IReposProperty iReposProperty) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IaddProperty", true);
                    // Writes the object reference, not the property's state, so the server reaches
                    // the property through that reference.
                    IReposPropertyHelper.write(output, iReposProperty);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IaddProperty", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The caller's IReposProperty object is handed to the servant as is.
                        servant.IaddProperty(iReposProperty);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Identifies the property to delete by a narrow string name and expects an empty reply.
     */
    public void IdeleteProperty(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IdeleteProperty", true);
                    // The name is the only argument; the server must accept the same spelling
                    // IcreateEmptyProperty was given.
                    output.write_string(str);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IdeleteProperty", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The local servant receives the caller's String without a copy.
                        servant.IdeleteProperty(str);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Looks up a property by name and returns an object reference; failure on the server side is
     * reported through ICxServerError.
     */
    public IReposProperty IgetProperty(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IgetProperty", true);
                    output.write_string(str);
                    inputStream = _invoke(output);
                    // Decodes and narrows the returned reference in the same way
                    // IcreateEmptyProperty does.
                    return IReposPropertyHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetProperty", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The servant's returned reference object is passed straight to the
                        // caller.
                        return servant.IgetProperty(str);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Returns a reference to an enumeration object rather than a list, so the properties are
     * fetched through that object's own calls afterwards.
     */
    public IReposPropEnum IgetAllProperties() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetAllProperties", true));
                        // Reads one object reference from the reply and narrows it to
                        // IReposPropEnum.
                        return IReposPropEnumHelper.read(inputStream);
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        // No user exceptions are declared for this operation, so any id becomes
                        // UNKNOWN.
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetAllProperties", _opsClass);
                if (servantObject != null) {
                    try {
                        // Locally the servant's enumeration object is returned directly.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetAllProperties();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a VersionRelatedInformation struct by value, field by field through its helper.
     */
    public void IsetVersionInfo(VersionRelatedInformation versionRelatedInformation) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetVersionInfo", true);
                    // The struct's fields are copied into the request, so later changes to the
                    // caller's object do not reach the server.
                    VersionRelatedInformationHelper.write(output, versionRelatedInformation);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetVersionInfo", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally no copy is made; the servant receives the caller's struct
                        // object.
                        servant.IsetVersionInfo(versionRelatedInformation);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Decodes a VersionRelatedInformation struct; unlike its setter, this getter declares no user
     * exception.
     */
    public VersionRelatedInformation IgetVersionInfo() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetVersionInfo", true));
                        // The helper builds a new struct from the reply bytes, so the caller owns
                        // an independent copy on the remote path.
                        return VersionRelatedInformationHelper.read(inputStream);
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetVersionInfo", _opsClass);
                if (servantObject != null) {
                    try {
                        // On the local path the servant's own struct instance is returned, so
                        // caller changes may affect servant state.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetVersionInfo();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a NativeMapDLMInfo struct by value; pairs with IgetDLMInfo, which reads the same
     * struct type.
     */
    public void IsetDLMInfo(NativeMapDLMInfo nativeMapDLMInfo) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetDLMInfo", true);
                    // Fields are marshalled in IDL order by the helper, and the server decodes the
                    // same order.
                    NativeMapDLMInfoHelper.write(output, nativeMapDLMInfo);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetDLMInfo", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The caller's struct goes to the servant by reference on the local path.
                        servant.IsetDLMInfo(nativeMapDLMInfo);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads a NativeMapDLMInfo struct and maps no user exceptions.
     */
    public NativeMapDLMInfo IgetDLMInfo() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetDLMInfo", true));
                        // A fresh struct is built from the reply stream on the remote path.
                        return NativeMapDLMInfoHelper.read(inputStream);
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetDLMInfo", _opsClass);
                if (servantObject != null) {
                    try {
                        // The servant's struct is handed back directly when collocated.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetDLMInfo();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Creates a server-side DLM info object named by the string argument and returns a reference
     * to it.
     */
    public IReposNativeMapDLMInfo IcreateEmptyDLMInfo(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IcreateEmptyDLMInfo", true);
                    output.write_string(str);
                    inputStream = _invoke(output);
                    // Reads an object reference and narrows it to IReposNativeMapDLMInfo through
                    // its helper.
                    return IReposNativeMapDLMInfoHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IcreateEmptyDLMInfo", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the servant's returned object is passed to the caller unchanged.
                        return servant.IcreateEmptyDLMInfo(str);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends an object reference to a DLM info object, for example one returned by
     * IcreateEmptyDLMInfo.
     */
    public void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo iReposNativeMapDLMInfo) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IaddNativeMapDLMInfo", true);
                    // Writes the reference only; the server works with the object through it.
                    IReposNativeMapDLMInfoHelper.write(output, iReposNativeMapDLMInfo);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IaddNativeMapDLMInfo", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The caller's IReposNativeMapDLMInfo object goes to the servant directly.
                        servant.IaddNativeMapDLMInfo(iReposNativeMapDLMInfo);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Returns a reference to the DLM info object with no argument sent; unlike IgetDLMInfo it
     * declares and maps ICxServerError.
     */
    public IReposNativeMapDLMInfo IgetDLMInterface() throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetDLMInterface", true));
                        // The same reference type IcreateEmptyDLMInfo returns, decoded and
                        // narrowed by the helper.
                        return IReposNativeMapDLMInfoHelper.read(inputStream);
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        if (id.equals(ICxServerErrorHelper.id())) {
                            // Read from the ApplicationException's stream after the inner finally
                            // has already released the reply.
                            throw ICxServerErrorHelper.read(e.getInputStream());
                        }
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetDLMInterface", _opsClass);
                if (servantObject != null) {
                    try {
                        // On the local path the servant's exception, including ICxServerError,
                        // passes through rethrow unchanged.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetDLMInterface();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a request with no arguments and expects an empty reply; the server decides what DLM
     * info is removed.
     */
    public void IdeleteDLMInfo() throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // No body is written, so request creation and invocation are combined in one
                    // expression.
                    inputStream = _invoke(_request("IdeleteDLMInfo", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IdeleteDLMInfo", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the servant call's return and exceptions pass straight back,
                        // with postinvoke in the finally.
                        servant.IdeleteDLMInfo();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Creates a model DLM method named by the string and returns a reference to it.
     */
    public IModelDLMMethod IcreateEmptyModelDLMMethod(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IcreateEmptyModelDLMMethod", true);
                    output.write_string(str);
                    inputStream = _invoke(output);
                    // Decodes and narrows the reply's object reference to IModelDLMMethod.
                    return IModelDLMMethodHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IcreateEmptyModelDLMMethod", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The servant's IModelDLMMethod object is returned as is when collocated.
                        return servant.IcreateEmptyModelDLMMethod(str);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Looks up an existing model DLM method by name; same marshalling as
     * IcreateEmptyModelDLMMethod under a different operation name.
     */
    public IModelDLMMethod IgetModelDLMMethod(String str) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IgetModelDLMMethod", true);
                    output.write_string(str);
                    inputStream = _invoke(output);
                    // One object reference is the whole reply body.
                    return IModelDLMMethodHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetModelDLMMethod", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the lookup result comes straight from the servant.
                        return servant.IgetModelDLMMethod(str);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Takes no arguments and returns a reference to a string enumeration; failures are reported as
     * ICwServerException rather than ICxServerError.
     */
    public IStringEnumeration Icompile() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    inputStream = _invoke(_request("Icompile", true));
                    // Decoded as an object reference, so the strings are read later through the
                    // enumeration's own calls.
                    return IStringEnumerationHelper.read(inputStream);
                } catch (ApplicationException e) {
                    String id = e.getId();
                    // Only ICwServerException is recognised here.
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("Icompile", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The servant's enumeration object is returned directly on the local path.
                        return servant.Icompile();
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a NativeMapId struct by value to load a map; IunloadMap sends the same struct type.
     */
    public void IloadMap(NativeMapId nativeMapId) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IloadMap", true);
                    // The helper copies the id's fields into the request.
                    NativeMapIdHelper.write(output, nativeMapId);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IloadMap", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The caller's NativeMapId object is passed to the servant without a copy.
                        servant.IloadMap(nativeMapId);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Mirrors IloadMap, with only the operation name changed.
     */
    public void IunloadMap(NativeMapId nativeMapId) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IunloadMap", true);
                    // The identical encoding to IloadMap lets the same NativeMapId value be used
                    // for both calls.
                    NativeMapIdHelper.write(output, nativeMapId);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IunloadMap", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the servant receives the caller's NativeMapId object.
                        servant.IunloadMap(nativeMapId);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads a sequence of narrow strings and returns it as a Java array; an empty sequence gives
     * an array of length zero.
     */
    public String[] IgetBoundConns() throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetBoundConns", true));
                        // The helper reads a length and then that many strings, building a new
                        // array on the remote path.
                        return StringArrayHelper.read(inputStream);
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        if (id.equals(ICxServerErrorHelper.id())) {
                            // ICxServerError is the only user exception mapped for this getter.
                            throw ICxServerErrorHelper.read(e.getInputStream());
                        }
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetBoundConns", _opsClass);
                if (servantObject != null) {
                    try {
                        // Locally the servant's own array is returned, so the caller shares it.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetBoundConns();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a Java String array as a CORBA sequence of strings; for example {"a","b"} goes out as
     * a length of 2 followed by the two strings.
     */
    public void IbindConns(String[] connections) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IbindConns", true);
                    // The helper writes the array's length first and then each element as a narrow
                    // string.
                    StringArrayHelper.write(output, connections);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IbindConns", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // On the local path the servant receives the caller's array, not a copy.
                        servant.IbindConns(connections);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a single CORBA boolean, one octet in the request body, and expects an empty reply.
     */
    public void IsaveInsert(boolean insert) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsaveInsert", true);
                    // The boolean is the only argument.
                    output.write_boolean(insert);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    // This operation maps ICwServerException; any other id becomes UNKNOWN.
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsaveInsert", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The boolean is passed by value to the servant.
                        servant.IsaveInsert(insert);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends an argument-less request and reports server failures through ICwServerException.
     */
    public void Isave() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // No body is written before the request goes out.
                    inputStream = _invoke(_request("Isave", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("Isave", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the servant's checked ICwServerException propagates directly,
                        // since the method declares it.
                        servant.Isave();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Same shape as Isave under its own operation name.
     */
    public void IsaveProperties() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // Empty request, empty reply.
                    inputStream = _invoke(_request("IsaveProperties", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsaveProperties", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The servant call runs between preinvoke and the postinvoke in the
                        // finally below.
                        servant.IsaveProperties();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends the document as a CORBA wide string followed by a boolean; no user exceptions are
     * declared, so every server-side user exception becomes UNKNOWN.
     */
    public void IsetXMLDoc(String xmlDoc, boolean isCompressed) {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    OutputStream output = _request("IsetXMLDoc", true);
                    // write_wstring uses the wide-character encoding, unlike the narrow strings
                    // the other operations send, so the server must read a wstring here.
                    output.write_wstring(xmlDoc);
                    // Argument order matters: the server reads the wide string first and then the
                    // boolean.
                    output.write_boolean(isCompressed);
                    inputStream = _invoke(output);
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsetXMLDoc", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Both arguments are passed to the servant unchanged.
                        servant.IsetXMLDoc(xmlDoc, isCompressed);
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Sends a boolean and reads back a wide string, the reverse of IsetXMLDoc's encoding;
     * ICwServerException is the mapped user exception.
     */
    public String IgetXMLDoc(boolean isCompressed) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        OutputStream output = _request("IgetXMLDoc", true);
                        // The boolean is the only argument in the request body.
                        output.write_boolean(isCompressed);
                        inputStream = _invoke(output);
                        // Decoded as a wide string to match what the server writes for this
                        // operation.
                        return inputStream.read_wstring();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        if (id.equals(ICwServerExceptionHelper.id())) {
                            // Read after the inner finally has released the reply, from the
                            // exception's own stream.
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        }
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetXMLDoc", _opsClass);
                if (servantObject != null) {
                    try {
                        // Locally the flag is passed to the servant and its String returned
                        // without any encoding.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetXMLDoc(isCompressed);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Argument-less operation with an empty reply, mapping ICwServerException.
     */
    public void Ipopulate() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // No arguments, so request creation and invocation share one expression.
                    inputStream = _invoke(_request("Ipopulate", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("Ipopulate", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // The servant's exceptions propagate directly on the local path.
                        servant.Ipopulate();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Same marshalling as Isave under its own operation name; callers can catch ICwServerException
     * from it.
     */
    public void IsaveAndCompile() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // Empty request and empty reply.
                    inputStream = _invoke(_request("IsaveAndCompile", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IsaveAndCompile", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Runs between preinvoke and the postinvoke in the finally below.
                        servant.IsaveAndCompile();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Reads a narrow string with no arguments and no declared user exceptions.
     */
    public String IgetMessageFile() {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    try {
                        inputStream = _invoke(_request("IgetMessageFile", true));
                        // One narrow string is the whole reply body.
                        return inputStream.read_string();
                    } catch (ApplicationException e) {
                        String id = e.getId();
                        throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                    } finally {
                        _releaseReply(inputStream);
                    }
                } catch (RemarshalException e) {
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IgetMessageFile", _opsClass);
                if (servantObject != null) {
                    try {
                        // Locally the servant's String is returned as is, and its exceptions pass
                        // through rethrow.
                        return ((IReposNativeMapDefinitionOperations) servantObject.servant).IgetMessageFile();
                    } catch (Throwable t) {
                        throw rethrow(t);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Argument-less operation mapping ICwServerException, with an empty reply.
     */
    public void IdeleteDLMFile() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream inputStream = null;
                try {
                    // The request carries no body.
                    inputStream = _invoke(_request("IdeleteDLMFile", true));
                    return;
                } catch (ApplicationException e) {
                    String id = e.getId();
                    if (id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(e.getInputStream());
                    }
                    throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                } catch (RemarshalException e) {
                } finally {
                    _releaseReply(inputStream);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("IdeleteDLMFile", _opsClass);
                if (servantObject != null) {
                    IReposNativeMapDefinitionOperations servant = (IReposNativeMapDefinitionOperations) servantObject.servant;
                    try {
                        // Locally the servant runs the operation directly between preinvoke and
                        // postinvoke.
                        servant.IdeleteDLMFile();
                        return;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Used only by the _opsClass initializer; turning ClassNotFoundException into an Error lets it
     * run inside a static field initializer, which cannot throw checked exceptions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Keeps only the message of the original exception, not the exception itself as a
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so no type check happens at run time and the
        // original throwable is thrown as is; the method never returns normally, so its
        // RuntimeException result is never produced.
        throw (T) thrown;
    }
}
