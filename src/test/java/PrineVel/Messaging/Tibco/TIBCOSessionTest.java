/*
 * Checks the TIB/RV transport inside one JVM in the same way as the MQ test. A config choosing
 * TIB/RV and a stub folder property set up the global context. A server session subscribes with a
 * callback that feeds a blocking queue, and a second session publishes and sends one event on the
 * same subject. Unlike the MQ test, no listener thread is started and the sender sets no return
 * object, yet the received message must carry one.
 */
package PrineVel.Messaging.Tibco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import PrineVel.CxContext;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TIBCOSessionTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** With MESSAGING_TYPE = TIB/RV an agent event sent on AP/<CONN>/<SERVER> reaches the subscriber's callback. */
	@Test
	public void deliversAnEventOnItsSubject() throws Exception
	{
		File cfg = tmp.newFile("InterchangeSystem.cfg");
		// Only MESSAGING_TYPE is given; the MQ keys of the other test are absent.
		Files.write(cfg.toPath(), "[CONFIGURATION_FILE]\nVersion = 4.1.1\n[MESSAGING]\nMESSAGING_TYPE = TIB/RV\n"
			.getBytes(StandardCharsets.UTF_8));
		// Unlike the MQ stub, no folder is created up front; only the property points at one under
		// the temporary root.
		System.setProperty("stub.rv.dir", new File(tmp.getRoot(), "rv").getPath());
		CxContext.setGlobalMessaging(new File(tmp.getRoot(), "none.txt").getPath(), "");
		CxContext.setGlobalConfig(cfg.getPath(), CxContext.getInfrastructureVersion());
		CxContext.setGlobalLogging(new File(tmp.getRoot(), "test.log").getPath());
		CxContext.setGlobalTracing();

		final LinkedBlockingQueue<BusObjMsgObject> got = new LinkedBlockingQueue<BusObjMsgObject>();
		DataCommSession server = new MsgDriver().createSession("CONN");
		// Here the subscription and the publish subject use the same upper-case spelling.
		server.subscribe("AP/CONN/SRV", new ReceiverCallback() {
			public void receiverCallback(BusObjMsgObject msg) { got.add(msg); }
			public void receiverCallback(UntypedMsgObject msg) { }
		});

		DataCommSession agent = new MsgDriver().createSession("CONN");
		agent.publish("AP/CONN/SRV");
		String bo = "BusinessObject\003Customer\0031.0.0\003Create\003name\003Ann";
		agent.send(new BusObjMsgObject(bo, "SubscriptionDelivery"));

		// A null after 10 seconds means nothing was delivered, and assertNotNull then fails.
		BusObjMsgObject received = got.poll(10, TimeUnit.SECONDS);
		assertNotNull(received);
		assertEquals(bo, received.getMsg());
		assertEquals("SubscriptionDelivery", received.getMagicId());
		// The sender set no return object, so a non-null one must have been filled in on the
		// receiving side.
		assertNotNull(received.getReturnObj());
	}
}
