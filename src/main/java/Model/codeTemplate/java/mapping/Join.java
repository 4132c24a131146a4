/*
 * Generates Java that concatenates several source attribute values, each with its own delimiters,
 * into one string and copies it into an output attribute. The emitted code declares a StringWriter
 * accumulator and a current-value String, then runs one block per source. Each block writes that
 * source's 'before' delimiters, copies the source into the current-value variable, writes it if
 * non-null, and then writes its 'after' delimiters. Finally the accumulator is turned into a
 * string and copied to the output only if it is non-empty. formJoinCode builds each per-source
 * block, and delimiter text is escaped with Split.fixDelimiter.
 */
package Model.codeTemplate.java.mapping;

import Model.BOAttrib;
import Model.Delimiter;
import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

import java.util.Enumeration;
import java.util.Vector;

public
class Join extends Code
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor "
		+ "Example Vendor(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
		+ "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


//fields
	public static String RSLT_ACCUMULATOR_LOCAL_VAR = "_cw_JoinResultAccumulator";
	/**
	 * Reset to null before each source's copy, so the later null check reflects only that source.
	 */
	public static String CURRENT_SRC_VAL_LOCAL_VAR = "_cw_JoinCurrentSrcVal";
	/**
	 * Holds the accumulated string; a BOAttrib built on this name lets Copy treat it as a source.
	 */
	public static String RSLT_TMP_HOLDER_LOCAL_VAR = "_cw_JoinResultTempHolder";

	public static final int BEFORE = 1;
	public static final int AFTER = 2;
	/**
	 * BOTH is not tested by name; formJoinCode treats any position other than BEFORE or AFTER,
	 * including BOTH, as both sides.
	 */
	public static final int BOTH = 3;

	public
	Join
	(
		Comments comments,
		BOAttrib [] srcAttribs, // One join entry is produced per source
                                // BOAttrib (with its own delimiter list).
		BOAttrib output,
		String basePrefix)
		throws CodeException
	{
		setBasePrefix (basePrefix);
		
		Code accumVarDecl = new Code
		(
			"StringWriter "
			+ RSLT_ACCUMULATOR_LOCAL_VAR
			+ " = new StringWriter();"
		);

		Code currentSrcVarDecl = new Code
		(
			"String "
			+ CURRENT_SRC_VAL_LOCAL_VAR
			+ " = null;"
		);

		// srcAttribs must be non-null; an empty array yields no join entries, an empty result and
		// therefore no copy to the output.
		int srcAttribsLength = srcAttribs.length;
		Code [] srcAttribCodes = new Code[srcAttribsLength];

		for (int i = 0; i < srcAttribsLength; i++)
		{
			srcAttribCodes[i] = formJoinCode (srcAttribs[i]);
		}

		Code accessLocalResult = new Code
		(
			"String "
			+ RSLT_TMP_HOLDER_LOCAL_VAR
			+ " = "
			+ RSLT_ACCUMULATOR_LOCAL_VAR
			+ ".toString();"
		);

		// Wraps the temporary holder as a string-declared attribute so Copy can perform conversion
		// and validation from it into the output.
		BOAttrib localResultStrAttr = new BOAttrib
		(
			(String) null,
			RSLT_TMP_HOLDER_LOCAL_VAR,
			Assignment.STR_DECL,
			(Vector) null
		);

		String [] copyLRCommentData =
		{
			"COPY RESULT INTO LOCAL STRING\t\t\t\t\t\t\t\t\t",
			"-----------------------------\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Copy the join result into our own String variable for code\t\t",
			"safety.  Perform datatype conversion and data validation as\t",
			"necessary.\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
		};

		Comments copyLRComments = new Comments (copyLRCommentData);

		// Copies from the temporary string into the caller's output attribute; this runs only
		// inside the length check below.
		Copy copyLocalResult = new Copy
		(
			copyLRComments,
			localResultStrAttr,
			output
		);

		String [] setLRCommentData =
		{
			"SET RESULTS INTO DESTINATION\t\t\t\t\t\t\t\t\t",
			"----------------------------\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Apply the join results to our destination if and only if\t\t",
			"we found items to join together (that is, the source values\t",
			"were non-null).\t\t\t\t\t\t\t\t\t\t\t\t",
		};

		Comments setLRComments = new Comments (setLRCommentData);

		// String.length () takes no arguments and returns an int.
		IfBlock ifLocalResultSet = new IfBlock
		(
			setLRComments,
			RSLT_TMP_HOLDER_LOCAL_VAR
				+ ".length() > 0",
			copyLocalResult
		);

		// One spacer object is reused in several slots of the body array.
		Code nda = new Code (" ");

		// Three leading entries (declarations and a spacer), one entry per
		// source attribute, and three trailing entries (result access,
		// spacer and the conditional copy).
		Code [] javaFunctionBodyCodeArray = new Code[(3 + srcAttribsLength + 3)];
		// Layout example with two sources: array length 8, slots 0 to 2 are the declarations and
		// spacer, 3 and 4 are the join entries, 5 is the toString access, 6 is a spacer and 7 is
		// the conditional copy.
		javaFunctionBodyCodeArray[0] = accumVarDecl;
		javaFunctionBodyCodeArray[1] = currentSrcVarDecl;
		javaFunctionBodyCodeArray[2] = nda;

		for (int i = 0; i < srcAttribsLength; i++)
		{
			javaFunctionBodyCodeArray[i+3] = srcAttribCodes[i];
		}

		// Indices after the loop are offset by srcAttribsLength so the trailing three entries
		// always follow the last join entry.
		javaFunctionBodyCodeArray[srcAttribsLength + 3] = accessLocalResult;
		javaFunctionBodyCodeArray[srcAttribsLength + 4] = nda;
		javaFunctionBodyCodeArray[srcAttribsLength + 5] = ifLocalResultSet;
		
		Code javaFunctionBody = new Code (javaFunctionBodyCodeArray);

		// Wraps the whole body, with the caller's comments and the base prefix, as the single code
		// object of this Join.
		CodeBlock joinBlock = new CodeBlock
		(
			comments,
			javaFunctionBody,
			getBasePrefix()
		);

		setCodeObjects (new CodeGenerator [] { joinBlock });
	}

	public
	Join
	(
		Comments comments,
		BOAttrib [] srcAttribs,
		BOAttrib output)
		throws CodeException
	{
		this
		(
			comments,
			srcAttribs,
			output,
			(String) null
		);
	}

	public
	Join
	(
		BOAttrib [] srcAttribs,
		BOAttrib output)
		throws CodeException
	{
		this
		(
			(Comments) null,
			srcAttribs,
			output,
			(String) null
		);
	}

	/**
	 * Builds one source's entry: escaped delimiter writes are sorted into before and after lists
	 * by position, then arranged around the copy and the conditional write of the source value.
	 */
	private
	Code formJoinCode
	(
		BOAttrib srcAttrib)
		throws CodeException
	{
		Vector beforeDelimiterCodes = new Vector();
		Vector afterDelimiterCodes = new Vector();

		// A null delimiter vector simply produces no delimiter writes for this source.
		Vector delimVector = srcAttrib.getDelimiters();

		if (delimVector != null)
		{
			Enumeration delimEnum = delimVector.elements();

			while (delimEnum.hasMoreElements ())
			{
				Delimiter delim = (Delimiter) delimEnum.nextElement();
				String delimCharVal = delim.getCharacter ();

				// Delimiters with null or empty characters are skipped entirely, whatever their
				// position.
				if ((delimCharVal != null) && delimCharVal.length() > 0)
				{
					// Example: a delimiter of a double quote becomes a write of the escaped
					// literal, so the generated statement stays valid Java.
					Code delimiterCode = new Code
					(
						RSLT_ACCUMULATOR_LOCAL_VAR
						+ ".write(\""
						+ Split.fixDelimiter (delimCharVal)
						+ "\");"
					);

					int position = delim.getPosition ();

					// The same Code object goes into both lists for a both-sides delimiter, so it
					// is emitted twice.
					if (position == BEFORE)
					{
						beforeDelimiterCodes.addElement (delimiterCode);
					}
					else if (position == AFTER)
					{
						afterDelimiterCodes.addElement (delimiterCode);
					}
					else
					{
						// Any other position places the delimiter
						// on both sides of the source.
						beforeDelimiterCodes.addElement (delimiterCode);
						afterDelimiterCodes.addElement (delimiterCode);
					}
				}
			}
		}

		Code clearCode = new Code
		(
			CURRENT_SRC_VAL_LOCAL_VAR
			+ " = null;"
		);

		BOAttrib csValAttr = new BOAttrib
		(
			(String) null,
			CURRENT_SRC_VAL_LOCAL_VAR,
			Assignment.STR_DECL,
			(Vector) null
		);

		// Copies the source attribute into the current-value variable, letting Copy handle
		// conversion and validation.
		Copy csCopy = new Copy (srcAttrib, csValAttr);

		Code appendCurrentSrcVal = new Code
		(
			RSLT_ACCUMULATOR_LOCAL_VAR
			+ ".write("
			+ CURRENT_SRC_VAL_LOCAL_VAR
			+ ");"
		);

		// A null current value adds nothing, but the delimiters around it are still written.
		IfBlock apCSValue = new IfBlock
		(
			CURRENT_SRC_VAL_LOCAL_VAR
			+ " != null",
			appendCurrentSrcVal
		);

		int delBeforeCodeLength = beforeDelimiterCodes.size ();
		int delAfterCodeLength = afterDelimiterCodes.size ();

		Vector vectObjList = new Vector ();
		
		String [] delBeforeCommentData =
		{
			"APPEND 'before' DELIMITERS\t\t\t\t\t\t\t\t\t\t",
			"--------------------------\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Append constant delimiters specified at positions prior to\t\t",
			"the actual variable/busobj attribute.\t\t\t\t\t\t\t",
		};

		Comments delBeforeComments = new Comments (delBeforeCommentData);

		// The section comment headers are added even when the corresponding delimiter list is
		// empty.
		vectObjList.addElement (delBeforeComments);

		if (delBeforeCodeLength > 0)
		{
			Enumeration enumDelims = beforeDelimiterCodes.elements();

			while (enumDelims.hasMoreElements ())
			{
				Code delimsEntry = (Code) enumDelims.nextElement();
				vectObjList.addElement (delimsEntry);
			}
		}

		Code nda = new Code (" ");

		String [] sourceCommentData =
		{
			"APPEND SOURCE\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"-------------\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Append the variable/busobj attribute for this join entry.\t\t",
		};

		Comments sourceComments = new Comments (sourceCommentData);

		vectObjList.addElement (nda);
		vectObjList.addElement (sourceComments);
		vectObjList.addElement (clearCode);
		vectObjList.addElement (nda);
		vectObjList.addElement (csCopy);
		vectObjList.addElement (nda);
		vectObjList.addElement (apCSValue);

		String [] delAfterCommentData =
		{
			"APPEND 'after' DELIMITERS\t\t\t\t\t\t\t\t\t\t",
			"--------------------------\t\t\t\t\t\t\t\t\t\t",
			"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
			"Append constant delimiters specified at positions after\t\t",
			"the actual variable/busobj attribute.\t\t\t\t\t\t\t",
		};

		Comments delAfterComments = new Comments (delAfterCommentData);

		vectObjList.addElement (delAfterComments);

		if (delAfterCodeLength > 0)
		{
			Enumeration delAfEnum = afterDelimiterCodes.elements();

			while (delAfEnum.hasMoreElements ())
			{
				Code delAfEntry = (Code) delAfEnum.nextElement();
				vectObjList.addElement (delAfEntry);
			}
		}

		CodeGenerator [] vectObjArray = new CodeGenerator[vectObjList.size ()];
		// Vector.copyInto fills the typed array so it can be passed to Code.
		vectObjList.copyInto (vectObjArray);

		Code appendSrcValAndDelims = new Code (vectObjArray);
		CodeBlock delimiterBracket = new CodeBlock (appendSrcValAndDelims);

		// The trailing spacer separates this entry from the next one in the generated output.
		CodeGenerator [] codeOL =
		{
			delimiterBracket,
			nda,
		};

		Code retval = new Code (codeOL);

		return retval;
	}
}
