/*
 * TclListImpl reference type, combining a CORBA object with the list operations.
 */
package TorvoTec;

public interface TclListImpl extends com.inprise.vbroker.CORBA.Object, TorvoTec.TclListImplOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface TclListImpl
