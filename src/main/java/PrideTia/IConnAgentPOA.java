/*
 * Server-side skeleton for the agent interface: a concrete servant extends this class and
 * implements IConnAgentOperations. The ORB calls _invoke with an operation name, and a static
 * table maps that name to a case index. The static _invoke then reads the arguments in order,
 * calls the implementation, creates the reply and writes results and holder values into it.
 * ICwServerException is turned into an exception reply, and unknown names raise BAD_OPERATION.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public abstract class IConnAgentPOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, IConnAgentOperations
{
  /**
   * _this_object yields a reference for this servant, and the checked narrow confirms it supports
   * the interface id before returning a stub.
   */
  public IConnAgent _this()
  {
    return IConnAgentHelper.narrow(_this_object());
  }

  public IConnAgent _this(ORB orb)
  {
    return IConnAgentHelper.narrow(_this_object(orb));
  }

  /**
   * Every POA and object id gets the same single repository id, which is the same string that
   * IConnAgentHelper.id() returns.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static String[] __ids = { "IDL:PrideTia/IConnAgent:1.0" };
  /**
   * Shared by all instances and filled once by the static block; entries are never added or
   * removed afterwards.
   */
  private static Dictionary _methods = new Hashtable();

  /**
   * Each entry is {group, index}. The group is always 0, and the index must match a case label in
   * the static _invoke. For example, "IPoll" maps to {0, 19}, so case 19 calls IPoll and writes
   * its int result as a long. An operation name left out of this table is rejected with
   * BAD_OPERATION.
   */
  static
  {
    _methods.put("IinitDone", new int[] { 0, 0 });
    _methods.put("Isuspend", new int[] { 0, 1 });
    _methods.put("Iresume", new int[] { 0, 2 });
    _methods.put("Ideactivate", new int[] { 0, 3 });
    _methods.put("Iactivate", new int[] { 0, 4 });
    _methods.put("IshutdownImmediate", new int[] { 0, 5 });
    _methods.put("Iterminate", new int[] { 0, 6 });
    _methods.put("IpostNewSubBOSpec", new int[] { 0, 7 });
    _methods.put("IpostNewSub", new int[] { 0, 8 });
    _methods.put("IpostUpdateSub", new int[] { 0, 9 });
    _methods.put("IcancelSub", new int[] { 0, 10 });
    _methods.put("IpostBusObj", new int[] { 0, 11 });
    _methods.put("IgetStatus", new int[] { 0, 12 });
    _methods.put("IgetApplicationSession", new int[] { 0, 13 });
    _methods.put("IupdateConfigProp", new int[] { 0, 14 });
    _methods.put("IgetConfigProp", new int[] { 0, 15 });
    _methods.put("IdeleteConfigProp", new int[] { 0, 16 });
    _methods.put("ImaintainAgentConnection", new int[] { 0, 17 });
    _methods.put("IgetAllSubscriptions", new int[] { 0, 18 });
    _methods.put("IPoll", new int[] { 0, 19 });
    _methods.put("IkeepAliveConnection", new int[] { 0, 20 });
    _methods.put("IpostPassPhrase", new int[] { 0, 21 });
    _methods.put("IgetSlaveController", new int[] { 0, 22 });
    _methods.put("IsendPollKey", new int[] { 0, 23 });
    _methods.put("IgetSerializedAgentMonitors", new int[] { 0, 24 });
    _methods.put("IgetSerializedAgentPerfMonitors", new int[] { 0, 25 });
    _methods.put("IupdateResources", new int[] { 0, 26 });
    _methods.put("ItIgetProcessTestDriver", new int[] { 0, 27 });
    _methods.put("IgetAgentSlaveName", new int[] { 0, 28 });
    _methods.put("IgetResourceClassName", new int[] { 0, 29 });
    _methods.put("IgetCurrentRestartRetryNumber", new int[] { 0, 30 });
    _methods.put("IcheckIfAnySubscriptionsWereObtained", new int[] { 0, 31 });
    _methods.put("IcheckIfRequestProcessedDuringMetadataSync", new int[] { 0, 32 });
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Lookup is by exact, case-sensitive operation name as sent by the client.
    int[] method = (int[])_methods.get(operation);
    if (method == null)
      throw new BAD_OPERATION();
    // Only group 0 is handled; any other first value falls through to BAD_OPERATION.
    switch (method[0])
    {
    case 0:
      return _invoke(this, method[1], istream, handler);
    }
    throw new BAD_OPERATION();
  }

  /**
   * Static and typed on the operations interface, so it can dispatch to any implementation passed
   * in, not only this servant. Arguments must be read in exactly the order the client wrote them,
   * because the stream is read sequentially and any change of order misparses every later value.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(IConnAgentOperations obj, int method, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Each case assigns ostream before breaking, and the default throws, so a null is never
    // returned for a valid index.
    org.omg.CORBA.portable.OutputStream ostream = null;
    switch (method)
    {
    case 0:
    {
      // A CORBA long maps to a Java int.
      int state = istream.read_long();
      obj.IinitDone(state);
      ostream = handler.createReply();
      break;
    }
    case 1:
      obj.Isuspend();
      ostream = handler.createReply();
      break;
    case 2:
      obj.Iresume();
      ostream = handler.createReply();
      break;
    case 3:
      obj.Ideactivate();
      ostream = handler.createReply();
      break;
    case 4:
      obj.Iactivate();
      ostream = handler.createReply();
      break;
    case 5:
      obj.IshutdownImmediate();
      ostream = handler.createReply();
      break;
    case 6:
      // The normal reply is created only after the call returns. If the operation throws
      // ICwServerException, an exception reply carrying the marshalled exception is sent instead.
      // Other exceptions are not caught here and reach the ORB.
      try
      {
        obj.Iterminate();
        ostream = handler.createReply();
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 7:
    {
      String boSpec = istream.read_string();
      obj.IpostNewSubBOSpec(boSpec);
      ostream = handler.createReply();
      break;
    }
    case 8:
    {
      // Two strings and then a long, in that order, matching the parameter order of IpostNewSub.
      String busObjName = istream.read_string();
      String subName = istream.read_string();
      int subId = istream.read_long();
      obj.IpostNewSub(busObjName, subName, subId);
      ostream = handler.createReply();
      break;
    }
    case 9:
    {
      // The old id is read before the new one, so the two longs must stay in this order to reach
      // the right parameters.
      String busObjName = istream.read_string();
      String subName = istream.read_string();
      int oldSubId = istream.read_long();
      int subId = istream.read_long();
      obj.IpostUpdateSub(busObjName, subName, oldSubId, subId);
      ostream = handler.createReply();
      break;
    }
    case 10:
    {
      String busObjName = istream.read_string();
      String subName = istream.read_string();
      // All three arguments are plain strings, read in parameter order.
      String busObjId = istream.read_string();
      obj.IcancelSub(busObjName, subName, busObjId);
      ostream = handler.createReply();
      break;
    }
    case 11:
    {
      // Inout parameters: the byte array and the wide string are read into holders before the
      // call. After the int status they are written back in the same order, bytes first and then
      // the wide string, so the implementation may replace either value.
      byteArrayHolder objData = new byteArrayHolder();
      objData.value = byteArrayHelper.read(istream);
      String busObjName = istream.read_string();
      boolean tClass = istream.read_boolean();
      String busObjId = istream.read_string();
      StringHolder subId = new StringHolder();
      subId.value = istream.read_wstring();
      int status = obj.IpostBusObj(objData, busObjName, tClass, busObjId, subId);
      ostream = handler.createReply();
      ostream.write_long(status);
      byteArrayHelper.write(ostream, objData.value);
      ostream.write_wstring(subId.value);
      break;
    }
    // The holders start empty and are written after the call in declaration order, connStateHolder first
    // and then appStateHolder.
    case 12:
    {
      IntHolder connStateHolder = new IntHolder();
      IntHolder appStateHolder = new IntHolder();
      obj.IgetStatus(connStateHolder, appStateHolder);
      ostream = handler.createReply();
      ostream.write_long(connStateHolder.value);
      ostream.write_long(appStateHolder.value);
      break;
    }
    case 13:
    {
      // The returned reference is written with its own generated helper after the normal reply is
      // created.
      IConnAgentApplicationSession __result = obj.IgetApplicationSession();
      ostream = handler.createReply();
      IConnAgentApplicationSessionHelper.write(ostream, __result);
      break;
    }
    case 14:
    {
      String propName = istream.read_string();
      String propValue = istream.read_string();
      obj.IupdateConfigProp(propName, propValue);
      ostream = handler.createReply();
      break;
    }
    case 15:
    {
      // The result string goes back as a plain CORBA string.
      String propName = istream.read_string();
      String __result = obj.IgetConfigProp(propName);
      ostream = handler.createReply();
      ostream.write_string(__result);
      break;
    }
    case 16:
    {
      String propName = istream.read_string();
      obj.IdeleteConfigProp(propName);
      ostream = handler.createReply();
      break;
    }
    case 17:
      try
      {
        obj.ImaintainAgentConnection();
        ostream = handler.createReply();
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 18:
    {
      // The whole array is written by the generated array helper, which sends its length and then
      // each element.
      AgentSubInfo[] __result = obj.IgetAllSubscriptions();
      ostream = handler.createReply();
      AgentSubInfoArrayHelper.write(ostream, __result);
      break;
    }
    case 19:
    {
      // The int result is written as a CORBA long and is the only value in the reply.
      int __result = obj.IPoll();
      ostream = handler.createReply();
      ostream.write_long(__result);
      break;
    }
    case 20:
      obj.IkeepAliveConnection();
      ostream = handler.createReply();
      break;
    case 21:
      try
      {
        // Reading the argument sits inside the try, but only ICwServerException is caught, so a
        // failure while reading the stream is not turned into an exception reply.
        String passPhrase = istream.read_string();
        obj.IpostPassPhrase(passPhrase);
        ostream = handler.createReply();
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 22:
      try
      {
        String slaveName = istream.read_string();
        // The result is written only on success; an exception reply carries the ICwServerException
        // and no controller.
        IControllerWrapper __result = obj.IgetSlaveController(slaveName);
        ostream = handler.createReply();
        IControllerWrapperHelper.write(ostream, __result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 23:
    {
      // The key arrives as a single CORBA char.
      char key = istream.read_char();
      obj.IsendPollKey(key);
      ostream = handler.createReply();
      break;
    }
    case 24:
      try
      {
        byte[] __result = obj.IgetSerializedAgentMonitors();
        ostream = handler.createReply();
        // This byte array goes through IByteArrayHelper, not the byteArrayHelper used by
        // IpostBusObj.
        IByteArrayHelper.write(ostream, __result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 25:
      try
      {
        perfMonitorInfo[] __result = obj.IgetSerializedAgentPerfMonitors();
        ostream = handler.createReply();
        // The perfMonitorInfo array is written with AgentSubMonitorInfoArrayHelper.
        AgentSubMonitorInfoArrayHelper.write(ostream, __result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 26:
      try
      {
        // Uses the same IByteArrayHelper encoding as the monitor bytes returned by case 24.
        byte[] resources = IByteArrayHelper.read(istream);
        obj.IupdateResources(resources);
        ostream = handler.createReply();
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 27:
    {
      ItIProcessTestDriver __result = obj.ItIgetProcessTestDriver();
      ostream = handler.createReply();
      // The reference is written with the helper from the GalnoBex package.
      ItIProcessTestDriverHelper.write(ostream, __result);
      break;
    }
    case 28:
      try
      {
        // Takes no arguments; the name is written as a plain string.
        String __result = obj.IgetAgentSlaveName();
        ostream = handler.createReply();
        ostream.write_string(__result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 29:
      try
      {
        String slaveCmpName = istream.read_string();
        // One string in and one string out; exceptions go back as an exception reply.
        String __result = obj.IgetResourceClassName(slaveCmpName);
        ostream = handler.createReply();
        ostream.write_string(__result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 30:
      try
      {
        String slaveCmpName = istream.read_string();
        // The int result is written as a long after the normal reply is created.
        int __result = obj.IgetCurrentRestartRetryNumber(slaveCmpName);
        ostream = handler.createReply();
        ostream.write_long(__result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    case 31:
    {
      // The boolean result is the only value in the reply.
      boolean __result = obj.IcheckIfAnySubscriptionsWereObtained();
      ostream = handler.createReply();
      ostream.write_boolean(__result);
      break;
    }
    case 32:
      try
      {
        // Unlike case 31, this check may throw ICwServerException, which is sent back as an
        // exception reply.
        boolean __result = obj.IcheckIfRequestProcessedDuringMetadataSync();
        ostream = handler.createReply();
        ostream.write_boolean(__result);
      }
      catch (ICwServerException ex)
      {
        ostream = handler.createExceptionReply();
        ICwServerExceptionHelper.write(ostream, ex);
      }
      break;
    // The table only holds indices 0 to 32, all of which have cases, so this branch is reached
    // only when the static method is called directly with another index.
    default:
      throw new BAD_OPERATION();
    }
    // The stream created by the handler goes back to the ORB, which sends it as the reply.
    return ostream;
  }
}
