package com.valredor.DataHandlers;

import com.valredor.DataHandlers.Exceptions.MalformedDataException;

import java.io.Reader;

/**
 * This class is used to provide a method of obtaining a business object name
 * for a specific data handler and the associated business object's prefix.
 * <P>
 * To configure the use of this class, the option NameHandlerClass should be set
 * for your specific <CODE>DataHandler</CODE> implementation. It must be set to the
 * fully qualified name of this <CODE>NameHandler</CODE> implementation.
 */
public abstract class NameHandler
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "
            + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /** The DataHandler class which called us */
    protected DataHandler dh=null;

    /**
     * This method is used to extract the name of the business object associated with the
     * passed data.
     * @param data Data having a BO name
     * @param boPrefix the BO prefix used when creating the business object
     * @throws MalformedDataException The data can not be handled properly
     * @return Name of the business object
     */
    public abstract String getBOName
    (
        Reader data,
        String boPrefix
    )
    throws MalformedDataException;

    /**
     * This method sets the DataHandler class which instantiated us.
     * @param dh DataHandler instance
     */
    public final void setDataHandler(DataHandler dh)
    {
        // The handler is not copied; option changes on it are visible through this field.
        this.dh = dh;
    }
}
