package PrineVel;

import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.SetDefaultFailedException;

import java.util.Enumeration;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Base class for objects whose attributes are described by a CxObjectSpec.
 * <P>
 * The attribute values are held in an array in the order of the attributes
 * in the spec. Object-typed attributes hold either a single child object or a
 * CxObjectContainer of children.
 */
public class CxObjectBase extends PrineVelObjectBase implements CxObject {
	public static final String copyrights = "Licensed Material"
			+ " - Property of Example Corp Example Corp(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
			+ " (C) Copyright Example Corp. 1997-2002 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// attribute values, in attribute order
	protected Object[] Values;
	// cached values of the key attributes
	protected CxVector keyValues;
	/**
	 * NULL_VALUE and BLANK_VALUE are markers compared by identity (==) throughout this class. They
	 * are static, so changing them affects every object at once.
	 */
	public static String NULL_VALUE = null;
	public static String BLANK_VALUE = "";
	protected static String nullStr = "";
	protected static String DUMP_FORMAT_HEADER = "CxObjectBase Dump";
	protected static String HEADER_MARKER = "CxObjectBase";
	protected CxObjectSpec theSpec;
	/**
	 * Set when this object is attached through setAttrValue or setAttributeWithCreate, and
	 * followed upward by setStringifiedDirtyFlag.
	 */
	protected CxObject Parent;

	/**
	 * The character which indicates the start of a subscript
	 */
	public static final String SUBSCRIPT_START = "[";
	/**
	 * The character which indicates the end of a subscript
	 */
	public static final String SUBSCRIPT_END = "]";
	/**
	 * The constant which is used to indicate that no subscript was specified
	 * (Subscripts start at 0, so we use -1)
	 */
	public static final int SUBSCRIPT_NONE = -1;
	/**
	 * String which is used to concatenate object names for getAttribute. Used
	 * internally, here for reference.
	 */
	public static final String FIELD_SEPARATOR = ".";
	/**
	 * Message which is returned when the path specified for an attribute or
	 * object name is null
	 */
	public static final String NULL_ATTRIBUTE_SPECIFICATION = "<null attribute name specified>";

	/**
	 * Leaves theSpec and Values null; most methods need both set before use.
	 */
	CxObjectBase() {
	}

	/**
	 * Constructs an instance from the type information and attribute values.
	 * 
	 * @throws CxObjectInvalidAttrException
	 *             the number of values doesn't match the spec
	 */

	CxObjectBase(CxObjectSpec spec, Object[] values)
			throws CxObjectInvalidAttrException {
		// The spec must be set first, because setAttrValues checks the value count against it.
		// Keys are cached last, because caching reads Values.
		theSpec = spec;
		setAttrValues(values);
		cacheKeyAttrs();
	}

	/**
	 * Constructs an instance from a string message
	 *@param str string message containing a serialized object
	 */
	CxObjectBase(StringMessage str) {
		// Only the superclass state is filled here; theSpec and Values stay as the superclass
		// leaves them.
		super(str);

	}

	// public methods

	/**
	 * @return java.lang.String name of object as specified in CxObjectSpec
	 */

	public String getName() {
		return theSpec.getName();
	}

	/**
	 * @return version of object as specified in CxObjectSpec
	 */

	public CxVersion getVersion() {
		return theSpec.getVersion();
	}

	/**
	 * @return the underlying CxObjectSpec
	 */

	public CxObjectSpec getSpecFor() {
		return theSpec;
	}

	/**
	 * @param spec
	 *            the spec for this object
	 */

	public void setSpecFor(CxObjectSpec spec) {
		theSpec = spec;
	}

	/**
	 * return attribute value
	 * 
	 * @param attrName
	 *            name of attribute
	 * @return Object = corresponding value
	 * @throws CxObjectNoSuchAttributeException
	 *             attrName not found
	 */

	public Object getAttrValue(String attrName)
			throws CxObjectNoSuchAttributeException {
		int attribNum = theSpec.getAttributeIndex(attrName);

		return Values[attribNum];
	}

	/**
	 * @return direct access to the attribute array.
	 */
	protected Object[] getAttrValues() {
		return Values;
	}

	/**
	 * return attribute value
	 * 
	 * @param attrNum
	 *            ordinal position of attribute in class
	 * @return Object = corresponding value
	 * @throws CxObjectNoSuchAttributeException
	 *             attrNum is invalid
	 */
	public Object getAttrValue(int attrNum)
			throws CxObjectNoSuchAttributeException {

		// The range is checked against the value array, not the spec. The two are kept the same
		// length by setAttrValues.
		if (attrNum >= Values.length || attrNum < 0) {

			Integer idt1, idt2;
			idt1 = new Integer(Values.length);
			idt2 = new Integer(attrNum);
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(67, 6, idt2.toString(), getName(), idt1
							.toString()));
		}

		return Values[attrNum];
	}

	/**
	 * return an element of an attribute's value
	 * 
	 * @param attrName
	 *            name of attribute
	 * @param elementNum
	 *            position of the element in a multiple cardinality attribute
	 * @return Object = corresponding value
	 * @throws CxObjectNoSuchAttributeException
	 *             attrName or elementNum is invalid
	 */
	public Object getAttrValue(String attrName, int elementNum) throws
			CxObjectNoSuchAttributeException {
		return getAttrValue(theSpec.getAttributeIndex(attrName), elementNum);
	}

	public Object getAttrValue(int attrNum, int elementNum) throws
			CxObjectNoSuchAttributeException {
		CxObjectAttr attr = theSpec.getAttribute(attrNum);

		if (attr.isObjectType()
				&& attr.isMultipleCard()) {
			// A missing container yields null for any element number; otherwise the container
			// checks the range.
			if (Values[attrNum] != null)
				return ((CxObjectContainer) Values[attrNum])
						.getObject(elementNum);
			else
				return null;
		} else {
			// A single-valued attribute acts as an array of one. Any elementNum other than 0
			// fails, and the message is given the index, the attribute name and the count "1".
			if (elementNum == 0) {
				return Values[attrNum];
			} else {
				CxVector vec = new CxVector(3);
				vec.addElement(Integer.toString(elementNum));
				vec.addElement(attr.getName());
				vec.addElement("1");
				throw new CxObjectNoSuchAttributeException(CxContext.msgs
						.generateMsg(67, 7, vec));
			}
		}

	}

	/**
	 * create a new instance of an attribute's type
	 * 
	 * @param attrNum
	 *            ordinal position of attribute in class
	 * @return the new instance, or null if it cannot be created
	 * @throws CxObjectNoSuchAttributeException
	 *             attrNum is invalid
	 */
	public Object makeNewAttrObject(int attrNum)
			throws CxObjectNoSuchAttributeException {
		CxObjectAttr attr = theSpec.getAttribute(attrNum);
		Object obj;
		// Type 0 becomes a BusinessObject of the attribute's type name and BO version. Other types
		// are built by reflection from the type name with the no-argument constructor. Any failure
		// yields null instead of an exception.
		switch (attr.getTypeNum()) {
		case 0: // business object
			try {
				obj = new BusinessObject(attr.getTypeName(), attr
						.getBOVersion());
			} catch (BusObjSpecNameNotFoundException exp) {
				obj = null;
			}
			return obj;

		default:
			try {
				obj = Class.forName(attr.getTypeName()).newInstance();
			} catch (Exception exp) {
				obj = null;
			}
			return obj;

		}
	}

	/**
	 * create a new instance of an attribute's type
	 * 
	 * @param attrName
	 *            name of attribute
	 * @return the new instance, or null if it cannot be created
	 * @throws CxObjectNoSuchAttributeException
	 *             attrName is invalid
	 */
	public Object makeNewAttrObject(String attrName)
			throws CxObjectNoSuchAttributeException {
		return makeNewAttrObject(theSpec.getAttributeIndex(attrName));
	}

	/**
	 * Gets the values of all the key attributes concatenated into one string.
	 * Object values contribute their child key.
	 * 
	 * @return Key string
	 *  
	 */
	public synchronized String getKeyStr() {
		int i, size;
		CxStringBuffer kStr = new CxStringBuffer();
		// The keyValues cache is refilled from the current attribute values on each call.
		cacheKeyAttrs();
		size = (keyValues == null) ? 0 : keyValues.size();
		// Key parts are joined without a separator. Keys "12" and "3" give "123", the same as "1"
		// and "23", and so the same hashCode.
		for (i = 0; i < size; i++) {
			Object o = keyValues.elementAt(i);
			if (o instanceof BusinessObject) {
				kStr.append(((BusinessObject) o).getChildKey());
			} else if (o instanceof CxObjectContainer) {
				// A container contributes only the child key of its first element.
				kStr
						.append(((BusinessObject) ((CxObjectContainer) o)
								.getObject(0)).getChildKey());
			} else {
				kStr.append((String) o);
			}
		}

		return kStr.toString();
	}

	/**
	 * Gets the value of the key attribute with the given name as a String.
	 * Object values contribute their child key.
	 * 
	 * @param name
	 *            the name of the key attribute
	 * @return value the value of the key attribute, or null if there is no
	 *         such key attribute
	 *  
	 */
	public synchronized String getKeyValueByName(String name) {
		CxObjectAttr attr;
		String value = null;
		Object o = null;

		int i, size;
		size = Values.length;

		for (i = 0; i < size; i++) {
			try {
				attr = theSpec.getAttribute(i);
			} catch (CxObjectNoSuchAttributeException e) {
				return null;
			}

			// The name match is case-sensitive, and a non-key attribute with that name is ignored.
			// If several attributes match, the last one wins.
			if ((attr.getName().equals(name)) && (attr.isKeyAttr())) {
				o = Values[i];
				if (o instanceof BusinessObject) {
					value = ((BusinessObject) o).getChildKey();
				} else if (o instanceof CxObjectContainer) {
					value = ((BusinessObject) ((CxObjectContainer) o)
							.getObject(0)).getChildKey();
				} else {
					value = (String) o;
				}
			}
		}

		return value;
	}

	/** Returns the key attribute values, caching them on first use. */
	public synchronized CxVector getKeyAttrs() {
		// lazy eval
		if (keyValues == null) {
			cacheKeyAttrs();
		}
		return keyValues;
	}

	/** caches the key attributes into an instance var */
	private synchronized void cacheKeyAttrs() {
		keyValues = actualGetKeyAttrs();
	}

	/**
	 * Gets the values of the key attributes as a CxVector, without converting
	 * them.
	 * 
	 * @return keyResults the key attribute values, or null if there are none
	 *  
	 */
	private synchronized CxVector actualGetKeyAttrs() {
		CxObjectAttr attr;
		CxVector keyResults = new CxVector();

		int i, size;
		size = Values.length;

		for (i = 0; i < size; i++) {
			try {
				attr = theSpec.getAttribute(i);
			} catch (CxObjectNoSuchAttributeException e) {
				return null;
			}
			if (attr.isKeyAttr()) {
				keyResults.addElement(Values[i]);
			}
		}

		// An object with no key attributes gets null here, not an empty vector.
		if (keyResults.size() > 0) {
			return keyResults;
		} else {
			return null;
		}
	}

	/**
	 * Gets the key attributes for this object as a String. Child objects
	 * contribute their own child key.
	 * 
	 * @return the key attributes for this object in a String value
	 *  
	 */
	public String getChildKey() {
		Object o = null;
		String childKeyValue = null;
		String str = new String();
		Enumeration attrList = getKeyAttrs().elements();
		while (attrList.hasMoreElements()) {
			o = attrList.nextElement();
			if (o instanceof BusinessObject) {
				childKeyValue = ((BusinessObject) o).getChildKey();
			} else if (o instanceof CxObjectContainer) {
				childKeyValue = ((BusinessObject) ((CxObjectContainer) o)
						.getObject(0)).getChildKey();
			} else {
				childKeyValue = (String) o;
			}
			// String concatenation turns a null key value into the text "null".
			str = str + childKeyValue;
		}
		return str;
	}

	/**
	 * Gets the names and values of all the key attributes as
	 * CxAttrNameValueString pairs. A null value is given as BLANK_VALUE.
	 * 
	 * @return vector of name/value pairs for the key attributes, or null if
	 *         there are none
	 *  
	 */
	public synchronized CxVector getKeyAttrPairs() {
		CxObjectAttr attr;
		CxVector sendVec = new CxVector();
		CxAttrNameValueString nameValuePair = null;

		int i, size;
		size = Values.length;

		for (i = 0; i < size; i++) {
			try {
				attr = theSpec.getAttribute(i);
			} catch (CxObjectNoSuchAttributeException e) {
				return null;
			}
			if (attr.isKeyAttr()) {
				nameValuePair = new CxAttrNameValueString();
				nameValuePair.keyName = new String(attr.AttribName);
				if (Values[i] == null)
					nameValuePair.keyValue = new String(BLANK_VALUE);
				else
					nameValuePair.keyValue = new String(Values[i].toString());

				sendVec.addElement(nameValuePair);
			}
		}

		if (sendVec.size() > 0) {
			return sendVec;
		} else {
			return null;
		}
	}

	/**
	 * Gets a hashcode based on the key string.
	 * 
	 * @return hash code of the key string
	 *  
	 */
	public int hashCode() {
		// The hash depends only on the cached key values. Objects with equal keys hash alike even
		// when their other attributes differ.
		return getKeyStr().hashCode();
	}

	/** Assigns the given values to the key attributes in order. */
	public void setKeyAttrs(CxVector keyAttrPairs)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException {
		int i;

		Enumeration pairs = keyAttrPairs.elements();

		i = 0;
		// Pairs are consumed in spec order by key attributes only; non-key attributes are skipped
		// without using a pair.
		while (pairs.hasMoreElements() && i <= Values.length) {
			if (theSpec.getAttribute(i).isKeyAttr()) {
				setAttrValue(i, pairs.nextElement());
			}
			i++;
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// This set of methods is to be used to determine the attribute types.

	/**
	 * @return the attribute description
	 * @param attrName
	 *            java.lang.String
	 */
	public CxObjectAttr getAttrType(String attrName)
			throws CxObjectNoSuchAttributeException {
		return theSpec.getAttribute(attrName);
	}

	/**
	 * @return the attribute description
	 * @param attrNum
	 *            int
	 */
	public CxObjectAttr getAttrType(int attrNum)
			throws CxObjectNoSuchAttributeException {
		return theSpec.getAttribute(attrNum);
	}

	/**
	 * return the description of an attribute
	 * 
	 * @param attrName
	 *            The name of the attribute.
	 * @return the attribute description
	 * @exception CxObjectNoSuchAttributeException
	 *                when attrName is null or not in the attribute list of
	 *                the object
	 *  
	 */
	public CxObjectAttr getAttrDesc(String attrName)
			throws CxObjectNoSuchAttributeException {
		if (attrName == null) {
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(17129, 6, "Null", getName()));
		}
		return getAttrType(attrName);
	}

	/**
	 * return the description of an attribute
	 * 
	 * @param attrNum
	 *            The ordinal number of the attribute.
	 * @return the attribute description
	 * @exception CxObjectNoSuchAttributeException
	 *                when the attrNum is not in the attribute list of the
	 *                object
	 *  
	 */
	public CxObjectAttr getAttrDesc(int attrNum)
			throws CxObjectNoSuchAttributeException {
		return getAttrType(attrNum);
	}

	/**
	 * set attribute value
	 * 
	 * @param attrName
	 *            name of attribute
	 * @param value
	 *            new value
	 * @throws CxObjectNoSuchAttributeException
	 *             attrName is invalid
	 * @throws CxObjectInvalidAttrException
	 *             value doesn't match attribute's type
	 */
	public void setAttrValue(String attrName, Object value)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException {
		setAttrValue(theSpec.getAttributeIndex(attrName), value);
	}

	/**
	 * set attribute value
	 * 
	 * @param attrNum
	 *            ordinal position of attribute in class
	 * @param value
	 *            new value
	 * @throws CxObjectInvalidAttrException
	 *             value doesn't match attribute's type
	 * @throws CxObjectNoSuchAttributeException
	 *             attrNum is invalid
	 */
	public void setAttrValue(int attrNum, Object value)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException {
		CxObjectAttr corrAttType = theSpec.getAttribute(attrNum);
		switch (corrAttType.getTypeNum()) {
		// The business object type: a single child must be a CxObjectBase whose name matches the
		// attribute's type name, ignoring case. The child is then linked back to this object as
		// its parent.
		case 0: // business object: if the value arg is not of the type
				// specified, throw exception
			if (value == null)
				Values[attrNum] = null;
			else if (corrAttType.hasCardinality("1")) {

				if (!(value instanceof CxObjectBase
						&& ((CxObjectBase) value).getName()
								.equalsIgnoreCase(corrAttType.getTypeName()))) {
					throw new CxObjectInvalidAttrException(CxContext.msgs
							.generateMsg(58, 6));
				}
				Values[attrNum] = value;
				((CxObjectBase) value).setParent(this);
			}

			else {
				if ((value instanceof CxObjectContainer)|| (value instanceof CxObjectBase)) {									
					// A whole container replaces the current value if its spec name matches the
					// type name. A single object is instead added to the existing container, which
					// is created on first use.
					if ((value instanceof CxObjectContainer)) {
						CxNamedEntity name = ((CxObjectContainer) value).getTheSpec();
						if (name != null && name.getName().equalsIgnoreCase(corrAttType.getTypeName())) {
							Values[attrNum] = value;
							((CxObjectContainer) value).setParent(this);
						} else {
							throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(58, 6));
						}
					} else {
						
						if (!(((CxObjectBase) value).getName().equalsIgnoreCase(corrAttType.getTypeName()))) {
							throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(58, 6));
						}
						
						// a single object is added to the attribute's container
						if (Values[attrNum] == null) {
							Values[attrNum] = new CxObjectContainer(((CxObject) value).getSpecFor());
						}
						((CxObjectContainer) Values[attrNum]).insertObject((CxObject) value);
						((CxObjectBase) value).setParent(this);
					}
				} else {
					throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(58, 6));
				}
			}
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		    // simple types are stored as strings
		    Values[attrNum] = (value != null ? value.toString() : value);
			break;
		default: {
			CxVector excVec = new CxVector(3); // throw exception - recompose
												// the exception message
			excVec.addElement(value.toString());
			excVec.addElement(theSpec.getAttribute(attrNum).AttribName);
			excVec.addElement(getName());
			throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
					58, 6));
		}
		}
		// Only a successful store marks this object and its ancestors dirty; the throwing paths
		// leave the flag as it was.
		setStringifiedDirtyFlag(true);
	}

	/**
	 * set an element of an attribute's value
	 * 
	 * @param aName
	 *            name of attribute
	 * @param number
	 *            position of the element
	 * @param value
	 *            new value
	 * @throws CxObjectNoSuchAttributeException
	 *             aName or number is invalid
	 * @throws CxObjectInvalidAttrException
	 *             value doesn't match attribute's type
	 */
	public void setAttrValue(String aName, int number, Object value)
			throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {
		setAttrValue(theSpec.getAttributeIndex(aName), number, value);
	}

	/**
	 * set an element of an attribute's value
	 * 
	 * @param number
	 *            ordinal position of attribute in class
	 * @param elementNum
	 *            position of the element
	 * @param value
	 *            new value
	 * @throws CxObjectNoSuchAttributeException
	 *             the attribute or element is invalid, or value is not an
	 *             object
	 * @throws CxObjectInvalidAttrException
	 *             value doesn't match attribute's type
	 */
	public void setAttrValue(int number, int elementNum, Object value)
			throws CxObjectNoSuchAttributeException, CxObjectInvalidAttrException {
		CxObjectAttr attr = theSpec.getAttribute(number);

		// Only a non-null CxObjectBase is accepted here. Null or any other value gets the message
		// 106 exception.
		if (!(value == null || !(value instanceof CxObjectBase))) {
			if (attr.isObjectType()) {
				((CxObjectBase) value).setParent(this);								// set parent info so that getParent can retrieve it.

				if (attr.isMultipleCard() && attr.isType(value)) {

					if (Values[number] == null) {
						Values[number] = new CxObjectContainer(((CxObject) value).getSpecFor());
					}
					((CxObjectContainer) Values[number]).setObject(elementNum, (CxObject) value);	
																									
				} else {

					// A single-cardinality attribute behaves as a one-element array: only element
					// 0 is accepted.
					if (elementNum == 0 && attr.isType(value)) {
						Values[number] = value;
					} else {
						CxVector vec = new CxVector(3);
						vec.addElement(Integer.toString(elementNum));
						vec.addElement(attr.getName());
						vec.addElement("1");
						throw new CxObjectNoSuchAttributeException(
								CxContext.msgs.generateMsg(67, 7, vec));
					}
				}
				setStringifiedDirtyFlag(true);
			} else {
				CxVector vec = new CxVector(3);
				vec.addElement(Integer.toString(elementNum));
				vec.addElement(attr.getName());
				vec.addElement("1");
				throw new CxObjectNoSuchAttributeException(CxContext.msgs
						.generateMsg(67, 7, vec));
			}
		} else {
			CxVector exVec = new CxVector(3);
			exVec.addElement(attr.getName());
			exVec.addElement(Integer.toString(elementNum));
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(106, 6, exVec));
		}
	}

	/**
	 * Copy an array of attribute Objects into the current CxObjectBase
	 * instance. Only the number of values is checked against the spec.
	 * 
	 * @param values
	 *            A standard Array of objects
	 * @exception CxObjectInvalidAttrException
	 *                The number of values doesn't match the attribute count of
	 *                the CxObjectSpec
	 */

	public void setAttrValues(Object[] values)
			throws CxObjectInvalidAttrException {
		try {
			if (values == null || values.length == theSpec.getAttributeCount()) {
				// The array is cloned, so later writes to the caller's array do not reach this
				// object. The copy is shallow: child objects and containers are shared with the
				// caller. A null array gives one null (ignored) value per attribute.
				Values = (values != null) ? values.clone() : new Object[theSpec.getAttributeCount()];
			} else {
				throw new CxObjectInvalidAttrException(CxContext.msgs
						.generateMsg(59, 6));
			}
		} catch (Throwable t) {
			// Exceptions, including the count mismatch thrown just above, pass through unchanged
			// and unwrapped via rethrow.
			throw rethrow(t);
		}
	}

	/**
	 * Sets Default Attribute Values */
	public void setDefaultAttrValues() {
	
		try {
			// Multiple-cardinality object attributes that are still null get an empty container of
			// the child spec. Every existing child then gets its defaults recursively.
			for (int i = 0; i < getAttrCount(); i++) {
				CxObjectAttr attrDesc = theSpec.getAttribute(i);
				if (attrDesc.isObjectType()) {
					if (attrDesc.isMultipleCard()) {
						if (getAttrValue(i) == null) {
							CxObject cObject = null;
							try {
								cObject = new BusinessObject(attrDesc
										.getTypeName());
							} catch (BusObjSpecNameNotFoundException exp) {
							}
							CxObjectContainer container = new CxObjectContainer(
									cObject.getSpecFor());
							Values[i] = container;
						}
					}
					Object attrVal;
					if ((attrVal = getAttrValue(i)) != null) {
						if (attrDesc.isMultipleCard()) {
							CxObjectContainer container = (CxObjectContainer) attrVal;
							for (int j = 0; j < container.getObjectCount(); j++) {
								((CxObjectBase) container.getObject(j))
										.setDefaultAttrValues();
							}
						} else {
							((CxObjectBase) attrVal).setDefaultAttrValues();
						}
					}

				} else {
					String defaultVal;
					if (null != (defaultVal = attrDesc.getDefault())) {
						// An empty default is treated as no default, so the current value stays.
						if (defaultVal.length() > 0) {
							setAttrValue(i, defaultVal);
						}
					}
				}
			}
		}
	
		
		catch (CxObjectNoSuchAttributeException e) {
		} catch (CxObjectInvalidAttrException exp1) {
		}

	}
	
	/** Sets default attribute values, creating child objects with defaults;
	 *  each multiple cardinality attribute gets serial children.
	 */
	public void setDefaultAttrValues(int serial) {
	
		try {
			// Every multiple-cardinality attribute gets serial new children, each filled the same
			// way. With serial 2 and two nested array levels, that is 2 children and 4
			// grandchildren. With serial 0, array attributes stay untouched but single children
			// are still created.
			for (int i = 0; i < getAttrCount(); i++) {
				CxObjectAttr attrDesc = getAttrType(i);
				if (attrDesc.isObjectType()) {
					if (attrDesc.isMultipleCard()) {
						for (int j = 0; j < serial; j++)
						{
							CxObjectBase obj = (CxObjectBase)makeNewAttrObject(i);
							obj.setDefaultAttrValues(serial);
							setAttrValue(i, obj);
						}
					}
			        else {
						CxObjectBase obj = (CxObjectBase)makeNewAttrObject(i);
						obj.setDefaultAttrValues(serial);
						setAttrValue(i, obj);
					}

				} else {
					String defaultVal;
					if (null != (defaultVal = attrDesc.getDefault())) {
						if (defaultVal.length() > 0) {
							setAttrValue(i, defaultVal);
						}
					}
				}
			}
		}
		
		catch (CxObjectNoSuchAttributeException e) {
		} catch (CxObjectInvalidAttrException exp1) {
		}

	} 
	
	/** Sets random values on the key and event id attributes; child objects
	 *  are included when flow is true.
	 */
	public void randomizeKeyAttrs(Random r, boolean flow)
	{
		try {
			for (int i = 0; i < getAttrCount(); i++) {
				CxObjectAttr attrDesc = getAttrType(i);
				// When flow is false, child objects are not visited.
				if ((attrDesc.isObjectType()) && (flow)) {
					if (attrDesc.isMultipleCard()) {
						Enumeration objs =
							((CxObjectContainer) Values[i]).getObjectList();
						while (objs.hasMoreElements()) {
							((CxObjectBase) objs.nextElement())
								.randomizeKeyAttrs(r, flow);
						}
					}
					else {
						((CxObjectBase) Values[i]).randomizeKeyAttrs(r, flow);
					}
				}
				else if (attrDesc.isKeyAttr() || attrDesc.isObjectEventIdAttr()) {
					// Values are decimal strings of r.nextInt() and may be negative, for example
					// "-1234".
					setAttrValue(i, String.valueOf(r.nextInt()));
				}
			}
		}

		catch (CxObjectNoSuchAttributeException e) {
		} catch (CxObjectInvalidAttrException exp1) {
		}

	}

	/**
	 * get default attribute value
	 * 
	 * @param attrNum
	 *            ordinal position of attribute in class
	 * @return the default value of the attribute
	 * @throws CxObjectNoSuchAttributeException
	 *             attrNum is invalid
	 */
	public String getDefaultAttrValue(int attrNum)
			throws CxObjectNoSuchAttributeException {

		if (attrNum >= Values.length || attrNum < 0) {

			Integer idt1, idt2;
			idt1 = new Integer(Values.length);
			idt2 = new Integer(attrNum);
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(67, 6, idt2.toString(), getName(), idt1
							.toString()));
		}

		return theSpec.getAttribute(attrNum).getDefault();
	}

	/**
	 * get default attribute value
	 * 
	 * @param attrName
	 *            name of attribute
	 */
	public String getDefaultAttrValue(String attrName)
			throws CxObjectNoSuchAttributeException {
		return getDefaultAttrValue(theSpec.getAttributeIndex(attrName));
	}

	// The following methods check whether an attribute value is the very
	// BLANK_VALUE or NULL_VALUE instance.

	
	public boolean isBlank(String attrName) {
		boolean ret = false;

		try {
			// The check is by reference. An equal string held in a different instance does not
			// count as blank here, although isBlankValue does count it.
			ret = (getAttrValue(attrName) == this.BLANK_VALUE);
		} catch (CxObjectNoSuchAttributeException e) {
			ret = false;
		}
		return ret;
	}
	

	
	public boolean isBlankWithException(String attrName) throws CxObjectNoSuchAttributeException {
		return (getAttrValue(attrName) == this.BLANK_VALUE);
	}

	
	public boolean isBlank(int attrIndex) {
		boolean ret = false;

		try {
			ret = (getAttrValue(attrIndex) == this.BLANK_VALUE);
		} catch (CxObjectNoSuchAttributeException e) {
			ret = false;
		}
		return ret;
	}

	public boolean isIgnore(String attrName) {
		boolean ret = false;

		try {
			ret = (getAttrValue(attrName) == this.NULL_VALUE);
		} catch (CxObjectNoSuchAttributeException e) {
			ret = false;
		}
		return ret;
	}

	public boolean isIgnoreWithException(String attrName) throws CxObjectNoSuchAttributeException {
		return (getAttrValue(attrName) == this.NULL_VALUE);
	}


	public boolean isIgnore(int attrIndex) {
		boolean ret = false;

		try {
			ret = (getAttrValue(attrIndex) == this.NULL_VALUE);
		} catch (CxObjectNoSuchAttributeException e) {
			ret = false;
		}
		return ret;
	}

	/**
	 * check if an attribute is blank
	 * 
	 * @param val
	 *            value of attribute
	 * @return true if attribute is a blank value, false otherwise
	 */
	public static boolean isBlankValue(Object val) {
		boolean blnBlank = false;
		
		if (val == null) {
			return false;
		} else {
			// an equal string need not be the same instance
			blnBlank = (val == BLANK_VALUE);
			if (!(blnBlank)) {
				blnBlank = val.equals(BLANK_VALUE);
			}

			return blnBlank;
		}
	}

	/**
	 * check if an attribute is ignore
	 * 
	 * @param val
	 *            value of attribute
	 * @return true if attribute is a ignore value, false otherwise
	 */
	public static boolean isIgnoreValue(Object val) {
		// Identity only. While NULL_VALUE is null this is just a null check.
		boolean blnIgnore = (val == NULL_VALUE);

		return blnIgnore;
	}

	/**
	 * find difference between attributes of two CxObjectBase
	 * 
	 * @param oth
	 *            the CxObjectBase object to compare with
	 * @return Enumeration of Integer (attribute positions where there is a
	 *         mismatch), or null if the specs differ
	 */
	public Enumeration findUnequalAttributes(CxObjectBase oth)
			throws CxObjectNoSuchAttributeException {
		Object val2;
		int i;
		CxVector duds = new CxVector();
		if (oth == null)
			return duds.elements();
		// Differing specs give null, not an empty enumeration, while a null oth gives an empty
		// one. Callers must handle both.
		if (!oth.getSpecFor().equals(theSpec))
			return null;

		i = 0;
		while (i < Values.length) {
			val2 = oth.getAttrValue(i);
			if (Values[i] != null) {
				if (!Values[i].equals(val2))
					duds.addElement(new Integer(i));
			} else if (val2 != null) {
				duds.addElement(new Integer(i));
			}
			i++;
		}
		return duds.elements();
	}

	/**
	 * return number of attributes in this object
	 * 
	 * @return number of attributes contained in this object
	 */
	public int getAttrCount() {
		return Values.length;
	}

	/**
	 * return list of attribute values of this object
	 * 
	 * @return Enumeration of Objects, where each object is the value of an
	 *         attribute.
	 */
	public Enumeration getAttrValueList() {
		return new CxObjectValuesEnumerator(Values);
	}

	/**
	 * Checks whether the key attribute of one object has the same value as an
	 * attribute of the other, walking up the spec hierarchy until a spec that
	 * declares myAttr is found.
	 * 
	 * @param first
	 *            object holding myAttr
	 * @param second
	 *            object holding otherAttr
	 * @return true if both objects share a base type and the values are equal
	 *  
	 */
	private boolean isIdentityEqual(CxObject first, CxObject second,
			BusObjSpec keySpec, String myAttr, String otherAttr,
			boolean allowNULLS) {
		BusObjSpec parentSpec;
		Object firstValue, secondValue;

		try {
			// can only be sure that objects are related if the are of the same
			// hierarchy (meaning that they derive from something in common)
			if (!((BusObjSpec) first.getSpecFor()).getBaseType()
					.equals(((BusObjSpec) second.getSpecFor()).getBaseType())) {
				return false;
			}
			parentSpec = keySpec.getParentSpec(keySpec);
		} catch (BusObjSpecNameNotFoundException exception) {
			return false;
		}

		// no parent to go up to
		if (parentSpec.equals(keySpec)) {
			return false;
		}

		// try to get the attribute by name, if we cannot then go up to
		// the parent
		try {
			parentSpec.getAttribute(myAttr);
		} catch (CxObjectNoSuchAttributeException exception) {
			// This walks one level up per call and stops at the spec whose parent is itself.
			// myAttr is looked up on the first spec up the chain that declares it.
			return isIdentityEqual(first, second, parentSpec, myAttr,
					otherAttr, allowNULLS);
		}

		try {
			firstValue = first.getAttrValue(myAttr);
			secondValue = second.getAttrValue(otherAttr);
			// With allowNULLS false, an ignore value on either side means not equal.
			if (!allowNULLS && ((firstValue == NULL_VALUE)||
				(secondValue == NULL_VALUE))) {
				return false;
			}
			return secondValue.equals(firstValue);
		} catch (CxObjectNoSuchAttributeException exception) {
			return false;
		}
	}


	/**
	 * This function is used to compare two instances of CxObjectBase.
	 * @param other
	 * @param asChild
	 *            skip object type attributes
	 * @param asKey
	 *            compare ONLY the key attributes
	 * @param equalNullBlank
	 *            is NULL BLANK value equal
	 * @param objFlow
	 *           passed on to the comparison of child objects
	 * @return boolean true or false
	 */
	public boolean equals(Object other, boolean asChild, boolean asKey, boolean equalNullBlank, boolean objFlow) {
		boolean result = true;
		CxObject otherObj;
		CxObjectSpec otherSpec;
		Object otherValue;
		Object myValue;
		CxObjectAttr otherAttrSpec;
		int i;
		boolean isObject;
		// While NULL_VALUE is null, a null argument counts as equal exactly when equalNullBlank is
		// true.
		if(other == NULL_VALUE) return equalNullBlank;
		if (!(other instanceof CxObject)) {
			return false;
		}
		otherObj = (CxObject) other;
		otherSpec = otherObj.getSpecFor();
		if (otherSpec.equals(theSpec)) {
			i = 0;
			try{
				// The loop stops at the first attribute that does not match.
				while (result && (i < Values.length)) {
					otherAttrSpec = otherObj.getAttrType(i);
					//ignore the recordEvtID since it is different for each message.
					if (!otherAttrSpec.isObjectEventIdAttr())
					{                    
						// Type number 0 is the business object type, as in setAttrValue.
						isObject = (otherAttrSpec.getTypeNum() == 0);
						if (!(asKey) || (otherAttrSpec.isKeyAttr())) {
							if (!(asChild) || !(isObject)) {
								otherValue = otherObj.getAttrValue(i);
								myValue = Values[i];

								// With equalNullBlank false, an ignore value on either side makes
								// the whole comparison false, not just this attribute.
								if (equalNullBlank == false && (otherValue == NULL_VALUE || myValue == NULL_VALUE ))
									return false;

								// When this side holds the ignore value, the attribute is treated
								// as matching whatever the other side holds.
								if (myValue != NULL_VALUE) {
									if (isObject) {
										if (otherAttrSpec.getCardinality().equals(
												"1")) {
											// A single-cardinality object attribute matches only
											// when this side holds a BusinessObject. Its equals
											// then decides, with objFlow passed on.
											if (!(myValue instanceof BusinessObject)) {
												result = false;
											} else {
												result = ((BusinessObject) (myValue)).equals(otherValue, equalNullBlank, objFlow);
											}
										} else {
											result = ((CxObjectContainer) (myValue)).equals(otherValue, equalNullBlank, objFlow);
										}
									} else {
										result = myValue.equals(otherValue);
									}
								}
							}
						}
					}
					i++;
				}
			}catch(CxObjectNoSuchAttributeException e){
				return false;
			}
		}else {
			// since the specs differ we will attempt to walk up the hierarchy
			// assuming that the child spec is in fact somewhere beneath the
			// parent spec, trying both directions.
			if (asKey) {
				if (!isIdentityEqual(otherObj, this,
						(BusObjSpec) theSpec, ((BusObjSpec) theSpec)
								.getParentKey(), ((BusObjSpec) theSpec)
								.getMyKey(), equalNullBlank)) {
					result = isIdentityEqual(this, otherObj,
							(BusObjSpec) otherSpec, ((BusObjSpec) otherSpec)
									.getParentKey(), ((BusObjSpec) otherSpec)
									.getMyKey(), equalNullBlank);
				}
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Compares two objects for equality. 
	 * @param other
	 * @return boolean true or false
	 */
	public boolean equals(Object other){
			// Full comparison: every attribute, child objects included, with null and blank
			// treated as equal.
			return this.equals(other, false, false, true, true);
	}
	

	
	/**
	 * Compare for equality only based on key/parent values, this includes the
	 * entire contained hierarchy. Uses the 'equals()' method.
	 * 
	 * @param other
	 *            the object to compare with 'this'
	 * @return Boolean true or false
	 *  
	 */
	public boolean equalKeys(CxObject other) {
		// Only key attributes are compared, and objFlow is false for child comparisons.
		return this.equals(other, false, true, true, false);
	}

	
	/**
	 * Compare for equality only based on key/parent values, this includes the
	 * entire contained hierarchy. Uses the 'equals()' method.
	 * 
	 * @param other
	 *            the object to compare with 'this'
	 * @param equalNullBlank
	 *            compare nulls and blanks as equal or not
	 * @return Boolean true or false
	 *  
	 */
	public boolean equalKeys(CxObject other, boolean equalNullBlank) {
		return this.equals(other, false, true, equalNullBlank, false);
	}
	
	/**
	 * Compare for equality shallowly, skipping the object type attributes.
	 * Uses the 'equals()' method.
	 * 
	 * @param other
	 *            the object to compare with 'this'
	 * @return Boolean true or false
	 *  
	 */
	public boolean equalsShallow(CxObject other) {
		// Object-typed attributes are skipped; only simple values are compared.
		return this.equals(other, true, false, true, true);
	}

	/**
	 * compares the passed in object with the value of an attribute of
	 * <b>this </b>object.
	 * 
	 * @param attrNum
	 *            The ordinal position of the attribute
	 * @param stuff
	 *            The object which is to be compared
	 * @return true if the attribute value matches the passed in parameter
	 *  
	 */
	public boolean equalAttr(int attrNum, Object stuff) {
		// An ignore value on either side counts as a match.
		if(stuff == NULL_VALUE) return true;
		CxObjectAttr theAttr;
		try {
			theAttr = theSpec.getAttribute(attrNum);

			if ((theAttr.isObjectType()) && (theAttr.isMultipleCard())) {
				// an array attribute can only be compared with a container
				if ((stuff != null) && !(stuff instanceof CxObjectContainer)) {
					return false;
				}
			} else {
				// a value of the wrong type is never equal
				if (!theAttr.isType(stuff)) {
					return false;
				}
			}
			
			if(this.Values[attrNum] == NULL_VALUE) return true;
			if (!this.Values[attrNum].equals(stuff)) {
				return false;
			}

		} catch (Exception e) {
			// Any exception, including a bad attrNum, is reported as a non-match.
			return false;
		}

		return true;
	}

	/**
	 * compares the passed in object with the value of an attribute of
	 * <b>this </b>object.
	 * 
	 * @param attrName
	 *            The name of the attribute
	 * @param stuff
	 *            The object which is to be compared
	 * @return true if the attribute value matches the passed in parameter
	 *  
	 */
	public boolean equalAttr(String attrName, Object stuff) {
		try {
			return equalAttr(theSpec.getAttributeIndex(attrName), stuff);
		} catch (CxObjectNoSuchAttributeException e) {
			return false;
		}

	}

	/**
	 * compares the string form of an attribute value with the string form of
	 * the passed in object.
	 * 
	 * @param attrNum
	 *            The ordinal position of the attribute
	 * @param stuff
	 *            The object which is to be compared
	 * @return the result of the string comparison, 0 if either side is
	 *         NULL_VALUE, or Integer.MIN_VALUE if the values cannot be
	 *         compared
	 *  
	 */
	public int compareAttr(int attrNum, Object stuff)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException {
		if(stuff == NULL_VALUE) return 0;
		CxObjectAttr theAttr;
		try {
			// The exceptions thrown in this block are caught by the handler at its end. Callers
			// therefore see Integer.MIN_VALUE, not an exception, for object attributes or type
			// mismatches.
			theAttr = theSpec.getAttribute(attrNum);

			// object attributes cannot be compared
			if (theAttr.isObjectType()) {
				CxVector excVec = new CxVector(3); // throw exception - recompose
													// the exception message
				excVec.addElement(stuff.toString());
				excVec.addElement(theAttr.AttribName);
				excVec.addElement(getName());
				throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
						58, 6));
			}

			if (!theAttr.isType(stuff)) {
				CxVector excVec = new CxVector(3); // throw exception - recompose
													// the exception message
				excVec.addElement(stuff.toString());
				excVec.addElement(theAttr.AttribName);
				excVec.addElement(getName());
				throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
						58, 6));
			}

			if(this.Values[attrNum] == NULL_VALUE) return 0;
			if (stuff != null) {
				// The comparison is on strings, not numbers: "10" against "9" gives '1' - '9' =
				// -8, so 10 sorts before 9.
				return ((this.Values[attrNum].toString())
						.compareTo(stuff.toString()));
			} else {
				// A null argument cannot be compared, so Integer.MIN_VALUE is returned.
				return Integer.MIN_VALUE;
			}
		} catch (Exception e) {
			return Integer.MIN_VALUE;
		}
	}

	public int compareAttr(String attrName, Object stuff)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException {
		return compareAttr(theSpec.getAttributeIndex(attrName), stuff);
	}

	/**
	 * Are the passed CxObjects instances of the same "class"(BusObjSpec), i.e. 
	 * they have the same spec.
	 * 
	 * @param aCxObj
	 *            object to compare with
	 * @return boolean true - If both are similar (i.e. have the same spec)
	 */
	public boolean sameKind(CxObject aCxObj) {
		if (aCxObj != null)
			return theSpec.equals(aCxObj.getSpecFor());
		else
			return false;
	}

	protected void processDumpAttributes(CxStringBuffer str) {

		// Simple attributes are dumped before object attributes, so the output groups attributes
		// by kind rather than keeping spec order.
		str.append(DUMP_FORMAT_NEWLINE);
		str.append(DUMP_FORMAT_NAME + getName());
		processDumpSimpleAttributes(str);
		processDumpObjectAttributes(str);
	}

	protected void processDumpSimpleAttributes(CxStringBuffer str) {
		int i, count;
		CxObjectAttr attrDesc;
		str.append(DUMP_FORMAT_NEWLINE);
		str.append(DUMP_FORMAT_ATTRHDR);
		str.append(DUMP_FORMAT_NEWLINE);
		count = theSpec.getAttributeCount();
		for (i = 0; i < count; i++) {
			try {
				attrDesc = theSpec.getAttribute(i);
				if (attrDesc.isObjectType() == false) {
					str.append(DUMP_FORMAT_NEWLINE);
					str.append(attrDesc.toString());
					str.append(DUMP_FORMAT_COMMA);
					// For simple attributes the ignore check comes first; for object attributes
					// below, the blank check comes first.
					if (isIgnoreValue(Values[i])) {
						str.append(DUMP_FORMAT_NULL);
					} else {
						if (isBlankValue(Values[i])) {
							str.append(DUMP_FORMAT_BLANK);
						} else {
							str.append(Values[i]);
						}
					}
				}
			} catch (CxObjectNoSuchAttributeException e) {
				str.append(DUMP_FORMAT_NEWLINE);
				str.append(DUMP_FORMAT_NULL);
			}
		}
	}

	protected void processDumpObjectAttributes(CxStringBuffer str) {
		int i, count;
		CxObjectAttr attrDesc;
		count = theSpec.getAttributeCount();
		for (i = 0; i < count; i++) {
			try {
				attrDesc = theSpec.getAttribute(i);
				if (attrDesc.isObjectType() == true) {
					str.append(DUMP_FORMAT_NEWLINE);
					str.append(attrDesc.toString());
					str.append(DUMP_FORMAT_COMMA);
					if (attrDesc.getCardinality()
							.equals("1")) {
						// a single child object is dumped in full unless it
						// is blank or null
						if (isBlankValue(Values[i])) {
							str.append(DUMP_FORMAT_BLANK);
						} else {
							if (isIgnoreValue(Values[i])) {
								str.append(DUMP_FORMAT_NULL);
							} else {
								((CxObject) (Values[i])).dump(str);
							}
						}
					} else {
						if (isBlankValue(Values[i])) {
							str.append(DUMP_FORMAT_BLANK);
						} else {
							CxObjectContainer tmp = ((CxObjectContainer) (Values[i]));
							// When the value is the ignore marker, nothing is written after the
							// comma.
							if (!isIgnoreValue(tmp)) {
								// we print the container type then each
								// contained object
								str.append(DUMP_FORMAT_NEWLINE);
								str.append(DUMP_FORMAT_TYPE);
								if (tmp.isDelta()) {
									str.append(DUMP_FORMAT_DELTA);
								} else {
									str.append(DUMP_FORMAT_AFTERIMAGE);
								}

								int j, jCount;
								jCount = tmp.getObjectCount();
								for (j = 0; j < jCount; j++) {
									tmp.getObject(j)
											.dump(str);
								}
							}
						}
					}
				}
			} catch (CxObjectNoSuchAttributeException e) {
				// show the attribute as empty
				str.append(DUMP_FORMAT_NEWLINE);
				str.append(DUMP_FORMAT_NULL);
			} catch (java.lang.NullPointerException except) {
				// A null value here writes the null marker without a leading newline.
				str.append(DUMP_FORMAT_NULL);
			}
		}
	}

	/**
	 * @param str
	 *            StringMessage
	 */
	protected void processFromStringMessage(StringMessage str) {
	}

	protected void processToStringMessage(StringMessage str) {
	}

	/**
	 * This function is used to preserve values before executing the sub-flow.
	 * 
	 * @return Object a copy of the attribute value array
	 */
	public Object cloneValues() {
		try {
			// This is a shallow copy. Restoring it brings back the same child references, not
			// their earlier states.
			return Values.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * @return java.lang.Object a new CxObjectBase with the same spec and
	 *         values
	 */
	public Object clone() {
		try {
			// The copy shares the spec and child objects with this object. Its Parent is left
			// unset, and the children still point to this object as parent.
			return (CxObject) new CxObjectBase(theSpec, Values);
		} catch (CxObjectInvalidAttrException e) {
			return null;
		}
	}

	/**
	 * @return the parent object
	 */
	public CxObject getParent() {
		return Parent;
	}

	public void setStringifiedDirtyFlag(boolean aFlag) {
	    
	    
		// Only a real change is applied and passed upward. This stops the walk as soon as an
		// ancestor already holds the flag, so repeated edits on an already dirty tree do not climb
		// to the root each time.
		if (getStringifiedDirtyFlag() != aFlag) {
			super.setStringifiedDirtyFlag(aFlag);

			// A change on any child marks every ancestor reached through Parent. A stale Parent
			// link would mark the wrong tree.
			final CxObjectBase parent = (CxObjectBase) getParent();
			if (parent != null)
			    parent.setStringifiedDirtyFlag(aFlag);
		}
	}

	/**
	 * @return
	 */
	public static String getNULL_VALUE() {
		return NULL_VALUE;
	}

	/**
	 * @param string
	 */
	public static void setNULL_VALUE(String string) {
		// After this call, values stored earlier under the old marker no longer count as ignore
		// values in isIgnoreValue, equals, equalAttr, compareAttr or the dumps.
		NULL_VALUE = string;
	}

	/**
	 * @return
	 */
	public static String getBLANK_VALUE() {
		return BLANK_VALUE;
	}

	/**
	 * @param string
	 */
	public static void setBLANK_VALUE(String string) {
		BLANK_VALUE = string;
	}

	/**
	 * Attaches parent info. to the child. Called from setAttrValue.
	 * 
	 * @param parent
	 *            the parent object
	 */
	public void setParent(CxObject parent) {
		Parent = parent;
	}

	/**
	 * Set a value at an arbitrary level below the CxObjectBase. Each level will
	 * be created as necessary if it does not already exist. aPath is of the
	 * form ObjA[0].ObjB[1].ObjC[2].ObjD.key. An intermediate multiple
	 * cardinality attribute that already has a container needs a subscript.
	 * 
	 * @param aPath
	 *            the fully qualified attribute name
	 * @param aValue
	 *            the value to set
	 * @exception CxObjectNoSuchAttributeException
	 *                thrown when the path is null or invalid
	 */
	public final void setAttributeWithCreate(String aPath, Object aValue)
			throws CxObjectNoSuchAttributeException,
			CxObjectInvalidAttrException, BusObjSpecNameNotFoundException {

		if (aPath == null) {
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(17129, 6, CxMsgFormat.createParamList(
							"Null", getName())));
		}

		CxObjectBase currentBO = this;
		// StringTokenizer skips empty tokens, so "A..B" is walked as "A.B".
		StringTokenizer fields = new StringTokenizer(aPath, FIELD_SEPARATOR);
		while (fields.hasMoreTokens()) {
			// ObjectA[n].ObjectB->AnObject
			final String aField = fields.nextToken();
			// the index we are currently on
			int anIndex = SUBSCRIPT_NONE;
			String attrName = aField;
			// In a field like "Items[2]", attrName becomes "Items" and the index 2. The subscript
			// must close the field, so "Items[2]x" is rejected.
			int subStart = aField.indexOf(SUBSCRIPT_START);
			if (subStart != -1) {
				// we are on ObjectA[n]
				attrName = aField.substring(0, subStart);
				if (attrName.length() == 0) {
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aPath,
											getName())));
				}
				int subEnd = aField.indexOf(SUBSCRIPT_END);
				if ((subEnd == -1) || (subEnd <= subStart)
						|| (!aField.endsWith(SUBSCRIPT_END))) {
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aPath,
											getName())));
				}
				String theNum = aField.substring(subStart + 1, subEnd);
				// A non-numeric subscript throws NumberFormatException, which is unchecked and not
				// one of the declared exceptions.
				anIndex = Integer.parseInt(theNum);
			}

			// make sure we have a good attribute name
			CxObjectAttr attrDesc = currentBO.getSpecFor().getAttribute(
					attrName);

			// if it is a parent object, then we want to assign it down below,
			// otherwise we assign it here
			if (attrDesc.isObjectType()) {
				// if there are some more tokens, get the next in line
				if (fields.hasMoreElements()) {
					Object theVal = currentBO.getAttrValue(attrName);
					CxObjectBase nextBO;

					// A missing level is created and attached. Without a subscript on an array
					// attribute, setAttrValue adds it to a new container.
					if (theVal == null) {
						nextBO = new BusinessObject(attrDesc.getTypeName());
						if (anIndex == SUBSCRIPT_NONE) {
							currentBO.setAttrValue(attrName, nextBO);
						} else {
							currentBO.setAttrValue(attrName, anIndex, nextBO);
						}
					} else {
						if (attrDesc.isMultipleCard() == true) {
							if (theVal instanceof CxObjectContainer) {
								// a container needs an index
								if (anIndex == SUBSCRIPT_NONE) {
									throw new CxObjectNoSuchAttributeException(
											CxContext.msgs
													.generateMsg(
															11047,
															6,
															CxMsgFormat.createParamList(
																	aPath,
																	getName())));
								}
								theVal = currentBO
										.getAttrValue(attrName, anIndex);
								// create the element if it is missing
								if (theVal == null) {
									nextBO = new BusinessObject(attrDesc
											.getTypeName());
									// A missing element is created at the requested index.
									currentBO.setAttrValue(attrName, anIndex,
											nextBO);
								} else {
									nextBO = (BusinessObject) theVal;
								}
							} else {
								throw new CxObjectNoSuchAttributeException(
										CxContext.msgs
												.generateMsg(
														11047,
														6,
														CxMsgFormat.createParamList(
																aPath,
																getName())));
							}
						} else {
							if (!(theVal instanceof BusinessObject)) {
								throw new CxObjectNoSuchAttributeException(
										CxContext.msgs
												.generateMsg(
														11047,
														6,
														CxMsgFormat.createParamList(
																aPath,
																getName())));
							}
							nextBO = (BusinessObject) theVal;
						}
					}
					currentBO = nextBO;

				} else {
					// last field: set the value on the current object
					if (anIndex == SUBSCRIPT_NONE) {
						currentBO.setAttrValue(attrName, aValue);
					} else {
						currentBO.setAttrValue(attrName, anIndex, aValue);
					}
				}
			} else {
				final boolean moreTokensToProcess = fields.hasMoreTokens();
				// A simple attribute must be the last field of the path.
				if (moreTokensToProcess) { // a simple attribute cannot have
											// children
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aPath,
											getName())));
				} else {
					currentBO.setAttrValue(attrName, aValue);
				}

			}
		}

		currentBO = null;
		fields = null;
	}

	/**
	 * Gets an arbitrary field from the CxObjectBase. aPath is of the form
	 * ObjA[0].ObjB[1].ObjC[2].ObjD.key. A field without a subscript is read
	 * as a whole attribute value.
	 * 
	 * @param aPath
	 *            the fully qualified attribute name to get
	 * @return Object the value at the path, or null if an intermediate level
	 *         is null
	 * @exception CxObjectNoSuchAttributeException
	 *                thrown when the path is null or invalid
	 */
	public final Object getAttribute(String aPath)
			throws CxObjectNoSuchAttributeException {
		
		if (aPath == null) {
			throw new CxObjectNoSuchAttributeException(CxContext.msgs
					.generateMsg(17129, 6, CxMsgFormat.createParamList(
							"Null", getName())));
		}
				
		String curPath = new String("");
		int depth = 0;
		CxObjectBase currentBO = this;
		Object aValue = null;
		StringTokenizer fields = new StringTokenizer(aPath, FIELD_SEPARATOR);
		while (fields.hasMoreTokens()) {
			String aField = fields.nextToken();

			String attrName = aField;
			String theNum = null;
			int anIndex = SUBSCRIPT_NONE;
			int subStart = aField.indexOf(SUBSCRIPT_START);
			int subEnd;
			
			// an intermediate level is empty
			if ((aValue == null) && (depth >= 1)) {
				return null;
			}
			if (aValue != null) {
				// only business objects can have children
				if (aValue instanceof BusinessObject) {
					currentBO = (BusinessObject) aValue;
				} else {
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aField,
											getName())));
				}
			}
			if (subStart != -1) {
				attrName = aField.substring(0, subStart);
				if (attrName.length() == 0) {
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aField,
											getName())));
				}
				subEnd = aField.indexOf(SUBSCRIPT_END);
				if ((subEnd == -1) || (subEnd <= subStart)
						|| (!aField.endsWith(SUBSCRIPT_END))) {
					throw new CxObjectNoSuchAttributeException(CxContext.msgs
							.generateMsg(
									11047,
									6,
									CxMsgFormat.createParamList(aField,
											getName())));
				}
				theNum = aField.substring(subStart + 1, subEnd);
				anIndex = Integer.parseInt(theNum);
			}
			
			curPath = curPath + aField;
			
			// A field without a subscript returns the whole value, which is a container for array
			// attributes.
			if (anIndex == SUBSCRIPT_NONE) {
				aValue = currentBO.getAttrValue(attrName); // this call validates for us                   
			} else {
				aValue = currentBO.getAttrValue(attrName, anIndex); // this
																	// call
																	// validates
																	// for us
																	// too
			}
			++depth;
		}

		return aValue;
	}

	public int getAttributeIndex(String attrName)
			throws CxObjectNoSuchAttributeException {
		return theSpec.getAttributeIndex(attrName);
	}
	
	public String getAttrName(int attrIndex) throws CxObjectNoSuchAttributeException {
		return (theSpec.getAttribute(attrIndex).getName()); 
	}
	
	public String getAppText(){
	    
        // The spec is looked up again in the directory by name and version rather than taken from
        // theSpec.
        final BusObjSpec spec =  
                CxContext.getSpecDir().find(this.theSpec.getName(), this.theSpec.getVersion());        
                  
		return spec.getAppText();
	}

	public void initAndValidateAttributes(boolean setDefaults) throws BusObjSpecNameNotFoundException, SetDefaultFailedException {
		CxObjectSpecBase specObj = CxContext.getSpecDir().find(this.theSpec.getName(), this.theSpec.getVersion());
		if (null == specObj) {
			throw new BusObjSpecNameNotFoundException(CxContext.msgs.generateMsg(64, 6, 
							CxVersion.LATESTVERSION.toString(), getName()));
		}
		
		// The count comes from the directory spec, while the reads below go through this object's
		// own spec.
		int countAttrs = specObj.getAttributeCount();
		String docName = null;
		int index;
		
		try {
			// the last attribute is compared with the key values
			index = countAttrs - 1;
			docName = (String) this.getAttrValue(index);
			for (int i = 0; i < index; i++) {
				CxObjectAttr attr = this.getAttrType(i);
				Object value = this.getAttrValue(i);
				
				if (attr.isKeyAttr()) {
					if (value != null) {
						if (docName != null) {
							String key = this.getKeyValueByName(attr.getName());
							// A key whose value equals the document name, ignoring case, is
							// cleared. While NULL_VALUE is null, the cleared key then goes through
							// the required/default handling below.
							if (key.equalsIgnoreCase(docName)) {
								value = null;
				
								try {
									this.setAttrValue(i, value);
								} catch (CxObjectInvalidAttrException e) {
								}
							}
						}
					}
				}
				
				// A required simple attribute holding the ignore value fails when setDefaults is
				// false. It also fails when its default is an ignore or blank value; otherwise the
				// default is stored.
				if (isIgnoreValue(value)) {
					if (attr.isRequiredAttr()) {
						if (!attr.isObjectType()) {
							if (!setDefaults) {
								throw new SetDefaultFailedException(CxContext.msgs.generateMsg(17205, 6, specObj.getName(), this.getAttrName(i)));
							}
							String defaultValue = this.getDefaultAttrValue(i);
							if (isIgnoreValue(defaultValue) || isBlankValue(defaultValue)) {
								throw new SetDefaultFailedException(CxContext.msgs.generateMsg(17206, 6, specObj.getName(), this.getAttrName(i)));
							}
							try {
								this.setAttrValue(i, defaultValue);
							} catch (CxObjectInvalidAttrException e) {
							}
						}
					}
				} else {
					// Present child objects are validated recursively with the same setDefaults
					// flag.
					if (attr.isObjectType()) {
						if (attr.isMultipleCard()) {
							CxObjectContainer container = (CxObjectContainer)value;
							int numChildren = container.getObjectCount();
							
							for (int j = 0; j < numChildren; j++) {
								BusinessObjectInterface child = container.getBusinessObject(j);
								if (null != child) {
									((BusinessObject)child).initAndValidateAttributes(setDefaults);
								}
							}
						} else {
							BusinessObjectInterface child = (BusinessObjectInterface)value;
							if (null != child) {
								((BusinessObject)child).initAndValidateAttributes(setDefaults);
							}
						}
					}
				}
			}
		} catch (CxObjectNoSuchAttributeException e) {
		}
			
		return;
	}

	/**
	 * Sneaky rethrow: at each call site T is inferred as RuntimeException, so any Throwable,
	 * checked or not, leaves unchanged without a throws clause. Callers write "throw rethrow(t)"
	 * only so the compiler sees the statement end in a throw; the method itself never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
