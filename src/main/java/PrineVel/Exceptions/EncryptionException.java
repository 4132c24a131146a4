/*
 * Checked exception for cryptography errors, built from message text or from an existing
 * CxExceptionObject; either way getMessage answers through a stored exception object.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Generic Cryptography Exception
 */


public class EncryptionException extends InterchangeExceptions {
    
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    
    /**
     * Constructor
     * @param msg The exception message
     */
    
    public  EncryptionException(String msg) {
        // The String path sets errorMessage and also wraps the text in a new CxExceptionObject, so
        // getExceptionObject does not return null for this form.
        super(msg);
    }
    
    /**
     * Constructor
     * @param obj		The encapsulated exception
     */
    public EncryptionException(CxExceptionObject obj) {
        super(obj);
    }
    
}
