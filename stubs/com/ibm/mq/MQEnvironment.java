// Stand-in for the message-queue client's com.ibm.mq.MQEnvironment: connection settings and tracing.
// The stand-in queue manager is a folder on this machine (see MQQueueManager), so hostname, channel and
// port are kept but not used.
package com.ibm.mq;

import java.io.OutputStream;
import java.io.PrintStream;

public class MQEnvironment
{
    public static String hostname;
    public static String channel;
    public static int port = 1414;

    private static PrintStream trace;

    /**
     * The level is ignored here; the real client uses it to choose how much to trace.
     */
    public static synchronized void enableTracing(int level, OutputStream out)
    {
        trace = new PrintStream(out, true);
    }

    public static synchronized void disableTracing()
    {
        if (trace != null)
            trace.flush();
        trace = null;
    }

    static synchronized void trace(String text)
    {
        if (trace != null)
            trace.println(System.currentTimeMillis() + " " + text);
    }
}
