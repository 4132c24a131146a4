/*
 * Remote reference type for enumerating collaboration templates, joining ORB object and
 * operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposCollTemplateEnum 
	extends com.inprise.vbroker.CORBA.Object, 
                IReposCollTemplateEnumOperations,
                IDLEntity
{
}
