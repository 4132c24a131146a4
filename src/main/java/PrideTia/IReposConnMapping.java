package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * The Java support structure for the analogous IDL interface.
 */
  public interface IReposConnMapping extends com.inprise.vbroker.CORBA.Object, 
						 IReposConnMappingOperations, IDLEntity 

{
}
