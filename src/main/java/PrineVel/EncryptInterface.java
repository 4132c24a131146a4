package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

/**
 * A configurable class that keeps secrets: re-encrypts its stored secrets when the
 * configuration is encrypted (CxConfig.encryptConfigPasswords).
 */
public interface EncryptInterface
{
	/**
	 * Failures are reported only as CxUpgradeFailureException.
	 */
	void encryptAttribute() throws CxUpgradeFailureException;
}
