/*
 * Signals a configuration failure caused by being unable to decrypt a stored value;
 * CxConfigObject.getAttrValue throws it when decryption raises an EncryptionException, and
 * catching CxConfigException also catches it.
 */
package PrineVel;

public class CxConfigDecryptionFailureException extends CxConfigException
{
    public static final String copyrights = 	"Licensed Material - Property of Examplecorp "+
												"Examplecorp(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "+

												"(C) Copyright Examplecorp Inc. 1997-2002 - All Rights Reserved. "+
												"US Government Users Restricted Rights - Use, duplication or"+
												"disclosure restricted by GSA ADP Schedule Contract with Examplecorp Inc.";

    public CxConfigDecryptionFailureException(CxExceptionObject theObject)
    {
        super(theObject);
    }

    public CxConfigDecryptionFailureException()
    {
        super();
    }
}
