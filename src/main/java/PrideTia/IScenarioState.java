/*
 * Declares the IScenarioState reference type: a vendor CORBA object exposing
 * IScenarioStateOperations.
 */
package PrideTia;

public interface IScenarioState extends com.inprise.vbroker.CORBA.Object, IScenarioStateOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IScenarioState
