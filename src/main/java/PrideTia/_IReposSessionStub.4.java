package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for IReposSession: each method either marshals a remote request or, when the ORB
 * reports a colocated servant, calls that servant directly through IReposSessionOperations.
 */
public class _IReposSessionStub extends ObjectImpl implements IReposSession {

	/**
	 * Passed to _servant_preinvoke so the ORB can confirm the local servant implements the
	 * operations interface before the cast below.
	 */
	public final static java.lang.Class _opsClass = PrideTia.IReposSessionOperations.class;

	/**
	 * Returns an enumeration of every collaboration template known to the repository.
	 */
	public IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError {
		if( !_is_local() ) {
			org.omg.CORBA.portable.InputStream _str = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				// The second argument requests a response, so _invoke blocks until the server
				// replies or raises an exception.
				_os = _request( "IgetAllCollaborationTemplates", true );
				_str = _invoke( _os );
				return
					IReposCollTemplateEnumHelper.read( _str );
			} catch (org.omg.CORBA.portable.ApplicationException _aex) {
				// The stream obtained here is discarded and fetched again below when the server
				// error is read.
				_aex.getInputStream();
				String _id = _aex.getId();
				// ICxServerError is the only user exception declared for this operation; any other
				// repository id reaching the client is reported as a CORBA UNKNOWN system
				// exception carrying that id.
				if ( _id.equals( ICxServerErrorHelper.id() ) )
					throw ICxServerErrorHelper.read( _aex.getInputStream() );
				else
					throw new UNKNOWN( "Unexpected User Exception: " + _id );

			} catch (RemarshalException _rex) {
				// The ORB asks for a remarshal when the request must be re-sent, for example after
				// a location forward; the call simply starts over, so repeated remarshals recurse
				// with no limit.
				return IgetAllCollaborationTemplates(  );
			} finally {
				// Runs on every exit path, including exceptions; _str is still null if the request
				// failed before a reply arrived, and the reply buffer is only given back once a
				// reply was read.
				_releaseReply( _str );
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so =
				_servant_preinvoke( "IgetAllCollaborationTemplates", _opsClass );
			// A null ServantObject means the local servant cannot be used for this call, so the
			// method re-enters and re-checks _is_local(), which may now take the remote path.
			if( _so == null )
				return IgetAllCollaborationTemplates();
			IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
			try {
				return
					_localServant.IgetAllCollaborationTemplates();
			} finally {
				// Every successful _servant_preinvoke must be matched by _servant_postinvoke, even
				// when the servant throws, so the ORB can release the colocated call.
				_servant_postinvoke( _so );
			}
		}
	}
	
    /**
     * The load flag is sent unchanged to the server; what it controls is decided there.
     */
    public IReposCollTemplateEnum IgetCollaborationTemplates (boolean load) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IgetCollaborationTemplates", true );
				// Arguments are written in the exact order the server's skeleton reads them;
				// reordering these writes would corrupt the request.
				_os.write_boolean(load);
				_str = _invoke( _os );
				return
                    IReposCollTemplateEnumHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                return IgetCollaborationTemplates( load );
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IgetCollaborationTemplates", _opsClass );
            if( _so == null )
                return IgetCollaborationTemplates( load );
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                return
                    _localServant.IgetCollaborationTemplates(load);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
    // type method IcreateCollaboration
    
    public IReposCollaboration IcreateCollaboration (String collaborationName, String templateName) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IcreateCollaboration", true );
				// The collaboration name goes first and the template name second, matching the
				// server's read order.
				_os.write_string(collaborationName);
				_os.write_string(templateName);
				_str = _invoke( _os );
				return
                    IReposCollaborationHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                return IcreateCollaboration( collaborationName,templateName );
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IcreateCollaboration", _opsClass );
            if( _so == null )
                return IcreateCollaboration( collaborationName,templateName );
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                return
                    _localServant.IcreateCollaboration(collaborationName,templateName);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
    // type method IgetCollaboration
    public IReposCollaboration IgetCollaboration (String collaborationName) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IgetCollaboration", true );
				_os.write_string(collaborationName);
				_str = _invoke( _os );
				return
                    IReposCollaborationHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                return IgetCollaboration( collaborationName );
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IgetCollaboration", _opsClass );
            if( _so == null )
                return IgetCollaboration( collaborationName );
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                return
                    _localServant.IgetCollaboration(collaborationName);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
    // type method IdeleteCollaboration
    public void IdeleteCollaboration (String collaborationname) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IdeleteCollaboration", true );
				_os.write_string(collaborationname);
				// No result is read for this void operation; the reply stream is kept only so the
				// finally block can release it.
				_str = _invoke( _os );
				
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // After the retry returns, the finally block still releases the reply; the
                // remarshal case leaves _str null.
                IdeleteCollaboration( collaborationname);
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IdeleteCollaboration", _opsClass );
            // Braces are needed here because a void method cannot return the result of the retried
            // call.
            if( _so == null ) {
                IdeleteCollaboration( collaborationname );
                return;
            }
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                _localServant.IdeleteCollaboration(collaborationname);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
    // type method IgetAllCollaborations
    public IReposCollabEnum IgetAllCollaborations() throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IgetAllCollaborations", true );
				_str = _invoke( _os );
				return
                    IReposCollabEnumHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                return IgetAllCollaborations( );
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IgetAllCollaborations", _opsClass );
            if( _so == null )
                return IgetAllCollaborations(  );
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                return
                    _localServant.IgetAllCollaborations();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
    // type method IcreateEmptyBusObjSpec
    
    public IReposBusObjSpec IcreateEmptyBusObjSpec (String busObjName) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IcreateEmptyBusObjSpec", true );
				_os.write_string(busObjName);
				_str = _invoke( _os );
				return
                    IReposBusObjSpecHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _aex.getInputStream();
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                return IcreateEmptyBusObjSpec( busObjName );
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IcreateEmptyBusObjSpec", _opsClass );
            if( _so == null )
                return IcreateEmptyBusObjSpec( busObjName );
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
            try {
                return
                    _localServant.IcreateEmptyBusObjSpec(busObjName);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}
