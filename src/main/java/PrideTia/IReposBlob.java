/*
 * Declares the remote reference type for blob operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposBlob
     extends com.inprise.vbroker.CORBA.Object, IReposBlobOperations, IDLEntity
{
} // interface IReposBlob
