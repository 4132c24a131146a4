/*
 * Client proxy for TclImpl. IExecute sends the command as a remote request, or calls a
 * same-process servant directly. It loops after a remarshal or when no local servant is available.
 * Unlike the callback stub, it turns a server-side ITclException back into a Java exception and
 * wraps any other user exception in UNKNOWN.
 */
package TorvoTec;

public class _TclImplStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements TorvoTec.TclImpl
{

  private static java.lang.String[] __ids = {
    "IDL:TorvoTec/TclImpl:1.0"
  };

  public _TclImplStub()
    {
       super();
    }

  public java.lang.String[] _ids()
    {
      return __ids;
    }

  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  public void IExecute(String command) throws TorvoTec.ITclException
    {
      // retried after a remarshal or when no local servant is available
      while(true) {
      if(!_is_local()) {
      	org.omg.CORBA.portable.InputStream input = null;
	org.omg.CORBA.portable.OutputStream output = null;
	                try {
	    		    output = _request("IExecute", true);
	// The command is written as a narrow string, matching read_string in the TclImplPOA
	// dispatcher.
	output.write_string(command);
                           input = _invoke(output);
    		    return;
                 }
		catch(org.omg.CORBA.portable.ApplicationException e) {
                          String _id = e.getId();
  			  // An exception reply whose id matches ITclException is unmarshalled from the reply
  			  // stream and rethrown to the caller.
  			  if(_id.equals(TorvoTec.ITclExceptionHelper.id()))
    			      throw TorvoTec.ITclExceptionHelper.read(e.getInputStream());
                          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
		catch(org.omg.CORBA.portable.RemarshalException e) {
                          continue;
		}
		finally {
		    _releaseReply(input);
                 }
	}
	else {
	    org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("IExecute", _opsClass);
            if(_so == null)
              {
                continue;
              }
            else {
      	      TorvoTec.TclImplOperations _self = (TorvoTec.TclImplOperations) _so.servant;
	      try {
                   // On the local path, an ITclException from the servant passes straight through,
                   // and the finally block still runs postinvoke.
                   _self.IExecute(command);
              }
	      finally  {
                   _servant_postinvoke(_so);
              }
              return;
           }
         }
      }
  }

  public static final java.lang.Class _opsClass =
      _TclImplStub.tclImplOperationsClass == null
              ? (_TclImplStub.tclImplOperationsClass = classForName(
                      "TorvoTec.TclImplOperations"))
              : _TclImplStub.tclImplOperationsClass;
  static Class tclImplOperationsClass;

}
