package com.valredor.DataHandlers;

import JalvoDor.JavaConnectorUtil;

import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import com.valredor.DataHandlers.Exceptions.ConfigurationException;
import com.valredor.DataHandlers.Exceptions.MalformedDataException;
import com.valredor.DataHandlers.Exceptions.NotImplementedException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class represents the abstract base of all data handlers.  It provides methods to
 * get and set configuration data as well as abstract methods to get and set business object
 * instances and data.<BR>
 * The static method <CODE>createHandler</CODE> should be used to create instances of
 * data handlers.<BR>
 * Business objects created or set by this data handler will have their <CODE>Locale</CODE>
 * set if this handler's <CODE>Locale</CODE> has been set.
 * <BR>
 * Configuration is done using an attribute of the configuration MO named after the
 * mime type being handled, optionally followed by an underscore and the boPrefix
 * (see <CODE>createHandler</CODE> for details).  The business object held by that
 * attribute provides the options of the data handler, and its <CODE>ClassName</CODE>
 * attribute may name the data handler class.
 * <BR>
 * Mime types are used as attribute names by replacing slashes with dots (or with
 * underscores as a fallback) and any other invalid characters with underscore (_).
 * Invalid characters are all those other than A-Z, a-z, or 0-9.
 */
abstract public class DataHandler
{

    public static final String copyrights =
        "Licensed Material - Property of IBM "
            + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or"
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** Local used by this handler... will be null to use platform defaults */
    private Locale locale = null;

    /** Encoding used for string/stream conversions... will be null to use platform defaults */
    private String encoding = null;
    
    /** MO used for the mime type configurations */
    private static BusinessObjectInterface mimeConfig = null;

    /** Default package path for implementations of standard data handlers */
    private static String packagePath="com.valredor.DataHandlers";
    
    /** List of options for this data handler */
    protected Hashtable options=new Hashtable();
    
    /** Trace string */
    static private String myTrace =  null;
    
    /** Version information */
    static private String version="Unknown";

    /**
     * Default constructor for subclasses.
     */
    protected DataHandler()
    {
        super();
    }

    /**
     * Used to set the MO to be used for configuration.  The attribute names of this MO
     * are the mime type names, optionally followed by an underscore and a boPrefix.
     * 
     * @param moName Name of the BO to use for mime configurations.
     * @throws Exception If no name is given, the named BO does not exist or some other error happens
     */
    public static void setConfigMOName(String moName)
    throws Exception
    {
        // The previous MO is dropped first, so a failed lookup or a null name leaves no
        // configuration MO, and later getConfigBO calls throw until a name is set successfully.
        mimeConfig = null;
        
        if (moName == null)
        {
            throw (new com.valredor.DataHandlers.Exceptions.ConfigurationException("setConfigMOName: No MO name specified"));
        }
        // The MO is static and shared by every handler in this class loader; setting it again
        // changes configuration for all later createHandler calls.
        mimeConfig=JavaConnectorUtil.createBusinessObject(moName);
    }
    
    /**
     * This function is used to return a BO instance that can be used to provide
     * configuration when creating the <CODE>DataHandler</CODE> object instance that
     * can be used to transform data for the specified <CODE>mimeName</CODE> and
     * <CODE>boPrefix</CODE>.  This is a configuration helper function and is not
     * intended for general usage.
     * 
     * @param mimeName Mime type being configured
     * @param boPrefix BOPrefix used to select the configuration
     * @return Configuration BO instance or <CODE>null</CODE> if none found
     * @throws Exception On configuration errors or class creation failures
     */
    protected static BusinessObjectInterface getConfigBO
    (
        String mimeName,
        String boPrefix
    )
    throws Exception
    {
        // Building on an empty string means a null mimeName with a boPrefix "ORD" yields "_ORD",
        // and mimeName "text.xml" with that prefix yields "text.xml_ORD".
        String name="";
        

        // Verify that we have something to look up
        if ((mimeName == null) && (boPrefix == null))
        {
        	throw(new com.valredor.DataHandlers.Exceptions.ConfigurationException("setupOptions: No MIME or BOPrefix specified"));
        }
        
        // Build the attribute name to find
        if (mimeName != null)
        {
            name+=mimeName;
        }
        if (boPrefix != null)
        {
            name+="_"+boPrefix;
        }
        
        // Shouldn't do anything if we have no configuration MO
        BusinessObjectInterface moConfig=null;
        // This check comes after the name is built, so a missing configuration MO is reported only
        // when there was something to look up.
        if (mimeConfig == null)
        {
        	throw(new com.valredor.DataHandlers.Exceptions.ConfigurationException("No configuration MO specified"));
        }

        CxObjectAttr at=null;
        int aIndex=-1;

        // Try to find the specified attribute
	    try
	    {
	        // Lookup order: the combined name "mime_prefix" first, then the bare mime type; with
	        // no boPrefix both tries use the same name.
	        aIndex = mimeConfig.getAttributeIndex(name);
	    }
	    catch (CxObjectNoSuchAttributeException e2) 
	    {
	        // Without a mime type there is no other attribute to try
	        if ((boPrefix != null) && (mimeName == null))
	        {
	        	// With only a boPrefix there is no bare mime type to fall back on, so the
	        	// missing-attribute exception propagates to the caller.
	        	throw(e2);
	        }
	        // Try for an attribute with the mime type name
	        name = mimeName;
	    	try
	    	{
	    		aIndex = mimeConfig.getAttributeIndex(name);
	    	}
	    	catch (CxObjectNoSuchAttributeException ex)
	    	{
	            // Returning null rather than throwing lets createHandler retry with the underscore
	            // form of the mime type.
	            return(null);
	    	}
	    }
	    
	    // Get the attribute description
	    at=mimeConfig.getAttrDesc(aIndex);
	    
        // If this isn't an object, it doesn't have the sub-options which can "configure"
	    // the data handler
        if (at.isObjectType() == false)
        {
        	// A plain attribute cannot hold option values, so a non-object attribute is a
        	// configuration error rather than "not found".
        	throw(new com.valredor.DataHandlers.Exceptions.ConfigurationException("Invalid Configuration for "+name+"."));
        }
        
        // Setup the MO
        moConfig=(BusinessObjectInterface)mimeConfig.getAttrValue(aIndex);
        if (moConfig == null)
        {
        	// An attribute with no value still yields an empty instance of its declared type,
        	// whose defaults setupOptions fills in later.
        	moConfig=JavaConnectorUtil.createBusinessObject(at.getTypeName());
        }
        
        return(moConfig);
    }

    /**
     * This function is used to extract all options from the passed MO instance and use
     * them to configure this <CODE>DataHandler</CODE> object instance.
     * 
     * @param moInstance MO to extract options from
     * @throws Exception
     */
    protected void setupOptions
    (
        BusinessObjectInterface moInstance
    )
    throws Exception
    {
        // A null MO means no configuration was found; the handler keeps whatever options it
        // already has.
        if (moInstance == null)
        {
            return;
        }
        
        // Fill in the default attribute values
        moInstance.setDefaultAttrValues();
        
        // Copy the attribute values into the options
        // The last attribute is skipped
        for (int i = 0; i < moInstance.getAttrCount() - 1; i++)
        {
            // The cast requires every copied attribute value to be a String; attributes with null
            // values are skipped by setOption.
            setOption(moInstance.getAttrDesc(i).getName(), (String) moInstance.getAttrValue(i));
        }
    }
    
    /**
     * Debug support function
     */
    public void traceWrite
    (
        String data,
        int msgLevel
    )
    {
        // In case the user sent us null, just return
        if (data == null)
        {
            return;
        }

        // The local is always null here, so the subsystem name always comes from the
        // TracingSubSystem option, which is "" when unset.
        String traceName = null;
        if ((traceName == null) || (traceName.length() == 0))
        {
            traceName = getOption("TracingSubSystem");
        }

        // See if we are recording our own trace or the parents.  They cannot both
        // happen.
        if ((traceName != null) && (traceName.compareTo("DATAHANDLERS") == 0))
        {
        	// Write to our trace file
        	if (CxContext.trace.getMyTraceObject(traceName).isEnabled(msgLevel))
        	{
        		CxContext.trace.write(traceName, "", this.getClass()+" :"+data);
        	}
        }
        else
        {
        	// Write to the parent's trace file for them
        	if (JavaConnectorUtil.isTraceEnabled(msgLevel))
        	{
        		JavaConnectorUtil.traceWrite(msgLevel, this.getClass()+" :"+data);
        	}
        }
    }
    
    /**
     * The name, value pair passed to this function are used to configure an option
     * for this data handler.  It is up to the <CODE>DataHandler</CODE> instance to
     * properly use the option value.
     * 
     * @param optName Option name
     * @param optValue Option value
     */
    public void setOption
    (
        String optName,
        String optValue
    )
    {
        // Return on a null
        if ((optName == null) || (optValue == null))
        {
            // Null names or values are ignored, so an option can never be cleared to null through
            // this method.
            return;
        }
        
        // Store the value
	    traceWrite("Setting option '"+optName+"' to '"+optValue+"'.",5);
        options.put(optName, optValue);
    }
    
    /**
     * Obtains the current configuration of an option for this <CODE>DataHandler</CODE> 
     * object instance.
     * @param optName Option to obtain
     * @return Option value
     */
    public String getOption
    (
        String optName
    )
    {
        // Missing options come back as "" rather than null, so callers test length instead of
        // null.
        String value=(String)options.get(optName);
        
        if (value==null)
        {
            value="";
        }
        
        return(value);
    }
    
    /**
     * Obtains the boolean equivalent of the option's configured value.
     * @param optName Option name
     * @return Booleon equivalent of option's value
     */
    public boolean getBooleanOption
    (
        String optName
    )
    {
        try
        {
        	// Only a case-insensitive "true" gives true; "", "yes" or "1" all give false.
        	return(new Boolean(getOption(optName)).booleanValue());
        }
        catch (Exception en)
        {
            return(false);
        }
    }

    /**
     * This method can be used to determine the appropriate <CODE>DataHandler</CODE> object
     * instance that can be used to handle data for the specified mime type and business
     * object prefix.<BR>
     * The handler is created and configured as follows:
     * <BR>
     * <OL>
     * <LI>If the className is specified, that class is loaded; if no mime type is given,
     *     it is returned right away</LI>
     * <LI>A configuration MO is looked up based on the mime type and boPrefix, or on the
     *     mime type alone</LI>
     * <LI>If a class was already loaded, it is configured from that MO and returned</LI>
     * <LI>Otherwise the class name is taken from the <CODE>ClassName</CODE> attribute
     *     of the configuration MO</LI>
     * <LI>If no class name is found, a class name is constructed based on
     *     the packagePath (<CODE>com.valredor.DataHandlers</CODE>) and the converted
     *     mime type name.</LI>
     * </OL>
     * 
     * The following options exist for all <CODE>DataHandler</CODE> object instances regardless
     * of mime type:
     * <UL>
     * <LI><DT>ClassName</DT><DD>This name can be used to set the class name for a 
     *   specific mime type or for a specific MO prefix for a specific mime type.</DD></LI>
     * <LI><DT>NameHandlerClass</DT><DD>Class name to use to extract the business object
     *   name.  The class must be fully qualified and the class must 
     *   extend the <CODE>NameHandler</CODE> abstract class.  This option is used 
     *   along with the BOPrefix option to set BO names based on the data being
     *   processed.</DD></LI>
     * </UL>
     * 
     * @param className Name to use for the mime handler's class if specified.  May be <CODE>null</CODE>.
     * @param mimimeName Mime type this handler will process
     * @param boPrefix Business Object prefix used if doing data to object conversions
     * @return Created data handler object instance
     * @throws Exception On class creation failures
     */
    public static DataHandler createHandler
    (
        String className,
        String mimimeName,
        String boPrefix
    )
    throws Exception
    {
        DataHandler instance=null;

        try
        {
            // Try to load by fully qualified path first 
            if ((className != null) && (className.length() > 0))
            {
                // An explicitly named class takes priority over any ClassName found in the
                // configuration MO.
                instance = (DataHandler) Class.forName(className).newInstance();
                // Did we find the class?
                if (instance != null)
                {
                    // Pass along the boPrefix if we have one
                    if ((boPrefix != null) && (boPrefix.length() > 0))
                    {
                        instance.setOption("BOPrefix", boPrefix);
                    }
                	// If we don't have a mime type, return the result
                	if ((mimimeName == null)||(mimimeName.length() == 0))
                	{
                		return(instance);
                	}
                }
            }
        }
        catch (Exception e)
        {
            // Any failure loading or casting the named class is rewrapped here, so a bad class
            // name never falls back to the mime-derived name.
            throw(new Exception("Invalid class name passed to createHandler: "
                    + className + "\n" + "Error: " + e.toString()));
        }

        // If we don't have a loaded classname or a mime type at this point, we're done
        if ((instance == null) && ((mimimeName == null)||(mimimeName.length() == 0)))
        {
            // Without a mime type there is nothing to derive a class name or configuration from.
            throw(new java.lang.ClassNotFoundException("MIME type is NULL. Class not found!"));
        }
        
        // Okay, we're here which means we have a mime type and maybe a loaded instance

        // Replace all invalid mime type characters here with an underscore
        int firstInvalid=0;
        int nidx=0;
        // Each character is checked separately: "text/xml+x" becomes "text.xml_x", and
        // firstInvalid records 9, one past the '+'.
        int indx=mimimeName.length();
        char[] testChars=new char[indx];
        mimimeName.getChars(0, indx, testChars, 0);
        while (nidx < indx)
        {
            char testChar=testChars[nidx];
            
            // Replace slashes with dots so we can reverse a class name to a mime type
            if (testChar == '/')
            {
            	// A slash becomes a dot, so "text/xml" maps to the subpackage-style class name
            	// com.valredor.DataHandlers.text.xml.
            	testChars[nidx] = '.';
            }
            // Is the character valid?
            else if (!(('A' <= testChar && testChar <= 'Z') ||
                    ('a' <= testChar && testChar <= 'z') ||
                    ('0' <= testChar && testChar <= '9')))
            {
            	testChars[nidx] = '_';
            	// Remember the position following the first invalid character
            	if (firstInvalid == 0)
            	{
            		firstInvalid = nidx + 1;
            	}
            }
            nidx++;
        }
        
        // setup the possible MO name
        String mimetype = new String(testChars);
        
        // Configuration MO for the mime type, if any
        BusinessObjectInterface moConfig=null;
        
        // Try to find the attribute based on the mime type with or without an
        // explicit BO Prefix
        try
        {
	        // Try first with the mime type, name and boPrefix
	        moConfig = getConfigBO(mimetype, boPrefix);
	        
	        // If we didn't find anything, try with an underscore based name
	        String altName=null;
	        if (moConfig == null)
	        {
	        	// Second try: the slash-derived dots also become underscores, e.g. "text.xml"
	        	// becomes "text_xml".
	        	altName = mimetype.replace('.','_');
	        	moConfig = getConfigBO(altName, boPrefix);
	        }
	        
	        // Okay, we didn't find anything, we have an error
	        if (moConfig == null)
	        {
	        	throw(new com.valredor.DataHandlers.Exceptions.ConfigurationException("MO Configuration Error: "+
	        																			"No such attribute : "+altName));
	        }
	        
	        // Try to get the class name from the configuration now
	        className = moConfig.getDefaultAttrValue("ClassName");
        }
        catch (CxObjectNoSuchAttributeException |
        		com.valredor.DataHandlers.Exceptions.ConfigurationException e2) 
        {
        }
        
        // Did we already load the class?
        if (instance != null)
        {
        	// Setup any options we might have
        	instance.setupOptions(moConfig);
            // Pass along the boPrefix if we have one
            if ((boPrefix != null) && (boPrefix.length() > 0))
            {
                instance.setOption("BOPrefix", boPrefix);
            }
        	
        	// Now, we're done... return the handler
    		return(instance);
        }
        
        // We didn't get a proper className at this point, so we construct one
        if ((className == null) || (className.length() == 0))
        {
            // Example: mime "text/xml" with no configured class loads
            // com.valredor.DataHandlers.text.xml.
            className = packagePath+"."+mimetype;
        }

        try
        {
            instance = (DataHandler) Class.forName(className).newInstance();
            instance.setupOptions(moConfig);
            
            // Pass along the boPrefix if we have one
            if ((boPrefix != null) && (boPrefix.length() > 0))
            {
                instance.setOption("BOPrefix", boPrefix);
            }
            
            return instance;
        }
        catch (Exception e)
        {
            // Every load or configuration failure here is reported as ClassNotFoundException
            // naming the original mime type.
            throw (new java.lang.ClassNotFoundException(
                    "could not load data handler for mime type " + mimimeName
                            + ": " + e.getMessage()));
        }
    }
    
    /**
     * Given a serialized form of business object data, this method will
     * return an instantiated data object of a type appropriate for
     * handling by this Data Handler.
     *
     * @param serializedData serialized data
     * @param context Context information passed along to the conversion
     * @return business object
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    public BusinessObjectInterface getBO
    (
        Object serializedData,
        Object context
    )
        throws Exception, NotImplementedException
    {
        BusinessObjectInterface bo=null;
        
        if (serializedData instanceof String)
        {
            // Each typed overload sets the locale itself, and it is set again below; doing it
            // twice does no harm.
            bo=getBO((String) serializedData, context);
        }
        else if (serializedData instanceof Reader)
        {
            bo=getBO((Reader) serializedData, context);
        }
        else if (serializedData instanceof InputStream)
        {
            // May throw a UnsupportedEncodingException which is a subclass of IOException
            bo=getBO((InputStream) serializedData, context);
        }
        else
        {
            // Only String, Reader and InputStream are accepted; a null serializedData also ends up
            // here.
            throw (new NotImplementedException("The instance of serializedData is not supported!"));
        }
        
        if ((locale != null) && (bo != null))
        {
            bo.setLocale(locale);
        }
        
        return(bo);
    }

    /**
     * This method is used to convert the data in the passed <CODE>Reader</CODE> object into
     * a populated business object instance.
     * <BR>
     * This method should not be used directly except during subclassing as 
     * the <CODE>getBO(Object serializedData, Object arg)</CODE> already handles
     * <CODE>String</CODE> and <CODE>InputStream</CODE> types of data.
     * 
     * @param context Context information passed along to the conversion
     * @return business object instance
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    abstract public BusinessObjectInterface getBO
    (
        Reader serializedData,
        Object context
    )
    throws Exception;

    /**
     * This method is used to convert data in the passed <CODE>String</CODE> object into
     * a populated business object instance.
     * 
     * @param serializedData serialized data
     * @param context Context information passed along to the conversion
     * @return business object instance
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    public BusinessObjectInterface getBO
    (
        String serializedData,
        Object context
    )
    throws Exception
    {
        // Get a StringReader and call the Reader version of getBO
        BusinessObjectInterface bo=getBO(new StringReader(serializedData), context);
        
        if ((locale != null) && (bo != null))
        {
            bo.setLocale(locale);
        }
        
        return(bo);
    }
    
    /**
     * This method is used to convert the data in the passed <CODE>InputStream</CODE> object into
     * a populated business object instance.
     * <BR>
     * This method should not be used directly except during subclassing as
     * the <CODE>getBO(Object serializedData, Object arg)</CODE> already handles
     * <CODE>String</CODE> and <CODE>InputStream</CODE> types of data.
     * @param context Context information passed along to the conversion
     * @return business object instance
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    public BusinessObjectInterface getBO
    (
        InputStream serializedData,
        Object context
    )
    throws Exception
    {
        InputStreamReader isreader=null;
        // Did the user set the encoding?
        if (encoding == null)
        {
            // With no encoding set, the platform default charset decodes the stream.
            isreader=new InputStreamReader(serializedData);
        }
        else
        {
            isreader = new InputStreamReader(serializedData, encoding);
        }
        
        // Call the Reader version of getBO
        BusinessObjectInterface bo=getBO(isreader, context);
        
        if ((locale != null) && (bo != null))
        {
            bo.setLocale(locale);
        }
        
        return(bo);
    }

    /**
     * This method is used to update the input business object from the data passed in
     * the <CODE>String</CODE>, <CODE>Reader</CODE> or <CODE>InputStream</CODE> instance.
     * 
     * @param serializedData serialized data
     * @param bo business object to populate with passed data
     * @param context Context information passed along to the conversion
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    public void getBO
    (
        Object serializedData,
        BusinessObjectInterface bo,
        Object context
    )
        throws Exception, NotImplementedException
    {
        if (serializedData instanceof String)
        {
            // Strings and streams are wrapped as Readers so subclasses only implement the Reader
            // form.
            getBO(new StringReader((String) serializedData), bo, context);
        }
        else if (serializedData instanceof Reader)
        {
            getBO((Reader) serializedData, bo, context);
        }
        else if (serializedData instanceof InputStream)
        {
            InputStreamReader isreader=null;
            // Did the user set the encoding?
            if (encoding == null)
            {
                isreader=new InputStreamReader((InputStream)serializedData);
            }
            else
            {
                isreader = new InputStreamReader((InputStream) serializedData,encoding);
            }
            getBO(isreader, bo, context);
        }
        else
        {
            throw (new NotImplementedException("The instance of serializedData is not supported!"));
        }
        
        // The locale is applied after population, so it overrides any locale the subclass set on
        // bo.
        if ((locale != null) && (bo != null))
        {
            bo.setLocale(locale);
        }
    }

    /**
     * This method is used to update the business object instance from the data passed in
     * the <CODE>Reader</CODE> instance.
     * 
     * @param serializedData serialized data
     * @param bo business object to populate with passed data
     * @param context Context information passed along to the conversion
     * @throws Exception
     * @throws NotImplementedException if the instance of serializedData is
     *         not supported by the data handler
     */
    abstract public void getBO
    (
        Reader serializedData,
        BusinessObjectInterface bo,
        Object context
    )
        throws Exception;

    /**
     * This method is used to convert the business object instance to data it can
     * handle and return the instance as a <CODE>String</CODE> instance.
     * 
     * @param bo business object to convert to data
     * @param context Context information passed along to the conversion
     * @return serialized data as a <CODE>String</CODE> instance
     * @throws Exception
     * @throws NotImplementedException If conversions to String object are not supported
     *         by this <CODE>DataHandler</CODE>
     */
    abstract public String getStringFromBO
    (
        BusinessObjectInterface bo,
        Object context
    )
        throws Exception;

    /**
     * This method is used to convert the business object instance to data it can
     * handle and return the instance as a <CODE>InputStream</CODE> instance.
     * 
     * @param bo business object to convert to data
     * @param context Context information passed along to the conversion
     * @return serialized data as a <CODE>InputStream</CODE> instance
     * @throws Exception
     * @throws NotImplementedException If conversions to InputStream object are not supported
     *         by this <CODE>DataHandler</CODE>
     */
    abstract public InputStream getStreamFromBO
    (
        BusinessObjectInterface bo,
        Object context
    )
        throws Exception;

    /**
     * This method is used to extract the name portion of the data contained in the 
     * passed <CODE>Reader</CODE> instance.
     * <BR>
     * An <CODE>Exception</CODE> is thrown if the object could not be created or if the name could
     * not be found.  This method returns <CODE>null</CODE> if no BOPrefix or no
     * <CODE>NameHandler</CODE> class is configured.
     * 
     * @param data data to extract name from
     * @return name of the business object
     * @throws NotImplementedException The <CODE>NameHandler</CODE> is not supported
     * @throws MalformedDataException The data can not be handled properly
     */
    public String 
    getBOName
    (
        Reader data
    )
        throws NotImplementedException, MalformedDataException
    {
        traceWrite("Entering DataHandler.getBOName()",4);

        // Get the configured boPrefix
        String boPrefix=getOption("BOPrefix");
        
        // getOption never returns null, so a length check alone detects an unset prefix.
        if (boPrefix.length()==0)
        {
            return(null);
        }
        
        String className=getOption("NameHandlerClass");
        
        if ((className == null)||(className.length()==0))
        {
            return(null);
        }
        
        traceWrite("DataHandler.getBOName(): Using '"+className+"' as the NameHandler for boPrefix '"+boPrefix+".",5);
        
        // Load the NameHandler
        NameHandler nh=null;
        try
        {
            // A new NameHandler is created on every call; the class must have a public no-argument
            // constructor.
            nh=(NameHandler)Class.forName(className).newInstance();
            nh.setDataHandler(this);
        }
        catch(java.lang.Exception e)
        {
            traceWrite("DataHandler.getBOName(): Error on newInstance of '"+className+"'. Error message: "+
                            e.getMessage(),5);
            // Load failures are reported as NotImplementedException, so the caller sees that name
            // extraction is unsupported.
            throw(new NotImplementedException(e.getMessage()));
        }
        
        // Call back, ask for the BOName
        String boName=nh.getBOName(data, boPrefix);
        if (boName == null)
        {
            // A NameHandler returning null is treated as data the name cannot be read from.
            throw(new MalformedDataException("Unable to determine the name"));
        }
        
        return(boName);
    }

    /**
     * This method is used to extract the name portion of the data contained in the 
     * passed <CODE>String</CODE> instance.
     * <BR>
     * An <CODE>Exception</CODE> is thrown if the object could not be created or if the name could
     * not be found.  This method returns <CODE>null</CODE> if no BOPrefix or no
     * <CODE>NameHandler</CODE> class is configured.
     * 
     * @param data data to extract name from
     * @return name of the business object
     * @throws NotImplementedException The <CODE>NameHandler</CODE> is not supported
     * @throws MalformedDataException The data can not be handled properly
     */
    public String getBOName
    (
        String data
    )
        throws NotImplementedException, MalformedDataException
    {
        return(getBOName(new StringReader(data)));
    }
    
    /**
     * This method is used to extract the name portion of the data contained in the 
     * passed <CODE>InputStream</CODE> instance.
     * <BR>
     * An <CODE>Exception</CODE> is thrown if the object could not be created or if the name could
     * not be found.  This method returns <CODE>null</CODE> if no BOPrefix or no
     * <CODE>NameHandler</CODE> class is configured.
     * 
     * @param data data to extract name from
     * @return name of the business object
     * @throws NotImplementedException The <CODE>NameHandler</CODE> is not supported
     * @throws MalformedDataException The data can not be handled properly
     */
    public String getBOName
    (
        InputStream data
    )
        throws NotImplementedException, MalformedDataException
    {
        InputStreamReader isreader;
        try
        {
            // Did the user set the encoding?
            if (encoding == null)
            {
                isreader=new InputStreamReader(data);
            }
            else
            {
                isreader = new InputStreamReader(data,encoding);
            }

            // Call the Reader version of getBOName
            return(getBOName(isreader));
        }
        catch (UnsupportedEncodingException uen)
        {
            // An unknown encoding name is reported as malformed data, not as an I/O or
            // configuration error.
            throw(new MalformedDataException(uen.getMessage()));
        }
    }
    
    /**
     * Provides access to this data handler's locale value.  May be <CODE>null</CODE> to use
     * platform default locale.
     * @return Locale being used by this data handler
     */
    final public Locale getLocale
    (
    )
    {
        return (locale);
    }

    /**
     * Allows the setting of the data handler's locale value.  If <CODE>null</CODE>, the 
     * default platform locale is used.
     * @param locale Locale to use for the data handler or <CODE>null</CODE> to use the 
     * platform's default locale
     */
    final public void setLocale(Locale locale)
    {
        this.locale = locale;
    }
    
    /**
     * Provides access to this data handler's encoding value.  May be <CODE>null</CODE> to use
     * platform default encoding.
     * @return Encoding being used by this data handler
     */
    final public String getEncoding
    (
    )
    {
        return (encoding);
    }

    /**
     * Allows the setting of the data handler's encoding value.  If <CODE>null</CODE>, the 
     * default platform encoding is used.
     * @param encoding Encoding to use for the data handler or <CODE>null</CODE> to use the 
     * platform's default encoding
     */
    final public void setEncoding(String encoding)
    {
        this.encoding = encoding;
    }
}
