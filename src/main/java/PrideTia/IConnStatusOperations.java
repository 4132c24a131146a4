/*
 * Declares the one read-only Status attribute as a 32-bit int.
 */
package PrideTia;

public interface IConnStatusOperations 
{
  int Status ();
} // interface IConnStatusOperations
