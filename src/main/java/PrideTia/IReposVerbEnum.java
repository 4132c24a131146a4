/*
 * Declares the CORBA object type for a verb enumeration, combining the ORB-specific object base
 * with its operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposVerbEnum extends com.inprise.vbroker.CORBA.Object , IReposVerbEnumOperations, IDLEntity
{
}
