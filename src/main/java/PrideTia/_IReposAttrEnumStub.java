/*
 * Gives clients a CORBA proxy for walking repository attributes through IhasMoreElements and
 * InextElement. Each call either marshals a request to a remote object and decodes the reply, or
 * calls an in-process servant directly through the interface held in _opsClass, retrying in a
 * loop.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _IReposAttrEnumStub extends ObjectImpl implements PrideTia.IReposAttrEnum {

	/**
	 * iReposAttrEnumOperationsClass has no initializer, so it is still null here and loadClass
	 * runs once, caching the result.
	 */
	public static final Class _opsClass = (_IReposAttrEnumStub.iReposAttrEnumOperationsClass == null ? (_IReposAttrEnumStub.iReposAttrEnumOperationsClass = loadClass("PrideTia.IReposAttrEnumOperations"))
			: _IReposAttrEnumStub.iReposAttrEnumOperationsClass);
@Override public String[] _ids ()
  { return __ids; }
private static String[] __ids = {"IDL:PrideTia/IReposAttrEnum:1.0"};


    public boolean IhasMoreElements () {
      try
		{
          
        // Loops only so a RemarshalException or an unavailable local servant can retry; every
        // other path returns or throws.
        while (true)
			{
        
        if (!_is_local ())
			{
        
      org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = null;
          
          _os = _request ("IhasMoreElements", true);
          
          _is = _invoke (_os);
          boolean _result = _is.read_boolean ();
          return _result;
        }
        catch (ApplicationException _exception) {
          _exception.getInputStream ();
          String _exception_id = _exception.getId ();
          // This operation declares no user exceptions, so any application exception becomes a
          // system UNKNOWN carrying its repository ID.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _exception_id);
        }
        catch (RemarshalException _exception) {
          continue;
        }
        finally {
          // _is stays null if the request fails before any reply exists.
          _releaseReply (_is);
        }
      } 
			else
			{
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IhasMoreElements", _opsClass);
        
        // A null ServantObject means the local path cannot be used now, so the loop re-checks
        // _is_local.
        if (_so == null)
			continue;
        
        PrideTia.IReposAttrEnumOperations _self = (PrideTia.IReposAttrEnumOperations) _so.servant;
        try {
          return _self.IhasMoreElements ();
        }
        finally {
          _servant_postinvoke (_so);
        }
      }
	}



      }	
		
		catch (Throwable thr)
			{throw  rethrow(thr);}
		
		}

	public IReposAttribute InextElement () throws ICxServerError {
	  try
			{
	      
    while (true)
			{
        
      if (!_is_local ())
				{
          org.omg.CORBA.portable.InputStream _is = null;
        
          try
						{	org.omg.CORBA.portable.OutputStream _os = null;
            
            _os = _request ("InextElement", true);
            
            _is = _invoke (_os);
            IReposAttribute _result =  IReposAttributeHelper.read (_is);
            return _result;
            
          }
          catch (ApplicationException _exception)
					{
            _exception.getInputStream ();
            String _exception_id = _exception.getId ();
            
            // Only the declared ICxServerError is decoded and thrown as itself; any other ID
            // becomes UNKNOWN.
            if (_exception_id.equals (ICxServerErrorHelper.id())) {
              throw ICxServerErrorHelper.read(_exception.getInputStream());

						}
            else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _exception_id);
					}
					
          catch (RemarshalException _exception)
						{	continue;	
						}
          
          finally {
            _releaseReply (_is);	}
				} 
			else
				{
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "InextElement", _opsClass);
          
          if (_so == null)
						continue;
          
          PrideTia.IReposAttrEnumOperations _self = (PrideTia.IReposAttrEnumOperations) _so.servant;
          try
						{	return _self.InextElement ();
						}
					finally
						{
						// Pairs with the preinvoke on every exit, including an exception from the
						// servant.
						_servant_postinvoke (_so);
						}
				}
    }



      }	
		
		catch (Throwable thr)
			{throw  rethrow(thr);}
		
	} 


/**
 * Turns a missing class into an unchecked error so the static initializer fails.
 */
static Class loadClass(String clazz){
	try {
		return Class.forName(clazz);
	}
	catch (ClassNotFoundException ex) {
		throw new NoClassDefFoundError(ex.getMessage());
	}
}

static Class iReposAttrEnumOperationsClass;

  // Rethrows any throwable unchanged without having to declare it
  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E
		{
		// The unchecked cast passes checked exceptions such as ICxServerError out unchanged.
		throw (E)e;
		}
}
