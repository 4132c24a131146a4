/*
 * Coordinates one benchmark run across participant threads. Each participant calls
 * syncWithParticipants and blocks on this object's monitor until the expected count arrives; the
 * last arrival sizes the sample table, starts a BenchTimer thread and wakes the rest. Sampling
 * participants register through the boolean overload so they are counted before the table is
 * sized. Later they hand back their samples through unsync, blocking until the last provider has
 * reported. benchShut waits for that report, shuts down the other participants, turns each sample
 * row into a BenchMetrics, writes the results and asks the engine to reload the benchmark. The
 * participant counters and sample table are only changed inside synchronized methods.
 */
package PrineVel.BenchMark;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BenchMarkInitFailedException;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchResultsException;
import PrineVel.Exceptions.BenchmarkShutdownException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.SystemManagement.SystemManagementUtil;
import PrineVel.Tracing.TraceObject;

import Server.Engine;
import Server.RepositoryServices.ReposBenchMark;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class BenchCoordinator
{
    public static final String copyrights = 
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers, 5724-C10. (C) " +
        "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";

    protected BenchParticipant parent;
    /**
     * One row per sample provider; created with numSampleProviders rows once every expected
     * participant has synced, and each row is filled by unsync(double[], String).
     */
    protected double[][] allSamples;
    /**
     * Provider names, kept in the same order as the rows of allSamples, so analyzeResults can pair
     * name k with row k.
     */
    protected Vector sampleProviders;
    /**
     * Participants accepted during syncing; benchShut walks this list to shut them down.
     */
    protected Vector participants;
    /**
     * Read from the repository configuration; syncing stops blocking when currentParticipantCount
     * equals it.
     */
    protected int expectedParticipants;
    protected boolean steadyState = false;
    protected BenchTimer timeKeeper;

    protected String currentBenchmark;
    protected String benchOutputFile;
    /**
     * Per-provider metrics, plus one combined metric appended last when there are at least two.
     */
    protected Vector metricsVector;
    protected BenchResults resultsObj;

    // class variables
    protected int currentParticipantCount;
    /**
     * After init this is the larger of the configured level and the trace object's level; each
     * trace message is written only when it exceeds that call's threshold.
     */
    protected int traceLevel;
    /**
     * Samplers still to report: raised by the sampler sync overload, lowered by unsync, and also
     * used as the row index that unsync writes.
     */
    protected int numSampleProviders;
    
    // begin properties objects (configuration)
    protected int benchTimeToRun;
    /**
     * Minutes before samples count as steady state; subtracted from benchTimeToRun to get the
     * sampling window.
     */
    protected int benchTimeToSteadyState;
    protected int benchNumSamples;
    
    // component type of the benchmark subsystem
    protected int subsystemType;
    // name of the benchmark subsystem
    protected String subsystemName;

    protected ReposBenchMark initialConfig;
    private String msgPrefix;
    private TraceObject traceObject;
    
    /**
     * This constructor instantiates a BenchCoordinator object.
     * @param initialConfig is the benchmark configuration
     */
    public BenchCoordinator( ReposBenchMark initialConfig )
        throws BenchMarkInitFailedException
    {
        // set up object
        init(initialConfig);
        
        if( this.traceLevel > 3 )
        {
            String msg = " Created benchmark coordinator for : "+this.currentBenchmark;
            this.printTrace(msg);
        }
        
    }
    
    protected void init(ReposBenchMark initialConfig)
        throws BenchMarkInitFailedException
    {
        // A null configuration fails before any property is read.
        if( initialConfig == null )
        {
            throw new BenchMarkInitFailedException("Null Configuration object specified for ReposBenchMark");
        }

        // Properties come first because currentBenchmark and expectedParticipants, set there, are
        // used by the following lines.
        this.loadBenchmarkProperties(initialConfig);
        this.sampleProviders = new Vector();
        this.participants = new Vector(this.expectedParticipants);
        this.metricsVector = new Vector();
        this.msgPrefix = this.currentBenchmark;
        this.subsystemName = "BenchMark";
        this.initialConfig = initialConfig;
        
        // set component type
        this.subsystemType = SystemManagementUtil.getComponentType( this.subsystemName );

        CxContext.log.logMsg( subsystemType, this.currentBenchmark, CxContext.msgs.generateMsg(80229, 5) );

        // Failure to get a trace object becomes the init failure exception, so no coordinator is
        // built without one.
        try
        {
            this.traceObject =
                CxContext.trace.getMyTraceObject("BenchMark",
                                   this.currentBenchmark);
        }
        catch (Exception cxe)
        {
           CxExceptionObject exobj = CxContext.msgs.generateMsg(45050,
                              8,
                              this.currentBenchmark, cxe.getMessage());

           throw new BenchMarkInitFailedException(exobj);
        }

        // Raise the shared trace setting if the configuration asks for more detail, otherwise
        // adopt the existing level: config 5 over trace 2 sets tracing to 5, while config 1 under
        // trace 3 makes traceLevel 3.
        if( this.traceLevel > CxContext.trace.getMyTraceObject("BenchMark", this.currentBenchmark).getLevel() )
        {
            CxContext.trace.setTraceFor("BenchMark", this.currentBenchmark, this.traceLevel);
        }
        else
        {
            this.traceLevel = CxContext.trace.getMyTraceObject("BenchMark", this.currentBenchmark).getLevel();
        }       

        CxContext.log.logMsg( subsystemType, this.currentBenchmark, CxContext.msgs.generateMsg(80230, 
                              5, this.currentBenchmark ) );

        if( this.traceLevel > 4 )
        {
            String msg = " Completed initialisation ";
            this.printTrace(msg);
        }

    }
    
    /**
     * This method returns the name of this benchmark
     */
    public String getBenchmarkName()
    {
        return this.currentBenchmark;
    }

    /**
     * Each call counts one arrival; the arrival that reaches expectedParticipants does the setup
     * and wakes the others, while every earlier one waits. Samplers must come through the boolean
     * overload so the sampler count is complete before the table is sized.
     */
    public synchronized void syncWithParticipants(BenchParticipant participant )
        throws BenchMarkSyncFailedException
    {
        this.currentParticipantCount++;

        if( this.traceLevel > 4 )
        {
            String msg = "Synchronizing : Current participant count : " + this.currentParticipantCount;
            this.printTrace(msg);
        }

        // A null participant, or one arriving past the expected count, is still counted but only
        // logged, not added to the list.
        if( (participant != null)  && (this.currentParticipantCount <= this.expectedParticipants) )
        {
            this.participants.addElement(participant);
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg( 80231, 5, 
                    participant.getParticipantName(), (new Integer(this.currentParticipantCount)).toString(), 
                                                                  (new Integer(this.expectedParticipants)).toString());
            CxContext.log.logMsg( subsystemType, this.currentBenchmark, exceptionObject );
        }
        else
        {            
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg( 80232, 
                        5, this.getBenchmarkName() );

            int componentType = SystemManagementUtil.getComponentType( this.subsystemName );
            CxContext.log.logMsg( componentType, "BenchMark", exceptionObject );
        }

        // Only the arrival that hits the expected count exactly runs this setup.
        if( this.currentParticipantCount == this.expectedParticipants )
        {
            // Rows are sized from the sampler count at this moment, so a sampler registering later
            // has no row.
            this.allSamples = new double[ this.numSampleProviders ][];
            if( this.traceLevel > 4 )
            {
                String msg = " Synchronizing : all participants synched ";
                this.printTrace(msg);
            }
            // initialize the steady state timer
            // convert minutes to seconds
            this.timeKeeper = new BenchTimer( this , this.benchTimeToRun * 60,
                                              this.benchTimeToSteadyState * 60 );

            // The timer, built above with minutes converted to seconds (10 and 2 minutes become
            // 600 and 120), runs on its own thread so this synchronized method can return.
            Thread timeThread = new Thread(this.timeKeeper);
            timeThread.start();

            // Wakes every participant blocked in the wait below.
            this.notifyAll();        
            CxContext.log.logMsg( subsystemType, this.subsystemName, 
                                CxContext.msgs.generateMsg( 80233, 5, this.getBenchmarkName() ) );
          
        }
        else
        {
            try
            {
                // wait releases the monitor so later participants can enter and count themselves;
                // an interruption is logged and rethrown as a sync failure.
                this.wait();
            }
            catch (InterruptedException e)
            {
                CxExceptionObject  exceptionObject = CxContext.msgs.generateMsg( 45051, 
                    7, this.currentBenchmark, e.getMessage());
                CxContext.log.logMsg( "BenchMark"+this.currentBenchmark + exceptionObject );

                throw new BenchMarkSyncFailedException( exceptionObject );
            }
            catch (IllegalStateException e)
            {
                CxExceptionObject  exceptionObject = CxContext.msgs.generateMsg( 45051, 
                    7, this.currentBenchmark, e.getMessage());
                CxContext.log.logMsg( "BenchMark"+" " + this.currentBenchmark +  exceptionObject );

                throw new BenchMarkSyncFailedException( exceptionObject );
            }
        }
    }

    /**
     * Counts a sampler before delegating; the nested call re-enters this object's monitor, which
     * Java allows for the thread already holding it.
     */
    public synchronized void syncWithParticipants(BenchParticipant participant, boolean isSampler)
        throws BenchMarkSyncFailedException
    {
        if( isSampler == true )
        {
            this.numSampleProviders++;
            if ( this.traceLevel > 3 )
            {
                String msg = "Synchronizing : number of sample providers now : " + this.numSampleProviders;
                this.printTrace(msg);
            }
        }
        
        this.syncWithParticipants(participant);
    }

    protected void loadBenchmarkProperties(ReposBenchMark initialConfig)
    {
        Hashtable benchmarkProperties = initialConfig.getAllBenchMarkProperties();
        this.currentBenchmark = initialConfig.getEntityName();
        // These three properties must be decimal integer strings; Integer.parseInt throws
        // NumberFormatException otherwise, including for a missing key, and it propagates out of
        // the constructor.
        this.benchTimeToRun = Integer.parseInt((String)benchmarkProperties.get("BenchTimeInMinutes"));
        this.benchTimeToSteadyState = Integer.parseInt((String)benchmarkProperties.get("BenchMinutesTillSteadyState"));
        this.benchNumSamples = Integer.parseInt((String)benchmarkProperties.get("NumSamples"));
        this.benchOutputFile = (String)benchmarkProperties.get("BenchOutputFile");
        this.expectedParticipants = initialConfig.getNumParticipants();

        // set trace level
        this.traceLevel = initialConfig.getTracelevel();
    }

    public void setSteadyState()
    {
        this.steadyState = true;
        if ( this.traceLevel > 2 )
        {
            String msg = "Steady State Reached ";
            this.printTrace(msg);
        }
    }

    protected void getMetrics()
    {

    }

    /**
     * Waits once for the final unsync notification when any sampler is still outstanding, then
     * shuts down participants and processes the results.
     */
    public synchronized void benchShut()
    {
        // wait for all agents to unsync
        if( this.numSampleProviders > 0)
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException e)
            {
                CxContext.log.logMsg( 
                    CxContext.msgs.generateMsg(80234, 6, e.getMessage() ));
            }
            catch (IllegalMonitorStateException e)
            {
                CxContext.log.logMsg( 
                    CxContext.msgs.generateMsg( 80235, 6, e.getMessage() ) );
            }
        }

        // shut down every participant except the access client
        Enumeration enums = this.participants.elements();
        BenchParticipant tempParticipant;
        while( enums.hasMoreElements() )
        {
           tempParticipant = (BenchParticipant)enums.nextElement();
           // The participant named BenchAccessClient, matched case-insensitively, is skipped.
           if( tempParticipant.getParticipantName().equalsIgnoreCase("BenchAccessClient") )
               continue;
           if( this.traceLevel > 3 )
           {
              String msg = "Shutting down participant "+tempParticipant.getParticipantName();
              this.printTrace(msg);
           }
           // A failed shutdown is logged and the loop continues with the next participant.
           try
           {
              tempParticipant.benchShut();
           }
           catch (BenchmarkShutdownException bse)
           {
              CxContext.log.logMsg(bse);
           }
        }

        
        // All agents have unsync'ed
        this.analyzeResults();
        // Results are analyzed just before this, then published, then the configuration is
        // reloaded; a reload failure is only logged.
        this.publishResults();
        
        try
        {
            this.reload();
        }
        catch( InterchangeExceptions ce )
        {                            
            CxContext.log.logMsg( ce.getExceptionObject() );
        }
        
        if( this.traceLevel > 0 )
        {
            String msg = "Benchmark shut down and completed";
            this.printTrace(msg);
        }

    }

    /**
     * Each call lowers the sampler count; the caller that brings it to zero wakes every waiter,
     * including benchShut and earlier unsync callers, while the others block until then.
     */
    public synchronized void unsync()
        throws BenchmarkUnsyncFailedException
    {
        this.numSampleProviders--;

        if( this.numSampleProviders == 0 )
        {
            this.notifyAll();
        }
        else
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException e)
            {
                CxExceptionObject  exceptionObject = CxContext.msgs.generateMsg( 45053, 
                        6, e.getMessage());
    
                CxContext.log.logMsg( "BenchMark "+this.currentBenchmark + exceptionObject );
                throw new BenchmarkUnsyncFailedException(exceptionObject);
            }
            catch (IllegalStateException e)
            {
                CxExceptionObject  exceptionObject = CxContext.msgs.generateMsg( 45053, 
                        6, e.getMessage());
    
                CxContext.log.logMsg( "BenchMark "+this.currentBenchmark + exceptionObject );
                throw new BenchmarkUnsyncFailedException(exceptionObject );
            }
        }
    }
    
    /**
     * Rows fill from the top down while names are pushed to the front, so row k and name k match.
     * With three providers, A writes row 2 and names become [A]; B writes row 1, [B, A]; C writes
     * row 0, [C, B, A]. allSamples exists only after every participant has synced.
     */
    public synchronized void unsync(double[] bundledSamples, String providerName )
        throws BenchmarkUnsyncFailedException
    {
        this.allSamples[ this.numSampleProviders-1 ] = bundledSamples;
        this.sampleProviders.insertElementAt(providerName,0);
        // The count is lowered only after the row is stored, so the index above uses the count
        // from before this provider left.
        this.unsync();        
    }

    protected void analyzeResults()
    {
        // Without a sample table (participants never all synced) an error is logged and no metrics
        // are produced.
        if( this.allSamples == null )
        {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg( 45058, 
                        6, this.currentBenchmark );
            CxContext.log.logMsg( exceptionObject );
            return;
        }
        int numSampleSets = this.allSamples.length;
        BenchMetrics tempMetric = null;
        if( this.traceLevel > 3 )
        {
            String msg = "Analyzing samples ";
            this.printTrace(msg);
        }

        // set the interval size (used in calculating metrics)
        double intervalLen = (double)(this.benchTimeToRun - this.benchTimeToSteadyState) / (double)(this.benchNumSamples) * 60.0;
        
        // The interval is in seconds: post-steady-state minutes over the sample count, times 60.
        // Run 10, steady 2 and 16 samples give 8 / 16 * 60 = 30 seconds; the double casts stop the
        // division truncating.
        BenchAnalyze analyzer = new BenchAnalyze( intervalLen, this.initialConfig );
        BenchMetrics finalMetric = null;
        
        for (int k=0; k < numSampleSets; k++ )
        {
            double[] tempSamplingPeriod = this.allSamples[k];     
            String provider = (String)this.sampleProviders.elementAt(k);

            // determine whether this metric is in # per min,  or in time (secs, mins, millisecs)
            boolean inTimeUnits = true;
            
            // For the AccessResponseTimeBenchMark type rows are not analyzed as time values; every
            // other type is. The test depends only on configuration, so it gives the same answer
            // for each row.
            if( this.initialConfig.getBenchMarkType().equalsIgnoreCase( 
            	 "AccessResponseTimeBenchMark") )
            {
                inTimeUnits = false;
            }
            
            tempMetric = analyzer.analyze(tempSamplingPeriod, provider, inTimeUnits );

            // now store this sample metric
            this.metricsVector.addElement( tempMetric );
            if ( this.traceLevel > 4 )
            {
                String msg = "Analyzing samples set # "+k;
                this.printTrace(msg);
            }
        }
           

        // The combined metric is computed from every per-provider metric and appended as the last
        // element.
        if( this.metricsVector.size() > 1 )
        {
            finalMetric = analyzer.calcMetrics(this.metricsVector, this.currentBenchmark );
            this.metricsVector.addElement(finalMetric);
            if ( this.traceLevel > 4 )
            {
                String msg = "Analyzing average of all Metrics ";
                this.printTrace(msg);
            }
        }

        if( this.traceLevel > 3)
        {
            String msg = "Done Sample Analysis ";
            this.printTrace(msg);
        }
    }


    //Store results for outside of App
    protected void publishResults()
    {
        // Built from the configuration and every metric; output errors are logged rather than
        // thrown, so shutdown still reaches reload.
        this.resultsObj = new BenchResults( this.initialConfig, this.metricsVector );
        if( this.traceLevel > 3)
        {
            String msg = " Publishing benchmark results ";
            this.printTrace(msg);
        }
        try
        {
           this.resultsObj.outputResults();
        }
        catch( BenchResultsException bre )
        {
           CxContext.log.logMsg( bre.getExceptionObject() );
        }
    }

    protected void printTrace(String msg)
    {
        CxContext.trace.write( this.subsystemType, this.currentBenchmark, msg );
    }

    /**
     * this method will notify the engine that it needs to refetch the 
     * configuration pieces for the benchmark system.
     */
    protected void reload()
        throws InterchangeExceptions
    {
        Engine eng = EngineGlobals.getEngine();
        // Without an engine the reload is skipped and nothing is reported.
        if (eng == null)
        {
           // no engine available
           return;
        }

       eng.loadBenchmark( this.currentBenchmark );
    }
}
