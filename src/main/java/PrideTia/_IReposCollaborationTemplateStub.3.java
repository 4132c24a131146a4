package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IReposCollaborationTemplate. Every method follows one pattern: loop until the
 * call is made either remotely through a marshalled request or locally on a co-located servant,
 * retrying whenever the ORB asks for it.
 */
public class _IReposCollaborationTemplateStub extends ObjectImpl implements IReposCollaborationTemplate {

    /**
     * Sends no arguments and expects no result; only ICwServerException is mapped back to a typed
     * exception.
     */
    public void IsaveAll() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IsaveAll", true);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    // The id is read before the reply body is decoded; the stream passed to the
                    // helper is fetched again from the exception rather than reused from this
                    // call.
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    // Only the one declared user exception is rebuilt as a typed exception; any
                    // other repository id is reported as CORBA UNKNOWN so callers never see an
                    // exception type the signature does not declare.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    // Runs on success, failure and retry alike; _in is still null when _invoke
                    // never returned, and the reply is released before the next loop pass or
                    // before leaving the method.
                    _releaseReply(_in);
                }
            } else {
                // Local path: the servant is called directly in this process without marshalling;
                // _opsClass lets the ORB check that the servant implements the operations
                // interface before it is handed out.
                ServantObject _so = _servant_preinvoke("IsaveAll", _opsClass);
                // A null ServantObject means the call cannot be made locally right now, so the
                // loop starts over and _is_local() is asked again, which may send the call down
                // the remote path.
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IsaveAll();
                } finally {
                    // postinvoke must pair with every successful preinvoke, even when the servant
                    // throws, or the ORB's per-call state for this servant is never released.
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * The single boolean is written as a CORBA boolean in the same position the skeleton reads it.
     */
    public void IsaveInsert(boolean value) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IsaveInsert", true);
                    // Arguments must be written in declaration order after _request and before
                    // _invoke, since the server decodes them positionally.
                    _out.write_boolean(value);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveInsert", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IsaveInsert(value);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * The result is read as a CORBA long, which maps to a 32-bit Java int.
     */
    public int IcompareVersionTo(String entryVersion) {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IcompareVersionTo", true);
                        _out.write_string(entryVersion);
                        _in = _invoke(_out);
                        // The result must be read before finally calls _releaseReply, which gives
                        // the reply buffer back to the ORB.
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IcompareVersionTo", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    int _result;
                    try {
                        _result = _localServant.IcompareVersionTo(entryVersion);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            // Anything thrown in the loop, including ICxServerError or a runtime CORBA exception,
            // goes through rethrow$, and the throw keeps the compiler satisfied that the method
            // never falls through without a result.
            throw rethrow$(_t);
        }
    }

    /**
     * Returns the reference decoded by IReposBusObjReferenceHelper on the remote path, or whatever
     * the local servant returns, with no further checks.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef(String busName) throws ICxServerError {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IcreateEmptyBusObjRef", true);
                        _out.write_string(busName);
                        _in = _invoke(_out);
                        IReposBusObjReference _result = IReposBusObjReferenceHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(_ax.getInputStream());
                        else
                            throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IcreateEmptyBusObjRef", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjReference _result;
                    try {
                        _result = _localServant.IcreateEmptyBusObjRef(busName);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

    /**
     * The argument is marshalled by IReposBusObjReferenceHelper on the remote path and passed by
     * reference on the local path.
     */
    public void IaddBusObjRef(IReposBusObjReference obj) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IaddBusObjRef", true);
                    IReposBusObjReferenceHelper.write(_out, obj);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IaddBusObjRef", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IaddBusObjRef(obj);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    public IReposBusObjReference IgetBusObjRef(String busName) throws ICxServerError {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IgetBusObjRef", true);
                        _out.write_string(busName);
                        _in = _invoke(_out);
                        IReposBusObjReference _result = IReposBusObjReferenceHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(_ax.getInputStream());
                        else
                            throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IgetBusObjRef", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjReference _result;
                    try {
                        _result = _localServant.IgetBusObjRef(busName);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

    /**
     * busName is written before version; reordering these writes would swap the values the server
     * receives.
     */
    public void IdeleteBusObjRef(String busName, String version) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IdeleteBusObjRef", true);
                    _out.write_string(busName);
                    _out.write_string(version);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IdeleteBusObjRef", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IdeleteBusObjRef(busName, version);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Declares no user exceptions, so every ApplicationException becomes UNKNOWN.
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs() {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IgetAllBusObjRefs", true);
                        _in = _invoke(_out);
                        IReposBusObjRefEnum _result = IReposBusObjRefEnumHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IgetAllBusObjRefs", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjRefEnum _result;
                    try {
                        _result = _localServant.IgetAllBusObjRefs();
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

}
