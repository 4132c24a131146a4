/*
 * CORBA object type for iterating over repository projects remotely.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposProjectsEnum 
    extends com.inprise.vbroker.CORBA.Object,
        IReposProjectsEnumOperations,
        IDLEntity
{
}
