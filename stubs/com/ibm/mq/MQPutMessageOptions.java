// Stand-in for the message-queue client's com.ibm.mq.MQPutMessageOptions; the code only uses the defaults.
package com.ibm.mq;

/**
 * This class has no fields and put ignores it, while the real class carries put options.
 */
public class MQPutMessageOptions
{
}
