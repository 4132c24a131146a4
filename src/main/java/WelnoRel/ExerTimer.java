/*
 * Runnable that sleeps for a set number of minutes, then calls killExerThreads(true) on its
 * ExerSync to stop the exerciser threads and the wrapper too.
 */
package WelnoRel;

public class ExerTimer implements Runnable
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.0.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    long lTimeInMinutes;
    ExerSync syncObj;
 
    public ExerTimer(long time, ExerSync obj)
    {
	     lTimeInMinutes = time;
	     // With a null obj the field stays null, and run throws NullPointerException at the kill
	     // call.
	     if (obj != null)
	         syncObj = obj;
    }

    public void run()
    {
	     // A very crude sleep
       try {
         // Minutes become milliseconds, e.g. 5 gives 5*60*1000 = 300000; an interruption is
         // swallowed, so the kill then happens early.
         Thread.currentThread().sleep(lTimeInMinutes * 60 * 1000);
       }
       catch (Exception ex) {}

       // kill all the threads - including the wrapper thread
       syncObj.killExerThreads(true);
    }
}
