/*
 * Client-side session type joining the operations interface with the ORB's CORBA object.
 */
package PrideTia;

public interface IReposSession extends com.inprise.vbroker.CORBA.Object, IReposSessionOperations, org.omg.CORBA.portable.IDLEntity 
{
} // interface IReposSession
