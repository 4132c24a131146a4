/*
 * Declares the one remote operation shared by servants, stubs and ties.
 */
package PrideTia;

public interface IBusObjSpecSessionOperations
{
	public java.lang.String[] IgetSerialisedBusObjSpec(java.lang.String[] busObjNames) throws PrideTia.ICwServerException;
}
