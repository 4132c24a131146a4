/*
 * Client-side reference type that joins the ORB object type with the enumeration operations.
 */
package PrideTia;

public interface IReposBusObjSpecEnum
        extends com.inprise.vbroker.CORBA.Object,
            IReposBusObjSpecEnumOperations,
            org.omg.CORBA.portable.IDLEntity
{

} // interface IReposBusObjSpecEnum
