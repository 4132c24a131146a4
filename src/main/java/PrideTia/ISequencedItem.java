/*
 * Typed CORBA reference that joins the vendor Object interface with the ISequencedItem operations.
 */
package PrideTia;

public interface ISequencedItem extends com.inprise.vbroker.CORBA.Object, ISequencedItemOperations
    ,org.omg.CORBA.portable.IDLEntity
{
}
