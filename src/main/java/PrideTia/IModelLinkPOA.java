/*
 * Server-side skeleton for IModelLink: a servant subclass implements the abstract operations, and
 * the ORB calls _invoke with an operation name and an argument stream. _invoke looks the name up
 * in the static _methods table, which is filled once at class load. It routes IModelLink
 * operations to the static _invoke here and inherited IModelActivityElement operations to
 * IModelActivityElementPOA._invoke. For example, "IgetEvent" maps to {0, 1}, reaches case 1 of the
 * static _invoke, calls IgetEvent and writes the string into the reply.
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

public abstract class IModelLinkPOA extends Servant
    implements InvokeHandler, IModelLinkOperations
{
  /**
   * Returned by _all_interfaces whatever the POA and object id; the interface's own id comes
   * first, then its base.
   */
  private static String[] repositoryIds = { "IDL:PrideTia/IModelLink:1.0", "IDL:PrideTia/IModelActivityElement:1.0" };

  /**
   * Maps each operation name to a two-element int array; names absent from it are rejected with
   * BAD_OPERATION.
   */
  private static Dictionary _methods = new Hashtable();

  public IModelLink _this() {
    return IModelLinkHelper.narrow(super._this_object());
  }

  public IModelLink _this(ORB orb) {
    return IModelLinkHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return repositoryIds;
  }

  public OutputStream _invoke(String operation, InputStream istream, ResponseHandler handler)
  {
    int[] methodInfo = (int[])_methods.get(operation);
    if (methodInfo == null) {
      throw new BAD_OPERATION();
    }

    // methodInfo[0] selects the interface, methodInfo[1] the operation within it
    int i = methodInfo[0];
    int j = methodInfo[1];

    switch (i)
    {
    case 0:
      return _invoke(this, j, istream, handler);
    case 1:
      // Passing this as the target works because IModelLinkOperations extends
      // IModelActivityElementOperations.
      return IModelActivityElementPOA._invoke(this, j, istream, handler);
    }

    throw new BAD_OPERATION();
  }

  /**
   * Static, so it can dispatch to any IModelLinkOperations target, not only this servant; methodId
   * must equal the second number registered for the name in _methods.
   */
  public static OutputStream _invoke(IModelLinkOperations target, int methodId, InputStream istream, ResponseHandler handler)
  {
    switch (methodId)
    {
    case 0:
      // Setters read one string argument from the request and return an empty reply.
      target.IsetEvent(istream.read_string());
      return handler.createReply();

    case 1:
      String event = target.IgetEvent();
      OutputStream eventReply = handler.createReply();
      eventReply.write_string(event);
      return eventReply;
    case 2:
      target.IsetGuardCondition(istream.read_string());
      return handler.createReply();
    case 3:
      String guardCondition = target.IgetGuardCondition();
      OutputStream guardConditionReply = handler.createReply();
      guardConditionReply.write_string(guardCondition);
      return guardConditionReply;
    case 4:
      target.IsetExceptionName(istream.read_string());
      return handler.createReply();
    case 5:
      String exceptionName = target.IgetExceptionName();
      OutputStream exceptionNameReply = handler.createReply();
      exceptionNameReply.write_string(exceptionName);
      return exceptionNameReply;
    }

    throw new BAD_OPERATION();
  }

  public abstract void IsetEvent(String event);

  public abstract String IgetEvent();

  public abstract void IsetGuardCondition(String guardCondition);

  public abstract String IgetGuardCondition();

  public abstract void IsetExceptionName(String exceptionName);

  public abstract String IgetExceptionName();

  /**
   * Operations inherited from IModelActivityElement are redeclared here, so the concrete servant
   * must implement them too.
   */
  public abstract int IgetType();

  public abstract int IgetId();

  public abstract void IsetLabel(String label);

  public abstract String IgetLabel();

  public abstract void IsetDescription(String description);

  public abstract String IgetDescription();

  static
  {
    _methods.put("IsetEvent", new int[] { 0, 0 });
    _methods.put("IgetEvent", new int[] { 0, 1 });
    _methods.put("IsetGuardCondition", new int[] { 0, 2 });
    _methods.put("IgetGuardCondition", new int[] { 0, 3 });
    _methods.put("IsetExceptionName", new int[] { 0, 4 });
    _methods.put("IgetExceptionName", new int[] { 0, 5 });
    _methods.put("IgetType", new int[] { 1, 0 });
    _methods.put("IgetId", new int[] { 1, 1 });
    _methods.put("IsetLabel", new int[] { 1, 2 });
    _methods.put("IgetLabel", new int[] { 1, 3 });
    _methods.put("IsetDescription", new int[] { 1, 4 });
    _methods.put("IgetDescription", new int[] { 1, 5 });
  }
}
