/*
 * Lets any IPersistentSchedulerOperations implementation act as a servant without extending
 * IPersistentSchedulerPOA. Requests dispatched by the inherited _invoke reach the overrides here.
 * Each override passes its arguments unchanged to _delegate and returns the delegate's result, and
 * exceptions from the delegate pass straight through. An optional POA given at construction
 * decides what _default_POA reports.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IPersistentSchedulerPOATie extends IPersistentSchedulerPOA
{
    /**
     * This is the target of every forwarded call and can be replaced at runtime through
     * _delegate(...). If it is null, any forwarded call throws NullPointerException.
     */
    private PrideTia.IPersistentSchedulerOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, and _default_POA then falls back to
     * the Servant default.
     */
    private POA _poa;
    public IPersistentSchedulerPOATie(PrideTia.IPersistentSchedulerOperations delegate)
    {
        _delegate = delegate;
    }
    public IPersistentSchedulerPOATie(PrideTia.IPersistentSchedulerOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public IPersistentSchedulerOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Requests that read the field after this call go to the new delegate.
     */
    public void _delegate(PrideTia.IPersistentSchedulerOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Example: built with only a delegate, _poa is null, so the base Servant's default POA is
     * returned.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            {
                return _poa;
            }
        else
            {
                return super._default_POA();
            }
    }

    public ScheduleEntryDef
        IgetScheduleEntryDef()
    {
        return _delegate.IgetScheduleEntryDef();
    }


    public PrideTia.ITimerEvent
        IgetTimerEvent()
    {
        return _delegate.IgetTimerEvent();
    }


    public PrideTia.ITimeOutEvent
        IgetTimeOutEvent()
    {
        return _delegate.IgetTimeOutEvent();
    }


    /**
     * An ICwServerException from the delegate propagates to the static _invoke, which writes it as
     * an exception reply.
     */
    public PrideTia.IScheduleEvent
        IgetScheduleEvent(String name, int value)
        throws PrideTia.ICwServerException		{
        return _delegate.IgetScheduleEvent(name, value);
    }


    public int
        IaddScheduleEntry(ScheduleEntryDef entry)
        throws PrideTia.ICwServerException		{
        return _delegate.IaddScheduleEntry(entry);
    }


    public void IremoveScheduleEntry(ScheduleEntryDef entry)
        throws PrideTia.ICwServerException		{
        _delegate.IremoveScheduleEntry(entry);
    }


    public void IupdateScheduleEntry(ScheduleEntryDef entry)
        throws PrideTia.ICwServerException		{
        _delegate.IupdateScheduleEntry(entry);
    }


    public ScheduleEntryDef[]
        IgetSchedule(int type, String scheduleName, String scheduleVersion)
        throws PrideTia.ICwServerException		{
        return _delegate.IgetSchedule(type, scheduleName, scheduleVersion);
    }


    public ScheduleEntryDef[]
        IgetScheduleForType(int type)
        throws PrideTia.ICwServerException		{
        return _delegate.IgetScheduleForType(type);
    }


    public ScheduleEntryDef[]
        IgetAllSchedules()
        throws PrideTia.ICwServerException		{
        return _delegate.IgetAllSchedules();
    }


    public void
        IenableScheduleEntry(ScheduleEntryDef entry)
        throws PrideTia.ICwServerException		{
        _delegate.IenableScheduleEntry(entry);
    }


    public void
        IenableSchedule(int type, String scheduleName, String scheduleVersion)
        throws PrideTia.ICwServerException		{
        _delegate.IenableSchedule(type, scheduleName, scheduleVersion);
    }


    public void
        IenableAllSchedules()
        throws PrideTia.ICwServerException		{
        _delegate.IenableAllSchedules();
    }


    public void
        IdisableScheduleEntry(ScheduleEntryDef entry)
        throws PrideTia.ICwServerException		{
        _delegate.IdisableScheduleEntry(entry);
    }


    public void
        IdisableSchedule(int type, String scheduleName, String scheduleVersion)
        throws PrideTia.ICwServerException		{
        _delegate.IdisableSchedule(type, scheduleName, scheduleVersion);
    }


    public void IdisableAllSchedules()
        throws PrideTia.ICwServerException		{
        _delegate.IdisableAllSchedules();
    }


}	// class IPersistentSchedulerPOATie
