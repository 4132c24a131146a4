/*
 * Declares eight argument-free operations, each returning a String, that servants and tie
 * delegates implement.
 */
package PrideTia;

public interface ISequencedItemOperations
{
    String IgetName();
    String IgetExecUnitName();
    String IgetVerb();
    String IgetBusObjKeys();
    String IgetSleepingThread();
    String IgetRunningThread();
    String IgetIsSync();
    String IgetTime();

}
