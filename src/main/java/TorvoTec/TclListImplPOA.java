/*
 * Server-side dispatcher for TclListImpl. The operation name selects an entry in the static table,
 * and that entry's second number picks a case in the static _invoke. Each case reads the arguments
 * from the request stream, calls the matching method on the target and writes either the result or
 * an ITclException into the reply. Strings travel as wide strings, except the I_getCollabNames
 * result, which is written as a narrow string; ints travel as CORBA long. Subclasses or the tie
 * supply the six methods.
 */
package TorvoTec;

public abstract class TclListImplPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, TorvoTec.TclListImplOperations
{
  // // methods
  public TclListImpl _this() {
    return TclListImplHelper.narrow(_this_object());
  }

  public TclListImpl _this(org.omg.CORBA.ORB orb) {
    return TclListImplHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                  byte[]objectId) {
    return __ids;
  }

  // // statics
  private static String __ids[] = {
    "IDL:TorvoTec/TclListImpl:1.0"
  };

  /**
   * Each entry is {0, n}: 0 is the only dispatch group handled below, and n is the case number.
   * For example, "I_getCount" maps to {0, 1}, so _invoke reaches case 1. An unknown name finds no
   * entry and raises BAD_OPERATION.
   */
  private static java.util.Dictionary _methods =
    new java.util.Hashtable();
  static {
    _methods.put("I_getItem", new int[]{0, 0});
    _methods.put("I_getCount", new int[]{0, 1});
    _methods.put("I_setString", new int[]{0, 2});
    _methods.put("I_getCollabNames", new int[]{0, 3});
    _methods.put("I_getBOFromFile", new int[]{0, 4});
    _methods.put("I_getFileFromBO", new int[]{0, 5});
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

  public static org.omg.CORBA.portable.OutputStream _invoke(TorvoTec.TclListImplOperations targetImplementation,
                                                            int opnum,
                                                            org.omg.CORBA.portable.InputStream is,
                                                            org.omg.CORBA.portable.ResponseHandler rh) {
    org.omg.CORBA.portable.OutputStream os = null;
    switch(opnum) {
    // The index is read as a CORBA long, a 32-bit signed value that matches Java int. Bounds
    // handling is left to the implementation.
    case 0: // IDL:TorvoTec/TclListImpl/I_getItem:1.0
      {
        int arg_index ;
        arg_index = is.read_long();
        String __result = null;
        // Operations without a raises clause have no catch, so anything they throw goes to the ORB
        // rather than into a typed exception reply.
        __result = targetImplementation.I_getItem(arg_index);
        os = rh.createReply();
        os.write_wstring(__result);
        break;
      }
    case 1: // IDL:TorvoTec/TclListImpl/I_getCount:1.0
      {
        int __result = 0;
        __result = targetImplementation.I_getCount();
        os = rh.createReply();
        os.write_long(__result);
        break;
      }
    case 2: // IDL:TorvoTec/TclListImpl/I_setString:1.0
      {
        String arg_dataStr ;
        arg_dataStr = is.read_wstring();
        // The reply is created only after the call returns, so a failing call produces only the
        // exception reply.
        try {
          targetImplementation.I_setString(arg_dataStr);
          os = rh.createReply();
        }
        catch(TorvoTec.ITclException __ex) {
          os = rh.createExceptionReply();
          TorvoTec.ITclExceptionHelper.write(os, __ex);
        }
        break;
      }
    case 3: // IDL:TorvoTec/TclListImpl/I_getCollabNames:1.0
      {
        String __result = null;
        __result = targetImplementation.I_getCollabNames();
        os = rh.createReply();
        os.write_string(__result);
        break;
      }
    case 4: // IDL:TorvoTec/TclListImpl/I_getBOFromFile:1.0
      {
        String arg_fileName ;
        arg_fileName = is.read_wstring();
        String __result = null;
        // Both the call and the writing of its result sit inside the try. An ITclException
        // therefore replaces the normal reply entirely, and no result is written.
        try {
          __result = targetImplementation.I_getBOFromFile(arg_fileName);
          os = rh.createReply();
          os.write_wstring(__result);
        }
        catch(TorvoTec.ITclException __ex) {
          os = rh.createExceptionReply();
          TorvoTec.ITclExceptionHelper.write(os, __ex);
        }
        break;
      }
    case 5: // IDL:TorvoTec/TclListImpl/I_getFileFromBO:1.0
      {
        String arg_boName ;
        arg_boName = is.read_wstring();
        String __result = null;
        try {
          __result = targetImplementation.I_getFileFromBO(arg_boName);
          os = rh.createReply();
          os.write_wstring(__result);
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
  public abstract String I_getFileFromBO(String boName)
    throws TorvoTec.ITclException;
  public abstract String I_getBOFromFile(String fileName)
    throws TorvoTec.ITclException;
  public abstract String I_getCollabNames();
  public abstract void I_setString(String dataStr)
    throws TorvoTec.ITclException;
  public abstract int I_getCount();
  public abstract String I_getItem(int index);

}
