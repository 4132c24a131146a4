package PrineVel.BenchMark.KeyAttrParser;

/**
 * Node ids of the key-attribute parse tree; jjtNodeName[id] is the name of the rule that made
 * the node.
 */
public interface BenchKeyAttrParserTreeConstants 
{
    public int JJTKEYATTRROOT = 0;
    public int JJTOBJECTNODE = 1;
    public int JJTOBJECTNAME = 2;
    public int JJTKEYVALUE = 3;

    /**
     * Indexed by the JJT ids above, so the names must stay in the order of those values.
     */
    public String[] jjtNodeName = {
        "KeyAttrRoot",
        "ObjectNode",
        "ObjectName",
        "KeyValue",
    };
}
