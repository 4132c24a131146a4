package PrineVel.TimerServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import PrineVel.Scheduling.ScheduleEvent;

public class TimerTest
{
	/**
	 * A one-shot timer is written out and read back with its date as its next occurrence.
	 */
	@Test
	public void oneShotTimerIsWrittenAndReadBack() throws Exception
	{
		Date when = new Date(1700000000000L);
		Timer timer = (Timer) ScheduleEvent.createEvent(new Timer(when, 1, null).toString(), 1, null);
		assertEquals(when, timer.getInitialDate());
		assertEquals(when, timer.getNextOccurrence());
		assertNull(timer.getRecurrence());
	}

	/**
	 * A one-shot timeout is written out and read back with its wait and its date as its next
	 * occurrence.
	 */
	@Test
	public void oneShotTimeOutIsWrittenAndReadBack() throws Exception
	{
		Date when = new Date(1699999980000L);
		TimeOut timeOut = (TimeOut) ScheduleEvent.createEvent(new TimeOut(5000, when, 1, null).toString(), 1, null);
		assertEquals(5000, timeOut.getWait());
		assertEquals(when, timeOut.getInitialDate());
		assertEquals(when, timeOut.getNextOccurrence());
		assertNull(timeOut.getRecurrence());
	}
}
