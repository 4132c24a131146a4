package JalvoDor.Samples;

import JalvoDor.BOHandlerBase;
import JalvoDor.BusObjJavaInterface;
import JalvoDor.ConnectorBase;
import JalvoDor.JavaConnectorUtil;

import PrineVel.BusinessObject;
import PrineVel.CxVersion;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Sample connector over two folders named by connector properties.
 * <P>
 * Events: every *.txt file in EventDir holds application events, one a line:
 * <code>BusObjName;Verb;attr=value;attr=value...</code> (lines starting with # are skipped).
 * Each poll sends the lines of every such file, oldest name first, with gotApplEvent, then
 * renames the file to *.txt.done; a line that fails is logged and ends its file.
 * <P>
 * Requests: FileBOHandler keeps objects in StoreDir, one properties file per object.
 * <P>
 * Start: AppEndWrapper -n&lt;Connector&gt; -s&lt;Server&gt; -lJalvoDor.Samples.FileConnector -c&lt;config&gt; -b
 * (see config/SampleConnector.cfg).
 */
public class FileConnector extends ConnectorBase {
	private File eventDir;

	public int init(BusObjJavaInterface boJavaIF, CxVersion version) {
		String dir = JavaConnectorUtil.getConfigProp("EventDir");
		// Both folders are needed, so init fails with -1 if either is missing.
		if (dir == null || JavaConnectorUtil.getConfigProp("StoreDir") == null) {
			JavaConnectorUtil.logMsg("FileConnector: the properties EventDir and StoreDir must be set", JavaConnectorUtil.XRD_FATAL);
			return -1;
		}
		eventDir = new File(dir);
		// mkdirs also creates missing parent folders and leaves existing ones as they are.
		eventDir.mkdirs();
		new File(JavaConnectorUtil.getConfigProp("StoreDir")).mkdirs();
		return 0;
	}

	public String getVersion() {
		return "1.0.0";
	}

	public BOHandlerBase getBOHandlerForBO(String busObjName) {
		return new FileBOHandler();
	}

	public int pollForEvents() {
		// listFiles gives null when the folder is missing or cannot be read; the poll then sends
		// nothing.
		File[] files = eventDir.listFiles();
		if (files == null)
			return 0;
		// Files sort by path text, so 10.txt is sent before 9.txt.
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			// Renamed files end in .txt.done and are skipped here, so each file is read only once.
			if (!files[i].getName().endsWith(".txt"))
				continue;
			try {
				// The whole file is read before anything is sent. Text that is not valid UTF-8
				// throws, and then none of its lines are sent.
				Iterator lines = Files.readAllLines(files[i].toPath(), StandardCharsets.UTF_8).iterator();
				while (lines.hasNext()) {
					String line = ((String) lines.next()).trim();
					if (line.length() > 0 && !line.startsWith("#"))
						sendEvent(line);
				}
			} catch (Exception e) {
				// A failing line ends its file. The rename below still runs, so lines after it are
				// never sent.
				JavaConnectorUtil.logMsg("FileConnector: " + files[i] + ": " + e.toString(), JavaConnectorUtil.XRD_ERROR);
			}
			files[i].renameTo(new File(files[i].getPath() + ".done"));
		}
		// Always 0, so the agent never sees a failed poll.
		return 0;
	}

	/**
	 * Builds the business object of one event line and hands it to the agent. A refused event is
	 * logged with its status.
	 */
	private void sendEvent(String line) throws Exception {
		// A line without a verb fails on parts[1], and an attribute without '=' fails in
		// substring. Either way the exception ends the file.
		String[] parts = line.split(";");
		BusinessObject bo = new BusinessObject(parts[0].trim());
		bo.setVerb(parts[1].trim());
		for (int i = 2; i < parts.length; i++) {
			int eq = parts[i].indexOf('=');
			// Only the first '=' splits, and the value keeps its spaces: "Name= A=B" sets Name to
			// " A=B".
			bo.setAttrValue(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1));
		}
		int status = gotApplEvent(bo);
		// A refused event is only logged and does not throw, so the rest of the file is still
		// sent.
		if (status != 0)
			JavaConnectorUtil.logMsg("FileConnector: event not sent, status " + status + ": " + line, JavaConnectorUtil.XRD_WARNING);
	}

	public int terminate() {
		return 0;
	}
}
