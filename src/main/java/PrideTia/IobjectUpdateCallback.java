/*
 * Remote reference type that joins the callback operations with CORBA object behavior.
 */
package PrideTia;

public interface IobjectUpdateCallback extends com.inprise.vbroker.CORBA.Object, IobjectUpdateCallbackOperations, org.omg.CORBA.portable.IDLEntity 
{
} // interface IobjectUpdateCallback
