/*
 * Checks that a value encrypted under a key decrypts back with that key, that input which is not
 * base64 is refused, and that encrypting the same value twice gives different results that both
 * decrypt.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import PrineVel.Exceptions.EncryptionException;
import org.junit.Test;

public class CxEncryptJavaInterfaceTest
{
	@Test
	public void encryptedValueDecryptsWithTheGeneratedKey() throws Exception
	{
		CxEncryptJavaInterface crypt = new CxEncryptJavaInterface();
		String key = crypt.genkey();
		String secret = crypt.encrypt("db-password", key);
		// A second instance decrypts with only the key, so decryption needs no state from the
		// instance that encrypted.
		assertEquals("db-password", new CxEncryptJavaInterface().decrypt(secret, key));
	}

	@Test(expected = EncryptionException.class)
	public void valueThatIsNoBase64IsRefused() throws Exception
	{
		CxEncryptJavaInterface crypt = new CxEncryptJavaInterface();
		// The space and the '!' fall outside the base64 alphabet, so decrypting must throw
		// EncryptionException.
		crypt.decrypt("not base64!1", crypt.genkey());
	}

	// Equal values encrypt differently; a value stored by an earlier release still decrypts.
	@Test
	public void equalValuesGiveDifferentEncryptedValues() throws Exception
	{
		CxEncryptJavaInterface crypt = new CxEncryptJavaInterface();
		// A fixed key, so that the stored value on the last line decrypts with the same key.
		String key = "AQIDBAUGBwg=";
		String first = crypt.encrypt("db-password", key);
		String second = crypt.encrypt("db-password", key);
		// Two encryptions of the same text under the same key must differ, so encryption is not
		// deterministic.
		assertNotEquals(first, second);
		assertEquals("db-password", crypt.decrypt(first, key));
		assertEquals("db-password", crypt.decrypt(second, key));
		assertEquals("db-password", crypt.decrypt("DvVuTwcIkxRVbEEffCuorE==0", key));
	}
}
