/*
 * Client-side CORBA stub for the ISequencedItem interface, offering eight string getters. When the
 * target object lives in the same ORB as the caller, each getter calls the servant directly.
 * Otherwise it sends a request that carries no arguments and reads a single string from the reply.
 * Each getter runs in a loop that restarts when the ORB cannot yet supply a local servant or asks
 * for the request to be resent. The static operations class is loaded once and passed to every
 * local dispatch so the ORB can check the servant's type.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;

public class _ISequencedItemStub extends ObjectImpl implements ISequencedItem {
    /**
     * Static initializers run in textual order, and opsClassCache is still at its default null
     * here, so classForName runs exactly once while the class is being initialized. If the
     * operations class cannot be found, the NoClassDefFoundError from classForName makes class
     * initialization fail.
     */
    public static final java.lang.Class _opsClass = (_ISequencedItemStub.opsClassCache == null ? (PrideTia._ISequencedItemStub.opsClassCache = classForName("PrideTia.ISequencedItemOperations")) : _ISequencedItemStub.opsClassCache);
    /**
     * Repository ids returned by _ids; the inherited type checks such as _is_a compare against
     * this list, so it must match the id the server registers.
     */
    private static java.lang.String[] __ids = new java.lang.String[]{"IDL:PrideTia/ISequencedItem:1.0" };
    /**
     * Holds the loaded operations class; assigned only by the _opsClass initializer above.
     */
    static java.lang.Class opsClassCache;

    /**
     * Does nothing itself; a delegate must be set on this stub before any getter runs, because
     * _is_local, _request and _invoke are all forwarded to it.
     */
    public _ISequencedItemStub() {
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not change its contents
     * or every stub would see the change.
     */
    public java.lang.String[] _ids() {
        return PrideTia._ISequencedItemStub.__ids;
    }

    /**
     * Reference shape for all eight getters: only the operation name passed to the ORB and the
     * servant method called differ between them.
     */
    public java.lang.String IgetName() {
        // The loop repeats only when no servant is obtained or a RemarshalException arrives; every
        // other path returns the string or throws.
        while(true) {
            if(this._is_local()) {
                // Asks the ORB for the collocated servant, naming the operation and the interface
                // the servant must implement; null means a local call cannot go ahead right now.
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetName", PrideTia._ISequencedItemStub._opsClass);

                // Restarting re-evaluates _is_local, so the next attempt may take the remote
                // branch instead.
                if(_so == null)
                    continue;
                // The cast relies on the ORB having checked the servant against _opsClass in
                // _servant_preinvoke.
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                // _servant_postinvoke sits in finally so it always pairs with the successful
                // preinvoke, even when the servant method throws.
                try {
                    java$lang$String = _self.IgetName();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    // The second argument says a reply is expected; the operation name must match
                    // the name the server dispatches on.
                    _os = this._request("IgetName", true);
                    // Sends the request and blocks until the reply stream is available; nothing is
                    // written to _os because the operation takes no arguments.
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    // A user exception reply is not expected here, so only its repository id is
                    // kept. It is reported as a CORBA UNKNOWN system exception whose message is
                    // the fixed prefix followed by that id.
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    // The ORB asks for the request to be sent again, for example after the target
                    // has moved; the loop restarts, so the local/remote choice is made afresh.
                    continue;
                } finally {
                    // Runs on return, on the UNKNOWN throw and on retry, handing the reply stream
                    // back to the ORB; _is is still null if _invoke never returned.
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same local/remote protocol as IgetName, using the operation name "IgetExecUnitName" in both
     * the preinvoke and the request.
     */
    public java.lang.String IgetExecUnitName() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetExecUnitName", PrideTia._ISequencedItemStub._opsClass);

                // A null servant restarts the loop, as in IgetName.
                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetExecUnitName();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetExecUnitName", true);
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for the operation "IgetVerb"; the remote reply carries just one
     * string.
     */
    public java.lang.String IgetVerb() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetVerb", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetVerb();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetVerb", true);
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    // A user exception reply becomes UNKNOWN carrying its repository id, as in
                    // IgetName.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for "IgetBusObjKeys"; the keys come back as a single string, not a
     * sequence, so any splitting is left to the caller.
     */
    public java.lang.String IgetBusObjKeys() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetBusObjKeys", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetBusObjKeys();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetBusObjKeys", true);
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    // A remarshal request restarts the loop, so this getter may switch between the
                    // local and the remote path.
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for "IgetSleepingThread"; both paths return the servant's string
     * unchanged.
     */
    public java.lang.String IgetSleepingThread() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetSleepingThread", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetSleepingThread();
                } finally {
                    // Always releases the servant obtained above, even if the servant method
                    // threw.
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetSleepingThread", true);
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for "IgetRunningThread".
     */
    public java.lang.String IgetRunningThread() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetRunningThread", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetRunningThread();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetRunningThread", true);
                    _is = this._invoke(_os);
                    // The reply body is read as one string; the stub does no further parsing.
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for "IgetIsSync"; the result is returned as a string, not a
     * boolean, so callers must interpret its text.
     */
    public java.lang.String IgetIsSync() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetIsSync", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetIsSync();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetIsSync", true);
                    _is = this._invoke(_os);
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    // Releases the reply stream on every exit from this attempt.
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Same protocol as IgetName for "IgetTime"; the value is passed through as text and its format
     * is whatever the server produces.
     */
    public java.lang.String IgetTime() {
        while(true) {
            if(this._is_local()) {
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("IgetTime", PrideTia._ISequencedItemStub._opsClass);

                if(_so == null)
                    continue;
                PrideTia.ISequencedItemOperations _self = (PrideTia.ISequencedItemOperations) _so.servant;
                java.lang.String java$lang$String;

                try {
                    java$lang$String = _self.IgetTime();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return java$lang$String;
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;

                try {
                    _os = this._request("IgetTime", true);
                    _is = this._invoke(_os);
                    // Reads the single string reply; the value is returned as is, with no
                    // conversion.
                    java.lang.String java$lang$String = _is.read_string();
                    return java$lang$String;
                } catch(org.omg.CORBA.portable.ApplicationException _e) {
                    _e.getInputStream();
                    java.lang.String _id = _e.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _re) {
                    continue;
                } finally {
                    this._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
     * message, so the loader can be called from the static field initializer above, where no
     * checked exception may escape.
     */
    static java.lang.Class classForName(java.lang.String cls) {
        try {
            return java.lang.Class.forName(cls);
        } catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
