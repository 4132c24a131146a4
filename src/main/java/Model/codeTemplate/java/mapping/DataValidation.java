package Model.codeTemplate.java.mapping;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

/**
 * Generates Java code which, when the data validation level is at least 1,
 * checks that a source value is valid for a destination business object
 * attribute and reports invalid data through an error handler.
 *
 * <br><br><b>This class defines the following placemarkers: </b>
 * <ul>
 *    <li>SRC_ATTR_VALUE_VAR
 *    <li>DEST_BUSOBJ_VAR
 *    <li>DEST_BUSOBJ_ATTR_NAME_VAR
 * </ul>
 *
 * 
 */
public class DataValidation extends Code {

public static final String copyrights =
 "Licensed Material - Property of ExampleCo ExampleCo(R) ValreDor(R) " +
 "Servers(R) Version 4.1, 5724-C10. " +
 "(C) Copyright ExampleCo 1997-2002 " +
 "- All Rights Reserved. US Government Users Restricted Rights - " +
 "Use, duplication or" +
 "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";


  /**
   * DEST_BUSOBJ_ATTR_NAME_VAR has the value DV_ATTR_VALUE_VAR; the string, not the field name, is
   * what substitution matches.
   */
  public static String SRC_ATTR_VALUE_VAR   = "DV_SRC_ATTR_VALUE_VAR";
  public static String DEST_BUSOBJ_VAR      = "DV_DEST_BUSOBJ_VAR";
  public static String DEST_BUSOBJ_ATTR_NAME_VAR = "DV_ATTR_VALUE_VAR";

  public static String SRC_ATTR_VALUE_VAR_MARKER   =
    BEGIN_PLACEMARKER+SRC_ATTR_VALUE_VAR+END_PLACEMARKER;
  public static String DEST_BUSOBJ_VAR_MARKER         =
    BEGIN_PLACEMARKER+DEST_BUSOBJ_VAR+END_PLACEMARKER;
  public static String DEST_BUSOBJ_ATTR_NAME_VAR_MARKER =
    BEGIN_PLACEMARKER+DEST_BUSOBJ_ATTR_NAME_VAR+END_PLACEMARKER;

  public static String[] COMPLETE_MARKER_LIST =
      new String[] {SRC_ATTR_VALUE_VAR,
                    DEST_BUSOBJ_VAR,
                    DEST_BUSOBJ_ATTR_NAME_VAR};
  public static String[] SRC_MARKER_LIST =
      new String[] {SRC_ATTR_VALUE_VAR};
  public static String[] DEST_MARKER_LIST =
      new String[] {DEST_BUSOBJ_VAR,
                    DEST_BUSOBJ_ATTR_NAME_VAR};
  public static String[] BUSOBJ_MARKER_LIST =
    new String[] {DEST_BUSOBJ_VAR};
  public static String[] ATTR_MARKER_LIST =
    new String[] {DEST_BUSOBJ_ATTR_NAME_VAR};
  /**
   * Names that the generated code relies on: it declares warningMessage and reads a
   * dataValidationLevel variable from the surrounding scope.
   */
  public static String WARNING_MESSAGE_VAR_NAME = "warningMessage";
  public static String DATA_VALIDATION_LEVEL_VAR_NAME =
    "dataValidationLevel";

/**
 * Builds the code using the default placemarkers.
 *
 * @param   comments                         The comments which you want to place
 *                                             on this block of code
 * @param   basePrefix                       The base prefix which should appear
 *                                             on all new lines
 * @throws Model.codeTemplate.CodeException
 */
public DataValidation(Comments comments, String basePrefix)
  throws CodeException
{
  // Passes each default marker as its own value with the one-element list naming it.
  this(comments,
       SRC_ATTR_VALUE_VAR_MARKER, SRC_MARKER_LIST,
       DEST_BUSOBJ_VAR_MARKER, BUSOBJ_MARKER_LIST,
       DEST_BUSOBJ_ATTR_NAME_VAR_MARKER, ATTR_MARKER_LIST, basePrefix);
}

/**
 * Calls the two-argument constructor with a null basePrefix
 * @param   comments                The comments which you want to place on
 *                                 this block of code
 * @throws Model.codeTemplate.CodeException
 */
public DataValidation(Comments comments)
  throws CodeException
{
  this(comments, (String)null);
}

/**
 * Calls the two-argument constructor with null comments, basePrefix
 * @throws Model.codeTemplate.CodeException
 */
public DataValidation()
  throws CodeException
{
  this((Comments)null, (String)null);
}


/**
 * The main constructor, which takes the values and the lists of
 * metaswitches to be placed in code explicitly.
 *
 * @param   comments                         The comments which you want to place
 *                                             on this block of code
 * @param   srcValue                         The source value which we want to set
                                              on destAttr of destBusObj
 * @param   srcValueMarkers                  The metaswitches which should be
 *                                             created for srcValue
 * @param   destBusObj                       The destination business object which
 *                                             we need to set srcValue on
 * @param   destBusObjMarkers                The metaswitches which should be
 *                                             created for destBusObj
 * @param   destAttrName                     The name of the destination
 *                                             attribute
 * @param   destAttrMarkers                  The metaswitches which should be
 *                                             created for destAttr
 * @param   basePrefix                       The base prefix which should appear
 *                                             on all new lines
 * @throws Model.codeTemplate.CodeException
 */
public DataValidation(Comments comments,
                      String srcValue,
                      String[] srcValueMarkers,
                      String destBusObj,
                      String[] destBusObjMarkers,
                      String destAttrName,
                      String[] destAttrMarkers,
                      String basePrefix)
  throws CodeException
{
  super();
  // Null marker arrays count as zero; the merged list holds object, then attribute, then source
  // value markers, since the message and condition use all three.
  int numWarningMarkers = 0;
  int numDestBusObjMarkers = 0;
  int numDestAttrMarkers = 0;
  int numSrcValMarkers = 0;
  if (destBusObjMarkers != null)
  {
    numDestBusObjMarkers = destBusObjMarkers.length;
  }
  if (destAttrMarkers != null)
  {
    numDestAttrMarkers = destAttrMarkers.length;
  }
  if (srcValueMarkers != null)
  {
    numSrcValMarkers = srcValueMarkers.length;
  }
  numWarningMarkers =
    numDestBusObjMarkers +
    numDestAttrMarkers +
    numSrcValMarkers;

  String[] warningMessageMarkerList = new String[numWarningMarkers];

  int index = 0;
  int i = 0;
  // index carries across the three loops so each group follows the one before without overlap.
  for(i = 0; i < numDestBusObjMarkers; i++, index++)
  {
    warningMessageMarkerList[index] = destBusObjMarkers[i];
  }
  for(i = 0; i < numDestAttrMarkers; i++, index++)
  {
    warningMessageMarkerList[index] = destAttrMarkers[i];
  }
  for(i = 0; i < numSrcValMarkers; i++, index++)
  {
    warningMessageMarkerList[index] = srcValueMarkers[i];
  }
  // Must be set before getBasePrefix is read for the outer IfBlock.
  setBasePrefix(basePrefix);

  String warningMessage =
    buildWarningMessage(destBusObj, destAttrName, srcValue);
  // Declares the warning string in generated code with every merged metaswitch, so substitution
  // reaches each name inside the message.
  Code errorHandlerBody = new Code(new CodeGenerator[] {
                                   new Code("String " + " " +
                                   WARNING_MESSAGE_VAR_NAME + " = " +
                                   warningMessage + ";",
                                   warningMessageMarkerList)});
  InvalidDataErrorHandler warningMessageEh =
    new InvalidDataErrorHandler(srcValue, srcValueMarkers,
                                WARNING_MESSAGE_VAR_NAME, (String[])null);
    // The handler runs after the warning variable is declared, since it reads it by name.
    CodeGenerator[] codeBlockArray = new CodeGenerator[] {errorHandlerBody,
                                                          new Code(" "),
                                                          warningMessageEh};
  Code ifBody = new Code(codeBlockArray);
  // The condition uses the destination object's validData with the attribute name and the source
  // value, and carries the merged metaswitches.
  IfBlock ifBlock =
    new IfBlock("!" + destBusObj + ".validData(" + destAttrName + ", " +
                srcValue + ")", warningMessageMarkerList, ifBody, (String)null);
  // The outer test skips all checking when dataValidationLevel is below 1, so level 0 performs no
  // validation.
  IfBlock finalIfBlock =
    new IfBlock(DATA_VALIDATION_LEVEL_VAR_NAME + " >= 1", ifBlock,
                getBasePrefix());
  this.setCodeObjects(new CodeGenerator[] {finalIfBlock});
}

/**
 * Calls the main constructor with null comments, metaswitches and
 * basePrefix.
 * @param srcValue The source value which we want to set on destAttr of destBusObj
 * @param destBusObj The destination business object which we need to set
                     srcValue on
 * @param destAttrName The name of the destination attribute
 * @param ifBlock Not used
 * @throws Model.codeTemplate.CodeException
 */
public DataValidation(String srcValue, String destBusObj,
                      String destAttrName, Code ifBlock)
  throws CodeException
{
  // The ifBlock argument is ignored; all metaswitches, comments and prefix are null.
  this((Comments)null, srcValue, (String[])null, destBusObj,
       (String[])null, destAttrName, (String[])null, (String)null);
}

/**
 * Returns Java source for a string expression, so escaped quotes must stay balanced; delimiters in
 * both names are normalised by Split.fixDelimiter first. For attribute a, object b and srcVal v it
 * reads "...value of the a attribute of BusObj \'b\' while running map \'" + getName() + "\'.  The
 * invalid value was \'" + v + "\'."
 */
public static String buildWarningMessage(String destBusObj,
                                  String destAttrName,
                                  String srcVal)
{
  /* Normalise the delimiters in the names before building the message */
  destBusObj = Split.fixDelimiter(destBusObj);
  destAttrName = Split.fixDelimiter(destAttrName);
  String warningMessage = "\"Invalid data encountered when attempting to set " +
    "the value of the " + destAttrName + " attribute of BusObj \\\'" +
    destBusObj + "\\\' while running map " +
    "\\\'\" + " + "getName()" +
    " + \"\\\'.  The invalid value was \\\'" + "\" + " +
    srcVal + " + \"\\\'." + "\"";
  return warningMessage;
}

} //----------  END CLASS DATA VALIDATION ----------
