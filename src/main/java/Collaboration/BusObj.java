/*
 * Wraps a library BusinessObject so that collaboration code can read and write its attributes with
 * typed calls, and turns library exceptions into CollaborationException with numbered messages.
 * Attribute names use dot notation with optional [n] subscripts, such as "Order.Lines[2].Qty".
 * getAttribute, getAttributeType, checkAttrValue and _setAttributeWithCreate each split that path
 * with StringTokenizer and walk it from the wrapped content down through child business objects.
 * Reads go through get, which rewraps child objects as BusObj and containers as BusObjArray; the
 * typed getters then cast or parse its result. Writes go through setAttribute, which needs every
 * parent on the path to exist, or through _setAttributeWithCreate, which builds missing children;
 * primitive values are turned into their string form first.
 */
package Collaboration;

import PrineVel.BusObjConsumer;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Dtp.DtpDataConversion;
import PrineVel.Dtp.DtpDate;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.FlowExecContext;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Instances are mutable and use no locking. Content can be replaced after construction by set,
 * setContent or _setContent, while the name field keeps the value it got in the constructor.
 */
public class BusObj
{

        public static final String copyrights = "Licensed Material - Property of Examplesoft " +
			       "Examplesoft(R) Sampleworlds(R) Servers(R) Version 4.1, 5724-C10. " + 
                               "(C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. " +
			       "US Government Users Restricted Rights - Use, duplication or" +
                               "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * The live library object that every accessor reads and writes. getContent and _getContent
	 * hand out this same reference, so changes made through it show up here, and setContent can
	 * make two wrappers share one object.
	 */
	private BusinessObject  content;
	/**
	 * Set only through the package-level _setConsumer, and null means there is none; getConsumer
	 * then reports an empty string.
	 */
	private BusObjConsumer	consumer;
        /**
         * Captured once in each constructor and used as the object name in error messages;
         * set(BusObj) also compares it with "BaseBusinessObject". Replacing content later does not
         * update it, whereas getType and getName read the content on every call.
         */
        private String          name;
        // The following constants are used to interpret strings that specify
        // child objects by means of the "dot" notation.
        public static final String SUBSCRIPT_START = "[";
        /**
         * A token has a subscript only when it contains "[", has text before it, has its first "]"
         * after the "[", and ends with "]". For "Lines[2]" the base is "Lines" and the index is 2;
         * "Lines[2]x" and "[2]" are rejected.
         */
        public static final String SUBSCRIPT_END   = "]";
        /**
         * Marks a token that has no subscript, which makes the walkers call the one-argument
         * getAttrValue or setAttrValue. checkAttrValue uses the literal -1 for the same purpose.
         */
        public static final int    SUBSCRIPT_NONE  = -1;
        /**
         * Paths are split with StringTokenizer on this character, so empty segments disappear and
         * "Order..Qty" walks like "Order.Qty". setAttribute instead splits at the last dot with
         * lastIndexOf, and there a trailing dot leaves an empty leaf name.
         */
        public static final String FIELD_SEPARATOR = ".";
        /**
         * Message parameter that getAttributeType uses when it is passed a null attribute name.
         */
        public static final String NULL_ATTRIBUTE_SPECIFICATION = "<null attribute name specified>";

	// Constructors
	public BusObj( String boName ) throws CollaborationException 
	{
                // The name is taken from the argument. The library constructor builds the object
                // for the spec named boName, and any InterchangeExceptions it throws becomes an
                // ObjectException that carries the library's own message.
                this.name = boName;
		consumer = null;
		try
	                { this.content = new BusinessObject( boName ); }
		catch ( InterchangeExceptions ex )
		        { throw new CollaborationException( "ObjectException", ex.getMessage() ); }
	}

	public BusObj( BusinessObject content ) throws CollaborationException
	{
                consumer = null;
                // A null content is refused before its name is read, so every BusObj built through
                // this constructor starts with non-null content.
                if( content == null )
                        throw new CollaborationException( "ObjectException",
                                                          CxContext.msgs.generateMsg( 11024, 6,
										      "create" ) );
		this.content = content;
                // The name comes from the content itself, so messages report the business object's
                // own type name.
                this.name = content.getName();
	}


	// Standard Object Methods
	public String getType()
		{ return( content.getName() ); }

        /**
         * Reports the content's current name, which can differ from the name field after content
         * has been replaced.
         */
        public String getName()
                { return( getType() ); }

	public String getVerb()
		{ return( content.getVerb() ); }

	public String getConsumer()
	{
		// An empty string, not null, means that no consumer has been set.
		if( consumer != null )
			return( consumer.getName() );
		else
			return( "" );
	}

	/**
	 * Resolves the dotted path through getAttribute, then rewraps the result: a BusinessObject
	 * becomes a new BusObj and a CxObjectContainer a new BusObjArray, while strings and null pass
	 * through. Library failures become message 11030 with the path and object name. A
	 * CollaborationException from path parsing, such as a badly formed subscript, passes through
	 * unchanged.
	 */
	public Object get(String attrName) throws CollaborationException
	{
		try
		{
			Object returnValue;
 			returnValue = getAttribute( attrName );
                	if ( returnValue != null )
                		{
                        	// Each call builds new wrappers around the same library object, so two
                        	// calls for the same path give two different wrapper instances.
                        	if ( returnValue instanceof BusinessObject )
                                	{ returnValue = ( Object ) new BusObj( ( BusinessObject ) returnValue ); }
                        	else if ( returnValue instanceof CxObjectContainer )
                                	{ returnValue = ( Object ) new BusObjArray( ( CxObjectContainer ) returnValue ); }
                		}
			return returnValue;
		}
		catch ( InterchangeExceptions iex )
		{
			throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
		}
	}

        public BusObj getBusObj( String attrName ) throws CollaborationException
        {
		try
		{
	                // The cast lets null through, so an unset child comes back as null. A string
	                // or BusObjArray result fails the cast and is reported as message 11066.
	                return( ( BusObj ) get( attrName ) );
		}
		catch ( ClassCastException cex )
		{
	                throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11066, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
		}
	}

        public String getLongText( String attrName ) throws CollaborationException
	{
		try
		{
                	// A null value reads as "", so an unset attribute cannot be told from an empty
                	// one here; isNull makes that distinction. A non-String result, such as a
                	// child object, becomes message 11071.
                	String returnValue = ( ( String ) get( attrName ) ); 
                	if ( returnValue == null )
                        	return( "" );
                	else
                        	return( returnValue );
		}
		catch ( ClassCastException cex )
		{
	                throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11071, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
		}
	}

	public String getString(String attrName) throws CollaborationException
	{
		try
		{
			String returnValue;
	              	// Same null-to-empty rule as getLongText; a value that is not a String is
	              	// reported as message 11034.
	              	returnValue = ( ( String ) get( attrName ) ); 
               		if ( returnValue == null )
				returnValue = "";
               		return returnValue;
		}
		catch ( ClassCastException cex )
		{
	                throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11034, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
		}
	}

	public int getInt(String attrName) throws CollaborationException
	{
          	// The cast sits outside the try, so a non-String value such as a child object surfaces
          	// as ClassCastException rather than CollaborationException. A null value is reported
          	// as message 11030 before any parsing is tried.
          	String attrVal = ( String ) get( attrName );
		if( attrVal == null )
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
          	try {
               		// Integer.parseInt accepts only an optional sign and digits: "42" gives 42,
               		// while " 42", "4.2" or "3000000000" throw NumberFormatException, which
               		// becomes message 11033 labelled Integer.
               		return Integer.parseInt( attrVal );
          	}
          	catch ( NumberFormatException e )
          	{
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                            	CxMsgFormat.createParamList( attrName, this.name, "Integer" ) ) );
          	}
	}

	public long getLong(String attrName) throws CollaborationException
	{
          	String attrVal = ( String ) get( attrName );
		if( attrVal == null )
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
          	try {
               		// Same rules as getInt but with a 64-bit range, so "3000000000" parses here
               		// although getInt rejects it.
               		return Long.parseLong( attrVal );
          	}
          	catch ( NumberFormatException e )
          	{
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                            	CxMsgFormat.createParamList( attrName, this.name, "Long" ) ) );
          	}
	}

	public float getFloat(String attrName) throws CollaborationException
	{
          	String attrVal = ( String ) get( attrName );
		if( attrVal == null )
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
          	try {
               		// Float.valueOf ignores surrounding whitespace and accepts forms such as "1e3"
               		// and "NaN", so " 2.5 " reads as 2.5. Unparsable text becomes message 11033
               		// labelled Float.
               		return Float.valueOf( attrVal ).floatValue();
          	}
          	catch ( NumberFormatException e )
          	{
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                            	CxMsgFormat.createParamList( attrName, this.name, "Float" ) ) );
          	}
	}

	public double getDouble(String attrName) throws CollaborationException
	{
          	String attrVal = ( String ) get( attrName );
		if( attrVal == null )
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
          	try {
               		// Text outside the double range, such as "1e400", gives Infinity rather than
               		// an error; only unparsable text reaches message 11033 labelled Double.
               		return Double.valueOf( attrVal ).doubleValue();
          	}
          	catch ( NumberFormatException e )
          	{
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                            	CxMsgFormat.createParamList( attrName, this.name, "Double" ) ) );
          	}
	}

	public boolean getBoolean(String attrName) throws CollaborationException
	{
          	String attrVal = ( String ) get( attrName );
		if( attrVal == null )
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
		// Only the exact lowercase strings count, so "TRUE", "yes" or "1" become message 11033
		// labelled Boolean. set(String, boolean) stores String.valueOf output, which is always one
		// of these two forms.
		if ( attrVal.equals( "true" ) )
			return true;
		else if ( attrVal.equals( "false" ) )
			return false;
		else
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                           	CxMsgFormat.createParamList( attrName, this.name, "Boolean" ) ) );
	}

	public BusObjArray getBusObjArray( String attrName ) throws CollaborationException
	{
		try
		{
                	// Null is returned as null. A string or single BusObj value fails the cast and
                	// becomes message 11033 labelled BusObjArray.
                	return ( ( BusObjArray ) get( attrName ) );
		}
		catch ( ClassCastException cex )
		{
                	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11033, 6,
                        	CxMsgFormat.createParamList( attrName, this.name, "BusObjArray" ) ) );
		}
	}


        // Printable form of the key attributes; both methods return the same value
        public String getKeys() throws CollaborationException
                { return( content.getPrintableKeys() ); }
        public String keysToString() throws CollaborationException
                { return( getKeys() ); }


        /**
         * Delegates to the content's dump, so the text format is whatever the library produces.
         */
        public final String getValues() throws CollaborationException
                { return( content.dump() ); }

	// Following is an overridden method of the Object Class
	// This method is invoked when the text form of this object 
	// is required. For example, having the code " BusObj b; 
	// System.out.print( b ) " is equivalent to having the code 
	// " System.out.print( b.getValues() ) " .
	public final String toString()
	{
		// toString may not throw the checked exception, so a failure in getValues is swallowed and
		// null is returned.
		try { return getValues(); } catch ( CollaborationException ce ) { return null; }
	}

	// Common methods
	public int getCount(String attrName) throws CollaborationException
	{
		// The count answers three cases: a BusObjArray gives its size, and a string or single
		// child object gives -1. So -1 means "not a list" and 0 means an empty list. A null value,
		// whether unset or below an empty parent, raises message 11024 naming getCount.
		int count = 0;
	      	Object returnValue = get( attrName );
		if( returnValue != null )
		{
			// get has already wrapped containers as BusObjArray, so a list is counted through the
			// wrapper's size.
			if( returnValue instanceof BusObjArray )
		      		count = ( ( BusObjArray ) returnValue ).size();
			else
				if( returnValue instanceof CxObjectContainer )
		      			count = ( ( CxObjectContainer ) returnValue ).getObjectCount();
				else
			        	count = -1;
		}
		else
	        	throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11024, 6, "getCount" ) );
		return ( count );
	}


	/**
	 * Writes through setAttribute, which needs every parent on the path to exist already;
	 * setWithCreate builds missing children instead. Library failures become message 11030.
	 */
	public void set( String attrName, String attrValue ) throws CollaborationException
	{
		try
            		{ setAttribute( attrName, attrValue ); }
                catch ( InterchangeExceptions ex ) 
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * The int is stored as decimal text, so set("Qty", 5) stores "5", which getInt reads back as
	 * 5.
	 */
	public void set( String attrName, int attrValue ) throws CollaborationException
	{
		try
            		{ setAttribute( attrName, String.valueOf( attrValue ) ); }
                catch( InterchangeExceptions ex )
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * String.valueOf gives Java's shortest round-trip text for a float: 0.1f becomes "0.1" and
	 * 1e10f becomes "1.0E10", and getFloat parses both back.
	 */
	public void set( String attrName, float attrValue ) throws CollaborationException
	{
		try 
            		{ setAttribute( attrName, String.valueOf( attrValue ) ); }
                catch( InterchangeExceptions ex )
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * Stored as Double.toString text, so 2.5 becomes "2.5" and 1e10 becomes "1.0E10"; getDouble
	 * reads either back.
	 */
	public void set( String attrName, double attrValue ) throws CollaborationException
	{
		try
            		{ setAttribute( attrName, String.valueOf( attrValue ) ); }
                catch( InterchangeExceptions ex )
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * Stored as "true" or "false", the exact forms that getBoolean accepts.
	 */
	public void set( String attrName, boolean attrValue ) throws CollaborationException
	{
		try
            		{ setAttribute( attrName, String.valueOf( attrValue ) ); }
                catch( InterchangeExceptions ex )
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * setAttribute unwraps a BusObj argument to its BusinessObject. Any other object, including a
	 * BusObjArray, is handed to the library as it is.
	 */
	public void set( String attrName, Object attrValue ) throws CollaborationException
	{
		try
            		{ setAttribute( attrName, attrValue ); }
		catch( InterchangeExceptions iex )
                        { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * Replaces this object's data from the source. For a wrapper named "BaseBusinessObject" the
	 * content is swapped for a clone of the source, so its type can change. Otherwise the source's
	 * copy method writes into the existing content, and the verb is taken over only when the
	 * source has a non-empty one; a null or empty source verb leaves this verb in place. A null
	 * source raises message 11024 naming set.
	 */
	public void set( BusObj srcBusObj ) throws CollaborationException
	{

		BusinessObject srcBusinessObj;

		if( srcBusObj == null )
			throw new CollaborationException( "ObjectException", 
                                CxContext.msgs.generateMsg( 11024, 6, "set" ) );

		srcBusinessObj = srcBusObj._getContent();
		// The test reads the name captured at construction, not the content's current name, so
		// after a clone swap the same branch is taken on later calls too.
		if( ( this.name ).equals( "BaseBusinessObject" ) )
		{
			this.content = ( BusinessObject )srcBusinessObj.clone();
		}
		else
		{
			try
			{
				// The copy runs from the source into this content, so this wrapper keeps its own
				// BusinessObject instance. Library failures become an AttributeException with the
				// library's message.
				srcBusinessObj.copy( this.content );
				if( ( srcBusinessObj.getVerb() != null ) && 
					( !srcBusinessObj.getVerb().equals( "" ) ) )
					this.content.setVerb( srcBusinessObj.getVerb() );
			}
			catch( InterchangeExceptions ex )
	                	{ throw new CollaborationException( "AttributeException", ex.getMessage() ); }
		}
	}

	/**
	 * Copies every attribute that the source's spec marks as a key from the source content into
	 * this content, by name, and leaves other attributes alone. A key name that this content
	 * cannot take makes setAttrValue fail, which is reported as message 11030 with that key's
	 * name. A null source raises message 11024 naming setKeys.
	 */
	public void setKeys( BusObj srcBusObj ) throws CollaborationException
	{
		Enumeration attrList;
		CxObjectAttr typeAttr;
		if( srcBusObj != null )
		{
		   // The order follows the source spec's attribute list, and a failure partway leaves the
		   // keys copied before it already set.
		   attrList = srcBusObj._getContent(). getSpecFor().getAttributeList();
		   while ( attrList.hasMoreElements() )
		   {
		      typeAttr = ( CxObjectAttr ) attrList.nextElement();
		      if ( typeAttr.isKeyAttr() )
		         try
                            { this.content.setAttrValue(
                                typeAttr.getName(),
                                srcBusObj._getContent().getAttrValue( typeAttr.getName() ) ); }
                         catch ( InterchangeExceptions iex )
                           	 { throw new CollaborationException( "AttributeException", 
                                CxContext.msgs.generateMsg( 11030, 6,
                                CxMsgFormat.createParamList( typeAttr.getName(), this.name ) ) ); }
		   }
		}
		else
        	   throw new CollaborationException( "ObjectException", 
                           CxContext.msgs.generateMsg( 11024, 6, "setKeys" ) );
	}

	/**
	 * Same behaviour as set(BusObj), including the clone swap for a "BaseBusinessObject" wrapper.
	 */
	public void copy( BusObj srcBusObj ) throws CollaborationException
		{ this.set( srcBusObj ); }

	public BusObj duplicate() throws CollaborationException
	{
		// The new wrapper takes its name from the clone and carries no consumer; how deep the
		// clone goes depends on the library.
		BusinessObject bo =  ( BusinessObject ) this.content.clone();
		return ( new BusObj( bo ) );
	}

	/**
	 * This is an overload taking BusObj, not an override of Object.equals(Object), so calls made
	 * through an Object-typed reference, as collections make them, use identity. A null argument
	 * raises message 11024 naming equals.
	 */
	public boolean equals( BusObj srcBusObj ) throws CollaborationException
	{
		if( srcBusObj == null )
		        throw new CollaborationException( "ObjectException", 
                        CxContext.msgs.generateMsg( 11024, 6, "equals" ) );

		return( ( this._getContent() ).equalsContent( srcBusObj._getContent() ));
	}

	/**
	 * Key-only comparison delegated to the library; a null argument raises message 11024 naming
	 * equalKeys instead of returning false.
	 */
	public boolean equalKeys( BusObj srcBusObj ) throws CollaborationException
	{
		if( srcBusObj == null )
        		throw new CollaborationException( "ObjectException",
                                      CxContext.msgs.generateMsg( 11024,
                                                                  6,
                                                                  "equalKeys" ) );

		return( this._getContent().equalKeys( srcBusObj._getContent() ) );
	}

	public boolean isKey( String attrName ) throws CollaborationException 
	{
		// The type is found through getAttributeType, which walks past missing children using
		// empty objects of their type, so this answers even for paths whose data is absent.
		try{ return getAttributeType( attrName ).isKeyAttr(); }
        	catch ( InterchangeExceptions iex )  
              		{ throw new CollaborationException( "AttributeException", 
                           CxContext.msgs.generateMsg( 11030, 6,
                           CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	public boolean isRequired( String attrName ) throws CollaborationException
	{
		// Same lookup as isKey; path failures from the library become message 11030.
		try{ return getAttributeType( attrName ).isRequiredAttr(); }
                catch ( InterchangeExceptions iex )
                       { throw new CollaborationException( "AttributeException",
                           CxContext.msgs.generateMsg(11030, 6,
                           CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	public boolean isBlank(String attrName) throws CollaborationException
	{
                // Blank means that the leaf holds the empty string, and a null leaf is not blank;
                // checkAttrValue describes how object-valued paths answer.
                return checkAttrValue( attrName, 1 ); 
        }

	public boolean isNull(String attrName) throws CollaborationException
	{
                // Null mode of checkAttrValue; an object-valued attribute without a value counts
                // as null here.
                return checkAttrValue( attrName, 0 ); 
        }

	// type 0 checks for a null value, type 1 checks for a blank value
	public boolean checkAttrValue(String attrName, int type) throws CollaborationException
	{
		// Walks the path like getAttribute but can stop early with an answer. For an object-valued
		// attribute with no value, null mode returns true and blank mode false; for a simple leaf,
		// null mode tests for null and blank mode for "". A path that ends on an existing child
		// object, or on a multi-card attribute named without a subscript whose list exists, gives
		// false in both modes.
		Object theValue = null;
		CxObjectAttr attrObject = null;
		CxObjectBase theSource = this.content;
		// An attribute string with no tokens, such as "" or "...", skips the loop and gives false.
		StringTokenizer tokens = new StringTokenizer(attrName, FIELD_SEPARATOR);
		while( tokens.hasMoreTokens() )
		{
			String attr = tokens.nextToken();
			// index stays -1 when the token has no subscript. It only matters for multi-card
			// object attributes; a subscript on a simple leaf is parsed but not used in the
			// lookup.
			int index = -1;
			int beginBrace, endBrace;
                        // To check for subscript to an attribute name
                        if( ( beginBrace = attr.indexOf( SUBSCRIPT_START ) ) != -1 )
                        {
                                String baseAttrName; 
                                // We have a subscript.
                                baseAttrName = attr.substring(0, beginBrace );
                                if( baseAttrName.length() != 0 )
                                {
                                        // For "Lines[3]" beginBrace is 5 and endBrace is 7, so "3"
                                        // is parsed. A non-numeric subscript makes
                                        // Integer.parseInt throw NumberFormatException, which is
                                        // not converted here.
                                        if( ( ( ( endBrace = attr.indexOf( SUBSCRIPT_END )
                                                ) != -1  ) && ( endBrace > beginBrace ) )
                                              &&
                                              attr.endsWith( SUBSCRIPT_END )
                                        )
                                                index = Integer.parseInt(
                                                        attr.substring( beginBrace + 1, endBrace ) ); 
                                        else
                                        throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg(11047,
												6, 
												CxMsgFormat.createParamList(attrName, this.name) ) );
                                }
                                else
                                {
                                    throw new CollaborationException( "AttributeException",
						     CxContext.msgs.generateMsg( 11047,
										 6,
										 CxMsgFormat.createParamList( attrName,
                                                                                              this.name ) ) );
                                }
                                // From here on attr holds only the base name, which is the name
                                // the spec and getAttrValue are asked for.
                                attr = baseAttrName;
                        }
                        try
                        {
                                // The name is looked up in the current object's spec. An unknown
                                // name becomes an AttributeException carrying the library's
                                // message rather than a numbered one.
                                attrObject = theSource.getSpecFor().getAttribute( attr );
                        }
                        catch ( CxObjectNoSuchAttributeException cex )
                        {
                                throw new CollaborationException( "AttributeException", cex.getMessage() );
                        }

       			if ( attrObject.isObjectType() )
			{
                		try
				{
                                         theValue=
                                         theSource.getAttrValue( attr );
				}     
                		catch ( CxObjectNoSuchAttributeException cex )
				{
                                         throw new CollaborationException( "AttributeException",
                                                         cex.getMessage() );
				}
			        if ( theValue == null )
				{
					// Only modes 0 and 1 return here; any other type value falls through to the
					// checks below.
					if ( type == 0 )
						return true;
					else
					if ( type == 1 )
						return false;
				}
                                if ( attrObject.isMultipleCard() )
                                {
                                        // A multi-card attribute named without a subscript is
                                        // neither null nor blank once its list exists.
                                        if( index == -1 )
                                        {
                                                return false;
                                        }
                                        try
                                        {
                                                // The indexed element replaces the container as the
                                                // value, so the null test below and the descent
                                                // apply to that element.
                                                theValue =
                                                        theSource.getAttrValue( attr, index );
                                        }
                                        catch (  CxObjectNoSuchAttributeException cex )
                                        {
                                                throw new CollaborationException( "AttributeException", cex.getMessage() );
                                        }
			        	if ( theValue == null )
					{
						if ( type == 0 )
							return true;
						else
						if ( type == 1 )
							return false;
					}
				}
				// Descending needs a child business object; a value of any other kind ends the
				// walk with message 11047.
				if ( theValue instanceof BusinessObject )
                                	theSource = ( BusinessObject ) theValue;
				else
					throw new CollaborationException( "AttributeException",
                                                                      CxContext.msgs.generateMsg( 11047,
                                                                                                  6,
                                                                                                  CxMsgFormat.createParamList( attrName,
                                                                                                                               this.name ) ) );
			}
			else
			{
               			// A simple attribute has to be the last token, so "Qty.x" with a simple
               			// Qty is rejected with message 11047 before any value is read.
               			if ( tokens.hasMoreTokens() )
                       			throw new CollaborationException( "AttributeException",
                                                                          CxContext.msgs.generateMsg( 11047, 6, CxMsgFormat.createParamList( attrName, this.name ) ) );
               			try
                       			{ theValue= theSource.getAttrValue( attr ); }
				catch ( CxObjectNoSuchAttributeException cex )
				{
                                	throw new CollaborationException( "AttributeException", cex.getMessage() );
				} 
				// The blank test compares the value's content with the empty string, so any empty
				// string counts as blank.
				if ( type == 0 )
					return theValue == null;
				else
				if ( type == 1 )
					return "".equals( theValue );
			}
		}
		// Reached when the path ends on an existing child object, when no tokens were found, or
		// when a simple leaf is checked with a type other than 0 or 1.
		return false;
	}

        /**
         * Returns true whenever get finishes without CollaborationException, even when the value
         * is null. A defined but unset attribute, and a path below a null child (which
         * getAttribute returns as null), both count as existing. Unchecked exceptions such as
         * NumberFormatException from a non-numeric subscript are not caught and escape.
         */
        public boolean exists( String attrName )
        {
                try
                {
                        get( attrName ); // if we get something then get will not throw an exception
                        return true;
                }
                catch ( CollaborationException ce )
                {
                        return false;
                }
        }

	public boolean equalsShallow( BusObj srcBusObj ) throws CollaborationException
	{
		if ( srcBusObj == null )
			throw new CollaborationException( "ObjectException", 
                                CxContext.msgs.generateMsg( 11024,
                                                            6, "equalsShallow" ) );

		// A null argument raises message 11024 naming equalsShallow; how shallow the comparison is
		// depends on the library.
		return( this.content.equalsShallow( srcBusObj._getContent() ) );
	}


	/**
	 * Returns the live object, not a copy, and _getContent returns the same reference.
	 */
	public BusinessObject getContent()
                { return content; }

        /**
         * The flow context and the delta flag live on the content, so replacing content through
         * setContent or _setContent switches to the new content's values.
         */
        public FlowExecContext getFlowExecContext()
                { return this.content.getFlowContext(); }

        public void setFlowExecContext(FlowExecContext flowContext)
                { this.content.setFlowContext(flowContext); }

        /**
         * The flag is passed to the content's setDelta as given, and isBoDelta reads it back from
         * the content.
         */
        public void setBoToDelta(boolean ctx)
                { this.content.setDelta(ctx); }

        public boolean isBoDelta()
                { return this.content.isDelta(); }

	public boolean isRequiredServerBound( String attrName ) throws CollaborationException
	{
		// Same path lookup as isKey, answering from the attribute's spec entry.
		try{ return getAttributeType( attrName ).isRequiredServerBound(); }
                catch ( InterchangeExceptions iex )
                       { throw new CollaborationException( "AttributeException",
                           CxContext.msgs.generateMsg( 11030, 6,
			   CxMsgFormat.createParamList( attrName, this.name ) ) ); }
	}

	/**
	 * Delegates to the content; which attributes receive defaults is decided by the library.
	 */
	public void setDefaultAttrValues()
               { content.setDefaultAttrValues(); }


	// Implementation-specific methods

	Enumeration _subObjs( String attrName ) throws CollaborationException
	{	
        	// Returns the elements of a multi-card attribute, each wrapped in a new BusObj. The
        	// multi-card check asks the content directly with getAttrType, while the value is
        	// fetched through getAttribute. A single-card attribute raises message 11052, and an
        	// attribute with no value gives an empty enumeration.
        	CxVector returnValue = new CxVector();
        	try
        	{
               		if( !this.content.getAttrType( attrName ).isMultipleCard() )
               		{
                        	throw new CollaborationException( "AttributeException",
                                CxContext.msgs.generateMsg( 11052, 6, 
                                CxMsgFormat.createParamList( attrName, this.name ) ) );
               		}
               		else
               		{
                        	BusinessObject tempBO;
                        	CxObjectContainer subObjArray;
                        	Object theObject ;
        			theObject = this.getAttribute( attrName );
                        	if ( theObject == null )
					return returnValue.elements();
                        	// A value that is not a CxObjectContainer fails this cast with
                        	// ClassCastException.
                        	subObjArray = ( CxObjectContainer ) theObject;
                        	for ( Enumeration elems = subObjArray.getObjectList();
                              			elems.hasMoreElements();)
                        	{
                             		try
                                        	{ tempBO = ( BusinessObject ) elems.nextElement();
						  returnValue.addElement( new BusObj( tempBO ) ); }
		     		     	catch ( InterchangeExceptions ie )
                             			{ throw new CollaborationException( "SystemException",
                                                ie.getMessage() );}
                        	}
                        	return returnValue.elements();
               		}
        	}
		catch ( CollaborationException cex )
			{ throw ( cex ); }
        	catch ( InterchangeExceptions iex )
                       { throw new CollaborationException( "AttributeException",
                           CxContext.msgs.generateMsg( 11030, 6,
			   CxMsgFormat.createParamList (attrName,this.name ) ) ); }
	}

	/**
	 * Lists every attribute name in the content's spec, in the spec's order, including names
	 * without values; it reads the spec, not the data.
	 */
	Enumeration _attrNames() throws CollaborationException
	{
		CxVector returnValue = new CxVector();
		Enumeration attrList;
		CxObjectAttr typeAttr;

                attrList = this.content.getSpecFor().getAttributeList();
                while ( attrList.hasMoreElements() )
                {
                      typeAttr = ( CxObjectAttr ) attrList.nextElement();
                      returnValue.addElement( typeAttr.getName() );
                }
		return( returnValue.elements() );
	}

	/**
	 * Package-level setter, where null clears the consumer.
	 */
	void _setConsumer(BusObjConsumer bc)
		{ consumer = bc; }

	BusObjConsumer _getConsumer()
		{ return consumer; }

	/**
	 * Same reference as getContent. The class uses it to reach another wrapper's content in set,
	 * setKeys, the comparisons and setAttribute.
	 */
	public BusinessObject _getContent()
	{
        	return( this.content );
	}


	/**
	 * Makes this wrapper share the source's BusinessObject instead of copying it, so writes
	 * through either wrapper are seen by both. A null source sets content to null without error,
	 * unlike _setContent. The name field is not updated in either case.
	 */
	public void setContent( BusObj srcBO ) throws CollaborationException
        	{ 
                	if ( srcBO == null ) 
                        	this.content=null; 
                        else 
                        	this.content=srcBO.getContent(); 
        	}


	public void _setContent( BusinessObject newContent ) throws CollaborationException
        {
        	// Unlike setContent, null is refused here with message 11024 naming _setContent.
        	if( newContent == null )
                	throw new CollaborationException( "ObjectException", 
                                CxContext.msgs.generateMsg( 11024, 6,
                                "_setContent" ) );

        	this.content = newContent;
	}


	public void _setVerb( String newVerb ) throws CollaborationException
	{
        	// Library failures become an ObjectException with the library's message rather than a
        	// numbered message.
        	try { content.setVerb( newVerb ); }
        	catch ( InterchangeExceptions iex )
               		{ throw new CollaborationException( "ObjectException", iex.getMessage() ); }
	}

	/**
	 * Public alias with the same behaviour as _setVerb.
	 */
	public void setVerb( String newVerb ) throws CollaborationException
        { this._setVerb( newVerb ); }


	// private and protected methods

	private final Object getAttribute( String attrName) throws CollaborationException,
								   InterchangeExceptions
        {
                // Walks the dotted path from the content, one level per token. Every token after
                // the first needs the previous value to be a child BusinessObject. If that
                // previous value is null, the walk returns null instead of failing, so "Order.Qty"
                // with no Order gives null. A multi-card attribute named without a subscript
                // yields its container, so it can only be the last token.
                int beginBrace, endBrace, index;
                String attr;
                String fullToken;
		Object theValue = null;
                // Collects the tokens walked so far for the 11046 message, appended without
                // separators.
                CxStringBuffer runningBuffer = new CxStringBuffer( 30 );
                // Counts the tokens already resolved. Together with theValue it separates the
                // first token, where a null theValue is normal, from later ones, where null means
                // an empty parent.
                int nodeCount = 0;
		CxObjectBase theSource = this.content;
                StringTokenizer tokens = new StringTokenizer( attrName, FIELD_SEPARATOR );
                while( tokens.hasMoreTokens() )
                {
                        attr = tokens.nextToken();
                        fullToken = attr;
                        // The check runs before the token is parsed, so a badly formed token below
                        // an empty parent is never reported.
                        if( ( theValue == null ) && ( nodeCount >= 1 ) )
                        {
                                // The previous node has no value, so nothing below it can be reached.
                                return ( null ) ;
                        }
			else {
				if( theValue != null )
				{
                        		if ( theValue instanceof BusinessObject )
	                        	{
        	                	        theSource = ( BusinessObject ) theValue;
                	        	}
                        		else
                        		{
                                		// Reached when the previous token gave a string or a
                                		// container; for "Lines.Qty" with a multi-card Lines, the
                                		// container is not a BusinessObject.
                                		throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11046,
											    6,
                                                                                   	    CxMsgFormat.createParamList( attr,
														 runningBuffer.toString(),
														 this.name,
														 attr ) ) );
				
                        		}
				}
			}
                        if( ( beginBrace = attr.indexOf( SUBSCRIPT_START ) ) != -1 )
                        {
                                String baseAttrName; 
                                // We have a subscript.
                                baseAttrName = attr.substring(0, beginBrace );
                                // A token that starts with "[" has no attribute name and is
                                // refused with message 11047.
                                if( baseAttrName.length() == 0 )
                                {
                                        throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg(11047,
										6, 
                                                                                CxMsgFormat.createParamList(attr, this.name) ) );
                                }
                                else
                                {
                                        // Only the text between the first "[" and the first "]" is
                                        // parsed. "Lines[2][3]" has its first "]" at position 7
                                        // and ends with "]", so index is 2 and the rest of the
                                        // token is ignored.
                                        if( ( ( ( endBrace = attr.indexOf( SUBSCRIPT_END )
                                                ) != -1  ) && ( endBrace > beginBrace ) )
                                              &&
                                              attr.endsWith( SUBSCRIPT_END )
                                        )
                                                index = Integer.parseInt(
                                                        attr.substring( beginBrace + 1, endBrace ) ); 
                                        else
                                        {
                                                throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11047,
												6, 
                                                                                CxMsgFormat.createParamList( attr, this.name ) ) );
                                        }
                                }
                                attr = baseAttrName;
                        } 
			else // No subscript specified
                                index = BusObj.SUBSCRIPT_NONE;

                        // The full token, subscript included, goes into the running text used by
                        // later messages.
                        runningBuffer.append( fullToken );
                        if ( index == BusObj.SUBSCRIPT_NONE )
                        {
				// Without a subscript a multi-card attribute yields its whole container, which get
				// wraps as a BusObjArray.
				theValue= theSource.getAttrValue( attr );
                        }
			else
			{
				// The attribute is an array and an index needs to be specified for it.
				theValue= theSource.getAttrValue( attr, index );
			}
                        // From now on a null theValue means an empty parent, so the next token
                        // returns null.
                        nodeCount++;
                }
 
                // theValue is either a leaf simple attribute or a child business object.
                // In either case, it is a valid value to return.

		return theValue;
		
	}
	
	/**
	 * Public entry to the same spec lookup that isKey and validData use.
	 */
	public final CxObjectAttr _getAttributeType( String attrName ) throws CollaborationException,
								        InterchangeExceptions
        {
                return getAttributeType(attrName);
        }


	/**
	 * Returns the spec entry of the leaf attribute by walking the path like getAttribute. A null
	 * object-valued step is replaced by a new empty BusinessObject of that attribute's type, held
	 * only locally, so type questions are answered where the data is missing. A step whose value
	 * is a string or container still ends the walk with message 11046. For "Lines[2].Qty" the
	 * result is Qty's entry in the element's type.
	 */
	private final CxObjectAttr getAttributeType( String attrName ) throws CollaborationException,
								              InterchangeExceptions
        {

                int beginBrace, endBrace, index;
                String attr = null;
                String fullToken;
                Object theValue = null;
                CxStringBuffer runningBuffer = new CxStringBuffer( 30 );
                CxObjectBase theSource = this.content;
		// StringTokenizer would throw NullPointerException on null, so a null name is turned into
		// message 11047 first.
		if ( attrName == null )
		{
			throw new CollaborationException( "AttributeException",
                                        CxContext.msgs.generateMsg( 11047,
						6, 
                                                CxMsgFormat.createParamList( NULL_ATTRIBUTE_SPECIFICATION, this.name ) ) );
		}
                StringTokenizer tokens = new StringTokenizer( attrName, FIELD_SEPARATOR );
                while( tokens.hasMoreTokens() )
                {
                        attr = tokens.nextToken();
                        fullToken = attr;
                        if( ( theValue != null ) )
                        {
                                if ( theValue instanceof BusinessObject )
                                {
                                        theSource = ( BusinessObject ) theValue;
                                }
                                else
                                {
                                        throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11046,
											    6,
                                                                                    CxMsgFormat.createParamList( attr,
														 runningBuffer.toString(),
														 this.name,
														 attr ) ) );
                                }
                        }
                        if( ( beginBrace = attr.indexOf( SUBSCRIPT_START ) ) != -1 )
                        {
                                String baseAttrName; 
                                // We have a subscript.
                                baseAttrName = attr.substring(0, beginBrace );
                                if( baseAttrName.length() == 0 )
                                {
                                        // Here the message parameters are the token and its base
                                        // name, rather than the token and object name that the
                                        // other walkers use.
                                        throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11047,
										6,
                                                                                CxMsgFormat.createParamList(attr, baseAttrName ) ) );
                                }
                                else
                                {
                                        if( ( ( ( endBrace = attr.indexOf( SUBSCRIPT_END )
                                                ) != -1  ) && ( endBrace > beginBrace ) )
                                              &&
                                              attr.endsWith( SUBSCRIPT_END )
                                        )
                                                index = Integer.parseInt(
                                                        attr.substring( beginBrace + 1, endBrace ) ); 
                                        else
                                        {
                                                throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11047,
											6,
                                                                                    CxMsgFormat.createParamList( attr, baseAttrName ) ) );
                                        }
                                }
                                attr = baseAttrName;
                        } 
			else // No subscript specified
                                index = BusObj.SUBSCRIPT_NONE;

                        runningBuffer.append( fullToken );
                        if ( index == BusObj.SUBSCRIPT_NONE )
                        {
                                theValue= theSource.getAttrValue( attr );
                        }
                        else
                        {
                                // The attribute is an array and an index needs to be specified for it.
                                theValue= theSource.getAttrValue( attr, index );
                        }
                        // Use an empty child object so that the path can still be followed
                        if ( theValue == null )
                        {
                                // The attribute's type name tells which empty object to build.
                                // This also runs for the last token, where the built object is not
                                // used.
                                CxObjectAttr objAttr = theSource.getAttrType( attr );
                                if( objAttr.isObjectType())
                                        theValue = new BusinessObject(objAttr.getTypeName()) ;
                        }
                }
		theValue =null;
                // Get the attribute type for the leaf attribute
                return  theSource.getAttrType( attr );
	}


	/**
	 * Splits at the last dot: the part before it is resolved with getAttribute and must be a
	 * BusinessObject, and the part after it is the leaf, which may carry one subscript. So
	 * "Order.Lines[2].Qty" resolves "Order.Lines[2]" and sets Qty on that element. No parents are
	 * created here. A null parent gives message 11046, and a parent that is a string or container
	 * fails the cast with ClassCastException.
	 */
	private final void setAttribute( String attrName, Object newValue ) throws CollaborationException,
										InterchangeExceptions
        {
		int lastIndex;
                BusinessObject  theSource;            // initialize the source
		String attr;                          // specified attribute
		if( ( lastIndex = attrName.lastIndexOf( FIELD_SEPARATOR ) ) != -1 )
		{
                        // The attribute name refers to a child business object's fields
			theSource = ( BusinessObject ) getAttribute( attrName.substring( 0, lastIndex ));
			// The leaf keeps any subscript at this point; it is parsed further down.
			attr = attrName.substring( lastIndex + 1 );
		}
		else
		{
			// The attribute is straight forward without "dots" or simple name of the leaf element
                        attr = attrName;     
			// Without a dot the leaf belongs to the content itself.
			theSource = this.content;
		}

	
                // check the source
                if ( theSource == null )
                {
                        throw new CollaborationException( "AttributeException",
                                CxContext.msgs.generateMsg( 11046,
							    6,
                                                            CxMsgFormat.createParamList( attr,
											attrName.substring( 0, lastIndex ),
											this.name,
											attrName.substring( 0, lastIndex ) ) ) );
                }



		Object verifiedValue;
		if( newValue instanceof BusObj )
                {
			// Store the wrapped business object rather than the BusObj wrapper.
			verifiedValue = ( ( BusObj ) newValue ). _getContent();
                }
		else
			verifiedValue = newValue;
		

		int beginBrace, endBrace, index;

		// Badly formed leaf subscripts are reported as message 11046 here, while the path walkers
		// use 11047 for the same shapes.
		if( ( beginBrace = attr.indexOf( SUBSCRIPT_START ) ) != -1 )
		{
			// Subscript specified
			String baseAttrName; 
			// We have a subscript.
			baseAttrName = attr.substring(0, beginBrace );
			if( baseAttrName.length() == 0 )
			{
	                        throw new CollaborationException( "AttributeException",
                                                        CxContext.msgs.generateMsg( 11046,
											    6,
                                                                                    CxMsgFormat.createParamList( attr, this.name ) ) );
			}
			else
			{
                                if( ( ( ( endBrace = attr.indexOf( SUBSCRIPT_END )
                                        ) != -1  ) && ( endBrace > beginBrace ) )
                                      &&
                                      attr.endsWith( SUBSCRIPT_END )
                                )
                                        index = Integer.parseInt(
                                                attr.substring( beginBrace + 1, endBrace ) ); 
                                else
                                {
	                                throw new CollaborationException( "AttributeException",
                                                CxContext.msgs.generateMsg( 11046,
									    6,
                                                                            CxMsgFormat.createParamList( attr, this.name ) ) );
                                }
			}
			// Only the base name reaches the library, and the parsed index goes as a separate
			// argument.
			attr = baseAttrName;
			
			// Now that we have the subscript and base attribute name, set the value
			theSource.setAttrValue( attr, index, verifiedValue );
		}
		else
		{
			// No subscript Specified, just plain set
			theSource.setAttrValue( attr, verifiedValue );
		}
        }	
	    
		

        /**
         * Dispatches on the runtime type to the BusObj, BusObjArray or String overload. Null
         * counts as valid for any attribute. Every other type, including DtpDate and boxed numbers
         * such as Integer, gives false without the attribute being looked up.
         */
        public boolean validData(String attrName, Object objValue) throws CollaborationException {
    
          if(objValue==null) return true;
    
          if(objValue instanceof BusObj) {
             return this.validData(attrName, (BusObj)objValue); }
             else if(objValue instanceof BusObjArray) {
             return this.validData(attrName, (BusObjArray)objValue); }
             else if(objValue instanceof String) {
             return this.validData(attrName, (String)objValue); }
             return false;
        }

        /**
         * Compares the attribute's declared type name with the object's current name, ignoring
         * case, so "Customer" and "CUSTOMER" match. Cardinality is not checked, so a single object
         * can match a multi-card attribute of the same type.
         */
        public boolean validData(String attrName, BusObj inBO)
                             throws CollaborationException {

          if(inBO==null) return true;

          try              {
                           CxObjectAttr attrAttr = this.getAttributeType(attrName);
                           String attrType = attrAttr.getTypeName();
                           return (attrType.equalsIgnoreCase(inBO.getType())); 
                           } catch (InterchangeExceptions ex) {
                        throw new CollaborationException("AttributeException",
                            CxContext.msgs.generateMsg(11030, 6,
                             CxMsgFormat.createParamList(attrName, this.name))); }
        }


        /**
         * Valid only when the container's spec name matches the attribute's type name, ignoring
         * case, and the attribute is multi-card. A null array counts as valid, and an unknown path
         * becomes message 11030.
         */
        public boolean validData(String attrName, BusObjArray inArr)
                             throws CollaborationException {
          if(inArr==null) return true;
          CxObjectAttr attrAttr = null;
          try            {
                         attrAttr = this.getAttributeType(attrName);
                         } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                      CxContext.msgs.generateMsg(11030, 6,
                       CxMsgFormat.createParamList(attrName, this.name)));
                         }
          // The container's spec name stands for its element type in the comparison below.
          CxObjectContainer contObj = inArr._getContainer();
          String contName = contObj.getTheSpec().getName();
             return (attrAttr.getTypeName().equalsIgnoreCase(contName) &&
                     attrAttr.isMultipleCard()); 
        }

        /**
         * Accepts the string when it converts to the attribute's type number. Types 2, 3, 4 and 1
         * are tried through DtpDataConversion, and any exception means false. Types 5, 6 and 7
         * accept any text without parsing, so a date-typed attribute accepts "abc". Type numbers
         * without a case give false.
         */
        public boolean validData(String attrName, String inStr)
                  throws CollaborationException {
          if(inStr==null) return true;
          int attrType;

          try {attrType=this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                               CxContext.msgs.generateMsg(11030, 6,
                               CxMsgFormat.createParamList(attrName, this.name)));
          }


          boolean flag = false;

          switch(attrType) {
                  case 2:/*INT_OBJ: */
                  try {
                        // The converted value is thrown away; only whether the conversion throws
                        // decides the answer.
                        DtpDataConversion.toPrimitiveInt(inStr);
                        flag = true;
                  } catch(Exception e) {
                        flag = false; }
                        break;
                  case 3:/*FLOAT_OBJ: */
                  try {
                        DtpDataConversion.toPrimitiveFloat(inStr);
                        flag = true;
                  } catch(Exception e) {
                        flag = false; }
                        break;
                  case 4:/*DOUBLE_OBJ:*/
                  try {
                        DtpDataConversion.toPrimitiveDouble(inStr);
                        flag = true;
                  } catch(Exception e) {
                        flag = false; }
                        break;

                  case 1:/*BOOLEAN_OBJ: */
                  try {
                        DtpDataConversion.toPrimitiveBoolean(inStr);
                        flag = true;
                  } catch(Exception e) {
                        flag = false; }
                        break;

                  case 5:/*STRING_OBJ:*/
                  flag = true; break;

                  case 6:/*DATE_OBJ: */
                  flag = true;
                  break;

                  case 7:/*LONGTEXT: */
                  flag = true;
                  break;
default:
                  flag = false; break;
          }/*close switch*/

          return flag;
        }/*close method*/

        /**
         * Decides from the attribute's type number. For the integer, float and double types the
         * value goes to the matching DtpDataConversion method, and any RuntimeException it throws
         * makes the answer false. String and long-text attributes accept any long, while date and
         * boolean attributes accept none.
         */
        public boolean validData(String attrName, long lValue)
                      throws CollaborationException {
          int attrType;

          try{ attrType = this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                               CxContext.msgs.generateMsg(11030, 6,
                               CxMsgFormat.createParamList(attrName, this.name)));
          }

          boolean flag = false;
          switch(attrType) {
          case 2: /*INT_OBJ: */
                flag = true;
                try {
                          DtpDataConversion.toPrimitiveInt(lValue);
                } catch(RuntimeException e) {
                          flag = false; }
                break;
          case 4: /*DOUBLE_OBJ: */
                flag = true;
                try {
                        DtpDataConversion.toPrimitiveDouble(lValue);
                } catch (RuntimeException e) {
                        flag=false;
                }
                break;
          case 3: /*FLOAT_OBJ:*/
                flag = true;
                try {
                          DtpDataConversion.toPrimitiveFloat( lValue);
                } catch(RuntimeException e) {
                          flag = false; }
                break;

          case 7: /*LONG_TEXT:*/
                flag = true; break;
          case 5: /*STRING_OBJ: */
                flag = true; break;
          case 6: /*DATE_OBJ: */
                flag = false; break;
          case 1: /*BOOLEAN_OBJ:*/
                flag = false; break;
default: flag = false; break;
          }/*close switch*/

          return flag;
        }

        /**
         * An int fits an integer attribute without any conversion. For double and float attributes
         * the conversion is still tried, and a RuntimeException from it shows as false.
         */
        public boolean validData(String attrName, int iVal)
                            throws CollaborationException {
          int attrType;

          try{ attrType = this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                             CxContext.msgs.generateMsg(11030, 6,
                             CxMsgFormat.createParamList(attrName, this.name)));
          }

          boolean flag = false;
          switch(attrType) {
          case 2: /*INT_OBJ:*/
                flag = true; break;
          case 4: /*DOUBLE_OBJ:*/
                flag = true;
                try {
                        DtpDataConversion.toPrimitiveDouble(iVal);
                } catch (RuntimeException e) {
                        flag=false;
                }
                break;
          case 3: /*FLOAT_OBJ:*/
                flag = true;
                try {
                        DtpDataConversion.toPrimitiveFloat( iVal);
                } catch(RuntimeException e) {
                        flag = false; }
                break;
          case 7: /*LONG_TEXT:*/
                flag = true; break;
          case 5: /*STRING_OBJ: */
                flag = true; break;
          case 6: /*DATE_OBJ: */
                flag = false; break;
          case 1: /*BOOLEAN_OBJ:*/
                flag = false; break;
default: flag = false; break;
        }/*close switch*/
        return flag;
        }/*close method*/

        /**
         * Double, string and long-text attributes always accept. For integer and float attributes
         * the answer depends on whether DtpDataConversion throws for this value, and date and
         * boolean attributes reject it.
         */
        public boolean validData(String attrName, double dVal)
                          throws CollaborationException {
          boolean flag;
          int attrType;

          try {attrType = this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                                CxContext.msgs.generateMsg(11030, 6,
                                CxMsgFormat.createParamList(attrName, name)));
          }

          switch(attrType) {
          case 2: /*INT_OBJ:*/
                flag = true;
                try {
		        DtpDataConversion.toPrimitiveInt( dVal);
		} catch(RuntimeException e) {
                        flag = false; }
		break;
          case 4: /*DOUBLE_OBJ:*/
                flag = true; break;
          case 7: /*LONG_TEXT:*/
                flag = true; break;
          case 5: /*STRING_OBJ: */
                flag = true; break;
          case 3: /*FLOAT_OBJ:*/
                flag = true;
                try {
                        DtpDataConversion.toPrimitiveFloat( dVal);
                } catch(RuntimeException e) {
                        flag = false; }
                break;
          case 6: /*DATE_OBJ:*/
                flag = false; break;
          case 1: /*BOOLEAN_OBJ:*/
                flag = false; break;
default: flag = false; break;
        }/*close switch*/

        return flag;
        }

        /**
         * Float, double, string and long-text attributes accept outright. An integer attribute
         * accepts only when the int conversion does not throw.
         */
        public boolean validData(String attrName, float flpVal)
                      throws CollaborationException {
          int attrType;

          try{ attrType = this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                               CxContext.msgs.generateMsg(11030, 6,
                               CxMsgFormat.createParamList(attrName, name)));
          }
          boolean flag;
          switch(attrType) {
          case 2: /*INT_OBJ:*/
                flag = true;
                try {
		        DtpDataConversion.toPrimitiveInt(flpVal);
		} catch(RuntimeException e) {
                        flag = false; }
		break;
          case 3: /*FLOAT_OBJ:*/
                flag = true;  break;
          case 4: /*DOUBLE_OBJ:*/
                flag = true; break;
          case 7: /*LONG_TEXT:*/
                flag = true; break;
          case 5: /*STRING_OBJ: */
                flag = true; break;
          case 6: /*DATE_OBJ:*/
                flag = false; break;
          case 1: /*BOOLEAN_OBJ:*/
                flag = false; break;
default: flag = false;
        }/*close switch*/
          return flag;
        }/*close method*/



        /**
         * A plain table lookup with no conversion: only boolean, string and long-text attribute
         * types accept a boolean.
         */
        public boolean validData(String attrName, boolean bVal)
                          throws CollaborationException {
          boolean flag;
          int attrType;
try{ attrType = this.getAttributeType(attrName).getTypeNum();
          } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                               CxContext.msgs.generateMsg( 11030, 6,
                               CxMsgFormat.createParamList(attrName, name)));
          }

          switch(attrType) {
          case 2: /*INT_OBJ:*/
		flag = false; break;
          case 3: /*FLOAT_OBJ:*/
		flag = false; break;
          case 4: /*DOUBLE_OBJ:*/
		flag = false; break;
          case 7: /*LONG_TEXT:*/
		flag = true; break;
          case 5: /*STRING_OBJ: */
		flag = true; break;
          case 6: /*DATE_OBJ:*/
		flag = false; break;
          case 1: /*BOOLEAN_OBJ:*/
		flag = true; break;
default: flag = false; break;
        }/*close switch*/

          return flag;
        }

        /**
         * There is no null shortcut, so a null date gets the same type-based answer; date, string
         * and long-text attributes accept. validData(Object) does not dispatch here.
         */
        public boolean validData(String attrName, DtpDate dobjVal)
                       throws CollaborationException {

	   boolean flag;
	   int attrType;

           try { attrType = this.getAttributeType(attrName).getTypeNum();
           } catch (InterchangeExceptions ex) {
                  throw new CollaborationException("AttributeException",
                               CxContext.msgs.generateMsg(11030, 6,
                               CxMsgFormat.createParamList(attrName, name)));
           }

           switch(attrType) {
           case 2: /*INT_OBJ: */
                flag = false; break;
           case 3: /*  FLOAT_OBJ: */
                flag = false; break;
           case 4: /*DOUBLE_OBJ:*/
                flag = false; break;
           case 7: /*LONG_TEXT:*/
                flag = true; break;
           case 5: /*STRING_OBJ: */
                flag = true; break;
           case 6: /*DATE_OBJ:*/
                flag = true; break;
           case 1: /*BOOLEAN_OBJ:*/
                flag = false; break;
default: flag = false; break;
           }/*close switch*/

           return flag;
        }/*close method*/

      public void clear()
	{	
		// The null guard covers content left null by setContent(null); what clearing resets is
		// decided by the library.
		BusinessObject _content = this._getContent();

		if( _content  != null )
			_content.clear();
	}
      
	/**
	 * Sets the attribute through the setWithCreate overload that matches
	 * the runtime type of the value, creating missing child objects on the way.
	 **/
	public final void  setWithCreate( String attrName, Object attrValue ) 
		throws CollaborationException
	{
		// A null value is stored and the method returns without reaching the type checks.
		if ( attrValue == null) 
		{
			// The null reaches _setAttributeWithCreate as an Object, so missing parents on the
			// path are still created before null is stored at the leaf.
			_setAttributeWithCreate( attrName, attrValue );
			return;
		}

		// Strings go straight to the leaf. BusObj and BusObjArray values are unwrapped and
		// re-parented by their overloads, and a DtpDate is stored as its text.
		if ( attrValue instanceof String)
			setWithCreate( attrName, ( String ) attrValue );
		else if ( attrValue instanceof BusObj )
			setWithCreate( attrName, ( BusObj ) attrValue );
		else if ( attrValue instanceof BusObjArray )
			setWithCreate( attrName, ( BusObjArray ) attrValue );	
		else if ( attrValue instanceof DtpDate )
			setWithCreate( attrName, ( DtpDate ) attrValue );
		else
		{
			// This is reached for any type without its own overload. Boxed numbers
			// such as Integer also land here, because overload selection is by static type.
			throw new CollaborationException( "AttributeException",
				CxContext.msgs.generateMsg( 
				11018, 
			6, 
				( attrValue == null ? "null" : 
					attrValue.getClass().getName() ), attrName, getType() ));
		}
	}
	
	/**
	 * Stores the array's library container, then sets that container's parent to this content.
	 * Re-parenting comes after the store, so a store that throws leaves the parent as it was. A
	 * null array is passed on as null.
	 */
	public final void  setWithCreate( String attrName, BusObjArray attrValue ) 
		throws CollaborationException
	{
		if( attrValue != null )
		{
      		CxObjectContainer cxas = attrValue._getContainer();
                _setAttributeWithCreate( attrName, cxas );
                if (cxas != null)
                       cxas.setParent( content );
		}
		else
		{
			_setAttributeWithCreate( attrName, attrValue );
		}

	}

	/**
	 * Stores the wrapped BusinessObject itself, not a copy, so the source wrapper and this
	 * attribute share it. Its parent is then set to this content, so setting the same object into
	 * a second parent moves its parent link there.
	 */
	public final void  setWithCreate( String attrName, BusObj attrValue ) 
		throws CollaborationException
	{
		if( attrValue != null )
		{
    		CxObjectBase bo = attrValue.getContent();
	    	_setAttributeWithCreate( attrName, bo );
                if (bo != null)
			bo.setParent( content );
		}
		else
		{
			_setAttributeWithCreate( attrName, attrValue );
		}
	}
 
	public	final void  setWithCreate( String attrName, String attrValue ) 
		throws CollaborationException
	{
		// The string is stored as given, with missing parents created on the way.
		_setAttributeWithCreate( attrName, attrValue );
	}


        public  final void setWithCreate( String attrName, DtpDate attrValue ) 
              throws CollaborationException
        {
                // Stored as String.valueOf of the date, its toString text. A direct call with null
                // stores the four-character text "null" rather than a null value.
                _setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
        }
   
	public  final void setWithCreate( String attrName, long attrValue ) 
		throws CollaborationException
	{
		// 123L is stored as "123".
		_setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
	}

	public  final void setWithCreate( String attrName, int attrValue ) 
		throws CollaborationException
	{
		// Decimal text, as in set(String, int).
		_setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
	}

	public  final void setWithCreate( String attrName, double attrValue ) 
		throws CollaborationException
	{
		// 1e10 is stored as "1.0E10" and 0.5 as "0.5".
		_setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
	}

	public  final void setWithCreate( String attrName, float attrValue ) 
		throws CollaborationException
	{
		// Float.toString text, so 0.1f is stored as "0.1".
		_setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
	}

	public  final void setWithCreate( String attrName, boolean attrValue ) 
		throws CollaborationException
	{
		// Stored as "true" or "false", the forms getBoolean reads back.
		_setAttributeWithCreate( attrName, String.valueOf( attrValue ) );
	}

	/**
	 * Walks the path and builds missing child objects on the way. For each object-valued token
	 * that is not last, a null value is replaced by a new BusinessObject of that attribute's type,
	 * stored (at the index if one is given) and descended into; the last token receives newValue.
	 * For "Order.Customer.Name" with single-card Order and Customer both unset, Order and then
	 * Customer are created and Name is set. Children created before a later failure stay attached.
	 */
	public  final void _setAttributeWithCreate( String attrName, Object newValue ) 
                               throws CollaborationException
        {
	    	CxObjectAttr attrObject = null;
                CxObjectBase theSource = this.content;
                StringTokenizer tokens = new StringTokenizer( attrName, FIELD_SEPARATOR );
                while( tokens.hasMoreTokens() )
                {
                        String attr = tokens.nextToken();
                        int beginBrace, endBrace, index;
                        // Reset for every token, so a subscript on one token never carries over to
                        // the next.
                        index = BusObj.SUBSCRIPT_NONE;
                        if( ( beginBrace = attr.indexOf( SUBSCRIPT_START ) ) != -1 )
                        {
                                String baseAttrName; 
                                // We have a subscript.
                                baseAttrName = attr.substring(0, beginBrace );
                                if( baseAttrName.length() == 0 )
                                {
                                throw new CollaborationException(
                                  "AttributeException",
                                   CxContext.msgs.generateMsg(
					11047, 
					6,
                                        CxMsgFormat.createParamList(
					attrName, 
					this.name))); }
                                else
                                {
                                        if( ( ( ( endBrace = attr.indexOf( SUBSCRIPT_END )
                                                ) != -1  ) && ( endBrace > beginBrace ) )
                                              &&
                                              attr.endsWith( SUBSCRIPT_END )
                                        )
                                                index = Integer.parseInt(
                                                        attr.substring( beginBrace + 1, endBrace ) ); 
                                        else
                                        {
                                                throw new CollaborationException(
                                                "AttributeException",
                                                 CxContext.msgs.generateMsg(
						 11047, 
						 6,
                                                 CxMsgFormat.createParamList(
						 attrName, 
						 this.name))); }
                                }
                                attr = baseAttrName;
                        } 
	             try
		     {
                             // Each token is checked against the current object's spec; an unknown
                             // name becomes an AttributeException with the library's message.
                             attrObject = theSource.getSpecFor().getAttribute( attr );
		     }
		     catch ( CxObjectNoSuchAttributeException cex )
		     {
                             throw new CollaborationException( "AttributeException", cex.getMessage() ); 
		     }

       		     if ( attrObject.isObjectType() )
		     {
                        Object  theValue;
                        CxObjectBase child;
			// hasMoreElements is the Enumeration form of hasMoreTokens; true means this object
			// attribute is a step on the path, not the leaf.
			if( tokens.hasMoreElements() )
			{
                		try{ theValue= theSource.getAttrValue( attr ); }
				catch (CxObjectNoSuchAttributeException cex)
				{
					throw new CollaborationException( "AttributeException",
								cex.getMessage() );
				} 
                        	// With no value at all, a new child of the attribute's type is created
                        	// and stored, at the given index when the token has a subscript.
                        	if ( theValue == null )
				{
                        		try { 
                                			child =
								new BusinessObject( attrObject.getTypeName() ) ;
                        		}
				        catch (
			        	    BusObjSpecNameNotFoundException ex) {
	                        		throw new CollaborationException( "AttributeException",
                                                		ex.getMessage() ); }

					try {
							if( index == BusObj.SUBSCRIPT_NONE )
                                theSource.setAttrValue( attr, child);
							else
                                theSource.setAttrValue( attr, index, child);
					}       
					catch (CxObjectNoSuchAttributeException cex)
					{
						throw new CollaborationException( "AttributeException",
								cex.getMessage() );
					}
					catch (CxObjectInvalidAttrException cex)
					{
						throw new CollaborationException( "AttributeException",
								cex.getMessage() );
					}
				}
				else
				if( attrObject.isMultipleCard() )
				{
					// An indexed element of an existing container is required here.
					if( !( theValue instanceof CxObjectContainer ) || index == BusObj.SUBSCRIPT_NONE )
        				  throw new CollaborationException(
                                                                "AttributeException",
	                                                         CxContext.msgs.generateMsg(
                                                                 11047, 
				 				                 6,
						                                 CxMsgFormat.createParamList(
                                                                 attrName, 
                                                                 this.name)));

					// Reached only for an existing container with a subscript: the element at the
					// index is used, or created and stored there if it is null.
					try{ theValue= theSource.getAttrValue( attr, index );
					} catch( CxObjectNoSuchAttributeException cex )
					{
                                                throw new CollaborationException(
                                                "AttributeException",
                                                cex.getMessage()); 
					}
					if ( theValue == null )
					{
						try{ child =
							new BusinessObject( attrObject.getTypeName() ) ; }
						catch ( BusObjSpecNameNotFoundException ex )
						{
                                                	throw new CollaborationException(
                                                        "AttributeException", ex.getMessage());
						}
						try{theSource.setAttrValue( attr, index, child);}
						catch ( CxObjectNoSuchAttributeException cex )
						{
                                                	throw new CollaborationException( "AttributeException",
								cex.getMessage() );
						}
						catch  ( CxObjectInvalidAttrException cex )
						{
							throw new CollaborationException( "AttributeException",
								cex.getMessage() );
						}
					}
					else
						child = ( BusinessObject ) theValue;
				}
				else
				{
					// A single-card attribute that has a value must hold a BusinessObject;
					// anything else gives message 11047.
					if( !( theValue instanceof BusinessObject ) )
        				  throw new CollaborationException(
                                                                "AttributeException",
	                                                         CxContext.msgs.generateMsg(
                                                                 11047, 
				 				                 6,
						                                 CxMsgFormat.createParamList(
                                                                 attrName, 
                                                                 this.name)));
					else
						child = ( BusinessObject ) theValue;
	
				}
				// The next token is resolved against this child, whether it was found or just
				// created.
				theSource = child;
			}
			else
			{
				// Last Item. Must set the Attr Value
				try
				{
					// An object-valued leaf takes newValue as given, with or without an index.
					// This public method does not unwrap, so a BusObj passed to it directly is
					// stored as the wrapper.
					if( index == BusObj.SUBSCRIPT_NONE )
						theSource.setAttrValue( attr, newValue );
					else
						theSource.setAttrValue( attr, index, newValue );
				}
				catch (CxObjectNoSuchAttributeException cex)
				{
					throw new CollaborationException( "AttributeException",
								cex.getMessage() );
				}
				catch (CxObjectInvalidAttrException cex)
				{
					throw new CollaborationException( "AttributeException",
								cex.getMessage() );
				}
			}
                     }
                     else
                     {
                            // A simple attribute has to be the last token. Its value is set
                            // without any subscript, so an index parsed from a token such as
                            // "Qty[1]" is not applied.
                            if ( tokens.hasMoreTokens() )
                             throw new CollaborationException( "AttributeException",
                                         CxContext.msgs.generateMsg( 11047, 6, 
					CxMsgFormat.createParamList( attrName, this.name ) ) );
				try
				{
					theSource.setAttrValue( attr, newValue );
				}
				catch (CxObjectNoSuchAttributeException cex)
				{
					throw new CollaborationException( "AttributeException",
								cex.getMessage() );
				}
				catch (CxObjectInvalidAttrException cex)
				{
					throw new CollaborationException( "AttributeException",
								cex.getMessage() );
				}
                     }
                }
        }

}
