/*
 * Runs AppEnd's main with the same arguments, then calls System.exit(0) so the JVM ends once that
 * call returns normally.
 */
import JalvoDor.AppEnd;

public class AppEndWrapper 
{
  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Brightgate(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	
  public static void main(String[] args)
  {
    AppEnd.main(args);
    System.exit(0);
  }
}
