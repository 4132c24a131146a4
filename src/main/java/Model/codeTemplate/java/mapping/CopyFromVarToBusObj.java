package Model.codeTemplate.java.mapping;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.busObj.Set;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;

/**
 * Generates a block of Java code which copies a variable value into an
 * attribute of a business object.
 *
 * <br><br><b>This class performs the following functions:</b>
 * <ul>
 *    <li>Sets the value of a specific attribute on a
 *        business object according the the requested assignment type
 * </ul>
 *
 * <b><br>This class defines the following placemarkers: </b>
 * <ul>
 *    <li>SRC_VAR
 *    <li>DEST_BUSOBJ
 *    <li>DEST_BUSOBJ_ATTR_NAME
 * </ul>
 *
 */
public class CopyFromVarToBusObj extends Code {

public static final String copyrights =
 "Licensed Material - Property of ExampleCo ExampleCo(R) ValreDor(R) " +
 "Servers(R) Version 4.1, 5724-C10. " +
 "(C) Copyright ExampleCo 1997-2002 " +
 "- All Rights Reserved. US Government Users Restricted Rights - " +
 "Use, duplication or" +
 "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";


  public static String SRC_VAR                = "CP_SRC_VAR";
  public static String DEST_BUSOBJ            = "CP_DEST_BUSOBJ";
  public static String DEST_BUSOBJ_ATTR_NAME  = "CP_BUSOBJ_ATTR_NAME";

  public static String SRC_VAR_MARKER            =
    BEGIN_PLACEMARKER+SRC_VAR+END_PLACEMARKER;
  public static String DEST_BUSOBJ_MARKER           =
    BEGIN_PLACEMARKER+DEST_BUSOBJ+END_PLACEMARKER;
  public static String DEST_BUSOBJ_ATTR_NAME_MARKER =
    BEGIN_PLACEMARKER+DEST_BUSOBJ_ATTR_NAME+END_PLACEMARKER;

  public static String[] COMPLETE_MARKER_LIST =
      new String[] {SRC_VAR,
                    DEST_BUSOBJ,
                    DEST_BUSOBJ_ATTR_NAME};
  public static String[] SRC_VAR_MARKER_LIST =
      new String[] {SRC_VAR};
  public static String[] DEST_BUSOBJ_MARKER_LIST =
      new String[] {DEST_BUSOBJ};
  public static String[] DEST_BUSOBJ_ATTR_MARKER_LIST =
      new String[] {DEST_BUSOBJ_ATTR_NAME};

  public static String SRC_VAL_LOCAL_VAR = "_cw_cpVTBSourceValue";

/**
 * Calls the three-argument constructor with null comments, basePrefix
 * @param   assignType The assignment type to set on the destination business
 *                     object attribute
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromVarToBusObj(int assignType)
  throws CodeException
{
  // The casts pick the three-argument constructor.
  this((Comments)null, assignType, (String)null);
}

/**
 * Calls the three-argument constructor with a null basePrefix
 * @param   comments   The comments which you want to place on this block of
 *                     code
 * @param   assignType The assignment type to set on the destination business
 *                     object attribute
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromVarToBusObj(Comments comments,
                           int assignType)
  throws CodeException
{
  this(comments, assignType, (String)null);
}

/**
 * Builds the code using the default placemarkers.
 *
 * @param   comments               The comments which you want to place on this
 *                                   block of code
 * @param   assignType             The assignment type to set on the destination
 *                                   business object attribute
 * @param   basePrefix             The base prefix which should appear on all
 *                                   new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromVarToBusObj(Comments comments,
                           int assignType, String basePrefix)
  throws CodeException
{
  // Passes each default marker as its own value with its one-element list; the argument order here
  // differs from the other classes, with assignType before the destination.
  this(comments,
       SRC_VAR_MARKER, SRC_VAR_MARKER_LIST,
       assignType,
       DEST_BUSOBJ_MARKER, DEST_BUSOBJ_MARKER_LIST,
       DEST_BUSOBJ_ATTR_NAME_MARKER, DEST_BUSOBJ_ATTR_MARKER_LIST,
       basePrefix);
}

/**
 * The main constructor, which takes the values and the lists of
 * metaswitches to be placed in code explicitly.
 *
 * @param   comments               The comments which you want to place on this
 *                                   block of code
 * @param   srcVar                 The source variable to get the value from
 * @param   srcVarMarkers          The metaswitches which should be created for
 *                                   srcVar
 * @param   assignType             The assignment type to set on the destination
 *                                   business object attribute
 * @param   destBusObj             The destination business object to set the
 *                                   value on
 * @param   destBusObjMarkers      The metaswitches which should be created for
 *                                   destBusObj
 * @param   destAttrName           The name of the destination attribute
 * @param   destAttrMarkers        The metaswitches which should be created for
 *                                   destAttr
 * @param   basePrefix             The base prefix which should appear on all
 *                                   new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromVarToBusObj(Comments comments,
                           String srcVar, String[] srcVarMarkers,
                           int assignType,
                           String destBusObj, String[] destBusObjMarkers,
                           String destAttrName, String[] destAttrMarkers,
                           String basePrefix)
  throws CodeException
{
  super();

  /* Build Warning Message ErrorHandler */
  int numWarningMarkers = 0;
  // Null marker arrays count as zero so the merged list can be sized without a null check.
  int numDestBusObjMarkers = 0;
  int numDestAttrMarkers = 0;
  if (destBusObjMarkers != null)
  {
    numDestBusObjMarkers = destBusObjMarkers.length;
  }
  if (destAttrMarkers != null)
  {
    numDestAttrMarkers = destAttrMarkers.length;
  }
  // The warning names the destination object and attribute, so its metaswitches are both lists
  // joined, object markers first, then attribute markers.
  numWarningMarkers =
    numDestBusObjMarkers +
    numDestAttrMarkers;
  String[] warningMessageMarkerList = new String[numWarningMarkers];
  int index = 0;
  int i = 0;
  // index runs across both loops so the attribute markers follow the object markers; with two
  // object markers and one attribute marker the list has three entries at 0, 1 and 2.
  for(i = 0; i < numDestBusObjMarkers; i++, index++)
  {
    warningMessageMarkerList[index] = destBusObjMarkers[i];
  }
  for(i = 0; i < numDestAttrMarkers; i++, index++)
  {
    warningMessageMarkerList[index] = destAttrMarkers[i];
  }

  // Must be set before getBasePrefix is read for the CodeBlock.
  setBasePrefix(basePrefix);

  /* Build CodeBlock */
  Code localVarDef = new Code("String " +
                                     SRC_VAL_LOCAL_VAR +
                                     " = " +
                                     "null" + ";");
  // The message reads its value from Assignment.SRC_LOCAL_VAR, the variable inside the generated
  // assignment, not from this class's local variable.
  InvalidDataErrorHandler warningMessageEh =
    new InvalidDataErrorHandler((Comments)null,
                                SRC_VAL_LOCAL_VAR,
                                (String[])null,
                                DataValidation.buildWarningMessage(destBusObj, destAttrName, Assignment.SRC_LOCAL_VAR),
                                warningMessageMarkerList, 
                                (String)null);
  String[] retrieveSrcValComments =
    {"RETRIEVE SOURCE\t\t\t\t\t\t\t\t\t\t\t\t",
     "---------------\t\t\t\t\t\t\t\t\t\t\t\t",
     "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
     "Retrieve the source value from the source variable and\t\t\t",
     "place it in our own local variable for code safety.\t\t\t"};
  Comments retrieveSrcComments = new Comments(retrieveSrcValComments);
  // Stores the source variable into the String local using the requested assignType; the 1
  // describes the destination kind to Assignment.
  Assignment storeSrc =
    new Assignment(retrieveSrcComments,
                   assignType,
                   srcVar, srcVarMarkers,
                   1,
                   SRC_VAL_LOCAL_VAR,
                   (String[])null,
                   warningMessageEh,
                   (String)null);

  // Validation refers to Set.SRC_VAL_LOCAL_VAR, the variable inside the generated set, and is
  // handed to the Set below.
  DataValidation checkValue =
    new DataValidation((Comments)null,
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
  // The set type comes from entry 1 of Assignment.DECLARATION_STRING, the same 1 used for the
  // stored local.
  Set setDest = new Set(setDestComments,
                                      Assignment.DECLARATION_STRING[1],
                                      SRC_VAL_LOCAL_VAR,
                                      (String[])null,
                                      destBusObj,
                                      destBusObjMarkers,
                                      destAttrName,
                                      destAttrMarkers,
                                      checkValue,
                                      (String)null);
  Code spacer = new Code(" ");
  // Order matters: declare, store the source, then set the destination.
  Code codeBlockBody = new Code(new CodeGenerator[] {localVarDef,
                                                     spacer,
                                                     storeSrc,
                                                     spacer,
                                                     setDest});
  CodeBlock codeBlock = new CodeBlock(comments, codeBlockBody,
                                      getBasePrefix());
  this.setCodeObjects(new CodeGenerator[] {codeBlock});
}




} //----------  END CLASS COPY FROM VAR ----------
