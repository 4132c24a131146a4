/*
 * Serves persistent-scheduler requests that arrive over CORBA by delegating them to the scheduler
 * object taken from EngineGlobals at construction. Write calls turn each incoming ScheduleEntryDef
 * into a ScheduleEntry through getScheduleEntry, which maps the definition's event reference back
 * to its local timer servant through the root POA. Read calls turn the CxVector of ScheduleEntry
 * objects that the scheduler returns into ScheduleEntryDef arrays, registering a new timer event
 * servant for each entry through prepareEvent. A SchedulerException is rethrown as an
 * ICwServerException carrying its message, and only timer events are converted in either
 * direction.
 */
package PrineVel.Scheduling;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.TimerServices.Recurrence;
import PrineVel.TimerServices.Timer;

import PrideTia.ICwServerException;
import PrideTia.IPersistentSchedulerPOA;
import PrideTia.IScheduleEvent;
import PrideTia.ITimeOutEvent;
import PrideTia.ITimerEvent;
import PrideTia.ITimerEventHelper;
import PrideTia.ITimerEventOperations;
import PrideTia.ITimerEventPOATie;
import PrideTia.ScheduleEntryDef;

import Server.OrbObjActivator;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Wrapper for PersistentScheduler for IDL
 */
public class IdlPersistentScheduler extends IPersistentSchedulerPOA implements SchedulerConstants {
    static final public String copyrights = "Licensed Material - Property of IBM "+
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - Use, duplication ordisclosure "+
	"restricted by GSA ADP Schedule Contract with IBM Corp.";



    /**
     * Assigned only in the constructor and shared by the scheduling calls below.
     */
    private PersistentScheduler persistentScheduler = null;

    public IdlPersistentScheduler() {
        persistentScheduler = EngineGlobals.getJobSchedulingManager();
    }

    public ScheduleEntryDef IgetScheduleEntryDef() {
	// Numeric fields are zero, string fields are empty and the event is null.
	return new ScheduleEntryDef(0, 0, 0, 0, "", "", null, "");
    }

    public IScheduleEvent IgetScheduleEvent(String eventName, int eventType)
	throws ICwServerException {
	try {
	    // createEvent is given a null third argument. When it yields a Timer, the timer is wrapped
	    // in a newly registered servant, so the caller gets a remote reference, or null if
	    // registration failed.
	    ScheduleEvent event = ScheduleEvent.createEvent(eventName, eventType, null);
	    if (event instanceof Timer)
		return getITimerEvent((Timer) event);
	    else
		// we currently only support timer events
		return null;
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);    	     
	}
    }

    /**
     * Create an entry in the schedule table.
     */
    public int IaddScheduleEntry(ScheduleEntryDef entry)
        throws ICwServerException
    {
        try {
	    // Returns the value that createScheduleEntry produces. The broad catch also takes an
	    // ICwServerException thrown by getScheduleEntry and rethrows a new one that keeps only the
	    // message.
	    int userID = persistentScheduler.createScheduleEntry(getScheduleEntry(entry));
	    return userID;
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
        } catch (Exception e) {
	    throw new ICwServerException(e.getMessage(), 0, 
					   4, 0);
	}
    }

     /**
     * Update an entry in the schedule table.
     */
    public void IupdateScheduleEntry(ScheduleEntryDef entry)
        throws ICwServerException
    {
        try {
	    // Conversion runs before the scheduler call, so an ICwServerException from
	    // getScheduleEntry passes straight out of this method; the single-entry remove, enable and
	    // disable methods behave the same way.
	    persistentScheduler.updateScheduleEntry(getScheduleEntry(entry));
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
        } 
    }

    /**
     * Removes an entry from the schedule table.
     */
    public void IremoveScheduleEntry(ScheduleEntryDef entry)
	throws ICwServerException
    {
	try {
	    persistentScheduler.deleteScheduleEntry(getScheduleEntry(entry));
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Removes a schedule definition.
     */
    public void removeSchedule(int scheduleType, String scheduleName, String scheduleVersion)
	throws ICwServerException
    {
	try {
	    // Acts on every entry that matches the type, name and version triple rather than on one
	    // ScheduleEntryDef.
	    persistentScheduler.deleteScheduleEntries(scheduleType, scheduleName, scheduleVersion);
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Removes all schedule definitions.
     */
    public void removeAllSchedules()
	throws ICwServerException
    {
	try {
	    // Uses the scheduler's no-argument overload, so no type, name or version filter is
	    // applied.
	    persistentScheduler.deleteScheduleEntries();
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Get schedule for component.
     */
    public ScheduleEntryDef[] IgetSchedule(int scheduleType, String scheduleName, String scheduleVersion)
        throws ICwServerException {
	try {
	    // Each returned entry is converted by GetScheduleEntryDefinitions, so every call registers
	    // a fresh timer servant for each entry; the type-only and all-schedules reads below work
	    // the same way.
	    CxVector schedule = persistentScheduler.readPersistentScheduleEntries(
					scheduleType, scheduleName, scheduleVersion);
	    ScheduleEntryDef[] entries = GetScheduleEntryDefinitions(schedule);
	    return entries;
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Get Schedule for a component type
     */
    public ScheduleEntryDef[] IgetScheduleForType(int scheduleType)
	throws ICwServerException {
	try {
	    CxVector schedule = persistentScheduler.readPersistentScheduleEntries(scheduleType);
	    ScheduleEntryDef[] entries = GetScheduleEntryDefinitions(schedule);
	    return entries;
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Get all schedules.
     */
    public ScheduleEntryDef[] IgetAllSchedules()
        throws ICwServerException {
	try {
	    CxVector schedule = persistentScheduler.readPersistentScheduleEntries();
	    ScheduleEntryDef[] entries = GetScheduleEntryDefinitions(schedule);
	    return entries;
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Enable the schedule entry.
     */
    public void IenableScheduleEntry(ScheduleEntryDef entry)
        throws ICwServerException
    {
	try {
	    persistentScheduler.enableScheduleEntry(getScheduleEntry(entry));
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Enable a schedule.
     */
    public void IenableSchedule(int scheduleType, String scheduleName, String scheduleVersion)
	throws ICwServerException {
	try {
	    persistentScheduler.enableScheduleEntries(scheduleType, scheduleName, scheduleVersion);
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Enable all schedules
     */
    public void IenableAllSchedules()
        throws ICwServerException
    {
	try {
	    persistentScheduler.enableScheduleEntries();
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Disable schedule entry.
     */
    public void IdisableScheduleEntry(ScheduleEntryDef entry)
	throws ICwServerException {
	try {
	    persistentScheduler.disableScheduleEntry(getScheduleEntry(entry));
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Disable a schedule
     */
    public void IdisableSchedule(int scheduleType, String scheduleName, String scheduleVersion)
	throws ICwServerException {
	try {
	    persistentScheduler.disableScheduleEntries(scheduleType, scheduleName, scheduleVersion);
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}
    }

    /**
     * Disable all schedules
     */
    public void IdisableAllSchedules()
        throws ICwServerException {
	try {
	    persistentScheduler.disableScheduleEntries();
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}

    }

    /**
     * Each call registers a new servant around a fresh IdlTimerEvent.
     */
    public ITimerEvent IgetTimerEvent() {
	return prepareEvent((IdlScheduleEvent) new IdlTimerEvent());
    }

    public ITimeOutEvent IgetTimeOutEvent() {
	// prepareEvent returns a reference only for an IdlTimerEvent and null otherwise; its
	// ITimerEvent result is cast to ITimeOutEvent here.
	return (ITimeOutEvent) prepareEvent((IdlScheduleEvent) new IdlTimeOutEvent());
    }

    private ITimerEvent getITimerEvent(Timer timer) {
	return prepareEvent((IdlScheduleEvent) new IdlTimerEvent(timer));
    }

    /**
     * Wraps the implementation in an ITimerEventPOATie, registers that tie through OrbObjActivator
     * and narrows the resulting object to ITimerEvent. Registration or narrowing failures are only
     * logged, so callers can receive null, and objects that are not IdlTimerEvent also yield null.
     */
    private ITimerEvent prepareEvent(IdlScheduleEvent idlEvent) {
	org.omg.CORBA.Object orbObj = null;
	ITimerEvent timerEvent = null;
		
	if (idlEvent instanceof IdlTimerEvent) {
	    ITimerEventPOATie eventServer = 
		new ITimerEventPOATie((IdlTimerEvent) idlEvent);
	    try {
		orbObj = OrbObjActivator.registerObject (eventServer);
		timerEvent = ITimerEventHelper.narrow(orbObj);
	    } catch (CorbaActiveObjException e) {
		CxContext.log.logMsg(e.getMessage());
	    } catch (Exception e2) {
		CxContext.log.logMsg(e2.getMessage());
	    }
	    return timerEvent;
	} else {
	    return null;
	}

    }

    /**
     * Copies id, status, component type, name, version and user comments straight across. Only the
     * event needs conversion, and getScheduleEvent can return null, which is passed to the
     * constructor as it is.
     */
    private ScheduleEntry getScheduleEntry(ScheduleEntryDef def)
	throws ICwServerException {
	try {
	    return new ScheduleEntry(def.id,
				     def.status,
				     def.componentType,
				     def.componentName,
				     def.componentVersion,
				     getScheduleEvent(def.event),
				     def.userComments);
	} catch (SchedulerException se) {
	    throw new ICwServerException(se.getMessage(), 0, 
					   4, 0);
	}

    }

    /**
     * An empty vector gives an empty array. Each entry's event is cast to Timer, so a non-timer
     * event raises ClassCastException, and each entry gets a newly registered timer servant; the
     * action field is copied from the event itself.
     */
    private ScheduleEntryDef[] GetScheduleEntryDefinitions(CxVector schedule) {
	ScheduleEntryDef[] arrayOfDefs = null;
	ScheduleEntry se = null;
	int length = schedule.size();
	arrayOfDefs = new ScheduleEntryDef[length];
	for (int i=0; i<length; i++) {
	    se = (ScheduleEntry) schedule.elementAt(i);
	    arrayOfDefs[i] = new ScheduleEntryDef();
	    arrayOfDefs[i].componentName = se.getComponentName();
	    arrayOfDefs[i].componentType = se.getType();
	    arrayOfDefs[i].componentVersion = se.getComponentVersion();
	    arrayOfDefs[i].status = se.getScheduleStatus();
	    arrayOfDefs[i].id = se.getID();
	    arrayOfDefs[i].userComments = se.getUserComments();
	    arrayOfDefs[i].event = getITimerEvent((Timer)se.getEvent());
	    arrayOfDefs[i].action = se.getEvent().getAction();
	}
	return arrayOfDefs;
    }

    private ScheduleEvent getScheduleEvent(IScheduleEvent event)
    throws ICwServerException
    {
	Object testID = null;
	ITimerEventOperations ieo = null;
	Timer timer = null;	
	Recurrence recur = null;
	
	try {
	    if (event instanceof ITimerEventOperations) {
		// reference_to_servant finds the local servant behind the reference, which works only for
		// objects activated in the root POA. The servant is then cast to the tie type, whose
		// delegate holds the timer data.
		testID = CxCorbaConfig.getRootPOA().reference_to_servant(event);
		// The tie's delegate supplies every value below. The IDL recurrence type is mapped to the
		// timer's form, while weeks and period pass through unchanged.
		ieo = ((ITimerEventPOATie) testID)._delegate();
		// -1 means no recurrence
		if (ieo.IgetRecurrenceType() != -1)
		    recur = new Recurrence(
		        IdlScheduleEvent.mapIdlRecurTypeToTimerType(ieo.IgetRecurrenceType()),
		        ieo.IgetRecurrenceWeeks(),
		    	ieo.IgetRecurrencePeriod());
		else
		    recur = null;
		// The initial date and the next occurrence are converted through ScheduleEvent.getDate,
		// and the last Timer argument is null.
		timer = new Timer(ScheduleEvent.getDate(ieo.IgetInitialDate()), 
				  ScheduleEvent.getDate(ieo.IgetNextOccurrence()),
				  recur,
				  ieo.IgetAction(),
				  null);
	    }
	} catch (WrongPolicy wp) {
	} catch (WrongAdapter wa) {
	} catch (ObjectNotActive ona) {
	}
	// timer stays null when the event is not an ITimerEventOperations, or when the POA raises
	// WrongPolicy, WrongAdapter or ObjectNotActive, because those exceptions are caught with no
	// action.
	return timer;
    }

}
