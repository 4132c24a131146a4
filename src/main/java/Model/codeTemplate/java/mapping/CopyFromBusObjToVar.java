package Model.codeTemplate.java.mapping;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.busObj.Get;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

/**
 * Generates a block of Java code which copies an attribute value from a
 * business object into a variable.
 *
 * <br><br><b>This class performs the following functions:</b>
 * <ul>
 *    <li>get the value of a specific attribute from a source business object
 *    <li>set the value of a specific variable. 
 * </ul>
 *
 * <b><br>This class defines the following placemarkers: </b>
 * <ul>
 *    <li>SRC_BUSOBJ
 *    <li>SRC_BUSOBJ_ATTR_NAME
 *    <li>DEST_VAR
 * </ul>
 * 
 */
public class CopyFromBusObjToVar extends Code {

public static final String copyrights =
 "Licensed Material - Property of ExampleCo ExampleCo(R) ValreDor(R) " +
 "Servers(R) Version 4.1, 5724-C10. " +
 "(C) Copyright ExampleCo 1997-2002 " +
 "- All Rights Reserved. US Government Users Restricted Rights - " +
 "Use, duplication or" +
 "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";

  public static String SRC_BUSOBJ             = "CP_SRC_BUSOBJ";
  public static String SRC_BUSOBJ_ATTR_NAME   = "CP_SRC_BUSOBJ_ATTR_NAME";
  public static String DEST_VAR               = "CP_DEST_VAR";

  public static String SRC_BUSOBJ_MARKER            =
    BEGIN_PLACEMARKER+SRC_BUSOBJ+END_PLACEMARKER;
  public static String SRC_BUSOBJ_ATTR_NAME_MARKER  =
    BEGIN_PLACEMARKER+SRC_BUSOBJ_ATTR_NAME+END_PLACEMARKER;
  public static String DEST_VAR_MARKER         =
    BEGIN_PLACEMARKER+DEST_VAR+END_PLACEMARKER;

  public static String[] COMPLETE_MARKER_LIST =
      new String[] {SRC_BUSOBJ,
                    SRC_BUSOBJ_ATTR_NAME,
                    DEST_VAR};
  public static String[] SRC_BUSOBJ_MARKER_LIST =
      new String[] {SRC_BUSOBJ};
  public static String[] SRC_BUSOBJ_ATTR_MARKER_LIST =
      new String[] {SRC_BUSOBJ_ATTR_NAME};
  public static String[] DEST_VAR_MARKER_LIST =
      new String[] {DEST_VAR};

  public static String SRC_VAL_LOCAL_VAR = "_cw_cpBTVSourceValue";


/**
 * Builds the code using the default placemarkers.
 *
 * @param   comments      The comments which you want to place above the code
 * @param   assignType    The type of variable which you want to assign to destVar
 * @param   basePrefix    The base prefix which should appear on all new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToVar(Comments comments, int assignType,
  String basePrefix)
  throws CodeException
{
  // Passes each default marker as its own value with the one-element list naming it; assignType is
  // passed through unchanged.
  this(comments,
       SRC_BUSOBJ_MARKER, SRC_BUSOBJ_MARKER_LIST,
       SRC_BUSOBJ_ATTR_NAME_MARKER, SRC_BUSOBJ_ATTR_MARKER_LIST,
       DEST_VAR_MARKER, DEST_VAR_MARKER_LIST,
       assignType,
       basePrefix);
}

/**
 * Calls the three-argument constructor with a null basePrefix
 * @param   comments      The comments which you want to place on this block of
 *                          code
 * @param   assignType    The type of variable which you want to assign to destVar
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToVar(Comments comments, int assignType)
  throws CodeException
{
  this(comments, assignType, (String)null);
}

/**
 * Calls the three-argument constructor with null comments, basePrefix
 * @param   assignType    The type of variable which you want to assign to destVar
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToVar(int assignType)
  throws CodeException
{
  // The casts pick the three-argument constructor.
  this((Comments)null, assignType, (String)null);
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
 * @param   destVar                The destination variable  to set
 * @param   destVarMarkers         The metaswitches which should be created for
 *                                 destVar
 * @param   assignType             The type of variable which you want to assign to destVar
 * @param   basePrefix             The base prefix which should appear on all
 *                                   new lines
 * @throws Model.codeTemplate.CodeException
 */
public CopyFromBusObjToVar(Comments comments,
                   String srcBusObj, String[] srcBusObjMarkers,
                   String srcAttrName, String[] srcAttrMarkers,
                   String destVar, String[] destVarMarkers,
                   int assignType,
                   String basePrefix)
  throws CodeException
{
  super();
  /* The source value cast to String, used as the assignment source */
  String castedSrcVal = "((String) " + SRC_VAL_LOCAL_VAR + ")";
  setBasePrefix(basePrefix);
  // The message is Java source text naming the destination variable and embedding the local
  // variable, evaluated when the generated code runs.
  String warningMessage =
    buildWarningMessage(destVar, SRC_VAL_LOCAL_VAR);
 
  /* CREATE localVariables */
  Code localVarDef = new Code("Object " + SRC_VAL_LOCAL_VAR + " = null;");

  /* RETRIEVE SOURCE */
  String[] retrieveSrcValComments =
    {"RETRIEVE SOURCE\t\t\t\t\t\t\t\t\t\t\t\t",
     "---------------\t\t\t\t\t\t\t\t\t\t\t\t",
     "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
     "Retrieve the source value from the source business object " +
       "and\t",
     "place it in a local variable for code safety.\t\t\t\t\t"};
  Comments retrieveSrcComments = new Comments(retrieveSrcValComments);
  Get retrieveSrc = new Get(retrieveSrcComments,
                                         SRC_VAL_LOCAL_VAR,
                                         (String[])null,
                                         srcBusObj,
                                         srcBusObjMarkers,
                                         srcAttrName,
                                         srcAttrMarkers,
                                         (String)null);
  // Handles invalid data for the assignment; it takes the destination variable's metaswitches
  // because the warning text contains destVar.
  InvalidDataErrorHandler warningMessageEh =
    new InvalidDataErrorHandler((Comments)null,
                                SRC_VAL_LOCAL_VAR,
                                (String[])null,
                                warningMessage,
                                destVarMarkers,
                                (String)null);

  /* SET DESTINATION */
  String[] setDestValComments =
    {"SET DESTINATION\t\t\t\t\t\t\t\t\t\t\t\t",
     "---------------\t\t\t\t\t\t\t\t\t\t\t\t",
     "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
     "Set the source value into the destination variable.\t\t\t"};
  Comments setDestComments = new Comments(setDestValComments);
  // The leading 1 and the assignType argument describe the source and destination kinds to
  // Assignment; the error handler is attached to it.
  Assignment setDest = new Assignment(1,
                                      castedSrcVal,
                                      (String[])null,
                                      assignType,
                                      destVar,
                                      destVarMarkers,
                                      warningMessageEh);
  // The assignment only runs when the retrieved value is not null, so a null attribute leaves the
  // destination variable unchanged.
  String ifString = SRC_VAL_LOCAL_VAR + " != null";
  IfBlock ifBlock = new IfBlock(setDestComments, ifString, setDest);

  /* MAKE EVERYTHING PRETTY */
  Code spacer = new Code(" ");
  // Order matters: declare, retrieve, then assign inside the null check.
  Code codeBlockBody = new Code(new CodeGenerator[] {localVarDef,
                                                     spacer,
                                                     retrieveSrc,
                                                     spacer,
                                                     ifBlock});
  CodeBlock codeBlock = new CodeBlock(comments, codeBlockBody, getBasePrefix());
  this.setCodeObjects(new CodeGenerator[] {codeBlock});
}

/**
 * Builds a Java string expression, not a plain message; quotes and escaped single quotes must stay
 * balanced, and getName() and srcVal are concatenated in at run time. For destVar x and srcVal v
 * the result reads "...value of \'x\' while running map \'" + getName() + "\'.  The invalid value
 * was \'" + v + "\'."
 */
private String buildWarningMessage(String destVar, String srcVal)
{
  String warningMessage =
    "\"Invalid data encountered when attempting to set the value of " +
    "\\'" + destVar + "\\' while running map \\'\" + " + "getName()" +
    " + \"\\'.  The invalid value was \\'\" + " + srcVal + " + \"\\'.\"";
  return warningMessage;
}

} //----------  END CLASS COPY FROM BUS OBJ TO VAR ----------
