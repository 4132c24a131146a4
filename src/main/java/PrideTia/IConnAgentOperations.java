package PrideTia;

import GalnoBex.ItIProcessTestDriver;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Operations implemented by a servant and called through IConnAgentPOA._invoke. Changing a
 * signature changes the wire format and must be mirrored in the dispatch code and the stub.
 */
public abstract interface IConnAgentOperations
{
  public abstract void IinitDone(int paramInt);

  public abstract void Isuspend();

  public abstract void Iresume();

  public abstract void Ideactivate();

  public abstract void Iactivate();

  public abstract void IshutdownImmediate();

  public abstract void Iterminate()
    throws ICwServerException;

  public abstract void IpostNewSubBOSpec(String paramString);

  public abstract void IpostNewSub(String paramString1, String paramString2, int paramInt);

  public abstract void IpostUpdateSub(String paramString1, String paramString2, int paramInt1, int paramInt2);

  public abstract void IcancelSub(String paramString1, String paramString2, String paramString3);

  /**
   * The byte array holder is inout: the servant may replace it, and the new contents are sent
   * back. The StringHolder is also inout and travels as a wide string. The int result is a status
   * code.
   */
  public abstract int IpostBusObj(byteArrayHolder paramByteArrayHolder, String paramString1, boolean paramBoolean, String paramString2, StringHolder paramStringHolder);

  /**
   * Both holders are out only; the dispatch code ignores their initial values.
   */
  public abstract void IgetStatus(IntHolder paramIntHolder1, IntHolder paramIntHolder2);

  public abstract IConnAgentApplicationSession IgetApplicationSession();

  public abstract void IupdateConfigProp(String paramString1, String paramString2);

  public abstract String IgetConfigProp(String paramString);

  public abstract void IdeleteConfigProp(String paramString);

  public abstract void ImaintainAgentConnection()
    throws ICwServerException;

  public abstract AgentSubInfo[] IgetAllSubscriptions();

  public abstract int IPoll();

  public abstract void IkeepAliveConnection();

  public abstract void IpostPassPhrase(String paramString)
    throws ICwServerException;

  public abstract IControllerWrapper IgetSlaveController(String paramString)
    throws ICwServerException;

  public abstract void IsendPollKey(char paramChar);

  public abstract byte[] IgetSerializedAgentMonitors()
    throws ICwServerException;

  public abstract perfMonitorInfo[] IgetSerializedAgentPerfMonitors()
    throws ICwServerException;

  public abstract void IupdateResources(byte[] paramArrayOfByte)
    throws ICwServerException;

  public abstract ItIProcessTestDriver ItIgetProcessTestDriver();

  public abstract String IgetAgentSlaveName()
    throws ICwServerException;

  public abstract String IgetResourceClassName(String paramString)
    throws ICwServerException;

  public abstract int IgetCurrentRestartRetryNumber(String paramString)
    throws ICwServerException;

  public abstract boolean IcheckIfAnySubscriptionsWereObtained();

  public abstract boolean IcheckIfRequestProcessedDuringMetadataSync()
    throws ICwServerException;
}
