/*
 * Collects the names and numbers the benchmark code shares: attribute and property names looked up
 * in configuration and collaboration objects, integer codes for session states, benchmark kinds
 * and metric units, benchmark type strings, and default values. Each static final field set from a
 * literal is a compile-time constant, so classes reading it get its value inlined and must be
 * recompiled after it changes.
 */
package PrineVel.BenchMark;

import PrineVel.CxConstant;

public class BenchConsts {
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * The definition for property that should be set in the connector configuration file.
     *
     */
    public static final String BENCHMARK_CONNECTOR_PROPERTY       = "AppEndConfInfo";
	public static final String BENCHMARK_COLLABORATION_PROPERTY   = "PropertyValues";

    /**
     * The definition of different benchmark session states.
     */
	public final static int BENCH_INITIALIZING = 1;
    public final static int BENCH_RUNNING      = 2;
    public final static int BENCH_SHUT         = 3;
    
    /**
     * Types of benchmarks.
     */
    public final static int BENCH_TYPE_NONE     = 0;
    public final static int BENCH_TYPE_MAPPED   = 1;
    public final static int BENCH_TYPE_UNMAPPED = 2;

    /**
     * Holds the same 50 as DEFAULT_BENCH_NUM_SAMPLES and NUMBER_OF_BENCH_SAMPLES, but each is its
     * own literal, so changing one leaves the other two at 50.
     */
    public final static int BENCH_ATTR_DEFAULT_NUM_SAMPLES = 50;

    /**
     * The basic metric used in this benchmark
     */
    public final static int BENCH_METRIC_PER_SECOND              = 1;
    /**
     * BenchAnalyze.calcMetrics turns each per-second rate into the chosen unit: this per-minute
     * code multiplies by 60.0 and the per-hour code by 3600.0, while the per-second code and any
     * other value use 1.0, so a rate of 2.5 per second is reported as 150.0; BenchAnalyze.analyze
     * always passes this per-minute code.
     */
    public final static int BENCH_METRIC_PER_MINUTE              = 2;
    public final static int BENCH_METRIC_PER_HOUR 	             = 3;

    
    
	/* Attribute Names in the Benchmark Collaboration object */
	public static final String BENCH_ATTR_QUEUE = "BenchQueue";
	/**
	 * Holds the same attribute name as BENCH_ATTR_TIME_IN_MINUTES, so either constant looks up the
	 * same attribute.
	 */
	public static final String BENCH_ATTR_TIME  = "BenchTimeInMinutes";
	public static final String BENCH_ATTR_BUSOBJ = "BenchBusinessObject";
	public static final String BENCH_ATTR_BENCHMARK_TYPE		 = "BenchMarkType";
	
	
	/*Define variable to hold type of benchmark being run*/
	public static final String COLLABORATION_THROUGHPUT_BENCHMARK          = "CollaborationThroughputBenchMark";
	public static final String BUSINESS_PROCESS_THROUGHPUT_BENCHMARK       = "BusinessProcessThroughputBenchMark";
	public static final String BUSINESS_OBJECT_THROUGHPUT_BENCHMARK        = "BusinessObjectThroughputBenchMark";
	public static final String AGENT_THROUGHPUT_BENCHMARK                  = "AgentThroughputBenchMark";
	public static final String ACCESS_THROUGHPUT_BENCHMARK                 = "AccessThroughputBenchMark";
	/**
	 * The double-array calcMetrics compares the configured benchmark type to this name ignoring
	 * case; on a match it sets the sampleIntervalInSeconds field to 1.0 and the converter to 1.0,
	 * so samples are reported unscaled, and it returns a BenchResponseTimeMetrics. The changed
	 * interval stays in the field for later calls on the same BenchAnalyze.
	 */
	public static final String ACCESS_RESPONSE_TIME_BENCHMARK              = "AccessResponseTimeBenchMark";

	public static final String BENCH_ATTR_BENCHMARK_MAPPED 		 = "BenchMapped";	
	public static final String BENCH_ATTR_BENCHMARK_UNMAPPED 	 = "BenchUnMapped";	
	public static final String BENCH_ATTR_BENCHMARK_AGENT 	     = "BenchAgent";	
	public static final String BENCH_ATTR_BENCHMARK_COLLABORATION = "BenchCollab";	
	public static final String BENCH_ATTR_BENCHMARK_BPTM 		 = "BenchBusinessProcess";	
	
	public static final String BENCH_ATTR_CONVERSION_DISTRIBUTION = "BenchConversionDistribution";
	public static final String BENCH_ATTR_BENCHOUTPUT_FILE= "BenchOutputFile";
	public static final String BENCH_ATTR_BENCH_INPUT_FILE= "BenchInputFile";   // input file containing all the bench info

	public static final String BENCH_OUTPUT_DIR= "benchmark";   // the directory where any bench info should be dumped
 
	public static final String BENCH_ATTR_BENCHMARK_NAME = "BenchmarkName";
	public static final String BENCH_ATTR_TIME_IN_MINUTES= "BenchTimeInMinutes";
	public static final String BENCH_ATTR_MINUTES_TILL_STEADY_STATE= "BenchMinutesTillSteadyState";
	public static final String BENCH_ATTR_NUM_PARTICIPANTS = "BenchNumParticipants";
	
	public static final String BENCH_ATTR_NUM_SAMPLES = "NumSamples";

	
	public static final String BENCH_ATTR_NUM_CONTAINED_OBJS = "BenchNumContainedObjs";
	public static final String BENCH_ATTR_SUBOBJECT_XREF = "BenchContainedObjCrossReference";
	public static final String BENCH_GENERIC_TO_APP_DIRECTION	=	"GenericToApp";
	public static final String BENCH_APP_TO_GENERIC_DIRECTION	=	"AppToGeneric";

	
	
	/** 
	* Default values definitions. 
	*/
	public static final int DEFAULT_BENCH_TIME_IN_SECS   		  = 120;
	/**
	 * These defaults are in seconds while the names BenchTimeInMinutes and
	 * BenchMinutesTillSteadyState say minutes, so comparing them needs a factor of 60: the
	 * 120-second default run is 2 minutes and this default is 1 minute.
	 */
	public static final int DEFAULT_BENCH_SECS_TILL_STEADY_STATE = 60;
	public static final String DEFAULT_BENCH_QUEUE      		  = "BENCH";
	public static final int DEFAULT_BENCH_NUM_CONTAINED_OBJS     = 1;
	public static final int DEFAULT_BENCH_NUM_SAMPLES = 50;
	/**
	 * A separate literal equal to BENCH_APP_TO_GENERIC_DIRECTION, not a reference to it, so
	 * changing that constant does not change this default.
	 */
	public static final String DEFAULT_BENCH_OBJ_MAP_DIRECTION	  ="AppToGeneric";
	public static final String DEFAULT_BENCH_OBJ_KEYATTR_DELIMITER   = "|";

	public static final String BENCH_ATTR_COORDINATOR = "BenchCoordinator";
	public static final String BENCH_ATTR_COORDINATOR_TYPE = "BenchCoordinatorType";
	public static final String BENCH_APPDELIVERY		= "Simulated App Delivery";


	/**
	 * Holds the same string as BENCH_ATTR_COORDINATOR.
	 */
	public static final String BENCHMARK_COORDINATOR = "BenchCoordinator";

	public static final int NUMBER_OF_BENCH_SAMPLES = 50;

	public static final String BENCH_ATTR_OBJECT_MAP_DIRECTION = "ObjectMapDirection";

	public static final String BENCH_ATTR_APP_RESPONSE_TIME = "AppResponseTimeInMSecs";
	
	public static final String BENCH_ATTR_CONSUME_SUCCESS_RATE = "ConsumeSuccessRate";
	public static final String BENCH_ATTR_NUM_OBJECTS_PER_POLL = "NumObjectsPerPoll";

	public static final String BENCH_ACCESS_CLIENT  = "BenchAccessClient";

	public static final String BENCH_ATTR_TRACE_LEVEL = "BenchTraceLevel";

	public static final String BENCH_ATTR_IS_WORKLOAD_GENERATOR = "isWorkloadGenerator";

	public static final String BENCH_ATTR_NUMBER_OF_ACCESS_THREADS = "NumThreads";
	
	/**
	 * Enabled is 0 and disabled is 1, the reverse of a 1-means-on reading, so compare against
	 * these names rather than literal numbers.
	 */
	public static final int BENCHMARK_ENABLED = 0;
	public static final int BENCHMARK_DISABLED = 1;

	public static final String WORKLOAD_FILE = "BenchWorkloadFilename";
	public static final String WORKLOAD_BUSOBJ_VECTOR = "WorkloadBusObjVector";

	public static final String BENCH_ATTR_POLL_FREQ_IN_MSECS = "PollFrequency";

	public static final int BENCH_ATTR_DEFAULT_POLL_FREQ = 100;

	public static final String WORKLOAD_FILENAME = "WorkloadOutputFile";

	public static final String WORKLOAD_OBJECT_COUNT = "WorkloadObjCount";

	/**
	 * Same attribute name as BENCH_ATTR_POLL_FREQ_IN_MSECS, so both look up one attribute.
	 */
	public static final String BENCH_ATTR_POLL_FREQUENCY = "PollFrequency";

	public static final String BENCH_ATTR_AGENTTHROUGHPUT_REQUEST_FREQUENCY = "AgentThroughputRequestFrequency";

	public static final String DEFAULT_ACCESS_CONFIG_FILENAME = "BenchAccessConfig.cfg";
	public static final String DEFAULT_MSG_FILE_NAME = CxConstant.GENERIC_CW_MESSAGE_FILE;
	public static final String DEFAULT_ACCESS_LOG_FILE = "STDOUT";
	public static final String DEFAULT_ACCESS_TRACE_FILE = "AccessBenchmark.log";

	public static final String CFG_FILE = "ConfigFile";
	public static final String LOG_FILE = "LogFile";
	public static final String TRACE_FILE = "TraceFileName";
	public static final String MSG_FILE = "MessageFile";

	public static final String NUMBER_OF_ACCESS_SESSIONS = "NumberOfAccessSessions";

	public static final String BENCH_ATTR_IS_SAMPLE_PROVIDER = "IsSampleProvider";

	/**
	 * The only field here that is not final, so any code can reassign it while running and later
	 * readers see the new value; it is read at run time rather than inlined into other classes.
	 */
	public static int DEFAULT_STRING_BUFFER_SIZE =  2048;

	public static final String ENGINE_REGISTRY_KEY = "AllBenchmarks";
	public static final String ENGINE_REGISTRY_OBJECT_TYPE = "Benchmark";
	public static final String ENGINE_REGISTRY_COORDINATOR_TYPE = "BenchmarkCoordinator";

}
