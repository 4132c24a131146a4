/*
 * Base exception for configuration lookups, carrying a CxExceptionObject;
 * CxConfigObject.getAttrValue throws it when an attribute has no value. Both constructors only
 * forward to InterchangeExceptions.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;

public class CxConfigException extends InterchangeExceptions
{
    public static final String copyrights = 	"Licensed Material - Property of Examplecorp "+
												"Examplecorp(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "+

												"(C) Copyright Examplecorp Inc. 1997-2002 - All Rights Reserved. "+
												"US Government Users Restricted Rights - Use, duplication or"+
												"disclosure restricted by GSA ADP Schedule Contract with Examplecorp Inc.";

    public CxConfigException(CxExceptionObject theObject)
    {
        super(theObject);
    }

    public CxConfigException()
    {
        super();
    }
}
