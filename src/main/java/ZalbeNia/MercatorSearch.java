/*
 * Command-line utility that first rewrites the installation's configuration file, then lists the
 * stored maps into a text file. main checks arguments and calls upgradeOracleThin to convert the
 * DRIVER and DATA_SOURCE_NAME entries in place. It then runs execute, which builds a
 * DBConnectionFactory on the rewritten file, fetches maps through MercatorMapSearch and writes a
 * fixed-width table to MercatorResults.txt. The exit status is the map count, capped at 127, or -1
 * on failure, when the stack trace goes to MercatorErr.txt. The static _verbose flag, set by -v,
 * enables stderr debug lines, a copy of the rewritten config and the no-maps note.
 */
package ZalbeNia;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The base driver class for performing a search of repository contents. This
 * consists of querying the respository objects which contain Mercator mappings
 * and displaying the retrieved information to a user.
 * 
 * <p>
 * 
 * The output of a successful search will result in the creation of a text file
 * named MercatorResults.txt located in the given ValreDor home directory.
 */
public class MercatorSearch {
	///////////////////////////////////////////////////////////////////////////
	// Constant Definition section
	///////////////////////////////////////////////////////////////////////////
	public static final String copyrights = "Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/**
	 * Column widths for map name and source; PADDING must be at least MAP_FIELD_WIDTH long so
	 * padding() can slice it.
	 */
	private static final int MAP_FIELD_WIDTH = 39;
	private static final int SOURCE_FIELD_WIDTH = 19;

	private static final String LINE_SEP = System.getProperty("line.separator");
	private static final String DELIMITER = " ";
	private static final String PADDING = "                                        ";

	///////////////////////////////////////////////////////////////////////////
	// Data Declaration Section
	///////////////////////////////////////////////////////////////////////////
	private static boolean _verbose = false;

	private String _cw_home;
	/**
	 * Opened by execute and closed in its finally block; print_header and verbose write nothing
	 * while it is null.
	 */
	private FileWriter _outfile = null;

	public MercatorSearch(String cw_home) {
		_cw_home = cw_home;
	}

	public int execute() {
		Connection conn = null;
		int map_count = 0;

		try {
			String configfilePath = _cw_home + File.separator
					+ "InterchangeSystem.cfg";
			// Builds the shared configuration from the file and reads the REPOSITORY section; main
			// runs this only after upgradeOracleThin has rewritten that file.
			DBConnectionFactory factory = new DBConnectionFactory(configfilePath, "REPOSITORY");
			conn = factory.createConnection();
			// Opened only after a connection succeeds, so a connection failure leaves any existing
			// results file untouched.
			_outfile = open_resultfile();

			Map maps = new MercatorMapSearch(conn).execute();
			String map_name = null;
			List bo_info = null;
			Iterator it = maps.keySet().iterator();
			// The header is written only when at least one map exists; otherwise the file stays
			// empty unless -v adds the note.
			if (it.hasNext() == true) {
				print_header();
			} else {
				verbose("  no Mercator Maps found\n");
			}
			while (it.hasNext() != false) {
				map_name = (String) it.next();
				bo_info = (List) maps.get(map_name);
				_outfile.write(table_line(map_name, ((String) bo_info.get(0))
						, ((String) bo_info.get(1))));
				map_count++;
			}
			// The count becomes the exit status in main, e.g. three maps exit with 3.
			return map_count;
		} catch (Throwable ex) {
			// Any Throwable, including errors, is reported in MercatorErr.txt and signalled by -1;
			// the finally block still flushes and closes the results file.
			write_error(ex);
			return -1;
		} finally {
			try {
				if (_outfile != null) {
					_outfile.flush();
					_outfile.close();
				}
			} catch (IOException ignore) {
				; // no-op
			}
		}
	}

	/**
	 * Overwrites MercatorErr.txt in the home directory with a heading and the stack trace;
	 * failures while writing are swallowed so execute still returns -1.
	 */
	private void write_error(Throwable ex) {
		String err_path = _cw_home + File.separator + "MercatorErr.txt";
		PrintWriter pw = null;
		try {
			pw = new PrintWriter(new FileWriter(err_path));
			pw.write("Mercator Search Failed:" + LINE_SEP);
			ex.printStackTrace(pw);
		} catch (Throwable ignore) {
			;
		} finally {
			if (pw != null) {
				pw.flush();
				pw.close();
			}
		}
	}

	private FileWriter open_resultfile() throws IOException {
		String file_path = _cw_home + File.separator + "MercatorResults.txt";
		File txt_file = new File(file_path);

		// If the file did not exist, createNewFile creates it and a writable file is accepted; if
		// it existed, createNewFile returns false and the file is deleted, then FileWriter
		// recreates it. Only when deletion also fails is an IOException thrown.
		if ((txt_file.createNewFile() && txt_file.canWrite() != false)
				|| txt_file.delete() != false) {
			return new FileWriter(txt_file);
		}
		throw new IOException("unable to delete '" + file_path + "'");
	}

	/**
	 * Writes the column headings of the results table.
	 */
	private void print_header() throws IOException {
		if (_outfile != null) {
			// Heading widths match table_line: 39 dashes and a space, 19 dashes and a space, then
			// the destination column.
			_outfile.write("Found Mercator Maps:" + LINE_SEP
					+ LINE_SEP
					+ "Map Name                                "
					+ "Source BO           " + "Destination BO     "
					+ LINE_SEP
					+ "--------------------------------------- "
					+ "------------------- " + "-------------------"
					+ LINE_SEP);
		}
	}

	/**
	 * E.g. a 45-character map name is cut to 39 characters with no padding, a 10-character source
	 * name gets 9 spaces; the destination is appended untruncated.
	 */
	private String table_line(String map_name, String source_bo,
			String dest_bo) {
		StringBuffer buffer = new StringBuffer(80);

		buffer.append(truncated_name(map_name, MAP_FIELD_WIDTH));
		buffer.append(padding(map_name, MAP_FIELD_WIDTH));
		buffer.append(DELIMITER);
		buffer.append(truncated_name(source_bo, SOURCE_FIELD_WIDTH));
		buffer.append(padding(source_bo, SOURCE_FIELD_WIDTH));
		buffer.append(DELIMITER);
		buffer.append(dest_bo);
		buffer.append(LINE_SEP);

		return buffer.toString();
	}

	private String truncated_name(String name, int field_width) {
		if (name.length() > field_width) {
			return name.substring(0, field_width);
		}
		return name;
	}

	private String padding(String name, int field_width) {
		// Pads up to field_width, never negatively, because an over-long name counts as exactly
		// field_width.
		int padding = field_width
				- (name.length() > field_width ? field_width : name.length());
		return PADDING.substring(0, padding);
	}

	/**
	 * Verbose notes go into the results file, unlike debug, which writes to stderr.
	 */
	private void verbose(String msg) throws IOException {
		if (_verbose == true && _outfile != null) {
			_outfile.write(msg);
		}
	}

	private static void debug(String msg) {
		if (_verbose == true) {
			System.err.println("# " + msg);
		}
	}

	/**
	 * The MercatorSearch utility driver code.
	 * 
	 * 
	 * @param arst
	 *            the ValreDor home directory, optionally followed by -v.
	 */
	public static void main(String[] arst) {
		int system_exit = 0;
		// Accepts one argument, or more when the second is -v; anything past the second is
		// ignored.
		if (arst.length == 1 || (arst.length > 1 && arst[1].equals("-v") == true)) {
			if (arst.length > 1) {
				_verbose = true;
			}
			try {
				// Upgrade failure exits with -1 before any search is attempted.
				upgradeOracleThin(arst[0]);
			} catch (Throwable ex) {
				System.err.println("Mercator Search Failed:" + LINE_SEP
						+ ex.getMessage());
				System.exit(-1);
			}
			system_exit = new MercatorSearch(arst[0]).execute();
		} else {
			System.err
					.println("Usage: MercatorSearch VALREDOR_UPGRADE_HOME");
			System.exit(-1);
		}
		// Caps positive counts at 127, e.g. 200 maps exit with 127; -1 from a failed search is
		// passed unchanged.
		System.exit(system_exit > 127 ? 127 : system_exit);
	}

    /**
	 * Replaces an oracle_thin driver and an Oracle thin or WebLogic URL in the
	 * configuration file with their DataDirect equivalents and rewrites the
	 * file.
	 */
	private static void upgradeOracleThin(String CW_Home) throws Exception {
		String config_path = CW_Home + File.separator
				+ "InterchangeSystem.cfg";

		File old_config = new File(config_path);
		BufferedReader br = new BufferedReader(new FileReader(old_config));
		String input = null;
		String output = null;
		FileWriter fw = null;
		// File length plus 100 is only an initial capacity; the buffer grows as needed.
		StringBuffer content = new StringBuffer((int) (old_config.length() + 100L)); // arbitrarily
		// grab this space

		while ((input = br.readLine()) != null) {
			// Every line is trimmed, so the rewritten file loses indentation even on unchanged
			// lines.
			output = (input = input.trim());
			// Blank lines and lines starting with # are copied without key checks.
			if (input.length() > 0 && input.charAt(0) != '#') {
				// A case-insensitive prefix test, so any line starting with DATA_SOURCE_NAME is
				// treated as that key; it is checked before DRIVER.
				if (input.regionMatches(
						true,
						0,
						DBConfigurator.KEY_DATA_SOURCE,
						0,
						DBConfigurator.KEY_DATA_SOURCE
								.length()) == true) {
					String old_url = getValue(input);
					String new_url = convertToDataDirectOracle(old_url);
					output = DBConfigurator.KEY_DATA_SOURCE
							+ " = " + new_url;
					debug(DBConfigurator.KEY_DATA_SOURCE
							+ ": " + old_url + " -> " + new_url);
				} else if (input.regionMatches(true, 0,
						DBConfigurator.KEY_DRIVER, 0,
						DBConfigurator.KEY_DRIVER.length()) == true) {
					String old_driver = getValue(input);
					// Only a value starting with ORACLE_THIN_DRIVER, ignoring case, is replaced;
					// any other driver line is kept as trimmed.
					if (old_driver.regionMatches(true, 0,
							DBConfigurator.ORACLE_THIN_DRIVER, 0,
							DBConfigurator.ORACLE_THIN_DRIVER
									.length()) == true) {
						String new_driver = DBConfigurator.MERANT_ORACLE_DRIVER;
						output = DBConfigurator.KEY_DRIVER + " = "
								+ new_driver;
						debug(DBConfigurator.KEY_DRIVER + ": "
								+ old_driver + " -> " + new_driver);
					}
				}
			}
			// Rewritten lines use " = " spacing and the platform line separator.
			content.append(output).append(LINE_SEP);
		}
		br.close();
		// The whole file is already in content, so a failed delete leaves the original file
		// unchanged.
		if (old_config.delete() == false) {
			throw new IOException("unable to delete existing configuration: "
						+ old_config
						+ ". Make the file writable to succesfully "
						+ "upgrade the ValreDor installation.");
		}
		debug("deleted '" + old_config.getAbsolutePath() + "'");

		if (_verbose == true) {
			// This copy holds the rewritten content, not the original.
			String backup_path = config_path + ".4_1_upgrade";
			File backup_config = new File(backup_path);
			FileWriter backup_writer = new FileWriter(backup_config);
			if (backup_config.canWrite() == false) {
				throw new IOException("unable to write upgrade config file: "
						+ config_path + ".4_1_upgrade. "
						+ "Please verify appropriate user permissions.");
			}
			backup_writer.write(content.toString());
			debug("wrote configfile copy: '"
					+ backup_config.getAbsolutePath() + "'");
			backup_writer.close();
		}

		old_config = new File(config_path);
		// Recreates the file at the original path and writes the rewritten content.
		fw = new FileWriter(config_path);
		if (old_config.canWrite() == false) {
			throw new IOException("unable to write upgraded config file: "
					+ config_path + ". "
					+ "Please verify appropriate user permissions.");
		}
		fw.write(content.toString());
		debug("wrote upgraded configfile: '"
				+ old_config.getAbsolutePath() + "'");
		fw.close();
		debug("closed " + old_config.getAbsolutePath() + " FileWriter");
	}

	private static String getValue(String input) {
		// For "DRIVER = x.y" this returns "x.y"; with no '=' indexOf gives -1, so the whole
		// trimmed line is returned.
		return input.substring(input.indexOf('=') + 1).trim();
	}

	private static String convertToDataDirectOracle(String old_url)
			throws CxConfigException {
		String new_url = null;
		// Picks a converter by case-insensitive URL prefix; a URL matching neither prefix is
		// returned unchanged.
		if (old_url.regionMatches(true, 0, "jdbc:oracle:thin", 0,
				"jdbc:oracle:thin".length()) == true) {
			new_url = CxConfig.convertOracleThinToMerantOracleURL(old_url);
		} else if (old_url.regionMatches(true, 0, "jdbc:weblogic:oracle", 0,
				"jdbc:weblogic:oracle".length()) == true) {
			new_url = CxConfig.convertWeblogicToMerantOracleURL(old_url);
		} else {
			new_url = old_url;
		}
		return new_url;
	}
}
