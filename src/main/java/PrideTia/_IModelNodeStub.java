/*
 * Acts as the client-side proxy for IModelNode objects, adding ten get/set pairs of string and int
 * properties to the operations inherited from the parent stub. Each method loops until it
 * completes. When the target lives in another process, it marshals the argument into a named
 * request, sends it through the ORB and unmarshals the reply. When the servant is colocated, it
 * gets the servant from the ORB and calls it directly through the IModelNodeOperations interface.
 * The static _opsClass is resolved once when the class initializes, and every local call hands it
 * to the ORB. No per-instance fields are declared here; the object reference and its delegate live
 * in the superclass chain.
 */
package PrideTia;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Gets the ORB delegate and the parent interface's operations from _IModelActivityElementStub, so
 * this class adds only the node-specific accessors. The repository ids below name both interfaces,
 * so the reference reports that it supports either type.
 */
public class _IModelNodeStub extends _IModelActivityElementStub
        implements IModelNode {
    /**
     * Repository ids reported for this reference, with the most-derived interface first and its
     * base interface second. The ORB compares these strings literally when checking a reference's
     * type, so they must match the IDL names and versions used by the server.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IModelNode:1.0",
            "IDL:PrideTia/IModelActivityElement:1.0"
    };

    /**
     * Returns the shared static array itself rather than a copy; the ORB reads it when answering
     * type queries about this reference.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Sends the new code fragment to the node and waits for the server to finish, even though
     * nothing is returned. The same retry loop, remote/local split and cleanup recur in all twenty
     * methods below, so a change to the pattern has to be made in each of them.
     */
    public void IsetCodeFragment(String fragment) {
        // Loops only to retry. Every successful path returns and the user-exception path throws,
        // so another pass happens only after a remarshal request or a refused local dispatch.
        while (true) {
            // Re-evaluated on every pass rather than cached, so a retry follows whichever path the
            // delegate reports at that moment.
            if (!_is_local()) {
                // Declared outside the try so the finally block can release the reply; it stays
                // null if the request fails before a reply arrives.
                InputStream _is = null;
                try {
                    // Starts a request for the operation named exactly as in the IDL. Passing true
                    // asks for a response, so the caller blocks until the server has applied the
                    // change, and any system exception raised there reaches this caller.
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetCodeFragment", true);
                    // Argument order and types must mirror what the server skeleton reads, here a
                    // single IDL string.
                    _os.write_string(fragment);
                    // Sends the request and returns the reply stream. A user exception in the
                    // reply arrives as ApplicationException, and a forwarding or retry condition
                    // arrives as RemarshalException.
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                // Colocated path: asks the ORB for the servant, passing the operations interface
                // so the ORB can check that the servant implements it.
                ServantObject _so = _servant_preinvoke("IsetCodeFragment", _opsClass);
                // A null result means local dispatch cannot be used for this call. Looping
                // re-checks _is_local and may take the remote branch instead.
                if (_so == null) continue;
                // The cast relies on the type check that _servant_preinvoke has just performed
                // against _opsClass.
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetCodeFragment(fragment);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Placed after the finally block so the postinvoke cleanup has completed before
                // the method returns.
                return;
            }
        }
    }

    /**
     * Fetches the code fragment the node currently holds. No argument is marshaled, so the request
     * carries only the operation name and the reply carries one IDL string.
     */
    public String IgetCodeFragment() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetCodeFragment", true);
                    // Nothing is written to the request stream before sending, since the getter
                    // takes no arguments.
                    _is = _invoke(_os);
                    // The result is unmarshaled inside the try, before the finally block hands the
                    // reply buffer back, so reading happens while this method still owns the
                    // stream.
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetCodeFragment", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    // The servant's value is returned without any marshaling. The finally block
                    // runs postinvoke after the value has been computed but before control leaves
                    // the method.
                    return _localServant.IgetCodeFragment();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Stores the iterator variable string on the node. The body repeats the IsetCodeFragment
     * pattern; only the operation name and the servant method called differ, and the two must stay
     * in step with each other.
     */
    public void IsetIteratorVariable(String variable) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetIteratorVariable", true);
                    _os.write_string(variable);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetIteratorVariable", _opsClass);
                // Same rule as in IsetCodeFragment: a null servant object means retry, not
                // failure.
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetIteratorVariable(variable);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Reads the iterator variable back from the node, remotely as one reply string or locally
     * straight from the servant.
     */
    public String IgetIteratorVariable() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetIteratorVariable", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetIteratorVariable", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetIteratorVariable();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the iterator business object string. Like every setter here, it waits for the server's
     * reply before returning.
     */
    public void IsetIteratorBusinessObj(String iteratorBusObj) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetIteratorBusinessObj", true);
                    _os.write_string(iteratorBusObj);
                    _is = _invoke(_os);
                    // Returns as soon as _invoke succeeds. The reply of a void operation holds no
                    // data to read, but it is still released in finally.
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetIteratorBusinessObj", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetIteratorBusinessObj(iteratorBusObj);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the iterator business object string from the node, using the same remote/local
     * getter pattern.
     */
    public String IgetIteratorBusinessObj() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetIteratorBusinessObj", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetIteratorBusinessObj", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetIteratorBusinessObj();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the iterator type, the only int-valued property in this stub.
     */
    public void IsetIteratorType(int iteratorType) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetIteratorType", true);
                    // A Java int maps to IDL long, a 32-bit signed integer, so every int value
                    // passes unchanged. For example, -5 is written here and read back as -5 by the
                    // matching read_long.
                    _os.write_long(iteratorType);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetIteratorType", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetIteratorType(iteratorType);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the iterator type as an int decoded from an IDL long.
     */
    public int IgetIteratorType() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetIteratorType", true);
                    _is = _invoke(_os);
                    // The reader matches the IDL long result type; any other read call would
                    // mis-parse the reply bytes.
                    int _result = _is.read_long();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetIteratorType", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetIteratorType();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the RegBusObjName string. The parameter name busObjName is shared with
     * IsetCompBusObjName and the two RefName setters, so only the operation name given to _request
     * tells them apart on the wire.
     */
    public void IsetRegBusObjName(String busObjName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetRegBusObjName", true);
                    _os.write_string(busObjName);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetRegBusObjName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetRegBusObjName(busObjName);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the RegBusObjName string.
     */
    public String IgetRegBusObjName() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetRegBusObjName", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetRegBusObjName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetRegBusObjName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the RegBusObjVerb string. A RemarshalException leads to rebuilding and resending the
     * request with the same argument.
     */
    public void IsetRegBusObjVerb(String busObjVerb) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetRegBusObjVerb", true);
                    _os.write_string(busObjVerb);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetRegBusObjVerb", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetRegBusObjVerb(busObjVerb);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the RegBusObjVerb string. A user exception from the server surfaces as UNKNOWN
     * rather than as a typed exception.
     */
    public String IgetRegBusObjVerb() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetRegBusObjVerb", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetRegBusObjVerb", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetRegBusObjVerb();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the CompBusObjName string. It is the Comp counterpart of IsetRegBusObjName, with an
     * identical body apart from the operation name.
     */
    public void IsetCompBusObjName(String busObjName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetCompBusObjName", true);
                    _os.write_string(busObjName);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetCompBusObjName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetCompBusObjName(busObjName);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the CompBusObjName string.
     */
    public String IgetCompBusObjName() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetCompBusObjName", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetCompBusObjName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetCompBusObjName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the CompBusObjVerb string.
     */
    public void IsetCompBusObjVerb(String busObjVerb) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetCompBusObjVerb", true);
                    _os.write_string(busObjVerb);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetCompBusObjVerb", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetCompBusObjVerb(busObjVerb);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the CompBusObjVerb string.
     */
    public String IgetCompBusObjVerb() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetCompBusObjVerb", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetCompBusObjVerb", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetCompBusObjVerb();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the RegBusObjRefName string. The operation name must differ from IsetRegBusObjName's,
     * since the server selects the method by this string alone.
     */
    public void IsetRegBusObjRefName(String busObjName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetRegBusObjRefName", true);
                    _os.write_string(busObjName);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetRegBusObjRefName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetRegBusObjRefName(busObjName);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the RegBusObjRefName string.
     */
    public String IgetRegBusObjRefName() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetRegBusObjRefName", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetRegBusObjRefName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetRegBusObjRefName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sets the CompBusObjRefName string.
     */
    public void IsetCompBusObjRefName(String busObjName) {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IsetCompBusObjRefName", true);
                    _os.write_string(busObjName);
                    _is = _invoke(_os);
                    return;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsetCompBusObjRefName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    _localServant.IsetCompBusObjRefName(busObjName);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the CompBusObjRefName string. This is the last property pair; the static helpers
     * that supply _opsClass follow it.
     */
    public String IgetCompBusObjRefName() {
        while (true) {
            if (!_is_local()) {
                InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("IgetCompBusObjRefName", true);
                    _is = _invoke(_os);
                    String _result = _is.read_string();
                    return _result;
                } catch (ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IgetCompBusObjRefName", _opsClass);
                if (_so == null) continue;
                IModelNodeOperations _localServant = (IModelNodeOperations) _so.servant;
                try {
                    return _localServant.IgetCompBusObjRefName();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Holds the resolved IModelNodeOperations class so _opsClass can be filled from it; it is
     * package-visible and not final.
     */
    static Class opsClassCache;
    /**
     * Initialized once during class initialization: the cache is checked, filled through
     * classForName if empty, and the same Class object ends up in both fields. Every local branch
     * passes this value to _servant_preinvoke.
     */
    public static final Class _opsClass = _IModelNodeStub.opsClassCache == null ? (_IModelNodeStub.opsClassCache =  classForName("PrideTia.IModelNodeOperations")) : _IModelNodeStub.opsClassCache;

    /**
     * Resolves a class by name with this class's loader and turns the checked
     * ClassNotFoundException into a NoClassDefFoundError with the same message. That is an Error
     * thrown during static initialization, so it propagates as is and this stub class cannot be
     * used afterwards.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
