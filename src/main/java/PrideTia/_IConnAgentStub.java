/*
 * Client-side proxy for the IDL interface PrideTia/IConnAgent: each interface method turns one
 * Java call into one two-way operation on the target object. Every one of these methods runs the
 * same retry loop. If the object is not co-located, the loop builds a request with _request,
 * writes the arguments in signature order, sends it with _invoke, reads the result and any holder
 * values, and releases the reply in finally. If the object is co-located, the loop takes the
 * servant from _servant_preinvoke, checked against _opsClass, calls it directly, and pairs the
 * call with _servant_postinvoke. Methods declaring ICwServerException rethrow it as that type, and
 * any other user exception id becomes the CORBA system exception UNKNOWN.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits from the ORB's ObjectImpl, which supplies the delegate calls used below (_is_local,
 * _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke), and implements
 * IConnAgent so callers see only the interface methods.
 */
public class _IConnAgentStub extends ObjectImpl implements IConnAgent {

    /**
     * ObjectImpl's type checks such as _is_a consult this list. The static array itself is
     * returned rather than a copy, so a caller that modified it would change the answer for every
     * instance of this stub.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Static and without an initialiser, so it is still null when the _opsClass initialiser below
     * runs during class initialisation. The lookup in that initialiser therefore runs exactly
     * once, and this field ends up holding the same Class object as _opsClass.
     */
    static Class opsClassCache;

    /**
     * Resolved once, when the class is initialised. If PrideTia.IConnAgentOperations cannot be
     * loaded, classForName throws NoClassDefFoundError and this stub class fails to initialise.
     */
    public final static Class _opsClass =
        (opsClassCache == null) ? (opsClassCache = classForName("PrideTia.IConnAgentOperations")) : opsClassCache;

    /**
     * The single repository id reported by _ids. Its module, interface and version text must agree
     * with the IDL declaration for type checks against this id to succeed.
     */
    private static String[] __ids = {"IDL:PrideTia/IConnAgent:1.0"};

    /**
     * Sends connState and blocks until the reply arrives, because the request is created with
     * responseExpected true. A normal reply carries no data, so the only outcomes are a plain
     * return or an exception.
     */
    public void IinitDone (int connState) {
        // The loop lets a call start over from scratch. The remote branch restarts on
        // RemarshalException, and the local branch restarts when no servant is handed out. Each
        // pass asks _is_local again, so a retried call may take the other branch.
        while (true) {
            // _is_local asks the delegate whether the servant lives in this ORB and can be called
            // without marshalling. When it answers false, the operation goes through a request
            // stream.
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    // _request opens the output stream for the named operation. The name must
                    // equal the IDL operation name exactly, or the server cannot match the request
                    // to an operation. The flag true makes the call two-way.
                    _out = _request("IinitDone", true);
                    // Arguments must be written in exactly the order and CORBA types the server
                    // unmarshals them. Here that is one IDL long (32-bit) carrying connState.
                    _out.write_long(connState);
                    // _invoke sends the request and returns the reply stream. A user exception in
                    // the reply arrives as ApplicationException, and a request that must be resent
                    // arrives as RemarshalException, instead of a return value.
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    // IinitDone declares no user exceptions, so no Java type exists to unmarshal
                    // the reply into. The repository id is kept in the UNKNOWN message so the
                    // caller can still see which exception the server raised.
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    // RemarshalException signals that the ORB needs the request rebuilt and sent
                    // again, for example after a location forward. The finally block runs before
                    // continue takes effect, so the abandoned reply is still released.
                    continue;
                }
                finally {
                    // Runs on return, on every exception and on retry, handing the reply stream
                    // back to the ORB. _in is still null when _invoke threw before assigning it,
                    // and that null is passed on unchanged.
                    _releaseReply(_in);
                }
            } // if
            // For a co-located object, _servant_preinvoke returns a ServantObject whose servant
            // field must be an instance of _opsClass. This lets the call bypass marshalling
            // entirely.
            ServantObject _so = _servant_preinvoke("IinitDone", _opsClass);
            // A null result means the local servant cannot serve this call. The loop then starts
            // over and re-asks _is_local, which can route the call through the remote branch on
            // the next pass.
            if (_so == null) {
                continue;
            }
            // The cast depends on _servant_preinvoke having been given _opsClass as the expected
            // type; otherwise a servant of another type would fail here with ClassCastException.
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // The servant runs on the caller's thread. Any exception it throws reaches the
                // caller directly rather than through ApplicationException, after the finally
                // block below has run.
                _self.IinitDone(connState);
            }
            finally {
                // Every successful _servant_preinvoke must be matched by _servant_postinvoke, even
                // when the servant throws, so the ORB can close the local call it opened.
                _servant_postinvoke(_so);
            }
            // Leaves the loop after a finished local call. Without this break, the void local
            // branch would loop and invoke the servant again.
            break;
        } // while
    } // IinitDone

    /**
     * No arguments are written, so the request body is empty. Because the call is two-way,
     * returning means the server side has finished handling the request.
     */
    public void Isuspend(){
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    // Only the operation name distinguishes this request from the other
                    // argument-free calls, so it must match the IDL spelling, including case.
                    _out = _request("Isuspend", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            // The same operation name is given to _servant_preinvoke, which lets the ORB apply
            // per-operation handling to the local call as well.
            ServantObject _so = _servant_preinvoke("Isuspend", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.Isuspend();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // Isuspend

    /**
     * Argument-free two-way call with the same structure as Isuspend. The body is empty, and the
     * reply carries nothing but a possible exception.
     */
    public void Iresume() {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    // If this request is rebuilt after a RemarshalException, a fresh stream comes
                    // from _request on the next pass. The old _out is never reused.
                    _out = _request("Iresume", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("Iresume", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.Iresume();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // Iresume

    /**
     * Argument-free two-way call. Any user exception the server reports is turned into UNKNOWN,
     * because the method declares none.
     */
    public void Ideactivate() {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("Ideactivate", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            // The local branch calls Ideactivate on the servant with the same empty argument list
            // as the remote request.
            ServantObject _so = _servant_preinvoke("Ideactivate", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.Ideactivate();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // Ideactivate

    /**
     * Argument-free two-way call that mirrors Ideactivate. It returns only after the server has
     * replied.
     */
    public void Iactivate() {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("Iactivate", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("Iactivate", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            // A RuntimeException from the local servant is not converted to UNKNOWN. It propagates
            // unchanged once _servant_postinvoke has run.
            try {
                _self.Iactivate();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // Iactivate

    /**
     * Argument-free two-way call. Although the operation is named for an immediate shutdown, the
     * stub still waits for the reply like every other method here.
     */
    public void IshutdownImmediate() {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IshutdownImmediate", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            // The local path is identical to the other argument-free operations apart from the
            // operation name and the servant method called.
            ServantObject _so = _servant_preinvoke("IshutdownImmediate", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IshutdownImmediate();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IshutdownImmediate

    /**
     * Argument-free two-way call, and the first in this class that declares a user exception.
     * ICwServerException from either the remote or the local path reaches the caller as that
     * checked type.
     */
    public void Iterminate() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("Iterminate", true);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    // Comparing the reply's repository id with ICwServerExceptionHelper.id()
                    // selects the one user exception this operation declares. Only that id is
                    // unmarshalled into a Java object, and any other id still becomes UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        // The helper reads the exception's fields from the stream carried by
                        // ApplicationException and returns the populated exception, which is
                        // thrown as is.
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("Iterminate", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.Iterminate();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // Iterminate

    /**
     * Sends one IDL string, newSubBOSpec, as the whole request body. Nothing is returned.
     */
    public void IpostNewSubBOSpec(String newSubBOSpec) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IpostNewSubBOSpec", true);
                    // write_string uses the ORB's narrow-character code set. IpostBusObj's wstring
                    // argument, by contrast, travels in the wide one.
                    _out.write_string(newSubBOSpec);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IpostNewSubBOSpec", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IpostNewSubBOSpec(newSubBOSpec);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IpostNewSubBOSpec

    /**
     * The body is two strings followed by one 32-bit long. For IpostNewSub("k1", "resA", 30), the
     * stream holds string "k1", then string "resA", then long 30.
     */
    public void IpostNewSub(String subKey,String resName,int duration) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IpostNewSub", true);
                    // The server reads subKey, resName and duration back in this order, so
                    // swapping the two string writes would silently exchange the values on the
                    // server side.
                    _out.write_string(subKey);
                    _out.write_string(resName);
                    _out.write_long(duration);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IpostNewSub", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IpostNewSub(subKey,resName,duration);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IpostNewSub

    /**
     * The body is two strings then two longs. For subKey "k1", resName "resA", numUpdated 3 and
     * duration 60, the stream holds "k1", "resA", 3, 60.
     */
    public void IpostUpdateSub(String subKey,String resName,int numUpdated,int duration) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IpostUpdateSub", true);
                    _out.write_string(subKey);
                    _out.write_string(resName);
                    // numUpdated must be written before duration. Both are 32-bit longs, so a swap
                    // would not be detected during unmarshalling and would just exchange the
                    // numbers.
                    _out.write_long(numUpdated);
                    _out.write_long(duration);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IpostUpdateSub", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IpostUpdateSub(subKey,resName,numUpdated,duration);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IpostUpdateSub

    /**
     * Three strings in the order subKey, resName, reason. Unlike IpostNewSub, no duration follows.
     */
    public void IcancelSub(String subKey,String resName,String reason) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IcancelSub", true);
                    _out.write_string(subKey);
                    _out.write_string(resName);
                    // reason is the last field of the body. The reply carries no data.
                    _out.write_string(reason);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IcancelSub", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IcancelSub(subKey,resName,reason);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IcancelSub

    /**
     * Mixes parameter directions. boBytes and responseStr are holders whose current values are
     * sent and then replaced from the reply, while resName, isRequest and opName are input only,
     * and the int result arrives alongside the replaced values.
     */
    public int IpostBusObj(byteArrayHolder boBytes,String resName,boolean isRequest,String opName,StringHolder responseStr) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IpostBusObj", true);
                    // byteArrayHelper marshals the holder's current array. The value present at
                    // call time is what the server receives, so the caller must fill boBytes.value
                    // before calling.
                    byteArrayHelper.write(_out, boBytes.value);
                    _out.write_string(resName);
                    _out.write_boolean(isRequest);
                    _out.write_string(opName);
                    // responseStr travels as an IDL wstring, using the wide-character code set.
                    // Its current value is sent even though the server supplies a new one in the
                    // reply.
                    _out.write_wstring(responseStr.value);
                    _in = _invoke(_out);
                    // The reply order is fixed: the int return value first, then the inout values
                    // in parameter order, with bytes before the wide string. Reading them in any
                    // other order would misparse the stream.
                    int _ret = _in.read_long();
                    // The holder field receives whatever byteArrayHelper.read returns, so after
                    // the call boBytes.value refers to the reply's array.
                    boBytes.value = byteArrayHelper.read(_in);
                    responseStr.value = _in.read_wstring();
                    return _ret;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            // In the local branch no copying takes place.
            ServantObject _so = _servant_preinvoke("IpostBusObj", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // The servant receives the caller's own holder objects and updates their value
                // fields directly. It returns the int itself, so no break is needed after the try.
                return _self.IpostBusObj(boBytes,resName,isRequest,opName,responseStr);
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IpostBusObj

    /**
     * Both parameters are out holders. Nothing is written to the request, and the reply supplies
     * two 32-bit longs that overwrite the holders' values.
     */
    public void IgetStatus ( IntHolder connStateHolder,IntHolder appStateHolder) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IgetStatus", true);
                    _in = _invoke(_out);
                    // Connection state is read first, then application state. The incoming holder
                    // values are never sent, only replaced.
                    connStateHolder.value = _in.read_long();
                    appStateHolder.value = _in.read_long();
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetStatus", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // Locally the servant fills the same two holders the caller passed in, so the
                // caller reads the results from them in both branches.
                _self.IgetStatus(connStateHolder,appStateHolder);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IgetStatus

    /**
     * Takes no arguments and returns one value of type IConnAgentApplicationSession read from the
     * reply.
     */
    public IConnAgentApplicationSession IgetApplicationSession () {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // With no arguments to write, the stream from _request is passed straight to
                    // _invoke, so this method keeps no _out variable.
                    _in = _invoke(_request("IgetApplicationSession", true));
                    // The value is unmarshalled before the finally block releases the reply, so
                    // the reply stream is still valid while the helper reads from it.
                    return IConnAgentApplicationSessionHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetApplicationSession", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetApplicationSession();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetApplicationSession

    /**
     * Sends name then value as two IDL strings and receives no data back.
     */
    public void IupdateConfigProp(String name,String value) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IupdateConfigProp", true);
                    // name and value are both strings, so an accidental swap of these writes would
                    // not be caught by marshalling.
                    _out.write_string(name);
                    _out.write_string(value);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IupdateConfigProp", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IupdateConfigProp(name,value);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IupdateConfigProp

    /**
     * Sends one string, name, and returns the single string the reply carries.
     */
    public String IgetConfigProp(String name) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IgetConfigProp", true);
                    _out.write_string(name);
                    _in = _invoke(_out);
                    // read_string runs inside the try, before finally releases the reply, so the
                    // string is fully read when it is returned.
                    return _in.read_string();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetConfigProp", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetConfigProp(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetConfigProp

    /**
     * Sends one string, name. A normal reply is empty.
     */
    public void IdeleteConfigProp(String name) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IdeleteConfigProp", true);
                    _out.write_string(name);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IdeleteConfigProp", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IdeleteConfigProp(name);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IdeleteConfigProp

    /**
     * Argument-free call that can raise ICwServerException. It uses the shorter form where
     * _request feeds _invoke directly.
     */
    public void ImaintainAgentConnection() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("ImaintainAgentConnection", true));
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    // Only ICwServerException is mapped to its Java type. Any other user exception
                    // id is reported through UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("ImaintainAgentConnection", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.ImaintainAgentConnection();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // ImaintainAgentConnection

    /**
     * Returns an array read from the reply by AgentSubInfoArrayHelper, which consumes the whole
     * sequence from the stream.
     */
    public AgentSubInfo[] IgetAllSubscriptions () {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetAllSubscriptions", true));
                    // The array is complete before the reply is released in finally.
                    return AgentSubInfoArrayHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetAllSubscriptions", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetAllSubscriptions();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetAllSubscriptions

    /**
     * Argument-free call whose reply is one 32-bit long, returned as a Java int.
     */
    public int IPoll () {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IPoll", true));
                    // The value is read from the stream before it is released.
                    return _in.read_long();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IPoll", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IPoll();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IPoll

    /**
     * Argument-free two-way call with an empty reply.
     */
    public void IkeepAliveConnection() {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IkeepAliveConnection", true));
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IkeepAliveConnection", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // Locally the servant method is called with no marshalling. The break below ends
                // the loop once it returns.
                _self.IkeepAliveConnection();
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IkeepAliveConnection

    /**
     * Sends aPassPhrase as an ordinary IDL string in the request body and maps ICwServerException
     * from the reply.
     */
    public void IpostPassPhrase(String aPassPhrase) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IpostPassPhrase", true);
                    // The string is marshalled exactly as given. The stub applies no
                    // transformation of its own.
                    _out.write_string(aPassPhrase);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IpostPassPhrase", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IpostPassPhrase(aPassPhrase);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IpostPassPhrase

    /**
     * Sends agentName and returns an IControllerWrapper read by its helper. ICwServerException is
     * the only user exception passed through as its own type.
     */
    public IControllerWrapper IgetSlaveController (String agentName) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IgetSlaveController", true);
                    _out.write_string(agentName);
                    _in = _invoke(_out);
                    // The helper reads the returned value from the reply before the finally block
                    // releases it.
                    return IControllerWrapperHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetSlaveController", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetSlaveController(agentName);
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetSlaveController

    /**
     * Sends one character as an IDL char, the narrow character type, rather than as a wchar.
     */
    public void IsendPollKey(char key) {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IsendPollKey", true);
                    // The char is the whole body. No reply data follows.
                    _out.write_char(key);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IsendPollKey", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                _self.IsendPollKey(key);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IsendPollKey

    /**
     * Returns a byte array read by IByteArrayHelper. IpostBusObj uses byteArrayHelper instead, and
     * each helper has to match the IDL type of its own operation.
     */
    public byte[] IgetSerializedAgentMonitors() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetSerializedAgentMonitors", true));
                    // The bytes are read completely before the reply is released.
                    return IByteArrayHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetSerializedAgentMonitors", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetSerializedAgentMonitors();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetSerializedAgentMonitors

    /**
     * Returns perfMonitorInfo[] but reads it with AgentSubMonitorInfoArrayHelper, so that helper's
     * read must produce a perfMonitorInfo array.
     */
    public perfMonitorInfo[] IgetSerializedAgentPerfMonitors () throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetSerializedAgentPerfMonitors", true));
                    // The helper reads the whole sequence from the reply before it is released.
                    return AgentSubMonitorInfoArrayHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetSerializedAgentPerfMonitors", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetSerializedAgentPerfMonitors();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetSerializedAgentPerfMonitors

    /**
     * Sends a byte array through IByteArrayHelper, the same helper IgetSerializedAgentMonitors
     * uses to read its result. No reply data comes back.
     */
    public void IupdateResources(byte[] theBytes) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IupdateResources", true);
                    // The array's contents at call time are what the server receives.
                    IByteArrayHelper.write(_out, theBytes);
                    _in = _invoke(_out);
                    return;
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IupdateResources", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // Locally the servant receives the caller's array reference itself.
                _self.IupdateResources(theBytes);
            }
            finally {
                _servant_postinvoke(_so);
            }
            break;
        } // while
    } // IupdateResources

    /**
     * Argument-free call that returns an ItIProcessTestDriver and declares no user exceptions.
     */
    public ItIProcessTestDriver ItIgetProcessTestDriver () {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("ItIgetProcessTestDriver", true));
                    // Returns an ItIProcessTestDriver reference from the GalnoBex package,
                    // unmarshalled by its helper.
                    return ItIProcessTestDriverHelper.read(_in);
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("ItIgetProcessTestDriver", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // The local servant's return value is passed back without marshalling.
                return _self.ItIgetProcessTestDriver();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // ItIgetProcessTestDriver

    /**
     * Argument-free call returning one string, with ICwServerException passed through as its own
     * type.
     */
    public String IgetAgentSlaveName() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IgetAgentSlaveName", true));
                    // The string is read before the reply is released.
                    return _in.read_string();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetAgentSlaveName", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetAgentSlaveName();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetAgentSlaveName

    /**
     * Sends slaveCmpName and returns one string.
     */
    public String IgetResourceClassName (String slaveCmpName) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IgetResourceClassName", true);
                    // slaveCmpName is the only argument.
                    _out.write_string(slaveCmpName);
                    _in = _invoke(_out);
                    return _in.read_string();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetResourceClassName", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IgetResourceClassName(slaveCmpName);
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetResourceClassName

    /**
     * Sends slaveCmpName and returns an int, with ICwServerException mapped like the other methods
     * that declare it.
     */
    public int IgetCurrentRestartRetryNumber (String slaveCmpName) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                    _out = _request("IgetCurrentRestartRetryNumber", true);
                    _out.write_string(slaveCmpName);
                    _in = _invoke(_out);
                    // The reply is a single IDL long (32-bit) for the given slaveCmpName.
                    return _in.read_long();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IgetCurrentRestartRetryNumber", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                // Locally the int comes straight from the servant.
                return _self.IgetCurrentRestartRetryNumber(slaveCmpName);
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IgetCurrentRestartRetryNumber

    /**
     * Argument-free call whose reply is one IDL boolean. It declares no user exceptions, so every
     * user exception id becomes UNKNOWN.
     */
    public boolean IcheckIfAnySubscriptionsWereObtained () {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IcheckIfAnySubscriptionsWereObtained", true));
                    // read_boolean consumes one octet from the reply.
                    return _in.read_boolean();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IcheckIfAnySubscriptionsWereObtained", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IcheckIfAnySubscriptionsWereObtained();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IcheckIfAnySubscriptionsWereObtained

    /**
     * Argument-free call returning one IDL boolean. It differs from
     * IcheckIfAnySubscriptionsWereObtained in passing ICwServerException through as its own type.
     */
    public boolean IcheckIfRequestProcessedDuringMetadataSync() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    _in = _invoke(_request("IcheckIfRequestProcessedDuringMetadataSync", true));
                    // The boolean is read before finally releases the reply.
                    return _in.read_boolean();
                }
                catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    final String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id())) {
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    }
                    else {
                        throw new UNKNOWN ("Unexpected User Exception: " + _id);
                    }
                }
                catch (RemarshalException _ex) {
                    continue;
                }
                finally {
                    _releaseReply(_in);
                }
            } // if
            ServantObject _so = _servant_preinvoke("IcheckIfRequestProcessedDuringMetadataSync", _opsClass);
            if (_so == null) {
                continue;
            }
            IConnAgentOperations _self = (IConnAgentOperations)_so.servant;
            try {
                return _self.IcheckIfRequestProcessedDuringMetadataSync();
            }
            finally {
                _servant_postinvoke(_so);
            }
        } // while
    } // IcheckIfRequestProcessedDuringMetadataSync

    /**
     * Wraps Class.forName, which resolves the name with this stub class's own loader. The checked
     * ClassNotFoundException becomes the unchecked NoClassDefFoundError, so the method can be
     * called from a static field initialiser, and the original exception message is kept.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

} // class _IConnAgentStub
