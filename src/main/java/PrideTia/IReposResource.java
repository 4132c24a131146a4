/*
 * Typed object reference joining the ORB object base with resource operations.
 */
package PrideTia;

public interface IReposResource
    extends com.inprise.vbroker.CORBA.Object, IReposResourceOperations, org.omg.CORBA.portable.IDLEntity
{
}
