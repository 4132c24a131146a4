/*
 * Holds one attribute description: the owning business object's name, type and type version, the
 * attribute's name and type, and a Vector of delimiters. Both constructors with arguments route
 * every value through the setters, so the stored type is always upper-cased; getters turn null
 * name, type, version and attribute type into empty strings, while getAttrName and getDelimiters
 * return the field as stored, possibly null.
 */
package Model;

import java.util.Vector;

public class BOAttrib {
	public static final String copyrights="Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private String strBOName;
	private String strBOType;
	private String strBOTypeVersion;
	private String strAttrName;
	private String strAttrType;
	private Vector rDelimiters;

	public BOAttrib(
		String strBONameArg,
		String strAttrNameArg,
		String strTypeArg,
		Vector rDelimitersArg) {
		// Passes null BO type and version, so getBOType and getBOTypeVersion later return empty
		// strings.
		this(
			strBONameArg,
			(String) null,
			(String) null,
			strAttrNameArg,
			strTypeArg,
			rDelimitersArg);
	}

	public BOAttrib(
		String strBONameArg,
		String strBOTypeArg,
		String strBOTypeVersionArg,
		String strAttrNameArg,
		String strTypeArg,
		Vector rDelimitersArg) {
		setBOName(strBONameArg);
		setBOType(strBOTypeArg);
		setBOTypeVersion(strBOTypeVersionArg);
		setAttrName(strAttrNameArg);
		setType(strTypeArg);
		setDelimiters(rDelimitersArg);
	}

	/**
	 * Leaves every field null; getType then returns an empty string.
	 */
	public BOAttrib() {
		super();
	}

	public void setBOName(String strBONameArg) {
		strBOName = strBONameArg;
	}

	public void setBOType(String strBOTypeArg) {
		strBOType = strBOTypeArg;
	}

	public void setBOTypeVersion(String strBOTypeVersionArg) {
		strBOTypeVersion = strBOTypeVersionArg;
	}

	public void setAttrName(String strAttrNameArg) {
		strAttrName = strAttrNameArg;
	}

	/**
	 * Upper-cases the value, e.g. "string" is stored as "STRING"; a null argument throws
	 * NullPointerException.
	 */
	public void setType(String strTypeArg) {
		strAttrType = strTypeArg.toUpperCase();
	}

	public void setDelimiters(Vector rDelimitersArg) {
		rDelimiters = rDelimitersArg;
	}

	public String getBOName() {
		return (strBOName == null ? "" : strBOName);
	}

	public String getBOType() {
		return (strBOType == null ? "" : strBOType);
	}

	public String getBOTypeVersion() {
		return (strBOTypeVersion == null ? "" : strBOTypeVersion);
	}

	public String getAttrName() {
		return strAttrName;
	}

	public String getType() {
		return (strAttrType == null ? "" : strAttrType);
	}

	public Vector getDelimiters() {
		return rDelimiters;
	}
}
