/*
 * Blocks in its own thread on a BenchSync object until the run starts, then prints one start
 * banner shared by all threads. The writer and the printed flag are static, so the last
 * constructed instance's writer is used, and only the first thread to finish waiting prints.
 */
package PrineVel.BenchMark;

import PrineVel.CxContext;

import java.io.PrintWriter;
import java.util.Date;

/**
 * Runnable wrapper that waits on a BenchSync object for the start of
 * the run and then prints the benchmark start message once.
 */


public class BenchSyncThread implements Runnable
{

    /* Copyright Statement */
    public final static String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 0000-X00. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    BenchSync  syncObj;
    static PrintWriter outStream;

    Object benchObject;


    /**
     * Read and set only inside the class-synchronized printStartMsg, so the banner appears once
     * per class load.
     */
    static boolean msgPrinted = false;

    public BenchSyncThread(BenchSync syncObj, Object  benchObject, PrintWriter ostr)
    {
        this.syncObj = syncObj;
        BenchSyncThread.outStream = ostr;
        this.benchObject = benchObject;
    }

    /* Implementation of Runnable's run() method */
    public void run()
    {
        try
        {
            syncObj.benchSync (benchObject);
            printStartMsg();
        }
        catch (OutOfMemoryError oome)
        {
            // On OutOfMemoryError it tries to log, ignores a second such error, then exits the JVM
            // with status −1.
            try
            {
                CxContext.log.logMsg(oome);
            }
            catch (OutOfMemoryError oome1)
            {
                // ignored
            }
            while(true)
                System.exit(-1);
        }
        catch (Throwable t)
        {
            CxContext.log.logMsg(t);
        }
    }

    /**
     * Being static and synchronized makes the check and set of msgPrinted atomic across every
     * thread.
     */
    private synchronized static void printStartMsg ()
    {
        if (msgPrinted == false)
        {
            outStream.println ("**** START BENCHMARK : " + new Date().toString() + " ****\r\n");
            msgPrinted = true;
        }
    }
}
