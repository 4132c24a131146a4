/*
 * Server-side skeleton for ICxConfig. The ORB passes each request to _invoke by operation name.
 * That method maps the name to a numeric index, and the static _invoke then reads the arguments,
 * calls the matching abstract operation and writes the reply. A declared ICwServerException
 * becomes an exception reply instead of escaping, and unknown names raise BAD_OPERATION.
 * Subclasses supply the four operations, either directly or through the tie class.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

//
//Generated from IDL interface `ICxConfig'
//

public abstract class ICxConfigPOA extends Servant
                          implements InvokeHandler, ICxConfigOperations 
{

  public ICxConfig _this() {
    return ICxConfigHelper.narrow(super._this_object());
  }

  public ICxConfig _this(ORB orb) {
    return ICxConfigHelper.narrow(super._this_object(orb));
  }

  public abstract IconfigAttr[] IgetAttrValue(IconfigAttr[] attributes) throws ICwServerException;
  public abstract void IsetAttrValue(IconfigAttr[] attributes) throws ICwServerException;
  public abstract void Iupdate() throws ICwServerException;
  public abstract String IgetConfigFileName();


  /**
   * Returns the same shared static id array whatever POA and key are passed.
   */
  public String[] _all_interfaces(POA poa, byte[] key) {
    return __ids;
  }
  private static String[] __ids = {
    "IDL:PrideTia/ICxConfig:1.0"};

  /**
   * Maps each operation name to {group, index}. Group 0 is the only one dispatched, and the index
   * selects the case in the static _invoke, so adding or renaming an operation needs an entry here
   * and a matching case there.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put("IgetAttrValue", new int[] {0, 0});
    _methods.put("IsetAttrValue", new int[] {0, 1});
    _methods.put("Iupdate", new int[] {0, 2});
    _methods.put("IgetConfigFileName", new int[] {0, 3});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, 
                                InputStream in, ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Example: "Iupdate" maps to {0, 2}, so the switch below takes group 0 and the static _invoke
    // runs case 2.
    int[] methodInfo = (int[])_methods.get(method);
    if (methodInfo == null) {
      throw new BAD_OPERATION();
    }
    
    switch (methodInfo[0]) {
      case 0: out = _invoke(this, methodInfo[1], in, rh); break;
      default: throw new BAD_OPERATION();
    }
    
    return out;
  }

  /**
   * Static, and takes the target as a parameter, so it can dispatch to any ICxConfigOperations and
   * not just this servant. Arguments are read before the call and the reply is created only after
   * it returns, so a thrown ICwServerException can still get an exception reply.
   */
  public static org.omg.CORBA.portable.OutputStream 
    _invoke(ICxConfigOperations target, int method,
        InputStream in, ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    switch(method) {
    // void Iupdate()
    case 2: {
      try {
        target.Iupdate(
        );
        out = rh.createReply();
      } catch (ICwServerException exc) {
        // The exception reply body is the marshalled exception itself: repository id first, then
        // its fields.
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    // void IsetAttrValue(IconfigAttr[])
    case 1: {
      try {
        target.IsetAttrValue(
          IconfigAttrArrayHelper.read(in)
        );
        out = rh.createReply();
      } catch (ICwServerException exc) {
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    // IconfigAttr[] IgetAttrValue(IconfigAttr[])
    case 0: {
      try {
        IconfigAttr[] result = target.IgetAttrValue(
          IconfigAttrArrayHelper.read(in)
        );
        out = rh.createReply();
        // The result array is written only after createReply succeeds, following the normal reply
        // header.
        IconfigAttrArrayHelper.write(out, result);
      } catch (ICwServerException exc) {
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    // String IgetConfigFileName()
    case 3: {
      // This operation declares no user exception, so there is no try block and anything it throws
      // propagates out of _invoke.
      String result = target.IgetConfigFileName(
      );
      out = rh.createReply();
      out.write_string(result);
      break;
    }

    default:
      throw new BAD_OPERATION();
    }

    return out;
  }
}
