/*
 * Exposes a single int constant, value, set to 1.
 */
package PrideTia;

public 
interface INFORMATIONAL_EXCEPTION
{
  int value = 1;
}
