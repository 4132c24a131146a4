/*
 * Remote reference type uniting ITracingEnumerationOperations with ORB object bases.
 */
package PrideTia;

public interface ITracingEnumeration extends
    com.inprise.vbroker.CORBA.Object,
    ITracingEnumerationOperations,
    org.omg.CORBA.portable.IDLEntity
{
}  // ITracingEnumeration
