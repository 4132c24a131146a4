package JalvoDor;

import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ResourceManagement.ResourcePoolException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.LongMonitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class provides the control interface of a parallelized agent
 * consisting of various Java vms.
 */
public class AgentMaster
{
	/**
		Class attributes
	*/


	/**
		Copyrights
	*/
	public static final String copyrights =
		"Licensed Material - Property of Example Vendor Example Vendor(R) Example Hub(R) Servers, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";


	/*
		Inner class
	 */
	 private class SlaveConnectionIDLControllerPair
	 {
		 public AgentSlaveConnection slaveConnection;
		 public IDLController idlController;

		 public SlaveConnectionIDLControllerPair(
			 AgentSlaveConnection slaveAgentConnection,
			 IDLController idlController)
		 {
			 slaveConnection = slaveAgentConnection;
			 this.idlController = idlController;
		 }
	 } // AgentMaster::SlaveConnectionIDLControllerPair

	/**
		Member Variables.
		Internal structures
	*/

	/**
		A hashtable whose keys are the names of the slave agents and
		whose elements pair the AgentSlaveConnection with its IDLController.
	*/
	private Hashtable agentSlaveIDLControllers;

	/**
		Reference to Home AgentBusinessObjectManager object
	*/
	AgentBusinessObjectManager agentBOM;

	/**
		The AgentRequestDispatcher to handle all requests
	*/
	AgentRequestDispatcher requestDispatcher;

	/**
		 The agent slave connection to get performance data.
	*/
	AgentSlaveConnection pollingSlaveConnection;

	/**
	   Time stamp when the retries failed.
	*/
	private Date retriesFailedTime = null;


	/**
		Admin lock to serialize commands into the threaded pieces.
	*/
	private Object adminLock = new Object();


	/**
	 *	Provides access to the currently running MasterAgent instance
	 */
	private static AgentMaster theMaster;

	/**
		Constructor
	*/
	public AgentMaster(AgentBusinessObjectManager agentBOM)
		throws AgentMasterException
	{
		// Set before anything can fail, so getAgentMaster returns this instance even if
		// construction later throws.
		theMaster = this;
		this.agentBOM = agentBOM;

        /*============================================*/
		/* Create dedicated polling agent connection  */
 		/* and setup reverse lookup hashtable         */
        /*--------------------------------------------+*/

		try
		{
			// create a hashtable to later store the AgentSlaveConnection
			// and its associated IDLController

			agentSlaveIDLControllers = new Hashtable(
				AppEndConfig.getConfig().getParallelProcessDegree() + 1);

			requestDispatcher = new AgentRequestDispatcher();

			try
			{
				pollingSlaveConnection = new AgentSlaveConnection("_Polling_Slave_");
			}
			catch (AgentSlaveConnectionException e)
			{
				throw new AgentMasterException(e.getExceptionObject());
			}

			/*
				Initialize all slave and populate AgentSlaveConnection objects.
			*/
			AgentSlaveCoordinator[] agentSlaveCoordinators =
				requestDispatcher.getAgentSlaveCoordinators();

			Scavengeable[] agentSlaves;
			AgentSlaveConnection[] remoteAgentSlaves;

			// The copied arrays are overwritten on each pass and not kept; the loop only walks
			// each pool's resources.
			for (AgentSlaveCoordinator asc:agentSlaveCoordinators)
			{
				agentSlaves =  asc.getAgentSlavePool().getAllResources();

				remoteAgentSlaves = new AgentSlaveConnection[agentSlaves.length];

				System.arraycopy(agentSlaves, 0, remoteAgentSlaves, 0,
					agentSlaves.length);
			}

		}

		catch (AgentRequestDispatcherException e)
		{
			throw new AgentMasterException(
				CxContext.msgs.generateMsg(17500,
					6, e.getMessage()));
		}
	}	// AgentMaster::AgentMaster

	/**
		Utility methods
	*/

	/**
		Send keyboard command to the polling slave

		@param c keyboard command char.
	*/
	public void sendCharToPollingSlave(char c)
		throws AgentMasterException
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: sendCharToPollingSlave");

		try
		{
			pollingSlaveConnection.sendKeyToSlave(c);
		}
		catch (AgentSlaveConnectionException e)
		{
			throw new AgentMasterException(
				CxContext.msgs.generateMsg(17502, 5,
					String.valueOf(c), e.getMessage()));
		}

	}	// AgentMaster::sendCharToPollingSlave

	/**
		Get IDL controller based on name
	   @return the IDLController object; null if not exist
	*/
	public IDLController getSlaveIDLController(String name)
	{
		// A name with no entry makes get return null and the cast dereference throw; that
		// NullPointerException is turned into a null result.
		try
		{
			return ((SlaveConnectionIDLControllerPair)
				(agentSlaveIDLControllers.get(name))).idlController;
		}
		catch (NullPointerException e)
		{
			return null;
		}

	}	// AgentMaster::getSlaveIDLController

	/**
		Get slave connection based on name
	   @return the AgentSlaveConnection object; null if not exist
	*/
	public AgentSlaveConnection getSlaveConnection(String name)
	{
		try
		{
			return ((SlaveConnectionIDLControllerPair)
				(agentSlaveIDLControllers.get(name))).slaveConnection;
		}
		catch (NullPointerException e)
	   	{
	     	return null;
	    }
	}	// AgentMaster::getSlaveConnection

	/**
		Put slave idl controller based on name
	*/
	public void putSlaveIDLController(String name, AgentSlaveConnection asc,
		IDLController ic)
	{
		SlaveConnectionIDLControllerPair pair =
			new SlaveConnectionIDLControllerPair(asc, ic);
		agentSlaveIDLControllers.put(name, pair);
	}	// AgentMaster::putSlaveIDLController

	/**
		Remove slave idl controller based on name
		Be ware that it does not destroy the IDLContoller
	*/
	public void removeSlaveIDLController(String name)
	{
		agentSlaveIDLControllers.remove(name);
	}	// AgentMaster::removeSlaveIDLController


	/*********************************/
	/* The following command request */
	/* based on AgentMasterProcessor */
	/*-------------------------------*/

	/**
		Dispatches a request of type corresponding to the request tag
		Returns request Type determined from request tag

		@param request string bucket for the dispatch request
		@param boName name of business object to serialize the request
		@param tarMode flag identifying if the dispatcher should touch
		 the resources in tar mode

		@exception AgentMasterException thrown when the request tag is
		 invalid or the dispatch fails
	*/
	public int dispatchRequest(
			StringBucket request,
			String boName,
			boolean tarMode,
			String eventName,
			ReturnStatusDescriptor rsd)
		throws AgentMasterException, RequestNotProcessedException
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: dispatchRequest");

		try
		{
			return requestDispatcher.dispatch(request, boName, tarMode,
				eventName, rsd);
		}
		catch (InvalidRequestTagException e)
		{
			throw new AgentMasterException(
				CxContext.msgs.generateMsg(17503, 6,
				eventName));
		}
		catch (AgentRequestDispatcherException e)
		{
			throw new AgentMasterException(
				CxContext.msgs.generateMsg(17504, 6,
					e.getMessage()));
		}
	}	// AgentMaster::dispatchRequest

	/**
		Notify the request dispatcher initialization completes
		@param status  status code (ref ConnStatus.java)

		@return void
	*/
	public void initDone(int status)
	{
		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;
		// Both the polling slave and the dispatcher change state under adminLock so concurrent
		// admin commands cannot interleave; logging and recycling happen after the lock is
		// released.
		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.initDone(status);
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}

			try
			{
				requestDispatcher.initDone(status);
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				// When the dispatcher fails this replaces the polling-only enumeration; passing
				// pollingFail keeps the polling slave in the combined list instead of losing it.
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		// Both flags are checked because either failure alone still needs the failed slaves logged
		// and recycled.
		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(
				failedSlaves,
				"initdone:" + ConnStatus.getStatusString(status));
		}
	}	// AgentMaster::initDone


	/**
		Activate to each registered slave.

		@return void
	*/
	public void activate()
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: activate");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.activate();
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}


			try
			{
				requestDispatcher.activate();
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(failedSlaves, "activate");
		}
	}	// AgentMaster::activate


	/**
		Builds the worker thread that recycles the failed slaves
	*/
	private synchronized void recycleFailedSlaves(
		final Enumeration failedSlaves)
	{
		/*
			For each slave that failed to respond to this state change,
			the thread removes the old connection to the slave agent and
			adds in a fresh new connection to the same slave agent.
			The dedicated polling connection is re-created.
		*/
		new Thread("RecycleFailedSlaves")
		{
			// Runs with failedSlaves captured from the caller; the enumeration is consumed once,
			// so the same enumeration must not be reused after this thread starts iterating it.
			public void run()
			{
				try {
				boolean errorOccurred = false;
				String fqSlaveName = null;
				AgentSlavePool pool = null;
				AgentSlaveConnection failedSlave = null;

				// Each failed slave with an owner pool is removed and re-added under the same
				// name; a pool error is logged and the loop moves on to the next slave.
				for (; failedSlaves.hasMoreElements(); )
				{
					/*
						Recreate the failed slave agents
					*/
					failedSlave = (AgentSlaveConnection)failedSlaves.nextElement();
					fqSlaveName = failedSlave.getName();

					pool = failedSlave.getOwnerPool();

					if (pool != null)
					{
						// make last ditch effort to revive slave:
						// remove it from its pool and then add it back in
						// to replace it
						try
						{
							// Removal must precede addResource so the pool does not hold two
							// resources under the same name.
							pool.removeResource(fqSlaveName, false);
							pool.addResource(fqSlaveName);
						}
						catch (ResourcePoolException e)
						{
							agentBOM.logMsg(e.getFormattedMessage(),
								6);
						}
					}
					else //polling API
					{
						// nothing to do with the current agentSlaveConnection by now
						// Use a new pollingSlaveConnection instead.
						try
						{
							pollingSlaveConnection.shutdown();
							pollingSlaveConnection =
								new AgentSlaveConnection("_Polling_Slave_");
						}
						catch (AgentSlaveConnectionException e)
						{
							agentBOM.logMsg(e.getFormattedMessage(),
								6);
							errorOccurred = true;
							break;
						}
					}
				}

				/*
					If an error has occurred by this point, and the polling slave
						returned failed, then there is no recourse except to shut
						down the agent.
				*/
				if (errorOccurred)
				{
					try
					{
						shutdown();
					}
					catch (AgentMasterException e)
					{
						agentBOM.logMsg(e.getFormattedMessage(),
								6);
					}
				}

				/*
					Verify that minimum number of request slaves were made.
					If there were an inadequate number of agents spawned, then
					there is no recourse except to shut down the agent.
				*/
				AgentSlaveCoordinator[] agentSlaveCoordinators =
					requestDispatcher.getAgentSlaveCoordinators();

				// This check runs even when every recycle succeeded; any coordinator whose pool is
				// below its minimum causes a shutdown, and only the first such pool is logged.
				boolean minNumberSlavesProblem = false;
				for (AgentSlaveCoordinator asc:agentSlaveCoordinators)
				{
					if (asc.getAgentSlavePool().isMinCriteriaSatisified() == false)
					{
						/*
							There was a problem with the minimum number of slave agents
							spawned. Recourse: shutdown.
						*/
						agentBOM.logMsg(
							CxContext.msgs.generateMsg(
								80010,
								6,
								(Vector)null,
								(String)null).getFormattedMsg(),
							6);

						minNumberSlavesProblem = true;
						break;
					}
				}

				if (minNumberSlavesProblem)
				{
					try
					{
						shutdown();
					}
					catch (AgentMasterException e)
					{
						agentBOM.logMsg(e.getFormattedMessage(),
								6);
					}
				}
				} // try
				catch (OutOfMemoryError oome) {
					try {
						CxContext.log.logMsg(oome);
					}
					catch (OutOfMemoryError oome1) { }
					while (true) {
						System.exit(-1);
					}
				}
				catch (Throwable ex) {
					CxContext.log.logMsg(ex);
				}
			}
		}.start();
	}


	/**
		Collects the last failed slaves of all failed coordinators,
		plus the polling slave if it failed

		@return the failed slaves
	*/
	private Enumeration getFailedSlaves(boolean pollFailed)
	{
		Vector failVect = new Vector();

		// get the Enumeration of the names of the failed coordinators and
		// from which to retrieve the names of the failed slaves; each name is
		// looked up to its coordinator or slave connection.
		Enumeration  failedCoordinatorEnum =
			requestDispatcher.getLastFailedCoordinators();

		Enumeration failedSlaveEnum = null;
		while (failedCoordinatorEnum.hasMoreElements())
		{
			try
			{
				failedSlaveEnum =
					requestDispatcher.getAgentSlaveCoordinator(
						(String)failedCoordinatorEnum.nextElement()).
						getLastFailedSlaves();
			}
			catch (InvalidRequestTagException e)
			{
				// the coordinator has been removed since; its slaves went with it
				continue;
			}

			while (failedSlaveEnum.hasMoreElements())
			{
				failVect.add(getSlaveConnection((String)failedSlaveEnum.nextElement()));
			}
		}

		if (pollFailed)
		{
			failVect.add(pollingSlaveConnection);
		}
		return failVect.elements();
	}


	/**
		Logs the state transition failure and recycles the failed slaves; the enumeration is
		copied first because each of the two consumes the enumeration it is given.
		@return void
	*/
	private void logAndRecycleFailedSlaves(Enumeration failedSlaves, String transition)
	{
		Vector failedList = new Vector(Collections.list(failedSlaves));
		logStateTransitionFailure(failedList.elements(), transition);
		recycleFailedSlaves(failedList.elements());
	}


	/**
		Logs failure in case of State transition failure
		@return void
	*/
	private void logStateTransitionFailure(Enumeration failedSlaves, String string)
	{
		// Null means no failure list was built; an empty enumeration would leave slaveNames null
		// and fail at toString below.
		if (failedSlaves == null)
		{
			return;
		}

		StringBuffer slaveNames = null;
		if (failedSlaves.hasMoreElements())
		{
			slaveNames = new StringBuffer(((AgentSlaveConnection)
				failedSlaves.nextElement()).getName());
		}

		while (failedSlaves.hasMoreElements())
		{
			slaveNames.append(", " + ((AgentSlaveConnection)
				failedSlaves.nextElement()).getName());
		}

		agentBOM.logMsg(
			CxContext.msgs.generateMsg(17133, 6,
				string, string, slaveNames.toString()).getFormattedMsg(),
			6);
	}


	/**
		Suspend to each registered slave

		@return void
	*/
	public void suspend()
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: suspend");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.suspend();
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}


			try
			{
				requestDispatcher.suspend();
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(failedSlaves, ConnStatus.PAUSED_STRING);
		}
	}	// AgentMaster::suspend


	/**
		Resume to each registered slave
		@return void
	*/
	public void resume()
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: resume");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.resume();
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}

			try
			{
				requestDispatcher.resume();
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(failedSlaves, "resume");
		}
	}	// AgentMaster::resume


	/**
		Dectivate to each registered slave
		@return void
	*/
	public void deactivate()
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: deactivate");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.deactivate();
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}


			try
			{
				requestDispatcher.deactivate();
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(failedSlaves, "deactivate");
		}
	}	// AgentMaster::deactivate


	/**
		Shutdown to each registered slave
		@return void

		@exception  AgentMasterException if the polling slave failed
			to shut down.
	*/
	public void shutdown()
		throws AgentMasterException
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster shutdown");

		Enumeration failedSlaves = null;

		// A polling-slave shutdown failure aborts before the dispatcher is shut down; a dispatcher
		// failure is only logged, so callers see an exception only for the polling slave.
		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.shutdown();
			}

			catch (AgentSlaveConnectionException e)
			{
				throw new AgentMasterException(
					CxContext.msgs.generateMsg(17132, 6,
						"Failed to shutdown polling slave. Reason :" +
				e.getFormattedMessage()));
			}

			try
			{
				// nothing more to be done when the shutdown failed.
				requestDispatcher.shutdown();
			}
			catch (AgentRequestDispatcherException e)
			{
				e.printStackTrace();
				// False because the polling slave has already shut down without error at this
				// point.
				failedSlaves = getFailedSlaves(false);
				logStateTransitionFailure(failedSlaves, "shutdown");
			}
		}
	}	// AgentMaster::shutdown


	/**
		Subscribe event to the slave
		@return void
	*/
	public void postNewSub(
		String boName, String eventName, int subscriptionId)
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: postNewSub");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.postNewSub(
					boName, eventName, subscriptionId);
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(
				failedSlaves,
				"subscribe to:" +
					boName + "." +
					eventName +
					" With Perf Trace" + subscriptionId);
		}
	}	// AgentMaster::postNewSub


	/**
		Update event subscription to the slave
		@param boName generic or PassThru
		@return void
	*/
	public void postUpdateSub(
		String boName,
		String eventName,
		int oldSubscriptionId,
		int newSubscriptionId)
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: postUpdateSub");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.postUpdateSub(
					boName, eventName, oldSubscriptionId, newSubscriptionId);
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(
				failedSlaves,
				"update subscription:" +
					boName + "." +
					eventName + "." +
					oldSubscriptionId + "." +
					newSubscriptionId);
		}
	}	// AgentMaster::postUpdateSub


	/**
		Cancel the event subscription to the slave
		@return void
	*/
	public void cancelSub(
		String boName, String eventName, String subscriptionId)
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: cancelSub");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.cancelSub(boName, eventName, subscriptionId);
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(
				failedSlaves,
				"cancel subscription:" +
					boName + "." +
					subscriptionId);
		}
	}	// AgentMaster::cancelSub


	/**
		Update the config property to the slave
	*/
	public void updateConfigProp( String property, String propvalue)
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: updateConfigProp");

		boolean pollingFail = false;
		boolean coordinatorFail = false;
		Enumeration failedSlaves = null;

		synchronized (adminLock)
		{
			try
			{
				pollingSlaveConnection.updateConfigProp(property,propvalue);
			}
			catch (AgentSlaveConnectionException e)
			{
				pollingFail = true;
				Vector failedPollingSlave = new Vector(1);
				failedPollingSlave.add(pollingSlaveConnection);
				failedSlaves = failedPollingSlave.elements();
			}

			try
			{
				requestDispatcher.updateConfigProp(property, propvalue);
			}
			catch (AgentRequestDispatcherException e)
			{
				coordinatorFail = true;
				failedSlaves = getFailedSlaves(pollingFail);
			}
		}

		if (pollingFail || coordinatorFail)
		{
			logAndRecycleFailedSlaves(
				failedSlaves,
				"update config property:" +
					property + "." +
					propvalue);
		}
	}	 // AgentMaster::updateConfigProp


	/**
	 *	Sets the time stamp when the retries failed
	 */
	public void setRetriesFailedTime(Date aDate)
	{
		retriesFailedTime = aDate;
	}


	/**
	 *	Gets the time stamp when the retries failed
	 */
	public Date getRetriesFailedTime()
	{
		return retriesFailedTime;
	}


	/*
     * Get performance monitoring data for all slave agents, and return it
	 * serialized in a byte array.
	 * @return byte[]
	 */
	public byte[] getSerializedAgentMonitors()
		throws AgentMasterException
	{

		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: getSerializedAgentMonitors");

		// Builds one top-level group keyed by each pool's resource class name, each holding six
		// counters for that coordinator.
		GroupMonitor gm = null;
		GroupMonitor gm_ = null;
		byte[] serializedMonitor = null;

		//get all available coordinators from the request dispatcher
		AgentSlaveCoordinator[] agentSlaveCoordinators =
					requestDispatcher.getAgentSlaveCoordinators();

		gm = new GroupMonitor("ConnectorParallelAgentMonitor");

		//Get each coordinator and get its stats
		for (int x = 0; x < agentSlaveCoordinators.length; x++)
		{
			String name = agentSlaveCoordinators[x].getAgentSlavePool().
				getResourceClassName();

			gm_ = new GroupMonitor(name);

			gm.value.put(name, gm_);

		    gm_.value.put("ConnectorAgentResourcesActuallySpawned",
				new IntMonitor("ConnectorAgentResourcesActuallySpawned",
					agentSlaveCoordinators[x].
						getActualSpawnedResources()));

		    gm_.value.put("ConnectorAgentResourceCurrentUsage",
				new IntMonitor(
					"ConnectorAgentResourceCurrentUsage",
						agentSlaveCoordinators[x].getCurrentResourceUsage()));

		    gm_.value.put("ConnectorAgentResourceUsageHighWaterMark",
				new IntMonitor(
					"ConnectorAgentResourceUsageHighWaterMark",
						agentSlaveCoordinators[x].getResourceUsageHighWaterMark()));

		    gm_.value.put("ConnectorAgentResourceAverageQueueWaitTime",
				new LongMonitor(
					"ConnectorAgentResourceAverageQueueWaitTime",
						agentSlaveCoordinators[x].getAvgQueueWaitTime()));

		    gm_.value.put("ConnectorAgentResourcePeakQueueDepth",
				new IntMonitor(
					"ConnectorAgentResourcePeakQueueDepth",
						agentSlaveCoordinators[x].getPeakQueueDepth()));

		    gm_.value.put("ConnectorAgentResourceCurrentQueueDepth",
				new IntMonitor(
					"ConnectorAgentResourceCurrentQueueDepth",
						agentSlaveCoordinators[x].getCurrentQueueDepth()));

		}

		//Serialize the agent monitor
		ByteArrayOutputStream bout = null;
		ObjectOutputStream out = null;

		try
		{
			bout = new ByteArrayOutputStream();

			out = new ObjectOutputStream(bout);

			out.writeObject(gm);

			// The byte array is taken before close; ObjectOutputStream has already written its
			// header and the object by then.
			serializedMonitor = bout.toByteArray();

			out.close();

			bout.close();

			return serializedMonitor;
		}
		catch (IOException ioe)
		{
			throw new AgentMasterException(ioe.getMessage());
		}
	}  // AgentMaster::getSerializedAgentMonitors

	/*
     * Get selected monitoring data for all slave agents.
	 * @return CwConnectorMonitorInfo[]
	 */
	public CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors()
		throws AgentMasterException
	{
		Vector vSerializedMonitor = null;

		vSerializedMonitor = new Vector();
		CwConnectorMonitorInfo[] cwMonitorInfo = null;

		//get all available coordinators from the request dispatcher
		AgentSlaveCoordinator[] agentSlaveCoordinators =
					requestDispatcher.getAgentSlaveCoordinators();

		Vector monitor_ = null;

		for (int x = 0; x < agentSlaveCoordinators.length; x++)
		{
			try
			{
				monitor_ = agentSlaveCoordinators[x].getPerfMonitors();
			}
			catch (AgentSlaveCoordinatorException e)
			{
				throw new AgentMasterException(e.getExceptionObject());
			}

			for (int i=0; i < monitor_.size(); i++)
			{
				// Each element is cast to String but stored into an array of
				// CwConnectorMonitorInfo; toArray throws ArrayStoreException on an element of a
				// different type.
				vSerializedMonitor.addElement((String)monitor_.elementAt(i));
			}
		}

		cwMonitorInfo = new CwConnectorMonitorInfo[vSerializedMonitor.size()];

		vSerializedMonitor.toArray(cwMonitorInfo);

		return cwMonitorInfo;

	}  // AgentMaster::getSerializedAgentPerfMonitors


    /**
	 *	Adapts to a new set resource information as described in the subject.
	 */
	public void adaptToNewParallelProcessDegree(ResourceInfo aresourceInfo)
		throws AgentMasterException
	{
		if (AppEndConfig.traceLevel >= 1)
			agentBOM.trace("AgentMaster: adaptToNewParallelProcessDegree");

		try
		{
			requestDispatcher.adaptToNewParallelProcessDegree(aresourceInfo);
		}
		catch (AgentRequestDispatcherException e)
		{
			throw new AgentMasterException(e.getExceptionObject());
		}
	}


    public boolean haveQuorumOfSlavesConnected()
    {
        try {
            // Status 1 is the only polling status taken as connected; the dispatcher quorum is
            // checked only when that holds.
            return ((pollingSlaveConnection.getStatus() == 1) &&
                requestDispatcher.haveQuorumOfSlavesConnected());
        }
        catch (OperationFailedException oe) {
            return false;
        }
    } // AgentMaster::haveQuorumOfSlavesConnected


	/**
	 *	Provides access to the only instance of this class
	 */
	public static AgentMaster getAgentMaster() { return theMaster; }

} // Class AgentMaster.
