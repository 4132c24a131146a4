package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This class implements the if block using
  ** the same type of definition style as seen in
  ** the CatchBlock class.  In short this object
  ** allows the definition of the if conditional,
  ** if body and replaced markers in the conditional.
  */
public class  IfBlock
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

  // The if condition marker definition
  public static String IF_CONDITION = "IF_CONDITION";
  
  // The place markers that can be used in this code object
  public static String IF_CONDITION_MARKER =
    Code.BEGIN_PLACEMARKER + IfBlock.IF_CONDITION +
    Code.END_PLACEMARKER;
  
  // The array which stores the defined markers - used to build the defaults
  public static String[] COMPLETE_MARKER_LIST = 
  {
    IfBlock.IF_CONDITION
  };
  
  /*
  * The version used when the actual if condition has not
  * been created.
  */
  public IfBlock(
    Comments parm_Comments,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // The default form leaves the IF_CONDITION marker in the condition line for later replacement.
    this (
      parm_Comments,
      IfBlock.IF_CONDITION_MARKER,
      IfBlock.COMPLETE_MARKER_LIST,
      subCode,
      parm_BasePrefix);
  }

  /*
  * The version used when the actual if condition has not
  * been created and the default base prefix is to be used.
  */
  public IfBlock(
    Comments parm_Comments,
    CodeGenerator subCode) 
    throws CodeException
  {
    // These overloads fill in null comments or a null prefix as needed.
    this (
      parm_Comments,
      subCode,
      (String)null);
  }
  
  /*
   * The version used when the actual if condition has not
   * been created and no comments to be associated with the IF
   */
  public IfBlock(
    CodeGenerator subCode,
    String parm_BasePrefix) throws CodeException
  {
    // No comments; the comment slot in the array stays null.
    this (
      (Comments)null,
      subCode,
      parm_BasePrefix);
  }
  
  /*
   * The version used when the actual if condition has not
   * been created and no comments to be associated with the IF
   */
  public IfBlock(
    CodeGenerator subCode) throws CodeException
  {
    // The body-only form uses the marker condition and the default prefix.
    this (
      subCode,
      (String)null);
  }

  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional.  This version allows the definition
  * of comments and the base prefix but no marker list
  */
  public IfBlock(
    Comments parm_Comments,
    String ifCondition,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // An explicit condition goes with a null marker list.
    this (
      parm_Comments,
      ifCondition,
      (String[])null,
      subCode,
      parm_BasePrefix);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional but using a null base prefix
  */
  public IfBlock(
    Comments parm_Comments,
    String ifCondition,
    CodeGenerator subCode) 
    throws CodeException
  {
    // Explicit condition, comments and the default prefix.
    this (
      parm_Comments,
      ifCondition,
      subCode,
      (String)null);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional.  This version allows the definition
  * of the base prefix
  */
  public IfBlock(
    String ifCondition,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Explicit condition and a prefix, with no comments.
    this (
      (Comments)null,
      ifCondition,
      subCode,
      parm_BasePrefix);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional and definition the complete marker
  * list 
  */
  public IfBlock(
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Explicit condition with a marker list naming any markers it contains.
    this (
      (Comments)null,
      ifCondition,
      addMarkers,
      subCode,
      parm_BasePrefix);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional and using the default base prefix
  */
  public IfBlock(
    String ifCondition,
    CodeGenerator subCode) 
    throws CodeException
  {
    // Explicit condition only; everything else is defaulted.
    this (ifCondition,
      (String[])null,
      subCode,
      (String)null);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional
  */
  public IfBlock(
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode) 
    throws CodeException
  {
    // Condition and marker list, with the default prefix.
    this (ifCondition,
      addMarkers,
      subCode,
      (String)null);
  }
  
  /*
   *  The version used when replacing the if conditional marker
   * with a defined conditional and definition the complete marker
   * list and allows the definition of the comments
   */
  public IfBlock(
    Comments parm_Comments,
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode)
    throws CodeException
  {
    // All arguments except the prefix.
    this (
      parm_Comments,
      ifCondition,
      addMarkers,
      subCode,
      (String)null);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional and definition the complete marker
  * list and allows the definition of the comments
  */
  public IfBlock(
    Comments parm_Comments,
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Set the base prefix (null means use default)
    this.setBasePrefix (parm_BasePrefix);
    
    // Comments are placed above the if line and are not re-indented here; only the body is
    // indented, by CodeBlock.
    CodeGenerator[] ifArray = {
      parm_Comments, // null if there are no comments
      new Code ("if (" + ifCondition + ")", addMarkers, this.getBasePrefix()),
      new CodeBlock (subCode, this.getBasePrefix())
    };
    
    // The output is the comments, then the "if (...)" line, then the brace block.
    this.setCodeObjects (ifArray);
  }
    
} // End of IfBlock.java
