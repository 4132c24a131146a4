package Server.MemoryServices;

/*
 * Native memory statistics service: updateMemoryStats fills in the memory
 * figures of the given object and returns 0 on success.
 */
public interface MemoryServiceInterface
{
  public static final String copyrights = "Licensed Material - Property of ExampleCo " +
    "ExampleCo(R) Sampleware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright ExampleCo Corp." +
    " 1997-2002 - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

  /**
   * The object is the one whose memory fields get filled in. A non-zero return means the update
   * failed.
   */
  public int updateMemoryStats (Object memCheckThread_theMost);
}
