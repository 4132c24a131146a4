/*
 * Object reference type that combines the remote-object base with
 * IReposNativeMapDefinitionOperations.
 */
package PrideTia;

public interface IReposNativeMapDefinition
    extends com.inprise.vbroker.CORBA.Object, IReposNativeMapDefinitionOperations, org.omg.CORBA.portable.IDLEntity
{
} // IReposNativeMapDefinition
