package PrineVel;

import PrineVel.Exceptions.EncryptionException;
import PrineVel.Tracing.TraceObject;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps DES in CBC mode with PKCS5 padding. Ciphertext is Base64 text followed by a one-character
 * marker "1", which decrypt() checks for and strips. The key is passed in as Base64.
 */
public class CxEncryptJavaInterface
{    
    	// global data area
    	public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 
        /**
         * Overwritten on every encrypt, decrypt and genkey call, so they only hold the values from
         * the last call.
         */
        IvParameterSpec ivParamSpec			=	null;
        SecretKey	secretKey				=	null;
       
        // Initialization vector used by both encrypt() and decrypt(). The same 8 bytes
        // must be used for both directions.
        static byte[] initializationVector		=	{0x03,(byte)0xAD,0x20,(byte)0x8C,(byte)0xB5,(byte)0xC4,(byte)0xA4,0x39};
   	
    	// trace related data
    	private static final String TRACE_INDENT		= "";
        public static final String TRACE_SUBSYSTEM_NAME = "SECURITY.ENCRYPTION";
	    public static final int TRACE_NONE				= 0;
        public static final int TRACE_CONFIG			= 1;
        public static final int TRACE_INFO				= 2;
        public static final int TRACE_WORK				= 3;
        public static final int TRACE_ENCRYPT_INFO		= 4;
        private static TraceObject trace				= null;
        /**
         * Cleared once the trace lookup returns null. Nothing sets it back, so tracing stays off
         * for this class from then on.
         */
        private static boolean traceConfigured		    = true;
        
          
        
        /**
         * Returns Base64(ciphertext) + "1". Any failure is rethrown as error 13202.
         */
        public String encrypt(String original, String b64key) throws EncryptionException
		{
			String	retval		=	null;

			try {
				if(isTraceEnabled(TRACE_INFO))
					trace("Encryption object instance ");
					
				Cipher c	=	Cipher.getInstance("DES/CBC/PKCS5Padding");
				ivParamSpec	=	new IvParameterSpec(initializationVector);
					
				if(isTraceEnabled(TRACE_INFO))
					trace("Initializing encryption object ");

        			
				byte[] bKey			= Base64.decode(b64key, true);
				secretKey			= new SecretKeySpec(bKey, 0, bKey.length, "DES");
				
				c.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec);		
		
				// Uses the platform default charset. decrypt() rebuilds the string with the same
				// default, so both sides must run under the same one.
				byte[] in		= original.getBytes();
				// The result is the padded length, a multiple of 8 that is always larger than the
				// input. For example 5 bytes gives 8, and 16 bytes gives 24. So out is filled
				// exactly.
				byte[] out		= new byte[c.getOutputSize(in.length)];

				// encryption pass
				int len;					
				len=c.update(in, 0, in.length, out, 0);				
				
				if(isTraceEnabled(TRACE_INFO))
					trace("Finalizing encryption. ");
					
				// finalize: finish up anything left, pad if necessary...
				c.doFinal(out, len);
					
				retval = Base64.encode(out, false);
			} catch (Exception e) {
					// throwEncryptionException always throws, so the concat below only runs after
					// a successful encryption.
					throwEncryptionException(13202, e.getMessage());
			}
			// append the trailing marker... 
			return retval.concat("1");
		}

		/**
		 * null returns null and "" returns "". Any other value must end in the "1" marker, or
		 * error 13205 is raised before any decryption.
		 */
		public String decrypt(String original, String b64key) throws EncryptionException
		{
			if(original == null)
				return null;

			if(original.length() == 0) 
				return "";
					
				// check the trailing marker....
				int currentEnd		=	original.length() - 1;
				if(original.charAt(currentEnd) == '1') {
							
					// remove the marker....
					original = original.substring(0, currentEnd);
						
				} else {
					throwEncryptionException(13205, "Invalid encrypted attribute Value.");
				}

				try {
					if(isTraceEnabled(TRACE_INFO))
						trace("Decryption object instance.");
						
					Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        			byte[] bKey = Base64.decode(b64key, true);
                    if(isTraceEnabled(TRACE_INFO))
						trace("Initializing decryption object.");
					ivParamSpec	=	new IvParameterSpec(initializationVector);
					secretKey	= new SecretKeySpec(bKey, 0, bKey.length, "DES");
 			        byte[] in = Base64.decode(original, true);
					c.init(Cipher.DECRYPT_MODE, secretKey, ivParamSpec);
					// For decryption this is only an upper bound. len below records how many bytes
					// are left once the padding is stripped.
					byte[] out	= new byte[c.getOutputSize(in.length)];

					// decryption pass
					int len;
        		    len = c.update(in, 0, in.length, out, 0);

					if(isTraceEnabled(TRACE_INFO))
						trace("Finalizing decryption. ");
					
					// finalize: finish up anything left, strip padding...
					len += c.doFinal(out, len);
					// Must use the same charset as original.getBytes() in encrypt().
					original = new String(out, 0, len);
				} catch (Exception e) {
					throwEncryptionException(13203, e.getMessage());
				}
			
			return original;
		}

		/**
		 * Returns a new random DES key as Base64. It also replaces the secretKey field.
		 */
		public String genkey() throws EncryptionException
		{
			SecureRandom	secureRandom	=	null;
			KeyGenerator	keyGen			=	null;
			String			retval			=	null;
			try {
				if(isTraceEnabled(TRACE_INFO))
					trace("Getting random algorithm object instance -- seeding random");

        		    // self-seeded so the key cannot be derived from the current time
        		    secureRandom				= new SecureRandom();
        		    keyGen						= KeyGenerator.getInstance("DES");
				// 56 is the DES key size. The encoded key is still 8 bytes, because it includes
				// the parity bits.
				keyGen.init(56, secureRandom);
				secretKey					= keyGen.generateKey();
                retval						= Base64.encode(secretKey.getEncoded(), false);
        		} catch (Exception e) {
				throwEncryptionException(13201, e.getMessage());
			}

			return retval;
                }

        /**
         * Looks up the TraceObject on first use and caches it in a static field. A
         * NullPointerException during lookup leaves traceConfigured set, so the next call tries
         * again.
         */
        private boolean isTraceEnabled(int level) 
		{
			if(CxContext.trace == null)
				return false;

			boolean enabled = false;
		
			if(traceConfigured == true)
			{
				if (trace == null)
				{
					try {
						trace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
					} catch (NullPointerException e) {
						trace = null;
						return enabled;
					} 
				}
   	
				if(trace != null)
				{
					enabled = trace.isEnabled(level);
				} else {
					traceConfigured = false;
					enabled = false;
				}
			}
			return enabled;
		}

        private void trace(String sMessage) 
		{ 
			if(CxContext.trace != null)
				CxContext.trace.write(TRACE_SUBSYSTEM_NAME, TRACE_INDENT, sMessage);
		}

    	/**
    	 * Always throws. When CxContext.msgs is present, the error number is turned into a catalog
    	 * message. Otherwise the raw text is used.
    	 */
    	private void throwEncryptionException(int errorNumber, String errorMessage) throws EncryptionException
    	{
			if(CxContext.msgs != null) {
				CxExceptionObject mao = CxContext.msgs.generateMsg(errorNumber, 7, errorMessage);    	
				throw new EncryptionException(mao);
			} else {
				throw new EncryptionException(errorMessage);
			}
		}
}
