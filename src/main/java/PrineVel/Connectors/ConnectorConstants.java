/*
 * Shared constants and lookups for connectors: transport codes and their names, a pair of
 * connection states, and a ping wait. getTransportString and getUpdatedTransportString turn a
 * transport code into a name and differ only for IIOP. getTransportCode goes the other way,
 * ignoring case, and getStateString names a connection state.
 */
package PrineVel.Connectors;

public class ConnectorConstants
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * represents the empty string - 0x0005
	 */
	public static final String CW_EMPTY_STRING = new Character ((char)5).toString();

    /**
	 * represents the null string - 0x0005
	 * @see <code>CW_EMPTY_STRING</code>
	 */
	public static final String CW_NULL_STRING = new Character ((char)5).toString();

	/**
	 * Empty string representation in java = "";.
	 * @see <code>ConnectorConstants.CW_EMPTY_STRING</code>
	 */
    public static final String JAVA_EMPTY_STRING = "";

    //transport values - do not change this ordering...
    public static final int MQSeries = 0;
    public static final int IIOP = 1;
    public static final int HTTP = 2;
    public static final int HTTPS = 3;
	public static final int JMS = 4;
    public static final int UNKNOWN = -1;

	/**
	 * IIOP has two names: IDL is what getTransportString returns and the only IIOP name
	 * getTransportCode accepts, while IIOP comes only from getUpdatedTransportString, so
	 * getTransportCode("IIOP") gives UNKNOWN.
	 */
	public static final String IIOP_STRING = "IDL";
	public static final String IIOP_NEW_STRING = "IIOP";
	public static final String MQ_STRING = "MQ";
	public static final String HTTP_STRING = "HTTP";
	public static final String HTTPS_STRING = "HTTPS";
    public static final String JMS_STRING = "JMS";

    public static String getTransportString(int transportCode)
    {
		// Any code not matched, UNKNOWN included, keeps the literal "unknown", the same text as
		// UNKNOWN_STRING.
		String transportString = "unknown";

		switch (transportCode)
		{
			case MQSeries:
				transportString = MQ_STRING;
			break;

			case IIOP:
				transportString = IIOP_STRING;
			break;

			case HTTPS:
				transportString = HTTPS_STRING;
			break;

			case HTTP:
				transportString = HTTP_STRING;
			break;

            case JMS:
                transportString = JMS_STRING;
            break;

			default:
				//do nothing
		}

		return transportString;
    }

	public static String getUpdatedTransportString(int transportCode)
    {
        String transportString = "unknown";

        switch (transportCode)
        {
            case MQSeries:
                transportString = MQ_STRING;
            break;

            case IIOP:
                // The one branch that differs from getTransportString: IIOP maps to
                // IIOP_NEW_STRING instead of IIOP_STRING.
                transportString = IIOP_NEW_STRING;
            break;

            case HTTPS:
                transportString = HTTPS_STRING;
            break;

            case HTTP:
                transportString = HTTP_STRING;
            break;

            case JMS:
                transportString = JMS_STRING;
            break;

            default:
                //do nothing
        }

        return transportString;
    }

	public static int getTransportCode(String transportString)
	{
		int transportCode = UNKNOWN;

		// equalsIgnoreCase is called on the argument, so a null name throws NullPointerException;
		// "https" gives HTTPS = 3, and a name matching none of the five returns UNKNOWN = -1.
		if (transportString.equalsIgnoreCase(MQ_STRING))
		{
			transportCode = MQSeries;
		}
		else if (transportString.equalsIgnoreCase(IIOP_STRING))
		{
			transportCode = IIOP;
		}
		else if (transportString.equalsIgnoreCase(HTTP_STRING))
		{
			transportCode = HTTP;
		}
		else if (transportString.equalsIgnoreCase(HTTPS_STRING))
		{
			transportCode = HTTPS;
		}
        else if (transportString.equalsIgnoreCase(JMS_STRING))
        {
            transportCode = JMS;
        }
	
		return transportCode;
	}

	/**
	 * These state codes hold the same values as AppStatus, where DISCONNECTED is 0 and CONNECTED
	 * is 1.
	 */
	public static final int NOTCONNECTED    = 0;
	public static final int CONNECTED       = 1;

	public static final String NOTCONNECTED_STRING = "not connected";
	public static final String CONNECTED_STRING = "connected";
	public static final String UNKNOWN_STRING = "unknown";
    /**
     * One minute in milliseconds: 1 * 60 * 1000 = 60000.
     */
    public static final int PINGINGWAIT = 1 * 60 * 1000;

    public static String getStateString(int state)
    {
		String stateString = UNKNOWN_STRING;

		// No default branch, so any state other than 0 or 1 keeps UNKNOWN_STRING.
		switch (state)
		{
			case CONNECTED:
				stateString = CONNECTED_STRING;
			break;

			case NOTCONNECTED:
				stateString = NOTCONNECTED_STRING;
			break;
		}

		return stateString;
    }
}
