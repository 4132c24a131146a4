/*
 * A parse-tree node type with no behaviour of its own: both constructors pass the node id, and
 * optionally the owning parser, straight to BenchKeyAttrNode for linking, dumping and unparsing.
 */
package PrineVel.BenchMark.KeyAttrParser;

public class BenchKeyAttrObjectName extends BenchKeyAttrNode 
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    public BenchKeyAttrObjectName(int id) 
    {
        super(id);
    }

    public BenchKeyAttrObjectName(BenchKeyAttrParser p, int id) 
    {
        super(p, id);
    }
}
