package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL interface "ITimeOutEvent"
 */

public interface ITimeOutEvent
	extends ITimeOutEventOperations, IScheduleEvent, IDLEntity
{
} // interface ITimeOutEvent
