/*
 * CORBA object type joining the VisiBroker object base with IConnControllerOperations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IConnController
		extends	com.inprise.vbroker.CORBA.Object,
				IConnControllerOperations,
				IDLEntity { }
