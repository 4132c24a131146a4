package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

/*
** This is a java for loop code sequence.  It is assumed that
** the user will pass in the various statements which represent
** the initialization, exit condition, and state update portions.
**
** This object does not do any static analysis or verification
** of the source strings that are passed in - the user is
** responsible for what is passed in.
**
** This class will place the body of the loop in a set of data
** contained inside braces
*/
public class ForLoop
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

  // ----------------- These are the defined place marker strings
  public static String INITIALIZER = "INITIALIZER";
  /**
   * Marker names for the three header clauses of the for statement.
   */
  public static String EXIT_CONDITION = "EXIT_CONDITION";
  public static String STATE_UPDATE = "STATE_UPDATE";

  // ------------------ The derived place marker strings
  public static String INITIALIZER_MARKER =
    Code.BEGIN_PLACEMARKER + ForLoop.INITIALIZER + Code.END_PLACEMARKER;
  /**
   * Full marker strings, with delimiters, used by the default constructors.
   */
  public static String EXIT_CONDITION_MARKER =
    Code.BEGIN_PLACEMARKER + ForLoop.EXIT_CONDITION + Code.END_PLACEMARKER;
  public static String STATE_UPDATE_MARKER =
    Code.BEGIN_PLACEMARKER + ForLoop.STATE_UPDATE + Code.END_PLACEMARKER;

  // ----------------- This is the array of all markers.  This
  //                   can be used to reset or set the markers
  //                   inside a complete object.
  public static String[] COMPLETE_MARKER_LIST = 
  {
    ForLoop.INITIALIZER,
    ForLoop.EXIT_CONDITION,
    ForLoop.STATE_UPDATE
  };

  // ----------------- These are the constituent marker lists
  //                   that are the marker lists for the constituent
  //                   code portions.
  public static String[] INITIALIZER_MARKER_LIST = 
  {
    ForLoop.INITIALIZER
  };
  /**
   * Each header line has its own marker list, naming only the marker on that line.
   */
  public static String[] EXIT_CONDITION_MARKER_LIST = 
  {
    ForLoop.EXIT_CONDITION
  };
  public static String[] STATE_UPDATE_MARKER_LIST = 
  {
    ForLoop.STATE_UPDATE
  };

  // --------------------------------------------------------------------
  // This are the ways that this object can be used with
  // the base set of markers
  // --------------------------------------------------------------------
  public ForLoop(
    Comments parm_comments,
    CodeGenerator contents,
    String parm_basePrefix) 
    throws CodeException
  {
    // The default form writes all three markers into the header, so each must be replaced before
    // the output compiles.
    this (
      parm_comments,
      ForLoop.INITIALIZER_MARKER,
      ForLoop.INITIALIZER_MARKER_LIST,
      ForLoop.EXIT_CONDITION_MARKER,
      ForLoop.EXIT_CONDITION_MARKER_LIST,
      ForLoop.STATE_UPDATE_MARKER,
      ForLoop.STATE_UPDATE_MARKER_LIST,
      contents,
      parm_basePrefix);
  }

  /**
   * These overloads differ only in which of comments and prefix are null.
   */
  public ForLoop(
    Comments parm_comments,
    CodeGenerator contents) 
    throws CodeException
  {
    this (
      parm_comments,
      contents,
      (String)null);
  }

  public ForLoop(
    CodeGenerator contents,
    String parm_basePrefix) 
    throws CodeException
  {
    this (
      (Comments)null,
      contents,
      parm_basePrefix);
  }

  public ForLoop(
    CodeGenerator contents) 
    throws CodeException
  {
    this (
      (Comments)null,
      contents,
      (String)null);
  }

  // --------------------------------------------------------------------
  // This version of the constructor allows replacing the
  // markers with strings
  // --------------------------------------------------------------------
  public ForLoop(
    Comments parm_comments,
    String initializer,
    String exitCondition,
    String stateUpdate,
    CodeGenerator contents,
    String parm_basePrefix)
    throws CodeException
  {
    // Explicit clause strings are used without a marker list.
    this (
      parm_comments,
      initializer,
      (String[])null,
      exitCondition,
      (String[])null,
      stateUpdate,
      (String[])null,
      contents,
      parm_basePrefix);
  }

  /**
   * Same as above, with the default prefix.
   */
  public ForLoop(
    Comments parm_comments,
    String initializer,
    String exitCondition,
    String stateUpdate,
    CodeGenerator contents)
    throws CodeException
  {
    this (
      parm_comments,
      initializer,
      (String[])null,
      exitCondition,
      (String[])null,
      stateUpdate,
      (String[])null,
      contents,
      (String)null);
  }

  /**
   * No comments are emitted; a null entry is left in the code list.
   */
  public ForLoop(
    String initializer,
    String exitCondition,
    String stateUpdate,
    CodeGenerator contents,
    String parm_basePrefix)
    throws CodeException
  {
    this (
      (Comments)null,
      initializer,
      (String[])null,
      exitCondition,
      (String[])null,
      stateUpdate,
      (String[])null,
      contents,
      parm_basePrefix);
  }

  /**
   * Explicit clauses with no comments and the default prefix.
   */
  public ForLoop(
    String initializer,
    String exitCondition,
    String stateUpdate,
    CodeGenerator contents)
    throws CodeException
  {
    this (
      (Comments)null,
      initializer,
      (String[])null,
      exitCondition,
      (String[])null,
      stateUpdate,
      (String[])null,
      contents,
      (String)null);
  }

  // --------------------------------------------------------------------
  // This version of the constructor allows replacing the
  // markers with strings
  // --------------------------------------------------------------------
  public ForLoop(
    Comments parm_comments,
    String initializer,
    String[] initializerList,
    String exitCondition,
    String[] exitConditionList,
    String stateUpdate,
    String[] stateUpdateList,
    CodeGenerator contents,
    String parm_basePrefix)
    throws CodeException
  {
    // ------------------------ Set the base prefix string
    this.setBasePrefix (parm_basePrefix);

    // ----------------------- Build the For statement
    CodeGenerator[] myCodeList = {
      parm_comments,
      new Code ("for (" + initializer + ";", initializerList, this.getBasePrefix()),
      new Code ("     " + exitCondition + ";", exitConditionList, this.getBasePrefix()),
      new Code ("     " + stateUpdate + ")", stateUpdateList, this.getBasePrefix()),
      new CodeBlock (contents, this.getBasePrefix())
    };

    // -------------- Place the code objects into the array
    this.setCodeObjects (myCodeList);
  }
} // End of ForLoop.java
