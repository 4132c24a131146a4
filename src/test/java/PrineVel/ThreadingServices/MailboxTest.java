package PrineVel.ThreadingServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MailboxTest
{
	private static Thread start(Runnable r) throws InterruptedException
	{
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
		// Returns once the thread waits on the mailbox.
		while (t.getState() != Thread.State.WAITING && t.isAlive())
			Thread.sleep(10);
		return t;
	}

	private static Runnable drain(final Mailbox mbox)
	{
		return new Runnable()
		{
			public void run()
			{
				mbox.drain();
			}
		};
	}

	/**
	 * Two threads drain while a reader takes the last item, then a reader waits for the next
	 * item: both drains return and the reader gets the item.
	 */
	@Test(timeout = 30000)
	public void drainsAndReaderAreAllWoken() throws Exception
	{
		final Mailbox mbox = new Mailbox();
		final BlockingQueue<Object> got = new ArrayBlockingQueue<Object>(2);
		mbox.enqueue("a");
		Thread d1 = start(drain(mbox));
		Thread d2 = start(drain(mbox));
		assertEquals("a", mbox.dequeue(false));
		start(new Runnable()
		{
			public void run()
			{
				try
				{
					got.add(mbox.dequeue(true));
				}
				catch (InterruptedException e)
				{
				}
			}
		});
		mbox.enqueue("b");
		assertEquals("b", got.poll(5, TimeUnit.SECONDS));
		d1.join(5000);
		d2.join(5000);
		assertFalse(d1.isAlive() || d2.isAlive());
	}

	/**
	 * A mailbox of depth 2 takes more items in total than its depth as long as they are taken
	 * out, and still refuses a third waiting item.
	 */
	@Test
	public void boundedMailboxCountsOnlyItemsNotTaken() throws Exception
	{
		Mailbox mbox = new Mailbox(2);
		for (int i = 0; i < 5; i++)
		{
			assertEquals(Mailbox.ENQUEUE_SUCCEED, mbox.enqueue(i));
			assertEquals(i, mbox.dequeue(false));
		}
		assertEquals(Mailbox.ENQUEUE_SUCCEED, mbox.enqueue("a"));
		assertEquals(Mailbox.ENQUEUE_SUCCEED, mbox.enqueue("b"));
		assertEquals(Mailbox.ENQUEUE_FAIL, mbox.enqueue("c"));
		assertEquals("a", mbox.dequeue(-1L));
		assertEquals(Mailbox.ENQUEUE_SUCCEED, mbox.enqueue("c"));
	}

	/**
	 * An unread item that is deleted is not handed out, does not count toward the depth, and no
	 * longer keeps drain waiting.
	 */
	@Test(timeout = 30000)
	public void deletedItemIsNotReadNorCounted() throws Exception
	{
		Mailbox mbox = new Mailbox(2);
		mbox.enqueue("a");
		mbox.enqueue("b");
		mbox.delete("a");
		assertEquals("b", mbox.dequeue(false));
		mbox.enqueue("c");
		mbox.enqueue("d");
		mbox.delete("c");
		assertEquals(Mailbox.ENQUEUE_SUCCEED, mbox.enqueue("e"));
		assertEquals("d", mbox.dequeue(-1L));
		assertEquals("e", mbox.dequeue(-1L));

		mbox.enqueue("f");
		Thread d = start(drain(mbox));
		mbox.delete("f");
		d.join(5000);
		assertFalse(d.isAlive());
	}
}

