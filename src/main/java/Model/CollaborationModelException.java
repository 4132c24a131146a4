package Model;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
* <br> This exception is thrown whenever an exception occurs either while building
* up the Collaboration model or parsing the Java code fragments for dependency
* analysis.
*/
public class CollaborationModelException extends InterchangeExceptions
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
/**
 * Creates a CollaborationModelException with default properties.
 * @param fromObject information about who threw this and what happened
 */
public CollaborationModelException(CxExceptionObject fromObject)
{
    super(fromObject);
}

/**
 * Creates a CollaborationModelException with default properties.
 * @param message the explanation of what happened
 */
public CollaborationModelException(String message)
{
    super(message);
}

}
