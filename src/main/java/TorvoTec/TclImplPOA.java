/*
 * Dispatches incoming TclImpl requests to a servant. The ORB calls _invoke with an operation name,
 * and the static table maps that name to a pair of indices. The static _invoke then reads the
 * arguments, calls IExecute on the target and builds either a normal reply or an exception reply.
 * Subclasses supply IExecute, and the tie subclass forwards it to a delegate.
 */
package TorvoTec;

public abstract class TclImplPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, TorvoTec.TclImplOperations
{
  // // methods
  public TclImpl _this() {
    return TclImplHelper.narrow(_this_object());
  }

  public TclImpl _this(org.omg.CORBA.ORB orb) {
    return TclImplHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                  byte[]objectId) {
    return __ids;
  }

  // // statics
  private static String __ids[] = {
    "IDL:TorvoTec/TclImpl:1.0"
  };

  /**
   * Maps each operation name to {dispatch group, operation number}. Only group 0 exists, and
   * "IExecute" is operation 0, so any other name ends in BAD_OPERATION.
   */
  private static java.util.Dictionary _methods =
    new java.util.Hashtable();
  static {
    _methods.put("IExecute", new int[]{0, 0});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String operationName,
                                                     org.omg.CORBA.portable.InputStream is,
                                                     org.omg.CORBA.portable.ResponseHandler rh) {
    int[] tickets = (int[])_methods.get(operationName);
    if (tickets == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch(tickets[0]) {
    case 0:
      return _invoke(this, tickets[1], is, rh);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so the same unmarshalling can serve any TclImplOperations target, not only this
   * servant.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(TorvoTec.TclImplOperations targetImplementation,
                                                            int opnum,
                                                            org.omg.CORBA.portable.InputStream is,
                                                            org.omg.CORBA.portable.ResponseHandler rh) {
    org.omg.CORBA.portable.OutputStream os = null;
    switch(opnum) {
    case 0: // IDL:TorvoTec/TclImpl/IExecute:1.0
      {
        String arg_command ;
        arg_command = is.read_string();
        // An ITclException becomes an exception reply that carries the marshalled exception, which
        // the client stub reads back. Other exceptions propagate to the ORB.
        try {
          targetImplementation.IExecute(arg_command);
          os = rh.createReply();
        }
        catch(TorvoTec.ITclException __ex) {
          os = rh.createExceptionReply();
          TorvoTec.ITclExceptionHelper.write(os, __ex);
        }
        break;
      }
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    return os;
}
  // // abstract methods
  public abstract void IExecute(String command)
    throws TorvoTec.ITclException;

}
