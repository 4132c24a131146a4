/*
 * Client-side ICollaboration reference, combining its operations with ORB object behaviour.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface ICollaboration extends com.inprise.vbroker.CORBA.Object, ICollaborationOperations, IDLEntity {
}
