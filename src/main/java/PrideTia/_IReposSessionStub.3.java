package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposSessionStub extends ObjectImpl implements IReposSession
{

    /**
     * Cached Class for IReposSessionOperations, resolved by name on first use. _servant_preinvoke
     * uses it to check that a colocated servant implements the operations interface before the
     * local path casts to it.
     */
    public static final Class _opsClass = _IReposSessionStub.class$PrideTia$IReposSessionOperations == null 
        ? _IReposSessionStub.class$PrideTia$IReposSessionOperations = _IReposSessionStub.class$("PrideTia.IReposSessionOperations") 
        : _IReposSessionStub.class$PrideTia$IReposSessionOperations;


    public CollabAndDescription[]
    IgetCollaborationTemplateInfo()
         throws ICxServerError

    {
        // Loops until a result or an exception. A RemarshalException, or a null from
        // _servant_preinvoke, restarts the call and checks _is_local() again, so a call can switch
        // between the remote and local paths.
        while(true) {
            // Remote path: arguments are marshaled into a request and the reply is unmarshaled.
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The second argument true means a reply is expected, so _invoke blocks until
                    // the server answers or raises.
                    org.omg.CORBA.portable.OutputStream _output = _request("IgetCollaborationTemplateInfo", true);

                    _input = _invoke(_output);
                    result = CollabAndDescriptionArrayHelper.read(_input);
                    return (CollabAndDescription[])result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    // Only the user exception declared in the throws clause is decoded, matched by
                    // its repository id. Any other id is reported as UNKNOWN, so callers never see
                    // an undeclared checked exception.
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward. The finally block still releases the reply first.
                    continue;
                }
                finally {
                    // Runs on return, throw and continue. _input is still null if _request or
                    // _invoke failed before a reply arrived, and the ORB receives that null here.
                    _releaseReply(_input);
                }
            } else {
                // Local path: the servant is called directly with no marshaling. Null means no
                // usable colocated servant, and the loop retries.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCollaborationTemplateInfo", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    return _self.IgetCollaborationTemplateInfo();
                } finally {
                    // Must pair with every successful _servant_preinvoke, including when the
                    // servant throws, or the ORB's per-call state is not released.
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IgetCollaborationTemplateInfo

    public CollabAndDescription
    IgetTemplateInfo(String collabName)
         throws ICwServerException

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IgetTemplateInfo", true);
                    // Arguments must be written in the order the IDL operation declares them,
                    // because the server reads them positionally.
                    _output.write_string(collabName);

                    _input = _invoke(_output);
                    result = CollabAndDescriptionHelper.read(_input);
                    return (CollabAndDescription)result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    // This operation declares ICwServerException, not ICxServerError, so it
                    // matches that helper's id.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTemplateInfo", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    return _self.IgetTemplateInfo(collabName);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IgetTemplateInfo

    public CollaborationDetailedDescription[]
    IgetAllCollaborationDescriptions()
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IgetAllCollaborationDescriptions", true);

                    _input = _invoke(_output);
                    result = CollaborationDetailedDescriptionArrayHelper.read(_input);
                    return (CollaborationDetailedDescription[])result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                // Same retry and release rules as IgetCollaborationTemplateInfo. The reply holds a
                // sequence read by the array helper.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllCollaborationDescriptions", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    return _self.IgetAllCollaborationDescriptions();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IgetAllCollaborationDescriptions

    public IReposCollaborationTemplate
    IcreateCollaborationTemplate(String name)
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IcreateCollaborationTemplate", true);
                    _output.write_string(name);

                    _input = _invoke(_output);
                    // The reply carries an object reference, which the helper turns into a stub
                    // for the template.
                    result = IReposCollaborationTemplateHelper.read(_input);
                    return (IReposCollaborationTemplate)result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateCollaborationTemplate", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    return _self.IcreateCollaborationTemplate(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IcreateCollaborationTemplate

    public IReposCollaborationTemplate
    IgetCollaborationTemplate(String name)
         throws ICwServerException

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IgetCollaborationTemplate", true);
                    _output.write_string(name);

                    _input = _invoke(_output);
                    result = IReposCollaborationTemplateHelper.read(_input);
                    return (IReposCollaborationTemplate)result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    // Like IgetTemplateInfo, this lookup declares ICwServerException, unlike the
                    // create and delete operations.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCollaborationTemplate", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    return _self.IgetCollaborationTemplate(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IgetCollaborationTemplate

    public void
    IdeleteCollaborationTemplate(String name)
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IdeleteCollaborationTemplate", true);
                    _output.write_string(name);

                    // Nothing is read from a void reply. _input is still assigned so that the
                    // finally block can release it.
                    _input = _invoke(_output);
                    
                    return;

                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteCollaborationTemplate", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    // The local call throws the servant's own exceptions directly. No id matching
                    // happens on this path.
                    _self.IdeleteCollaborationTemplate(name);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IdeleteCollaborationTemplate

    public void
    IdeleteCollaborationTemplateClmOption(String name, boolean releasedFiles)
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IdeleteCollaborationTemplateClmOption", true);
                    // The wire order is name first, then releasedFiles. Changing it breaks
                    // compatibility with the server.
                    _output.write_string(name);
                    _output.write_boolean(releasedFiles);

                    // The reply has no body. Only an ApplicationException or a system exception
                    // signals failure.
                    _input = _invoke(_output);
                    
                    return;

                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteCollaborationTemplateClmOption", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    _self.IdeleteCollaborationTemplateClmOption(name, releasedFiles);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IdeleteCollaborationTemplateClmOption

}
