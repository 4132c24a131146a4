/*
 * Client-side CORBA proxy for IDomainStateCallback, which delivers two notifications that each
 * carry one IDomainMemberDef, either to a remote object through the ORB or to a servant in the
 * same process. Both methods share the same loop. Remote calls marshal the value through
 * IDomainMemberDefHelper into a request that expects a reply, and return once the reply arrives.
 * Local calls borrow the servant with _servant_preinvoke, call it directly and release it
 * afterward. A RemarshalException or a null ServantObject restarts the loop.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IDomainStateCallbackStub extends ObjectImpl implements PrideTia.IDomainStateCallback {
    public static final Class _opsClass = (_IDomainStateCallbackStub.operationsClassCache == null) ? 
                                          (_IDomainStateCallbackStub.operationsClassCache = classForName("PrideTia.IDomainStateCallbackOperations"))
                                          : _IDomainStateCallbackStub.operationsClassCache;

    private static String[] __ids = {
        "IDL:PrideTia/IDomainStateCallback:1.0"
    };

    public String [] _ids() { return __ids; }

    public void InotifyCallback(PrideTia.IDomainMemberDef fld) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    _output = this._request("InotifyCallback", true);
                    // The whole IDomainMemberDef is written by its helper, so its field layout
                    // must match what the server's helper reads.
                    PrideTia.IDomainMemberDefHelper.write(_output, fld);
                    _input = this._invoke(_output);
                    return;
                } 
                catch(org.omg.CORBA.portable.ApplicationException _user_exception) {
                    _user_exception.getInputStream();
                    String _id = _user_exception.getId();
                    // No user exceptions are declared here, so any that the server raises surfaces
                    // only as UNKNOWN carrying its repository ID.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } 
                finally{
                    // Releases the reply on every exit from the try, including the continue used
                    // for retries.
                    this._releaseReply(_input);
                } 
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InotifyCallback", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDomainStateCallbackOperations _self = (IDomainStateCallbackOperations) _so.servant;

                try {
                    _self.InotifyCallback(fld);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    /**
     * Follows the same flow as InotifyCallback; only the operation name sent to the ORB and the
     * servant method called differ.
     */
    public void InotifyDeleteCallback(PrideTia.IDomainMemberDef fld) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    _output = this._request("InotifyDeleteCallback", true);
                    PrideTia.IDomainMemberDefHelper.write(_output, fld);
                    _input = this._invoke(_output);
                    return;
                } 
                catch(org.omg.CORBA.portable.ApplicationException _user_exception) {
                    _user_exception.getInputStream();
                    String _id = _user_exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } 
                finally{
                    this._releaseReply(_input);
                } 
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InotifyDeleteCallback", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDomainStateCallbackOperations _self = (IDomainStateCallbackOperations) _so.servant;

                try {
                    _self.InotifyDeleteCallback(fld);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    static Class operationsClassCache;

    /**
     * Turns a failure to load the operations interface into NoClassDefFoundError, which surfaces
     * when the stub class is first initialized.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        } 
    }
}
