/*
 * Callback operations: one returns a string id, and one accepts an IobjectUpdateDef.
 */
package PrideTia;

public interface IobjectUpdateCallbackOperations 
{
  String IgetClientID ();
  void InotifyCallback (PrideTia.IobjectUpdateDef updateDef);
} // interface IobjectUpdateCallbackOperations
