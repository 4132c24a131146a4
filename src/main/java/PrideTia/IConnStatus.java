/*
 * Joins the vbroker CORBA object base with IConnStatusOperations and IDLEntity.
 */
package PrideTia;

public interface IConnStatus extends com.inprise.vbroker.CORBA.Object, PrideTia.IConnStatusOperations, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnStatus
