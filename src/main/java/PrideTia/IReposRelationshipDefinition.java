/*
 * Typed remote reference for relationship definitions, joining the broker object type with its
 * operations.
 */
package PrideTia;

public interface IReposRelationshipDefinition
    extends com.inprise.vbroker.CORBA.Object,
		    IReposRelationshipDefinitionOperations,
		    org.omg.CORBA.portable.IDLEntity
{

} // IReposRelationshipDefinition
