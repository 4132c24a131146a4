/*
 * Runs the MQ transport end to end inside one JVM. A config that selects MQSERIES and a stub queue
 * folder set up the global context. A server session then subscribes with a callback that fills a
 * blocking queue and starts its listener thread, and a second session publishes and sends one
 * business-object event. The queue hands the message from the listener thread to the test thread,
 * which checks that the text, the magic id and the return status survive the trip.
 */
package PrineVel.Messaging.MQSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import PrineVel.CxContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CxMQListenerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** An agent event put on AP/<CONN>/<SERVER> reaches the server side's callback through CxMQListener. */
	@Test
	public void deliversAnEventPutByAnotherSession() throws Exception
	{
		File cfg = tmp.newFile("InterchangeSystem.cfg");
		// The queue manager QM1 named here is the same name as the first folder level under mq,
		// where the stub keeps its queues.
		Files.write(cfg.toPath(), ("[CONFIGURATION_FILE]\nVersion = 4.1.1\n[MESSAGING]\nMESSAGING_TYPE = MQSERIES\nQUEUE_MANAGER = QM1\n"
			+ "HOST_NAME = localhost\nCLIENT_CHANNEL = CHANNEL1\n").getBytes(StandardCharsets.UTF_8));
		// The folder path is queue manager, then AP, connector and server, matching the subject
		// the agent publishes on; mkdirs returns false if the folder already exists, so this
		// relies on the fresh temporary folder.
		assertTrue(new File(tmp.getRoot(), "mq/QM1/AP/CONN/SRV").mkdirs());
		System.setProperty("stub.mq.dir", new File(tmp.getRoot(), "mq").getPath());
		CxContext.setGlobalMessaging(new File(tmp.getRoot(), "none.txt").getPath(), "");
		CxContext.setGlobalConfig(cfg.getPath(), CxContext.getInfrastructureVersion());
		CxContext.setGlobalLogging(new File(tmp.getRoot(), "test.log").getPath());
		CxContext.setGlobalTracing();

		// A thread-safe queue is needed because the callback runs on the listener thread while the
		// test thread waits in poll.
		final LinkedBlockingQueue<BusObjMsgObject> got = new LinkedBlockingQueue<BusObjMsgObject>();
		DataCommSession server = new MsgDriver().createSession("CONN");
		// The subject is given in mixed case while the queue folder and the publish subject are
		// upper case, so the test only passes if the subject is matched regardless of case.
		server.subscribe("AP/Conn/Srv", new ReceiverCallback() {
			public void receiverCallback(BusObjMsgObject msg) { got.add(msg); }
			public void receiverCallback(UntypedMsgObject msg) { }
		});
		// The listener thread is started explicitly here; without it nothing would call the
		// callback and poll would time out.
		server.getListenerThread().start();

		DataCommSession agent = new MsgDriver().createSession("CONN");
		agent.publish("AP/CONN/SRV");
		// Fields are separated by \003 characters, and the trailing é makes the equality check
		// also cover a non-ASCII character.
		String bo = "BusinessObject\003Customer\0031.0.0\003Create\003name\003Ann\u00e9";
		BusObjMsgObject event = new BusObjMsgObject(bo, "SubscriptionDelivery");
		event.setReturnObj(new ReturnStatusDescriptor());
		agent.send(event);

		// poll returns null after 10 seconds without a message, which then fails assertNotNull.
		BusObjMsgObject received = got.poll(10, TimeUnit.SECONDS);
		// Messaging is stopped before the assertions so the listener is shut down even when one of
		// them fails.
		server.stopMessaging();
		assertNotNull(received);
		assertEquals(bo, received.getMsg());
		assertEquals("SubscriptionDelivery", received.getMagicId());
		// The sender attached a fresh descriptor, yet the received one must report status 4.
		assertEquals(4, received.getReturnObj().getStatus());
	}
}
