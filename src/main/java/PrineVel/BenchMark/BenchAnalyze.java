package PrineVel.BenchMark;

import Server.RepositoryServices.ReposBenchMark;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This sorts the data, returns all the statistics that are necessary and allows the creation
 * of any other stats.
 */

public class BenchAnalyze {
		
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private ReposBenchMark benchConfigObj;

	/**
	 * Interval between samples which determines how the throughput is calculated.
	 * 
	 */
	private double sampleIntervalInSeconds;

	/**
     * Default constructor.
	 */
	public BenchAnalyze() {
	}

	/**
	 * Constructor for the Analysis class 
	 * 
	 * @param	sampleIntervalInSeconds sample interval in seconds 
	 */
	public BenchAnalyze(double sampleIntervalInSeconds) {
		this.sampleIntervalInSeconds = sampleIntervalInSeconds;
	}

	/**
	 * Constructor for the Analysis class 
	 * 
	 * @param	sampleIntervalInSeconds sample interval in seconds
	 * @param	benchConfigObj benchmark configuration
	 */
	public BenchAnalyze(double sampleIntervalInSeconds, ReposBenchMark benchConfigObj) {
		this.sampleIntervalInSeconds = sampleIntervalInSeconds;
		this.benchConfigObj = benchConfigObj;
	}


	/**
	 * Sort data. This is called by calcMetrics(). But useful by itself if raw statistics are desired.
	 * A vector class containing the numbers in the original array - but sorted from lower to higher.
	 * 
	 *   	@param  samples array of numbers to sort
	 *   	@param  size number of data points in original array to sort
	 */
	public Vector sortSamples(double[] samples, int size) {
		// Insertion sort that runs in O(size squared). Only the first size entries of samples are
		// read, so size must not exceed samples.length.
		Vector sorted_samples = new Vector(size);
		/* sort data */
		for (int i = 0; i < size; i++) {

			//Check if the vector is empty
			if (sorted_samples.size() == 0) {

				//If so insert this one
				sorted_samples.addElement(new Double(samples[i]));

			} else {
				//If not run through existing array and insert at the proper spot
				boolean add = false;
				int cur_ct = 0;
				// Scans for the first element strictly greater than the new value. Equal values
				// land after existing ones, so ties keep their input order.
				while ((cur_ct != sorted_samples.size()) && (add == false)){
					//If this one is less than the one at this position then put it before it
					if (samples[i] < ((Double)sorted_samples.elementAt(cur_ct)).doubleValue()){
						sorted_samples.insertElementAt(new Double(samples[i]), cur_ct);
						//set the flag so we break out of the while loop
						add = true;
					}
					//increment the counter
					cur_ct++;
				}
				//If it didnt get added then it must belong at the end
				if (add == false) {
					// No larger element was found, so the value is the new maximum and is appended
					// at the end.
					sorted_samples.addElement(new Double(samples[i]));
				}
			}
		}
		
		return sorted_samples;

	}

	 /** 
	 * Given a throughput value in a rampup episode, it will return the min, max, mean and 90th percentile
	 * for analysis. Data is kept in intervals and the goal is to have a data every couple seconds to get a
	 * good idea of how long a operation is taking on average.
	 * @param   samples the samples to what is essentially a throughput analysis array.
	 * @param   size number of data samples to analyze
	 * @param   takeDifference whether the samples are cumulative and have to be differenced first
	 * @param   data_type type of stat to analyze, ex. operations per second, agent calls per second, etc
	 * @param   metric_measured_in whether this metric is measured in terms of seconds, minutes or hours
	 */

	public BenchMetrics calcMetrics( int[] samples, int size, boolean takeDifference, String data_type, int metric_measured_in){

		BenchMetrics met;
		double converter;
		double total = 0;
		Vector sorted_samples;

		//Per-interval rates computed from the samples
		double[] snapshot = new double[size];

		//Check to see what proportion this metric is measured in. Have it in seconds by
		//default
		switch (metric_measured_in){
			// The rate is per second, and converter scales it to per minute or per hour. For
			// example, 2 per second times 60 gives 120 per minute. Unknown codes fall back to per
			// second.
			case BenchConsts.BENCH_METRIC_PER_SECOND:
				converter = 1.0;
				break;
			case BenchConsts.BENCH_METRIC_PER_MINUTE:
				converter = 60.0;
				break;
			case BenchConsts.BENCH_METRIC_PER_HOUR:
				converter = 3600.0;
				break;
			default:
				converter = 1.0;
				break;

		}

		//Take difference between samples
		if (takeDifference) {
			// Converts cumulative counts into per-interval counts in place, which overwrites the
			// caller's array. For example, 5, 12, 20 becomes 5, 7, 8. samples[0] is kept as the
			// first interval.
			double runtime_cumulative = samples[0];
			for (int i = 1; i < size; i ++){
				samples[i] = (int)(samples[i] - runtime_cumulative);
				runtime_cumulative += samples[i];
			}
		}

		//After difference is taken, calculate the op_per_second of each equal intervalInSeconds. This is different
		//from regular samples which have come to be called intervals.
		for (int i = 0; i < size; i ++){
			// Zero samples are skipped and stay 0.0 in snapshot. They still count as intervals in
			// min and mean.
			if (samples[i] != 0){
				// With the default constructor, sampleIntervalInSeconds is 0, so nonzero samples
				// become Infinity.
				snapshot[i] = ( (double)samples[i] )/sampleIntervalInSeconds;
			}
		}

		//Sort them
		sorted_samples = sortSamples(snapshot, size);

		//Create a new BenchMetrics object to hold the metrics
		met = new BenchMetrics(data_type);

		//Calculate the stats
		met.min = ((Double)sorted_samples.firstElement()).doubleValue() * converter;
		// An empty sample set (size 0) throws NoSuchElementException on the sorted Vector.
		met.max = ((Double)sorted_samples.lastElement()).doubleValue() * converter;

		total = 0;

		for (Enumeration e = sorted_samples.elements() ; e.hasMoreElements() ;) {
			total += ((Double)e.nextElement()).doubleValue();
		}
			
		// Dividing by size rather than by the count of nonzero samples means zero intervals pull
		// the mean down.
		met.mean = ((total * converter)/size);	

		//Find the 90th percentile
		met.percentile90th = (((Double)sorted_samples.elementAt(Math.max(((size*9)/10) - 1, 0))).doubleValue() * converter);	

		

		return met;

	}

	 /** 
	 * Given an array of numbers, it will return the min, max, mean and 90th percentile
	 * for analysis.
	 * @param   samples the samples to what is essentially a throughput analysis array.
	 * @param   size number of data samples to analyze
	 * @param   takeDifference whether the samples are cumulative and have to be differenced first
	 * @param   data_type type of stat to analyze, ex. operations per second, agent calls per second, etc
	 * @param   metric_measured_in whether this metric is measured in terms of seconds, minutes or hours
	 */

	public BenchMetrics calcMetrics( double[] samples, int size, boolean takeDifference, String data_type, int metric_measured_in){

		BenchMetrics met;
		double converter;
		double total = 0;
		Vector sorted_samples;
		String BenchMarkType;

		//Per-interval rates computed from the samples
		double[] snapshot = new double[size];

		// The benchConfigObj passed to the two-argument constructor is required. Constructing
		// without it makes this line throw a NullPointerException.
		BenchMarkType = benchConfigObj.getBenchMarkType();
		
		//Check to see what proportion this metric is measured in. Have it in seconds by
		//default
		switch (metric_measured_in){
			case BenchConsts.BENCH_METRIC_PER_SECOND:
				converter = 1.0;
				break;
			case BenchConsts.BENCH_METRIC_PER_MINUTE:
				converter = 60.0;
				break;
			case BenchConsts.BENCH_METRIC_PER_HOUR:
				converter = 3600.0;
				break;
			default:
				converter = 1.0;
				break;

		}

		// check to see if it is an AccessResponseTimeBenchMark
		// if it is , then there are more adjustments that need to be done to grab
		// all the appropriate average, max and min values
		if (BenchMarkType.equalsIgnoreCase(BenchConsts.ACCESS_RESPONSE_TIME_BENCHMARK)){
			// For response-time runs, the samples are used unscaled, so each one is taken as-is.
			// This overwrites the field, and later calls on the same instance also use 1.
			sampleIntervalInSeconds = (double)1;
			converter = 1.0;
		}


		//Take difference between samples
		double runtime_cumulative = samples[0];
		// When takeDifference is false, runtime_cumulative is still accumulated but never used.
		for (int i = 1; i < size; i ++){

			//Get the difference
			if (takeDifference)
				samples[i] = samples[i] - runtime_cumulative;

			//Adding the difference in order to get the running total in order
			//to calculate the difference
			runtime_cumulative += samples[i];
			
		}
	// Samples equal to 0 leave snapshot at 0.0 but still enter the sort and the averages.
	for (int i = 0; i < size; i ++){

			//After difference is taken, calculate the op_per_second of each equal intervalInSeconds. This is different
			//from regular samples which have come to be called intervals.
			if (samples[i] != 0){
				snapshot[i] = samples[i]/sampleIntervalInSeconds;
			}
			
		}

		//Sort them
		sorted_samples = sortSamples(snapshot, size);

		//Create a new BenchMetrics object to hold the metrics
		if (BenchMarkType.equalsIgnoreCase(BenchConsts.ACCESS_RESPONSE_TIME_BENCHMARK)){
		    //create new BenchResponseTimeMetrics()
			met = new BenchResponseTimeMetrics(data_type);
		} else {
			met = new BenchMetrics(data_type);
		}

		//Calculate the stats
		met.min = ((Double)sorted_samples.firstElement()).doubleValue() * converter;
		met.max = ((Double)sorted_samples.lastElement()).doubleValue() * converter;
		
		total = 0;

		for (Enumeration e = sorted_samples.elements() ; e.hasMoreElements() ;) {
			total += ((Double)e.nextElement()).doubleValue();
		}

		// Mean over all size intervals, including zero-valued ones.
		met.mean = ((total * converter)/size);
		
		//Find the 90th percentile
		met.percentile90th = (((Double)sorted_samples.elementAt(Math.max(((size*9)/10) - 1, 0))).doubleValue() * converter);

		// Only a BenchResponseTimeMetrics, or a subclass that presets the unit, avoids this
		// default labelling.
		if (met.unit_of_measurement == null) {
			switch (metric_measured_in){
				case BenchConsts.BENCH_METRIC_PER_SECOND:
					// This label carries two leading spaces while the others have one.
					met.unit_of_measurement = "  per second";
					break;
				case BenchConsts.BENCH_METRIC_PER_MINUTE:
					met.unit_of_measurement =" per minute";
					break;
				case BenchConsts.BENCH_METRIC_PER_HOUR:
					met.unit_of_measurement = " per hour";
					break;
				// The label defaults to per minute here, while the converter defaulted to per
				// second, so unknown codes get a mismatched label.
				default:
					met.unit_of_measurement = " per minute";
					break;

			}
		}

		return met;

	}




	 /** 
	 * Averages the min, max, mean and 90th percentile over a set of previously calculated metrics.
	 * @param   averages the metrics of the different intervals
	 * @param   data_type type of stat to analyze, ex. operations per second, agent calls per second, etc
	 */

	public BenchMetrics calcMetrics(Vector averages, String data_type){

		BenchMetrics met;
		double total_min = 0;
		double total_max = 0;
		double total_mean = 0;
		double total_percentile90th = 0;
		// An empty vector makes num_runs 0, and every average below then becomes NaN because 0.0/0
		// is NaN in double division.
		int num_runs = averages.size();

		//Go through each rampup episode and accumulate the totals
		Enumeration e = averages.elements();
		while (e.hasMoreElements()) {
			// Every element must be a BenchMetrics, or a ClassCastException is thrown.
			met = (BenchMetrics) e.nextElement();
			total_min += met.min;
			total_max += met.max;
			total_percentile90th += met.percentile90th;
			total_mean += met.mean;
		}
		
		//Create a new BenchMetrics object to hold the metrics
		met = new BenchMetrics(data_type);
		//Average out the values
		met.min = total_min/num_runs;
		met.max = total_max/num_runs;
		met.percentile90th = total_percentile90th/num_runs;
		met.mean = total_mean/num_runs;


		return met;

	}




	
	/* top level methods follow */

	 /** 
	 * High-level method that takes care of analyzing the benchmark results, measured per minute.
	 * @param   samples the samples to what is essentially a throughput analysis array.
	 * @param   type type of stat to analyze, ex. operations per second, agent calls per second, etc
	 * @param   takeDifferencebool whether the samples are cumulative and have to be differenced first
	 */

	public BenchMetrics analyze( double[] samples, String type, boolean takeDifferencebool){

		BenchMetrics met = null;

		//Analyze the data
		met = calcMetrics( samples, samples.length, takeDifferencebool, type, BenchConsts.BENCH_METRIC_PER_MINUTE);

		return met;
        
}



}
