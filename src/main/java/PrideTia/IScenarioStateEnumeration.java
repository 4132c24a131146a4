/*
 * Declares the IScenarioStateEnumeration reference type, which carries the operations of
 * IScenarioStateEnumerationOperations.
 */
package PrideTia;

public interface IScenarioStateEnumeration extends com.inprise.vbroker.CORBA.Object, IScenarioStateEnumerationOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IScenarioStateEnumeration
