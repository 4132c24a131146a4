package Server.MemoryServices;

/*
 * any class that implements the MemoryServiceInterface simply loads
 * the appropriate native library and fulfills that interface demands.
 * Java's cross platform design still relies on each class handling it's
 * own native interaction.
 */
public class MemoryService
  implements MemoryServiceInterface
{
  public static final String copyrights = "Licensed Material - Property of ExampleCo " +
    "ExampleCo(R) Sampleware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright ExampleCo Corp." +
    " 1997-2002 - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

  static {
    // The native library loads when the class is first initialized. If it is missing, the load
    // fails with UnsatisfiedLinkError, which loadMemoryServiceLibrary catches.
    System.loadLibrary("MemoryService");
  }

  /**
   * Implemented natively; it fills in the given object's memory fields and returns 0 on success.
   */
  public native int updateMemoryStats(Object memCheckThread_theMost);
}
