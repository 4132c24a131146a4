/*
 * Specializes BenchMetrics for response times by changing only the unit label, either supplied or
 * defaulting to milliseconds.
 */
package PrineVel.BenchMark;

/**
 * This object is for storing the response time metrics for the benchmarks.
 */

public class BenchResponseTimeMetrics
extends BenchMetrics
{
    public static final String copyrights =
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) " +
          "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or" +
          "disclosure restricted by GSA ADP Schedule " +
          "Contract with Acme Corp.";

    public BenchResponseTimeMetrics(String name, String unit_of_measurement)
    {
        super(name);
        // Overwrites the per minute label the superclass constructor set.
        this.unit_of_measurement = unit_of_measurement;
    }

    public BenchResponseTimeMetrics(String name)
    {
        super(name);
        // The leading space follows the base class label style so the unit can be appended to a
        // number.
        this.unit_of_measurement = " milliseconds";
    }
}
