package Model.codeTemplate.java.mapping;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import Model.BOAttrib;
import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.CodeBlock;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.ForLoop;
import Model.codeTemplate.java.generic.IfBlock;

import Server.RepositoryServices.ReposBusObjSpecAttr;
import Server.RepositoryServices.ReposBusObjSpecification;

import java.util.StringTokenizer;

/**
 * A code template that generates code to call a maplet in an attribute
 * mapping.
 *
 * This code template can generate code for simple and complex attribute 
 * paths.  
 */
public class CallSubMap extends Code {

  public static final String copyrights = "Licensed Material - Property of Example Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  /**
   * Empty strings and null are both treated as an absent type name, attribute path or condition
   * throughout this class.
   */
  public static String EMPTY_ATTRIBUTE    = "";
  public static String IN_OBJS_LOCAL_VAR  = "_cw_inObjs";
  public static String OUT_OBJS_LOCAL_VAR = "_cw_outObjs";
  public static String CW_EXEC_CTX_VAR    = "cwExecCtx";
  /**
   * Generated variable names are this prefix, the business object variable, "_", and the attribute
   * path with dots and brackets turned into "_".
   */
  public static String CURRENT_BUSOBJ_FOR 
    = "currentBusObj_For_";
  public static String CURRENT_BUSOBJ_INDEX_FOR 
    = "currentBusObjIndex_For_";
  public static String LAST_INPUT_INDEX_FOR 
    = "lastInputIndex_For_";
  public static String SRC_COLLECTION_FOR   
    = "srcCollection_For_";
  public static String ATTR_NAME_FIELD_SEPARATOR = "_";

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param comments Comments to include in the generated code.
   * @param srcAttr The source attribute.
   * @param tgtAttr The target attribute.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   * @param prefix The prefix to use when generating code in the template.
   */
  public CallSubMap (Comments comments,
                     BOAttrib srcAttr,
                     BOAttrib tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition,
                     String prefix) 
    throws CodeException 
  {
    this(comments,
      srcAttr.getBOName() /* boVar */,
      srcAttr.getBOType() /*boName */,
      srcAttr.getAttrName(),
      tgtAttr.getBOName(),
      tgtAttr.getBOType(),
      tgtAttr.getAttrName(),
      mapName,
      mapNamespace,
      condition, 
      prefix);
  }

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param srcAttr The source attribute.
   * @param tgtAttr The target attribute.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   * @param prefix The prefix to use when generating code in the template.
   */
  public CallSubMap (BOAttrib srcAttr,
                     BOAttrib tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition,
                     String prefix) 
    throws CodeException 
  {
    this((Comments)null,
      srcAttr,
      tgtAttr, 
      mapName,
      mapNamespace,
      condition, 
      prefix);
  }

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param srcAttr The source attribute.
   * @param tgtAttr The target attribute.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   */
  public CallSubMap (BOAttrib srcAttr,
                     BOAttrib tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition) 
    throws CodeException 
  {
    this(srcAttr,
      tgtAttr, 
      mapName,
      mapNamespace,
      condition, 
      (String)null /* prefix */);
  }

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param comments Comments to include in the generated code.
   * @param srcBusObj The name of the variable containing the source business
   *                  object.
   * @param srcBOName The name of the source business object type.
   * @param srcAttrPath The source attribute (path) relative to the source 
   *                    business object.
   * @param tgtBusObj The name of the variable containing the target business
   *                  object.
   * @param tgtBOName The name of the target business object type.
   * @param tgtAttr The target attribute relative to the target business 
   *                object.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   * @param prefix The prefix to use when generating code in the template.
   */
  public CallSubMap (Comments comments,
                     String srcBusObj,
                     String srcBOName,
                     String srcAttrPath,
                     String tgtBusObj,
                     String tgtBOName,
                     String tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition,
                     String prefix) 
    throws CodeException 
  {
    // The prefix must be set before the code block is built, because the block reads it through
    // getBasePrefix().
    setBasePrefix(prefix);

    // The call chain starts with no inner code, so the deepest attribute in the path is handled as
    // the base level.
    CodeBlock codeBlock = new CodeBlock(comments, buildSubMapCall(srcBusObj, 
                                                                  srcBOName, 
                                                                  srcAttrPath, 
                                                                  tgtBusObj, 
                                                                  tgtBOName,
                                                                  tgtAttr, 
                                                                  mapName, 
                                                                  mapNamespace, 
                                                                  condition, 
                                                                  (Code)null),
                                        getBasePrefix());

    setCodeObjects( new CodeGenerator[]
    {
      codeBlock
    } );

  }

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param srcBusObj The name of the variable containing the source business
   *                  object.
   * @param srcBOName The name of the source business object type.
   * @param srcAttrPath The source attribute (path) relative to the source 
   *                    business object.
   * @param tgtBusObj The name of the variable containing the target business
   *                  object.
   * @param tgtBOName The name of the target business object type.
   * @param tgtAttr The target attribute relative to the target business 
   *                object.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   * @param prefix The prefix to use when generating code in the template.
   */
  public CallSubMap (String srcBusObj,
                     String srcBOName,
                     String srcAttrPath,
                     String tgtBusObj,
                     String tgtBOName,
                     String tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition,
                     String prefix) 
    throws CodeException
  {
    this((Comments)null, 
         srcBusObj, 
         srcBOName, 
         srcAttrPath, 
         tgtBusObj, 
         tgtBOName, 
         tgtAttr, 
         mapName, 
         mapNamespace, 
         condition, 
         prefix);
  }

  /**
   * Builds the code necessary to call the specified maplet in a mapping.
   *
   * @param srcBusObj The name of the variable containing the source business
   *                  object.
   * @param srcBOName The name of the source business object type.
   * @param srcAttrPath The source attribute (path) relative to the source 
   *                    business object.
   * @param tgtBusObj The name of the variable containing the target business
   *                  object.
   * @param tgtBOName The name of the target business object type.
   * @param tgtAttr The target attribute relative to the target business 
   *                object.
   * @param mapName The name of the maplet.
   * @param mapNamespace The namespace of the maplet.
   * @param condition A condition to be placed on the invocation of the maplet.
   */
  public CallSubMap (String srcBusObj,
                     String srcBOName,
                     String srcAttrPath,
                     String tgtBusObj,
                     String tgtBOName,
                     String tgtAttr, 
                     String mapName,
                     String mapNamespace,
                     String condition) 
    throws CodeException
  {
    this((Comments)null, 
         srcBusObj, 
         srcBOName, 
         srcAttrPath, 
         tgtBusObj, 
         tgtBOName, 
         tgtAttr, 
         mapName, 
         mapNamespace, 
         condition,
         (String)null /* prefix */);
  }
  
  /**
   * Builds the nested Java code necessary for this maplet call.
   * 
   * @param srcBusObj The first BusObj variable to use in this maplet call.
   * @param srcBOName
   * @param srcAttrPath
   * @param tgtBusObj
   * @param tgtBOName
   * @param tgtAttr
   * @param mapName
   * @param mapNamespace
   * @param condition
   * @param innerCode
   * @return 
   * @throws CodeException
   */
  private Code buildSubMapCall ( String srcBusObj,
                                 String srcBOName,
                                 String srcAttrPath,
                                 String tgtBusObj,
                                 String tgtBOName,
                                 String tgtAttr, 
                                 String mapName,
                                 String mapNamespace,
                                 String condition,
                                 Code innerCode) 
    throws CodeException
  {
    // Each pass handles the last attribute of the path, then recurses on the shorter path and
    // wraps the code built so far.
    Code result = null;

    // No source business object type implies that we're dealing with an
    // attribute from a top-level business object.
    if ( srcBOName == null || srcBOName.equals( EMPTY_ATTRIBUTE ) )
    {
      // With no type name, the attribute is read straight off the business object variable by its
      // full path and never looked up in the repository.
      result = buildSimpleSubMapCall(srcBusObj + ".getBusObj(\"" + 
                                       srcAttrPath + "\")",
                                     srcBusObj,
                                     srcBOName, 
                                     srcAttrPath, 
                                     tgtBusObj, 
                                     tgtAttr, 
                                     mapName, 
                                     mapNamespace, 
                                     condition);
    }
    else if ( srcAttrPath == null || srcAttrPath.equals( EMPTY_ATTRIBUTE ) )
    {
      // The whole attribute path has been processed.
      result = innerCode;
    }
    else
    {

      // We're dealing with a business object nested inside a top-level 
      // business object.
      Code subCode = null;
      // A null inner code marks the first pass, at the deepest attribute; every later pass
      // receives the code built below it.
      if ( innerCode == null )
      {
        subCode = buildBaseSubMapCall(srcBusObj, 
                                      srcBOName, 
                                      srcAttrPath, 
                                      tgtBusObj, 
                                      tgtBOName, 
                                      tgtAttr, 
                                      mapName, 
                                      mapNamespace, 
                                      condition);
      }
      else 
      {
        // Intermediate levels add a loop only for arrays; a single business object passes the
        // inner code through unchanged.
        subCode = buildIntermediateSubMapCall(srcBusObj, 
                                              srcBOName, 
                                              srcAttrPath, 
                                              innerCode);
      }

      // Now, strip off the last attribute and see if the next higher piece of 
      // the nested business object is actually a business object or a busObjArray.
      result = buildSubMapCall(srcBusObj, 
                               srcBOName, 
                               removeLastAttr(srcAttrPath), 
                               tgtBusObj, 
                               tgtBOName, 
                               tgtAttr, 
                               mapName, 
                               mapNamespace, 
                               condition, 
                               subCode);
    }

    return result;
  }

  /**
   * Returns code necessary to process a type between a top-level business 
   * object and the base level.
   *
   * The type may be either a business object or a business object array.
   * 
   * @param srcBusObj
   * @param srcBOName
   * @param srcAttrPath
   * @param innerCode
   * @return 
   * @throws CodeException
   */
  private Code buildIntermediateSubMapCall ( String srcBusObj,
                                             String srcBOName,
                                             String srcAttrPath,
                                             Code innerCode)
    throws CodeException 
  {
    // An intermediate attribute adds nesting only when it is an array.
    Code result = null;

    // Is the attribute at this (intermediate) level a busObjArray?
    if ( isCollection(srcBOName, srcAttrPath) )
    {
      result = buildBusObjArrayLoop( srcBusObj, 
                                     srcBOName, 
                                     srcAttrPath, 
                                     innerCode);
    }
    else
    {
      result = innerCode;
    }

    return result;
  }

  /**
   * Returns code necessary to process the base level type.
   *
   * The base level type is either a business object or a business object array.
   *
   * @param srcBusObj
   * @param srcBOName
   * @param srcAttrPath
   * @param tgtBusObj
   * @param tgtBOName
   * @param tgtAttr
   * @param mapName
   * @param mapNamespace
   * @param condition
   * @return
   * @throws CodeException
   */

  private Code buildBaseSubMapCall ( String srcBusObj,
                                     String srcBOName,
                                     String srcAttrPath,
                                     String tgtBusObj,
                                     String tgtBOName,
                                     String tgtAttr, 
                                     String mapName,
                                     String mapNamespace,
                                     String condition) 
    throws CodeException
  {
    Code result = null;

    // At base level is the attribute a busObjArray?
    if ( isCollection( srcBOName, srcAttrPath ) )
    {
      // Attribute at base level is a busObjArray.  This implies that each 
      // object in this array will be processed at this level.

      // Formulate the index for the current busObjArray value.
      String currentBusObjIndex 
        = formulateCurrentBusObjIndexVarName(srcBusObj, 
                                             srcAttrPath);
      // Get a reference to the collection.
      String collection = formulateSrcCollectionVarName(srcBusObj, 
                                                        srcAttrPath);
      // Inside the loop, the element is read by the index variable that buildBusObjArrayLoop
      // declares for the same path, so both must derive their names the same way.
      String srcBusObjVar = collection + ".elementAt(" 
                         + currentBusObjIndex + ")";

      result
        = buildBusObjArrayLoop(srcBusObj,
                               srcBOName,
                               srcAttrPath,
                               buildSimpleSubMapCall(srcBusObjVar, 
                                                     srcBusObj,
                                                     srcBOName, 
                                                     srcAttrPath, 
                                                     tgtBusObj, 
                                                     tgtAttr, 
                                                     mapName, 
                                                     mapNamespace, 
                                                     condition));
    }
    else
    {
      // Attribute at base level is a single business object.

      // Get a reference to the business object to pass to the maplet.
      String srcBusObjVar = srcBusObj + ".getBusObj(\"" + 
                            fixupBusObjAttr(srcBusObj,
                                            srcBOName,
                                            srcAttrPath) + "\")";

      result
        = buildSimpleSubMapCall( srcBusObjVar, 
                                 srcBusObj, 
                                 srcBOName, 
                                 srcAttrPath, 
                                 tgtBusObj, 
                                 tgtAttr, 
                                 mapName, 
                                 mapNamespace, 
                                 condition);
    }

    return result;
  }
  
  /**
   * Builds code that just calls the sub-map on a sub-business object.
   * 
   * @param srcBusObjVar
   * @param srcBusObj
   * @param srcBOName
   * @param srcAttrPath
   * @param tgtBusObj
   * @param tgtAttr
   * @param mapName
   * @param mapNamespace
   * @param condition
   * @return
   * @throws CodeException
   */
  private Code buildSimpleSubMapCall ( String srcBusObjVar,
                                       String srcBusObj,
                                       String srcBOName,
                                       String srcAttrPath,
                                       String tgtBusObj,
                                       String tgtAttr, 
                                       String mapName,
                                       String mapNamespace,
                                       String condition) 
    throws CodeException
  {
    Code result = null;

    // Formulate a variable containing a reference to the sub-business object (if any).
    String currentBusObjVar = formulateCurrentBusObjVarName(srcBusObj, 
                                                          srcAttrPath);

    // The cast lets the declared variable hold whatever the expression returns as a BusObj.
    result = new Code("BusObj " + currentBusObjVar 
                      + " = (BusObj) (" + srcBusObjVar 
                      + ");" );

    // The same blank line is used inside and after the if-statement.
    Code blankLine = new Code(" ");

    // The map runs with a one-element input array, and only the first output object is written to
    // the target attribute.
    Code blockOfCode 
      = new Code(new CodeGenerator[]
                 { 
                   new Code("BusObj[] " + IN_OBJS_LOCAL_VAR 
                            + " = { " + currentBusObjVar
                            + " };"),
                   new Code("BusObj[] " + OUT_OBJS_LOCAL_VAR 
                            + " = DtpMapService.runMap(\"" + mapName
                            + "\", \"" + mapNamespace
                            + "\", " + IN_OBJS_LOCAL_VAR
                            + ", "   + CW_EXEC_CTX_VAR
                            + ");"),
                   blankLine,
                   new Code(tgtBusObj + ".setWithCreate(\"" + tgtAttr + "\", "
                            + OUT_OBJS_LOCAL_VAR + "[0]);")
                 } );

    // A null source object always skips the map call, even when no condition is given.
    String currentBusObjFilledIn = currentBusObjVar + " != null";

    // Guard the map call with an if-statement that filters out invalid objects.
    blockOfCode
      = new IfBlock(new Comments(new String[] {"INVOKE MAP ON VALID "
                                               + "OBJECTS\t\t\t\t\t\t\t\t\t",
                                               "---------------------------"
                                               + "\t\t\t\t\t\t\t\t\t",
                                               "\t\t\t\t\t\t\t\t"
                                               + "\t\t\t\t\t\t\t\t",
                                               "Invoke the map only on those children objects that meet certain",
                                               "criteria."
                                               + "\t\t\t\t\t\t\t\t\t\t\t\t\t\t"}),
                     ( ( condition == null ) || ( condition.equals( EMPTY_ATTRIBUTE ) ) 
                       ? currentBusObjFilledIn
                       : "(" + currentBusObjFilledIn + ") && (" + condition + ")" ),
                     blockOfCode);

    return new Code( new CodeGenerator[] 
                     { result, 
                       blankLine, 
                       blockOfCode } );
  }

  /**
   * Produces code that iterates across a BusObjArray
   */
  private Code buildBusObjArrayLoop( String srcBusObj,
                                     String srcBOName,
                                     String srcAttrPath,
                                     Code innerCode )
    throws CodeException
  {
    Code result = null;

    // Formulate the index for the current busObjArray value.
    String currentBusObjIndex
      = formulateCurrentBusObjIndexVarName(srcBusObj,
                                           srcAttrPath);
    String lastIndexVar
      = formulateLastInputIndexVarName(srcBusObj,
                                       srcAttrPath);
    // Assign the busObjArray.
    String collection = formulateSrcCollectionVarName( srcBusObj,
                                                       srcAttrPath );

    // Determine whether the "current" business object is a top-level object
    // or a nested object. 
    String parentlessAttrPath = removeLastAttr(srcAttrPath);
    // The parent path is rewritten with index variables, so an array nested in an array is read
    // from the current element of the outer loop.
    String currentBusObj 
      = fixupBusObjAttr( srcBusObj,
                         srcBOName,
                         parentlessAttrPath );
    String busObjArrayAttr;
    // An empty parent means the array hangs directly off the top-level object.
    if ( ( currentBusObj == null ) 
         || ( currentBusObj.equals( EMPTY_ATTRIBUTE ) ) )
    {
      busObjArrayAttr = "\"" + srcAttrPath + "\"";
    }
    else
    {
      // For example, parent "a[idx]" and last attribute "b" give the quoted path "a[idx].b".
      busObjArrayAttr = "\"" + currentBusObj 
        + "." + getLastAttr(srcAttrPath) + "\"";
    }

    Code collectionDecl
      = new Code( "BusObjArray " + collection + " = " +
                  srcBusObj + ".getBusObjArray(" +
                  busObjArrayAttr +
                  ");" );

    // The same blank line is used inside and before the if-statement.
    Code blankLine = new Code(" ");

    // Loop over the collection only if it is non-empty.
    Code loopBlock
      = new IfBlock( new Comments( new String[] { "LOOP ONLY ON "
                                                  + "NON-EMPTY ARRAYS\t\t\t\t\t\t\t\t\t",
                                                  "-----------------------------"
                                                  + "\t\t\t\t\t\t\t\t\t",
                                                  "\t\t\t\t\t\t\t\t"
                                                  + "\t\t\t\t\t\t\t\t",
                                                  "Perform the loop only if the source array is "
                                                  + "non-empty.\t\t" } ),
                     "(" + collection + " != null) && (" + 
                     collection + ".size() > 0)",
                     new Code( new CodeGenerator[]
                               {
                                 new Code( "int " + currentBusObjIndex + ";" ),
                                 new Code( "int " + lastIndexVar + " = " + 
                                           collection + ".getLastIndex();" ),
                                 blankLine,

                                 new ForLoop( currentBusObjIndex + " = 0",
                                              currentBusObjIndex + " <= " + 
                                              lastIndexVar,
                                              currentBusObjIndex + "++",
                                              innerCode )
                               } ) );

    // Now, construct the result.
    result 
      = new Code( new CodeGenerator[]
                  {
                    collectionDecl,
                    blankLine,
                    loopBlock
                  } );

    return result;
  }

  /**
   * Removes the last attribute from the attribute path.
   */
  private String removeLastAttr( String attrPath )
  {
    // A path with no dot has no parent, so it returns the empty path, which ends the recursion in
    // buildSubMapCall.
    String result = EMPTY_ATTRIBUTE;
    
    int lastDot;
    if ( ( lastDot = attrPath.lastIndexOf( "." ) ) != -1 )
    {
      result = attrPath.substring( 0, lastDot );
    }

    return result;
  }

  /**
   * Trim off everything but the last attribute in the attribute path.
   */
  private String getLastAttr( String attrPath )
  {
    // A path with no dot is returned whole.
    String result = attrPath;
    int lastDot   = 0;
    
    if ( ( lastDot = attrPath.lastIndexOf( "." ) ) != -1 )
    {
      result 
        = attrPath.substring( (lastDot + 1), 
                              attrPath.length() );
    }

    return result;
  }

  /**
   * Indicates whether the last attribute is indexed or not.
   */
  private boolean lastAttrIsIndexed( String attrPath )
  {
    boolean result = false;

    String lastAttr = getLastAttr( attrPath );

    // An attribute that already has an explicit index like "x[2]" names one element, so it is not
    // treated as an array.
    if ( lastAttr.lastIndexOf("]") != -1 )
    {
      result = true;
    }

    return result;
  }

  /**
   * Indicates whether the attribute is a busObjArray or not.
   */
  private boolean isCollection( String boName,
                                String attrPath )
    throws CodeException
  {
    boolean result = false;

    if ( lastAttrIsIndexed( attrPath ) )
    {
      result = false;
    }
    else
    {
      // An attribute with a cardinality of 'n' implies that that
      // attribute is a busObjArray.
      ReposBusObjSpecAttr attribute = getAttributeType( boName, attrPath );
      // Cardinality "n" is compared without regard to case.
      if ( attribute.getCardinality().equalsIgnoreCase( "n" ) )
      {
        result = true;
      }
    }

    return result;
  }

  /**
   * Builds the attribute path used to access the business object, adding
   * the current index variable after every busObjArray attribute.
   */
  private String fixupBusObjAttr( String srcBusObj,
                                  String srcBOName,
                                  String attrPath )
    throws CodeException
  {
    String result = null;

    // The empty path ends the recursion and adds nothing to the result.
    if ( attrPath.equals( EMPTY_ATTRIBUTE ) )
    {
      result = attrPath;
    }
    else 
    {
      // Process the name from right to left, concatenating the name pieces
      // as they're accessed.
      String formattedAttr = null;

      // For example, an array "items" under "order" becomes "order.items[" + index variable + "]".
      // The quotes let the index be concatenated at runtime inside the generated string literal.
      if ( isCollection( srcBOName, attrPath ) )
      {
        formattedAttr 
          = getLastAttr( attrPath ) + "[\" + " 
            + formulateCurrentBusObjIndexVarName(srcBusObj, 
                                                 attrPath)
          + " + \"]";
      }
      else
      {
        formattedAttr = getLastAttr( attrPath );
      }
      
      String possibleParent 
        = fixupBusObjAttr(srcBusObj,
                          srcBOName,
                          removeLastAttr(attrPath));
      if ( possibleParent.equals( EMPTY_ATTRIBUTE ) )
      {
        result = formattedAttr;
      }
      else
      {
        result = possibleParent + "." + formattedAttr;
      }
    }

    return result;
  }

  private String formulateCurrentBusObjVarName( String boName,
                                                String attrPath )
  {
    return 
      CURRENT_BUSOBJ_FOR                       + boName + ATTR_NAME_FIELD_SEPARATOR + 
      finesseName( attrPath );
  }

  private String formulateCurrentBusObjIndexVarName( String boName,
                                                     String attrPath )
  {
    return 
      CURRENT_BUSOBJ_INDEX_FOR                 + boName + ATTR_NAME_FIELD_SEPARATOR + 
      finesseName( attrPath );
  }

  private String formulateLastInputIndexVarName( String boName,
                                                 String attrPath )
  {
    return 
      LAST_INPUT_INDEX_FOR                     + boName + ATTR_NAME_FIELD_SEPARATOR + 
      finesseName( attrPath );
  }

  private String formulateSrcCollectionVarName( String boName,
                                                String attrPath )
  {
    return 
      SRC_COLLECTION_FOR                       + boName + ATTR_NAME_FIELD_SEPARATOR +
      finesseName( attrPath );
  }
  
  /**
   * Converts a . or [ or ] in an attribute name to an underscore
   */
  private String finesseName( String attrPath )
  {
    // Leading, trailing or repeated delimiters produce no empty pieces; for example "a.b[2]"
    // becomes "a_b_2".
    String result = EMPTY_ATTRIBUTE;

    StringTokenizer attrTokenizer = new StringTokenizer( attrPath, "[]." );

    while ( attrTokenizer.hasMoreTokens() )
    {
      result = result + attrTokenizer.nextToken();
      if ( attrTokenizer.hasMoreTokens() )
      {
        result = result + ATTR_NAME_FIELD_SEPARATOR;
      }
    }

    return result;
  }

  /**
   * Retrieve the attribute type for a business object given the business object 
   * name and attribute name.
   *
   * @param boName The business object name.
   * @param attrPath The attribute name.
   * @throws CodeException If the BO cannot be retrieved from the repository,
   *                       or if the attribute cannot be found in the BO
   *                       description.
   *
   */
  private ReposBusObjSpecAttr getAttributeType( String boName, 
                                                String attrPath )
    throws CodeException 
  {
    ReposBusObjSpecAttr result = null;

    // Retrieve the BO description.
    ReposBusObjSpecification specLoader = new ReposBusObjSpecification();
    ReposBusObjSpecification bObj;
    // Every repository failure is rethrown as a CodeException, so callers handle only one
    // exception type.
    try
    {
      bObj = specLoader.retrieve(boName);
    }
    catch (InterchangeExceptions e)
    {
      // The BO cannot be found or another error occurred.
      throw new CodeException(e.getExceptionObject());
    }

    // Determine the attribute's data type.
    StringTokenizer attrTokenizer = new StringTokenizer( attrPath, "." );
    String attrName = null;
    // The walk goes down the path one attribute at a time, loading the type of each complex
    // attribute so the next name is looked up in it.
    while ( attrTokenizer.hasMoreTokens() )
    {
      attrName = attrTokenizer.nextToken();

      int openBracketPosition = -1;
      int closeBracketPosition = -1;
      // An index must be a non-empty name followed by "[", digits and a final "]"; anything else
      // fails with the same message.
      if ( (openBracketPosition = attrName.indexOf("[")) != -1 )
      {
        // Found an opening bracket, so be sure the name is provided.
        String myAttrName = attrName.substring(0, openBracketPosition);
        if ( myAttrName.length() == 0 )
        {
          throw new CodeException(CxContext.msgs.generateMsg(26400, 6));
        }
        
        // Now make sure that the attribute looks reasonable.
        if ( ( (closeBracketPosition = attrName.indexOf("]")) == -1 ) ||
             ( closeBracketPosition <= openBracketPosition )          ||
             ( !(attrName.endsWith("]")) ) )
        {
          throw new CodeException(CxContext.msgs.generateMsg(26400, 6));
        }

        // A valid index was provided.
        int index 
          = Integer.parseInt(attrName.substring( (openBracketPosition+1),
                                                 closeBracketPosition ));

        attrName = myAttrName;
      }
        
      // Retrieve the attribute's data type.
      try
      {
        result = bObj.getAttribute( attrName );
      }
      catch (InterchangeExceptions e)
      {
        throw new CodeException(e.getExceptionObject());
      }
   
      if ( result.isSimpleType() == false )
      {
        try
        {
          bObj = specLoader.retrieve( result.getType() );
        }
        catch (RepositoryException e)
        {
          throw new CodeException(e.getExceptionObject());
        }
      }
      else
      {
        // There should be no more tokens if isSimpleType() == true.
        if ( attrTokenizer.hasMoreTokens() )
        {
          throw new CodeException(CxContext.msgs.generateMsg(26400, 6));
        }
      }
    }

    // If no descrption was found for the attribute, then 
    // throw an exception.
    if ( result == null )
    {
      throw new CodeException(CxContext.msgs.generateMsg(26400, 6));
    }

    return result;
  }
  
}
