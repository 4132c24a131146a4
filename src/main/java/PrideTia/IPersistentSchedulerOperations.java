/*
 * Declares the schedule operations shared by IPersistentScheduler references and their servants.
 * They cover obtaining ScheduleEntryDef and event objects, adding, removing, updating and listing
 * entries, and enabling or disabling entries one at a time, by type, group and name, or all
 * together.
 */
package PrideTia;

public 
interface IPersistentSchedulerOperations
{
  /*
    ADDING A SCHEDULE
     */
  ScheduleEntryDef IgetScheduleEntryDef();
  
  /*
    GETTING EVENTS
    */
  ITimerEvent IgetTimerEvent();
  
  ITimeOutEvent IgetTimeOutEvent();
  
  /**
   * Of the getters, only this one takes arguments and may throw ICwServerException.
   */
  IScheduleEvent IgetScheduleEvent(String eventName, int eventType) throws ICwServerException;
  
  /*
    GETTING/SETTING SCHEDULE INFORMATION
    */
  
  int IaddScheduleEntry(ScheduleEntryDef newEntry) throws ICwServerException;
  
  void IremoveScheduleEntry(ScheduleEntryDef remove) throws ICwServerException;
  
  void IupdateScheduleEntry(ScheduleEntryDef newEntry) throws ICwServerException;
  
  /**
   * Entries are chosen by the type, group and name triple, which IenableSchedule and
   * IdisableSchedule also use.
   */
  ScheduleEntryDef[] IgetSchedule(int type,String group,String name) throws ICwServerException;
  
  ScheduleEntryDef[] IgetScheduleForType(int type) throws ICwServerException;
  
  /**
   * Returns all Schedules
   */
  ScheduleEntryDef[] IgetAllSchedules() throws ICwServerException;
  
  /*
     ENABLING/DISABLING
     */
  void IenableScheduleEntry(ScheduleEntryDef enable) throws ICwServerException;
  
  /**
   * Acts on the same type, group and name selection as IgetSchedule; IdisableSchedule below takes
   * the same triple.
   */
  void IenableSchedule(int type,String group,String name) throws ICwServerException;
  
  void IenableAllSchedules() throws ICwServerException;
  
  void IdisableScheduleEntry(ScheduleEntryDef disable) throws ICwServerException;
  
  void IdisableSchedule(int type,String group,String name) throws ICwServerException;
  
  void IdisableAllSchedules() throws ICwServerException;
} // IPersistentSchedulerOperations
