package Model.codeTemplate.java.mapping;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.busObj.Get;
import Model.codeTemplate.java.busObj.Set;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;

/**
 * Generates a block of Java code which copies an attribute value from one
 * business object to another.
 *
 * <br><br><b>This class performs the following functions:</b>
 * <ul>
 *    <li>get the value of a specific attribute from a source business object
 *    <li>set the value of a specific attribute in a destination business object 
 * </ul>
 *
 * <b><br>This class defines the following placemarkers: </b>
 * <ul>
 *    <li>SRC_BUSOBJ
 *    <li>SRC_BUSOBJ_ATTR_NAME
 *    <li>DEST_BUSOBJ
 *    <li>DEST_BUSOBJ_ATTR_NAME
 * </ul>
 * 
 */
public class CopyFromBusObjToBusObj extends Code {

public static final String copyrights =
 "Licensed Material - Property of ExampleCo ExampleCo(R) ValreDor(R) " +
 "Servers(R) Version 4.1, 5724-C10. " +
 "(C) Copyright ExampleCo 1997-2002 " +
 "- All Rights Reserved. US Government Users Restricted Rights - " +
 "Use, duplication or" +
 "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";

  /**
   * The default placemarker names below are reused under the same strings by the other copy
   * classes, so a template mixing them shares one substitution per name.
   */
  public static String SRC_BUSOBJ             = "CP_SRC_BUSOBJ";
  public static String SRC_BUSOBJ_ATTR_NAME   = "CP_SRC_BUSOBJ_ATTR_NAME";
  public static String DEST_BUSOBJ            = "CP_DEST_BUSOBJ";
  /**
   * This value carries no SRC or DEST in its text, and CopyFromVarToBusObj uses the same string
   * for its own destination attribute placemarker.
   */
  public static String DEST_BUSOBJ_ATTR_NAME  = "CP_BUSOBJ_ATTR_NAME";

  /**
   * Each marker is the bare placemarker name wrapped in the begin and end delimiters inherited
   * from Code; the bare names go in the marker lists.
   */
  public static String SRC_BUSOBJ_MARKER            =
    BEGIN_PLACEMARKER+SRC_BUSOBJ+END_PLACEMARKER;
  public static String SRC_BUSOBJ_ATTR_NAME_MARKER  =
    BEGIN_PLACEMARKER+SRC_BUSOBJ_ATTR_NAME+END_PLACEMARKER;
  public static String DEST_BUSOBJ_MARKER           =
    BEGIN_PLACEMARKER+DEST_BUSOBJ+END_PLACEMARKER;
  public static String DEST_BUSOBJ_ATTR_NAME_MARKER =
    BEGIN_PLACEMARKER+DEST_BUSOBJ_ATTR_NAME+END_PLACEMARKER;

  /**
   * Lists every placemarker this class defines, in the order the main constructor takes its
   * values.
   */
  public static String[] COMPLETE_MARKER_LIST =
      new String[] {SRC_BUSOBJ,
                    SRC_BUSOBJ_ATTR_NAME,
                    DEST_BUSOBJ,
                    DEST_BUSOBJ_ATTR_NAME};
  public static String[] SRC_BUSOBJ_MARKER_LIST =
      new String[] {SRC_BUSOBJ};
  public static String[] SRC_BUSOBJ_ATTR_MARKER_LIST =
      new String[] {SRC_BUSOBJ_ATTR_NAME};
  public static String[] DEST_BUSOBJ_MARKER_LIST =
      new String[] {DEST_BUSOBJ};
  public static String[] DEST_BUSOBJ_ATTR_MARKER_LIST =
      new String[] {DEST_BUSOBJ_ATTR_NAME};

  /**
   * Name of the local variable declared in the generated code; it is prefixed so it cannot clash
   * with map variables of ordinary names.
   */
  public static String SRC_VAL_LOCAL_VAR = "_cw_CpBTBSourceValue";


/**
 * Builds the code using the default placemarkers.
 *
 * @param   comments      The comments which you want to place on this block of
 *                          code
 * @param   basePrefix    The base prefix which should appear on all new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToBusObj(Comments comments, String basePrefix)
  throws CodeException
{
  // Passes each default marker as its own value together with the one-element list naming it, so
  // every part of the generated copy stays open to substitution.
  this(comments,
       SRC_BUSOBJ_MARKER, SRC_BUSOBJ_MARKER_LIST,
       SRC_BUSOBJ_ATTR_NAME_MARKER, SRC_BUSOBJ_ATTR_MARKER_LIST,
       DEST_BUSOBJ_MARKER, DEST_BUSOBJ_MARKER_LIST,
       DEST_BUSOBJ_ATTR_NAME_MARKER, DEST_BUSOBJ_ATTR_MARKER_LIST,
       basePrefix);
}

/**
 * Calls the two-argument constructor with a null basePrefix
 * @param   comments      The comments which you want to place on this block of
 *                          code
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToBusObj(Comments comments)
  throws CodeException
{
  // The cast picks the two-argument constructor over the other overloads.
  this(comments, (String)null);
}


/**
 * Calls the two-argument constructor with null comments, basePrefix
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToBusObj()
  throws CodeException
{
  this((Comments)null, (String)null);
}


/**
 * The main constructor, which takes the values and the lists of
 * metaswitches to be placed in code explicitly.
 *
 * @param   comments               The comments which you want to place on this
 *                                   block of code
 * @param   srcBusObj              The source business object to get the value from
 * @param   srcBusObjMarkers       The metaswitches which should be created for
 *                                   srcBusObj
 * @param   srcAttrName            The name of the source attribute to get from
 * @param   srcAttrMarkers         The metaswitches which should be created for
 *                                   srcAttr
 * @param   destBusObj           The destination business object to set the value on
 * @param   destBusObjMarkers    The metaswitches which should be created for
 *                                 destBusObj
 * @param   destAttrName       The name of the destination attribute
 * @param   destAttrMarkers    The metaswitches which should be created for
 *                                 destAttr
 * @param   basePrefix             The base prefix which should appear on all
 *                                   new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToBusObj(Comments comments,
                   String srcBusObj, String[] srcBusObjMarkers,
                   String srcAttrName, String[] srcAttrMarkers,
                   String destBusObj, String[] destBusObjMarkers,
                   String destAttrName, String[] destAttrMarkers,
                   String basePrefix)
  throws CodeException
{
  // The base prefix must be set before getBasePrefix is read for the enclosing CodeBlock.
  super();
  
  setBasePrefix(basePrefix);
  // Declared as Object and set to null, so the variable exists even if the get leaves it
  // unassigned.
  Code localVarDef = new Code("Object " + SRC_VAL_LOCAL_VAR + " = null;");
  String[] retrieveSrcValComments =
    {"RETRIEVE SOURCE\t\t\t\t\t\t\t\t\t\t\t\t",
     "---------------\t\t\t\t\t\t\t\t\t\t\t\t",
     "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
     "Retrieve the source value from the source business object " +
       "and\t",
     "place it in a local variable for code safety.\t\t\t\t\t"};
  Comments retrieveSrcComments = new Comments(retrieveSrcValComments);
  // Null metaswitches for the local variable keep its name fixed; the last null leaves the prefix
  // to the enclosing block.
  Get retrieveSrc = new Get(retrieveSrcComments,
                                         SRC_VAL_LOCAL_VAR,
                                         (String[])null,
                                         srcBusObj,
                                         srcBusObjMarkers,
                                         srcAttrName,
                                         srcAttrMarkers,
                                         (String)null);
  // Validation is built on Set.SRC_VAL_LOCAL_VAR, the variable inside the generated set, not on
  // this class's local variable, and is handed to the Set below.
  DataValidation checkValue = new DataValidation((Comments)null,
                                          Set.SRC_VAL_LOCAL_VAR,
                                          (String[])null,
                                          destBusObj,
                                          destBusObjMarkers,
                                          destAttrName,
                                          destAttrMarkers,
                                          (String)null);
  String[] setDestValComments =
    {"SET DESTINATION\t\t\t\t\t\t\t\t\t\t\t\t",
     "---------------\t\t\t\t\t\t\t\t\t\t\t\t",
     "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
     "Set the source value into the destination business object\t\t",
     "attribute.\t\t\t\t\t\t\t\t\t\t\t\t\t\t"};
  Comments setDestComments = new Comments(setDestValComments);
  // The value is set as Set.OBJECT, matching the Object declaration of the local variable.
  Set setDest = new Set(setDestComments,
                                      Set.OBJECT,
                                      SRC_VAL_LOCAL_VAR,
                                      (String[])null,
                                      destBusObj,
                                      destBusObjMarkers,
                                      destAttrName,
                                      destAttrMarkers,
                                      checkValue,
                                      (String)null);
  // A single spacer object is placed twice to put a blank line between the steps.
  Code spacer = new Code(" ");
  // Order matters: declare the local, read the source into it, then set the destination from it.
  Code codeBlockBody = new Code(new CodeGenerator[] {localVarDef,
                                                     spacer,
                                                     retrieveSrc,
                                                     spacer,
                                                     setDest});
  CodeBlock codeBlock = new CodeBlock(comments, codeBlockBody,
                                      getBasePrefix());
  this.setCodeObjects(new CodeGenerator[] {codeBlock});
}

} //----------  END CLASS COPY FROM BUS OBJ TO BUS OBJ ----------
