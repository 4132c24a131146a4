/*
 * Client-side proxy that turns calls on the IReposBusObjReference interface into CORBA requests
 * or, when the target object lives in the same process, into direct calls on its servant. Every
 * public method runs the same loop: if _is_local() is false it marshals the arguments, invokes the
 * request and unmarshals the reply; otherwise it obtains the servant from the ORB, casts it to
 * IReposBusObjReferenceOperations and calls the matching method between a pre-invoke and a
 * post-invoke. Seven attributes travel as paired _get_ and _set_ operations, while the other
 * operations manage properties, verbs and map associations and may raise ICxServerError. The only
 * shared state is the static operations class and the repository id array, both fixed when the
 * class initializes.
 */
package PrideTia;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending ObjectImpl means the delegate behind this reference supplies _request, _invoke,
 * _releaseReply, _is_local and the servant pre- and post-invoke calls that every method below
 * relies on; implementing IReposBusObjReference lets callers hold the proxy as that interface.
 */
public class _IReposBusObjReferenceStub 
extends com.inprise.vbroker.CORBA.portable.ObjectImpl
implements IReposBusObjReference
{
/**
 * Declared and explicitly set to null before _opsClass, so its initializer has already run when
 * the next line tests it; the operations class is then loaded once and stored here as well.
 */
static Class opsClassCache = null;
  /**
   * Class handed to each _servant_preinvoke call as the expected servant type. It is resolved
   * during class initialization, and if the name cannot be found loadClass throws
   * NoClassDefFoundError, so initialization of this class fails rather than leaving the field
   * null.
   */
  public static final Class _opsClass = opsClassCache == null ? opsClassCache = loadClass("PrideTia.IReposBusObjReferenceOperations") : opsClassCache;
  
  /**
   * One repository id naming the IDL interface at version 1.0; _ids() reports it to the ORB as the
   * type of this reference.
   */
  private static String[] __ids = {
  "IDL:PrideTia/IReposBusObjReference:1.0"
  };

  /**
   * Returns the static array itself, so every instance of the proxy reports the same id list.
   */
  public String[] _ids()
  {
    return __ids;
  }

  // Method: IbusObjName
  public String IbusObjName()
  {
    // Declared outside the loop so the finally block and the return after it can reach them; a
    // retry reuses the same variables and overwrites them on the next attempt.
    ServantObject _so = null;
    InputStream _input = null;
    String _result = null;

    // The loop repeats only on a retry: a RemarshalException on the remote path, or a null
    // ServantObject on the local path, goes back to the top where _is_local() is asked again, so a
    // retry may switch between remote and local dispatch. Every other path returns or throws.
    if (true)
    while(true) {
    
    // Remote path, chosen whenever the delegate reports that the target is not served in this
    // process.
    if(!_is_local())
    {
      try
      {
        
        
        // _get_IbusObjName is the operation name CORBA uses for reading an attribute; passing true
        // asks for a reply, and _invoke waits for that reply stream before returning.
        _input = _invoke(_request("_get_IbusObjName", true));
        // The reply body holds only the attribute value, read as a single string.
        _result = _input.read_string();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        // Only the repository id matters for the error message below.

        String _ex_id = e.getId();
        // Reading an attribute declares no user exceptions, so any ApplicationException reaching
        // here is unexpected and becomes the UNKNOWN system exception with the received id in its
        // message.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        // RemarshalException means the same request has to be sent again, for instance after the
        // object has moved; the finally block still releases the reply before the loop restarts.
        continue;

      }
      finally
      {
        // Runs on success, when UNKNOWN is thrown and before a retry, so each reply stream an
        // attempt obtained is handed back to the ORB.
        this._releaseReply(_input);

      }
      
      // Reached only after the reply was read without an exception.
      return _result;
    }
    
    // Local path: asks the ORB for the in-process servant, naming the operation and the expected
    // operations class.
    _so = _servant_preinvoke("_get_IbusObjName", _opsClass);
    // A null ServantObject means the servant cannot be called directly for this operation, so the
    // loop rechecks _is_local() and tries again.
    if (_so == null) {continue;}
    // The cast relies on the servant implementing the operations class that was passed to
    // _servant_preinvoke.
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        // The servant's own getter runs on the caller's thread and the string comes back without
        // any marshalling.
        return _self.IbusObjName();
    }
    finally
    {
        // Every successful pre-invoke is paired with a post-invoke, including when the servant
        // throws, because it sits in finally.
        _servant_postinvoke(_so);    
    }   
    }
// Java treats the statement after if (true) while (true) as reachable, so a method that returns a
// value needs this throw to compile; the loop itself only leaves by return, throw or continue.
throw new RuntimeException("This line should never be reached");
  }


  // Method: IbusObjName
  public void IbusObjName(String newVal)
  {
    // Same loop as the getter, plus an OutputStream because a setter sends data; its reply carries
    // no value.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        // Creates the _set_IbusObjName request with a reply expected, so the call still waits for
        // the server to acknowledge the write.
        _output = _request("_set_IbusObjName", true);
        // The new value is the request's only argument and is marshalled before anything is sent.
        _output.write_string(newVal);
        // The reply has no body, but _input is kept so the finally block can release it.
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      // On the remote path the write is complete once _invoke returned without an exception.
      return ;
    }
    // The local pre-invoke uses the same _set_ name as the remote request, so both paths identify
    // the operation alike.
    _so = _servant_preinvoke("_set_IbusObjName", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IbusObjName(newVal);
        // break leaves the loop after the servant call and, through finally, the post-invoke;
        // control then falls off the end of this void method, which is why no trailing throw is
        // needed here.
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IconnectorName
  public String IconnectorName()
  {
    // Reads the connectorName attribute through the same remote-or-local loop as IbusObjName();
    // only the operation name differs.
    ServantObject _so = null;
    InputStream _input = null;
    String _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        // With no arguments, the request is invoked as soon as it is created, and the reply again
        // holds one string.
        _input = _invoke(_request("_get_IconnectorName", true));
        _result = _input.read_string();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        // The loop places no limit on retries: it repeats for as long as _invoke keeps raising
        // RemarshalException.
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("_get_IconnectorName", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        // A runtime exception from the servant reaches the caller unchanged, after the post-invoke
        // in finally has run.
        return _self.IconnectorName();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IconnectorName
  public void IconnectorName(String newVal)
  {
    // Writes the connectorName attribute with the same pattern as the IbusObjName setter.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IconnectorName", true);
        // The string goes out exactly as given; this method applies no validation or trimming of
        // its own.
        _output.write_string(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IconnectorName", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // The local write passes the caller's String reference straight to the servant's setter.
        _self.IconnectorName(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IbusObjType
  public String IbusObjType()
  {
    // Reads the busObjType attribute; structure and error handling match the other string getters.
    ServantObject _so = null;
    InputStream _input = null;
    String _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("_get_IbusObjType", true));
        _result = _input.read_string();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        // As for every attribute accessor here, no user exception id is recognised, so all become
        // UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    // The pre-invoke name matches the remote operation name _get_IbusObjType.
    _so = _servant_preinvoke("_get_IbusObjType", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IbusObjType();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IbusObjType
  public void IbusObjType(String newVal)
  {
    // Writes the busObjType attribute; on the remote path success means the reply arrived without
    // an exception.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IbusObjType", true);
        // newVal is marshalled as a string, the attribute's only content.
        _output.write_string(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IbusObjType", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // Local write of the attribute; break ends the loop once the post-invoke has run.
        _self.IbusObjType(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IbindingRule
  public String IbindingRule()
  {
    // Reads the bindingRule attribute with the same remote-or-local loop.
    ServantObject _so = null;
    InputStream _input = null;
    String _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("_get_IbindingRule", true));
        // The value is returned only after read_string succeeded; a failure there propagates after
        // the reply is released.
        _result = _input.read_string();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("_get_IbindingRule", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IbindingRule();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IbindingRule
  public void IbindingRule(String newVal)
  {
    // Writes the bindingRule attribute using the common setter pattern.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IbindingRule", true);
        // The rule string is the only argument of _set_IbindingRule.
        _output.write_string(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IbindingRule", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // The servant receives the same string the caller passed.
        _self.IbindingRule(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IisRequired
  public boolean IisRequired()
  {
    ServantObject _so = null;
    InputStream _input = null;
    // Starts as false, but the remote path returns it only after read_boolean has assigned the
    // reply value.
    boolean _result = false;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("_get_IisRequired", true));
        // Boolean attribute, so the reply is read with read_boolean instead of read_string.
        _result = _input.read_boolean();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("_get_IisRequired", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        // The local getter's boolean is returned directly, with no default involved.
        return _self.IisRequired();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IisRequired
  public void IisRequired(boolean newVal)
  {
    // Writes the isRequired flag; same structure as the string setters.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IisRequired", true);
        // write_boolean marshals the flag as the request's only argument.
        _output.write_boolean(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IisRequired", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IisRequired(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IisConfigured
  public boolean IisConfigured()
  {
    // Reads the isConfigured flag; same structure as IisRequired().
    ServantObject _so = null;
    InputStream _input = null;
    boolean _result = false;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("_get_IisConfigured", true));
        // One boolean in the reply, read the same way as for isRequired.
        _result = _input.read_boolean();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("_get_IisConfigured", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IisConfigured();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IisConfigured
  public void IisConfigured(boolean newVal)
  {
    // Writes the isConfigured flag through the common setter loop.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IisConfigured", true);
        // The flag is marshalled with write_boolean before _invoke sends the request.
        _output.write_boolean(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IisConfigured", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IisConfigured(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IremotePortName
  public String IremotePortName()
  {
    // Reads the remotePortName attribute, the last of the string getters.
    ServantObject _so = null;
    InputStream _input = null;
    String _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        // Invoked with no arguments; the port name comes back as one string.
        _input = _invoke(_request("_get_IremotePortName", true));
        _result = _input.read_string();

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("_get_IremotePortName", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IremotePortName();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IremotePortName
  public void IremotePortName(String newVal)
  {
    // Writes the remotePortName attribute.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        _output = _request("_set_IremotePortName", true);
        // The port name is the sole argument of _set_IremotePortName.
        _output.write_string(newVal);
        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {

        String _ex_id = e.getId();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("_set_IremotePortName", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IremotePortName(newVal);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IcreateEmptyProperty
  public IReposProperty IcreateEmptyProperty(String propName)
   throws ICxServerError
    {
    // Unlike the attribute accessors, this operation declares ICxServerError, so the remote path
    // checks the exception id before falling back to UNKNOWN.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;
    IReposProperty _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
         // Ordinary IDL operations go on the wire under their plain name, without the _get_ or
         // _set_ prefix used for attributes.
         _output = _request("IcreateEmptyProperty", true);
        // propName is the only argument.
        _output.write_string(propName);

        _input = _invoke(_output);

        {
          IReposProperty _o_result;
          // IReposPropertyHelper.read unmarshals the returned property object from the reply; the
          // inner block only scopes the temporary.
          _o_result = IReposPropertyHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        // Compares the reply's exception id with the id ICxServerErrorHelper reports; on a match
        // the checked ICxServerError is rebuilt from the reply and thrown.
        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          // The helper reads the exception body from e.getInputStream(), so the thrown error
          // carries the fields the server sent.
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        // Any other user exception id still becomes UNKNOWN with that id in the message.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        // On the local path an ICxServerError thrown by the servant reaches the caller directly,
        // with no id comparison.
        return _self.IcreateEmptyProperty(propName);
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IaddProperty
  public void IaddProperty(IReposProperty newProp)
   throws ICxServerError
    {
    // Sends a property object to the server; no value comes back.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IaddProperty", true);
        {
          // The property is an IDL interface type, so it is marshalled through its helper rather
          // than a primitive write.
          IReposPropertyHelper.write(_output, newProp);
        }

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          // Same ICxServerError mapping as in IcreateEmptyProperty().
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IaddProperty", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // The servant receives the caller's property object itself.
        _self.IaddProperty(newProp);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IgetProperty
  public IReposProperty IgetProperty(String propName)
   throws ICxServerError
    {
    // Looks up one property by name; remote errors map to ICxServerError or UNKNOWN as in
    // IcreateEmptyProperty().
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;
    IReposProperty _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
         _output = _request("IgetProperty", true);
        _output.write_string(propName);

        _input = _invoke(_output);

        {
          IReposProperty _o_result;
          // The returned property is unmarshalled with the same helper used for
          // IcreateEmptyProperty().
          _o_result = IReposPropertyHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IgetProperty", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        // The local call returns whatever the servant returns for propName.
        return _self.IgetProperty(propName);
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IgetAllProperties
  public IReposPropEnum IgetAllProperties()
   throws ICxServerError
    {
    // Fetches every property as one enumeration object rather than an array.
    ServantObject _so = null;
    InputStream _input = null;
    IReposPropEnum _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        // No arguments, so the request goes straight to _invoke; the result is read by
        // IReposPropEnumHelper.
        _input = _invoke(_request("IgetAllProperties", true));

        {
          IReposPropEnum _o_result;
          _o_result = IReposPropEnumHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IgetAllProperties", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IgetAllProperties();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IdeleteProperty
  public void IdeleteProperty(String propName)
   throws ICxServerError
    {
    // Removes a property by name; nothing is returned, and failures arrive as ICxServerError or
    // UNKNOWN.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IdeleteProperty", true);
        // Only the name is sent; the reply carries no body.
        _output.write_string(propName);

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IdeleteProperty", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IdeleteProperty(propName);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IcreateEmptyVerb
  public IReposBusObjSpecVerb IcreateEmptyVerb(String verbName)
   throws ICxServerError
    {
    // Verb counterpart of IcreateEmptyProperty(): sends a name, receives a verb object.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;
    IReposBusObjSpecVerb _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
         _output = _request("IcreateEmptyVerb", true);
        _output.write_string(verbName);

        _input = _invoke(_output);

        {
          IReposBusObjSpecVerb _o_result;
          // The returned verb is unmarshalled with IReposBusObjSpecVerbHelper.
          _o_result = IReposBusObjSpecVerbHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IcreateEmptyVerb", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IcreateEmptyVerb(verbName);
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IgetVerb
  public IReposBusObjSpecVerb IgetVerb(String verbName)
   throws ICxServerError
    {
    // Looks up one verb by name with the same pattern as IgetProperty().
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;
    IReposBusObjSpecVerb _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
         _output = _request("IgetVerb", true);
        // verbName is the only argument of IgetVerb.
        _output.write_string(verbName);

        _input = _invoke(_output);

        {
          IReposBusObjSpecVerb _o_result;
          _o_result = IReposBusObjSpecVerbHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IgetVerb", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IgetVerb(verbName);
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IcreateVerb
  public void IcreateVerb(String verbName)
   throws ICxServerError
    {
    // Unlike IcreateEmptyVerb(), this operation sends the name and expects no value back.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IcreateVerb", true);
        _output.write_string(verbName);

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IcreateVerb", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // break after the servant call ends the loop; the post-invoke still runs first through
        // finally.
        _self.IcreateVerb(verbName);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IaddVerb
  public void IaddVerb(IReposBusObjSpecVerb newVerb)
   throws ICxServerError
    {
    // Sends a verb object to the server, mirroring IaddProperty().
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IaddVerb", true);
        {
          // The verb is an IDL interface type, marshalled through IReposBusObjSpecVerbHelper.
          IReposBusObjSpecVerbHelper.write(_output, newVerb);
        }

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IaddVerb", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IaddVerb(newVerb);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IdeleteVerb
  public void IdeleteVerb(String verbName)
   throws ICxServerError
    {
    // Removes a verb by name; nothing is returned.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IdeleteVerb", true);
        // verbName is the only argument.
        _output.write_string(verbName);

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IdeleteVerb", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IdeleteVerb(verbName);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IgetAllVerbs
  public IReposVerbEnum IgetAllVerbs()
   throws ICxServerError
    {
    // Fetches all verbs as one enumeration object.
    ServantObject _so = null;
    InputStream _input = null;
    IReposVerbEnum _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("IgetAllVerbs", true));

        {
          IReposVerbEnum _o_result;
          // IReposVerbEnumHelper reads the enumeration from the reply.
          _o_result = IReposVerbEnumHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IgetAllVerbs", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IgetAllVerbs();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IaddMaps
  public void IaddMaps(MapsAssociated[] newMaps)
   throws ICxServerError
    {
    // Sends a whole array of map associations in one request.
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IaddMaps", true);
        {
          // The full MapsAssociated array is marshalled in one step by its array helper.
          MapsAssociatedArrayHelper.write(_output, newMaps);
        }

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IaddMaps", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // The local path hands the caller's array itself to the servant, since Java passes arrays
        // by reference.
        _self.IaddMaps(newMaps);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IdeleteMaps
  public void IdeleteMaps(MapsAssociated[] delMaps)
   throws ICxServerError
    {
    // Removes the map associations given in delMaps, using the same marshalling as IaddMaps().
    ServantObject _so = null;
    InputStream _input = null;
    OutputStream _output = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
         _output = _request("IdeleteMaps", true);
        {
          // The array to remove is written by the same helper IaddMaps() uses.
          MapsAssociatedArrayHelper.write(_output, delMaps);
        }

        _input = _invoke(_output);

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IdeleteMaps", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        _self.IdeleteMaps(delMaps);
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


  // Method: IgetMaps
  public MapsAssociated[] IgetMaps()
   throws ICxServerError
    {
    // Returns the associated maps as an array read from the reply.
    ServantObject _so = null;
    InputStream _input = null;
    MapsAssociated[] _result = null;

    if (true)
    while(true) {
    
    if(!_is_local())
    {
      try
      {
        
        
        _input = _invoke(_request("IgetMaps", true));

        {
          MapsAssociated[] _o_result;
          // MapsAssociatedArrayHelper.read unmarshals the whole array from the reply.
          _o_result = MapsAssociatedArrayHelper.read(_input);
          _result = _o_result;
        }

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return _result;
    }
    
    _so = _servant_preinvoke("IgetMaps", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        
        return _self.IgetMaps();
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }
throw new RuntimeException("This line should never be reached");
  }


  // Method: IdeleteAllMaps
  public void IdeleteAllMaps()
   throws ICxServerError
    {
    // No arguments and no result, so only an input stream is tracked.
    ServantObject _so = null;
    InputStream _input = null;

    if (true)
    while(true) {

    if(!_is_local())
    {
      try
      {
        
        // The request is invoked as soon as it is created, and its reply is only released.
        _input = _invoke(_request("IdeleteAllMaps", true));

      }
      catch (org.omg.CORBA.portable.ApplicationException e)
      {
        

        String _ex_id = e.getId();

        if (_ex_id.equals(ICxServerErrorHelper.id())) {
          {
          throw ICxServerErrorHelper.read(e.getInputStream());
          }
        }

        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _ex_id);

      }
      catch (org.omg.CORBA.portable.RemarshalException e)
      {
        continue;

      }
      finally
      {
        this._releaseReply(_input);

      }
      
      return ;
    }
    _so = _servant_preinvoke("IdeleteAllMaps", _opsClass);
    if (_so == null) {continue;}
    IReposBusObjReferenceOperations _self = (IReposBusObjReferenceOperations) _so.servant;
    try
    {
        // Local call with no arguments; break ends the loop after the post-invoke.
        _self.IdeleteAllMaps();
        break;
    }
    finally
    {
        _servant_postinvoke(_so);    
    }   
    }

  }


/**
 * Resolves a class by name through Class.forName and turns the checked ClassNotFoundException into
 * an Error, so it can be called from a static field initializer.
 */
static Class loadClass(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
        // Only the message of the original exception is carried over into the
        // NoClassDefFoundError.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

}
