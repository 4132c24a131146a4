/*
 * Implements the server side of the CORBA interface IDL:SydeFen/IBusinessObject:1.0. The ORB hands
 * an incoming request to _invoke with the operation name. The name is looked up in a static table
 * that maps each operation to a pair of indices, and the static _invoke switches on the second
 * index. That switch unmarshals the arguments in wire order, calls the matching abstract
 * operation, and marshals either the result or a declared user exception into the reply. A
 * concrete subclass supplies every operation, so this class holds no business state of its own.
 */
package SydeFen;

/**
 * Servant base class. A concrete subclass must implement all the abstract operations below, and an
 * instance must be registered with a POA before clients can reach it.
 */
public abstract class IBusinessObjectPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IBusinessObjectOperations {
	/**
	 * Asks the servant base for its object reference and narrows it to the typed IBusinessObject
	 * interface through the generated helper.
	 */
	public IBusinessObject _this() {
		return IBusinessObjectHelper.narrow(super._this_object());
	}

	/**
	 * Does the same as the no-argument form, but passes in the ORB that is used to obtain the
	 * reference.
	 */
	public IBusinessObject _this(org.omg.CORBA.ORB orb) {
		return IBusinessObjectHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both the POA and the object id and returns the same single-entry id array for every
	 * object, because each servant of this class supports exactly one interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA _poa, byte [] _objectName) {
		return _ids;
	}

	/**
	 * Holds the one repository id that the servant reports. Clients compare this string when they
	 * narrow a reference, so it must stay identical to the id declared in the IDL.
	 */
	private static String[] _ids = {"IDL:SydeFen/IBusinessObject:1.0"}	;
	/**
	 * Maps each operation name to an int pair {interface index, method index}. It is filled only
	 * in the static block and only read afterwards; Hashtable lookups are synchronized, so
	 * concurrent dispatch threads can share it.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();


	static {
// Each key must match the IDL operation name exactly, including case, because the ORB passes that
// name to _invoke unchanged. The second number must equal the case label that handles the
// operation in the static _invoke. For example, "IgetVerb" maps to {0,1} and lands in case 1.
_methods.put("IgetName", new int[]{0,0});
_methods.put("IgetVerb", new int[]{0,1});
_methods.put("IsetVerb", new int[]{0,2});
_methods.put("IgetIntAttribute", new int[]{0,3});
_methods.put("IgetFloatAttribute", new int[]{0,4});
_methods.put("IgetDoubleAttribute", new int[]{0,5});
_methods.put("IgetStringAttribute", new int[]{0,6});
_methods.put("IgetLongTextAttribute", new int[]{0,7});
_methods.put("IgetDateAttribute", new int[]{0,8});
_methods.put("IgetBooleanAttribute", new int[]{0,9});
_methods.put("IgetBusinessObjectAttribute", new int[]{0,10});
_methods.put("IgetBusinessObjectArrayAttribute", new int[]{0,11});
_methods.put("IsetFloatAttribute", new int[]{0,12});
_methods.put("IsetIntAttribute", new int[]{0,13});
_methods.put("IsetStringAttribute", new int[]{0,14});
_methods.put("IsetLongTextAttribute", new int[]{0,15});
_methods.put("IsetDateAttribute", new int[]{0,16});
_methods.put("IsetDoubleAttribute", new int[]{0,17});
_methods.put("IsetBooleanAttribute", new int[]{0,18});
_methods.put("IsetBusinessObjectAttribute", new int[]{0,19});
_methods.put("IsetBusinessObjectArrayAttribute", new int[]{0,20});
_methods.put("Iduplicate", new int[]{0,21});
_methods.put("IgetAppSpecificInfo", new int[]{0,22});
_methods.put("IgetDefaultValue", new int[]{0,23});
_methods.put("IisIgnoreValue", new int[]{0,24});
_methods.put("IisBlankValue", new int[]{0,25});
_methods.put("IsetAttributeToBlank", new int[]{0,26});
_methods.put("IsetAttributeToIgnore", new int[]{0,27});
_methods.put("ItoString", new int[]{0,28});
_methods.put("IisKey", new int[]{0,29});
_methods.put("IisRequired", new int[]{0,30});
_methods.put("Iequals", new int[]{0,31});
_methods.put("IequalsKeys", new int[]{0,32});
_methods.put("IgetAttributeType", new int[]{0,33});
_methods.put("IgetAttributeTypeAtIndex", new int[]{0,34});
_methods.put("IisAttributeMultipleCardinality", new int[]{0,35});
_methods.put("IsetAttributes", new int[]{0,36});
_methods.put("ItoExternalForm", new int[]{0,37});
_methods.put("Iserialize", new int[]{0,38});
_methods.put("IgetAttributeCount", new int[]{0,39});
// Index 40 is the highest entry and is handled by the unlabelled case 40 at the end of the switch.
// If a new operation is added, it needs both a table entry here and a matching case.
_methods.put("IgetAttributeName", new int[]{0,40});
	}

	/**
	 * Instance entry point that the ORB calls for every request on this servant. It resolves the
	 * name and delegates to the static dispatcher with this object as the implementation. For
	 * example, "IsetVerb" resolves to {0,2}, goes to case 2, and produces an empty normal reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
		// An unknown name such as "foo" gives null here, which is reported to the client as the
		// CORBA system exception BAD_OPERATION instead of a NullPointerException.
		int[] method = (int[])_methods.get(opName);
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		// The first index selects the interface. Every entry in the table uses 0, so the final
		// throw below is reached only if an entry is given some other first index.
		switch (method[0]) {
			case 0:  // SydeFen/IBusinessObject
            return _invoke( this, method[1], in, rh);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Static dispatcher that works on any IBusinessObjectOperations implementation. In each case
	 * it reads the arguments in the order the client wrote them and calls the operation. It calls
	 * createReply only after the call has returned, so a thrown user exception can still be
	 * answered with createExceptionReply. Exceptions that no case catches propagate out to the
	 * ORB.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(IBusinessObjectOperations obj, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
		// Every case either assigns out or throws, so this null is never returned for a known
		// method index.
		org.omg.CORBA.portable.OutputStream out = null;
		// These locals are shared across cases. Their scope is the whole switch, so a case must
		// assign one before reading it.
		java.lang.String _arg0;
		java.lang.String objName;
		java.lang.Boolean value;
        java.lang.String attributeName;
        
		switch (method) {
			// Takes no arguments and declares no exceptions, so the result goes straight into a
			// normal reply as a narrow string.
			case 0: //IgetName
				objName = obj.IgetName();
				out = rh.createReply();
				out.write_string(objName);
				break;
			case 1: //IgetVerb
				// Pattern used by most cases below: call the operation, then on success open a
				// normal reply and write the result; on a declared exception open an exception
				// reply and let that exception's helper marshal it.
				try {
					objName = obj.IgetVerb();
					out = rh.createReply();
					out.write_string(objName);
				} catch (IVerbNotSetException e) {
					out = rh.createExceptionReply();
					IVerbNotSetExceptionHelper.write(out,e);
				}
				break;
			// The verb travels as a narrow string. A successful set returns a reply with no body,
			// because the operation is void.
			case 2: //IsetVerb
				try {
					_arg0=in.read_string();
					obj.IsetVerb(_arg0);
					out = rh.createReply();
				} catch (IInvalidVerbException e) {
					out = rh.createExceptionReply();
					IInvalidVerbExceptionHelper.write(out,e);
				}
				break;
			// CORBA long is 32 bits, so write_long carries the Java int result without loss. The
			// four catch clauses cover exactly the exceptions that the getter declares.
			case 3: //IgetIntAttribute
				try {
					_arg0=in.read_string();
					int objInt=obj.IgetIntAttribute(_arg0);
					out = rh.createReply();
					out.write_long(objInt);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// Handles the same four exceptions as the int getter. Only the result type and the
			// write call differ.
			case 4: //IgetFloatAttribute
				try {
					_arg0=in.read_string();
					float objFloat=obj.IgetFloatAttribute(_arg0);
					out = rh.createReply();
					out.write_float(objFloat);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// Doubles use write_double, the 64-bit IDL double.
			case 5: //IgetDoubleAttribute
				try {
					_arg0=in.read_string();
					double objDouble=obj.IgetDoubleAttribute(_arg0);
					out = rh.createReply();
					out.write_double(objDouble);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// The attribute name is read as a narrow string, but the returned value is written as
			// a wide string. The client must read the value with read_wstring or the stream will
			// be misaligned.
			case 6: //IgetStringAttribute
				try {
					_arg0=in.read_string();
					java.lang.String objString=obj.IgetStringAttribute(_arg0);
					out = rh.createReply();
					out.write_wstring(objString);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// Long text takes the same wide-string path as ordinary string attributes.
			case 7: //IgetLongTextAttribute
				try {
					_arg0=in.read_string();
					java.lang.String objLongText=obj.IgetLongTextAttribute(_arg0);
					out = rh.createReply();
					out.write_wstring(objLongText);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// Date values are carried as wide strings, not as a structured type, so any parsing is
			// left to the caller and the implementation.
			case 8: //IgetDateAttribute
				try {
					_arg0=in.read_string();
					java.lang.String objDate=obj.IgetDateAttribute(_arg0);
					out = rh.createReply();
					out.write_wstring(objDate);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// The result is a primitive boolean and is written as an IDL boolean.
			case 9: //IgetBooleanAttribute
				try {
					_arg0=in.read_string();
					boolean objBoolean=obj.IgetBooleanAttribute(_arg0);
					out = rh.createReply();
					out.write_boolean(objBoolean);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// The returned IBusinessObject is marshalled as an object reference by its helper, so
			// the client receives a reference rather than a copy of the attribute data.
			case 10: //IgetBusinessObjectAttribute
				try {
					_arg0=in.read_string();
					IBusinessObject objBO=obj.IgetBusinessObjectAttribute(_arg0);
					out = rh.createReply();
					IBusinessObjectHelper.write(out,objBO);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// The array type has its own generated helper, which controls how the sequence is laid
			// out on the wire.
			case 11: //IgetBusinessObjectArrayAttribute
				try {
					_arg0=in.read_string();
					IBusinessObjectArray objBOA=obj.IgetBusinessObjectArrayAttribute(_arg0);
					out = rh.createReply();
					IBusinessObjectArrayHelper.write(out,objBOA);
				} catch (IAttributeNotSetException e) {
					out = rh.createExceptionReply();
					IAttributeNotSetExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IAttributeBlankException e) {
					out = rh.createExceptionReply();
					IAttributeBlankExceptionHelper.write(out,e);
				}
				break;
			// Java evaluates method arguments left to right, so the name is read before the float.
			// This matches the order in which the client marshals them.
			case 12: //IsetFloatAttribute
				try {
					_arg0=in.read_string();
					obj.IsetFloatAttribute(_arg0, in.read_float());
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// The second value read here is passed as the attribute value. Setters declare only
			// the type and name exceptions, unlike the getters.
			case 13: //IsetIntAttribute
				try {
					_arg0=in.read_string();
					int attrIndex = in.read_long();
					obj.IsetIntAttribute(_arg0,attrIndex);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Setter values are read as wide strings to mirror how the getters write them. Reading
			// them with read_string would desynchronise the stream.
			case 14: //IsetStringAttribute
				try {
					attributeName=in.read_string();
					java.lang.String attributeValue = in.read_wstring();
					obj.IsetStringAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			case 15: //IsetLongTextAttribute
				try {
					attributeName=in.read_string();
					java.lang.String attributeValue = in.read_wstring();
					obj.IsetLongTextAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Dates are set from a wide string, in the same form as IgetDateAttribute returns
			// them.
			case 16: //IsetDateAttribute
				try {
					attributeName=in.read_string();
					java.lang.String attributeValue = in.read_wstring();
					obj.IsetDateAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Boolean, double and reference setters all follow the same name-then-value read
			// order.
			case 17: //IsetDoubleAttribute
				try {
					attributeName=in.read_string();
					double attributeValue=in.read_double();
					obj.IsetDoubleAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			case 18: //IsetBooleanAttribute
				try {
					attributeName=in.read_string();
					boolean attributeValue=in.read_boolean();
					obj.IsetBooleanAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// The helper reads an object reference, which may be nil if the client sent one.
			case 19: //IsetBusinessObjectAttribute
				try {
					attributeName=in.read_string();
					IBusinessObject attributeValue=IBusinessObjectHelper.read(in);
					obj.IsetBusinessObjectAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// The array argument is unmarshalled in full before the setter is called, so a
			// malformed sequence fails inside the helper, before the implementation is touched.
			case 20: //IsetBusinessObjectArrayAttribute
				try {
					attributeName=in.read_string();
					IBusinessObjectArray attributeValue=IBusinessObjectArrayHelper.read(in);
					obj.IsetBusinessObjectArrayAttribute(attributeName, attributeValue);
					out = rh.createReply();
				} catch (IInvalidAttributeTypeException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeTypeExceptionHelper.write(out,e);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Takes no arguments. The new object is returned as a reference, and ICxAccessError is
			// the only exception translated into a reply.
			case 21: //Iduplicate
				try {
					IBusinessObject returnBO=obj.Iduplicate();
					out = rh.createReply();
					IBusinessObjectHelper.write(out,returnBO);
				} catch (ICxAccessError e) {
					out = rh.createExceptionReply();
					ICxAccessErrorHelper.write(out,e);
				}
				break;
			// Adds IValueNotSetException to the name check. The info string is written wide.
			case 22: //IgetAppSpecificInfo
				try {
					attributeName=in.read_string();
					java.lang.String appSpecificInfo=obj.IgetAppSpecificInfo(attributeName);
					out = rh.createReply();
					out.write_wstring(appSpecificInfo);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IValueNotSetException e) {
					out = rh.createExceptionReply();
					IValueNotSetExceptionHelper.write(out,e);
				}
				break;
			// Uses the same reply layout and exception set as IgetAppSpecificInfo.
			case 23: //IgetDefaultValue
				try {
					attributeName=in.read_string();
					java.lang.String defaultValue=obj.IgetDefaultValue(attributeName);
					out = rh.createReply();
					out.write_wstring(defaultValue);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IValueNotSetException e) {
					out = rh.createExceptionReply();
					IValueNotSetExceptionHelper.write(out,e);
				}
				break;
			// The boolean result is boxed into the Boolean local and unboxed again by
			// write_boolean.
			case 24: //IisIgnoreValue
				try {
					attributeName=in.read_string();
					value=obj.IisIgnoreValue(attributeName);
					out = rh.createReply();
					out.write_boolean(value);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				} catch (IValueNotSetException e) {
					out = rh.createExceptionReply();
					IValueNotSetExceptionHelper.write(out,e);
				}
				break;
			// Unlike IisIgnoreValue, only an invalid name is translated here.
			case 25: //IisBlankValue
				try {
					attributeName=in.read_string();
					value=obj.IisBlankValue(attributeName);
					out = rh.createReply();
					out.write_boolean(value);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Marking an attribute blank or ignore sends back an empty reply on success.
			case 26: //IsetAttributeToBlank
				try {
					attributeName=in.read_string();
					obj.IsetAttributeToBlank(attributeName);
					out = rh.createReply();
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			case 27: //IsetAttributeToIgnore
				try {
					attributeName=in.read_string();
					obj.IsetAttributeToIgnore(attributeName);
					out = rh.createReply();
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Takes no arguments and no catch is needed; the text is sent wide, unlike IgetName's
			// narrow string.
			case 28: //ItoString
				objName = obj.ItoString();
				out = rh.createReply();
				out.write_wstring(objName);
				break;
			// Key and required checks read only a name and answer with a boolean.
			case 29: //IisKey
				try {
					attributeName=in.read_string();
					value=obj.IisKey(attributeName);
					out = rh.createReply();
					out.write_boolean(value);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			case 30: //IisRequired
				try {
					attributeName=in.read_string();
					value=obj.IisRequired(attributeName);
					out = rh.createReply();
					out.write_boolean(value);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Reads the other object as a reference and compares through the implementation. No
			// user exception is caught in this case.
			case 31: //Iequals
				IBusinessObject objObject = IBusinessObjectHelper.read(in);
				value=obj.Iequals(objObject);
			    out = rh.createReply();
				out.write_boolean(value);
				break;
			// Uses the same shape as Iequals, delegating to the key-only comparison.
			case 32: //IequalsKeys
				IBusinessObject objObject1 = IBusinessObjectHelper.read(in);
				value=obj.IequalsKeys(objObject1);
			    out = rh.createReply();
				out.write_boolean(value);
				break;
			// The type comes back as an int code written as a CORBA long. What each code means is
			// defined by the implementation.
			case 33: //IgetAttributeType
				try {
					attributeName=in.read_string();
					int attributeType=obj.IgetAttributeType(attributeName);
					out = rh.createReply();
					out.write_long(attributeType);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// The index is read inline as the call argument and must be an IDL long on the wire.
			case 34: //IgetAttributeTypeAtIndex
				try {
					int attributeType=obj.IgetAttributeTypeAtIndex(in.read_long());
					out = rh.createReply();
					out.write_long(attributeType);
				} catch (IInvalidIndexException e) {
					out = rh.createExceptionReply();
					IInvalidIndexExceptionHelper.write(out,e);
				}
				break;
			// The name is read inline, so there are no other arguments to order against.
			case 35: //IisAttributeMultipleCardinality
				try {
					value=obj.IisAttributeMultipleCardinality(in.read_string());
					out = rh.createReply();
					out.write_boolean(value);
				} catch (IInvalidAttributeNameException e) {
					out = rh.createExceptionReply();
					IInvalidAttributeNameExceptionHelper.write(out,e);
				}
				break;
			// Reads a wide string first and a narrow string second. A client that swaps the two
			// would corrupt both values.
			case 36: //IsetAttributes
				try {
					String tbr = in.read_wstring();
					String extForm = in.read_string();
					obj.IsetAttributes(tbr,extForm);
					out = rh.createReply();
				} catch (IMalFormedDataException e) {
					out = rh.createExceptionReply();
					IMalFormedDataExceptionHelper.write(out,e);
				}
				break;
			// Takes a narrow string in and returns the external form as a wide string.
			// IMalFormedDataException is the only error translated.
			case 37: //ItoExternalForm
				try {
					String tbt = in.read_string();
					objName = obj.ItoExternalForm(tbt);
					out = rh.createReply();
					out.write_wstring(objName);
				} catch (IMalFormedDataException e) {
					out = rh.createExceptionReply();
					IMalFormedDataExceptionHelper.write(out,e);
				}
				break;
			// Serialisation takes no arguments and declares no exceptions.
			case 38: //Iserialize
				objName= obj.Iserialize();
				out = rh.createReply();
				out.write_wstring(objName);
				break;
			// Returns the attribute count as a 32-bit CORBA long.
			case 39: //IgetAttributeCount
				int count = obj.IgetAttributeCount();
				out = rh.createReply();
				out.write_long(count);
				break;
			// Handles IgetAttributeName, table index 40. The index arrives as a long, and the name
			// is returned as a narrow string, matching how names are read elsewhere.
			case 40:
				try {
					int attrNo = in.read_long();				
					objName = obj.IgetAttributeName(attrNo);
					out = rh.createReply();
					out.write_string(objName);
				} catch (IInvalidIndexException e) {
					out = rh.createExceptionReply();
					IInvalidIndexExceptionHelper.write(out,e);
				}
				break;
			// Reached only when the static method is called directly with an index outside 0..40,
			// since the table never yields such an index.
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		// This is either a normal reply with any result written into it, or an exception reply
		// carrying the marshalled user exception.
		return out;
	}
	/**
	 * The abstract operations below form the contract for the concrete servant. Their declared
	 * exceptions decide which catch clauses the dispatcher needs, so a change to a throws list
	 * must also be made in the matching case.
	 */
	public abstract String IgetAttributeName(int attrNo) throws IInvalidIndexException;

	public abstract int IgetAttributeCount();

	public abstract String Iserialize();

	public abstract String ItoExternalForm(String tbt) throws IMalFormedDataException;

	public abstract void IsetAttributes(String tbr, String extForm) throws IMalFormedDataException;

	public abstract boolean IisAttributeMultipleCardinality(String attributeName) throws IInvalidAttributeNameException;

	/**
	 * Unlike IgetAttributeType, this looks up an attribute by position rather than by name, so it
	 * fails with IInvalidIndexException.
	 */
	public abstract int IgetAttributeTypeAtIndex(int attrIndex) throws IInvalidIndexException;

	public abstract int IgetAttributeType(String attributeName) throws IInvalidAttributeNameException;

	public abstract boolean IequalsKeys(IBusinessObject objObject1);

	public abstract boolean Iequals(IBusinessObject objObject);

	public abstract boolean IisRequired(String attributeName) throws IInvalidAttributeNameException;

	public abstract boolean IisKey(String attributeName) throws IInvalidAttributeNameException;

	public abstract String ItoString();

	public abstract void IsetAttributeToIgnore(String attributeName) throws IInvalidAttributeNameException;

	public abstract void IsetAttributeToBlank(String attributeName) throws IInvalidAttributeNameException;

	public abstract boolean IisBlankValue(String attributeName) throws IInvalidAttributeNameException;

	/**
	 * Ignore checks, default values and app-specific info can all report IValueNotSetException,
	 * which the dispatcher relays for cases 22–24.
	 */
	public abstract boolean IisIgnoreValue(String attributeName) throws IInvalidAttributeNameException, IValueNotSetException;

	public abstract String IgetDefaultValue(String attributeName) throws IInvalidAttributeNameException, IValueNotSetException;

	public abstract String IgetAppSpecificInfo(String attributeName) throws IInvalidAttributeNameException, IValueNotSetException;

	/**
	 * The dispatcher writes the returned object through IBusinessObjectHelper, so the value must
	 * be a valid reference or nil.
	 */
	public abstract IBusinessObject Iduplicate() throws ICxAccessError;

	/**
	 * All the setters share the same two exceptions, in type-then-name order, which matches the
	 * catch order in cases 12–20.
	 */
	public abstract void IsetBusinessObjectArrayAttribute(String attributeName, IBusinessObjectArray attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetBusinessObjectAttribute(String attributeName, IBusinessObject attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetBooleanAttribute(String attributeName, boolean attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetDoubleAttribute(String attributeName, double attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetDateAttribute(String attributeName, String attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetLongTextAttribute(String attributeName, String attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetStringAttribute(String attributeName, String attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetIntAttribute(String attributeName, int attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	public abstract void IsetFloatAttribute(String attributeName, float attributeValue) throws IInvalidAttributeTypeException, IInvalidAttributeNameException;

	/**
	 * All the getters declare the same four exceptions, and cases 3–11 catch each of them.
	 */
	public abstract IBusinessObjectArray IgetBusinessObjectArrayAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract IBusinessObject IgetBusinessObjectAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract boolean IgetBooleanAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract String IgetDateAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract String IgetLongTextAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract String IgetStringAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract double IgetDoubleAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract float IgetFloatAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	public abstract int IgetIntAttribute(String attributeName) throws IAttributeNotSetException, IInvalidAttributeNameException, IInvalidAttributeTypeException, IAttributeBlankException;

	/**
	 * Only this verb setter can raise IInvalidVerbException, and only case 2 translates it.
	 */
	public abstract void IsetVerb(String verb) throws IInvalidVerbException;

	public abstract String IgetVerb() throws IVerbNotSetException;

	/**
	 * This is the single operation, dispatched in case 0, whose result is sent as a narrow string
	 * with no exception handling.
	 */
	public abstract String IgetName();
}
