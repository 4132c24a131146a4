package Model.codeTemplate.java.busObj;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.ElseBlock;
import Model.codeTemplate.java.generic.ElseIfBlock;
import Model.codeTemplate.java.generic.IfBlock;

/**
 * This Code template defines the code that will set a value into a BusObj or
 * BusObjArray.  This Code template checks ensures that the source value and 
 * the destination set object are not null
 *
 * Code for the following:
 *
 * *********************************************************
 * Object _cw_SetSrcVal = SRCVAR;
 * BusObj _cw_SetDestBusObj = DSTBO;
 * String _cw_SetDestAttr = DSTATTR;
 *
 * if((_cw_SetSrcVal != null) && (_cw_SetDestBusObj != null)) {
 *   (preceding code, if any)
 *   if(_cw_SetSrcVal != null) {
 *     _cw_SetDestBusObj.setWithCreate(_cw_SetDestAttr, _cw_SetSrcVal);
 *   }
 * }
 * *********************************************************
 *
 * The translator is responsible to pass in the proper types for the
 * source value and destination value.  It is also required to set the
 * value variable type to the corresponding value variable type.
 */
public class Set extends Code {

  public static final String copyrights = "Licensed Material - Property of Example Corp ExampleCo(R) ExampleWorks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  // Prefix of the placemarker names of this code template
  public static String SET_PREFIX = "SET_";

  //Placemarkers used in this code template
  public static String SRC_ATTR_VALUE_VAR = "SET_SRC_ATTR_VALUE_VAR";
  public static String DEST_BUSOBJ_VAR = "SET_DEST_BUSOBJ_VAR";
  /**
   * This concatenation yields "SET__ATTR_VALUE_VAR", with a doubled underscore, since SET_PREFIX
   * already ends in one.
   */
  public static String DEST_BUSOBJ_ATTR_NAME_VAR = SET_PREFIX +
    "_ATTR_VALUE_VAR";

  public static String SRC_ATTR_VALUE_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    SRC_ATTR_VALUE_VAR + Code.END_PLACEMARKER;
  public static String DEST_BUSOBJ_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    DEST_BUSOBJ_VAR + Code.END_PLACEMARKER;
  public static String DEST_BUSOBJ_ATTR_NAME_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    DEST_BUSOBJ_ATTR_NAME_VAR + Code.END_PLACEMARKER;

  // List of the complete set of markers used in this code object.  Useful for
  // doing validations of the parms passed in at run-time.
  public static String[] COMPLETE_MARKER_LIST = {SRC_ATTR_VALUE_VAR,
    DEST_BUSOBJ_VAR, DEST_BUSOBJ_ATTR_NAME_VAR};

  // List of the markers for the source of the set.
  public static String[] SRC_MARKER_LIST = {SRC_ATTR_VALUE_VAR};

  // List of the markers for the destination object to set into
  public static String[] BUSOBJ_MARKER_LIST = {DEST_BUSOBJ_VAR};

  // The attribute name to set into for the busObj placemarked above
  public static String[] ATTR_MARKER_LIST = {DEST_BUSOBJ_ATTR_NAME_VAR};

  // Define local variable names
  public static String SRC_VAL_LOCAL_VAR = "_cw_SetSrcVal";
  /**
   * These fixed local names appear in every generated Set block, so two Set blocks emitted into
   * the same Java scope would declare the same locals twice.
   */
  public static String DEST_BUSOBJ_LOCAL_VAR = "_cw_SetDestBusObj";
  public static String DEST_ATTR_LOCAL_VAR = "_cw_SetDestAttr";

  // Define the "legal" value types
  public static String OBJECT = "Object";
  public static String STRING = "String";
  public static String BUSOBJ = "BusObj";
  public static String BUSOBJARRAY = "BusObjArray";


  // Defined constructors
  /**
   * Constructor that takes the comments and the basePrefix.  Basically, we
   * construct the same Code object with the default placemarkers of this
   * code template.
   */
  public Set(Comments blockComments, String basePrefix)
    throws CodeException {
    // A null valueType makes the source local an Object, so this form always emits the
    // instanceof-based assignment.
    this(blockComments, (String)null, SRC_ATTR_VALUE_VAR_MARKER, SRC_MARKER_LIST,
      DEST_BUSOBJ_VAR_MARKER, BUSOBJ_MARKER_LIST,
      DEST_BUSOBJ_ATTR_NAME_VAR_MARKER, ATTR_MARKER_LIST, (Code)null,
      basePrefix);
  }
  /**
   * Constructor that takes the comments.  Basically, we
   * construct the same Code object with the default placemarkers of this
   * code template and no base prefix.
   */
  public Set(Comments blockComments)
    throws CodeException {
    this(blockComments, (String)null);
  }
  /**
   * The default constructor.  Basically, we construct the same Code object
   * with the same gen placemarkers pulled in as the non-default constructor,
   * without comments and base prefix.
   */
  public Set() throws CodeException {
    // Defined so the default constructor can be leveraged off the more
    // complex one
    this((Comments)null, (String)null);
  }

  /**
   * Constructor that completes flexibility for the variables
   * that the caller wants to use.  This is the "master" constructor for this
   * Code object.
   *
   * The passed in valueType parameter is a String that identifies the variable
   * type that the source value declaration in this Code object should use
   * (Object if null).  The assignment generated depends on it:
   * 1. For BusObj and BusObjArray, a duplicate of the source value is set
   *    into the destination attribute.
   * 2. For the Object type, the source value is checked with instanceof and
   *    duplicated if it is a BusObj or BusObjArray, otherwise set directly.
   * 3. For any other type, the source value is set directly.
   *
   * The preceding Code object, if any, is placed inside the null check block
   * before the assignment.
   */
  public Set(Comments blockComments, String valueType, String srcValueMarker,
    String[] srcMarkerList, String busObjMarker, String[] busObjMarkerList,
    String attrNameMarker, String[] attrNameMarkerList,
    Code preceding, String basePrefix) throws CodeException {

    // Save the base prefix
    this.setBasePrefix(basePrefix);

    // Define the source value block
    String valueTypeLocal = OBJECT;
    // A null valueType declares the source local as Object, which selects the instanceof-based
    // generic assignment below.
    if(valueType != null)
      valueTypeLocal = valueType;

    // The declared type here must match the value type chosen below, because the BusObj and
    // BusObjArray forms cast the source local to that type.
    String srcValueText = valueTypeLocal + " " + SRC_VAL_LOCAL_VAR + " = " + srcValueMarker +
      ";";
    Code srcValue = new Code(srcValueText, srcMarkerList);

    // Define the destination BusObj
    String destValueText = "BusObj " + DEST_BUSOBJ_LOCAL_VAR + " = " +
      busObjMarker + ";";
    Code destBusObj = new Code(destValueText, busObjMarkerList);

    // Define the destination attribute name
    String destAttrText = "String " + DEST_ATTR_LOCAL_VAR + " = " +
      attrNameMarker + ";";
    Code destAttrName = new Code(destAttrText, attrNameMarkerList);

    // Define the new comments
    String[] newTitles = {"Set the destination value only if neither",
      "source nor destination are null."};
    Comments unsetComments = new Comments(newTitles);

    // Define the conditional string for the precheck (simple, BusObj,
    // BusObjArray or Object only)
    String condString = "(" + SRC_VAL_LOCAL_VAR + " != null) && (" +
      DEST_BUSOBJ_LOCAL_VAR + " != null)";
    // Only Object, String, BusObj and BusObjArray keep the source null test in the outer
    // condition; any other type name drops it and checks just the destination BusObj.
    if(!(valueTypeLocal.equals(OBJECT) || valueTypeLocal.equals(STRING) ||
      valueTypeLocal.equals(BUSOBJ) || valueTypeLocal.equals(BUSOBJARRAY))) {
      // We only consider the non-null destination BusObj in this instance
      condString = DEST_BUSOBJ_LOCAL_VAR + " != null";
    }  // else we left it alone

    // Form the set (differs for BusObj)
    Code assignStatement = null;
    // String falls through to the simple assignment with no copy; only BusObj and BusObjArray get
    // a duplicate(), and Object chooses among them at run time.
    if(valueTypeLocal.equals(OBJECT))
      assignStatement = this.formGenericAssignment();
    else if(valueTypeLocal.equals(BUSOBJ))
      assignStatement = this.formBusObjAssignment();
    else if(valueTypeLocal.equals(BUSOBJARRAY))
      assignStatement = this.formBusObjArrayAssignment();
    else
      assignStatement = this.formSimpleAssignment();
    // The source is tested again inside the outer block, so the set is still guarded when the
    // outer condition left the source test out; primitive types cannot be null and skip it.
    CodeGenerator ifSrcNotNull = assignStatement;
    if(!isPrimitiveType(valueTypeLocal))
      ifSrcNotNull = new IfBlock(SRC_VAL_LOCAL_VAR + " != null",
        assignStatement);

    // The null case - spackle with a space
    Code space = new Code(" ");

    // Pre pend the code into the code object list
    CodeGenerator[] importantCode = {preceding, space, ifSrcNotNull};
    Code importantBlock = new Code(importantCode);

    // Form the null check block (src and checkObj only)
    IfBlock nullCheckBlock = new IfBlock(condString, importantBlock);

    // Define the main code part
    CodeGenerator[] mainCodes = {srcValue, destBusObj,
      destAttrName, space, unsetComments, nullCheckBlock};
    Code mainCode = new Code(mainCodes);

    // The outer CodeBlock carries the block comments and base prefix; the inner Code pieces get no
    // marker-list prefixing of their own beyond the lists given here.
    CodeBlock mainBlock = new CodeBlock(blockComments, mainCode,
      this.getBasePrefix());

    // Initialize the list of code objects under this generator
    CodeGenerator[] objs = {mainBlock};
    this.setCodeObjects(objs);

  }

  // Define a simplified signature for tiny Code objects
  /**
   * Constructor used primarily for Code objects that don't need to "share"
   * variables, so no marker lists and no base prefix are passed on.
   *
   * The constructor sets a source value into one attribute of one BusObj.
   * This constructor also does not allow for Comments paramters
   */
  public Set(String srcValueMarker, String busObjMarker,
      String attrNameMarker, Code preceding) throws CodeException {
    // Passing null marker lists and base prefix means none of the placemarkers are registered as
    // shared variables.
    this((Comments)null, (String)null, srcValueMarker, (String[])null,
      busObjMarker, (String[])null, attrNameMarker,
      (String[])null, preceding, (String)null);
  }

  /**
   * Method that causes the code to be formed to set a simple datatype into
   * the destination BusObj.
   */
  private Code formSimpleAssignment() throws CodeException {

    // First we create the comments
    String[] newContent = {"Since our version of simple datatypes are immutable in",
      "Java (Strings included), we don't have to make a copy",
      "of the source value here."};
    Comments singleValComments = new Comments(newContent);

    // ...then the actual code object
    String singleValAssignString = DEST_BUSOBJ_LOCAL_VAR + ".set" +
      "WithCreate(" + DEST_ATTR_LOCAL_VAR + ", " + SRC_VAL_LOCAL_VAR +
      ");";
    Code singleValAssignCode = new Code(singleValAssignString);

    CodeGenerator[] singleVals = {singleValComments, singleValAssignCode};
    Code blockToSet = new Code(singleVals);

    return blockToSet;
  }

  /**
   * Method that forms code that forms simple BusObj attribute copying and assignment
   */
  private Code formBusObjAssignment() throws CodeException {
    // First we create the comments
    String[] newContent = {"Since BusObj's are not immutable, we need to make",
      "a copy of the source object first prior to actually",
      "setting it into the destination attribute."};
    Comments singleValComments = new Comments(newContent);

    // ...then the actual code object - Need to duplicate
    String singleValAssignString = DEST_BUSOBJ_LOCAL_VAR + ".set" +
      "WithCreate(" + DEST_ATTR_LOCAL_VAR + ", ((" + BUSOBJ + ")" + SRC_VAL_LOCAL_VAR +
      ").duplicate());";
    Code singleValAssignCode = new Code(singleValAssignString);

    CodeGenerator[] singleVals = {singleValComments, singleValAssignCode};
    Code blockToSet = new Code(singleVals);

    return blockToSet;
  }

  /**
   * Method that forms code that forms BusObjArray attribute copying and assignment
   */
  private Code formBusObjArrayAssignment() throws CodeException {
    // First we create the comments
    String[] newContent = {"Since BusObj's are not immutable, we need to make",
      "a copy of the source object first prior to actually",
      "setting it into the destination attribute."};
    Comments singleValComments = new Comments(newContent);

    // ...then the actual code object - Need to duplicate
    String singleValAssignString = DEST_BUSOBJ_LOCAL_VAR + ".set" +
      "WithCreate(" + DEST_ATTR_LOCAL_VAR + ", ((" + BUSOBJARRAY + ")" +
      SRC_VAL_LOCAL_VAR + ").duplicate());";
    Code singleValAssignCode = new Code(singleValAssignString);

    CodeGenerator[] singleVals = {singleValComments, singleValAssignCode};
    Code blockToSet = new Code(singleVals);

    return blockToSet;
  }

  /**
   * Method that forms code that picks the assignment by the runtime type of
   * the source value
   */
  private Code formGenericAssignment() throws CodeException {
    // Form the generic assignment logic (naively we do not check attribute
    // destination BusObj compatibilities

    // 1. If BusObj, do that stuff
    IfBlock checkForBusObj = new IfBlock (SRC_VAL_LOCAL_VAR + " instanceof " +
      BUSOBJ, this.formBusObjAssignment());

    // 2. If BusObjArray, do that stuff
    ElseIfBlock checkForBusObjArray = new ElseIfBlock(SRC_VAL_LOCAL_VAR +
      " instanceof " + BUSOBJARRAY, this.formBusObjArrayAssignment());

    // 3. Set the "simple" types
    ElseBlock simpleFallthrough = new ElseBlock(this.formSimpleAssignment());

    // The if, else-if and else parts must stay in this order so the BusObj test runs first and
    // anything else falls through to a plain set.
    CodeGenerator[] mainCodeLogic = {checkForBusObj, checkForBusObjArray,
      simpleFallthrough};

    return new Code(mainCodeLogic);
  }

  /**
   * Returns true if the given type name is a Java primitive type
   */
  private static boolean isPrimitiveType(String type) {
    return type.equals("boolean") || type.equals("byte") ||
      type.equals("char") || type.equals("short") || type.equals("int") ||
      type.equals("long") || type.equals("float") || type.equals("double");
  }

}
