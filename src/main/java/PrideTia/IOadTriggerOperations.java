/*
 * Declares start, the one operation of IOadTrigger.
 */
package PrideTia;

public 
interface IOadTriggerOperations
{
  
  void start();
} // IOadTriggerOperations
