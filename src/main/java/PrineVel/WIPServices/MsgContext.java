package PrineVel.WIPServices;

/**
 * In-process event class.
 *
 */
public class MsgContext implements WIPObject 
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";
	
	/**
   * Byte array representing the message context (in-process event)
   */
	protected byte [] msgContext;

	/**
   * WIP key for this message context - may not be set in all cases
   */
	private WIPKey		wipKey;

	/**
   * HexChars array for conversion to printable format hexadecimal format
   */
	private final static char [] hexChars = {'0','1','2','3','4','5','6','7',
											'8','9','A','B','C','D','E','F'};

	/**
   * Status of this message context - enumerated type defined in WIPObject
   */
	private int				   wipObjectStatus;
	
	/**
   * Possible message associated with this message context
   */
	private String			   wipObjectMessage;
	
	/**
   * Constructor for message context without a WIP key 
   * @param msgContext Byte array representing the message context
   */
	public MsgContext(byte[] msgContext)
	{
		// The byte array is stored by reference, so later changes by the caller show through this
		// object.
		this.msgContext = msgContext;
		// Every new message context starts in the working status with no message.
		this.wipObjectStatus = WIPObject.WIPOBJECT_STATUS_WORKING;
		this.wipObjectMessage = null;
	}
	
	/**
   * Constructor for message context with a WIP key 
   * @param msgContext Byte array representing the message context
   * @param wipKey	   WIP key for this message context
   */
	public MsgContext(byte[] msgContext, WIPKey wipKey)
	{
		this.msgContext = msgContext;
		this.wipKey = wipKey;
		this.wipObjectStatus = WIPObject.WIPOBJECT_STATUS_WORKING;
		this.wipObjectMessage = null;
	}
	
	/**
	 * Set the WIP Key for this message context
	 */
	public void	setWIPKey(WIPKey wipKey)
	{
		this.wipKey = wipKey;
	}

	/**
	 * Get the WIP Key for this message context
	 */
	public WIPKey		getWIPKey()
	{
		return (wipKey);
	}
	
	/**
	 * Get the object encapsulated by this wip object
	 */
	public Object getWIPObject()
	{
		// The message context is its own encapsulated object.
		return this;
	}
	
	/**
	 * Convert the given bytes to a printable hexadecimal string
	 */
	private static String convertToHexString(byte[] msgContext)
	{
        String hexCode = new String();

        // Each byte gives exactly two upper-case hex digits, high nibble first, so the result is
        // twice the array length; for example, byte 0x3C gives "3C" and byte -1 gives "FF".
        for (int i = 0; (i < msgContext.length); ++i)
        {
            // Masking before the shift keeps a negative byte from producing a sign-extended index
            // outside 0 to 15.
            int b = ( (msgContext[i] & 0xf0) >> 4);
            // Repeated string concatenation makes long arrays cost quadratic time.
            hexCode += ("" + hexChars[b]);
            b = (msgContext[i] & 0x0f);
            hexCode += ("" + hexChars[b]);
        }
		return hexCode;
	}

	/**
	 * Get the object as a printable hexadecimal string
	 */
	public String getMsgContextAsHexString()
	{
		// A null byte array throws here because the loop reads its length.
		return convertToHexString(msgContext);
	}

	/**
	 * Get the specified object as a printable hexadecimal string
	 */
	public static String getMsgContextAsHexString(byte[] msgContext)
	{
		return convertToHexString(msgContext);
	}

	/**
	 * Get the raw byte array for this message context 
	 */
	public byte[] getMsgContext()
	{
		// Returns the stored array itself, not a copy.
		return this.msgContext;
	}

	/**
	 * Set the status of this wip object
	 */
	public void			setWIPObjectStatus(int wipObjectStatus)
	{
		this.wipObjectStatus = wipObjectStatus;
	}
	
	/**
	 * Get the status of this wip object
	 */
	public int			getWIPObjectStatus()
	{
		return wipObjectStatus;
	}

	/**
	 * Set the message associated with this wip object
	 */
	public void			setWIPObjectMessage(String wipObjectMessage)
	{
		this.wipObjectMessage = wipObjectMessage;
	}
	
	/**
	 * Get the message associated with this wip object
	 */
	public String		getWIPObjectMessage()
	{
		return wipObjectMessage;
	}
}
