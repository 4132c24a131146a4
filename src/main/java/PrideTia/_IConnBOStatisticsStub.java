/*
 * Client proxy for the IConnBOStatistics CORBA interface that reads three attributes: two strings
 * and one 32-bit integer. Each accessor first asks _is_local(). If the object is remote, it sends
 * a "_get_<attribute>" request through the ORB and unmarshals the reply. If it is in this process,
 * it borrows the servant with _servant_preinvoke, calls it through the interface named by
 * _opsClass, and hands it back with _servant_postinvoke in a finally block.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConnBOStatisticsStub extends ObjectImpl implements PrideTia.IConnBOStatistics {

    public String name() {
        // $in starts as null so the finally block can release it even when _request or _invoke
        // throws before any reply exists.
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                // Attribute reads travel as operations named "_get_" plus the attribute name, and
                // true asks the ORB to wait for a reply.
                $out = _request("_get_name", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return name();
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_name", _opsClass);
            // A null ServantObject means the servant can't be used in-process, so the call
            // restarts and may take the remote path instead.
            if ($so == null) return name();
            IConnBOStatisticsOperations servant = (IConnBOStatisticsOperations) $so.servant;
            try {
                return servant.name();
            } finally {
                _servant_postinvoke($so);
            }
        }
    } // name

    public String version() {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                $out = _request("_get_version", true);
                $in = _invoke($out);
                String $result = $in.read_string();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return version();
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_version", _opsClass);
            if ($so == null) return version();
            IConnBOStatisticsOperations servant = (IConnBOStatisticsOperations) $so.servant;
            try {
                return servant.version();
            } finally {
                _servant_postinvoke($so);
            }
        }
    } // version

    public int totalSubscribers() {
        InputStream $in = null;
        OutputStream $out = null;
        if (!this._is_local()) {
            try {
                $out = _request("_get_totalSubscribers", true);
                $in = _invoke($out);
                // A CORBA long is 32 bits and maps to Java int.
                int $result =  $in.read_long();
                return $result;
            } catch (ApplicationException $ex) {
                $ex.getInputStream();
                String _id = $ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException $rm) {
                return totalSubscribers();
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject $so = _servant_preinvoke("_get_totalSubscribers", _opsClass);
            if ($so == null) return totalSubscribers();
            IConnBOStatisticsOperations servant = (IConnBOStatisticsOperations) $so.servant;
            try {
                return servant.totalSubscribers();
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids = { 
        "IDL:PrideTia/IConnBOStatistics:1.0"};

    /**
     * Repository ids used by the inherited ObjectImpl type checks such as _is_a.
     */
    public String[] _ids() { return __ids; }

    /**
     * Still null when _opsClass is initialised below, so classForName runs once during class
     * initialisation and its result is stored here.
     */
    static Class opsClassCache;

    // Operations interface used for collocated (local) calls
    public static final Class _opsClass = (opsClassCache == null)
        ? (opsClassCache = classForName("PrideTia.IConnBOStatisticsOperations"))
        : opsClassCache;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the failure appears
     * when the stub class is initialised.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


} // class _IConnBOStatisticsStub
