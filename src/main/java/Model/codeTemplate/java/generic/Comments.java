package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

  /*
  ** This object generates Java comments.  Basically this class
  ** just takes the array items in and when the object is printed
  ** it turns the array into a set of lines that are prefixed by
  ** // and // signs on the top and bottom.  Since // and this class
  ** uses Code as the basis, this class is automatically line indent
  ** in context.
  **
  ** The following is and example comment box that this class would
  ** generate:
  **
  ** //
  ** // Comment line 1
  ** // Comment line 2
  ** // Comment line 3
  ** //
  */
public class Comments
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
   ** This constructor allows the passing of a set
   ** of strings that will represent comment lines.
   */
  public Comments (
      String[] comments)
    throws CodeException
  {
    // comments must not be null; the full constructor reads comments.length.
    this (
      comments, 
      (String)null);
  }
  
  /*
   ** This constructor allows for the passing of
   ** comments plus the setting of another base prefix.
   */
  public Comments (
      String[] comments,
      String parm_basePrefix)
    throws CodeException
  {
    // i is declared outside the loop because its final value, comLen + 1, is where the bottom
    // bumper goes.
    int i = 0;
    // An empty array still yields two lines, the top and bottom "//" bumpers.
    int comLen = 0;

      // ------------------------ Set the base prefix string
    this.setBasePrefix (parm_basePrefix);

    // ----------------------- Get the number of comment lines
    comLen = comments.length;

    // -------------------- Create a CodeObject array for the
    //                      top and bottom comment bumpers and
    //                      for the number of comment lines in
    //                      the array.
    CodeGenerator[] codeObjects = new CodeGenerator[comLen+2];

    // -------------------- Set the top comment bumper
    codeObjects[0] = new Code ("//", parm_basePrefix);

    // ------------------- Create the comment Code objects
    for (i = 1; i <= comLen; i++)
    {
      // Element i - 1 goes to slot i because slot 0 holds the top bumper. For 3 lines the slots
      // are 0 for the bumper, 1 to 3 for the text and 4 for the bumper.
      codeObjects[i] = new Code (
          "// " + comments[i-1],
          parm_basePrefix);
    }

    // ------------------- Add the bottom comment bumper
    codeObjects[i] = new Code ("//", parm_basePrefix);

    // ------------------- Add the code objects to myself
    this.setCodeObjects (codeObjects);
  }
} // End of Comments.java
