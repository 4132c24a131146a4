/*
 * Client-side CORBA proxy for the IDebuggerCallback interface, which forwards three notifications
 * either over the ORB or straight to a servant in the same process. Each method loops until it
 * returns. For a remote reference it marshals the arguments in declaration order into a request
 * that expects a reply. For a local one it gets the servant through _servant_preinvoke, calls it
 * directly and then releases it.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IDebuggerCallbackStub extends ObjectImpl implements PrideTia.IDebuggerCallback {
    /**
     * Resolves the operations interface when the class is initialized and also stores it in
     * operationsClassCache; if the class cannot be loaded, classForName raises
     * NoClassDefFoundError and the stub class fails to initialize.
     */
    public static final Class _opsClass = (_IDebuggerCallbackStub.operationsClassCache == null) ? 
                                          (_IDebuggerCallbackStub.operationsClassCache = classForName("PrideTia.IDebuggerCallbackOperations"))
                                          : _IDebuggerCallbackStub.operationsClassCache;

    /**
     * The single repository ID the ORB matches against when checking or narrowing a reference to
     * this interface.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IDebuggerCallback:1.0"
    };

    public String [] _ids() { return __ids; }

    public void IexceptionEvent(String first, String second, String third) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    // Passing true asks the ORB for a reply, so _invoke waits for the server to
                    // answer even though nothing is read back.
                    _output = this._request("IexceptionEvent", true);
                    _output.write_string(first);
                    _output.write_string(second);
                    // The third argument is marshalled as a wide string while the first two use
                    // plain strings; the server must read the same types in the same order or the
                    // request will not decode.
                    _output.write_wstring(third);
                    _input = this._invoke(_output);
                    return;
                } 
                catch(org.omg.CORBA.portable.ApplicationException _user_exception) {
                    _user_exception.getInputStream();
                    // The interface declares no user exceptions, so any one the server raises is
                    // reported only by its repository ID inside a CORBA UNKNOWN system exception.
                    String _id = _user_exception.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; the loop builds a fresh output stream rather than
                    // reusing the old one.
                    continue;
                } 
                finally{
                    // Runs on every exit from the try, including continue and throw, so the reply
                    // stream from each attempt is handed back to the ORB.
                    this._releaseReply(_input);
                } 
            } else {
                // For a colocated object the ORB hands out the servant, and _opsClass lets it
                // check that the servant implements IDebuggerCallbackOperations before the cast
                // below.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IexceptionEvent", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDebuggerCallbackOperations _self = (IDebuggerCallbackOperations) _so.servant;

                try {
                    _self.IexceptionEvent(first, second, third);
                    return;
                } finally {
                    // Must pair with the successful preinvoke above, whether the servant call
                    // returns or throws.
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    public void IprintToConsole(String first, String second, String third) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    _output = this._request("IprintToConsole", true);
                    _output.write_string(first);
                    _output.write_string(second);
                    _output.write_string(third);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IprintToConsole", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDebuggerCallbackOperations _self = (IDebuggerCallbackOperations) _so.servant;

                try {
                    _self.IprintToConsole(first, second, third);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    public void IbreakpointEvent(String stopCookie, String clientCallbackId, String templateName, String collaborationName, String scenarioName, String instanceId, String diagramId, int nextNode) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    _output = this._request("IbreakpointEvent", true);
                    _output.write_string(stopCookie);
                    _output.write_string(clientCallbackId);
                    _output.write_string(templateName);
                    _output.write_string(collaborationName);
                    _output.write_string(scenarioName);
                    _output.write_string(instanceId);
                    _output.write_string(diagramId);
                    // nextNode is a Java int written as a 32-bit CORBA long, after the seven
                    // strings.
                    _output.write_long(nextNode);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IbreakpointEvent", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDebuggerCallbackOperations _self = (IDebuggerCallbackOperations) _so.servant;

                try {
                    _self.IbreakpointEvent(stopCookie, clientCallbackId, templateName, collaborationName, scenarioName, instanceId, diagramId, nextNode);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    /**
     * Has no initializer, so the value stored while _opsClass was being initialized is not reset
     * when this declaration is reached.
     */
    static Class operationsClassCache;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        } 
    }
}
