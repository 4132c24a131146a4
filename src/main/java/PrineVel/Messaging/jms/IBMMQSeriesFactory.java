/*
 * Builds a JMS QueueConnectionFactory backed by the IBM MQ classes for JMS and bound to one named
 * queue manager.
 */
package PrineVel.Messaging.jms;

import com.ibm.mq.jms.MQQueueConnectionFactory;

import javax.jms.QueueConnectionFactory;

public class IBMMQSeriesFactory
{
   public static final String copyrights = "Licensed Material - Property of IBM "
      + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /*******
   *  create a QueueConnectionFactory instance
   *
   * @param queueManagerName The name of the MQSeries Queue Manager
   ******/
   public static QueueConnectionFactory getQueueConnectionFactory(String queueManagerName) throws Exception
   {
      // The MQ class is needed for setQueueManager, which the JMS interface lacks; callers get
      // back only the interface.
      QueueConnectionFactory factory = new MQQueueConnectionFactory();
      ((MQQueueConnectionFactory)factory).setQueueManager(queueManagerName);
      return factory;
   }
}
