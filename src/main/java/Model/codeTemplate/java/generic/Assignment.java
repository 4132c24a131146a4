package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This class is capable of creating assignment statements
  ** that relieves the assignment statements of concerns of trying
  ** to perform the correct data conversions.  Instead a temporary
  ** local variable is created and used off which to hold the
  ** data source data.  If the source cannot be converted, the
  ** generated catch block runs the supplied statements.  The exception
  ** logic is programatically completely built into the Assignment
  ** object and does not become the responsibility of the user
  ** of this class.
  **
  ** NOTE: Only the appropriate data conversion method call is
  **       supplied by this class (i.e. DtpDataConversion
  **       .toPrimitiveInt(Object s)).  The source and destination
  **       expressions must be supplied by the user of this class.
  */
public class Assignment
  extends Code
{
  /**
   * Kept as a public constant so the notice is carried in the class; nothing in this class reads
   * it.
   */
  public static final String copyrights =
    "Licensed Material - Property of Acme " +
    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  // ---------------- The local variable name for the source value
  public static String SRC_LOCAL_VAR = "_cw_AssignmentSrcValue";

  /**
   * The generated catch clause always names this type and variable, so any conversion failure,
   * checked or unchecked, reaches the catch block.
   */
  private static String CATCH_EXC_TYPE = "Exception";
  private static String CATCH_EXC_VAR = "e";

  // ---------------- The primitive types that can be supported
  public static String INT_DECL = "int";
  /**
   * The declared Java type of the temporary source variable, chosen by indexing DECLARATION_STRING
   * with srcType.
   */
  public static String STR_DECL = "String";
  public static String FLT_DECL = "float";
  public static String DBL_DECL = "double";
  public static String BLN_DECL = "boolean";
  /**
   * Date and long-text sources are declared as String, so indices 5 and 6 both produce a String
   * temporary.
   */
  public static String DAT_DECL = Assignment.STR_DECL;
  public static String LTX_DECL = Assignment.STR_DECL;

  // -------------- The index values for the various declarations
  public static String[] DECLARATION_STRING = 
  {
    Assignment.INT_DECL,
    Assignment.STR_DECL,
    Assignment.FLT_DECL,
    Assignment.DBL_DECL,
    Assignment.BLN_DECL,
    Assignment.DAT_DECL,
    Assignment.LTX_DECL
  };

  // ----------------- Source to destination
  public static String SAME = " = " + Assignment.SRC_LOCAL_VAR + ";";
  /**
   * Each of these is the right-hand tail of a conversion statement. For example, an int
   * destination becomes "<dest> = DtpDataConversion.toPrimitiveInt(_cw_AssignmentSrcValue);".
   */
  public static String INT_EQ = " = DtpDataConversion.toPrimitiveInt(" + 
    Assignment.SRC_LOCAL_VAR + ");";
  public static String STR_EQ = " = DtpDataConversion.toString(" + 
    Assignment.SRC_LOCAL_VAR + ");";
  public static String FLT_EQ = " = DtpDataConversion.toPrimitiveFloat(" + 
    Assignment.SRC_LOCAL_VAR + ");";
  public static String DBL_EQ = " = DtpDataConversion.toPrimitiveDouble(" + 
    Assignment.SRC_LOCAL_VAR + ");";
  public static String BLN_EQ = " = DtpDataConversion.toPrimitiveBoolean(" + 
    Assignment.SRC_LOCAL_VAR + ");";
  /**
   * Date and long-text destinations reuse the String conversion, so they convert through
   * DtpDataConversion.toString.
   */
  public static String DAT_EQ = Assignment.STR_EQ;
  public static String LTX_EQ = Assignment.STR_EQ;

  // ----------------- The conversion strings
  // this is indexed by destType there, srcType here
  // --------------------------------------------def-src->
  public static String[][] CONVERSION_STRING = {
    {Assignment.SAME, Assignment.INT_EQ, Assignment.INT_EQ, Assignment.INT_EQ,
      Assignment.INT_EQ, Assignment.INT_EQ, Assignment.INT_EQ},
    {Assignment.STR_EQ, Assignment.SAME, Assignment.STR_EQ, Assignment.STR_EQ,
      Assignment.STR_EQ, Assignment.STR_EQ, Assignment.STR_EQ},
    {Assignment.FLT_EQ, Assignment.FLT_EQ, Assignment.SAME, Assignment.FLT_EQ,
      Assignment.FLT_EQ, Assignment.FLT_EQ, Assignment.FLT_EQ},
    {Assignment.DBL_EQ, Assignment.DBL_EQ, Assignment.DBL_EQ, Assignment.SAME,
      Assignment.DBL_EQ, Assignment.DBL_EQ, Assignment.DBL_EQ},
    {Assignment.BLN_EQ, Assignment.BLN_EQ, Assignment.BLN_EQ, Assignment.BLN_EQ,
      Assignment.SAME, Assignment.BLN_EQ, Assignment.BLN_EQ},
    {Assignment.DAT_EQ, Assignment.DAT_EQ, Assignment.DAT_EQ, Assignment.DAT_EQ,
      Assignment.DAT_EQ, Assignment.SAME, Assignment.DAT_EQ},
    {Assignment.LTX_EQ, Assignment.LTX_EQ, Assignment.LTX_EQ, Assignment.LTX_EQ,
      Assignment.LTX_EQ, Assignment.LTX_EQ, Assignment.SAME}
  };

  // the place markers for the code
  public static String SRC_ATTR_VALUE_VAR = "ASSIGN_SRC_ATTR_VALUE_VAR";
  /**
   * The marker names are listed without their delimiters; the full marker strings below add the
   * delimiters from Code.
   */
  public static String DEST_ATTR_VAR = "ASSIGN_DEST_ATTR_VAR";

  /**
   * The default source text, written into the temporary declaration, where a later marker
   * replacement can put the real expression.
   */
  public static String SRC_ATTR_VALUE_VAR_MARKER =
    Code.BEGIN_PLACEMARKER + Assignment.SRC_ATTR_VALUE_VAR +
    Code.END_PLACEMARKER;
  public static String DEST_ATTR_VAR_MARKER =
    Code.BEGIN_PLACEMARKER + Assignment.DEST_ATTR_VAR +
    Code.END_PLACEMARKER;

  // the marker string lists for the various types of code
  public static String[] COMPLETE_MARKER_LIST =
  {
    Assignment.SRC_ATTR_VALUE_VAR,
    Assignment.DEST_ATTR_VAR
  };
  /**
   * Only the destination marker is listed for the assignment line, and only the source marker for
   * the declaration line, so each line is told about just the marker it contains.
   */
  public static String[] DEST_MARKER_LIST =
  {
    Assignment.DEST_ATTR_VAR
  };
  public static String[] SRC_MARKER_LIST =
  {
    Assignment.SRC_ATTR_VALUE_VAR
  };

  // --------------------------------------------------------------------
  // This is the standard way to use this code object
  // --------------------------------------------------------------------
  public Assignment(
    Comments parm_comments,
    int srcType,
    int destType,
    Code catchBlockStatements,
    String parm_basePrefix)
    throws CodeException
  {
    // The type indices index both DECLARATION_STRING and CONVERSION_STRING, so they must be 0 to
    // 6; any other value throws ArrayIndexOutOfBoundsException while the code is built.
    this (
      parm_comments,
      srcType,
      Assignment.SRC_ATTR_VALUE_VAR_MARKER,
      Assignment.SRC_MARKER_LIST,
      destType,
      Assignment.DEST_ATTR_VAR_MARKER,
      Assignment.DEST_MARKER_LIST,
      catchBlockStatements,
      parm_basePrefix);
  }

  // --------------------------------------------------------------------
  // Constructs this code object with comments but no base prefix
  // --------------------------------------------------------------------
  public Assignment(
    Comments parm_comments,
    int srcType,
    int destType,
    Code catchBlockStatements)
    throws CodeException
  {
    // A null base prefix leaves the choice of prefix to Code.setBasePrefix.
    this (
      parm_comments,
      srcType,
      destType,
      catchBlockStatements,
      (String)null);
  }

  // --------------------------------------------------------------------
  // Constructs this code object without comments or a base prefix
  // --------------------------------------------------------------------
  public Assignment(
    int srcType,
    int destType,
    Code catchBlockStatements)
    throws CodeException
  {
    this (
      (Comments)null,
      srcType,
      destType,
      catchBlockStatements,
      (String)null);
  }

  // --------------------------------------------------------------------
  // This version of the constructor allows the user to replace
  // the default place markers with another place marker
  // --------------------------------------------------------------------
  public Assignment(
    Comments parm_comments,
    int srcType,
    String srcMarker,
    String[] srcMarkerList,
    int destType,
    String destMarker,
    String[] destMarkerList,
    Code catchBlockStatements,
    String parm_basePrefix)
    throws CodeException
  {
    // ------------------------ Set the base prefix string
    this.setBasePrefix (parm_basePrefix);

    // ------------------ The source variable declaration
    Code sourceDecl = new Code (Assignment.DECLARATION_STRING[srcType] +
      " " + Assignment.SRC_LOCAL_VAR + " = " + srcMarker + ";",
      srcMarkerList);

    // ------------------ the blank line
    Code blankLine = new Code ("");

    // ---------------- this will be the assignment statement
    Code assignCode = null;

    // check to see if the source and destinations are the same
    if (srcType == destType)
    {
      // With matching types the value is assigned directly, with no try/catch. Date and long text
      // are both declared as String, yet type 5 to type 6 still takes the converting branch
      // because only the indices are compared.
      assignCode = new Code (
        destMarker +
        Assignment.SAME,
        destMarkerList);
    }
    else
    {
      // ------------------ the conversion source lines
      Code convSrcCode = new Code(
        destMarker +
        Assignment.CONVERSION_STRING[destType][srcType],
        destMarkerList);

      // ------------------ The try block
      TryBlock tryBlock = new TryBlock(convSrcCode);

      // ----------------- The catch block
      CatchBlock catchBlock = new CatchBlock (
        Assignment.CATCH_EXC_TYPE,
        Assignment.CATCH_EXC_VAR,
        catchBlockStatements);

      // ----------------- The assignment statements
      CodeGenerator[] assignBodyList = {
        tryBlock,
        catchBlock
      };

      // The try block and the catch block are emitted one after another as a single code unit, so
      // they stay adjacent in the output.
      assignCode = new Code(assignBodyList);
    }

    // ------------------------ Put everything together
    CodeGenerator[] myCodeList = {
      sourceDecl,
      blankLine,
      assignCode
    };

    // --------------- Create the code block
    CodeBlock myBlock = new CodeBlock (
      parm_comments,
      new Code (myCodeList),
      this.getBasePrefix());

    // --------------------- Add the code object to myself
    CodeGenerator[] objectList = {
      myBlock
    };
    // The whole assignment is wrapped in a brace block, so the temporary variable is scoped to it
    // and several Assignments can share a method without a name clash.
    this.setCodeObjects (objectList);
  }

  /*
  ** Construct this object with the version of the Assignment
  ** class that does not use the comment parameter
  */
  public Assignment(
    int srcType,
    String srcMarker,
    String[] srcMarkerList,
    int destType,
    String destMarker,
    String[] destMarkerList,
    Code catchBlockStatements,
    String parm_basePrefix)
    throws CodeException
  {
    // Each of these overloads only fills the missing arguments with null and delegates to the full
    // constructor.
    this (
      (Comments)null,
      srcType,
      srcMarker,
      srcMarkerList,
      destType,
      destMarker,
      destMarkerList,
      catchBlockStatements,
      parm_basePrefix);
  }

  /*
   * Constructs this object with the version of the Assignment
   * class that accepts both the marker and the marker list
   * without a base prefix
   */
  public Assignment(
    int srcType,
    String srcMarker,
    String[] srcMarkerList,
    int destType,
    String destMarker,
    String[] destMarkerList,
    Code catchBlockStatements)
    throws CodeException
  {
    this (
      (Comments)null,
      srcType,
      srcMarker,
      srcMarkerList,
      destType,
      destMarker,
      destMarkerList,
      catchBlockStatements,
      (String)null);
  }

  /*
   * Constructs this object with the version of the Assignment
   * class that accepts no marker list definition
   * without a base prefix
   */
  public Assignment(
    int srcType,
    String srcMarker,
    int destType,
    String destMarker,
    Code catchBlockStatements)
    throws CodeException
  {
    this (
      (Comments)null,
      srcType,
      srcMarker,
      (String[])null,
      destType,
      destMarker,
      (String[])null,
      catchBlockStatements,
      (String)null);
  }

  /*
   * Constructs this object with the version of the Assignment
   * class that accepts no marker list definition
   * without a base prefix and without a catch block
   */
  public Assignment(
    int srcType,
    String srcMarker,
    int destType,
    String destMarker)
    throws CodeException
  {
    // A null catch body is handed to CatchBlock, which replaces it with a "Do nothing." comment.
    this (
      (Comments)null,
      srcType,
      srcMarker,
      (String[])null,
      destType,
      destMarker,
      (String[])null,
      null,
      (String)null);
  }
} // End of Assignment
