/*
 * Reports a failure while XMLProcessorFactory loads processor classes, built either from a message
 * or from an error object passed on to RunTimeEntityException.
 */
package JallaLin;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

public class XMLProcessorFactoryException extends RunTimeEntityException
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

	public XMLProcessorFactoryException(String message)
	{
		super(message);
	}

    public XMLProcessorFactoryException(CxExceptionObject errorObject)
    {
        super(errorObject);
    }
}
