/*
 * Typed remote reference for the property enumerator, joining its operations with the ORB object
 * type.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposPropEnum
	extends com.inprise.vbroker.CORBA.Object,
		PrideTia.IReposPropEnumOperations,
		IDLEntity{
	}
