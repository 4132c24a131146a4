package TorvoTec;

import org.omg.CORBA.portable.IDLEntity;

/**
	 * Interface definition :  TclImpl
	 */
public interface TclImpl extends com.inprise.vbroker.CORBA.Object,TclImplOperations,IDLEntity {}
