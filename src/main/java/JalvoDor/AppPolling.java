package JalvoDor;

import PrineVel.CxContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
* Class AppPolling handles polling for application agents.
* It is an implementation of the Runnable interface, and is run in a separate
* thread.
*/
public class AppPolling implements Runnable {

	public static final String copyrights =
		"Licensed Material - Property of Examplesoft "
			+ "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Examplesoft 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Set once by setupPolling() from the constructor; run() picks its loop from this value, and
	 * changing it later does not switch a loop that is already running.
	 */
	private int pollType;

	/**
	 * Written through the synchronized setPollState(), so dieNow() and gotKey() on other threads
	 * see what the polling thread is doing before they decide how to wake it.
	 */
	static final int STATE_SLEEPING = 0;
	static final int STATE_SUSPENDED = 1;
	static final int STATE_POLLING = 2;
	static final int STATE_RUNNING = 3;
	static final int STATE_DYING = 4;

	private int pollState;

	static final int POLLING_CONTINUOUS = 0;
	static final int POLLING_OFF = 1;
	static final int POLLING_KEY = 2;
	static final int POLLING_ON = 3;

	private AppEnd theAppEnd;
	private AgentBusinessObjectManager theAgentBOM;

	private String pollFreq;
	private String pollStart;
	private String pollEnd;
	private long pollStartMsec;
	private long pollEndMsec;

	protected boolean dieNow;

	private Object appPollingSemaphore;
	/**
	 * Shared by every instance, so one startPoll() wakes all threads blocked in doNotPoll().
	 */
	public static Object callerSync = new Object();

	/**
	* Initializes the application polling thread.
	* @param theAppEnd a reference to the Application End object
	* @param theAgentBOM a reference to the Agent Business Object Manager
	*/
	public AppPolling(AppEnd theAppEnd, AgentBusinessObjectManager theAgentBOM) {
		super();

		pollType = POLLING_OFF;
		pollState = STATE_RUNNING;
		dieNow = false;

		this.theAppEnd = theAppEnd;
		this.theAgentBOM = theAgentBOM;

		appPollingSemaphore = new Object();
		setupPolling();
	}

	/**
	* This is the thread method.  The application will poll as required here.
	*/
	public void run() {
		try {
			if (getPollType() == POLLING_OFF) {
				if(AppEndConfig.traceLevel >= 1)
				theAgentBOM.trace(
					CxContext
						.msgs
						.generateMsg(
							17006,
							4)
						.getFormattedMsg());
				// Re-reads AppEndConfig.pollFreq after each wake, because doNotPoll() also returns
				// on interrupt and on any notify.
				while (AppEndConfig.pollFreq.equalsIgnoreCase("no")) {
					doNotPoll();
				}
				pollType = POLLING_CONTINUOUS;
			}
			if (getPollType() == POLLING_CONTINUOUS) {
				if (AppEndConfig.traceLevel >= 1)
					theAgentBOM.trace(
						CxContext
							.msgs
							.generateMsg(
								17008,
								4,
								pollFreq)
							.getFormattedMsg());
				// Exits only when dieNow is set; exceptions are swallowed so that a failing poll
				// or sleep does not end the thread.
				while (!dieNow) {
					try {
						poll();
						sleep((long) getPollFreqValue());
					} catch (Exception e) {
					} // never die
				}
			} else if (getPollType() == POLLING_ON) {
				if (AppEndConfig.traceLevel >= 1)
					theAgentBOM.trace(
						CxContext
							.msgs
							.generateMsg(
								17012,
								4,
								pollFreq,
								pollStart,
								pollEnd)
							.getFormattedMsg());
				while (!dieNow) {
					try {
						// Inside the window it polls, then waits the frequency; outside the window
						// it sleeps straight through to the next start time.
						if (timeToPoll()) {
							poll();
							sleep((long) getPollFreqValue());
						} else {
							sleep(msecUntilStartPoll());
						}
					} catch (Exception e) {
					} // never die
				}
			} else if (getPollType() == POLLING_KEY) { // polling on key
				theAgentBOM.logMsg(
					CxContext
						.msgs
						.generateMsg(17010, 5)
						.getFormattedMsg(),
					5);
				while (!dieNow) {
					try {
						// The state is set before waiting so that gotKey() and dieNow() can see
						// the suspension; the inner loop keeps waiting until one of them changes
						// the state.
						setPollState(STATE_SUSPENDED);
						synchronized (appPollingSemaphore) {
							while (getPollState() == STATE_SUSPENDED) {
								try {
									appPollingSemaphore.wait();
								} catch (InterruptedException e) {
								}
							}
						}
						setPollState(STATE_RUNNING);
						dieIfRequested();
						poll();
					} catch (Exception e) {
					} // never die
				}
			}
		} catch (ThreadDeath e) {
			// just die, exception used for termination only
		}
	}

	/**
	 * The window is half-open [start, end) at minute resolution. If start > end it wraps past
	 * midnight, so 22:00-02:00 polls at 23:30 and at 01:00. If start equals end it never polls.
	 */
	boolean timeToPoll() {
		boolean retVal = false;
		long startTime = getPollStartMsec();
		long endTime = getPollEndMsec();
		DateFormat dateFormat = new SimpleDateFormat("HH:mm");
		Date date = new Date();
		long currentTime = convert24HourToMsec(dateFormat.format(date));

		if (startTime < endTime) {
			if ((currentTime >= startTime) && (currentTime < endTime)) {
				retVal = true;
			}
		} else if (startTime > endTime) {
			if ((currentTime >= startTime)
				|| (currentTime < endTime)) {

				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * Counts forward to the next start, wrapping over midnight: at 10:00 with a start of 08:00
	 * this is 28,800,000 + (86,400,000 - 36,000,000) = 79,200,000 ms (22 h). At 06:00 it is
	 * 7,200,000 ms.
	 */
	long msecUntilStartPoll() {
		long sleepMsec = -1;
		DateFormat dateFormat = new SimpleDateFormat("HH:mm");
		Date date = new Date();
		long currentTime = convert24HourToMsec(dateFormat.format(date));
		long startTime = getPollStartMsec();

		if (currentTime < startTime) {
			sleepMsec = startTime - currentTime;
		} else {
			long msecInDay = 24l * 60l * 60l * 1000l;
			sleepMsec = startTime + (msecInDay - currentTime);
		}
		return sleepMsec;
	}

	/**
	 * A frequency from AppEnd overrides the config value. Null, empty or "no" gives OFF, "key"
	 * gives KEY, an integer >= 0 (including 0) gives ON, and anything else gives OFF. ON without
	 * valid start and end times falls back to CONTINUOUS.
	 */
	void setupPolling() {

		pollStart = AppEndConfig.getConfig().getConfigProp("PollStartTime");
		pollEnd = AppEndConfig.getConfig().getConfigProp("PollEndTime");

		if (theAppEnd.isPollFrequencySet()) {
			pollFreq = theAppEnd.getPollFrequency();
		} else {
			pollFreq = AppEndConfig.pollFreq;
		}
		if (pollFreq == null
			|| pollFreq.length() == 0
			|| pollFreq.equalsIgnoreCase("no")) {

			pollType = POLLING_OFF;
		} else if (pollFreq.equalsIgnoreCase("key")) {
			pollType = POLLING_KEY;
		} else {
			pollType = POLLING_ON;
		}

		if (pollType == POLLING_OFF || pollType == POLLING_KEY) {
			// don't worry, nothing to do here
		} else {
			try {
				if (Integer.parseInt(pollFreq) < 0) {
					pollType = POLLING_OFF;
				}
			} catch (NumberFormatException e) {
				pollType = POLLING_OFF;
			}
		}
		if (pollType == POLLING_ON && !validPollTimes()) {
			pollType = POLLING_CONTINUOUS;
		}
	}

	/**
	 * Also fills pollStartMsec and pollEndMsec as a side effect; those stay 0 unless this has run.
	 * Both times must be exactly "HH:MM" with a colon at index 2.
	 */
	boolean validPollTimes() {
		boolean retVal = true;
		if ((pollStart == null)
			|| (pollEnd == null)
			|| (pollStart.length() == 0)
			|| (pollEnd.length() == 0)) {

			retVal = false;
		} else if ((pollStart.length() != 5) || (pollEnd.length() != 5)) {
			retVal = false;
		} else if ((pollStart.charAt(2) != ':') || (pollEnd.charAt(2) != ':')) {
			retVal = false;
		} else {
			try {
				pollStartMsec = convert24HourToMsec(pollStart);
				pollEndMsec = convert24HourToMsec(pollEnd);
			} catch (NumberFormatException e) {
				retVal = false;
			}
		}
		return retVal;
	}

	/**
	* Converts a 24-hour time, in HH:MM format, to the equivalent in
	* milliseconds since midnight.
	* @param time a String containing the time to convert, in the format
	* HH:MM
	* @exception NumberFormatException if the input String is improperly formatted
	* @return the time in milliseconds since midnight
	*/
	long convert24HourToMsec(String time) throws NumberFormatException {
		long msec;
		long hour;
		long minute;

		// Input shorter than five characters throws StringIndexOutOfBoundsException, not
		// NumberFormatException.
		hour = Integer.parseInt(time.substring(0, 2));
		minute = Integer.parseInt(time.substring(3, 5));

		if (hour > 23 || minute > 59) {
			throw new NumberFormatException();
		}

		// "13:45" gives 13 * 3,600,000 + 45 * 60,000 = 49,500,000 ms.
		msec = hour * 60l * 60l * 1000l;
		msec += minute * 60l * 1000l;

		return msec;
	}

	void sleep(long msec) {
		try {
			// SLEEPING tells dieNow() to interrupt this thread; an interrupt only ends the sleep
			// early.
			setPollState(STATE_SLEEPING);
			Thread.sleep(msec);
			setPollState(STATE_RUNNING);
		} catch (InterruptedException e) {
			setPollState(STATE_RUNNING);
		}
		dieIfRequested();

	}

	int poll() {
		int retval;

		// While the state is POLLING, dieNow() neither interrupts nor notifies, so shutdown waits
		// for theAgentBOM.poll() to return.
		setPollState(STATE_POLLING);
		retval = theAgentBOM.poll();
		setPollState(STATE_RUNNING);
		dieIfRequested();
		return retval;
	}

	void dieIfRequested() {
		// Only marks the state; the loops themselves stop by testing dieNow.
		if (dieNow)
			setPollState(STATE_DYING);
	}

	/**
	* Sets the <code>dieNow</code> flag and awakens the polling thread if necessary
	*/
	// thread t -- polling thread
	public void dieNow(Thread t) {
		// The flag is set before waking the thread, so the loop condition sees it once the thread
		// resumes.
		dieNow = true;
		if (getPollState() == STATE_SLEEPING) {
			t.interrupt();
			t = null;
		} else if (getPollState() == STATE_SUSPENDED) {
			synchronized (appPollingSemaphore) {
				setPollState(STATE_RUNNING);
				appPollingSemaphore.notify();
			}
		}

	}

	//	if pollType is poll on key and poll state is suspended and the char the user typed was a 'p',
	//	wake up the polling thread to trigger a poll
	public void gotKey(Thread t, char ch) {
		// Only a 'p' wakes the thread, and only in key mode while it is suspended; any other key
		// is ignored.
		if (!(getPollType() != POLLING_KEY || ch != 'p' || pollState != STATE_SUSPENDED)) {
			synchronized (appPollingSemaphore) {
				setPollState(STATE_RUNNING);
				appPollingSemaphore.notify();
			}
		}
	}

	/**
	* Checks if the input String represents a valid polling frequency.
	* @param frequency the polling frequency to be checked
	* @return <code>true</code> if the frequency is valid, <code>false</code> otherwise
	*/
	public static boolean isPollFreqValid(String frequency) {

		boolean retVal = true;
		// A null frequency throws NullPointerException. An empty string fails parsing and is
		// rejected, and "0" is accepted.
		if (frequency.equalsIgnoreCase("key")
			|| frequency.equalsIgnoreCase("no")) {
			retVal = true;
		} else {
			try {
				if (Integer.valueOf(frequency).intValue() < 0) {
					retVal = false;
				}
			} catch (NumberFormatException e) {
				retVal = false;
			}

		}
		return retVal;
	}

	/**
	* Returns the poll start time, in milliseconds since midnight.
	* @return the poll start time
	*	@see #getPollEndMsec
	* @see #timeToPoll
	*/
	public long getPollStartMsec() {
		return pollStartMsec;
	}

	/**
	* Returns the poll end time, in milliseconds since midnight.
	* @return the poll end time
	* @see #getPollStartMsec
	* @see #timeToPoll
	*/
	public long getPollEndMsec() {
		return pollEndMsec;
	}

	/**
	* Returns the current polling type.  This will be one of the
	* following:
	* <UL>
	* <LI> <code>POLLING_CONTINUOUS</code>
	* <LI> <code>POLLING_OFF</code>
	* <LI> <code>POLLING_KEY</code>
	* <LI> <code>POLLING_ON</code>
	* </UL>
	* @return the current polling type
	*/
	public int getPollType() {
		return pollType;
	}

	/**
	* Returns the current polling state.
	* @return the current polling state
	* @see #setPollState
	*/
	public synchronized int getPollState() {
		return pollState;
	}

	/**
	* Sets the current polling state.
	* @param state the new polling state
	* @see #getPollState
	*/
	public synchronized void setPollState(int state) {
		pollState = state;
	}

	/**
	* Causes the polling thread calling this method to sleep until another thread
	* calls <code>startPoll()</code>.
	* @see #startPoll
	*/
	public static void doNotPoll() {
		try {
			synchronized (callerSync) {
				// Returns on notify or interrupt alike, so callers must re-check their condition
				// in a loop.
				callerSync.wait();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	* Causes polling threads that are sleeping in a call to <code>doNotPoll()</code>
	* to start polling.
	* @see #doNotPoll
	*/
	public static void startPoll() {
		try {
			synchronized (callerSync) {
				callerSync.notifyAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	* Returns an integer representation of the current polling frequency
	* @return an integer representation of the current polling frequency
	*/
	private int getPollFreqValue() {
		int pollFreqInt = -1;
		// Reads AppEndConfig.pollFreq, not the instance field, so a frequency taken from AppEnd is
		// only used in log messages here. Blocks while the value is "no".
		String pollFreq = AppEndConfig.pollFreq;
		while (pollFreq.equalsIgnoreCase("no")) {
			doNotPoll();
			pollFreq = AppEndConfig.pollFreq;
		}
		try {
			pollFreqInt = Integer.parseInt(pollFreq);
			// A zero, negative or non-numeric frequency becomes 10000 ms, and the substitution is
			// logged.
			if (pollFreqInt <= 0) {
				pollFreqInt = Integer.parseInt("10000");
				theAgentBOM.logMsg(
					CxContext.msgs.generateMsg(14208, 1, this.pollFreq, "10000")
						.getFormattedMsg(),
					1);
			}
		} catch (Exception ee) {
			pollFreqInt = Integer.parseInt("10000");
			theAgentBOM.logMsg(
				CxContext.msgs.generateMsg(14208, 1, this.pollFreq, "10000")
					.getFormattedMsg(),
				1);
		}
		return pollFreqInt;
	}
}
