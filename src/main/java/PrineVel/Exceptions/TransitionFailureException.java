/*
 * Defines an InterchangeExceptions subtype whose single constructor passes a CxExceptionObject
 * straight to the parent. Message text and detail come entirely from the wrapped object and the
 * superclass.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransitionFailureException extends InterchangeExceptions
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";


	public TransitionFailureException(CxExceptionObject e)
	{
		super(e);
	}
}
