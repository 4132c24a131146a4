/*
 * Client-side proxy for the remote `ICollaborationState` object, where every public method reads
 * one value with no arguments. Each getter loops until it returns or throws. When the target is
 * remote, it sends a `_get_<name>` request, reads the reply as a 32-bit int or a string, and
 * releases the reply. When the target is in-process, it calls the servant directly between
 * `_servant_preinvoke` and `_servant_postinvoke`, using the shared `_opsClass`. A remarshal
 * request from the ORB, or a null local servant, sends control back to the top of the loop to try
 * again.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _ICollaborationStateStub extends ObjectImpl implements PrideTia.ICollaborationState {

    /**
     * Holds exactly one repository id for this stub. `_ids` returns this same static array rather
     * than a copy, so any caller that writes into it changes the value seen by every instance.
     */
    private static String[] __ids = {"IDL:PrideTia/ICollaborationState:1.0"};

    public String[] _ids() {
        return __ids;
    }

    /**
     * Reads the state value as an IDL long, which maps to a Java int. It uses the same retry loop
     * and the same remote or local split as every other getter in this class.
     */
    public int IcollaborationStateValue() {
        // The loop is left only by a return or a throw. A `RemarshalException`, or a null servant
        // on the local path, falls through to another pass.
        while (true) {
            // `_is_local` is checked again on each pass, so a retry can switch between the remote
            // and local paths.
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The `_get_` prefix is how an IDL attribute read is named on the wire. The
                    // argument `true` means a reply is expected, and nothing is written to `_out`
                    // because the getter takes no arguments.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IcollaborationStateValue", true);
                    _in = _invoke(_out);
                    // `read_long` reads a 32-bit IDL long, so the value's range is that of a Java
                    // int.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The operation declares no user exceptions, so any user exception in the
                    // reply is turned into the system exception `UNKNOWN`, with the exception's
                    // repository id kept in the message.
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    // Runs on every exit from the try: a return, a throw, or the remarshal retry.
                    // `_in` can still be null here if `_request` or `_invoke` threw before a reply
                    // stream was assigned.
                    _releaseReply(_in);
                }
            } else {
                // Asks the ORB for a servant that can be called in-process, checked against the
                // operations interface held in `_opsClass`.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IcollaborationStateValue", _opsClass);
                // A null result means the servant cannot be used directly right now. The loop
                // starts over, and the remote path may be taken instead.
                if (_so == null) continue;
                // The cast depends on the servant implementing `ICollaborationStateOperations`,
                // the same interface named in `_opsClass`.
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    // On the local path, any exception the servant throws passes straight to the
                    // caller, because only the remote branch maps user exceptions to `UNKNOWN`.
                    return _self.IcollaborationStateValue();
                } finally {
                    // Always pairs with the `_servant_preinvoke` above, even when the servant call
                    // throws, so the ORB's per-call local state is ended.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The only getter that returns text. The flow matches the int getters, but the reply is read
     * with `read_string`.
     */
    public String IstartTime() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IstartTime", true);
                    _in = _invoke(_out);
                    // Reads an IDL string from the reply and returns it exactly as received.
                    String _result = _in.read_string();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IstartTime", _opsClass);
                // The same null-servant retry as in the int getters applies here.
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IstartTime();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Follows the same pattern, sending `_get_IworkerCount`. The int comes either from the reply
     * stream or straight from the local servant.
     */
    public int IworkerCount() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IworkerCount", true);
                    _in = _invoke(_out);
                    // The count arrives as a 32-bit int.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IworkerCount", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IworkerCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow with the request `_get_IactiveWorkerCount`. Each call is a separate round trip, so
     * values read by two getters may come from different moments.
     */
    public int IactiveWorkerCount() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IactiveWorkerCount", true);
                    _in = _invoke(_out);
                    // Reads a single int, with no further decoding or checking of its value.
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IactiveWorkerCount", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IactiveWorkerCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same remote or local flow, for the attribute named `IqueuedCount`.
     */
    public int IqueuedCount() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IqueuedCount", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    // As in the other getters, a user exception becomes `UNKNOWN`, while a system
                    // exception thrown by `_invoke` passes through uncaught.
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IqueuedCount", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IqueuedCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IworkCount` and reading one int.
     */
    public int IworkCount() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IworkCount", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IworkCount", _opsClass);
                // A null servant sends this getter back to the top of its own loop and repeats the
                // whole choice of path.
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IworkCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IcompletedWorkCount` and reading one int.
     */
    public int IcompletedWorkCount() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IcompletedWorkCount", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    // The reply is released before the retry when a `RemarshalException` was
                    // caught, so the next pass starts with a fresh request.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IcompletedWorkCount", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IcompletedWorkCount();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IexecutionTimeSeconds`. The value is returned as received, with no
     * conversion of units.
     */
    public int IexecutionTimeSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IexecutionTimeSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IexecutionTimeSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IexecutionTimeSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IexecutionTimeMSeconds`. It is a separate round trip from the
     * seconds getter, and the code does not combine the two.
     */
    public int IexecutionTimeMSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IexecutionTimeMSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IexecutionTimeMSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IexecutionTimeMSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IidleTimeSeconds` and returning the raw int.
     */
    public int IidleTimeSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IidleTimeSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IidleTimeSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IidleTimeSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IidleTimeMSeconds` and returning the raw int.
     */
    public int IidleTimeMSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IidleTimeMSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IidleTimeMSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IidleTimeMSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IelapsedTimeSeconds` and returning the raw int.
     */
    public int IelapsedTimeSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IelapsedTimeSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IelapsedTimeSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IelapsedTimeSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow, sending `_get_IelapsedTimeMSeconds`. Like each of the other getters, it does not
     * check whether the value is negative or in range.
     */
    public int IelapsedTimeMSeconds() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_IelapsedTimeMSeconds", true);
                    _in = _invoke(_out);
                    int _result = _in.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN(
                            "Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IelapsedTimeMSeconds", _opsClass);
                if (_so == null) continue;
                ICollaborationStateOperations _self = (ICollaborationStateOperations) _so.servant;
                try {
                    return _self.IelapsedTimeMSeconds();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Set once when the class is initialised. `opsClassCache` is declared later and has no
     * initializer, so at this point it still holds its default null. That means `classForName`
     * runs, its result is stored in the cache, and the same `Class` becomes `_opsClass`.
     */
    public static final Class _opsClass = (_ICollaborationStateStub.opsClassCache == null
            ? (_ICollaborationStateStub.opsClassCache = classForName("PrideTia.ICollaborationStateOperations"))
            : _ICollaborationStateStub.opsClassCache);

    /**
     * Cache filled by the initializer of `_opsClass`. Because it has no initializer of its own,
     * the value written there is not overwritten when this declaration is reached.
     */
    static Class opsClassCache;

    /**
     * Loads the named class through `Class.forName`, turning the checked `ClassNotFoundException`
     * into an unchecked error so it can be called from a static field initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // `NoClassDefFoundError` is an `Error`, so if the operations interface is missing it
            // leaves class initialisation unwrapped, keeping only the message of the original
            // exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
