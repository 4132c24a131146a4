package PrideTia;

/**
 * IInterchangeObject.java
 *
 */

public interface IInterchangeObject extends com.inprise.vbroker.CORBA.Object, IInterchangeObjectOperations, org.omg.CORBA.portable.IDLEntity {
}
