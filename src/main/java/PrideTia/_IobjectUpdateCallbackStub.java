/*
 * Client-side proxy for the IobjectUpdateCallback CORBA interface. Each operation tries a
 * colocated servant first, calling it directly between _servant_preinvoke and _servant_postinvoke.
 * Otherwise it marshals a request through the ORB and reads the reply. Both methods share one
 * retry loop, and the static _opsClass is the operations type handed to every local preinvoke.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _IobjectUpdateCallbackStub extends ObjectImpl
        implements IobjectUpdateCallback {

    /**
     * Repository IDs this proxy reports through _ids(). The single entry names the interface type.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IobjectUpdateCallback:1.0",
    };

    public String[] _ids() {
        return __ids;
    }

    /**
     * Returns the client ID string from the target. Over the wire it sends no arguments and reads
     * one string from the reply.
     */
    public String IgetClientID() {
        // The loop repeats only when no local servant is obtained or the ORB signals a remarshal.
        // Every other path returns or throws.
        while (true) {
            if (_is_local()) {
                ServantObject _so1
                        = _servant_preinvoke(
                                "IgetClientID", _opsClass);
                // no local servant available yet: check again
                if (_so1 == null) {
                    // Going round again re-tests _is_local(), so an object that is no longer
                    // colocated falls through to the remote path.
                    continue;
                }
                IobjectUpdateCallbackOperations _localServant
                        = (IobjectUpdateCallbackOperations) _so1.servant;
                try {
                    return _localServant.IgetClientID();
                } finally {
                    _servant_postinvoke(_so1);
                }
            }
            InputStream _is = null;
            try {
                OutputStream _os = _request("IgetClientID", true);
                // invoke

                _is = _invoke(_os);

                return _is.read_string();
            } catch (org.omg.CORBA.portable.ApplicationException _exDef) {
                _exDef.getInputStream();
                String _exName = _exDef.getId();
                throw new org.omg.CORBA.UNKNOWN(
                        "Unexpected User Exception: " + _exName);
            } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                // retry the request
            } finally {
                // Releases the reply stream on every exit, including a remarshal retry, before the
                // next pass.
                _releaseReply(_is);
            }
        }
    }

    /**
     * Sends _req, marshalled by IobjectUpdateDefHelper, and expects an empty reply. The local path
     * passes the same object straight to the servant.
     */
    public void InotifyCallback(IobjectUpdateDef _req) {
        while (true) {
            if (_is_local()) {
                ServantObject _so1
                        = _servant_preinvoke(
                                "InotifyCallback", _opsClass);
                // no local servant available yet: check again
                if (_so1 == null) {
                    continue;
                }
                IobjectUpdateCallbackOperations _localServant
                        = (IobjectUpdateCallbackOperations) _so1.servant;
                try {
                    _localServant.InotifyCallback(_req);
                    return;
                } finally {
                    _servant_postinvoke(_so1);
                }
            }
            InputStream _is = null;
            try {
                OutputStream _os = _request("InotifyCallback", true);
                // marshall parameters

                IobjectUpdateDefHelper.write(_os, _req);

                // invoke
                _is = _invoke(_os);
                // Nothing is read back because the operation is void, but the request was made
                // with a response expected.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _exDef) {
                _exDef.getInputStream();
                String _exName = _exDef.getId();
                throw new org.omg.CORBA.UNKNOWN(
                        "Unexpected User Exception: " + _exName);
            } catch (org.omg.CORBA.portable.RemarshalException _exRem) {
                // retry the request
            } finally {
                _releaseReply(_is);
            }
        }
    }
    /**
     * Static fields initialize in textual order, so operationsClass is still null here. The
     * ternary therefore loads the operations interface by name and also stores it in
     * operationsClass.
     */
    public static final Class _opsClass = _IobjectUpdateCallbackStub.operationsClass == null
            ? (_IobjectUpdateCallbackStub.operationsClass = _IobjectUpdateCallbackStub.loadClass("PrideTia.IobjectUpdateCallbackOperations")) : _IobjectUpdateCallbackStub.operationsClass;
    static Class operationsClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            // As an Error this leaves static initialization unwrapped, so the stub class cannot be
            // initialized when the operations interface is absent.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
}
