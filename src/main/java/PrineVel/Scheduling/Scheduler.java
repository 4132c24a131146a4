package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.CxVector;

import java.util.Enumeration;
import java.util.Hashtable;

public class Scheduler implements SchedulerConstants
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Entries are held in insertion order; duplicates by ID are not rejected here, only in
     * addEnableScheduleEntry.
     */
    private CxVector schedule = new CxVector();
    /**
     * Keyed by the event's manager Class, so one EventManager instance is shared by every entry
     * whose event names the same manager type.
     */
    private Hashtable managers = new Hashtable();
    
    /**
     * Last ID handed out by getUniqueID; starts at 0, so the first ID returned is 1.
     */
    protected int maxID;

    // Adds a schedule entry to the scheduler and starts the event
    // if appropriate

    public synchronized void addScheduleEntry( ScheduleEntry entry ) throws SchedulerException
    {
        // The entry is stored even when disabled, so it can be listed and removed later without
        // ever reaching an event manager.
        schedule.addElement( entry );
        ScheduleEvent event = entry.getEvent( );

        // If the newly added entry is enabled, start the event immediately

        if (entry.getScheduleStatus( ) == SCHEDULE_ENABLED)
            getEventManager( event ).addEntry( entry );
    }

    // Adds a schedule entry to the scheduler and starts the event
    // if appropriate but only if the entry hasn't already been added

    public synchronized void addEnableScheduleEntry( ScheduleEntry entry ) throws SchedulerException
    {
        ScheduleEntry tmpEntry;
        // Duplicates are detected by ID alone, not by object identity; a second entry with the
        // same ID is silently ignored.
        int i, id = entry.getID();
        int size = schedule.size();

        for (i = 0; i < size; i++)
        {
            tmpEntry = (ScheduleEntry)schedule.elementAt(i);
            if (tmpEntry.getID() == id)
                return;
        }

        schedule.addElement( entry );
        // Unlike addScheduleEntry, the entry goes to its event manager regardless of its schedule
        // status.
        getEventManager( entry.getEvent() ).addEntry( entry );
    }

    // Removes all instances of an entry from the scheduler.
    // This is a private method intended to be called from more
    // generic public methods.

    private void removeEntry( ScheduleEntry entry ) throws SchedulerException
    {
        // Vector.removeElement drops only the first element equal to the entry, and the event
        // manager is asked to remove the same object.
        schedule.removeElement( entry );
        getEventManager( entry.getEvent( ) ).removeEntry( entry );
    }

    // Removes a unique schedule entry from the scheduler.

    public synchronized void removeScheduleEntry( ScheduleEntry entryID ) throws SchedulerException
    {
        ScheduleEntry tmpEntry;
        int i = 0;
        boolean found = true;
        int id = entryID.getID();
        
        // The search stops at the first entry with a matching ID; found is inverted, true means
        // still searching.
        while ((i < schedule.size()) && (found == true))
        {
             tmpEntry = (ScheduleEntry)schedule.elementAt(i);
             if (tmpEntry.getID() == id)
             {
                 found = false;
                 // The stored instance replaces the argument so removal uses the object actually
                 // held in the schedule.
                 entryID = tmpEntry;
             }
             else
             {
                 i++;
             }
        }

        // If no ID matched, the caller's own object is passed on for removal.
        removeEntry( entryID );
    }

    // Removes all schedules of a specific type and for a specific
    // component from the scheduler.
    // @type Type of schedule
    // @path The full path of the component that generated this
    //      schedule

    public synchronized void removeScheduleEntries( int type, String path, String version ) throws SchedulerException
    {
        int i = 0;
        
        // The index advances only when nothing is removed, because removal shifts the following
        // elements down into slot i.
        while (i < schedule.size())
        {
            ScheduleEntry entry = (ScheduleEntry)schedule.elementAt(i);
            // Component name and version are compared with equals on the stored values, so a
            // stored null name or version throws NullPointerException.
            if (entry.getType() == type && entry.getComponentName().equals( path ) && entry.getComponentVersion().equals( version ) )
            {
                removeEntry( entry );
            }
            else
            {
                i++;
            }
        }
    }

    // Removes all schedules of a specific type
    // @type - The type of schedule

    public synchronized void removeScheduleEntries( int type ) throws SchedulerException
    {
        int i = 0;
        while (i < schedule.size())
        {
            ScheduleEntry entry = (ScheduleEntry)schedule.elementAt(i);
            if (entry.getType() == type)
            {
                removeEntry( entry );
            }
            else
            {
                i++;
            }
        }
    }

    // Removes all entries from the scheduler

    public synchronized void removeAllScheduleEntries() throws SchedulerException
    {
        // Always removes the head so each removal also reaches the owning event manager; ends when
        // the schedule is empty.
        while (schedule.size() > 0)
        {
            removeEntry( (ScheduleEntry)schedule.elementAt(0) );
        }

    }

    // Retrieves all schedule entries belonging to a specific
    // component. This method is intended to be used when
    // components need to retrieve their current schedule

    public synchronized CxVector getScheduleEntries( int type,
        String path, String version )
    {
        // A new vector is returned, so callers can change it without altering the schedule.
        CxVector vector = new CxVector();
        Enumeration tmpEntries = schedule.elements();
        ScheduleEntry tmpEntry;
        
        while (tmpEntries.hasMoreElements())
        {
          tmpEntry = (ScheduleEntry)tmpEntries.nextElement();
          if ((tmpEntry.getType() == type) &&
              (tmpEntry.getComponentName().equals( path ) &&
              (tmpEntry.getComponentVersion( ).equals( version ))))
          {
            vector.addElement(tmpEntry);
          }
        }
        return (vector);
    }

    /**
     * Replaces the first entry whose ID matches, keeping its position; the event manager is not
     * told, and nothing happens if no ID matches.
     */
    public synchronized void updateScheduleEntries( ScheduleEntry entry )
    {
        ScheduleEntry tmpEntry;
        int i;
        int size = schedule.size();

        for (i = 0; i < size; i++)
        {
            tmpEntry = (ScheduleEntry)schedule.elementAt(i);
            if (tmpEntry.getID() == entry.getID())
            {
                // Swap the entry out of the vector and put the
                // updated entry into the schedule.

                schedule.removeElementAt(i);
                schedule.insertElementAt(entry,i);
                break;
            }
        }
    }

    // Retrieves all schedule entries of a specific type
    // @type - The type of schedule
    // @return a vector of ScheduleEntries

    public synchronized CxVector getScheduleEntriesOfType( int type )
    {
        CxVector vector = new CxVector();
        for (int i = 0; i < schedule.size(); i++)
        {
            ScheduleEntry entry = (ScheduleEntry)schedule.elementAt(i);
            if (entry.getType() == type)
            {
                vector.addElement(entry);
            }
        }
        return (vector);

    }

    /**
     * Returns the live schedule vector, not a copy, and is not synchronized; changes through it
     * bypass the event managers.
     */
    public CxVector getAllScheduleEntries()
    {
        return schedule;
    }

    // Returns a value unique within this scheduler
    public synchronized int getUniqueID()
    {   
        // Unique only for this Scheduler instance and only until the int wraps past
        // Integer.MAX_VALUE.
        return ++maxID;
    }

    // Shuts down the scheduler by shutting down all event managers.

    public void shutDown()
    {
        Enumeration managersEnum = managers.elements();
        while (managersEnum.hasMoreElements())
        {
            EventManager manager = (EventManager)managersEnum.nextElement();
            manager.shutDown( );
        }
    }
    
    // Returns the event manager for the event's manager type,
    // creating and caching it on first use.
    private synchronized EventManager getEventManager(
        ScheduleEvent event ) throws SchedulerException
    {
        // The manager class must have an accessible no-argument constructor, since it is built by
        // Class.newInstance.
        Class managerClass = event.getManagerType( );
        EventManager manager = (EventManager)managers.get( managerClass );
        if (manager == null)
        {
            try
            {
                manager = (EventManager)managerClass.newInstance( );
            }
            catch (InstantiationException e)
            {
                throw new SchedulerException(CxContext.msgs.generateMsg(1661, 6,managerClass.getName( ), e.toString( )));
                
            }
            catch (IllegalAccessException e)
            {
                throw new SchedulerException(CxContext.msgs.generateMsg(1661, 6,managerClass.getName( ), e.toString( )));
            }

            // Cached only after successful construction, so a failed instantiation is retried on
            // the next call.
            managers.put( managerClass, manager );
        }

        return manager;
    }
}
