/*
 * Defines a CollaborationException subtype built from an attribute name and a message, not from a
 * CxExceptionObject. Both strings are forwarded unchanged, so the parent decides how they appear
 * in the exception's text.
 */
package PrineVel.Exceptions;

import Collaboration.CollaborationException;

public class UnknownAttributeException extends CollaborationException
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	* Creates a new <code>UnknownAttributeException</code> instance.
	*/
	public UnknownAttributeException(String attrName, String msg) {
		super(attrName, msg);
	}
}
