/*
 * Declares both IBenchAdmin operations, each able to throw ICwServerException.
 */
package PrideTia;

public interface IBenchAdminOperations 
{

  void Isync (boolean isBenchMarkOn) throws PrideTia.ICwServerException;

  void Iunsync (double[] benchMarkSamples) throws PrideTia.ICwServerException;
} // interface IBenchAdminOperations
