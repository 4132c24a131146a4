package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL interface "ITimerEvent"
 */

public interface ITimerEvent
	extends ITimerEventOperations, IScheduleEvent, IDLEntity
{
} // interface ITimerEvent
