/*
 * Declares the 33 operations a servant of the remote agent interface must implement; IConnAgentPOA
 * decodes each incoming request and calls the matching method here. Methods that declare
 * ICwServerException have it sent back to the caller as an exception reply instead of a normal
 * reply. Holder parameters carry values back to the caller along with any return value.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public abstract interface IConnAgentOperations
{
  public abstract void IinitDone(int connState);

  public abstract void Isuspend();

  public abstract void Iresume();

  public abstract void Ideactivate();

  public abstract void Iactivate();

  public abstract void IshutdownImmediate();

  /**
   * When this throws, the skeleton writes the exception into an exception reply instead of an
   * empty normal reply.
   */
  public abstract void Iterminate()
    throws ICwServerException;

  public abstract void IpostNewSubBOSpec(String busObjSpec);

  public abstract void IpostNewSub(String topic, String cookie, int serverNotifReqd);

  public abstract void IpostUpdateSub(String pri, String sec, int oldServType, int newServType);

  public abstract void IcancelSub(String pri, String sec, String ctx);

  /**
   * Both holders are inout: the skeleton fills them from the request, and whatever the
   * implementation leaves in them is written back after the int result. statusHolder travels as a
   * wide string, unlike the other string arguments.
   */
  public abstract int IpostBusObj(byteArrayHolder bucketContentHolder, String verb, boolean server, String appName, StringHolder statusHolder);

  /**
   * Both holders arrive with no value from the caller; the implementation sets them, and they are
   * returned as two longs in this order.
   */
  public abstract void IgetStatus(IntHolder connStateHolder, IntHolder appStateHolder);

  public abstract IConnAgentApplicationSession IgetApplicationSession();

  public abstract void IupdateConfigProp(String propName, String propValue);

  public abstract String IgetConfigProp(String propName);

  public abstract void IdeleteConfigProp(String propName);

  public abstract void ImaintainAgentConnection()
    throws ICwServerException;

  public abstract AgentSubInfo[] IgetAllSubscriptions();

  public abstract int IPoll();

  public abstract void IkeepAliveConnection();

  public abstract void IpostPassPhrase(String passPhrase)
    throws ICwServerException;

  public abstract IControllerWrapper IgetSlaveController(String componentName)
    throws ICwServerException;

  public abstract void IsendPollKey(char keyPressed);

  public abstract byte[] IgetSerializedAgentMonitors()
    throws ICwServerException;

  public abstract perfMonitorInfo[] IgetSerializedAgentPerfMonitors()
    throws ICwServerException;

  public abstract void IupdateResources(byte[] agentResources)
    throws ICwServerException;

  /**
   * The result is an object reference from the GalnoBex package, marshalled by that package's own
   * helper.
   */
  public abstract ItIProcessTestDriver ItIgetProcessTestDriver();

  public abstract String IgetAgentSlaveName()
    throws ICwServerException;

  public abstract String IgetResourceClassName(String slaveCmpName)
    throws ICwServerException;

  public abstract int IgetCurrentRestartRetryNumber(String slaveCmpName)
    throws ICwServerException;

  public abstract boolean IcheckIfAnySubscriptionsWereObtained();

  public abstract boolean IcheckIfRequestProcessedDuringMetadataSync()
    throws ICwServerException;
}
