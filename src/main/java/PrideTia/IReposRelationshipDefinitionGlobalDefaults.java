/*
 * Typed remote reference whose operations read and set database connection settings and save them.
 */
package PrideTia;

public interface IReposRelationshipDefinitionGlobalDefaults
    extends com.inprise.vbroker.CORBA.Object,
		    IReposRelationshipDefinitionGlobalDefaultsOperations,
		    org.omg.CORBA.portable.IDLEntity
{

} // IReposRelationshipDefinitionGlobalDefaults
