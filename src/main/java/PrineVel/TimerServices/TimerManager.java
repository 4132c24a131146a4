package PrineVel.TimerServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Scheduling.EventManager;
import PrineVel.Scheduling.PersistentScheduler;
import PrineVel.Scheduling.ScheduleEntry;
import PrineVel.Scheduling.SchedulerCallback;
import PrineVel.Scheduling.SchedulerConstants;
import PrineVel.Scheduling.SchedulerException;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import java.util.Date;
import java.util.Enumeration;

/**
 * The Timer Manager manages Timers.
 */
public class TimerManager
    implements EventManager, SchedulerConstants
{

    public static final String copyrights = "Licensed Material - Property of Examplesoft " + "Examplesoft(R) Exampleworlds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    private CxVector entries;
    private Thread managerThread;
    private ThreadPool threadPool;
    private boolean stopTimerManager = false;

    /**
     * Constructs a timer Manager.
     */
    public TimerManager()
    {
        // Creates its own pool; shutDown stops it together with the manager thread.
        this(new ThreadPool());
    }

    /**
     * Constructs a Timer Manager that will use specified threadPool.
     */
    public TimerManager(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
        entries = new CxVector();

        managerThread = new ManagerThread(this);
        // Daemon, so a pending timer never keeps the JVM alive.
        managerThread.setDaemon(true);
        managerThread.start();
    }

    /**
    * Method to do TimerManager shutdown
    */
    public void shutDown()
    {
        threadPool.stop(true);
        // The manager thread checks this flag only after it wakes, so it can sleep until the next
        // due timer first.
        stopTimerManager = true;
    }


    /*
     * Methods overridden from EventManager
     */

    public void addEntry(ScheduleEntry entry)
    {
        addTimer(entry, true);
    }

    public void removeEntry(ScheduleEntry entry)
    {
        removeTimer(entry);
    }

    /**
     * Inserts a Timer object at the appropriate place in its internal
     * time-sorted list.
     *
     * @param entry the event to add to the list.
     */
    public void addTimer(ScheduleEntry entry)
    {
        addTimer(entry, true);
    }

    /**
     * Inserts a Timer object at the appropriate place in its internal
     * time-sorted list.
     *
     * @param entry the event to add to the list.
     * @param interrupt whether to interrupt the Timermanager to let it
     * recalculate sleep time.
     */
    public void addTimer(ScheduleEntry entry, boolean interrupt)
    {
        // The entry's event must be a Timer with a non-null next occurrence, or the comparisons
        // below fail.
        Timer timer = (Timer)entry.getEvent();
        synchronized (entries)
        {
            // List is empty so insert timer as first element
            if (entries.isEmpty())
                entries.addElement(entry);
            else
            {
                // Check if the new timer occurs after the last one in list.  If so, add to end.
                int lastIndex = entries.size() - 1;
                Timer lastTimer = (Timer)((ScheduleEntry)entries.elementAt(lastIndex)).getEvent();

                // A later time is appended in one step; an equal time falls through to the search
                // and is placed before the equal entries.
                if (timer.getNextOccurrence().after(lastTimer.getNextOccurrence()))
                    entries.addElement(entry);
                else
                {
                    // Insert at appropriate element place such that the next occurrence
                    // of new timer occurs before any timer in entries list that follows
                    // and after any timer that precedes.
                    int counter = 0;
                    Timer tempTimer = (Timer)((ScheduleEntry)entries.elementAt(counter)).getEvent();

                    // The loop stops at the first timer not earlier than the new one. Because of
                    // the check above, such a timer always exists before the end of the list.
                    while (timer.getNextOccurrence().after(tempTimer.getNextOccurrence()) && (counter < entries.size()))
                    {
                        counter++;
                        tempTimer = (Timer)((ScheduleEntry)entries.elementAt(counter)).getEvent();
                    }

                    entries.insertElementAt(entry, counter);
                }
            }
        }

        // Waking the manager thread makes it recompute the sleep time, since the new timer may now
        // be first.
        if (interrupt)
            managerThread.interrupt();
    }

    /**
     * Removes a Timer object from the internal list.
     *
     * @param entry the event to remove from list.
     */
    public void removeTimer(ScheduleEntry entry)
    {
        removeTimer(entry, true);
    }

    /**
     * Removes a Timer object from the internal list.
     *
     * @param entry the event to remove from list.
     * @param interrupt whether to interrupt the Timermanager to let it
     * recalculate sleep time.
     */
    public void removeTimer(ScheduleEntry entry, boolean interrupt)
    {
        synchronized (entries)
        {
            entries.removeElement(entry);
        }

        if (interrupt)
            managerThread.interrupt();
    }

    /**
     * Clears timer list
     */
    public void removeAllTimers()
    {
        synchronized (entries)
        {
            entries.removeAllElements();
        }

        managerThread.interrupt();
    }

    /**
     * Returns an enumeration containing all of the scheduled timers.
     */
    public Enumeration getTimers()
    {
        // The enumeration is taken without the lock, so concurrent add or remove calls can change
        // what it sees.
        return entries.elements();
    }

    /**
     * Determines the amount of time to sleep before next timer event.
     */
    private long getSleepTime()
    {
        // With no timers the thread sleeps for an effectively unbounded time until an add
        // interrupts it.
        long sleep = Long.MAX_VALUE;

        synchronized (entries)
        {
            if (!entries.isEmpty())
            {
                long now = (new Date()).getTime();
                ScheduleEntry entry = (ScheduleEntry)entries.firstElement();
                Timer timer = (Timer)entry.getEvent();
                sleep = timer.getNextOccurrence().getTime() - now;
                // A due or overdue timer gives a sleep of 0, so it is scanned immediately.
                if (sleep < 0)
                    sleep = 0;
            }
        }

        return sleep;
    }

    /**
     * Go through timer list and notify Scheduler Callback and reset
     * time if appropriate.
     */
    private void scanTimers()
    {
        // One "now" is used for the whole scan; timers that become due during the scan wait for
        // the next pass.
        Date now = new Date();
        Date nextOccurrence;
        do
        {
            ScheduleEntry entry;
            Timer timer;

            synchronized (entries)
            {
                // no entries, nothing to do
                if (entries.isEmpty())
                    return;

                // Get first event
                entry = (ScheduleEntry)entries.firstElement();
                timer = (Timer)entry.getEvent();
                nextOccurrence = timer.getNextOccurrence();
            }

            // Strictly after: a timer due exactly at now waits for the next pass.
            if (now.after(nextOccurrence))
            {
                // Notify scheduler
                notify(timer, nextOccurrence);

                // Determine new time.
                if (timer.getRecurrence() != null)
                {
                    PersistentScheduler scheduler = EngineGlobals.getJobSchedulingManager();

                    synchronized (entries)
                    {
                        // Remove timer from list; one already removed by a caller is not rescheduled.
                        if (!entries.removeElement(entry))
                            continue;
                        // Compute the next occurrence and persist the updated schedule.
                        timer.incrementNextOccurrence();
                        try
                        {
                            scheduler.updateSchedule(entry);
                        }
                        catch (SchedulerException schedulerException)
                        {
                            CxContext.log.logMsg(CxContext.msgs.generateMsg(1662,
                                                                            6, entry.getComponentName(), schedulerException.toString()));
                        }
                        // Re-inserted by its new time; if that time is already past, the loop fires it
                        // again in this same scan.
                        addTimer(entry, false);
                    }
                }
                else
                {
                    // Remove timer from list, do not interrupt manager thread.
                    removeTimer(entry, false);
                    PersistentScheduler scheduler = EngineGlobals.getJobSchedulingManager();
                    synchronized (entries)
                    {
                        // Status 2 is persisted for a one-shot timer that has fired; the entry is
                        // not re-added.
                        entry.setScheduleStatus(SCHEDULE_COMPLETED);

                        try
                        {
                            scheduler.updateSchedule(entry);
                        }
                        catch (SchedulerException schedulerException)
                        {
                            CxContext.log.logMsg(CxContext.msgs.generateMsg(1662,
                                                                            6, entry.getComponentName(), schedulerException.toString()));
                        }
                    }
                }
            }
        }
        while (now.after(nextOccurrence));
    }

    private void notify(final Timer timer, final Date occurrence)
    {
        try
        {
            // Put call in thread pool and notify schedulerCallback
            threadPool.callFromOtherThread(new ThreadCallback()
            {
                public void callback() {
                    SchedulerCallback callback = timer.getCallback();
                    if (callback != null)
                        callback.schedulerCallback(occurrence, timer);
                    else
                        CxContext.log.logMsg(CxContext.msgs.generateMsg(1662, 8, "Invalid class"));
                }
            });
        }
        catch (MaxQueueDepthException queueException)
        {
            // When the pool queue is full the occurrence is logged and dropped, and the timer is
            // still rescheduled or completed.
            CxContext.log.logMsg(CxContext.msgs.generateMsg(1662, 8, queueException.toString()));
        }
    }

    /**
     * The ManagerThread sleeps until the first timer in the list is due,
     * then scans the list and notifies the respective callbacks.
     */
    static class ManagerThread
        extends Thread
    {
        private final TimerManager manager;

        ManagerThread(TimerManager manager)
        {
            this.manager = manager;
        }

        public void run()
        {
            try
            {
                while ((manager.managerThread != null) && (!manager.stopTimerManager))
                {
                    try
                    {
                        // Wake up if interrupted by new timer being added.
                        Thread.sleep(manager.getSleepTime());
                    }
                    catch (InterruptedException intex)
                    {
                        // An interrupt only means the list changed, so it is ignored and the loop
                        // rescans and recalculates.
                    }

                    // Timer expired... scan the list for timer events
                    manager.scanTimers();
                }
            }
            // Log Critical error and exit
            catch (OutOfMemoryError ex)
            {
                try
                {
                    CxContext.log.logMsg(ex);
                }
                catch (OutOfMemoryError exmsg)
                {
                }
                // Exits the process after an out-of-memory error; the loop only repeats the call
                // in case exit returns.
                while (true)
                {
                    System.exit(-1);
                }
            }
            catch (Throwable ex)
            {
                // Any other throwable ends the manager thread after logging, and no timers fire
                // afterwards.
                CxContext.log.logMsg(ex);
            }
        }
    }
}
