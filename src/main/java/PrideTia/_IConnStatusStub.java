/*
 * Client proxy for the IConnStatus CORBA interface, exposing one read-only integer attribute
 * through Status(). Status() either sends a "_get_Status" request and reads a 32-bit CORBA long
 * from the reply, or calls the collocated servant directly. On a RemarshalException, or when no
 * servant is available locally, it restarts itself.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConnStatusStub extends ObjectImpl implements PrideTia.IConnStatus {

    public int Status() {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                $out = _request("_get_Status", true);
                $in = _invoke($out);
                int $result =  $in.read_long();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                // Status declares no user exceptions, so any user exception id in the reply is
                // reported as UNKNOWN.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return Status();
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_Status", _opsClass);
            // A null ServantObject means the servant can't be used in-process, so the call
            // restarts from the _is_local() check.
            if ($so == null) return Status();
            IConnStatusOperations servant = (IConnStatusOperations) $so.servant;
            try {
                return servant.Status();
            } finally {
                _servant_postinvoke($so);
            }
        }
    } // Status

    // Type-specific CORBA::Object operations
    private static String[] __ids = { 
        "IDL:PrideTia/IConnStatus:1.0"};

    public String[] _ids() { return __ids; }

    static Class opsClassCache;

    // Operations interface used for collocated (local) calls
    public static final Class _opsClass = (opsClassCache == null)
        ? (opsClassCache = classForName("PrideTia.IConnStatusOperations"))
        : opsClassCache;

    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


} // class _IConnStatusStub
