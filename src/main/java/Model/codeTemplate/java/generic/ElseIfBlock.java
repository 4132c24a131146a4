package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This class implements the else if block using
  ** the same type of definition style as seen in
  ** the CatchBlock class.  In short this object
  ** allows the definition of the if conditional,
  ** if body and replaced markers in the conditional.
  */
public class  ElseIfBlock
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
    Code.BEGIN_PLACEMARKER + ElseIfBlock.IF_CONDITION +
    Code.END_PLACEMARKER;
  
  // The array which stores the defined markers - used to build the defaults
  public static String[] COMPLETE_MARKER_LIST = 
  {
    ElseIfBlock.IF_CONDITION
  };
  
  /*
  * The version used when the actual if condition has not
  * been created.
  */
  public ElseIfBlock(
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Without a condition, the output keeps the IF_CONDITION marker so it can be replaced later.
    this (
      ElseIfBlock.IF_CONDITION_MARKER,
      ElseIfBlock.COMPLETE_MARKER_LIST,
      subCode,
      parm_BasePrefix);
  }

  /*
  * The version used when the actual if condition has not
  * been created and the default base prefix is to be used.
  */
  public ElseIfBlock(
    CodeGenerator subCode) 
    throws CodeException
  {
    // Both body-only overloads produce the marker form of the condition.
    this (
      subCode,
      (String)null);
  }

  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional
  */
  public ElseIfBlock(
    String ifCondition,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // With an explicit condition no marker list is passed, because the text normally contains no
    // marker.
    this (
      ifCondition,
      (String[])null,
      subCode,
      parm_BasePrefix);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional and definition the complete marker
  * list 
  */
  public ElseIfBlock(
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Set the base prefix (null means use default)
    this.setBasePrefix (parm_BasePrefix);
    
    // The condition goes between the parentheses verbatim, with no checking. The body is wrapped,
    // and indented, by CodeBlock.
    CodeGenerator[] ifArray = {
      new Code ("else if (" + ifCondition + ")", addMarkers, this.getBasePrefix()),
      new CodeBlock (subCode, this.getBasePrefix())
    };
    
    // The output is the "else if (...)" line followed by the brace block.
    this.setCodeObjects (ifArray);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional and using the default base prefix
  */
  public ElseIfBlock(
    String ifCondition,
    CodeGenerator subCode) 
    throws CodeException
  {
    // The default base prefix is used by passing null.
    this (ifCondition,
      (String[])null,
      subCode,
      (String)null);
  }
  
  /*
  * The version used when replacing the if conditional marker
  * with a defined conditional
  */
  public ElseIfBlock(
    String ifCondition,
    String[] addMarkers,
    CodeGenerator subCode) 
    throws CodeException
  {
    // addMarkers applies only to the condition line.
    this (ifCondition,
      addMarkers,
      subCode,
      (String)null);
  }
  
} // End of ElseIfBlock.java
