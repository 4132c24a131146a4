/*
 * Joins the dependency operations with the com.inprise.vbroker CORBA object interface.
 */
package PrideTia;

public interface IDependencyGeneration
    extends PrideTia.IDependencyGenerationOperations, com.inprise.vbroker.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IDependencyGeneration
