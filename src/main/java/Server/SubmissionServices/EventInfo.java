package Server.SubmissionServices;

/**
 * This class contains info about a failed event:
 * the event owner's name, the connector name, the event
 * index, the key attributes of the bus object and a message.
 *
 * @see EventHashKey
 * @see SubmissionManager
 */

public class EventInfo
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Plain public fields with no constructor; every field starts as null or zero until the caller
     * fills it in.
     */
    public String ownerName;
    public String connectorName;
    public int wipIndex;
    /**
     * Holds the key attributes of the bus object as one string, not as separate name and value
     * pairs.
     */
    public String busObjKeys;
    public String message;
}
