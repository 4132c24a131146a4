/*
 * Defines a RunTimeEntityException subtype that wraps a CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

public class UnableToChooseMapException extends RunTimeEntityException
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";


	public UnableToChooseMapException(CxExceptionObject e) {
		// Every instance passes the fixed name "MapException" as the first argument to the parent,
		// whatever the wrapped object contains.
		super("MapException",e);
	}


}
