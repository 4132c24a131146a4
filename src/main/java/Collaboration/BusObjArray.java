package Collaboration;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxObject;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.CxVector;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.UnknownAttributeException;
import PrineVel.Exceptions.UnsupportedAttributeTypeException;

import java.util.Enumeration;

/**
 * This class defines a container object to hold BusObj objects.  
 * It provides services similar to those provided by the java.util.Vector class.  
 * Unlike BusObj, which represents both a single business object and an array of business objects, a BusObjArray object is always an array -- even if it contains only a single element.
 */
public class BusObjArray {

    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private CxObjectContainer container;

    /**
     * Constructs an array backed by the specified container.
     * @param container the container that holds the elements.
     */
    public BusObjArray(CxObjectContainer container) {
        this.container = container;
    }


    /**
	* Removes from the list the first reference that matches the specified business object.  
	* @param busobj The business object to remove.
    * @throws CollaborationException if the object cannot be removed.
    */
    public void removeElement(BusObj busobj) throws CollaborationException {
        try {
            container.removeObject(busobj._getContent());
        }
        catch (CxObjectInvalidAttrException oiae) {
            throw new CollaborationException("AttributeException", oiae.getMessage());
        }
    }


    /**
     * Removes from the list the BusObj object at the specified location.
     * @param index the index of the object to remove.
     * @throws CollaborationException if the index is invalid.
     */
    public void removeElementAt(int index) throws CollaborationException {
        try {
            container.removeObjectAt(index);
        }
        catch (CxObjectInvalidAttrException oiae) {
            throw new CollaborationException("AttributeException", oiae.getMessage());
        }
    }


    /**
     * Adds the object specified by the busobj parameter to the end of the list.
     * @param busobj the object to be added.
     * @throws CollaborationException if the object cannot be added.
     */
    public void addElement(BusObj busobj) throws CollaborationException {
        try {
            container.insertObject(busobj._getContent());
        }
        catch (CxObjectInvalidAttrException oiae) {
            throw new CollaborationException("AttributeException", oiae.getMessage());
        }
    }


    /**
     * Replaces the object at the specified location.  
     * The old object is discarded and replaced with the specified object.
     * @param position the index of the object to replace.
     * @param busobj the replacement object.
     * @throws CollaborationException if the index is invalid.
     */
    public void setElementAt(int position, BusObj busobj) throws CollaborationException {
        try {
            container.setObject(position, busobj._getContent());
        }
        catch (CxObjectInvalidAttrException oiae) {
            throw new CollaborationException("AttributeException", oiae.getMessage());
        }
    }


    /**
     * Removes all elements from the list.
     */
    public void removeAllElements() {
        container.removeAllObjects();
    }


    /**
     * Returns the object stored at the specified position in the list.
     * @param index the index of the object you want to retrieve.
     * @return the BusObj object at the specified index, or null if that position holds no object.
     * @throws CollaborationException if the index is invalid.
     */
    public BusObj elementAt(int index) throws CollaborationException {
        // Bounds are checked here because a position past the end would otherwise reach the
        // container; valid indexes run from 0 to size minus 1, so for a size of 3 an index of 3 is
        // rejected.
        if (index < 0 || index >= container.getObjectCount()) {
            throw new CollaborationException("AttributeException", CxContext.msgs.generateMsg(103, 6, new Integer(index).toString()));
        }

        BusObj objToReturn = null;

        CxObject obj = container.getObject(index);

        // The position may hold no object
        if (obj != null) {
            // Each call wraps the stored object in a new BusObj, so two calls for the same index
            // return two different wrappers around the same content.
            objToReturn = new BusObj((BusinessObject)obj);
        }

        return objToReturn;
    }


    /**
     * Duplicates the container object.
     * @return The duplicate of the original container object.
     */
    public BusObjArray duplicate() {
        // The copy gets its own container from clone, so later adds and removes on the copy do not
        // change the element list of this array.
        CxObjectContainer container = (CxObjectContainer) this.container.clone();
        return new BusObjArray(container);
    }


    /**
     * Compares the container of this BusObjArray with the container of another BusObjArray for equality.
     * @param otherBusObjArray the other BusObjArray with which to compare the first array.
     * @return true if the two containers are equal; false otherwise.
     */
    public boolean equals(BusObjArray otherBusObjArray) {
        // Equality is delegated entirely to the containers; this overload takes a BusObjArray and
        // does not override Object.equals.
        return this.container.equals(otherBusObjArray._getContainer());
    }


    /**
     * Returns a readable string representation of the contents of the container.
     * @return a String that contains the contents of the container.
     */
    public String toString() {
        String retVal = "";
        BusinessObject busobj = null;
        BusObjArray container = null;
        CxObjectContainer objContnr = null;

        Enumeration elements = this.container.getObjectList();
        String idx;

        // Row labels start at 1, not 0, so the first element is printed as "1" although elementAt
        // reaches it with index 0.
        int rowno = 1;
        while (elements.hasMoreElements()) {
            idx = new Integer(rowno).toString();
            Object obj = elements.nextElement();
            if (obj instanceof BusinessObject) {
                busobj = (BusinessObject) obj;
                retVal = retVal.concat(idx).concat(busobj.dump());
            }
            else if (obj instanceof CxObjectContainer) {
                objContnr = (CxObjectContainer) obj;
                container = new BusObjArray(objContnr);
                // A nested container is printed recursively as its own BusObjArray, with row
                // numbers restarting at 1 inside it.
                retVal = retVal.concat("Element ").concat(idx).concat("is a Container.").concat(container.toString());
            }
            rowno++;
        }
        return retVal;
    }


    /**
     * Returns the number of elements present in the container.
     * @return The number of elements in the container.
     */
    public int size() {
        return container.getObjectCount();
    }


    /**
     * Returns the last index of the container.
     * @return the last index, or 0 if there is no container.
     */
    public int getLastIndex() {
        // Only this method allows for a null container; every other method dereferences it
        // directly.
        return container == null ? 0 : container.getLastIndex();
    }


    /**
     * Gets the elements in this container as a sequence of BusObj objects. 
     * @return An array of BusObj objects. 
	 * Each element in the BusObj array corresponds to an element in the original container.
     * @throws CollaborationException if the BusObj objects cannot be created.
     */
    public BusObj[] getElements() throws CollaborationException {
        // The array is sized from the count before the enumeration is walked; every element is
        // cast to BusinessObject, so a nested container element fails the cast here.
        BusObj[] output = new BusObj[container.getObjectCount()];
        Enumeration enumeration = container.getObjectList();
        int i = 0;
        while (enumeration.hasMoreElements()) {
            output[i++] = new BusObj((BusinessObject)enumeration.nextElement());
        }
        return output;
    }


    /**
     * Identifies whether this container is a delta.
     * @return true if this container is a delta; false otherwise.
     */
    public boolean isArrayDelta() {
        return container.isDelta();
    }


    /**
     * Sets the indicator of whether this container is a delta.
     * @param isDelta set to true if this container is a delta.
     */
    public void setArrayToDelta(boolean isDelta) {
        container.setDelta(isDelta);
    }


    /**
     * Swaps the objects stored at the specified positions.
     * @param indexA the index of the first object.
     * @param indexB the index of the second object.
     * @throws CollaborationException if an index is invalid.
     */
    public void swap(int indexA, int indexB) throws CollaborationException {
        try {
            // Both objects are read before either slot is written, so the second write still has
            // the original first object; swapping an index with itself leaves the array unchanged.
            CxObject objA = container.getObject(indexA);
            CxObject objB = container.getObject(indexB);

            container.setObject(indexA, objB);
            container.setObject(indexB, objA);
        }
        catch (CxObjectInvalidAttrException oiae) {
            throw new CollaborationException("AttributeException", oiae.getMessage());
        }
    }


    /**
     * Gets the maximum value of an attribute in a container. 
     * Returns only one such maximum value even if there is a tie.
	 * @param attributeName The name of the attribute from which to get the maximum value.  
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
	 * @return a String that represents the maximum value for the specified attribute across all elements in the specified container,
	 * or null if no element holds a value for the attribute.
     * @throws UnknownAttributeException If the specified attribute name is null or unknown.
     * @throws UnsupportedAttributeTypeException If the attribute type is not Integer, Float, Double, String, or Date.
     */
    public String max(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        CxVector maxCxVector = getMaxBusinessObjects(attributeName);
        if (maxCxVector == null) {
            return null;
        }
        // An empty result means that no element had a non-null value for the attribute, for
        // example when the container is empty.
        if (maxCxVector.size() == 0) {
            return null;
        }
        String maxElement = null;
        try {
            // Only the first of several tied elements is read; all of them hold the same value, so
            // this is the maximum.
            maxElement = (String) ((BusObj) maxCxVector.elementAt(0)).get(attributeName);
        }

        // This exception will never be thrown, because we already know the attr is present
        catch (CollaborationException e) {
        }
        return maxElement;
    }

	/**
	 * Gets the set of BusObj objects that have the maximum value for a specified attribute.
	 * @param attributeName The name of the attribute from which to obtain a maximum value.  
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
	 * @return A CxVector of the BusObj objects with the maximum value for the specified attribute; empty if no element holds a value.
	 * @throws UnknownAttributeException If the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException If the attribute type is not Integer, Float, Double, String, or Date.
	*/
    private CxVector getMaxBusinessObjects(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        if (attributeName == null) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11077, 6, "BusObjArray.max", "null", container.getTheSpec().getName());
            throw new UnknownAttributeException("AttributeException", exceptionObject.getMsg());
        }
        BusinessObject objCxOpq = null;
        String curSubstr = null;
        String maxElement = null;
        // The numeric running maxima start at the lowest value of their type, so the first
        // non-null element always replaces them and the vector is never left empty while a value
        // exists.
        int maxValAsInt = Integer.MIN_VALUE;
        float maxValAsFlt = Float.NEGATIVE_INFINITY;
        double maxValAsDbl = Double.NEGATIVE_INFINITY;
        CxVector maxCxVector = new CxVector();
        int size = container.getObjectCount();
        
        // This both checks the type and returns its type number; it throws before any element is
        // read if the attribute is unknown or not supported.
        int retVal = checkIfSupportedByMaxMin(attributeName);
        // For String and Date attributes, start from the first non-null value
        if ((retVal == 5) || (retVal == 7)) {
            try {
                // The loop stops at the first element whose value is not null; if every value is
                // null the seed stays null, and the main loop skips all elements.
                for (int i = 0; (i < size) && (maxElement == null); i++) {
                    maxElement = (String) ((BusinessObject) container.getObject(i)).getAttrValue(attributeName);
                }
            }
            catch (CxObjectNoSuchAttributeException cex) {
            }
        }

        for (int i = 0; i < size; i++) {
            objCxOpq = (BusinessObject) container.getObject(i);
            // Elements without the attribute or with a null value are skipped
            try {
                curSubstr = (String) objCxOpq.getAttrValue(attributeName);
                if (curSubstr == null)
                    continue;
            }
            catch (CxObjectNoSuchAttributeException cex) {
                continue;
                }
            try {    
                switch (retVal) {
                        
                    case 2 :
                        // Values are stored as strings and parsed for each element according to
                        // the declared type; a string that does not parse throws
                        // NumberFormatException, which is not caught here.
                        int curmx = java.lang.Integer.valueOf(curSubstr).intValue();
                        if (maxValAsInt < curmx) {
                            maxValAsInt = curmx;
                            // A strictly greater value discards every earlier tie before the new
                            // leader is added, so the vector only ever holds elements with the
                            // current maximum.
                            maxCxVector.removeAllElements();
                            maxCxVector.addElement(new BusObj(objCxOpq));                        
                        }
                        else
                            if (maxValAsInt == curmx) {
                                maxCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                    case 3 :
                        float curfl = java.lang.Float.valueOf(curSubstr).floatValue();
                        if (maxValAsFlt < curfl) {
                            maxValAsFlt = curfl;
                            maxCxVector.removeAllElements();
                            maxCxVector.addElement(new BusObj(objCxOpq));            
                        }
                        else
                            if (maxValAsFlt == curfl) {
                                maxCxVector.addElement(new BusObj(objCxOpq));
                            }
                        break;
                    case 4 :
                        double curdbl = java.lang.Double.valueOf(curSubstr).doubleValue();
                        if (maxValAsDbl < curdbl) {
                            maxValAsDbl = curdbl;
                            maxCxVector.removeAllElements();
                            maxCxVector.addElement(new BusObj(objCxOpq));                        
                        }
                        else
                            if (maxValAsDbl == curdbl) {
                                maxCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                    case 5 :
                    case 7 :
                        // String and date values are compared as strings, so "9" ranks above "10";
                        // dates order correctly only if their text sorts in time order.
                        if (maxElement.compareTo(curSubstr) < 0) {
                            maxElement = curSubstr;
                            maxCxVector.removeAllElements();
                            maxCxVector.addElement(new BusObj(objCxOpq));                        
                        }
                        else
                            if (maxElement.compareTo(curSubstr) == 0) {
                                maxCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                }
            }
            catch (CollaborationException cex) {
            } // This should never occur, because we are inside the attr present block
        }
        return maxCxVector;
    }

	/**
	 * Returns an array of BusObj objects that have the maximum value for a specified attribute.
	 * @param attributeName The name of the attribute from which to obtain  a maximum value. 
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
	 * @return An array of BusObj objects that have the maximum value for the specified attribute,
	 * or null if no element holds a value for the attribute.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the attribute type is not Integer, Float, Double, String, or Date.
	*/
    public BusObj[] maxBusObjs(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        CxVector maxCxVector = getMaxBusinessObjects(attributeName);
        if (maxCxVector == null) {
            return null;
        }
        if (maxCxVector.size() == 0) {
            return null;
        }
        return convertToArray(maxCxVector);
    }


    /**
     * Returns a BusObjArray holding the BusObj objects that have the maximum value for a specified attribute.
     * @param attributeName The name of the attribute from which to obtain a maximum value.
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
     * @return A BusObjArray of the BusObj objects with the maximum value; empty if no element holds a value for the attribute.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
     * @throws UnsupportedAttributeTypeException if the attribute type is not Integer, Float, Double, String, or Date.
     */
    public BusObjArray maxBusObjArray(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        BusObj[] busObjs = maxBusObjs(attributeName);
        // The result array uses the same spec as this container, so it is built from the spec
        // rather than cloned from the elements.
        BusObjArray a = new BusObjArray(new CxObjectContainer(container.getTheSpec()));
        // maxBusObjs returns null when nothing matched, so a null result is treated as zero
        // elements and gives an empty array, not null.
        int size = busObjs == null ? 0 : busObjs.length;
        try {
            for (int i = 0; i < size; i++) {
                a.addElement(busObjs[i]);
            }
        }
        catch (CollaborationException collE) {
        }
        return a;
    }

    /**
     * Converts the input BusObj CxVector to an array. 
	 * @param busObjArrayVector the vector to convert to an array. 
     * @return The BusObj array corresponding to the BusObj CxVector.
     */
    private BusObj[] convertToArray(CxVector busObjArrayVector) {
        if (busObjArrayVector == null) {
            return null;
        }
        BusObj[] bObj = new BusObj[busObjArrayVector.size()];
        // copyInto needs the target to be at least as large as the vector, which the allocation
        // just above guarantees.
        busObjArrayVector.copyInto(bObj);
        return bObj;
    }

    /**
	 * Gets the minimum value of an attribute in the container.
	 * Note: Only one minimum value is returned, even when there is a tie.
	 * @param attributeName The attribute name from which to obtain a minimum value.  
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
	 * @return a String that has the minimum value for the specified attribute across all elements in the specified container,
	 * or null if no element holds a value for the attribute.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the attribute is not of type Integer, Float, Double, String, or Date.
	*/
    public String min(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        CxVector minCxVector = getMinBusinessObjects(attributeName);
        if (minCxVector == null) {
            return null;
        }
        if (minCxVector.size() == 0) {
            return null;
        }
        String minElement = null;
        try {
            minElement = (String) ((BusObj) minCxVector.elementAt(0)).get(attributeName);
        }

        // This exception will never be thrown, because we already know the Attr is present
        catch (CollaborationException e) {
        }
        return minElement;
    }

    /**
     * Gets the set of BusObj objects that have the minimum value for the specified attribute.
	 * @param attributeName The attribute name from which to obtain the minimum value. 
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
     * @return a CxVector containing the set of BusObj objects with the minimum value for the specified attribute; empty if no element holds a value.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the attribute is not of type Integer, Float, Double, String, or Date.
	*/
    private CxVector getMinBusinessObjects(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        if (attributeName == null) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11077, 6, "BusObjArray.min", "null", container.getTheSpec().getName());
            throw new UnknownAttributeException("AttributeException", exceptionObject.getMsg());
        }

        BusinessObject objCxOpq = null;
        String curSubstr = null;
        String minElement = null;
        // The numeric running minima start at the largest value of their type, so the first
        // non-null element replaces them.
        int minValAsInt = Integer.MAX_VALUE;
        // Float.MAX_VALUE is the largest finite float, not infinity; a value equal to it counts as
        // a tie and is appended to the vector without clearing it.
        float minValAsFlt = Float.MAX_VALUE;
        double minValAsDbl = Double.MAX_VALUE;
        CxVector minCxVector = new CxVector();
        int size = container.getObjectCount();
        
        int retVal = checkIfSupportedByMaxMin(attributeName);
        // For String and Date attributes, start from the first non-null value
        if ((retVal == 5) || (retVal == 7)) {
            try {
                for (int i = 0; (i < size) && (minElement == null); i++) {
                    minElement = (String) ((BusinessObject) container.getObject(i)).getAttrValue(attributeName);
                }
            }
            catch (CxObjectNoSuchAttributeException cex) {
            }
        }
        
        for (int i = 0; i < size; i++) {
            objCxOpq = (BusinessObject) container.getObject(i);

            // Elements without the attribute or with a null value are skipped
            try {
                curSubstr = (String) objCxOpq.getAttrValue(attributeName);
                if (curSubstr == null)
                    continue;
            }
            catch (CxObjectNoSuchAttributeException cex) {
                continue;
            }
            try {
                switch (retVal) {
                    case 2 :
                        int curmn = java.lang.Integer.valueOf(curSubstr).intValue();
                        if (minValAsInt > curmn) {
                            minValAsInt = curmn;
                            minCxVector.removeAllElements();
                            minCxVector.addElement(new BusObj(objCxOpq));                        
                        }
                        else
                            if (minValAsInt == curmn) {
                                minCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                    case 3 :
                        float curfl = java.lang.Float.valueOf(curSubstr).floatValue();
                        if (minValAsFlt > curfl) {
                            minValAsFlt = curfl;
                            minCxVector.removeAllElements();
                            minCxVector.addElement(new BusObj(objCxOpq));            
                        }
                        else
                            if (minValAsFlt == curfl) {
                                minCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                    case 4 :
                        double curdbl = java.lang.Double.valueOf(curSubstr).doubleValue();
                        if (minValAsDbl > curdbl) {
                            minValAsDbl = curdbl;
                            minCxVector.removeAllElements();
                            minCxVector.addElement(new BusObj(objCxOpq));                        
                        }
                        else
                            if (minValAsDbl == curdbl) {
                                minCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                    case 5 :
                    case 7 :
                        // Comparison is by string order, the same as in the maximum search.
                        if (minElement.compareTo(curSubstr) > 0) {
                            minElement = curSubstr;
                            minCxVector.removeAllElements();
                            minCxVector.addElement(new BusObj(objCxOpq));            
                        }
                        else
                            if (minElement.compareTo(curSubstr) == 0) {
                                minCxVector.addElement(new BusObj(objCxOpq));            
                            }
                        break;
                }
            }
            catch (CollaborationException cex) {
            } // This should never occur, because we are inside the attr present block
        }
        return minCxVector;
    }

    /**
     * Returns an array of BusObj objects that have the minimum value for the specified attribute.
     * @param attributeName The attribute name from which to obtain the minimum value. 
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
     * @return An array of BusObj objects that have the minimum value for the specified attribute,
	 * or null if no element holds a value for the attribute.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the attribute is not of type Integer, Float, Double, String, or Date.
     */
    public BusObj[] minBusObjs(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        CxVector minCxVector = getMinBusinessObjects(attributeName);
        if (minCxVector == null) {
            return null;
        }
        if (minCxVector.size() == 0) {
            return null;
        }
        return convertToArray(minCxVector);
    }


    /**
     * Returns a BusObjArray holding the BusObj objects that have the minimum value for the specified attribute.
	 * @param attributeName The attribute name from which to obtain the minimum value. 
	 * Only attributes of type Integer, Float, Double, String, or Date can be used.
     * @return A BusObjArray of the BusObj objects with the minimum value; empty if no element holds a value for the attribute.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the type of the attribute specified by the attributeName parameter is not Integer, Float, Double, String, or Date.
     */
    public BusObjArray minBusObjArray(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        BusObj[] busObjs = minBusObjs(attributeName);
        BusObjArray a = new BusObjArray(new CxObjectContainer(container.getTheSpec()));
        int size = busObjs == null ? 0 : busObjs.length;
        try {
            for (int i = 0; i < size; i++) {
                a.addElement(busObjs[i]);
            }
        }
        catch (CollaborationException collE) {
        }
        return a;
    }
    



    /**
	 * Sums the values for the specified attribute for all elements in the container.
	 * Float attributes are summed as float values; Integer and Double attributes are summed as double values.
	 * @param attributeName The attribute name for which to obtain the sum of the attribute values.  
	 * Only attributes of type Integer, Float, or Double can be used.
	 * @return a double value that represents the sum of all attribute values specified in the container.
	 * @throws UnknownAttributeException if the specified attribute name is null or unknown.
	 * @throws UnsupportedAttributeTypeException if the attribute is not of type Integer, Float, or Double.
	*/
    public double sum(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        if (attributeName == null) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11077, 6, "BusObjArray.sum", "null", container.getTheSpec().getName());
            throw new UnknownAttributeException("AttributeException", exceptionObject.getMsg());
        }
        CxObjectBase objCxOpq = null;
        String curSubstr = null;
        double sumDouble = 0.0d;
        float sumFloat = 0.0f;
        int size;

        // The type check comes first so that an unknown or non-numeric attribute throws before any
        // element is read.
        int attrNum = checkIfSupportedBySum(attributeName);
        
        size = container.getObjectCount();
        for (int i = 0; i < size; i++) {
            objCxOpq = (BusinessObject) container.getObject(i);
            // Elements without the attribute or with a null value are skipped
            try {
                curSubstr = (String) objCxOpq.getAttrValue(attributeName);
            }
            catch (CxObjectNoSuchAttributeException cex) {
                continue;
            }
            if (curSubstr != null) {
                switch (attrNum) {
                   case 2 :
                       // Integer values are added into the double total, so the total does not
                       // overflow as an int would; for example 2147483647 + 1 gives 2147483648.0.
                       sumDouble = sumDouble + (java.lang.Integer.valueOf(curSubstr).intValue());
                       break;
                   case 3 :
                       // Float attributes keep their own float total, so precision is that of a
                       // float, not of a double.
                       sumFloat = sumFloat + (java.lang.Float.valueOf(curSubstr).floatValue());
                       break;
                   case 4 :
                       sumDouble = sumDouble + (java.lang.Double.valueOf(curSubstr).doubleValue());
                       break;
                }
            }
        }
        if (attrNum == 3) {
            // The float total is converted through its decimal string so that the result is not
            // widened with extra digits; for example 0.1f becomes 0.1, not 0.10000000149011612.
            String fSum = Float.toString(sumFloat);
            return (new Double(fSum)).doubleValue();
        }
        return sumDouble;
    }


    /**
	 * Checks to see whether the attribute to be used in a method is of a supported type:  Integer, Float, Double, String, or Date.
	 * @param attribute The attribute to verify.
	 * @return The supported type of the attribute, as an integer.
	 * <ul>
	 * <li>2 - Integer
	 * <li>3 - FLOAT
	 * <li>4 - DOUBLE
	 * <li>5 - String
	 * <li>7 - Datetime
	 * </ul>
	 * @throws UnknownAttributeException if the attribute is not present in the business object.
	 * @throws UnsupportedAttributeTypeException if the attribute type is not Integer, Float, Double, String, or Date.
	*/
    private int checkIfSupportedByMaxMin(String attribute) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        int cType = 0;
        String attrType = null;
        try {
            // The type comes from the container's spec, not from the elements, so an attribute
            // that the spec lacks is reported as unknown even when the container is empty.
            cType = container.getTheSpec().getAttribute(attribute).getTypeNum();
        }
        catch (CxObjectNoSuchAttributeException cex) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11077, 6, "BusObjArray.max / BusObjArray.min", attribute, container.getTheSpec().getName());
            throw new UnknownAttributeException("AttributeException", exceptionObject.getMsg());
        }
        switch (cType) {
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 7 :
                break;
            default :
                {
                    try {
                        // The type name is looked up only to build the error message; if that
                        // lookup fails the message is given a null name and the exception is still
                        // thrown.
                        attrType = container.getTheSpec().getAttribute(attribute).getTypeName();
                    }
                    catch (CxObjectNoSuchAttributeException cex) {
                        attrType = null;
                    }
                    throw new UnsupportedAttributeTypeException("AttributeException", CxContext.msgs.generateMsg(158, 6, attrType, attribute).getMsg());
                }
        }
        return cType;
    }


    /**
	 * Checks to determine whether the specified attribute is a supported type:  Integer, Float, Double.
	 * @param attributeName The attribute to be checked.
	 * @return The supported type of the attribute, as an integer.
	 * <ul>
	 * <li>2 - Integer
	 * <li>3 - FLOAT
	 * <li>4 - DOUBLE
	 * </ul>
	 * @throws UnknownAttributeException if the attribute is not present in the business object.
	 * @throws UnsupportedAttributeTypeException if the attribute type is not Integer, Float, or Double.
	*/
    private int checkIfSupportedBySum(String attributeName) throws UnknownAttributeException, UnsupportedAttributeTypeException {
        int cType = 0;
        String attrType = null;
        try {
            // Only the spec is consulted, the same as in the max and min check, but only the three
            // numeric type numbers are accepted.
            cType = container.getTheSpec().getAttribute(attributeName).getTypeNum();
         }
        catch (CxObjectNoSuchAttributeException cex) {
            CxExceptionObject exceptionObject = CxContext.msgs.generateMsg(11077, 6, "BusObjArray.sum", attributeName, container.getTheSpec().getName());
            throw new UnknownAttributeException("AttributeException", exceptionObject.getMsg());
        }
        switch (cType) {
            case 2 :
            case 3 :
            case 4 :
                break;
            default :
                {
                    try {
                        attrType = container.getTheSpec().getAttribute(attributeName).getTypeName();
                    }
                    catch (CxObjectNoSuchAttributeException cex) {
                        attrType = null;
                    }
                    
                    throw new UnsupportedAttributeTypeException("AttributeException", CxContext.msgs.generateMsg(158, 6, attrType, attributeName).getMsg());
                }
        }
        return cType;
    }

    /**
     * Returns the CxObjectContainer of this BusObjArray object.
     * @return The CxObjectContainer representing this BusObjArray object.
     */
    public CxObjectContainer _getContainer() {
        return container;
    }

}
