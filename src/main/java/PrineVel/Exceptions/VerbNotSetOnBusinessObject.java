package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * A VerbNotSetOnBusinessObject exception signifies that a Business Object Verb was not set 
 * before publishing request.
 */

public class VerbNotSetOnBusinessObject extends InterchangeExceptions
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";
 
	/**
	 * All detail about the missing verb comes from the wrapped CxExceptionObject.
	 */
	public VerbNotSetOnBusinessObject(CxExceptionObject e)
	{

		super(e);
	}
}
