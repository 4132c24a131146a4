package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side CORBA stub for IRelationshipServices. Every operation follows one pattern: when the
 * target is remote, the stub marshals the arguments into a request, invokes it and unmarshals the
 * reply; when the target is colocated, the stub calls the servant directly through the
 * IRelationshipServicesOperations interface and skips marshalling.
 */
public class _IRelationshipServicesStub extends ObjectImpl implements IRelationshipServices {

    /**
     * Repository id that _ids() reports for this interface. The ORB matches it against the
     * server's type, so it must agree with the IDL name and version.
     */
    private static String[] __ids = { "IDL:PrideTia/IRelationshipServices:1.0" };

    /**
     * Returns the shared static array itself, not a copy. A caller that writes into it changes the
     * ids for every instance of the stub.
     */
    @Override
    public String[] _ids() {
        return __ids;
    }

    /**
     * Creates a relationship instance. The first two arguments go on the wire as narrow strings
     * and the third as a wide string, so the participant value can carry characters outside the
     * narrow code set. The server reads arguments by position. The write order here and the
     * wstring/string choice must match the IDL exactly, or the server misreads the request.
     */
    public RelationshipInstance IcreateRelationshipInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, java.lang.String szParticipantValue) throws ICwServerException {
        // _is_local() picks the path. The remote branch goes through marshalling. The else branch
        // dispatches in-process to the servant.
        if (!_is_local()) {
            // Starts as null so the finally block can pass it to _releaseReply even when the
            // failure happens before any reply arrives.
            InputStream _in = null;
            try {
                // The second argument (true) asks for a response. Without it the ORB treats the
                // call as oneway, and no result or exception comes back.
                OutputStream _out = _request("IcreateRelationshipInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_wstring(szParticipantValue);
                // Sends the request and blocks for the reply. A user exception raised on the
                // server comes back as ApplicationException and does not reach the return below.
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                // This result is discarded. The stream is fetched again in the branch below before
                // any data is read from it.
                _aie.getInputStream();
                String _name = _aie.getId();
                // ICwServerException is the only user exception this operation declares. It is
                // unmarshalled and rethrown as its typed Java form.
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    // Any other repository id is not part of the operation's signature and cannot
                    // be thrown as a checked exception here, so it is reported as the system
                    // exception UNKNOWN with the id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward. The whole call is repeated from the start, with fresh
                // marshalling and a fresh reply stream. The retry recurses and has no limit, so a
                // target that keeps forwarding recurses without end.
                return IcreateRelationshipInstance(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                // Gives the reply buffer back to the ORB on every exit path: normal return, user
                // exception or remarshal. It runs with null when no reply was received.
                _releaseReply(_in);
            }
        } else {
            // Asks the ORB for the colocated servant. It passes the operations interface so the
            // servant can be cast to it below.
            ServantObject _so = _servant_preinvoke("IcreateRelationshipInstance", _opsClass);
            // A null here means the ORB declined local dispatch for this call. The method calls
            // itself again so that _is_local() is checked once more and, where the ORB allows, the
            // call goes over the remote path.
            if (_so == null) {
                return IcreateRelationshipInstance(szRelationshipName, szParticipantName, szParticipantValue);
            }
            // A direct Java call. Arguments and results are passed by reference and are not copied
            // as they would be through marshalling.
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IcreateRelationshipInstance(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                // including when the servant throws. Otherwise the ORB's per-call state for the
                // servant is left open.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves the relationship instances that match a request package. The name is written
     * first, then the RelReqPkg through its helper, in IDL order. The reply is an array of
     * RelationshipInstance.
     */
    public RelationshipInstance[] IretrieveRelationshipInstances(java.lang.String szRelationshipName, RelReqPkg sEqualsRequest) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstances", true);
                _out.write_string(szRelationshipName);
                RelReqPkgHelper.write(_out, sEqualsRequest);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveRelationshipInstances(szRelationshipName, sEqualsRequest);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstances", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstances(szRelationshipName, sEqualsRequest);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstances(szRelationshipName, sEqualsRequest);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Counts the relationship instances that match the same criteria as the retrieve above. The
     * count comes back as an IDL long, which maps to a Java int (32 bits).
     */
    public int ICountRelationshipInstances(java.lang.String szRelationshipName, RelReqPkg sEqualsRequest) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("ICountRelationshipInstances", true);
                _out.write_string(szRelationshipName);
                RelReqPkgHelper.write(_out, sEqualsRequest);
                _in = _invoke(_out);
                // The reply holds only the IDL long. read_long returns it as a Java int with no
                // widening.
                return _in.read_long();
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return ICountRelationshipInstances(szRelationshipName, sEqualsRequest);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("ICountRelationshipInstances", _opsClass);
            if (_so == null) {
                return ICountRelationshipInstances(szRelationshipName, sEqualsRequest);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.ICountRelationshipInstances(szRelationshipName, sEqualsRequest);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves instances by a single name. This operation marshals only one narrow string.
     */
    public RelationshipInstance[] IretrieveRelationshipInstancesByName(java.lang.String szName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstancesByName", true);
                _out.write_string(szName);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveRelationshipInstancesByName(szName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstancesByName", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstancesByName(szName);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstancesByName(szName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves one instance by id. The id goes out as a 32-bit IDL long after the relationship
     * name.
     */
    public RelationshipInstance IretrieveRelationshipInstanceByID(java.lang.String szRelationshipName, int InstanceID) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstanceByID", true);
                _out.write_string(szRelationshipName);
                _out.write_long(InstanceID);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveRelationshipInstanceByID(szRelationshipName, InstanceID);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByID", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByID(szRelationshipName, InstanceID);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByID(szRelationshipName, InstanceID);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves instances in an id range. IDFrom is written before IDTo, and the server reads them
     * in that order, so swapping these writes would swap the bounds. The stub does not check
     * whether IDFrom is at most IDTo.
     */
    public RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(java.lang.String szRelationshipName, int IDFrom, int IDTo) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstanceByIDRange", true);
                _out.write_string(szRelationshipName);
                _out.write_long(IDFrom);
                _out.write_long(IDTo);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveRelationshipInstanceByIDRange(szRelationshipName, IDFrom, IDTo);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByIDRange", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByIDRange(szRelationshipName, IDFrom, IDTo);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByIDRange(szRelationshipName, IDFrom, IDTo);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves instances by participant name. Both arguments are narrow strings.
     */
    public RelationshipInstance[] IretrieveParticipantInstanceByName(java.lang.String szRelationshipName, java.lang.String szParticipantName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantInstanceByName", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveParticipantInstanceByName(szRelationshipName, szParticipantName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantInstanceByName", _opsClass);
            if (_so == null) {
                return IretrieveParticipantInstanceByName(szRelationshipName, szParticipantName);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantInstanceByName(szRelationshipName, szParticipantName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves instances by participant value. The value is a wide string, as in
     * IcreateRelationshipInstance.
     */
    public RelationshipInstance[] IretrieveParticipantInstanceByValue(java.lang.String szRelationshipName, java.lang.String szParticipantName, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantInstanceByValue", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveParticipantInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantInstanceByValue", _opsClass);
            if (_so == null) {
                return IretrieveParticipantInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Has the same argument layout as IretrieveParticipantInstanceByValue but a different
     * operation name. The server tells the two apart only by that name string.
     */
    public RelationshipInstance[] IretrieveRelationshipInstanceByValue(java.lang.String szRelationshipName, java.lang.String szParticipantName, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstanceByValue", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveRelationshipInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByValue", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByValue(szRelationshipName, szParticipantName, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Four arguments go out in this order: name, participant name, id (long), value (wstring). The
     * same layout is used by the current-participant, add, update and activate operations.
     */
    public RelationshipInstance IretrieveParticipantByID(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantByID", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveParticipantByID(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantByID", _opsClass);
            if (_so == null) {
                return IretrieveParticipantByID(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantByID(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes the same arguments in the same order as IretrieveParticipantByID, but under its own
     * operation name.
     */
    public RelationshipInstance IretrieveCurrentParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveCurrentParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveCurrentParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveCurrentParticipantInstance", _opsClass);
            if (_so == null) {
                return IretrieveCurrentParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveCurrentParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Unlike most operations here, the participant value in this one is marshalled as a narrow
     * string, not a wstring. The server side must expect a string in this position.
     */
    public ParticipantInstance[] IretrieveParticipantActivityToDate(java.lang.String szRelationshipName, java.lang.String szParticipantName, DateDef ddEndDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantActivityToDate", true);
                _out.write_string(szRelationshipName);
                // This is write_string, not write_wstring, even though the parameter name matches
                // the wide-string parameters elsewhere.
                _out.write_string(szParticipantName);
                // The end date is marshalled by DateDefHelper. Its structure is defined by
                // DateDef.
                DateDefHelper.write(_out, ddEndDate);
                _in = _invoke(_out);
                return ParticipantInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantActivityToDate", _opsClass);
            if (_so == null) {
                return IretrieveParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a start and an end DateDef, in that order, after a narrow-string participant value.
     * The reply is an array of ParticipantInstance, not RelationshipInstance.
     */
    public ParticipantInstance[] IretrieveParticipantActivity(java.lang.String szRelationshipName, java.lang.String szParticipantName, DateDef ddStartTime, DateDef ddEndTime) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantActivity", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                DateDefHelper.write(_out, ddStartTime);
                DateDefHelper.write(_out, ddEndTime);
                _in = _invoke(_out);
                return ParticipantInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantActivity", _opsClass);
            if (_so == null) {
                return IretrieveParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves deactivated participant instances by relationship name and participant name.
     */
    public RelationshipInstance[] IretrieveDeactivatedParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveDeactivatedParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _in = _invoke(_out);
                return RelationshipInstanceArrayHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IretrieveDeactivatedParticipantInstance(szRelationshipName, szParticipantName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveDeactivatedParticipantInstance", _opsClass);
            if (_so == null) {
                return IretrieveDeactivatedParticipantInstance(szRelationshipName, szParticipantName);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveDeactivatedParticipantInstance(szRelationshipName, szParticipantName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Adds a participant instance and returns the resulting RelationshipInstance read from the
     * reply.
     */
    public RelationshipInstance IaddParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IaddParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IaddParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IaddParticipantInstance", _opsClass);
            if (_so == null) {
                return IaddParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IaddParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Updates a participant instance. It takes the same arguments in the same order as the add
     * operation.
     */
    public RelationshipInstance IupdateParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IupdateParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IupdateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IupdateParticipantInstance", _opsClass);
            if (_so == null) {
                return IupdateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IupdateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * A void operation. The request still asks for a response, so server-side failures arrive as
     * ICwServerException. The confirmation flag goes last as an IDL boolean.
     */
    public void IdeleteAllParticipantInstances(java.lang.String szRelationshipName, boolean bConfirmDelete) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteAllParticipantInstances", true);
                _out.write_string(szRelationshipName);
                _out.write_boolean(bConfirmDelete);
                // The reply carries no body. It is only needed so that an exception can be
                // detected. The stream is still released in finally.
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                // On remarshal the call is repeated. Because the method is void, control then
                // falls through to finally, which releases the null first reply stream.
                IdeleteAllParticipantInstances(szRelationshipName, bConfirmDelete);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteAllParticipantInstances", _opsClass);
            if (_so == null) {
                // The explicit return stops execution from falling through and calling a servant
                // that was never obtained.
                IdeleteAllParticipantInstances(szRelationshipName, bConfirmDelete);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteAllParticipantInstances(szRelationshipName, bConfirmDelete);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Deletes one participant instance. Five arguments go out, with the confirmation flag written
     * last.
     */
    public void IdeleteASpecificParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue, boolean bConfirmDelete) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteASpecificParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _out.write_boolean(bConfirmDelete);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IdeleteASpecificParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue, bConfirmDelete);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteASpecificParticipantInstance", _opsClass);
            if (_so == null) {
                IdeleteASpecificParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue, bConfirmDelete);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteASpecificParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue, bConfirmDelete);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The value is a narrow string, followed by the start and end DateDef in that order.
     */
    public void IreverseParticipantActivity(java.lang.String szRelationshipName, java.lang.String szParticipantName, DateDef ddStartTime, DateDef ddEndTime) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreverseParticipantActivity", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                DateDefHelper.write(_out, ddStartTime);
                DateDefHelper.write(_out, ddEndTime);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IreverseParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreverseParticipantActivity", _opsClass);
            if (_so == null) {
                IreverseParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IreverseParticipantActivity(szRelationshipName, szParticipantName, ddStartTime, ddEndTime);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes a single end date. Otherwise the layout matches IreverseParticipantActivity.
     */
    public void IreverseParticipantActivityToDate(java.lang.String szRelationshipName, java.lang.String szParticipantName, DateDef ddEndDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreverseParticipantActivityToDate", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                DateDefHelper.write(_out, ddEndDate);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IreverseParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreverseParticipantActivityToDate", _opsClass);
            if (_so == null) {
                IreverseParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IreverseParticipantActivityToDate(szRelationshipName, szParticipantName, ddEndDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passes the participant value as a narrow string and then an end time.
     */
    public void IdeleteDeActivatedParticipants(java.lang.String szRelationshipName, java.lang.String szParticipantName, DateDef ddEndTime) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteDeActivatedParticipants", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                DateDefHelper.write(_out, ddEndTime);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IdeleteDeActivatedParticipants(szRelationshipName, szParticipantName, ddEndTime);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteDeActivatedParticipants", _opsClass);
            if (_so == null) {
                IdeleteDeActivatedParticipants(szRelationshipName, szParticipantName, ddEndTime);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteDeActivatedParticipants(szRelationshipName, szParticipantName, ddEndTime);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Activates a participant instance. It uses the same four-argument layout as the add and
     * update operations.
     */
    public RelationshipInstance IactivateParticipantInstance(java.lang.String szRelationshipName, java.lang.String szParticipantName, int InstanceID, java.lang.String szParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IactivateParticipantInstance", true);
                _out.write_string(szRelationshipName);
                _out.write_string(szParticipantName);
                _out.write_long(InstanceID);
                _out.write_wstring(szParticipantValue);
                _in = _invoke(_out);
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                return IactivateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IactivateParticipantInstance", _opsClass);
            if (_so == null) {
                return IactivateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IactivateParticipantInstance(szRelationshipName, szParticipantName, InstanceID, szParticipantValue);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends only the relationship name. The call blocks until the server replies or raises an
     * exception.
     */
    public void IreloadRelationshipCache(java.lang.String szRelationshipName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreloadRelationshipCache", true);
                _out.write_string(szRelationshipName);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IreloadRelationshipCache(szRelationshipName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreloadRelationshipCache", _opsClass);
            if (_so == null) {
                IreloadRelationshipCache(szRelationshipName);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IreloadRelationshipCache(szRelationshipName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Has the same shape as IreloadRelationshipCache but a different operation name.
     */
    public void IunloadRelationshipCache(java.lang.String szRelationshipName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IunloadRelationshipCache", true);
                _out.write_string(szRelationshipName);
                _in = _invoke(_out);
                // no ret value
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                String _name = _aie.getId();
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                IunloadRelationshipCache(szRelationshipName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IunloadRelationshipCache", _opsClass);
            if (_so == null) {
                IunloadRelationshipCache(szRelationshipName);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IunloadRelationshipCache(szRelationshipName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Resolved once, when the class is initialized. If the operations interface is missing,
     * loading this stub fails with NoClassDefFoundError instead of failing on the first local
     * call.
     */
    public static final Class _opsClass = classForName("PrideTia.IRelationshipServicesOperations");

    /**
     * Turns the checked ClassNotFoundException into an Error so it can be used in a static field
     * initializer. The original message is kept, but the exception itself is not attached as the
     * cause.
     */
    static Class classForName(String nam) {
        Class cls;
        try {
            cls = Class.forName(nam);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    }
}
