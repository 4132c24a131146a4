// Stand-in for the message-queue client's JMS factory com.ibm.mq.jms.MQQueueConnectionFactory: an ActiveMQ
// factory for the broker on this machine (see stubsupport.LocalJmsBroker), so the queue manager name is
// not used.
package com.ibm.mq.jms;

import javax.jms.JMSException;
import javax.jms.QueueConnection;

import org.apache.activemq.ActiveMQConnectionFactory;

import stubsupport.LocalJmsBroker;

public class MQQueueConnectionFactory extends ActiveMQConnectionFactory
{
    public MQQueueConnectionFactory()
    {
        super(LocalJmsBroker.url());
    }

    /**
     * This is ignored; the real factory connects to the named queue manager.
     */
    public void setQueueManager(String queueManager)
    {
    }

    public QueueConnection createQueueConnection() throws JMSException
    {
        LocalJmsBroker.ensureRunning();
        return super.createQueueConnection();
    }

    public QueueConnection createQueueConnection(String userName, String password) throws JMSException
    {
        LocalJmsBroker.ensureRunning();
        return super.createQueueConnection(userName, password);
    }
}
