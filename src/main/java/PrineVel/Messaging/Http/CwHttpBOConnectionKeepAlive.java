/*
 * Runs a background thread that, every 60 seconds, has the driver send a dummy business object on
 * its pipelined connection. A round is skipped when setSleepMore(true) was called since the last
 * wake-up, which the driver does after each real send. The constructor only creates the thread, so
 * start() must be called before any keep-alive is sent.
 */
package PrineVel.Messaging.Http;

import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;

public class CwHttpBOConnectionKeepAlive implements java.lang.Runnable
{
    public static final String copyrights = "Licensed Material - Property of Acme "
        + "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "
        + "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    private boolean ALIVE = true;
    /**
     * Set by the sending thread and cleared by run at each wake-up, so one or many sends in an
     * interval skip only that one round.
     */
    private boolean sleepMore = false;
    private CwHttpDriver keepAlive;
    private Thread keepAliveThread;

    public CwHttpBOConnectionKeepAlive(CwHttpDriver keepAlive)
    { 
        this.keepAlive = keepAlive;
        this.keepAliveThread = new Thread(this);
    }

    public void run()
    {
        try
        {
            while (ALIVE)
            {
                try
                {
                    // An interrupt only cuts the sleep short, and the flag check follows as usual.
                    Thread.currentThread().sleep(60000);
                }
                catch (InterruptedException e)
                {}
                // Example: a send at 0:30 sets the flag, the wake-up at 1:00 clears it and sends
                // nothing, and the wake-up at 2:00 sends the dummy if nothing was sent in between.
                if (sleepMore)
                {
                    sleepMore = false;
                    continue;
                }
                sleepMore = false;

                try
                {
                    keepAlive.sendDummyBusinessObject();
                }
                catch (TransportException e)
                {
                    // A failed keep-alive does not end the thread, and the next round tries again.
                    continue;
                }
            }
        }
        catch (OutOfMemoryError e)
        {
        	try
        	{
        		CxContext.log.logMsg(e);
        	}
        	catch (OutOfMemoryError ee) {}
            // Exits the process with status -1 after trying to log the error.
            while (true)
            	System.exit(-1);
        }
        catch (Throwable e)
        {
            // Any other error is logged, and the thread then ends, so no more keep-alives are
            // sent.
            CxContext.log.logMsg(e);
        }
    }

    public void setSleepMore(boolean pSleepMore)
    {
        sleepMore = pSleepMore;
    }

    public void start()
    {
        keepAliveThread.start();
    }
}
