/*
 * Generates Java that splits one source attribute into substrings and copies chosen substrings
 * into destination attributes. The delimiter characters of the source are escaped and concatenated
 * into one string literal for a DtpSplitString. The emitted code copies the source into a local
 * Object and, only if it is non-null, builds the splitter and reads its element count. It then
 * runs one guarded extraction per destination. Each destination's first delimiter position selects
 * the substring index, and fixDelimiter is shared with Join for escaping.
 */
package Model.codeTemplate.java.mapping;

import PrineVel.CxStringBuffer;

import Model.BOAttrib;
import Model.Delimiter;
import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

import java.util.Vector;

public
class Split extends Code
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor "
		+ "Example Vendor(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
		+ "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


//fields
	public static String SRC_VAL_LOCAL_VAR = "_cw_SplitSourceValue";
	/**
	 * Declared without a value in the generated code; it is assigned only inside the non-null
	 * branch.
	 */
	public static String STRING_SPLITTER_LOCAL_VAR = "_cw_SplitStringSplitter";
	public static String NUM_SUBSTRINGS_LOCAL_VAR = "_cw_SplitNumSubStrings";
	public static String SUBSTRING_LOCAL_VAR = "_cw_SplitSubString";

	public
	Split
	(
		Comments comments,
		BOAttrib srcAttr,
		BOAttrib [] destAttribs, // One extraction block is produced per BOAttrib
                                 // in the array.
		String basePrefix)
		throws CodeException
	{
		// All source delimiters are concatenated in vector order; for example ',' and ';' give
		// ",;". A null vector leaves an empty literal.
		String delimiterString = "";
		Vector delimVector = srcAttr.getDelimiters();

		if (delimVector != null)
		{
			for (int i = 0, j = delimVector.size (); i < j; i++)
			{
				Delimiter d = (Delimiter) delimVector.elementAt (i);
				String stringCharacter = d.getCharacter ();

				// Null or empty delimiter characters contribute nothing to the splitter's
				// delimiter string.
				if ((stringCharacter != null) && stringCharacter.length() > 0)
				{
					// escape the characters for use inside a string literal
					delimiterString += fixDelimiter (stringCharacter);
				}
			}
		}

		// Set before getBasePrefix is read for the outer code block.
		setBasePrefix (basePrefix);
		
		Code srcObjDecl = new Code
		(
			"Object "
			+ SRC_VAL_LOCAL_VAR
			+ " = null;"
		);

		// Wraps the local variable name as a string-declared attribute so Copy can target it.
		BOAttrib srcAttr2 = new BOAttrib
		(
			(String) null,
			SRC_VAL_LOCAL_VAR,
			Assignment.STR_DECL,
			(Vector) null
		);

		String [] copySrcCommentData =
		{
			"COPY SOURCE INTO LOCAL STRING\t\t\t\t\t\t\t\t\t",
			"-----------------------------\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Copy the string to be split into our own variable for code\t\t",
			"safety.  Perform datatype conversion and data validation as\t",
			"necessary.\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
		};

		Comments copySrcCommentList = new Comments (copySrcCommentData);

		// Copies the source attribute into the local variable, letting Copy perform conversion and
		// validation before the null test.
		Copy copyOfSrcObj = new Copy
		(
			copySrcCommentList,
			srcAttr,
			srcAttr2
		);

		String [] splitStringCommentData =
		{
			"PERFORM THE SPLIT\t\t\t\t\t\t\t\t\t\t\t\t",
			"-----------------\t\t\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Split the string into its component parts.\t\t\t\t\t\t",
		};

		Comments splitCommentList = new Comments (splitStringCommentData);

		String [] numSubstringsCommentData =
		{
			"Determine the number of substrings present in our source.\t\t",
		};

		Comments numSubtringsComments = new Comments (numSubstringsCommentData);

		// Order matters: the splitter is declared, constructed from the cast source value and
		// delimiter literal, and only then asked for its element count.
		CodeGenerator [] splitSetupOL =
		{
			new Code
			(
				"DtpSplitString "
				+ STRING_SPLITTER_LOCAL_VAR
				+ ";"
			),
			new Code
			(
				"int "
				+ NUM_SUBSTRINGS_LOCAL_VAR
				+ " = 0;"
			),
			new Code (""),
			splitCommentList,
			new Code
			(
				STRING_SPLITTER_LOCAL_VAR
					+ " = new DtpSplitString((String) "
					+ SRC_VAL_LOCAL_VAR
					+ ", "
					+ "\""
					+ delimiterString
					+ "\");"
			),
			new Code (""),
			numSubtringsComments,
			new Code
			(
				NUM_SUBSTRINGS_LOCAL_VAR
					+ " = "
					+ STRING_SPLITTER_LOCAL_VAR
					+ ".getElementCount();"
			),
			new Code (""),
		};

		Code splitSetup = new Code (splitSetupOL);

		// destAttribs must be non-null; an empty array leaves only the splitter setup inside the
		// if.
		int numDestAttribs = destAttribs.length;
		Code [] destAttribCodes = new Code[numDestAttribs];

		for (int i = 0; i < numDestAttribs; i++)
		{
			destAttribCodes[i] = formExtractionCode (destAttribs[i]);
		}

		// Slot 0 holds the setup, so destination i goes to slot i+1; two destinations give an
		// array of length 3.
		CodeGenerator [] extractArray = new CodeGenerator[numDestAttribs + 1];
		extractArray[0] = splitSetup;

		for (int i = 0; i < numDestAttribs; i++)
		{
			extractArray[i+1] = destAttribCodes[i];
		}

		Code extractSetList = new Code (extractArray);

		String ifCondition = new String
		(
			SRC_VAL_LOCAL_VAR
			+ " != null"
		);

		String [] ifValidInputCommenData =
		{
			"ONLY SPLIT VALID INPUTS\t\t\t\t\t\t\t\t\t\t",
			"-----------------------\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"We perform the split only on non-null inputs.\t\t\t\t\t",
		};

		Comments ifValidInputComments = new Comments (ifValidInputCommenData);

		// The whole setup and every extraction sit inside this check, so the splitter is never
		// built from a null source.
		IfBlock ibSrcObjIsNull = new IfBlock
		(
			ifValidInputComments,
			ifCondition,
			extractSetList
		);

		Code nda = new Code (" ");

		CodeGenerator [] codeOL =
		{
			srcObjDecl,
			nda,
			copyOfSrcObj,
			nda,
			ibSrcObjIsNull,
		};

		Code javaFunctionBody = new Code (codeOL);

		CodeBlock codeBlock = new CodeBlock
		(
			comments,
			javaFunctionBody,
			getBasePrefix()
		);

		setCodeObjects (new CodeGenerator[] { codeBlock });
	}

	public
	Split
	(
		Comments comments,
		BOAttrib srcAttr,
		BOAttrib [] destAttribs)
		throws CodeException
	{
		this
		(
			comments,
			srcAttr,
			destAttribs,
			(String) null
		);
	}

	public
	Split
	(
		BOAttrib srcAttr,
		BOAttrib [] destAttribs)
		throws CodeException
	{
		this
		(
			(Comments) null,
			srcAttr,
			destAttribs,
			(String) null
		);
	}

	/**
	 * Escapes each double quote and backslash with a preceding backslash so the text can sit
	 * inside a Java string literal, and passes every other character through unchanged. For
	 * example, a single backslash becomes two backslashes. The argument must be non-null; both
	 * callers check this first.
	 */
	public static String
	fixDelimiter (String string)
	{
		CxStringBuffer expression = new CxStringBuffer();

		int strLength = string.length ();

		for (int i = 0; i < strLength; i++)
		{
			char currentChar = string.charAt (i);

			if ((currentChar == '"') || (currentChar == '\\'))
			{
				expression.append ("\\");
			}

			expression.append (currentChar);
		}

		String delim = expression.toString ();
		return delim;
	}

	/**
	 * Builds one destination's guarded extraction: the index comes from the destination's first
	 * delimiter position, and the substring is copied into the destination only if the split
	 * produced enough elements.
	 */
	private
	Code formExtractionCode
	(
		BOAttrib destAttrib) // Knows what element to retrieve from
		                     // STRING_SPLITTER_LOCAL_VAR (more or less).
		throws CodeException
	{
		// This is what we're going to use to determine what element to get.
		Vector delimiterVector = destAttrib.getDelimiters ();
		// The destination must have a non-null delimiter vector with at least one entry;
		// elementAt(0) throws otherwise.
		Delimiter destAttrPosition = (Delimiter) delimiterVector.elementAt (0);
		int pos = destAttrPosition.getPosition ();

		Code substringVarDecl = new Code
		(
			"String "
			+ SUBSTRING_LOCAL_VAR
			+ " = null;"
		);

		String [] extractStringCommentData =
		{
			"RETRIEVE SUBSTRING\t\t\t\t\t\t\t\t\t\t\t\t",
			"------------------\t\t\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Retrieve the substring at the requested position.\t\t\t\t",
		};

		Comments extractStringComments = new Comments (extractStringCommentData);

		// The position is used directly as the element index; for example, position 2 produces
		// elementAt(2).
		Code extractStringCode = new Code
		(
			SUBSTRING_LOCAL_VAR
			+ " = "
			+ STRING_SPLITTER_LOCAL_VAR
			+ ".elementAt("
			+ pos
			+ ");"
		);

		BOAttrib substringAttr = new BOAttrib
		(
			(String) null,
			SUBSTRING_LOCAL_VAR,
			Assignment.STR_DECL,
			(Vector) null
		);

		String [] setCommentData =
		{
			"SET SUBSTRING INTO DESTINATION\t\t\t\t\t\t\t\t\t",
			"------------------------------\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Copy the substring we extracted from the source into the\t\t",
			"destination. Perform datatype conversion and data validation\t",
			"as necessary.\t\t\t\t\t\t\t\t\t\t\t\t\t",
		};

		Comments setComments = new Comments (setCommentData);

		// Copies the extracted substring into the destination, letting Copy handle conversion and
		// validation.
		Copy copySplitResultToDestination = new Copy
		(
			setComments,
			substringAttr,
			destAttrib
		);

		Code nda = new Code (" ");

		CodeGenerator [] extractOL =
		{
			substringVarDecl,
			nda,
			extractStringCode,
			nda,
			copySplitResultToDestination,
		};

		Code performExtractionCode = new Code (extractOL);

		String [] ifConditionCommentData =
		{
			"PERFORM SPLIT ONLY ON VALID INPUT\t\t\t\t\t\t\t\t",
			"---------------------------------\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Perform the split only if there is a string in the requested\t",
			"position.\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
		};

		Comments ifConditionComments = new Comments (ifConditionCommentData);

		// The guard requires the count to exceed the index; position 2 produces the condition that
		// the count is at least 3.
		IfBlock ifPositionValid = new IfBlock
		(
			ifConditionComments,
			NUM_SUBSTRINGS_LOCAL_VAR
				+ " >= "
				+ (pos + 1),
			performExtractionCode
		);

		// A trailing spacer follows each destination's guarded block in the generated output.
		Code [] codeOL =
		{
			ifPositionValid,
			nda
		};

		Code code = new Code (codeOL);

		return code;
	}
}
