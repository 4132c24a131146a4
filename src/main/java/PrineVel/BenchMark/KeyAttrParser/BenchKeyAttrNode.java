/*
 * Base tree node for the key-attribute parser, holding a type id, an optional parser, a parent
 * link, a growable child array and optional text content. The tree is built with jjtAddChild and
 * jjtSetParent. After that, dump prints it indented by depth, and unparse walks it. Nodes with
 * content are treated as leaves, and the node name looked up by id in
 * BenchKeyAttrParserTreeConstants.jjtNodeName decides whether a leaf is an object name or a key
 * value.
 */
package PrineVel.BenchMark.KeyAttrParser;

public class BenchKeyAttrNode implements Node 
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    public Node parent;
    public Node[] children;
    public int id;
    public BenchKeyAttrParser parser;
    /**
     * Stays null on interior nodes and is set through setContent on leaves; unparse relies on this
     * to tell the two apart.
     */
    public String Content;
    
    public BenchKeyAttrNode(int i) 
    {
        id = i;
    }

    public BenchKeyAttrNode(BenchKeyAttrParser p, int i) 
    {
        this(i);
        parser = p;
    }

    public void jjtOpen() 
    {
    }

    public void jjtClose() 
    {
    }

    public void jjtSetParent(Node n) 
    {
        parent = n;
    }

    
    public Node jjtGetParent() 
    {
        return parent;
    }

    /**
     * Grows the array to exactly i + 1 slots when needed and keeps the existing children, so with
     * 2 children, adding at index 4 gives length 5 with slots 2 and 3 left null.
     */
    public void jjtAddChild(Node n, int i) 
    {
        if (children == null) 
        {
            children = new Node[i + 1];
        } 
        else if (i >= children.length) 
        {
            Node c[] = new Node[i + 1];
        
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        
        children[i] = n;
    }

    
    public Node jjtGetChild(int i) 
    {
        return children[i];
    }

    
    /**
     * Counts array slots, so null gaps left by jjtAddChild are included in the total.
     */
    public int jjtGetNumChildren() 
    {
        return (children == null) ? 0 : children.length;
    }

    
    public String toString() 
    {
        return (Content != null)
            ? BenchKeyAttrParserTreeConstants.jjtNodeName[id] + ": " + 
             Content
            : BenchKeyAttrParserTreeConstants.jjtNodeName[id];
    }

    
    public String toString(String prefix) 
    {
        return prefix + toString();
    }

    
    public void dump(String prefix) 
    {
        System.out.println(toString(prefix));
        if (children != null) 
        {
            for (int i = 0; i < children.length; ++i) 
            {
                // Null slots are skipped, and each level down adds one tab to the prefix.
                BenchKeyAttrNode n = (BenchKeyAttrNode)children[i];
                if (n != null) 
                {
                    n.dump(prefix + "\t");
                }
            }
        }
    }
    
    public void setContent(String Input_String)
    {
        Content = Input_String;
    }
  
    /**
     * First recurses into every child without content, so nested nodes print before this node's
     * summary. Children with content go, by their node name, into the object name or the key list;
     * when there are several object names, the last one wins.
     */
    public void unparse() 
    {
        String ObjectName = null;
        // Has room for up to 50 key values from this node's children.
        String[] Keys = new String[50];
        String ObjectName1 = "ObjectName";
        String KeyValue1 = "KeyValue";
        String Content1 = null;
        int i;
        int KeyCount;
      
        i = 0;
        KeyCount = 0;
        if (children != null) 
        {
            for (i = 0; i < children.length; ++i) 
            {
                Content1 = null;
                BenchKeyAttrNode n = (BenchKeyAttrNode)children[i];
                if (n.Content == null)
                {
                    n.unparse();
                } 
                else
                {
                    Content1 = BenchKeyAttrParserTreeConstants.jjtNodeName[n.id];
                    if (Content1.equals(ObjectName1))
                    {
                        ObjectName = n.Content;
                    }
                    else if (Content1.equals(KeyValue1))
                    {
                        Keys[KeyCount++] = n.Content;
                    }
                }
            }
          
            // Prints only when at least one key value was found, and prints the object name as
            // null if no ObjectName child was seen. For example, leaves ObjectName "Emp" and
            // KeyValue "id=5" print "Object Name is:Emp" followed by a tab-indented "Key value #0
            // is:id=5".
            if (KeyCount > 0)
            {
                System.out.println("Object Name is:" + ObjectName);
                for (int j = 0; j < KeyCount; j++)
                {
                    System.out.println("\tKey value #" + j + " is:" + Keys[j]);
                }
            }
        }
    }
}
