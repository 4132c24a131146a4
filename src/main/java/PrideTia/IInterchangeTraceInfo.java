package PrideTia;

/**
 * IInterchangeTraceInfo.java
 *
 */

public interface IInterchangeTraceInfo extends com.inprise.vbroker.CORBA.Object, IInterchangeTraceInfoOperations, org.omg.CORBA.portable.IDLEntity {
}
