package PrineVel;

import Collaboration.CollaborationManager;

import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.InterchangeServerMain;
import Server.InterchangeServerVersion;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

/**
 * CxLogging -- Shared functionality for Logging properties	
 * If a logging component has a special logging requirement
 * Methods can be overriden
 */

public class CxLogging implements Configurable {
	
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example Corp.(R) Exemplar(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String SUBSYSTEM_NAME = "LOGGING";
	// Keywords for configuration
	private static final String LOG_FILE = "LOG_FILE";
	private static final String STANDARD_OUT = "STDOUT";
	private static final String MIRROR_LOG_TO_STDOUT = 
									"MIRROR_LOG_TO_STDOUT";
	private static final String MAX_LOG_FILE_SIZE = "MAX_LOG_FILE_SIZE";
	private static final String NUMBER_OF_ARCHIVE_LOGS = "NUMBER_OF_ARCHIVE_LOGS";
	private static final String EMAIL_NOTIFCATION = "MESSAGE_RECIPIENT";
	public static final String SIZE_UNIT_KB = "KB"; 
	public static final String SIZE_UNIT_MB = "MB";
	public static final String SIZE_UNIT_GB = "GB";
	public static final String SIZE_UNLIMITED = "UNLIMITED";
		
	// maximum number of archive logs
	private static final int MAX_NUMBER_OF_ARCHIVE_LOGS = 99; 
	private static final int DEFAULT_NUMBER_OF_ARCHIVE_LOGS = 5; 
	// warning message when system ("OS") error occurs when writing to log file
	private static final String SYSTEM_ERROR_LOG_WARNING = 
		CxMsgFormat.LINE_SEPARATOR + 
		"  ### System Error : Operating system error when writing " +
			"to log file. For example, the disk may be full." + 
		CxMsgFormat.LINE_SEPARATOR + 
		"                     From now on, all log messages for this " +
			"file will output to STDOUT. " +
			"The log file that encountered the error is "; 
    
    /**
     * Constant String which is used as an identifier to differentiate between
     * Log files from different server instances. Appropriate versions should 
     * be written in log files at two important events -1) While server is 
     * booting up 2) While server is switching to a different log file
     */ 
    public static final String LOG_VERSION_STRING = "[Version:" + InterchangeServerVersion.VERSION_NUMBER+ "]" + 
		"[TZ:"+TimeZone.getDefault().getID()+"]";

    // Class variables
	protected PrintWriter logSession;
	private String logFileName;
	private String[] archiveFileNames;
	private String emailRecipient;
	private boolean unlimitedLogFileSize = false;
	private boolean teeToStdOut = false; // whether duplicate logging to STDOUT
	private Object logSemaphore = new Object(); // a lock for accessing log file
	private int numberOfArchiveLogs;
	private long maxLogFileSize;
	private long logFileSize = 0;
	
	// empty constructor
	// messages go to standard out
    public CxLogging () {
		
    }

	public CxLogging (String logFileName, 
							 boolean isServerLog) {
		if (isServerLog)	{
			// Order matters here. The value reset to STDOUT is first replaced by the argument, and
			// then LOG_FILE from the config overrides it when that key is present.
			this.setStdOutFileName();  // default for server
			setLogFileName(logFileName);
			setInterChangeFileName();
			try {
				emailRecipient = CxContext.config.getAttrValue
											(SUBSYSTEM_NAME, EMAIL_NOTIFCATION); 
			} catch (CxConfigException cxce)
			{
				// A missing recipient turns off all email notification for this logger.
				emailRecipient = null; // ignore if no email recipient
			}
		} else
		{
			this.setStdOutFileName(); // default is std out for adaptors
			setLogFileName(logFileName);
			emailRecipient = null; // no email recipient for adaptors
		}
		// A null name means STDOUT, either because none was given or because the config said
		// STDOUT. No file is opened in that case.
		if (this.logFileName != null)
		    openLogFileForWriting(true, true);	// always write a version string
	}

	// Open log file for writing(this is private)
	private void openLogFileForWriting(boolean setupLog, boolean writeVersion){
		try{
			String fullLogFileName = FormatFileName.getLocalFileName(this.logFileName);
			if (setupLog)
				this.setupArchiveLogs(this.logFileName);
			// Conditionally roll over the file
			CxFileArchive.archiveOldFiles(numberOfArchiveLogs, this.logFileName, 
												archiveFileNames);
			// log session may be not null when rolling over during session
			logSession = null;
			// Opened in "rw" mode and positioned at the end, so an existing file is appended to
			// rather than truncated. logFileSize starts at the current length, which keeps the
			// rollover threshold correct across restarts.
			RandomAccessFile raf = new RandomAccessFile(fullLogFileName, "rw");
	
			logFileSize = raf.length();
			raf.seek(logFileSize);
			

			// Tee mode writes through CxTeeOutputStream with the platform default encoding.
			// Otherwise output is UTF8.
			if (teeToStdOut)
				this.logSession = new PrintWriter(new CxTeeOutputStream
											(new FileOutputStream(raf.getFD()), 
											System.out), true); 
			else
				this.logSession = new PrintWriter((new OutputStreamWriter
											(new FileOutputStream(raf.getFD()), "UTF8")), true);
			if(writeVersion) {
                //Write version string at the begining of the log file
                synchronized(logSemaphore) {
                    // Called directly instead of through writeMsg, so the version line neither
                    // counts toward the size nor triggers another rollover. The synchronized block
                    // nests under writeMsg's lock, which is reentrant, so it cannot deadlock.
                    this.writeMsgWithCheck(this.LOG_VERSION_STRING);
                }
			}
		} catch (Exception e) {
			// On any failure the name is cleared first, so this logMsg and all later ones go to
			// STDOUT and cannot recurse into a broken file.
			String tempLog = logFileName;
			logFileName = null;
			this.logMsg (CxContext.msgs.generateMsg(14, 
									6, tempLog).getMsg()
									+ " " +
									e.toString());
		}
	}
	
	/**
	 * This should only be used after the log file is closed to reset the 
	 * log file to a new one. 
	 * opens the log file for writing after setting it to the fileName passed
	 * in. also, generates a version string and displays that also. 
	 *
	 * @param String the fileName to set the log file to, should have the fully 
	 * qualified path. This is the value that will be put in the config file.
	 */
	public void resetLogFile(String fileName){
		resetLogFile(fileName, true);
	}

	/**
	 * This should only be used after the log file is closed to reset the 
	 * log file to a new one.
	 * This method allows the caller to disable writting the version string 
	 * in the log file.
	 * opens the log file for writing after setting it to the fileName passed
	 * in. also, generates a version string and displays that also. 
	 *
	 * @param String the fileName to set the log file to, should have the fully 
	 * qualified path. This is the value that will be put in the config file.
	 * @param boolean writeVersionToLog : a flag, which tells wether to write 
	 * the version string in the Log File. 
	 */

	public synchronized void resetLogFile(String fileName, boolean writeVersionToLog) {
	    // The close, rename and reopen all run under the log lock, so no message can be written to
	    // a half-closed session.
	    synchronized(logSemaphore) {
			closeLogFile();
			this.setStdOutFileName();  // default for server
			this.setLogFileName(fileName);
			if (this.logFileName != null)
				if(writeVersionToLog)
					this.openLogFileForWriting(true, true);
				else
					this.openLogFileForWriting(true, false);
		} // end of synchronized 
	}


	private void setupArchiveLogs(String logFileName){
	    String tempFileName = null;
	    // When a console file is set, the tee is never enabled, so log output is not mirrored to
	    // STDOUT.
	    if (CxContext.isConsoleFileSet() == false) {
	        // Mirror to STDOUT only when no console file is set
	        try {
    			// Any value other than "true", case-insensitively, turns mirroring off. A missing
    			// key does the same.
    			teeToStdOut = (new Boolean (CxContext.config.getAttrValue
    										(SUBSYSTEM_NAME, 
    								 		 MIRROR_LOG_TO_STDOUT))).booleanValue();
    		} catch (CxConfigException cxce){
    			teeToStdOut = false;
    		}
		}
		try {
			tempFileName = 
				CxContext.config.getAttrValue(SUBSYSTEM_NAME, MAX_LOG_FILE_SIZE);
			// A missing key gives a null value here, or a config exception, and the catch below
			// turns either into an unlimited size.
			if (tempFileName.equalsIgnoreCase(SIZE_UNLIMITED))
				unlimitedLogFileSize = true;
			else {
				int index = -1;
				// Units are matched case-sensitively, and any text after the unit is ignored.
				// Example: "5MB" gives 5 * 1024 * 1024 = 5242880 bytes, and "500" gives 500 bytes.
				if ((index = tempFileName.indexOf(SIZE_UNIT_KB)) >= 0)
					maxLogFileSize = Long.parseLong(tempFileName.substring(0, index).trim()) 
										* 1024;
				else if ((index = tempFileName.indexOf(SIZE_UNIT_MB)) >= 0)
					maxLogFileSize = Long.parseLong(tempFileName.substring(0, index).trim()) 
										* 1024 * 1024;
				else if ((index = tempFileName.indexOf(SIZE_UNIT_GB)) >= 0)
					maxLogFileSize = Long.parseLong(tempFileName.substring(0, index).trim()) 
										* 1024 *1024 * 1024;
				else  // no unit, assume it's a number of bytes.
					maxLogFileSize = Long.parseLong(tempFileName);
			}
		}
		catch (Exception e){
			if  (e instanceof NumberFormatException)
				this.logMsg (CxContext.msgs.generateMsg
									 (102, 1, 
									  tempFileName, MAX_LOG_FILE_SIZE, SUBSYSTEM_NAME));

			// Any failure, not only a bad number, falls back to an unlimited size and logs a
			// message saying so.
			this.logMsg (CxContext.msgs.generateMsg(159, 5, 
									  SIZE_UNLIMITED, MAX_LOG_FILE_SIZE, 
								  	  SUBSYSTEM_NAME));
			 unlimitedLogFileSize = true;
		}
		
		// With an unlimited size, the archive count and names are never set, so
		// numberOfArchiveLogs stays 0 and rollover is off.
		if (unlimitedLogFileSize == true)
			return;
			

		try {
			tempFileName = 
				CxContext.config.getAttrValue(SUBSYSTEM_NAME, NUMBER_OF_ARCHIVE_LOGS);
			numberOfArchiveLogs = Integer.parseInt(tempFileName);
		}
		catch (Exception e){
			if  (e instanceof NumberFormatException)
				this.logMsg (CxContext.msgs.generateMsg
									 (102, 1, 
									  tempFileName, NUMBER_OF_ARCHIVE_LOGS, SUBSYSTEM_NAME));

			this.logMsg (CxContext.msgs.generateMsg
								 (159,5,
								 (new Integer(DEFAULT_NUMBER_OF_ARCHIVE_LOGS)).toString(),			
								  NUMBER_OF_ARCHIVE_LOGS, 
								  SUBSYSTEM_NAME));
			numberOfArchiveLogs = DEFAULT_NUMBER_OF_ARCHIVE_LOGS;
		}
		// Capped at 99 so every index fits in two digits. A negative value is not clamped.
		if (numberOfArchiveLogs > MAX_NUMBER_OF_ARCHIVE_LOGS)
			numberOfArchiveLogs = MAX_NUMBER_OF_ARCHIVE_LOGS;

		archiveFileNames = new String[numberOfArchiveLogs];

		String prefix;
		String suffix;
		// The suffix starts at the last dot, so "logs/server.log" becomes
		// "logs/server_Arc_01.log". A dot that appears only in a directory name would split the
		// name there instead.
		int i = logFileName.lastIndexOf(".");
		if ( i >= 0) {
			prefix = logFileName.substring(0,i);
			suffix = logFileName.substring(i);
		} else{
			prefix = logFileName;
			suffix = "";
		}

		for (int j=1; j<=numberOfArchiveLogs; j++){
			// Zero-padded to two digits, so archive names sort in order: _Arc_01 through _Arc_99.
			String index = (j <= 9) ? "0" + j : "" + j;
			String archiveFileName = prefix + "_Arc_" + index + suffix;
			archiveFileNames[j-1] = archiveFileName;
		}
	}

	/**
	 * set server log file name from the configuration
	 */
	private void setInterChangeFileName()
	{
		try {
			String fileName = CxContext.config.getAttrValue(SUBSYSTEM_NAME, 
																LOG_FILE);
			// The STDOUT keyword is matched case-insensitively. A missing key keeps whatever name
			// was set before.
			if (fileName.equalsIgnoreCase(STANDARD_OUT))	{
				logFileName = null; 
			} else
			{
				logFileName = fileName;
			}
		} catch (CxConfigException cxce){
			// ignore.
		}
	}

	/**
	 *  set file name
 	 */
	private void setLogFileName(String newFile)
	{
		// A null or blank name leaves the current value unchanged. Callers reset it to STDOUT
		// beforehand, so blank effectively means STDOUT.
		if ((newFile == null) || newFile.trim().equals("")) {
			return;
		}
		else if (newFile.equalsIgnoreCase(STANDARD_OUT))	{
			logFileName = null; 
		} else
		{
			logFileName = newFile;
		}
	}

	/**
 	 * set it to standard out
 	 */
	private void setStdOutFileName()
	{
		logFileName = null; 
	}
		
	/**
	 *  Must write message out.  STDOUT if file not available
	 */
	public void logMsg (String logText)
	{
		if (logText != null) {
			writeMsg (this.getFormattedMessage(0, null, logText));
		}
	}

	/**
	  * write stack trace of exception.  If message, write out also.
	  */
	public void logMsg (Throwable t)
	{
		logMsg (getExceptionString(t));
	}
	/**
	* use when we have a exception without a message number
	*/

	public void logMsg(int component, String sName,
	Exception e) {
	  if(e!=null ) {
		String formattedMessage= getFormattedMessage(component, sName,
							e.getMessage());

		writeMsg(formattedMessage);
		if(emailRecipient != null){
			sendEmailNotification(formattedMessage, emailRecipient);
		}
	  }
	}

	/**
	  * write message
	  */
	public void logMsg (int component, String sName, String logText) {
		if(logText != null){
			writeMsg (this.getFormattedMessage(component, sName ,logText));
		}
	}


	public void logMsg (int component, String sName,
	String logText, boolean flag) {
	  if(logText != null){
		if(flag)
		writeMsg (this.getFormattedMessage(component, sName, logText));
		else
		writeMsg (this.getFormattedMessage(component, sName, logText, false));
	  }
	}


	public void logMsg (int component, String sName, int msgtype,
	String logText) {
		if(logText != null){
			writeMsg (this.getFormattedMessage(component, sName,msgtype, logText));
		}
	}


	// log a message with BusinessObject info
	public void logMsg(int component, String sName,  String action, BusinessObject bo) {
		String s = null;
		if(bo != null) {
			s = bo.dump();
		}
		logMsg (s, null, component, sName, action);
	}


	// General purpose method to format a msg
	// component is an integer representing the component for the 
	// logging message.
	// sName is the string which is used to represent the sub system
	// logText is the text of the message
	// bodString is the dump of a business object
	public void logMsg(String bodString,String eventName, int component,String sName, String logText)
	{
	  if(logText !=null)
		writeMsg(this.getFormattedMessage(eventName, component, sName, logText, bodString));
	}


	/**
	 * a static method to get exception
	 */

	public static String getExceptionString(Throwable exception)
	{
		String exceptionString = null;

		// Only InterchangeExceptions use the message alone. Other throwables, and an
		// InterchangeExceptions with a null message, fall back to the full stack trace.
		if (exception instanceof InterchangeExceptions)	{
			exceptionString = exception.getMessage();
		}
		if (exceptionString == null) {
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			PrintWriter ps = new PrintWriter(bOut, true);
			exception.printStackTrace(ps);
			exceptionString = bOut.toString();
		}
		return exceptionString;
	}

	public static String getExceptionStringWithoutStackTrace(Throwable exception)
	{
		if (exception instanceof InterchangeExceptions)
			return exception.getMessage();
		else
			return exception.toString();
	}

	// Returns the stack trace of the exception as a string.
	public static String getStackTrace(InterchangeExceptions exception)
	{
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		PrintWriter ps = new PrintWriter( bOut, true);
		exception.printStackTrace(ps);
		return bOut.toString();
	}

	private static String getFormattedMessage(int component, 
			String subsystem, String logText) 
	{
		return getFormattedMessage(component, subsystem, logText, true);
	}

	private static String getFormattedMessage(int component, 
		String sName, String logText, boolean flag) {

		int nDataLen = 0;
		if(logText != null)
		nDataLen = logText.length();
		// The initial capacity is only a sizing hint. Messages longer than it still fit.
		CxStringBuffer sb = new CxStringBuffer(220+nDataLen);
		// expression to output string;
		sb.append("[Time: ");
		sb.append(getDate().toString());
		sb.append("] [System: ");
		sb.append(SystemManagementUtil.getComponentString(component));
		sb.append("] ");
		// The subsystem tag is left out for component 0, even when a name is given.
		if( (component != 0) && (sName != null))
		{
			sb.append("[SS: ");
			sb.append(sName);
			sb.append("] ");
		}
		sb.append("[Thread: ");
		sb.append(Thread.currentThread().getName() + " (#" + 
        Thread.currentThread().hashCode()+")");
		sb.append("] ");
		if(flag)
		{
			sb.append("[Mesg: ");
			sb.append(logText);
			sb.append("] ");
		} else
		{
			sb.append(logText);
		}

		return sb.toString();
	}
		

	private static String getFormattedMessage(int component, 
		String sName,  int msgtype, String logText) {

		int nDataLen = 0;
		if(logText != null)
		nDataLen = logText.length();
		CxStringBuffer sb = new CxStringBuffer(256+nDataLen);
		// expression to output string;
		sb.append("[Time: ");
		sb.append(getDate().toString());
		sb.append("] [System: ");
		sb.append(SystemManagementUtil.getComponentString(component));
		sb.append("] ");
		// This variant prints the subsystem even for component 0. This differs from the other
		// formatters.
		if(sName != null)
		{
			sb.append("[SS: ");
			sb.append(sName);
			sb.append("] ");
		}
		sb.append("[Thread: ");
		sb.append(Thread.currentThread().getName() + " (#" + 
        Thread.currentThread().hashCode()+")");
		sb.append("] ");
		sb.append("[Type: ");
		sb.append(CxContext.msgs.getMsgPrefix( msgtype));
		sb.append("] ");
		sb.append("[Mesg: ");
		sb.append(logText);
		sb.append("] ");

		return sb.toString();
	}
		


	private static String getFormattedMessage(int component, String subsystem, CxExceptionObject cxExObject) {
		return getFormattedMessage(component, subsystem, cxExObject, true);
	}
	private static String getFormattedMessage(int component, String subsystem, CxExceptionObject cxExObject, boolean flag) {
		int nDataLen = 0;
		if(cxExObject.getMsg() != null)
			nDataLen = cxExObject.getMsg().length();
		Integer msgNumberObj = new Integer(cxExObject.getMsgNumber());
		CxStringBuffer sb = new CxStringBuffer(256+nDataLen);
		sb.append("[Time: ");
		sb.append(getDate().toString());
		sb.append("] [System: ");
		sb.append(SystemManagementUtil.getComponentString(component));
		sb.append("] ");
		if( (component != 0) && (subsystem != null))
		{
			sb.append("[SS: ");
			sb.append(subsystem);
			sb.append("] ");
		}
		sb.append("[Thread: ");
		sb.append(Thread.currentThread().getName() + " (#" + 
        Thread.currentThread().hashCode()+")");
		sb.append("] ");
		if(flag){
			sb.append("[Type: ");
			sb.append(CxContext.msgs.getMsgPrefix( cxExObject.getMsgType()));
			sb.append("] ");
			sb.append("[MsgID: ");
			sb.append(msgNumberObj.toString());
			sb.append("] ");
			sb.append("[Mesg: ");
			sb.append(cxExObject.getMsg());
			sb.append("] ");
		}
		else {
			sb.append(cxExObject.getMsg());
		}
		return sb.toString();
	}

	private static String getFormattedMessage(String eventObjectKey, int component,
		String sName, String logText,String bodString) {

		int nDataLen = 0;
		FlowExecContext currentFlowContext = CxContext.getFlowContext();
		if(bodString != null)
			nDataLen = bodString.length();
		if(logText != null)
			nDataLen += logText.length();
		CxStringBuffer sb = new CxStringBuffer(256+nDataLen);
		sb.append("[Time: ");
		sb.append(getDate().toString());
		sb.append("] [System: ");
		sb.append(SystemManagementUtil.getComponentString(component));
		sb.append("] ");
		if( (component != 0) &&
			(sName != null) && !sName.equals("") )
		{
			sb.append("[SS: ");
			sb.append(sName);
			sb.append("] ");
		}
		sb.append("[Thread: ");
		sb.append(Thread.currentThread().getName() + " (#" + 
        Thread.currentThread().hashCode()+")");
		sb.append("] "); 
		// Compared by identity against the shared constant. Any other context gets flow tags, and
		// an explicit event key takes priority over the originator name.
		if(currentFlowContext == CxConstant.UNKNOWN_FLOW_CONTEXT) {
			sb.append("[Type: Trace] "); 
		} else {
			sb.append("[Type: Flow Trace] "); 
			sb.append("[FID: ");
			sb.append(currentFlowContext.getObjectEventId());
			sb.append("] ");
			sb.append("[BO: ");
			if(eventObjectKey!=null)
			{
				sb.append(eventObjectKey);
			}
			else
			{
				sb.append(currentFlowContext.getOriginatorDefinitionName());
			}
			sb.append("] ");
		}
		sb.append("[Mesg: ");
		sb.append(logText);
		sb.append("] ");
		if(bodString != null)
		{
			sb.append("[BOD: ");
			sb.append(bodString);
			sb.append("] ");
		} 

		return sb.toString();
	}
		
	/**
	  * cxinfo message
	  */

	public void logMsg (CxExceptionObject cxExObject) {
		if(cxExObject != null){
			String formattedMessage = getFormattedMessage(0, null, cxExObject);
			writeMsg(formattedMessage);
			// Email goes out only for message types above 5, and only when MESSAGE_RECIPIENT was
			// configured. The configured value can only come from a server log.
			if (emailRecipient != null && cxExObject.getMsgType() > 5 ) {
				sendEmailNotification(formattedMessage, emailRecipient);
			}
		}
	}

	public void logMsg (CxExceptionObject cxExObject, boolean flag, boolean emailFlag) {
		if(cxExObject != null){
			String formattedMessage;
			if(!flag)
				formattedMessage= getFormattedMessage(0, null, cxExObject, false);
			else
				formattedMessage= getFormattedMessage(0, null, cxExObject);
		
			writeMsg(formattedMessage);
			// A true emailFlag suppresses the email even when the type and recipient would
			// otherwise qualify.
			if (emailRecipient != null && cxExObject.getMsgType() > 5 && !emailFlag) {
				sendEmailNotification(formattedMessage, emailRecipient);
			}
		}
	}

	
	
	/**
	  * cxinfo message
	  * send email if required 
	  */
	public void logMsg(int component, String sName, CxExceptionObject cxExObject) {
		if(cxExObject != null){
			String formattedMessage = getFormattedMessage(component, sName, cxExObject);
			writeMsg(formattedMessage);
			if (emailRecipient != null && cxExObject.getMsgType() > 5 ) {
				sendEmailNotification(formattedMessage, emailRecipient);
			}
		}
	}
	
	
	public void logMsg(int component, String sName, CxExceptionObject cxExObject, boolean flag, boolean emailFlag) {
		if(cxExObject != null){
			String formattedMessage;
			if(flag)
				formattedMessage= getFormattedMessage(component, sName, cxExObject);	
			else
				formattedMessage= getFormattedMessage(component, sName, cxExObject, false);
			
			writeMsg(formattedMessage);
			if (emailRecipient != null && cxExObject.getMsgType() > 5 && !emailFlag) {
				sendEmailNotification(formattedMessage, emailRecipient);
			}
		}
	}

    /**
     * Logs the message and sends it as an email notification.
     *
     * @param mailTo   String representing the mail notification recipient
     * @param msgText  String representing the body of the mail notification
     */
	public void logMsg(String mailTo, String msgText) {
		logMsg(0, null, mailTo, msgText);
	}
	/**
     * Logs the message and sends it as an email notification.
     *
     * @param mailTo   String representing the mail notification recipient
     * @param msgText  String representing the body of the mail notification
     */
	public void logMsg(int component, String sName, String mailTo, String msgText) {
		// A null recipient suppresses the log entry as well as the email, so the message is
		// silently dropped.
		if(msgText != null && mailTo != null){
			String msgPrefix= getFormattedMessage(component, sName, msgText);

			writeMsg(msgPrefix);
			sendEmailNotification(msgPrefix, mailTo);
		}
	}
	// Same as above, with the message type label
	public void logMsg(int component, String sName, int msgType, String mailTo, String msgText) {
		if(msgText != null && mailTo != null){
			String msgPrefix= getFormattedMessage(component, sName, msgType, msgText);

			writeMsg(msgPrefix);
			sendEmailNotification(msgPrefix, mailTo);
		}
	}

    
    /**
     * Uses a collab to send email.
     * @param content - email content
     * @param subject - email subject
     * @param people  - Vector of recipients
     */
	public void sendEmailNotification(String content, String subject, Vector people) {
        CollaborationManager emailColab = null;
        BusinessObject emailData = null;
        DeliveryItem di = null;
        String    instName;
		EngineInterface ei = EngineGlobals.getEngine();
        try {
            emailColab = ei.getCollaboration("EmailCollaboration");
        } catch (CxEngineObjectNotFound e) {
			logMsg(CxContext.msgs.generateMsg(76, 1));
            return;
        }
		
		try {		
			// Built again on every call, so a server rename appears in later subjects.
			instName = new String(InterchangeServerMain.getServerName());
			emailData = new BusinessObject("EmailNotification");
			String mailSubject = subject + "(Server:  " + instName + ") ";
			emailData.setAttrValue("MessageSubject", mailSubject);
			emailData.setAttrValue("MessageContent", content);
			// One delivery is sent per recipient, reusing the same business object. RecipientName
			// is overwritten before each delivery.
			for (int j = 0; j < people.size(); j++) {
				emailData.setAttrValue("RecipientName", people.elementAt(j));
				emailData.setVerb("Create");
				di = new DeliveryItem();
				di.setSource(null);
				di.setContent(emailData);
				emailColab.receiveDelivery(di);
			}
        } catch (InterchangeExceptions boe){
            String collabName = emailColab.getName();
			logMsg(CxContext.msgs.generateMsg(77, 6,
            					collabName, boe.getMessage()));
		}
    }
    
    /**
     * Uses a collab to send email.
     * @param content - email content
     * @param recipients - email recipient
     */
	public void sendEmailNotification(String content, String recipients) {
        CollaborationManager emailColab = null;
        BusinessObject emailData = null;
        DeliveryItem di = null;
        String    instName;
		EngineInterface ei = EngineGlobals.getEngine();
        try {
            emailColab = ei.getCollaboration("EmailCollaboration");
        } catch (CxEngineObjectNotFound cfoe) {
			logMsg(CxContext.msgs.generateMsg(76, 1));
            return;
        }
		
		try {		
			instName = new String(InterchangeServerMain.getServerName());
			emailData = new BusinessObject("EmailNotification");
			emailData.setAttrValue("RecipientName", recipients);
			String subject = "Exemplar Interchange Server Error Notification" + 
							 "(Server:  " + instName + ") ";
			emailData.setAttrValue("MessageSubject", subject);
			emailData.setAttrValue("MessageContent", content);
			emailData.setVerb("Create");
			di = new DeliveryItem();
			di.setSource(null);
			di.setContent(emailData);
			emailColab.receiveDelivery(di);
        } catch (InterchangeExceptions boe){
            String collabName = emailColab.getName();
			logMsg(CxContext.msgs.generateMsg(77, 6,
            					collabName, boe.getMessage()));
		}
    }
    
	/**
	  * output to standard out
	  */
	public static void logStdOut(String logText)
	{
		logStdOut(0, null, logText);
	}
	public static void logStdOut (int component, String sName, String logText) {
	
		logStdOut (component, sName, logText, true);
	}

	/**
	 * This is static synchronized, so it locks on the class and not on this instance's monitor.
	 * Instance writeMsg callers and static callers therefore do not share one lock.
	 */
	public static synchronized void logStdOut (int component, String sName, 
													   String logText, boolean flag) 
	{
		if(logText != null) {
			String toPrint= getFormattedMessage(component, sName, logText, flag);
			System.out.println(toPrint);
		}
	}

	/**
	  * write to standard output
	  */
	public void logStdOut(int component, String sName, CxExceptionObject cxExObject){
		logStdOut(component, sName, cxExObject, true);
	}

	public synchronized void logStdOut(int component, String sName, CxExceptionObject cxExObject, boolean printMsgLabelFlag){
		if(cxExObject != null) {
			String toPrint= getFormattedMessage(component, sName, cxExObject, printMsgLabelFlag);
			System.out.println(toPrint);
		}
	}


	/**
	 * Writes a message that is already formatted by the client
	 */
	public void logFormattedMsg (String logText)
	{
		writeMsg (logText);
	}



	/**
	  * Logging Messages synchronized 
	  */
	protected synchronized final void writeMsg (String msg) {

		// With no file name, or after a write error cleared logSession, every message goes to
		// STDOUT and the lock is never taken.
		if ( (null == logFileName) || logSession == null){
			logStdOut(msg);
			return;
		}
        synchronized(logSemaphore) {
            // Size tracking and rollover apply only with a finite size limit and at least one
            // archive slot. With zero archives the file grows without limit, even when a size is
            // configured.
            if ((numberOfArchiveLogs > 0) && (unlimitedLogFileSize != true)){
                
                // Counts characters, not encoded bytes, and leaves out the line separator, so the
                // rollover point is approximate. A multi-byte UTF8 message makes the real file
                // grow faster than this count.
                logFileSize += msg.length();

                // Rollover is checked before the message is written, so the message that crosses
                // the limit becomes the first line of the new file. Example: limit 1024 bytes,
                // count 1000, message 30 characters, so 1030 >= 1024 and the file is rolled first.
                if (logFileSize >= maxLogFileSize){
                    logSession.close();
                    logSession = null; // in new open, we do not need old reference
                    // Passing false for setupLog reuses the archive names and limits read at
                    // startup, so configuration is not reread. Passing true for writeVersion
                    // stamps every new file with LOG_VERSION_STRING.
                    openLogFileForWriting(false,true); // archive setup is already done
                }	
            }
            if (logSession == null)
                logStdOut(msg);
            else
                writeMsgWithCheck(msg);	
        } // end of synchronized
	}

	/**
	 * This is also synchronized on this, so error handling that calls sendEmailNotification and
	 * then logMsg reenters the same locks on this thread.
	 */
	private synchronized final void writeMsgWithCheck(String msg){

			// logSession must not be null here. Callers reach this only after writeMsg has checked
			// it, or right after openLogFileForWriting built it.
			logSession.println (msg);
			// Check for any system errors like disk full, etc
			if (logSession.checkError()) {
				logSession.close();
				// Once cleared, writeMsg sends all later messages to STDOUT until resetLogFile
				// opens a file again. There is no automatic retry.
				logSession = null; // Set it to null to avoid trying opening file
									// unsuccessfully for each message

				String errorMessageToSend = SYSTEM_ERROR_LOG_WARNING + logFileName; 
				// Standard logging (STDOUT and file) will not work here
				System.err.println(errorMessageToSend); 

				if (emailRecipient != null) {
					sendEmailNotification(errorMessageToSend, emailRecipient);
				}
				// Retry sending the msg to STDOUT
				System.out.println(msg);
			}
	}
	

	// date format YYYY/MM/DD HH:MM:SS.mmm
	public final static StringBuffer getDate(){
		Calendar calendar = Calendar.getInstance();
		StringBuffer date = new StringBuffer();
		date.append(calendar.get(Calendar.YEAR));
		date.append("/");
		// Calendar months start at zero, so 1 is added. Example: January is 0, printed as "01".
		date.append(formatNumber(calendar.get(Calendar.MONTH)+1, 2));
		date.append("/");
		date.append(formatNumber(calendar.get(Calendar.DATE), 2));
		date.append(" ");
		date.append(formatNumber(calendar.get(Calendar.HOUR_OF_DAY), 2));
		date.append(":");
		date.append(formatNumber(calendar.get(Calendar.MINUTE), 2));
		date.append(":");
		date.append(formatNumber(calendar.get(Calendar.SECOND), 2));
		date.append(".");
		date.append(formatNumber(calendar.get(Calendar.MILLISECOND), 3));
		calendar = null;
		return date;
	}
	
	private static final String formatNumber (int n, int places) {
		String s = String.valueOf(n);
		int i = s.length();
		StringBuffer buffer = new StringBuffer();
		// Left-pads with zeros up to the given width. Example: formatNumber(7, 3) gives "007".
		// Values already that wide are unchanged.
		while (i++ < places)
			buffer.append("0");
		buffer.append(s);
		return buffer.toString();
	}

	/** Return the file name used by the logging                */ 	
	public String getLogFileName()
	{
		// This is a display string only. Callers cannot pass it back to resetLogFile expecting
		// STDOUT, because it does not match the keyword.
		return (logFileName == null) ? "standard output" : logFileName; 
	}

    	//! Implementation of the Configurable interface                     
	public final void upgradeConfig(CxVersion oldVersion,CxVersion newVersion)
		throws CxUpgradeFailureException {

	    //Currently no need to handle upgradation
	}

	public void closeLogFile() {
		// logSession is cleared in any case
		synchronized(logSemaphore) {
			// The session is closed only for a real file, and the reference is always cleared, so
			// the next write falls back to STDOUT until the file is reopened.
			if (logFileName != null && (!logFileName.equals(STANDARD_OUT)) && logSession != null)
				logSession.close();
			logSession = null;
		} // end of synchronized
	}

}
