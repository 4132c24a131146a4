/*
 * Defines a CollaborationException subtype taking an attribute name and a message. Both strings go
 * to the parent constructor as they are, so the formatting of the final text is left to
 * CollaborationException.
 */
package PrineVel.Exceptions;

import Collaboration.CollaborationException;

public class UnsupportedAttributeTypeException extends CollaborationException
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	* Creates new <code>UnsupportedAttributeTypeException</code> instance.
	*/
	public UnsupportedAttributeTypeException(String attrName, String msg) {
		super(attrName, msg);
	}
}
