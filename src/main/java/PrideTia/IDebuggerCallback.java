/*
 * Joins the callback operations with the com.inprise.vbroker CORBA object interface into one
 * remote reference type.
 */
package PrideTia;

public interface IDebuggerCallback
    extends PrideTia.IDebuggerCallbackOperations, com.inprise.vbroker.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDebuggerCallback
