package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

/**
 *    Interface for business object containers: a list of business objects
 *    with accessors to insert, replace, remove and read entries by index.
 */
public interface CxObjectContainerInterface
{
    public static final String copyrights = "Licensed Material - Property of Acme "
	+ "Acme(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "
	+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or"
	+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
	+ "Corp.";

    /**
     * Inserts the BusinessObjectInterface at the end of the BusinessObjectInterface list
     *
     * @param value BusinessObjectInterface value
     * @exception CxObjectInvalidAttrException CxObjectInvalidAttrException
     */
    void insertBusinessObject(BusinessObjectInterface value) throws CxObjectInvalidAttrException;

    /**
     * Removes all of the objects from the BusinessObject Vector
     */
    void removeAllObjects();

    /**
     * Removes the BusinessObjectInterface at the specified index
     *
     * @param value int index of the BusinessObjectInterface
     */
    void removeBusinessObjectAt(int value) throws CxObjectNoSuchAttributeException;

    /**
     * Accessor for a BusinessObjectInterface at a specified index
     *
     * @param value int index of the BusinessObjectInterface
     * @return BusinessObjectInterface
     */
    BusinessObjectInterface getBusinessObject(int value);

     /**
     * Alters BusinessObjectInterface at a specified index
     *
     * @param value int index of the BusinessObjectInterface
     * @param value1 BusinessObjectInterface value
     * @exception CxObjectInvalidAttrException CxObjectInvalidAttrException
     * @return the previous BusinessObjectInterface
     */
    BusinessObjectInterface setBusinessObject(int value, BusinessObjectInterface value1) throws CxObjectInvalidAttrException;

    /**
     * Counts null entries as well.
     */
    int getObjectCount();

}
