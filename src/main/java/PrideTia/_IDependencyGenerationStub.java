/*
 * Client-side CORBA proxy for IDependencyGeneration, whose single operation sends a parent type, a
 * parent name and two int values and returns a string from the server. Remote calls marshal the
 * arguments in order, wait for the reply and read back one string. Colocated calls go straight to
 * the servant obtained through _servant_preinvoke. A server-side ICwServerException is rebuilt
 * from the reply and rethrown, while any other user exception becomes CORBA UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IDependencyGenerationStub extends ObjectImpl implements PrideTia.IDependencyGeneration {
    public static final Class _opsClass = (_IDependencyGenerationStub.operationsClassCache == null) ? 
                                          (_IDependencyGenerationStub.operationsClassCache = classForName("PrideTia.IDependencyGenerationOperations"))
                                          : _IDependencyGenerationStub.operationsClassCache;
    private static String[] __ids = {
        "IDL:PrideTia/IDependencyGeneration:1.0"
    };

    public String [] _ids() { return __ids; }

    
    /* user-defined operations */
    
    public String IgetDependency(String parentType, String parentName, int depth, int mliVersion)
                                  throws PrideTia.ICwServerException {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;

        while (true) {
            if (!this._is_local()) {
                try {
                    _output = this._request("IgetDependency", true);
                    _output.write_string(parentType);
                    _output.write_string(parentName);
                    _output.write_long(depth);
                    _output.write_long(mliVersion);
                    _input = this._invoke(_output);
                    // The reply carries only the return value, so a single read_string is all that
                    // is unmarshalled on success.
                    String _result = _input.read_string();
                    return _result;
                } 
                catch(org.omg.CORBA.portable.ApplicationException _user_exception) {
                    _user_exception.getInputStream();
                    String _id = _user_exception.getId();
                    // ICwServerException is the only exception declared for this operation; its
                    // helper reads the exception body from the reply stream so that the caller
                    // receives the typed exception.
                    if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                        throw PrideTia.ICwServerExceptionHelper.read(_user_exception.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(org.omg.CORBA.portable.RemarshalException _exception)   {
                    continue;
                } 
                finally{
                    this._releaseReply(_input);
                } 
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDependency", _opsClass);
                if (_so == null) {
                    continue;   // This is how local invocations know to retry.
                }
                IDependencyGenerationOperations _self = (IDependencyGenerationOperations) _so.servant;

                try {
                    String _result;
                    // The local servant's return value or exception passes through unchanged, and
                    // the finally still calls _servant_postinvoke.
                    _result = _self.IgetDependency(parentType, parentName, depth, mliVersion);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                } 
            } 
        } 
    }


    /**
     * Has no initializer, so it keeps the class cached while _opsClass was being initialized.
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
