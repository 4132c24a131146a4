// Stand-in for the message-queue client's com.ibm.mq.MQException: a failed call with its completion and reason code.
package com.ibm.mq;

public class MQException extends Exception
{
    public static final int MQRC_CONNECTION_BROKEN = 2009;
    public static final int MQRC_NO_MSG_AVAILABLE = 2033;

    public int completionCode;
    public int reasonCode;

    public MQException(int completionCode, int reasonCode)
    {
        super("MQ call failed: completion code " + completionCode + ", reason " + reasonCode);
        this.completionCode = completionCode;
        this.reasonCode = reasonCode;
    }
}
