/*
 * Acts as the client-side CORBA proxy for the ISubmission interface. Each public operation either
 * marshals its arguments into a request to a remote object or, when the reference is collocated in
 * this process, calls the servant directly through ISubmissionOperations. Remote calls write
 * parameters in a fixed order, invoke, decode the reply with the matching Helper, and release the
 * reply stream in a finally block. A server error arrives as an ApplicationException and is
 * rebuilt as ICxServerError by comparing repository ids, while any other id becomes CORBA UNKNOWN.
 * A RemarshalException, or a null ServantObject on the local path, makes the method call itself
 * again with the same arguments, which re-tests locality. The static _opsClass and __ids fields
 * are shared by every method and every stub instance.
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
 * ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the servant pre/post-invoke
 * calls used by every operation below.
 */
public class _ISubmissionStub extends ObjectImpl implements ISubmission {

    /**
     * Repository ids the ORB consults for type checks; here it is the single ISubmission id held
     * in the static __ids array.
     */
    public String[] _ids() {
        return __ids;
    }

    public ReturnBusObjOfEventDef IgetBusObjOfEvent(String OwnerName, String ConnectorName, int indexInMBQ) throws ICxServerError {
        // _is_local decides the path: true means the servant lives in this process, so the call
        // can skip marshalling entirely.
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                // The second argument true asks for a reply; without it _invoke would return no
                // stream to decode the result from.
                _output = this._request("IgetBusObjOfEvent", true);
                // Arguments are written in parameter order, two strings and then one 32-bit CORBA
                // long, and the receiver reads them back in that same order, so reordering these
                // writes would misalign every value.
                _output.write_string(OwnerName);
                _output.write_string(ConnectorName);
                _output.write_long(indexInMBQ);
                // _invoke sends the request and returns the reply stream; user exceptions and
                // remarshal requests come back as the exceptions caught below instead.
                _input = this._invoke(_output);
                // The Helper decodes the whole ReturnBusObjOfEventDef value from the reply stream.
                ReturnBusObjOfEventDef  _result = ReturnBusObjOfEventDefHelper.read(_input);
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                // The repository id of the user exception sent back decides how it is rethrown,
                // and ICxServerError is the only one this operation declares.
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    // Reads the exception body from the exception's own stream and throws it as
                    // the checked ICxServerError the caller expects.
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    // An id this stub doesn't know cannot be unmarshalled into a typed exception,
                    // so it surfaces as the system exception UNKNOWN carrying that id.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                // RemarshalException means the ORB wants the request sent again; the recursive
                // call rebuilds the request from scratch, and nothing limits how many times this
                // repeats.
                return IgetBusObjOfEvent(OwnerName, ConnectorName, indexInMBQ);
            } finally {
                // Runs on every exit, including the throws above, so the ORB can reclaim the
                // reply; _input is still null when the failure came before _invoke returned.
                this._releaseReply(_input);
            }
        } else {
            // _servant_preinvoke hands out the collocated servant for this operation, checked
            // against the ISubmissionOperations class held in _opsClass.
            ServantObject _so = this._servant_preinvoke("IgetBusObjOfEvent", _opsClass);
            // A null ServantObject means the servant can't be used locally; calling the method
            // again re-tests _is_local, which can then take the remote path.
            if (_so == null) {
                return IgetBusObjOfEvent(OwnerName, ConnectorName, indexInMBQ);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                ReturnBusObjOfEventDef lreturn;
                try {
                    // The servant is called as an ordinary Java object, so an ICxServerError it
                    // throws reaches the caller directly, not through ApplicationException.
                    lreturn = _localServant.IgetBusObjOfEvent(OwnerName, ConnectorName, indexInMBQ);
                } finally {
                    // Every successful preinvoke must be paired with postinvoke, so it sits in
                    // finally and still runs when the servant throws.
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Same flow as IgetBusObjOfEvent, but the reply carries no value, so nothing is read from
     * _input after _invoke.
     */
    public void IdropEvent(String OwnerName, String ConnectorName, int indexInMBQ) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IdropEvent", true);
                _output.write_string(OwnerName);
                _output.write_string(ConnectorName);
                _output.write_long(indexInMBQ);
                _input = this._invoke(_output);
                return;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                // After the retry returns normally this method simply returns; an exception from
                // the retry propagates unchanged.
                IdropEvent(OwnerName, ConnectorName, indexInMBQ);
                return;
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IdropEvent", _opsClass);
            if (_so == null) {
                IdropEvent(OwnerName, ConnectorName, indexInMBQ);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                try {
                    _localServant.IdropEvent(OwnerName, ConnectorName, indexInMBQ);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Example: indexInMBQ 3, resubmitMode 1 and exceptionMode 0 send the two strings followed by
     * the longs 3, 1, 0, and the single long in the reply is returned unchanged.
     */
    public int IresubmitEvent(String OwnerName, String ConnectorName, int indexInMBQ, int resubmitMode, int exceptionMode) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IresubmitEvent", true);
                _output.write_string(OwnerName);
                _output.write_string(ConnectorName);
                _output.write_long(indexInMBQ);
                _output.write_long(resubmitMode);
                _output.write_long(exceptionMode);
                _input = this._invoke(_output);
                // A primitive result needs no Helper; it is one CORBA long read straight from the
                // reply.
                int  _result = _input.read_long();
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IresubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode, exceptionMode);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IresubmitEvent", _opsClass);
            if (_so == null) {
                return IresubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode, exceptionMode);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                int lreturn;
                try {
                    lreturn = _localServant.IresubmitEvent(OwnerName, ConnectorName, indexInMBQ, resubmitMode, exceptionMode);
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Identical to IresubmitEvent except that traceLevel is inserted before exceptionMode. The server side
     * must read it after resubmitMode.
     */
    public int IresubmitEventWithFlowTrace(String OwnerName, String ConnectorName, int indexInMBQ, int resubmitMode, int traceLevel, int exceptionMode) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                // The distinct operation name is what separates this request from IresubmitEvent
                // on the wire, since both carry the same leading arguments.
                _output = this._request("IresubmitEventWithFlowTrace", true);
                _output.write_string(OwnerName);
                _output.write_string(ConnectorName);
                _output.write_long(indexInMBQ);
                _output.write_long(resubmitMode);
                // Here four longs follow the strings instead of three; with arguments 3, 1, 2, 0
                // they go out in exactly that order.
                _output.write_long(traceLevel);
                _output.write_long(exceptionMode);
                _input = this._invoke(_output);
                int  _result = _input.read_long();
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IresubmitEventWithFlowTrace(OwnerName, ConnectorName, indexInMBQ, resubmitMode, traceLevel, exceptionMode);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IresubmitEventWithFlowTrace", _opsClass);
            if (_so == null) {
                return IresubmitEventWithFlowTrace(OwnerName, ConnectorName, indexInMBQ, resubmitMode, traceLevel, exceptionMode);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                int lreturn;
                try {
                    lreturn = _localServant.IresubmitEventWithFlowTrace(OwnerName, ConnectorName, indexInMBQ, resubmitMode, traceLevel, exceptionMode);
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name, and the reply is decoded
     * into one IEventTableColumnNames by its Helper.
     */
    public IEventTableColumnNames IgetEventTableColumnNames() throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IgetEventTableColumnNames", true);
                _input = this._invoke(_output);
                IEventTableColumnNames  _result = IEventTableColumnNamesHelper.read(_input);
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IgetEventTableColumnNames();
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetEventTableColumnNames", _opsClass);
            if (_so == null) {
                return IgetEventTableColumnNames();
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                IEventTableColumnNames lreturn;
                try {
                    lreturn = _localServant.IgetEventTableColumnNames();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * The connector name is the only argument; the reply is a CORBA sequence decoded into a Java
     * array whose length is read from the reply itself.
     */
    public CollabAndTriggerDef[] IgetCollaborationsAndTriggers(String connectorName) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IgetCollaborationsAndTriggers", true);
                _output.write_string(connectorName);
                _input = this._invoke(_output);
                CollabAndTriggerDef[]  _result = CollabAndTriggerDefArrayHelper.read(_input);
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IgetCollaborationsAndTriggers(connectorName);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetCollaborationsAndTriggers", _opsClass);
            if (_so == null) {
                return IgetCollaborationsAndTriggers(connectorName);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                CollabAndTriggerDef[] lreturn;
                try {
                    lreturn = _localServant.IgetCollaborationsAndTriggers(connectorName);
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * The IcollabsTriggers sequence is marshalled first, before the time strings and the status. A null array
     * cannot be marshalled as a CORBA sequence, so callers pass an empty array instead.
     */
    public FailedEventDef[] IQueryFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, String sTimeFrom, String sTimeTo, int exceptionMode) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IQueryFailedEvents", true);
                CollabAndTriggerDefArrayHelper.write(_output, IcollabsTriggers);
                _output.write_string(sTimeFrom);
                _output.write_string(sTimeTo);
                _output.write_long(exceptionMode);
                _input = this._invoke(_output);
                // The reply is another sequence, decoded by FailedEventDefArrayHelper into an
                // array of failed-event records.
                FailedEventDef[]  _result = FailedEventDefArrayHelper.read(_input);
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IQueryFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IQueryFailedEvents", _opsClass);
            if (_so == null) {
                return IQueryFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                FailedEventDef[] lreturn;
                try {
                    // On the local path the stub passes the caller's own array and string
                    // references to the servant, with no marshalling step in between.
                    lreturn = _localServant.IQueryFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Uses exactly the same argument layout as IQueryFailedEvents, but the reply is a single long
     * rather than a sequence of records.
     */
    public int IQueryNumFailedEvents(CollabAndTriggerDef[] IcollabsTriggers, String sTimeFrom, String sTimeTo, int exceptionMode) throws ICxServerError {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IQueryNumFailedEvents", true);
                CollabAndTriggerDefArrayHelper.write(_output, IcollabsTriggers);
                _output.write_string(sTimeFrom);
                _output.write_string(sTimeTo);
                _output.write_long(exceptionMode);
                _input = this._invoke(_output);
                // A primitive reply, read as one CORBA long with no Helper.
                int  _result = _input.read_long();
                return  _result;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                if (_id.equals(ICxServerErrorHelper.id())) {
                    throw ICxServerErrorHelper.read(ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException ex) {
                return IQueryNumFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IQueryNumFailedEvents", _opsClass);
            if (_so == null) {
                return IQueryNumFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                int lreturn;
                try {
                    lreturn = _localServant.IQueryNumFailedEvents(IcollabsTriggers, sTimeFrom, sTimeTo, exceptionMode);
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Declares no user exception, so the reply holds just one string and any failure reported by
     * the server surfaces as a CORBA exception rather than ICxServerError.
     */
    public String IgetTimeZone() {
        if (!_is_local()) {
            OutputStream _output = null;
            InputStream _input = null;

            try {
                _output = this._request("IgetTimeZone", true);
                _input = this._invoke(_output);
                String timeZone = _input.read_string();
                return timeZone;
            } catch (ApplicationException ex) {
                ex.getInputStream();
                String _id = ex.getId();
                // With no declared user exception, every ApplicationException, whatever its id,
                // becomes UNKNOWN.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex) {
                return IgetTimeZone();
            } finally {
                this._releaseReply(_input);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("IgetTimeZone", _opsClass);
            if (_so == null) {
                return IgetTimeZone();
            } else {
                ISubmissionOperations _localServant = (ISubmissionOperations) _so.servant;

                String lreturn;
                try {
                    lreturn = _localServant.IgetTimeZone();
                } finally {
                    this._servant_postinvoke(_so);
                }

                return lreturn;
            }
        }
    }

    /**
     * Static fields initialize in textual order and opsClassCache has no initializer, so it is
     * still null here; the test therefore calls loadClass once and stores the result in the cache
     * as well.
     */
    public static final Class _opsClass = _ISubmissionStub.opsClassCache == null ? (_ISubmissionStub.opsClassCache = loadClass("PrideTia.ISubmissionOperations")) : _ISubmissionStub.opsClassCache;
    /**
     * Holds the single repository id naming the IDL interface and its version; _ids returns this
     * array.
     */
    private static String[] __ids = new String[]{"IDL:PrideTia/ISubmission:1.0"};

    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error, so a failure during
     * static initialization propagates as is and the stub class cannot be initialized.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Package-visible cache of the loaded operations class; once class initialization finishes it
     * holds the same Class object as _opsClass.
     */
    static Class opsClassCache;

}
