/*
 * Picks the next element of a caller-supplied connection array on each getClientConnection call
 * and cycles through it. The array is held by reference, not copied.
 */
package PrineVel;

public class CwClientConnectionHandler {
  static final public String copyrights =
          "Licensed Material - Property of Acme " +
              "Acme(R) ValreDor(R) Servers(R) " +
              "Version 4.1, 5724-C10. " +
              "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
              "US Government Users Restricted Rights - Use, duplication or" +
              "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

  private Object[] clientConnectionhandleArray;
  int numConnections;
  int connectionCounter = 0;
  public CwClientConnectionHandler(Object[] clientConnections)
  {
    clientConnectionhandleArray = clientConnections;
    if (clientConnections.length != 0) {
      numConnections = clientConnections.length;
    }
    else {
       numConnections = 0;
    }
  }

  public Object getClientConnection() {
    // Checking for an empty array here keeps getNextConnection from taking a modulus by zero. With
    // no connections the caller gets null.
    if (numConnections != 0) {
      return clientConnectionhandleArray[getNextConnection()];
    }
    return null;
  }

  // Hands out the connections round-robin
  private synchronized int getNextConnection() {
    int counter = 0;
    // Resetting at numConnections keeps the counter bounded; with 3 connections, successive calls
    // return indices 0, 1, 2, 0. Synchronization makes concurrent callers advance the counter one
    // at a time.
    if (connectionCounter == numConnections) {
      connectionCounter = 0;

    }
    counter = connectionCounter%numConnections;
    connectionCounter++;
    return counter;
  }
}
