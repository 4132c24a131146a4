package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side CORBA stub for IReposSession. Each operation either marshals a remote request or,
 * when the object reference is colocated, calls the servant directly through the
 * preinvoke/postinvoke pair.
 */
public class _IReposSessionStub extends ObjectImpl implements IReposSession
{

    /**
     * Resolved once at class load and cached in class$PrideTia$IReposSessionOperations.
     * _servant_preinvoke is handed this type, and the local branch casts the servant to it.
     */
    public static final Class _opsClass = (_IReposSessionStub.class$PrideTia$IReposSessionOperations == null
                                           ? (_IReposSessionStub.class$PrideTia$IReposSessionOperations = class$ ("PrideTia.IReposSessionOperations"))
                                           : _IReposSessionStub.class$PrideTia$IReposSessionOperations);
    /**
     * Repository ID that _ids reports for this interface. It has to match the IDL type ID that the
     * server registers.
     */
    private static java.lang.String[] __ids = { "IDL:PrideTia/IReposSession:1.0"};

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public java.lang.String[] _ids ()
    {
        return __ids;
    }
    static java.lang.Class class$PrideTia$IReposSessionOperations;

    public void IsubscribeUpdate (java.lang.String projName, IobjectUpdateCallback cb)
    {
        // The loop only repeats in two cases: when the ORB throws RemarshalException, or when
        // _servant_preinvoke returns null. Either way the request is rebuilt from scratch and the
        // local-or-remote choice is made again.
        while (true)
        {
            if (!this._is_local ()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try 
				{
                    // Passing true asks for a reply, so even though this method returns void it
                    // waits until the server finishes or raises an exception.
                    org.omg.CORBA.portable.OutputStream _out = _request("IsubscribeUpdate", true);
                    // The order of arguments on the wire is fixed by the IDL signature: projName
                    // first, then cb. Changing this order would break the server-side skeleton.
                    _out.write_string(projName);
                    IobjectUpdateCallbackHelper.write (_out, cb);
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) 
				{
                    // The reply stream is read here only for its side effect; the value is
                    // ignored. No user exception is declared for this operation, so any ID
                    // received becomes CORBA UNKNOWN.
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } 
				catch (RemarshalException _rm) 
				{}
				finally 
				{
					// Runs on success, on exception and on remarshal alike. _in is still null when
					// _invoke did not complete, and in that case nothing is released.
					_releaseReply(_in);
				}
            } 
			else 
			{
                ServantObject _so = _servant_preinvoke("IsubscribeUpdate", _opsClass);
                // A null ServantObject means the colocated servant cannot take the call right now.
                // Looping back lets _is_local decide again, possibly on the remote path.
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                // postinvoke has to pair with every non-null preinvoke, even if the servant
                // throws. Exceptions from the servant pass to the caller unchanged.
                try 
				{target.IsubscribeUpdate(projName, cb);}
				finally 
				{_servant_postinvoke(_so);}
            }
            // Reached only after the local call succeeds; the remote path returns from inside its
            // try.
            return;
        }
    }

    public void IunSubscribeUpdate (IobjectUpdateCallback cb)
    {
        while (true)
        {
            if (!this._is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try 
				{
                    org.omg.CORBA.portable.OutputStream _out = _request ("IunSubscribeUpdate", true);
                    IobjectUpdateCallbackHelper.write (_out, cb);
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {} 
				finally 
				{_releaseReply(_in);}
            } else {
                ServantObject _so = _servant_preinvoke("IunSubscribeUpdate", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IunSubscribeUpdate(cb);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveBO (IReposBusObjSpec bo)
    throws ICxServerError
    {
        while (true)
        {
            if (!_is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("IsaveBO", true);
                    IReposBusObjSpecHelper.write (_out, bo);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    // A user exception is unmarshalled only when its repository ID matches
                    // ICxServerError. Any other ID is turned into UNKNOWN, because this method
                    // declares no other checked exception.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveBO", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveBO(bo);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveCollab (IReposCollaboration col)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("IsaveCollab", true);
                    IReposCollaborationHelper.write (_out, col);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    // Here the one declared user exception is ICwServerException. Every other ID
                    // becomes UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveCollab", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveCollab(col);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveConn (IReposConnector conn)
    throws ICxServerError
    {
        while (true)
        {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("IsaveConn", true);
                    IReposConnectorHelper.write (_out, conn);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveConn", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveConn(conn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveMap (IReposNativeMapDefinition map)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request ("IsaveMap", true);
                    IReposNativeMapDefinitionHelper.write (_out, map);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveMap", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveMap(map);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveMapProperties (IReposNativeMapDefinition map)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out 	= _request ("IsaveMapProperties", true);
                    IReposNativeMapDefinitionHelper.write (_out, map);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id 	= _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so 	= _servant_preinvoke("IsaveMapProperties", _opsClass);
                if (_so == null) continue;				
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveMapProperties(map);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsavePrj (IReposProject prj)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try 
				{
                    org.omg.CORBA.portable.OutputStream _out 	= _request ("IsavePrj", true);
                    IReposProjectHelper.write (_out, prj);
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) 
				{
                    _ex.getInputStream();
                    String _id 	= _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } 
				catch (RemarshalException _rm) 
				{} 
				finally 
				{_releaseReply(_in);}
            } 
			else 
			{
                ServantObject _so 	= _servant_preinvoke("IsavePrj", _opsClass);
                if (_so == null) continue;				
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsavePrj(prj);
                } 
				finally 
				{_servant_postinvoke(_so);}
            }
            return;
        }
    }

    public void IsaveRel (IReposRelationshipDefinition rel, boolean validateFlag)
    throws ICxServerError
    {
        while (true)
        {
            if (!_is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try 
				{
                    org.omg.CORBA.portable.OutputStream _out = _request ("IsaveRel", true);
                    // The relationship definition is written before validateFlag, which follows
                    // the parameter order of the IDL operation.
                    IReposRelationshipDefinitionHelper.write (_out, rel);
                    _out.write_boolean(validateFlag);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveRel", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    target.IsaveRel(rel, validateFlag);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    public void IsaveTemplate (IReposCollaborationTemplate tmp)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IsaveTemplate", true);
                    IReposCollaborationTemplateHelper.write (_out, tmp);
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) 
				{
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {} finally
				{ _releaseReply(_in);}
            } else 
			{
                ServantObject _so = _servant_preinvoke("IsaveTemplate", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try 
				{target.IsaveTemplate(tmp);}
				finally 
				{_servant_postinvoke(_so);}
            }
            return;
        }
    }

    /**
     * This is the only operation here that returns a value. The whole body is wrapped so that any
     * Throwable goes through rethrow$.
     */
    public IStringEnumeration IcompileTemplate (IReposCollaborationTemplate tmp)
    throws ICwServerException
    {
        try {
            // Declared outside the loop, so a retry after remarshal reuses the same variable. The
            // finally block releases whichever reply was last assigned.
            org.omg.CORBA.portable.InputStream _in = null;
            while (true)
            {
                if (!this._is_local()) {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request ("IcompileTemplate", true);
                        IReposCollaborationTemplateHelper.write (_out, tmp);
                        _in = _invoke(_out);
                        // The result has to be read completely before the finally block runs
                        // _releaseReply, because releasing the reply gives the input stream back
                        // to the ORB.
                        IStringEnumeration _result = IStringEnumerationHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(_ex.getInputStream());
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IcompileTemplate", _opsClass);
                    if (_so == null) continue;
                    IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                    try {
                        // The local path returns the servant's object directly, without
                        // marshalling it through a stream.
                        IStringEnumeration result = target.IcompileTemplate(tmp);
                        return result;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every exception raised in the body arrives here, including ICwServerException and
            // UNKNOWN. What the caller ultimately sees depends on how rethrow$ handles each one.
            throw rethrow$(undeclared$);
        }
    }

}
