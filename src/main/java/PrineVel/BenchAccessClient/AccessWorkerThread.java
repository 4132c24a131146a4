/*
 * Runs one simulated client of a benchmark. The constructor copies the manager's settings, builds
 * a business-object generator and a timer thread, then starts itself. Its run loop waits at the
 * manager's barrier, starts the timer, gets a collaboration session from the manager, then keeps
 * sending every configured business object, under every listed verb, to its collaboration.
 * getSample, benchShut and unsync are the participant callbacks: they record the latest response
 * time, set the stop flag, and return samples or a throughput notice to the manager. The stop flag
 * is what ends both the send loop and the run loop.
 */
package PrineVel.BenchAccessClient;

import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.SystemManagement.SystemManagementUtil;

import SydeFen.IBusinessObject;
import SydeFen.ICxAccessError;
import SydeFen.IExecuteCollaborationError;
import SydeFen.IInterchangeAccessSession;
import SydeFen.IMalFormedDataException;

import PrideTia.BMBOProperty;

import Server.RepositoryServices.ReposBenchMark;

import com.valredor.DataHandlers.DataHandler;

import java.util.Enumeration;

/**
 * This class implements the worker threads or user threads. These threads run
 * the benchmark load on the
 * server and are required to synchronize with the BenchAccessManager.
 */
public class AccessWorkerThread extends Thread implements BenchParticipant 
{
     public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

     /**
      * Set only by stopThread. The run loop, the send loop and the verb loop all check it, so
      * setting it ends work after the current collaboration call.
      */
     protected boolean 				stopRequested;
     protected String 				benchmarkName;
     protected String 				benchmarkType;
     protected int 				traceLevel;
     protected BenchAccessManager       myParent;
     protected String 				threadName;
     protected long 					startTime;
     protected long 					endTime;
     /**
      * Milliseconds of the last collaboration call, computed as endTime - startTime. getSample
      * copies it into estimatedTimeVector.
      */
     protected long 					currentResponseTime;
     protected int 					timeInMinutes; 		//How long to run test
     /**
      * Minutes, like timeInMinutes. Both are multiplied by 60 before they reach BenchTimer.
      */
     protected int 					minutesTillSteadyState;
     /**
      * Fixed length of the array that unsync builds for non-throughput runs.
      */
     protected int 					numSamples;
     
     private boolean                    		useDatahandlerClass;
     /**
      * True means create a business object in the session and execute it. False means one
      * external-format call per verb. It stays false when the manager has no access config.
      */
     private boolean 				useMultipleCallFormat;
	 

    //+ Utility objects
     protected Thread 				myTimer;
     /**
      * Set on each run-loop pass to the manager's session for this thread name.
      */
     protected IInterchangeAccessSession myCollabSession;
     protected BenchSourceObjectCreator	myBOGenerator;
     /**
      * One entry per business object to send, giving its name, verb list, collaboration, port and
      * desired size. Both configureBenchProperties and createBOGenerator read it from the manager.
      */
     protected BMBOProperty				collabBOListEntry[];
     /**
      * Holds one Double per getSample call, in call order. unsync copies these into an array.
      */
     private CxVector 				estimatedTimeVector;
    //-

    protected String 				userName;
    protected String 				password;
    protected String 				iServerName;

    private BenchAccessConfig 			accessConfig;
    private String 				inputMimetype;
    private String 				responseMimetype;
    /**
     * When null, objects are serialized with toStringMessage instead.
     */
    private DataHandler 			inputDatahandler;
    private DataHandler 			responseDatahandler;
    
/**
 * Creates a new worker thread. 
 *
 * @param parentRef reference to manager thread
 * @param threadId name for this worker thread
 * @exception BenchMarkInitFailedException
 */
public AccessWorkerThread(BenchAccessManager parentRef, String threadId) 
	throws BenchMarkInitFailedException
{
	// Reads the trace level from the parent because traceLevel is only set later, in
	// configureBenchProperties.
	if (parentRef.getTraceLevel() > 1)
		printTrace("Creating Access Worker Thread : " + threadId);
	myParent = parentRef;
	threadName = threadId;
	// Configuration must finish before start(), since run() uses the timer, generator and entry
	// list built here.
	configureBenchProperties(null);
	start();
}
/**
 * Entry method for a thread. 
 */
public void run() 
{
  try {
	// sendBOToCollab returns only once stopRequested is set, and nothing here clears it, so this
	// loop body runs at most once.
	while (stopRequested == false)
	{
    try {
		// A failed barrier ends the thread instead of letting it run unsynchronized.
		syncWithCoordinator();
    } catch (BenchMarkSyncFailedException bmex) {
    	CxContext.log.logMsg(bmex);
    	stopThread();
    	return;
    }

    myTimer.start();

    // Create the session 
    try {
      myCollabSession = myParent.getCurrentSession(threadName);
	} catch (BenchmarkRuntimeException bex) {
		CxContext.log.logMsg(bex);
		// With the stop flag set, the following sendBOToCollab call returns without sending
		// anything.
		stopThread();
	}

    sendBOToCollab();
	}
  } catch (OutOfMemoryError me) {
    //log the out of memory error and exit
    try {
      // Logging can itself run out of memory, so that second error is swallowed before the JVM
      // exits with status -1.
      CxContext.log.logMsg(me);
    } catch (OutOfMemoryError me2) {
      //If we catch another out of memory exception while logging, 
      //suppress it.
    }
    while (true) {
      System.exit(-1);
    }

  } catch (Throwable tex) {
  	// Any other throwable is logged and the thread just ends.
  	CxContext.log.logMsg(tex);
  }
}
/**
 * This is the main worker method that gets samples and times it.
 */
protected void sendBOToCollab() 
{
    // Walks the whole entry list over and over until stopped. A stop also breaks every remaining
    // verb loop of the current pass at once.
    while (stopRequested == false)
    {
    	for (int i=0; i< collabBOListEntry.length; i++)
    	{
    		if (traceLevel > 4)
	    		printTrace(threadName + ": getting business object " + collabBOListEntry[i].busobj);
	    	BusinessObject bo = null;
	    	try {
               // A generator failure is logged and leaves bo null, which the next check reports
               // and skips.
               bo = myBOGenerator.getBusinessObject(collabBOListEntry[i].busobj);
	        } catch (InvalidBenchBOException baex) {
               CxContext.log.logMsg(baex);
	        }
    		if (bo == null) {
            	CxExceptionObject cx = CxContext.msgs.generateMsg(80210, 5, collabBOListEntry[i].busobj);
                CxContext.log.logMsg(cx);
    		} else {
    			// The entry's verb field can hold several verbs. Each verb is sent as a separate
    			// call with the same object.
    			Enumeration verbList = BenchmarkUtil.parseVerbs(collabBOListEntry[i].verb);
	        	while (verbList.hasMoreElements() && stopRequested == false)
	        	{
	        		String verb = (String) verbList.nextElement();
	        		if (traceLevel > 4)
	        			printTrace(threadName + ": Setting verb : "+ verb);
	        		try {
					   // An invalid verb is only logged. The object is still sent with whatever
					   // verb it held before.
					   bo.setVerb(verb);
					} catch (BusObjInvalidVerbException bvex) {
						CxContext.log.logMsg(bvex);
					}

					if (traceLevel > 4) {
				        String debugdata = bo.dump();
				        printTrace(threadName + ": Dump of BO ");
				        printTrace(debugdata);
					}

				  String dhMsg= null;
				  try {
				  	// The configured input data handler serializes the object when present;
				  	// otherwise the object's own string message is used.
				  	if (inputDatahandler != null)
				  		dhMsg = inputDatahandler.getStringFromBO(bo,null);
				  	else 
				  		dhMsg = bo.toStringMessage().toString();
				  } catch (Exception datahdlrEx) {
				  	CxExceptionObject errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, bo.getName(), datahdlrEx.toString());
                    CxContext.log.logMsg(errstr);
                    // A serialization failure skips only this verb and moves on to the entry's
                    // next verb.
                    continue;
				  }
				  // Multiple-call format builds a server-side object from the serialized text,
				  // sets the verb, executes, optionally converts the result, then releases both
				  // objects.
				  if (useMultipleCallFormat) {
				  	try {
        				IBusinessObject ibo = null;
        				IBusinessObject retBO = null;
					    // Timestamps are taken only for the response-time benchmark type, so the
					    // span covers creation, execution and conversion. For example, startTime
					    // 1000 and endTime 1250 give 250 ms. For other types both keep whatever
					    // values they held before.
					    if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
        					startTime = System.currentTimeMillis();
        				ibo = myCollabSession.IcreateBusinessObjectFrom(dhMsg, inputMimetype);
                                        ibo.IsetVerb(verb);
					    if (traceLevel > 4)
        					printTrace(threadName +" : Created Bo");
        					//Run the collab
        				retBO = myCollabSession.IexecuteCollaboration(collabBOListEntry[i].collaboration, collabBOListEntry[i].port, ibo);
                                        // The converted form is not kept. A null response mime
                                        // type skips conversion.
                                        if (responseMimetype != null)
                                            retBO.ItoExternalForm(responseMimetype);
        				if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
        					endTime = System.currentTimeMillis();
                                        currentResponseTime = endTime - startTime;
                                        // These releases sit inside the try, so they run only when
                                        // execution succeeded.
                                        myCollabSession.IreleaseBusinessObject(ibo);
                                        myCollabSession.IreleaseBusinessObject(retBO);
                                        if (traceLevel > 4)
                                            printTrace(threadName +": Executed collaboration " + collabBOListEntry[i].collaboration);
                                    } catch (IExecuteCollaborationError ice) {
                                        // Each error kind is logged with the benchmark, thread,
                                        // collaboration and object names. The loop then continues
                                        // with the next verb.
                                        String errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, 
									   threadName, collabBOListEntry[i].collaboration, collabBOListEntry[i].busobj, ice.IerrorMessage);
                                        CxContext.log.logMsg(errstr);
                                    } catch (ICxAccessError acex) {
                                        String errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, 
									   threadName, collabBOListEntry[i].collaboration, collabBOListEntry[i].busobj, acex.IerrorMessage);
                                        CxContext.log.logMsg(errstr);
                                    } catch (IMalFormedDataException mdex) {
                                        String errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, 
									   threadName, collabBOListEntry[i].collaboration, collabBOListEntry[i].busobj, mdex.IerrorMessage);
                                        CxContext.log.logMsg(errstr);
                                    } catch (Exception genex) {
                                        String errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, 
									   threadName, collabBOListEntry[i].collaboration, collabBOListEntry[i].busobj, genex.getMessage());
                                        CxContext.log.logMsg(errstr);
                                    }
                        } else {
				//Single Call form
				if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
					startTime = System.currentTimeMillis();
				if (traceLevel > 4)
					printTrace(threadName +" : Created Bo for Single call format");
				// No remote object is created in this format, so the verb last set on the local
				// object is passed directly.
				String verb2 = bo.getVerb();
				try {
				    myCollabSession.IexecuteCollaborationExtFmt(collabBOListEntry[i].collaboration, collabBOListEntry[i].port, dhMsg, inputMimetype, verb2);
					if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
						endTime = System.currentTimeMillis();
					currentResponseTime = endTime - startTime;
				} catch (Exception genex) {
					String errstr = CxContext.msgs.generateMsg(45147, 6, benchmarkName, 
								   threadName, collabBOListEntry[i].collaboration, collabBOListEntry[i].busobj, genex.getMessage());
					CxContext.log.logMsg(errstr);
				}
				
			}
	        	}
    		}
    	}
    }
}
/**
 * Only sets the flag. A thread already inside a collaboration call finishes it first.
 */
public void stopThread() 
{
	stopRequested = true;
}
/** 
 * Always reports the bench property as present.
 * @return   Always true.
 */
public boolean checkForBenchProperty() 
{
	return true;
}
/**
 * Reads the benchmark settings from the manager thread, sets up the data
 * handlers, the workload generator and the timer thread.
 *
 * @param modelObj Defines the model for the benchmark (not used)
 * @exception BenchMarkInitFailedException
 */
public void configureBenchProperties(ReposBenchMark modelObj) 
	throws BenchMarkInitFailedException 
{
    
    // Scalar settings are copied once here and are not read from the manager again.
    minutesTillSteadyState	= myParent.getBenchTimeTillSteadyState();
    timeInMinutes 			= myParent.getBenchTimeInMinutes();
    numSamples 			= myParent.getNumberOfSamples();

    benchmarkType 			= myParent.getBenchmarkType(); 
    benchmarkName 			= myParent.getBenchmarkName();
    traceLevel	  		= myParent.getTraceLevel();
    userName	  			= myParent.getUserid();
    password			 	= myParent.getPassword();
    collabBOListEntry 		= myParent.getBusinessObjectCollabEntries();
    
    accessConfig            = myParent.getAccessConfigObj();
    // Without an access config, the call format stays single-call and both mime types and data
    // handlers stay null.
    if (accessConfig != null) {
        useMultipleCallFormat	    = accessConfig.getmultipleCallFormat();
        inputMimetype 			= accessConfig.getInputMimetype();
        responseMimetype 		= accessConfig.getResponseMimetype();
		try {
        // UseMimeType builds a handler from the input mime type, and UseDataHandlerClass
        // instantiates the named class by reflection. Any other policy leaves inputDatahandler
        // null, so toStringMessage is used.
        if ("UseMimeType".equalsIgnoreCase(accessConfig.getInputDatahandlerPolicy()))
        	inputDatahandler 		= DataHandler.createHandler(null,inputMimetype,null);
        else if (BenchAccessConfig.USE_DATAHANDLER_CLASS.equalsIgnoreCase(accessConfig.getInputDatahandlerPolicy()))
        	inputDatahandler = (DataHandler) Class.forName(accessConfig.getDatahandlerClassName()).newInstance();
        // Only the UseMimeType response policy creates a response handler.
        if (BenchAccessConfig.USE_MIMETYPE.equalsIgnoreCase(accessConfig.getResponseDatahandlerPolicy()))
        	responseDatahandler		= DataHandler.createHandler(null,responseMimetype,null);
		} catch (Exception cnfe) {
			// Any failure creating a handler, including a class that cannot be found or
			// instantiated, aborts construction.
			throw new BenchMarkInitFailedException(cnfe.toString());
		}
    }
    if (traceLevel >3)
		printTrace("Configuring benchmark properties for the worker thread : " + threadName);
    if (traceLevel > 4) {
        printTrace(" Number of Minutes till Steady state  : " + minutesTillSteadyState); 
        printTrace(" Time In Minutes : " + timeInMinutes);
        printTrace("Number of Samples : " + numSamples);
        printTrace("BenchmarkName : " + benchmarkName);
        printTrace("Benchmark type : " + benchmarkType);
    }
    // The generator uses the user, password and entry list set above, and the timer uses the time
    // settings, so both come after them. estimatedTimeVector must exist before any sample is
    // taken.
    createBOGenerator();
    spawnSamplingThread(); // Timer thread 
    estimatedTimeVector = new CxVector();
}
/** 
 * Does nothing for a worker thread.
 *
 * @exception BenchMarkInitFailedException
 */
public void spawnBenchmarkThread() throws BenchMarkInitFailedException 
{
}
/** 
 * Not used by worker threads; always returns null.
 *
 * @exception BenchmarkRuntimeException
 */
public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException 
{
	return null;
}
/** 
 * Synchronize with the manager at the start of a benchmark run.
 *
 * @exception BenchMarkSyncFailedException
 */
public void syncWithCoordinator() throws BenchMarkSyncFailedException 
{
	if (traceLevel > 3)
		printTrace(threadName + " : Synchronizing with Manager thread ");
	// Delegates the start barrier to the manager. run treats a BenchMarkSyncFailedException from
	// here as fatal for this thread.
	myParent.syncWithWorkerThreads();
}
/** 
 * Spawn a timer thread for this thread.
 *
 * @exception BenchMarkInitFailedException
 */
public void spawnSamplingThread() throws BenchMarkInitFailedException 
{
    if (traceLevel > 3)
    	printTrace(threadName + " : Spawning timer thread ");
    BenchTimer timeObj;
    if (traceLevel > 4)
    	printTrace(threadName + ": Spawning timer thread with : " +(timeInMinutes*60) + ","+(minutesTillSteadyState*60) + "," + numSamples);
	// The minute settings are passed in seconds: 10 and 2 minutes become 600 and 120.
	timeObj = new BenchTimer(this, timeInMinutes*60, minutesTillSteadyState*60, numSamples, threadName);
    // Wrapped but not started here. run starts it after the barrier.
    myTimer = new Thread(timeObj);
}
/** 
 * Records the current response time as a sample.
 *
 * @return int - always 0.
 * @exception BenchmarkRuntimeException
 */
public int getSample(String participantName) throws BenchmarkRuntimeException 
{
    // Records whatever the last call measured, even if no call finished since the previous sample,
    // so repeated values can appear. The participant name is ignored.
    Double responseTimeObj = new Double(currentResponseTime);
    estimatedTimeVector.addElement(responseTimeObj);
    if (traceLevel > 4)
    	printTrace(threadName + " : gathering sample : " + responseTimeObj.longValue());
    return 0;
}

/** 
 * Stops the benchmark run for this worker thread.
 *
 * @exception BenchmarkShutdownException
 */
public void benchShut() throws  BenchmarkShutdownException    
{
	if (traceLevel >3)
		printTrace(threadName + " Stopping benchmark run ");
	stopThread();
}
/** 
 * Syncs with manager thread at the end of the benchmark run.
 *
 *  @param estimatedTimeSamples Sample array storage
 * @exception BenchmarkUnsyncFailedException
 */
public void unsync(double[] estimatedTimeSamples) throws BenchmarkUnsyncFailedException 
{
    if (traceLevel > 3)
    	printTrace(threadName + ": Unsyncing with Manager thread");
    try {
    	// Throughput runs only notify the manager. Every other benchmark type sends the recorded
    	// response times.
    	if (benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")) {
    		myParent.unsyncWithWorkerThreads();
    	}else {
			// The array always has numSamples slots, and unfilled slots stay 0.0. For example,
			// numSamples 5 with three recorded samples sends t1, t2, t3, 0.0, 0.0.
			double totalResponse[] = new double[numSamples];
			for (int i=0; i < estimatedTimeVector.size(); i++)
			{
				totalResponse[i] = ((Double) estimatedTimeVector.elementAt(i)).doubleValue();
			}
			myParent.collectSamples(totalResponse);
		}
    } catch (BenchmarkUnsyncFailedException bfe) {
    	// A failure here is logged and stops this thread rather than propagating.
    	CxContext.log.logMsg(bfe);
    	stopThread();
    }
}
/**
 * Creates the business object generator, either from the input file or from
 * the BO list defined for the client, and reports generated BOs whose size
 * differs from the desired size.
 *
 * @exception BenchMarkInitFailedException
 */
public void createBOGenerator() throws BenchMarkInitFailedException 
{
    if (traceLevel > 3)
		printTrace(threadName + ": Creating workload generator");
    String inputFilename = myParent.getBenchInputFilename();
	if (traceLevel > 4)
		printTrace(threadName + ": inputFilename : " + inputFilename);
    // Re-reads the entry list, so the generator matches the manager's current entries.
    collabBOListEntry 		= myParent.getBusinessObjectCollabEntries();
    // Without an input file, the generator is built from the entries' object names and desired
    // sizes, kept in matching order in two vectors.
    if (inputFilename == null) {
		CxVector boList = new CxVector();
		CxVector boSizeList = new CxVector();
		for (int i=0; i < collabBOListEntry.length; i++) {
			boList.addElement(collabBOListEntry[i].busobj);
		    if (traceLevel > 4)
        		printTrace(threadName + ": Business Object : " + collabBOListEntry[i].busobj);
			int boSize = collabBOListEntry[i].size;
			boSizeList.addElement(new Integer(boSize));
		   if (traceLevel > 4)
        		printTrace(threadName + ": Desired Business Object : " + boSize);
		}
		try {
			// The server name is fetched from the manager only while it is still unset.
			if (iServerName == null)
				iServerName = myParent.getInterchangeServerName();
			myBOGenerator = new BenchSourceObjectCreator(boList, boSizeList, true, 
			   userName, password, iServerName);
			String boname;
			int desiredBOSize;
			int actualBOSize;
			BusinessObject bo;
			for (int i=0; i< boList.size(); i++)
			{
				boname = (String) boList.elementAt(i);
				desiredBOSize = ((Integer)boSizeList.elementAt(i)).intValue();
				// Each object is generated once here only to compare its serialized length with
				// the desired size. A mismatch such as desired 1024 against 980 characters is
				// logged, not fatal.
				bo = myBOGenerator.getBusinessObject(boname); //Generate BO
				actualBOSize = bo.toStringMessage().toString().length();
				if (actualBOSize != desiredBOSize) {
					CxExceptionObject cx = CxContext.msgs.generateMsg(45155, 1, benchmarkName, boname,
					(new Integer(desiredBOSize)).toString(),(new Integer(actualBOSize)).toString());
					CxContext.log.logMsg(cx);
				}
			}
		} catch (InvalidBenchBOException biex) {
			// Generator failures become init failures, which propagate out of the constructor.
			throw new BenchMarkInitFailedException(biex.getExceptionObject());
		}
	} else {
	    try {
			// With an input file, the generator is built from that file alone, and the entries'
			// names and sizes are not passed to it.
			myBOGenerator = new BenchSourceObjectCreator(inputFilename);
		} catch (BenchInputFileException befe) {
			throw new BenchMarkInitFailedException(befe.getExceptionObject());
		}
	}
}
public String getParticipantName() 
{
	// The same name is given to BenchTimer and used for the session lookup.
	return threadName;
}
protected void printTrace(String traceMsg)
{
	String sourceString = "BenchMark";
	String destinationString = sourceString;
	// Every trace goes to the BenchMark component, with the same name as source and destination.
	int traceType = SystemManagementUtil.getComponentType(sourceString);
	CxContext.trace.write(traceType, destinationString, traceMsg);
  }

}
