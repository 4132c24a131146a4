package PrineVel.ResourceManagement;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Exception that carries a CxExceptionObject or a message
 * describing the error.
 */
public class ResourcePoolException extends InterchangeExceptions {
    static final public String copyrights = "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication ordisclosure "+
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructs a new ResourcePoolException with the given
     * CxExceptionObject.
     */
    public ResourcePoolException (CxExceptionObject exceptionObject) {
        // The exception object is passed up unchanged; ResourceCache reads it back when
        // rethrowing.
        super (exceptionObject);
    }
    	
    
    /**
     * Construct a new ResourcePoolException with a message.
     */
    public ResourcePoolException (String exceptionMessage) {
	// Used when there is only text to report and no exception object exists yet.
	super (exceptionMessage);
    }
}
