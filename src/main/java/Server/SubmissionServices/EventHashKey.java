/*
 * Combines an owner name, a connector name and an index into one key whose hash is computed once
 * at construction by summing the hashes of the three parts, and whose equality compares the same
 * three parts.
 */
package Server.SubmissionServices;

/**
 * Hash key that identifies a failed event by the owner
 * it failed in, the connector it failed for and its index.
 *
 * @see SubmissionManager
 */

public class EventHashKey
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private String ownerName;
    private String connectorName;
    private int  wipIndex;
    /**
     * Cached by the constructor; no setters exist, so it stays consistent with equals for the
     * key's lifetime.
     */
    private int hashValue;

    EventHashKey (String owner, String connector, int index)
    {
	ownerName = owner;
	connectorName = connector;
	wipIndex = index;
        hashValue = getHashValue();
    }

    private int getHashValue()
    {
        // Integer's hash is the value itself, so index 7 adds 7; the sum wraps silently on int
        // overflow.
        return ownerName.hashCode() + connectorName.hashCode() + (new Integer(wipIndex).hashCode());
    }

    public int hashCode()
    {
        return hashValue;
    }

    public boolean equals(Object obj)
    {
        EventHashKey key = (EventHashKey) obj;
        // Matching all three parts implies equal hashes, since the hash sums exactly these parts.
        if(key.getOwnerName().equals(ownerName) && key.getConnectorName().equals(connectorName) &&
           key.getIndex() == wipIndex)
            return true;
        else
            return false;
    }

    public String getOwnerName()
    {
	return ownerName;
    }

    public String getConnectorName()
    {
	return connectorName;
    }

    public int getIndex()
    {
	return wipIndex;
    }
}
