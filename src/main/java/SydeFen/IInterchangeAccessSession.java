/*
 * CORBA object reference type for the session, combining the operations with org.omg.CORBA.Object
 * and IDLEntity.
 */
package SydeFen;

import org.omg.CORBA.portable.IDLEntity;

public interface IInterchangeAccessSession
	extends org.omg.CORBA.Object,
			IInterchangeAccessSessionOperations,
			IDLEntity {
}
