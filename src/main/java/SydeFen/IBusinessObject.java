/*
 * Joins the CORBA object reference type with the business-object operations and marks the result
 * as an IDL entity.
 */
package SydeFen;

import org.omg.CORBA.portable.IDLEntity;

public interface IBusinessObject
        extends org.omg.CORBA.Object, IBusinessObjectOperations, IDLEntity
{
} // interface IBusinessObject
