/*
 * Maps benchmark type names to and from the integer codes used on the IDL interface. It also
 * filters a semicolon-separated verb list and rebuilds a vector of ReposBenchBusObj from a
 * Java-serialized string. All helpers are static and share no state.
 */
package PrineVel.BenchMark;

import Server.RepositoryServices.ReposBenchBusObj;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers for benchmark type conversion, verb parsing and
 * deserialising benchmark business objects.
 */
public class BenchmarkUtil {
  public static final String copyrights =
	"Licensed Material - Property of Acme "
		+ "Acme(R) Example(R) Servers(R) Version 4.1, 5724-C10. "
		+ "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
		+ "US Government Users Restricted Rights "
		+ "- Use, duplication ordisclosure restricted by GSA ADP Schedule "
		+ "Contract with Acme Inc.";

    public BenchmarkUtil(){
    }

    
    /**
     * Codes 1, 2 and 4 to 7 map to a type name. A code of 0 returns null early, and any other
     * code, including 3, falls through every branch and also gives null.
     */
    public static String convertIdlBenchmarkTypeToString(int Itype) {
        if (Itype == 0)
            return null;
        else {
            String type = null;
            if (Itype == 1) 
                type = "BusinessObjectThroughputBenchMark";
            else if (Itype == 2) 
                type = "CollaborationThroughputBenchMark";
            else if (Itype == 4) 
                type = "AccessThroughputBenchMark";
            else if (Itype == 5) 
                type = "AccessResponseTimeBenchMark";
            else if (Itype == 6) 
                type = "BusinessProcessThroughputBenchMark";
            else if (Itype == 7) 
                type = "AgentThroughputBenchMark";

            return type;
        }
    }
    
    /**
     * Reverses convertIdlBenchmarkTypeToString, matching names while ignoring case. A null or
     * unknown name gives 0. Example: "accessthroughputbenchmark" gives 4, which converts back to
     * "AccessThroughputBenchMark".
     */
    public static int convertStringToIdlBenchmarkType(String benchmarkType) {
        if (benchmarkType == null)
            return 0;
        else {
            int type = 0;
            if (benchmarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark")) 
                type = 1;
            else if (benchmarkType.equalsIgnoreCase("CollaborationThroughputBenchMark")) 
                type = 2;
            else if (benchmarkType.equalsIgnoreCase("AccessThroughputBenchMark")) 
                type = 4;
            else if (benchmarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")) 
                type = 5;
            else if (benchmarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")) 
                type = 6;
            else if (benchmarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
                type = 7;

            return type;
        }
    }
    
    /**
     * Keeps only Create, Delete, Update and Retrieve, matched while ignoring case. Kept tokens
     * stay in their original spelling and order, and duplicates remain. Example:
     * "Create;Foo;update;;Create" yields Create, update, Create, because StringTokenizer drops the
     * empty token.
     */
    public static Enumeration parseVerbs(String verbs){
    	
    	StringTokenizer sTokens = new StringTokenizer(verbs,";");
    	Vector vec = new Vector();
    	
    	while (sTokens.hasMoreTokens()){
    		String token = sTokens.nextToken();
    		if (token.equalsIgnoreCase("Create")||token.equalsIgnoreCase("Delete")
    				|| token.equalsIgnoreCase("Update") ||token.equalsIgnoreCase("Retrieve")) 
    			vec.addElement(token);
    	}
    	
    	return vec.elements();
    	
    }
    /**
     * Expects the string to hold one serialized ReposBenchBusObj array. Its bytes are taken with
     * the platform default charset. Any other top-level object makes the cast throw
     * ClassCastException.
     */
    public static Vector deserialiseReposBenchBusObjStr(String deploymentStr) throws IOException, ClassNotFoundException{
			// deserialize the string
			byte[] deploymentBytes = deploymentStr.getBytes();
            ByteArrayInputStream bIn = new ByteArrayInputStream(deploymentBytes);
            ObjectInputStream oIn = new ObjectInputStream(bIn); 
            
            
            
            
            
            Vector returnVector = new Vector();
            ReposBenchBusObj[] reposObjs = null;
            reposObjs = (ReposBenchBusObj[])oIn.readObject();
            // A serialized null array gives an empty vector. Otherwise the elements are copied in
            // array order.
            if (reposObjs == null)
            	return returnVector;
            for (int i = 0; i < reposObjs.length; i ++){
            	returnVector.addElement(reposObjs[i]);
            }
            
            oIn.close();
            
            return returnVector;
	}
    

}
