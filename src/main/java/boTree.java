import PrideTia.ICxServerError;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttrEnumOperations;
import PrideTia.IReposBusObjSpecAttrOperations;
import PrideTia.IReposBusObjSpecEnumOperations;
import PrideTia.IReposBusObjSpecOperations;
import PrideTia.IReposSession;
import PrideTia.IReposSessionOperations;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * Prints each business object spec as an indented tree of attributes, recursing into embedded
 * specs when -r is given.
 */
public class boTree {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Examplesoft(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	// The empty string
	private final static String emptyString = "";
	
	// Tab used for indentation and column padding
	private final static String tab = "\t";
	
	// Prefix for attributes that are embedded business objects
	private final static String nonLeafNode = "+--- ";
	
	// Prefix for attributes of a primitive type
	private final static String leafNode = "|--- ";
	
	// Use a set of brackets to wrap the cardinality
	private final static String openBracket = "[";
	private final static String closeBracket = "]";
	
	// Use a set of parentheses to wrap the attribute type
	private final static String openParan = "(";
	private final static String closeParan = ")";
	
	// The System's line separator
	private final static String LINE_SEPARATOR = System.getProperty("line.separator");
	
	// Repository session on the server
	private static IReposSession session;
	
	// Maintaining a level of recursion
	private static int levelOfRecursion = 0;
	
	// boolean indicates to continue recursion or not
	private static boolean recursive = false;
	
	// boolean to trace connect steps
	private static boolean tracing = false;
	
	// Sets whether to ignore any errors that
	//   are encountered retrieving a business object specification
	private static boolean ignoreAnyErrors = false;

	// True if a spec filename has been specified, false otherwise
	private static boolean specFileSpecified = false;
	
	// Output stream to print business object specification tree
	private static PrintWriter printStream = new PrintWriter(System.out, true);	
	
	/**
	 * Defaults apply when -s, -u or -p are absent; "null" is a literal password string.
	 */
	private static String serverName = "VALREDOR";
	private static String userName = "admin";
	private static String password = "null";
	private static String specsToParse;
	private static String specFileName;
	
	private static void copyright() {
		System.err.println("boTree (business object spec Tree generator)");
		System.err.println("(c) Copyright 2001 Examplesoft, Inc");
	}
	
	private static void usage() {
		copyright();
		System.err.println(LINE_SEPARATOR + "Usage: boTree -s<serverName> [-r(ecursive)] [-u<user>] [-p<password>] " +
				"{[-b<boSpecName1>[+<boSpecName2>+...] | [-f<boSpecFileName>]} [-i(gnoreAnyErrors)]"+LINE_SEPARATOR);
	}

	public static void main(String argv[]) {
		
		IEngineOperations ieServerEngine;

		// If no arguments are given
		//		prints usage and exits
		if (argv.length < 1) {
			usage();
			System.exit(1);
		}
	    
		// look for command-line options
		for (int i = 0; i < argv.length; i++) {
			// Arguments not starting with '-' are ignored; empty or one-character arguments throw
			// StringIndexOutOfBoundsException.
			if (argv[i].charAt(0) == '-') {
				switch (argv[i].charAt(1)) {
					case 'b':
						specsToParse  = argv[i].substring(2);
						break;
					case 'f':
						specFileSpecified = true;
						specFileName = argv[i].substring(2);
						// Only -f is checked for an empty value; an empty -b gives no tokens and
						// prints only the header.
						if (specFileName.equals(emptyString)) {
							System.out.println("Specify spec filename with -f option ");
							usage();
							System.exit(1);
						}
						break;
					case 'i':
						ignoreAnyErrors = true;
						break;
					case 'p':
						password = argv[i].substring(2);
						break;
					case 'r':
						recursive = true;
						break;
					case 's':
						serverName = argv[i].substring(2);
						break;
					case 't':
						tracing = true;
						break;
					case 'u':
						userName = argv[i].substring(2);
						break;
					default:
						usage();
						System.exit(1);
				}
			}
		}
		  
		try {

			Properties props = new Properties();
			props.put("ORBbackCompat", "true");
			props.put("ORBsendBind" , "true"); 
			props.put ("vbroker.orb.enableNullString", "true");

			// argv is passed to the ORB too, so the ORB also sees this tool's own options.
			ORB orb = ORB.init  (argv, props);

			ieServerEngine =
				IEngineHelper.bind (orb, serverName);
			
			if (tracing) {
				System.err.println("Connect successful");
				System.err.println("Attempting to log into repository");
			}

			session =
				ieServerEngine.IgetRepositorySession (userName, password);
			
			if (tracing) {
				System.err.println("Repository login successful");
			}
          
			copyright();
			System.err.println();
			
			// -f takes precedence over -b when both are given.
			if ((specsToParse != null) && (specFileSpecified == true)) {
				System.err.println("Since the -b and -f options have both been specified, the -b option will be ignored.");
			}

			// Printing header 
			printStream.println("----------------------------------------------");
			printStream.println("Examplesoft Business Object Specification Tree");
			printStream.println("----------------------------------------------");
				
			// Checking specsToParse and specFileSpecified
			//		if neither -b nor -f was given
			//			gets all the business object specs in the repository
			//		else if specFileSpecified = false
			//			parses only the spec names given in specsToParse,
			//				a list of BO spec names delimited by +
			//		else
			//			the spec file is read, one spec name per line
	      
			if ((specsToParse == null) && (specFileSpecified == false)) {
				// Getting all business spec names
				IReposBusObjSpecEnumOperations specs = ((IReposSessionOperations)session).IgetAllBusObjSpecs();
				
				// Each spec is preceded by a blank line to separate trees.
				while (specs.IhasMoreElements())
				{
					printStream.println ();
					parseBusObjSpec(specs.InextElement());
				}
			} else if (specFileSpecified == false) {    
				// separating given spec names
				StringTokenizer st = new StringTokenizer(specsToParse, "+", false);
				
				while (st.hasMoreTokens()) {
					printStream.println ();
					// Repeated '+' delimiters give no empty tokens, so "A++B" parses as A and B.
					parseBusObjSpec(st.nextToken());
				}    
			}
			else
			{
				try {
					BufferedReader in = new BufferedReader(new FileReader(specFileName));
					// Each line is used as a spec name as-is, including blank lines and
					// surrounding whitespace; the reader is not closed before exit.
					String str = in.readLine();
					while (str != null) {
						printStream.println ();
						parseBusObjSpec(str);
						str = in.readLine();
					}
				} catch (FileNotFoundException e) {
					System.err.println("Specified file "+specFileName+" was not found");
					System.exit(1);
				} catch (IOException e) {
					System.err.println("Error reading file "+specFileName);
					System.err.println(e.getLocalizedMessage());
					System.exit(1);
				}
			}
	
		} catch( final SystemException se) {
			System.err.println( se );
			System.err.println("The server " + serverName + " is probably not running.");
			System.exit(-1);
	
		} catch (final ICxServerError serverError) {
			System.err.println("Server error: "+serverError.IerrorMessage );
			System.exit(-1);
	    
		} catch (Throwable e) {
			System.err.println("Server error: "+e.getMessage());
			e.printStackTrace();
			System.exit(-1);
	    }
		
		// Output is auto-flushed on println; this flush covers any trailing print without a
		// newline.
		printStream.flush();
		System.exit(0);

	}

	// Looks the spec up by name; with -i a name the server does not know is reported and skipped.
	private static void parseBusObjSpec(String specName) throws ICxServerError {
		try {
			parseBusObjSpec(((IReposSessionOperations)session).IgetBusObjSpec(specName));
		} catch (final ICxServerError serverError) {
			if (!ignoreAnyErrors) {
				throw serverError;
			}
			System.err.println("Server error: "+serverError.IerrorMessage );
		}
	}

	// Method to print a business object specification and its attributes
	private static void parseBusObjSpec(IReposBusObjSpec busObjSpecToLookAt) {

		// Specs the session marks as special are skipped entirely, name included.
		if (((IReposSessionOperations)session).IisSpecialBusObjSpec (((IReposBusObjSpecOperations)busObjSpecToLookAt).Iname())) { return; }
	  
		// Printing busObjSpecToLookAt name at beginning of every spec being studied
		printStream.println(((IReposBusObjSpecOperations)busObjSpecToLookAt).Iname ());

		// Resetting levelOfRecursion counter to level at each spec
		levelOfRecursion = 0;
		
		// Printing the attributes of the specification
		parseBusObjSpecAttrs(busObjSpecToLookAt);
	}

	//Method to print Business object specification attributes, recursing into embedded objects if requested
	private static void parseBusObjSpecAttrs(IReposBusObjSpec busObjSpecToLookAt) {
		
		// attributes stays null only if the fetch failed, and both failure paths return or exit
		// before the loop.
		IReposBusObjSpecAttrEnumOperations attributes = null;
		int stringLength = 0;
		int numTabsToUse = 0;
		int cntCntr = 0;
		StringBuffer newLine = null;
		IReposBusObjSpecAttrOperations busObjAttr;
		String attributeName = "";
		String attributeType = "";
		boolean usingBusObSpec = false;

		try {
			// Get an enumeration of the specification's attributes
			attributes = ((IReposBusObjSpecOperations)busObjSpecToLookAt).IgetAllAttributes ();
		} catch (final ICxServerError serverError) {
			System.err.println("Server error: "+serverError.IerrorMessage );
			if (ignoreAnyErrors) {
				return;
			} else {
				System.exit(-1);
			}
		}
		
		// while there are more attributes in the enumeration
		while (attributes.IhasMoreElements()) {

			try {
				// Placing the current indentation level on output stream
				for (int i= 0; i < levelOfRecursion; i++) {
					printStream.print(tab);
				}

				// Grabbing next attribute from the enumeration
				busObjAttr = attributes.InextElement();
				attributeName = busObjAttr.Iname ();

				// Determine the correct amount of spaces for next line
				stringLength = attributeName.length();

				// Input to spaces variable is a string of tabs needed to print the '(type)
				if (stringLength < 3) {
					numTabsToUse = 5;
				} else if (stringLength < 11) {
					numTabsToUse = 4;
				} else if (stringLength < 19) {
					numTabsToUse = 3;
				} else if (stringLength < 27) {
					numTabsToUse = 2;
				} else {
					numTabsToUse = 1;
				}

				// The capacity argument is only a size hint; the loop supplies the tabs.
				StringBuffer spaces = new StringBuffer(numTabsToUse);
				for (cntCntr = 0; cntCntr < numTabsToUse; cntCntr ++) {
					spaces.append (tab);
				}

				// Assigning the type or embedded object name (and type)
				attributeType = busObjAttr.IattrType ();
				// Any type not in the primitive list is treated as an embedded spec name.
				usingBusObSpec = embeddedObjectType (attributeType);

				// Prints embedded business object specification type with cardinality
				//     <nonLeafNode><name>(<embedded type>)[cardinality]
				if (usingBusObSpec)
				{
					StringBuffer leadString = new StringBuffer(openBracket)
						.append(busObjAttr.Icardinality())
						.append(closeBracket);
					printStream.print(nonLeafNode);
					newLine = new StringBuffer(attributeName)
						.append(spaces.toString())
						.append(openParan)
						.append(attributeType)
						.append(closeParan)
						.append(leadString);

					// Prints primitive business object specification type (no cardinality)
					//     <leafNode><name>(<type>)
				}
				else
				{
					printStream.print(leafNode);
					newLine = new StringBuffer(attributeName)
						.append(spaces.toString())
						.append(openParan)
						.append(attributeType)
						.append(closeParan)
						.append(emptyString);
				}

				printStream.println(newLine.toString());

				// If we're using a bus object spec we go and repeat the print process until primitive level
				// is reached
				if (recursive && usingBusObSpec) {
					levelOfRecursion++;
					parseBusObjSpecAttrs(((IReposSessionOperations)session).IgetBusObjSpec(attributeType));
					// Skipped if the nested call throws ICxServerError, which is caught one level
					// up, so indentation can stay one level deeper for the rest of that spec.
					levelOfRecursion--;
				}

			} catch (final ICxServerError serverError) {
				System.err.println("Server error: "+serverError.IerrorMessage );
				if (ignoreAnyErrors) {
					// On an ignored error the indentation tabs may already be printed, leaving a
					// partial line.
					continue;
				} else {
					System.exit(-1);
				}
			}

		}
	}
	
	// Returns true if the attribute type is an embedded business object
	// rather than a primitive type
	private static boolean embeddedObjectType(String busObSpecAttr) {
		// Comparison ignores case, so "string" and "STRING" both count as primitive.
		boolean usingBusObSpec = true;

		// if the attribute type is String, Integer, Float, Double, Date,
		//		LongText, CipherString or Boolean we know it's a primitive type
		if (busObSpecAttr.equalsIgnoreCase("String") ||
			busObSpecAttr.equalsIgnoreCase("Integer") ||
			busObSpecAttr.equalsIgnoreCase("Float") ||
			busObSpecAttr.equalsIgnoreCase("Double") ||
			busObSpecAttr.equalsIgnoreCase("Date") ||
			busObSpecAttr.equalsIgnoreCase("LongText") ||
			busObSpecAttr.equalsIgnoreCase("CipherString") ||
			busObSpecAttr.equalsIgnoreCase("Boolean"))
		{
			usingBusObSpec = false;
		}
			return usingBusObSpec;
	}
}
