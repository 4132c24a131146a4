/*
 * Combines the ORB's object reference type, IReposMercatorMapDefinitionOperations and the
 * IDLEntity marker into one interface that adds no members.
 */
package PrideTia;

public interface IReposMercatorMapDefinition 
	extends
		com.inprise.vbroker.CORBA.Object, 
		IReposMercatorMapDefinitionOperations, 
		org.omg.CORBA.portable.IDLEntity
{
} // interface IReposMercatorMapDefinition
