/*
 * Typed reference type joining the com.inprise.vbroker.CORBA Object with
 * IRTEMethodStateOperations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IRTEMethodState
	extends	com.inprise.vbroker.CORBA.Object,
		IRTEMethodStateOperations,
		IDLEntity
{
}	// interface IRTEMethodState
