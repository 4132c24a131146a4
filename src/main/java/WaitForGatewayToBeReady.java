/*
 * Command-line tool that waits for a named gateway object to accept a CORBA bind. main reads the
 * -s option into gatewayName, sleeps 15 seconds, then retries initOrb. Each initOrb call creates a
 * new ORB, binds, and stores the reference in the static gateway field. Retries stop on the first
 * success or once 180 seconds of 5-second sleeps have passed, and the process then exits with
 * status 0 either way.
 */
import PrideTia.IGateway;
import PrideTia.IGatewayHelper;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;

public class WaitForGatewayToBeReady {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	static IGateway gateway;
    
    static String gatewayName;

	private static void usage() {
		System.out.println(System.getProperty("line.separator")
			+ "Usage: WaitForGatewayToBeReady -sGatewayName");
    }
	
    public static void main(String[] args) {
    		
        if (args.length < 1) {
        		usage();
        		System.exit(1);
        }
       
        // get command-line options
        for (int i = 0; i < args.length; i++) {
        		// Any argument that is not a -s option prints usage and exits with status 1, so
        		// the name must be passed as one token such as -sGW1.
        		if (args[i].charAt(0) == '-') {
	        		switch (args[i].charAt(1)) {
	         		case 's':  
	    					gatewayName = args[i].substring(2);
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
        
        System.out.println("Waiting for Gateway " + gatewayName + " to become ready...");
         
         // initial wait period to give the gateway a chance to start up
        try {
        	Thread.currentThread();
        		Thread.sleep(15000);
		}
        catch( InterruptedException ie ) {
			// ignore any InterruptedExceptions
		}
        
		while ((!connectedOk) && (timeElapsed < 180)) {
			
			System.out.println("Waiting for Gateway " + gatewayName + " to become ready...");
			
            try {
            	// initOrb catches only NO_IMPLEMENT. Any other CORBA SystemException is unchecked
            	// and lands in the catch below, which leaves connectedOk false for another round.
            	connectedOk = initOrb(gatewayName);
            	
            } catch (RuntimeException re) {            	
            }
            
            // wait again
            if (connectedOk==false) {
	            try {
	            	Thread.currentThread();
	            		Thread.sleep(5000);
	            		timeElapsed += 5;
	    		}
	            catch( InterruptedException ie ) {
	    			// ignore any InterruptedExceptions
	    		}
            }
		}
		
		if (!connectedOk) {
			System.out.println("Unable to connect to server " + gatewayName);
		} 
		
	    // end program
		System.exit(0);
		
    }

    public static boolean initOrb(String gatewayName) {
        Properties props;
        boolean bAttached = false;
    	
    		String[] noArgs = null;
        
		try {
			
    			// make the ORB properties
    			props = new Properties();
    			props.put ("ORBbackCompat", "true");
    			props.put ("ORBsendBind" , "true");

    			// the orb instance
    			ORB orb = (ORB)org.omg.CORBA.ORB.init (noArgs, props);
    			
    	        // bind to the gateway
    	        gateway = IGatewayHelper.bind (orb, gatewayName);       

    	        System.out.println("Gateway Bind Succeeded");
    	        
        		bAttached = true;

		} catch( final NO_IMPLEMENT ni) {
		}
  
		return bAttached;
		
    }
    
}
