package PrineVel.WebServices;

import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Form URL-encoding (application/x-www-form-urlencoded, UTF-8) of HTTP message bodies.
 */
public class URLEncoder
{
    /**
     * Spaces become "+" and reserved bytes become %XX; for example, "a b&c" becomes "a+b%26c".
     */
    public static String encode(String s) throws InterruptedIOException
    {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * Reverse of encode.
     */
    static String decode(String s)
    {
        // A malformed escape such as "%G1" throws IllegalArgumentException.
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
