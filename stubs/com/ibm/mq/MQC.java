// Stand-in for the message-queue client's constant interface com.ibm.mq.MQC (only the constants the code uses).
package com.ibm.mq;

public interface MQC
{
    int MQOO_INPUT_AS_Q_DEF = 1;
    int MQOO_BROWSE = 8;
    int MQOO_OUTPUT = 16;
    int MQOO_INQUIRE = 32;
    int MQOO_FAIL_IF_QUIESCING = 8192;
    int MQGMO_WAIT = 1;
    int MQGMO_BROWSE_FIRST = 16;
    int MQGMO_BROWSE_NEXT = 32;
    int MQMO_NONE = 0;
    int MQRC_NO_MSG_AVAILABLE = 2033;
}
