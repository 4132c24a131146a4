/*
 * Acts as the client-side proxy for the CORBA interface IRelationshipServices. Each method either
 * marshals its arguments into a request and decodes the reply, or, when the reference is
 * colocated, calls the servant's IRelationshipServicesOperations implementation directly. Every
 * remote call runs in the same order: _request opens a request that expects a response, the
 * arguments are written in declared order, _invoke sends it, a helper or read_long decodes any
 * result, and _releaseReply runs in finally. A user exception whose repository id matches
 * ICwServerException is rethrown as that type, and any other id becomes a CORBA UNKNOWN. A
 * RemarshalException, or a null from _servant_preinvoke, makes the method call itself again with
 * the same arguments; the only shared state is the static id array and the static _opsClass.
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
 * Extends the ORB's ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply,
 * _is_local and the servant pre- and post-invoke calls used by every method. The class declares no
 * instance fields, so each stub's state is only what ObjectImpl holds.
 */
public class _IRelationshipServicesStub extends ObjectImpl implements IRelationshipServices {

    /**
     * The single repository id this stub reports. Standard CORBA type checks such as _is_a compare
     * against this list, so it must match the id under which the server registers the interface,
     * version suffix included.
     */
    private static String[] __ids = { "IDL:PrideTia/IRelationshipServices:1.0" };

    /**
     * Returns the static array itself, so every stub instance reports the same one-element list.
     */
    @Override
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends the relationship name, the participant name and the value under the operation name
     * IcreateRelationshipInstance, and returns the single RelationshipInstance decoded from the
     * reply. The path is chosen once per call by _is_local, and the same structure repeats in
     * every method below.
     */
    public RelationshipInstance IcreateRelationshipInstance(java.lang.String relationshipName, java.lang.String participantName, java.lang.String value) throws ICwServerException {
        // _is_local is false when the servant is not reachable in-process, and only then are the
        // arguments marshalled. The else branch never touches a stream.
        if (!_is_local()) {
            // Declared outside the try so the finally block can see it. It stays null when
            // anything fails before _invoke returns, and _releaseReply is then called with null.
            InputStream _in = null;
            try {
                // The string must equal the IDL operation name exactly, because the server
                // dispatches on it. The true argument asks for a response, which is what lets
                // results and user exceptions come back at all.
                OutputStream _out = _request("IcreateRelationshipInstance", true);
                // Writes must follow the exact order and types the server reads. Swapping two
                // writes or changing one write type would shift every later field and make the
                // server misread the request.
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                // The value goes out as an IDL wstring, while both names are narrow strings, so
                // the server must read this third field with read_wstring.
                _out.write_wstring(value);
                // Blocks until the reply arrives. It can throw ApplicationException or
                // RemarshalException, both handled below; CORBA system exceptions such as
                // COMM_FAILURE are not caught and propagate unchecked once the finally has run.
                _in = _invoke(_out);
                // The reply is decoded inside the try, so decoding finishes before the finally
                // hands the stream back through _releaseReply. Moving the read after the release
                // would read a stream that has already been returned.
                return RelationshipInstanceHelper.read(_in);
            } catch (ApplicationException _aie) {
                _aie.getInputStream();
                // The repository id of the user exception the server raised; it alone decides
                // which exception the caller sees.
                String _name = _aie.getId();
                // Exact, case-sensitive match on the whole id string, version suffix included.
                if (_name.equals(ICwServerExceptionHelper.id())) {
                    // The helper decodes the exception's fields from the reply stream. The result
                    // is thrown as the checked ICwServerException declared on this method.
                    throw ICwServerExceptionHelper.read(_aie.getInputStream());
                } else {
                    // Any other id becomes the unchecked system exception org.omg.CORBA.UNKNOWN,
                    // with the id in its message, so callers never receive an undeclared checked
                    // exception.
                    throw new UNKNOWN("Unexpected User Exception: " + _name);
                }
            } catch (RemarshalException _rm) {
                // RemarshalException means the request must be sent again, as after a location
                // forward. The method calls itself with the same arguments. This attempt's finally
                // runs only after that retry has returned or thrown.
                return IcreateRelationshipInstance(relationshipName, participantName, value);
            } finally {
                // Runs on every outcome of the remote path, including a thrown user exception, so
                // the reply stream is released even when decoding fails.
                _releaseReply(_in);
            }
        } else {
            // Asks the ORB for the colocated servant, checked against _opsClass. A successful call
            // here must be matched by _servant_postinvoke.
            ServantObject _so = _servant_preinvoke("IcreateRelationshipInstance", _opsClass);
            // A null ServantObject means no servant of the expected type is usable in-process for
            // this call. Calling the method again re-evaluates _is_local, which can route the call
            // down the remote path.
            if (_so == null) {
                return IcreateRelationshipInstance(relationshipName, participantName, value);
            }
            // The cast relies on the servant having passed the _opsClass check inside
            // _servant_preinvoke.
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                // The arguments and the result pass as plain Java references without any write or
                // read call. An ICwServerException thrown by the servant reaches the caller
                // directly, not through ApplicationException.
                return _self.IcreateRelationshipInstance(relationshipName, participantName, value);
            } finally {
                // Runs even when the servant throws, so each preinvoke that returned a servant
                // gets exactly one postinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a relationship name and a RelReqPkg request package, and returns an array of
     * RelationshipInstance. The package's wire layout is whatever RelReqPkgHelper writes, so it
     * must agree with what the server decodes.
     */
    public RelationshipInstance[] IretrieveRelationshipInstances(java.lang.String relationshipName, RelReqPkg reqPkg) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstances", true);
                _out.write_string(relationshipName);
                // The package is encoded right after the name. The stub does no null or content
                // check of its own and hands reqPkg to the helper as it is.
                RelReqPkgHelper.write(_out, reqPkg);
                _in = _invoke(_out);
                // Returns whatever the array helper decodes, with no filtering or post-processing
                // in the stub.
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
                // Same retry by recursion as the other operations. Each further RemarshalException
                // adds one call frame, and the same reqPkg object is encoded again from scratch.
                return IretrieveRelationshipInstances(relationshipName, reqPkg);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstances", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstances(relationshipName, reqPkg);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                // The servant receives the caller's own reqPkg object, because nothing is encoded
                // on this path.
                return _self.IretrieveRelationshipInstances(relationshipName, reqPkg);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes the same two arguments as IretrieveRelationshipInstances, written the same way, but
     * the reply holds only a count.
     */
    public int ICountRelationshipInstances(java.lang.String relationshipName, RelReqPkg reqPkg) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("ICountRelationshipInstances", true);
                _out.write_string(relationshipName);
                RelReqPkgHelper.write(_out, reqPkg);
                _in = _invoke(_out);
                // The count comes back as an IDL long, a 32-bit signed integer that read_long
                // returns as a Java int with no conversion. A server count of 250 arrives as 250,
                // and nothing above 2147483647 can be represented.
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
                return ICountRelationshipInstances(relationshipName, reqPkg);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("ICountRelationshipInstances", _opsClass);
            if (_so == null) {
                return ICountRelationshipInstances(relationshipName, reqPkg);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.ICountRelationshipInstances(relationshipName, reqPkg);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a single narrow string, szName, with no separate relationship name, and decodes an
     * array of instances from the reply.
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
                // The retry resends only szName, since that is the whole request body.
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
     * Looks up a single instance by relationship name and numeric id, and decodes one
     * RelationshipInstance rather than an array.
     */
    public RelationshipInstance IretrieveRelationshipInstanceByID(java.lang.String relationshipName, int instanceId) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstanceByID", true);
                _out.write_string(relationshipName);
                // Written as an IDL long, so the full int range, negative values included, crosses
                // the wire unchanged. For example, an instanceId of -1 is sent as -1 and the stub
                // does not reject it.
                _out.write_long(instanceId);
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
                return IretrieveRelationshipInstanceByID(relationshipName, instanceId);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByID", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByID(relationshipName, instanceId);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByID(relationshipName, instanceId);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Retrieves instances in an id range. startId is written before endId, and the server reads them
     * in that order, so swapping these writes would swap the bounds. The stub does not check
     * whether startId is at most endId.
     */
    public RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(java.lang.String relationshipName, int startId, int endId) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveRelationshipInstanceByIDRange", true);
                _out.write_string(relationshipName);
                _out.write_long(startId);
                _out.write_long(endId);
                _in = _invoke(_out);
                // The stub sends only the two bounds. For startId 5 and endId 9 the body holds the
                // name, 5 and 9, and the ids in between are never enumerated on this side.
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
                // On retry the bounds are re-marshalled in the same order, so a resent request
                // carries the same range.
                return IretrieveRelationshipInstanceByIDRange(relationshipName, startId, endId);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByIDRange", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByIDRange(relationshipName, startId, endId);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByIDRange(relationshipName, startId, endId);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends two narrow-string names and no value, and returns an array of RelationshipInstance.
     */
    public RelationshipInstance[] IretrieveParticipantInstanceByName(java.lang.String relationshipName, java.lang.String participantName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantInstanceByName", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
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
                return IretrieveParticipantInstanceByName(relationshipName, participantName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantInstanceByName", _opsClass);
            if (_so == null) {
                return IretrieveParticipantInstanceByName(relationshipName, participantName);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantInstanceByName(relationshipName, participantName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Writes the same three arguments, in the same order and with the same wire types, as
     * IretrieveRelationshipInstanceByValue. Only the operation name passed to _request and to
     * _servant_preinvoke tells the two apart.
     */
    public RelationshipInstance[] IretrieveParticipantInstanceByValue(java.lang.String relationshipName, java.lang.String participantName, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantInstanceByValue", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_wstring(value);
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
                return IretrieveParticipantInstanceByValue(relationshipName, participantName, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantInstanceByValue", _opsClass);
            if (_so == null) {
                return IretrieveParticipantInstanceByValue(relationshipName, participantName, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantInstanceByValue(relationshipName, participantName, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public RelationshipInstance[] IretrieveRelationshipInstanceByValue(java.lang.String relationshipName, java.lang.String participantName, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                // This operation name is the only difference from
                // IretrieveParticipantInstanceByValue in this method. Changing it to that name
                // would silently run the other server method with identical arguments.
                OutputStream _out = _request("IretrieveRelationshipInstanceByValue", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_wstring(value);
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
                return IretrieveRelationshipInstanceByValue(relationshipName, participantName, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveRelationshipInstanceByValue", _opsClass);
            if (_so == null) {
                return IretrieveRelationshipInstanceByValue(relationshipName, participantName, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveRelationshipInstanceByValue(relationshipName, participantName, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Uses the four-argument layout shared with IretrieveCurrentParticipantInstance,
     * IaddParticipantInstance, IupdateParticipantInstance and IactivateParticipantInstance:
     * string, string, long, wstring. It returns one RelationshipInstance.
     */
    public RelationshipInstance IretrieveParticipantByID(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantByID", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                // The id sits between the participant name and the wstring value. Keeping it in
                // this position is what lets the server find the value that follows.
                _out.write_long(instanceId);
                _out.write_wstring(value);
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
                return IretrieveParticipantByID(relationshipName, participantName, instanceId, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantByID", _opsClass);
            if (_so == null) {
                return IretrieveParticipantByID(relationshipName, participantName, instanceId, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantByID(relationshipName, participantName, instanceId, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same wire layout and same single-instance reply as IretrieveParticipantByID; only the
     * operation string differs.
     */
    public RelationshipInstance IretrieveCurrentParticipantInstance(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveCurrentParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_long(instanceId);
                _out.write_wstring(value);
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
                return IretrieveCurrentParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveCurrentParticipantInstance", _opsClass);
            if (_so == null) {
                return IretrieveCurrentParticipantInstance(relationshipName, participantName, instanceId, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveCurrentParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The participant name is marshalled as a narrow string, followed by the start DateDef. The
     * server takes the current time as the end of the range.
     */
    public ParticipantInstance[] IretrieveParticipantActivityToDate(java.lang.String relationshipName, java.lang.String participantName, DateDef startDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantActivityToDate", true);
                _out.write_string(relationshipName);
                // This is write_string, not write_wstring: a participant name, not a value.
                _out.write_string(participantName);
                // The start date is marshalled by DateDefHelper. Its structure is defined by
                // DateDef.
                DateDefHelper.write(_out, startDate);
                _in = _invoke(_out);
                // The reply is decoded as a ParticipantInstance array through its own helper, not
                // as RelationshipInstance, so the element type here must match what the server
                // writes.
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
                // The retry passes the same startDate object, which is encoded again in full.
                return IretrieveParticipantActivityToDate(relationshipName, participantName, startDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantActivityToDate", _opsClass);
            if (_so == null) {
                return IretrieveParticipantActivityToDate(relationshipName, participantName, startDate);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantActivityToDate(relationshipName, participantName, startDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a start and an end DateDef, in that order, after a narrow-string participant name.
     * The reply is an array of ParticipantInstance, not RelationshipInstance.
     */
    public ParticipantInstance[] IretrieveParticipantActivity(java.lang.String relationshipName, java.lang.String participantName, DateDef startDate, DateDef endDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveParticipantActivity", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                // Nothing here compares the two dates. If a caller passes them in reverse order,
                // the stub sends them in reverse.
                DateDefHelper.write(_out, startDate);
                DateDefHelper.write(_out, endDate);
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
                // On retry the start and end dates are re-marshalled in the same order.
                return IretrieveParticipantActivity(relationshipName, participantName, startDate, endDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveParticipantActivity", _opsClass);
            if (_so == null) {
                return IretrieveParticipantActivity(relationshipName, participantName, startDate, endDate);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveParticipantActivity(relationshipName, participantName, startDate, endDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes the same two narrow-string arguments as IretrieveParticipantInstanceByName and also
     * decodes an array of RelationshipInstance.
     */
    public RelationshipInstance[] IretrieveDeactivatedParticipantInstance(java.lang.String relationshipName, java.lang.String participantName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IretrieveDeactivatedParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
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
                return IretrieveDeactivatedParticipantInstance(relationshipName, participantName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IretrieveDeactivatedParticipantInstance", _opsClass);
            if (_so == null) {
                return IretrieveDeactivatedParticipantInstance(relationshipName, participantName);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IretrieveDeactivatedParticipantInstance(relationshipName, participantName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Uses the shared four-argument layout and returns the one RelationshipInstance the server
     * writes back. On the local path, the object the servant returns is handed straight to the
     * caller.
     */
    public RelationshipInstance IaddParticipantInstance(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IaddParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_long(instanceId);
                _out.write_wstring(value);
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
                return IaddParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IaddParticipantInstance", _opsClass);
            if (_so == null) {
                return IaddParticipantInstance(relationshipName, participantName, instanceId, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IaddParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same layout and reply as IaddParticipantInstance. Only the operation name sent to _request
     * and to _servant_preinvoke distinguishes it.
     */
    public RelationshipInstance IupdateParticipantInstance(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IupdateParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_long(instanceId);
                _out.write_wstring(value);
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
                return IupdateParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IupdateParticipantInstance", _opsClass);
            if (_so == null) {
                return IupdateParticipantInstance(relationshipName, participantName, instanceId, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IupdateParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * A void operation. The request still asks for a response, so server-side failures arrive as
     * ICwServerException. The deactivate flag goes last as an IDL boolean.
     */
    public void IdeleteAllParticipantInstances(java.lang.String relationshipName, boolean deactivate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteAllParticipantInstances", true);
                _out.write_string(relationshipName);
                _out.write_boolean(deactivate);
                // The reply is kept only so the finally block can release it; this operation has
                // nothing to decode.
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
                // For a void operation the retry's outcome is the result: if it completes, this
                // call completes normally, and if it throws, the exception passes up through this
                // frame.
                IdeleteAllParticipantInstances(relationshipName, deactivate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteAllParticipantInstances", _opsClass);
            if (_so == null) {
                // The return that follows the retry stops the local branch from falling through to
                // the cast, where _so would still be null.
                IdeleteAllParticipantInstances(relationshipName, deactivate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteAllParticipantInstances(relationshipName, deactivate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Deletes one participant instance. Five arguments go out, with the deactivate flag written
     * last.
     */
    public void IdeleteASpecificParticipantInstance(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value, boolean deactivate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteASpecificParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_long(instanceId);
                _out.write_wstring(value);
                // An IDL boolean is one octet, 0 or 1, on the wire, so the server must read
                // exactly one octet after the wstring value.
                _out.write_boolean(deactivate);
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
                // The retry resends all five arguments, including the flag, in their original
                // order.
                IdeleteASpecificParticipantInstance(relationshipName, participantName, instanceId, value, deactivate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteASpecificParticipantInstance", _opsClass);
            if (_so == null) {
                IdeleteASpecificParticipantInstance(relationshipName, participantName, instanceId, value, deactivate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteASpecificParticipantInstance(relationshipName, participantName, instanceId, value, deactivate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The participant name is a narrow string, followed by the start and end DateDef in that order.
     */
    public void IreverseParticipantActivity(java.lang.String relationshipName, java.lang.String participantName, DateDef startDate, DateDef endDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreverseParticipantActivity", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                DateDefHelper.write(_out, startDate);
                DateDefHelper.write(_out, endDate);
                // The two dates written above are the last fields of the request. The reply is
                // released without being read.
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
                IreverseParticipantActivity(relationshipName, participantName, startDate, endDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreverseParticipantActivity", _opsClass);
            if (_so == null) {
                IreverseParticipantActivity(relationshipName, participantName, startDate, endDate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                // Locally the servant receives the caller's own DateDef objects for both dates.
                _self.IreverseParticipantActivity(relationshipName, participantName, startDate, endDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes a single start date. Otherwise the layout matches IreverseParticipantActivity.
     */
    public void IreverseParticipantActivityToDate(java.lang.String relationshipName, java.lang.String participantName, DateDef startDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreverseParticipantActivityToDate", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                // Exactly one DateDef follows the two names, so the server must read a single date
                // here, not a pair.
                DateDefHelper.write(_out, startDate);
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
                IreverseParticipantActivityToDate(relationshipName, participantName, startDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreverseParticipantActivityToDate", _opsClass);
            if (_so == null) {
                IreverseParticipantActivityToDate(relationshipName, participantName, startDate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IreverseParticipantActivityToDate(relationshipName, participantName, startDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Passes the participant name as a narrow string and then the due date.
     */
    public void IdeleteDeActivatedParticipants(java.lang.String relationshipName, java.lang.String participantName, DateDef dueDate) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IdeleteDeActivatedParticipants", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                // dueDate is the only date sent, encoded with the same DateDefHelper as the
                // activity dates.
                DateDefHelper.write(_out, dueDate);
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
                IdeleteDeActivatedParticipants(relationshipName, participantName, dueDate);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IdeleteDeActivatedParticipants", _opsClass);
            if (_so == null) {
                IdeleteDeActivatedParticipants(relationshipName, participantName, dueDate);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IdeleteDeActivatedParticipants(relationshipName, participantName, dueDate);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Another four-argument call in the shared layout. Its single RelationshipInstance reply is
     * decoded exactly as in IaddParticipantInstance.
     */
    public RelationshipInstance IactivateParticipantInstance(java.lang.String relationshipName, java.lang.String participantName, int instanceId, java.lang.String value) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IactivateParticipantInstance", true);
                _out.write_string(relationshipName);
                _out.write_string(participantName);
                _out.write_long(instanceId);
                _out.write_wstring(value);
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
                return IactivateParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IactivateParticipantInstance", _opsClass);
            if (_so == null) {
                return IactivateParticipantInstance(relationshipName, participantName, instanceId, value);
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                return _self.IactivateParticipantInstance(relationshipName, participantName, instanceId, value);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends only the relationship name. Because a response is requested, the call waits for the
     * server's reply and returns only after the server has finished or raised an exception.
     */
    public void IreloadRelationshipCache(java.lang.String relationshipName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IreloadRelationshipCache", true);
                _out.write_string(relationshipName);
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
                // The retry carries just the relationship name again.
                IreloadRelationshipCache(relationshipName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IreloadRelationshipCache", _opsClass);
            if (_so == null) {
                IreloadRelationshipCache(relationshipName);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IreloadRelationshipCache(relationshipName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * On the wire this matches IreloadRelationshipCache: one narrow string and no result. Only the
     * operation name differs.
     */
    public void IunloadRelationshipCache(java.lang.String relationshipName) throws ICwServerException {
        if (!_is_local()) {
            InputStream _in = null;
            try {
                OutputStream _out = _request("IunloadRelationshipCache", true);
                _out.write_string(relationshipName);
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
                IunloadRelationshipCache(relationshipName);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("IunloadRelationshipCache", _opsClass);
            if (_so == null) {
                IunloadRelationshipCache(relationshipName);
                return;
            }
            IRelationshipServicesOperations _self = (IRelationshipServicesOperations) _so.servant;
            try {
                _self.IunloadRelationshipCache(relationshipName);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Loaded once when the stub class is initialised and passed to every _servant_preinvoke call
     * as the type the local servant must have. Being static, it is set before any stub instance
     * exists, although it is declared after the methods.
     */
    public static final Class _opsClass = classForName("PrideTia.IRelationshipServicesOperations");

    /**
     * Class.forName here uses the class loader that defined this stub and also initialises the
     * named class. A ClassNotFoundException becomes a NoClassDefFoundError, and because that is an
     * Error it leaves the _opsClass initialiser unwrapped. Any later use of the stub class then
     * fails with NoClassDefFoundError.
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
