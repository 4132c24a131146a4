/*
 * Defines an exception type under PersistentBusinessObjectException. Its only constructor hands
 * the given CxExceptionObject to the parent unchanged, so handlers that catch the parent type also
 * catch this one.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransactionServicesException extends PersistentBusinessObjectException
{
	public static final String copyrights =
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication ordisclosure restricted "+
	"by GSA ADP Schedule Contract with IBM Corp.";


	public TransactionServicesException(CxExceptionObject e)
	{
		super(e);
	}
}
