/*
 * Typed reference type combining the com.inprise.vbroker.CORBA Object with the callback
 * operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IRTEDebuggerCallback
	extends	com.inprise.vbroker.CORBA.Object,
		IRTEDebuggerCallbackOperations,
		IDLEntity
{
}	// interface IRTEDebuggerCallback
