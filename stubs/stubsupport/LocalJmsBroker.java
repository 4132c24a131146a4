// Helper of the two JMS factory stand-ins (com.ibm.mq.jms.MQQueueConnectionFactory and
// progress.message.jclient.QueueConnectionFactory): both hand on to ActiveMQ (org.apache.activemq) at the
// URL given by the system property stub.jms.url, else the environment variable STUB_JMS_URL, else
// tcp://127.0.0.1:61616. When nothing listens there, the first process to connect starts an in-memory
// broker on that URL, which then serves every process on this machine for as long as it runs.
package stubsupport;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import javax.jms.JMSException;

import org.apache.activemq.broker.BrokerService;

public class LocalJmsBroker
{
    private static BrokerService broker;

    public static String url()
    {
        return System.getProperty("stub.jms.url", System.getenv("STUB_JMS_URL") != null
                                  ? System.getenv("STUB_JMS_URL") : "tcp://127.0.0.1:61616");
    }

    /** Starts the broker in this process unless one already listens at the URL. */
    public static synchronized void ensureRunning() throws JMSException
    {
        if (broker != null)
            return;
        URI uri = URI.create(url());
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 2000);
            return;
        } catch (Exception e) {
            // nothing listens: start one below
        }
        try {
            BrokerService b = new BrokerService();
            b.setBrokerName("local");
            b.setPersistent(false);
            b.setUseJmx(false);
            b.addConnector(uri);
            b.start();
            broker = b;
        } catch (Exception e) {
            // another process may have started its broker at the same moment; connecting will tell
        }
    }
}
