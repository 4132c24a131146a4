package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * This exception is thrown when a failure prevents the collaboration object from being activated.
 */
public class CollaborationActivationFailedException extends InterchangeExceptions {

    /**
     * This exception adds no state of its own; both constructors pass their arguments to the
     * parent class unchanged.
     */
    public static final String copyrights = "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    /**
     * Constructs a CollaborationActivationFailedException with a detail message.
     *
     * @param msg	String representing the exception to be thrown
     */
public CollaborationActivationFailedException(java.lang.String msg) {
		super(msg);
}

/**
 * This constructor takes a prepared message object in place of a plain string.
 */
public CollaborationActivationFailedException (CxExceptionObject exp) {
		super (exp);
}
}
