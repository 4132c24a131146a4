/*
 * Typed remote reference for the domain state manager, joining its operations interface with the
 * ORB object type.
 */
package PrideTia;

public interface IDomainStateManager 
    extends com.inprise.vbroker.CORBA.Object, PrideTia.IDomainStateManagerOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IDomainStateManager
