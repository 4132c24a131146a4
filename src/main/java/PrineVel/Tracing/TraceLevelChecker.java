/*
 * Declares the contract for asking whether tracing is enabled, either in general or at a given
 * numeric level; implementations decide what each level means.
 */
package PrineVel.Tracing;

/**
 * Define General API for traces
 */
public interface TraceLevelChecker {

	public static final String copyrights = 
	  "Licensed Material - Property of Acme " +
	  "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	  "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
	  "US Government Users Restricted Rights - Use, duplication or" +
	  "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public boolean isTraceEnabled();
    public boolean isTraceEnabled(int level);
}
