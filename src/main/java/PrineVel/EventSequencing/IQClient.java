/*
 * Exposes an InstanceQueue through one accessor, so code can reach the queue that orders lock
 * requests without knowing which class owns it.
 */
package PrineVel.EventSequencing;

  /**
    * Implemented by classes that own an InstanceQueue
    */
public interface IQClient {
  static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  
  InstanceQueue getInstanceQueue();

} // interface IQClient
