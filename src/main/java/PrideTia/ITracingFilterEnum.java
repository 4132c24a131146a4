/*
 * Remote reference type uniting ITracingFilterEnumOperations with ORB object bases.
 */
package PrideTia;

public interface ITracingFilterEnum extends
    com.inprise.vbroker.CORBA.Object,
    ITracingFilterEnumOperations,
    org.omg.CORBA.portable.IDLEntity
{
}  // ITracingFilterEnum
