/*
 * Client-side proxy for the IConnector remote interface. Each method either marshals a request
 * through the ORB or, when the target object is in the same process, calls the servant directly.
 * Every operation runs the same loop. When _is_local() is false, it builds a request with
 * _request, writes the arguments in declared order, sends it with _invoke, decodes the reply and
 * releases the reply stream in finally. A declared user exception is matched by repository id and
 * rethrown as its Java class, and any other id becomes CORBA UNKNOWN. A RemarshalException, or a
 * null ServantObject on the local path, sends control back to the top of the loop.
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
 * Extends the ORB's ObjectImpl, which supplies _is_local, _request, _invoke, _releaseReply and the
 * servant pre- and post-invoke calls used below. It implements IConnector, so callers can hold it
 * as that interface on either the remote or the colocated path.
 */
public class _IConnectorStub
    extends ObjectImpl
    implements IConnector
{
    /**
     * Reports the repository ids this stub answers to, which the ORB uses for type checks such as
     * _is_a.
     */
    public String[] _ids()
    {
        // Hands back the shared static array itself rather than a copy, so a caller must not
        // modify it, or every later check would see the change.
        return __ids;
    }

    /**
     * Takes no arguments and returns nothing, so the remote path only sends the request and waits
     * for the reply. A reply carrying the ICxServerError id is rethrown as that exception.
     */
    public void Iactivate() throws ICxServerError {
        // The loop exists only for retries. Each pass re-checks _is_local(), so a retry after a
        // RemarshalException or a null preinvoke may take the other path.
        while (true) {
            if (!_is_local()) {
                String _opName = "Iactivate";
                InputStream  _is = null;
                try {
                    // The second argument true marks the call as expecting a response, so _invoke
                    // waits for the reply and a user exception can come back as
                    // ApplicationException.
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    // Returning inside try still runs the finally block, so the reply stream is
                    // released after a successful call too.
                    return;
                } catch (ApplicationException _aex) {
                    // The id is the repository id of the exception the server raised. Only an
                    // exact match with the helper's id is rethrown as ICxServerError.
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    // An id not declared for this operation has no Java type to map to here, so it
                    // is reported as the system exception UNKNOWN, with the id kept in the
                    // message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    // Runs on every exit, including the silent RemarshalException catch that lets
                    // the loop try again. _is is still null here when _invoke threw before handing
                    // back a stream.
                    _releaseReply(_is);
                }
            } else {
                // Colocated path: the operation name and _opsClass are passed so the ORB can hand
                // out the servant and check it against IConnectorOperations.
                ServantObject _so = _servant_preinvoke("Iactivate", _opsClass);
                // A null ServantObject means no local servant was handed out. The loop restarts
                // and re-checks _is_local() instead of failing.
                if (_so == null) {
                    continue;
                }
                // The cast holds because _servant_preinvoke was given _opsClass, which is loaded
                // from PrideTia.IConnectorOperations.
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                // The servant's method is called directly, with no marshalling, so any exception
                // it throws reaches the caller unchanged rather than through ApplicationException.
                try {
                    _self.Iactivate();
                } finally {
                    // Every preinvoke that returned a ServantObject is paired with this
                    // postinvoke, even when the servant throws, so the ORB can undo what preinvoke
                    // set up.
                    _servant_postinvoke(_so);
                }
                // Reached only after postinvoke has run; if the servant threw, the exception has
                // already left the loop.
                return;
            }
        }
    }

    /**
     * Declares no user exceptions, so there is no id check. Every ApplicationException from the
     * server ends as UNKNOWN.
     */
    public void Ideactivate() {
        while (true) {
            if (!_is_local()) {
                String _opName = "Ideactivate";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("Ideactivate", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.Ideactivate();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns an object reference decoded from the reply by IConnectorAgentHelper. On the local
     * path, whatever reference the servant returns is passed back as is.
     */
    public PrideTia.IConnectorAgent IgetConnectorAgent() throws ICxServerError {
        // Each path assigns $result before it returns, so this initial null is never what a
        // completed call hands back.
        PrideTia.IConnectorAgent $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetConnectorAgent";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    // Assignment and return happen in one expression. The decode must run inside
                    // try, before finally releases _is.
                    return $result = IConnectorAgentHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                // The name given to preinvoke is the same string sent as the remote operation
                // name, so both paths address the same operation.
                ServantObject _so = _servant_preinvoke("IgetConnectorAgent", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetConnectorAgent();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * Follows the same flow as IgetConnectorAgent, with the reply decoded by IConnStatusHelper.
     */
    public PrideTia.IConnStatus IgetStatus() throws ICxServerError {
        PrideTia.IConnStatus $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetStatus";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    // A decode failure here escapes the catch clauses, which only handle
                    // ApplicationException and RemarshalException, but finally still releases the
                    // reply.
                    return $result = IConnStatusHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetStatus", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetStatus();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * Follows the same flow as IgetStatus, with the result decoded by IConnStatisticsHelper.
     */
    public PrideTia.IConnStatistics IgetStatistics() throws ICxServerError {
        PrideTia.IConnStatistics $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetStatistics";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return $result = IConnStatisticsHelper.read(_is);

                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetStatistics", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetStatistics();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }
        }
    }

    /**
     * Sends two arguments, both as narrow strings with write_string. On the local path they reach
     * the servant unchanged, with no marshalling.
     */
    public PrideTia.IConnBOStatistics IgetBOStatistics(String boName,String verb) throws ICxServerError {
        PrideTia.IConnBOStatistics $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetBOStatistics";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    // Arguments are written in the order the IDL declares them: boName, then
                    // verb. The server reads them in the same order, so they must not be
                    // reordered.
                    os.write_string(boName);
                    os.write_string(verb);

                    _is = _invoke(os);
                    // The reply body holds only the statistics value, decoded by
                    // IConnBOStatisticsHelper after the arguments were accepted.
                    return $result = IConnBOStatisticsHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetBOStatistics", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetBOStatistics(boName, verb);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * Like Ideactivate, declares no user exceptions, so any ApplicationException id ends in
     * UNKNOWN. A failing server call therefore never surfaces as ICxServerError here.
     */
    public PrideTia.IConnControllerApplicationSession IgetApplicationSession() {
        PrideTia.IConnControllerApplicationSession $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetApplicationSession";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return $result = IConnControllerApplicationSessionHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetApplicationSession", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetApplicationSession();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * Can fail with two declared user exceptions. Each is tested by id in turn before falling back
     * to UNKNOWN.
     */
    public void IsetProperty(String name,String value) throws INoRuntimeUpdateException,ICxServerError {
        while (true) {
            if (!_is_local()) {
                String _opName = "IsetProperty";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    // name goes out as a narrow string, but value is sent with write_wstring as a
                    // wide string. The two encodings must match the server's declaration, and
                    // IgetProperty reads the value back with read_wstring.
                    os.write_string(name);
                    os.write_wstring(value);
                    _is = _invoke(os);
                    return;

                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    // The body is read from _aex.getInputStream() only after an id matches, so the
                    // stream is consumed at most once.
                    if (_id.equals(INoRuntimeUpdateExceptionHelper.id()))
                        throw INoRuntimeUpdateExceptionHelper.read(_aex.getInputStream());
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IsetProperty(name, value);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Same as IsetProperty plus type, written last with write_long. A CORBA long is 32 bits, the
     * same size as the Java int it carries.
     */
    public void IsetPropertyValueAndType(String name,String value,int type) throws INoRuntimeUpdateException,ICxServerError {
        while (true) {
            if (!_is_local()) {
                String _opName = "IsetPropertyValueAndType";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    os.write_string(name);
                    os.write_wstring(value);
                    // Argument order here (name, value, type) is the order the server reads, so
                    // the three writes must stay in this sequence.
                    os.write_long(type);

                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(INoRuntimeUpdateExceptionHelper.id()))
                        throw INoRuntimeUpdateExceptionHelper.read(_aex.getInputStream());
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetPropertyValueAndType", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IsetPropertyValueAndType(name, value, type);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Sends name as a narrow string and reads the result straight from the stream, with no helper,
     * because the result is a plain wide string.
     */
    public String IgetProperty(String name) throws ICxServerError {
        String $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetProperty";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    os.write_string(name);
                    _is = _invoke(os);
                    // The decode must come before finally releases _is; a reply read after release
                    // would fail.
                    return $result = _is.read_wstring();
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetProperty(name);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * Sends only name, and a successful reply has no body, so nothing is read before returning.
     */
    public void IdeleteProperty(String name) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                String _opName = "IdeleteProperty";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    os.write_string(name);
                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IdeleteProperty(name);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Sends an empty request and decodes the returned enumeration object with
     * IInstanceQueueEnumerationHelper.
     */
    public PrideTia.IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICxServerError {
        PrideTia.IInstanceQueueEnumeration $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetInstanceQueueEnum";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return $result = IInstanceQueueEnumerationHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetInstanceQueueEnum", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetInstanceQueueEnum();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * SetupProps is sent as a single CORBA boolean. The reply is a sequence that
     * ConnectorPropsDefArrayHelper turns into an array.
     */
    public PrideTia.ConnectorPropsDef[] IgetAllProperties(boolean SetupProps) throws ICxServerError {
        PrideTia.ConnectorPropsDef[] $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetAllProperties";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    os.write_boolean(SetupProps);

                    _is = _invoke(os);
                    return $result = ConnectorPropsDefArrayHelper.read(_is);
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    // Locally the array is the servant's own return value, not a decoded copy, so
                    // changes the caller makes to it affect that object.
                    $result = _self.IgetAllProperties(SetupProps);
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * IStart, IStop, IPause, IgetAllResources and IupdateResources declare ICwServerException
     * rather than ICxServerError. Their handlers therefore match ICwServerExceptionHelper's id.
     */
    public void IStart() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                String _opName = "IStart";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_aex.getInputStream());

                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IStart", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IStart();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Follows the same flow as IStart: no arguments, no result, and only ICwServerException is
     * mapped.
     */
    public void IStop() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                String _opName = "IStop";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IStop", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IStop();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Follows the same flow as IStart and IStop, differing only in the operation name sent and
     * called.
     */
    public void IPause() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                String _opName = "IPause";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IPause", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IPause();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * The same IResourceArrayHelper that decodes this reply encodes the argument of
     * IupdateResources, so both operations share one array encoding.
     */
    public PrideTia.IResource[] IgetAllResources() throws ICwServerException {
        PrideTia.IResource[] $result = null;
        while (true) {
            if (!_is_local()) {
                String _opName = "IgetAllResources";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    _is = _invoke(os);
                    return $result = IResourceArrayHelper.read(_is);

                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetAllResources", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    $result = _self.IgetAllResources();
                } finally {
                    _servant_postinvoke(_so);
                }
                return $result;
            }

        }
    }

    /**
     * rs_array is written as one sequence. On the local path the same array object goes to the
     * servant, so changes it makes to the array are visible to the caller.
     */
    public void IupdateResources(IResource[] rs_array) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                String _opName = "IupdateResources";
                InputStream  _is = null;
                try {
                    OutputStream os = _request(_opName,true);
                    // The array is the only argument; nothing else follows it in the request body
                    // before _invoke.
                    IResourceArrayHelper.write(os,rs_array);

                    _is = _invoke(os);
                    return;
                } catch (ApplicationException _aex) {
                    String _id = _aex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_aex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rem) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IupdateResources", _opsClass);
                if (_so == null) {
                    continue;
                }
                IConnectorOperations _self = (IConnectorOperations) _so.servant;
                try {
                    _self.IupdateResources(rs_array);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Holds the single repository id returned by _ids(). It must match the id on the server's
     * object for type checks against this stub to succeed.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IConnector:1.0"
    };

    /**
     * Package-visible, non-final and without an initializer, so it is null when class
     * initialization reaches _opsClass. It then ends up holding the same Class object.
     */
    static Class opsClassCache;
    /**
     * The interface is loaded by name when this class is initialized. If
     * PrideTia.IConnectorOperations is missing, initialization of the stub fails.
     */
    public static final Class _opsClass = (opsClassCache == null) ?
            (opsClassCache = classForName("PrideTia.IConnectorOperations")) : opsClassCache;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it can
     * leave the static initializer of _opsClass, and the JVM rethrows it as is rather than
     * wrapping it in ExceptionInInitializerError.
     */
    static Class classForName(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
