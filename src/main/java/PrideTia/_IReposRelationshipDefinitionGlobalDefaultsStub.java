/*
 * Client-side proxy that forwards calls on a relationship-definition global-defaults object,
 * either over the ORB or straight to a servant in the same process. Each operation runs the same
 * retry loop. When _is_local() is false, it marshals the arguments into a request, invokes it,
 * unmarshals the reply and releases the reply stream in finally. When it is true, it fetches the
 * servant with _servant_preinvoke, casts it to the Operations interface, calls it directly and
 * pairs the call with _servant_postinvoke. A RemarshalException or a null servant sends control
 * back to the top of the loop, where the local or remote choice is made again.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposRelationshipDefinitionGlobalDefaultsStub extends ObjectImpl implements PrideTia.IReposRelationshipDefinitionGlobalDefaults
{
  /**
   * Holds the Operations interface class; it has no initializer, so it is still null when the next
   * field's initializer runs.
   */
  static Class opsOperationsClass;
  /**
   * Resolved once at class initialization through classForName and passed to each
   * _servant_preinvoke, so the ORB can check a co-located servant against the Operations
   * interface. If that class is missing, the NoClassDefFoundError from classForName makes loading
   * this stub fail.
   */
  public static final Class _opsClass = opsOperationsClass == null ? (opsOperationsClass = PrideTia._IReposRelationshipDefinitionGlobalDefaultsStub.classForName("PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations")) : opsOperationsClass;
  /**
   * Returns the repository ids this reference claims; the ORB uses them for type checks such as
   * _is_a and narrowing.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * A single entry, so this stub answers for just one interface id, version 1.0.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0"
  };


/**
 * Sends the value as a CORBA string under the operation name IsetDbmsURL, which must match the
 * name the server dispatches on. Of the server's user exceptions, only ICxServerError reaches the
 * caller as itself.
 */
public void  IsetDbmsURL (String p1) throws PrideTia.ICxServerError
{ 
  // The loop exits only by return or throw; each continue retries the whole call and rechecks
  // whether the target is local.
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        // The true flag asks for a reply, so _invoke waits until the server answers or fails.
        org.omg.CORBA.portable.OutputStream _os = _request ("IsetDbmsURL", true);
        _os.write_string (p1);
        // The reply stream is kept only so finally can release it; a void operation reads nothing
        // from it.
        _is = _invoke (_os);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          // The exception id is compared with the helper's repository id; on a match the helper
          // unmarshals the exception body from the reply stream and it is rethrown as the declared
          // checked type.
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        // Any other user exception id is not declared by this operation, so it is reported as the
        // system exception UNKNOWN with the id in the message.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        // The ORB asks for the request to be built and sent again, for example after a forward;
        // the finally block still runs before the retry.
        continue;
      } finally {
        // Runs on every path, including when _is is still null because _invoke threw before
        // returning.
        _releaseReply (_is);
      }
    }
    else
    {
      // Co-located path: the ORB returns the servant, or null when it cannot be used directly for
      // this call, checked against _opsClass.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetDbmsURL", _opsClass);
      // Null means fall back by looping; the next pass may take the remote branch instead.
      if (_so == null) 
      	continue;
      // The cast relies on the servant implementing the Operations interface, which
      // _servant_preinvoke was asked to confirm through _opsClass.
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        _self.IsetDbmsURL (p1);
        return;
      }
      finally {
        // Must follow every non-null preinvoke, even when the servant throws, to end the local
        // call.
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Takes no arguments, and the reply holds one string. It declares no user exception, so any user
 * exception from the server becomes UNKNOWN.
 */
public String  IgetDbmsURL ()
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IgetDbmsURL", true);
        _is = _invoke (_os);
        // The value is read before return, so the finally block releases the stream only after the
        // value is taken.
        String _result = _is.read_string ();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetDbmsURL", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        // The servant's result is returned directly; finally still runs postinvoke before the
        // value reaches the caller.
        return _self.IgetDbmsURL ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Follows the same pattern as IsetDbmsURL, with its own operation name on both the remote and
 * local paths.
 */
public void  IsetDbmsLoginName (String p1) throws PrideTia.ICxServerError
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IsetDbmsLoginName", true);
        _os.write_string (p1);
        _is = _invoke (_os);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetDbmsLoginName", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        _self.IsetDbmsLoginName (p1);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Mirrors IgetDbmsURL: one string in the reply and no declared user exception.
 */
public String  IgetDbmsLoginName ()
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IgetDbmsLoginName", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetDbmsLoginName", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        return _self.IgetDbmsLoginName ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Uses the same marshalling as the other string setters, so the value travels as a plain CORBA
 * string in the request body.
 */
public void  IsetDbmsPassword (String p1) throws PrideTia.ICxServerError
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IsetDbmsPassword", true);
        _os.write_string (p1);
        _is = _invoke (_os);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetDbmsPassword", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        _self.IsetDbmsPassword (p1);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * A string getter with no declared user exception, like the other string getters, so a server user
 * exception becomes UNKNOWN.
 */
public String  IgetDbmsPassword ()
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IgetDbmsPassword", true);
        _is = _invoke (_os);
        String _result = _is.read_string ();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetDbmsPassword", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        return _self.IgetDbmsPassword ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * The int is written with write_long, because IDL long is 32 bits and matches Java int; the server
 * must read it the same way.
 */
public void  IsetDbmsType (int p1) throws PrideTia.ICxServerError
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IsetDbmsType", true);
        _os.write_long (p1);
        _is = _invoke (_os);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetDbmsType", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        _self.IsetDbmsType (p1);
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Unlike the string getters, this getter declares ICxServerError, so its catch maps that id too;
 * the result is read with read_long to match the setter's encoding.
 */
public int  IgetDbmsType () throws PrideTia.ICxServerError
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IgetDbmsType", true);
        _is = _invoke (_os);
        int _result = _is.read_long ();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetDbmsType", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        return _self.IgetDbmsType ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * The reply carries a single boolean read with read_boolean; no user exceptions are declared, so
 * any user exception surfaces as UNKNOWN.
 */
public boolean  IcheckGlobalDefaultExists ()
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("IcheckGlobalDefaultExists", true);
        _is = _invoke (_os);
        boolean _result = _is.read_boolean ();
        return _result;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IcheckGlobalDefaultExists", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        return _self.IcheckGlobalDefaultExists ();
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

/**
 * Has no arguments and no result, so the request carries only the operation name; a normal return
 * means the server answered without raising ICxServerError.
 */
public void  Isave () throws PrideTia.ICxServerError
{ 
  do {
    if (! _is_local ())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try {
        org.omg.CORBA.portable.OutputStream _os = _request ("Isave", true);
        _is = _invoke (_os);
        return;
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        _ex.getInputStream ();
        String _id = _ex.getId ();
          if (_id.equals (PrideTia.ICxServerErrorHelper.id ())) {
            throw PrideTia.ICxServerErrorHelper.read (_ex.getInputStream ());
          }
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } catch (org.omg.CORBA.portable.RemarshalException _rx) {
        continue;
      } finally {
        _releaseReply (_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("Isave", _opsClass);
      if (_so == null) 
      	continue;
      PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations _self = (PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations) _so.servant;      try {
        _self.Isave ();
        return;
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } while (true);
}

  /**
   * Wraps Class.forName so a static field initializer can use it without a checked exception; a
   * missing class becomes NoClassDefFoundError that keeps the original message.
   */
  static Class classForName(String c) {
    try {
      return Class.forName(c);
    } catch(ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
