package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This code object implements the catch block portion of a
  ** try/catch block.  It is used with the TryBlock class.
  */
public class CatchBlock
  extends Code
{
  /**
   * Public notice constant; nothing in this class reads it.
   */
  public static final String copyrights =
    "Licensed Material - Property of Acme " +
    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  /**
   * These are marker names; the full marker strings with delimiters follow.
   */
  public static String CATCH_EXCEPTION_TYPE = "CATCH_EXCEPTION_TYPE";
  public static String CATCH_EXCEPTION_VARIABLE = "CATCH_EXCEPTION_VARIABLE";
  
  // The place markers that can be used in this code object
  public static String CATCH_EXCEPTION_TYPE_MARKER =
    Code.BEGIN_PLACEMARKER + CatchBlock.CATCH_EXCEPTION_TYPE +
    Code.END_PLACEMARKER;
  public static String CATCH_EXCEPTION_VARIABLE_MARKER = 
    Code.BEGIN_PLACEMARKER + CatchBlock.CATCH_EXCEPTION_VARIABLE +
    Code.END_PLACEMARKER;
  
  // The array which stores the defined markers - used to build the defaults
  public static String[] COMPLETE_MARKER_LIST = 
  {
    CatchBlock.CATCH_EXCEPTION_TYPE,
    CatchBlock.CATCH_EXCEPTION_VARIABLE
  };
  
  /**
   * A null body produces a catch body holding only this one-line comment, wrapped in the //
   * bumpers that Comments adds.
   */
  public static String DO_NOTHING_COMMENT = "Do nothing.";
  
  /*
   ** Constructs this object with default values.  This
   ** version of the CatchBlock constructor allows replacing the
   ** place markers with values.
   */
  public CatchBlock(CodeGenerator subCode, String parm_BasePrefix) throws CodeException
  {
    // The default type and variable are place markers, so the catch clause text has to be replaced
    // before the output compiles.
    this(
      CatchBlock.CATCH_EXCEPTION_TYPE_MARKER,
      CatchBlock.CATCH_EXCEPTION_VARIABLE_MARKER,
      CatchBlock.COMPLETE_MARKER_LIST,
      subCode,
      parm_BasePrefix);
  }
  
  /*
   ** Constructs this object with the default place markers
   ** and the default 'do nothing' body.
   */
  public CatchBlock() throws CodeException
  {
    // With no arguments the result is a marker-based catch clause whose body is "Do nothing.".
    this(
      (CodeGenerator)null,
      (String)null);
  }

  /*
   * this version of the CatchBlock allows the passing
   * of the body code
   */
  public CatchBlock(CodeGenerator subCode) throws CodeException
  {
    this(subCode, (String)null);
  }

  /*
   * this version of the CatchBlock allows the passing
   * of the base prefix
   */
  public CatchBlock(
    String parm_BasePrefix) 
    throws CodeException
  {
    this((CodeGenerator)null, parm_BasePrefix);
  }
  
  /*
  ** This version of the CatchBlock allows the passing of the
  ** exception type and the exception variable but assumes a
  ** null body.
  */
  public CatchBlock(
    String exceptionType,
    String exceptionVar)
    throws CodeException
  {
    // Overloads that take explicit type and variable strings pass a null marker list, so no
    // markers are listed for that line.
    this (
      exceptionType,
      exceptionVar,
      (String[])null,
      (CodeGenerator)null,
      (String)null); 
  }
  
  /*
  ** This version of the CatchBlock allows the passing of the
  ** exception type and the exception variable and the code block
  ** to do the trapping but not a base prefix
  */
  public CatchBlock(
    String exceptionType,
    String exceptionVar,
    CodeGenerator subCode)
    throws CodeException
  {
    this (
      exceptionType,
      exceptionVar,
      (String[])null,
      subCode,
      (String)null); 
  }
  
  /*
   ** This version of the CatchBlock allows the passing of the
   ** exception type, the exception variable and the base prefix,
   ** but does not allow the definition of a body.
   */
   public CatchBlock(
    String exceptionType,
    String exceptionVar,
    String parm_basePrefix) 
    throws CodeException
  {
    this (
      exceptionType,
      exceptionVar,
      (String[])null,
      (CodeGenerator)null,
      parm_basePrefix);
  }
  
  /*
  ** This version of the CatchBlock allows the passing of the
  ** exception type and the exception variable, the place makers
  ** and the body, but uses the default base prefix.
  */
  public CatchBlock(
    String exceptionType,
    String exceptionVar,
    String[] addMarkers,
    CodeGenerator subCode)
    throws CodeException
  {
    this (
      exceptionType,
      exceptionVar,
      addMarkers,
      subCode,
      (String)null); 
  }
  
  /*
  ** This version of the CatchBlock allows the passing of the
  ** exception type and the exception variable and the place makers,
  ** but does not allow the definition of a body or a base prefix.
  */
  public CatchBlock(
    String exceptionType,
    String exceptionVar,
    String[] addMarkers)
    throws CodeException
  {
    this (
      exceptionType,
      exceptionVar,
      addMarkers,
      (CodeGenerator)null,
      (String)null); 
  }
  
  /*
   ** This version of the CatchBlock allows the definition
   ** of a marker string array
   */
  public CatchBlock(
    String exceptionType,
    String exceptionVar,
    String[] addMarkers,
    CodeGenerator subCode,
    String parm_BasePrefix)
    throws CodeException
  {
    // Set the base prefix (null means use default)
    this.setBasePrefix (parm_BasePrefix);

    // Use 'do nothing' subcode if there hasn't been any
    if (subCode == null)
    {
      // By default we will do nothing.  This is setup to be a
      // comment of what to do.  The default comment is:
      // Do nothing.
      String[] doNothingComment = {CatchBlock.DO_NOTHING_COMMENT};
      // A null body always becomes the comment here, so the generated catch never has an empty
      // brace pair.
      subCode = new Comments (doNothingComment);
    }
    
    // create the code array - one Code and one CodeBlock
    CodeGenerator[] myList = {
      new Code (
        "catch(" + exceptionType + " " + exceptionVar + ")",
        addMarkers,
        this.getBasePrefix()),
      new CodeBlock (subCode, this.getBasePrefix()) };
    
    // Set the code objects 
    this.setCodeObjects (myList);
  }
} // End of CatchBlock.java
