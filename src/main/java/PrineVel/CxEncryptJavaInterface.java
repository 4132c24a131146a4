/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using a caller-supplied
 * Base64 key, and generates such keys. encrypt() puts a random vector before the ciphertext,
 * Base64-encodes the whole and appends the marker 2. decrypt() reads the marker, takes the vector
 * from the value or from the fixed table, and reverses the steps. Each method writes the
 * ivParamSpec and secretKey fields before using them, so those fields hold only the most recent
 * call's values. Failures are turned into EncryptionException through throwEncryptionException.
 * Tracing goes through CxContext.trace and is checked lazily by isTraceEnabled.
 */
package PrineVel;

import PrineVel.Exceptions.EncryptionException;
import PrineVel.Tracing.TraceObject;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CxEncryptJavaInterface
{    
    	// global data area
    	public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 
        /**
         * Each encrypt and decrypt call overwrites these before use, and genkey overwrites
         * secretKey.
         */
        IvParameterSpec ivParamSpec			=	null;
        SecretKey	secretKey				=	null;
       
        // Initialization vector of the values marked 1, which earlier releases wrote; decrypt()
        // still reads them with it. encrypt() draws a fresh vector for each value and marks it 2.
        static byte[] initializationVector		=	{0x03,(byte)0xAD,0x20,(byte)0x8C,(byte)0xB5,(byte)0xC4,(byte)0xA4,0x39};
   	
    	// trace related data
    	private static final String TRACE_INDENT		= "";
        public static final String TRACE_SUBSYSTEM_NAME = "SECURITY.ENCRYPTION";
	    public static final int TRACE_NONE				= 0;
        public static final int TRACE_CONFIG			= 1;
        public static final int TRACE_INFO				= 2;
        public static final int TRACE_WORK				= 3;
        public static final int TRACE_ENCRYPT_INFO		= 4;
        /**
         * The first isTraceEnabled call fills this in. traceConfigured turns false, and stays
         * false, once the lookup returns null.
         */
        private static TraceObject trace				= null;
        private static boolean traceConfigured		    = true;
        
          
        
        public String encrypt(String original, String b64key) throws EncryptionException
		{
			String	retval		=	null;

			try {
				if(isTraceEnabled(TRACE_INFO))
					trace("Encryption object instance ");
					
				Cipher c	=	Cipher.getInstance("DES/CBC/PKCS5Padding");
				// The vector is as long as the fixed table, which matches the 8-byte DES block.
				// decrypt relies on this length to split the vector off again.
				byte[] iv	=	new byte[initializationVector.length];
				new SecureRandom().nextBytes(iv);
				ivParamSpec	=	new IvParameterSpec(iv);
					
				if(isTraceEnabled(TRACE_INFO))
					trace("Initializing encryption object ");

        			
				byte[] bKey			= Base64.decode(b64key, true);
				secretKey			= new SecretKeySpec(bKey, 0, bKey.length, "DES");
				
				c.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec);		
		
				byte[] in		= original.getBytes();
				// the vector goes in front of the encrypted bytes
				byte[] out		= new byte[iv.length + c.getOutputSize(in.length)];
				System.arraycopy(iv, 0, out, 0, iv.length);

				// encryption pass
				int len;					
				// Ciphertext is written after the vector, and len counts the bytes update
				// produced.
				len=c.update(in, 0, in.length, out, iv.length);				
				
				if(isTraceEnabled(TRACE_INFO))
					trace("Finalizing encryption. ");
					
				// finalize: finish up anything left, pad if necessary...
				c.doFinal(out, iv.length + len);
					
				retval = Base64.encode(out, false);
			} catch (Exception e) {
					// throwEncryptionException always throws, so retval is never null on the
					// return below.
					throwEncryptionException(13202, e.getMessage());
			}
			// append the trailing marker: 2 for a value that starts with its own vector
			return retval.concat("2");
		}

		/**
		 * Null and empty input are returned as they are. Any other value must end in 1 or 2, or it
		 * fails with 13205.
		 */
		public String decrypt(String original, String b64key) throws EncryptionException
		{
			if(original == null)
				return null;

			if(original.length() == 0) 
				return "";
					
				// check the trailing marker....
				int currentEnd		=	original.length() - 1;
				char marker		=	original.charAt(currentEnd);
				if(marker == '1' || marker == '2') {
							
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
					secretKey	= new SecretKeySpec(bKey, 0, bKey.length, "DES");
 			        // Decoding happens after the marker is removed, so the marker is never part of
 			        // the Base64 text.
 			        byte[] in = Base64.decode(original, true);
					// a value marked 2 starts with its vector; one marked 1 used the fixed vector
					int ivLen	=	(marker == '2') ? initializationVector.length : 0;
					ivParamSpec	=	(marker == '2') ? new IvParameterSpec(in, 0, ivLen) : new IvParameterSpec(initializationVector);
					c.init(Cipher.DECRYPT_MODE, secretKey, ivParamSpec);
					// For the 16-byte example, ivLen is 8 and 8 ciphertext bytes are sized here.
					// doFinal strips the padding, leaving len 3.
					byte[] out	= new byte[c.getOutputSize(in.length - ivLen)];

					// decryption pass
					int len;
        		    len = c.update(in, ivLen, in.length - ivLen, out, 0);

					if(isTraceEnabled(TRACE_INFO))
						trace("Finalizing decryption. ");
					
					// finalize: finish up anything left, strip padding...
					len += c.doFinal(out, len);
					// This uses the platform default charset, as encrypt's getBytes did.
					original = new String(out, 0, len);
				} catch (Exception e) {
					throwEncryptionException(13203, e.getMessage());
				}
			
			return original;
		}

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
				// A 56-bit DES key is requested. getEncoded returns its bytes, which are then
				// Base64-encoded for use as b64key.
				keyGen.init(56, secureRandom);
				secretKey					= keyGen.generateKey();
                retval						= Base64.encode(secretKey.getEncoded(), false);
        		} catch (Exception e) {
				throwEncryptionException(13201, e.getMessage());
			}

			return retval;
                }

        private boolean isTraceEnabled(int level) 
		{
			if(CxContext.trace == null)
				return false;

			boolean enabled = false;
		
			// The subsystem object is fetched once and cached. A NullPointerException returns
			// false but leaves a retry possible on the next call, while a null result disables
			// tracing for good.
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
    	 * This always throws. When a message source is present, the number is turned into a
    	 * message object; otherwise only the text is kept.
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
