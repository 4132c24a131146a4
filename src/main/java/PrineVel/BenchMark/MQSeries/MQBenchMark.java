/*
 * Drives an MQ throughput benchmark. The constructor starts the listener thread and a timer thread
 * running BenchTimer, then runs the sender on the calling thread. Sender and listener both call
 * benchSync, which holds whichever arrives first until the other arrives, so sending and counting
 * start together. The timer is handed this object as its BenchSync, and the methods here let it
 * zero the counters with setSteadyState, record cumulative sent and received counts into 50-slot
 * arrays with benchSample, and finish with shutBench, which interrupts registered threads, prints
 * statistics from BenchAnalyze and exits the process.
 */
package PrineVel.BenchMark.MQSeries;

import PrineVel.BenchMark.BenchAnalyze;
import PrineVel.BenchMark.BenchDecimalFormat;
import PrineVel.BenchMark.BenchMetrics;
import PrineVel.BenchMark.BenchSync;
import PrineVel.BenchMark.BenchTimer;
import PrineVel.CxVector;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

public class MQBenchMark implements BenchSync
{
	public final static String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// info..
	String		queueManager	= null;
	String		host			= null;
	int         port            = 0;
	String		channel			= null;
	/**
	 * benchStatus becomes BENCH_RUNNING in benchSync once every expected participant has joined.
	 */
	int
			benchStatus		= BENCH_INITIALIZING,
			syncStatus		= 0;
	/**
	 * Incremented by the sender after each successful put and zeroed by setSteadyState.
	 */
	int			numSends;

	Thread
			listener,
	        timer;

	MQBenchListen   listenerObj;

	/**
	 * Holds the threads passed to benchSync; shutBench interrupts each one. The sender passes
	 * null, so only non-null callers such as the listener land here.
	 */
	private CxVector benchThreads = new CxVector();
	/**
	 * participants counts benchSync calls; expectedParticipantCount is set to 2, the listener and
	 * the sender.
	 */
	private int
			participants,
	        expectedParticipantCount;
	/**
	 * One slot per sample index, so benchSample accepts indexes 0 through 49.
	 */
	private int     samplesSent[]		= new int[50],
			samplesReceived[]	= new int[50];
	/**
	 * Passed to BenchAnalyze in shutBench; seeded by the constructor and replaced by
	 * setSampleInterval.
	 */
	private double	sampleIntervalInSeconds;

	// possible states of the benchmark
	public static final int BENCH_INITIALIZING  = 1,
			BENCH_RUNNING		= 2,
			BENCH_SHUT		= 3,
			MAX_CONNECT_TRIES = 10;

	public	int
	msgSize				= 1000;

	public	long
	timeToRun			= 300;


	/**
	 * Use this as the main entry point for the benchmark application.
	 */
	public MQBenchMark(String queueManager, String host, String channel, int msgSize, int timeToRun, int timeTillSteadyState)
	{
		this(queueManager, host, 0, channel, msgSize, timeToRun, timeTillSteadyState);
	}

	/**
	 * Never returns normally, because startTheSender loops on this thread; the listener and timer
	 * therefore have to be started before it. Times arrive in minutes, e.g. 5 minutes becomes
	 * timeToRun 300 seconds.
	 */
	public MQBenchMark(String queueManager, String host, int port, String channel,  int msgSize, int timeToRunInMinutes, int timeTillSteadyStateInMinutes)
	{
		expectedParticipantCount = 2;

		// convert times to seconds
		sampleIntervalInSeconds = timeToRunInMinutes*60;
		timeToRun = timeToRunInMinutes*60;

		// sets up internal listener for proper msg monitoring
		listenerObj = new MQBenchListen();
		listenerObj.startListener(this, queueManager, host, port, channel, msgSize);

		// define the timer thread
		BenchTimer btimer = new BenchTimer(this, timeToRun, timeTillSteadyStateInMinutes*60);
		timer = new Thread(btimer, "BenchTimer");
		timer.start();

		startTheSender(queueManager, channel, host, port, msgSize);
	}

	// Connects to the queue manager and keeps putting fixed-size messages
	// on the bench queue until the current thread is interrupted.
	private void
	startTheSender(	String inQueueManager,
	                String inChannel,
	                String inHostname,
	                int inPort,
					int inPutMsgSize)
	{

		//-------------------------------------------------------------------------
		// Initialize the hard coded parameters
		//-------------------------------------------------------------------------

		byte[] msgData = new byte[inPutMsgSize];

		for (int i = 0; i < inPutMsgSize; i++)
		{
			// fill msgData with tab characters
			msgData[i] = 0x9;
		}

		String queueManager = inQueueManager,
					channel = inChannel,
					hostname = inHostname;
		int
				 port = inPort;
		MQQueue queueObj = null;

		// set up the MQ client environment: host, port, channel
		MQEnvironment.hostname = hostname;
		// Port 0 leaves the static MQEnvironment.port as it was; the listener writes the same
		// shared fields.
		if (port != 0)
		{
			MQEnvironment.port = port;
		}

        MQEnvironment.channel = channel;

		MQQueueManager mQueueManager = null;

		System.out.println("Sender: Starting queue manager " + queueManager);

		boolean connectFail = true;
		int retries = 0;

		while (connectFail)
		{
			try
			{
				mQueueManager = new MQQueueManager(queueManager);
				connectFail = false;
			}
			catch (MQException me)
			{
				// Same rule as the listener: up to MAX_CONNECT_TRIES retries after a broken
				// connection with a random 0–499 ms pause, otherwise exit with status 0.
				if (me.reasonCode == MQException.MQRC_CONNECTION_BROKEN && retries < MAX_CONNECT_TRIES)
				{
					retries++;
					try
					{
						Thread.currentThread().sleep((int) (Math.random() * 500));
					}
					catch (InterruptedException ie)
					{
					}
				}
				else
				{
					System.out.println("Sender: Unable to connector to queue manager \"" + queueManager + "\" after " + retries + " attempts");
					System.out.println(me.toString());
					System.exit(0);
				}
			}
			catch (Exception e)
			{
				// Non-MQ exceptions are printed and retried without counting toward the limit.
				System.out.println(e.toString());
			}
		}

		try
		{
			int openOptions;

			// Opens the queue only for putting, and makes calls fail while the queue manager is
			// quiescing.
			openOptions = MQC.MQOO_OUTPUT | MQC.MQOO_FAIL_IF_QUIESCING;

			System.out.println("Sender: Opening queue Bench");
			queueObj = mQueueManager.accessQueue("BENCH", openOptions, null, null, null);

			// create and populate the MQSeries message (convert java data to MQ data)

			MQMessage putMsg = new MQMessage();
			MQPutMessageOptions pmo = new MQPutMessageOptions();
			// Null keeps the sender thread out of benchThreads; the call blocks until the listener
			// has joined.
			benchSync(null);
			// this is the real logic

			do
			{
				if (Thread.currentThread().isInterrupted())
				{
					break;
				}
				try
				{
					// Paces puts at one per 5 ms plus put time; an interrupt that lands during the
					// sleep is caught here, which clears the flag, so the check above does not see
					// it.
					Thread.currentThread().sleep(5);
				} catch (InterruptedException ie)
				{
				}

				// Clearing first keeps each put at exactly inPutMsgSize bytes instead of piling up
				// earlier writes.
				putMsg.clearMessage();
				putMsg.write(msgData);
				try
				{
					// Any put failure ends the process with status -1.
					queueObj.put(putMsg, pmo);
				}
				catch (MQException mqe)
				{
					System.out.println(mqe.toString());
					System.exit(-1);
				}
				// Counted only after the put returns without an exception.
				numSends++;

			} while (true);
		}
		catch (MQException me)
		{
			System.out.println(me.toString());
			System.exit(-1);
		}
		catch (IOException e)
		{
			System.out.println(e.toString());
			System.exit(-1);
		}
	}


	// called by all participants in the benchmark...
	public synchronized void benchSync(Object t)
	{
		participants++;
		// remember the calling thread so it can be interrupted at shutdown
		if (t != null)
		{
			benchThreads.addElement(t);
		}

		if (participants == expectedParticipantCount)
		{
			benchStatus = BENCH_RUNNING;
			Date todayDate = new Date();
			System.out.println("Start benchmark at " + todayDate.toString());
			notifyAll();            // release any others waiting on this
									// objects mutex semaphore
		}
		else
		{
			try
			{
				wait();
			}
			catch (InterruptedException ie)
			{
				System.out.println(ie.toString());
			}
			catch (IllegalMonitorStateException ie)
			{
				System.out.println(ie.toString());
				System.exit(-1);
			}
		}
	}

	public void benchSync(Object t, boolean bleed)
	{
		benchSync(t);
	} // the flag is ignored

	public void
	benchSample(int sampleIndex)
	{
		// Stores counts accumulated since the last setSteadyState, not per-interval deltas;
		// indexes outside 0–49 throw.
		samplesSent[sampleIndex] = numSends;
		samplesReceived[sampleIndex] = listenerObj.getBenchSample();
	}

	public void
	setSteadyState()
	{
		// steady state reached, so reset the counters
		numSends = 0;
		// Zeroes the sent and received counts together so samples taken afterwards share one
		// starting point.
		listenerObj.clearNumReceives();
	}


	// sets the sample interval used when analyzing the samples
	public void
	setSampleInterval(double inSampleIntervalInSeconds)
	{
		sampleIntervalInSeconds = inSampleIntervalInSeconds;
	}

	public BenchMetrics
	getBenchMetrics()
	{
		return null;
	}

	// shutdown everything
	// upon calling this method the samples element will contain
	// benchmark run data
	public void
	shutBench()
	{
		Date todayDate = new Date();
		System.out.println("Completed benchmark at " + todayDate.toString());

		try
		{
			System.out.println("\nInterrupting bench threads");

			// Each element is cast to Thread; an exception here is swallowed and the remaining
			// threads are skipped.
			Enumeration e = benchThreads.elements();
			while (e.hasMoreElements())
			{
				Thread tToKill = (Thread)e.nextElement();

				System.out.println("Interrupt " + tToKill.getName());
				tToKill.interrupt();
			}
		}
		catch (Exception e)
		{

		}

		try
		{
			// Both arrays are passed whole, all 50 slots, with the same analyzer settings.
			BenchAnalyze analyzer = new BenchAnalyze(sampleIntervalInSeconds);

			// output send samples
			BenchMetrics sendMetrics = analyzer.calcMetrics(samplesSent,50, true, "MQSeries", 2);

			// output receive samples
			BenchMetrics receiveMetrics = analyzer.calcMetrics(samplesReceived,50, true, "MQSeries", 2);

			// print out the measurement statistics
			BenchDecimalFormat df = new BenchDecimalFormat();
			df.applyLocalizedPattern("#####.00");

			System.out.println("\nBusiness Objects Sent (per minute):");
			System.out.println("----------------------------------\n");

			System.out.println("\tMin\t\t= " + df.formatRightJustified(sendMetrics.min, 8));
			System.out.println("\tMax\t\t= " + df.formatRightJustified(sendMetrics.max, 8));
			System.out.println("\t90th Percentile\t= " + df.formatRightJustified(sendMetrics.percentile90th, 8));
			System.out.println("\tAvg\t\t= " + df.formatRightJustified(sendMetrics.mean, 8));
			
			System.out.println("\nBusiness Objects Received (per minute):");
			System.out.println("--------------------------------------\n");
			
			System.out.println("\tMin\t\t= " + df.formatRightJustified(receiveMetrics.min, 8));
			System.out.println("\tMax\t\t= " + df.formatRightJustified(receiveMetrics.max, 8));
			System.out.println("\t90th Percentile\t= " + df.formatRightJustified(receiveMetrics.percentile90th, 8));
			System.out.println("\tAvg\t\t= " + df.formatRightJustified(receiveMetrics.mean, 8));
			
			// Exits only after both reports are printed; an exception before this prints its text
			// and the method returns.
			System.exit(0);
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}
	}
}
