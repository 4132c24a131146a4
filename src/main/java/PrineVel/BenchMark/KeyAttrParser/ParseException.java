package PrineVel.BenchMark.KeyAttrParser;

/**
 * Thrown by BenchKeyAttrParser when the input does not follow the key-attribute grammar; the
 * message names the token found, where, and what was expected.
 */
public class ParseException extends Exception 
{
    /**
     * The message holds the whole report; no token or position is kept.
     */
    public ParseException(String message) 
    {
        super(message);
    }
}
