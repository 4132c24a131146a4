package PrideTia;

/**
 * Operations a servant must implement; each may fail with ICwServerException.
 */
public interface IBenchAdminOperations 
{

  void Isync (boolean b) throws PrideTia.ICwServerException;

  void Iunsync (double[] tuneFactor) throws PrideTia.ICwServerException;
} // interface IBenchAdminOperations
