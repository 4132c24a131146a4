/*
 * Command-line entry point: parses single-token options of the form -xvalue, requires a host, and
 * builds MQBenchMark, which then runs the whole benchmark on the main thread.
 */
package PrineVel.BenchMark.MQSeries;

public class MQRunBenchMark
{
	public final static String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    static String		queueManager	= "crossroads.queue.manager";
    static String		host			= null;
    static String		channel			= "CHANNEL1";

	/**
	 * msgSize and timeToRun stay 0 if their options are omitted.
	 */
	static int 
                        msgSize,
                        timeToRun,
                        timeTillSteadyState = 0;


	private static void usage()
	{
		System.out.println("\nUsage: RunMQBenchMark -hhostname -mmsgSize -ttimeToRun(minutes) "
                           + "[-qqueueManager] "
                           + "[-stimeTillSteadyState(minutes)] "
                           + "[-cchannel]");
	}

	public static void main(String args[])
	{
		for ( int i = 0; i < args.length; i++ )    {
	    	// Tokens not starting with '-' are ignored; the value is everything after the second
	    	// character, e.g. "-m1000" gives msgSize 1000.
	    	if ( args[i].charAt(0) == '-' )    {
                switch (args[i].charAt(1))
				{
					case 'h':
						host = args[i].substring(2);
						break;
					case 'q':
						queueManager = args[i].substring(2);
						break;
					case 'm':
						// A value that is not a decimal integer throws NumberFormatException and
						// ends main.
						msgSize = new Integer(args[i].substring(2)).intValue();
						break;
					case 't':
						timeToRun = new Integer(args[i].substring(2)).intValue();
						break;
					case 's':
                		timeTillSteadyState = new Integer(args[i].substring(2)).intValue();
						break;
					case 'c':
						channel = args[i].substring(2);
						break;
					// An unrecognised option letter prints usage and exits with status 0.
					default:
						usage();
						System.exit(0);
						break;
				}
			}
		}
		if (host == null)
		{
			System.out.println("Must supply a host name");
			System.exit(-1);
		}
		// instantiate our benchmark object.
		new MQBenchMark(queueManager, host, channel, msgSize, timeToRun, timeTillSteadyState);
	}
}
