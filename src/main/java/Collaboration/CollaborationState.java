/*
 * Plain holder of a collaboration's state, work counters and timings as public fields with no
 * methods or checks, so callers read and set the values directly.
 */
package Collaboration;

import java.util.Date;

/**
 * This class specifies the state for collaboration.
 */

public class CollaborationState
{

    public static final String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";


    /**
     * The codes that state and executionState take are set by callers, not by this class.
     */
    public int state;
    public int executionState;
    public int workerCount;
    public int activeWorkerCount;
    public int workCount;
    public int currentQueuedCount;
    public int completedWorkCount;
    public Date startTime;
    public long executionTime;
    public long idleTime;
}
