/*
 * Server-side skeleton for activity elements. The ORB calls the instance _invoke with an operation
 * name, the static _methods table turns it into an index, and the static _invoke reads any
 * argument, calls the matching abstract operation and writes the result into a reply. None of
 * these operations declares a user exception, so there is no exception-reply path and anything the
 * implementation throws leaves _invoke. Subclasses or the tie class supply the six operations.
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

public abstract class IModelActivityElementPOA extends Servant
    implements InvokeHandler, IModelActivityElementOperations
{

  public IModelActivityElement _this()
  {
    return IModelActivityElementHelper.narrow(super._this_object());
  }

  public IModelActivityElement _this(ORB orb)
  {
    return IModelActivityElementHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static String[] __ids = {
      "IDL:PrideTia/IModelActivityElement:1.0"};

    public abstract int IgetType();

    public abstract int IgetId();

    public abstract void IsetLabel(String label);

    public abstract String IgetLabel();

    public abstract void IsetDescription(String description);

    public abstract String IgetDescription();

  // operation name -> { dispatch group, operation index }
  private static Dictionary _methods =
    new Hashtable();
  /**
   * Indexes must match the case labels in the static _invoke; for example IsetLabel is {0, 2} and
   * reaches case 2.
   */
  static
  {
    _methods.put("IgetType", new int[]{0, 0});
    _methods.put("IgetId", new int[]{0, 1});
    _methods.put("IsetLabel", new int[]{0, 2});
    _methods.put("IgetLabel", new int[]{0, 3});
    _methods.put("IsetDescription", new int[]{0, 4});
    _methods.put("IgetDescription", new int[]{0, 5});
  }

  public OutputStream _invoke(final String opName, final InputStream _input,
                              final ResponseHandler handler)
  {
    int[] method = (int[]) _methods.get(opName);
    if (method == null) {
      throw new BAD_OPERATION();
    }
    switch (method[0]) {
      case 0:
        return _invoke(this, method[1], _input, handler);
      default:
        throw new BAD_OPERATION();
    }
  }

  public static OutputStream _invoke(final IModelActivityElementOperations operations, final int methodId,
                                     final InputStream _input, final ResponseHandler handler)
  {
    OutputStream _output = null;

    switch (methodId) {
      case 0:  // IgetType
      {
          int _result = operations.IgetType();
		  _output = handler.createReply();
	      // The Java int is written as an IDL long, which is 32 bits on the wire.
	      _output.write_long(_result);
        break;
      }

      case 1:  // IgetId
      {
          int _result = operations.IgetId();
		  _output = handler.createReply();
	      _output.write_long(_result);
        break;
      }

      case 2:  // IsetLabel
      {
        // The label travels as a narrow string while the description uses wide strings; the client
        // must use the same encoding for each operation, or the string is misread.
        String label = _input.read_string();
          operations.IsetLabel(label);
		  // Void operations still need a reply, created after the call returns, with an empty
		  // body.
		  _output = handler.createReply();
        break;
      }

      case 3:  // IgetLabel
      {
          String _result = operations.IgetLabel();
		  _output = handler.createReply();
	      _output.write_string(_result);
        break;
      }

      case 4:  // IsetDescription
      {
        String description = _input.read_wstring();
          operations.IsetDescription(description);
		  _output = handler.createReply();
        break;
      }

      case 5:  // IgetDescription
      {
          String _result = operations.IgetDescription();
		  _output = handler.createReply();
	      _output.write_wstring(_result);
        break;
      }

      default:
        throw new BAD_OPERATION();
    }

	return _output;
  }
}
