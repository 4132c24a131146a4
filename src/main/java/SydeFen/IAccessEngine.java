/*
 * Joins the CORBA object reference type with the access-engine operations and marks the result as
 * an IDL entity.
 */
package SydeFen;

import org.omg.CORBA.portable.IDLEntity;

public interface IAccessEngine
        extends org.omg.CORBA.Object, IAccessEngineOperations, IDLEntity
{
} // interface IAccessEngine
