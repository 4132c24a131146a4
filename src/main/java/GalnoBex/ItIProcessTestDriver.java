/*
 * Typed remote reference for the test driver, combining its operations with the vbroker CORBA
 * object type.
 */
package GalnoBex;

import org.omg.CORBA.portable.IDLEntity;

public interface ItIProcessTestDriver
	extends com.inprise.vbroker.CORBA.Object, 
		ItIProcessTestDriverOperations, IDLEntity
{
}
