/*
 * Turns incoming requests for the enumeration interface into calls on a subclass's
 * IhasMoreElements and InextElement. The instance _invoke looks up the operation name in _methods
 * and passes the stored index to the static _invoke. The static _invoke calls the matching method
 * and writes its result, or its ICxServerError, into the reply. _this narrows the servant's object
 * reference to IReposBusObjRefEnum.
 */
package PrideTia;

public abstract class IReposBusObjRefEnumPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjRefEnumOperations {
  public IReposBusObjRefEnum _this() {
    return IReposBusObjRefEnumHelper.narrow(super._this_object());
  }

  public IReposBusObjRefEnum _this(org.omg.CORBA.ORB orb) {
    return IReposBusObjRefEnumHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns the same single repository id, whatever POA or object id is passed.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:PrideTia/IReposBusObjRefEnum:1.0" 
  };

  /**
   * Maps each wire operation name to a pair: a group number, which is 0 for both entries, and the
   * case index used by the static _invoke.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();

  static {
    _methods.put("IhasMoreElements", new int[]{0, 0});
    _methods.put("InextElement", new int[]{0, 1});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
    int[] method = (int[])_methods.get(opName);
    if (method == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch(method[0]) {
      case 0: {
        return _invoke(this, method[1], _in, handler);
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  public static org.omg.CORBA.portable.OutputStream _invoke(IReposBusObjRefEnumOperations _o, int index, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
    switch(index) {
      case 0: {
        boolean _result;
        _result = _o.IhasMoreElements();
        org.omg.CORBA.portable.OutputStream out = handler.createReply();
        out.write_boolean(_result);
        return out;
      }
      case 1: {
        try {
          org.omg.CORBA.portable.OutputStream _out;
          PrideTia.IReposBusObjReference _result = _o.InextElement();
          // The normal reply is created only after InextElement returns, so a thrown
          // ICxServerError is answered with an exception reply instead.
          _out = handler.createReply();
          IReposBusObjReferenceHelper.write(_out, _result);
          return _out;
        } catch (PrideTia.ICxServerError __e) {
          org.omg.CORBA.portable.OutputStream _out;
          _out = handler.createExceptionReply();
          ICxServerErrorHelper.write(_out, __e);
          return _out;
        }
      }
      default: {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  public abstract IReposBusObjReference InextElement() throws PrideTia.ICxServerError;
  public abstract boolean IhasMoreElements();
}
