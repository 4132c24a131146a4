/*
 * Receives benchmark messages on its own thread and counts those of the expected size, so a
 * benchmark controller can sample receive throughput. startListener stores the connection settings
 * and starts a thread that executes run. run connects to the queue manager with retries, opens the
 * BENCH queue for input, then registers through BenchSync.benchSync and waits there until the
 * sender side also joins. After that it loops on blocking gets and bumps numReceives for each
 * message of the right size. The controller reads the count with getBenchSample, zeroes it with
 * clearNumReceives, and ends the loop by interrupting the thread, which is checked between gets.
 */
package PrineVel.BenchMark.MQSeries;

import PrineVel.BenchMark.BenchSync;
import PrineVel.CxContext;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;

public class MQBenchListen implements Runnable
{
	public final static String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private BenchSync   syncObj;
    private Thread      t;
    private String      queueManager;
    private String      host;
    /**
     * Zero means no port was given, in which case the static MQEnvironment.port is left unchanged.
     */
    private int         port = 0;
    private String      channel;
    private int         msgSize;
    /**
     * Written by the listener thread, and read or zeroed from other threads through getBenchSample
     * and clearNumReceives.
     */
    private int         numReceives;
    private int         expectedMsgSize;

    private MQQueue getQueue;

    /**
     * Copies the settings and starts the listener thread, then returns at once, before any
     * connection is attempted.
     */
    public void startListener(BenchSync bsync, String queueManager, String host, int port, String channel, int msgSize)
    {
        this.expectedMsgSize = msgSize;
        syncObj = bsync;
        this.host = host;

        if (port != 0)
        {
            this.port = port;
        }
        this.queueManager = queueManager;
        this.channel = channel;
        t = new Thread(this, "MQListener");
        t.start();
    }


    /**
     * Same as the full overload with port 0, so the MQ client port stays at whatever MQEnvironment
     * already holds.
     */
    public void startListener(BenchSync bsync, String queueManager, String host, String channel, int msgSize)
    {
        startListener(bsync, queueManager, host, 0, channel, msgSize);
    }

    public int getBenchSample()
    {
        int temp = numReceives;
        return temp;
    }

    public void clearNumReceives()
    {
        numReceives = 0;
    }

    /**
     * Thread body: connect, open the queue, join the sync point, then receive until interrupted.
     */
    public void run()
    {
        try
        {
            MQQueueManager qm = null;

            // set up the MQ client environment: host, port, channel
            MQEnvironment.hostname = host;
            // MQEnvironment fields are static and shared with the sender in MQBenchMark, which
            // writes the same values; they must be set before the MQQueueManager is constructed
            // because the client connection reads them then.
            if (port != 0)
            {
            	MQEnvironment.port = port;
            }
            MQEnvironment.channel = channel;

            System.out.println("Listener: Starting queue manager " + queueManager);

            boolean connectFail = true;
            int retries = 0;

            while (connectFail)
            {
                try
                {
                    qm = new MQQueueManager(queueManager);
                    connectFail = false;
                }
                catch (MQException me)
                {
                    // Only a broken connection is retried, up to MAX_CONNECT_TRIES (10) times with
                    // a random 0–499 ms pause, giving at most 11 attempts; any other reason code,
                    // or an 11th failure, ends the process with status 0.
                    if (me.reasonCode == MQException.MQRC_CONNECTION_BROKEN && retries < MQBenchMark.MAX_CONNECT_TRIES)
                    {
                        retries++;
                        try
                        {
                            Thread.currentThread().sleep((int) (Math.random() * 500));
                        }
                        catch (InterruptedException ie)
                        {
                        }
                    }
                    else
                    {
                        System.out.println("Listener: Unable to connector to queue manager \"" + queueManager + "\" after " + retries + " attempts");
                        System.out.println(me.toString());
                        System.exit(0);
                    }
                }
                catch (Exception e)
                {
                    // A non-MQ exception is printed and the attempt is repeated without counting
                    // toward the retry limit.
                    System.out.println(e.toString());
                }
            }

            try
            {

                // Opens for getting with the queue's default shared or exclusive mode, and makes
                // calls fail once the queue manager is quiescing.
                int openOptions = MQC.MQOO_INPUT_AS_Q_DEF | MQC.MQOO_FAIL_IF_QUIESCING;
                System.out.println("Listener: Opening queue bench");
                getQueue = qm.accessQueue("BENCH", openOptions, queueManager, null, null);
            }
            catch (MQException mqe)
            {
                System.out.println("Listener: Set up queue manager failed: ");
                System.out.println(mqe.toString());
                System.exit(-1);
            }
            // Passes this thread so shutBench can interrupt it later; blocks here until the sender
            // also calls benchSync.
            syncObj.benchSync(Thread.currentThread());

            MQGetMessageOptions gmo = new MQGetMessageOptions();
            gmo.options = MQC.MQGMO_WAIT;
            // With MQGMO_WAIT, a wait interval of -1 means no time limit, so each get blocks until
            // a message arrives.
            gmo.waitInterval = -1;

            int len;

            MQMessage getMsg = new MQMessage();
            byte[] msgData = null;
            // this is where the real logic resides...

            //----------------------------------------------------------------
            // continue to process messages until signalled to stop
            //----------------------------------------------------------------

            while (true)
            {
                Thread.currentThread();
                // Thread.interrupted clears the flag as it reads it; it is only checked here,
                // between gets.
                if (Thread.interrupted())
                {
                    break;
                }

                try
                {
                    // Reusing one message object requires clearing it first, or old data would
                    // remain ahead of the new message, and resetting its id, or the get would
                    // match only the message already received.
                    getMsg.clearMessage();
                    getMsg.messageId = new byte[24];
                    getQueue.get(getMsg, gmo);
                    // convert the message data to a byte[]

                    len = getMsg.getTotalMessageLength();
                    // The buffer is sized from the whole message body, so readFully copies every
                    // byte of it.
                    msgData = new byte[len];
                    getMsg.readFully(msgData);

                    // Only exact sizes count: with msgSize 1000, a 999-byte message is reported
                    // and not added to numReceives.
                    if (msgData.length != expectedMsgSize)
                    {
                        System.out.println("Problem: Expected message size of " + expectedMsgSize + "  bytes and received " + msgData.length + " byte message");
                    }
                    else
                    {
                        msgData = null;
                        numReceives++;
                    }
                }
                catch (MQException e)
                {
                    // Either branch prints a line and the loop goes on with the next get.
                    if (e.reasonCode != MQException.MQRC_NO_MSG_AVAILABLE)
                    {
                        System.out.println("This should never happen!");
                    }
                    else
                    {
                        System.out.println(e.toString());
                    }
                }
                catch (IOException e)
                {
                    System.out.println(e.toString());
                }
            }
        }
        catch (OutOfMemoryError oome)
        {
            // Logging may itself run out of memory; that second error is swallowed so the process
            // still reaches System.exit.
            try
            {
                CxContext.log.logMsg(oome);
            }
            catch (OutOfMemoryError oome2)
            {
            }
            // Repeating System.exit keeps this handler from ever falling through and returning.
            do
            {
                System.exit(-1);
            } while (true);
        }
        catch (Throwable t)
        {
            // Any other throwable is logged and run returns, which ends the listener thread.
            CxContext.log.logMsg(t);
        }
    }
}
