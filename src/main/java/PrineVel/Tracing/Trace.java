/*
 * Routes trace messages to a trace file, to stdout or to the log, using per-component TraceObjects
 * held in traceDir under the key name+indent. The constructor reads the subsystem's configuration:
 * TRACE_FILE opens the file unless it is STDOUT, and every other attribute with an integer value
 * becomes a component trace level. When a size limit is configured, each write adds the message
 * length to a counter; once the counter reaches the limit, the file is closed and reopened, which
 * archives it under names built by setupArchiveTraces. traceSemaphore serializes rotation, closing
 * and resetting. Two formatters build bracketed headers with time, system and thread, plus flow id
 * and business object inside a flow.
 */
package PrineVel.Tracing;

import PrineVel.Configurable;
import PrineVel.CxConfigException;
import PrineVel.CxConstant;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxFileArchive;
import PrineVel.CxHashMap;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.CxStringBuffer;
import PrineVel.CxTeeOutputStream;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.FlowExecContext;
import PrineVel.FormatFileName;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.InterchangeServerVersion;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Define general API for accessing Trace Logic.
 *
 * Trace levels per component are read from the configuration of a subsystem
 * or set with setTraceFor. Trace output goes to a trace file (optionally
 * mirrored to stdout and archived by size), to stdout, or to the log.
 */
public class Trace implements Configurable {

	public static final String copyrights = 
	  "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers, 5724-C10. " + 
	  "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
	  "US Government Users Restricted Rights - Use, duplication or" +
	  "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * Constants to fix spacing
     */
    public static final String INDENT1 = "   ";
    public static final String INDENT2 = "      ";
    public static final String INDENT3 = "         "; 
    public static final String INDENT4 = "            ";

    /**
     * Constants for Trace-Levels used within components. 
     */
    public static final int LEVEL1 = 1;
    public static final int LEVEL2 = 2;
    public static final int LEVEL3 = 3;
    public static final int LEVEL4 = 4;
    public static final int LEVEL5 = 5;
    public static final int LEVEL6 = 6;
    public static final int LEVEL7 = 7;
    public static final int LEVEL8 = 8;
    public static final int LEVEL9 = 9;

	/**
	 * default subsystem whose config attributes are read
	 */
	private static final String SUBSYSTEM_NAME = "TRACING";
	/**
	 * Names the config section that is read. When it equals the default, LOG_FILE is read from the
	 * LOGGING section instead.
	 */
	private String subSystemName = SUBSYSTEM_NAME;

	/**
     * Attribute naming the trace file. 
     */
	private static final String TRACE_FILE = "TRACE_FILE";

	/**
     * Attribute to mirror trace output to stdout.
     */
	private static final String MIRROR_TRACE_TO_STDOUT = "MIRROR_TRACE_TO_STDOUT";

	/**
     * Attribute to set the maximum size of the trace file.
     */
	private static final String MAX_TRACE_FILE_SIZE = "MAX_TRACE_FILE_SIZE";

	/**
     * Attribute to set the maximum number of archived trace files.
     */
	private static final String NUMBER_OF_ARCHIVE_TRACES =
		"NUMBER_OF_ARCHIVE_TRACES";

	/**
     * Attribute naming the MQSeries trace file.
     */
	private static final String MQSERIES_TRACE_FILE = "MQSERIES_TRACE_FILE";

	/**
     * special trace file name assigned to stdout
     */
	private static final String STANDARD_OUT = "STDOUT";

	/**
	 * Section and attribute used to find the log file name, which is compared with the trace file
	 * name to detect that both are the same file.
	 */
	private static final String LOGGING = "LOGGING";
	private static final String LOG_FILE = "LOG_FILE";

	/**
     * Upper bound on the number of archived trace files; archive names
     * carry a two-digit tag.
     */
	private static final int MAX_NUMBER_OF_ARCHIVE_TRACES = 99;
	/**
	 * Used when NUMBER_OF_ARCHIVE_TRACES is missing or not an integer.
	 */
	private static final int DEFAULT_NUMBER_OF_ARCHIVE_TRACES = 5;

	/**
	 * Built once at class load; writeMsgWithCheck appends the trace file name to it when a write
	 * error closes the session.
	 */
	private static final CxExceptionObject SYSTEM_ERROR_TRACE_WARNING =
		CxContext.msgs.generateMsg(
			80254,
			Trace.LEVEL5,
			CxMsgFormat.LINE_SEPARATOR,
			CxMsgFormat.LINE_SEPARATOR);
			
    private boolean unlimitedTraceFileSize = false;
    private boolean teeToStdOut = false;
    private int numberOfArchiveTraces;
    private long maxTraceFileSize;
    /**
     * Starts at the byte length of the file when it is opened, then grows by each written
     * message's character count; it is compared against maxTraceFileSize.
     */
    private long traceFileSize = 0;
	private String[] archiveFileNames;


    // set when the trace file is the log file, so trace output goes to the log
    private boolean traceFileSameAsLog = false;
    
    /**
     * Null when no file is open: STDOUT output, trace file equal to the log, a failed open, or
     * after finalize.
     */
    private PrintWriter traceSession;
	private String traceFileName;

    /**
     * Keys are componentName concatenated with indent, so "Foo" with indent "" is stored under
     * "Foo".
     */
    private CxHashMap traceDir;

	/**
     * Serializes access to the trace file, so that only one thread
     * archives and reopens it when it reaches the maximum size.
     */
	private Object traceSemaphore = new Object();

    /** 
     * Constructor without configuration.
     */
    public Trace () {
    }

    /**
     * Constructor reading the config attributes of the default subsystem.
     */
    public Trace (boolean myName) {
        // myName is only passed through; the two-argument constructor never reads it.
        this (SUBSYSTEM_NAME, myName);
    }

    /**
     * Trace object constructor. Takes in separate parameters for subsystem name trace file. 
     * @param subSystemName: The name of the subsystem for which config attributes must be read.
     * @param myName     : not used.
     */
	public Trace(String subSystemName, boolean myName) {
		this.subSystemName = subSystemName;
		traceDir = new CxHashMap();

		try {
            // If TRACE_FILE is absent, the CxConfigException leaves traceFileName null and no file
            // opens. With "STDOUT" the name is kept but traceSession stays null.
            traceFileName = CxContext.config.getAttrValue(this.subSystemName, TRACE_FILE);
            if (!traceFileName.equalsIgnoreCase(STANDARD_OUT)) {
                openTraceFileForWriting(true);
			}
		} catch (CxConfigException e) {
		}

		try {
			String tmp_key = null;
			String tmp_value = null;
			Integer traceLevelInt = null;

			// Every attribute other than the five file settings is read as componentName=level
			// with indent "". For example FOO=3 sets level 3 for FOO. Values that are not integers
			// are skipped by the continue.
			Enumeration attrs = CxContext.config.getAttrs(this.subSystemName);
			while (attrs.hasMoreElements()) {
				tmp_key = (String) attrs.nextElement();
				if (!tmp_key.equals(TRACE_FILE)
					&& !tmp_key.equals(MIRROR_TRACE_TO_STDOUT)
					&& !tmp_key.equals(MAX_TRACE_FILE_SIZE)
					&& !tmp_key.equals(NUMBER_OF_ARCHIVE_TRACES)
					&& !tmp_key.equals(MQSERIES_TRACE_FILE)) {
					tmp_value =
                        CxContext.config.getAttrValue(this.subSystemName, tmp_key);
					try {
						traceLevelInt = new Integer(tmp_value);
					} catch (Exception e) {
						continue;
					}
					setTraceFor(tmp_key, traceLevelInt.intValue());
				}
			}
		} catch (CxConfigException e) {
		}
	}

	/**
	 * This is reached both by garbage collection and by shutTrace. It does nothing if traceSession
	 * is already null.
	 */
	protected void finalize() {
		// After this, traceSession is null, so later writes take the stdout or log branches.
		if (traceSession != null) traceSession.close();
		traceSession = null;
	}

	public void shutTrace() {
		finalize();
	}

	/**
	 * Method to open the trace files for writing.
	 *
	 * @param archive  true if forcing archiving.
	 */
	private void openTraceFileForWriting(boolean archive) {
		try {
			String traceFileLocalPath =
				FormatFileName.getLocalFileName(traceFileName);
			String logFileName = null;

			// For the default subsystem the log name comes from the LOGGING section, otherwise
			// from this subsystem's own section. Any failure treats the log as STDOUT.
			try {
				if (subSystemName.equals(SUBSYSTEM_NAME)) {
					logFileName =
						CxContext.config.getAttrValue(LOGGING, LOG_FILE);
				} else {
					logFileName =
                        CxContext.config.getAttrValue(subSystemName, LOG_FILE);
				}
			} catch (Exception e) {
				logFileName = STANDARD_OUT;
			}

			// Archive settings (tee, size limit, archive names) are reloaded only when archive is
			// true. Rotation passes false and reuses the earlier settings.
			if (archive) {
				setupArchiveTraces(traceFileName);
			}
			
			// the trace file is the log file, re-use the log
			if ( traceFileName.equalsIgnoreCase(logFileName) ) {
				traceFileSameAsLog = true;
				traceSession = null;
				return;
			}
			
			// Called on every open, including each rotation, with the names built by
			// setupArchiveTraces.
			CxFileArchive.archiveOldFiles(
				numberOfArchiveTraces,
				traceFileName,
				archiveFileNames);

			traceSession = null;
			// Opening in "rw" mode and seeking to the end makes the session append. The
			// FileOutputStream shares the descriptor, so it writes from that position, and the
			// size counter starts at the existing length.
			RandomAccessFile trcRAF =
				new RandomAccessFile(traceFileLocalPath, "rw");
			traceFileSize = trcRAF.length();
			trcRAF.seek(traceFileSize); 

			// The tee branch gives PrintWriter a raw stream, so it uses the platform default
			// charset; the other branch writes UTF8.
			if (teeToStdOut) {
				traceSession = new PrintWriter(
                            new CxTeeOutputStream(new FileOutputStream(trcRAF.getFD()), System.out));
			} else {
				traceSession = new PrintWriter(
                            new OutputStreamWriter(new FileOutputStream(trcRAF.getFD()), "UTF8"));
			}

			// The version and time-zone header is written only into an empty file, so appending to
			// an existing file does not repeat it.
			if (traceFileSize == 0)
				writeMsgWithCheck(
					new StringBuffer()
						.append("[Version:")
						.append(InterchangeServerVersion.VERSION_NUMBER)
						.append("]")
						.append("[TZ:")
						.append(TimeZone.getDefault().getID())
						.append("]")
						.toString());

		} catch (Exception e) {
			// Clearing traceFileName makes closeTraceFile return early later. The saved name is
			// still reported in message 14.
			String fileName = traceFileName;
			traceFileName = null;
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
						14,
                        Trace.LEVEL6,
					fileName,
					e.toString()));
		}

	}

	public void closeTraceFile() {
		synchronized (traceSemaphore) {
			// Nothing is closed for STDOUT, for a trace file shared with the log, or after a
			// failed open.
			if (traceFileName == null
					|| traceFileName.equalsIgnoreCase(STANDARD_OUT)
					|| traceFileSameAsLog) {
				return;
			}

			traceSession.close();
		}
	}


	/**
	 * Closes the current trace file and opens the given one.
	 *
	 * param newFile  trace file name
	 */
	public void resetTraceFile(String newFile) {
		synchronized (traceSemaphore) {
		    	// closeTraceFile locks traceSemaphore again; Java monitors are reentrant, so this
		    	// nested lock does not block.
		    	closeTraceFile();
			// "STDOUT" maps the name to null, while a blank or null argument keeps the previous
			// name. So resetTraceFile("") reopens the same file.
			setTraceFileName(newFile);

			if (traceFileName != null) {
				openTraceFileForWriting(true);
			} else {
				traceSession = null;
			}
		}
	}


	/**
	 * Sets the trace file name; STDOUT clears it, blank names are ignored.
	 *
	 * param file  file to trace to.
	 */
	private void setTraceFileName(String file) {
		if (file != null && !file.trim().equals("")) {
			if (file.equalsIgnoreCase(STANDARD_OUT)) {
				traceFileName = null;
			} else {
				traceFileName = file;
			}
		}
	}


	/**
	 * String is the base filename for the files to be archived.  NO TRAILING DIGITS.
	 *
	 * archiveLyr  archive layer.
	 */
	private void setupArchiveTraces(String archiveLyr) {
		// allow streaming of traces to console
		if (!CxContext.isConsoleFileSet()) {
			// Mirroring is configured only when no console file is set; otherwise teeToStdOut
			// keeps its previous value, false at first.
			try {
				teeToStdOut =
					new Boolean(
						CxContext.config.getAttrValue(
							subSystemName,
							MIRROR_TRACE_TO_STDOUT))
						.booleanValue();
			} catch (CxConfigException e) {
				teeToStdOut = false;
			}
		}

		String tmpVal = null;

		try {
            tmpVal = CxContext.config.getAttrValue(subSystemName, MAX_TRACE_FILE_SIZE);
			// Only the exact word UNLIMITED disables the limit. Suffixes are matched
			// case-sensitively, with KB checked first: "10KB" gives 10240, "2MB" gives 2097152,
			// "1GB" gives 1073741824, and a bare "500" gives 500 bytes.
			if (tmpVal.equalsIgnoreCase("UNLIMITED")) {
				unlimitedTraceFileSize = true;
			} else {
				int index = tmpVal.indexOf("KB");
				if (index >= 0) {
					maxTraceFileSize =
						Long.parseLong(tmpVal.substring(0, index).trim())
							* 1024;
				} else {
					index = tmpVal.indexOf("MB");
					if (index >= 0) {
						maxTraceFileSize =
							Long.parseLong(tmpVal.substring(0, index).trim())
								* 1024
								* 1024;
					} else {
						index = tmpVal.indexOf("GB");
						if (index >= 0) {
							maxTraceFileSize =
								Long
									.parseLong(
										tmpVal.substring(0, index).trim())
									* 1024
									* 1024
									* 1024;
						} else {
							maxTraceFileSize = Long.parseLong(tmpVal);
						}
					}
				}
			}
		} catch (Exception e) {
			// A number parse failure also logs message 102. Every failure, including a missing
			// attribute, logs message 159 and falls back to unlimited size.
			if (e instanceof NumberFormatException) {
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg(
							102,
                            Trace.LEVEL1,
						tmpVal,
						MAX_TRACE_FILE_SIZE,
						subSystemName));
			}

			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
						159,
                        Trace.LEVEL5,
					"UNLIMITED",
					MAX_TRACE_FILE_SIZE,
					subSystemName));
			unlimitedTraceFileSize = true;
		}

		// With no limit, the archive count and names are left unset; the write paths test
		// unlimitedTraceFileSize before using them.
		if (unlimitedTraceFileSize) {
			return;
		}

		tmpVal = null;

		try {
            tmpVal = CxContext.config.getAttrValue(subSystemName, NUMBER_OF_ARCHIVE_TRACES);
			numberOfArchiveTraces = Integer.parseInt(tmpVal);
		} catch (Exception e) {
			if (e instanceof NumberFormatException) {
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg(
							102,
                            Trace.LEVEL1,
						tmpVal,
						NUMBER_OF_ARCHIVE_TRACES,
						subSystemName));
			}

			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(
						159,
                        Trace.LEVEL5,
					new Integer(DEFAULT_NUMBER_OF_ARCHIVE_TRACES).toString(),
					NUMBER_OF_ARCHIVE_TRACES,
					subSystemName));
			// A missing or non-integer count falls back to 5 after logging message 159.
			numberOfArchiveTraces = DEFAULT_NUMBER_OF_ARCHIVE_TRACES;
		}

		// Capped at 99 because the tags are two digits.
		if (numberOfArchiveTraces > MAX_NUMBER_OF_ARCHIVE_TRACES) {
			numberOfArchiveTraces = MAX_NUMBER_OF_ARCHIVE_TRACES;
		}

		archiveFileNames = new String[numberOfArchiveTraces];

		String loggingLayer;
		String fileAppend = null;
		String fileTag = null;
		String newFileName = null;
		// The name is split at its last dot so the tag goes before the extension. For example,
		// "trace.log" with 3 archives gives trace_Arc_01.log, trace_Arc_02.log and
		// trace_Arc_03.log, and a name without a dot gets no extension.
		int index = archiveLyr.lastIndexOf(".");

		if (index >= 0) {
			loggingLayer = archiveLyr.substring(0, index);
			fileAppend = archiveLyr.substring(index);
		} else {
			loggingLayer = archiveLyr;
			fileAppend = "";
		}

		for (int i = 1; i <= numberOfArchiveTraces; i++) {
			fileTag = (i <= 9)? new StringBuffer().append("0").append(i).toString() : new StringBuffer().append("").append(i).toString();
			newFileName = new StringBuffer().append(loggingLayer).append("_Arc_").append(fileTag).append(fileAppend).toString();
			archiveFileNames[i - 1] = newFileName;
		}
	}

	/**
     * public methods
     */
	public void write(
		String componentName,
		String indent,
		String prefix,
		String traceMsg) {
		// Both string-component overloads end in the six-argument write, with no filter and rawMsg
		// false.
		write(componentName, indent, prefix, traceMsg, null);
	}

	public void write(String componentName, String prefix, String traceMsg) {
		write(componentName, "", prefix, traceMsg, null);
	}

	public void write(int component, String compName, String traceMsg) {  
		if (traceMsg != null) {
			// The int-component overloads drop null messages and go to writeMsg, which never
			// consults traceDir levels or filters.
			writeMsg(null, component, compName,  traceMsg,  null);
		}
	}

	public void write(String boName, int component, String compName, String traceMsg) {  
		if (traceMsg != null) {
			writeMsg(boName, component, compName,  traceMsg,  null);
		}
	}

	public void write(String boName, int component, String compName, String traceMsg, String data) {  
		if (traceMsg != null) {
			writeMsg(boName, component, compName,  traceMsg,  data);
		}
	}

	public void write(
		String componentName,
		String indent,
		String prefix,
		String traceMsg,
		String filterString) {
		write(
			componentName,
			indent,
			prefix,
			traceMsg,
			filterString,
			false);
	}

	public void write(
		String componentName,
		String indent,
		String prefix,
		String traceMsg,
		String filterString,
        boolean rawMsg)
	{

		Enumeration etr = null;
		boolean writeToTrc = false;

		// A component with no TraceObject is traced only when the current thread's flow trace
		// level is above 3.
		TraceObject tObj = (TraceObject)traceDir.get(componentName+indent);
		if (tObj == null)  {
            //Checking FlowTracing
			if (getFlowTraceLevelFromCurrentThread() <= LEVEL3) {
				return;
			}
		}
		else
        {
			etr = tObj.getAllFilters();
		}

		CxStringBuffer buf = new CxStringBuffer();
		// The message passes if filterString exactly equals one of the component's filters, or no
		// filterString is given, or the flow level is above 3. For example, filter "X" against
		// filters {"Y"} at flow level 2 is dropped.
		if (filterString != null && etr != null) {
			while (etr.hasMoreElements()) {
				if ((filterString.compareTo((String)etr.nextElement())==0)) {
					writeToTrc = true;
					break;
				}
			}
		}
		if ( writeToTrc || (filterString == null) || (getFlowTraceLevelFromCurrentThread() > LEVEL3 )  ) {
			buf.append(prefix).append(componentName).append(" ").append(traceMsg);

			try {
				// indent is read as the component type, which appears in the [System:] field.
				int component = SystemManagementUtil.getComponentType(indent);
				
				String formattedMesg = getFormattedMessage(component,
												 componentName,
												 LEVEL4,
												 traceMsg); 
				
				// Each line of the formatted message is written separately; StringTokenizer drops
				// empty lines.
				StringTokenizer st = new StringTokenizer(formattedMesg,
										 CxMsgFormat.LINE_SEPARATOR,
										 false);

				if (traceSession != null) {
					buf.insert(0, new StringBuffer().append(CxLogging.getDate()).append(":").toString());
					synchronized (traceSemaphore) {
						// The counter grows before writing. For example, with a limit of 10240, a
						// counter of 10200 and a 100-character message, the sum 10300 triggers a
						// rotation first; reopening then resets the counter to the new file's
						// length.
						if (!unlimitedTraceFileSize && numberOfArchiveTraces > 0) {
							traceFileSize += formattedMesg.length();
							if (traceFileSize >= maxTraceFileSize) {
								traceSession.close();
								openTraceFileForWriting(false);
							}
						}
							while( st.hasMoreTokens() ) {
								// rawMsg prints to stdout even when a file session is open, so
								// nothing reaches the file.
								if ( rawMsg ) {
									System.out.println(st.nextToken());
								} else {
									writeMsgWithCheck(st.nextToken());
								}
							}
					}
				} else if (rawMsg || teeToStdOut) {
						
						// With no file session, raw or mirrored output goes to stdout, and also to
						// the log when the trace file is the log file.
						while( st.hasMoreTokens() ) {
							String msg = st.nextToken();
							System.out.println(msg);
							if ( traceFileSameAsLog ) CxContext.log.logMsg(msg);
						}	
						
				} else {
					// Otherwise the unformatted message goes to the log at LEVEL4.
					CxContext.log.logMsg(component, componentName, LEVEL4, traceMsg);
				}
			} catch (Exception e) {
				// Any failure is logged as message 17 plus the exception text and never reaches
				// the caller.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(17, Trace.LEVEL6) + e.toString());
			}

		}
	}

	/**
	 * Allows writing of a pre-formatted message 
	 * to the trace file. This can be used internally and by clients
	 *
	 * @param msg   The preformated message
	 */

	public void writeFormattedMsg(String msg)
		throws Exception {

		StringTokenizer st = new StringTokenizer(msg, CxMsgFormat.LINE_SEPARATOR, false);

		// Rotation works as in write. Without a session, every line goes to stdout regardless of
		// teeToStdOut.
		if (traceSession != null) {
			synchronized (traceSemaphore) {
				if (!unlimitedTraceFileSize && numberOfArchiveTraces > 0) {
					traceFileSize += msg.length();
					if (traceFileSize >= maxTraceFileSize) {
						traceSession.close();
						openTraceFileForWriting(false);
					}
				}
				while (st.hasMoreTokens()) {
					writeMsgWithCheck(st.nextToken());
				}
			}
		} else {			
			while( st.hasMoreTokens() ) {
				String nxtTk = st.nextToken();
				System.out.println(nxtTk);
				if ( traceFileSameAsLog ) CxContext.log.logMsg(nxtTk);
			}
			
		} 
	}


	/**
	 * Requires a non-null traceSession; every caller checks this or has just opened one.
	 */
	private final void writeMsgWithCheck(String mesg) {
		traceSession.println(mesg);
		// checkError flushes and reports earlier write errors. On error, finalize drops the
		// session, so later output goes to stdout or the log, and the warning and the lost message
		// are logged.
		if (traceSession.checkError()) {
			finalize();
			StringBuffer errorMsg =  new StringBuffer().append(Trace.SYSTEM_ERROR_TRACE_WARNING).append(traceFileName);
			CxContext.log.logMsg(errorMsg.toString());
			CxContext.log.logMsg(mesg);
		}
	}
	
	public TraceObject getMyTraceObject(String componentName, String indent) {
		// Get-or-create keyed by componentName+indent; the created object is stored so later
		// writes find it.
		TraceObject tObj = (TraceObject)traceDir.get(componentName+indent);
		if (tObj == null) {
			tObj = new TraceObject(componentName, indent);
			traceDir.put(componentName + indent, tObj);
		}
		return tObj;
	}

	public TraceObject getMyTraceObject(String componentName) {
		return (getMyTraceObject(componentName, ""));
	}

    //-------------- config ---------

    // Methods to set up a TraceObject dynamically
    public void setFilter(String name, String indent, String filter) {
        // setFilter and setTraceFor create the TraceObject on demand, just as getMyTraceObject
        // does.
        TraceObject obj = (TraceObject)traceDir.get(name+indent);
        if (obj == null) {
            obj = new TraceObject(name, indent);
            traceDir.put(name+indent, obj);
        }
        obj.setFilter(filter);
    }

    public void setTraceFor(String name, String indent, int level) {
        TraceObject obj = (TraceObject)traceDir.get(name+indent);
        if (obj == null) {
            obj = new TraceObject(name, indent);
            traceDir.put(name+indent, obj);
        }
        obj.setLevel(level);
    }

    public void setTraceFor(String name, int level) {
        setTraceFor(name, "", level);
    }

	public void setTraceForAll(int level, String indent) {
		Collection col = traceDir.values();
		Iterator iter = col.iterator();

		while (iter.hasNext()) {
			TraceObject obj = (TraceObject) iter.next();
			// Only existing objects change. The type is compared with indent ignoring case, and
			// "ALL" matches every object.
			if (obj.getType().equalsIgnoreCase(indent)
				|| indent.equalsIgnoreCase("ALL")) {
				obj.setLevel(level);
			}
		}
	}

	public Collection getAllTraceObjects(){
		return traceDir.values(); 
	}

    public void removeFilter(String name, String indent, String filter) {
        TraceObject obj = (TraceObject)traceDir.get(name+indent);
        // Requires that the component was registered, since obj is dereferenced without a check.
        obj.removeFilter(filter);
    }

	/**
	 * Left empty, so upgrading the configuration changes nothing here.
	 */
	public final void upgradeConfig(CxVersion oldVersion, CxVersion newVersion)
		throws CxUpgradeFailureException {
	}

	public String getFileName() {
		// Null after a failed open or a reset to STDOUT; "STDOUT" when so configured at
		// construction.
		return traceFileName;
	}

	private static String getFormattedMessage(
		int componentType,
		String component,
		int traceLevel,
		String mesg) 
    {

		int str_mesg_length = 0; 

		if (mesg != null) {
			str_mesg_length = mesg.length(); 
		}
		// Capacity is 256 characters for the header plus the message length; a null message counts
		// as 0.
		CxStringBuffer sb = new CxStringBuffer(256 + str_mesg_length);
		sb.append("[Time: ").append(CxLogging.getDate().toString());
		sb.append("] [System: ").append(SystemManagementUtil.getComponentString(componentType)).append("] ");
		// [SS:] appears only for a non-zero component type and a non-null component.
		if (componentType != 0 && component != null) sb.append("[SS: ").append(component).append("] ");
		sb.append("[Thread: ").append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
		sb.append("] ");
		sb.append("[Type: Trace] ").append("[Mesg: ").append(mesg).append("] "); 
		return sb.toString(); 
   	}

	private static String getFormattedMessage(
		String boName,
		int componentType,
		String component,
		String mesg,
		String data) 
    {

		int str_mesg_length = 0; 
		CxStringBuffer sb; 
       // The current thread's flow context. Identity with UNKNOWN_FLOW_CONTEXT selects a plain
       // trace header; otherwise the flow id and business object are added.
       FlowExecContext flowTraceContext = CxContext.getFlowContext();

		if (data != null) str_mesg_length += data.length(); 
		if (mesg != null) str_mesg_length += mesg.length(); 
        
			sb = new CxStringBuffer(256 + str_mesg_length);
			sb.append("[Time: ").append(CxLogging.getDate().toString());
			sb.append("] [System: ").append(SystemManagementUtil.getComponentString(componentType)).append("] ");
			// Unlike the other formatter, an empty component name also omits [SS:].
			if(componentType != 0 && (component != null && !component.equals(""))) sb.append("[SS: ").append(component).append("] ");
			sb.append("[Thread: ").append(Thread.currentThread().getName() + " (#" + Thread.currentThread().hashCode() + ")");
			sb.append("] ");
            if (flowTraceContext == CxConstant.UNKNOWN_FLOW_CONTEXT ) {
                sb.append("[Type: Trace] ");
            }
            else {
                sb.append("[Type: Flow Trace] ");
                sb.append("[FID: ").append(flowTraceContext.getObjectEventId()).append("] ");
                sb.append("[BO: ");
                if (boName != null) {
                    sb.append(boName); 
                }
                else {
                    // Without an explicit boName, the business object shown is the flow's
                    // originator definition.
                    sb.append(flowTraceContext.getOriginatorDefinitionName()); 
                }
                sb.append("] ");
            }

			sb.append("[Mesg: ").append(mesg).append("] "); 
			// The business object data appears as [BOD:] only when supplied.
			if (data != null) sb.append("[BOD: ").append(data).append("] ");

		return sb.toString(); 
   	}

    protected final void writeMsg(
                String boName,
                int componentType, 
				String subSystem, 
				String log_mesg, 
				String data)
    {
			String formattedMesg = null; 
		try {
			formattedMesg =  getFormattedMessage(boName, 
							        componentType,
							        subSystem, 
							        log_mesg, 
							        data);  
			writeFormattedMsg(formattedMesg);
			// With no session and no tee, the message is printed to stdout by writeFormattedMsg
			// and also sent to the log here.
			if (traceSession == null && !teeToStdOut) {
				CxContext.log.logMsg(boName, data, componentType, subSystem, log_mesg);
			}
		} catch (Exception e) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(17, Trace.LEVEL6) + e.toString());
		}
			
    	}

    /**
     * Method to retrive the current trace level of the
     * current thread from Flow Context 
     */

      public int getFlowTraceLevelFromCurrentThread() {
		// write compares this per-thread level with LEVEL3; levels 4 and above let unregistered or
		// unfiltered messages through.
		return CxContext.getFlowContext().getTraceLevel();
      }

}
