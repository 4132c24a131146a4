/*
 * Defines an InterchangeExceptions subtype whose only constructor passes the supplied
 * CxExceptionObject to the parent without change, so the parent supplies all behaviour.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
* An XMLException signals a failure in an XML operation.
*/
public class XMLException extends InterchangeExceptions
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";


	public XMLException(CxExceptionObject e)
	{
		super(e);
	}
}
