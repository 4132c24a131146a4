package PrineVel.ResourceManagement;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Exception that carries a CxExceptionObject or a message
 * describing the error.
 */
public class InvalidResourceClassException extends InterchangeExceptions {
    /**
     * Kept as a public constant so the notice travels with the compiled class; no code here reads
     * it.
     */
    static final public String copyrights = "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication ordisclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructs a new InvalidResourceClassException with the given
     * CxExceptionObject.
     */
    public InvalidResourceClassException (CxExceptionObject exceptionObject) {
        // The exception object is passed up unchanged so callers can read its details through the
        // base class.
        super (exceptionObject);
    }
    	
    
    /**
     * Construct a new InvalidResourceClassException with a message.
     */
    public InvalidResourceClassException (String exceptionMessage) {
	// Used when there is only text to report and no exception object exists yet.
	super (exceptionMessage);
    }
}
