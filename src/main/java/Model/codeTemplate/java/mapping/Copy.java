package Model.codeTemplate.java.mapping;

import PrineVel.Dtp.DtpDataConversion;

import Model.BOAttrib;
import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;
import Model.codeTemplate.java.generic.Assignment;
import Model.codeTemplate.java.generic.Comments;
import Model.codeTemplate.java.generic.IfBlock;

/**
 * Generates code to copy the value of one attribute to another.  The source
 * and destination attributes have various types.
 */
public class Copy extends Code 
{
  public static final String copyrights = "Licensed Material - Property of Example Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
  
  
  /**
   * Generates a copy calculation for the map, using predefined code templates.
   * Each side of the copy is either a business object attribute or a variable.
   *
   * @param src The value of the source attribute.
   * @param tgt The value of the target attribute.
   * @throws CodeException Thrown when the code cannot be generated.
   */
  public Copy(Comments comments,
       BOAttrib src, BOAttrib tgt, String basePrefix)
    throws CodeException
  {
    // Quoted names are used when the attribute is read from a business object; unquoted names are
    // used as variables or literals.
    String 
      srcBOName  = src.getBOName(),
      srcAttrName = src.getAttrName(),
      srcAttrNameQuoted = "\"" + srcAttrName + "\"",  
      srcAttrType = src.getType(),
      tgtBOName   = tgt.getBOName(),
      tgtAttrName = tgt.getAttrName (),
      tgtAttrNameQuoted = "\"" + tgtAttrName + "\"",
      tgtAttrType = tgt.getType();

    // A type of 1 marks a string source; a later check relies on this value to add the null guard.
    int 
      tgtAttrJdbcType = DtpDataConversion.type (tgtAttrType),
      // get the data conversion type
      srcAttrJdbcType = -1;
    // An attribute without a type is treated as a string.
    if (srcAttrType == null || srcAttrType.length() == 0){
      srcAttrJdbcType = 1;
      // A literal "null" stays a null value rather than becoming the string "null".
      if(srcAttrName == null || srcAttrName.equals ("null")){
        srcAttrName = "null";
      }else {
        // Prevent nulls from being converted to strings.
        srcAttrName = "String.valueOf(" + srcAttrName + ")";
      }
    } else {
      srcAttrJdbcType = DtpDataConversion.type (srcAttrType);
    }
    
    setBasePrefix( basePrefix );
    
    Code profile = null;

    // The four checks cover every combination of source and target business object names, so
    // exactly one profile is chosen.
    if ( srcBOName != null && srcBOName.length () > 0 &&
      tgtBOName != null && tgtBOName.length () > 0 )
    {
      // Source is a business object and target is a business object.
      profile = new CopyFromBusObjToBusObj( comments, 
        srcBOName,  (String[]) null, srcAttrNameQuoted, (String[]) null,
        tgtBOName,  (String[]) null, tgtAttrNameQuoted, (String[]) null, 
        getBasePrefix() );
    }

    // Source is business object but target is static.
    if ( srcBOName != null && srcBOName.length () > 0 &&
      (tgtBOName == null || tgtBOName.length () <= 0) )
    {

      // The target is described by the attribute passed in (it is a literal).
      profile = new CopyFromBusObjToVar( comments,
        srcBOName,  (String[]) null, srcAttrNameQuoted, (String[]) null,
        tgtAttrName, (String[]) null, tgtAttrJdbcType, getBasePrefix() );
    }

    // Target is business object but source is static.
    if ( (srcBOName == null || srcBOName.length () <= 0) &&
      tgtBOName != null && tgtBOName.length () > 0 )
    {
      // The source is described by the attribute passed in (it is a literal).
      profile = new CopyFromVarToBusObj( comments,
        srcAttrName,  (String[]) null, srcAttrJdbcType,
        tgtBOName,  (String[]) null, tgtAttrNameQuoted, (String[])  null, 
        getBasePrefix() );
    }

    // Both source and target are static.
    if ( (srcBOName == null || srcBOName.length () <= 0) && 
      (tgtBOName == null || tgtBOName.length () <= 0) )
    {
      // Invalid data in a static assignment produces a warning naming the target, the map and the
      // value.
      InvalidDataErrorHandler onInvalidDataStmt  
        = new InvalidDataErrorHandler ((Comments)null,
        srcAttrName,  (String[]) null,
        buildWarningMessage( tgtAttrName, srcAttrName ), 
        (String[]) null, (String)null);

      // The source and target attributes are static.
      profile = new Assignment (comments,
        srcAttrJdbcType, srcAttrName, (String[]) null,
        tgtAttrJdbcType, tgtAttrName, (String[]) null, 
        onInvalidDataStmt, getBasePrefix() );

      // Protect against source strings with the value of "null".
      if (srcAttrJdbcType == 1)
      {
        // Only string sources get a null guard around the assignment.
        profile = new IfBlock ("(Object)(" + src.getAttrName() + ") != null", profile);
      }
    }

    setCodeObjects( new CodeGenerator[] 
    { 
      profile
    } );
  }

  public Copy(Comments comments,
       BOAttrib src, BOAttrib tgt)
    throws CodeException
  {
    this (comments, src, tgt, (String)null);
  }

  public  Copy(BOAttrib src, BOAttrib tgt)
    throws CodeException
  {
    this ((Comments)null, src, tgt, (String)null);
  }

  private String buildWarningMessage( String tgtAttr, String srcAttr )
  {
    // The result is Java source text: escaped quotes and apostrophes make getName() and the source
    // value be read when the generated code runs.
    return "\"Invalid data encountered when attempting to set the value of \\\'" 
      + tgtAttr 
      + "\\\' while running map \\\'\" + getName() + \"\\\'.  The invalid value was \\\'\" + " 
      + srcAttr + " + \"\\\'.\"";
  }
}
