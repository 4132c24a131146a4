/*
 * Command-line tool that waits until a gateway reports a named agent as bound. main reads -a and
 * -g, sleeps 15 seconds, then polls getAgent every 5 seconds for up to 180 seconds of sleep. Each
 * getAgent call builds a new ORB, binds to the gateway by name into the static gateway field, and
 * asks it whether agentName is bound. A reachable gateway that answers false counts as not ready.
 * Exit status is 1 on bad usage and 0 at the end.
 */
import PrideTia.IGateway;
import PrideTia.IGatewayHelper;
import PrideTia.IGatewayOperations;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.SystemException;

public class WaitForHttpAgentToBeReady {
	
	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	static IGateway gateway;
    
    static String gatewayName;
    static String agentName;

	private static void usage() {
		System.out.println(System.getProperty("line.separator")
			+ "Usage: WaitForHttpAgentToBeReady -aagentName -gAgentGatewayName");
    }
	
    public static void main(String[] args) {
    		
        if (args.length < 1) {
        		usage();
        		System.exit(1);
        }
       
        // get command-line options
        for (int i = 0; i < args.length; i++) {
	        // Arguments without a leading '-' are skipped. -aX sets agentName to X and -gY sets
	        // gatewayName to Y.
	        if (args[i].charAt(0) == '-') {
	        		switch (args[i].charAt(1)) {
	         		case 'a':
	        				agentName = args[i].substring(2);
	        				break;
	         		case 'g':
	        				gatewayName = args[i].substring(2);
	        				break;
					default: usage();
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
		// A sleep follows every attempt, success included, so at most 36 attempts fit in the
		// 180-second budget.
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
			props.put ("ORBbackCompat", "true");
	        props.put ("ORBsendBind", "true");
		
			// the orb instance
			ORB orb = (ORB)org.omg.CORBA.ORB.init (noArgs, props);
				
			gateway = IGatewayHelper.bind(orb, gatewayName);
			
			// Readiness depends on the gateway's answer, not on the bind: a successful bind
			// followed by false keeps the loop polling.
			bAttached = ((IGatewayOperations)gateway).IisagentBound(agentName);
			
			if (bAttached)
				System.out.println("Connected to Agent " + agentName);
			else
			{
				System.out.println("Unable to connect " + agentName);
			}
		
			return bAttached;
 		} catch( SystemException se) {	
 			System.out.println(se.toString());
           	System.out.println("No response from Gateway: " + gatewayName +
           			". It is probably not running yet.");
           	return bAttached;
		}
		
    }
	
}
