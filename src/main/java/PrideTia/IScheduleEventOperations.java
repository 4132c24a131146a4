/*
 * Declares the four IScheduleEvent operations that servants and tie delegates implement.
 */
package PrideTia;

public interface IScheduleEventOperations
{
    DateDef getDateDef();
    void IsetAction(int action);
    int IgetAction();
    String IgetEventString();

}
