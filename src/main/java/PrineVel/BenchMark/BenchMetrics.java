/*
 * Holds one named set of benchmark statistics (minimum, maximum, 90th percentile and mean) with a
 * unit label; the statistic fields are public and this class never sets them.
 */
package PrineVel.BenchMark;

/**
 * This object is for storing the metrics for the benchmarks.
 */

public class BenchMetrics
{
    public static final String copyrights = 
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) " + 
        "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " + 
        "Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";


    public double min;

    public double max;

    public double percentile90th;

    public double mean;
    
    public String unit_of_measurement;

    
    private String name;

    public BenchMetrics(String name)
    {
        this.name = name;
	// The leading space lets the label follow a number directly; per minute is the default unit.
	this.unit_of_measurement = " per minute";
    }

    public String getName()
    {
        return this.name;
    }
}
