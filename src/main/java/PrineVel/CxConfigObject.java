package PrineVel;

import PrineVel.Exceptions.EncryptionException;

import java.util.Enumeration;

/**
 * A named set of attributes. Each value is stored with a flag saying whether it is held encrypted
 * under the INSTALLID from the CONFIGURATION_FILE section of CxContext.config.
 */
public class CxConfigObject {
    public static final String copyrights = 	"Licensed Material - Property of Examplecorp "+
		"Examplecorp(R) Integrator(R) Servers(R) Version 4.1, 5724-C10. "+

		"(C) Copyright Examplecorp Inc. 1997-2002 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract with Examplecorp Inc.";

  private String name;
  private CxHashMap attrDir;

  public CxConfigObject( String theObjectName ) {
    name = theObjectName;
    attrDir = new CxHashMap();
  }

  public String getAttrValue(String theAttrName, boolean showEncryptedValue ) throws CxConfigException {
    String retVal=null,encVal=null;
    boolean encrypted=false;
    CxValueAndEncryptedFlag cvaef = new CxValueAndEncryptedFlag();

    // If the lookup yields no entry, the resulting NullPointerException leaves retVal null.
    // Missing attributes and null values therefore both end in CxConfigException.
    try {
      cvaef = (CxValueAndEncryptedFlag)attrDir.get( theAttrName );
      retVal = cvaef.getValue();
      encrypted = cvaef.getEncryptedFlag();
    } catch ( NullPointerException e ) {
      retVal=null;
    }

    if ( retVal == null ) {
      throw new CxConfigException(CxContext.msgs.generateMsg(13, 6,
                                                              theAttrName, name));
    }

    // decrypt if necessary
    if ( encrypted ) {
       // With showEncryptedValue, the stored text is returned without reading INSTALLID or
       // decrypting.
       if ( showEncryptedValue ) return retVal;
       encVal = retVal;
       retVal = null;
     String theInstallId=null;

     try {
       theInstallId=CxContext.config.getAttrValue("CONFIGURATION_FILE", "INSTALLID");
     } catch (CxConfigException e) {
         // without an INSTALLID the stored value is returned as is
      return encVal;
     }
     try{
       retVal = (new CxEncryptJavaInterface()).decrypt(encVal,theInstallId);
     } catch (EncryptionException e){
      // Decryption errors throw, unlike a missing INSTALLID, which returns the stored text
      // unchanged.
      throw new CxConfigDecryptionFailureException(CxContext.msgs.generateMsg(e.getMessage(),7));
     }
    }

    // return retrieved value
    return retVal;
  }

  public String getAttrValue( String theAttrName ) throws CxConfigException {

    // if the attr value is encrypted, then it will return the unencrypted value
    // by default
    return getAttrValue(theAttrName,false);
  }

  /**
   * A missing attribute reports false instead of throwing.
   */
  public boolean isEncrypted( String theAttrName ) throws CxConfigException  {
    boolean encrypted=false;
    CxValueAndEncryptedFlag cvaef = new CxValueAndEncryptedFlag();
    try {
      cvaef = (CxValueAndEncryptedFlag)attrDir.get( theAttrName );
      encrypted = cvaef.getEncryptedFlag();
    } catch ( NullPointerException e ) {
      encrypted = false;
    } // catch
    return encrypted;
  }

  public void setAttrNameValue( String theAttrName, String theAttrValue ) {
       // Not encrypted by default
       setEncryptAttrNameValue(theAttrName, theAttrValue, false);
  }

  public void setEncryptAttrNameValue( String theAttrName, String theAttrValue, boolean encrypt) {
       CxValueAndEncryptedFlag cvaef = new CxValueAndEncryptedFlag();

       try{
	    cvaef = (CxValueAndEncryptedFlag)attrDir.get( theAttrName );
	    if ( cvaef == null ) {
		cvaef = new CxValueAndEncryptedFlag();
	   }
	 }catch (NullPointerException e) {
             cvaef = new CxValueAndEncryptedFlag();
        }

        // cvaef is never null at this point, so any existing entry is removed and then replaced by
        // the updated container.
        if ( cvaef != null)
            attrDir.remove( theAttrName );

	if ( encrypt ) {
           try {
         	    String plainText=theAttrValue;
         	    // Without an INSTALLID, the plain value is stored with the encrypted flag still
         	    // set. getAttrValue then returns it as is while INSTALLID stays missing.
         	    String theInstallId=CxContext.config.getAttrValue("CONFIGURATION_FILE", "INSTALLID");
        	    try{
            		theAttrValue = (new CxEncryptJavaInterface()).encrypt(plainText, theInstallId);
            		encrypt = true;
        	    } catch (EncryptionException e){
            		CxContext.log.logMsg(e.getMessage());
            		// After an encryption failure the stored value is null, so a later
            		// getAttrValue for this name throws CxConfigException.
            		theAttrValue = null;
        	    }
            } catch (CxConfigException e) {
                // without an INSTALLID the value is stored as is
            }
        } //if

        cvaef.setValueAndEncryptedFlag(theAttrValue, encrypt);
	attrDir.put( theAttrName, cvaef );
  }

  /**
   * Stores the value exactly as given, with the caller's flag and no encryption. This suits values
   * that are already encrypted.
   */
  public void setEncryptedAttrNameValue( String theAttrName, String theEncryptedAttrValue, boolean encrypted ) {
		//Create a new value and encrypted flag object
		CxValueAndEncryptedFlag cvaef = new CxValueAndEncryptedFlag();
		
		// check if the value and encrypted flag object already exists
		try{			
			cvaef = (CxValueAndEncryptedFlag)attrDir.get( theAttrName );
			if ( cvaef == null ) 
				cvaef = new CxValueAndEncryptedFlag();
			}
			catch(NullPointerException e){
				cvaef = new CxValueAndEncryptedFlag(); 
			}
		
		// remove the value and encrypted flag object if exists
		if ( cvaef != null)	  
			attrDir.remove( theAttrName );		
		
		// set the value and encrypted flag in the container
		cvaef.setValueAndEncryptedFlag(theEncryptedAttrValue,encrypted);	 
		
		// place the container under theAttrName in the attrDir
		attrDir.put( theAttrName,cvaef);	   
		
	}

  public void removeAttrNameValue( String theAttrName ) {
    attrDir.remove( theAttrName );
  }

  public Enumeration getAttrs() {
    return attrDir.keys();
  }

  public String getName() {
    return name;
  }

	class CxValueAndEncryptedFlag {
	
		private String value=null;
		private boolean encrypted= false;
	
		public CxValueAndEncryptedFlag(){
			value = null;
			encrypted= false;
		} 
	
		/**
			  * Constructor
			  * @param value  The attribute value
			  * @param encrypted Boolean parm denoting value is encrypted
			  */
		public CxValueAndEncryptedFlag(String value, boolean encrypted){
			this.value = value;
			this.encrypted=encrypted;
		} 
	
		  /**
		   * Sets the value and encrypted flag in the container
		   */
		  private void setValueAndEncryptedFlag(String value, boolean encrypted){
			this.value= value;
			this.encrypted=encrypted;
		  } 
	
		  /**
		   * Gets the value from the container
		   */
		  private String getValue(){
			return value;
		  }
	
		  /**
		   * Sets the value in the container
		   */
		  private void setValue(String value){
			this.value=value;
		  }
	
		  /**
		   * Gets the encrypted flag from the container
		   */
		  private boolean getEncryptedFlag(){
			return encrypted;
		  }
	
		  /** 
		  *	set encrypted flag to the container
		   */
		  private void setEncryptedFlag(boolean encrypted){
			this.encrypted=encrypted;
		  }
	}
}
