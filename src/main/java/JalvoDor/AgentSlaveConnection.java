/*
 * Starts and supervises one slave JVM process and forwards commands to it through an
 * AgentSlaveController. The constructor builds the controller, shuts down any slave still bound
 * under the same name, and registers the slave's IDL controller with the master. Unless
 * DontSpawnSlaves is true, it then starts a SlaveThread that runs spawnSlaveProcess: this execs
 * the java command, relays the slave's output to the log or trace, and waits for the slave to
 * exit. A failed spawn goes to retrySpawningSlave, which either starts a new spawning thread after
 * a sleep or, once retries run out, records the failure time on the master. The shuttingDown flag,
 * set by shutdown, stops every one of these loops and hides errors raised while stopping.
 */
package JalvoDor;

import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CwJVMConfig;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ReturnStatusDescriptor;

import PrideTia.IConnAgentHelper;
import PrideTia.IConnAgentOperations;

import com.inprise.vbroker.CORBA.ORB;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Date;

public class AgentSlaveConnection implements Scavengeable {
  public static final String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) " + "Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final Runtime runtime = Runtime.getRuntime();
  private static final AppEnd appEnd = AppEnd.getTheEnd();
  private static final AppEndConfig appEndConfig = AppEndConfig.getConfig();
  private static final AgentBusinessObjectManager agentBOM = AgentBusinessObjectManager.getTheMgr();
  private static final String connectorName = appEnd.getConnectorName();
  /**
   * Fixed start of every slave command: the executable first, the main class last, and heap and
   * stack options chosen per connector name. Entries that come back null or empty are removed in
   * spawnSlaveProcess.
   */
  private static final String[] jvmArgs = { CxConstant.JAVA_EXECUTABLE, CwJVMConfig.getMinHeapSizeParmStr(connectorName), CwJVMConfig.getMaxHeapSizeParmStr(connectorName), CwJVMConfig.getMaxJavaStackSizeParmStr(connectorName), CwJVMConfig.getMaxNativeStackSizeParmStr(connectorName), CwJVMConfig.getJavaLibraryPathParmStr(), "-Xnoclassgc", "-DORBsyncGC=false", "-Dorg.omg.CORBA.ORBClass" + "=com.inprise.vbroker.orb.ORB", "-Dorg.omg.CORBA.ORBSingletonClass" + "=com.inprise.vbroker.orb.ORBSingleton", CxConstant.JAVA_DEF_USERHOME, CxConstant.JAVA_CLASSPATH, "AppEndWrapper" };
  public static final int STATUS_NOT_CONNECTED = 0;
  public static final int STATUS_CONNECTED = 1;
  private final String agentSlaveName;
  private AgentSlaveController slaveController;
  private Process slaveProcess;
  private SlaveThread slaveProcThread;
  private boolean scavengedBit;
  private AgentSlavePool owningPool;
  private static AgentMaster agentMaster = AgentMaster.getAgentMaster();
  /**
   * Counts spawn retries since the last resetRetryCount. retriesStartTime is set when the first
   * retry is counted and is compared with the master's shared failure time.
   */
  private int retryCount;
  private Date retriesStartTime;
  private boolean retryingInProgress;
  private boolean shuttingDown;
  private int connectionStatus;

  /**
   * Passes no pool to the (poolID, owningPool) constructor, so the name is connector name plus
   * pool ID and the slave role becomes PollingSlave.
   */
  public AgentSlaveConnection(String poolID) throws AgentSlaveConnectionException {
    this(poolID,null);
  }

  /**
   * The controller is created first because getSlaveIDLController reads its transport manager. The
   * leftover slave is shut down before registering and spawning, so that a slave started earlier
   * under this name is told to stop before the new one is launched.
   */
  public AgentSlaveConnection(AgentSlavePool owningPool, String agentSlaveName) throws AgentSlaveConnectionException {
    if (agentSlaveName == null) {
      throw new AgentSlaveConnectionException(CxContext.msgs.generateMsg(17136, 6));
    }
    this.agentSlaveName = agentSlaveName;
    this.owningPool = owningPool;
    try {
      this.slaveController = new AgentSlaveController(this, agentSlaveName);
      shutdownAnyZombieSlaveProcessIfOneExists(agentSlaveName);
      // Registers the slave's IDL controller with the master
      agentMaster.putSlaveIDLController(getName(), this, getSlaveIDLController());
      // When the property is "true" in any case, the constructor returns after registration and
      // starts no thread or process.
      String dontSpawnSlaves = appEndConfig.getConfigProp("DontSpawnSlaves");
      if (dontSpawnSlaves.equalsIgnoreCase("true")) return ;
      this.createThreadToSpawnAgentSlaveProcess(agentSlaveName, false);
    } catch (AgentSlaveControllerException e) {
      // Controller failures are rewrapped with the same exception object, as in every delegating
      // method below.
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  /**
   * Calls spawnSlaveProcess in a loop. Each call blocks until the slave exits, so a slave that
   * exits with code 0 is spawned again at once. Other exceptions are ignored and the loop goes on.
   */
  private static class SlaveThread extends Thread {
    /**
     * Checked only at the top of each pass, so shutdown also destroys the process and interrupts
     * the thread to end a spawn that is already running.
     */
    boolean stopSlave;
    private final AgentSlaveConnection this$0;

    public SlaveThread(AgentSlaveConnection theBAC, String slaveName) {
      super(slaveName);
      this.this$0 = theBAC;
      this.stopSlave = false;
    }

    public void run() {
      try {
        while (!this.stopSlave && !this$0.shuttingDown) {
          try {
            this$0.spawnSlaveProcess();
          } catch (AgentSlaveConnectionException e) {
            // retrySpawningSlave may sleep for the retry interval on this thread while holding the
            // connection's lock, before it starts the next spawning thread.
            CxContext.log.logMsg(e.getExceptionObject());
            this$0.retrySpawningSlave();
            // a retry starts its own thread, so this one ends here
            break;
          } catch (Exception e) {
          }
        }
      } catch (ThreadDeath d) {
      }
    }

    public void stopSlaveThread() {
      this.stopSlave = true;
    }
  }

  /**
   * With fromRetry set, the sleep and the leftover-slave shutdown run on the calling thread before
   * the new thread starts. The new thread replaces the reference that shutdown uses.
   */
  public void createThreadToSpawnAgentSlaveProcess(String agentSlaveName, boolean fromRetry) {
    if (fromRetry) {
      this.sleepForRetryInterval();
      this.shutdownAnyZombieSlaveProcessIfOneExists(agentSlaveName);
    }
    this.slaveProcThread = new SlaveThread(this, "RunAgentSlave - " + agentSlaveName);
    this.slaveProcThread.start();
  }

  /**
   * The slave name is the connector name followed by the pool ID, e.g. connector "Conn" and pool
   * "3" give "Conn3".
   */
  public AgentSlaveConnection(String poolID, AgentSlavePool owningPool) throws AgentSlaveConnectionException {
    this(owningPool, connectorName + poolID);
  }

  public void spawnSlaveProcess() throws AgentSlaveConnectionException {
    // No new process is started once shutdown has begun.
    if (this.shuttingDown) return ;
    // The last four entries of the returned array are overwritten in place, so it needs at least
    // four entries.
    String[] argv = appEnd.getSavedArgsForSlave();
    // A connection without a pool runs as a polling slave, and one with a pool serves requests.
    String slaveRole = (this.owningPool == null) ? "PollingSlave" : "RequestSlave" ;
    // the last four slots of the saved arguments hold the slave options
    argv[(argv.length - 4)] = "-b";
    argv[(argv.length - 3)] = ("-m" + appEndConfig.getConfigProp("ConnectorName"));
    argv[(argv.length - 2)] = ("-n" + this.agentSlaveName);
    argv[(argv.length - 1)] = ("-r" + slaveRole);
    String[] myJVMArgs = new String[jvmArgs.length + argv.length];
    System.arraycopy(jvmArgs, 0, myJVMArgs, 0, jvmArgs.length);
    System.arraycopy(argv, 0, myJVMArgs, jvmArgs.length, argv.length);
    // Removes null and empty entries so that exec gets no blank arguments; e.g. {"java", "", null,
    // "X"} leaves index 2 and {"java", "X"}.
    int index = 0;
    String[] myJVMArgs2 = new String[myJVMArgs.length];
    for (int i = 0; i < myJVMArgs.length; i++) {
      if (myJVMArgs[i] == null || myJVMArgs[i].equals("")) continue;
      myJVMArgs2[index] = myJVMArgs[i];
      ++index;
    }
    String[] finalJVMArgs = new String[index];
    System.arraycopy(myJVMArgs2, 0, finalJVMArgs, 0, finalJVMArgs.length);
    BufferedReader br = null;
    try {
      if (AppEndConfig.traceLevel >= 1) traceSpawningSlaveProcess(finalJVMArgs);
      // Reads the slave's standard output until end of stream, then waits for it to exit.
      this.slaveProcess = runtime.exec(finalJVMArgs);
      br = new BufferedReader(new InputStreamReader(this.slaveProcess.getInputStream()));
      // Lines equal to the log version string are skipped. Any other line starts a message that
      // takes in the following lines until one containing "[Time: ". That line is kept in s and
      // starts the next message. E.g. "[Time: a] x", "more", "[Time: b] y" gives the message
      // "[Time: a] x" + separator + "more", then the loop continues from "[Time: b] y".
      String s = br.readLine();
      while (s != null) {
        if (s.equalsIgnoreCase(CxLogging.LOG_VERSION_STRING)) {
          s = br.readLine();
          continue;
        }
        // collect lines until the next message header
        StringBuffer multiLineMsg = new StringBuffer(s.length());
        multiLineMsg.append(s);
        while ((s = br.readLine()) != null && s.indexOf("[Time: ") < 0) {
          multiLineMsg.append(CxMsgFormat.LINE_SEPARATOR);
          multiLineMsg.append(s);
        }
        // A message still being collected when the stream ends is logged too; only an empty one is dropped.
        if (s == null && multiLineMsg.length() == 0) break;
        String formattedMsg = multiLineMsg.toString();
        // Messages marked with the trace type go to the trace; all others go to the log.
        int trcIndex = formattedMsg.indexOf("[Type: Trace] ");
        if (trcIndex >= 0) CxContext.trace.writeFormattedMsg(formattedMsg);
        else CxContext.log.logFormattedMsg(formattedMsg);
      }
      try {
        // The exception for a non-zero exit is caught by the outer handler and reported again with
        // its text inside the second message. An interrupted wait returns normally, and the
        // thread's loop then decides whether to spawn again.
        int exitCode = this.slaveProcess.waitFor();
        if (exitCode != 0) throw new AgentSlaveConnectionException(CxContext.msgs.generateMsg(17510, 6, this.agentSlaveName, Integer.toString(exitCode)));
      } catch (InterruptedException e) {
      }
    } catch (Exception e) {
      // During shutdown every failure is dropped, including the exit of a destroyed process, so no
      // retry follows.
      if (!this.shuttingDown) throw new AgentSlaveConnectionException(CxContext.msgs.generateMsg(17511, 6, this.agentSlaveName, e.toString()));
    }
  }

  /**
   * Joins the arguments with spaces into one trace line.
   */
  void traceSpawningSlaveProcess(String[] agentArgv) {
    StringBuffer cmd = new StringBuffer();
    for (int i = 0; i < agentArgv.length; i++) {
      cmd.append(agentArgv[i]);
      cmd.append(" ");
    }
    agentBOM.trace("Executing command: " + cmd);
  }

  /**
   * Also clears the master's shared failure time, so the first check in needsMoreRetries no longer
   * ends the retries early.
   */
  public void resetRetryCount() {
    this.retryCount = 0;
    this.retriesStartTime = null;
    agentMaster.setRetriesFailedTime(null);
  }

  /**
   * retryingInProgress stays true across the retry sleep. isRetryingInProgress is not
   * synchronized, so callers can read it while this method holds the lock. When no retries are
   * left, the failure time is recorded on the master. If the dispatcher reports no quorum of
   * connected slaves, the business object manager is shut down. An ActionFailedException is
   * ignored.
   */
  public synchronized void retrySpawningSlave() {
    if (this.shuttingDown) return ;
    this.retryingInProgress = true;
    if (needsMoreRetries()) {
      this.createThreadToSpawnAgentSlaveProcess(this.agentSlaveName, true);
    } else {
      agentMaster.setRetriesFailedTime(new Date());
      try {
        AgentRequestDispatcher ard = AgentRequestDispatcher.getRequestDispatcher();
        if (!ard.haveQuorumOfSlavesConnected()) {
          agentBOM.shutDown();
        }
      } catch (ActionFailedException afe) {
        ;
      }
    }
    this.retryingInProgress = false;
    return ;
  }

  public void sleepForRetryInterval() {
    if (agentBOM.getConnState() != 9) {
      agentBOM.setConnState(9);
    }
    // The value is multiplied by 60 000, so it is read as minutes: 2 gives 120 000 ms. An
    // interrupt ends the sleep early and the retry goes ahead.
    int secs = Integer.valueOf(appEndConfig.getConfigProp("RestartRetryInterval")).intValue();
    long interval = secs * 60 * 1000;
    CxContext.log.logMsg(3, connectorName, CxContext.msgs.generateMsg(17517, 5, Integer.toString(secs), this.agentSlaveName));
    try {
      Thread.currentThread();
      Thread.sleep(interval);
    } catch (InterruptedException e) {
    }
    return ;
  }

  /**
   * If this connection's retries began before the failure time recorded on the master, the
   * connection is released to its pool and retrying stops. Otherwise the count is raised: with
   * RestartRetryCount 3, calls 1 to 3 return true and the fourth logs the limit and returns false.
   */
  public boolean needsMoreRetries() {
    if (this.retriesStartTime != null && agentMaster.getRetriesFailedTime() != null && this.retriesStartTime.before(agentMaster.getRetriesFailedTime())) {
      release();
      return false;
    }
    int maxRetries = Integer.valueOf(appEndConfig.getConfigProp("RestartRetryCount")).intValue();
    ++this.retryCount;
    if (this.retryCount == 1) this.retriesStartTime = new Date();
    if (this.retryCount <= maxRetries) {
      CxContext.log.logMsg(3, connectorName, CxContext.msgs.generateMsg(17515, 5, Integer.toString(this.retryCount), this.agentSlaveName));
      return true;
    }
    CxContext.log.logMsg(3, connectorName, CxContext.msgs.generateMsg(17519, 5, Integer.toString(maxRetries), this.agentSlaveName));
    return false;
  }

  public boolean isRetryingInProgress() {
    return this.retryingInProgress;
  }

  public void shutdownAnyZombieSlaveProcessIfOneExists(String agentSlaveName) {
    // The object name is InterchangeName, then the slave name, then "Agent".
    String orbSingletonIOR = appEndConfig.getConfigProp("InterchangeName") + agentSlaveName + "Agent";
    IConnAgentOperations agentSlave = null;
    try {
      // Any failure, including finding nothing bound under that name, is ignored, so this step is
      // best-effort.
      Object agentObj = IConnAgentHelper.bind((ORB) CxCorbaConfig.getOrb(), orbSingletonIOR);
      agentSlave = (IConnAgentOperations)agentObj;
      agentSlave.IshutdownImmediate();
    } catch (Exception e) {
    }
    return ;
  }

  public int sendRequestToSlave(StringBucket request, String reqType, boolean waitForReply, ReturnStatusDescriptor returnStatus) throws AgentSlaveConnectionException {
    try {
      return this.slaveController.sendRequestToSlave(request, reqType, waitForReply, returnStatus);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  /**
   * After shutdown has cleared the controller, this does nothing.
   */
  public void sendKeyToSlave(char key) throws AgentSlaveConnectionException {
    try {
      if (this.slaveController != null) this.slaveController.sendKeyToSlave(key);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public IDLController getSlaveIDLController() {
  	return (IDLController)((ServerTransportManager)slaveController.getTransportManager()).getAdminExportedObject();
  }

  public void initDone(int maxSlaveTraces) throws AgentSlaveConnectionException {
    try {
      this.slaveController.initDone(maxSlaveTraces);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void activate() throws AgentSlaveConnectionException {
    try {
      this.slaveController.activate();
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void deactivate() throws AgentSlaveConnectionException {
    try {
      this.slaveController.deactivate();
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void suspend() throws AgentSlaveConnectionException {
    try {
      this.slaveController.suspend();
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void resume() throws AgentSlaveConnectionException {
    try {
      this.slaveController.resume();
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  /**
   * The flag is set before the controller is shut down so that the spawning loop stops instead of
   * spawning again. The process is destroyed only when the spawning thread is still alive and is
   * not the caller, compared by thread name.
   */
  public void shutdown() throws AgentSlaveConnectionException {
    try {
      if (this.shuttingDown || this.slaveController == null) return ;
      this.shuttingDown = true;
      this.slaveController.shutdown();
      if ((this.slaveProcThread != null) && (!this.slaveProcThread.getName().equals(Thread.currentThread().getName())) && (this.slaveProcThread.isAlive())) {
        this.slaveProcess.destroy();
        SlaveThread slaveThread = this.slaveProcThread;
        this.slaveProcThread = null;
        slaveThread.stopSlaveThread();
        slaveThread.interrupt();
      }
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
    // If the slave still reports that it is connected, shutdown fails. Otherwise the controller is
    // dropped, so later key sends do nothing and repeated shutdowns return at once.
    if (!this.slaveController.isSlaveConnected()) this.slaveController = null;
    else throw new AgentSlaveConnectionException(CxContext.msgs.generateMsg(17132, 6, "Failed to shutdown agent slave " + this.agentSlaveName));
  }

  public void postNewSub(String subName, String subType, int subPriority) throws AgentSlaveConnectionException {
    try {
      this.slaveController.postNewSub(subName, subType, subPriority);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void postUpdateSub(String subName, String subType, int subPriority, int stateOrder) throws AgentSlaveConnectionException {
    try {
      this.slaveController.postUpdateSub(subName, subType, subPriority, stateOrder);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public CwConnectorMonitorInfo[] getPerfMonitors() throws AgentSlaveConnectionException {
    try {
      return this.slaveController.getPerfMonitors();
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void cancelSub(String subName, String subType, String objectID) throws AgentSlaveConnectionException {
    try {
      this.slaveController.cancelSub(subName, subType, objectID);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  public void updateConfigProp(String propName, String propValue) throws AgentSlaveConnectionException {
    try {
      this.slaveController.updateConfigProp(propName, propValue);
    } catch (AgentSlaveControllerException e) {
      throw new AgentSlaveConnectionException(e.getExceptionObject());
    }
  }

  /**
   * Locking is a no-op for this resource, and so is unlock.
   */
  public void lock() throws OperationFailedException {
  }

  public void unlock() throws OperationFailedException {
  }

  /**
   * A polling slave has no pool, so for it this does nothing.
   */
  public void release() {
    if (this.owningPool != null) this.owningPool.freeResource(this);
  }

  /**
   * Returns the name of whichever thread asks, not a recorded owner.
   */
  public String getOwner() {
    return Thread.currentThread().getName();
  }

  public String getName() {
    return this.agentSlaveName;
  }

  public AgentSlavePool getOwnerPool() {
    return this.owningPool;
  }

  /**
   * The pool may always scavenge this connection. releaseResources and destroy below do nothing.
   */
  public boolean canScavenge(ObjectPool pool) throws OperationFailedException {
    return true;
  }

  public void releaseResources() throws OperationFailedException {
  }

  public void destroy() throws OperationFailedException {
  }

  public Object getLink() {
    return null;
  }

  public int getObjectType() {
    return 0;
  }

  /**
   * The scavenged bit and the status are read and written under the connection's lock.
   */
  public synchronized void setScavengedBit() {
    this.scavengedBit = true;
  }

  public synchronized void resetScavengedBit() {
    this.scavengedBit = false;
  }

  public synchronized boolean isScavenged() {
    return this.scavengedBit;
  }

  public int getCurrentRetryCount() {
    return this.retryCount;
  }

  public synchronized void setStatus(int status) throws OperationFailedException {
    this.connectionStatus = status;
  }

  public synchronized int getStatus() throws OperationFailedException {
    return this.connectionStatus;
  }
}
