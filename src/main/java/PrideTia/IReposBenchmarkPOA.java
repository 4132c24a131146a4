/*
 * Receives remote IReposBenchmark requests as a POA servant and turns each one into a call on an
 * IReposBenchmarkOperations implementation. The instance _invoke looks the operation name up in a
 * static table and passes its index, with this servant as target, to the static _invoke. That
 * method unmarshals the arguments in declaration order, calls the target, and writes any result
 * into a normal reply. ICwServerException becomes an exception reply, while other exceptions
 * propagate out of _invoke; concrete subclasses supply the abstract operations.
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

public abstract class IReposBenchmarkPOA extends Servant
 implements InvokeHandler, IReposBenchmarkOperations
{

  /**
   * Gets this servant's object reference from the Servant base, which needs an ORB and POA
   * context, and narrows it so callers get an IReposBenchmark.
   */
  public IReposBenchmark _this() {
    return IReposBenchmarkHelper.narrow(super._this_object());
  }

  /**
   * Same, but supplies the ORB explicitly for a servant not yet associated with one.
   */
  public IReposBenchmark _this(ORB orb) {
    return IReposBenchmarkHelper.narrow(super._this_object(orb));
  }

  /**
   * Reports the single repository id regardless of the POA or object id passed in.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return __ids;
  }

  private static String[] __ids = {
    "IDL:PrideTia/IReposBenchmark:1.0"};

  /**
   * Maps each operation name to a pair: the first entry picks the interface group, always 0 here,
   * and the second is the case number in the static _invoke. Names are matched exactly, including
   * case.
   */
  private static Dictionary _methods = new Hashtable();

  static {
    // The indices must match the case labels below; adding an operation needs both a new entry
    // here and a new case, or requests reach the wrong method or BAD_OPERATION.
    _methods.put("IgetAllBenchMarks", new int[] {0,0});
    _methods.put("Icreate", new int[] {0,1});
    _methods.put("Idelete", new int[] {0,2});
    _methods.put("IgetStatus", new int[] {0,3});
    _methods.put("IsetStatus", new int[] {0,4});
    _methods.put("IgetType", new int[] {0,5});
    _methods.put("IsetType", new int[] {0,6});
    _methods.put("IgetAllComponents", new int[] {0,7});
    _methods.put("IaddComponent", new int[] {0,8});
    _methods.put("IremoveComponent", new int[] {0,9});
    _methods.put("IsetGlobalProperty", new int[] {0,10});
    _methods.put("IgetGlobalProperty", new int[] {0,11});
    _methods.put("IremoveGlobalProperty", new int[] {0,12});
    _methods.put("IsetComponentProperty", new int[] {0,13});
    _methods.put("IremoveComponentProperty", new int[] {0,14});
    _methods.put("IgetComponentProperty", new int[] {0,15});
    _methods.put("IgetAllBO", new int[] {0,16});
    _methods.put("IsetAllBO", new int[] {0,17});
    _methods.put("IdeleteBO", new int[] {0,18});
    _methods.put("IgenerateWorkload", new int[] {0,19});
    _methods.put("IgetBenchOutputFile", new int[] {0,20});
    _methods.put("Isave", new int[] {0,21});
  }

  public OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler) {
    // An unknown operation name yields BAD_OPERATION before anything is read from the input. For
    // example, IgetType maps to {0,5}, so it goes to case 5, which reads one string and replies
    // with an int.
    int[] method = (int[])_methods.get(opName);
    if ( method == null ) {
      throw new BAD_OPERATION();
    }
    // Only group 0 exists, so any other first entry is rejected.
    switch(method[0]) {
      case 0:
        return _invoke(this, method[1], _input, handler);
      default:
        throw new BAD_OPERATION();
    }
  }

  /**
   * Being static and taking the target as a parameter, it works with any IReposBenchmarkOperations
   * implementation, not only a subclass of this class. Arguments must be read in exactly the order
   * the client wrote them, since the stream carries no field names.
   */
  public static OutputStream _invoke(IReposBenchmarkOperations target, int method, InputStream _input, ResponseHandler handler) {
    // Every case that completes assigns a reply stream before breaking; only the default case
    // leaves without one, and it throws.
    OutputStream _out = null;
    switch (method) {
      // Operations that declare no exception have no try block, so anything they throw leaves this
      // method instead of becoming a reply.
      case 0:
        BenchConfig[] _result_0;
        // Takes no arguments, so nothing is read from the input; the array goes out as a sequence
        // through its helper.
        _result_0 = target.IgetAllBenchMarks();
        _out = handler.createReply();
        BenchConfigSeqHelper.write(_out, _result_0);
        break;
      case 1:
      {
        // The reply is created only after the call returns, so an ICwServerException raised by the
        // target can still start an exception reply instead; the same layout repeats in every
        // throwing operation.
        try {
          String _arg0_1;
          _arg0_1 = _input.read_string();
          target.Icreate(_arg0_1);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_1) {
          // The caught exception is marshalled by its helper into the exception reply in place of
          // a normal result.
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_1);
        }
        break;
      }
      case 2:
      {
        try {
          String _arg0_2;
          _arg0_2 = _input.read_string();
          target.Idelete(_arg0_2);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_2) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_2);
        }
        break;
      }
      case 3:
        String _arg0_3;
        int _result_3;
        _arg0_3 = _input.read_string();
        _result_3 = target.IgetStatus(_arg0_3);
        _out = handler.createReply();
        // IDL long is 32 bits on the wire and maps to Java int, so the full int range round-trips.
        _out.write_long(_result_3);
        break;
      case 4:
      {
        try {
          String _arg0_4;
          int _arg1_4;
          _arg0_4 = _input.read_string();
          // Status follows the name in the stream; no check against BM_ENABLED or BM_DISABLED
          // happens here, so any int reaches the target.
          _arg1_4 = _input.read_long();
          target.IsetStatus(_arg0_4,_arg1_4);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_4) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_4);
        }
        break;
      }
      case 5:
        String _arg0_5;
        int _result_5;
        _arg0_5 = _input.read_string();
        _result_5 = target.IgetType(_arg0_5);
        _out = handler.createReply();
        _out.write_long(_result_5);
        break;
      case 6:
      {
        try {
          String _arg0_6;
          int _arg1_6;
          _arg0_6 = _input.read_string();
          // Any int, including values outside the BM_TYPE constants, is passed to IsetType
          // unchanged.
          _arg1_6 = _input.read_long();
          target.IsetType(_arg0_6,_arg1_6);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_6) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_6);
        }
        break;
      }
      case 7:
      {
        try {
          String _arg0_7;
          BMComponent[] _result_7;
          _arg0_7 = _input.read_string();
          // This getter declares ICwServerException, so unlike the status and type getters it is
          // wrapped in a try.
          _result_7 = target.IgetAllComponents(_arg0_7);
          _out = handler.createReply();
          BMComponentSeqHelper.write(_out, _result_7);
        }
        catch(ICwServerException _x0_7) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_7);
        }
        break;
      }
      case 8:
      {
        try {
          String _arg0_8;
          BMComponent[] _arg1_8;
          _arg0_8 = _input.read_string();
          // The component sequence is read by its helper after the name, matching the parameter
          // order of IaddComponent.
          _arg1_8 = BMComponentSeqHelper.read(_input);
          target.IaddComponent(_arg0_8,_arg1_8);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_8) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_8);
        }
        break;
      }
      case 9:
      {
        try {
          String _arg0_9;
          BMComponent[] _arg1_9;
          _arg0_9 = _input.read_string();
          _arg1_9 = BMComponentSeqHelper.read(_input);
          target.IremoveComponent(_arg0_9,_arg1_9);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_9) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_9);
        }
        break;
      }
      case 10:
      {
        try {
          String _arg0_10;
          BenchProperty[] _arg1_10;
          _arg0_10 = _input.read_string();
          _arg1_10 = BenchPropertySeqHelper.read(_input);
          target.IsetGlobalProperty(_arg0_10,_arg1_10);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_10) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_10);
        }
        break;
      }
      case 11:
        String _arg0_11;
        BenchProperty[] _result_11;
        _arg0_11 = _input.read_string();
        // A getter without a declared exception; its result array goes out through the sequence
        // helper.
        _result_11 = target.IgetGlobalProperty(_arg0_11);
        _out = handler.createReply();
        BenchPropertySeqHelper.write(_out, _result_11);
        break;
      case 12:
      {
        try {
          String _arg0_12;
          BenchProperty[] _arg1_12;
          _arg0_12 = _input.read_string();
          _arg1_12 = BenchPropertySeqHelper.read(_input);
          target.IremoveGlobalProperty(_arg0_12,_arg1_12);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_12) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_12);
        }
        break;
      }
      case 13:
      {
        try {
          String _arg0_13;
          String _arg1_13;
          int _arg2_13;
          BenchProperty[] _arg3_13;
          // For benchmark B, component C and type 2, the stream holds string B, string C, long 2,
          // then the property sequence, and the reads below consume them in that order.
          _arg0_13 = _input.read_string();
          _arg1_13 = _input.read_string();
          // The component type is read before the sequence because the client marshals it first.
          _arg2_13 = _input.read_long();
          _arg3_13 = BenchPropertySeqHelper.read(_input);
          target.IsetComponentProperty(_arg0_13,_arg1_13,_arg2_13,_arg3_13);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_13) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_13);
        }
        break;
      }
      case 14:
      {
        try {
          String _arg0_14;
          String _arg1_14;
          int _arg2_14;
          BenchProperty[] _arg3_14;
          _arg0_14 = _input.read_string();
          _arg1_14 = _input.read_string();
          // Same four-field order as the set case; reading the sequence before the type would
          // misalign the stream.
          _arg2_14 = _input.read_long();
          _arg3_14 = BenchPropertySeqHelper.read(_input);
          target.IremoveComponentProperty(_arg0_14,_arg1_14,_arg2_14,_arg3_14);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_14) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_14);
        }
        break;
      }
      case 15:
        String _arg0_15;
        String _arg1_15;
        int _arg2_15;
        BenchProperty[] _result_15;
        _arg0_15 = _input.read_string();
        _arg1_15 = _input.read_string();
        // The lookup key is the same name, component and type triple used by the set and remove
        // cases.
        _arg2_15 = _input.read_long();
        _result_15 = target.IgetComponentProperty(_arg0_15,_arg1_15,_arg2_15);
        _out = handler.createReply();
        BenchPropertySeqHelper.write(_out, _result_15);
        break;
      case 16:
        String _arg0_16;
        BMBOProperty[] _result_16;
        _arg0_16 = _input.read_string();
        _result_16 = target.IgetAllBO(_arg0_16);
        _out = handler.createReply();
        BMBOPropertySeqHelper.write(_out, _result_16);
        break;
      case 17:
      {
        try {
          String _arg0_17;
          BMBOProperty[] _arg1_17;
          _arg0_17 = _input.read_string();
          _arg1_17 = BMBOPropertySeqHelper.read(_input);
          target.IsetAllBO(_arg0_17,_arg1_17);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_17) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_17);
        }
        break;
      }
      case 18:
      {
        try {
          String _arg0_18;
          BMBOProperty[] _arg1_18;
          _arg0_18 = _input.read_string();
          _arg1_18 = BMBOPropertySeqHelper.read(_input);
          target.IdeleteBO(_arg0_18,_arg1_18);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_18) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_18);
        }
        break;
      }
      case 19:
      {
        try {
          String _arg0_19;
          BenchWorkloadGen[] _arg1_19;
          _arg0_19 = _input.read_string();
          // Workload settings arrive as a sequence; the target returns nothing, so success is an
          // empty reply.
          _arg1_19 = BenchWorkloadGenSeqHelper.read(_input);
          target.IgenerateWorkload(_arg0_19,_arg1_19);
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_19) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_19);
        }
        break;
      }
      case 20:
      {
        try {
          String _arg0_20;
          BenchmarkResultProperty _result_20;
          _arg0_20 = _input.read_string();
          // The result is a single struct, written by its own helper rather than a sequence
          // helper.
          _result_20 = target.IgetBenchOutputFile(_arg0_20);
          _out = handler.createReply();
          BenchmarkResultPropertyHelper.write(_out, _result_20);
        }
        catch(ICwServerException _x0_20) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_20);
        }
        break;
      }
      case 21:
      {
        try {
          // Isave reads no arguments; an empty normal reply tells the caller it returned.
          target.Isave();
          _out = handler.createReply();
        }
        catch(ICwServerException _x0_21) {
          _out = handler.createExceptionReply();
          ICwServerExceptionHelper.write(_out, _x0_21);
        }
        break;
      }
      // Reached only when the static method is called directly with an index outside 0 to 21,
      // since the table holds only 0 through 21.
      default:
        throw new BAD_OPERATION();
    }
    return _out;
  }

  /**
   * The abstract declarations below restate the interface; a concrete servant implements them and
   * is reached through _invoke.
   */
  public abstract BenchConfig[] IgetAllBenchMarks();

  public abstract void Icreate(String benchName) throws ICwServerException;

  public abstract void Idelete(String benchName) throws ICwServerException;

  public abstract int IgetStatus(String benchName);

  public abstract void IsetStatus(String benchName,int status) throws ICwServerException;

  public abstract int IgetType(String benchName);

  public abstract void IsetType(String benchName,int type) throws ICwServerException;

  public abstract BMComponent[] IgetAllComponents(String benchName) throws ICwServerException;

  public abstract void IaddComponent(String benchName, BMComponent[] component) throws ICwServerException;

  public abstract void IremoveComponent(String benchName, BMComponent[] component) throws ICwServerException;

  public abstract void IsetGlobalProperty(String benchName, BenchProperty[] property) throws ICwServerException;

  public abstract BenchProperty[] IgetGlobalProperty(String benchName);

  public abstract void IremoveGlobalProperty(String benchName,BenchProperty[] property) throws ICwServerException;

  public abstract void IsetComponentProperty(String benchName,String componentName,int componentType,BenchProperty[] property) throws ICwServerException;

  public abstract void IremoveComponentProperty(String benchName,String componentName,int componentType,BenchProperty[] property) throws ICwServerException;

  public abstract BenchProperty[] IgetComponentProperty(String benchName,String componentName,int componentType);

  public abstract BMBOProperty[] IgetAllBO(String benchName);

  public abstract void IsetAllBO(String benchName,BMBOProperty[] arg) throws ICwServerException;

  public abstract void IdeleteBO(String benchName,BMBOProperty[] arg) throws ICwServerException;

  public abstract void IgenerateWorkload(String benchName,BenchWorkloadGen[] args) throws ICwServerException;

  public abstract BenchmarkResultProperty IgetBenchOutputFile(String benchName) throws ICwServerException;

  public abstract void Isave() throws ICwServerException;

}
