package GalnoBex;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of interface "IconnectionCache"
 */
public interface IconnectionCache
	extends com.inprise.vbroker.CORBA.Object, IconnectionCacheOperations, IDLEntity
{
}
