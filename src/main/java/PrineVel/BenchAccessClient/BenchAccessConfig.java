package PrineVel.BenchAccessClient;

import PrineVel.CxContext;

/**
 * 
 * Configuration object for the Benchmark Access client. Currently only acts as
 * a value object.
 * 
 */
public class BenchAccessConfig 
{
    public static final String	copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private String				        benchmarkName;
	private boolean						multipleCallformat;
	private String						inputMimetype;
	private String						responseMimetype;
	private String						boPrefix;
    private String 						datahandlerClassName;
    private String						userId;
    private String						password;
    private String						serverName;
    private int                         accessSessionCount;
    private String						configFilename;
	protected String					inputDatahandler_policy;
	protected String					responseDatahandler_policy;
	/**
	 * These constants are compared case-insensitively by the worker when choosing how data
	 * handlers are built.
	 */
	public static final String			USE_DATAHANDLER_CLASS = "UseDataHandlerClass";
	public static final String			USE_MIMETYPE = "UseMimeType";
	/**
	 * With this policy, or with no policy, the worker creates no data handler and uses the native
	 * string form of the BO.
	 */
	public static final String			USE_VALREDOR_FORMAT = "UseCwFormat";

	public boolean getmultipleCallFormat()
	{
		return multipleCallformat;
	}
	public void setMultipleCallformat(boolean multipleCallformat)
	{
		this.multipleCallformat = multipleCallformat;
	}
	public String getInputMimetype ()
	{
		return inputMimetype;
	}
	public void setInputMimeType(String inputMimetype)
	{
		this.inputMimetype = inputMimetype; 
	}
	public String getResponseMimetype()
	{
		return responseMimetype;
	}
	public void setResponseMimetype(String responseMimetype)
	{
		this.responseMimetype = responseMimetype;
	}
	public String getBoPrefix()
	{
		return boPrefix;
	}
	public void setBoPrefix(String boPrefix)
	{
		this.boPrefix = boPrefix;
	}
	public String getDatahandlerClassName()
	{
		return datahandlerClassName;
	}
	public void setDatahandlerClassname(String datahandlerClassName)
	{
		this.datahandlerClassName = datahandlerClassName;
	}
    /**
     * Get Name of server 
     * @return serverName
     */
    public String getServerName() {
        return serverName;
    }
    /**
     * Set Interchange Server name 
     * @param serverName
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    /**
     * The current user Id for the client
     * @return userid
     */
    public String getUserId() {
        return userId;
    }
    /**
     * Set the userID.
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * Return the Benchmark name this configuration applies to
     * 
     * @return the benchmark Name.
     */
    public String getBenchmarkName() {
        return benchmarkName;
    }
    /**
     * Set the benchmark name the object applies to
     * @param benchmarkName
     */
    public void setBenchmarkName(String benchmarkName) {
        this.benchmarkName = benchmarkName;
    }
    /**
     * Password for the current user.
     * 
     * @return password
     */
    public String getPassword() {
        return password;
    }
    /**
     * set password for the current user
     * @param password current user password
     */
    public void setPassword(String password) {
        this.password = password;
    }
    public void setAccessSessionCount(String accessSessionCount)
    {
		try {
			// Non-numeric input, including null, falls back to one session and logs a message.
			this.accessSessionCount = Integer.parseInt(accessSessionCount);
        } catch (NumberFormatException nfex) {
			this.accessSessionCount = 1; //One access session by default
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80211, 6));
        }
    }
    public int getAccessSessionCount()
    {
		return accessSessionCount;
    }
	/**
	* Get the input data handler policy
	* @return the input data handler policy
	*/
	public String getInputDatahandlerPolicy() {
		return inputDatahandler_policy;
	}
	/**
	* set the data handler policy
	* @param dhPolicy
	*/
	public void setInputDatahandlerPolicy(String dhPolicy) {
		// Values other than the three known policies are ignored, leaving the previous policy
		// (initially null) in place; the match ignores case.
		if (USE_VALREDOR_FORMAT.equalsIgnoreCase(dhPolicy) || 
			USE_DATAHANDLER_CLASS.equalsIgnoreCase(dhPolicy) || 
			USE_MIMETYPE.equalsIgnoreCase(dhPolicy))
		inputDatahandler_policy = dhPolicy;
	}

	/**
	* Get the response data handler policy
	* @return the response data handler policy
	*/
	public String getResponseDatahandlerPolicy() {
		return responseDatahandler_policy;
	}
	/**
	* set the response data handler policy
	* @param dhPolicy
	*/
	public void setResponseDatahandlerPolicy(String dhPolicy) {
		// Same filtering as the input policy: unknown values leave the current setting unchanged.
		if (USE_VALREDOR_FORMAT.equalsIgnoreCase(dhPolicy) || 
			USE_DATAHANDLER_CLASS.equalsIgnoreCase(dhPolicy) || 
			USE_MIMETYPE.equalsIgnoreCase(dhPolicy))
		responseDatahandler_policy = dhPolicy;
	}
    /**
     * Returns client configuration filename
     * @return the configuration filename
     */
    public String getConfigFilename()
    {
		return configFilename;
    }
    /**
     * Sets the configuration file that's used to configure this client
     * @param configFilename Name of configuration file for the client
     */
    public void setConfigFilename(String configFilename)
    {
		// A null name is ignored so an earlier configured filename is kept.
		if (configFilename != null)
		this.configFilename = configFilename;
    }
}
