/*
 * Object reference type combining the CORBA object base, IReposNativeMapDLMParmOperations and
 * IDLEntity.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposNativeMapDLMParm
        extends com.inprise.vbroker.CORBA.Object,
        IReposNativeMapDLMParmOperations,
        IDLEntity
{
}
