/*
 * The three read-only values an IRTEMethodState object serves: status, state value and method
 * name.
 */
package PrideTia;

public interface IRTEMethodStateOperations
{
  int Istatus();
  int IrteMethodStateValue();
  String IrteMethodName();
}
