// Stand-in for the SonicMQ client's JMS factory progress.message.jclient.QueueConnectionFactory: an ActiveMQ
// factory for the broker on this machine (see stubsupport.LocalJmsBroker), so the broker name is not used.
package progress.message.jclient;

import javax.jms.JMSException;
import javax.jms.QueueConnection;

import org.apache.activemq.ActiveMQConnectionFactory;

import stubsupport.LocalJmsBroker;

public class QueueConnectionFactory extends ActiveMQConnectionFactory
{
    public QueueConnectionFactory(String brokerName)
    {
        super(LocalJmsBroker.url());
    }

    public QueueConnection createQueueConnection() throws JMSException
    {
        // Unlike SonicMQ's factory, this may start a broker in-process first.
        LocalJmsBroker.ensureRunning();
        return super.createQueueConnection();
    }

    public QueueConnection createQueueConnection(String userName, String password) throws JMSException
    {
        LocalJmsBroker.ensureRunning();
        return super.createQueueConnection(userName, password);
    }
}
