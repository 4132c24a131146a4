/*
 * Remote reference type for a repository attribute with a name, type, value and description.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposAttribute extends com.inprise.vbroker.CORBA.Object, IReposAttributeOperations, IDLEntity
{
} // interface IReposAttribute
