package PrideTia;

/**
 * IInstanceQueueEnumeration.java
 *
 */

public interface IInstanceQueueEnumeration extends com.inprise.vbroker.CORBA.Object, IInstanceQueueEnumerationOperations, org.omg.CORBA.portable.IDLEntity {
}
