package PrineVel.BenchMark.KeyAttrParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

/**
 * Parser of key-attribute expressions: each object is named and followed by its key values in
 * parentheses; an item that is itself a name followed by "(" is a contained object.
 * <pre>
 *   KeyAttrRoot ::= ( ObjectNode )* &lt;EOF&gt;
 *   ObjectNode  ::= ObjectName "(" [ Item ( "," Item )* ] ")"
 *   Item        ::= ObjectNode | KeyValue
 *   ObjectName  ::= &lt;WORD&gt;
 *   KeyValue    ::= &lt;WORD&gt; | &lt;STRING&gt;
 *
 *   &lt;WORD&gt;   : a run of characters other than white space, "(", ")", "," and '"'
 *   &lt;STRING&gt; : '"' any characters but '"' and line ends '"' (the quotes are not kept)
 * </pre>
 * Example: <code>Customer(4711, "Smith", Address(12, "Main Street"))</code>. ObjectName and
 * KeyValue nodes are leaves carrying their text as Content; ObjectNode and KeyAttrRoot nodes
 * carry none. Like the parsers generated with STATIC on, the state is static: the constructor
 * sets the input that the static KeyAttrRoot reads.
 */
public class BenchKeyAttrParser implements BenchKeyAttrParserTreeConstants 
{
    private static final int EOF = 0, SYMBOL = 1, WORD = 2, STRING = 3;

    /**
     * Shared by all instances: a second constructor call replaces the input of the first, and only
     * one parse can run at a time.
     */
    private static Reader input;
    private static Vector tokens;
    private static int pos;

    private static class Token 
    {
        int kind;
        String text;
        int line;
        int column;

        Token(int kind, String text, int line, int column) 
        {
            this.kind = kind;
            this.text = text;
            this.line = line;
            this.column = column;
        }
    }

    public BenchKeyAttrParser(InputStream stream) 
    {
        input = new InputStreamReader(stream);
    }

    /** KeyAttrRoot ::= ( ObjectNode )* &lt;EOF&gt; */
    public static BenchKeyAttrNode KeyAttrRoot() throws ParseException 
    {
        // The whole input is tokenized first; pos then indexes that token list.
        scan();
        BenchKeyAttrNode root = new BenchKeyAttrKeyAttrRoot(JJTKEYATTRROOT);
        root.jjtOpen();
        // Empty input gives a root with no children.
        while (kind(pos) != EOF) 
        {
            add(root, ObjectNode());
        }
        root.jjtClose();
        return root;
    }

    /** ObjectNode ::= ObjectName "(" [ Item ( "," Item )* ] ")" */
    private static BenchKeyAttrNode ObjectNode() throws ParseException 
    {
        BenchKeyAttrNode node = new BenchKeyAttrObjectNode(JJTOBJECTNODE);
        node.jjtOpen();
        if (kind(pos) != WORD) 
        {
            throw error("an object name");
        }
        add(node, leaf(new BenchKeyAttrObjectName(JJTOBJECTNAME)));
        expect("(");
        // Empty parentheses, e.g. "Customer()", give an object node holding only its name.
        if (!isSymbol(pos, ")")) 
        {
            add(node, Item());
            while (isSymbol(pos, ",")) 
            {
                pos++;
                add(node, Item());
            }
        }
        expect(")");
        node.jjtClose();
        return node;
    }

    /** Item ::= ObjectNode | KeyValue; a word followed by "(" begins an ObjectNode. */
    private static BenchKeyAttrNode Item() throws ParseException 
    {
        if (kind(pos) == WORD && isSymbol(pos + 1, "(")) 
        {
            return ObjectNode();
        }
        if (kind(pos) != WORD && kind(pos) != STRING) 
        {
            throw error("a key value or an object");
        }
        return leaf(new BenchKeyAttrKeyValue(JJTKEYVALUE));
    }

    /** Gives the leaf the current token's text and moves past the token. */
    private static BenchKeyAttrNode leaf(BenchKeyAttrNode node) 
    {
        node.jjtOpen();
        // The text is taken before pos moves on, so it is the leaf's own token.
        node.setContent(token(pos).text);
        node.jjtClose();
        pos++;
        return node;
    }

    private static void add(Node parent, Node child) 
    {
        child.jjtSetParent(parent);
        // Index = current child count, so children keep the order of the input.
        parent.jjtAddChild(child, parent.jjtGetNumChildren());
    }

    private static void expect(String symbol) throws ParseException 
    {
        if (!isSymbol(pos, symbol)) 
        {
            throw error("\"" + symbol + "\"");
        }
        pos++;
    }

    private static Token token(int i) 
    {
        // Reads past the end give the last token, always the EOF one, so lookahead at pos + 1
        // never leaves the list.
        return (Token)tokens.elementAt(Math.min(i, tokens.size() - 1));
    }

    private static int kind(int i) 
    {
        return token(i).kind;
    }

    private static boolean isSymbol(int i, String symbol) 
    {
        return kind(i) == SYMBOL && token(i).text.equals(symbol);
    }

    private static ParseException error(String expected) 
    {
        Token t = token(pos);
        String found = (t.kind == EOF) ? "<EOF>" : "\"" + t.text + "\"";
        return new ParseException("Encountered " + found + " at line " + t.line + ", column " + t.column
                                  + ". Was expecting " + expected + ".");
    }

    /** Reads the whole input into the token list, ending with an EOF token. */
    private static void scan() throws ParseException 
    {
        tokens = new Vector();
        pos = 0;
        int line = 1, column = 0;
        try 
        {
            int c = input.read();
            while (c != -1) 
            {
                // column is the 1-based position of c on its line; every read character is counted
                // once here.
                column++;
                int startColumn = column;
                StringBuffer text = new StringBuffer();
                if (c == '\n') 
                {
                    line++;
                    column = 0;
                    c = input.read();
                }
                else if (Character.isWhitespace((char)c)) 
                {
                    c = input.read();
                }
                else if (c == '(' || c == ')' || c == ',') 
                {
                    tokens.addElement(new Token(SYMBOL, String.valueOf((char)c), line, startColumn));
                    c = input.read();
                }
                else if (c == '"') 
                {
                    for (c = input.read(); c != '"'; c = input.read()) 
                    {
                        // A string may not run past a line end or the end of input.
                        if (c == -1 || c == '\n' || c == '\r') 
                        {
                            throw new ParseException("Lexical error at line " + line + ", column " + startColumn
                                                     + ". String not closed.");
                        }
                        text.append((char)c);
                        column++;
                    }
                    // Counts the closing quote. For "ab" in quotes at column 1 the content takes 2
                    // and 3, the closing quote 4.
                    column++;
                    tokens.addElement(new Token(STRING, text.toString(), line, startColumn));
                    c = input.read();
                }
                else 
                {
                    // A word stops at any character that starts another token, so a"b" gives the
                    // word a and the string b.
                    while (c != -1 && c != '(' && c != ')' && c != ',' && c != '"' && !Character.isWhitespace((char)c)) 
                    {
                        text.append((char)c);
                        c = input.read();
                        column++;
                    }
                    // The character that ended the word was read and counted already; it is
                    // counted again at the top of the loop. "ab(" puts "(" at column 3.
                    column--;
                    tokens.addElement(new Token(WORD, text.toString(), line, startColumn));
                }
            }
        }
        catch (IOException e) 
        {
            throw new ParseException(e.toString());
        }
        // The EOF token sits one column past the last character read on the last line.
        tokens.addElement(new Token(EOF, "", line, column + 1));
    }
}
