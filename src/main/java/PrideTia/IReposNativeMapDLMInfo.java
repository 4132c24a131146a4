/*
 * Typed remote reference that combines a VisiBroker CORBA object with these operations.
 */
package PrideTia;

public interface IReposNativeMapDLMInfo
  extends com.inprise.vbroker.CORBA.Object,
          IReposNativeMapDLMInfoOperations,
          org.omg.CORBA.portable.IDLEntity
{
}
