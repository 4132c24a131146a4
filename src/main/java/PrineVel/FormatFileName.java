package PrineVel;

import java.io.File;
import java.util.StringTokenizer;

/**
 * This class is used to format a file name in a generic, platform-independent
 * manner.
 */
public class FormatFileName 
{
    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This method formats a file name using the file separator
	 * character specified for the given platform. For example, a Unix
	 * platform will map a filename as specified by the user to one 
	 * that is appropriate to Unix:
	 * 
	 *  TestDirectory\EMP.out --> TestDirectory/EMP.out
	 * 
	 * @param   file (String)
	 * @return  filename (String)
	 */
    public static String getLocalFileName(String file)
    {
        // Only backslashes are converted; forward slashes and other characters pass through.
        // Example on Unix: "a\b\c.txt" becomes "a/b/c.txt". An empty input gives an empty result;
        // a null input throws.
        StringTokenizer parser;
        String filename = new String();
        String token = new String();
        // The true flag returns each backslash as its own token so it can be replaced by the
        // platform separator.
        parser = new StringTokenizer(file, "\\", true);

        while (parser.hasMoreTokens())
        {
            token = parser.nextToken();
            if (token.equals("\\"))
                filename = filename + File.separatorChar;
            else
                filename = filename.concat(token);
        }
        return filename;
    } 
}
