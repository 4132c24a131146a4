package TorvoTec;

import org.omg.CORBA.portable.IDLEntity;

/**
	 * Interface definition :  IResponseCallback
	 */
public interface IResponseCallback extends com.inprise.vbroker.CORBA.Object,IResponseCallbackOperations,IDLEntity {}
