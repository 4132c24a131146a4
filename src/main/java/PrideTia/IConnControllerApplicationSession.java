/*
 * CORBA object type joining the VisiBroker object base with the session operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IConnControllerApplicationSession
		extends	com.inprise.vbroker.CORBA.Object,
				IConnControllerApplicationSessionOperations,
				IDLEntity { }
