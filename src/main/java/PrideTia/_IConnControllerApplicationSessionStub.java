/*
 * Client proxy for the IConnControllerApplicationSession CORBA interface, with three operations
 * that pass command strings and may throw ICxServerError. IsendCommand sends a command with no
 * result, IrecvCommandResult returns a string, and IexecuteCommand takes a command and returns a
 * string in one request. Each method marshals a remote request when _is_local() is false, and
 * otherwise calls the collocated servant between _servant_preinvoke and _servant_postinvoke. A
 * RemarshalException or a null ServantObject makes the method call itself again from the top.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConnControllerApplicationSessionStub extends ObjectImpl implements PrideTia.IConnControllerApplicationSession {

    public void IsendCommand(String command) throws PrideTia.ICxServerError {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                // The operation name must match the name the server dispatches on, and true
                // requests a reply even though this operation returns nothing.
                $out = _request("IsendCommand", true);
                $out.write_string(command);
                // Nothing is read from the reply, and $in is kept only so the finally block can
                // release it back to the ORB.
                $in = _invoke($out);

            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                // ICxServerError is the only user exception this operation declares; its helper
                // unmarshals it from the reply stream so it is rethrown to the caller as the
                // checked Java exception.
                if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
                    throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
                } else {
                    // Any other user exception id cannot be mapped to a declared Java type, so it
                    // becomes the system exception UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException $rm) {
                // Resending on remarshal: the recursive call does the whole operation again, and
                // the method then ends because it returns nothing.
                IsendCommand(command);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = 
                _servant_preinvoke("IsendCommand", _opsClass);
            // The explicit return stops execution from reaching the cast of a null ServantObject
            // after the retried call has finished.
            if ($so == null) { 
                IsendCommand(command);
                return;
            }
            IConnControllerApplicationSessionOperations servant = 
                (IConnControllerApplicationSessionOperations)$so.servant;

            try {
                servant.IsendCommand(command);
            } finally {
                // Runs even if the servant throws, so every successful preinvoke is paired with a
                // postinvoke.
                _servant_postinvoke($so);
            }
        }
    }    
    
    public String IrecvCommandResult(boolean wait) throws PrideTia.ICxServerError {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                $out = _request("IrecvCommandResult", true);
                // The flag is written after the operation header and before _invoke, in the order
                // the server reads its arguments.
                $out.write_boolean(wait);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
                    throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException $rm) {
                return IrecvCommandResult(wait);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = 
                _servant_preinvoke("IrecvCommandResult", _opsClass);
            if ($so == null) return IrecvCommandResult(wait);
            IConnControllerApplicationSessionOperations servant = 
                (IConnControllerApplicationSessionOperations)$so.servant;
            try {
                return servant.IrecvCommandResult(wait);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }
    
    /**
     * Marshals the command like IsendCommand and reads a string result like IrecvCommandResult,
     * with the same ICxServerError handling.
     */
    public String IexecuteCommand(String command) throws PrideTia.ICxServerError {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                $out = _request("IexecuteCommand", true);
                $out.write_string(command);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
                    throw PrideTia.ICxServerErrorHelper.read($ex.getInputStream());
                } else {
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (RemarshalException $rm) {
                return IexecuteCommand(command);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = 
                _servant_preinvoke("IexecuteCommand", _opsClass);
            if ($so == null) {
                return IexecuteCommand(command);
            }
            IConnControllerApplicationSessionOperations servant = 
                (IConnControllerApplicationSessionOperations)$so.servant;

            try {
                return servant.IexecuteCommand(command);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = { 
        "IDL:PrideTia/IConnControllerApplicationSession:1.0"};


    public String[] _ids() { return __ids; }

    /**
     * Null when _opsClass is initialised, so the operations interface is loaded once during class
     * initialisation and cached here.
     */
    static Class opsClassCache;

    // Operations interface used for collocated (local) calls
    public static final Class _opsClass = (opsClassCache == null)
        ? (opsClassCache = classForName("PrideTia.IConnControllerApplicationSessionOperations"))
        : opsClassCache;

    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

} // class _IConnControllerApplicationSessionStub
