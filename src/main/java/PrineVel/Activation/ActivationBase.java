package PrineVel.Activation;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxHashMap;

import PrideTia.IOadTriggerHelper;
import PrideTia.IOadTriggerOperations;

import com.inprise.vbroker.Activation.DuplicateEntry;
import com.inprise.vbroker.Activation.InvalidPath;
import com.inprise.vbroker.Activation.NotRegistered;
import com.inprise.vbroker.Activation.OADOperations;
import com.inprise.vbroker.extension.CreationImplDef;
import com.inprise.vbroker.extension.Policy;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.SystemException;

/**
 * Base for OAD-based activation: binding a trigger object, and registering or unregistering an
 * implementation with the daemon. Daemon calls in one instance are serialized on
 * activationSemaphore.
 */
public class ActivationBase 
{
	public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Object activationSemaphore = new Object();
	private static final String ACT_PATH_NAME = "vbj"; // path name registered with the activation daemon
	protected static final String ACT_ARGS = "act_args";		  // the key to get Activation args
	protected static final String ACT_ENV="act_env";  		  // the key to get Activation env
	protected static final String ACT_OBJ_NAME = "object_name";     // the key to get Activation name

/*********************************************************
 * func   : this method uses OAD activation service
 * input  : object name
 * output : none
 *********************************************************/
	public void oadActivate(String corbaName) throws ActivationException {
		// Serializes daemon calls made through this instance; other instances hold their own lock.
		synchronized (activationSemaphore) {
			try {
				IOadTriggerOperations  oadTrigger = (IOadTriggerOperations) IOadTriggerHelper.bind(CxCorbaConfig.getOrb(), corbaName);
				// A NO_RESPONSE while starting is treated as a normal outcome and ends the call
				// quietly; any other CORBA system error becomes an ActivationException.
				oadTrigger.start();
			} catch (NO_RESPONSE e) {
				// An expected exception; ignore it.
				return;
			} catch (SystemException se) {
				throw new ActivationException(se.getMessage());
			}
		}
	}

/*********************************************************
 * func   : this method uses OAD service to register
 * input  : hash table
 * output : none
 *********************************************************/
	public void oadRegister(CxHashMap hash) throws ActivationException {
		// Expects the hash to hold object_name (String), act_args and act_env (String arrays); a
		// missing name makes the getBytes call below fail with a NullPointerException.
		OADOperations oad = CxCorbaConfig.getOAD(CxCorbaConfig.getOrb());
		String name = (String)hash.get(ACT_OBJ_NAME);
		// Assign repository id of the daemon interface we'll be triggering.
		if (oad != null) {
			String[] args = (String[]) hash.get(ACT_ARGS);
			String[] env = (String[]) hash.get(ACT_ENV);
			try {
				CreationImplDef implDef = oad.create_CreationImplDef();
				// The repository id and the object name together form the key that oadUnregister
				// later passes to unreg_implementation, so both sides must use
				// IOadTriggerHelper.id() and the same name.
				implDef.repository_id =  IOadTriggerHelper.id();
				implDef.object_name = name;
				// The object id is the name's bytes in the platform charset; exportTrigger
				// activates the servant under the same bytes, so the two must match.
				implDef.id = name.getBytes();
				implDef.path_name = ACT_PATH_NAME;
				// With a shared server, one started process serves every request for this object.
				implDef.activation_policy = Policy.SHARED_SERVER;
				implDef.args = args;
				implDef.env = env;
				synchronized (activationSemaphore) {
					oad.reg_implementation(implDef);
				}
			} catch (InvalidPath e) {
				throw new ActivationException("Could not register agent object"
					+ " "+name+" to OAD, reason: invalid path ");
			} 	catch (DuplicateEntry e) {  }    // ignore it
		} else {
			throw new ActivationException("Could not register connector agent object"
				+ " "+name+" to OAD, reason: oad = null ");
		}
	}
/********************************************************
 * func   : this method uses OAD service to unregister.
 * input  : corba name
 * output : none
 *********************************************************/
	public void oadUnregister (String name) throws ActivationException {
		OADOperations oad = CxCorbaConfig.getOAD(CxCorbaConfig.getOrb());
		if (oad != null) {
			try {
				synchronized (activationSemaphore) {
					// Unregistering a name that is not registered is ignored; any other failure is
					// wrapped with its text.
					oad.unreg_implementation(IOadTriggerHelper.id(), name);
				}
			} catch (NotRegistered e) { }   		// ignore it
			catch (Exception ex) {
				throw new ActivationException("Could not unregister the service "+name+
					" from OAD. reason: " + ex.toString());}
		} else {
			throw new ActivationException("Could unregister the service "+name+
				" from OAD, reason: oad = null ");
		}
	}
}
