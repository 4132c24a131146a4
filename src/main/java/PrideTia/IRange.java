/*
 * Remote range reference type: the CORBA object base plus minValue and maxValue.
 */
package PrideTia;

public interface IRange extends com.inprise.vbroker.CORBA.Object,PrideTia.IRangeOperations, org.omg.CORBA.portable.IDLEntity {}
