/*
 * Lets one thread block until a fixed number of collaborations have each called
 * DecrementCollabsToShut. WaitForCollabsToShutDown returns once that count, set in the
 * constructor, reaches zero.
 */
package Server;

public class CxCollabShutDownCallBack
{
    public final static String copyrights = "Licensed Material - Property of Example Corp Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private int mNumberOfCollabsToStop;
    private Object mDoneShuttingCollabs;

    CxCollabShutDownCallBack(int inNumberOfCollabs)
    {
        mNumberOfCollabsToStop = inNumberOfCollabs;
        mDoneShuttingCollabs = new Object();
    }

    public void WaitForCollabsToShutDown() throws InterruptedException
    {
        synchronized(mDoneShuttingCollabs)
        {
            // The loop checks the count again after every wake-up, so a spurious wake-up cannot
            // end the wait early. A count of zero at construction returns at once.
            while( mNumberOfCollabsToStop != 0 )
            {
                mDoneShuttingCollabs.wait();
            }
        }
    }

    public synchronized void DecrementCollabsToShut()
    {
        --mNumberOfCollabsToStop;

        if( mNumberOfCollabsToStop == 0 )
        {
            synchronized(mDoneShuttingCollabs)
            {
                // notify wakes a single waiting thread.
                mDoneShuttingCollabs.notify();
            }
        }
    }
}
