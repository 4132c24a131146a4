package PrineVel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* In this class, message is defined in the following syntax:
*	<message text>
*	[EXPL]
*	<explanation text>
* Each message ends when a number is encountered as the beginning
* of the line (E.g. "1023").
*/

public class CxMsgFormat
{
	//Copyrights information
	public static final String copyrights =
		"Licensed Material - Property of Acme " +
			"Acme(R) ValreDor(R) Servers, 5724-C10. " +
			"(C) Copyright Acme 1997-2002 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or" +
			"disclosure restricted by GSA ADP Schedule Contract with Acme.";

	//For message generation
	public static final int XRD_UNKNOWN			= -1;
	public static final int XRD_WARNING			=  1;
	public static final int XRD_INT_WARNING		=  2;
	public static final int XRD_INT_INFO		=  3;
	public static final int XRD_TRACE			=  4;
	public static final int XRD_INFO			=  5;
	public static final int XRD_ERROR			=  6;
	public static final int XRD_FATAL			=  7;
	public static final int XRD_INT_ERROR		=  8;
	public static final int XRD_INT_FATAL		=  9;
	public static final int XRD_URGENTWARNING	= 10;

  //Explanation tag
    private static final String EXPL = "[EXPL]";

  //For building index of message files
    private class MsgStruct
    {
        String msgText;
        String msgExpl;

        public MsgStruct(String text, String expl)
        {
            msgText = text;
            msgExpl = expl;
        }

        public String getMsgText()
        {
            return msgText;
        }

        public String getMsgExpl()
        {
            return msgExpl;
        }
    }

  //For validation
    private static final String REQD_MSG_FILES[] =
                                   { "messages" + File.separator +
                                     "InterchangeSystem.txt", "CwMapMessages.txt" };

  // For message classification types
    private static final String STR_WARNING		= "Warning";
    private static final String STR_INT_WARNING	= "Internal Warning";
    private static final String STR_INT_INFO	= "Internal Info";
    private static final String STR_TRACE		= "Trace";
    private static final String STR_INFO		= "Info";
    private static final String STR_ERROR		= "Error";
    private static final String STR_FATAL		= "Fatal Error";
    private static final String STR_INT_ERROR	= "Internal Error";
    private static final String STR_INT_FATAL	= "Internal Fatal Error";
    private static final String STR_URGENTWARNING	= "Urgent Warning";

  // For treating new line.
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String EMPTY_STRING	  = "";
    private static final String BLANK_STRING = " ";
    private static final String UNDERSCORE_STRING = "_";
    private static final String PERIOD_STRING  = ".";
    private static final String OPEN_BRACE_STRING = "{";
    private static final String CLOSE_BRACE_STRING = "}";

  // For message formatting
    private String   msgFileName;		//message file name to load CxMsgFormat with
    private String msgTag;
    private Hashtable msgFileIndex; //hashtable associated with map messages file
    private boolean msgsIndexCreated = false;

  //For processing message file
    private BufferedReader in;
    private String aLine;
    private String currToken;

    /**
    * Creates a message format using the global locale
    * <p>
    * @param msgFile	Message file name to load CxMsgFormat with
    * @param tag	Message tag
    */
    public CxMsgFormat( String msgFile, String tag )
    {
    	this( msgFile, tag, CxContext.getGlobalLocaleName() );
    }

    public CxMsgFormat( String msgFile, String tag, String localeName )
    {
		// Initialize members
		msgTag = tag;
		msgFileIndex = new Hashtable();

		// Find locale-specific file
		String locSubName;
		if( localeName == null )
		{
			locSubName = EMPTY_STRING;
		}
		else
		{
			locSubName = (new StringBuffer()).append(UNDERSCORE_STRING).append(localeName).toString();
		}

		// Get file name and extension
		final String fileName;
		final String fileExt;
		// Only the last period counts, so "a.b.txt" splits into "a.b" and ".txt". A name with no
		// period gets the locale suffix appended at its end.
		int extensionIndex = msgFile.lastIndexOf(PERIOD_STRING);
		if( extensionIndex >= 0 )
		{
			fileName = msgFile.substring(0, extensionIndex);
			fileExt  = msgFile.substring(extensionIndex);
		}
		else
		{
			fileName = msgFile;
			fileExt  = EMPTY_STRING;
		}

		// Search for file using fully-specified localized name, or using fall-backs
		File msgTestFile;
		// Each pass tries fileName + locSubName + fileExt, then cuts locSubName back at its last
		// underscore. With locale "en_US" and "msg.txt" the candidates are msg_en_US.txt,
		// msg_en.txt, then msg.txt. The loop always ends, because locSubName shrinks each pass
		// until it holds no underscore.
		while(true)
		{
			msgFile = (new StringBuffer(fileName)).append(locSubName).append(fileExt).toString();
			msgTestFile = new File( msgFile );
			if( msgTestFile.exists() )
			{
				// Localized file found. 
				// Keep latest locale specification, and proceed to create index.
				break;
			}
			else 
			{
				// Possible to fall back to a more generic file name?
				extensionIndex = locSubName.lastIndexOf(UNDERSCORE_STRING);
				// Once locSubName is empty, msgFile is the plain name with no locale part. If even
				// that file is missing, the index is still attempted on it and simply fails.
				if( extensionIndex < 0 )
				{
					// No localized file could be found
					break;
				}
				else
				{
					// Fall back to the more generic locale name
					locSubName = locSubName.substring(0,extensionIndex);
				}
			}
		}

		// File to use:
		// - fully-localized one found
		// - or generic file to be used for all locales
		msgFileName = msgFile;
		// This must run after msgFileName is set, because the IOException handler in
		// createMsgFileIndex reads msgFileName.
		createMsgFileIndex( msgFile );
    }

    /**
     * Returns the tag followed by the severity word with no separator between them. An unknown
     * severity, XRD_UNKNOWN included, yields the tag alone.
     */
    public String getMsgPrefix(int msgType)
    {
        CxStringBuffer msgNumber =  new CxStringBuffer();
        msgNumber.append(msgTag);
        switch(msgType)
        {
        case XRD_WARNING:
            msgNumber.append(STR_WARNING);
            break;
        case XRD_INT_WARNING:
            msgNumber.append(STR_INT_WARNING);
            break;
        case XRD_INT_INFO:
            msgNumber.append(STR_INT_INFO);
            break;
        case XRD_TRACE:
            msgNumber.append(STR_TRACE);
            break;
        case XRD_INFO:
            msgNumber.append(STR_INFO);
            break;
        case XRD_ERROR:
            msgNumber.append(STR_ERROR);
            break;
        case XRD_FATAL:
            msgNumber.append(STR_FATAL);
            break;
        case XRD_INT_ERROR:
            msgNumber.append(STR_INT_ERROR);
            break;
        case XRD_INT_FATAL:
            msgNumber.append(STR_INT_FATAL);
            break;
        case XRD_URGENTWARNING:
            msgNumber.append(STR_URGENTWARNING);
            break;
        default:
         //ignore this for now
        }
        return msgNumber.toString();
    }


/*---------------------------------------------------------------------------------
  Produces a message with this object's tag and the given severity.
---------------------------------------------------------------------------------*/
    public CxExceptionObject generateMsg( String msg, int severity )
    {
		return generateMsg(msgTag, msg, severity);
    }

/*---------------------------------------------------------------------------------
  Produces a message with the given tag and severity and message number 0.
---------------------------------------------------------------------------------*/
    public CxExceptionObject generateMsg( String tag, String msg, int severity )
    {
    	// Message number 0 marks text passed in directly rather than looked up in the message
    	// file.
    	CxExceptionObject ceo = new CxExceptionObject( tag, 0, severity, msg );

	    return( ceo );
    }

/*---------------------------------------------------------------------------------
  Produces a message with a number, tag and severity, looking up the message text
  in the message file and substituting the given parameters.
---------------------------------------------------------------------------------*/
	public CxExceptionObject generateMsg( int msgNum, int msgsev, CxVector params, String info )
	{
		// get message text from the message file
		String msgText = getMsg( msgNum, msgsev, params, info );

		// construct the message exception object with the appropriate information
		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		// return msg as string object
		return ceo;
	}

	/**
	 * This duplicate of the CxVector overload keeps calls with a plain Vector unambiguous. The
	 * CxVector versions are picked when a CxVector is passed.
	 */
	public CxExceptionObject generateMsg( int msgNum, int msgsev, Vector params, String info )
	{
		// get message text from the message file
		String msgText = getMsg( msgNum, msgsev, params, info );

		// construct the message exception object with the appropriate information
		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		// return msg as string object
		return ceo;
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, Vector params )
	{
		return generateMsg(msgNum, msgsev , params, null);
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, CxVector params )
	{
		return generateMsg(msgNum, msgsev , params, null);
	}

	public CxExceptionObject generateMsg(int msgNum, int msgsev)
	{
		// The cast picks the CxVector overload. A bare null would match both the Vector and
		// CxVector versions and not compile.
		return generateMsg(msgNum, msgsev, (CxVector)null , null);
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, String par1 )
	{
	// Reserve space for one element
		CxVector params = new CxVector(1);
		params.addElement( par1 );
		String msgText = getMsg( msgNum, msgsev, params, null );

		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		return ceo;
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, String par1, String par2 )
	{
	// Reserve space for two elements
		CxVector params = new CxVector(2);
		params.addElement( par1 );
		params.addElement( par2 );

		String msgText = getMsg( msgNum, msgsev, params, null );

		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		return ceo;
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, String par1,
			      String par2, String par3 )
	{
	// Reserve space for three elements
		CxVector params = new CxVector(3);
		params.addElement( par1 );
		params.addElement( par2 );
		params.addElement( par3 );

		String msgText = getMsg( msgNum, msgsev, params, null );

		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		return ceo;
	}

	public CxExceptionObject generateMsg( int msgNum, int msgsev, String par1,
			      String par2, String par3, String par4 )
	{
	// Reserve space for four elements
		CxVector params = new CxVector(4);
		params.addElement( par1 );
		params.addElement( par2 );
		params.addElement( par3 );
		params.addElement( par4 );

		String msgText = getMsg( msgNum, msgsev, params, null );

		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgNum, msgsev, msgText );

		return ceo;
	}

	/**
	 * Unlike the other overloads, this one returns only the formatted text, not a
	 * CxExceptionObject.
	 */
	public String generateMsg(int msgNum, int msgsev, String par1,
								  String par2, String par3, String par4, String par5)
	{
	// Reserve space for five elements
		CxVector params = new CxVector(5);
		params.addElement( par1 );
		params.addElement( par2 );
		params.addElement( par3 );
		params.addElement( par4 );
		params.addElement( par5 );

		String msgText = getMsg( msgNum, msgsev, params, null );

		return msgText;

	}

	/**
	 *  Returns the formatted message string.
	 *
	 * @param msgNum  Message ID (0X00000 ....)
	 * @param msgsev  Severity
	 * @param params  Parameters to be set into message
	 * @param info  	Info to be printed out with the message
	 */
	private String getMsg(int msgNum, int msgsev, List params, String info )
	{
		// Returns null only if unhashMsg returns null. Missing messages come back as the "not
		// found" text instead, and that text still goes through formatting.
		String msgText = null;

		msgText = unhashMsg(msgNum, false);
		if( msgText != null )
		{
			msgText = formatMsg( msgNum, msgText, msgsev, params, info );
		}

		return msgText;
	}


	/**
	 *  Looks up the text or the explanation of a message in the index
	 *  built from the message file.
	 */
    private String unhashMsg( int msgNum, boolean explFlag )
    {
	// initialize return value
		String msgText = null;

	// Convert msgnumber to String
		String msgNumStr = new Integer(msgNum).toString();
		String revisedBlock;

	// Check to see if the message files index was created.
		if (false == msgsIndexCreated)
			msgText = msgNotFound(msgNumStr, msgFileName);
		else
		{
			MsgStruct mStruct = (MsgStruct)msgFileIndex.get(msgNumStr);
			if ( null == mStruct )
			{
				// Message number is not in the index
				msgText = msgNotFound(msgNumStr, msgFileName);
			}
			else
			{
				if (explFlag)
				{		//Retrieve explanation text
					revisedBlock = mStruct.getMsgExpl();
					// A stored null becomes "" so callers never receive null for a message that is
					// present.
					msgText = (revisedBlock == null) ? EMPTY_STRING : revisedBlock;
				}
				else
				{		//Retrieve msg text
					revisedBlock = mStruct.getMsgText();
					msgText = (revisedBlock == null) ? EMPTY_STRING : revisedBlock;
				}
			}
		}

		return msgText;
    }

  /*
    This method determines if a message is in the message file and in the message hash table.
  */
    public final boolean msgExists(int msgNum)
    {
	// Check to see if the message index was created.
	if (false == msgsIndexCreated)
	    return false;

	MsgStruct mStruct = (MsgStruct)msgFileIndex.get(String.valueOf(msgNum));

	// Lookup message in the message hash table.
	if (null == mStruct)
	    return false;

	return true;
    }

    /**
     * This reads from the shared reader 'in', starting just after the number line. It stops at
     * [EXPL] or at the next numeric line, leaving that line in aLine/currToken for the caller to
     * key on. It returns {text, explanation}, or null at end of file with no text.
     */
    private CxVector readMsg(String msgNumber) throws IOException 
    {
        CxStringBuffer expl = null;
        CxVector strVec = null;
        CxStringBuffer msgTxt = new CxStringBuffer(100);
        boolean numTokenFound = false;
        // read the next part of the message.
        boolean readMsgTxt = true;
    
        try 
        {
            // Text lines are appended with no separator between them, so a two-line message
            // becomes one run-on string.
            while((readMsgTxt == true) && ((aLine = in.readLine()) != null))
            {
    			StringTokenizer st = new StringTokenizer(aLine);
    			if( st.hasMoreTokens() )
    			{
    	    		currToken = st.nextToken();
        			if (currToken.equals(EXPL))
                    {
    					readMsgTxt = false;
        			}
    				else if( isNumeric(currToken) )
    				{
        				//readMessage is false and msgText only contains text that
		        		//is supposed to be returned for this message
						numTokenFound = true;  //No explanation for this message
                        readMsgTxt = false;
					}
		    		else if (currToken.charAt(0) != '#')
                    {
		    	    	msgTxt.append( aLine );
				    	//Lines starting with '#' are comments and are skipped
	        		}
                }
    		}
        }
        catch (IOException e)
        {
	       // throw an IOException out to the user
           // to notify that it couldn't read the input file
           throw e;
        }

        // A number with no text at end of file gives null. The caller's loop then sees aLine as
        // null and stops.
        if (readMsgTxt && msgTxt.length()<=0)  //InterchangeSystemId was at the end of the file without anything after it
        {                       //The return here will cause the while(!eof) loop to end in the calling method
            msgTxt = null;
            return null;
        }
        strVec = new CxVector(2);
        String text = msgTxt.toString();
        strVec.addElement( text );
        msgTxt = null;
        expl = new CxStringBuffer(100);

        // When the next message number has already been read, that number stays in currToken so
        // createMsgFileIndex can index it next without reading another line.
        if(numTokenFound || readMsgTxt) //no explanation to read
        {
            strVec.addElement(expl.toString());
            expl = null;
            return strVec;
        }
        boolean nextExpl = true;
      	if (currToken !=null && currToken.equals(EXPL))
        {
            try
            {
                while((nextExpl == true) && ((aLine = in.readLine()) != null))
                {
					StringTokenizer st = new StringTokenizer(aLine);
					if( st.hasMoreTokens() )
					{
					    currToken = st.nextToken();
                        // The numeric line that ends the explanation is left in currToken. At end
                        // of file aLine becomes null, which ends the caller's loop.
                        if (isNumeric(currToken))
                        {
                            //the number of the next message has been reached
                            nextExpl = false;
                        }
	    				else if (currToken.charAt(0) != '#')
	    				{	//for all lines that are not preceded by a '#' sign are taken to be part of the explanation
                            expl.append(aLine);
	    				}
        			}
	        	}
            }
            catch (IOException e)
            {
                // throw an IOException out to the user
             // to notify that it couldn't read the input file
                throw e;
            }
        }
        strVec.addElement(expl.toString());  //expl contains the explanation for message
        expl = null;
        return strVec;
    }

	/**
	* This function scans the given string and replaces each "\r" and each
	* "\r\n" by the platform line separator.
	* @param	tempbuf		a string which may contain "\r"
	* @return				a string in which these line breaks are replaced
	*/
	private static final String replaceEmbeddedCarriageReturn( String tempbuf )
	{
		int length = tempbuf.length();
		char c[] = new char[length];
		CxStringBuffer xs = new CxStringBuffer( length );

		tempbuf.getChars(0, length, c, 0);

		for (int i = 0; i < length; i++)
		{
			// A lone '\r', a final '\r' and "\r\n" each become one LINE_SEPARATOR. A lone '\n' is
			// copied unchanged.
			if (c[i] == '\r')
			{
		    // If the '\r' is at the last location, we always want to append
				if (i == length-1)
				{
					xs.append( LINE_SEPARATOR );
				}
				else
				{
			// After that check whether '\r' is immediately followed by a '\n'. If it is we have
			// a Windows-style line separator (that is, "\r\n"), which we simply want to replace
			// with the platform's actual LINE_SEPARATOR, skipping the next character in the position
			// of the '\n' (by advancing the "for" index). Otherwise, if '\r' is not followed by a
			// '\n', we simply append the actual LINE_SEPARATOR.
					if (c[i+1] == '\n')
					{
						++i; // Skip the '\n'
					}
					xs.append( LINE_SEPARATOR );
				}
			}
			else
			{
				xs.append( c[i] );
			}
		}
		return xs.toString();
	}

	/**
	 *  Construct the message text with {1}, {2}, ... substitutions.
	 *
	 * @param msgNum		Message ID
	 * @param msg  	    	Format with {1}, {2}, ....
	 * @param sev	msg severity
	 * @param params		Parameters to be set into message format
	 * @param info		Info to be printed out with the message
	 */
	private String formatMsg(int msgNum, String msg, int sev, List params, String info )
	{
		// Output is the tag, then the message with {n} replaced (n counts from 1), then an
		// optional " [info]::<info>". With params ["x"], "A {1} B" becomes tag+"A x B".
		CxStringBuffer msgText = new CxStringBuffer();
		StringTokenizer st = null;
		Integer temp = null;
		int numParams = 0;
		int tempNum = 0;

		msg = replaceEmbeddedCarriageReturn(msg);

		/* NOTE:

			 The message is generated like this:
			 	<tag><msgText> [info]::<info>
	*/

		//get msg prefix
		msgText.append( msgTag );

	// Replace pieces of the message text with parameter values
		if (params == null || params.size() == 0)
		{ // no parameters
	    	msgText.append(msg);
		}
		else
		{
		// Get the number of parameters BEFORE entering the loop,
	    //process the message with multiple parameter substitutions...

	    	numParams = params.size(); // actual, *static* operation
			// The condition is always true. The loop only ends through break or return. Each pass
			// handles one "{...}" and sets msg to the rest of the text.
			while ((st = new StringTokenizer(msg, OPEN_BRACE_STRING, true)) != null)
			{
		// Now the first token must (at least so far in our calculation)
		// be a message text portion
				String token1 = st.nextToken();
				if (! st.hasMoreTokens())
				{
			    	// No more braces: the remaining text is appended after the loop
			    	break;
				}

		// If the first token is not just the "{", it is just a text that we
		// would like to maintain
				if (!token1.equalsIgnoreCase(OPEN_BRACE_STRING))
				{
					msgText.append(token1);
			// Done with it; get the next token so we can make our parameter check
					token1 = st.nextToken();
				}

		// If the current "token1" is the open brace and it is not followed
		// by any token at all, we treat it as a special case, and exit the method.

				if (token1.equalsIgnoreCase(OPEN_BRACE_STRING) && ! st.hasMoreTokens())
				{
					// A trailing "{" is kept as written and ends formatting. Any info is not
					// appended on this path.
					msgText.append(OPEN_BRACE_STRING);
					return msgText.toString();
				}

			// Now we know that this is either a parameter number token, or the message may
			// be embedded with a special character or two (or a bunch) that we'd like to
			// treat in the formatting of this message (just as plain text)
				if (st.hasMoreTokens())
				{
				// Since we have some more tokens, we assume it is a parameter number
					msg = st.nextToken();
				}
			// Get a new token representing the remaining part of message text after
			// the parameter number
				while (st.hasMoreTokens())
				{
					msg = msg.concat(st.nextToken());
				}

				st = new StringTokenizer( msg, CLOSE_BRACE_STRING, true );

				String strNum = st.nextToken();

			// Now this presumable number is supposed to be followed by a "}" token
			// otherwise we just treat the whole thing as text and return this message as is
				if (!st.hasMoreTokens())
				{
			  	// Should end with a "}", not be the end of the message string so quickly
			    	msgText.append(OPEN_BRACE_STRING);
			    	msgText.append(strNum);  // No need to treat this here as a special case
			    	// An unclosed brace like "{3" is returned as text, and the info suffix is
			    	// dropped here too.
			    	return msgText.toString();
				}

				try
				{		// try to get parameter number
					temp = new Integer( strNum );
				  	// try to get parameter value
					tempNum = temp.intValue();

			    // Verify that we are actually within the range of the number of parameters for this message
					if ((tempNum-1 <= numParams - 1) && (tempNum-1 >= 0))
					{
					// Since we know we are in range, just enclose this stuff
						try
						{
							Object obj = params.get(temp.intValue() - 1);

							// A null parameter expands to nothing, so its placeholder simply
							// disappears.
							if ( obj != null)
							{
								msgText.append( obj );
							}
						}
						catch (ArrayIndexOutOfBoundsException arrEx)
						{
			    			// Should not happen though (range checking occurred)
			    			// but let's include nevertheless enclosure...
							msgText.append( OPEN_BRACE_STRING );
			    			msgText.append( strNum ); // this will be the number (as string)
							msgText.append( CLOSE_BRACE_STRING );
						}
					}
					else
					{	// The extracted (digits) parameter number is out of range
						msgText.append( OPEN_BRACE_STRING );
			    		msgText.append( strNum ); // this will be the number (as string)
						msgText.append( CLOSE_BRACE_STRING );
					}
				}
				catch (NumberFormatException ex)
				{		// fail to extract int, could be due to two reasons:

						// 1. because of msg invalid, i.e. we reached } before any number at all.
						// 2. because of any trailing characters/digits could be either still
						//    text, or a valid number in another pair of "{n}"


					msgText.append( OPEN_BRACE_STRING );
					msgText.append( strNum );
					msgText.append( CLOSE_BRACE_STRING );
				}
		// Now we need to keep on processing this method as long as there are
		// two or more tokens (e.g. " after } there is more text").
		// Since at the beginning of the while loop we'll take one token off,
		// we actually shouldn't do anything in case there are exactly TWO
		// tokens left, but we should take of the WHOLE thing here (and get out).
				st.nextToken();
				if (!st.hasMoreTokens())
				{
			   		// since we are at the end of the message
			   		// we set msg to null, to exit out of the while loop
					msg = null;
					break;
				}
		// Else there must be more than two tokens left so get the
		// entire message here, and get back to top of while.
				msg = st.nextToken();
			    while (st.hasMoreTokens())
			   		msg = msg.concat( st.nextToken() );
			}  // -- while ()

		// Append any remaining text left over when the loop exits
			if (msg != null)
			{
		    	msgText.append( msg );
			}
		} ////// end of parameter substitutions loop

    	if( info != null )
		{
			msgText.append( " [info]::" );
			msgText.append( info );
		}

		return( msgText.toString() );
	} // -- formatMsg

  /*
   * Methods for easy creation of parameter lists.
  */
    public static CxVector createParamList( Object p1, Object p2 )
    {
		CxVector paramList = new CxVector();
		paramList.addElement(p1);
		paramList.addElement(p2);
		return paramList;
	}
    public static CxVector createParamList( Object p1, Object p2, Object p3 )
    {
		CxVector paramList = new CxVector();
		paramList.addElement(p1);
		paramList.addElement(p2);
		paramList.addElement(p3);
		return paramList;
	}
    public static CxVector createParamList( Object p1, Object p2, Object p3, Object p4 )
    {
		CxVector paramList = new CxVector();
		paramList.addElement(p1);
		paramList.addElement(p2);
		paramList.addElement(p3);
		paramList.addElement(p4);
		return paramList;
	}
    public static CxVector createParamList( Object p1, Object p2, Object p3, Object p4, Object p5 )
    {
		CxVector paramList = new CxVector();
		paramList.addElement(p1);
		paramList.addElement(p2);
		paramList.addElement(p3);
		paramList.addElement(p4);
		paramList.addElement(p5);
		return paramList;
	}


  /**
  * Retrieve file name used to load message format objects
  */
	public String getMsgFileName()
	{
		return msgFileName;
	}


/* ----------------------------------------------------------------------------
	Reads the message file and creates an index of the messages by message number.
*/
    private void createMsgFileIndex(String msgFile)
    {
    	CxVector strVec = null;
		MsgStruct mStruct = null;

    	try
		{
			// Open the message file
			// Format the message file name to the local prolog
			String formattedMsgFile = FormatFileName.getLocalFileName(msgFile);

			// use explicit character encoding & larger buffer for file streams
			in = new BufferedReader(
				new InputStreamReader(new FileInputStream( formattedMsgFile ), "UTF8"),
				8192);

			aLine   = in.readLine();
			if( aLine != null )
			{
				StringTokenizer st = new StringTokenizer(aLine);
				if( st.hasMoreTokens() )
				{
					currToken = st.nextToken();
				}
			}

			String msgNumberStr;

			// read until we can't read any more lines
			while( aLine != null )
			{
				// Only the first token of a line counts, and only its first character is checked.
				// So "12abc" is indexed under the key "12abc".
				if( isNumeric(currToken) )
				{
					// Create a copy of msgNumber to be used as the hash key.
					msgNumberStr = new String( currToken );

					strVec = readMsg(msgNumberStr);

					if (null == strVec)	//reached end of file
					{
						// readMsg returned null at end of file, so aLine is now null and the while
						// condition ends the loop.
						continue;
					}

					mStruct = new MsgStruct( (String)strVec.elementAt(0),
											 (String)strVec.elementAt(1) );

					// A repeated message number replaces the earlier entry, so the last one in the
					// file wins.
					msgFileIndex.put(msgNumberStr, mStruct);
					mStruct = null;
				}
				else
				{  //Skip lines until a message number is found
					aLine = in.readLine();
					if(aLine == null)		//eof
					{
						break;
					}
					StringTokenizer st1 = new StringTokenizer(aLine);
					if( st1.hasMoreTokens() )
					{
						currToken = st1.nextToken();
					}
				}
			}

			// This is reached only if the whole file was read. After any IOException the flag
			// stays false and every lookup reports "not found".
			msgsIndexCreated = true;
		}
		catch (IOException ioExcep)
		{
			for (int i = 0; i < REQD_MSG_FILES.length; i ++)
			{
				// The missing-file notice is printed only for the required files, compared
				// case-insensitively by suffix. Other files fail without any output.
				if (msgFileName.toUpperCase().endsWith(REQD_MSG_FILES[i].toUpperCase()))
				{
					System.out.println("Cannot find or read message file " + msgFileName);
					break;
				}
			}
		}
		finally {
			if( in != null ){
				try {
					in.close();
				}
				catch( IOException ioex ){
					System.out.println("Could not close message file " + msgFileName + ". Reason: " + ioex.getMessage());
				}
			}
			in = null;
		}
    }

    private String msgNotFound(String msgNumStr, String msgFile)
    {
	return "Message key ".concat(msgNumStr).concat(" :: ").concat(msgFile).concat(" does not contain the text for this message.");
    }

    /**
    * This method makes some assumptions: The passed in string is not empty.
    * This method looks at the first character of the string and returns if that is between
    * ASCII character [0-9]
    */
    private boolean isNumeric(String str)
    {
		if( str == null)
		{
			return false;
		}

		// This throws on an empty string, but StringTokenizer never yields empty tokens.
		char c = str.charAt(0);

			if ( (c >= '0') && (c <= '9') )
			{
				return true;
			}
			return false;
    }

    /**
    * This method reads the explanatory text for the passed in
    * CxExceptionObject object. The msg that needs to be read is read
    * from the hash table which contains all the messages associated
    * with a messages file.
    *
    * @param	ceo	exception object whose message explanation is set
    * @return	the same exception object with its explanation set
    */
    public CxExceptionObject getExpl(CxExceptionObject ceo)
	{
		String explText = unhashMsg(ceo.getMsgNumber(), true);
		ceo.setExpl( explText );

		return ceo;
    }

	public CxExceptionObject getExpl( int msgnum )
	{
		String explText = unhashMsg( msgnum, true );
		// The severity is XRD_UNKNOWN and the text is empty. Only the explanation is filled in.
		CxExceptionObject ceo = new CxExceptionObject( msgTag, msgnum, XRD_UNKNOWN, "" );
		ceo.setExpl( explText );
		return ceo;
	}

    /**
     * In practice 'in' is null here already, because createMsgFileIndex closes it and sets it to
     * null in its finally block.
     */
    public void finalize()
    {
    	try
        {
            if( in != null)
                in.close();
        }
        catch (IOException ioe){
        // do nothing
        }
    }

	public boolean wasMsgsIndexCreated()
	{
		return msgsIndexCreated;
	}

}
