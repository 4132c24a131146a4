package PrineVel;

import static org.junit.Assert.assertEquals;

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
		// A second, new instance decrypts the value, so only the key links encryption and
		// decryption.
		assertEquals("db-password", new CxEncryptJavaInterface().decrypt(secret, key));
	}

	@Test(expected = EncryptionException.class)
	public void valueThatIsNoBase64IsRefused() throws Exception
	{
		CxEncryptJavaInterface crypt = new CxEncryptJavaInterface();
		// "!" and the space are not base64 characters.
		crypt.decrypt("not base64!1", crypt.genkey());
	}
}
