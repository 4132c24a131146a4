package PrineVel.BenchMark;

import PrineVel.CxContext;
import PrineVel.Exceptions.BenchmarkRuntimeException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

/**
 * Internal Class
 * This class is the object that ends a benchmark once its time is up.
 * It is designed to be run on top of its own thread.  While running it
 * takes the requested number of samples from its participant and, when the
 * time has elapsed, unsyncs the participant or shuts down the coordinator.
 */
public class BenchTimer implements Runnable
{
	public static final String copyrights =
		"Licensed Material - Property of Acme "
			+ "Acme(R) Example(R) Servers, 5724-C10. "
			+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication ordisclosure restricted by GSA ADP Schedule "
			+ "Contract with Acme Inc.";


    /**
     * This is the time that after which this BenchTimer will unsync the
     * specified participant.
     */
    long timeInMilliseconds;

    /**
     * Delay before sampling starts; samples are spread over the time from here to
     * timeInMilliseconds.
     */
    long milliSecsTillSteadyState;

    /**
     * Participant to unSync when timer is up
     */
    BenchParticipant syncObj;

    /**
     * The coordinator to shut down when the timer is up.
     */
    BenchCoordinator myCoordinator;
    /**
     * Name of the benchmark, used in log messages.
     */
    String benchmarkName;

    /**
     * The number of samples to be taken from the "syncObj" participant
     * over the run after steady state is reached.
     */
    int numberOfSamples;

    /**
     *The name of the thread that the sample is to identified by when queried
     * to do so by the BenchParticipant specified by syncObj.
     */
    String threadName;


    /**
     * Constructor builds a timer object.
     */
    public BenchTimer(BenchCoordinator myCoordinator,
                      long timeInSeconds, long steadyStateSeconds)
    {
		// store the time in milli seconds for easier use elsewhere.
		timeInMilliseconds = timeInSeconds * 1000;
		// Both values are kept in milliseconds, e.g. a 600 s run with 100 s to steady state gives
		// 600000 and 100000.
		milliSecsTillSteadyState = steadyStateSeconds * 1000;

		this.myCoordinator = myCoordinator;
		// This constructor leaves syncObj null, so run() shuts the coordinator down instead of
		// unsyncing a participant. myCoordinator must not be null because its name is read at
		// once.
		benchmarkName = this.myCoordinator.getBenchmarkName();
    }

    /**
     * Construct a BenchTimer to sleep until time in millis elapses then
     * unsyncWithParticipants the participant
     */
    public BenchTimer(BenchParticipant syncObj, long timeInSeconds,
                      long steadyStateSeconds, int numberOfSamples)
    {
        timeInMilliseconds = timeInSeconds * 1000;  //store the time in millis
        this.syncObj = syncObj;
        milliSecsTillSteadyState = steadyStateSeconds * 1000;
        this.numberOfSamples = numberOfSamples;
        benchmarkName = (syncObj.getParticipantName());
        // With no thread name given, samples are tagged with the participant's own name.
        threadName = benchmarkName;
    }

    /**
     * Construct a BenchTimer to sleep until time in millis elapses then
     * unsyncWithParticipants the participant
     */
    public BenchTimer(BenchParticipant syncObj, long timeInSeconds,
                      long steadyStateSeconds, int numberOfSamples,
                      String threadName)
    {
        timeInMilliseconds = timeInSeconds * 1000;  //store the time in millis
        this.syncObj = syncObj;
        milliSecsTillSteadyState = steadyStateSeconds * 1000;
        this.numberOfSamples = numberOfSamples;
        benchmarkName = syncObj.getParticipantName();
        this.threadName = threadName;
    }

    /**
     * The benchmark to sample and shut down when the timer is up.
     */
    BenchSync benchSync;

    // drives the given benchmark: steady state, samples, shutdown (see runBenchSync)
         public BenchTimer(BenchSync sync, long timeInSeconds,long steadyStateSeconds)
    {
        timeInMilliseconds = timeInSeconds * 1000;  //store the time in millis
        milliSecsTillSteadyState = steadyStateSeconds * 1000;
        benchSync = sync;
    }

    /**
     * Sleeps until steady state, then takes 50 evenly spaced samples (the size of the
     * benchmark's sample arrays) over the rest of the run, then shuts the benchmark down.
     */
    private void runBenchSync() throws InterruptedException
    {
        Thread.sleep(milliSecsTillSteadyState);
        benchSync.setSteadyState();
        // Integer division, e.g. (600000 - 100000) / 50 = 10000 ms between samples. The loop count
        // of 50 must match the benchmark's sample arrays.
        long interval = (timeInMilliseconds - milliSecsTillSteadyState) / 50;
        // The interval is passed in seconds, here 10.0.
        benchSync.setSampleInterval(interval / 1000.0);
        for (int i = 0; i < 50; i++)
        {
            Thread.sleep(interval);
            // Sample indexes run from 0 to 49.
            benchSync.benchSample(i);
        }
        benchSync.shutBench();
    }
    /**
     * This method will sleep for the speciifed time, taking samples along
     * the way, and then signal the specified BenchParticipant to unsync.
     */
    public void run()
    {
		try
		{
			// A timer built from a BenchSync takes only this path and never reaches the
			// participant or coordinator logic below.
			if (benchSync != null)
			{
				runBenchSync();
				return;
			}
			long sampleDuration = timeInMilliseconds - milliSecsTillSteadyState;
			long timeBetweenSamples = 0;
			if (numberOfSamples > 0)
			{
				// Integer division drops the remainder, e.g. 500000 ms over 3 samples gives 166666
				// ms. Zero or negative numberOfSamples means no sampling, only a sleep.
				timeBetweenSamples = sampleDuration / numberOfSamples;
			}
			/**
			 * this will sleep until steady state is reached and then log
			 * that the benchmark has reached it.
			 */
			try
			{
				// An interrupt cuts the wait short and skips the steady-state log message.
				Thread.currentThread().sleep(milliSecsTillSteadyState);
					CxContext.log.logMsg(CxContext.msgs.generateMsg(80241, 5, benchmarkName));
			}
			catch (InterruptedException e)
			{
				//we must have been woken up by the Coordinator.
			}
			catch (java.lang.IllegalMonitorStateException e)
				{
					CxContext.log.logMsg(e.toString());
				}

			if (numberOfSamples > 0)
			{
				try // to add the first sample
				{
					// The first sample is taken right at steady state. A failed sample is logged
					// and sampling goes on.
					syncObj.getSample(threadName);
				}
				catch (BenchmarkRuntimeException e)
				{
					CxContext.log.logMsg(e);
				}
				for (int i = 1; i < numberOfSamples; i++)
				{
					try
					{
						synchronized(this)
						{
							// An interrupt only shortens the current gap; the remaining samples
							// are still taken.
							Thread.currentThread().sleep(timeBetweenSamples);
						}
					}
					catch (InterruptedException e) // do NO OP if woken up
					{
					}

					try
					{ // to add the sample
						syncObj.getSample(threadName);
					}
					catch (BenchmarkRuntimeException e)
					{
						CxContext.log.logMsg(e);
					}
				}
			}

			else
			{ //no samples to take here, so just sleep for the rest of the run
				try
				{
					Thread.currentThread().sleep(sampleDuration);
				}
				catch (InterruptedException e)
				{
				}
			}

			try
			{
				// Only the coordinator constructor leaves syncObj null.
				if (syncObj != null)
				{
					syncObj.unsync(null);
				}
				else
				{
					myCoordinator.benchShut();
				}
			}
			catch (BenchmarkUnsyncFailedException e)
			{
				CxContext.log.logMsg(e);
			}
		}
		catch (OutOfMemoryError e)
		{
			try {CxContext.log.logMsg(e);}
			catch (OutOfMemoryError ex){}
			// The process exits after an OutOfMemoryError. Logging may itself run out of memory,
			// so that failure is swallowed.
			while (true)
				System.exit(-1);
		}catch (Throwable e)
		{
			// Any other failure is logged and the thread ends without unsyncing or shutting down.
			CxContext.log.logMsg(e);

		}
    }
}
