/*
 * Command-line tool that blocks until a named agent accepts a CORBA bind, or gives up. main parses
 * -a and -s into static fields, waits 15 seconds, then calls getAgent every 5 seconds. Each
 * getAgent call builds a fresh ORB, binds under the name server+agent+"Agent", and stores the
 * reference in ieAgent. The process exits with status 1 on bad usage and 0 otherwise, whether or
 * not the agent answered.
 */
import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.IReposSession;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.SystemException;

public class WaitForAgentToBeReady {
	
	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	static IConnAgent ieAgent;
	
    static IReposSession reposSession;
    
    static String serverName;
    static String agentName;

	private static void usage() {
		System.out.println(System.getProperty("line.separator")
			+ "Usage: WaitForAgentToBeReady -aagentName -sserverName");
    }
	
    public static void main(String[] args) {
    		
        if (args.length < 1) {
        		usage();
        		System.exit(1);
        }
       
        // get command-line options
        for (int i = 0; i < args.length; i++) {
	        // Only arguments starting with '-' are read; the option letter is the second character
	        // and the value is the rest, so -aFOO sets agentName to FOO. Arguments without a
	        // leading '-' are skipped.
	        if (args[i].charAt(0) == '-') {
	        		switch (args[i].charAt(1)) {
	         		case 'a':
	        				agentName = args[i].substring(2);
	        				break;
	         		case 's':
	        				serverName = args[i].substring(2);
	        				break;
                    default:  usage();
	         				System.exit(1);
                }
	        }
        }
        
        int timeElapsed = 0;
        boolean connectedOk = false;
        
        System.out.println("Waiting for agent " + agentName + " to become ready...");
         
        // initial wait period to give agent a chance to start up
        try {
        	Thread.currentThread();
        		Thread.sleep(15000);
		} catch( InterruptedException ie ) {
			// ignore any InterruptedExceptions
		}
		// The clock only counts sleeps, so 180 / 5 gives at most 36 bind attempts after the
		// initial 15-second wait. A successful attempt is still followed by one more 5-second
		// sleep before the loop checks connectedOk.
		while ((!connectedOk) && (timeElapsed < 180)) {
            try {
            	
            	connectedOk = getAgent();
            	
            } catch (RuntimeException re) {
            }
            
            // wait again
            try {
            	Thread.currentThread();
            		Thread.sleep(5000);
            		timeElapsed += 5;
    		} catch( InterruptedException ie ) {
    			// ignore any InterruptedExceptions
    		}
		}
		
		if (!connectedOk) {
			System.out.println("Unable to connect to Agent " + agentName);
		} 
		
	    // end program
		System.exit(0);
		
    }
   
    static boolean getAgent() {
    		
    		boolean bAttached = false;
    		String[] noArgs = null;
		Properties props;
           			  
       	try {
			// make the ORB properties
			props = new Properties();
			props.put ("vbroker.orb.enableNullString", "true");
			props.put ("ORBsendBind" , "true");

			// the orb instance
			ORB orb = (ORB)org.omg.CORBA.ORB.init (noArgs, props);
				
            // The bind name is a plain concatenation, so -sSRV -aX gives "SRVXAgent". A CORBA
            // SystemException thrown here skips the next line and leaves bAttached false.
            ieAgent = IConnAgentHelper.bind (orb, serverName+agentName+"Agent");
 
			bAttached = true;
			System.out.println("Connected to Agent " + agentName);
           		
 		} catch( SystemException se) {
 			System.out.println(se.toString());
           	System.out.println("No response from agent " + serverName + agentName +
           			". It is probably not running yet.");
		}
		
		return bAttached;
		
    }
	
}
