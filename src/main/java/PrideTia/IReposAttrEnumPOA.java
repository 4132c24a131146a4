/*
 * Server skeleton for the attribute enumerator. The ORB calls _invoke with an operation name,
 * which is looked up in a static table and dispatched by index to the implementation's methods.
 * Each method's result is then written into a reply.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposAttrEnumPOA extends Servant implements InvokeHandler, IReposAttrEnumOperations {
  public IReposAttrEnum _this() {
    return IReposAttrEnumHelper.narrow(super._this_object());
  }

  public IReposAttrEnum _this(ORB orb) {
    return IReposAttrEnumHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return __ids;
  }

  private static String[] __ids = {
      "IDL:PrideTia/IReposAttrEnum:1.0"};

  /**
   * Each entry maps an operation name to {group, index}; group 0 is the only group _invoke
   * handles, and the index selects the case in the static _invoke.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put("IhasMoreElements", new int[] {0, 0});
    _methods.put("InextElement", new int[] {0, 1});
  }

  public OutputStream _invoke(String opName, InputStream corbaIn, ResponseHandler rh) {
    int[] method = (int[]) _methods.get(opName);
    if (method == null)
      throw new BAD_OPERATION();

    switch (method[0]) {
      case 0:
        return _invoke(this, method[1], corbaIn, rh);
      default:
        throw new BAD_OPERATION();
    }
  }

  /**
   * Accepts any IReposAttrEnumOperations object, not only this servant, and does all argument and
   * result marshalling.
   */
  public static OutputStream _invoke(IReposAttrEnumOperations obj, int opIdx, InputStream corbaIn, ResponseHandler rh) {
    OutputStream corbaOut = null;

    switch (opIdx) {
      case 0: {
        boolean result = obj.IhasMoreElements();

        corbaOut = rh.createReply();
        corbaOut.write_boolean(result);
        return corbaOut;
      }
      case 1: {
        // The reply is created only after InextElement returns, so an ICxServerError produces an
        // exception reply carrying the marshalled error instead of a normal reply.
        try {
          IReposAttribute result = obj.InextElement();

          corbaOut = rh.createReply();
          IReposAttributeHelper.write(corbaOut, result);
          return corbaOut;
        } catch (ICxServerError ex) {
          corbaOut = rh.createExceptionReply();
          ICxServerErrorHelper.write(corbaOut, ex);
          return corbaOut;
        }
      }
      default:
        throw new BAD_OPERATION();
    }
  }

  public abstract IReposAttribute InextElement() throws ICxServerError;

  public abstract boolean IhasMoreElements();
} // IReposAttrEnumPOA
