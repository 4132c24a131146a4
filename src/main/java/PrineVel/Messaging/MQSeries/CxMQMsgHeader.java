package PrineVel.Messaging.MQSeries;

import PrineVel.CxVersion;
import PrineVel.Messaging.CxMsgHeader;

/**
 *
 *  A class for tacking MsgHeader information to the beginning
 *  of the MQSeries messages to identify them.
 *
 */


public class CxMQMsgHeader extends CxMsgHeader {
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Brightworks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * This is the wire format version of the message layout, separate from the business object
	 * version held by the superclass.
	 */
	public CxVersion formatVersion;

	public CxMQMsgHeader(int t, CxVersion formatVersion, String n, CxVersion v, String id) {
		super(n, t, v, id);
		this.formatVersion = formatVersion;
	}

    /**
     * Builds a header with the current message format version.
     */
    public CxMQMsgHeader(String n, int t, CxVersion v, String id) {
        // A header built with this constructor always describes a message written in the current
        // format.
        this(t, CxMQMapping.CURR_MESSAGE_VERSION, n, v, id);
    }
}
