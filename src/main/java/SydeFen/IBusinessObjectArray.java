/*
 * Joins the CORBA object reference type with the business-object-array operations and marks the
 * result as an IDL entity.
 */
package SydeFen;

import org.omg.CORBA.portable.IDLEntity;

public interface IBusinessObjectArray
        extends org.omg.CORBA.Object, IBusinessObjectArrayOperations, IDLEntity
{
} // interface IBusinessObjectArray
