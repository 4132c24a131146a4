package PrineVel.BenchMark;

import PrineVel.BOFormatException;
import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.NameFormatHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This is a bench BO format handler. 
 * The format handler is dedicated to help search and get the proper BusObj.
 */
public class BenchBOFormatHandler extends NameFormatHandler {
    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected BufferedReader bufReader;
    protected String END_BO_TOKEN = "<EndBO";
    protected String DELIMITER = ":";
    protected String START_BO_TOKEN = "<StartBO";
    protected String fileName;
    protected String ANGULAR_BRACKET = ">";
	int traceLevel;
    
    
    
    
    public BenchBOFormatHandler() {
    }
    
    /**
     * Opens the file immediately, so a missing or unreadable file fails the construction.
     */
    public BenchBOFormatHandler(String fName)   throws Exception     {
        fileName = fName;
		try {
			openFile();
			}
		catch (Exception e) {
			throw e;
 		 }
    }
    
    protected void openFile() throws Exception {
		try {
        File file = new File(fileName);
        // FileReader uses the platform default charset.
        FileReader rin = new FileReader(file);
        bufReader = new BufferedReader(rin);
    }
		catch (FileNotFoundException e) {
        CxExceptionObject cea = CxContext.msgs.generateMsg(45063, 7, fileName, e.getMessage());
        CxContext.log.logMsg(cea);
        // The original exception type and its stack trace are lost. Only the message is kept.
        throw new Exception(e.getMessage());
       	}
		catch ( IOException e ) {
        CxExceptionObject cea = CxContext.msgs.generateMsg(45063, 7, fileName, e.getMessage());
        CxContext.log.logMsg(cea);
        throw new Exception(e.getMessage());
       	}
    }   
    
    /**
     * This will first search the specified BusObj name before get it.
     * The file is rewound when its end is reached, and the search gives up after two passes.
     */
    public BusinessObjectInterface getBO(Reader source, Object name) {
		String boName = (String) name;
    	BusinessObjectInterface bo = null;
    	String lineStr;
    	boolean foundBO = false;
    	int attempts = 0;
	StringBuffer bodata = new StringBuffer();
        try {
            // Reads from the shared reader and ignores the source argument. It continues from the
            // last position, so consecutive lookups resume mid-file, and hitting end-of-file twice
            // gives up.
            while(foundBO == false && attempts < 2) {
		    lineStr = bufReader.readLine();
				
		    if( lineStr != null) {
				// Every scanned line is buffered, not only the matching one. Lines before the
				// matching start tag therefore end up in bodata passed to NameFormatHandler.
				bodata.append( lineStr.trim());
				bodata.append( this.NEWLINE );

				if ( boName.equalsIgnoreCase( getBONameFromLine( lineStr)) ) 
				    foundBO = true;
		    }
		    else {
				attempts++;
				// Reopens the file at the top so that a BO located before the current position can
				// still be found.
				rewindFile();
		    }
            }
	    if ( foundBO )  {
			// Appends the lines through the matching end tag, so bodata spans from the start of
			// the scan to the end of this BO.
			bodata.append( readBOFromFile( boName ) );
			bo = (new NameFormatHandler()).getBO( bodata.toString(), name );
	    }
  	}
  	catch (BOFormatException boex) {
	      CxContext.log.logMsg(boex);
	      // Parse errors and I/O errors are logged and reported as null, never thrown.
	      bo = null;
		}
		catch (Exception e) {
	      CxExceptionObject cea = CxContext.msgs.generateMsg(45064, 6, e.getMessage());
	      CxContext.log.logMsg(cea);
	      bo = null;
		}
    	return bo;
    }
    
    /**
     * Rewind the file. 
     */
    protected void rewindFile() throws Exception {
        try {
            bufReader.close();
            openFile();
        }
		catch (Exception e) {
		  throw e;
        }
    }
	    
    
    /**
     * This will fully read the specified Bus Obj from bench BO file.
     *
     * @param objName the BO name whose end token terminates the read.
     * 
     * @return a string with everything need to greate a callable BusObj
     *
     */
    protected String readBOFromFile(String objName) throws IOException {
		StringBuffer boData = new StringBuffer();
		String line = null;
	    
		try {
			while ((line = bufReader.readLine()) != null) {
				boData.append(line);
				if (isEndBOToken(line, objName))
					break;
				// No newline follows the end-tag line, so the returned text ends on that line.
				boData.append(NEWLINE);
        	}
		}  
		catch (IOException e) {
			throw e;
		}
		return boData.toString();
    }

	    
    /**
     * The check is done both on Token and BusObj Name.
     * This is to avoid unecessery string copy.
     *
     */
    protected boolean isEndBOToken(String line, String objName) {
    	String strTok;
    	String strTok1;
    	StringTokenizer st = new StringTokenizer(line, DELIMITER, false);
    	try {
			strTok = st.nextToken();
			strTok1 = st.nextToken();
			// Matches the whole name up to the closing bracket, so only objName's own end tag
			// ends the read.
			if( strTok.equalsIgnoreCase(END_BO_TOKEN) && strTok1.startsWith(objName + ANGULAR_BRACKET) )
				return true;
			else
				return false;
        } 
        catch (NoSuchElementException e) {
			return false;
		}
		catch (java.lang.NullPointerException nex) {
			// A null line falls back to false here instead of propagating.
			return false;
		}		
    }
	    
    /**
     * get the Bus object name from line.
     *
     */
    protected String getBONameFromLine(String line) {
    	StringTokenizer st = new StringTokenizer(line, DELIMITER, false);
    	if ( !st.hasMoreTokens() )
    		return null;
    	String strTok = st.nextToken();
    	String objName;
	    // Given "<StartBO:Order>", the tokens are "<StartBO" and "Order>", and the name returned
	    // is "Order".
	    if ( strTok.equalsIgnoreCase(START_BO_TOKEN) && st.hasMoreTokens() ) {
			objName = st.nextToken();
			// make sure we find a '>' in the remainder of the string to strip off 
			if ( objName != null && objName.indexOf( ANGULAR_BRACKET ) > 0 ) 
				return objName.substring(0,objName.indexOf( ANGULAR_BRACKET ));
		}
		return null;
    }
	
	        
}
