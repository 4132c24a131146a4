/*
 * Server-side base for the queue enumeration interface. An incoming request reaches _invoke by
 * operation name, is looked up in a static table, and is dispatched to the abstract
 * IhasMoreElements or InextElement. The result is then written into a reply obtained from the
 * ResponseHandler. Subclasses or the tie class supply the two operations.
 */
package PrideTia;

/**
 * IInstanceQueueEnumerationPOA.java
 *
 */

public abstract class IInstanceQueueEnumerationPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IInstanceQueueEnumerationOperations {

  public PrideTia.IInstanceQueueEnumeration _this() {
    return PrideTia.IInstanceQueueEnumerationHelper.narrow(super._this_object());
  }

  public PrideTia.IInstanceQueueEnumeration _this(org.omg.CORBA.ORB orb) {
    return PrideTia.IInstanceQueueEnumerationHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * Repository ids this servant reports; the single entry must equal the helper's id().
   */
  private static String[] __ids = {
    "IDL:PrideTia/IInstanceQueueEnumeration:1.0"};
  /**
   * Maps each operation name to {dispatch group, case index}; for example "InextElement" gives {0,
   * 1}, so the static _invoke runs case 1.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("IhasMoreElements", new int[] {0, 0});
    _methods.put("InextElement", new int[] {0, 1});
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
    int[] method_props = (int [] ) _methods.get(method);
    // Names not in the table, misspellings included, are rejected with BAD_OPERATION.
    if (method_props == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch(method_props[0]) {
      case  0: return _invoke(this, method_props[1], _input, handler);
      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so any IInstanceQueueEnumerationOperations implementation can be dispatched; neither
   * operation reads arguments from _is.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(PrideTia.IInstanceQueueEnumerationOperations self, int index, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream _os = null;

    switch (index) {
      case 0: {     // subclass should return true if there are more elements in its queue
        boolean arg_result = self.IhasMoreElements();

        // The reply is created only after the operation returns, so an exception from the
        // operation leaves no reply started.
        _os = handler.createReply();
        _os.write_boolean(arg_result);
        break;
      }

      case 1: {     // get next object from Queue
        PrideTia.ISequencedItem arg_result = self.InextElement();

        _os = handler.createReply();
        // The returned item is marshalled by its own helper.
        PrideTia.ISequencedItemHelper.write(_os, arg_result);
        break;
      }

      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _os;
  }



  public abstract PrideTia.ISequencedItem InextElement();

  public abstract boolean IhasMoreElements();

}
