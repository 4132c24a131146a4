/*
 * Typed remote reference for a repository property, combining its operations with the ORB object
 * type.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposProperty
	extends com.inprise.vbroker.CORBA.Object,
		PrideTia.IReposPropertyOperations,
		IDLEntity{
	}
