/*
 * Direct InterchangeExceptions subtype that adds no fields or behaviour; its single constructor
 * forwards a CxExceptionObject unchanged, so a catch clause can separate it only by type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentBlobException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * The sole constructor, so a caller must have a CxExceptionObject in hand to build one.
    */
   public PersistentBlobException(CxExceptionObject cxExceptions) {
		super(cxExceptions);
	}
}
