package PrineVel.BenchMark.KeyAttrParser;

/**
 * A node of the key-attribute parse tree, as the parser builds it: opened, given its children,
 * closed, and linked to its parent.
 */
public interface Node 
{
    public void jjtOpen();

    public void jjtClose();

    public void jjtSetParent(Node n);

    public Node jjtGetParent();

    /**
     * Puts n at child index i; the parser always passes the current count.
     */
    public void jjtAddChild(Node n, int i);

    public Node jjtGetChild(int i);

    public int jjtGetNumChildren();
}
