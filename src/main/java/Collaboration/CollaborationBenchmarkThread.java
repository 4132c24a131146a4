/*
 * Takes part in a benchmark for a collaboration manager. The constructor reads the benchmark and
 * component configuration and, when the component is marked as the sample provider, prepares a
 * timer thread without starting it. When this thread runs, it looks up the benchmark's coordinator
 * from the engine, syncs with it and then starts the timer. Each getSample call asks the parent
 * manager for a value and stores it, and unsync hands the stored values to the coordinator as
 * doubles. The stopRequested flag, set by stopThread or benchShut, keeps run from syncing or
 * starting the timer.
 */
package Collaboration;

import PrineVel.BenchMark.BenchCoordinator;
import PrineVel.BenchMark.BenchParticipant;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.CxEngineObjectNotFound;

import Server.Engine;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;

public class CollaborationBenchmarkThread extends java.lang.Thread
							   implements BenchParticipant
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp." ;


	/**
	 * Supplies the participant name and every sample value.
	 */
	protected CollaborationManager myParent ;
	protected ReposBenchMark benchConfigObj ;
	protected ReposBenchComponent benchComponentConfig ;
	protected PrineVel.BenchMark.BenchCoordinator myCoordinator ;
	protected int benchTimeInMinutes ;
	protected java.lang.String benchmarkName ;
	protected java.lang.String benchmarkType ;
	protected int benchTraceLevel ;
	/**
	 * Created only for a sample provider and null otherwise; run is the only place that starts it.
	 */
	protected java.lang.Thread myTimerThread ;
	protected int minutesTillSteadyState ;
	protected java.lang.String participantName ;
	protected int numSamples ;
	/**
	 * Only a case-insensitive "true" for the IsSampleProvider property makes this true; a missing
	 * or other value leaves it false.
	 */
	protected boolean isSampleProvider ;
	/**
	 * Holds boxed Long samples in arrival order for unsync.
	 */
	protected java.util.Vector samples ;

	protected java.lang.String subsystemName = "BenchMark";
    protected java.lang.String subsystemType = "BenchMark";

	/**
	 * Checked by run before syncing and again before starting the timer; nothing here resets it.
	 */
	protected boolean stopRequested ;

	public CollaborationBenchmarkThread(CollaborationManager parent,
					 ReposBenchMark bmConfigObj,
					 ReposBenchComponent benchComponentConfig)
							throws BenchMarkInitFailedException
	{
		super() ;

		myParent = parent ;
		benchConfigObj = bmConfigObj ;
		this.benchComponentConfig = benchComponentConfig ;

		// configureBenchProperties reads benchConfigObj and benchComponentConfig from the fields,
		// so both must be assigned before this call.
		configureBenchProperties(benchConfigObj) ;
		
	}

	public boolean checkForBenchProperty()
	{
		return true ;
	}

	public void configureBenchProperties(ReposBenchMark bmConfigObj)
						throws BenchMarkInitFailedException
	{
		// Values come from the field set in the constructor, not from the parameter.
		benchmarkName = this.benchConfigObj.getEntityName() ;
		benchmarkType = this.benchConfigObj.getBenchMarkType() ;
		benchTraceLevel = this.benchConfigObj.getTracelevel() ;

		if ( benchTraceLevel > 3 )
			printTrace("Initializing benchmark properties") ;	
	
		String isSampleProviderStr = this.benchComponentConfig.getProperty("IsSampleProvider") ;

		if ( isSampleProviderStr == null )
			isSampleProvider = false ;
		else if ( isSampleProviderStr.equalsIgnoreCase("true"))
			isSampleProvider = true ;
		else
			isSampleProvider = false ;

		if ( benchTraceLevel > 4 )
			printTrace("Bench Property : Sample Provider : " + isSampleProvider) ;

		// If any of the three properties is missing or not an integer, initialization ends with
		// BenchMarkInitFailedException.
		try
		{
			benchTimeInMinutes = Integer.parseInt(
					this.benchConfigObj.getBenchProperty("BenchTimeInMinutes")) ;
		
			minutesTillSteadyState = Integer.parseInt(
					this.benchConfigObj.getBenchProperty("BenchMinutesTillSteadyState")) ;
		
			numSamples = Integer.parseInt(
					this.benchConfigObj.getBenchProperty("NumSamples")) ;
		}
		catch ( NullPointerException npe )
		{
			CxExceptionObject cxeo = CxContext.msgs.generateMsg(45138,
										7,
										benchmarkName,
										"BenchTimeInMinutes") ;

			throw(new BenchMarkInitFailedException(cxeo)) ;
		}
		catch ( NumberFormatException nfe )
		{
			CxExceptionObject cxeo = CxContext.msgs.generateMsg(45138,
										7,
										benchmarkName,
										"BenchTimeInMinutes") ;

			throw(new BenchMarkInitFailedException(cxeo)) ;
		}

		// Must be set before spawnSamplingThread, which builds the timer thread's name from it;
		// isSampleProvider is also already decided above.
		participantName = myParent.getName() ;
		spawnSamplingThread() ;
		// spawnSamplingThread does not use the list, but getSample and unsync need it.
		samples = new java.util.Vector() ;
	}

	public void spawnBenchmarkThread() throws BenchMarkInitFailedException
	{
	}

	public BenchCoordinator findCoordinator() throws BenchmarkRuntimeException
	{
		Engine eng = EngineGlobals.getEngine() ;

		try
		{
			// Stores the coordinator in the field, so later unsync calls reach this same
			// coordinator.
			myCoordinator = eng.getBenchCoordinator(benchmarkName) ;
		}
		catch ( CxEngineObjectNotFound ceonf )
		{
			throw(new BenchmarkRuntimeException(ceonf.getExceptionObject())) ;
		}

		// Determine that we actually found the BM Coordinator

		if ( myCoordinator == null )
		{
			// A null result from the engine is also a failure, reported with message 45132.
			CxExceptionObject cxeo = CxContext.msgs.generateMsg(45132,
									7,
									benchmarkName) ;

			throw(new BenchmarkRuntimeException(cxeo)) ;
		}

		return myCoordinator ;
	}

	public void syncWithCoordinator() throws BenchMarkSyncFailedException
	{
		try
		{
			findCoordinator() ;
			
			// A sample provider registers through the two-argument overload, which always receives
			// true here.
			if (isSampleProvider)
				myCoordinator.syncWithParticipants(this, isSampleProvider) ;
			else
				myCoordinator.syncWithParticipants(this) ;
		}
		catch ( Exception e )
		{
			// Any failure, including runtime exceptions, is rewrapped with only its message text.
			throw(new BenchMarkSyncFailedException(e.getMessage())) ;
		}

	}

	public void spawnSamplingThread() throws BenchMarkInitFailedException
	{
		// Only spawn the sampling thread if we are doing the
		// sample providing for this component

		if (!isSampleProvider)
			return ;

		// The minute values are multiplied by 60, so 10 and 2 become 600 and 120; the timer thread
		// is named after the participant with "TimerThread" appended.
		BenchTimer bTimer = new BenchTimer(this,
							          this.benchTimeInMinutes*60,
								    this.minutesTillSteadyState*60,
								    this.numSamples,
							          getParticipantName() + "TimerThread") ;

		// Only created here; run starts it after a sync attempt that left stopRequested unset.
		myTimerThread = new Thread(bTimer) ;
	}

	public int getSample(String sampleName) throws BenchmarkRuntimeException
	{
		// The sample name is not used; the value is kept for unsync, and the caller always gets 0.
		long theSample = myParent.benchSample() ;
		Long repackSample = new Long(theSample) ;
		samples.addElement(repackSample) ;
		return 0 ;	
	}

	public void benchShut() throws BenchmarkShutdownException
	{
		// Only raises the flag; a timer thread already started keeps running.
		stopThread() ;
	}

	public void unsync(double [] benchDetails) throws BenchmarkUnsyncFailedException
	{
		// With samples, each Long is converted in order, so 5 and 7 become {5.0, 7.0}, sent with
		// the participant name; with none, the no-argument unsync is called.
		if ( samples.size() > 0 )
		{
			// Pack up all the samples into the array
			double [] sampleArrayGroup = new double [samples.size()] ;

			for ( int x = 0 ; x < samples.size() ; x++ )
			{
				sampleArrayGroup[x] = ((Long)samples.elementAt(x)).longValue() ;
			}

			myCoordinator.unsync(sampleArrayGroup,
						getParticipantName()) ; 
		}
		else
			myCoordinator.unsync() ;
	}

	public void createBOGenerator() throws BenchMarkInitFailedException
	{
	}

	public String getParticipantName()
	{
		return participantName ;
	}

	/**
	 * Writes under "BenchMark" as both subsystem type and name.
	 */
	protected void printTrace(String message)
	{
		CxContext.trace.write(subsystemType, subsystemName, message) ;
	}

	// Override of good ole running thread ;-)
	public void run()
	{
		try
		{
			// A thread stopped before it starts does nothing at all.
			if (!stopRequested)
			{
				try
				{
					syncWithCoordinator() ;
				}
				catch ( BenchMarkSyncFailedException bmSyncEx )
				{
					CxContext.log.logMsg(bmSyncEx.getExceptionObject()) ;
					// Raising the flag here keeps the timer below from starting after a failed
					// sync.
					stopThread() ;
				}

				// Only sample providers should start this thread
				if ( isSampleProvider && !stopRequested )

					// there is a BenchTimer object here
					myTimerThread.start() ;
			}
		}
		catch (OutOfMemoryError oome)
		{
			// Logging may itself run out of memory; that error is swallowed so the exit still
			// happens.
			try
			{
				CxContext.log.logMsg(oome) ;
			}
			catch (OutOfMemoryError oome2)
			{
			}
			// Ends the process with status -1; the loop keeps control from ever leaving this
			// handler.
			while (true)
					System.exit(-1) ;
		}
		catch ( Throwable t )
		{
			// Any other throwable is only logged, and the thread then ends.
			CxContext.log.logMsg(t) ;
		}

	}

	protected void stopThread()
	{
		stopRequested = true ;
	}
}
