package Server.RepositoryServices;

import PrineVel.CxMsgFormat;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.FormatFileName;
import PrineVel.PersistentServices.PersistentSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base for repository entities that keep their properties in a Hashtable keyed by property name; a
 * null table means no properties were loaded or added yet.
 */
public abstract class ReposEntityWithProperties extends RepositoryEntity 
{
   public static final String copyrights = "Licensed Material - " +
      "Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. " +
      "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by " +
      "GSA ADP Schedule Contract with IBM Corp.";
    protected Hashtable properties;

    private CxMsgFormat m_msgFormat  = null;
    private String      m_messages   = null;


    /**
     * Loads in ReposProperty objects which are contained within the given business object.
     * If an exception is thrown, then the ReposProperty could not be loaded successfully.

     * @param classname		The name of the class that this property has in Repository.
     *                   
	 * @param currentRecursionDepth Passed on to ReposProperty.load.
     */
    protected void loadProperties( String classname, String currentRecursionDepth ) throws RepositoryException 
	{
       // Always replaces the whole table, so properties added in memory before a reload are
       // dropped.
       properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
       ReposProperty prop = new ReposProperty(classname);
       prop.load(currentRecursionDepth, getReposObjType(), properties);
   }

   /**
    * Deletes a property from this business object and from the repository,
    * using a connection obtained from getConnection.
    *                 
    *  
    * @param propName The name of the property to delete.
    *
    */
   protected void deleteProperty(String propName) throws RepositoryException {
      PersistentSession conn = null;
      ReposProperty propToDelete = null;	
      if (isTraceEnabled(4))
         printTrace("Deleting property " + propName + " from " + getEntityName());
      if (properties == null) {
        Vector p = new Vector(5);
        p.addElement(msgPrefix + ": ");
        p.addElement("property");
        p.addElement(propName);
        p.addElement("business object reference");
        p.addElement(getEntityName());
        throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, p));
      }
      else 
         propToDelete = (ReposProperty)(properties.remove(propName));

      if (propToDelete != null) {
         conn = getConnection();
         // The connection is released on success and on RepositoryException, but not on any other
         // exception, which is wrapped as message 2120.
         try {
            propToDelete.delete(conn);
            conn.release();
         }
		 catch (RepositoryException re)
		 {
			conn.release();
			throw re;
		 }
         catch (Exception e) {
            Vector p = new Vector(6);
            p.addElement(msgPrefix);
            p.addElement("property");
            p.addElement(propName);
            p.addElement("");
            p.addElement(getEntityName());
            p.addElement(e.toString());
            throw new RepositoryException(
                          msg.generateMsg(2120, 6, p));
         }
      }
      else {
        Vector p = new Vector(5);
        p.addElement(msgPrefix + ": ");
        p.addElement("property");
        p.addElement(propName);
        p.addElement("business object reference");
        p.addElement(getEntityName());
        throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, p));
      }
   }

   /**
    * Updates all properties in this business object. This method may be a bit
    * inefficient when only one property in a business object needs to
    * be updated.
    * A persistent session connection is required for updates.
    * PersistentSession must be locked outside of this method.<p>
    *
    * <b>example:</b>
    * <pre>
    * 
    * PersistentSession conn = null;
    * try
    * {
    *    // Update all of the properties in an object.
    *    conn = getConnection();
    *    myBusObj.updateAllProperties(conn);
    *    conn.release();
    * }
    * catch (Exception e)
    * {
    *    conn.release();
    * }
    * </pre>
    *      
	* @param conn    A PersistentSession object.  This can be used within this method
	*                  to write the properties to persistence. May not be null.
    */
   protected void updateAllProperties(PersistentSession conn) throws RepositoryException {
      Enumeration propList;
      ReposProperty prop;

      // A null table means nothing to write, so this returns without using conn.
      if (properties == null)  
         return;
      propList = properties.elements();
      while (propList.hasMoreElements()) {
         prop = (ReposProperty)(propList.nextElement());
         prop.write(conn);
      }
   }

  /**
   * Delete all properties of this business object from the repository.<p>
   * 
   * A persistent session connection is required for deletes.
   * PersistentSession must be locked outside of this method.<p>
   *
   * <b>example:</b>
    * <pre>
    * 
    * PersistentSession conn = null;
    * try
    * {
    *    // delete all of the properties in an object.
    *    conn = getConnection();
    *    myBusObj.deleteAllProperties(conn);
    *    conn.release();
    * }
    * catch (Exception e)
    * {
    *    conn.release();
    * }
    * </pre>
    *      
   * @param conn      PersistentSession to delete the property in the
   *                    repository.  May not be null.
   *              
   */
   protected void deleteAllProperties(PersistentSession conn) 
		throws RepositoryException 
   {
      Enumeration propList;
      ReposProperty prop;

      // With no table this is a no-op; entries stay in memory after their repository rows are
      // deleted.
      if (properties == null)  
         return;
      propList = properties.elements();
      while (propList.hasMoreElements()) 
	  {
         prop = (ReposProperty)(propList.nextElement());
         prop.delete(conn);
      }

   }

  /**
   * Write all properties in this business object.  This method will attempt to
   * write <b>all</b> properties found to the repository.<p>
   * The persistent session is required for the write.
   * PersistentSession must be locked outside of this method.<p>
   *
   * <b>example:</b>
    * <pre>
    * 
    * PersistentSession conn = null;
    * try
    * {
    *    // write all of the properties in an object.
    *    conn = getConnection();
    *    myBusObj.writeAllProperties(conn);
    *    conn.release();
    * }
    * catch (Exception e)
    * {
    *    conn.release();
    * }
    * </pre>
    *      
   * @param conn      PersistentSession for the connection to the
   *                    repository.  May not be null.
   *              
   */
  protected void writeAllProperties(PersistentSession conn)
	   throws RepositoryException
  {
      Enumeration propList;
      ReposProperty prop;

      if (properties == null)  
         return;
      propList = properties.elements();
      // Enumeration order is the Hashtable's, not insertion order; a failing write stops the loop
      // and leaves earlier writes done.
      while (propList.hasMoreElements()) {
         prop = (ReposProperty)(propList.nextElement());
         prop.write(conn);
      }
  }

   /**
    * Create a property for this business object.  The property is not
    * added to this business object.<p>
    *		 
    * <b>example:</b>
    * <pre>
    *
    *   try
    *   {
    *      ReposProperty newProp = myBusObj.createEmptyProperty("MyPropName", "MyPropVersion");
    *      newProp.addAttribute( new ReposAttribute("MyName", "MyValue") );
    *      myBusObj.addProperty(newProp);
    *      myBusObj.write(conn);
    *      conn.release();
    *   }
    *   catch (Exception e)
    *   {
    *     conn.release();
    *   }
    *</pre>
    *		
    * @param propName    The name of the property to create for this business 
	*                      object.
	* @param propVersion The version of the property to create for this 
	*                      business object.
    * @return Returns an empty ReposProperty object which can then be 
	*         customized.
    */
   public ReposProperty createEmptyProperty(String propName, String propVersion)
		throws RepositoryException 
   {
		// Only builds the object; the caller must call addProperty and write for it to take
		// effect.
		return new ReposProperty(getEntityName(),propName,getReposObjType(),propVersion);
   }

   /**
	* This method returns the ReposProperty with the given name
	* in this business object.  If it does not exist, then one will be
	* created in memory only which must be written before it will be 
	* persistent.
	*
	* @param propName The name of the property.
	* @param propVersion The version used if the property has to be created.
	*
	* @return The existing or newly created ReposProperty object.
	*/
  public ReposProperty getSafeProperty(String propName, String propVersion)
  throws RepositoryException {
      ReposProperty prop = null;

	  if (properties != null)
		prop = (ReposProperty) properties.get(propName);
	  if (prop != null)
		 return prop;
	  else
	  {
		 // The new property is added in memory only; addProperty cannot hit a duplicate here
		 // because the lookup just missed.
		 prop = createEmptyProperty(propName, propVersion);
		 addProperty(prop);
		 return prop;
	  } 
   }

	/**
	 * This method returns the value of the given attribute of the given
	 * property in this business object.  If it does not exist, then 
	 * <b>null</b> will be returned.
	 *
	 * @param propName The property name
	 * @param attrName The attribute name
	 * @return property value for the attrName or null.
	 */
	public String getSafeAttributeValue(String propName, String attrName)
	throws RepositoryException 
	{
		ReposProperty prop = null;
		if (properties != null)
		   prop = (ReposProperty) properties.get(propName);
	    if (prop != null)
	    {
			// Checks first so that a missing attribute gives null instead of an exception from
			// findAttribute.
			if (prop.attributeExists(attrName))
			{
				return prop.findAttribute(attrName).getAttributeValue();
			}
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Retrieves the ReposProperty object for the particular property name.
	 * If the property could not be found, then an exception is thrown.
	 *
	 * @param propName The name of the property to retrieve.
	 *
	 * @return Returns the property or throws exception if not found.
	 */
   public ReposProperty getProperty(String propName) 
		throws RepositoryException 
   {
      ReposProperty prop = null;

	  // A missing table and a missing name both throw the same not-found message 2101.
	  if (properties == null)
	  {
		Vector p = new Vector(5);
		p.addElement(msgPrefix + ": ");
		p.addElement("property");
		p.addElement(propName);
		p.addElement("business object reference");
		p.addElement(getEntityName());
        throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, p));
	  }
      else 
         prop = (ReposProperty)(properties.get(propName));
      if (prop != null)
         return prop;
      else 
	  {
		 Vector p = new Vector(5);
		 p.addElement(msgPrefix + ": ");
		 p.addElement("property");
		 p.addElement(propName);
		 p.addElement("business object reference");
		 p.addElement(getEntityName());
         throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, p));
      }
   }

   /**
	* This retrieves the ReposProperty object for the particular property name
	* while ignoring the case.  If the property could not be found, then
	* an exception is thrown.
	*
	* @param propName The name of the property to retrieve.
	* @return The property or an exception is thrown.
	*/
  public ReposProperty getPropertyIgnoreCase(String propName) throws RepositoryException {
      ReposProperty prop = null;
      boolean found = false;
      ReposProperty theProp = null;
      Enumeration propKeys;
	
	  if (properties == null)
	  {
       Vector p = new Vector(5);
       p.addElement(msgPrefix + ": ");
       p.addElement("property");
       p.addElement(propName);
       p.addElement("business object reference");
       p.addElement(getEntityName());
       throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, p));
      }
      else 
         propKeys = properties.elements();
      // Linear scan over the values comparing each property's own name, so this costs O(n) unlike
      // getProperty; on several case-variant matches the first in enumeration order wins.
      while (found == false) {
         if (propKeys.hasMoreElements()) {
            theProp = (ReposProperty)propKeys.nextElement();
            if (theProp.getEntityName().equalsIgnoreCase(propName)) {
               found = true;
               prop = theProp;
            }
         }
         else {
            found = true;
            prop = null;
         }
      }
      if (prop != null)
         return prop;
      else {
		Vector p = new Vector(5);
		p.addElement(msgPrefix + ": ");
		p.addElement("property");
		p.addElement(propName);
		p.addElement("business object reference");
		p.addElement(getEntityName());
        throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, p));
      }
    
   }

		
   /**
	 * Retrieve all properties in this business object as an 
	 * Enumeration.  The Enumeration will contain ReposProperty 
	 * objects. 
	 *
	 * <b>example:</b>
	 * <pre>
	 *	Enumeration propList = myBusObj.getAllProperties();
	 *	while (propList.hasMoreElements())
	 *		ReposProperty vf = (ReposProperty)(propList.nextElement());
	 *</pre>
	 * @return Enumeration of properties, never null; empty if there are none.
	 */
   public Enumeration getAllProperties() 
   {
	  if (properties == null)
		return (new Vector(1)).elements();
	  else
      	return properties.elements();
   }

	/**
	* Add the ReposProperty to this business object.  The property must have a
	* name which does not match other properties in this 
	* business object. This method is useful for creating or editing 
	* business objects in memory.<p>
	*
	* @param prop The ReposProperty object to add.  May not be null.
	*/
  public void addProperty(ReposProperty prop) throws RepositoryException {
	if (isTraceEnabled(2))
		printTrace("Adding property " + prop.getEntityName() +" to " + getEntityName());
	// The table is created lazily, so adding works on an entity that never loaded properties.
	if (properties == null)
		properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
    // Duplicate names are rejected with message 2108 instead of silently replacing the existing
    // property.
    if (properties.containsKey(prop.getEntityName())) {
		Vector p = new Vector(5);
		p.addElement(msgPrefix + ": ");
		p.addElement("Business object reference");
       p.addElement(getEntityName());
       p.addElement("property");
       p.addElement(prop.getEntityName());
       throw new RepositoryException(msg.generateMsg(2108, 6, p));
    }
    else
       properties.put(prop.getEntityName(), prop);
   }


	/**
	 * Get the value of an attribute of a property found within the business object.
	 * 
	 * @param propName     The name of the property to get the attribute value from.
	 * @param attributeName The name of the attribute whose value is found.
	 * @return The value as a string.  Null if the attribute is not found.
	 */
  public String getAttrValue(String propName, String attributeName)
     throws RepositoryException 
  {
       ReposProperty prop;
       ReposAttribute attr;

       // A missing property still throws here; only a missing attribute maps to null.
       prop = getProperty(propName);
       try {
          attr = prop.findAttribute(attributeName);
       }
       catch (ReposEntityNotFoundException e) {
          return (String)null;
       }
       return attr.getAttributeValue();
   }

	/**
	 * Deletes the file associated with this business object.
	 * @param suffix the value that needs to be append to the file name.
	 */
	public final void delSerializedFile(String suffix)
		throws RepositoryException
	{
	
		String filename = null;
		String subsys_name = getSubSystemName();
		String exten = null;
		// Only the collaboration and DLM subsystems have a file extension; any other name throws
		// message 2249.
		if (subsys_name.equals("collaboration"))
		{
			exten = "clm";
		}
		else if (subsys_name.equals("DLM"))
		{
			exten = "dlm";
		}
		else
			throw new RepositoryException(
				msg.generateMsg(2249,6,subsys_name));
		
		// Path is <home>/<subsystem>s/models/<entity><suffix>.<ext>; a null suffix is concatenated
		// as the text "null".
		filename = System.getProperty("user.home")
					+ File.separator
					+ subsys_name
					+ "s"
					+ File.separator
					+ "models"
					+ File.separator
					+ getEntityName()
					+ suffix
					+ "." 
					+ exten;
		File sfile = new File(filename);

		if (sfile.exists())
		{
			try
			{
				// The boolean result of delete is ignored, so a file that could not be removed
				// raises no error unless a SecurityException occurs.
				sfile.delete();
			}
			catch (SecurityException se)
			{
				throw new RepositoryException(
					msg.generateMsg(2245,6,"delete",filename,se.getMessage()));
			}
		}
	}
	/**
	 *  Deletes the serialized compiled file.
	 */
	public final void delSerializedFile()
		throws RepositoryException
	{
		String suffix = "";
		// DLM files carry a "_map" suffix; for other subsystems suffix stays empty.
		if (getSubSystemName().equals("DLM"))
			suffix = "_map";
		delSerializedFile(suffix);
	}

	/**
	 * Reload the message format
	 */
	private final void setupMsgFormat()
	{
		// The message file lives at <home>/<subsystem>s/messages/<entity>.txt.
		String local_dir =
			System.getProperty("user.home")
				+ File.separator
				+ getSubSystemName() + "s"
				+ File.separator
				+ "messages"
				+ File.separator
				+ getEntityName()
				+ ".txt";
		String mstr = null;
		try
		{
			// Any repository failure, including a missing PropertyValues property, falls back to
			// the default locale.
			mstr = getAttrValue("PropertyValues","LOCALE");
		}
		catch (RepositoryException re)
		{
			mstr = null;
		}
		
		if (mstr == null)
			m_msgFormat = new CxMsgFormat(local_dir,"");
		else
			m_msgFormat = new CxMsgFormat(local_dir,"", mstr);
	}
	

	/**
	 * Gets the local message file contents
	 */
	protected final String getMsgFileContent()
	{
		setupMsgFormat();
		if (m_msgFormat == null)
		{
			return null;
		}
		// Without a built index there is no message file to read, so null is returned.
		if (!m_msgFormat.wasMsgsIndexCreated())
		{
			m_msgFormat = null;
			return null;
		}
		String msgfilename = m_msgFormat.getMsgFileName();
		FileInputStream fstr = null;
		String new_filename=null;
		byte temp_buffer[] = null;
		new_filename = FormatFileName.getLocalFileName(msgfilename);
		// The format is cleared once its file name is taken, so every call rebuilds it through
		// setupMsgFormat.
		m_msgFormat = null;
		File temp_msgFile = new File(new_filename);
		// The length is taken before opening; a file that grows later is truncated, and the cast
		// limits files to int range.
		int n = (int)temp_msgFile.length();
		try
		{
			fstr = new FileInputStream(temp_msgFile);
		}
		catch (FileNotFoundException ex)
		{
			return null;
		}
		temp_buffer = new byte[n];
		int n_offset = 0;
		// Read loops until the buffer is full because a single read may return fewer bytes. A read
		// returning -1 early would subtract one from the offset and never end the loop.
		while (n_offset < n)
		{
			int n_read = 0;
			try
			{
				n_read = fstr.read(temp_buffer,n_offset,n - n_offset);
				n_offset += n_read;
			}
			catch (IOException exx)
			{
				try
				{
					fstr.close();
				}
				catch (IOException ex)
				{
					;
				}
				fstr=null;
				temp_buffer = null;
				return null;
			}
		}
		try
		{
			fstr.close();
		}
		catch (IOException ex)
		{
			;
		}
		fstr=null;
		// Decoded with the platform default charset, while saveMsgFileContent writes UTF8, so
		// non-ASCII text can differ across platforms.
		return new String(temp_buffer);
	}
	
	protected final void saveMsgFileContent()
		throws RepositoryException
	{
		String str = null;
		setupMsgFormat();
		FileOutputStream fstrm = null;
		OutputStreamWriter outstream=null;
		PrintWriter pstream=null;
		
		// No null check on m_msgFormat here, unlike getMsgFileContent.
		String msgfilename = m_msgFormat.getMsgFileName();
		String new_filename=FormatFileName.getLocalFileName(msgfilename);
		m_msgFormat = null;
		File afile = new File(new_filename);
		//delete the file
		if (afile.exists())
		{
			try
			{
				// The old file is removed first, so with no messages set the method leaves no file
				// at all.
				afile.delete();
			}
			catch (SecurityException se)
			{
				throw new RepositoryException(
					msg.generateMsg(2245,6,"delete",new_filename,se.getMessage()));
			}
		}
		str = getMessages();
		// A null message string means the file stays deleted.
		if (str == null)
			return;
		boolean f_opened = false;
		try
		{
			afile.createNewFile();
			fstrm = null;
			f_opened = false;
		}
		catch (Exception e)
		{
			throw new RepositoryException(msg.generateMsg(2245,6,"create",new_filename,e.getMessage()));
		}
		try
		{
			fstrm = new FileOutputStream(afile);
			f_opened = true;
			// Written as UTF8; closing the PrintWriter also closes the stream beneath it.
			outstream = new OutputStreamWriter(fstrm, "UTF8");
			pstream = new PrintWriter(outstream);
			pstream.println(str);
			pstream.close();	
		}
		catch (Exception e)
		{
			// The raw stream is closed only if it was opened; the writers on top of it are not
			// closed here.
			if (f_opened)
			{
				try
				{
					fstrm.close();
				}
				catch (IOException ex){;}
			}
			throw new RepositoryException(msg.generateMsg(2245,6,"write",new_filename,e.getMessage()));
		}
	 }
	 
	/**
	 * Setting member message string. 
	 */
	public void setMessages(String strs)
	{
		m_messages = strs;
	}
	/**
	 * Gets the member message string.
	 */
	public String getMessages()
	{
		return m_messages;
	}

	
	/**
	 * Test utility method that copies the input stream into a file
	 * named after this entity with the extension ".xml".
	 */
	public void traceInputStream(InputStream ips) throws IOException 
	{
		InputStreamReader reader = null;
		OutputStreamWriter writer = null;
		char[] tmp_read = null;
		int n_read = 0;
		try
		{
			reader = new InputStreamReader(ips);
			// The file name is relative, so it lands in the process working directory.
			writer = new FileWriter(getEntityName() + ".xml");
			tmp_read = new char[1024];
			// Characters are decoded with the platform default charset and copied in 1024-char
			// chunks.
			while ((n_read = reader.read(tmp_read)) != -1)
			{
				writer.write(tmp_read,0,n_read);
			}
		}
		finally
		{
			//clean up
			tmp_read = null;
			// The writer is closed before the reader; if writer.close throws, the reader is left
			// open.
			if (writer != null)
			{
				writer.close();
				writer = null;
			}
			if (reader != null)
			{
				reader.close();
				reader = null;
			}
		}
		
	}
}
