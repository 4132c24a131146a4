package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This is a special code object that is used to turn
  ** a set of code objects into a code block.  This class will take
  ** an existing set of code objects and automatically generate
  ** the { and } characters around the set of code provided.
  */
public class CodeBlock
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

  /*
   ** This constructor allows the auto creation of
   ** a code block out of some set of code objects
   */
  public CodeBlock (
    Comments addComments,
    CodeGenerator subStuff,
    String parm_basePrefix)
    throws CodeException
  {
    // Set the base prefix to be used
    this.setBasePrefix (parm_basePrefix);

    // add one Java indent to the subStuff code for
    // placing within the function
    if (subStuff != null)
    {
      // The body is indented one INDENT step deeper than the braces. addBasePrefix changes the
      // supplied object itself, so passing the same object into two blocks indents it twice.
      subStuff.addBasePrefix(CodeBlock.INDENT + this.getBasePrefix());
    }
    
    // --------------------------- Comments
    if (addComments != null)
    {
      // Comments are brought to the brace level, not the inner level.
      addComments.addBasePrefix(this.getBasePrefix());
    }

    // --------------------------- Add the open curly
    Code openCurly = new Code("{", this.getBasePrefix());
    
    // A null comment or body entry is left in the array, so setCodeObjects must tolerate nulls.
    // The braces are always emitted, even when the body is null.
    CodeGenerator[] myCodeArray = {
      addComments,
      openCurly,
      subStuff,
      new Code("}", this.getBasePrefix())
    };

    // The resulting output order is comments, then "{", then the body, then "}".
    this.setCodeObjects (myCodeArray);
  }

  // ---------------------------------------------------------------
  // This version of the constructor allows the function to
  // work without having the comments list entered
  // ---------------------------------------------------------------
  public CodeBlock (
    CodeGenerator subStuff)
    throws CodeException
  {
    // These overloads only substitute null for the missing comments or prefix.
    this (
      (Comments)null, 
      subStuff,
      (String)null);
  }
  
  /*
   *  This version of the constructor allows the function to 
   *  work with the comment list, but without setting
   *  the base prefix
   */
  public CodeBlock (
    Comments addComments,
    CodeGenerator subStuff) throws CodeException
  {
    this (
      addComments,
      subStuff,
      (String)null);
  }
  
  /*
   *  This version of the constructor allows the function to 
   *  work without having the comment list, but does allow
   *  setting the base prefix
   */
  public CodeBlock (
    CodeGenerator subStuff,
    String parm_basePrefix) 
    throws CodeException
  {
    this (
      (Comments)null,
      subStuff,
      parm_basePrefix);
  }
} // End of CodeBlock.java
