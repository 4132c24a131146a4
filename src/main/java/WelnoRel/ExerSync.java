package WelnoRel;

/**
 * Implemented by the owner of the exerciser threads; ExerTimer calls killExerThreads(true) once
 * its time runs out.
 */
public interface ExerSync
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.0.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Notify ExerWrapper if the txn should be updated to terminate
   */
  public boolean killYourself();
  
  /**
   * Kill all the exerciser threads
   * @param killWrapper indicate if the exerciser wrapper should be killed too
   */
  public void killExerThreads(boolean killWrapper);

}
