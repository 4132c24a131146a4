/*
 * Server-side base for the interchange object interface. _invoke looks up the operation name in a
 * static table and calls the static _invoke, which runs IgetName or IreadyToStop and writes the
 * string or boolean result into a reply from the ResponseHandler. Unknown names raise
 * BAD_OPERATION.
 */
package PrideTia;

/**
 * IInterchangeObjectPOA.java
 *
 */

public abstract class IInterchangeObjectPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IInterchangeObjectOperations {

  public PrideTia.IInterchangeObject _this() {
    return PrideTia.IInterchangeObjectHelper.narrow(super._this_object());
  }

  public PrideTia.IInterchangeObject _this(org.omg.CORBA.ORB orb) {
    return PrideTia.IInterchangeObjectHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * The one repository id reported for this servant; it must match the helper's id().
   */
  private static String[] __ids = {
    "IDL:PrideTia/IInterchangeObject:1.0"};
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    // IgetName is index 0 and IreadyToStop is index 1, the reverse of their declaration order, so
    // this table and the switch below must change together.
    _methods.put("IgetName", new int[] {0, 0});
    _methods.put("IreadyToStop", new int[] {0, 1});
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
    int[] method_props = (int [] ) _methods.get(method);
    if (method_props == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch(method_props[0]) {
      case  0: return _invoke(this, method_props[1], _input, handler);
      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so any IInterchangeObjectOperations implementation can be dispatched; no arguments are
   * read from _is.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(PrideTia.IInterchangeObjectOperations self, int index, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream _os = null;

    switch (index) {
      case 0: {     // return the name of this object
        String arg_result = self.IgetName();

        // The reply is created only after the operation returns, so an exception thrown by the
        // operation starts no reply.
        _os = handler.createReply();
        _os.write_string(arg_result);
        break;
      }

      case 1: {
        boolean arg_result = self.IreadyToStop();

        _os = handler.createReply();
        _os.write_boolean(arg_result);
        break;
      }

      default: throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _os;
  }



  public abstract boolean IreadyToStop();

  public abstract String IgetName();

}
