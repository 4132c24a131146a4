// Stand-in for the message-queue client's com.ibm.mq.MQGetMessageOptions (options, matchOptions, waitInterval).
package com.ibm.mq;

/**
 * The real matchOptions default is 3, which also matches on correlation id.
 */
public class MQGetMessageOptions
{
    /** MQGMO_* flags; 0 is a destructive get without waiting. */
    public int options = 0;
    /** 1 matches on the message id of the message passed to get (when that id is not all zeros). */
    public int matchOptions = 1;
    /** Milliseconds to wait with MQGMO_WAIT; -1 waits without limit. */
    public int waitInterval = 0;
}
