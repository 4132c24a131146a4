/*
 * Client-side object reference type for the scenario interface, combining the ORB-specific CORBA
 * object with the scenario operations.
 */
package PrideTia;

public interface IModelScenario
        extends com.inprise.vbroker.CORBA.Object, IModelScenarioOperations, org.omg.CORBA.portable.IDLEntity {
}
