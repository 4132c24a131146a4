/*
 * Supplies a QueueConnectionFactory for a broker name, in the static form Session's reflective
 * lookup expects.
 */
package PrineVel.Messaging.jms;

import javax.jms.QueueConnectionFactory;

/**
 * SonicMQFactory:
 * creates a QueueConnectionFactory
 */

public class SonicMQFactory {
    public final static String copyrights =
        "Licensed Material - Property of Acme " +
        "Acme(R) AcmeWorks(R) Servers(R) " +
        "Version 4.1, 5724-C10. " +
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";

    /**
     * Static because Session invokes it without an instance; the broker name goes straight to the
     * client factory's constructor.
     */
    public static QueueConnectionFactory getQueueConnectionFactory(String brokerName) throws Exception {
        return new progress.message.jclient.QueueConnectionFactory(brokerName);
    }
}
