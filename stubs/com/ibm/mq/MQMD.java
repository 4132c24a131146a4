// Stand-in for the message-queue client's message descriptor com.ibm.mq.MQMD (messageId, persistence).
package com.ibm.mq;

/**
 * Persistence defaults to 0 here; the real default is 2, persistence as the queue defines.
 */
public class MQMD
{
    /** 24 bytes; all zeros asks put to assign a fresh id. */
    public byte[] messageId = new byte[24];
    /** 0 not persistent, 1 persistent (kept as given; the queue folder keeps every message). */
    public int persistence = 0;
}
