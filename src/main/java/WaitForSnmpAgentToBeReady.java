/*
 * Command-line tool that waits for an SNMP agent object, named by -s, to accept a CORBA bind. main
 * sleeps 15 seconds, then calls initOrb every 5 seconds. Each initOrb call creates a new ORB and
 * binds the name into the static snmpAgent field. It reports success when the bind returns without
 * a CORBA SystemException. Polling stops after the first success or after 180 seconds of sleep,
 * and the process exits with status 0 either way.
 */
import PrideTia.ISnmpAgent;
import PrideTia.ISnmpAgentHelper;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.SystemException;

public class WaitForSnmpAgentToBeReady {
	
	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	static ISnmpAgent snmpAgent;
    
    static String serverName;

	private static void usage() {
		System.out.println(System.getProperty("line.separator")
			+ "Usage: WaitForSnmpAgentToBeReady -sSnmpAgent");
    }
	
    public static void main(String[] args) {
    		
        if (args.length < 1) {
        		usage();
        		System.exit(1);
        }
       
        // get command-line options
        for (int i = 0; i < args.length; i++) {
        		// Only -s with an attached value is accepted, for example -sSNMP1. Any other
        		// argument prints usage and exits with status 1.
        		if (args[i].charAt(0) == '-') {
	        		switch (args[i].charAt(1)) {
	         		case 's':  
	    					serverName = args[i].substring(2);
	        				break;
	         		default:  
	            			usage();
	         				System.exit(1);
                }
	        } else {
	        		usage();
				System.exit(1); 
	        }
        }
        
        int timeElapsed = 0;
        boolean connectedOk = false;
        
        System.out.println("Waiting for SNMP Agent [" + serverName + "] to become ready...");
         
         // initial wait period to give the agent a chance to start up
        try {
        	Thread.currentThread();
        		Thread.sleep(15000);
		}
        catch( InterruptedException ie ) {
			// ignore any InterruptedExceptions
		}
        
		// Each pass attempts a bind and then sleeps 5 seconds, success included, so 180 / 5 gives
		// at most 36 attempts.
		while ((!connectedOk) && (timeElapsed < 180)) {
            try {
            	connectedOk = initOrb(serverName);
            	
            } catch (RuntimeException re) {            	
            }
            
            // wait again
            try {
            	Thread.currentThread();
            		Thread.sleep(5000);
            		timeElapsed += 5;
    		}
            catch( InterruptedException ie ) {
    			// ignore any InterruptedExceptions
    		}
		}
		
		if (!connectedOk) {
			System.out.println("Unable to connect to SNMP agent " + serverName);
		} 
		
	    // end program
		System.exit(0);
		
    }

    public static boolean initOrb(String serverName) {
      Properties props;
      boolean bAttached = false;
  	
  		String[] noArgs = null;
      
		try {
			
  			// make the ORB properties
  			props = new Properties();
  			props.put ("vbroker.orb.enableNullString", "true");
  			props.put ("ORBsendBind" , "true");

  			// the orb instance
  			ORB orb = (ORB)org.omg.CORBA.ORB.init (noArgs, props);
  			
  	        // bind to the SNMP agent
  			snmpAgent = ISnmpAgentHelper.bind (orb, serverName);       

      		bAttached = true;

		} 
		catch( SystemException se) {
			// Any CORBA SystemException from the ORB init or the bind is treated as not ready, and
			// nothing is printed.
			return false;
		}
  
		return bAttached;
		
  }
  
}
