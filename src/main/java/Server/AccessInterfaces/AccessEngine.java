/*
 * Authenticates a client by user name and password against values kept in the repository. On
 * success it returns a CORBA reference to a new per-user access session servant activated on the
 * root POA. The stored password is decrypted first when a DBInstallId value exists, and every
 * credential failure surfaces as an ICxAccessError. IcloseSession reverses the activation, and
 * setMetaObject points the data handler configuration at SERVER_MO_NAME.
 */
package Server.AccessInterfaces;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import SydeFen.IAccessEnginePOA;
import SydeFen.ICxAccessError;
import SydeFen.IInterchangeAccessSession;
import SydeFen.IInterchangeAccessSessionHelper;

import Server.RepositoryServices.ReposSysInfo;

import com.valredor.DataHandlers.DataHandler;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class AccessEngine extends IAccessEnginePOA
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String name = null;

	public static String SERVER_MO_NAME = "MO_Server_DataHandler";
	
	public AccessEngine(String name)
	{
		this.name = name;
	}

	/**
	 * Sets the datahandler configuration meta-object name to the
	 * server's meta-object SERVER_MO_NAME.
	 */
	public void setMetaObject()
		throws InterchangeExceptions {
		try {
			// A linkage failure is an Error, so the Exception clause would not catch it; both
			// clauses turn the failure into message 30016.
			DataHandler.setConfigMOName(SERVER_MO_NAME);			
		} catch (NoClassDefFoundError ex) {
			throw new InterchangeExceptions(CxContext.msgs.generateMsg(
			             30016, 1, ex.toString()));			
		} catch (Exception ex) {
			throw new InterchangeExceptions(CxContext.msgs.generateMsg(
			             30016, 1, ex.toString()));
		}		
	}

	public IInterchangeAccessSession IgetInterchangeAccessSession(String userName, String userPass) throws ICxAccessError
	{
		org.omg.CORBA.Object id_access = null;

		// A null name or password gets the same message as a wrong password.
		if(userName==null || userPass==null)
		{
			String errmsg = CxContext.msgs.generateMsg(82, 6).getMsg(); //Error #82
			throw new ICxAccessError(errmsg);
		}

		try
		{
			ReposSysInfo si = new ReposSysInfo();
			String dbPasswd = null;
			try {
				// DBInstallId serves as the decryption key; when it is missing, dbPasswd stays
				// null and the stored value is compared as is.
				dbPasswd = si.retrieve("DBInstallId").getValue();
			} catch (RepositoryException re) {
				// we may get an exception if DBInstallId is not available
				// however default value will be null so no action is necessary.
			}

			// The repository entry keyed by the user name holds that user's stored password; a
			// lookup failure here is reported as message 93 with the repository's text.
			String repPasswd = si.retrieve(userName).getValue();

			if( dbPasswd != null ) {
				CxEncryptJavaInterface enc = new CxEncryptJavaInterface();
				try {
					// decrypt it
					repPasswd = enc.decrypt(repPasswd, dbPasswd);
				} catch (EncryptionException err) {
					String errmsg = CxContext.msgs.generateMsg(82, 6).getMsg(); //Error #82
					throw new ICxAccessError(errmsg);
				}
			}
			// Called on userPass, so a null stored value simply fails the comparison.
			if(!userPass.equals(repPasswd))
			{
				String err = CxContext.msgs.generateMsg(82, 6).getMsg(); //Error #82
				throw new ICxAccessError(err);
			}
		}
		catch(RepositoryException ce)
		{
			String errmsg = CxContext.msgs.generateMsg(93, 6, ce.getMessage()).getMsg(); //Error #93
			throw new ICxAccessError(errmsg);
		}

		try
		{
			InterchangeAccessSession iia = new InterchangeAccessSession(userName);
			// servant_to_reference activates the servant on the root POA if it is not already
			// active; the root POA's policies decide whether WrongPolicy or ServantNotActive is
			// raised.
			id_access = CxCorbaConfig.getRootPOA().servant_to_reference(iia);
		}
		catch (ServantNotActive ex)
		{
			throw new ICxAccessError(ex.getMessage());
		}
		catch(WrongPolicy ex)
		{
			throw new ICxAccessError(ex.getMessage());
		}
		return IInterchangeAccessSessionHelper.narrow(id_access);
	}
	
	public void IcloseSession(IInterchangeAccessSession session)
	{
		try
		{
	        // Any failure, such as an unknown or already deactivated session, is ignored, so
	        // closing twice has no effect.
	        byte[] objectId = CxCorbaConfig.getRootPOA().reference_to_id(session);
	        CxCorbaConfig.getRootPOA().deactivate_object(objectId);
		}
		catch(Exception e)
		{
		    // do nothing
		}
	}

}
