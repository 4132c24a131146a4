package PrineVel.BenchMark;

/**
 * This interface provides contract/template for all objects that want to
 * participate in the BenchMark framework.

 * Any of the classes that want to be used for benchmark should implement
 * this interface.
 */



public  interface BenchSync
{

    /* Copyright Statement */
    public final static String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 0000-X00. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
       This is the function that is called at rundown to wait for
       start of the run.
     */
    public abstract void benchSync (Object obj);


    /**
       This is the function that is called at rundown to wait for
       start of the run.
     */
    public abstract void benchSync (Object obj, boolean busyWait);


    /**
       This function is called when a sample is to be executed
     */

    public abstract void benchSample(int delay);

    /**
       This function is used to request a sample after a certain
       amount of time has passed
     */

    public abstract void setSampleInterval(double delay);

    /**
       This function is called to indicate that BenchMark has gone
       into steadystate.
     */
    public abstract void setSteadyState();


    /**
       This function is called to query BenchMark for BenchMetrics.
     */
    public abstract BenchMetrics getBenchMetrics();

    /**
     	This function is called to end the current BenchRun.
    */

    public abstract void shutBench();
}
