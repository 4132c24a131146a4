/*
 * Server skeleton for a repository attribute, dispatching incoming accessor requests to the
 * implementation. Each IDL attribute becomes a _get_ operation and, unless it is read-only, a
 * _set_ operation; Iname has only a getter. Getters write their result into a fresh reply. Setters
 * read the new value from the request stream and return an empty reply.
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

public abstract class IReposAttributePOA extends Servant implements InvokeHandler, IReposAttributeOperations {
  public IReposAttribute _this() {
    return IReposAttributeHelper.narrow(super._this_object());
  }

  public IReposAttribute _this(ORB orb) {
    return IReposAttributeHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return __ids;
  }

  private static String[] __ids = {
      "IDL:PrideTia/IReposAttribute:1.0"};

  /**
   * Indices 0 to 6 must match the cases of the static _invoke, so adding an attribute needs both
   * an entry here and a case there.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put("_get_Iname", new int[] {0, 0});
    _methods.put("_get_IattrType", new int[] {0, 1});
    _methods.put("_set_IattrType", new int[] {0, 2});
    _methods.put("_get_Ivalue", new int[] {0, 3});
    _methods.put("_set_Ivalue", new int[] {0, 4});
    _methods.put("_get_Idescription", new int[] {0, 5});
    _methods.put("_set_Idescription", new int[] {0, 6});
  }

  public OutputStream _invoke(String opName, InputStream corbaIn, ResponseHandler rh) {
    int[] method = (int[]) _methods.get(opName);
    if (method == null)
      throw new BAD_OPERATION();

    // Every table entry has group 0, so the default branch only guards against a malformed entry.
    switch (method[0]) {
      case 0:
        return _invoke(this, method[1], corbaIn, rh);
      default:
        throw new BAD_OPERATION();
    }
  }

  public static OutputStream _invoke(IReposAttributeOperations obj, int opIdx, InputStream corbaIn, ResponseHandler rh) {
    OutputStream corbaOut = null;

    switch (opIdx) {
      case 0: {
        String result = obj.Iname();

        corbaOut = rh.createReply();
        corbaOut.write_string(result);
        return corbaOut;
      }
      case 1: {
        int result = obj.IattrType();

        corbaOut = rh.createReply();
        // The int goes out as a CORBA long, the 32-bit type, matching read_long in the setter.
        corbaOut.write_long(result);
        return corbaOut;
      }
      case 2: {
        // The argument is read before the setter runs, and the reply carries no body because the
        // operation returns nothing.
        int newIattrType = corbaIn.read_long();

        obj.IattrType(newIattrType);
        return rh.createReply();
      }
      case 3: {
        String result = obj.Ivalue();

        corbaOut = rh.createReply();
        // Ivalue and Idescription travel as wide strings, whereas Iname uses write_string, so both
        // ends must agree on the encoding of each attribute.
        corbaOut.write_wstring(result);
        return corbaOut;
      }
      case 4: {
        String newIvalue = corbaIn.read_wstring();

        obj.Ivalue(newIvalue);
        return rh.createReply();
      }
      case 5: {
        String result = obj.Idescription();

        corbaOut = rh.createReply();
        corbaOut.write_wstring(result);
        return corbaOut;
      }
      case 6: {
        String newIdescription = corbaIn.read_wstring();

        obj.Idescription(newIdescription);
        return rh.createReply();
      }
      default:
        throw new BAD_OPERATION();
    }
  }

  public abstract void Idescription(String newIdescription);

  public abstract String Idescription();

  public abstract void Ivalue(String newIvalue);

  public abstract String Ivalue();

  public abstract void IattrType(int newIattrType);

  public abstract int IattrType();

  public abstract String Iname();
} // IReposAttributePOA
