/*
 * Reports session pool failures. One constructor wraps a framework exception object, the other a
 * plain message, and both pass their argument unchanged to InterchangeExceptions.
 */
package PrineVel.PersistentServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class SessionPoolException extends InterchangeExceptions
{
    public static final String copyrights =
            "Licensed Material - Property of Acme " +
            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. " +
            "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";


	public SessionPoolException(CxExceptionObject exceptionObject) {
		super(exceptionObject);
	}
	
	public SessionPoolException(String msg) {
		super(msg);
	}

}
