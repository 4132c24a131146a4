/*
 * CORBA entry point that hands out performance-monitor sessions. It checks a caller's token
 * against the repository, then activates a new InterchangePerfMonitorSession servant on the root
 * POA and returns a narrowed reference. IcloseSession deactivates a session by its object id.
 */
package PrineVel.PerformanceServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.RepositoryException;

import TalvoDex.ICxAccessError;
import TalvoDex.IInterchangePerfMonitorSession;
import TalvoDex.IInterchangePerfMonitorSessionHelper;
import TalvoDex.IPerfMonitorEnginePOA;

import Server.RepositoryServices.ReposSysInfo;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * This class implements the interface <code>IPerfMonitorEngine</code>.<p>
 */


public class PerfMonitorEngine
	extends IPerfMonitorEnginePOA
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private String name = null;

	/**
	 * Constructs a new Performance Monitor Engine.
	 */
	public PerfMonitorEngine(String aName) {
		super();
		name = aName;

	}

	/**
	 * Checks the access token, then returns a new session. The token stored under Iuserid is
	 * decrypted with the DBInstallId entry when that entry exists, and otherwise compared as
	 * stored. A missing argument, failed decryption or mismatch all give message 82. A repository
	 * failure reading Iuserid gives 93.
	 */
	public IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession(String Iuserid, String Ipassword)
		throws ICxAccessError
	{
		if (Iuserid == null || Ipassword == null) {
			throw new ICxAccessError(CxContext.msgs.generateMsg(82, 6).getMsg());
		}

		ReposSysInfo reposSysInfo = null;
		String reposId = null;
		try {
			reposSysInfo = new ReposSysInfo();
			try {
				reposId = reposSysInfo.retrieve("DBInstallId").getValue();
			} catch (RepositoryException e) {
		               reposId = null;
			}
			String token = reposSysInfo.retrieve(Iuserid).getValue();
			if (reposId != null) {
				CxEncryptJavaInterface cxEncryption = new CxEncryptJavaInterface();
				try {
					token = cxEncryption.decrypt(token, reposId);
				} catch (EncryptionException e) {
					throw new ICxAccessError(CxContext.msgs.generateMsg(82, 6).getMsg());
				}
			}
			if (!Ipassword.equals(token)) {
				String message = CxContext.msgs.generateMsg(82, 6).getMsg();
				throw new ICxAccessError(message);
			}
		} catch (RepositoryException e2) {
               		throw new ICxAccessError(CxContext.msgs.generateMsg(93, 6, e2.getMessage()).getMsg());
		}	

        IInterchangePerfMonitorSession session = null;
		try {
			org.omg.CORBA.Object obj = null;
			// Each call builds a new session, whose constructor starts its own polling thread and
			// returns only after that thread is waiting.
			org.omg.PortableServer.Servant servant = new InterchangePerfMonitorSession();
			// Activates the servant on the root POA; ServantNotActive and WrongPolicy are rethrown
			// as ICxAccessError carrying their messages.
			obj = CxCorbaConfig.getRootPOA().servant_to_reference(servant);
			session = IInterchangePerfMonitorSessionHelper.narrow(obj);
		} catch (ServantNotActive e3) {
			throw new ICxAccessError(e3.getMessage());
		} catch (WrongPolicy e3) {
			throw new ICxAccessError(e3.getMessage());
		}

		return session;
	}

	/**
	 * Resolves the reference to its object id and deactivates it. Every exception is swallowed, so
	 * closing an unknown or already closed session returns quietly.
	 */
	public void IcloseSession(IInterchangePerfMonitorSession sessionIntf) {
		try {
			byte[] oid = CxCorbaConfig.getRootPOA().reference_to_id(sessionIntf);
			CxCorbaConfig.getRootPOA().deactivate_object(oid);
		} catch (Exception e) {}
	}

}
