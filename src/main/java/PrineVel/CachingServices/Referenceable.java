/*
 * Interface for objects carrying a single boolean reference flag that callers read and set; both
 * accessors may throw OperationFailedException, so each call must handle that failure.
 */
package PrineVel.CachingServices;

public interface Referenceable
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    boolean getReferenceBit() throws OperationFailedException;

    void setReferenceBit(boolean bit) throws OperationFailedException;

}
