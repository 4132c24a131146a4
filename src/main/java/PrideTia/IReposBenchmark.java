/*
 * Joins the benchmark operations with the broker's CORBA object type as an IDL entity.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposBenchmark extends com.inprise.vbroker.CORBA.Object,  IReposBenchmarkOperations, IDLEntity {
}
