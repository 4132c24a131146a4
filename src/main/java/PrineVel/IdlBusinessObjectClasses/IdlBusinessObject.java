/*
 * Exposes a BusinessObject to CORBA clients by acting as its POA servant, holding the object in
 * theObj and forwarding each I-prefixed call to it or to its attribute spec. Internal exceptions
 * are translated into the matching IDL exceptions, usually keeping the original message. Scalar
 * values are kept as text: getters parse the stored string and setters convert with String.valueOf
 * before calling setAttributeWithCreate. Nested objects and containers are handed out by wrapping
 * them in new servants and registering them with the root POA. Incoming references are resolved
 * back to their servants with reference_to_servant, and getContent then exposes the live
 * BusinessObject behind them. Conversion to and from external formats goes through a DataHandler
 * chosen by format name.
 */
package PrineVel.IdlBusinessObjectClasses;

import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import SydeFen.IAttributeBlankException;
import SydeFen.IAttributeNotSetException;
import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectHelper;
import SydeFen.IBusinessObjectPOA;
import SydeFen.ICxAccessError;
import SydeFen.IInvalidAttributeNameException;
import SydeFen.IInvalidAttributeTypeException;
import SydeFen.IInvalidIndexException;
import SydeFen.IInvalidVerbException;
import SydeFen.IMalFormedDataException;
import SydeFen.IValueNotSetException;
import SydeFen.IVerbNotSetException;

import Server.AccessInterfaces.InterchangeAccessSession;

import com.valredor.DataHandlers.DataHandler;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * IDL-Java Wrapper for BusinessObjects.
 *
 */
public class IdlBusinessObject extends IBusinessObjectPOA {

	final static public String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

	/* ATTRIBUTES */
	private BusinessObject theObj = null;
	/**
	 * Label passed with message 30019 when ItoExternalForm fails; it is private and static, and
	 * nothing in this class reassigns it.
	 */
	private static String ITOEXTERNALFROM =  "ItoExternalForm";

	/* CONSTRUCTORS */
	public IdlBusinessObject (String busObjType, String verb) throws ICxAccessError {
		try {
			// The type has to be resolved first because setVerb is called on the object this line
			// creates.
			theObj = new BusinessObject (busObjType);
			theObj.setVerb (verb);
		}
		catch (BusObjInvalidVerbException e) {
			throw new ICxAccessError (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new ICxAccessError (e.getMessage());
		}
	}

	/**
	 * Keeps a reference to busObj rather than a copy, so changes made through this servant are
	 * visible to every other holder of the same object; the nested-attribute getters and
	 * Iduplicate rely on this.
	 */
	public IdlBusinessObject (BusinessObject busObj) {
		theObj = busObj;
	}

	/* PUBLIC IDL-MANDATED METHODS */

	/* 
	 * IDL Access To BusinessObject 
	 */

	/** Returns the Name of the BusinessObject */
	public String IgetName() {
		return theObj.getName();
	}

	/** Gets the Verb of this BusinessObject */
	public String IgetVerb() throws IVerbNotSetException {
		// Null and the empty string both count as no verb, so a verb of "" raises
		// IVerbNotSetException with message 30011 instead of being returned.
		String o = theObj.getVerb ();

		if (!(o == null || o.equals (""))) // check if the verb is set
			return (o);
		else
			throw new IVerbNotSetException (CxContext.msgs.generateMsg (30011, 5).getMsg());
	}

	/* Sets the verb of this BusinessObject */
	public void IsetVerb (java.lang.String verb) throws IInvalidVerbException {
		try {
			// Any check on the verb happens inside BusinessObject.setVerb; a rejection becomes
			// IInvalidVerbException with the same message.
			theObj.setVerb (verb);
		}
		catch (BusObjInvalidVerbException e) {
			throw new IInvalidVerbException (e.getMessage());
		}
	}

	/* 
	 * Methods to access the values of the various attributes by type
	 */

	/* Gets an int-type attribute */
	public int  IgetIntAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {

		// Each typed getter follows the same path: look up the raw value, raise one exception for
		// the ignore marker and another for the blank marker, then convert the value.
		String  attrVal = null;
		Object  val     = null;
		Integer intVal  = null;
		int i = -1;

		// get the attribute
		try {
			// An attribute name the object does not know becomes IInvalidAttributeNameException.
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		// Both checks run before parsing. A not-set or blank value is therefore reported with its
		// own exception and message 30000 or 30001 naming the attribute, not as a parse failure.
		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// The stored text is parsed in base 10. "42" gives 42, but "4.2", " 42" (leading space)
		// and "2147483648" (beyond int range) throw NumberFormatException, which is reported as
		// IInvalidAttributeTypeException.
		try {
			attrVal = (String) val;
			intVal  = new Integer (attrVal);
			i = intVal.intValue();
		}
		catch (NumberFormatException e) {
			throw new IInvalidAttributeTypeException(e.getMessage());
		}
		return i;
	}

	/* Get a float-type attribute */
	public float IgetFloatAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {

		String  attrVal    = null;
		Object  val        = null;
		Float  floatVal     = null;
		float f = -1;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// Float parsing trims surrounding whitespace and accepts forms such as "1e3" or "NaN", so
		// " 2.5 " returns 2.5. "1e40" overflows to Infinity rather than failing, while "abc"
		// becomes IInvalidAttributeTypeException.
		try {
			attrVal = (String) val;
			floatVal= new Float (attrVal);
			f = floatVal.floatValue();
		}
		catch (NumberFormatException e) {
			throw new IInvalidAttributeTypeException (e.getMessage());
		}
		return f;
	}

	/**
	 * Uses the same lookup and checks as IgetFloatAttribute but parses to double, so "0.1" keeps
	 * double precision instead of being narrowed to float.
	 */
	public double IgetDoubleAttribute(java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException  {

		String          attrVal     = null;
		Object          val         = null;
		Double          doubleVal   = null;
		double          d           = -1;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		try {
			attrVal = (String) val;
			doubleVal = new Double(attrVal);
			d = doubleVal.doubleValue();
		}
		catch (NumberFormatException e) {
			throw new IInvalidAttributeTypeException (e.getMessage());
		}
		return d;
	}

	/* Gets a string type attribute */
	public java.lang.String IgetStringAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {

		Object  val     = null;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// The value is returned only if it is stored as a String. A nested business object or
		// container in this slot is rejected with message 30002, which carries the expected kind
		// "String".
		if (val instanceof String) {
			return ((String) val);
		}
		else {
			throw new IInvalidAttributeTypeException (CxContext.msgs.generateMsg (30002, 6, attribute, "String").getMsg());
		}
	}

	/* Gets a long text type attribute */
	public java.lang.String IgetLongTextAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {

		Object        val     = null;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// Long text is stored the same way as plain strings. This method differs from
		// IgetStringAttribute only in the kind name put into message 30002.
		if (val instanceof String) {
			return ((String) val);
		}
		else {
			throw new IInvalidAttributeTypeException (CxContext.msgs.generateMsg (30002, 6, attribute, "LongText").getMsg());
		}
	}

	/* Gets a Date type attribute */
	public java.lang.String IgetDateAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {
		Object  val     = null;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// No date parsing or format check happens; the stored text is returned whatever its
		// layout, and only its Java type is checked.
		if (val instanceof String) {
			return ((String) val);
		}
		else {
			throw new IInvalidAttributeTypeException (CxContext.msgs.generateMsg (30002, 6, attribute, "Date").getMsg());
		}
	}

	/* Gets a boolean type attribute */
	public boolean IgetBooleanAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {
		String  attrVal = null;
		Object  val     = null;
		Boolean boolVal = null;
		boolean b = false;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// new Boolean(text) is true only for "true" in any letter case. "yes", "1" or "true " with
		// a trailing space all give false rather than an error.
		try {
			attrVal = (String) val;
			boolVal = new Boolean (attrVal);
			b = boolVal.booleanValue();
		}
		catch (NumberFormatException e) {
			throw new IInvalidAttributeTypeException (e.getMessage());
		}
		return b;
	}

	/* Gets a single cardinality business object attribute */
	public IBusinessObject IgetBusinessObjectAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {
		Object          val      = null;
		IBusinessObject busObj   = null;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// A nested BusinessObject is exposed by wrapping it in a new servant that shares the same
		// object and obtaining a reference from the root POA. Each call builds a fresh servant
		// around that object, so edits through any of those references change this object's
		// attribute.
		if (val instanceof BusinessObject) {
			try {
				IdlBusinessObject servant = new IdlBusinessObject ((BusinessObject) val);
				org.omg.PortableServer.Servant poaServant = (org.omg.PortableServer.Servant) servant;
				busObj = IBusinessObjectHelper.narrow (CxCorbaConfig.getRootPOA().servant_to_reference (poaServant));
			}
			catch (ServantNotActive e) { CxContext.log.logMsg (e.getMessage()); }
			catch (WrongPolicy e) { CxContext.log.logMsg (e.getMessage()); }
			// If registration fails, the POA exception text is only logged and null is returned to
			// the client instead of an IDL exception.
			return busObj;
		}
		else {
			throw new IInvalidAttributeTypeException (CxContext.msgs.generateMsg (30002, 6, attribute,"SingleCardinality").getMsg());
		}
	}

	/* Gets a multiple cardinality business object attribute */
	public IBusinessObjectArray IgetBusinessObjectArrayAttribute (java.lang.String attribute) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException {
		Object          val      = null;
		IBusinessObjectArray busObj;
		busObj = null;

		// get the attribute
		try {
			val = theObj.getAttribute (attribute);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}

		if (CxObjectBase.isIgnoreValue (val)) throw new IAttributeNotSetException (CxContext.msgs.generateMsg (30000, 5, attribute).getMsg());
		if (CxObjectBase.isBlankValue (val)) throw new IAttributeBlankException (CxContext.msgs.generateMsg (30001, 5, attribute).getMsg());

		// Multiple-cardinality values are held as a CxObjectContainer and exposed through an
		// IdlBusinessObjectArray servant in the same way. Here any failure during wrapping or
		// registration returns null without logging.
		if (val instanceof CxObjectContainer) {
			try {
				IdlBusinessObjectArray servant = new IdlBusinessObjectArray ((CxObjectContainer) val);
				org.omg.PortableServer.Servant poaServant = (org.omg.PortableServer.Servant) servant;
				busObj = IBusinessObjectArrayHelper.narrow (CxCorbaConfig.getRootPOA().servant_to_reference (poaServant));
			}
			catch (Exception e) {
				return busObj;
			}
			return busObj;
		}
		else {
			throw new IInvalidAttributeTypeException (CxContext.msgs.generateMsg (30002, 6, attribute,"MultipleCardinality").getMsg());
		}
	}

	/*
	 * Methods to set the values in generic BusinessObjects of their attributes.
	 */

	/* Sets a float attribute */
	public void IsetFloatAttribute (java.lang.String attribute, float attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		// String.valueOf gives the shortest text that round-trips, e.g. 1.5f becomes "1.5" and
		// 1.0E10f becomes "1.0E10", both of which IgetFloatAttribute parses back to the same
		// float.
		String locStr = null; // string representation of value
		locStr = String.valueOf (attribValue);
		try {
			// Three different internal failures all reach the client as
			// IInvalidAttributeNameException, so the exception type alone does not show which
			// check failed.
			theObj.setAttributeWithCreate (attribute, locStr);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a int attribute */
	public void IsetIntAttribute (java.lang.String attribute, int attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		String locStr = null; // string representation of value
		// An int such as -7 is stored as "-7", which IgetIntAttribute parses back unchanged.
		locStr = String.valueOf (attribValue);
		try {
			theObj.setAttributeWithCreate (attribute, locStr);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a string type attribute */
	public void IsetStringAttribute (java.lang.String attribute, java.lang.String attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		try {
			// The text is passed through unchanged, so a caller can store a value that a typed
			// getter later cannot parse, e.g. "abc" read back with IgetIntAttribute.
			theObj.setAttributeWithCreate (attribute, attribValue);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a long text type attribute */
	public void IsetLongTextAttribute (java.lang.String attribute, java.lang.String attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		try {
			// Long text takes the same storage path as IsetStringAttribute, with no length or
			// content check here.
			theObj.setAttributeWithCreate (attribute, attribValue);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a date type attribute */
	public void IsetDateAttribute (java.lang.String attribute, java.lang.String attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		try {
			// The date text is stored as given; its layout is not checked here.
			theObj.setAttributeWithCreate (attribute, attribValue);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a double attribute */
	public void IsetDoubleAttribute(java.lang.String attribute, double attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		String locStr = null;
		// 1.0/3 is stored as "0.3333333333333333", which IgetDoubleAttribute parses back to the
		// identical double.
		locStr = String.valueOf (attribValue);
		try {
			theObj.setAttributeWithCreate (attribute, locStr);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a boolean type attribute */
	public void IsetBooleanAttribute (java.lang.String attribute, boolean attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		String  locStr  = null;
		// Stored as "true" or "false", which are exactly the spellings IgetBooleanAttribute maps
		// back.
		locStr = String.valueOf (attribValue);
		try {
			theObj.setAttributeWithCreate (attribute, locStr);
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a single cardinality business object attribute */
	public void IsetBusinessObjectAttribute (java.lang.String attribute, IBusinessObject attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		// The reference must belong to a servant active in the root POA of this process. The
		// servant is cast to IdlBusinessObject, and its wrapped BusinessObject itself, not a copy,
		// becomes the attribute value.
		IdlBusinessObject proxy;
		try {
			proxy = (IdlBusinessObject) CxCorbaConfig. getRootPOA().reference_to_servant (attribValue);
			theObj.setAttributeWithCreate (attribute, proxy.getContent());
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			// Unlike the scalar setters, CxObjectInvalidAttrException is reported here as a type
			// error, while each POA lookup failure is reported as a name error.
			throw new IInvalidAttributeTypeException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets a multiple cardinality business object attribute */
	public void IsetBusinessObjectArrayAttribute (java.lang.String attribute, IBusinessObjectArray attribValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException {
		IdlBusinessObjectArray proxy;
		try {
			// Mirrors IsetBusinessObjectAttribute for containers: the referenced servant must be
			// an IdlBusinessObjectArray, and its live CxObjectContainer is stored.
			proxy = (IdlBusinessObjectArray) CxCorbaConfig. getRootPOA().reference_to_servant (attribValue);
			theObj.setAttributeWithCreate (attribute, proxy.getContent());
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeTypeException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Creates a clone of the business object entity. */
	public IBusinessObject Iduplicate() throws ICxAccessError {
		IBusinessObject busObj;
		try {
			// The clone is wrapped and registered the same way as a nested attribute. Any failure,
			// including a cast or registration error, becomes ICxAccessError built from the
			// throwable's toString, so the message also names the exception class.
			BusinessObject clone = (BusinessObject) theObj.clone();
			IdlBusinessObject servant = new IdlBusinessObject (clone);
			org.omg.PortableServer.Servant poaServant = (org.omg.PortableServer.Servant) servant;
			busObj = IBusinessObjectHelper.narrow (CxCorbaConfig.getRootPOA().servant_to_reference (poaServant));
			return busObj;
		}
		catch (Throwable t) {
			throw new ICxAccessError (t.toString());
		}
	}

	/* Retrieves the application-specific info for a specific attribute specification */
	public java.lang.String IgetAppSpecificInfo (java.lang.String attribute) throws IInvalidAttributeNameException, IValueNotSetException  {
		String         appText  = null;
		try {
			// Reads from the attribute spec rather than from this instance's value, so the result
			// is the same for every object of the type. Null or empty text raises
			// IValueNotSetException with message 30013.
			appText  = theObj.getSpecFor().getAttribute (attribute).getAppText();
			if (appText == null || appText.equals("")) // check if the app text is set
				throw new IValueNotSetException (CxContext.msgs.generateMsg (30013, 5, attribute).getMsg());
			else
				return appText;
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Retrieves the default value for a specific attribute specification */
	public java.lang.String IgetDefaultValue (java.lang.String attribute) throws IInvalidAttributeNameException, IValueNotSetException {
		String         defaultVal = null;
		try {
			// Works like IgetAppSpecificInfo but returns the spec's default value, with message
			// 30012 when it is null or empty.
			defaultVal  = theObj.getSpecFor().getAttribute (attribute).getDefault();
			if (defaultVal == null || defaultVal.equals("")) // check if the default value is set
				throw new IValueNotSetException( CxContext.msgs.generateMsg (30012, 5, attribute).getMsg());
			else
				return defaultVal;
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Indicates that the AttributeSpec or Attribute specified has no specified value */
	public boolean IisIgnoreValue(java.lang.String attribute) throws IInvalidAttributeNameException {
		// Unlike the typed getters, which throw on an ignore value, this reports the state as a
		// boolean, so a client can test before reading.
		try { return theObj.isIgnoreWithException (attribute); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Indicates that the AttributeSpec or Attribute specified has a blank specified value */
	public boolean IisBlankValue(java.lang.String attribute) throws IInvalidAttributeNameException {
		// Lets a client check for a blank value before calling a getter that would otherwise raise
		// IAttributeBlankException.
		try { return theObj.isBlankWithException (attribute); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException(e.getMessage());
		}
	}

	/* Sets the Attribute or AttributeSpec specified to blank */
	public void IsetAttributeToBlank (java.lang.String attribute) throws IInvalidAttributeNameException {
		// Writes CxObjectBase.BLANK_VALUE through the normal setter path, so the same name
		// failures apply as in IsetStringAttribute.
		try { theObj.setAttributeWithCreate(attribute, CxObjectBase.BLANK_VALUE); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Sets the attribute or AttributeSpec to ignore */
	public void IsetAttributeToIgnore(java.lang.String attribute) throws IInvalidAttributeNameException {
		// The ignore state is written as CxObjectBase.NULL_VALUE, not as a Java null, through the
		// same setter path.
		try { theObj.setAttributeWithCreate (attribute, CxObjectBase.NULL_VALUE); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (CxObjectInvalidAttrException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
		catch (BusObjSpecNameNotFoundException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Returns a string represenation of the object. */
	public java.lang.String ItoString() {
		// Returns dump() output; Iserialize below gives the message form instead.
		return theObj.dump();
	}

	/* Returns a string to be used for communication with external systems. */
	public java.lang.String Iserialize() {
		// Produces the same text as ItoExternalForm called with "ValreDorBoFormat".
		return theObj.toStringMessage().toString();
	}

	/* Checks to see whether an attribute is a key attribute. */
	public boolean IisKey (java.lang.String attribute) throws IInvalidAttributeNameException  {
		// Key status comes from the attribute spec, so it does not depend on whether a value is
		// set.
		try { return theObj.getSpecFor().getAttribute(attribute).isKeyAttr(); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Checks to see whether an attribute is a required attribute. */
	public boolean IisRequired (java.lang.String attribute) throws IInvalidAttributeNameException {
		// Like IisKey, reads the required flag from the spec and never looks at the current value.
		try { return theObj.getSpecFor().getAttribute(attribute).isRequiredAttr(); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Checks to see whether two business objects are equal. */
	public boolean Iequals (IBusinessObject busObj) {
		IdlBusinessObject proxy = null;
		try {
			// If the reference cannot be resolved the error is logged, proxy stays null, and the
			// objects are reported as not equal.
			proxy = (IdlBusinessObject) CxCorbaConfig.getRootPOA().reference_to_servant (busObj);
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			CxContext.log.logMsg (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter e) {
			CxContext.log.logMsg (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
			CxContext.log.logMsg (e.getMessage());
		}

		if (proxy == null) return false;
		BusinessObject anotherBO = proxy.getContent();
		// Full equality is delegated to BusinessObject.equals, whereas IequalsKeys below uses
		// equalKeys.
		return theObj.equals (anotherBO);
	}

	/* Checks to see whether two business objects are equal. Only Key Attributes are compared. */
	public boolean IequalsKeys (IBusinessObject busObj) {
		IdlBusinessObject proxy = null;
		try {
			// Resolution failures leave proxy null, and the objects are then reported as not
			// equal, the same way as in Iequals.
			proxy = (IdlBusinessObject)  CxCorbaConfig. getRootPOA().reference_to_servant (busObj);
		}
		catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
			CxContext.log.logMsg (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongAdapter e) {
			CxContext.log.logMsg (e.getMessage());
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
			CxContext.log.logMsg (e.getMessage());
		}

		if (proxy == null) return false;
		BusinessObject anotherBO = proxy.getContent();
		// Only the key comparison in equalKeys decides the result, so objects that differ in other
		// attributes can still be reported as equal here.
		return theObj.equalKeys (anotherBO);
	}

	/* Gets the attribute's type by name. */
	public int IgetAttributeType(java.lang.String attribute) throws IInvalidAttributeNameException {
		// Returns the numeric type code stored in the attribute spec for the named attribute.
		try { return theObj.getSpecFor().getAttribute(attribute).getTypeNum(); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Gets the attribute's type by index. */
	public int IgetAttributeTypeAtIndex(int index) throws IInvalidIndexException {
		// A failed index lookup is reported as IInvalidIndexException rather than as a name error.
		try { return theObj.getSpecFor().getAttribute(index).getTypeNum(); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidIndexException (e.getMessage());
		}
	}

	/* Checks whether an attribute has multiple cardinality. */
	public boolean IisAttributeMultipleCardinality(java.lang.String attribute) throws IInvalidAttributeNameException {
		// Cardinality is read from the spec, which tells a client whether to call the single or
		// the array getter for this attribute.
		try { return theObj.getSpecFor().getAttribute(attribute).isMultipleCard(); }
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidAttributeNameException (e.getMessage());
		}
	}

	/* Constructs a BusinessObject from the transfer format */
	public void IsetAttributes(String data, String fmt) throws IMalFormedDataException {
		try {
			// A handler for the named format is created on each call, with tracing directed to the
			// data-handler subsystem. getBO fills this servant's own BusinessObject in place, so
			// every client holding this reference sees the parsed values. Any failure, including
			// an unknown format, becomes IMalFormedDataException.
			DataHandler dh = DataHandler.createHandler(null, fmt, null);
			dh.setOption(InterchangeAccessSession.TRACINGSUBSYSTEM, InterchangeAccessSession.DATAHANDLERS);
			dh.getBO(data, this.theObj, null);
			return;
		}
		catch(Throwable t) {
			throw new IMalFormedDataException(t.toString());
		}
	}

	/* Converts the contents of the current BusinessObject into the given external format */
	public String ItoExternalForm(String fmt) throws IMalFormedDataException {
		// A null fmt throws inside this try when equalsIgnoreCase is called, so it also ends as
		// IMalFormedDataException.
		try {
			String dataString;
			// ValreDorBoFormat is handled as a special case.
			if (fmt.equalsIgnoreCase("ValreDorBoFormat")) {
				dataString = this.theObj.toStringMessage().toString();
			}
			else {
				// Other formats go through a freshly created handler configured the same way as in
				// IsetAttributes.
				DataHandler dh = DataHandler.createHandler(null, fmt, null);
				dh.setOption(InterchangeAccessSession.TRACINGSUBSYSTEM, InterchangeAccessSession.DATAHANDLERS);
				dataString = dh.getStringFromBO(this.theObj, null);
			}
			return dataString;
		}
		catch(Throwable t) {
			CxContext.msgs.generateMsg (30019, 6, ITOEXTERNALFROM, CxLogging.getExceptionString(t));
			// Each failure reaches the client as IMalFormedDataException carrying the throwable's
			// toString.
			throw new IMalFormedDataException(t.toString());
		}
	}

	/* Returns the total number of attributes */
	public int IgetAttributeCount() {
		// The count comes from the spec, so it is the same for every instance of the type whether
		// or not values are set.
		return theObj.getSpecFor().getAttributeCount();
	}

	/* Returns the name of an attribute specified by its index */
	public java.lang.String IgetAttributeName(int index) throws IInvalidIndexException {
		try {
			// The name is read through theObj.getAttrType(index), while IgetAttributeTypeAtIndex
			// goes through getSpecFor(); both report a bad index as IInvalidIndexException.
			return theObj.getAttrType(index).getName();
		}
		catch (CxObjectNoSuchAttributeException e) {
			throw new IInvalidIndexException (e.getMessage());
		}
	}

	/** @return the contents of the wrapper object */
	public BusinessObject getContent() {
		// Returns the live wrapped object, not a copy. The reference-taking setters and the
		// equality methods use it to reach the BusinessObject behind another servant.
		return theObj;
	}
}
