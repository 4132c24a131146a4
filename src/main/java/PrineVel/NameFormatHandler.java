/*
 * Converts business objects to a line-based text dump and parses such text back into objects.
 * Writing starts in saveBO or dumpBO, which create the shared output buffer. getStringFromBO then
 * writes a header, and flattenBO walks the object recursively. It writes one "name = value" line
 * per attribute and brackets child objects with StartChild, StartBO, EndBO and EndChild marker
 * lines, indented by depth. Reading starts in getBO(String), which resets one shared cursor over
 * mBOString, so the parsing helpers must be called in the order the lines appear. The instance
 * therefore holds the state of only one conversion at a time.
 */
package PrineVel;

import JalvoDor.JavaConnectorUtil;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.IllegalLocaleException;

import com.valredor.DataHandlers.DataHandler;

import java.io.InputStream;
import java.io.Reader;

public class NameFormatHandler extends DataHandler {
	public static final String copyrights =
		"Licensed Material - Property of Example Corp " +
		"Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. " +
		"1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The text being parsed; getBO copies it in, and every cursor helper reads from it.
	 */
	private String              mBOString;
	/**
	 * Output buffer, created by saveBO or dumpBO; getStringFromBO only appends to it, so one of
	 * those must run first.
	 */
	private CxStringBuffer      mBOStringBuffer;
	/**
	 * Left-hand names of the first three lines of every object block, written and read in this
	 * order.
	 */
	private String              BOToken      = "BusinessObject";
	private String              VerbToken    = "Verb";
	private String              LocaleToken  = "Locale";
    /**
     * When true, null attributes and null children are left out instead of written with a marker;
     * it starts false and nothing in this class sets it.
     */
    private boolean             mSkipCxIgnore= false;
    /**
     * Number of tabs put before each token line; flattenBO sets it to 1 for the top object, adds
     * one per nested child and takes it back on return.
     */
    private int                 mDepth;
	protected final String      AttrCountToken      = "AttributeCount";
	protected final String      ObjectCountToken    = "ObjectCount";
	/**
	 * Cursor set by getNextLine: the start and end indices span the current line, including its
	 * line break and the next line's leading whitespace, and mLineNum is put into error messages.
	 */
	protected transient int     mLineStartIndex     = 0;
	protected transient int     mLineEndIndex       = 0;
	protected transient int     mLineNum            = 0;
	/**
	 * Length of mBOString, recorded at the top-level parse and used by getNextLine as the end of
	 * the text.
	 */
	protected transient int     mBOStringLength     = 0;
	/**
	 * Set when getNextLine reaches the end through only blank text; any later getNextLine call
	 * then fails at once.
	 */
	protected transient boolean mEndOfBOString      = false;
	/**
	 * Bounds of the current line's non-whitespace text, both inclusive; getRightHandValue reads up
	 * to mEndIndex + 1.
	 */
	protected transient int     mStartIndex         = 0;
	protected transient int     mEndIndex           = 0;

	/**
	 * Line break used only for output; parsing searches for NEWLINE_N and NEWLINE_R instead, so
	 * text using either break style can be read.
	 */
	protected String            NEWLINE             = System.getProperty("line.separator");
	protected final String      NEWLINE_N           = new String("\n");
	protected final String      NEWLINE_R           = new String("\r");

	/**
	 * Set by getBO from whether the whole text contains each break character, so getNextLine only
	 * searches for one that is present.
	 */
	private boolean             hasNEWLINE_N        = false;
	private boolean             hasNEWLINE_R        = false;

     /**
      * True while the children of a multiple-cardinality attribute are written; flattenBO then
      * leaves their closing lines to formatMultiCardinalObject.
      */
     private boolean isMultiple = false;
     /**
      * Written into the header as "<Version = 3.0>", the same marker that loadBO looks for.
      */
     private static String Version_Number = "Version = 3.0";

	public NameFormatHandler() 
	{}

	// Not supported.
	public InputStream getStreamFromBO(BusinessObjectInterface businessObj, Object objContext)
	{
		return null;
	}

	// Not supported.
	public void getBO(Reader inStream, BusinessObjectInterface businessObj, Object objContext)
	{}

	// Not supported.
	public BusinessObjectInterface getBO(Reader inStream, Object objContext)
	{
		return null;
	}

     /**
      * Writes the header, the object block and a closing EndBO line after a blank line.
      */
     public String getStringFromBO(BusinessObjectInterface boi, Object context)
          throws BOFormatException
     {

          createHeader(boi);

		// For an object Order with verb Create and one attribute Id of 7, the lines are: the
		// header, "<StartBO:Order>", a blank line, "\tBusinessObject = Order", "\tVerb = Create",
		// a Locale line, a blank line, then "\tId = 7".
		flattenBO(boi, true);
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<EndBO:" );
          mBOStringBuffer.append( boi.getName() );
          mBOStringBuffer.append( ">" );

		return(mBOStringBuffer.toString());
	}

	/**
	 * Parses the input through StringMessage into a BusinessObject, then rewrites it in this
	 * handler's format; an invalid attribute in the input becomes a BOFormatException.
	 */
	public final String saveBO(String boString)
		throws BOFormatException, BusObjSpecNameNotFoundException
	{
		CxStringBuffer returnString = new CxStringBuffer( boString.length() );
		BusinessObjectInterface boi;

		StringMessage strMsg = new StringMessage(boString, true);
		try {
			boi = new BusinessObject(strMsg);
               // The output buffer is sized from the parsed message's byte size before formatting
               // starts.
               mBOStringBuffer = new CxStringBuffer( strMsg.getSizeInBytes() );
		} catch (CxObjectInvalidAttrException e) {
			throw new BOFormatException(
				CxContext.msgs.generateMsg( 88, 
					6, 
					strMsg.toString()));
		}
		returnString.append( getStringFromBO(boi, null) );

          return( returnString.toString() );
     }

	/**
	 * Formats an object already in memory, sizing the buffer from the object's own dump-size
	 * estimate; the cast requires a BusinessObject.
	 */
	public final String dumpBO(BusinessObjectInterface businessObj)
		throws BOFormatException
	{
          int size = ((BusinessObject)businessObj).estimateDumpSize();
          mBOStringBuffer = new CxStringBuffer( size );

          return( getStringFromBO( businessObj, null ) );
	}


	/**
	 * Writes one object block. The top-level call resets depth to 1, so its tokens get one tab. A
	 * nested call adds a tab and writes its own StartBO line, because createHeader writes the top
	 * object's StartBO line.
	 */
	private void flattenBO(final BusinessObjectInterface boi, final boolean isTopLevel) throws BOFormatException {
        if ( isTopLevel )
            mDepth = 1;
        else
            mDepth++;

        // A blank separator line, which the parser skips.
        addEmptyLine();
        if ( !isTopLevel ) {
            mBOStringBuffer.append( "<StartBO:" );
            mBOStringBuffer.append( boi.getName() );
            mBOStringBuffer.append( ">" );
            mBOStringBuffer.append( NEWLINE );
        }

        // These three lines must come first and in this order, since parseBOString reads the name,
        // then the verb, then looks for a locale.
        setSimpleToken( BOToken, boi.getName() );
        setSimpleToken( VerbToken, boi.getVerb() );
        setSimpleToken( LocaleToken, boi.getLocale() );

        setAttrList(boi);

        // A single child closes itself here. Children of a multiple-cardinality attribute leave
        // this to formatMultiCardinalObject, which writes an EndBO per child and one EndChild
        // after the last one.
        if( !isTopLevel &&!isMultiple )
        {
              mBOStringBuffer.append( "<EndBO:" );
              mBOStringBuffer.append( boi.getName() );
              mBOStringBuffer.append( ">" );
              mBOStringBuffer.append( NEWLINE );
              mBOStringBuffer.append( "<EndChild>" );
              mBOStringBuffer.append( NEWLINE );
        }


        // Undoes this call's increment, so the parent's remaining attributes return to the
        // parent's indentation; after the top-level call the depth is 0.
        mDepth--;
    }

    private void addEmptyLine() {
         mBOStringBuffer.append(NEWLINE);
	}

    /**
     * Writes "token = value" at the current indentation. An empty string is written as
     * DUMP_FORMAT_BLANK and a null as DUMP_FORMAT_NULL, so the reader can tell them apart from
     * text; getVerb maps both back.
     */
    private void setSimpleToken(final String token, final Object value) {
         String valStr = null;

         indent();
        if(value != null) {
            mBOStringBuffer.append(token);
            mBOStringBuffer.append(" = ");

            valStr = value.toString();

            if ( valStr.equals("") )
                mBOStringBuffer.append(PrineVelObjectBase.DUMP_FORMAT_BLANK);
            else
                mBOStringBuffer.append(valStr);

            mBOStringBuffer.append(NEWLINE);
        } else {
            if(!mSkipCxIgnore) {
                mBOStringBuffer.append(token);
                mBOStringBuffer.append(" = ");
                mBOStringBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NULL);
                mBOStringBuffer.append(NEWLINE);
            }
        }
    }

    private void indent() {
        int i = 0;

        while(i < mDepth) {
            mBOStringBuffer.append( "\t" );
            i++;
        }

    }

     /**
      * Writes attributes in index order. A simple attribute becomes a token line; an object
      * attribute gets a StartChild line, followed by the formatter for its cardinality.
      */
     private void setAttrList(final BusinessObjectInterface boi)
          throws BOFormatException
     {
          String       attrName;
          CxObjectAttr attrDesc;

        addEmptyLine();
        int attrCount = boi.getAttrCount();

        
        for(int i = 0; i < attrCount; i++) {
            try {
                attrDesc = boi.getAttrDesc(i);

                attrName = attrDesc.getName();

                if(attrDesc.isObjectType()) {
                     mBOStringBuffer.append( "<StartChild>" );
                     mBOStringBuffer.append( NEWLINE );

                     if(attrDesc.isMultipleCard()) {
                         formatMultiCardinalObject(boi, attrName, i);
                     } else {
                         formatSingleCardinalObject(boi, attrDesc, i);
                     }

                } else {
                    setSimpleToken(attrDesc.getName(), boi.getAttrValue(i));
                }
            } catch(CxObjectNoSuchAttributeException ncsa) {
                // A failed attribute lookup is reported as a BOFormatException naming the object.
                throw new BOFormatException(
                                 CxContext.msgs.generateMsg( 60,
                                                             6,
                                                             boi.getName()));
            }
        }
    }

    /**
     * Resets the line counter and notes which line-end characters are present, so getNextLine
     * searches only for those. The other read indices and the end flag are reset as well.
     */
    public BusinessObjectInterface getBO(String boString, Object context) throws BOFormatException {

		mLineNum = 0;
		mLineStartIndex = 0;
		mLineEndIndex = 0;
		mStartIndex = 0;
		mEndIndex = 0;
		mEndOfBOString = false;
		mBOString = new String(boString);
		hasNEWLINE_N = (mBOString.indexOf(NEWLINE_N, 0) >= 0);
		hasNEWLINE_R = (mBOString.indexOf(NEWLINE_R, 0) >= 0);

		BusinessObjectInterface returnedObject = null;
		// Passing true makes parseBOString record the text length that getNextLine needs.
		returnedObject =  parseBOString(null, true);

		return (returnedObject);
	}

     /**
      * Chooses by markers. Text with neither version header nor the word "Verb" is returned
      * unchanged. Text with "Verb" but no header is rejected. Anything with a header is parsed by
      * getBO and rewritten through the object's StringMessage.
      */
     public String loadBO( String boString )
          throws BOFormatException
     {
          String str = null;

          int version3Pos = boString.indexOf( "<Version = 3.0>", 0 );
          int version2Pos = boString.indexOf( "<Version = 2.1>", 0 );
          // Any occurrence of "Verb" counts here, including one inside a value.
          int verbPos     = boString.indexOf( "Verb", 0 );

          if (version3Pos == -1 && version2Pos == -1 && verbPos == -1) {
               str = boString;
          }
          else if (version3Pos == -1 && version2Pos == -1 && verbPos != -1) {
               throw new BOFormatException(
                    CxContext.msgs.generateMsg( 27012, 6 ) );
          }
          else {
               PrineVelObjectBase returnedObject = 
                    (BusinessObject)getBO( boString, null );
               StringMessage strMsg = returnedObject.toStringMessage();
               str = new String( strMsg.toString() );
          }

          return( str );
     }

    /**
     * Reads one object block starting on the line after the current one: the name line, the verb
     * line, an optional locale line, then the attributes. The object's type comes from the
     * BusinessObject line of the text.
     */
    private BusinessObjectInterface parseBOString(final String typeName, final boolean isTopLevel) throws BOFormatException {
        String boName = null;
        String verb  = null;
        BusinessObjectInterface boi = null;
        String boLocale = null;

        try {
            if(isTopLevel) {
                mBOStringLength = mBOString.length();
            }

            boName = getBOName();
            verb  = getVerb();
            boi = JavaConnectorUtil.createBusinessObject(boName);
            boi.setVerb(verb);
            // getBOLocale has already moved one line. When that line held the locale, the cursor
            // moves once more to reach the first attribute; otherwise that line is the first
            // attribute and stays current.
            if ((boLocale = getBOLocale()) != null) {
                boi.setLocale(boLocale);
                getNextLine();
            }
            parseAttributeList(boi);
        } catch(BusObjSpecNameNotFoundException bono) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27010,
				6, BOToken ) );
        } catch(BusObjInvalidVerbException biv) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27003,
				6, String.valueOf( mLineNum ) ) );
        } catch(IllegalLocaleException ile) {
			throw new BOFormatException(CxContext.msgs.generateMsg(80015, 6));
		}

        return boi;
    }


    /**
     * Looks up each line's name in the object's definition, so attributes may come in any order,
     * but a count decides when to stop. Example with 3 attributes: the first two lines raise
     * attrsRead to 2, and the third line meets attrsRead == 2, ends the loop and must be the
     * object event id attribute.
     */
    private void parseAttributeList(BusinessObjectInterface boi) throws BOFormatException {
        String tempValue = null;
        String leftHandValue  = null;
        String rightHandValue = null;
        int attrCount = 0;
        boolean moreAttrs = true;
		int attrsRead = 0;

        try {
            attrCount = boi.getAttrCount();
            while( moreAttrs ){
                // getLeftHandValueInBO first skips lines with no '=' before their end, such as the
                // StartChild, EndBO and EndChild markers.
                leftHandValue = getLeftHandValueInBO();
                rightHandValue = getRightHandValue();

                int id = boi.getAttributeIndex(leftHandValue);
                CxObjectAttr attr = boi.getAttrDesc(id);
				if( attr.isObjectType() )
					tempValue = attr.getTypeName();
				else
					tempValue = null;

				if ( attr.isObjectType() ) {
                    if(attr.isMultipleCard()) {
                        getMultipleCard(boi, id, tempValue, rightHandValue);
                    }
                    else {
                        getSingleCard(boi, id, tempValue, rightHandValue);
                    }
					// Object attributes always count and move on, so the loop can only end on a
					// simple attribute. The child parse leaves the cursor on its own last line,
					// and getNextLine moves past it.
					attrsRead++;
					getNextLine();
                } else {
                    // A blank marker leaves the attribute unset instead of storing the marker
                    // text.
                    if(rightHandValue.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK))
                        ;

                    else {
                        boi.setAttrValue(id, rightHandValue);
                    }

                    // The last line gets no getNextLine, so a parent parse resumes by moving on
                    // from it.
                    if(attrsRead == (attrCount - 1)) {
                        moreAttrs = false;

                        if(!attr.isObjectEventIdAttr()) {
                            throw new BOFormatException(
                                 CxContext.msgs.generateMsg( 27007,
				       6, String.valueOf( mLineNum ) ) );
                        }
                    }
                    else {
						attrsRead++;
                        getNextLine();
                    }
                }
            }
        } catch(CxObjectNoSuchAttributeException ncsa) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27011,
				6, String.valueOf( mLineNum ) ) );
        } catch(CxObjectInvalidAttrException iaobj) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27006,
				6, String.valueOf( mLineNum ) ) );
        }
    }


    /**
     * Only "1" parses a nested block. "0" and the blank marker, which is what
     * formatSingleCardinalObject writes for a null child, leave the attribute unset.
     */
    private void getSingleCard(BusinessObjectInterface boi, int id, String typeName, String rightHandValue) throws BOFormatException {
        try {
            BusinessObjectInterface nested = null;

            if(rightHandValue.equals("1")) {
                nested = parseBOString(typeName, false);
                boi.setAttrValue(id, nested);
            } else if(rightHandValue.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK)) {
               ;
            } else if(rightHandValue.equals("0")) {
				;
			}
        } catch(CxObjectInvalidAttrException iaobj) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27006,
				6, String.valueOf( mLineNum ) ) );
        } catch(CxObjectNoSuchAttributeException ncsa) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27011,
				6, String.valueOf( mLineNum ) ) );
		}
    }


    /**
     * The value is a child count, and that many blocks are parsed in sequence, each passed to
     * setAttrValue for the same attribute; for example, "2" gives two parseBOString calls. Blank
     * or 0 parses nothing; a negative or non-numeric count becomes a BOFormatException.
     */
    private void getMultipleCard(BusinessObjectInterface boi, int id, String typeName, String rightHandValue) throws BOFormatException {
        int objCount = 0;

        try {
            if(rightHandValue.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK))
                ;
            else {
                objCount = Integer.parseInt(rightHandValue);

                if(objCount == 0)
                       ;
                else if(objCount > 0) {
                    BusinessObjectInterface objects = null;

                    for(int i=0; i < objCount; i++) {
                        objects = parseBOString(typeName, false);
                        boi.setAttrValue(id, objects);
                    }
                } else
                    throw new NumberFormatException();
            }
        } catch(CxObjectNoSuchAttributeException ncsa) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27011,
				6, String.valueOf( mLineNum ) ) );
        } catch(CxObjectInvalidAttrException iaobj) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27006,
				6, String.valueOf( mLineNum ) ) );
        } catch(NumberFormatException ne) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27008,
				6, String.valueOf( mLineNum ) ) );
		}
    }

    /**
     * Moves one line and requires its left side to be "BusinessObject"; checkDelimiter first skips
     * marker lines containing '>'.
     */
    private String getBOName() throws BOFormatException {
        String boName = null;

		getNextLine();
        boName = getToken(BOToken);
        return boName;
    }

    /**
     * The next line must be the Verb line. The dump markers for null and blank become
     * CxObjectBase's null and blank values, and other text passes unchanged.
     */
    private String getVerb() throws BOFormatException {
        String verb = null;

		getNextLine();
        verb = getToken(VerbToken);

        if(verb.equals(PrineVelObjectBase.DUMP_FORMAT_NULL))
            verb = CxObjectBase.NULL_VALUE;
        else if(verb.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK))
            verb = CxObjectBase.BLANK_VALUE;

        return verb;
    }

     /**
      * Returns null when the line after the verb is not a Locale line; either way, the cursor
      * stays on that line.
      */
     private String getBOLocale() throws BOFormatException {
          String locale = null;

          getNextLine();

          if ( getLeftHandValue().equals( LocaleToken ) )
               locale = getRightHandValue();

          return( locale );
     }

	/**
	 * Reads the current line as "ObjectCount = n"; a value that is not a number becomes a
	 * BOFormatException.
	 */
	private int getObjectCount() throws BOFormatException {
		int objectCount = -1;
		String countStr = null;

		countStr = getToken(ObjectCountToken);

		try {
        	objectCount = Integer.parseInt(countStr);
        } catch(NumberFormatException ne) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 27008,
				6, String.valueOf( mLineNum ) ) );
		}
		return objectCount;
	}

	/**
	 * Returns the right side of the current line only when its trimmed left side equals tokenStr,
	 * and otherwise fails with the line number.
	 */
	private String getToken(String tokenStr) throws BOFormatException {
		String tokenValue = null;

		String leftValue = getLeftHandValue();

		if (leftValue.equals(tokenStr))
			tokenValue = getRightHandValue();
		else
            throw new BOFormatException(CxContext.msgs.generateMsg( 27011,
				6, String.valueOf( mLineNum ) ) );

		return tokenValue;

	}

	private void getNextLine() throws BOFormatException {
		boolean isEmptyLine = true;
		int index1 = -1, index2 = -1;

        //
        // Past the end of the string there is no next line.
        //
		if (mLineEndIndex > mBOStringLength || mEndOfBOString) {
			throw new BOFormatException(CxContext.msgs.generateMsg( 27004,
									6, String.valueOf( mLineNum ) ) );
		}

		try {
			while (isEmptyLine) {
				// Each pass starts where the previous line ended, which is the first
				// non-whitespace character after the last break.
				mLineStartIndex = mLineEndIndex;

				if (hasNEWLINE_N)
					index1 = mBOString.indexOf(NEWLINE_N, mLineStartIndex);
				if (hasNEWLINE_R)
					index2 = mBOString.indexOf(NEWLINE_R, mLineStartIndex);

				// Example: for "A = 1\r\n\tB = 2" from 0, '\r' at 5 and '\n' at 6 give an end of
				// 5, and the whitespace loop below moves it to 8, the 'B'.
				if (index1 > mLineStartIndex && index2 > mLineStartIndex)
					mLineEndIndex = Math.min(index1, index2);
				else {
					// When a break sits right at the start, the line ends there; when none
					// follows, the line runs to the end of the text.
					if (index1 > mLineStartIndex)
						mLineEndIndex = index1;
					else if (index2 > mLineStartIndex)
						mLineEndIndex = index2;
					else if (index1 == mLineStartIndex || index2 == mLineStartIndex)
						mLineEndIndex = mLineStartIndex;
					else
						mLineEndIndex = mBOStringLength;
				}

				// Find out the next line according to the rule. 1st char is
				// not white space, or it's last line.
				while (mLineEndIndex < mBOStringLength && Character.isWhitespace(mBOString.charAt(mLineEndIndex)))
					mLineEndIndex++;

				// This count goes into the BOFormatException messages.
				mLineNum++;

				// A line with content ends the loop; an all-whitespace stretch that reaches the
				// end marks the text as finished.
				if (mLineEndIndex > mLineStartIndex) {
					isEmptyLine = emptyLine(mLineStartIndex, mLineEndIndex);

					if (isEmptyLine && mLineEndIndex >= mBOStringLength)
						mEndOfBOString = true;
				}
			}

			// Continuing the example: mEndIndex backs over "\r\n\t" to 5, then the decrement
			// leaves 4, the '1'; mStartIndex stays at 0.
			mStartIndex = mLineStartIndex;
			mEndIndex = mLineEndIndex;

			// Find the non-white space end char
       		while (Character.isWhitespace(mBOString.charAt(mEndIndex - 1)) && mStartIndex < mEndIndex)
       		    mEndIndex--;
       		mEndIndex--;

			// Find the non-white space start char
			while (Character.isWhitespace(mBOString.charAt(mStartIndex)) && mStartIndex < mEndIndex)
				mStartIndex++;
		} catch (StringIndexOutOfBoundsException e) {
			// Reading past either end of the text while trimming becomes the same
			// BOFormatException as running out of lines.
			throw new BOFormatException(CxContext.msgs.generateMsg( 27004,
									6, String.valueOf( mLineNum ) ) );
	    }
	}


	/**
	 * A range counts as non-empty when a non-whitespace character lies before end; charAt(end) is
	 * normally the first character of the next line, so rightIndex usually stays at end.
	 */
	private boolean emptyLine(int start, int end) {
		boolean empty = true;
		int leftIndex = start;
		int rightIndex = end;

		while ((Character.isWhitespace(mBOString.charAt(leftIndex))) && leftIndex < mLineEndIndex)
       		leftIndex++;

		while ((Character.isWhitespace(mBOString.charAt(rightIndex))) && mLineStartIndex < rightIndex)
       		rightIndex--;

		if (rightIndex > leftIndex)
			empty = false;

		return (empty) ;
	}



	/**
	 * After checkDelimiter skips marker lines, returns the trimmed text before the first '=' from
	 * the line start. No '=' left in the text, or a left side of exactly one space, becomes a
	 * BOFormatException.
	 */
	private String getLeftHandValue() throws BOFormatException {
		String leftValue = null;
		int index = -1;

		try {
			checkDelimiter();

       		index = mBOString.indexOf('=', mStartIndex);
			if (index == -1)
				throw new StringIndexOutOfBoundsException();
       		leftValue = mBOString.substring(mStartIndex, index);

     		if (leftValue.equals(" "))
                throw new BOFormatException(CxContext.msgs.generateMsg( 27007,
									6, String.valueOf( mLineNum ) ) );

       		leftValue = leftValue.trim();

		} catch (StringIndexOutOfBoundsException e) {
			throw new BOFormatException(CxContext.msgs.generateMsg( 27004,
									6, String.valueOf( mLineNum ) ) );
	    }
		return leftValue;
	}

	/**
	 * Same as getLeftHandValue, but lines are skipped by checkDelimiterInBO, which tests for a
	 * missing '=' rather than a '>', so attribute values may contain '>'.
	 */
	private String getLeftHandValueInBO() throws BOFormatException {
		String leftValue = null;
		int index = -1;

		try {
			checkDelimiterInBO();

       		index = mBOString.indexOf('=', mStartIndex);
			if (index == -1)
				throw new StringIndexOutOfBoundsException();
       		leftValue = mBOString.substring(mStartIndex, index);

     		if (leftValue.equals(" "))
                throw new BOFormatException(CxContext.msgs.generateMsg( 27007,
									6, String.valueOf( mLineNum ) ) );

       		leftValue = leftValue.trim();

		} catch (StringIndexOutOfBoundsException e) {
			throw new BOFormatException(CxContext.msgs.generateMsg( 27004,
									6, String.valueOf( mLineNum ) ) );
	    }
		return leftValue;
	}

	/**
	 * Returns the trimmed text between the first '=' and mEndIndex inclusive; for example, "\tId =
	 * 7" gives "7". If that '=' lies beyond the current line, the substring bounds invert and a
	 * BOFormatException follows.
	 */
	private String getRightHandValue() throws BOFormatException {
		int delimStart = -1;
		String rightValue = null;

		try {
               delimStart = mBOString.indexOf('=', mStartIndex);
			if (delimStart == -1)
				throw new StringIndexOutOfBoundsException();
			rightValue = mBOString.substring(delimStart + 1, mEndIndex + 1);
			rightValue = rightValue.trim();

		} catch (StringIndexOutOfBoundsException e) {
			throw new BOFormatException(CxContext.msgs.generateMsg( 27009,
									6, String.valueOf( mLineNum ) ) );
		}
		return rightValue;
	}

	private String trimRight(String source) {
		int end, len;
		len = source.length();
		end = len - 1;
		while (Character.isWhitespace(source.charAt(end)) && end > -1)
			end--;

		end = end + 1;
		return (source.substring(0, end));
	}


	private String trimLeft(String source) {
		int len, start, end;
		len = source.length();
		end = len;
		start = 0;
		while (Character.isWhitespace(source.charAt(start)) && start < len)
			start++;

		return (source.substring(start, end));
	}

     /**
      * The parser skips every line written here, since each one contains '>'.
      */
     private void createHeader( BusinessObjectInterface boi )
     {
          mBOStringBuffer.append( "<StartHeader>" );
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<" );
          mBOStringBuffer.append( Version_Number );
          mBOStringBuffer.append( ">" );
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<EndHeader>" );
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<StartBO:" );
          mBOStringBuffer.append( boi.getName() );
          mBOStringBuffer.append( ">" );
          mBOStringBuffer.append( NEWLINE );

     }

	/**
	 * Recursively skips each consecutive line with a '>' between mStartIndex and mEndIndex; a '>'
	 * anywhere on the line counts.
	 */
	private void checkDelimiter() throws BOFormatException {
		int index = mBOString.indexOf('>', mStartIndex);
		if (index >= mStartIndex && index <= mEndIndex) {
			getNextLine();
			checkDelimiter();
		}
	}

	/**
	 * Skips lines whose next '=' is at or beyond mEndIndex, that is, lines without '='. When no
	 * '=' remains in the text, indexOf gives -1 and the line is kept, for getLeftHandValueInBO to
	 * report.
	 */
	private void checkDelimiterInBO() throws BOFormatException {
		int index = mBOString.indexOf('=', mStartIndex); 
		if (index >= mEndIndex) {
			getNextLine();
			checkDelimiterInBO();
		}
	}

     /**
      * Writes an empty child block with no token lines; the reader passes over all three lines
      * because none of them contains '='.
      */
     private void formatSimpleObject( final String name )
     {
          mBOStringBuffer.append( "<StartBO:" );
          mBOStringBuffer.append( name );
          mBOStringBuffer.append( ">" );
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<EndBO:" );
          mBOStringBuffer.append( name );
          mBOStringBuffer.append( ">" );
          mBOStringBuffer.append( NEWLINE );
          mBOStringBuffer.append( "<EndChild>" );
          mBOStringBuffer.append( NEWLINE );
     }

    // This method will deal with Multiple Cardinality bo's. It writes the
    // attribute "name" with the object count as its value,
    // then it calls "flattenBO" once for each contained object.
    private void formatMultiCardinalObject(final BusinessObjectInterface boi,final  String name, final int id) throws BOFormatException {
        CxObjectContainer container;

        try {
            container = (CxObjectContainer)boi.getAttrValue(id);
            // A null container is written as a blank count followed by an empty block;
            // getMultipleCard reads the blank as no children.
            if(container == null && !mSkipCxIgnore) {
                setSimpleToken(name, PrineVelObjectBase.DUMP_FORMAT_BLANK);
                formatSimpleObject( name );
            } else if(container != null) {
                int objCount = container.getObjectCount();
                boolean wasMultiple = this.isMultiple;
                // Saved and set, so each child's flattenBO leaves its closing lines to this loop;
                // the old value is restored after the EndChild line.
                this.isMultiple = true;

                setSimpleToken(name, new Integer(objCount));
                for(int i = 0; i < objCount; i++) {
                    flattenBO((BusinessObject)container.getObject(i),  false);
                       mBOStringBuffer.append( "<EndBO:" );
                       mBOStringBuffer.append( ((BusinessObject)container.getObject(i)).getName() );
                       mBOStringBuffer.append( ">" );
                       mBOStringBuffer.append( NEWLINE );

                    }
                    mBOStringBuffer.append( "<EndChild>" );
                    mBOStringBuffer.append( NEWLINE );
                    this.isMultiple = wasMultiple;
                }
        } catch(CxObjectNoSuchAttributeException ncsa) {
            throw new BOFormatException(CxContext.msgs.generateMsg( 60,
				6, boi.getName() ) );
		}

	}

	// This method will deal with Single Cardinalty bo's.
	private void formatSingleCardinalObject(final BusinessObjectInterface boi, final CxObjectAttr attr,final  int id) throws BOFormatException {
		BusinessObjectInterface nested;

		try {
			nested = (BusinessObjectInterface)boi.getAttrValue(id);
			// A null child is written as a blank value, which getSingleCard ignores, followed by
			// an empty block.
			if(nested == null && !mSkipCxIgnore) {
				setSimpleToken(attr.getName(), PrineVelObjectBase.DUMP_FORMAT_BLANK);
                     formatSimpleObject( attr.getName() );
			} else if(nested != null) {
                  boolean wasMultiple = this.isMultiple;
                  // A single child nested inside a multiple-cardinality child must close itself,
                  // so the flag is cleared for its block and restored afterwards.
                  this.isMultiple = false;
				// "1" is the only value for which getSingleCard parses the block that follows.
				setSimpleToken(attr.getName(), "1");
				flattenBO(nested,  false);
                  this.isMultiple = wasMultiple;
			}
		} catch(CxObjectNoSuchAttributeException ncsa) {
			throw new BOFormatException(CxContext.msgs.generateMsg( 60,
				6, boi.getName() ) );
		}
	}
}
