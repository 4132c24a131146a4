package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition: IControllerWrapper.
 * @generated
 */
public interface IControllerWrapper extends com.inprise.vbroker.CORBA.Object, IControllerWrapperOperations, IDLEntity
{	
}
