package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposSessionStub extends ObjectImpl
  implements IReposSession
{
  /**
   * Servant lookups for the colocated path use this class, so a local servant must implement
   * IReposSessionOperations or the cast after _servant_preinvoke fails.
   */
  public static final Class _opsClass = ((class$PrideTia$IReposSessionOperations == null) ? (class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations")) : class$PrideTia$IReposSessionOperations);

  public NativeMapId[] IgetRelatedMapNames(String id, int cxType) throws ICxServerError
  {
  	try
      {
        // The loop repeats only when a remote call raises RemarshalException or a local preinvoke
        // returns null; every other path returns or throws.
        while (true)
        {
          // The local test is made again on each pass, so a retried call can switch between the
          // remote and colocated paths.
          if (!_is_local())
          {
            ServantObject _so = null;
            InputStream _is = null;
            try
            {
              // Arguments must be written in the order the operation declares them, id before
              // cxType, or the server reads them wrongly.
              OutputStream _os = _request("IgetRelatedMapNames", true);
              _os.write_string(id);
              _os.write_long(cxType);
              _is = _invoke(_os);
              NativeMapId[] _result = NativeMapIdArrayHelper.read(_is);

              return _result;
            }
            catch (ApplicationException _ex)
            {
              // The first stream fetch is discarded; the matching branch fetches the stream again
              // before reading the exception body.
              _ex.getInputStream();
              String _id = _ex.getId();
              // Only the declared user exception is unmarshalled and rethrown; any other
              // repository id becomes a CORBA UNKNOWN carrying that id.
              if (_id.equals(ICxServerErrorHelper.id()))
                throw ICxServerErrorHelper.read(_ex.getInputStream());
              
              throw new UNKNOWN("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException _rm)
            {
            }
            finally
            {
              // The reply is released on every exit, including return and exception; _is is still
              // null if _invoke never returned.
              _releaseReply(_is);
            }
          }
          else
          {
            ServantObject _so = _servant_preinvoke("IgetRelatedMapNames", _opsClass);
            // A null servant means the colocated call cannot go ahead now, so the loop tries again
            // instead of failing.
            if (_so == null)
              continue;
            IReposSessionOperations _self = (IReposSessionOperations)_so.servant;
            try
            {
              return _self.IgetRelatedMapNames(id, cxType);
            }
            finally
            {
              // Postinvoke runs even when the servant throws, matching every successful preinvoke
              // one to one.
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

  public String[] IgetConnsThatSupportSpec(String id) throws ICxServerError
  {
  	try{
    while (true)
    {
      if (!_is_local())
      {
        ServantObject _so = null;
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetConnsThatSupportSpec", true);
          _os.write_string(id);
          _is = _invoke(_os);
          String[] _result = stringSeqHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          // As in IgetRelatedMapNames, the first stream fetch is discarded and only ICxServerError
          // is mapped back to its own type.
          _ex.getInputStream();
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
	throw rethrow$(thrown);
	}
}

  public String[] IgetCollabsThatSupportSpec(String id) throws ICxServerError
  {
  	try{
  	  while (true)
  	  {
        if (!_is_local())
        {
          ServantObject _so = null;
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("IgetCollabsThatSupportSpec", true);
            _os.write_string(id);
            _is = _invoke(_os);
            String[] _result = stringSeqHelper.read(_is);

            return _result;
          }
          catch (ApplicationException _ex)
          {
            // As in IgetRelatedMapNames, the first stream fetch is discarded and only
            // ICxServerError is mapped back to its own type.
            _ex.getInputStream();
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
	throw rethrow$(thrown);
	}
}

  public CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String id) throws ICxServerError
  {
  	try{
    while (true)
    {
      if (!_is_local())
      {
        ServantObject _so = null;
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetCollabsAndPortsForSpec", true);
          _os.write_string(id);
          _is = _invoke(_os);
          CollabAndPortForSpec[] _result = CollabAndPortArrayHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          // As in IgetRelatedMapNames, the first stream fetch is discarded and only ICxServerError
          // is mapped back to its own type.
          _ex.getInputStream();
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
	 * Declares no user exception, so every ApplicationException turns into UNKNOWN.
	 */
	public String IgetModelVersion()
	{
		try{
		while(true)
		{
			if (!_is_local())
			{
				ServantObject _so = null;
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("IgetModelVersion", true);
					_is = _invoke(_os);
					// The reply holds one string and no arguments precede it in the request.
					String _result = _is.read_string();

					return _result;
				}
				catch (ApplicationException _ex)
				{
					_ex.getInputStream();
					String _id = _ex.getId();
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

  public IPersistentScheduler IgetJobScheduler() throws ICwServerException
  {
    try{
	while (true)
    {
      if (!_is_local())
      {
        ServantObject _so = null;
        InputStream _is = null;
        try
        {
          OutputStream _os = _request("IgetJobScheduler", true);
          _is = _invoke(_os);
          // The reply carries an object reference, which the helper turns into a proxy.
          IPersistentScheduler _result = IPersistentSchedulerHelper.read(_is);

          return _result;
        }
        catch (ApplicationException _ex)
        {
          _ex.getInputStream();
          String _id = _ex.getId();
          // This operation maps ICwServerException, not ICxServerError, so the id checked here
          // differs from the other methods.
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

}
