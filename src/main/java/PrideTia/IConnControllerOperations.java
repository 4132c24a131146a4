/*
 * Declares the twenty operations an IConnController servant must implement. The skeleton
 * IConnControllerPOA dispatches to them, and the tie IConnControllerPOATie forwards them to a
 * delegate. Methods with Holder parameters pass values back through the holder, not the return
 * type.
 */
package PrideTia;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface IConnControllerOperations
{
	void IlogMsg(String msg);
	void IlogMsgWithSeverity(String msg, int severity);
	int IdeliverBusObj(byte[] bobjRaw, String verb);
	/**
	 * status is an out parameter: the skeleton passes a fresh IntHolder and sends its value back
	 * as the reply.
	 */
	void IgetStatus(IntHolder status);
	/**
	 * boData and returnStatus are holders: the implementation may replace their values, and the skeleton
	 * sends the new values back in the reply.
	 */
	void IconsumeSync(String collaborationName, byteArrayHolder boData,
			StringHolder returnStatus);
	String[] IgetCollabNames();
	void IsetAgentDomainState(int domainstate);
	void IsetAppDomainState(int domainstate);
	ConnectorSubInfo[] IgetAllSubscriptions();
	void ImaintainControllerConnection(int dlvryTrannType) throws ICxServerError;
	void IkeepAliveConnection();
	void IpostPassPhrase(String PassPhrase) throws ICwServerException;
	String[] IgetAllSerializedSpecs() throws ICwServerException;
	ConnectorPropsDef[] IgetAllAttributes(String collabName)
			throws ICwServerException;
	ConnectorPropsDef[] IgetDeltaSupportForAgentBOs();
	IResource[] IgetAllResourceInfo() throws ICwServerException;
	IBenchAdmin IgetBenchAdmin() throws ICwServerException;
	BenchProperty[] IgetBenchProperties() throws ICwServerException;
	void ItraceInMaster(String indent, String operation, String traceData);
	int IgetMasterConnStatus();
}
