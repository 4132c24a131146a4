/*
 * Declares a CORBA object type that adds no members of its own beyond IConnStatisticsOperations.
 */
package PrideTia;

public interface IConnStatistics extends com.inprise.vbroker.CORBA.Object, org.omg.CORBA.portable.IDLEntity, 
    IConnStatisticsOperations
{
}
