/*
 * Declares five coordinator operations, each able to throw ICwServerException: three take no
 * arguments, one takes a flag, and one takes samples with a provider name.
 */
package PrideTia;

public interface IBenchCoordinatorOperations 
{

  void IsyncWithParticipants () throws PrideTia.ICwServerException;

  void IsyncWithSampleProviders (boolean isSampleProvider) throws PrideTia.ICwServerException;

  void IBenchShut () throws PrideTia.ICwServerException;

  void IunsyncWithParticipants () throws PrideTia.ICwServerException;

  void IunsyncWithSampleProviders (double[] samples, String providerName) throws PrideTia.ICwServerException;
} // interface IBenchCoordinatorOperations
