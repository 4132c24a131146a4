/*
 * Remote reference type for IRunTimeEntity: the CORBA object contract combined with the
 * IRunTimeEntityOperations methods.
 */
package PrideTia;

public interface IRunTimeEntity 
	extends com.inprise.vbroker.CORBA.Object, PrideTia.IRunTimeEntityOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IRunTimeEntity
