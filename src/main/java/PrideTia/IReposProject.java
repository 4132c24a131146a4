/*
 * CORBA object type for a repository project, exposing IReposProjectOperations remotely.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposProject 
    extends com.inprise.vbroker.CORBA.Object,
        IReposProjectOperations,
        IDLEntity
{
}
