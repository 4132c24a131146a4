/*
 * Base class holding one mutable int status code with plain get and set; setStatus stores any
 * value without range checks, and subclasses pick the starting value in their constructors.
 */
package PrineVel.Connectors;

public class Status
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    protected int status;

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
