/*
 * Client-side CORBA proxy that forwards each array operation either to a remote object over the
 * ORB or directly to a servant in the same process. Every operation runs a retry loop: for a
 * remote target it marshals its arguments into a request, invokes it, reads any result, and maps
 * known user-exception repository ids to the typed exceptions the interface declares. For a
 * colocated target it asks the ORB for the servant, casts it to the operations interface and calls
 * it directly, bracketed by preinvoke and postinvoke. The static id list and the cached operations
 * class are shared by all instances.
 */
package SydeFen;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for the array of business objects interface.
 */
public class _IBusinessObjectArrayStub extends org.omg.CORBA.portable.ObjectImpl implements SydeFen.IBusinessObjectArray {

    /**
     * Repository id the ORB reports through _ids for this interface; it identifies the type when
     * references are narrowed or checked.
     */
    private static String[] __ids = {
            "IDL:SydeFen/IBusinessObjectArray:1.0"
    };

    /**
     * Runs once at class initialization. opsClassCache is still null then, so loadClass runs and
     * stores the class in the cache. The result is the class the ORB checks a colocated servant
     * against in _servant_preinvoke.
     */
    public static final Class _opsClass = ((_IBusinessObjectArrayStub.opsClassCache == null)
            ? (_IBusinessObjectArrayStub.opsClassCache = _IBusinessObjectArrayStub.loadClass("SydeFen.IBusinessObjectArrayOperations"))
            : _IBusinessObjectArrayStub.opsClassCache);
    /**
     * Has no initializer, so the value assigned while _opsClass is initialized is not overwritten
     * afterwards.
     */
    static Class opsClassCache;

    @Override
    public String[] _ids() {
        // Hands back the static array itself, so every stub of this type reports the same ids.
        return __ids;
    }

    @Override
    public void IdeleteBusinessObjectAtIndex(int index)
            throws IInvalidIndexException {
        // The loop only repeats when the ORB throws RemarshalException, which the empty handler
        // swallows so the request is rebuilt and resent, or when no local servant is available;
        // every other path returns or throws.
        while (true) {
            // True when the target object lives in the same ORB and process, so the call can skip
            // marshaling.
            if (!this._is_local()) {
                final String opName = "IdeleteBusinessObjectAtIndex";
                InputStream _input = null;
                try {
                    // Passing true marks the request as expecting a reply, so _invoke waits for
                    // the server's answer.
                    final OutputStream _output = this._request(opName, true);
                    // A Java int is sent as a 32-bit IDL long; the server reads the arguments in
                    // this order.
                    _output.write_long(index);
                    // Throws ApplicationException for user exceptions raised by the servant and
                    // RemarshalException when the request must be sent again.
                    _input = this._invoke(_output);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    // The stream fetched here is not used; the matching branch below reads the
                    // exception body from getInputStream again.
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    // Compares repository ids to decide which typed exception to rebuild from the
                    // reply body.
                    if (_exception_id.equals(IInvalidIndexExceptionHelper
                            .id())) {
                        throw IInvalidIndexExceptionHelper
                                .read(_exception.getInputStream());
                    }
                    // Any id not declared for this operation surfaces as the unchecked CORBA
                    // UNKNOWN system exception carrying that id.
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    // Runs on every exit from the remote branch, including after a retry, to give
                    // the reply stream back to the ORB; _input is still null if _invoke threw.
                    this._releaseReply(_input);
                }
            } else {
                // A null result means the servant cannot be used locally right now, so the loop
                // checks _is_local again and may take the remote path.
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IdeleteBusinessObjectAtIndex",
                                _opsClass);
                if (_so == null) {
                    continue;
                }
                // The servant returned for this interface implements the operations interface, so
                // the call goes straight to the implementation with no marshaling.
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    _self.IdeleteBusinessObjectAtIndex(index);
                } finally {
                    // Each successful preinvoke is paired with a postinvoke, even when the servant
                    // throws; such exceptions reach the caller unchanged.
                    this._servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Sets the business object at a given collection index.
     * 
     * @param index
     *            - The index at which the business object must be stored
     * @param businessObject
     *            - The business object to store
     */
    @Override
    public void IsetBusinessObjectAtIndex(int index,
            SydeFen.IBusinessObject businessObject)
            throws IInvalidIndexException, IInvalidBusinessObjectTypeException {
        while (true) {
            if (!this._is_local()) {
                final String opName = "IsetBusinessObjectAtIndex";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    // Arguments are written in declaration order, index first and then the
                    // business object, and the server must read them the same way.
                    _output.write_long(index);
                    SydeFen.IBusinessObjectHelper.write(_output,
                            businessObject);
                    _input = this._invoke(_output);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    if (_exception_id.equals(IInvalidIndexExceptionHelper
                            .id())) {
                        throw IInvalidIndexExceptionHelper
                                .read(_exception.getInputStream());
                    }
                    // Two user exceptions are declared, so the id is checked against each in turn
                    // before falling back to UNKNOWN.
                    if (_exception_id
                            .equals(IInvalidBusinessObjectTypeExceptionHelper
                                    .id())) {
                        throw IInvalidBusinessObjectTypeExceptionHelper
                                .read(_exception.getInputStream());
                    }
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    // Releases the reply whether the call returned, threw a mapped exception or is
                    // being retried.
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IsetBusinessObjectAtIndex",
                                _opsClass);
                // No servant is available, so the loop restarts.
                if (_so == null) {
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    _self.IsetBusinessObjectAtIndex(index, businessObject);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Returns the number of business objects currently stored in the array.
     * 
     * @return the number of business objects in the array
     */

    @Override
    public int IgetSize() {
        // Same retry scheme as the other operations; this one sends no arguments and reads an int
        // back.
        while (true) {
            if (!this._is_local()) {
                final String opName = "IgetSize";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    _input = this._invoke(_output);
                    // The result is read inside the try, so the value is taken from the reply
                    // before the finally block releases it.
                    final int _result = _input.read_long();
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    // No user exceptions are declared for this operation, so any
                    // ApplicationException becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IgetSize", _opsClass);
                if (_so == null) {
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    // The servant's return value is computed before the finally block runs
                    // postinvoke.
                    return _self.IgetSize();
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Returns a copy of the business object array.
     * 
     * @return A copy of the business object array
     */
    @Override
    public SydeFen.IBusinessObjectArray Iduplicate()
            throws ICxAccessError {
        while (true) {
            if (!this._is_local()) {
                final String opName = "Iduplicate";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    _input = this._invoke(_output);
                    // The reply carries an object reference, which the helper reads back as the
                    // array interface.
                    final SydeFen.IBusinessObjectArray _result = SydeFen.IBusinessObjectArrayHelper
                            .read(_input);
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    // ICxAccessError is the only user exception this operation maps to a typed
                    // exception.
                    if (_exception_id.equals(ICxAccessErrorHelper.id())) {
                        throw ICxAccessErrorHelper.read(_exception
                                .getInputStream());
                    }
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("Iduplicate", _opsClass);
                if (_so == null) {
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    // In the colocated case the servant's result is returned directly without
                    // being marshaled.
                    return _self.Iduplicate();
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Stores a business object in the array.
     */
    @Override
    public void IsetBusinessObject(
            SydeFen.IBusinessObject businessObject)
            throws IInvalidBusinessObjectTypeException {
        while (true) {
            if (!this._is_local()) {
                final String opName = "IsetBusinessObject";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    // Only the business object is marshaled; unlike the indexed setter, no index
                    // is sent.
                    SydeFen.IBusinessObjectHelper.write(_output,
                            businessObject);
                    _input = this._invoke(_output);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    // Only the invalid-type exception is declared here, so an invalid-index id
                    // would end up as UNKNOWN.
                    if (_exception_id
                            .equals(IInvalidBusinessObjectTypeExceptionHelper
                                    .id())) {
                        throw IInvalidBusinessObjectTypeExceptionHelper
                                .read(_exception.getInputStream());
                    }
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IsetBusinessObject", _opsClass);
                if (_so == null) {
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    _self.IsetBusinessObject(businessObject);
                } finally {
                    this._servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Returns the business object at a specified location in the array.
     *
     * @param index
     *            - The location from which to retrieve the object
     * @return The business object at a specified location
     */
    @Override
    public SydeFen.IBusinessObject IgetBusinessObjectAtIndex(
            int index) throws IInvalidIndexException {
        while (true) {
            if (!this._is_local()) {
                final String opName = "IgetBusinessObjectAtIndex";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    // The index is the only argument, and the business object comes back in the
                    // reply.
                    _output.write_long(index);
                    _input = this._invoke(_output);
                    // Read before the finally block releases the reply stream.
                    final SydeFen.IBusinessObject _result = SydeFen.IBusinessObjectHelper
                            .read(_input);
                    return _result;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    if (_exception_id.equals(IInvalidIndexExceptionHelper
                            .id())) {
                        throw IInvalidIndexExceptionHelper
                                .read(_exception.getInputStream());
                    }
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IgetBusinessObjectAtIndex",
                                _opsClass);
                if (_so == null) {
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    // Exceptions such as the invalid-index exception thrown by a local servant
                    // propagate as is, after postinvoke.
                    return _self.IgetBusinessObjectAtIndex(index);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a request with no arguments and no result; since no user exceptions are declared, any
     * ApplicationException becomes UNKNOWN.
     */
    @Override
    public void IremoveAllElements() {
        while (true) {
            if (!this._is_local()) {
                final String opName = "IremoveAllElements";
                InputStream _input = null;
                try {
                    final OutputStream _output = this._request(opName, true);
                    _input = this._invoke(_output);
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                    _exception.getInputStream();
                    final String _exception_id = _exception.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _exception_id);
                } catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                } finally {
                    // Releases the reply on every exit, matching the other operations.
                    this._releaseReply(_input);
                }
            } else {
                final org.omg.CORBA.portable.ServantObject _so = this
                        ._servant_preinvoke("IremoveAllElements", _opsClass);
                if (_so == null) {
                    // Retries until a servant is obtained or the object is no longer local.
                    continue;
                }
                final SydeFen.IBusinessObjectArrayOperations _self = (SydeFen.IBusinessObjectArrayOperations) _so.servant;
                try {
                    _self.IremoveAllElements();
                } finally {
                    this._servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    // Loads a class by name; a missing class becomes a NoClassDefFoundError
    static Class loadClass(String className) {
        // Called from the static initializer of _opsClass, so it runs during class initialization
        // of the stub.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Because NoClassDefFoundError is an Error, it is rethrown from the static initializer
            // as is instead of being wrapped, and the stub class cannot be initialized.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
