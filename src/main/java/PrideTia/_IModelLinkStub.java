/*
 * Client-side proxy for the IModelLink remote interface, where six accessors get or set the event,
 * guard condition and exception-name strings. On each call _is_local() picks the branch: a remote
 * target gets a marshalled request through the ORB, and a co-located target gets a direct call on
 * its IModelLinkOperations servant. Both branches retry by calling the same method again, after a
 * RemarshalException or when no local servant is handed out. The static initializer fills
 * _opsClass, which every local call passes to _servant_preinvoke.
 */
package PrideTia;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IModelLinkStub extends _IModelActivityElementStub implements IModelLink {
    /**
     * Repository IDs this proxy reports through _ids(), most specific first, so the reference is
     * taken as both an IModelLink and an IModelActivityElement.
     */
    private static String[] ids = new String[]{"IDL:PrideTia/IModelLink:1.0", "IDL:PrideTia/IModelActivityElement:1.0"};
    /**
     * Operations interface type handed to _servant_preinvoke, so that a co-located servant is
     * returned only if it can serve these operations.
     */
    public static final Class _opsClass;
    /**
     * Holds the loaded operations class after the first lookup, so the static initializer resolves
     * it by name only while this is still null.
     */
    static Class opsClassCache;

    public String[] _ids() {
        return ids;
    }

    /**
     * Setter with no reply payload: the remote branch writes one string and reads nothing back,
     * while the local branch forwards s unchanged to the servant.
     */
    public void IsetEvent(String s) {
        if(!this._is_local()) {
            InputStream $in = null;

            try {
                // The operation name must match the IDL name exactly, and true asks the ORB to
                // wait for a reply instead of sending one-way.
                OutputStream $out = this._request("IsetEvent", true);
                $out.write_string(s);
                $in = this._invoke($out);
                return;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                // Runs on every exit, including the successful return, so the reply stream is
                // always handed back to the ORB.
                this._releaseReply($in);
            }

            // the request has to be marshalled again
            this.IsetEvent(s);
        } else {
            // Asks the ORB for the co-located servant, checked against _opsClass; this must be
            // paired with _servant_postinvoke.
            ServantObject servantObject = this._servant_preinvoke("IsetEvent", _opsClass);
            // No usable local servant was returned, so the call starts over and _is_local() is
            // evaluated again.
            if(servantObject == null) {
                this.IsetEvent(s);
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                try {
                    servant.IsetEvent(s);
                } finally {
                    // In a finally block so the preinvoke is always released, even when the
                    // servant throws.
                    this._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Same two-branch pattern as IsetEvent, but the remote reply holds exactly one string, which
     * is returned as is.
     */
    public String IgetEvent() {
        if(!this._is_local()) {
            Object $result = null;
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IgetEvent", true);
                $in = this._invoke($out);
                $result = $in.read_string();
                return (String)$result;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            // Reached only after a RemarshalException; the result of the re-sent request is
            // returned.
            return this.IgetEvent();
        } else {
            ServantObject servantObject = this._servant_preinvoke("IgetEvent", _opsClass);
            if(servantObject == null) {
                return this.IgetEvent();
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                String result;
                try {
                    result = servant.IgetEvent();
                } finally {
                    this._servant_postinvoke(servantObject);
                }

                return result;
            }
        }
    }

    /**
     * Same shape as IsetEvent, but sends operation IsetGuardCondition.
     */
    public void IsetGuardCondition(String s) {
        if(!this._is_local()) {
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IsetGuardCondition", true);
                $out.write_string(s);
                $in = this._invoke($out);
                return;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            this.IsetGuardCondition(s);
        } else {
            ServantObject servantObject = this._servant_preinvoke("IsetGuardCondition", _opsClass);
            if(servantObject == null) {
                this.IsetGuardCondition(s);
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                try {
                    servant.IsetGuardCondition(s);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Mirrors IgetEvent for the guard condition string.
     */
    public String IgetGuardCondition() {
        if(!this._is_local()) {
            Object $result = null;
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IgetGuardCondition", true);
                $in = this._invoke($out);
                $result = $in.read_string();
                return (String)$result;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            return this.IgetGuardCondition();
        } else {
            ServantObject servantObject = this._servant_preinvoke("IgetGuardCondition", _opsClass);
            if(servantObject == null) {
                return this.IgetGuardCondition();
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                String result;
                try {
                    result = servant.IgetGuardCondition();
                } finally {
                    this._servant_postinvoke(servantObject);
                }

                return result;
            }
        }
    }

    /**
     * Same shape as IsetEvent, but for the exception name string.
     */
    public void IsetExceptionName(String s) {
        if(!this._is_local()) {
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IsetExceptionName", true);
                $out.write_string(s);
                $in = this._invoke($out);
                return;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            this.IsetExceptionName(s);
        } else {
            ServantObject servantObject = this._servant_preinvoke("IsetExceptionName", _opsClass);
            if(servantObject == null) {
                this.IsetExceptionName(s);
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                try {
                    servant.IsetExceptionName(s);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }

        }
    }

    /**
     * Mirrors IgetEvent for the exception name string.
     */
    public String IgetExceptionName() {
        if(!this._is_local()) {
            Object $result = null;
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IgetExceptionName", true);
                $in = this._invoke($out);
                $result = $in.read_string();
                return (String)$result;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            return this.IgetExceptionName();
        } else {
            ServantObject servantObject = this._servant_preinvoke("IgetExceptionName", _opsClass);
            if(servantObject == null) {
                return this.IgetExceptionName();
            } else {
                IModelLinkOperations servant = (IModelLinkOperations)servantObject.servant;

                String result;
                try {
                    result = servant.IgetExceptionName();
                } finally {
                    this._servant_postinvoke(servantObject);
                }

                return result;
            }
        }
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so a missing operations
     * interface makes class initialization fail and is not handled as an ordinary exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // opsClassCache is null when the class is first initialized, so loadClass runs once here
        // and stores the result in both fields.
        _opsClass = opsClassCache == null?(opsClassCache = loadClass("PrideTia.IModelLinkOperations")):opsClassCache;
    }
}
