/*
 * Declares the CORBA object type for a remote string enumeration, joining the ORB-specific object
 * base with its operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposStringEnum extends com.inprise.vbroker.CORBA.Object , IReposStringEnumOperations, IDLEntity
{
}
