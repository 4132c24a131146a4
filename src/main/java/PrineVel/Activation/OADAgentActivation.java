package PrineVel.Activation;

import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import Connector.BusObjManager;
import Connector.ControllerEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CorbaServices.IOadTriggerImpl;
import PrineVel.CwJVMConfig;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.Engine;
import Server.InterchangeServerMain;

import com.inprise.vbroker.Activation.DuplicateEntry;

import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Starts a connector agent through OAD and registers or unregisters the agent with it. Names are
 * built once per instance: agentCorbaName = server name + connector + "Agent", and
 * oadAgentCorbaName = "OAD" + that.
 */
public class OADAgentActivation extends ActivationBase implements ActivationService
{
	public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String agentCorbaName = null;
	String connectorName = null;
	String oadAgentCorbaName = null;
	Engine engine;
	BusObjManager theBusObjMgr;
	ControllerEndConfig connEndConfig = null;

	/**
	 * This lock hides the one in ActivationBase; the OAD calls inherited from the base use the
	 * base lock, not this one.
	 */
	private Object activationSemaphore = new Object();

	public static final String AGENT_STR        =  "Agent";  // The string name for Agent
	public static final String ICSNAME_STR      =  "InterchangeName";
	public static final String OAD_STR          =  "OAD";

	/**
	  *  To activate the agent of the given connector
	  */
	public void activate(String agentCorbaName) throws ActivationException 
	{
		// the two corba names used for agent activation
		connectorName = agentCorbaName;
		// The name is derived from the first connector only; calling again with another connector
		// keeps the earlier agent name.
		if (this.agentCorbaName == null)
		{
			this.agentCorbaName = InterchangeServerMain.getServerName() + connectorName + OADAgentActivation.AGENT_STR;
			oadAgentCorbaName = OAD_STR + this.agentCorbaName;
		}

		try
		{
			engine = EngineGlobals.getEngine();
			theBusObjMgr = (BusObjManager)engine.getInterchangeObject(connectorName);
			if(theBusObjMgr != null)
			{
				connEndConfig = theBusObjMgr.getControllerEndConfig();
				// No restart is needed when the agent is already connected or auto-restart is off.
				if(theBusObjMgr.getConnectedToAgent() || !theBusObjMgr.getAutoRestartAgent())
					return;
			}
		}
		catch(InterchangeExceptions e)
		{
			// An unknown connector still triggers activation with default retries; the loop looks
			// the manager up again later.
			theBusObjMgr = null;
		}
		Thread oadTgrThread = new Thread("OAD Activation Thread of - " + this.agentCorbaName)
		{
			public void run()
			{
				try {
					// Defaults are used when the connector config cannot be read: 10 attempts at
					// 1-minute intervals.
					int maxRetry = 10;
					int retry = 1;
					int count = 0;

					if (theBusObjMgr != null)
					{
						try {
							maxRetry = Integer.parseInt(connEndConfig.getProperty("OADMaxNumRetry"));
						}
						catch(NumberFormatException numFromatExcp) {
							// A non-numeric property falls back to the configured default; other
							// errors keep the defaults above.
							maxRetry = Integer.parseInt(connEndConfig.getDefaultValue("OADMaxNumRetry"));
						}
						catch(Exception exp)
						{
							// nop
						}
						try {
							retry = Integer.parseInt(connEndConfig.getProperty("OADRetryTimeInterval"));
						}
						catch(NumberFormatException numFromatExcp) {
							retry = Integer.parseInt(connEndConfig.getDefaultValue("OADRetryTimeInterval"));
						}
						catch(Exception exp)
						{
							// nop
						}
					}
					// Each pass triggers OAD, waits, then checks connection. For example, maxRetry
					// 3 and interval 2 gives at most 3 triggers spread over about 6 minutes.
					while(count < maxRetry)
					{
						count++;

						if(connEndConfig != null && connEndConfig.isTraceEnabled())
						{
							// Only reached when connEndConfig is set, which happens only after the
							// manager has been found.
							theBusObjMgr.trace("Activation Service: " + "restart connector agent, retry count = " + count);
						}

						try {
							oadActivate(oadAgentCorbaName);
						} catch (ActivationException e) {
							CxContext.log.logMsg(CxContext.msgs.generateMsg(24103, 6));
							// A trigger failure ends the retries at once, without the final log
							// message below.
							return;
						 }
						try {
							// The interval is in minutes; an int product overflows above about
							// 35791 minutes.
							Thread.currentThread().sleep(retry*60000);
						} catch (InterruptedException e) {
							CxContext.log.logMsg(e.getMessage());
						}
						try
						{
							// Loads the config late when the manager was not found at start; a
							// manager still not found here throws a NullPointerException, and the
							// catch-all below ends the thread.
							if(theBusObjMgr == null)
							{
								engine = EngineGlobals.getEngine();
								theBusObjMgr = (BusObjManager)engine.getInterchangeObject(connectorName);
								connEndConfig = theBusObjMgr.getControllerEndConfig();
								try {
									maxRetry = Integer.parseInt(connEndConfig.getProperty("OADMaxNumRetry"));
								}
								catch (NumberFormatException numFromatExcp) {
									maxRetry = Integer.parseInt(connEndConfig.getDefaultValue("OADMaxNumRetry"));
								}
								try {
									retry = Integer.parseInt(connEndConfig.getProperty("OADRetryTimeInterval"));
								}
								catch (NumberFormatException numFromatExcp) {
									retry = Integer.parseInt(connEndConfig.getDefaultValue("OADRetryTimeInterval"));
								}
							}
							// Stops retrying once the agent connects or auto-restart has been
							// turned off.
							if(theBusObjMgr.getConnectedToAgent() || !theBusObjMgr.getAutoRestartAgent())
								break;
						}
						catch(InterchangeExceptions e)
						{
							theBusObjMgr = null;
						}
					}
					CxContext.log.logMsg(CxContext.msgs.generateMsg(24104, 5));
				} catch (OutOfMemoryError e) {
		               		try {
					    CxContext.log.logMsg(e);
		               		} catch (OutOfMemoryError e1) {}
					// After running out of memory the process exits; the logging attempt is itself
					// guarded against another OutOfMemoryError.
					while(true)
						System.exit(-1);
				} catch (Throwable e) {
		               		CxContext.log.logMsg(e);
				}
			}
		};
		oadTgrThread.start();
    }

	/**
	 *  To register the connector agent with OAD
	 */
	public void register() throws ActivationException
	{
		// A missing OADAutoRestartAgent property causes a NullPointerException here.
		String regName = AppEndConfig.getConfig().getConfigProp("OADAutoRestartAgent");
		  // register with OAD only if the OADAutoRestartAgent
		  // flag is 'true', otherwise return back.
		if(!regName.equalsIgnoreCase("true"))
		{
			return;
		}

		// This is for self activation using OAD service
		try {
			oadAgentRegister();
		} catch (DuplicateEntry e) {  }   // ignore it
		catch (Exception e){
			throw new ActivationException(e.getMessage());
		}

		// at the same time, export Ioadtrigger for OAD
		// to start agent through exportTrigger method.
		exportTrigger();
	}

	/**
	 *  This is the method for Agent to register itself to OAD.
	 */
	private void oadAgentRegister() throws DuplicateEntry,ActivationException
	{
		// assign the OAD Trigger Name
		String propName="";

		AppEnd theEnd =  AppEnd.getTheEnd();
		if (connectorName == null)
			connectorName = theEnd.getConnectorName();

		if (agentCorbaName == null)
		{
			// On the agent side the prefix comes from the InterchangeName property, matching the
			// server-side name built from the server name.
			propName = AppEndConfig.getConfig().getConfigProp(ICSNAME_STR);
			agentCorbaName = propName + connectorName + OADAgentActivation.AGENT_STR;
			oadAgentCorbaName =  OAD_STR + agentCorbaName;
		}

		// Agent OAD arguments.
		// it is java application, not an class.
		String[] applicationName = { "AppEndWrapper" };

		String[] argsArray =
		{
			CwJVMConfig.getMinHeapSizeParmStr(connectorName),
			CwJVMConfig.getMaxHeapSizeParmStr(connectorName),
			CwJVMConfig.getMaxJavaStackSizeParmStr(connectorName),
			CwJVMConfig.getMaxNativeStackSizeParmStr(connectorName),
			"-Xnoclassgc",
			applicationName[0]
		};
		// Passing arguments that was passed at startup during activation.
		String[] tempArgs = theEnd.getsavedAppEndArgs();

		// Sized for the worst case; empty or null entries are skipped and the array is trimmed
		// after.
		String[] args = new String[argsArray.length + tempArgs.length];
		int arrindx = 0;
		for (int i = 0; i < argsArray.length ; i++)
		{
			if (argsArray[i] == null || argsArray[i].equals(""))
				continue;
			args[arrindx++]= argsArray[i];
		}

		// Now copy the passed args to array.
		for (int i = 0; i < tempArgs.length ; i++)
		{
			if (tempArgs[i] == null || tempArgs[i].equals(""))
				continue;
			args[arrindx++]= tempArgs[i];
		}

		// recreate array to args of proper number of elements
		String[] tempargs = new String[arrindx];
		System.arraycopy(args,0,tempargs,0,tempargs.length);
		args = tempargs;
     	
		String[] env;

		// AIX needs a fifth entry for the library path.
		if (System.getProperty("os.name").equalsIgnoreCase("AIX"))
		{
			env = new String[5];
			env[4] = CxConstant.JAVA_LIBPATH_AIX.substring(2);
		}
		else
			env = new String[4];

		// Each constant is stored as "-Dkey=value"; substring(2) drops the "-D" so the daemon
		// receives key=value.
		env[0] = CxConstant.JAVA_CLASSPATH.substring(2); //strip off the "-D"
		env[1] = "-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB".substring(2);
		env[2] = "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton".substring(2);
		env[3] = CxConstant.JAVA_DEF_USERHOME.substring(2);

        	CxHashMap hash = new CxHashMap(3);
        	hash.put(ACT_OBJ_NAME,oadAgentCorbaName);
		hash.put(ACT_ARGS,args);
		hash.put(ACT_ENV,env);

		try {
			oadRegister(hash);
		} catch(ActivationException e){
			throw new ActivationException(e.getMessage());
		}

		applicationName = null;
		argsArray = null;
		args = null;
		env = null; 
	}

	/**
	 * To unregister from OAD
	 */
	public void unregister() throws ActivationException
	{
		// Mirrors register: with auto-restart on, the agent stays registered and the trigger stays
		// active.
		String regName = AppEndConfig.getConfig().getConfigProp("OADAutoRestartAgent");
		  // with the OADAutoRestartAgent flag 'true' the agent
		  // stays registered with OAD.
		if(regName.equalsIgnoreCase("true")) {
			return;
		}

		if (connectorName == null)
			connectorName = AppEnd.getTheEnd().getConnectorName();

		String propName = "";
		// To get the propName only if the agentCorbaName is null.
		if (agentCorbaName == null) {
			propName = AppEndConfig.getConfig().getConfigProp(ICSNAME_STR);
			agentCorbaName = propName + connectorName + OADAgentActivation.AGENT_STR;
			oadAgentCorbaName =  OAD_STR + agentCorbaName;
		}
		
		try {
			oadUnregister(oadAgentCorbaName);
		} catch(ActivationException e){
			throw new ActivationException(e.getMessage());
		}

		// Now that one last remaining thing is to deactivate the
		// Trigger object, so POA will not complain about it.
		try
		{
			// Deactivation uses the same id bytes that exportTrigger activated.
			CxCorbaConfig.getNamedPOA().deactivate_object(oadAgentCorbaName.getBytes());
		}
		catch(WrongPolicy w)
		{
			CxContext.log.logMsg(w.getMessage());
		}
		catch(ObjectNotActive o)
		{
			// the trigger object was not active
		    CxContext.log.logMsg(o.getMessage());
		}
	}
	/**
	 *  This is the method for Agent trigger Class. For the agent activation, it will
	 *  export the trigger class to OAD.
	 */
	public void exportTrigger()
	{
		// assign the OAD Trigger Name
		if (connectorName == null)
			connectorName = AppEnd.getTheEnd().getConnectorName();
		if (agentCorbaName == null)
		{
			String propName;
			propName = AppEndConfig.getConfig().getConfigProp(ICSNAME_STR);
			agentCorbaName = propName + connectorName + OADAgentActivation.AGENT_STR;
			oadAgentCorbaName =  OAD_STR + agentCorbaName;
		}

		try
		{
			// Create OAD Trigger object.
			IOadTriggerImpl trigger = new IOadTriggerImpl();

			// Activate OAD Trigger object using it as the servant.
			byte[] id = oadAgentCorbaName.getBytes();
			// The servant is activated under the registered object name, so the daemon's trigger
			// reaches this process; an already active id or servant is ignored.
			CxCorbaConfig.getNamedPOA().activate_object_with_id(id,trigger);
		}

		// catch particular exceptions ...
		catch(WrongPolicy w)
		{
			CxContext.log.logMsg(w.getMessage());
		}
		catch (ObjectAlreadyActive e){
			// Ignore..
		} catch (ServantAlreadyActive e){
			// Ignore..
		}
	}
}
