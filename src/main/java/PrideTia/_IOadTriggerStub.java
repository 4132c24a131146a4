/*
 * Client-side proxy for the IOadTrigger interface, with a single start() operation that takes no
 * arguments and returns nothing. It sends the request through the ORB for a remote target, or
 * calls the co-located IOadTriggerOperations servant, and retries by calling itself after a
 * remarshal.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IOadTriggerStub extends ObjectImpl implements IOadTrigger {
    private static String[] ids = new String[]{"IDL:PrideTia/IOadTrigger:1.0"};
    public static final Class _opsClass;
    static Class opsClassCache;

    public String[] _ids() {
        return ids;
    }

    public void start() {
        if(!this._is_local()) {
            InputStream $in = null;

            try {
                // true means the call waits for the server's reply, so start() returns only after
                // the server side has run.
                OutputStream $out = this._request("start", true);
                $in = this._invoke($out);
                return;
            } catch (ApplicationException e) {
                String id = e.getId();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
                ;
            } finally {
                this._releaseReply($in);
            }

            this.start();
        } else {
            ServantObject servantObject = this._servant_preinvoke("start", _opsClass);
            if(servantObject == null) {
                // No servant came back from preinvoke, so the call is retried and locality is
                // checked again.
                this.start();
            } else {
                IOadTriggerOperations servant = (IOadTriggerOperations)servantObject.servant;

                try {
                    servant.start();
                } finally {
                    this._servant_postinvoke(servantObject);
                }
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
        // The operations interface is resolved once, when the class is initialized; if it is
        // missing, NoClassDefFoundError is thrown.
        _opsClass = opsClassCache == null?(opsClassCache = loadClass("PrideTia.IOadTriggerOperations")):opsClassCache;
    }
}
