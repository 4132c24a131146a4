/*
 * Client proxy for IResponseCallback. Each of its three methods loops until it completes: it sends
 * a remote request when the reference is not local, and calls a same-process servant directly when
 * it is. Remote calls marshal their argument, invoke, and release the reply. A remarshal restarts
 * the loop, and any user exception becomes CORBA UNKNOWN, since no method declares one. The
 * operations class used for local calls is resolved by name once and kept in a static field.
 */
package TorvoTec;

public class _IResponseCallbackStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements TorvoTec.IResponseCallback
{

  private static java.lang.String[] __ids = {
    "IDL:TorvoTec/IResponseCallback:1.0"
  };

  public _IResponseCallbackStub()
    {
       super();
    }

  /**
   * Repository ids this stub reports, which the ORB's ObjectImpl type checks such as _is_a rely
   * on.
   */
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

  public void IResponseRecvd(String token)
    {
      // retried after a remarshal or when no local servant is available
      while(true) {
      if(!_is_local()) {
      	org.omg.CORBA.portable.InputStream input = null;
	org.omg.CORBA.portable.OutputStream output = null;
	                try {
	    		    // The true flag means a reply is expected, so _invoke waits for the server to
	    		    // finish the call.
	    		    output = _request("IResponseRecvd", true);
	output.write_wstring(token);
                           // The return sits inside the try, so the finally block still releases
                           // the reply stream. input stays null if the failure happened before
                           // _invoke returned.
                           input = _invoke(output);
    		    return;
                 }
		catch(org.omg.CORBA.portable.ApplicationException e) {
                          // IResponseRecvd declares no user exceptions, so whatever id the server
                          // sends is wrapped in UNKNOWN, with that id in its message.
                          String _id = e.getId();
                          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
		catch(org.omg.CORBA.portable.RemarshalException e) {
                          // The ORB signals that the request must be marshalled again. The loop
                          // goes back to the _is_local check and rebuilds it from scratch.
                          continue;
		}
		finally {
		    _releaseReply(input);
                 }
	}
	else {
	    // Returns null when no usable local servant is available. The loop then starts over and
	    // may take the remote path instead.
	    org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("IResponseRecvd", _opsClass);
            if(_so == null)
              {
                continue;
              }
            else {
      	      TorvoTec.IResponseCallbackOperations _self = (TorvoTec.IResponseCallbackOperations) _so.servant;
	      try {
                   _self.IResponseRecvd(token);
              }
	      finally  {
                   // Each successful preinvoke must be paired with postinvoke, so it runs in
                   // finally even when the servant throws.
                   _servant_postinvoke(_so);
              }
              return;
           }
         }
      }
  }

  public void IConnectorStarted()
    {
      // retried after a remarshal or when no local servant is available
      while(true) {
      if(!_is_local()) {
      	org.omg.CORBA.portable.InputStream input = null;
	org.omg.CORBA.portable.OutputStream output = null;
	                try {
	    		    // No argument is written; the request carries only the operation name.
	    		    output = _request("IConnectorStarted", true);
                           input = _invoke(output);
    		    return;
                 }
		catch(org.omg.CORBA.portable.ApplicationException e) {
                          String _id = e.getId();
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
                _servant_preinvoke("IConnectorStarted", _opsClass);
            if(_so == null)
              {
                continue;
              }
            else {
      	      TorvoTec.IResponseCallbackOperations _self = (TorvoTec.IResponseCallbackOperations) _so.servant;
	      try {
                   _self.IConnectorStarted();
              }
	      finally  {
                   _servant_postinvoke(_so);
              }
              return;
           }
         }
      }
  }

  public void ISetState(int stateToSet)
    {
      // retried after a remarshal or when no local servant is available
      while(true) {
      if(!_is_local()) {
      	org.omg.CORBA.portable.InputStream input = null;
	org.omg.CORBA.portable.OutputStream output = null;
	                try {
	    		    output = _request("ISetState", true);
	// The state value is sent as a CORBA long, a 32-bit signed integer.
	output.write_long(stateToSet);
                           input = _invoke(output);
    		    return;
                 }
		catch(org.omg.CORBA.portable.ApplicationException e) {
                          String _id = e.getId();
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
                _servant_preinvoke("ISetState", _opsClass);
            if(_so == null)
              {
                continue;
              }
            else {
      	      TorvoTec.IResponseCallbackOperations _self = (TorvoTec.IResponseCallbackOperations) _so.servant;
	      try {
                   _self.ISetState(stateToSet);
              }
	      finally  {
                   _servant_postinvoke(_so);
              }
              return;
           }
         }
      }
  }

  /**
   * The cache field below has no initialiser of its own. The value stored into it here during
   * class initialisation is therefore not reset afterwards.
   */
  public static final java.lang.Class _opsClass =
      _IResponseCallbackStub.iResponseCallbackOperationsClass == null
              ? (_IResponseCallbackStub.iResponseCallbackOperationsClass = classForName(
                      "TorvoTec.IResponseCallbackOperations"))
              : _IResponseCallbackStub.iResponseCallbackOperationsClass;
  static Class iResponseCallbackOperationsClass;

}
