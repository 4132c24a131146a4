package Collaboration;

import PrineVel.DeliveryItem;

import java.util.Date;

/**
 * Mutable record of one scenario's run state. All fields are public and unsynchronized, so the
 * same object may be read from more than one thread.
 */
public class ScenarioState
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    //
    // Here are all the fields used to store the scenario state
    //
    public String name;           // Scenario name
    public DeliveryItem event;    // Reference to the event that initiated
                                  // the currently executing scenario
    public DeliveryItem lastSent; // Reference to the last event sent
    public DeliveryItem lastReceived; // Reference to last event received
                                      // for a currently executing scenario
    public int executionState;    // Execution state of the current
                                  // scenario being executed
    public Date startTime;        // Time when scenario started executing
    /**
     * Per the field's note, counts only the time spent waiting, not the time since startTime.
     */
    public long elapsedTime;      // Duration the scenario has been in
                                  // a wait state
    public Thread thread;         // Identifier of the thread
                                  // executing the scenario
    public int threadState;       // Execution state of the 
                                  // currently executing thread

}
