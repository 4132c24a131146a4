/*
 * Names a destination for sequenced elements; InstanceQueue compares destinations by reference to
 * find a caller's entries and prints getName in its deadlock dump.
 */
package PrineVel.EventSequencing;

public interface EventSequencingDestination {

    static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /** 
      * Get the name of the event sequencing destination
      */
    String getName();
}
