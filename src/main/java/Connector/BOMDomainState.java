/*
 * Keeps the controller, agent and application status of a connector and publishes the agent and
 * application status to the domain state manager. The constructor reads the application name,
 * registers three domain members, and then creates the local status holders. The agent and
 * application setters store the raw status, map it to a domain code, build a message (17064 for
 * the agent, 17065 for the application) and update the matching member. Controller status is only
 * held locally. setDomainState logs a message and pushes it to the controller member instead.
 * getStatusOfAgent asks the live agent proxy rather than reading the stored value.
 */
package Connector;

import PrineVel.Connectors.AppStatus;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.TransportException;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.RepositoryServices.ReposConnector;

public class BOMDomainState
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	protected ConnStatus theControllerStatus;
	protected ConnStatus theAgentStatus;
	protected AppStatus theAppStatus;

	private String appName;
	protected DomainMember myControllerIdentity;
	private DomainMember myAgentIdentity;
	private DomainMember myAppIdentity;
 
	private static String VERSION_UNKNOWN = "UNKNOWN";

	private BusObjManager bom;

	public BOMDomainState(ReposConnector repos, BusObjManager bom)
	{
		this.bom = bom;
		appName = repos.getApplicationName();
		// bom must be assigned first, because the controller member is built from it here.
		initDomainMemberIdentities(repos);

		theControllerStatus = new ConnStatus();
		theAgentStatus      = new ConnStatus();
		theAppStatus        = new AppStatus();
	}

	/**
	 * Only the local holder changes; nothing is sent to the domain state manager.
	 */
	public void setControllerStatus(int status)
	{
		theControllerStatus.setStatus(status);
	}

	/**
	 * Same body as setAgentDomainState(int).
	 */
	public void setAgentStatus(int status)
	{
		CxVector values = new CxVector();
		values.addElement(SystemManagementUtil.getStatusString(getDomainStatusForConn(status)));
		setAgentDomainState(17064, status, 5, values);
	}

	public void setApplicationStatus(int status)
	{
		CxVector values = new CxVector();
		values.addElement(appName);
		values.addElement(SystemManagementUtil.getStatusString(getDomainStatusForApp(status)));
		setAppDomainState(17065, status, 5, values);
	}

	private void initDomainMemberIdentities(ReposConnector repos)
	{	
		String version = null;
		// A null entity version becomes "UNKNOWN"; otherwise the version's toString is used.
		if (repos.getEntityVersion() == null)
			version = VERSION_UNKNOWN;
		else
			version = repos.getEntityVersion().toString();

        CxExceptionObject initException = CxContext.msgs.generateMsg(155, 5, repos.getEntityName());		
		// The agent and application members start out sharing this status object, built with code
		// 6 and message 155 naming the entity. Code 6 is what the mappings below return for
		// INACTIVE and for application status 0.
		MemberStatus uninitializedStatus = new MemberStatus(6, initException);
		
		myControllerIdentity = new ConnectorMonitorHandler(bom); 
		CxContext.domainStateManager.addMember(myControllerIdentity);		
        
		myAgentIdentity = new DomainMember(repos.getEntityName(), version, 3, uninitializedStatus);
		CxContext.domainStateManager.addMember(myAgentIdentity);

		myAppIdentity = new DomainMember(appName, VERSION_UNKNOWN, 5, uninitializedStatus);
		CxContext.domainStateManager.addMember(myAppIdentity);
	}


	/**
	 * When theException is present, both messages are logged joined by " : " and theException is
	 * reported. Otherwise InitializeException is logged and reported. InitializeException is used
	 * on both paths, so callers must supply it.
	 */
	protected void setDomainState(int status, CxExceptionObject theException, CxExceptionObject InitializeException)
	{
		if (theException != null)
		{
			logMsg(InitializeException.getMsg() + " : " + theException.getMsg());
		}
		else
		{
			logMsg(InitializeException);
			theException = InitializeException;
		}

		if(myControllerIdentity != null)
		{
			MemberStatus domainStatus = new MemberStatus(status, theException);
			myControllerIdentity.update(domainStatus);
		}
	}

	/**
	 * The message gets arguments only when msgVec is non-null. It is passed as InitializeException
	 * with no second exception, so it is both logged and reported.
	 */
	protected void setDomainState(int msgNumber, int status, int severity, CxVector msgVec)
	{
		CxExceptionObject exceptionToSend = null;
		if (msgVec != null)
			exceptionToSend = CxContext.msgs.generateMsg(msgNumber, severity, msgVec);
		else
			exceptionToSend = CxContext.msgs.generateMsg(msgNumber, severity);

		setDomainState(status, null, exceptionToSend);
	}

	public void setAgentDomainState(int status)
	{
		CxVector values = new CxVector();
		values.addElement(SystemManagementUtil.getStatusString(getDomainStatusForConn(status)));
		setAgentDomainState(17064, status, 5, values);
	}

	
	/**
	 * If the agent member is missing, even the local agent status is left unchanged.
	 */
	public void setAgentDomainState(int msgNumber, int status, int severity, CxVector msgVec)
	{
		if(myAgentIdentity != null)
		{
			theAgentStatus.setStatus(status);
			setAgentDomainState(status, CxContext.msgs.generateMsg(msgNumber, severity, msgVec));
		}
	}

	
	/**
	 * The domain code comes from getDomainStatusForConn. theAgentStatus is not touched here, so
	 * callers of this overload alone leave it stale.
	 */
	public void setAgentDomainState(int status, CxExceptionObject cxEx)
	{
		MemberStatus domainStatus = new MemberStatus(getDomainStatusForConn(status), cxEx);
		myAgentIdentity.update(domainStatus);
	}

	public void setAppDomainState(int status)
	{
		CxVector values = new CxVector();
		values.addElement(appName);
		values.addElement(SystemManagementUtil.getStatusString(getDomainStatusForApp(status)));
		setAppDomainState(17065, status, 5, values);
	}

	
	/**
	 * msgVec is passed to the message builder without a null check, unlike the generic
	 * setDomainState.
	 */
	public void setAppDomainState(int msgNumber, int status, int severity, CxVector msgVec)
	{
		if(myAppIdentity != null)
		{
			theAppStatus.setStatus(status);
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(msgNumber, severity, msgVec);
			MemberStatus domainStatus = new MemberStatus(getDomainStatusForApp(status), cxEx);
			myAppIdentity.update(domainStatus);
		}
	}

	/**
	 * Gets domain equivalent of status
	 * @param status status attribute from Application object
	 * @return equivalent domain status
	 * @see PrineVel.SystemManagement.DomainMember
	 */
	public int getDomainStatusForApp(int status)
	{
		// Example: 0 maps to 6, 1 maps to 4, and any other value, such as 2, maps to 11.
		switch(status)
		{
		case 0:
			return 6;
		case 1:
			return 4;
		default:
			return 11;
		}
	}

	/**
	 * ACTIVE maps to 4, INACTIVE to 6 and PAUSED to 8. UNAVAILABLE and any unlisted status map to
	 * 11.
	 */
	public int getDomainStatusForConn(int status)
	{
		switch(status)
		{
		case ConnStatus.ACTIVE:
			return 4;
		case ConnStatus.INACTIVE:
			return 6;
		case ConnStatus.PAUSED:
			return 8;
		case ConnStatus.UNAVAILABLE:
			return 11;
		default:
			return 11;
		}
	}

	public ConnStatus getStatusOfController()
	{
		return theControllerStatus;
	}

	/**
	 * Returns a new ConnStatus, not theAgentStatus. With no proxy, the caller sees UNAVAILABLE,
	 * while the domain is told agent INACTIVE and application 0, which also updates both local
	 * holders.
	 */
	public ConnStatus getStatusOfAgent()
	{
		ConnStatus agentStatus = new ConnStatus();

		if (bom.agentProxy == null)
		{
			agentStatus.setStatus(ConnStatus.UNAVAILABLE);
			setAgentDomainState(ConnStatus.INACTIVE);
			setAppDomainState(0);

			return agentStatus;
		}

		try 
		{
			// The proxy fills agentStatus in place. No local holder or domain member is updated
			// from the answer.
			bom.agentProxy.getAppConnStatus(agentStatus);
		}
		catch (TransportException te)
		{
			// the status is returned as it was before the query
		}

		return agentStatus; 
	}

	public int getControllerStatus()
	{
		return theControllerStatus.getStatus();
	}

	/**
	 * Returns the last value set locally; getStatusOfAgent is the one that queries the agent.
	 */
	public int getAgentStatus()
	{
		return theAgentStatus.getStatus();
	}

	// local override of logging command
	private void logMsg(String msg)
	{
		bom.logMsg(msg);
	}

	// local override of logging command
	private void logMsg(CxExceptionObject errMsg)
	{
		bom.logMsg(errMsg);
	}

	public String getApplicationName()
	{
		return appName;
	}

}
