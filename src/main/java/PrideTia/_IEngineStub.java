/*
 * Client-side proxy for the remote IEngine interface. Each public operation either marshals its
 * arguments into a request named after the operation, sends it and unmarshals the reply, or, when
 * the target object sits in the same process, hands the call to the servant's IEngineOperations
 * implementation. Every operation runs the same retry loop and checks _is_local on each pass; a
 * RemarshalException on the remote path, or a null servant on the local path, sends control round
 * again. A user exception in a reply is rethrown as the operation's declared exception type when
 * its id matches, and otherwise becomes org.omg.CORBA.UNKNOWN. The static _opsClass is resolved
 * once, when the class initializes, and is passed to every _servant_preinvoke call.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Extends the VisiBroker ObjectImpl, which supplies the request, invoke, reply-release and
 * colocation hooks used below. Implementing IEngine lets callers hold this stub wherever an
 * IEngine is expected.
 */
public class _IEngineStub extends ObjectImpl implements IEngine
{
    /**
     * Runs during static initialization, before the later declaration of iEngineOperationsClass is
     * reached. That field is still at its default null here, so the conditional resolves the class
     * by name and caches it in the field. A failed lookup throws from classForName and stops the
     * stub class from initializing.
     */
    public static final java.lang.Class _opsClass  =  ((_IEngineStub.iEngineOperationsClass != null) ? _IEngineStub.iEngineOperationsClass : (_IEngineStub.iEngineOperationsClass = _IEngineStub.classForName("PrideTia.IEngineOperations")));
    /**
     * Holds the single repository id this stub reports. The ORB compares it with the type a
     * reference claims, so the string must match the IDL module, interface and version exactly.
     */
    private static java.lang.String []__ids = new java.lang.String [] {
    "IDL:PrideTia/IEngine:1.0",
    };
    /**
     * A cache for the resolved operations interface, filled by the _opsClass initializer above. It
     * has no initializer of its own, so the value written there is not overwritten later in class
     * initialization.
     */
    static java.lang.Class iEngineOperationsClass;

    /**
     * Required by ObjectImpl. It returns the shared __ids array itself rather than a copy.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

  /**
   * Sends an empty request and reads one string from the reply. No user exception is declared, so
   * any ApplicationException becomes UNKNOWN.
   */
  public java.lang.String IgetServerVersion() {
    // The loop serves only the retry cases: a remarshal on the remote path or a null servant on
    // the local path. Every other outcome leaves through a return or a throw.
    while (true) {
      // This is asked again on every pass, so a reference whose colocation changes between
      // attempts takes the path that fits at that moment.
      if (!super._is_local())
      {
        // Declared outside the try so the finally block can release the reply. It stays null when
        // the call fails before _invoke returns a stream.
        java.lang.Object in = null;
        java.lang.String retVal = null;
        try {
          // Passing true asks for a reply. That is what makes _invoke wait for the server and
          // return the stream read on the next lines.
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetServerVersion", true);
          in = _invoke(out1);
          // The read must mirror what the server wrote, which here is exactly one string.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_string();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          // The id names the user exception the server raised. It is used only to build the
          // UNKNOWN message, because this operation declares none.
          java.lang.String _id = ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          // The ORB raises RemarshalException when the request has to be sent again, for example
          // after a location forward. continue restarts the loop, so a fresh request is built
          // rather than the old stream being reused.
          continue;
        } finally {
          // Runs on return, throw and continue alike, so each attempt gives its reply back to the
          // ORB before the next attempt starts.
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        // Passing _opsClass lets the ORB check that the colocated servant implements
        // IEngineOperations before handing it over.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetServerVersion", _opsClass);
        // A null result means the servant cannot serve this call in-process. The loop then goes
        // round and re-checks _is_local instead of returning anything.
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // On the local path nothing is marshalled. Values and exceptions from the servant reach
        // the caller directly, including runtime exceptions that the remote path would see only as
        // system exceptions.
        return servantObj.IgetServerVersion();
          } finally {
            // Pairs with the preinvoke above and runs even when the servant throws. Skipping it
            // would leave the ORB's bookkeeping for this local call open.
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Takes no arguments and returns an array that IInterchangeObjArrayHelper decodes from the
   * reply. It declares no user exception.
   */
  public IInterchangeObject[] IfindRunningObjects() {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        // Starts as null. On success it is overwritten before being returned, and on every other
        // path control leaves by throwing or by looping.
        IInterchangeObject[] retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IfindRunningObjects", true);
          in = _invoke(out1);
          // The array helper owns the wire layout of the sequence. This line changes only if the
          // IDL element type does.
          retVal =  IInterchangeObjArrayHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Because no exception is declared, every user exception id from the server is
          // unexpected and is wrapped in UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        // Uses the same operation name as the remote request. The ORB can then treat the local and
        // remote forms of the call as one operation.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IfindRunningObjects", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The array the servant returns reaches the caller as the same object, with no marshalling
        // in between.
        return servantObj.IfindRunningObjects();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and expects an empty reply. The declared ICxServerError is rebuilt from the
   * reply and rethrown as itself.
   */
  public void IobjectIsUpdated(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IobjectIsUpdated", true);
        // Arguments go into the stream after _request and before _invoke, in IDL parameter order.
        // The server decodes them by position.
        out1.write_string(_objectName);
          in = _invoke(out1);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Only the ICxServerError id is recognised. The helper's id() supplies the repository id
          // string, so the stub and server agree on its spelling.
          if (_id.equals(ICxServerErrorHelper.id())) {
            // The exception body is decoded from the ApplicationException's own stream. The
            // variable in is still null here because _invoke threw before returning.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          // Any other user exception, for example one added to the IDL but not to this stub,
          // arrives as UNKNOWN with its id in the message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IobjectIsUpdated", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // An ICxServerError thrown by the servant propagates unchanged through the finally block
        // to the caller.
        servantObj.IobjectIsUpdated(_objectName);
                // A void operation needs this explicit return. Without it the while loop would go
                // round and run the servant call a second time.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes the reply with IInterchangeObjectHelper. ICxServerError is the
   * only user exception it maps back to its own type.
   */
  public IInterchangeObject IgetInterchangeObject(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        // A null default that the caller never sees: the success path overwrites it and every
        // other path throws or loops.
        IInterchangeObject retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetInterchangeObject", true);
        out1.write_string(_objectName);
          in = _invoke(out1);
          // Decoding happens before the finally block runs, so the reply stream is still open
          // while the helper reads from it.
          retVal =  IInterchangeObjectHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Throwing from inside the catch still runs the finally block, so the reply is
            // released before the exception leaves the method.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          // A retry sends the same _objectName again, since the argument is rewritten into each
          // new request.
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetInterchangeObject", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local path returns the servant's object directly, with no helper involved.
        return servantObj.IgetInterchangeObject(_objectName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Has the same request shape as IobjectIsUpdated: one string in, nothing out, and ICxServerError
   * as the declared exception.
   */
  public void Iload(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("Iload", true);
        // The single string is the whole request body, so the server reads exactly one string for
        // this operation.
        out1.write_string(_objectName);
          in = _invoke(out1);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // A matching id turns the reply's exception body back into ICxServerError. Callers can
            // therefore catch the same type on both paths.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iload", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant's method runs on the caller's thread, because the local path has no ORB
        // dispatch in between.
        servantObj.Iload(_objectName);
                // Without this return a successful local call would loop and run Iload again.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Mirrors Iload apart from the operation name that both the request and the preinvoke carry. A
   * mismatch between the two names would not be caught here.
   */
  public void Iunload(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("Iunload", true);
        // Written in the same position Iload uses, as the only argument.
        out1.write_string(_objectName);
          in = _invoke(out1);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          // A remarshal sends the unload request again. Repeated delivery to the server is a
          // matter for the server, not for this stub.
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iunload", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // ICxServerError from the servant is thrown here and passes through the finally block
        // unchanged.
        servantObj.Iunload(_objectName);
                // Ends the loop after a successful local unload, so the servant is called only
                // once.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends two strings and decodes an IReposSession reference from the reply. ICxServerError is the
   * declared exception.
   */
  public IReposSession IgetRepositorySession(java.lang.String userName, java.lang.String password)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IReposSession retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetRepositorySession", true);
        // userName is written before password. The server reads them in the same order, so
        // swapping these two writes would swap the values it receives.
        out1.write_string(userName);
        out1.write_string(password);
          in = _invoke(out1);
          // The helper decodes the session from the reply. A remote failure after the request was
          // sent surfaces as an exception, not as a null.
          retVal =  IReposSessionHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Only ICxServerError comes back typed. Any other user exception the server raises for
            // this call becomes UNKNOWN.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetRepositorySession", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Locally both strings reach the servant as arguments, in the same order as on the wire.
        return servantObj.IgetRepositorySession(userName, password);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Takes the same two strings as IgetRepositorySession but declares ICwServerException instead of
   * ICxServerError.
   */
  public IBusObjSpecSession IgetBusObjSpecSession(java.lang.String userName, java.lang.String password)
            throws ICwServerException {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IBusObjSpecSession retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetBusObjSpecSession", true);
        // Uses the same positional order as the other credential-taking operations: userName
        // first, then password.
        out1.write_string(userName);
        out1.write_string(password);
          in = _invoke(out1);
          retVal =  IBusObjSpecSessionHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // The check is against ICwServerExceptionHelper. An ICxServerError id arriving for this
          // operation would fall through to UNKNOWN.
          if (_id.equals(ICwServerExceptionHelper.id())) {
            throw ICwServerExceptionHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBusObjSpecSession", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // On the local path an ICwServerException from the servant propagates directly.
        return servantObj.IgetBusObjSpecSession(userName, password);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Follows the IgetBusObjSpecSession pattern: two strings out, a reference decoded by
   * IRelationshipServicesHelper, and ICwServerException as the declared exception.
   */
  public IRelationshipServices IgetRelationshipServices(java.lang.String userName, java.lang.String password)
            throws ICwServerException {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IRelationshipServices retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetRelationshipServices", true);
        // The order of the two writes here is the contract with the server's decoder for this
        // operation.
        out1.write_string(userName);
        out1.write_string(password);
          in = _invoke(out1);
          retVal =  IRelationshipServicesHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Same exception family as IgetBusObjSpecSession. Changing the declared exception means
          // changing both this comparison and the read below.
          if (_id.equals(ICwServerExceptionHelper.id())) {
            throw ICwServerExceptionHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetRelationshipServices", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns whatever the servant produces, including null.
        return servantObj.IgetRelationshipServices(userName, password);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IUtilityService reference. It declares ICxServerError.
   */
  public IUtilityService IgetUtilityService()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IUtilityService retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetUtilityService", true);
          in = _invoke(out1);
          // Nothing was written into the request, so the reply holds only the encoded reference.
          retVal =  IUtilityServiceHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Compared against the helper's id, so a renamed exception only needs its helper
          // regenerated.
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetUtilityService", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local result is returned inside the try, so the finally block runs after the value
        // has been computed.
        return servantObj.IgetUtilityService();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an ITracingEnumeration reference. ICxServerError is the
   * only typed exception.
   */
  public ITracingEnumeration IgetAllTraceObjects()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ITracingEnumeration retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetAllTraceObjects", true);
          in = _invoke(out1);
          // Only the reference itself comes back in this reply.
          retVal =  ITracingEnumerationHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          // Retries go back to the top of the loop, where _is_local is checked again, so a retry
          // can switch to the local path.
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAllTraceObjects", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant supplies the enumeration directly on the local path.
        return servantObj.IgetAllTraceObjects();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends two strings, traceName then traceType, and decodes an IInterchangeTraceInfo reference.
   */
  public IInterchangeTraceInfo IgetTraceObject(java.lang.String traceName, java.lang.String traceType)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IInterchangeTraceInfo retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetTraceObject", true);
        // These two strings are written in IDL parameter order. The server reads traceName first,
        // so the pair must not be swapped.
        out1.write_string(traceName);
        out1.write_string(traceType);
          in = _invoke(out1);
          // The helper reads only after both arguments have been sent and the reply has arrived
          // through _invoke.
          retVal =  IInterchangeTraceInfoHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Rebuilds ICxServerError from the exception stream carried in the
            // ApplicationException.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetTraceObject", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local call passes both arguments in the same order as the remote writes.
        return servantObj.IgetTraceObject(traceName, traceType);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes an ICollaboration reference. IgetCollaboration uses the same wire
   * shape, and only the operation name separates the two on the server.
   */
  public ICollaboration IloadCollaboration(java.lang.String _name)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ICollaboration retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IloadCollaboration", true);
        // The only argument. The operation name given to _request tells the server whether to load
        // or fetch.
        out1.write_string(_name);
          in = _invoke(out1);
          // Shares ICollaborationHelper with IgetCollaboration and IunloadCollaboration. A change
          // to that helper affects all three.
          retVal =  ICollaborationHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IloadCollaboration", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Each pass that reaches here ends the loop through a return or an exception.
        return servantObj.IloadCollaboration(_name);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * The same request and reply layout as IloadCollaboration. What differs is the operation name
   * sent to the server and the servant method called locally.
   */
  public ICollaboration IgetCollaboration(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ICollaboration retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetCollaboration", true);
        // One string is the whole request.
        out1.write_string(_objectName);
          in = _invoke(out1);
          retVal =  ICollaborationHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Only ICxServerError comes back typed. All other user exceptions become UNKNOWN.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetCollaboration", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Locally this calls IgetCollaboration on the servant, never IloadCollaboration.
        return servantObj.IgetCollaboration(_objectName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes an IRunTimeEntity reference. ICxServerError is declared.
   */
  public IRunTimeEntity IgetRunTimeEntity(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IRunTimeEntity retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetRunTimeEntity", true);
        out1.write_string(_objectName);
          in = _invoke(out1);
          // The reply is decoded by IRunTimeEntityHelper. A mismatch with the server's IDL would
          // show up here as a marshalling error.
          retVal =  IRunTimeEntityHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetRunTimeEntity", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant's result is returned as is.
        return servantObj.IgetRunTimeEntity(_objectName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes an IConnector reference. ICxServerError is declared.
   */
  public IConnector IgetConnector(java.lang.String _objectName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IConnector retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetConnector", true);
        out1.write_string(_objectName);
          in = _invoke(out1);
          // Decoded in the same position the server wrote it, as the only value in the reply.
          retVal =  IConnectorHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetConnector", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant receives _objectName as passed by the caller.
        return servantObj.IgetConnector(_objectName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IDomainStateManager reference.
   */
  public IDomainStateManager IgetDomainStateManager()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IDomainStateManager retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetDomainStateManager", true);
          in = _invoke(out1);
          // The whole reply body is this one reference.
          retVal =  IDomainStateManagerHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetDomainStateManager", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returned from within the try, with the postinvoke in the finally block running
        // afterwards.
        return servantObj.IgetDomainStateManager();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IMonitorManager reference.
   */
  public IMonitorManager IgetMonitorManager()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IMonitorManager retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetMonitorManager", true);
          in = _invoke(out1);
          // Decoding uses IMonitorManagerHelper. Its failures propagate out, and the reply is
          // still released.
          retVal =  IMonitorManagerHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetMonitorManager", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local path skips marshalling entirely.
        return servantObj.IgetMonitorManager();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * The only operation here that sends an object reference and a boolean. It returns nothing and
   * declares ICxServerError.
   */
  public void IunloadCollaboration(ICollaboration collaboration, boolean halt)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IunloadCollaboration", true);
        // The reference goes out through ICollaborationHelper.write, the same helper whose read
        // decodes the results of IloadCollaboration and IgetCollaboration.
        ICollaborationHelper.write(out1,collaboration);
        // halt follows the reference, matching IDL parameter order. The server reads the reference
        // first and the flag second.
        out1.write_boolean(halt);
          in = _invoke(out1);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Typed rethrow for ICxServerError only.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IunloadCollaboration", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Locally the same collaboration object and flag reach the servant unchanged.
        servantObj.IunloadCollaboration(collaboration, halt);
                // Stops the loop after one successful local unload.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IStringEnumeration reference. ICxServerError is
   * declared.
   */
  public IStringEnumeration IgetCollaborations()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IStringEnumeration retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetCollaborations", true);
          in = _invoke(out1);
          // Decoded by IStringEnumerationHelper. The reply holds only that reference.
          retVal =  IStringEnumerationHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetCollaborations", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant returns its enumeration directly.
        return servantObj.IgetCollaborations();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }





  /**
   * Sends an empty request and decodes an ISubmission reference. ICxServerError is declared.
   */
  public ISubmission IgetSubmissionManager()
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ISubmission retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetSubmissionManager", true);
          in = _invoke(out1);
          // The helper reads the reference, and the reply is released afterwards in the finally
          // block.
          retVal =  ISubmissionHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetSubmissionManager", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local result is returned before _servant_postinvoke runs in the finally block.
        return servantObj.IgetSubmissionManager();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }


  /**
   * Sends an empty request and decodes an ICxConfig reference. Like the session getters, it
   * declares ICwServerException.
   */
  public ICxConfig IgetCxConfig()
            throws ICwServerException {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ICxConfig retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetCxConfig", true);
          in = _invoke(out1);
          // Decoded with ICxConfigHelper.
          retVal =  ICxConfigHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Matched against ICwServerExceptionHelper, so an ICxServerError id here becomes
          // UNKNOWN.
          if (_id.equals(ICwServerExceptionHelper.id())) {
            throw ICwServerExceptionHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetCxConfig", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // A local ICwServerException propagates to the caller unchanged.
        return servantObj.IgetCxConfig();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }


  /**
   * Sends an empty request and decodes an ICxFlowTracing reference. ICwServerException is
   * declared.
   */
  public ICxFlowTracing IgetFlowTracing()
            throws ICwServerException {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ICxFlowTracing retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetFlowTracing", true);
          in = _invoke(out1);
          // The reply body is the one reference.
          retVal =  ICxFlowTracingHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Uses the ICwServerException family, matching the throws clause of this method.
          if (_id.equals(ICwServerExceptionHelper.id())) {
            throw ICwServerExceptionHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetFlowTracing", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant's return value passes straight back to the caller.
        return servantObj.IgetFlowTracing();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IMapService reference. ICxServerError is declared.
   */
  public IMapService IgetMapService()
  throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IMapService retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
          _request("IgetMapService", true);
          in = _invoke(out1);
          // Decoded with IMapServiceHelper after _invoke has returned the reply.
          retVal =  IMapServiceHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Rebuilds and rethrows ICxServerError.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        // Same preinvoke as the other operations, with this operation's name and the shared
        // _opsClass.
        org.omg.CORBA.portable.ServantObject so =
                     _servant_preinvoke("IgetMapService", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
            // Returns the servant's map service directly.
            return servantObj.IgetMapService();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }


  /**
   * Sends an empty request, reads nothing back and declares no user exception. Because the request
   * expects a reply, the call returns only once the server has answered.
   */
  public void IshutdownGraceful()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IshutdownGraceful", true);
          in = _invoke(out1);
          // Success means a reply arrived. This stub reads nothing from that reply.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Any user exception becomes UNKNOWN, since none is declared.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IshutdownGraceful", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // On the local path the servant's method runs to completion before this call returns.
        servantObj.IshutdownGraceful();
                // Prevents a second pass through the loop that would call the servant again.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Has the same shape as IshutdownGraceful: no arguments, no result and no declared exception,
   * with only the operation name differing.
   */
  public void IshutdownImmediate()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IshutdownImmediate", true);
          in = _invoke(out1);
          // Returns after the server's empty reply has arrived.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Every user exception id is wrapped in UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IshutdownImmediate", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant call finishes before the stub returns.
        servantObj.IshutdownImmediate();
                // Exits the loop after the single local call.
                return;
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and reads a single boolean from the reply.
   */
  public boolean IshutdownComplete()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        // The false default is never handed back, because each exit either returns the value read
        // from the reply or throws.
        boolean retVal = false;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IshutdownComplete", true);
          in = _invoke(out1);
          // The reply holds only this one boolean.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_boolean();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // No exception is declared, so any user exception becomes UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IshutdownComplete", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's boolean directly.
        return servantObj.IshutdownComplete();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }


  /**
   * Sends an empty request and reads a single boolean from the reply. No user exception is
   * declared.
   */
  public boolean IserverUp()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        boolean retVal = false;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IserverUp", true);
          in = _invoke(out1);
          // Reads the one boolean the server writes.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_boolean();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Any user exception id is wrapped in UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IserverUp", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local answer comes straight from the servant.
        return servantObj.IserverUp();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes an IControllerWrapper reference. ICxServerError is declared.
   */
  public IControllerWrapper IgetConnController(java.lang.String _connectorName)
            throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IControllerWrapper retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetConnController", true);
        // _connectorName is the only argument written to the request.
        out1.write_string(_connectorName);
          in = _invoke(out1);
          // Decoded with IControllerWrapperHelper.
          retVal =  IControllerWrapperHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Typed rethrow for ICxServerError. Any other id becomes UNKNOWN.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetConnController", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The servant receives the same connector name.
        return servantObj.IgetConnController(_connectorName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and reads one 64-bit integer from the reply. No user exception is
   * declared.
   */
  public long IfreeMemory()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        // The 0 default is not returned on any path, because success overwrites it first.
        long retVal = 0;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IfreeMemory", true);
          in = _invoke(out1);
          // IDL long long maps to Java long. The reply must hold a 64-bit value, and read_longlong
          // consumes exactly eight bytes of it.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_longlong();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IfreeMemory", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's long directly.
        return servantObj.IfreeMemory();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Has the same shape as IfreeMemory: an empty request and one 64-bit integer in the reply.
   */
  public long ItotalMemory()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        long retVal = 0;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("ItotalMemory", true);
          in = _invoke(out1);
          // Read as a long long, like IfreeMemory.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_longlong();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Any user exception becomes UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("ItotalMemory", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // The local value comes straight from the servant.
        return servantObj.ItotalMemory();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and reads one string. No user exception is declared.
   */
  public java.lang.String Iuptime()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        java.lang.String retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("Iuptime", true);
          in = _invoke(out1);
          // The reply holds only this string.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_string();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iuptime", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's string as is.
        return servantObj.Iuptime();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and reads one string from the reply. No user exception is declared.
   */
  public java.lang.String IgetLocale()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        java.lang.String retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetLocale", true);
          in = _invoke(out1);
          // Reads the single string the server writes.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_string();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetLocale", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's value directly.
        return servantObj.IgetLocale();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and reads one string from the reply. No user exception is declared.
   */
  public java.lang.String IgetConfiguredMessaging()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        java.lang.String retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetConfiguredMessaging", true);
          in = _invoke(out1);
          // Reads the single string in the reply.
          retVal =  ((org.omg.CORBA.portable.InputStream)in).read_string();
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetConfiguredMessaging", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's string unchanged.
        return servantObj.IgetConfiguredMessaging();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * The return type comes from the GalnoBex package, and so does IgetConnectionCache's. Both
   * declare no user exceptions.
   */
  public ItIProcessTestDriver ItIgetProcessTestDriver()
            {
    // Uses the same retry loop as the other operations. The return type's helper is the only
    // difference in control flow.
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        ItIProcessTestDriver retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("ItIgetProcessTestDriver", true);
          in = _invoke(out1);
          // Decoded by the helper from the GalnoBex package imported at the top of this file.
          retVal =  ItIProcessTestDriverHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // With no declared exceptions, any user exception id from the server is wrapped in
          // UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        // The local path still checks the servant against IEngineOperations through _opsClass,
        // even though the result type comes from another package.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("ItIgetProcessTestDriver", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        return servantObj.ItIgetProcessTestDriver();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes a reference with IconnectionCacheHelper.
   */
  public IconnectionCache IgetConnectionCache()
            {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IconnectionCache retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetConnectionCache", true);
          in = _invoke(out1);
          // The reply is decoded by the imported IconnectionCacheHelper.
          retVal =  IconnectionCacheHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Any user exception becomes UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetConnectionCache", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's connection cache directly.
        return servantObj.IgetConnectionCache();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends an empty request and decodes an IBOFormatter reference. ICxServerError is declared.
   */
  public IBOFormatter IgetBOFormatter()
           throws ICxServerError {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IBOFormatter retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetBOFormatter", true);
          in = _invoke(out1);
          // Decoded with IBOFormatterHelper.
          retVal =  IBOFormatterHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          if (_id.equals(ICxServerErrorHelper.id())) {
            // Rethrows ICxServerError as its own type.
            throw ICxServerErrorHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBOFormatter", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Returns the servant's formatter directly.
        return servantObj.IgetBOFormatter();
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

  /**
   * Sends one string and decodes an IBenchCoordinator reference. ICwServerException is declared.
   */
  public IBenchCoordinator IgetBenchCoordinator(java.lang.String benchmarkName)
            throws ICwServerException {
    while (true) {
      if (!super._is_local())
      {
        java.lang.Object in = null;
        IBenchCoordinator retVal = null;
        try {
          org.omg.CORBA.portable.OutputStream out1 =
            _request("IgetBenchCoordinator", true);
        // The single string argument is the whole request body.
        out1.write_string(benchmarkName);
          in = _invoke(out1);
          retVal =  IBenchCoordinatorHelper.read((org.omg.CORBA.portable.InputStream)in);
          return  retVal;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          java.lang.String _id = ex.getId();
          // Compared with the ICwServerException id. An ICxServerError id here would become
          // UNKNOWN.
          if (_id.equals(ICwServerExceptionHelper.id())) {
            throw ICwServerExceptionHelper.read(ex.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException rm) {
          continue;
        } finally {
          _releaseReply((org.omg.CORBA.portable.InputStream)in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBenchCoordinator", _opsClass);
        if (so != null) {
          IEngineOperations servantObj = ((IEngineOperations)(so.servant));

          try {
        // Passes benchmarkName to the servant unchanged.
        return servantObj.IgetBenchCoordinator(benchmarkName);
          } finally {
            _servant_postinvoke(so);
          }
        }
      }
    }
  }

    /**
     * Converts the checked ClassNotFoundException into an Error so the method can be called from
     * the _opsClass static initializer. If the lookup fails there, the error escapes class
     * initialization and the stub class cannot be used.
     */
    static java.lang.Class classForName(java.lang.String className)
    {
        try {
            // Class.forName with a single argument loads through the class loader of this stub's
            // class.
            return java.lang.Class.forName( className );
        }
        catch (java.lang.ClassNotFoundException ex) {
            // Only the message of ClassNotFoundException is carried over, and the original
            // exception is not attached as a cause.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
