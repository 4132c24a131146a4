/*
 * Tests that two Session objects, one set up as server and one as agent, carry messages to each
 * other through the JMS endpoint named by the stub.jms.url system property. Each side gets
 * mirrored queue names, a SyncDriverCallback and then createSession. The server's callback drops
 * each incoming business object into a blocking queue, and the test polls that queue with a
 * timeout. stopSession on both sides always runs in a finally block.
 */
package PrineVel.Messaging.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;

import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name order runs carriesRequestAnswerAndEvent first, so the URL it sets is already present when
 * sendsAgainAfterStopAndCreate checks for it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SessionTest
{
	/**
	 * Server and agent sessions named as ServerPacketSyncDrvFormatter and ClientPacketSyncDrvFormatter
	 * name them: a server request reaches the agent and its answer comes back, and an agent event
	 * reaches the server.
	 */
	@Test
	public void carriesRequestAnswerAndEvent() throws Exception
	{
		// Port 0 lets the system pick a free port, and closing the socket releases it before the
		// URL is published. Unlike the second case, this one always overwrites the property.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("stub.jms.url", "tcp://127.0.0.1:" + s.getLocalPort());
		}
		// The queue is thread-safe, so the callback can add to it while the test waits in poll.
		final LinkedBlockingQueue<BusObjMsgObject> atServer = new LinkedBlockingQueue<BusObjMsgObject>();
		// A LoggerTracer that does nothing keeps both sessions' trace and log output silent.
		Session.LoggerTracer quiet = new Session.LoggerTracer() {
			public void trace(String msg) { }
			public void log(String msg) { }
		};
		Session server = new Session();
		server.setLoggerTracer(quiet);
		// The agent's names mirror these, with the IC and AP prefixes exchanged. A name one side
		// sends on is therefore a name the other side receives on. The factory class and the queue
		// manager names differ per side.
		server.setNames("IC/SRV/CONN", "AP/CONN/SRV", "IC/SRV/CONN", "ICA/SRV/CONN", "APA/CONN/SRV", "ICA/SRV/CONN",
			"PrineVel.Messaging.jms.IBMMQSeriesFactory", "QM1", "Controller", "Agent", null, null, null);
		server.setAsyncMode(true, "APE/CONN/SRV");
		server.setAckBusObjBeforeProcessing(false);
		server.createSession(new SyncDriverCallback() {
			public int receiverCallback(BusObjMsgObject msg) { atServer.add(msg); return 0; }
			public int receiverCallback(UntypedMsgObject msg) { return 0; }
		});

		Session agent = new Session();
		agent.setLoggerTracer(quiet);
		agent.setNames("AP/CONN/SRV", "IC/SRV/CONN", "AP/CONN/SRV", "APA/CONN/SRV", "ICA/SRV/CONN", "APA/CONN/SRV",
			"PrineVel.Messaging.jms.SonicMQFactory", "broker", "Agent", "Controller", "", "", null);
		agent.setAsyncMode(false, "APE/CONN/SRV");
		agent.createSession(new SyncDriverCallback() {
			public int receiverCallback(BusObjMsgObject msg) {
				// The agent answers in place by appending "\003answered" and setting status 1 with
				// "done". The assertions expect server.send to return with this answer copied into
				// the original request.
				msg.setMsg(msg.getMsg() + "\003answered");
				msg.setReturnObj(new ReturnStatusDescriptor(1, "done"));
				return 0;
			}
			public int receiverCallback(UntypedMsgObject msg) { return 0; }
		});

		try {
			// Fields are separated by the \003 control character.
			String bo = "BusinessObject\003Customer\0031.0.0\003Update";
			BusObjMsgObject request = new BusObjMsgObject(bo, "doVerb");
			request.setReturnObj(new ReturnStatusDescriptor());
			server.send(request);
			assertEquals(bo + "\003answered", request.getMsg());
			assertEquals(1, request.getReturnObj().getStatus());
			assertEquals("done", request.getReturnObj().getErrorString());

			BusObjMsgObject event = new BusObjMsgObject("BusinessObject\003Customer\0031.0.0\003Create", "SubscriptionDelivery");
			event.setReturnObj(new ReturnStatusDescriptor());
			// sendAsync does not wait for an answer. The object reaches the server only through
			// its callback, and poll returns null after 10 seconds if nothing came.
			agent.sendAsync(event);
			BusObjMsgObject received = atServer.poll(10, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals(event.getMsg(), received.getMsg());
		}
		finally {
			// Runs even when an assertion fails, so both sessions are stopped.
			agent.stopSession();
			server.stopSession();
		}
	}

	/** A session stopped and created again (a reconnect) builds its connection anew and sends again. */
	@Test
	public void sendsAgainAfterStopAndCreate() throws Exception
	{
		// one broker per JVM: reuse the URL of the case that ran first
		if (System.getProperty("stub.jms.url") == null) {
			try (ServerSocket s = new ServerSocket(0)) {
				System.setProperty("stub.jms.url", "tcp://127.0.0.1:" + s.getLocalPort());
			}
		}
		final LinkedBlockingQueue<BusObjMsgObject> atServer = new LinkedBlockingQueue<BusObjMsgObject>();
		Session.LoggerTracer quiet = new Session.LoggerTracer() {
			public void trace(String msg) { }
			public void log(String msg) { }
		};
		SyncDriverCallback serverSide = new SyncDriverCallback() {
			public int receiverCallback(BusObjMsgObject msg) { atServer.add(msg); return 0; }
			public int receiverCallback(UntypedMsgObject msg) { return 0; }
		};
		Session server = new Session();
		server.setLoggerTracer(quiet);
		server.setNames("IC/SRV/CONN", "AP/CONN/SRV", "IC/SRV/CONN", "ICA/SRV/CONN", "APA/CONN/SRV", "ICA/SRV/CONN",
			"PrineVel.Messaging.jms.IBMMQSeriesFactory", "QM1", "Controller", "Agent", null, null, null);
		server.setAsyncMode(true, "APE/CONN/SRV");
		server.createSession(serverSide);

		Session agent = new Session();
		agent.setLoggerTracer(quiet);
		agent.setNames("AP/CONN/SRV", "IC/SRV/CONN", "AP/CONN/SRV", "APA/CONN/SRV", "ICA/SRV/CONN", "APA/CONN/SRV",
			"PrineVel.Messaging.jms.SonicMQFactory", "broker", "Agent", "Controller", "", "", null);
		agent.setAsyncMode(false, "APE/CONN/SRV");
		// The callback is kept in a variable so the same one can be passed again when the session
		// is recreated.
		SyncDriverCallback agentSide = new SyncDriverCallback() {
			public int receiverCallback(BusObjMsgObject msg) { return 0; }
			public int receiverCallback(UntypedMsgObject msg) { return 0; }
		};
		agent.createSession(agentSide);
		try {
			// Stopping and then creating the same Session simulates a reconnect. The event below
			// must travel over the rebuilt connection.
			agent.stopSession();
			agent.createSession(agentSide);
			BusObjMsgObject event = new BusObjMsgObject("BusinessObject\003Customer\0031.0.0\003Create", "SubscriptionDelivery");
			event.setReturnObj(new ReturnStatusDescriptor());
			agent.sendAsync(event);
			BusObjMsgObject received = atServer.poll(10, TimeUnit.SECONDS);
			assertNotNull(received);
			assertEquals(event.getMsg(), received.getMsg());
		}
		finally {
			agent.stopSession();
			server.stopSession();
		}
	}
}
