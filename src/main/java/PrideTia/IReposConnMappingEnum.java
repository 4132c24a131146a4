package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL interface "IReposConnMappingEnum".
 */

public interface IReposConnMappingEnum
	extends com.inprise.vbroker.CORBA.Object,
		IReposConnMappingEnumOperations,
		IDLEntity
{
}
