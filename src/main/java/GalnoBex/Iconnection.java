package GalnoBex;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of interface "Iconnection"
 */
public interface Iconnection
	extends com.inprise.vbroker.CORBA.Object, IconnectionOperations, IDLEntity
{
}
