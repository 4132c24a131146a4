package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This class implements the else block of an if statement
  */
public class  ElseBlock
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
   * The body is indented one INDENT step deeper and changed in place. A null body still produces
   * an empty brace pair.
   */
  public ElseBlock(
    CodeGenerator subCode,
    String parm_BasePrefix) 
    throws CodeException
  {
    // Set the base prefix (null means use default)
    this.setBasePrefix (parm_BasePrefix);
    
    // add one Java indent to the subStuff code for
    // placing within the function
    if (subCode != null)
    {
      subCode.addBasePrefix(ElseBlock.INDENT + this.getBasePrefix());
    }

    // The braces are built inline here instead of with a CodeBlock, but the layout is the same.
    CodeGenerator[] ifArray = {
      new Code ("else", this.getBasePrefix()),
      new Code ("{", this.getBasePrefix()),
      subCode,
      new Code ("}", this.getBasePrefix())
    };
    
    // The output order is "else", "{", the body, then "}".
    this.setCodeObjects (ifArray);
  }
  
  /*
  * This version allows one to use the default base prefix
  */
  public ElseBlock(
    CodeGenerator subCode) 
    throws CodeException
  {
    // A null prefix leaves the default to setBasePrefix.
    this (subCode, (String)null);
  }
} // End of ElseBlock.java
