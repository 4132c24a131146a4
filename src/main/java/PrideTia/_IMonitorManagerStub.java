/*
 * Client-side proxy for the IMonitorManager remote interface, used to poll monitor values for a
 * member and to fetch the full tree of monitor names. Like the other stubs, each method sends a
 * marshalled request when the target is remote and calls the IMonitorManagerOperations servant
 * directly when it is co-located, retrying by recursion on remarshal or when no servant is handed
 * out. Sequences and structs are read and written through their generated Helper classes instead
 * of raw stream calls.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IMonitorManagerStub extends ObjectImpl implements IMonitorManager {
    /**
     * A single repository ID: this proxy names no base interface of its own.
     */
    private static String[] ids = new String[]{"IDL:PrideTia/IMonitorManager:1.0"};
    public static final Class _opsClass;
    static Class opsClassCache;

    public String[] _ids() {
        return ids;
    }

    /**
     * The arguments are written in the order the server reads them: memberName, then memberType,
     * then the name sequence. The result is a MonitorValue sequence.
     */
    public MonitorValue[] IpollMonitors(String memberName, String memberType, RequiredMonitorNames[] requestedMonitorNames) throws ICwServerException {
        // Checked on each call, so a reference can switch between the marshalled path and the
        // direct-call path.
        if(!this._is_local()) {
            Object $result = null;
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IpollMonitors", true);
                $out.write_string(memberName);
                $out.write_string(memberType);
                // The Helper writes the sequence in CDR order; a different order on either side
                // would make the server decode the wrong fields.
                RequiredMonitorNamesSeqHelper.write($out, requestedMonitorNames);
                $in = this._invoke($out);
                $result = MonitorValueSeqHelper.read($in);
                MonitorValue[] values = (MonitorValue[])$result;
                return values;
            } catch (ApplicationException e) {
                String id = e.getId();
                // ICwServerException is the one user exception this operation declares: its body
                // is decoded from the exception's input stream and thrown as is, while any other
                // repository ID becomes UNKNOWN.
                if(id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(e.getInputStream());
                }

                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            // Re-sends the same three arguments after a RemarshalException.
            return this.IpollMonitors(memberName, memberType, requestedMonitorNames);
        } else {
            ServantObject servantObject = this._servant_preinvoke("IpollMonitors", _opsClass);
            if(servantObject == null) {
                return this.IpollMonitors(memberName, memberType, requestedMonitorNames);
            } else {
                IMonitorManagerOperations servant = (IMonitorManagerOperations)servantObject.servant;

                MonitorValue[] values;
                try {
                    // On the local path ICwServerException reaches the caller directly from the
                    // servant, with no marshalling.
                    values = servant.IpollMonitors(memberName, memberType, requestedMonitorNames);
                } finally {
                    this._servant_postinvoke(servantObject);
                }

                return values;
            }
        }
    }

    public MonitorNamesTree IgetAllMonitorNames() {
        if(!this._is_local()) {
            Object $result = null;
            InputStream $in = null;

            try {
                OutputStream $out = this._request("IgetAllMonitorNames", true);
                $in = this._invoke($out);
                // The whole tree is decoded from the reply by its Helper; no arguments are sent
                // for this operation.
                $result = MonitorNamesTreeHelper.read($in);
                MonitorNamesTree tree = (MonitorNamesTree)$result;
                return tree;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            return this.IgetAllMonitorNames();
        } else {
            ServantObject servantObject = this._servant_preinvoke("IgetAllMonitorNames", _opsClass);
            if(servantObject == null) {
                return this.IgetAllMonitorNames();
            } else {
                IMonitorManagerOperations servant = (IMonitorManagerOperations)servantObject.servant;

                MonitorNamesTree tree;
                try {
                    tree = servant.IgetAllMonitorNames();
                } finally {
                    this._servant_postinvoke(servantObject);
                }

                return tree;
            }
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Loads IMonitorManagerOperations once, when the class is initialized, for use by the
        // local-call branch.
        _opsClass = opsClassCache == null?(opsClassCache = loadClass("PrideTia.IMonitorManagerOperations")):opsClassCache;
    }
}
