/*
 * Keeps the in-memory schedule held by Scheduler in step with schedule entries stored through
 * ReposScheduleEntry. Mutating methods change the repository first and the in-memory schedule
 * second, so a RepositoryException, rethrown as a SchedulerException, skips the in-memory step.
 * Loading and creation both pass through addUpdatedScheduleEntry, which moves overdue recurring
 * timers forward to a future occurrence and marks overdue one-shot entries as completed before
 * storing them. New entry IDs come from the inherited getUniqueID, and the constructor sets the
 * inherited maxID counter from the repository.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.TimerServices.Timer;

import Server.RepositoryServices.ReposScheduleEntry;

import java.util.Date;
import java.util.Enumeration;

public class PersistentScheduler extends Scheduler {

    public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

    /**
     * Continues the ID counter from the highest stored schedule entry ID.
     */
    public PersistentScheduler() {
        // The Scheduler constructor runs first, so its maxID value is the fallback when the
        // repository read below fails.
        super();

        //ensure that the scheduler component has a unique id
        ReposScheduleEntry myReposEntry = new ReposScheduleEntry();
        try {
            // Overwrites the inherited maxID with the highest schedule entry ID the repository
            // reports.
            maxID = myReposEntry.getMaxScheduleEntryID();
        }
        catch(RepositoryException e) {
            // keep the inherited maxID
        }
    }

    /**
     * Reads stored entries by type and component name only and loads each one that is neither
     * completed nor disabled. It passes write=false, so each loaded entry is updated in place
     * rather than written as a new record.
     */
    public void loadMySchedule(int type, String componentName, String componentVersion) throws SchedulerException {

        ScheduleEntry scheduleEntry = null;
        ReposScheduleEntry theReposSchedule = new ReposScheduleEntry();

        try {
            Enumeration entries = theReposSchedule.getScheduleEntries(type, componentName);

            while(entries.hasMoreElements()) {
                // Each record is converted to a ScheduleEntry before its status is checked; a
                // conversion failure stops the loop, leaving earlier entries already loaded.
                scheduleEntry = ((ReposScheduleEntry)entries.nextElement()).toScheduleEntry();
                // skip complete (2) and disabled (0) entries
                if (scheduleEntry.getScheduleStatus() != SCHEDULE_COMPLETED && scheduleEntry.getScheduleStatus() != SCHEDULE_DISABLED)
                    addUpdatedScheduleEntry(scheduleEntry, false);
            }
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        catch (SchedulerException e) {
            throw e;
        }

    }


    /**
     * The write flag chooses between creating a new repository record (true, from
     * createScheduleEntry) and updating an existing one (false, from loadMySchedule). The event is
     * cast to Timer, so every entry passed here must hold a Timer event.
     */
    private void addUpdatedScheduleEntry(ScheduleEntry scheduleEntry, boolean write)
    throws SchedulerException, RepositoryException
    {
            /* an active entry whose next occurrence has passed is moved forward
             if it recurs, otherwise marked complete; any other entry is stored
             and added to the scheduler
             */
            String componentName = scheduleEntry.getComponentName();
            // The current time is taken once, so the overdue test and the catch-up loop below
            // compare against the same instant.
            Date currDate = new Date();
            Timer timer = (Timer)scheduleEntry.getEvent();

            // The status is checked again because createScheduleEntry calls this directly, without
            // the filter loadMySchedule applies.
            if (timer.getNextOccurrence().before(currDate) && scheduleEntry.getScheduleStatus() != SCHEDULE_COMPLETED && scheduleEntry.getScheduleStatus() != SCHEDULE_DISABLED)  {
                CxExceptionObject expiredMsg = null;
                expiredMsg = CxContext.msgs.generateMsg(1663,6,componentName, timer.getNextOccurrence().toString());
                CxContext.log.logMsg(expiredMsg);

                // Any recurrence type other than -1 counts as recurring; the timer is then stepped
                // forward instead of being completed.
                if ((timer.getRecurrence()!= null) && (timer.getRecurrence().type != -1)) {
                    // The loop runs until the next occurrence is no longer before currDate;
                    // because the entry was already overdue, it always runs at least once.
                    do {
                        timer.incrementNextOccurrence();
                    } while (timer.getNextOccurrence().before(currDate));

                    // Only a recurring overdue entry is scheduled; a one-shot overdue entry is
                    // stored as completed but never added to the scheduler.
                    addScheduleEntry(scheduleEntry);
                }
                else {
                    scheduleEntry.setScheduleStatus(SCHEDULE_COMPLETED);
                }
                // Persisting happens after the occurrence or status change, so the stored record
                // holds the advanced next occurrence or the completed status.
                if (write)
                    new ReposScheduleEntry(scheduleEntry).write();
                else
                    new ReposScheduleEntry(scheduleEntry).update();
            }
            //loadable schedule entry
            else {
                // This branch covers entries that are not overdue and also completed or disabled
                // entries; each is stored as it is and added to the in-memory schedule.
                if (write)
                    new ReposScheduleEntry(scheduleEntry).write();
                else
                    new ReposScheduleEntry(scheduleEntry).update();
                addScheduleEntry(scheduleEntry);
            }
    }


    /**
     * The ID is assigned before anything is stored, so the new repository record and the returned
     * value carry the same ID.
     */
    public int createScheduleEntry(ScheduleEntry scheduleEntry)
    throws SchedulerException {
        try {

            //set unique id into the scheduleEntry
            scheduleEntry.setID(super.getUniqueID());

            addUpdatedScheduleEntry(scheduleEntry, true);

        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        catch (SchedulerException e) {
            throw e;
        }
        return scheduleEntry.getID();
    }

    /**
     * After the repository update, hands the entry to the inherited updateScheduleEntries, which
     * is a different in-memory step from the remove-then-add used by updateScheduleEntry.
     */
    public void updateSchedule(ScheduleEntry scheduleEntry)
    throws SchedulerException {
        try {
            new ReposScheduleEntry(scheduleEntry).update();
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        updateScheduleEntries(scheduleEntry);
    }

    /**
     * Nothing in memory changes if the repository update throws.
     */
    public void updateScheduleEntry(ScheduleEntry scheduleEntry)
    throws SchedulerException {
        try {
            new ReposScheduleEntry(scheduleEntry).update();
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }

        //reset existing schedule entry with new values
        super.removeScheduleEntry(scheduleEntry);
        super.addScheduleEntry(scheduleEntry);

    }

    /**
     * The in-memory removal is reached only after the repository delete succeeds.
     */
    public void deleteScheduleEntry(ScheduleEntry scheduleEntry)
    throws SchedulerException {

        try {
            new ReposScheduleEntry(scheduleEntry).delete();
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        super.removeScheduleEntry(scheduleEntry);
    }

    /**
     * Deletes stored entries matching type, component name and version, then removes the same set
     * from memory.
     */
    public void deleteScheduleEntries(int type, String componentName, String componentVersion)
    throws SchedulerException {

        try {
            new ReposScheduleEntry().deleteAll(type, componentName, componentVersion);
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        super.removeScheduleEntries(type, componentName, componentVersion);
    }

    /**
     * Clears every stored entry, then every in-memory entry.
     */
    public void deleteScheduleEntries()
    throws SchedulerException {

        try {
            new ReposScheduleEntry().deleteAll();
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        super.removeAllScheduleEntries();
    }

    /**
     * Returns stored entries matching all three keys in any status, including disabled and
     * completed, and leaves the in-memory schedule untouched.
     */
    public synchronized CxVector readPersistentScheduleEntries(int type, String componentName, String componentVersion)
    throws SchedulerException {
        CxVector vec = new CxVector();
        ReposScheduleEntry theReposSchedule = new ReposScheduleEntry();
        try {

            Enumeration entries = theReposSchedule.getScheduleEntries(type, componentName, componentVersion);
            while(entries.hasMoreElements()) {
                vec.addElement(((ReposScheduleEntry)entries.nextElement()).toScheduleEntry());
            }
        }
        catch(RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        return vec;
    }

    /**
     * Same as above but filtered on type alone.
     */
    public synchronized CxVector readPersistentScheduleEntries(int type)
    throws SchedulerException {
        CxVector vec = new CxVector();
        ReposScheduleEntry theReposSchedule = new ReposScheduleEntry();
        try {

            Enumeration entries = theReposSchedule.getScheduleEntries(type);
            while(entries.hasMoreElements()) {
                vec.addElement(((ReposScheduleEntry)entries.nextElement()).toScheduleEntry());
            }
        }
        catch(RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        return vec;
    }
    /**
     * Returns every stored entry in any status; like the other read methods, an empty repository
     * gives an empty vector.
     */
    public CxVector readPersistentScheduleEntries()
    throws SchedulerException {
        CxVector vec = new CxVector();
        ReposScheduleEntry theReposSchedule = new ReposScheduleEntry();
        try {

            Enumeration entries = theReposSchedule.getScheduleEntries();
            while(entries.hasMoreElements()) {
                vec.addElement(((ReposScheduleEntry)entries.nextElement()).toScheduleEntry());
            }
        }
        catch(RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        return vec;
    }


    /**
     * The removal sits inside the try, so a failing repository disable leaves the entry scheduled
     * in memory.
     */
    public void disableScheduleEntry(ScheduleEntry scheduleEntry)
    throws SchedulerException {

        try {
            new ReposScheduleEntry(scheduleEntry).disable();
            super.removeScheduleEntry(scheduleEntry);
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
    }

    public void disableScheduleEntries(int type, String componentName, String componentVersion)
    throws SchedulerException {

        try {
            new ReposScheduleEntry().disableScheduleEntries(type, componentName, componentVersion);
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        super.removeScheduleEntries(type, componentName, componentVersion);
    }

    public void disableScheduleEntries()
    throws SchedulerException {
        try {
            new ReposScheduleEntry().disableScheduleEntries();
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        super.removeAllScheduleEntries();
    }

    /**
     * The entry is added to memory only if the repository enable succeeds.
     */
    public void enableScheduleEntry(ScheduleEntry scheduleEntry)
    throws SchedulerException {


        try {
            new ReposScheduleEntry(scheduleEntry).enable();
            addEnableScheduleEntry(scheduleEntry);
        }
        catch (RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
    }

    /**
     * Enables matching records in the repository, reads them back and adds each to the in-memory
     * schedule, with no status filter on what is read back. A conversion failure stops the loop
     * and leaves the entries processed before it already added.
     */
    public void enableScheduleEntries(int type, String componentName, String componentVersion)
    throws SchedulerException {
        ScheduleEntry scheduleEntry = null;
        ReposScheduleEntry theReposSchedule = null;
        Enumeration entries = null;
        try {
            theReposSchedule = new ReposScheduleEntry();
            theReposSchedule.enableScheduleEntries(type, componentName, componentVersion);

            entries = theReposSchedule.getScheduleEntries(type, componentName, componentVersion);
        }
        catch(RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        // Guards against a null enumeration from the repository.
        if (entries != null) {
            ReposScheduleEntry reposEntry = null;
            while(entries.hasMoreElements()) {
                reposEntry = (ReposScheduleEntry) entries.nextElement();
                try {
                    scheduleEntry = reposEntry.toScheduleEntry();
                }
                catch(RepositoryException e) {
                    throw new SchedulerException(e.getExceptionObject());
                }
                addEnableScheduleEntry(scheduleEntry);
            }
        }
    }

    /**
     * Same sequence as the filtered version, applied to every stored entry.
     */
    public void enableScheduleEntries()
    throws SchedulerException {
        ScheduleEntry scheduleEntry = null;
        ReposScheduleEntry theReposSchedule = null;
        Enumeration entries = null;
        try {
            theReposSchedule = new ReposScheduleEntry();
            theReposSchedule.enableScheduleEntries();

            entries = theReposSchedule.getScheduleEntries();
        }
        catch(RepositoryException e) {
            throw new SchedulerException(e.getExceptionObject());
        }
        if (entries != null) {
            ReposScheduleEntry reposEntry = null;
            while(entries.hasMoreElements()) {
                reposEntry = (ReposScheduleEntry) entries.nextElement();
                try {
                    scheduleEntry = reposEntry.toScheduleEntry();
                }
                catch(RepositoryException e) {
                    throw new SchedulerException(e.getExceptionObject());
                }
                addEnableScheduleEntry(scheduleEntry);
            }
        }
    }



}
