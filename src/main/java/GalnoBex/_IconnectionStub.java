/*
 * Client-side proxy for the Iconnection interface, whose four operations each loop until they
 * return or throw. For a remote target, a call marshals the operation name and arguments with
 * _request, sends them with _invoke, decodes the reply, and releases the reply stream in finally.
 * For a servant in the same process, it calls IconnectionOperations directly between
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException, or a null servant object,
 * starts the loop again. _opsClass, shared by all calls, tells local dispatch which operations
 * interface to use.
 */
package GalnoBex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IconnectionStub extends ObjectImpl implements Iconnection
{

  /**
   * Resolved once during class initialization through loadClass, and cached in
   * iconnectionOperationsClass. A missing class shows up as NoClassDefFoundError at that point.
   */
  public static final Class _opsClass = _IconnectionStub.iconnectionOperationsClass == null
	   ? (_IconnectionStub.iconnectionOperationsClass = loadClass("GalnoBex.IconnectionOperations"))
	   : _IconnectionStub.iconnectionOperationsClass;
  /**
   * The single repository id that _ids returns for this stub.
   */
  private static String[] __ids = {
    "IDL:GalnoBex/Iconnection:1.0"};

  public String[] _ids()
  {
    return __ids;
  }
  public void IexecuteSQL(String query) throws ISQLException
  {
    // _is_local is tested again on each pass, so a retried call may take the other path from the
    // first attempt.
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          // Passing true marks the request as expecting a reply.
          OutputStream _output = _request("IexecuteSQL",true);
          _output.write_string(query);
          // The reply carries no results, so the call succeeds as soon as _invoke returns.
          _input = _invoke(_output);
          return;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          String _id = _ex.getId();
          // Replies whose exception id matches ISQLException's are decoded from the exception
          // stream and rethrown as that checked type. Every other id becomes UNKNOWN.
          if (_id.equals(ISQLExceptionHelper.id()))
          {
            throw ISQLExceptionHelper.read(_ex.getInputStream());
          }
          else
          {
            throw new UNKNOWN("Unexpected User Exception: "+_id);
          }
        }
        catch(RemarshalException _rx)
        {
          continue;
        }
        finally
        {
          // Runs on success, exception and retry alike. _input is still null if _invoke did not
          // return.
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("IexecuteSQL",_opsClass);
        // With no servant object, the loop starts over and re-tests _is_local.
        if (_so == null)
        {
           continue;
        }
        IconnectionOperations _self = (IconnectionOperations) _so.servant;
        try
        {
          _self.IexecuteSQL(query);
          return;
        }
        finally
        {
          // Paired with _servant_preinvoke, and runs even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void Irelease()
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          // Irelease sends no arguments.
          OutputStream _output = _request("Irelease",true);
          _input = _invoke(_output);
          return;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          // Irelease declares no user exceptions, so any user exception reply becomes UNKNOWN
          // carrying its id.
          String _id = _ex.getId();
          {
            throw new UNKNOWN("Unexpected User Exception: "+_id);
          }
        }
        catch(RemarshalException _rx)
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
        ServantObject _so = _servant_preinvoke("Irelease",_opsClass);
        if (_so == null)
        {
           continue;
        }
        IconnectionOperations _self = (IconnectionOperations) _so.servant;
        try
        {
          _self.Irelease();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String[] IgetNext() throws ISQLException
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          _input = _invoke(_request("IgetNext",true));
          String[] value0;
          // The reply body is a count followed by that many strings, decoded by
          // SQLResultsHelper.read.
          value0 = SQLResultsHelper.read(_input);
          return value0;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals(ISQLExceptionHelper.id()))
          {
            throw ISQLExceptionHelper.read(_ex.getInputStream());
          }
          else
          {
            throw new UNKNOWN("Unexpected User Exception: "+_id);
          }
        }
        catch(RemarshalException _rx)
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
        ServantObject _so = _servant_preinvoke("IgetNext",_opsClass);
        if (_so == null)
        {
           continue;
        }
        IconnectionOperations _self = (IconnectionOperations) _so.servant;
        try
        {
          String[] result = _self.IgetNext();
          return result;    
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public boolean ImoreElements() throws ISQLException
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          _input = _invoke(_request("ImoreElements",true));
          boolean value0;
          // The reply body is a single boolean.
          value0 = _input.read_boolean();
          return value0;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          String _id = _ex.getId();
          if (_id.equals(ISQLExceptionHelper.id()))
          {
            throw ISQLExceptionHelper.read(_ex.getInputStream());
          }
          else
          {
            throw new UNKNOWN("Unexpected User Exception: "+_id);
          }
        }
        catch(RemarshalException _rx)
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
        ServantObject _so = _servant_preinvoke("ImoreElements",_opsClass);
        if (_so == null)
        {
           continue;
        }
        IconnectionOperations _self = (IconnectionOperations) _so.servant;
        try
        {
          // The servant's result is returned directly, while finally still ends the local call.
          return _self.ImoreElements();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

	/**
	 * Filled by the _opsClass initializer on its first evaluation.
	 */
	static Class iconnectionOperationsClass;
	static Class loadClass(String name) throws NoClassDefFoundError {
		try {
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

} // class _IconnectionStub
