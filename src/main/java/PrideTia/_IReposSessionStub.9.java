package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.InputStream;

//
//   Stubs to support IReposSession
//
public class _IReposSessionStub extends ObjectImpl
    implements IReposSession
{

    /**
     * The operations interface class is resolved once and passed to every _servant_preinvoke call,
     * so a colocated servant is only accepted if it implements IReposSessionOperations.
     */
    public static final Class _opsClass = _IReposSessionStub.class$PrideTia$IReposSessionOperations == null
            ? (_IReposSessionStub.class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations"))
            : _IReposSessionStub.class$PrideTia$IReposSessionOperations;

    /**
     * Fetches the relationship-definition global defaults; the boolean is the only argument and is
     * written to the request before the invoke.
     */
    public IReposRelationshipDefinitionGlobalDefaults
    IgetExistingRelationshipGlobalDefaults(boolean andIgnoreObsolete)
                      throws ICxServerError
    {
        InputStream _input=null;
        // The loop exists only for retries: a RemarshalException, or a null ServantObject on the
        // local path, starts the call over and re-checks _is_local(), so a call can switch between
        // remote and local dispatch between attempts.
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IgetExistingRelationshipGlobalDefaults",true);
            // Arguments must be written in the IDL parameter order, because the server reads them
            // back by position.
            _output.write_boolean(andIgnoreObsolete);
            _input = _invoke(_output);
            IReposRelationshipDefinitionGlobalDefaults _result =
            IReposRelationshipDefinitionGlobalDefaultsHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            // The stream returned here is not used; the exception body is read again below through
            // a second getInputStream() call.
            e.getInputStream();
            String _id = e.getId();
            // Only ICxServerError is declared for this operation, so any other user exception id
            // from the server is reported as CORBA UNKNOWN carrying that id.
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            // Runs on success, on exception and on retry; _input is still null if _invoke never
            // returned, and in that case null is what gets released.
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IgetExistingRelationshipGlobalDefaults", _opsClass );
                // A null ServantObject means the colocated servant could not be used for this
                // call, so the loop retries and may take the remote path instead.
                if( _so == null )
                   continue;
                // Colocated calls invoke the servant directly, with no marshalling, so arguments
                // and results are passed as the same Java objects rather than as copies.
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    IReposRelationshipDefinitionGlobalDefaults _result = _servant.IgetExistingRelationshipGlobalDefaults(andIgnoreObsolete);
                    return _result;
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, including
                    // when the servant throws, so that the ORB can release its per-call state.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Sends alias and then password as two strings, written in that order, and a reply is expected
     * because the request is created with responseExpected set to true.
     */
    public void IcreateUser(String alias, String password)
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IcreateUser",true);
            _output.write_string(alias);
            _output.write_string(password);
            _input = _invoke(_output);
            // There is no result to read, but the finally block still releases the reply stream.
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IcreateUser", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    _servant.IcreateUser(alias,password);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Removes the user named by alias. Errors come back only as ICxServerError or as CORBA
     * UNKNOWN.
     */
    public void IdeleteUser(String alias)
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IdeleteUser",true);
            _output.write_string(alias);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IdeleteUser", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    _servant.IdeleteUser(alias);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Sends three strings in this order: alias, current password, new password. Swapping the order
     * would make the server see the passwords in the wrong roles.
     */
    public void IchangePassword(String alias, String password, String newPassword)
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IchangePassword",true);
            _output.write_string(alias);
            _output.write_string(password);
            _output.write_string(newPassword);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IchangePassword", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    _servant.IchangePassword(alias,password,newPassword);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * This operation takes no arguments, so the request is invoked as soon as it is created.
     */
    public void ICreateRepository()
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("ICreateRepository",true);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "ICreateRepository", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    _servant.ICreateRepository();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Takes no arguments. Its exception mapping is the same as ICreateRepository's.
     */
    public void IDeleteRepository()
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IDeleteRepository",true);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IDeleteRepository", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    _servant.IDeleteRepository();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Unlike most operations here, this one declares ICwServerException rather than
     * ICxServerError, and the catch block below is matched to that id.
     */
    public CollabId[]
    IgetAllCollabTemplateNames()
                      throws ICwServerException
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IgetAllCollabTemplateNames",true);
            _input = _invoke(_output);
            CollabId[] _result =
            CollabIdArrayHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            // Only an id equal to ICwServerException's is unmarshalled as a typed exception. An
            // ICxServerError id from the server would arrive here as UNKNOWN.
            if (_id.equals(ICwServerExceptionHelper.id()))
                throw ICwServerExceptionHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IgetAllCollabTemplateNames", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    CollabId[] _result = _servant.IgetAllCollabTemplateNames();
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Uses the same CollabId array helper and the same ICwServerException mapping as
     * IgetAllCollabTemplateNames.
     */
    public CollabId[]
    IgetAllCollaborationNames()
                      throws ICwServerException
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IgetAllCollaborationNames",true);
            _input = _invoke(_output);
            CollabId[] _result =
            CollabIdArrayHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICwServerExceptionHelper.id()))
                throw ICwServerExceptionHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IgetAllCollaborationNames", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    CollabId[] _result = _servant.IgetAllCollaborationNames();
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Returns an IReposStringEnum instead of a CollabId array, and declares ICxServerError rather
     * than ICwServerException.
     */
    public IReposStringEnum
    IgetAllCollabTemplateNamesOnly()
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IgetAllCollabTemplateNamesOnly",true);
            _input = _invoke(_output);
            // The result is fully unmarshalled from the reply before the finally block releases
            // it.
            IReposStringEnum _result =
            IReposStringEnumHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(e.getInputStream());
            else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            continue;
        } finally {
            _releaseReply(_input);
        }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke
                   ( "IgetAllCollabTemplateNamesOnly", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    IReposStringEnum _result = _servant.IgetAllCollabTemplateNamesOnly();
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
}
