package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface IReposCollaborationTemplate
 */

public interface IReposCollaborationTemplate
	extends com.inprise.vbroker.CORBA.Object, IReposCollaborationTemplateOperations, IDLEntity
{
} // interface IReposCollaborationTemplate
