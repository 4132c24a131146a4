/*
 * Declares the metadata of a business object type: an ordered attribute list read by name or
 * index, setters that replace one attribute, resize the list or swap it whole, equality and
 * hashing, and conversion to a StringMessage.
 */
package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import java.util.Enumeration;

/**
 * This interface defines behavior for Business Object metadata (specification)
 */
public interface CxObjectSpec extends CxNamedEntity
{
    public static final String copyrights = "Licensed Material - Property of Acme "
	+ "Acme(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "
	+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or"
	+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
	+ "Corp.";

    public CxObjectAttr getAttribute(String name) throws CxObjectNoSuchAttributeException;

    public CxObjectAttr getAttribute (int index) throws CxObjectNoSuchAttributeException;

    public int getAttributeIndex(String name) throws CxObjectNoSuchAttributeException;

    public int getAttributeCount();

    public Enumeration getAttributeList();

    public CxObjectAttr setAttribute(CxObjectAttr attr, int index) throws CxObjectInvalidAttrException;

    /**
     * @return the old value
     */
    public CxObjectAttr setAttribute(String name, String type, int index) throws CxObjectInvalidAttrException;

    /**
     * CxObjectSpecBase returns a negative count unchanged and does not resize.
     */
    public int setAttributeCount(int num);

    public void setAttributeList (CxObjectAttr[] attrList) throws CxObjectInvalidAttrException;

    /**
     * CxObjectContainer accepts an object only when its spec is equal under this method;
     * CxObjectSpecBase compares name and version.
     */
    public boolean equals (Object o);

    public int hashCode();

    public StringMessage toStringMessage ();

    public void toStringMessage (StringMessage m);

}
