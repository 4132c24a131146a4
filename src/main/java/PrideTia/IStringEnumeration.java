package PrideTia;

/**
 * Retrieves a list of strings, one element at a time.
 */
public interface IStringEnumeration extends com.inprise.vbroker.CORBA.Object, 
                                            IStringEnumerationOperations, 
                                            org.omg.CORBA.portable.IDLEntity
{
} // interface IStringEnumeration
