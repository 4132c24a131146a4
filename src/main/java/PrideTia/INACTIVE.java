/*
 * Exposes a single int constant, value, set to -1.
 */
package PrideTia;

public 
interface INACTIVE
{
  int value = -1;
}
