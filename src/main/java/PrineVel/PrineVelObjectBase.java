/*
 * Abstract base for objects that are read from and written to a StringMessage and can produce a
 * text dump. Subclasses supply the parse, write and attribute-dump steps, and this class wraps
 * those steps to track how many characters the object occupies. It caches that count in
 * stringifiedLength. The count is set from the span consumed while parsing, raised after any write
 * that runs longer, and recomputed on demand when it is zero or marked dirty.
 */
package PrineVel;

public abstract class PrineVelObjectBase implements CxStringifiable {
    public static final String copyrights = "Licensed Material - Property of Examplecorp " +
                "Examplecorp(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. " +

                "(C) Copyright Examplecorp Inc. 1997-2002 - All Rights Reserved. " +
                "US Government Users Restricted Rights - Use, duplication or" +
                "disclosure restricted by GSA ADP Schedule Contract with Examplecorp Inc.";

    protected static String DUMP_FORMAT_HEADER = "PrineVelObjectBase Dump";
    protected static String DUMP_FORMAT_ATTRHDR = "Attributes: (Name, Type, Value)";
    protected static String DUMP_FORMAT_NEWLINE = "\n";
    protected static String DUMP_FORMAT_NAME = "Name: ";
    protected static String DUMP_FORMAT_VERB = "Verb: ";
    protected static String DUMP_FORMAT_NULL = "CxIgnore";
    protected static String DUMP_FORMAT_BLANK = "CxBlank";
    protected static String DUMP_FORMAT_COMMA = ", ";
    protected static String DUMP_FORMAT_TYPE = "Type: ";
	protected static String DUMP_FORMAT_DELTA = "Delta";
	protected static String DUMP_FORMAT_AFTERIMAGE = "AfterImage";

    protected static int DUMP_SIZE_ESTIMATE = 1024;

    protected static String HEADER_MARKER = "PrineVelObjectBase";

    protected static String NULL_MARKER   = "null";
    protected static String CXNULL_MARKER = "CxNull";

    protected static String ONE_COUNT_MARKER = "1";
    protected static String ZERO_COUNT_MARKER = "0";

    protected static int SAFETY_MARGIN = 56;

    /**
     * A value of 0 means the length has not yet been computed.
     */
    protected int stringifiedLength;

 /**
  * When true, the next getStringifiedLength call recomputes the length. Nothing in this class sets
  * it to true.
  */
 private boolean stringifiedLengthInValidFlag = false;
    public PrineVelObjectBase() {
      stringifiedLength = 0;
    }

    /**
     * The abstract parse step runs inside this constructor, before any subclass field initializers
     * run. Those initializers would overwrite fields that the parse step had set.
     */
    public PrineVelObjectBase( StringMessage theMessage ) {
      int startPosition = theMessage.getCurrentPosition();
      processFromStringMessage( theMessage );

      int endPosition = theMessage.getCurrentPosition();

      // For example, a start position of 10 and an end position of 42 record a length of 32.
      setStringifiedLength(endPosition - startPosition);
    }

    protected abstract void processFromStringMessage( StringMessage theMessage );

    public String dump() {
      // The buffer is presized by estimateDumpSize, which defaults to 1024. Subclasses can
      // override it.
      CxStringBuffer theString = new CxStringBuffer(estimateDumpSize());

      dump(theString);

      return theString.toString();
    }

    public void dump( CxStringBuffer theString ) {
      processDumpHeader(theString);
      processDumpAttributes(theString);
      processDumpTail(theString);
    }

    /**
       This method is called to process the header part of a dump.
       A default implementation is provided which can be overridden
       as necessary.
    */
    protected void processDumpHeader( CxStringBuffer theString ) {
      theString.append(DUMP_FORMAT_NEWLINE);
      theString.append(DUMP_FORMAT_HEADER);
    }

    /**
       This method appends the attributes of this class with the type
       and value of those attributes plus the attributes of superclasses
       if necessary. This method must be implemented by subclasses.
    */
    protected abstract void processDumpAttributes( CxStringBuffer theString );

    /**
       This method is called to process the tail part of a dump.
       A default implementation is provided which can be overridden
       as necessary.
    */
    protected void processDumpTail( CxStringBuffer theString ) {
    }

    public StringMessage toStringMessage() {
      // When the cache is zero or dirty, this serializes the object once just to measure it. In
      // that case a single call writes the object twice.
      int baseLength = getStringifiedLength();
      StringMessage theMessage = new StringMessage( baseLength );

      toStringMessage( theMessage );

      return theMessage;
    }

    // In mode -2 the length is taken from the string buffer,
    // otherwise from the message length.
    public void toStringMessage( StringMessage theMessage ) {
      int startPosition = theMessage.getMode() == -2 ?
                                         theMessage.getStringBufferLength() : theMessage.getMessageLength();

      processToStringMessage( theMessage );

      int endPosition   = theMessage.getMode() == -2 ? 
                                         theMessage.getStringBufferLength() : theMessage.getMessageLength();
      int newStringifiedLength = endPosition - startPosition;

      // The cached length only ever grows. If the cache is 40 and a write produces 30, the cache
      // stays 40.
      if (newStringifiedLength > stringifiedLength)
        setStringifiedLength(newStringifiedLength);
    }

    protected abstract void processToStringMessage( StringMessage theMessage );

    protected int estimateDumpSize() {
      return DUMP_SIZE_ESTIMATE;
    }
    
    private void calculateAndSetStringifiedLength()
    {
        // The mode -1 message is scratch space; the only effect kept is the length update made by
        // toStringMessage.
        StringMessage newMessage = new StringMessage(-1);
        toStringMessage(newMessage);
        return;
    }

    public int getStringifiedLength() {
        // Because 0 means "not computed", an object whose serialized form is empty is re-measured
        // on every call.
        if (stringifiedLength == 0 || getStringifiedDirtyFlag())
        {
        	calculateAndSetStringifiedLength();
            setStringifiedDirtyFlag(false);
        }
      return stringifiedLength;
    }

    /**
     * Replaces the cached value unconditionally, unlike the grow-only update made after a write.
     */
    public void setStringifiedLength(int numBytes) {
      stringifiedLength = numBytes;
    }
 
    public boolean getStringifiedDirtyFlag(){
    	return stringifiedLengthInValidFlag;
    }
    
    public void setStringifiedDirtyFlag(boolean dirtyFlag){
    	 stringifiedLengthInValidFlag = dirtyFlag;
    }
}
