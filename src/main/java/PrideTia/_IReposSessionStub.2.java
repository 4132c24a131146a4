package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for IReposSession. Every operation runs one of two paths. If the object is
 * remote, it marshals a request and invokes it over the ORB. If the servant lives in this process,
 * it makes a direct upcall through IReposSessionOperations.
 */
public class _IReposSessionStub extends ObjectImpl
   implements IReposSession
{
   // Operations interface used for collocated (local) calls.
   public static final Class _opsClass = _IReposSessionStub.class$PrideTia$IReposSessionOperations == null
         ? (_IReposSessionStub.class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations"))
         : _IReposSessionStub.class$PrideTia$IReposSessionOperations;

   /**
    * Compiles a native map definition on the server and returns the enumeration of strings the
    * server produces. A declared ICwServerException from the server is rethrown as-is.
    */
   public IStringEnumeration IcompileMap(IReposNativeMapDefinition nativeMap)
      throws PrideTia.ICwServerException
   {
      try
      {
         // Local or Remote invocation?
         if (!_is_local()) {
            // Remote invocation, using synch. invocation API.
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = (org.omg.CORBA.portable.OutputStream)_request("IcompileMap", true);

               // 2. Marshal in and inout parameters
               // marshal the in/inout parameter nativeMap
               IReposNativeMapDefinitionHelper.write(_output,nativeMap);

               // 3. Invoke CORBA method.
               _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IStringEnumeration result = IStringEnumerationHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               // The id is taken from the exception itself. The stream is only read once the id
               // matches a declared exception.
               applicationException.getInputStream();
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  // The reply carries a user exception with the declared ICwServerException
                  // repository id. It is read back from the exception's own stream and thrown as
                  // the typed checked exception.
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               // Any user exception id that this operation does not declare is turned into the
               // unchecked CORBA UNKNOWN system exception. The id is kept in the message.
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // A RemarshalException means the ORB wants the whole request sent again. The
               // recursive call builds a fresh request and re-checks locality. Nothing here limits
               // how many times this can repeat.
               return IcompileMap(nativeMap);
            }
            // Always release the reply.
            finally {
               // This runs on success and on every exception path. If _invoke threw before
               // returning, _input is still null, and the release is made with null.
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IcompileMap", _opsClass);
            // A null ServantObject means no local upcall is possible right now. Recursing re-runs
            // the _is_local() check, so the call may go out over the remote path instead.
            if (_so == null)
                return IcompileMap(nativeMap);
            // The cast relies on _opsClass: the ORB only hands back a servant of that operations
            // type.
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IcompileMap(nativeMap);
            } finally {
               // _servant_postinvoke must pair with every successful _servant_preinvoke. It runs
               // even when the servant throws, so the ORB's per-call state is always released.
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         // CORBA system exceptions are unchecked. They are rethrown unchanged, including the
         // UNKNOWN raised above for unexpected user exceptions.
         throw systemExecption;
      }
   }

   /**
    * One-way in effect: no arguments and no result. It still waits for the reply, because the
    * request is made two-way. Any user exception in the reply becomes UNKNOWN.
    */
   public void InotifyDropRepository()
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = (org.omg.CORBA.portable.OutputStream)_request("InotifyDropRepository", true);

            // 2. Invoke CORBA method.
            _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            // This operation declares no user exceptions, so every user exception id ends up here.
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // The retry's outcome is the outcome of the call. Control then falls through to the
            // finally block, which releases this attempt's reply.
            InotifyDropRepository();
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("InotifyDropRepository", _opsClass);
         // When no local servant is available, the call is retried through the locality check. It
         // is never skipped silently.
         if (_so == null)
             InotifyDropRepository();
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               _localServant.InotifyDropRepository();
            } finally {
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Opens the given project and subproject on the server. A declared ICxServerError is rethrown
    * to the caller.
    */
   public void Iopen(String project, String subproject)
      throws PrideTia.ICxServerError
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = (org.omg.CORBA.portable.OutputStream)_request("Iopen", true);

            // 2. Marshal in and inout parameters
            _output.write_string(project);
            // Parameter order matters: project is written first, then subproject, matching the IDL
            // signature. Swapping these lines would send the values to the wrong parameters.
            _output.write_string(subproject);

            // 3. Invoke CORBA method.
            _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            // unmarshal the user exception and throw it.
            if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
               throw PrideTia.ICxServerErrorHelper.read(applicationException.getInputStream());
            }
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // Resends both strings unchanged on remarshal.
            Iopen(project, subproject);
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("Iopen", _opsClass);
         if (_so == null)
             Iopen(project, subproject);
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               _localServant.Iopen(project, subproject);
            } finally {
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Takes no arguments and returns nothing. Like InotifyDropRepository, it maps every user
    * exception to UNKNOWN.
    */
   public void Iclose()
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = (org.omg.CORBA.portable.OutputStream)_request("Iclose", true);

            // 2. Invoke CORBA method.
            _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            Iclose();
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("Iclose", _opsClass);
         if (_so == null)
             Iclose();
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               _localServant.Iclose();
            } finally {
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Returns the repository version string read straight from the reply. A declared ICxServerError
    * is rethrown.
    */
   public String IgetRepositoryVersion()
      throws PrideTia.ICxServerError
   {
      try
      {
         // Local or Remote invocation?
         if (!_is_local()) {
            // Remote invocation, using synch. invocation API.
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = (org.omg.CORBA.portable.OutputStream)_request("IgetRepositoryVersion", true);

               // 2. Invoke CORBA method.
               _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);

               // 3. Unmarshal the return value.
               String result = _input.read_string();

               // 4. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               applicationException.getInputStream();
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
                  throw PrideTia.ICxServerErrorHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               return IgetRepositoryVersion();
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IgetRepositoryVersion", _opsClass);
            // The same fallback as the other local paths: recursing lets the call go out remotely
            // if locality has changed.
            if (_so == null)
                return IgetRepositoryVersion();
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IgetRepositoryVersion();
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         throw systemExecption;
      }
   }

   /**
    * Creates a project with the given name and returns its IReposProject reference. The reference
    * is unmarshalled by the helper from the reply.
    */
   public IReposProject IcreateProject(String name)
      throws PrideTia.ICwServerException
   {
      try
      {
         // Local or Remote invocation?
         if (!_is_local()) {
            // Remote invocation, using synch. invocation API.
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = (org.omg.CORBA.portable.OutputStream)_request("IcreateProject", true);

               // 2. Marshal in and inout parameters
               _output.write_string(name);

               // 3. Invoke CORBA method.
               _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IReposProject result = IReposProjectHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               applicationException.getInputStream();
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               return IcreateProject(name);
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IcreateProject", _opsClass);
            if (_so == null)
                return IcreateProject(name);
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IcreateProject(name);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         throw systemExecption;
      }
   }

   /**
    * Looks up an existing project by name. It follows the same path and uses the same exception
    * mapping as IcreateProject.
    */
   public IReposProject IgetProject(String name)
      throws PrideTia.ICwServerException
   {
      try
      {
         // Local or Remote invocation?
         if (!_is_local()) {
            // Remote invocation, using synch. invocation API.
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = (org.omg.CORBA.portable.OutputStream)_request("IgetProject", true);

               // 2. Marshal in and inout parameters
               _output.write_string(name);

               // 3. Invoke CORBA method.
               _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IReposProject result = IReposProjectHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               applicationException.getInputStream();
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               return IgetProject(name);
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IgetProject", _opsClass);
            if (_so == null)
                return IgetProject(name);
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IgetProject(name);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         throw systemExecption;
      }
   }

   /**
    * Deletes the named project. There is no result to unmarshal, so only the exception path reads
    * from the reply.
    */
   public void IdeleteProject(String name)
      throws PrideTia.ICwServerException
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = (org.omg.CORBA.portable.OutputStream)_request("IdeleteProject", true);

            // 2. Marshal in and inout parameters
            _output.write_string(name);

            // 3. Invoke CORBA method.
            _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            // unmarshal the user exception and throw it.
            if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
               throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
            }
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            IdeleteProject(name);
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("IdeleteProject", _opsClass);
         if (_so == null)
             IdeleteProject(name);
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               _localServant.IdeleteProject(name);
            } finally {
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Returns every project name as a string sequence, decoded with stringSeqHelper. An empty
    * sequence arrives as a zero-length array.
    */
   public String[] IgetAllProjectNames()
      throws PrideTia.ICwServerException
   {
      try
      {
         // Local or Remote invocation?
         if (!_is_local()) {
            // Remote invocation, using synch. invocation API.
            org.omg.CORBA.portable.OutputStream _output = null;
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = (org.omg.CORBA.portable.OutputStream)_request("IgetAllProjectNames", true);

               // 2. Invoke CORBA method.
               _input = (org.omg.CORBA.portable.InputStream)_invoke(_output);

               // 3. Unmarshal the return value.
               String[] result = stringSeqHelper.read(_input);

               // 4. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               applicationException.getInputStream();
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               return IgetAllProjectNames();
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IgetAllProjectNames", _opsClass);
            if (_so == null)
                return IgetAllProjectNames();
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IgetAllProjectNames();
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         throw systemExecption;
      }
   }
}
