/*
 * Command-line tool that waits until a named server engine is up and accepts a repository login.
 * main reads -s, -u and -p into static fields, sleeps 15 seconds, then calls initOrb every 5
 * seconds until it returns true or 180 seconds of sleep have passed. initOrb builds a fresh ORB,
 * binds the engine into ieServerEngine, and opens a repository session into reposSession with the
 * given credentials. Only then does it check IserverUp. The process exits with status 1 on bad
 * usage and 0 at the end.
 */
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IReposSession;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Date;
import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;

public class WaitForServerToBeReady {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	static IEngine ieServerEngine;
    
    static IReposSession reposSession;
    
    static String serverName;

    static String userName = "admin";

    static String password = "null";

	private static void usage() {
		System.out.println(System.getProperty("line.separator")
			+ "Usage: WaitForServerToBeReady -sserverName [-uuserName] [-ppassword]");
    }
	
    public static void main(String[] args) {
    		
        if (args.length < 1) {
        		usage();
        		System.exit(1);
        }
       
        // get command-line options
        for (int i = 0; i < args.length; i++) {
        		// Every argument must be one of -s, -u or -p with its value attached, for example
        		// -uadmin. Anything else prints usage and exits with status 1.
        		if (args[i].charAt(0) == '-') {
	        		switch (args[i].charAt(1)) {
	         		case 's':  serverName = args[i].substring(2);
	        				break;
	         		case 'u':  userName = args[i].substring(2);
	        				break;
	         		case 'p':  password = args[i].substring(2);
	        				break;
	         		default:  usage();
	         				System.exit(1);
                }
	        } else {
	        		usage();
				System.exit(1);
	        }
        }
        
        int timeElapsed = 0;
        boolean connectedOk = false;
        
        System.out.println("Waiting for server " + serverName + " to become ready...");
         
        // initial wait period to give server a chance to start up
        try {
        	Thread.currentThread();
        		Thread.sleep(15000);
		} catch( InterruptedException ie ) {
			// ignore any InterruptedExceptions
		}
		
		// The clock advances 5 per sleep, including the sleep after a success, so the loop makes
		// at most 36 attempts.
		while ((!connectedOk) && (timeElapsed < 180)) {
            try {
            	// Logs in as -u/-p give, by default "admin" with the literal four-character
            	// password "null".
            	connectedOk = initOrb(serverName, userName, password);
            	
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
			System.out.println("Unable to connect to server " + serverName);
		} 
		
	    // end program
		System.exit(0);
		
    }
   
    public static boolean initOrb(String serverName, String userName, String password) {
        Properties props;
    	
    		String[] noArgs = null;
        
		try {
			
    			// make the ORB properties
    			props = new Properties();
    			props.put ("vbroker.orb.enableNullString", "true");
    			props.put ("ORBsendBind" , "true");

    			// the orb instance
    			ORB orb = (ORB)org.omg.CORBA.ORB.init (noArgs, props);
    			
    	        // bind to the server engine
    	        ieServerEngine = IEngineHelper.bind (orb, serverName);
                    
    	        // The login happens before the up check, so a rejected login throws ICxServerError
    	        // and the attempt returns false even if the server is up.
    	        reposSession = ((IEngineOperations)ieServerEngine).IgetRepositorySession(userName, password);
    	        
    	        if (((IEngineOperations)ieServerEngine).IserverUp()) {
        			Date now = new Date();
                // The timestamp comes from Date.toString, which uses the default time zone.
                System.out.println(""+ now + " Connected to Interchange Server \""+serverName+"\"");
                return true;
    	        } else
    	        	return false;
        		
		} catch (final ICxServerError serverError) {
			// Both caught errors mean the server is not ready yet. Other CORBA SystemExceptions
			// propagate to the RuntimeException handler in main, which also leads to a retry.
			return false;
		} catch( final NO_IMPLEMENT ni) {
			return false;
		}
  
    }
    
}
