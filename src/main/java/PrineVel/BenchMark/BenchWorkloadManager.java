/*
 * Turns each benchmark workload spec into a map of generator settings and hands that map to a new
 * WorkloadWorkerThread. The constructor stores the benchmark and the spec array, then init
 * prepares the output directory and starts this thread, so run begins as soon as construction
 * ends. run walks the specs in order, looks up each component in the benchmark, builds its
 * settings with generateComponentWorkloadSpecs and keeps every worker it creates. When the walk
 * ends it joins them all. An interrupt stops the walk, but the join still waits for workers
 * already created.
 */
package PrineVel.BenchMark;

import Connector.BusObjManager;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InvalidComponentWorkloadSpecsException;
import PrineVel.SystemManagement.SystemManagementUtil;

import PrideTia.BenchWorkloadGen;

import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

// It will generate the workload specs.
// and delegate the workload generation of component specified to other thread of control
// ( e.g. WorkloadWorkerThread )

/**
	Internal Class BenchWorkloadManager
      generate WorkloadSpecs for Workload generators ( e.g. JMSConnector )
      and delegate task of workload generation to other thread
*/
public class BenchWorkloadManager extends Thread {
	public static final String copyrights =
		"Licensed Material - Property of Acme "
			+ "Acme(R) Example(R) Servers, 5724-C10. "
			+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication ordisclosure restricted by GSA ADP Schedule "
			+ "Contract with Acme Inc.";

	private ReposBenchMark myBenchmarkObj;
	/**
	 * Component of the spec being handled. run sets it before calling
	 * generateComponentWorkloadSpecs, which reads it for the component name, properties and
	 * business objects, so the two steps must keep that order on this thread.
	 */
	private ReposBenchComponent currentComponent;


	private BenchWorkloadGen [] workloadSpecs;

	/**
	 * Default output directory, user.home plus "benchmark"; workload filenames without a separator
	 * are resolved under it.
	 */
	private String rootPathname;
	private String fileSepChar;

	/**
	 * Set only when this thread is interrupted during the pause between specs. It is checked at
	 * the top of each loop pass, so no later spec is processed.
	 */
	private boolean stopRequested;

	/**
	 * Every worker created in run, kept so that run can join them before it returns.
	 */
	private Vector myWorkerThreads;

	private String mySubsystemName;
	private int mySubsystemType;


	 /**
	  * Fields are assigned before init because init starts the thread, and run reads them at once.
	  * A null benchmark is only logged, and construction carries on.
	  */
	 public BenchWorkloadManager(ReposBenchMark benchmarkObj, BenchWorkloadGen [] workloadSpecs) {
		 myBenchmarkObj = benchmarkObj;
		 this.workloadSpecs = workloadSpecs;
		 if (benchmarkObj == null) {
			 CxExceptionObject ex = CxContext.msgs.generateMsg(45070, 6);
			 CxContext.log.logMsg(ex);
		 }
		 init();
	 }

	 private void init() {
		 mySubsystemName = "BenchMark";
		 mySubsystemType = SystemManagementUtil.getComponentType(mySubsystemName);
		 fileSepChar = System.getProperty("file.separator");

		 // Example: with user.home "/home/u" and separator "/", rootPathname becomes
		 // "/home/u/benchmark".
		 rootPathname = new StringBuffer(System.getProperty("user.home")).append(fileSepChar).append("benchmark").toString();
		 try {
				File f = new File(rootPathname);
				if (!f.exists()) {
				// create the default rootpathname
					f.mkdir();
					System.out.println("created Default output directory ");
				}
		 }
		 catch (Exception e) {
			 // If checking or creating the directory throws, the error is logged and init returns
			 // before myWorkerThreads is created and before start, so the manager never runs.
			 CxContext.log.logMsg(CxContext.msgs.generateMsg(80242,6,e.getMessage()));
			 return ;
		 }

		 myWorkerThreads = new Vector();
		 this.start();
	 }

	 // For each workload spec in the list,
	 // spawn another thread, passing a hashMap of spec b4 creating it.
	 public void run() {
		 try
		 {
			 String componentName;
			 String filename;
			 HashMap reposWorkloadGenSpecs;
			 // component type passed to the repository lookup
			 int componentType = 3;
			WorkloadWorkerThread thread ;
			for (int i = 0; i < workloadSpecs.length; i++) {
			 if (stopRequested) {
				 break;
			 }
				componentName = workloadSpecs[i].componentName;
				filename = workloadSpecs[i].filename;
				currentComponent = myBenchmarkObj.getComponent(componentName, componentType);

			 // Specs whose component is not found in the benchmark, or that name no file, are
			 // skipped without logging.
			 if ((currentComponent == null) || (filename == null)) {
				continue;
			 }
			 // Only workload-generator components get a worker. An invalid spec is logged and the
			 // loop moves on to the next spec.
			 if (currentComponent.isWorkloadGenerator())
				 {
					try
					{
						reposWorkloadGenSpecs = generateComponentWorkloadSpecs(filename);
						thread = new WorkloadWorkerThread(reposWorkloadGenSpecs);
						myWorkerThreads.addElement(thread);
					}
					catch (InvalidComponentWorkloadSpecsException ex)
					{
						CxExceptionObject ex2 = CxContext.msgs.generateMsg(45074, 6, ex.getMessage());
						CxContext.log.logMsg(mySubsystemType, mySubsystemName, ex2);
					}
			}
			// Pauses 100 ms after every spec, skipped ones included. An interrupt here is the stop
			// signal and is turned into stopRequested.
			try {
		 Thread.sleep(100);
		 }
		 catch (InterruptedException ex) {
			 // got wake up and die
			 stopRequested = true;
		 }
			}
			 Thread thread2;
			 // Waits for each worker in creation order. An interrupt while joining one is ignored,
			 // and the next worker is then joined.
			 for (int j = 0; j < myWorkerThreads.size();j++) {
				 thread2 = (Thread)myWorkerThreads.elementAt(j);
				 try {
				 thread2.join();
				 } catch (InterruptedException ex) {}
			 }
	 }
		 catch (OutOfMemoryError e)
		{
			// Tries to log the error and ignores a second OutOfMemoryError from the log call, then
			// ends the JVM with status -1. Any other Throwable is only logged, and the thread
			// ends.
			try {CxContext.log.logMsg(e);}
			catch (OutOfMemoryError ex){}
			while (true)
				System.exit(-1);
		}catch (Throwable e)
		{
			CxContext.log.logMsg(e);

		}
	 }


	 // get component workload specs into a HashMap
	 private HashMap generateComponentWorkloadSpecs(String filename) throws InvalidComponentWorkloadSpecsException{
		 // specify output filename

		 String workloadOutputFilename = null;

		 // get filename
		if ( (filename != null) && (filename.trim().length() > 0) &&
				(filename.indexOf(System.getProperty("file.separator")) >= 0) ) {
			// A name containing the platform separator is used as a full path. Any other non-blank
			// name is placed under rootPathname, and a blank name falls back to
			// rootPathname/<component name>.bo. Example: "orders.txt" becomes
			// "/home/u/benchmark/orders.txt".
			workloadOutputFilename = filename; // use filename as path
		} else if ( (filename != null) && (filename.trim().length() > 0) ) {
			// prepend filename with rootPathname
			workloadOutputFilename = new StringBuffer(rootPathname).append(fileSepChar).append(filename).toString();
		} else {
			workloadOutputFilename = new StringBuffer(rootPathname).append(fileSepChar).append(currentComponent.getComponentName()).append(".bo").toString();
		}

		 // Settings map handed to the worker, with the keys WorkloadOutputFile, PollFrequency,
		 // NumObjectsPerPoll, WorkloadObjCount and WorkloadBusObjVector.
		 HashMap props = new HashMap();
		 props.put("WorkloadOutputFile", workloadOutputFilename);

		 String compConfig;
		 int pollFreq;
		 int numOfObjsPerPoll;
		 int workloadObjCount=0;// number of object to be generated
		 Object temp = null;

		 BusObjManager boMgr = null;
		 // No connector is looked up for BenchAccessClient, so boMgr stays null for it. For any
		 // other component, a missing connector is logged and fails the spec with
		 // InvalidComponentWorkloadSpecsException.
		 if (!currentComponent.getComponentName().equalsIgnoreCase("BenchAccessClient")) {
			 try {
			 boMgr = EngineGlobals.getEngine().getConnector(currentComponent.getComponentName());
			 }
			 catch (CxEngineObjectNotFound e)
			 {
							 CxExceptionObject ex2 = CxContext.msgs.generateMsg(45074, 6, e.getMessage());
							 CxContext.log.logMsg(mySubsystemType, mySubsystemName, ex2);
							 throw new InvalidComponentWorkloadSpecsException(ex2.getFormattedMsg());
			 }
		 }
		 // PollFrequency
		 compConfig = currentComponent.getProperty( "PollFrequency");
		 try {
			 pollFreq = 0;
			 // The component's own PollFrequency is used first, and the connector's config is
			 // asked only when that is absent. A value that is still null or not an integer makes
			 // parseInt throw NumberFormatException, so PollFrequency falls back to 100.
			 if ((compConfig == null) &&
			 (!currentComponent.getComponentName().equalsIgnoreCase("BenchAccessClient"))) {
				 compConfig = boMgr.getConfigProp("PollFrequency");
			 }
			 pollFreq = Integer.parseInt(compConfig);
		 }
		 catch (NumberFormatException e)
		 {
			 pollFreq = 100;
			 }
		 props.put("PollFrequency", new Integer(pollFreq));

		 // BenchTimeInMinutes
		 String benchTimeMinutes = myBenchmarkObj.getBenchProperty( "BenchTimeInMinutes");
		 String SteadyStateMinutes = myBenchmarkObj.getBenchProperty( "BenchMinutesTillSteadyState");

		 // NumObjectsPerPoll
		 compConfig = currentComponent.getProperty("NumObjectsPerPoll");
		 temp = null;
		 // A missing or non-numeric NumObjectsPerPoll defaults to 1. The same Integer is stored in
		 // the map and unboxed into numOfObjsPerPoll.
		 try {
			 temp = new Integer(compConfig);
		 }
		 catch (NumberFormatException e)
		 {
			 temp = new Integer(1);
			 }
		 numOfObjsPerPoll = ((Integer)temp).intValue();
		 props.put("NumObjectsPerPoll", temp);

			int benchMinutes;
			//This is the amount of time that elapses before steady state is reached.
			int steadyStateSeconds;
		 try {
			 benchMinutes = Integer.parseInt(benchTimeMinutes);
			 steadyStateSeconds = Integer.parseInt(SteadyStateMinutes);
			 // Run length in milliseconds, divided by PollFrequency in integer arithmetic, then
			 // multiplied by the objects per poll. Example: 10 minutes, PollFrequency 100 and 2
			 // per poll give 600000 / 100 * 2 = 12000.
			 workloadObjCount = ((((benchMinutes * 60) * 1000)/pollFreq) * numOfObjsPerPoll);

			 props.put("WorkloadObjCount", new Integer(workloadObjCount));
			}
		catch (NumberFormatException e)
		{
			 // A missing or non-integer bench-time or steady-state property is logged and fails
			 // the whole spec with InvalidComponentWorkloadSpecsException.
			 CxExceptionObject ex2 = CxContext.msgs.generateMsg(45074, 6, e.getMessage());
			 CxContext.log.logMsg(mySubsystemType, mySubsystemName, ex2);
						throw new InvalidComponentWorkloadSpecsException(ex2.getMsg());
		}
		catch (NullPointerException ne) {
			 CxExceptionObject ex2 = CxContext.msgs.generateMsg(45074, 6, ne.getMessage());

				CxContext.log.logMsg(mySubsystemType, mySubsystemName, ex2);
				throw new InvalidComponentWorkloadSpecsException(ex2.getMsg());
		}

		 // The component's business objects are put into the map as returned by getAllBOs.
		 Vector objs = currentComponent.getAllBOs();
		 props.put("WorkloadBusObjVector", objs);

		 return props;
	 }
}
