package Model.codeTemplate.java.busObj;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Comments;

/**
 * This Code template defines the code that will put a value into a destination
 * variable by extracting the value from within source BusObj's.  For example,
 * Here is the code
 *
 * *********************************************************
 * //Get the next value to transfer
 * CustomerId = BusObjA.get("CustomerId");
 * *********************************************************
 */
public class Get extends Code {

  public static final String copyrights = "Licensed Material - Property of Example Corp ExampleCo(R) ExampleWorks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  //Placemarkers used in this code template
  public static String OBJECT_DEST_VAR = "GET_OBJECT_DEST_VAR";
  public static String BUSOBJ_SRC_VAR = "GET_BUSOBJ_SRC_VAR";
  public static String STRING_SRC_ATTR_VAR = "GET_STRING_SRC_ATTR_VAR";

  public static String OBJECT_DEST_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    Get.OBJECT_DEST_VAR + Code.END_PLACEMARKER;
  public static String BUSOBJ_SRC_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    Get.BUSOBJ_SRC_VAR + Code.END_PLACEMARKER;
  public static String STRING_SRC_ATTR_VAR_MARKER = Code.BEGIN_PLACEMARKER +
    Get.STRING_SRC_ATTR_VAR + Code.END_PLACEMARKER;

  // List of the complete set of markers used in this code object.  Useful for
  // doing validations of the parms passed in at run-time.
  public static String[] COMPLETE_MARKER_LIST = {OBJECT_DEST_VAR,
    BUSOBJ_SRC_VAR, STRING_SRC_ATTR_VAR};

  // List of the markers for the target 
  public static String[] DEST_MARKER_LIST = {OBJECT_DEST_VAR};

  // List of BusObj markers
  public static String[] BUSOBJ_MARKER_LIST = {BUSOBJ_SRC_VAR};

  // List of source Attribute markers
  public static String[] SRC_ATTR_MARKER_LIST = {STRING_SRC_ATTR_VAR};

  // Defined constructors
  public Get(Comments blockComments, String basePrefix)
    throws CodeException {
    // Uses the default placemarkers and their one-entry marker lists, so the emitted statement
    // shares variables under the given base prefix.
    this(blockComments, OBJECT_DEST_VAR_MARKER, DEST_MARKER_LIST,
      BUSOBJ_SRC_VAR_MARKER,  BUSOBJ_MARKER_LIST,
      STRING_SRC_ATTR_VAR_MARKER, SRC_ATTR_MARKER_LIST, basePrefix);
  }
  public Get(Comments blockComments)
    throws CodeException {
    this(blockComments, (String)null);
  }
  public Get() throws CodeException {
    // Defined so the default constructor can be leveraged off the more
    // complex one
    this((Comments)null, (String)null);
  }

  /**
   * Constructor that complete flexibility for the variables that the
   * caller wants to use
   */
  public Get(Comments blockComments, String destVarMarker,
    String[] destVarMarkerList, String busObjVarMarker,
    String[] busObjVarMarkerList, String srcAttrMarker,
   String[] srcAttrMarkerList, String basePrefix) throws CodeException {

    // Save the base prefix
    this.setBasePrefix(basePrefix);

    // Define the template
    int numDestVars = 0;
    int numBusObjVars = 0;
    int numAttrVars = 0;

    String[] localVarList = null;

    if(destVarMarkerList != null)
      numDestVars = destVarMarkerList.length;
    if(busObjVarMarkerList != null)
      numBusObjVars = busObjVarMarkerList.length;
    if(srcAttrMarkerList != null)
      numAttrVars = srcAttrMarkerList.length;

    // The combined list is ordered destination markers, then BusObj markers, then attribute
    // markers; with two default lists of one entry each plus one, this gives three entries in that
    // order.
    int numVars = numDestVars + numBusObjVars + numAttrVars;

    // When every list is null or empty, localVarList stays null and the main Code receives no
    // variable list.
    if(numVars != 0) {

      localVarList = new String[numVars];

      int varPos = 0;
      for(int i = 0; i < numDestVars; i++, varPos++)
        localVarList[varPos] = destVarMarkerList[i];
      for(int i = 0; i < numBusObjVars; i++, varPos++)
        localVarList[varPos] = busObjVarMarkerList[i];
      for(int i = 0; i < numAttrVars; i++, varPos++)
        localVarList[varPos] = srcAttrMarkerList[i];
    }

    // Define the main code part
    String mainCodeText = destVarMarker + " = " + busObjVarMarker + ".get(" +
      srcAttrMarker + ");";

    // The base prefix is read back here so the main Code uses the same prefix saved at the start
    // of this constructor.
    Code mainCode = new Code(mainCodeText, localVarList,
      this.getBasePrefix());

    // Initialize the list of code objects under this generator
    CodeGenerator[] objs = {blockComments, mainCode};
    this.setCodeObjects(objs);

  }


  /**
   * No marker lists, comments or base prefix are passed on, so localVarList ends up null for this
   * form.
   */
  public Get(String destVarMarker, String busObjVarMarker,
    String srcAttrMarker) throws CodeException {
    this((Comments)null, destVarMarker, (String[])null, busObjVarMarker,
      (String[])null, srcAttrMarker, (String[])null, (String)null);
  }

}
