package PrineVel.ThreadingServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ThreadTestTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * ThreadTest overfills a pool of depth 2: the overflow is reported with message 109 of the
	 * home's message file, and the program runs to its end.
	 */
	@Test
	public void reportsTheFullQueueAndEnds() throws Exception
	{
		File home = tmp.getRoot();
		new File(home, "messages").mkdirs();
		Files.write(new File(home, "messages/InterchangeSystem.txt").toPath(),
			"109\nThread pool {1} is full at depth {2}.\n".getBytes(StandardCharsets.UTF_8));
		File out = new File(home, "out.txt");

		// Runs ThreadTest in its own JVM with user.home set to the temporary folder, so it reads
		// the message file written above; stderr goes into out.txt with stdout.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "-Duser.home=" + home,
			ThreadTest.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
		// Waits at most 60 s. The forced kill after the wait keeps a hung child from outliving the
		// test, and does nothing to one that has ended.
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		p.destroyForcibly();
		String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);

		// This is checked before exitValue, which throws while the process is still running.
		assertTrue("did not end: " + text, ended);
		assertEquals(text, 0, p.exitValue());
		// Message 109 filled in with pool name mine and depth 2 gives exactly this line.
		assertTrue(text, text.contains("Got maxqueuelength") && text.contains("Thread pool mine is full at depth 2."));
	}

	/**
	 * Sleeps for millis and then counts down, even when the sleep is interrupted, so an interrupt
	 * never leaves the latch short.
	 */
	private static ThreadCallback work(final CountDownLatch ran, final long millis)
	{
		return new ThreadCallback()
		{
			public void callback()
			{
				try
				{
					Thread.sleep(millis);
				}
				catch (InterruptedException e)
				{
				}
				ran.countDown();
			}
		};
	}

	/**
	 * A caller that asks to wait, on a pool at its maximum with no free thread, is served once the
	 * busy thread finishes; the same for a caller that waits while the pool is suspended, once it
	 * is resumed.
	 */
	@Test(timeout = 30000)
	public void waitingCallerIsServedOnceThePoolFreesOrResumes() throws Exception
	{
		ThreadPool pool = new ThreadPool("full", 1, 2, ThreadPool.NO_FLOW_CONTROL, 60000);
		CountDownLatch ran = new CountDownLatch(2);
		// This call keeps a thread busy for 1 s. The 300 ms pause lets it start, so the next call
		// finds no free thread and has to wait.
		pool.callFromOtherThread(work(ran, 1000), true);
		Thread.sleep(300);
		pool.callFromOtherThread(work(ran, 0), true);
		assertTrue(ran.await(10, TimeUnit.SECONDS));

		pool.suspend(ThreadPool.DOWAIT);
		final CountDownLatch resumed = new CountDownLatch(1);
		final ThreadPool suspended = pool;
		// The waiting caller needs a thread of its own, because with the pool suspended it blocks
		// until poolResume. If it throws instead, nothing counts down and the await below fails.
		new Thread()
		{
			public void run()
			{
				try
				{
					suspended.callFromOtherThread(work(resumed, 0), true);
				}
				catch (MaxQueueDepthException e)
				{
				}
			}
		}.start();
		// Gives the caller time to be waiting before the pool resumes.
		Thread.sleep(300);
		pool.poolResume();
		assertTrue(resumed.await(10, TimeUnit.SECONDS));
	}
}
