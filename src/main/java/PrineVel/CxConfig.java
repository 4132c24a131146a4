package PrineVel;

import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

// -----------------------------------------------------------------------------
//
// Class       : CxConfig
//
// Title       : InterChange Server Configuration File Class(CxConfig)
//
// ---------------------------------------------------------------------------
public class CxConfig {

    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Name of the configuration file for this instance of the server.
    private String fileName;

    // my own Instance
    private static CxConfig theInstance;

    //
    // Reserved parameters for the configuration file format
    //

    // File subsystem key
    public static final String CONFIG_FILE_SUBSYTEM_NAME = "CONFIGURATION_FILE";

    // Attributes within the file subsystems
    public static final String CONFIG_FILE_ATTR_VERSION = "Version";

    // Version assumed for config files that have no version entry
    public static final String CONFIG_FILE_DEFAULT_VERSION = "1.0.0";

    // Current config file version
    public static final String CONFIG_FILE_CURRENT_VERSION = "4.1.1";

    // installation id key
    public static final String CONFIG_FILE_FILEKEY = "INSTALLID";

    // Installation id from database
    public static  String DBInstallID = null;

    // Variables initialized are the same for all server instances on a server

    // New line character
    public static String NEWLINE = System.getProperty("line.separator");

    // Installation id
    public static String INSTALL_ID = null;

    // Template for new config files
    private static String templateString =
        new StringBuffer().append("# ValreDor Software, Inc.").append(NEWLINE).append(

        "# InterChange Server Configuration File").toString();

    // flag to know if we need to perform an upgrade operation
    private boolean upgrading;

    // Set when a new installation id was generated
    public boolean newInstallID = false;
    // Set when the file holds entries that still need to be encrypted
    public boolean updateConfigFile = false;

    // Signals whether the configuration file has a 'Version' attribute.
    private boolean yesVersion = false;

    // name of the old version of config file
    private String oldName;

    // Configuration file objects that need to be upgraded
    private static String[] configurables = {

            "PrineVel.Messaging.MsgDriver",
            "PrineVel.PersistentServices.ConnectionCache",
            "PrineVel.WIPServices.WIPHelper",
            "Server.TransactionServices.TransactionContext",
            "Server.RepositoryServices.RepositoryEntity",
            "PrineVel.CxLogging",
            "PrineVel.Tracing.Trace",
            "Server.MemoryServices.MemoryCheckThread",
            "PrineVel.CorbaServices.CxCorbaConfig",
            "PrineVel.Messaging.Http.CwHttpConfig",
            "Collaboration.CollaborationManager"
    };
    private static String[] secureConfigurables = {
	    "PrineVel.WIPServices.WIPHelper",
            "Server.TransactionServices.TransactionContext",
            "Server.RepositoryServices.RepositoryEntity",
            "PrineVel.WebServices.IDLSocketListener"
    };
    // Data area to hold the data read from config file, keyed by subsystem name
    private CxHashMap configDir = new CxHashMap();




    // -----------------------------------------------------------------------------
    //   Title      : Constructors
    //   Description: Reads the given configuration file.
    // -----------------------------------------------------------------------------
    public CxConfig( String fileName, String version ) throws CxConfigException {
        readConfigFile( fileName, version );
    }

    // -----------------------------------------------------------------------------
    //   Title      : getAttrValue
    //   Description: This is for reading configuration data values.
    //                ex. cxConfig.getAttrValue("CXLogging", "File");
    // -----------------------------------------------------------------------------
    public String getAttrValue( String NS, String attrName ) throws CxConfigException {
        String retString = null;

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null )
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 10, 7, NS ) );

        // Get NS object for attrName
        retString = NSObj.getAttrValue( attrName );

        return retString;
    }
    public boolean isEncrypted( String NS, String attrName ) throws CxConfigException {
        boolean retBoolean = false;

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null )
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 10, 7, NS ) );
                    
        // Get NS object for attrName
        retBoolean = NSObj.isEncrypted( attrName );

        return retBoolean;
    }
     // -----------------------------------------------------------------------------
    //   Title      : getAttrValueFromUI
    //   Description: This is for reading configuration data values from UI.
    //                ex. cxConfig.getAttrValueFromUI("CORBA", "ObjectID");
    // -----------------------------------------------------------------------------
    public String getAttrValueFromUI( String NS, String attrName ) throws CxConfigException {
        String retString = null;

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        // An unknown section is created on demand, seeded with the attribute set to "0".
        if ( NSObj == null ) {
           //we will try to add it after making sure that
           //namespace does not exist
           try {
                CxConfigObject nsObj = null;
                nsObj = new CxConfigObject( NS );
                configDir.put( NS, nsObj );
                setAttrValue( NS, attrName, "0" );
                NSObj = (CxConfigObject)configDir.get( NS );
           }
           catch (CxConfigException cxce) {
                    throw new CxConfigException(
                    CxContext.msgs.generateMsg( 10, 7, NS ) );

           }
         }
        // Get NS object for attrName
        try {
            retString = NSObj.getAttrValue( attrName );
        }
        catch(Exception exc) {
                // An attribute the section lacks is treated as "0": it is added with that value
                // and then read back.
                setAttrValue( NS, attrName, "0" );
                NSObj = (CxConfigObject)configDir.get( NS );
                retString = NSObj.getAttrValue( attrName );

        }


        return retString;
    }
    // -----------------------------------------------------------------------------
    //   Title      : setAttrValue
    //   Description: This is for update/creation of a configuration attribute value for
    //                existing/new NS.
    //                ex. cxConfig.setAttrValue("CXLogging", "File", "/data/logfile");
    // -----------------------------------------------------------------------------
    public void setAttrValue( String NS, String attrName, String value ) throws CxConfigException {
        setAttrValue( NS, attrName, value, false );
    }

    public void setAttrValue( String NS, String attrName, String value, boolean forceAdd ) throws CxConfigException {

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null ) {
            // Without forceAdd, writing to an unknown section is an error rather than creating it.
            if ( !forceAdd )
                throw new CxConfigException(
                        CxContext.msgs.generateMsg( 10, 7, NS ) );
            else {
                // create new namespace
                NSObj = new CxConfigObject( NS );
                configDir.put( NS, NSObj );
            }
        }
        // Set attribute
        NSObj.setAttrNameValue( attrName, value );
    }

    // -----------------------------------------------------------------------------
    //   Title      : setEncryptedAttrValue
    //   Description: This is for setting a configuration attribute value for
    //                existing NS. The value is stored with encryption forced.
    //                ex. cxConfig.setEncryptedAttrValue("Security", "Password",encryptedPwd);
    // -----------------------------------------------------------------------------
    public void setEncryptedAttrValue( String NS, String attrName, String value) throws CxConfigException {


        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null ) {
                throw new CxConfigException(
                        CxContext.msgs.generateMsg( 10, 7, NS ) );
        }
        // Set attribute
        NSObj.setEncryptAttrNameValue( attrName, value, true);
    }

    // -----------------------------------------------------------------------------
    //   Title      : setAttrValueFromUI
    //   Description: This is for update/creation of a configuration attribute value. If
    //                value is empty the attribute will be removed.
    //                ex. cxConfig.setAttrValueFromUI("IP", "File", "/data/logfile");
    // -----------------------------------------------------------------------------
    public void setAttrValueFromUI( String NS, String attrName, String value ) throws CxConfigException {
        setAttrValueFromUI( NS, attrName, value, false);
    }
    public void setAttrValueFromUI( String NS, String attrName, String value,
                                    boolean encryption ) throws CxConfigException {

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null ) {
                throw new CxConfigException(
                        CxContext.msgs.generateMsg( 10, 7, NS ) );
        }

        // Set attribute value if non empty else remove attribute
        if ( !value.equals( "" ) ) {
            if (encryption)
                NSObj.setEncryptAttrNameValue( attrName, value, encryption );
            else
                NSObj.setAttrNameValue( attrName, value );
        } else
            removeAttrValue( NS, attrName );
    }

    // -----------------------------------------------------------------------------
    //   Title      : removeAttrValue
    //   Description: This is for removing an existing attribute value.
    //                ex. cxConfig.removeAttrValue("CXLogging", "File");
    // -----------------------------------------------------------------------------
    public void removeAttrValue( String NS, String attrName ) throws CxConfigException {

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null ) {
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 10, 7, NS ) );
        }
        // Remove attribute
        NSObj.removeAttrNameValue( attrName );
    }

    // -----------------------------------------------------------------------------
    //   Title      : readConfigFile
    //   Description: This is to read config file and build a huge Hashtable to hold
    //                all the configuration data.
    // -----------------------------------------------------------------------------
    private void  readConfigFile( String serverFileName, String version ) throws CxConfigException {
        FileInputStream fstream = null;
        BufferedReader dstream = null;
        File origFile = null, Tempfile = null;
        String strBuffer = null;
        CxConfigObject nsObj = null;
        int line = 1;
        String line2 = null;
        boolean firstNS = true;

        String gotit = null;

        // Get the local file name
        try {
                gotit = FormatFileName.getLocalFileName(serverFileName);
                fileName = gotit;
                // open the configuration file
                fstream = new FileInputStream(gotit);
                dstream = new BufferedReader(new InputStreamReader (fstream,"UTF8"));
        } catch ( IOException exc ) {
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 12, 7, serverFileName, exc.toString() ) );
        }

        // Create a copy of the configuration file for the case when an upgrade operation is
        // needed to preserve the original file for reference.
        try {
            // The temporary copy is taken before parsing, so the original text survives an upgrade
            // rewrite. It is renamed to the "_<old version>" name when an upgrade is needed and
            // deleted otherwise.
            Tempfile = makeCfgFileCopy( gotit);
        }
        catch ( IOException exc ) {
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 94, 6,gotit,exc.toString() ) );
        }

        //  read in all data

        try {
            while ( null != ( strBuffer = dstream.readLine() ) ) {
                // Splitting on '[' with delimiters returned means a section header is recognised
                // only when '[' is the very first character of the line. Lines that start with "#"
                // are comments.
                StringTokenizer stroken = new StringTokenizer( strBuffer, "[", true );
                if ( stroken.hasMoreTokens() ) {
                    // is this a Namespace line
                    if ( stroken.nextToken().compareTo( "[" ) == 0 ) {
                        // get the namespacename from []
                        String NSKey = getNSname( getToken( stroken ) );
                        // if the first namespace is not the configuration file
                        // subsystem, create that subsystem with the default version
                        if ( firstNS ) {
                            firstNS = false;
                            if ( !NSKey.equals( CONFIG_FILE_SUBSYTEM_NAME ) ) {
                                // Create new namespace for configFile.
                                nsObj = new CxConfigObject( CONFIG_FILE_SUBSYTEM_NAME );
                                configDir.put( CONFIG_FILE_SUBSYTEM_NAME, nsObj );
                                nsObj.setAttrNameValue( CONFIG_FILE_ATTR_VERSION, CONFIG_FILE_DEFAULT_VERSION );
                                yesVersion = true;
                            }
                        }
                        // Create new ns
                        nsObj = new CxConfigObject( NSKey );
                        // A repeated section name replaces the earlier section and all the
                        // attributes already read into it.
                        configDir.put( NSKey, nsObj );
                    }
                    // check for comments
                    else
                        if ( !strBuffer.startsWith( "#" ) ) {
                        // attr name
                        if ( nsObj == null ) {
                            CxVector strParams = new CxVector(3); 
                            strParams.addElement("configFileName");
                            strParams.addElement(new Integer( line).toString());
                            strParams.addElement(strBuffer) ;
                            throw new CxConfigException(
                                    CxContext.msgs.generateMsg( 11, 7, strParams ) );
                        }

                        // strip white spaces(tab space)
                        line2 = strBuffer;
                        stroken = new StringTokenizer( line2 );
                        // skip blank lines and lines whose first token is a lone #
                        if ( stroken.hasMoreTokens() && !stroken.nextToken().equals( "#" ) ) {
                            setAttributes( line2, nsObj );
                        }
                    }
                }
                line++;
            } // end of while
        } // end of try
        catch ( CxConfigException exc ) {
             CxVector strParams = new CxVector(3); 
               strParams.addElement("configFileName");
               strParams.addElement(new Integer( line).toString());
               strParams.addElement(strBuffer) ;
               throw new CxConfigException(
                       CxContext.msgs.generateMsg( 11, 7, strParams ) );
        }
        catch ( IOException exc ) {
            throw new CxConfigException(
                       CxContext.msgs.generateMsg( 12, 7, serverFileName, exc.toString() ) );
        }

        try {
            // close the file
            fstream.close();
        }

        catch( IOException exc ) {
            throw new CxConfigException(
                       CxContext.msgs.generateMsg( 12, 7, serverFileName, exc.toString() ) );
        }

	// upgrading is decided only when a version is known. needUpgrade throws for version pairs it
	// does not recognise, which aborts construction.
	if (yesVersion)
	// set the upgrading flag
           upgrading = needUpgrade(version);

      
        // Rename the temp file if an upgrade process will be performed,
        // otherwise delete it
        try{
        if (upgrading) {
            oldName =
                    FormatFileName.getLocalFileName((fileName + "_" + getAttrValue(CONFIG_FILE_SUBSYTEM_NAME, CONFIG_FILE_ATTR_VERSION)));
            // Delete the old copy if it already exists
            origFile = new File(oldName);
            // The earlier backup is removed first because renameTo can fail when the target
            // already exists.
            origFile.delete();

            // Rename Temp File
            if (! Tempfile.renameTo(origFile) )
                throw new CxConfigException(
               CxContext.msgs.generateMsg( 95, 6,oldName ) );
        }
        else
            // Delete the temp file, we don't need it.
            Tempfile.delete();
        }
        catch (SecurityException se) {
            throw new CxConfigException(
               CxContext.msgs.generateMsg( 96, 6,se.toString() ) );
        }
    } // end of readConfigFile(String)

    // -----------------------------------------------------------------------------
    //   Title      : getNSname
    //   Description: This is to parse configurable NS name.
    // -----------------------------------------------------------------------------
    private String getNSname( String line ) throws CxConfigException {
        // The text after '[' must be a name, then ']', then only whitespace. Anything else makes
        // the line invalid.
        StringTokenizer stroken = new StringTokenizer( line, "]", true );

        // get name
        String NS = getToken( stroken ).trim();

        // check for "]"
        if ( getToken( stroken ).compareTo( "]" ) != 0 )
            throw new CxConfigException();

        // should be no characters at end of line
        if ( stroken.hasMoreTokens() ) {
            if ( stroken.nextToken().trim().length() > 0 )
                throw new CxConfigException();
        }
        return NS; // return the namespace
    } // end of getNSname(String)

    // -----------------------------------------------------------------------------
    //   Title      : setAttributes
    //   Description: This is to parse configurable Attribute name and it's value.
    // -----------------------------------------------------------------------------
    private void setAttributes( String line, CxConfigObject nsObj )
            throws CxConfigException {
        StringTokenizer stroken = new StringTokenizer( line, "=", true );

        // get the attr name
        String attrName = getToken( stroken );
        String token = getToken( stroken );
        boolean encryptedField = false;
        boolean needEncryption = false;

        // if its an encrypted field get rid of the
        // asterisk so we can use it later
        int len = attrName.length()-1;
        int attrEnd=attrName.indexOf("*");

        // A trailing '*' marks a value already encrypted in the file, and a trailing '&' marks a
        // plain value that must be encrypted on load. Both checks use indexOf, so they fire only
        // when the marker is the first occurrence and also the last character.
        if ( len == attrEnd ) {
            encryptedField = true;
            // substring(0, len) drops the marker. In the "name *= value" form the space before
            // the marker is removed by the trim below.
            attrName= attrName.substring(0,len);
        } else {
            String plainStr="&";
            attrEnd=attrName.indexOf(plainStr);
            if ( len == attrEnd ) {
                // Records that the file still holds plain values marked for encryption, so the
                // file can be rewritten with them encrypted.
                updateConfigFile = true;
                needEncryption = true;
                attrName= attrName.substring(0,len);
            }
        }
        attrName = attrName.trim();
        // this will be equal signs
        if ( token.compareTo( "=" ) != 0 )
            throw new CxConfigException();

        // everything left is the value for attrName
        // remember value can be an equal sign too
        // so take the first equal sign and what ever
        // is after that is the value.
        String value = line.substring( line.indexOf( "=" ) + 1, line.length() ).trim();

        // remember that the file has a version entry
        if ( attrName.equals( CONFIG_FILE_ATTR_VERSION) ) {
           yesVersion = true;
        }
        if ( encryptedField ) {
            nsObj.setEncryptedAttrNameValue( attrName, value, encryptedField);
        }  else {
             if (needEncryption) {
                    encryptAndSetAttrNameValue( attrName,value,nsObj);
             }
             else
                nsObj.setAttrNameValue( attrName, value );
        }
    } // end of setAttributes()

    // -----------------------------------------------------------------------------
    //   Title      : getToken
    //   Description: Returns the Token.
    // -----------------------------------------------------------------------------
    private String getToken( StringTokenizer stroken ) throws CxConfigException {
        // An exhausted tokenizer is treated as a format error. The thrown exception carries no
        // message, and readConfigFile replaces it with a line-specific one.
        if ( stroken.hasMoreTokens() )
            return stroken.nextToken();
        else
            throw new CxConfigException(); // default
    } // end of getToken( )

    // -----------------------------------------------------------------------------
    //   Title      : getAttrs
    //   Description: return all attrs in a field
    // -----------------------------------------------------------------------------
    public Enumeration getAttrs( String NS ) throws CxConfigException {

        Enumeration enumeration = null;

        // Get the data NS object for NS name
        CxConfigObject NSObj = (CxConfigObject)configDir.get( NS );
        if ( NSObj == null )
            throw new CxConfigException(
                    CxContext.msgs.generateMsg( 10, 7, NS ) );

        // Get enumeration
        enumeration = NSObj.getAttrs();

        return enumeration;
    }
  public void encryptConfigPasswords() throws CxConfigException{
        EncryptInterface configObject;
        int i;
        try {
            for(i=0;i<secureConfigurables.length;i++){
               // Each secure class is created reflectively and encrypts its own attributes. Any
               // failure ends the loop and is reported, so upgrade does not rewrite the file.
               configObject=(EncryptInterface)(Class.forName(secureConfigurables[i]).newInstance());
               configObject.encryptAttribute();
            }
        } catch ( Exception exc ) {
            // if this was an InterchangeException
            if ( exc instanceof InterchangeExceptions ) {
                throw new CxConfigException( ( ( InterchangeExceptions ) exc ).getExceptionObject() );
            }
            // any other exception
            else {
                throw new CxConfigException(
                        CxContext.msgs.generateMsg( 13204, 6, exc.toString() ) );
            }
        }

    }

    // -----------------------------------------------------------------------------
    //   Title      : upgrade
    //   Description: Upgrades config file to the latest version
    //   Input      : String newVersion - latest version
    //   returns    : boolean - true if upgrade was required
    // -----------------------------------------------------------------------------
    public boolean upgrade( String newVersion ) throws CxConfigException {
        // check if we already have an install id
        try {
           // A missing INSTALLID makes getAttrValue throw, which is taken as the sign to generate
           // one. Failure to generate is only logged, and the upgrade goes on.
           getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY);

        }
        catch (CxConfigException exc) {
          // generate installation id
          CxEncryptJavaInterface encObj = new CxEncryptJavaInterface();              
          try {
            String myKey = encObj.genkey();
            setAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY,myKey,true);
            newInstallID = true;
          }
          catch (EncryptionException e1) {
             CxLogging.logStdOut(e1.getMessage());
          }
          catch (CxConfigException e1) {
             CxLogging.logStdOut(e1.getMessage());
          }
        }
       // needUpgrade may throw for unsupported version pairs. That exception propagates even after
       // a new install id was added in memory.
       if ( !needUpgrade( newVersion ) ) {
           return( false );
       }

       CxLogging.logStdOut( CxContext.msgs.generateMsg(92,5,fileName,getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_ATTR_VERSION),newVersion,oldName).getMsg() );
        try {
            for ( int i = 0; i < configurables.length; i++ ) {
                Configurable configObject = (Configurable)( Class.forName( configurables[i] ).newInstance() );
                // Each listed class is created reflectively with its no-argument constructor and
                // upgrades its own section from the file's version to newVersion.
                configObject.upgradeConfig( new CxVersion( getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_ATTR_VERSION) ), new CxVersion( newVersion ) );

            }

            // encrypt the secure attributes with the newly generated installation id
            if ( newInstallID  ) {
                encryptConfigPasswords();
                newInstallID = false;

            }

            // Rewrite config file with new formatted parameters
            // Delete old file
            ( new File( fileName ) ).delete();

            // Open a file stream and write the data in a formatted way
            File cfgFile = new File( fileName );
            FileOutputStream fos = new FileOutputStream( cfgFile );
            PrintWriter p = new PrintWriter( fos );

            // Write the file out
            // Date and Version
            p.println( templateString );
            Date d = new Date();
            p.println( new StringBuffer().append("# Generated by upgrade: ").append(d.toString()).toString() );

            // Scan for and handle the attributes
            p.println( new StringBuffer().append(NEWLINE).append("[").append(CONFIG_FILE_SUBSYTEM_NAME).append("]").toString() );
            // The version is written as a literal here rather than from
            // CONFIG_FILE_CURRENT_VERSION, so the two must be kept equal.
            p.println( "Version = 4.1.1" );
            String temp2 = getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY);
	   
            p.println( new StringBuffer().append("INSTALLID = ").append(temp2).toString() );

            // Scan for and handle the remaining subsystems
            Enumeration secondEnum = configDir.elements();
            // The config section is written out by hand above, so it is skipped here. Section
            // order follows the map's enumeration, not the original file order.
            while ( secondEnum.hasMoreElements() ) {
                // Get the current object
                CxConfigObject curObject = (CxConfigObject)secondEnum.nextElement();
                // Check if it is the config object, skip it
                if ( curObject.getName().equals( "CONFIGURATION_FILE" ) ) {
                    continue;
                }
                p.println( new StringBuffer().append(NEWLINE).append("[").append(curObject.getName()).append("]").toString() );
                Enumeration e = curObject.getAttrs();
                while ( e.hasMoreElements() ) {
                    String key = (String)e.nextElement();
                    // put attr name equal value line here
                    if (curObject.isEncrypted(key)) {
                      // Encrypted attributes are written back with the "*=" marker and their
                      // stored, encrypted form, so they reload as encrypted.
                      p.println( new StringBuffer().append(key).append(" *= ").append(curObject.getAttrValue(key,true)).toString() );
                    }
                    else {
                      p.println( new StringBuffer().append(key).append(" = ").append(curObject.getAttrValue(key)).toString() );
                    }
                }
            }
            p.flush();
            p.close();
            fos.close();
        } // end of try
        catch ( Exception exc ) {
            // if this was an InterchangeException
            if ( exc instanceof InterchangeExceptions ) {
                throw new CxConfigException( ( ( InterchangeExceptions ) exc ).getExceptionObject() );
            }
            // any other exception
            else {
                throw new CxConfigException(
                        CxContext.msgs.generateMsg( 91, 7, getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_ATTR_VERSION), newVersion, exc.toString() ) );
            }
        }
        return true;
    } // upgrade (String)


    // -----------------------------------------------------------------------------
    //   Title      : needUpgrade
    //   Description: Determines if Config file needs changes
    //   Input      : String newVersion - latest version
    //   returns    : boolean - true if upgrade is needed
    // -----------------------------------------------------------------------------
    public boolean needUpgrade( String newVersion ) throws CxConfigException  {
        // Check current version
        String oldVersion = getAttrValue(CONFIG_FILE_SUBSYTEM_NAME, CONFIG_FILE_ATTR_VERSION);
        if (oldVersion.equals(CONFIG_FILE_CURRENT_VERSION)) {
                // no need to upgrade if we are at the latest release
                return false;
        } //
        else if (oldVersion.equals(newVersion)) {
                //If an user changes the version number and attempts to upgrade,
                //then just return.
                return false;
        }
        else if ( (oldVersion.equals( "1.0.0" ) && newVersion.equals( "1.1.0" ))
              || ( oldVersion.compareTo( "3.1.2" ) < 0 && newVersion.compareTo( "3.1.1" ) >= 0 )
              || ( oldVersion.compareTo( "4.0.1" ) < 0 && newVersion.compareTo( "4.0.1" ) >= 0 )
              || ( oldVersion.compareTo( "4.1.1" ) < 0 && newVersion.compareTo( "4.1.1" ) >= 0 )       
        ){
            return true;
        }
        throw new CxConfigException(
               CxContext.msgs.generateMsg( 90, 7, fileName,
                    getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_ATTR_VERSION), newVersion ) );
    }

    // -----------------------------------------------------------------------------
    //   Title      : update
    //   Description: Updates config file to the same version
    //   returns    : void
    // -----------------------------------------------------------------------------
    public void update() throws CxConfigException  {
        // The backup always uses the fixed "_bak" suffix and replaces any earlier backup.
        oldName = FormatFileName.getLocalFileName( (fileName + "_bak") );
        CxContext.log.logMsg(CxContext.msgs.generateMsg(165, 5, fileName, oldName));
        try
        {

            // Delete the backup file if it already exists
            ( new File( oldName ) ).delete();
            // Create a copy of the configuration file
            try {
                makeCfgFileCopy( fileName, oldName);
            }
             catch ( IOException exc ) {
                throw new CxConfigException(
                    CxContext.msgs.generateMsg( 166, 6,fileName,exc.toString() ) );
            }

             // Delete old file
            ( new File( fileName ) ).delete();

            // Open a file stream and write the data in a formatted way
            File cfgFile = new File( fileName );
            FileOutputStream fos = new FileOutputStream( cfgFile );
            PrintWriter p = new PrintWriter( fos );

            // Write the file out
            // Date and Version
            p.println( templateString );
            Date d = new Date();
        
            p.println( new StringBuffer().append("# Generated by updating Configuration file: ").append(d.toString()).toString());

            // Scan for and handle the attributes
            p.println( new StringBuffer().append(NEWLINE).append("[").append(CONFIG_FILE_SUBSYTEM_NAME).append("]").toString() );
            p.println( new StringBuffer().append("Version = ").append(CONFIG_FILE_CURRENT_VERSION).toString() );
            String temp0 = getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY);
            p.println( new StringBuffer().append("INSTALLID = ").append(temp0).toString() );

            // Scan for and handle attributes
            Enumeration secondEnum = configDir.elements();
            while ( secondEnum.hasMoreElements() ) {
                // Get the current object
                CxConfigObject curObject = (CxConfigObject)secondEnum.nextElement();
                // Check if it is the config object, skip it
                if ( curObject.getName().equals( "CONFIGURATION_FILE" ) ) {
                    continue;
                }

                p.println( new StringBuffer().append(NEWLINE).append("[").append(curObject.getName()).append("]").toString() );

                Enumeration e = curObject.getAttrs();
                while ( e.hasMoreElements() ) {
                    String key = (String)e.nextElement();
                    // put attr name equal value line here
                    String attrValue = curObject.getAttrValue(key);
                    // Attributes whose value is "UNLIMITED", empty or "0" are dropped from the
                    // rewritten file. Their defaults must therefore hold when the key is absent.
                    if (!attrValue.equalsIgnoreCase("UNLIMITED") && !attrValue.equals("") && !attrValue.equalsIgnoreCase("0")) {
                      if (curObject.isEncrypted(key)) {
                        p.println( new StringBuffer().append(key).append(" *= ").append(curObject.getAttrValue(key,true)).toString() );
                      }
                      else {
                        p.println( new StringBuffer().append(key).append(" = ").append(attrValue).toString() );
                      }
                    }
                }
            }
            // Once rewritten, the file is at the current version, so no upgrade is pending.
            upgrading = false;
            p.flush();
            p.close();
            fos.close();
        } catch ( Exception exc ) {
                // if this was an InterchangeException
                if ( exc instanceof InterchangeExceptions ) {
                    throw new CxConfigException( ( ( InterchangeExceptions ) exc ).getExceptionObject() );
                }
                // any other exception
                else {
                    throw new CxConfigException(
                    CxContext.msgs.generateMsg( 167, 7, getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_ATTR_VERSION), "updating Configuration file", exc.toString() ) );
                }
        }

    } // update ()


    // -----------------------------------------------------------------------------
    //   Title      : makeCfgFileCopy
    //   Description: Make a copy of the passed in file
    //   Input      : file name
    //   Return     : FileObject -- the Tempfile object
    // -----------------------------------------------------------------------------
    private File makeCfgFileCopy(String lFileName) throws IOException {

        // Copy the configuration file into a temporary file
        char cbuf[] = new char[512];
        int charsRead=0;
         // The temporary name is the config file name with the current thread's name appended.
         // This uses the field fileName, which readConfigFile sets before calling.
         String gotit =FormatFileName.getLocalFileName( fileName  + Thread.currentThread().getName());

         // Read data from Input Stream, write into the temp file.

          InputStreamReader dis2 = new InputStreamReader (new FileInputStream (lFileName), "UTF8");

        File TempFile =new File (gotit);
        // get a file stream for the temp file
        OutputStreamWriter tmpFileOs =new OutputStreamWriter (new FileOutputStream (TempFile), "UTF8");

        // Read in the config file and save it temporarily
        while ((charsRead = dis2.read(cbuf)) != -1) {
            tmpFileOs.write(cbuf, 0, charsRead);

        }
        tmpFileOs.close();
        dis2.close();

        return TempFile;
     } //makeCfgFileCopy


     private File makeCfgFileCopy(String lFileName, String oldFileName)
                                          throws IOException {
        // Copy the configuration file into the given file
        char cbuf[] = new char[512];
        int charsRead=0;
         // Read data from Input Stream, write into the copy.

          InputStreamReader dis2 = new InputStreamReader (new FileInputStream (lFileName), "UTF8");
          String gotit = FormatFileName.getLocalFileName(oldFileName);

        File TempFile =new File (gotit);
        // get a file stream for the copy
        OutputStreamWriter tmpFileOs =new OutputStreamWriter (new FileOutputStream (TempFile), "UTF8");

        // Read in the config file and save it
        while ((charsRead = dis2.read(cbuf)) != -1) {
            tmpFileOs.write(cbuf, 0, charsRead);

        }
        tmpFileOs.close();
        dis2.close();

        return TempFile;
     } //makeCfgFileCopy
    // Helper method to encrypt and add an attribute value
    public void encryptAndSetAttrNameValue(String attrName, String value,CxConfigObject nsObj) {

	String currentId = null;
        try {
            currentId = getAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY);
        }catch (CxConfigException ex){
            currentId = null;
        }
	String storeForBack = value;
        String myKey;
        // Without an install id, one is generated and stored before encrypting. If generation or
        // encryption fails, the plain value is still stored below, flagged as encrypted.
        if (currentId == null) {
                // if we do not have an installation id we set one up
                try {
                          CxEncryptJavaInterface encObj = new CxEncryptJavaInterface();
                          myKey= encObj.genkey();
                          // Store the new installation id
                          setAttrValue(CONFIG_FILE_SUBSYTEM_NAME,CONFIG_FILE_FILEKEY,myKey);
                          value = encObj.encrypt(storeForBack,myKey);
                }
                catch ( EncryptionException e ) {
                               CxContext.log.logMsg(e.getMessage());
                }
                catch ( CxConfigException e ) {
                               CxContext.log.logMsg(e.getMessage());
                }
        }
        else {
           // just encrypt it and set it
           try {
                  CxEncryptJavaInterface encObj = new CxEncryptJavaInterface();
                  value = encObj.encrypt(storeForBack,currentId);
           }catch (EncryptionException e ){
                  CxContext.log.logMsg(e.getMessage());
           }
           }
        nsObj.setEncryptedAttrNameValue(attrName, value, true);
    }

    // getter for the configuration file name
    public String getFileName() {
        return this.fileName;
    }



 public static final String convertWeblogicToMerantSQLServerURL(String driverURL)
 throws CxConfigException{

  // Empty fields collapse because StringTokenizer skips repeated ':' characters. Any tokens after
  // the port are ignored, and a missing one raises NoSuchElementException, which is reported as a
  // malformed URL.
  StringTokenizer tokenizer = new StringTokenizer(driverURL,":");

  String jdbc = null;
  String weblogic = null;
  String type4 = null;
  String hostName = null;
  String portNum = null;

  try
  {
   jdbc = tokenizer.nextToken();
   weblogic = tokenizer.nextToken();
   type4 = tokenizer.nextToken();
   hostName = tokenizer.nextToken();
   portNum = tokenizer.nextToken();
  }
  catch (NoSuchElementException ex){
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8,
   7, new StringBuffer().append("Malformed Weblogic SQL Server Type 4 JDBC URL: ").append(driverURL).toString()));
  }

  if (jdbc.equals("jdbc") && weblogic.equals("weblogic")
  && type4.equals("mssqlserver4") && hostName != null && portNum != null) {

   String databaseName = null;

   // a host token of the form database@host carries the database name
   int index=hostName.indexOf("@");
   // The database name is split off only when '@' sits at index 1 or later, so "db@host" gives
   // database "db" and host "host". A leading '@' or a missing one leaves the host unchanged.
   if((index-1)>0)
   {
    // index-1+1 is simply index, and index-1+2 is index+1, so the '@' itself is dropped from both
    // parts.
    databaseName= hostName.substring(0,index-1+1);
    hostName = hostName.substring(index-1+2,hostName.length());
   }

   StringBuffer sqlServerJDBCURL =
   new StringBuffer(driverURL.length()+10);

   sqlServerJDBCURL.append(jdbc);
   sqlServerJDBCURL.append(":ibm-valredor:sqlserver://");
   sqlServerJDBCURL.append(hostName);
   sqlServerJDBCURL.append(":");
   sqlServerJDBCURL.append(portNum);
   if(databaseName!=null)
   {
    sqlServerJDBCURL.append(";");
    sqlServerJDBCURL.append("DatabaseName=");
    sqlServerJDBCURL.append(databaseName);
   }
   return sqlServerJDBCURL.toString();
  }
  else {
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8, 7,
   new StringBuffer().append("Malformed Weblogic SQL Server Type 4 JDBC URL: ").append(driverURL).toString()));
  }
 }

 public static final String convertWeblogicToOracleThinURL(String driverURL)
 throws CxConfigException{

  StringTokenizer tokenizer = new StringTokenizer(driverURL,":");

  String jdbc = null;
  String weblogic = null;
  String oracle = null;
  String connectionString = null;

  try
  {
   jdbc = tokenizer.nextToken();
   weblogic = tokenizer.nextToken();
   oracle = tokenizer.nextToken();
   connectionString = tokenizer.nextToken();
  }
  catch (NoSuchElementException ex){
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8,
   7, new StringBuffer().append("Malformed Weblogic Oracle Type 2 JDBC URL: ").append(driverURL).toString()));
  }

  if (jdbc.equals("jdbc") && weblogic.equals("weblogic")
   && oracle.equals("oracle") && connectionString != null) {
   String[] oraTokens = new String[3];

    // Only the first three entries are copied: host, port and SID, in that order.
    System.arraycopy(getOraTnsInfo(connectionString),0,oraTokens,0,oraTokens.length);

    String hostName = null;
    String portNum = null;
    String oracleSID = null;

    hostName = (oraTokens[0] != null) ? oraTokens[0] : "localhost";
    portNum = (oraTokens[1] != null) ? oraTokens[1] : "1521";
    oracleSID = oraTokens[2];

    // getOraTnsInfo either throws or returns a non-null SID, so this null return is reached only
    // if that contract changes.
    if(oracleSID == null) {
     return null;
    }

    StringBuffer oracleThinJDBCURL =
    new StringBuffer(driverURL.length()+30);

    oracleThinJDBCURL.append(jdbc);
    oracleThinJDBCURL.append(":oracle:thin:@");
    oracleThinJDBCURL.append(hostName);
    oracleThinJDBCURL.append(":");
    oracleThinJDBCURL.append(portNum);
    oracleThinJDBCURL.append(":");
    oracleThinJDBCURL.append(oracleSID);

    return oracleThinJDBCURL.toString();
  }
  else {
    throw new CxConfigException(
    CxContext.msgs.generateMsg(8, 7,
    new StringBuffer().append("Malformed Weblogic Oracle Type 2 JDBC URL: ").append(driverURL).toString()));
  }
 }

 public static final String convertOracleThinToMerantOracleURL(String driverURL)
  throws CxConfigException{

  StringTokenizer tokenizer = new StringTokenizer(driverURL,":");

  String jdbc = null;
  String oracle = null;
  String thin = null;
  String atnodename = null;
  String portNum = null;
  String sid = null;

  try
  {
   jdbc = tokenizer.nextToken();
   oracle = tokenizer.nextToken();
   thin = tokenizer.nextToken();
   atnodename = tokenizer.nextToken();
   portNum = tokenizer.nextToken();
   sid = tokenizer.nextToken();
  }
  catch (NoSuchElementException ex){
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8,
   7, new StringBuffer().append("Malformed Oracle Thin JDBC URL: ").append(driverURL).toString()));
  }

  if (jdbc.equals("jdbc") && oracle.equals("oracle")
   && thin.equals("thin") && atnodename != null && atnodename.startsWith("@")) {
   StringBuffer oracleMerantJDBCURL =
     new StringBuffer(driverURL.length()+30);

    oracleMerantJDBCURL.append(jdbc);
    oracleMerantJDBCURL.append(":ibm-valredor:oracle://");
    oracleMerantJDBCURL.append(atnodename.substring(1));
    oracleMerantJDBCURL.append(":");
    oracleMerantJDBCURL.append(portNum);
    oracleMerantJDBCURL.append(";SID=");
    oracleMerantJDBCURL.append(sid);

    return oracleMerantJDBCURL.toString();
  }
  else {
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8, 7,
   new StringBuffer().append("Malformed Oracle Thin JDBC URL: ").append(driverURL).toString()));
  }
 }

 public static final String convertWeblogicToMerantOracleURL(String driverURL)
 throws CxConfigException{

  StringTokenizer tokenizer = new StringTokenizer(driverURL,":");

  String jdbc = null;
  String weblogic = null;
  String oracle = null;
  String connectionString = null;

  try
  {
   jdbc = tokenizer.nextToken();
   weblogic = tokenizer.nextToken();
   oracle = tokenizer.nextToken();
   connectionString = tokenizer.nextToken();
  }
  catch (NoSuchElementException ex){
   throw new CxConfigException(
   CxContext.msgs.generateMsg(8,
   7, new StringBuffer().append("Malformed Weblogic Oracle Type 2 JDBC URL: ").append(driverURL).toString()));
  }

  if (jdbc.equals("jdbc") && weblogic.equals("weblogic")
   && oracle.equals("oracle") && connectionString != null) {
   String[] oraTokens = new String[3];

    System.arraycopy(getOraTnsInfo(connectionString),0,oraTokens,0,oraTokens.length);

    String hostName = null;
    String portNum = null;
    String oracleSID = null;

    hostName = (oraTokens[0] != null) ? oraTokens[0] : "localhost";
    portNum = (oraTokens[1] != null) ? oraTokens[1] : "1521";
    oracleSID = oraTokens[2];

    if(oracleSID == null) {
     return null;
    }

    StringBuffer oracleMerantJDBCURL =
    new StringBuffer(driverURL.length()+30);

    oracleMerantJDBCURL.append(jdbc);
    oracleMerantJDBCURL.append(":ibm-valredor:oracle://");
    oracleMerantJDBCURL.append(hostName);
    oracleMerantJDBCURL.append(":");
    oracleMerantJDBCURL.append(portNum);
    oracleMerantJDBCURL.append(";SID=");
    oracleMerantJDBCURL.append(oracleSID);

    return oracleMerantJDBCURL.toString();
  }
  else {
    throw new CxConfigException(
    CxContext.msgs.generateMsg(8, 7,
    new StringBuffer().append("Malformed Weblogic Oracle Type 2 JDBC URL: ").append(driverURL).toString()));
  }
 }

 private static final String[] getOraTnsInfo(String search)
  throws CxConfigException {

  String file_seperator = System.getProperty("file.separator");

  boolean validEntry = false;
  boolean foundValidHost= false;
  boolean foundValidPort= false;
  boolean foundValidSID= false;

  String host = null;
  String port = null;
  String SID = null;

    String oraDirStr = null;

    // ORACLE_HOME is read as a Java system property, not from the process environment, so it must
    // be passed with -D for this lookup to succeed.
    oraDirStr = System.getProperty("ORACLE_HOME");

    if(oraDirStr == null) {
      throw new CxConfigException(
      CxContext.msgs.generateMsg(8, 7,
      new StringBuffer().append("The ORACLE_HOME environment variable is not set.").toString()));
    }

    String tnsfilestr = oraDirStr + file_seperator + "network" + file_seperator + "admin" + file_seperator + "tnsnames.ora";

    try {

      FileInputStream stream = new FileInputStream(tnsfilestr);
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

      StreamTokenizer stroken = new StreamTokenizer(reader);
     String tokent = null;
     stroken.commentChar('#');
     stroken.ordinaryChar('=');//'=' is returned as a token of its own
     // The range 'A' through '_' also covers '[', '\\', ']' and '^', so those characters join
     // words rather than standing as tokens of their own.
     stroken.wordChars((int)'A', (int)'_');
     stroken.eolIsSignificant(false);

     // a host made of digits and '.' is read as a single word below
     while((stroken.nextToken() != StreamTokenizer.TT_EOF) && !foundValidSID) {
      switch(stroken.ttype)
      {
       case StreamTokenizer.TT_WORD: tokent = stroken.sval;//Alpha
                  break;
       case StreamTokenizer.TT_NUMBER: stroken.sval = Double.toString(stroken.nval);//Numeric/Port
                  tokent = stroken.sval;
                  break;
       case StreamTokenizer.TT_EOL: break;
       case (int)'=':
           // The entry alias is matched case-insensitively either exactly or as a prefix followed
           // by a dot, so alias "ORCL" also matches "ORCL.world". Once validEntry is set it stays
           // set, so HOST, PORT and SID are taken from the first occurrences after the alias, even
           // if they sit in a later entry.
           if (tokent.equalsIgnoreCase(search) || tokent.regionMatches(true,0,new StringBuffer().append(search).append(".").toString(),0,search.length()+1))
           {
            validEntry = true;
           }
           else if(!foundValidHost && tokent.equalsIgnoreCase("HOST") && validEntry)
           {
            //Get host
            stroken.ordinaryChars((int)'0', (int)'9');
            stroken.ordinaryChar('.');
            stroken.wordChars((int)'0', (int)'9');
            stroken.wordChars((int)'.', (int)'.');
            skipWhiteSpaces(stroken);
            stroken.ordinaryChars((int)'0', (int)'9');
            stroken.ordinaryChar('.');
            stroken.parseNumbers();

            if(stroken.sval == null)
            {
             //Required for constructing host name with '.'
             StringBuffer tempHost = new StringBuffer();

             tempHost.append(Double.toString(stroken.nval));
             tempHost.append(".");

             stroken.nextToken();
             tempHost.append(Double.toString(stroken.nval));

             stroken.sval = tempHost.toString();
            }

            host = stroken.sval;
            foundValidHost = true;
           }
           else if(!foundValidPort && tokent.equalsIgnoreCase("Port") && validEntry)
           {
            //Get Port
            skipWhiteSpaces(stroken);

            // The port arrives as a double through nval, so 1521 is read as 1521.0 and cast back
            // to "1521". A word token here would give nval 0 and the port "0".
            stroken.sval = Integer.toString((int)stroken.nval);

            port = stroken.sval;
            foundValidPort = true;
           }
           else if(!foundValidSID && (tokent.equalsIgnoreCase("Service_Name") ||
            tokent.equalsIgnoreCase("SID")) && validEntry)
           {
            //Get SID
            skipWhiteSpaces(stroken);

            SID = stroken.sval;
            foundValidSID = true;
           }
       break;
       default: break;//Reserved fields
      }
     }
     stream.close();
    }
    catch(IOException exc) {
     throw new CxConfigException(
      CxContext.msgs.generateMsg(8, 7,
      new StringBuffer().append("Error occurred while attempting to read file ").append(tnsfilestr).toString()));
    }

    // Returning requires a SID, but host and port may still be null. The callers fill those with
    // "localhost" and "1521".
    if(SID == null) {
      throw new CxConfigException(
      CxContext.msgs.generateMsg(8, 7,
      new StringBuffer().append("Could not find a valid entry for alias ").append(search).append(" in file ").append(tnsfilestr).toString()));
    }

    return new String[]{host, port, SID};

 }

 private static final void skipWhiteSpaces(StreamTokenizer stk)
  throws IOException{

  int token = stk.nextToken();

  // Whitespace is normally consumed by the tokenizer itself, so this loop simply advances one
  // token past '=' unless one of these characters has been made ordinary.
  while(token == ' ' || token == '\t' || token == '\n' || token == '\r') {
   token = stk.nextToken();//Sometimes, could not retrieve using sval if white spaces are read (Host)
  }
 }

}  // end of class CxConfig
