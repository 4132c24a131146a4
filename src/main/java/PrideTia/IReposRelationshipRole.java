/*
 * Remote reference type for a relationship role: a VisiBroker object that also carries the role
 * operations and the IDL entity marker.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposRelationshipRole
  extends com.inprise.vbroker.CORBA.Object,
          IReposRelationshipRoleOperations,
          IDLEntity
{

}
