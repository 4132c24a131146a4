/*
 * Server-side skeleton for ICxFlowTracing. Each request arrives at _invoke with its operation
 * name, which a static table maps to a case number. The static _invoke reads the arguments from
 * the request stream, calls the subclass's operation and writes either a normal reply with the
 * result or, for ICwServerException, an exception reply. Operation names not in the table raise
 * BAD_OPERATION.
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
//Generated from IDL interface `ICxFlowTracing'
//

public abstract class ICxFlowTracingPOA extends Servant
                          implements InvokeHandler, ICxFlowTracingOperations 
{

  public ICxFlowTracing _this() {
    return ICxFlowTracingHelper.narrow(super._this_object());
  }

  public ICxFlowTracing _this(ORB orb) {
    return ICxFlowTracingHelper.narrow(super._this_object(orb));
  }

  public abstract void IsetBusObjFlowTraceLevel(String busObjName, int traceLevel) throws ICwServerException;
  public abstract int IgetBusObjFlowTraceLevel(String busObjName) throws ICwServerException;
  public abstract IflowExecContextStruct[] IgetAllFlowExecStatusesArray() throws ICwServerException;


  /**
   * Returns the same shared static id array whatever POA and key are passed.
   */
  public String[] _all_interfaces(POA poa, byte[] key) {
    return __ids;
  }
  private static String[] __ids = {
    "IDL:PrideTia/ICxFlowTracing:1.0"};

  /**
   * Name to {group, index} table. Only group 0 is dispatched, and the index must match a case in
   * the static _invoke below.
   */
  private static Dictionary _methods = new Hashtable();
  static {
    _methods.put("IsetBusObjFlowTraceLevel", new int[] {0, 0});
    _methods.put("IgetBusObjFlowTraceLevel", new int[] {0, 1});
    _methods.put("IgetAllFlowExecStatusesArray", new int[] {0, 2});
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, 
                                InputStream in, ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Example: "IgetBusObjFlowTraceLevel" maps to {0, 1}, so group 0 is taken and the static
    // _invoke runs case 1.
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
   * Static, and works on any ICxFlowTracingOperations target. The reply stream is created only
   * after the call returns, so a thrown ICwServerException can still switch to an exception reply.
   */
  public static org.omg.CORBA.portable.OutputStream 
    _invoke(ICxFlowTracingOperations target, int method,
        InputStream in, ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    switch(method) {
    // int IgetBusObjFlowTraceLevel(String)
    case 1: {
      try {
        int result = target.IgetBusObjFlowTraceLevel(
          in.read_string()
        );
        out = rh.createReply();
        // The int result is sent as a CORBA long right after the reply header.
        out.write_long(result);
      } catch (ICwServerException exc) {
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    // void IsetBusObjFlowTraceLevel(String, int)
    case 0: {
      try {
        // Arguments are read in their declared order, the name string and then the level long,
        // matching how the caller wrote them.
        target.IsetBusObjFlowTraceLevel(
          in.read_string(), 
          in.read_long()
        );
        out = rh.createReply();
      } catch (ICwServerException exc) {
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    // IflowExecContextStruct[] IgetAllFlowExecStatusesArray()
    case 2: {
      try {
        IflowExecContextStruct[] result = target.IgetAllFlowExecStatusesArray(
        );
        out = rh.createReply();
        // The status array is written with IflowExecContextSeqHelper after the normal reply
        // header.
        IflowExecContextSeqHelper.write(out, result);
      } catch (ICwServerException exc) {
        out = rh.createExceptionReply();
        ICwServerExceptionHelper.write(out, exc);
      }
      break;
    }

    default:
      throw new BAD_OPERATION();
    }

    return out;
  }
}
