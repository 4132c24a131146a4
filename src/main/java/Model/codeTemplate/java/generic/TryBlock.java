package Model.codeTemplate.java.generic;

import Model.codeTemplate.Code;
import Model.codeTemplate.CodeException;
import Model.codeTemplate.CodeGenerator;

/**
 * A try clause combined with a code block.
 */
public class TryBlock extends Code 
{
  public static final String copyrights = "Licensed Material - Property of Example Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  public TryBlock (Comments comments, CodeGenerator code, String basePrefix) throws CodeException
  {  
    // The prefix is set before the comments take it, so both the comments and the generated code
    // share the same base prefix.
    setBasePrefix( basePrefix );
    // Comments are optional; a null entry is left in the code object array.
    if ( comments != null )
      comments.addBasePrefix( getBasePrefix() );
    // The order of the array is the order of output: comments, then the "try" keyword, then the
    // braced body.
    setCodeObjects( new CodeGenerator[] 
    {
      comments,
      new Code( "try",
        getBasePrefix () ),
      new CodeBlock(code,
        getBasePrefix() )
    } );
  }
    
  /**
   * Constructs a code template.
   *
   * @param code The body of the try block.
   */
  public TryBlock(CodeGenerator code)
    throws CodeException
  {
    // With no comments and a null prefix, the prefix is whatever setBasePrefix makes of null.
    this((Comments)null, code, (String)null);
  }
    
  /**
   * Constructs a code template.
   *
   * @param comments Comments associated with the template.
   * @param code The body of the try block.
   */
  public TryBlock(Comments comments, CodeGenerator code) 
    throws CodeException
  {
    this(comments, code, (String)null);
  }

  /**
   * Constructs a code template.
   *
   * @param code The body of the try block.
   * @param basePrefix The prefix to use when generating the code.
   */
  public TryBlock (CodeGenerator code, 
                   String basePrefix) throws CodeException
  {
    this((Comments)null, code, basePrefix);
  }

} // end of class
