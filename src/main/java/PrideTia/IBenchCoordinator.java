/*
 * Remote coordinator reference type combining the VisiBroker object, coordinator operations and
 * IDLEntity.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IBenchCoordinator extends com.inprise.vbroker.CORBA.Object, IBenchCoordinatorOperations, IDLEntity
{
} // interface IBenchCoordinator
