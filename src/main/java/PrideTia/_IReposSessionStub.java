/*
 * Implements the client side of the IReposSession CORBA interface: each operation either sends a
 * request through the ORB or, when the target object is in the same process, calls the servant
 * directly. On the remote path a method names the operation in _request and writes its arguments
 * in declared order. It then calls _invoke, reads any result with a Helper class and releases the
 * reply in a finally block. A returned ApplicationException is rebuilt as the method's declared
 * user exception when its repository ID matches that exception's Helper ID, and becomes CORBA
 * UNKNOWN otherwise. The local path wraps the direct call in _servant_preinvoke and
 * _servant_postinvoke, using the shared static _opsClass as the expected servant type. A
 * RemarshalException or a null ServantObject makes a method start over, either by looping or by
 * calling itself again.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client proxy whose methods take their transport and colocation checks from the ObjectImpl base
 * class. It has no instance fields, so the three static members below are the only state the
 * methods share.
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
     * Holds the single repository ID that this reference reports through _ids.
     */
    private static java.lang.String[] __ids = { "IDL:PrideTia/IReposSession:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so every caller gets the same
     * array instance.
     */
    public java.lang.String[] _ids ()
    {
        return __ids;
    }
    /**
     * Cache slot filled by the _opsClass initializer. It has no initializer of its own, so it is
     * still null when _opsClass is computed, and class$ therefore runs once during class
     * initialization.
     */
    static java.lang.Class class$PrideTia$IReposSessionOperations;

    /**
     * Sends subscriberID and the callback reference to the server, or hands them to a local
     * servant. The while loop exists only for retries: the remote path leaves by return after
     * _invoke, and the local path reaches the return at the bottom once the servant call finishes.
     */
    public void IsubscribeUpdate (java.lang.String subscriberID, IobjectUpdateCallback callback)
    {
        while (true)
        {
            // _is_local is asked again on every pass, so a retried call may change from the remote
            // path to the local one or back.
            if (!this._is_local ()) 
			{
                // _in stays null if _request, marshalling or _invoke throws, so in that case the
                // finally block passes null to _releaseReply.
                org.omg.CORBA.portable.InputStream _in = null;
                try 
				{
                    // Passing true asks for a reply, which _invoke returns as the input stream
                    // that finally later releases.
                    org.omg.CORBA.portable.OutputStream _out = _request("IsubscribeUpdate", true);
                    // The order of arguments on the wire is fixed by the IDL signature: subscriberID
                    // first, then callback. Changing this order would break the server-side skeleton.
                    _out.write_string(subscriberID);
                    IobjectUpdateCallbackHelper.write (_out, callback);
                    // The reply stream is kept only so that finally can release it; this operation
                    // has no result to read from it.
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) 
				{
                    // No user exception is declared for this operation, so any ID
                    // received becomes CORBA UNKNOWN.
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } 
				catch (RemarshalException _rm) 
				{continue;}
				finally 
				{
					_releaseReply(_in);
				}
            } 
			else 
			{
                // The operation name and _opsClass let the ORB hand back a servant of the expected
                // operations type, or null when a direct call cannot be made this time.
                ServantObject _so = _servant_preinvoke("IsubscribeUpdate", _opsClass);
                // A null ServantObject restarts the loop, where _is_local is checked again and the
                // remote path may be taken instead.
                if (_so == null) continue;
                // The cast relies on the preinvoke request having named IReposSessionOperations
                // through _opsClass.
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                // Because _servant_postinvoke is in finally, it runs even when the servant throws,
                // so each ServantObject obtained here is released exactly once.
                try 
				{target.IsubscribeUpdate(subscriberID, callback);}
				finally 
				{_servant_postinvoke(_so);}
            }
            // Reached only after the local call completes normally; the remote branch never gets
            // here because it returns, throws or continues first.
            return;
        }
    }

    /**
     * Sends the callback reference as the only argument and otherwise follows the same shape as
     * IsubscribeUpdate. No user exception is declared, so any ApplicationException ID becomes
     * UNKNOWN with the ID in its message.
     */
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
                    // The reply carries no result; it is stored only so that the finally block can
                    // release it.
                    _in = _invoke(_out);
                    return;
                } 
				catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {continue;} 
				finally 
				{_releaseReply(_in);}
            } else {
                ServantObject _so = _servant_preinvoke("IunSubscribeUpdate", _opsClass);
                // Restarts the loop when no usable local servant is returned, so the next pass
                // re-checks _is_local.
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

    /**
     * Marshals one business object spec through IReposBusObjSpecHelper and waits for an empty
     * reply. ICxServerError is the only user exception rebuilt: its ID is compared with
     * ICxServerErrorHelper.id(), and on a match the exception body is read from the
     * ApplicationException's own stream and thrown as the checked type.
     */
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
                    String _id = _ex.getId();
                    // The match is an exact string comparison, so any other ID, including that of
                    // ICwServerException, falls through to UNKNOWN.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    // A remarshal starts a new request from scratch, which marshals bo again on
                    // the next pass.
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveBO", _opsClass);
                if (_so == null) continue;
                // The local path passes the same object reference the caller gave, without
                // marshalling it, so the servant receives the caller's instance.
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

    /**
     * Same structure as IsaveBO, except that the user exception rebuilt from the reply is
     * ICwServerException. An ICxServerError ID arriving for this operation would therefore surface
     * as UNKNOWN.
     */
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
                    String _id = _ex.getId();
                    // Only the ICwServerException ID is recognised here; the exception stream is
                    // decoded only after the ID has matched.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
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

    /**
     * Saves a connector spec marshalled by IReposConnectorHelper; the user exception mapped from
     * the reply is ICxServerError, as in IsaveBO.
     */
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
                    String _id = _ex.getId();
                    // Any user exception ID other than ICxServerError's is reported as UNKNOWN, so
                    // callers never see a raw ApplicationException.
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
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

    /**
     * Marshals a native map definition and maps ICwServerException. It shares its wire layout with
     * IsaveMapProperties; only the operation name given to _request differs.
     */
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
                    String _id = _ex.getId();
                    // ICwServerException is the one user exception type this operation rebuilds;
                    // everything else becomes UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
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

    /**
     * Uses the same IReposNativeMapDefinitionHelper marshalling and the same exception mapping as
     * IsaveMap. The server can tell the two apart only by the operation name sent in _request.
     */
    public void IsaveMapProperties (IReposNativeMapDefinition map)
    throws ICwServerException
    {
        while (true)
        {
            if (!_is_local()) 
			{
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The operation string must match the server-side operation name exactly, or
                    // the request will not reach the intended handler.
                    org.omg.CORBA.portable.OutputStream _out 	= _request ("IsaveMapProperties", true);
                    IReposNativeMapDefinitionHelper.write (_out, map);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    String _id 	= _ex.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so 	= _servant_preinvoke("IsaveMapProperties", _opsClass);
                // A null ServantObject loops back to the _is_local test instead of dereferencing a
                // missing servant.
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

    /**
     * Saves a project marshalled by IReposProjectHelper, rebuilds ICwServerException from the
     * reply and otherwise follows the loop-and-retry shape used by the save methods above.
     */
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
                    String _id 	= _ex.getId();
                    // On a matching ID the exception is decoded from the ApplicationException's
                    // stream, not from _in, which is still null because _invoke threw.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } 
				catch (RemarshalException _rm) 
				{continue;} 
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

    /**
     * Sends a relationship definition followed by the withDDL flag and rebuilds ICxServerError. On
     * the local path both values are passed straight to the servant in the same order.
     */
    public void IsaveRel (IReposRelationshipDefinition spec, boolean withDDL)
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
                    // The relationship definition is written before withDDL, which follows
                    // the parameter order of the IDL operation.
                    IReposRelationshipDefinitionHelper.write (_out, spec);
                    // write_boolean puts the flag on the wire as a single octet, 1 for true and 0
                    // for false.
                    _out.write_boolean(withDDL);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveRel", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                try {
                    // No marshalling happens locally, so the servant receives the caller's spec
                    // object itself.
                    target.IsaveRel(spec, withDDL);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
    }

    /**
     * Saves a collaboration template marshalled by IReposCollaborationTemplateHelper and rebuilds
     * ICwServerException; the reply carries no value.
     */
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
                    String _id = _ex.getId();
                    // Only an ICwServerException ID is decoded into its checked type; other IDs
                    // become UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ex.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {continue;} finally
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
     * Returns the IStringEnumeration read from the reply or produced by the local servant. Unlike
     * the save methods, the RemarshalException handler is empty: control leaves the try, finally
     * runs, and the while loop starts over. The outer catch of Throwable hands every exception to
     * rethrow$, which throws the same object again, so callers see the original
     * ICwServerException, UNKNOWN or other failure.
     */
    public IStringEnumeration IcompileTemplate (IReposCollaborationTemplate tmp)
    throws ICwServerException
    {
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            while (true)
            {
                if (!this._is_local()) {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request ("IcompileTemplate", true);
                        IReposCollaborationTemplateHelper.write (_out, tmp);
                        _in = _invoke(_out);
                        // The result must be read before the finally block releases the reply
                        // stream, which is why the read stays inside the try.
                        IStringEnumeration _result = IStringEnumerationHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ex) {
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
                    // A null ServantObject restarts the loop; inside the outer try this is an
                    // ordinary continue, not an exception.
                    if (_so == null) continue;
                    IReposSessionOperations target = (IReposSessionOperations) _so.servant;
                    try {
                        IStringEnumeration result = target.IcompileTemplate(tmp);
                        return result;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw in front of it only tells the compiler
            // the method cannot fall off its end.
            throw rethrow$(undeclared$);
        }
    }


   /**
    * Compiles a native map and returns an enumeration. Retries recurse instead of looping: a
    * RemarshalException or a null ServantObject calls IcompileMap again with the same argument and
    * returns its result, so each retry adds a stack frame.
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
            // _input stays null until _invoke returns, so a failure before then makes finally
            // release null.
            org.omg.CORBA.portable.InputStream _input = null;

            // Start of TRY block.
            try {
               // 1. Execute a request for this CORBA servant.
               _output = _request("IcompileMap", true);

               // 2. Marshal in and inout parameters
               // marshal the in/inout parameter nativeMap
               IReposNativeMapDefinitionHelper.write(_output,nativeMap);

               // 3. Invoke CORBA method.
               _input = _invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IStringEnumeration result = IStringEnumerationHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               // The ID decides the result: ICwServerException's ID rebuilds that exception, and
               // any other ID becomes UNKNOWN.
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // The nested call runs inside this catch, so it completes its own request before
               // this frame's finally releases this frame's _input, which is null because _invoke
               // threw.
               return IcompileMap(nativeMap);
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IcompileMap", _opsClass);
            // Re-entering the method re-checks _is_local, so the retry may go out over the remote
            // path.
            if (_so == null)
                return IcompileMap(nativeMap);
            // The servant cast is safe only because preinvoke was given _opsClass as the expected
            // type.
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               return _localServant.IcompileMap(nativeMap);
            } finally {
               // Runs after the servant call, whether it returned a result or threw, so the
               // preinvoke is always paired with a postinvoke.
               _servant_postinvoke(_so);
            }
         }
      }
      // System exceptions are passed on to the caller.
      catch (org.omg.CORBA.SystemException systemExecption) {
         // The caught SystemException is thrown again as the same object, so its minor code and
         // completion status reach the caller intact.
         throw systemExecption;
      }
   }

   /**
    * Sends a no-argument notification that declares no user exception and carries no result. With
    * no loop, both retry cases call the method recursively; the nested call finishes before this
    * frame's finally runs and the method returns.
    */
   public void InotifyDropRepository()
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         // Only assigned when _invoke returns; it is never read, since the operation returns
         // nothing.
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = _request("InotifyDropRepository", true);

            // 2. Invoke CORBA method.
            _input = _invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            String id = applicationException.getId();
            // No user exception is declared for this operation, so every ID is reported through
            // UNKNOWN.
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // Any exception from the nested call leaves through this catch block, after this
            // frame's finally has released its own null reply.
            InotifyDropRepository();
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("InotifyDropRepository", _opsClass);
         // The else branch is needed because there is no loop: without it the code would go on to
         // read the servant from a null ServantObject.
         if (_so == null)
             InotifyDropRepository();
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
               // Make call.
               _localServant.InotifyDropRepository();
            } finally {
               // Pairs with the preinvoke above on every exit from the servant call, normal or
               // exceptional.
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Opens a session for the given user name and password on the server. A declared ICxServerError is rethrown
    * to the caller.
    */
   public void Iopen(String userName, String password)
      throws PrideTia.ICxServerError
   {
      // Local or Remote invocation?
      if (!_is_local()) {
         // Remote invocation, using synch. invocation API.
         org.omg.CORBA.portable.OutputStream _output = null;
         // Assigned only by a successful _invoke and then released in finally; Iopen reads nothing
         // from it.
         org.omg.CORBA.portable.InputStream _input = null;

         // Start of TRY block.
         try {
            // 1. Execute a request for this CORBA servant.
            _output = _request("Iopen", true);

            // 2. Marshal in and inout parameters
            _output.write_string(userName);
            // Parameter order matters: userName is written first, then password, matching the IDL
            // signature. Swapping these lines would send the values to the wrong parameters.
            _output.write_string(password);

            // 3. Invoke CORBA method.
            _input = _invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            // The ID is checked against ICxServerError's Helper ID before the exception stream is
            // read.
            String id = applicationException.getId();
            // unmarshal the user exception and throw it.
            if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
               throw PrideTia.ICxServerErrorHelper.read(applicationException.getInputStream());
            }
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // The recursive call builds a new request and marshals both strings again from the
            // original arguments.
            Iopen(userName, password);
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("Iopen", _opsClass);
         // A null ServantObject re-enters Iopen, and the else below keeps the local code from
         // touching the null reference.
         if (_so == null)
             Iopen(userName, password);
         else {
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            // postinvoke in the finally block releases the servant even if the local Iopen throws
            // ICxServerError.
            try {
               // Make call.
               _localServant.Iopen(userName, password);
            } finally {
               _servant_postinvoke(_so);
            }

         }
      }
   }

   /**
    * Sends the no-argument Iclose operation and waits for its empty reply. No user exception is
    * declared, so any ApplicationException becomes UNKNOWN, and retries recurse as in
    * InotifyDropRepository.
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
            _output = _request("Iclose", true);

            // 2. Invoke CORBA method.
            _input = _invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            String id = applicationException.getId();
            // The message carries the unexpected repository ID so the caller can see which
            // exception the server raised.
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // The nested call completes the whole operation, after which this frame only runs its
            // finally and returns.
            Iclose();
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("Iclose", _opsClass);
         // Re-entering the method is the retry here, and the else branch keeps the null
         // ServantObject from being used.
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
    * Returns the version string read from the reply with read_string, or the local servant's
    * value. ICxServerError is rebuilt from a matching ID, and a remarshal or a null ServantObject
    * returns the result of a recursive call.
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
               _output = _request("IgetRepositoryVersion", true);

               // 2. Invoke CORBA method.
               _input = _invoke(_output);

               // 3. Unmarshal the return value.
               String result = _input.read_string();

               // 4. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
                  throw PrideTia.ICxServerErrorHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // The recursive call's string is returned directly, so the caller cannot tell that
               // a retry took place.
               return IgetRepositoryVersion();
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IgetRepositoryVersion", _opsClass);
            // When no local servant is available, the method re-enters itself and returns whatever
            // the new attempt produces.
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
    * Sends the project name as one string and reads back the created project with
    * IReposProjectHelper. ICwServerException is the declared user exception, and retries recurse
    * with the same name.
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
               _output = _request("IcreateProject", true);

               // 2. Marshal in and inout parameters
               _output.write_string(name);

               // 3. Invoke CORBA method.
               _input = _invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IReposProject result = IReposProjectHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // The retry marshals name again in a new request rather than reusing the old
               // stream.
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
    * Same wire layout as IcreateProject, one string out and an IReposProject back; only the
    * operation name differs, so the server selects the behaviour from that name alone.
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
               _output = _request("IgetProject", true);

               // 2. Marshal in and inout parameters
               _output.write_string(name);

               // 3. Invoke CORBA method.
               _input = _invoke(_output);

               // 4. Unmarshal the inout and out parameter(s).
               // unmarshal the return value
               IReposProject result = IReposProjectHelper.read(_input);

               // 5. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  // A matching ICwServerException is read from the ApplicationException's stream
                  // and thrown as the declared type.
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // A remarshal retries by recursion and returns the project from the new attempt.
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
    * Sends the project name and waits for an empty reply, rebuilding ICwServerException. It has no
    * loop, so both retry cases recurse.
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
            _output = _request("IdeleteProject", true);

            // 2. Marshal in and inout parameters
            _output.write_string(name);

            // 3. Invoke CORBA method.
            _input = _invoke(_output);
         }
         // TRY and only catch user exceptions.
         catch (ApplicationException applicationException) {
            String id = applicationException.getId();
            // unmarshal the user exception and throw it.
            if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
               throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
            }
            throw new UNKNOWN("Unexpected User Exception: " + id);
         }
         // Retry the request on remarshal.
         catch (RemarshalException remarshalException) {
            // After the nested call returns, this frame runs its finally and leaves; any exception
            // from the nested call propagates from here.
            IdeleteProject(name);
         }
         // Always release the reply.
         finally {
            _releaseReply(_input);
         }

      } else {
         // Local invocation, using direct skeleton upcall API.
         ServantObject _so = _servant_preinvoke("IdeleteProject", _opsClass);
         // The null check must keep the else branch, because otherwise the cast below would read
         // servant from null.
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
    * Returns the project names read by stringSeqHelper from the reply, or the array the local
    * servant returns. ICwServerException is mapped, and retries recurse.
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
               _output = _request("IgetAllProjectNames", true);

               // 2. Invoke CORBA method.
               _input = _invoke(_output);

               // 3. Unmarshal the return value.
               String[] result = stringSeqHelper.read(_input);

               // 4. Return result.
               return result;

            }
            // TRY and only catch user exceptions.
            catch (ApplicationException applicationException) {
               String id = applicationException.getId();
               // unmarshal the user exception and throw it.
               if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                  throw PrideTia.ICwServerExceptionHelper.read(applicationException.getInputStream());
               }
               throw new UNKNOWN("Unexpected User Exception: " + id);
            }
            // Retry the request on remarshal.
            catch (RemarshalException remarshalException) {
               // The recursive retry returns its own freshly read array.
               return IgetAllProjectNames();
            }
            // Always release the reply.
            finally {
               _releaseReply(_input);
            }

         } else {
            // Local invocation, using direct skeleton upcall API.
            ServantObject _so = _servant_preinvoke("IgetAllProjectNames", _opsClass);
            // Re-entering the method is the only way to retry here, since there is no loop around
            // the branches.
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

    /**
     * Returns an array of CollabAndDescription values and rebuilds ICxServerError. This method
     * retries by looping: continue restarts the remote request after a remarshal, or the local
     * attempt after a null ServantObject.
     */
    public CollabAndDescription[]
    IgetCollaborationTemplateInfo()
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                // Holds the decoded value as Object until the return statement casts it back to
                // CollabAndDescription[].
                Object result = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IgetCollaborationTemplateInfo", true);

                    _input = _invoke(_output);
                    // Decoding happens before finally releases _input, which the Helper reads
                    // from.
                    result = CollabAndDescriptionArrayHelper.read(_input);
                    return (CollabAndDescription[])result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(ex.getInputStream());
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // continue runs finally first, so the previous reply is released before the
                    // request is sent again.
                    continue;
                }
                finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCollaborationTemplateInfo", _opsClass);
                if (_so == null) continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try
                {
                    // The local servant's array is returned as is, without the copy that
                    // marshalling would create.
                    return _self.IgetCollaborationTemplateInfo();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IgetCollaborationTemplateInfo

    /**
     * Sends collabName as one string and returns one decoded CollabAndDescription. Unlike
     * IgetCollaborationTemplateInfo, the user exception rebuilt here is ICwServerException.
     */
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
                    _output.write_string(collabName);

                    _input = _invoke(_output);
                    // The Helper reads the struct from the reply before the finally block releases
                    // it.
                    result = CollabAndDescriptionHelper.read(_input);
                    return (CollabAndDescription)result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    // Only the ICwServerException ID is turned into its checked type here.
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

    /**
     * Returns CollaborationDetailedDescription entries decoded from the reply, maps
     * ICxServerError, and retries in a loop on remarshal or on a null ServantObject.
     */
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
                    // The array is read while the reply is still held; finally releases it on the
                    // way out.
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

    /**
     * Creates a collaboration template from a name string and returns the reference decoded by
     * IReposCollaborationTemplateHelper. The mapped user exception is ICxServerError, while
     * IgetCollaborationTemplate maps ICwServerException instead.
     */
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
                    result = IReposCollaborationTemplateHelper.read(_input);
                    return (IReposCollaborationTemplate)result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex) {
                    String _id = ex.getId();
                    // Only an ICxServerError ID is decoded; an ICwServerException ID from this
                    // operation would become UNKNOWN.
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
                    // The local servant's result is returned directly, and finally still runs
                    // postinvoke before control leaves.
                    return _self.IcreateCollaborationTemplate(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IcreateCollaborationTemplate

    /**
     * Looks up a collaboration template by name with the same wire layout as
     * IcreateCollaborationTemplate, but rebuilds ICwServerException.
     */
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
                    // The ID test selects ICwServerException; all other user exceptions are
                    // wrapped in UNKNOWN.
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

    /**
     * Sends a template name and waits for an empty reply, mapping ICxServerError. The return
     * statements in both branches end the loop; only the retry cases use continue.
     */
    public void
    IdeleteCollaborationTemplate(String name)
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IdeleteCollaborationTemplate", true);
                    _output.write_string(name);

                    // The reply has no payload and is kept only for release in finally.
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
                    // The return after the servant call ends the loop; postinvoke still runs first
                    // through finally.
                    _self.IdeleteCollaborationTemplate(name);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IdeleteCollaborationTemplate

    /**
     * Deletes by template name with an added boolean option, rebuilding ICxServerError. Both
     * values reach the servant unchanged on the local path.
     */
    public void
    IdeleteCollaborationTemplateClmOption(String collaborationTemplateName, boolean clmOption)
         throws ICxServerError

    {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("IdeleteCollaborationTemplateClmOption", true);
                    // The wire order is collaborationTemplateName first, then clmOption. Changing it breaks
                    // compatibility with the server.
                    _output.write_string(collaborationTemplateName);
                    // The flag is sent as a single CDR octet after the string.
                    _output.write_boolean(clmOption);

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
                    // Local calls pass the flag through directly, in the same position the wire
                    // format uses.
                    _self.IdeleteCollaborationTemplateClmOption(collaborationTemplateName, clmOption);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
        
    } // IdeleteCollaborationTemplateClmOption

	/**
	 * Returns the IReposCollTemplateEnum read from the reply or from the local servant. There is
	 * no loop: a remarshal or a null ServantObject calls this method again and returns the new
	 * result.
	 */
	public IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError {
		if( !_is_local() ) {
			org.omg.CORBA.portable.InputStream _str = null;
			// _os is only needed to carry the request to _invoke; _str is the reply that finally
			// releases.
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request( "IgetAllCollaborationTemplates", true );
				_str = _invoke( _os );
				return
					IReposCollTemplateEnumHelper.read( _str );
			} catch (org.omg.CORBA.portable.ApplicationException _aex) {
				String _id = _aex.getId();
				if ( _id.equals( ICxServerErrorHelper.id() ) )
					throw ICxServerErrorHelper.read( _aex.getInputStream() );
				else
					throw new UNKNOWN( "Unexpected User Exception: " + _id );

			} catch (RemarshalException _rex) {
				// The recursive retry returns its own freshly decoded enumeration.
				return IgetAllCollaborationTemplates(  );
			} finally {
				_releaseReply( _str );
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject _so =
				_servant_preinvoke( "IgetAllCollaborationTemplates", _opsClass );
			// Re-entering the method re-checks _is_local, since a null ServantObject means no
			// direct call could be made.
			if( _so == null )
				return IgetAllCollaborationTemplates();
			IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;
			try {
				return
					_localServant.IgetAllCollaborationTemplates();
			} finally {
				_servant_postinvoke( _so );
			}
		}
	}
	
    /**
     * Sends the load flag and returns an IReposCollTemplateEnum, rebuilding ICxServerError.
     * Retries recurse with the same flag.
     */
    public IReposCollTemplateEnum IgetCollaborationTemplates (boolean load) throws ICxServerError {
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IgetCollaborationTemplates", true );
				// The flag goes on the wire as one octet, 1 for true and 0 for false.
				_os.write_boolean(load);
				_str = _invoke( _os );
				return
                    IReposCollTemplateEnumHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // The same load value is passed to the retry, so both attempts ask the server the
                // same question.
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
        // Sends two strings and returns the new collaboration reference read by
        // IReposCollaborationHelper. ICxServerError is mapped, and retries recurse with both
        // names.
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IcreateCollaboration", true );
				// collaborationName goes out before templateName; the server reads them by
				// position, so swapping the writes would swap the names.
				_os.write_string(collaborationName);
				_os.write_string(templateName);
				_str = _invoke( _os );
				return
                    IReposCollaborationHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // Both strings are marshalled again in the same order by the recursive attempt.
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
        // Looks up a collaboration by a single name string and decodes the reference with
        // IReposCollaborationHelper; the retry and exception handling match IcreateCollaboration.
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
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // The recursive retry returns the collaboration read by the new attempt.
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
        // Deletes a collaboration by name with no result. The remote try has no return: on success
        // control leaves the try, finally releases the reply and the method ends.
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IdeleteCollaboration", true );
				_os.write_string(collaborationname);
				_str = _invoke( _os );
				
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // The retry runs inside the catch, and when it finishes normally this frame falls
                // through to the end of the method.
                IdeleteCollaboration( collaborationname);
            } finally {
                _releaseReply( _str );
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke( "IdeleteCollaboration", _opsClass );
            // Here the recursive call needs an explicit return, because otherwise the code below
            // would read servant from a null ServantObject.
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
        // Returns the IReposCollabEnum decoded from the reply, or the local servant's value.
        // ICxServerError is mapped, and retries recurse.
        if( !_is_local() ) {
            org.omg.CORBA.portable.InputStream _str = null;
            org.omg.CORBA.portable.OutputStream _os = null;
            try {
                _os = _request( "IgetAllCollaborations", true );
				_str = _invoke( _os );
				return
                    IReposCollabEnumHelper.read( _str );
            } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // A remarshal discards this attempt and returns the result of a fresh recursive
                // call.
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
        // Creates an empty business object spec from a name string and returns the
        // IReposBusObjSpec decoded from the reply; ICxServerError is mapped, and retries recurse.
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
                String _id = _aex.getId();
                if ( _id.equals( ICxServerErrorHelper.id() ) )
                    throw ICxServerErrorHelper.read( _aex.getInputStream() );
                else
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );

            } catch (RemarshalException _rex) {
                // The retry marshals busObjName again in a new request.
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

	// Type-specific CORBA::Object operations
	public void IaddBusObjSpec(IReposBusObjSpec busObjSpecParam) throws ICxServerError {
		// Adds a business object spec with no result, rebuilding ICxServerError. The loop leaves
		// through the break at the bottom once a call completes; a retry uses continue, which
		// skips that break.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IaddBusObjSpec", true);
					// write 'in' parameter for busObjSpecParam
					IReposBusObjSpecHelper.write(_output, busObjSpecParam);
					// theAnswer is released in finally but never read, since the operation returns
					// void.
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						// The exception object is decoded from the ApplicationException's own
						// stream and then thrown as the declared checked type.
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddBusObjSpec", _opsClass);
				// A null ServantObject restarts the loop so that the remote path can be tried if
				// the object is no longer local.
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IaddBusObjSpec(busObjSpecParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			// Reached only after a remote or local call finished without exception.
			break;
		} // while
	} // IaddBusObjSpec

	/**
	 * Sends one spec name and waits for an empty reply, rebuilding ICwServerException. It uses the
	 * same loop and break shape as IaddBusObjSpec.
	 */
	public void IdeleteBusObjSpec(java.lang.String busObjSpecNameParam) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					// A different exception type from IaddBusObjSpec: here ICwServerException is
					// recognised, and an ICxServerError ID would become UNKNOWN.
					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpec", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			// Ends the loop after a completed call; retries skip this line through continue.
			break;
		} // while
	} // IdeleteBusObjSpec

	// Type-specific CORBA::Object operations
	public void IdeleteBusObjSpecWithRefs(java.lang.String busObjSpecNameParam) throws ICwServerException {
		// Same string argument and ICwServerException mapping as IdeleteBusObjSpec; the server
		// distinguishes the two only by the operation name.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpecWithRefs", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					// Only ICwServerException is mapped back to its own type for this operation.
					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpecWithRefs", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpecWithRefs(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			break;
		} // while
	} // IdeleteBusObjSpecWithRefs

	// Type-specific CORBA::Object operations
	public void IdeleteBusObjSpecNoDirUpdate(java.lang.String busObjSpecNameParam) throws ICwServerException {
		// Same wire shape as IdeleteBusObjSpec and IdeleteBusObjSpecWithRefs, one string and no
		// result; the operation name alone selects this variant on the server.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteBusObjSpecNoDirUpdate", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICwServerExceptionHelper.id())) {
						ICwServerException e = ICwServerExceptionHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteBusObjSpecNoDirUpdate", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteBusObjSpecNoDirUpdate(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
			// The break follows either a remote reply or a completed local call; it is never
			// reached when a retry is needed.
			break;
		} // while
	} // IdeleteBusObjSpecNoDirUpdate

	// Type-specific CORBA::Object operations
	public IReposBusObjSpec IgetBusObjSpec(java.lang.String busObjSpecNameParam) throws ICxServerError {
		// Sends a spec name and returns the IReposBusObjSpec decoded from the reply, rebuilding
		// ICxServerError. Both branches return from inside the loop, so no break is needed; the
		// loop only repeats on retry.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IgetBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposBusObjSpec result = IReposBusObjSpecHelper.read(theAnswer);

					// The result is read before this return, while theAnswer is still held;
					// finally releases it afterwards.
					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetBusObjSpec", _opsClass);
				// continue repeats the attempt without throwing when the servant cannot be reached
				// directly.
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IgetBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IgetBusObjSpec

	// Type-specific CORBA::Object operations
	public IReposBusObjSpecEnum IgetAllBusObjSpecs() throws ICxServerError {
		// Returns the IReposBusObjSpecEnum decoded from a request with no arguments, rebuilding
		// ICxServerError and retrying in the loop.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IgetAllBusObjSpecs", true);
					// no 'in' params
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposBusObjSpecEnum result = IReposBusObjSpecEnumHelper.read(theAnswer);

					// The enumeration is decoded before finally releases the reply stream.
					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBusObjSpecs", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllBusObjSpecs();
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IgetAllBusObjSpecs

	// Type-specific CORBA::Object operations
	public boolean IisSpecialBusObjSpec(java.lang.String busObjSpecNameParam) {
		// Asks whether the named spec is special and returns the boolean read from the reply. No
		// user exception is declared, so any ApplicationException becomes UNKNOWN.
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IisSpecialBusObjSpec", true);
					// write 'in' parameter for busObjSpecNameParam

					_output.write_string(busObjSpecNameParam);
					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					boolean _result = theAnswer.read_boolean();

					// read_boolean has decoded a single octet from the reply into true or false
					// before this return.
					return _result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					// Every user exception ID ends up here, since the operation declares none to
					// rebuild.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisSpecialBusObjSpec", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IisSpecialBusObjSpec(busObjSpecNameParam);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IisSpecialBusObjSpec

	/**
	 * Creates a connector from a name string and returns the IReposConnector decoded from the
	 * reply; ICxServerError is the mapped user exception.
	 */
	public IReposConnector IcreateConnector(java.lang.String connectorName) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				InputStream theAnswer = null;
				try { // for normal processing
					org.omg.CORBA.portable.OutputStream _output = this._request("IcreateConnector", true);
					// write 'in' parameter for connectorName

					_output.write_string(connectorName);

					theAnswer = this._invoke(_output);

					// unparse routine for the return type (and out/inout
					// params)
					// invoke unparse routine with result if nonvoid
					IReposConnector result = IReposConnectorHelper.read(theAnswer);

					// The decoded connector is returned while the reply is still held; finally
					// releases it afterwards.
					return result; // explicit ending
					// unparse routine ends
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();

					if (_exception_id.equals(ICxServerErrorHelper.id())) {
						ICxServerError e = ICxServerErrorHelper.read(_exception.getInputStream());
						throw e;
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(theAnswer);
				}
			} else {
				// Local case: invoke local method implementation using
				// preinvoke()/postinvoke()
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateConnector", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
				try {
					return _self.IcreateConnector(connectorName);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} // while
	} // IcreateConnector

	/**
	 * Fetches a connector by name with the same wire layout as IcreateConnector: one string out,
	 * one IReposConnector back, and ICxServerError mapped.
	 */
	public IReposConnector IgetConnector(String name) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetConnector", true);

					// marshal the input arguments

					_out.write_string(name);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposConnector _result;
					// The Helper must read from _in before the finally block releases it.
					_result = PrideTia.IReposConnectorHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetConnector", _opsClass);
				// A null ServantObject sends control back to the _is_local test at the top of the
				// loop.
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposConnector _result;
					_result = _self.IgetConnector(name);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Deletes a connector by name with no result, rebuilding ICxServerError. The return inside
	 * each branch ends the loop once the call succeeds.
	 */
	public void IdeleteConnector(java.lang.String connectorName) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IdeleteConnector", true);

					// marshal the input arguments

					_out.write_string(connectorName);

					// The reply is kept only so that finally can release it; nothing is read from
					// it.
					_in = _invoke(_out);


					// no return value - void

					return;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IdeleteConnector", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					_self.IdeleteConnector(connectorName);


					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Returns all connectors as an IReposConnectorEnum decoded from a request with no arguments,
	 * and maps ICxServerError.
	 */
	public IReposConnectorEnum IgetAllConnectors() throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetAllConnectors", true);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposConnectorEnum _result;
					// Decoding happens inside the try, before finally releases the reply.
					_result = PrideTia.IReposConnectorEnumHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetAllConnectors", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposConnectorEnum _result;
					_result = _self.IgetAllConnectors();
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Returns an array of IResource values read by IResourceArrayHelper. Unlike the other
	 * connector methods, the user exception rebuilt here is ICwServerException.
	 */
	public PrideTia.IResource[] IgetDefaultConnectorResources() throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetDefaultConnectorResources", true);

					_in = _invoke(_out);

					// the return value
					PrideTia.IResource[] _result;
					_result = PrideTia.IResourceArrayHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					// An ICxServerError ID from this operation would not match and would be
					// reported as UNKNOWN.
					if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
						PrideTia.ICwServerException _errval
								= PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetDefaultConnectorResources", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IResource[] _result;
					_result = _self.IgetDefaultConnectorResources();
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Creates a native map definition from a NativeMapInstanceAttributes struct, marshalled by its
	 * Helper, and returns the IReposNativeMapDefinition read from the reply; ICxServerError is
	 * mapped.
	 */
	public PrideTia.IReposNativeMapDefinition IcreateNativeMapDefinition(PrideTia.NativeMapInstanceAttributes attr) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IcreateNativeMapDefinition", true);

					// marshal the input arguments

					PrideTia.NativeMapInstanceAttributesHelper.write(_out, attr);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					// The definition is read before the reply is released in finally.
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IcreateNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					_result = _self.IcreateNativeMapDefinition(attr);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Creates an empty native map definition from two strings and returns the decoded
	 * IReposNativeMapDefinition, rebuilding ICxServerError.
	 */
	public PrideTia.IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(java.lang.String mapName, java.lang.String version) throws ICxServerError {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IcreateEmptyNativeMapDefinition", true);

					// marshal the input arguments

					_out.write_string(mapName);

					// mapName is written before version; swapping these lines would make the server
					// read them in the wrong order.
					_out.write_string(version);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					if (_exid.equals(PrideTia.ICxServerErrorHelper.id())) {
						PrideTia.ICxServerError _errval
								= PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IcreateEmptyNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					// The local call receives the strings directly, in the same order as the wire
					// format.
					_result = _self.IcreateEmptyNativeMapDefinition(mapName, version);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}




	
	/**
	 * Looks up a native map definition by a NativeMapId written by NativeMapIdHelper. The mapped
	 * user exception is ICwServerException, unlike the creation methods nearby.
	 */
	public PrideTia.IReposNativeMapDefinition IgetNativeMapDefinition(PrideTia.NativeMapId id) throws ICwServerException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("IgetNativeMapDefinition", true);

					// marshal the input arguments

					PrideTia.NativeMapIdHelper.write(_out, id);

					_in = _invoke(_out);

					// the return value
					PrideTia.IReposNativeMapDefinition _result;
					_result = PrideTia.IReposNativeMapDefinitionHelper.read(_in);


					return _result;
				}
				catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _exid = _ex.getId();
					// Only ICwServerException is rebuilt; other IDs become UNKNOWN.
					if (_exid.equals(PrideTia.ICwServerExceptionHelper.id())) {
						PrideTia.ICwServerException _errval
								= PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

						throw _errval;
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exid);

				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					continue;
				}
				finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so
					= _servant_preinvoke("IgetNativeMapDefinition", _opsClass);
				if (_so == null)  continue;

				PrideTia.IReposSessionOperations _self =
					(PrideTia.IReposSessionOperations) _so.servant;
				try {

					PrideTia.IReposNativeMapDefinition _result;
					_result = _self.IgetNativeMapDefinition(id);
	
					return _result;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

/**
 * Returns the IReposMercatorMapDefinition read from a request with no arguments and maps
 * ICxServerError. The for(;;) loop behaves like the while(true) loops elsewhere: only a retry
 * keeps it running.
 */
public IReposMercatorMapDefinition IgetBaseMercatorMapDefinition () throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                // Each pass builds a new request, so a remarshal never reuses a stream from the
                // previous attempt.
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IgetBaseMercatorMapDefinition", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return IReposMercatorMapDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    // continue runs the finally block first, releasing this attempt's reply before
                    // the retry.
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetBaseMercatorMapDefinition", _opsClass );
            // A null ServantObject restarts the loop so that the remote path can be used.
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IgetBaseMercatorMapDefinition();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Sends one map identifier string and returns the MercatorMapInstanceAttributes struct decoded
 * from the reply; ICxServerError is mapped, and retries loop.
 */
public MercatorMapInstanceAttributes IgetMercatorMapDescription (String IDmap) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IgetMercatorMapDescription", true);
                    //---- Marshal ----
                    _output.write_string((IDmap));

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    //---- Return value ----
                    return MercatorMapInstanceAttributesHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    // The ID comparison is exact, so only ICxServerError is rebuilt as its checked
                    // type.
                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetMercatorMapDescription", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IgetMercatorMapDescription(IDmap);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Returns the array decoded by MercatorMapInstanceAttributeArrayHelper from a request with no
 * arguments, mapping ICxServerError and retrying in the loop.
 */
public MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions () throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IgetMercatorMapDescriptions", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return MercatorMapInstanceAttributeArrayHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetMercatorMapDescriptions", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IgetMercatorMapDescriptions();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Deletes a map by identifier string with no result. The remote branch returns inside the try,
 * while the local branch returns after its finally block.
 */
public void IdeleteMercatorMap (String IDmap) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IdeleteMercatorMap", true);
                    //---- Marshal ----
                    _output.write_string((IDmap));

                    //---- Send/receive ----
                    _input = _invoke( _output );
                    // The empty reply is released by finally before this return takes effect.
                    return;
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IdeleteMercatorMap", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                _localServant.IdeleteMercatorMap(IDmap);
            } finally {
                _servant_postinvoke( _so );
            }
            // Ends the loop only after the local call returned normally; an exception from it
            // leaves the method instead.
            return;
        }
    }
}


/**
 * Returns the string read from the reply with read_string. No user exception is declared, so any
 * ApplicationException becomes UNKNOWN.
 */
public String IgetMercBaseMapName () {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IgetMercBaseMapName", true);

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return _input.read_string();
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    // Every user exception ID is wrapped here, since the operation declares none
                    // to rebuild.
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IgetMercBaseMapName", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IgetMercBaseMapName();
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Creates an empty relationship definition from a RelationshipDefinitionId marshalled by its
 * Helper and returns the decoded IReposRelationshipDefinition; ICxServerError is mapped.
 */
public IReposRelationshipDefinition IcreateEmptyRelationshipDefinition (RelationshipDefinitionId relationshipId) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IcreateEmptyRelationshipDefinition", true);
                    //---- Marshal ----
                    RelationshipDefinitionIdHelper.write( _output, (relationshipId) );

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return IReposRelationshipDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    // An ICxServerError ID is rebuilt from the exception's stream; all others
                    // become UNKNOWN.
                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IcreateEmptyRelationshipDefinition", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IcreateEmptyRelationshipDefinition(relationshipId);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}


/**
 * Creates a relationship definition from a full attributes struct and returns the decoded
 * IReposRelationshipDefinition. Apart from the argument type, it matches
 * IcreateEmptyRelationshipDefinition.
 */
public IReposRelationshipDefinition IcreateRelationshipDefinition (RelationshipDefinitionInstanceAttributes relationshipDescription) throws ICxServerError {

    for (;;) {
         if ( !_is_local() ) {
                //---- Remote call ----
                InputStream  _input = null;
                try {
                    //---- Setup ----
                    OutputStream _output = _request( "IcreateRelationshipDefinition", true);
                    //---- Marshal ----
                    RelationshipDefinitionInstanceAttributesHelper.write( _output, (relationshipDescription) );

                    //---- Send/receive ----
                    _input = _invoke( _output );

                    //---- Unmarshal ----
                    return IReposRelationshipDefinitionHelper.read( _input );
                }
                //---- User exception ----
                catch ( ApplicationException _ex ) {
                    String _id = _ex.getId();

                    if ( _id.equals( ICxServerErrorHelper.id() ) )
                        throw ICxServerErrorHelper.read( _ex.getInputStream() );
                    else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                }
                //---- Retry ----
                catch ( RemarshalException _ex ) {
                    // The retry re-marshals the attributes struct in a new request.
                    continue;
                }
                //---- Finally ---
                finally {
                    _releaseReply( _input );
                }
        } 
        //---- Local call ----
        else {
            ServantObject _so = _servant_preinvoke( "IcreateRelationshipDefinition", _opsClass );
            if ( _so == null )
                continue;
            IReposSessionOperations _localServant = (IReposSessionOperations)_so.servant;

            try {
                //---- Upcall ----
                return _localServant.IcreateRelationshipDefinition(relationshipDescription);
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }
}

    /**
     * Returns a relationship definition for the given id. The reply is released by an inner
     * finally right after it is read, and ApplicationException and RemarshalException from _invoke
     * pass through that inner finally to the outer catches, where there is no further release.
     */
    public IReposRelationshipDefinition IgetRelationshipDefinition(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                IReposRelationshipDefinition _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinition", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    // Declared just before _invoke so that the inner finally passes null to
                    // _releaseReply when _invoke throws.
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // Reading inside the inner try ensures the stream is still held while the
                        // Helper decodes it.
                        _result = IReposRelationshipDefinitionHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    // The exception's stream is fetched before the ID test but is decoded only
                    // when the ID matches ICxServerError.
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // On remarshal the loop repeats, building and marshalling a new request with
                    // the same id.
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinition", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                // The result is stored so that postinvoke can run in finally before the return
                // below.
                IReposRelationshipDefinition _result;
                try {
                    _result = _self.IgetRelationshipDefinition(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * Returns the attribute struct describing a relationship definition, using the same nested
     * release and exception mapping as IgetRelationshipDefinition.
     */
    public RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                RelationshipDefinitionInstanceAttributes _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionDescription", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // The struct is decoded while the reply is held and released by the inner
                        // finally before the return.
                        _result = RelationshipDefinitionInstanceAttributesHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionDescription", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                RelationshipDefinitionInstanceAttributes _result;
                try {
                    _result = _self.IgetRelationshipDefinitionDescription(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * Returns a relationship definition state as an int. read_long decodes a 32-bit IDL long,
     * which maps onto Java int without loss.
     */
    public int IgetRelationshipDefinitionState(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                // The initial 0 is never returned: the return below is reached only after
                // read_long has assigned a value, and any failure exits by exception.
                int _result = 0;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionState", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        _result = _input.read_long();
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionState", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                int _result;
                try {
                    // The local servant's int is captured before postinvoke and then returned.
                    _result = _self.IgetRelationshipDefinitionState(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * Returns an array of relationship definition attribute structs from a request with no
     * arguments, with the same nested release and ICxServerError mapping as the other relationship
     * methods.
     */
    public RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                RelationshipDefinitionInstanceAttributes[] _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionDescriptions", true);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // The array is decoded before the inner finally releases the reply.
                        _result = RelationshipDefinitionInstanceAttributeArrayHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionDescriptions", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                RelationshipDefinitionInstanceAttributes[] _result;
                try {
                    _result = _self.IgetRelationshipDefinitionDescriptions();
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * Deletes a relationship definition by id with no result. The remote branch reaches the return
     * after the try only when neither catch ran.
     */
    public void IdeleteRelationshipDefinition(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IdeleteRelationshipDefinition", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // The reply is released at once by the inner finally, since there is
                        // nothing to read from it.
                        _input = _invoke(_output);
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
                // A remarshal never gets here because continue in the catch restarts the loop
                // first.
                return;
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteRelationshipDefinition", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try {
                    _self.IdeleteRelationshipDefinition(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the global defaults object read by IReposRelationshipDefinitionGlobalDefaultsHelper
     * from a request with no arguments; exception mapping and release follow
     * IgetRelationshipDefinition.
     */
    public IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                IReposRelationshipDefinitionGlobalDefaults _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionGlobalDefaults", true);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // Decoding happens while the inner try still holds the stream.
                        _result = IReposRelationshipDefinitionGlobalDefaultsHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionGlobalDefaults", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                IReposRelationshipDefinitionGlobalDefaults _result;
                try {
                    _result = _self.IgetRelationshipDefinitionGlobalDefaults();
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * Sends the createIfAbsent flag and returns the global defaults object decoded from the reply,
     * rebuilding ICxServerError. The reply variable is declared once outside the loop rather than
     * per attempt.
     */
    public IReposRelationshipDefinitionGlobalDefaults
    IgetExistingRelationshipGlobalDefaults(boolean createIfAbsent)
                      throws ICxServerError
    {
        InputStream _input=null;
        while (true) {
            if (!_is_local()) {
        try {
            org.omg.CORBA.portable.OutputStream _output =
                    _request("IgetExistingRelationshipGlobalDefaults",true);
            // The flag travels as a single CDR octet, the only argument of this operation.
            _output.write_boolean(createIfAbsent);
            _input = _invoke(_output);
            IReposRelationshipDefinitionGlobalDefaults _result =
            IReposRelationshipDefinitionGlobalDefaultsHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
                   ( "IgetExistingRelationshipGlobalDefaults", _opsClass );
                if( _so == null )
                   continue;
                IReposSessionOperations _servant = (IReposSessionOperations)_so.servant;
                try {
                    // The local servant receives the same boolean, and its result is returned
                    // after finally runs postinvoke.
                    IReposRelationshipDefinitionGlobalDefaults _result = _servant.IgetExistingRelationshipGlobalDefaults(createIfAbsent);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Sends an alias and a password as two strings and waits for an empty reply, rebuilding
     * ICxServerError.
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
            // alias goes out before password; the server reads them by position, so the two writes
            // must keep this order.
            _output.write_string(alias);
            _output.write_string(password);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
                    // The local path passes both strings directly in the same order.
                    _servant.IcreateUser(alias,password);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * Sends one alias string and waits for an empty reply; only ICxServerError is rebuilt, and
     * retries loop.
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
            // The reply carries nothing and is released by the finally block.
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
     * Sends three strings, alias, current password and new password, and waits for an empty reply,
     * rebuilding ICxServerError.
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
            // The three strings are written in the declared order; swapping any two would make the
            // server read them as the wrong parameters.
            _output.write_string(alias);
            _output.write_string(password);
            _output.write_string(newPassword);
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
     * Sends a request with no arguments and no result, rebuilding ICxServerError and retrying in
     * the loop.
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
            // Only the completion of _invoke matters here; the reply is released without being
            // read.
            _input = _invoke(_output);
            return;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
     * Same shape as ICreateRepository, no arguments and no result; only the operation name
     * differs.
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
     * Returns an array of CollabId values decoded by CollabIdArrayHelper and maps
     * ICwServerException rather than ICxServerError.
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
            // The array is decoded before finally releases the reply.
            CollabId[] _result =
            CollabIdArrayHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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
     * Same wire shape as IgetAllCollabTemplateNames, no arguments and a CollabId array back; only
     * the operation name sent differs.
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
     * Returns an IReposStringEnum from a request with no arguments, rebuilding ICxServerError.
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
            IReposStringEnum _result =
            IReposStringEnumHelper.read(_input);
            return _result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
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

  /**
   * Sends a map name and an int selector and returns the NativeMapId array decoded from the reply.
   * The remarshal handler is empty, so the loop retries after finally, and the outer catch sends
   * every exception through rethrow$ so that it reaches the caller unchanged.
   */
  public NativeMapId[] IgetRelatedMapNames(String mapName, int srcDest) throws ICxServerError
  {
  	try
      {
        while (true)
        {
          if (!_is_local())
          {
            InputStream _is = null;
            try
            {
              // Arguments must be written in the order the operation declares them, mapName before
              // srcDest, or the server reads them wrongly.
              OutputStream _os = _request("IgetRelatedMapNames", true);
              _os.write_string(mapName);
              // write_long sends srcDest as a 32-bit IDL long, so any Java int value travels
              // without loss.
              _os.write_long(srcDest);
              _is = _invoke(_os);
              // The array must be read before finally releases _is.
              NativeMapId[] _result = NativeMapIdArrayHelper.read(_is);

              return _result;
            }
            catch (ApplicationException _ex)
            {
              String _id = _ex.getId();
              if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(_ex.getInputStream());
              
              throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm)
            {
            }
            finally
            {
              _releaseReply(_is);
            }
          }
          else
          {
            ServantObject _so = _servant_preinvoke("IgetRelatedMapNames", _opsClass);
            // A null ServantObject restarts the loop inside the outer try; no exception is
            // involved.
            if (_so == null)
              continue;
            IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
            try
            {
              return _self.IgetRelatedMapNames(mapName, srcDest);
            }
            finally
            {
              _servant_postinvoke(_so);
            }
          }
        }
      }
      catch (Throwable thrown)
      {
          // rethrows unchanged, checked or not
          throw rethrow$(thrown);
      }
  }

  /**
   * Sends an id string and returns the string array read by stringSeqHelper, with the same empty
   * remarshal handler and outer rethrow$ catch as IgetRelatedMapNames.
   */
  public String[] IgetConnsThatSupportSpec(String id) throws ICxServerError
  {
  	try{
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetConnsThatSupportSpec", true);
          _os.write_string(id);
          _is = _invoke(_os);
          // Decoding happens before the finally block releases the reply.
          String[] _result = stringSeqHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          // As in IgetRelatedMapNames, only ICxServerError is mapped back to its own type.
          String _id = _ex.getId();
          if (_id.equals(ICxServerErrorHelper.id()))
            throw ICxServerErrorHelper.read(_ex.getInputStream());
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rm)
        {
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("IgetConnsThatSupportSpec", _opsClass);
        if (_so == null)
          continue;
        IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
        try
        {
          return _self.IgetConnsThatSupportSpec(id);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
}
catch (Throwable thrown)
	{
	// Every exception, checked or not, leaves as the original object through rethrow$.
	throw rethrow$(thrown);
	}
}

  /**
   * Same wire shape as IgetConnsThatSupportSpec, one string out and a string array back; only the
   * operation name differs.
   */
  public String[] IgetCollabsThatSupportSpec(String id) throws ICxServerError
  {
  	try{
  	  while (true)
  	  {
        if (!_is_local())
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("IgetCollabsThatSupportSpec", true);
            _os.write_string(id);
            _is = _invoke(_os);
            // The array is read while the reply is still held by _is.
            String[] _result = stringSeqHelper.read(_is);

            return _result;
          }
          catch (ApplicationException _ex)
          {
            // As in IgetRelatedMapNames, only ICxServerError is mapped back to its own type.
            String _id = _ex.getId();
            if (_id.equals(ICxServerErrorHelper.id()))
              throw ICxServerErrorHelper.read(_ex.getInputStream());
            
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          }
          catch (RemarshalException _rm)
          {
          }
          finally
          {
            _releaseReply(_is);
          }
        }
          else
          {
            ServantObject _so = _servant_preinvoke("IgetCollabsThatSupportSpec", _opsClass);
            if (_so == null)
              continue;
            IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
            try
            {
              return _self.IgetCollabsThatSupportSpec(id);
            }
            finally
            {
              _servant_postinvoke(_so);
            }
          }
        }
    }
catch (Throwable thrown)
	{
	// The catch covers both the remote and the local path, so servant exceptions also pass through
	// rethrow$ unchanged.
	throw rethrow$(thrown);
	}
}

  /**
   * Sends an id string and returns an array of CollabAndPortForSpec decoded by
   * CollabAndPortArrayHelper; retry and exception handling match IgetConnsThatSupportSpec.
   */
  public CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String id) throws ICxServerError
  {
  	try{
    while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetCollabsAndPortsForSpec", true);
          _os.write_string(id);
          _is = _invoke(_os);
          // The array is decoded before finally releases _is.
          CollabAndPortForSpec[] _result = CollabAndPortArrayHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          // As in IgetRelatedMapNames, only ICxServerError is mapped back to its own type.
          String _id = _ex.getId();
          if (_id.equals(ICxServerErrorHelper.id()))
            throw ICxServerErrorHelper.read(_ex.getInputStream());
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rm)
        {
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("IgetCollabsAndPortsForSpec", _opsClass);
        if (_so == null)
          continue;
        IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
        try
        {
          return _self.IgetCollabsAndPortsForSpec(id);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }}
    catch (Throwable thrown)
	{
    throw rethrow$(thrown);
	}
    }

	/**
	 * Returns a string read with read_string from a request with no arguments. No user exception
	 * is declared, so any ApplicationException becomes UNKNOWN, and the outer catch passes every
	 * exception on through rethrow$.
	 */
	public String IgetModelVersion()
	{
		try{
		while(true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("IgetModelVersion", true);
					_is = _invoke(_os);
					String _result = _is.read_string();

					return _result;
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					// With no declared user exception, every ID is reported through UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException _rm)
				{	
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("IgetModelVersion", _opsClass);
				if (_so == null)
					continue;
				IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
				try
				{
					return _self.IgetModelVersion();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}}
		catch (Throwable thrown)
		{
		    throw rethrow$(thrown);
		}
	}

  /**
   * Returns an IPersistentScheduler decoded from a request with no arguments, rebuilding
   * ICwServerException. The empty remarshal handler and outer rethrow$ catch match
   * IgetRelatedMapNames.
   */
  public IPersistentScheduler IgetJobScheduler() throws ICwServerException
  {
    try{
	while (true)
    {
      if (!_is_local())
      {
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetJobScheduler", true);
          _is = _invoke(_os);
          IPersistentScheduler _result = IPersistentSchedulerHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          // Only ICwServerException is rebuilt here; any other ID becomes UNKNOWN.
          if (_id.equals(ICwServerExceptionHelper.id()))
            throw ICwServerExceptionHelper.read(_ex.getInputStream());
          
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rm)
        {
        }
        finally
        {
          _releaseReply(_is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("IgetJobScheduler", _opsClass);
        if (_so == null)
          continue;
        IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
        try
        {
          return _self.IgetJobScheduler();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }}
    catch (Throwable thrown)
	{
	throw rethrow$(thrown);
	}
  }

	/**
	 * Returns an IReposBenchmark decoded from a request with no arguments and rebuilds
	 * ICwServerException; retries loop on remarshal or on a null ServantObject.
	 */
	public IReposBenchmark IgetBenchmark() throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IgetBenchmark", true); 
					_input = _invoke(_output); 
					// The result is decoded before finally releases _input.
					IReposBenchmark $result = 
						IReposBenchmarkHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IgetBenchmark", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IgetBenchmark(); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Sends a component type string and returns the IReposBlob decoded from the reply, rebuilding
	 * ICwServerException.
	 */
	public IReposBlob IcreateReposBlob(String componentType) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IcreateReposBlob", true); 
					// The one string argument is the only content of the request body.
					_output.write_string(componentType); 
					_input = _invoke(_output); 
					IReposBlob $result = 
						IReposBlobHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IcreateReposBlob", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IcreateReposBlob(componentType); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Sends two strings and returns the IReposBlob decoded from the reply; ICwServerException is
	 * mapped, and retries loop.
	 */
	public IReposBlob IretrieveReposBlob(String componentType, String blobId) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IretrieveReposBlob", true); 
					// componentType is written before blobId. Swapping the two writes makes the server read them
					// as swapped arguments.
					_output.write_string(componentType); 
					_output.write_string(blobId); 
					_input = _invoke(_output); 
					IReposBlob $result = 
						IReposBlobHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IretrieveReposBlob", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					// The local call takes the arguments in the same order as the wire format.
					return _self.IretrieveReposBlob(componentType, blobId); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Returns an IDependencyGeneration decoded from a request with no arguments, mapping
	 * ICwServerException.
	 */
	public IDependencyGeneration IcreateDependencyGeneration() throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IcreateDependencyGeneration", true); 
					_input = _invoke(_output); 
					IDependencyGeneration $result = 
						IDependencyGenerationHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IcreateDependencyGeneration", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IcreateDependencyGeneration(); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Sends a query string and a compression flag and returns the string read from the reply;
	 * ICwServerException is mapped.
	 */
	public String IgetRuntimeEntityConfig(String queryDoc, boolean isCompressed) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IgetRuntimeEntityConfig", true); 
					_output.write_string(queryDoc); 
					// The flag follows the string as one CDR octet; the server reads them in this
					// order.
					_output.write_boolean(isCompressed); 
					_input = _invoke(_output); 
					// The reply string is read before finally releases _input.
					String $result = _input.read_string(); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IgetRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IgetRuntimeEntityConfig(queryDoc, isCompressed); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Sends a document string and a compression flag and waits for an empty reply, rebuilding
	 * ICwServerException.
	 */
	public void IsetRuntimeEntityConfig(String doc, boolean isCompressed) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IsetRuntimeEntityConfig", true); 
					// The string is written before the flag, matching the order used by
					// IgetRuntimeEntityConfig for its arguments.
					_output.write_string(doc); 
					_output.write_boolean(isCompressed); 
					_input = _invoke(_output); 
					return ; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IsetRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					_self.IsetRuntimeEntityConfig(doc, isCompressed); 
					return ; 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Sends a document string followed by two flags and waits for an empty reply;
	 * ICwServerException is mapped, and retries loop.
	 */
	public void IsetReposCopyRuntimeEntityConfig(String doc, boolean updatesAllowed, boolean isCompressed) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IsetReposCopyRuntimeEntityConfig", true); 
					_output.write_string(doc); 
					_output.write_boolean(updatesAllowed); 
					// The two booleans go out in updatesAllowed, isCompressed order after the string.
					_output.write_boolean(isCompressed); 
					_input = _invoke(_output); 
					return ; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IsetReposCopyRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					// The local servant receives both flags in the same order as they are written
					// on the wire.
					_self.IsetReposCopyRuntimeEntityConfig(doc, updatesAllowed, isCompressed); 
					return ; 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Used only by the _opsClass initializer. A missing class becomes a NoClassDefFoundError;
	 * since that is an Error, it leaves the static initializer unwrapped and the class cannot be
	 * initialized.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// At the call sites T is inferred as RuntimeException, so the compiler sees no checked
		// exception to declare. The cast is erased at run time and the original Throwable is
		// thrown; for example, an ICxServerError passed in from IgetRelatedMapNames leaves as that
		// same ICxServerError. The declared return value is never produced; it only lets callers
		// write throw rethrow$(x).
		throw (T) thrown;
	}

	/**
	 * Returns the NativeMapInstanceAttributes for an id, with the local check first: the local
	 * branch returns, throws or continues, so the remote code below runs only when _is_local is
	 * false. ICxServerError is mapped, and retries loop.
	 */
	public NativeMapInstanceAttributes IgetNativeMapDescription(NativeMapId id) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetNativeMapDescription", _opsClass);
				// continue goes back to the _is_local test, which may now send the call down the
				// remote path.
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetNativeMapDescription(id);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// Reached only when the object is not local, because the branch above never falls
			// through.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetNativeMapDescription", true);
				NativeMapIdHelper.write(_os, id);
				_is = _invoke(_os);
				// The struct is decoded before finally releases _is.
				return NativeMapInstanceAttributesHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns the NativeMapInstanceAttributes array, with the local branch checked first as in
	 * IgetNativeMapDescription; ICxServerError is mapped.
	 */
	public NativeMapInstanceAttributes[] IgetNativeMapDescriptions() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetNativeMapDescriptions", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetNativeMapDescriptions();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// Code from here on runs only for a remote target, since the local branch always
			// leaves the pass.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetNativeMapDescriptions", true);
				_is = _invoke(_os);
				return NativeMapInstanceAttributeArrayHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Deletes a native map by id with no result, local branch first. Both paths leave the loop by
	 * return once the call succeeds.
	 */
	public void IdeleteNativeMap(NativeMapId id) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteNativeMap", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					_self.IdeleteNativeMap(id);
					// The return is inside the try, so postinvoke still runs before control leaves
					// the method.
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IdeleteNativeMap", true);
				NativeMapIdHelper.write(_os, id);
				// The reply carries no payload and is released by the finally block below.
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Creates a Mercator map definition from an attributes struct marshalled by its Helper and
	 * returns the decoded IReposMercatorMapDefinition, checking the local case first.
	 */
	public IReposMercatorMapDefinition IcreateMercatorMapDefinition(MercatorMapInstanceAttributes md) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateMercatorMapDefinition", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IcreateMercatorMapDefinition(md);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateMercatorMapDefinition", true);
				MercatorMapInstanceAttributesHelper.write(_os, md);
				_is = _invoke(_os);
				// Decoding happens before finally releases _is.
				return IReposMercatorMapDefinitionHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Looks up a Mercator map definition by name string, local branch first; ICxServerError is
	 * mapped, and retries loop.
	 */
	public IReposMercatorMapDefinition IgetMercatorMapDefinition(String name) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMercatorMapDefinition", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetMercatorMapDefinition(name);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetMercatorMapDefinition", true);
				_os.write_string(name);
				_is = _invoke(_os);
				// The definition is read while the reply is still held.
				return IReposMercatorMapDefinitionHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Creates an empty Mercator map definition from a type name string and returns the decoded
	 * reference, following the same local-first layout.
	 */
	public IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(String actualTypeName) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyMercatorMapDefinition", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IcreateEmptyMercatorMapDefinition(actualTypeName);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyMercatorMapDefinition", true);
				_os.write_string(actualTypeName);
				_is = _invoke(_os);
				return IReposMercatorMapDefinitionHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns an IReposStringEnum from a request with no arguments, local branch first, mapping
	 * ICxServerError.
	 */
	public IReposStringEnum IgetAllCollaborationNamesOnly() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllCollaborationNamesOnly", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllCollaborationNamesOnly();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllCollaborationNamesOnly", true);
				_is = _invoke(_os);
				// The enumeration reference is decoded before finally releases the reply.
				return IReposStringEnumHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same wire shape as IgetAllCollaborationNamesOnly, no arguments and an IReposStringEnum back;
	 * only the operation name differs.
	 */
	public IReposStringEnum IgetAllConnectorNames() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllConnectorNames", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllConnectorNames();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllConnectorNames", true);
				_is = _invoke(_os);
				return IReposStringEnumHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same wire shape as the other name-only enumerations; the server selects the business object
	 * spec names by the operation name alone.
	 */
	public IReposStringEnum IgetAllBusObjSpecNames() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllBusObjSpecNames", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllBusObjSpecNames();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllBusObjSpecNames", true);
				_is = _invoke(_os);
				return IReposStringEnumHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns a string array read by stringSeqHelper, local branch first, mapping ICxServerError.
	 */
	public String[] IgetAllMercatorMapNames() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllMercatorMapNames", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllMercatorMapNames();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllMercatorMapNames", true);
				_is = _invoke(_os);
				// The array is decoded before finally releases _is.
				return stringSeqHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns the NativeMapId array decoded by NativeMapIdArrayHelper, with the local case tried
	 * first.
	 */
	public NativeMapId[] IgetAllNativeMapNames() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllNativeMapNames", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllNativeMapNames();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllNativeMapNames", true);
				_is = _invoke(_os);
				return NativeMapIdArrayHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns an array of NativeMapWithState values decoded by NativeMapWithStateArrayHelper,
	 * local branch first, mapping ICxServerError and retrying on remarshal or on a null
	 * ServantObject.
	 */
	public NativeMapWithState[] IgetAllNativeMapsWithState() throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllNativeMapsWithState", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposSessionOperations _self = (PrideTia.IReposSessionOperations) _so.servant;
				try {
					return _self.IgetAllNativeMapsWithState();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllNativeMapsWithState", true);
				_is = _invoke(_os);
				// The array is read before the finally block releases the reply stream.
				return NativeMapWithStateArrayHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}
}
