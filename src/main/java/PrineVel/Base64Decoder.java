package PrineVel;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Reads the bytes that the Base64 text of another stream stands for; line breaks
 * in the text are skipped.
 */
public class Base64Decoder extends FilterInputStream
{
	public Base64Decoder(InputStream in)
	{
		// The MIME decoder skips line breaks and other characters outside the alphabet.
		super(java.util.Base64.getMimeDecoder().wrap(in));
	}
}
