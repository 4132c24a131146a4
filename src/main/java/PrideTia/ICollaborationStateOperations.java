/*
 * Declares the thirteen read-only values a collaboration-state object exposes, each a 32-bit int
 * except IstartTime, which is a String; the skeleton dispatches them under _get_ names.
 */
package PrideTia;

public interface ICollaborationStateOperations
{
    /* operations  */
    public int IcollaborationStateValue();

    public java.lang.String IstartTime();

    public int IworkerCount();

    public int IactiveWorkerCount();

    public int IqueuedCount();

    public int IworkCount();

    public int IcompletedWorkCount();

    public int IexecutionTimeSeconds();

    public int IexecutionTimeMSeconds();

    public int IidleTimeSeconds();

    public int IidleTimeMSeconds();

    public int IelapsedTimeSeconds();

    public int IelapsedTimeMSeconds();

}
