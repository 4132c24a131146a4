/*
 * Defines a named, cloneable object whose attributes are read and written either by name or by
 * position, with an object spec, attribute types, defaults, blank and ignore checks, dumping and a
 * parent link.
 */
package PrineVel;

import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import java.util.Enumeration;

public interface CxObject extends CxNamedEntity, Cloneable
{
    static public final String copyrights =
    "Licensed Material - Property of Acme " +
	    "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme.";

    public CxObjectSpec getSpecFor();
    public Object getAttrValue(String attrName) throws CxObjectNoSuchAttributeException;
    public Object getAttrValue(int attrPos) throws CxObjectNoSuchAttributeException;
    public CxObjectAttr getAttrType(String attrName) throws CxObjectNoSuchAttributeException;
    public CxObjectAttr getAttrType(int attrPos) throws CxObjectNoSuchAttributeException;
    public void setAttrValue(String attr_name, Object val) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;
    public void setAttrValue(int attr_pos, Object val) throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException;
    /**
     * Takes all values in one array and declares only CxObjectInvalidAttrException, unlike the
     * single-attribute setters, which also declare CxObjectNoSuchAttributeException.
     */
    public void setAttrValues(Object args[]) throws CxObjectInvalidAttrException;
    public void setDefaultAttrValues();
    public String getDefaultAttrValue(int attr_pos) throws CxObjectNoSuchAttributeException;
    public String getDefaultAttrValue(String attr_name)  throws CxObjectNoSuchAttributeException;
    public boolean isBlank(String attr_name);
    public boolean isBlank(int attr_pos);
    public boolean isIgnore(String attr_name);
    public boolean isIgnore(int attr_pos);
    public int getAttrCount();
    public Enumeration getAttrValueList();

    public boolean equals(Object arg);
    public boolean sameKind(CxObject arg);

    public String dump();
    public void dump(CxStringBuffer sBuf);
    public Object cloneValues();
    /**
     * Redeclaring clone as public forces each implementing class to expose a public clone, since
     * the clone inherited from Object is protected.
     */
    public Object clone();

    public CxObject getParent();


}
