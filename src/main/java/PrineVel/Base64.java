package PrineVel;

/**
 * Base64 text form of binary data (encryption keys and values, packet-sync
 * payloads, compressed repository documents).
 */
public class Base64
{
	/**
	 * @param lineBreaks true breaks the text into MIME lines of 76 characters
	 *        (bulk data); false gives one line (keys and values kept in config files)
	 * @return the text, or null for null data
	 */
	public static String encode(byte[] data, boolean lineBreaks)
	{
		if (data == null)
			return null;
		// The MIME encoder ends each 76-character line with CRLF.
		if (lineBreaks)
			return java.util.Base64.getMimeEncoder().encodeToString(data);
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * @param strict true accepts only one unbroken line of Base64 (keys and
	 *        encrypted values) and throws IllegalArgumentException otherwise; false
	 *        skips line breaks and other characters outside the alphabet (bulk data)
	 * @return the bytes, or null for null text
	 */
	public static byte[] decode(String text, boolean strict)
	{
		if (text == null)
			return null;
		// The basic decoder throws on line breaks or any character outside the alphabet.
		if (strict)
			return java.util.Base64.getDecoder().decode(text);
		// The MIME decoder ignores every character outside the alphabet.
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
