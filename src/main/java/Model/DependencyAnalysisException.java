package Model;

import PrineVel.CxExceptionObject;

/**
 * <br> This exception is thrown whenever an exception occurs during the dependency
 * analysis phase while parsing of Java code fragments.
 */

public class DependencyAnalysisException extends ModelException
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
/**
* Creates a DependencyAnalysisException with default properties.
* @param fromObject information about who threw this and what happened
*/
public DependencyAnalysisException(CxExceptionObject fromObject)
{
    super(fromObject);
}

/**
* Creates a DependencyAnalysisException with default properties.
* @param message the explanation of what happened
*/
public DependencyAnalysisException(String message)
{
    super(message);
}

}
