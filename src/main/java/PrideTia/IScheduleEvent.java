/*
 * Declares the IScheduleEvent reference type as a vendor CORBA object carrying
 * IScheduleEventOperations.
 */
package PrideTia;

public interface IScheduleEvent extends com.inprise.vbroker.CORBA.Object, IScheduleEventOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IScheduleEvent
