/*
 * Command-line driver for the key-attribute parser. main picks standard input or a single named
 * file, wraps it in a parser, and hands it to ParseAndPrint. ParseAndPrint prints the resulting
 * tree with dump and then the key summaries with unparse.
 */
package PrineVel.BenchMark.KeyAttrParser;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BenchKeyAttrParseTest 
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
  public static void main(String args[]) throws ParseException 
  {
    DataInputStream is = null;
    // Zero arguments read standard input and one argument names a file; anything more prints the
    // usage line and exits without parsing.
    if (args.length > 1) 
    {
        System.out.println("Too many arguments");
        System.out.println("Usage: BenchKeyAttrParseTest [<filename>]");
        return;
    }
    
    else if (args.length == 0) 
    {
        is = new DataInputStream(System.in);
    } 
    else 
    {
        try 
        {
            is = new DataInputStream(new FileInputStream(args[0]));
        }
        catch (FileNotFoundException exception) 
        {
            System.out.println("Error opening input file \"" +
                               args[0] + "\"");
            System.out.println("Usage: BenchKeyAttrParseTest [<filename>]");
            is = null;
            return;
        }
    }  
    BenchKeyAttrParser parser = new BenchKeyAttrParser(is);
    ParseAndPrint(parser);
  }

  public static void ParseAndPrint(BenchKeyAttrParser p) throws ParseException 
  {
    // Obtains the tree from the static KeyAttrRoot method; a ParseException from bad input
    // propagates out of main.
    BenchKeyAttrNode n = BenchKeyAttrParser.KeyAttrRoot();
      System.out.println("Object Key Attribute Tree");
      System.out.println("-------------------------");
      n.dump("");
      System.out.println("Unparsed output");
      System.out.println("---------------");
      n.unparse();
  }
}
