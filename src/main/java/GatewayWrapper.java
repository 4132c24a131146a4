/*
 * Passes the command-line arguments straight to IDLSocketListener's main; no exit call follows, so
 * the JVM lives on while any non-daemon thread started there runs.
 */
import PrineVel.WebServices.IDLSocketListener;

public class GatewayWrapper 
{
  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Brightgate(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	
  public static void main(String[] args)
  {
    IDLSocketListener.main(args);
  }
}
