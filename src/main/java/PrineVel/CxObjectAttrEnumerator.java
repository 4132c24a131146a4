package PrineVel;

import java.util.Enumeration;

/**
*
* This class enumerates over all of an object's attributes.
*
**/
public class CxObjectAttrEnumerator implements Enumeration {

    // Copyrights
    public static final String copyrights =
        "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
        "duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private int index;
    private CxObjectAttr[] attrList;


    /**
     * Creates a new CxObjectAttrEnumerator over a copy of the given attributes
     *
     * @param attributes the attributes to enumerate
     */
    public CxObjectAttrEnumerator(CxObjectAttr[] attributes) {

        // The array is cloned so that later changes to the caller's array do not change what is
        // enumerated. The attribute objects themselves are shared.
        attrList = attributes.clone();
        index = 0;
    }

    /**
     * Returns true if there are more elements, false otherwise.
     *
     * @see java.util.Enumeration#hasMoreElements()
     */
    public boolean hasMoreElements() {

        if (index < attrList.length) {

            return true;
        }

        return false;
    }

    /**
     * Returns the next element of the enumeration.
     *
     * @return Object the next attribute.
     */
    public Object nextElement() {

        // Calling this past the end throws ArrayIndexOutOfBoundsException instead of
        // NoSuchElementException. The index is still incremented first, so a later hasMoreElements
        // still returns false.
        return attrList[index++];
    }

    /**
     * @return int the index of the next element
     */
    public int getNextElementIndex() {

        // This equals the number of elements already returned. It is 0 before the first
        // nextElement and attrList.length once enumeration is finished.
        return this.index;
    }
}
