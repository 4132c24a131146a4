/*
 * Assembles a two-part generated Java fragment for invalid data: a statement that logs a warning,
 * then an if block that tests the variable named by FAIL_ON_INV_DATA_VAR_NAME and throws a
 * MapFailureException carrying the same message. Both statements embed the warning message marker
 * text and are handed to Code together with the list of marker names they contain. The shorter
 * constructors all delegate to the six-argument one, filling in the class's own markers or nulls
 * for what they omit. That constructor installs the finished tree with setCodeObjects.
 */
package Model.codeTemplate.java.mapping;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

public
class InvalidDataErrorHandler extends Code
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor "
		+ "Example Vendor(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
		+ "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


//fields
	public static String SRC_ATTR_VALUE_VAR = "IDEH_SRC_ATTR_VALUE_VAR";
	public static String WARNING_MESSAGE = "IDEH_WARNING_MESSAGE";

	/**
	 * Wraps the name in the inherited BEGIN_PLACEMARKER and END_PLACEMARKER; reassigning
	 * SRC_ATTR_VALUE_VAR later does not change this already concatenated value.
	 */
	public static String SRC_ATTR_VALUE_VAR_MARKER = BEGIN_PLACEMARKER
		+ SRC_ATTR_VALUE_VAR
		+ END_PLACEMARKER;

	public static String WARNING_MESSAGE_MARKER = BEGIN_PLACEMARKER
		+ WARNING_MESSAGE
		+ END_PLACEMARKER;

	public static String [] COMPLETE_MARKER_LIST =
	{
		SRC_ATTR_VALUE_VAR,
		WARNING_MESSAGE,
	};

	public static String [] SRC_ATTR_MARKER_LIST =
	{
		SRC_ATTR_VALUE_VAR,
	};

	public static String [] WARNING_MESSAGE_MARKER_LIST =
	{
		WARNING_MESSAGE,
	};

	/**
	 * Name of the boolean the generated code must have in scope, because the if block uses it as
	 * its entire condition.
	 */
	public static String FAIL_ON_INV_DATA_VAR_NAME = "failOnInvalidData";

	public
	InvalidDataErrorHandler
	(
		Comments comments,
		String basePrefix)
		throws CodeException
	{
		// Supplies the class's default markers and single-name marker lists, so callers get the
		// standard placeholder names.
		this
		(
			comments,
			SRC_ATTR_VALUE_VAR_MARKER,
			SRC_ATTR_MARKER_LIST,
			WARNING_MESSAGE_MARKER,
			WARNING_MESSAGE_MARKER_LIST,
			basePrefix
		);
	}

	public
	InvalidDataErrorHandler
	(
		Comments comments)
		throws CodeException
	{
		this (comments, (String) null);
	}

	public
	InvalidDataErrorHandler
	()
		throws CodeException
	{
		this ((Comments) null, (String) null);
	}

	public
	InvalidDataErrorHandler
	(
		Comments comments,
		String srcAttrValueMarker,
		String [] srcAttrMarkerList,
		String warningMessageMarker,
		String [] warningMessageMarkerList,
		String basePrefix)
		throws CodeException
	{
		// Set first because getBasePrefix is read further down when the conditional part is built.
		setBasePrefix (basePrefix);

		String [] logWarningCommentData =
		{
			"Log a warning about this failure.",
		};

		Comments logWarningComments = new Comments (logWarningCommentData);

		// Emits logWarning(<warning marker>); the same marker name list is passed alongside the
		// text.
		Code logWarningCode = new Code
		(
			"logWarning("
			+ warningMessageMarker
			+ ");",
			warningMessageMarkerList
		);

		CodeGenerator [] logWarningOL =
		{
			logWarningComments,
			logWarningCode,
		};

		Code logWarnings = new Code (logWarningOL);

		String [] failureCommentData =
		{
			"Fail the map execution with a warning message.",
		};

		Comments failureComments = new Comments (failureCommentData);

		// The throw reuses the warning marker, so the exception message and the logged warning
		// come from one placeholder.
		Code failureCode = new Code
		(
			"throw new MapFailureException("
			+ warningMessageMarker
			+ ");",
			warningMessageMarkerList
		);

		CodeGenerator [] failureOL =
		{
			failureComments,
			failureCode,
		};

		Code failOnInvalidData = new Code (failureOL);

		// The condition is the bare variable name, so the throw runs only when that boolean is
		// true at run time.
		IfBlock ifFailOnInvData = new IfBlock
		(
			FAIL_ON_INV_DATA_VAR_NAME,
			failOnInvalidData
		);

		CodeGenerator [] failOrLogOL =
		{
			ifFailOnInvData,
			null,
		};

		// Only this conditional part receives the base prefix; the logging part is built without
		// one.
		Code failOrLog = new Code (failOrLogOL, getBasePrefix ());

		// Order matters: the warning is always emitted first, so when failOnInvalidData is true
		// the generated code logs and then throws.
		setCodeObjects
		(
			new CodeGenerator []
			{
				logWarnings,
				failOrLog,
			}
		);
	}

	public
	InvalidDataErrorHandler
	(
		String srcAttrValueMarker,
		String [] srcAttrMarkerList,
		String warningMessageMarker,
		String [] warningMessageMarkerList)
		throws CodeException
	{
		this
		(
			(Comments) null,
			srcAttrValueMarker,
			srcAttrMarkerList,
			warningMessageMarker,
			warningMessageMarkerList,
			(String) null
		);
	}

	public
	InvalidDataErrorHandler
	(
		String srcAttrValueMarker,
		String warningMessageMarker)
		throws CodeException
	{
		this
		(
			(Comments) null,
			srcAttrValueMarker,
			(String []) null,
			warningMessageMarker,
			(String []) null,
			(String) null
		);
	}
}
