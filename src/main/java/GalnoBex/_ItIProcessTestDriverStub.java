/*
 * Client-side proxy for the ItIProcessTestDriver interface and its two operations. Each operation
 * loops until it returns or throws. For a remote object, it marshals the string argument with
 * _request, sends it with _invoke, and releases the reply in finally. For a servant in the same
 * process, it calls ItIProcessTestDriverOperations between _servant_preinvoke and
 * _servant_postinvoke. A RemarshalException, or a null servant object, retries the call.
 * ItIuseTestModule rethrows IGenericDriverException replies as that type. Other user exception
 * replies become UNKNOWN.
 */
package GalnoBex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ItIProcessTestDriverStub extends ObjectImpl implements ItIProcessTestDriver
{

  /**
   * Resolved once during class initialization and cached in itIProcessTestDriverOperationsClass.
   * It selects the interface used for local dispatch.
   */
  public static final Class _opsClass = _ItIProcessTestDriverStub.itIProcessTestDriverOperationsClass == null
	   ? (_ItIProcessTestDriverStub.itIProcessTestDriverOperationsClass = loadClass("GalnoBex.ItIProcessTestDriverOperations"))
	   : _ItIProcessTestDriverStub.itIProcessTestDriverOperationsClass;
  private static String[] __ids = {
    "IDL:GalnoBex/ItIProcessTestDriver:1.0"};

  public String[] _ids()
  {
    return __ids;
  }
  public void ItIuseTestModule(String testModule) throws IGenericDriverException
  {
    // The loop lets a retry re-evaluate _is_local and so switch between the remote and local
    // paths.
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          // Passing true means a reply is expected, even though this operation returns nothing.
          OutputStream _output = _request("ItIuseTestModule",true);
          _output.write_string(testModule);
          _input = _invoke(_output);
          return;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          String _id = _ex.getId();
          // Only the IGenericDriverException id is decoded into a typed exception. Any other id
          // becomes UNKNOWN.
          if (_id.equals(IGenericDriverExceptionHelper.id()))
          {
            throw IGenericDriverExceptionHelper.read(_ex.getInputStream());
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
          // Always releases the reply stream. _input is null if _invoke failed before returning.
          _releaseReply(_input);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke("ItIuseTestModule",_opsClass);
        // A null servant object sends control back to the top of the loop.
        if (_so == null)
        {
           continue;
        }
        ItIProcessTestDriverOperations _self = (ItIProcessTestDriverOperations) _so.servant;
        try
        {
          _self.ItIuseTestModule(testModule);
          return;
        }
        finally
        {
          // Ends the local call even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String ItIinvokeMethod(String testMethod)
  {
    while(true)
    {
      if(!_is_local())
      {
        InputStream _input = null;
        try 
        {
          OutputStream _output = _request("ItIinvokeMethod",true);
          _output.write_string(testMethod);
          _input = _invoke(_output);
          String _result;
          // The reply body is the single result string.
          _result = _input.read_string();
          return _result;
        }
        catch(ApplicationException _ex)
        {
          _ex.getInputStream();
          // ItIinvokeMethod declares no user exceptions, so every user exception reply becomes
          // UNKNOWN with its id.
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
        ServantObject _so = _servant_preinvoke("ItIinvokeMethod",_opsClass);
        if (_so == null)
        {
           continue;
        }
        ItIProcessTestDriverOperations _self = (ItIProcessTestDriverOperations) _so.servant;
        try
        {
          String result = _self.ItIinvokeMethod(testMethod);
          return result;    
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

	/**
	 * Filled by the _opsClass initializer through loadClass.
	 */
	static Class itIProcessTestDriverOperationsClass;
	static Class loadClass(String name) throws NoClassDefFoundError {
		try {
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

} // class _ItIProcessTestDriverStub
