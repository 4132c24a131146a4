package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This class provides operations on the repository BLOB (binary large object)
 * objects.
 */
public class ReposBlob extends RepositoryEntity
{
	public static final String copyrights =
		"Licensed Material - Property of Acme " +
		"Acme(R) Hubworks(R) Servers, 5724-C10. " +
		"(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd.";

   	/**
	* Data type: text.
	*/
	static public final int TEXT_DATA = 0;
	/**
	* Data type: binary.
	*/
	static public final int BINARY_DATA = 1;

	private String componentType;
	private String id;
	private int dataType;
	private int dataSize;
	private String textContent;
	private byte[] binaryContent;
	private int status;
	private int clientFlags;
	private Timestamp modificationTime;
	private Timestamp creationTime;

	/**
	* Business object type.
	*/
	public static final String BUSINESS_OBJECT		= "BusObj";
	/**
	* Collaboration object.
	*/
	public static final String COLLABORATION_OBJECT = "Collaboration";
	/**
	* Collaboration template.
	*/
	public static final String COLLABORATION_TEMPLATE = "CollabTemplate";
	/**
	* Connector object.
	*/
	public static final String CONNECTOR			= "Connector";
	/**
	* CSM object.
	*/
	public static final String CSM                  = "CSM";
	/**
	* Map object.
	*/
	public static final String MAP					= "Map";
	/**
	* Map tool object.
	*/
	public static final String MAP_TOOL		= "Map Tool";
	/**
	* Process Designer object.
	*/
	public static final String PROCESS_DESIGNER	= "Process Designer";
	/**
	* Relationship object.
	*/
	public static final String RELATIONSHIP	= "Relationship";
	/**
	* Project object.
	*/
	public static final String PROJECT              = "Project";

	/*
	* A table containing all the componentTypes supported by this class
	*/
	private static final String componentNames[] = { BUSINESS_OBJECT,
		COLLABORATION_OBJECT,
		COLLABORATION_TEMPLATE,
		CONNECTOR,
		CSM,
		MAP,
		MAP_TOOL,
		PROCESS_DESIGNER,
		RELATIONSHIP,
		PROJECT
	};

	public static final int ROW_NOT_FOUND = 2222;

	private static int theConfiguredDbms;
	private static final String MY_TABLE_NAME = "CxReposBlobs";
	private static final CxVersion REPOS_BLOB_VERSION_NUMBER =
		new CxVersion(4, 0, 0);

	// Internal query names for the custom queries.
	// They are mapped to the database specific queries in the registerSpecialAccessors method.
	//

	/*
	* A query used to update an element in the Repository
	*/
	private static final String UPDATE = "BlobUpd";
	/*
	* A query used to write an element to the repository
	*/
	private static final String WRITE = "BlobWrt";
	/*
	* A query used to delete an element from the repository
	*/
	private static final String DELETE = "BlobDel";

	/**
	* Constructor.
	*/
	public ReposBlob()
	{
		// theConfiguredDbms is static and is reset by every constructor call. The query strings
		// and the column indexes chosen in retrieve all branch on it.
		theConfiguredDbms = getConfiguredDbms();
		this.setReposObjType(13);
		initAccessors();
	}

	/**
	* Constructor. Sets the BLOB component type.
	* @param componentType the BLOB compoent type,
	* must be one of the <B>String XXXXX</B> constants identifying the BLOB type.
	* @exception RepositoryException if the componentType specified
	* is invalid.
	*/
	public ReposBlob(String componentType) throws RepositoryException
	{
		this();
		setComponentType(componentType);
	}

	/**
	* Constructor. Sets the BLOB component type and the ID.
	* @param componentType the BLOB compoent type,
	* must be one of the <B>String XXXXX</B> constants identifying the BLOB type.
	* @param id the value of the BLOB ID field
	* @exception RepositoryException if the componentType specified
	* is invalid.
	*/
	public ReposBlob(String componentType, String id) throws RepositoryException
	{
		this(componentType);
		setId(id);
	}

	/*
	* Validates the specified component type against what is supported
	* @param componentType The component type
	*/
	private void validateComponentType(String componentType)
		throws RepositoryException
	{
		int z;

		if (componentType == null)
		{
			CxVector v = new CxVector(1);
			v.addElement("NULL");
			throw new RepositoryException(msg.generateMsg(2227, 6, v));
		}

		// The match is exact and case-sensitive against componentNames. A null type is rejected
		// above with "NULL" as the message argument.
		for(z = 0; z < componentNames.length; z++)
		{
			if (componentType.equals(componentNames[z]))
			{
				break;
			}
		}

		if (z >= componentNames.length)
		{
			CxVector v = new CxVector(1);
			v.addElement(componentType);
			throw new RepositoryException(msg.generateMsg(2227, 6, v));
		}

	}

	/**
	* This method initializes the RETRIEVE query names.
	* Generic statements are used for the predicate and no predicate retrieves.
	*/
	public final void initAccessors()
	{
		myTableName          = MY_TABLE_NAME;
		PREDICATE_RETRIEVE   = "Blobs Retrieve";
		RETRIEVE             = "Blobs Retrieve";

		// Only DBMS codes 1, 3 and 5 set the accessors. Any other code leaves them unset.
		if (theConfiguredDbms == 1) // MS SQL Server
		{
			RETRIEVE_ACCESSOR_WITH_PREDICATE =
				"select componentType, id, dataType, dataSize, textContent, binaryContent, status, clientFlags, " +
				"modificationTime, creationTime from CxReposBlobs where componentType = ? and id = ?";

			RETRIEVE_ACCESSOR =
				"select componentType, id, dataType, dataSize, textContent, binaryContent, status, clientFlags, " +
				"modificationTime, creationTime from CxReposBlobs where componentType = ? and id = ?";
		}
		else if ((theConfiguredDbms == 3) || (theConfiguredDbms == 5)) // Oracle or DB2
		{
			RETRIEVE_ACCESSOR_WITH_PREDICATE =
				"select componentType, id, dataType, dataSize, binaryContent, status, clientFlags, " +
				"modificationTime, creationTime from CxReposBlobs where componentType = ? and id = ?";

			RETRIEVE_ACCESSOR =
				"select componentType, id, dataType, dataSize, binaryContent, status, clientFlags, " +
				"modificationTime, creationTime from CxReposBlobs where componentType = ? and id = ?";
		}
	}

	/**
	* This method initializes the update, write and delete queries.
	*/
	public void initSpecialAccessors()
	{
		if (theConfiguredDbms == 1) // MS SQL Server
		{
			updateQuery = "update CxReposBlobs set " +
				"dataType = ?, dataSize = ?, textContent = ?, binaryContent = ?, " +
				"status = ?, clientFlags = ?, modificationTime = ? where componentType = ? and id = ?";

			writeQuery = "insert into CxReposBlobs (componentType, id, dataType, dataSize, " +
				"textContent, binaryContent, status, clientFlags, modificationTime, creationTime) " +
				"values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

			deleteQuery = "delete from CxReposBlobs where componentType = ? and id = ?";
		}
		else if ((theConfiguredDbms == 3) || (theConfiguredDbms == 5)) // Oracle or DB2
		{
			updateQuery = "update CxReposBlobs set " +
				"dataType = ?, dataSize = ?, binaryContent = ?, " +
				"status = ?, clientFlags = ?, modificationTime = ? where componentType = ? and id = ?";

			writeQuery = "insert into CxReposBlobs (componentType, id, dataType, dataSize, " +
				"binaryContent, status, clientFlags, modificationTime, creationTime) " +
				"values (?, ?, ?, ?, ?, ?, ?, ?, ?) ";

			deleteQuery = "delete from CxReposBlobs where componentType = ? and id = ?";
		}
	}
	/**
	* This method registers the update, write and delete queries with the session.
	*/
	public void registerSpecialAccessors(PersistentSession ps)
		throws RepositoryException
	{
		try
		{
			//registerAccessor(name, sql_text)
			ps.registerAccessor(UPDATE, updateQuery);
			// All three names must be registered before write, update or delete is called.
			// initSpecialAccessors must have set the query text first.
			ps.registerAccessor(WRITE, writeQuery);
			ps.registerAccessor(DELETE, deleteQuery);
		}
		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(2);
			v.addElement("ReposBlob");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 7, v));
		}
	}

	/**
	* Specifies the String data of the BLOB and sets the dataType to
	* <B>TEXT_DATA</B>. Also calculates the dataSize
	* (the number of bytes of UTF8 data)
	* @param text the BLOB data
	*/
	public void setText(String text)
	{
		try
		{
			textContent = text;
			if (text != null)
			{
				// dataSize counts UTF-8 bytes, not characters. Any exception here is swallowed, so
				// the fields may be left partly set.
				dataSize = text.getBytes("UTF8").length;
			}
			else
			{
				dataSize = 0;
			}
			// Setting TEXT_DATA nulls binaryContent, so text and binary content are never both
			// held after this call.
			setDataType(TEXT_DATA);
		}
		catch (Exception e)
		{
		}
	}

	/**
	* Retrieves the String data of the BLOB.
	*/
	public String getText()
	{
		return textContent;
	}

	/**
	* Specifies the binary data of the BLOB and sets dataType to
	* <B>BINARY_DATA</B>
	* @param blob the BLOB data
	*/
	public void setBlob(byte[] blob)
	{
		binaryContent = blob;
		if (blob != null)
		{
			dataSize = blob.length;
		}
		else
		{
			dataSize = 0;
		}
		try
		{
			// Setting BINARY_DATA nulls textContent. The exception cannot occur for this constant,
			// which is why it is ignored here.
			setDataType(BINARY_DATA);
		}
		catch (Exception e)
		{
		}
	}

	/**
	* Retrieves the binary data of the BLOB.
	*/
	public byte[] getBlob()
	{
		return binaryContent;
	}

	/**
	* Specifies the Component Type of the BLOB.
	* @param componentType the BLOB component type,
	* must be one of the <B>String XXXXX</B> constants identifying the BLOB type.
	* @exception RepositoryException if the componentType specified
	* is invalid.
	*/
	public void setComponentType(String componentType) throws RepositoryException
	{
		validateComponentType(componentType);
		this.componentType = componentType;
	}

	/**
	* Retrieves the Component Type of the BLOB.
	*/
	public String getComponentType()
	{
		return componentType;
	}

	/**
	* Specifies the ID of the BLOB.
	* @param id the BLOB ID
	*/
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	* Retrieves the BLOB ID.
	*/
	public String getId()
	{
		return id;
	}

	/**
	* Sets the BLOB data type to TEXT_DATA or BINARY_DATA.
	* If the type is TEXT_DATA the binary data member is nulled out, and vice
	* versa.
	* @param dataType either <B>TEXT_DATA</B> or <B>BINARY_DATA</B>.
	* @exception RepositoryException If invalid data type is specified.
	*/
	public void setDataType(int dataType) throws RepositoryException
	{
		// Only TEXT_DATA and BINARY_DATA are accepted. Switching type discards the other content
		// field.
		if (dataType == TEXT_DATA)
		{
			this.dataType = TEXT_DATA;
			binaryContent = null;
		}
		else if (dataType == BINARY_DATA)
		{
			this.dataType = BINARY_DATA;
			textContent = null;
		}
		else
		{
			CxVector cxVector = new CxVector(1);
			cxVector.addElement( Integer.toString(dataType));
			throw new RepositoryException(msg.generateMsg(2229, 6, cxVector));
		}
	}

	/**
	* Retrieves the data type, TEXT_DATA or BINARY_DATA,
	* indicating the type of data stored of the BLOB.
	*/
	public int getDataType()
	{
		return this.dataType;
	}

	/**
	* Sets the client flags for the blob. The meaning of this integer is
	* up to the client.
	* Note that this method does not call the write or
	* update methods. You need to explicitly call one of those.
	* @param flag new client flags value for the blob.
	*/
	public void setClientFlags(int flag)
	{
		this.clientFlags = flag;
	}

	/**
	* Retrieves the client flags for the blob.
	* Note that you must retrieve the blob before you
	* can read the flags.
	* @return Client flags integer in the blob.
	*/
	public int getClientFlags()
	{
		return this.clientFlags;
	}

	/**
	* Retrieves the date and time that the BLOB was last modified.
	* @return a <B>Date</B> containing the date and time stamp for the
	* last modification.  This method will return null if the BLOB
	* has not yet been retrieved or written into the repository.
	*/
	public Date getModificationTime()
	{
		if (modificationTime == null)
		{
			// this implies that the blob has not been retrieved (or written) yet.
			return null;
		}
		else
		{
			// Timestamp.getTime already includes whole milliseconds, and this adds the nanos again
			// as milliseconds. Example: with 250,000,000 nanos the result is 250 ms later than
			// getTime alone.
			long time = modificationTime.getTime() + (modificationTime.getNanos() / 1000000);
			return new Date(time);
		}
	}

	/**
	* Retrieves the date and time that the BLOB was originally created.
	* @return a <B>Date</B> containing the date and time stamp for when the
	* BLOB was created.  This method will return null if the BLOB
	* has not yet been retrieved or written into the repository.
	*/
	public Date getCreationTime()
	{
		if (creationTime == null)
		{
			// this implies that the blob has not been retrieved (or written) yet.
			return null;
		}
		else
		{
			long time = creationTime.getTime() + (creationTime.getNanos() / 1000000);
			return new Date(time);
		}
	}

	/**
	* This method creates the schema for the CxReposBlob table.
	* @param ps the persistent session
	*/
	public final void createSchema(PersistentSession ps)
		throws RepositoryException
	{
		if (this.isTraceEnabled(6))
		{
			printTrace("Creating schema for table " + MY_TABLE_NAME);
		}

		if (theConfiguredDbms == 1) // MS SQL Server
		{
			try
			{
				String sql = "CREATE TABLE CxReposBlobs " +
					"(ComponentType nvarchar(80) NOT NULL, Id nvarchar(80) NOT NULL, DataType smallint NOT NULL, DataSize int NOT NULL, Status int NOT NULL, ClientFlags int NOT NULL, ModificationTime datetime NOT NULL, CreationTime datetime NOT NULL, TextContent ntext NULL, BinaryContent image NULL )";
				ps.executeImmediate(sql);
				// The unique index on (ComponentType, Id) makes a second write with the same key
				// fail, so callers must use update for an existing blob.
				ps.executeImmediate("CREATE UNIQUE INDEX IDX_1 on CxReposBlobs (ComponentType, Id)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else if (theConfiguredDbms == 3) // Oracle
		{
			try
			{
				String sql = "CREATE TABLE CxReposBlobs" +
					" (ComponentType varchar2(80) NOT NULL," +
					" Id varchar2(80) NOT NULL," +
					" DataType smallint NOT NULL," +
					" DataSize number NOT NULL," +
					" Status number NOT NULL," +
					" ClientFlags number NOT NULL," +
					" ModificationTime date NOT NULL," +
					" CreationTime date NOT NULL," +
					" BinaryContent long raw NULL )";

				ps.executeImmediate(sql);
				ps.executeImmediate("CREATE UNIQUE INDEX IDX_1 on CxReposBlobs (ComponentType, Id)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else if (theConfiguredDbms == 5) // DB2
		{
			try
			{
				String sql = "CREATE TABLE CxReposBlobs" +
					" (ComponentType varchar(80) NOT NULL," +
					" Id varchar(80) NOT NULL," +
					" DataType smallint NOT NULL," +
					" DataSize INT NOT NULL," +
					" Status INT NOT NULL," +
					" ClientFlags int NOT NULL," +
					" ModificationTime timestamp NOT NULL," +
					" CreationTime timestamp NOT NULL," +
					" BinaryContent BLOB(1G))";

				ps.executeImmediate(sql);
				ps.executeImmediate("CREATE UNIQUE INDEX IDX_1 on CxReposBlobs (ComponentType, Id)");
			}
			catch (InterchangeExceptions e)
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
			}
		}
		else
		{
			throw new RepositoryException(msg.generateMsg(2139, 6));
		}
		// Runs only after the table and its unique index were created. Any unsupported DBMS threw
		// before reaching this line.
		updateVersion(ps, MY_TABLE_NAME, REPOS_BLOB_VERSION_NUMBER);
	}

	/**
	* This method upgrades the CxReposBlobs table, if necessary.
	*/
	public final void upgrade()
		throws RepositoryException
	{
		PersistentSession ps = null;
		try
		{
			// Upgrade runs in its own transaction on a session that is released on both success
			// and failure.
			ps = EngineGlobals.getPersistentSession(2, -1);
			ps.beginWork();
			upgrade(ps);
			ps.commit();
			ps.release();
		}
		catch (InterchangeExceptions e)
		{
			if ((ps != null) && ps.inTransaction())
			{
				try
				{
					ps.rollback();
				}
				catch (Exception ex)
				{
				}
			}
			if (ps != null)
			{
				try
				{
					ps.release();
				}
				catch (Exception ex)
				{
				}
			}
			// throw repository exception notifying upgrade failed
			CxVector vector = new CxVector(2);
			vector.addElement(MY_TABLE_NAME);
			vector.addElement( e.getMessage() );
			throw new RepositoryException(msg.generateMsg(2164, 7, vector));
		}
	}

	/**
	* Performs all on the spot upgrades per table. Each table is responsible
	* for upgrading itself in the most appropriate manner. If no upgrade is necessary,
	* just update the version number of the table to what it currently is.
	*/
	public final void upgrade(PersistentSession ps)
		throws RepositoryException
	{
		ReposVersion tableVersion = new ReposVersion();
		tableVersion.registerAccessors(ps);
		try
		{
			tableVersion = tableVersion.retrieve(ps, MY_TABLE_NAME);

			if (tableVersion.getVersion().compareTo(REPOS_BLOB_VERSION_NUMBER) < 0)
			{
				// Tables older than 3.2.0 are dropped and recreated, which loses their rows. Newer
				// tables below the current version only get their version entry raised.
				if (tableVersion.getVersion().compareTo("3.2.0") < 0)
				{
					// drop and recreate

					CxContext.log.logMsg(CxContext.msgs.generateMsg(97, 5, MY_TABLE_NAME));
					ps.executeImmediate("drop table " + MY_TABLE_NAME);
					// createSchema already records the current version, so the updateVersion call
					// that follows finds an equal version and does nothing.
					createSchema(ps);
				}
				updateVersion(ps, MY_TABLE_NAME, REPOS_BLOB_VERSION_NUMBER);
			}

		}
		catch(InterchangeExceptions e)
		{
			throw new RepositoryException( e.getExceptionObject() );
		}
	}

	/**
	* Updates the ReposVersion table with the specified version number for the specified table.
	* If the entry does not exist at all, it is created.
	* @param tableName the table to update the version number for
	* @param version the version number of the current table
	*/
	private void updateVersion(PersistentSession ps, String tableName, CxVersion version)
		throws RepositoryException
	{
		ReposVersion repVer = new ReposVersion(tableName, version.toString());
		try
		{
			repVer.registerAccessors(ps);
			try
			{
				// look for the table entry in the table
				if (repVer.retrieve(ps, tableName).getVersion().compareTo(version) != 0)
				{
					// recreate the table entry
					repVer.delete(ps);
					repVer.write(ps);
				}
			}
			catch (RepositoryException e)
			{
				if (e instanceof ReposEntityNotFoundException)
				{
					// create entry and insert into db
					repVer.write(ps);
				}
				else
				{
					throw e;
				}
			}
		}
		catch(InterchangeExceptions e)
		{
			throw new RepositoryException( e.getExceptionObject() );
		}
	}

	/**
	* Writes the BLOB object into the database repository.
	* This method <B>MUST</B> be called after the BLOB content
	* is set.
	* @exception RepositoryException upon error.
	*/
	public void write() throws RepositoryException
	{
		PersistentSession ps = getConnection();
		boolean rollbackRequired = true;
		try
		{
			// rollbackRequired is not read by exceptionHandler. Rollback depends only on
			// ps.inTransaction().
			ps.beginWork();
			rollbackRequired = true;
			write(ps);
			ps.commit();
			rollbackRequired = false;
			ps.release();
		}
		catch(Exception e)
		{
			exceptionHandler(rollbackRequired, ps, e);
		}
	}

	/**
	* Writes a <B>String</B> as BLOB content and writes the BLOB
	* object into the database repository with the ID
   	* specified by the parameter.
	* @param text the text to write as the BLOB contents
	* @param id the BLOB ID
	* @exception RepositoryException upon error
	*/
	public void write(String text, String id) throws RepositoryException
	{
		setId(id);
		setText(text);
		write();
	}

	/**
	* Writes a <B>byte array</B> as BLOB content and writes the BLOB
	* object into the database repository with the ID
   	* specified by the parameter.
	* @param blob the byte array containing the BLOB data
	* @param id the BLOB ID
	* @exception RepositoryException upon error
	*/
	public void write(byte[] blob, String id) throws RepositoryException
	{
		setId(id);
		setBlob(blob);
		write();
	}

	/**
	* Writes a <B>String</B> as BLOB content and writes the BLOB
	* object into the database repository with the ID
   	* specified by the parameter.
	* @param text the text to write as the BLOB contents
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error
	*/
	public void write(String text, String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		setText(text);
		write(ps);
	}

	/**
	* Writes a <B>byte array</B> as BLOB content and writes the BLOB
	* object into the database repository with the ID
   	* specified by the parameter.
	* @param blob the byte array contents
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error
	*/
	public void write(byte[] blob, String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		setBlob(blob);
		write(ps);
	}

	/**
	* Writes the BLOB object into the database repository.
	* Use this method when writing multiple objects through a single persistent
	* session.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void write(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Inserting Blob");
		}

	    checkParameters();

        CxVector resources = new CxVector();
		try
		{
			resources.addElement(componentType);
			resources.addElement(id);
			resources.addElement(new Integer(dataType));
			resources.addElement(new Integer(dataSize));

			if (dataType == BINARY_DATA)
			{
				// MS SQL has a separate textContent column, which is bound to null here
				if (theConfiguredDbms == 1) resources.addElement(new CxSqlNull(8)); // textContent column if it's MS SQL
				// A null or zero-length array is bound as SQL NULL, not as an empty stream. DB2 is
				// given a different null type code than the other databases.
				if (binaryContent != null && binaryContent.length > 0)
				{
					resources.addElement(new ByteArrayInputStream(binaryContent));
				}
				else if (theConfiguredDbms == 5)
				{
					resources.addElement(new CxSqlNull(10)); // binaryContent column if it's DB2
				}
				else
				{
					resources.addElement(new CxSqlNull(9)); // binaryContent column
				}
			}
			else
			{
				if (textContent != null && textContent.length() > 0)
				{
					// text is stored UTF8-encoded in the binaryContent column
					if (theConfiguredDbms == 1) resources.addElement(new CxSqlNull(8)); // textContent column if it's MS SQL
                	// Text is stored as UTF-8 bytes in binaryContent on every DBMS, and dataSize
                	// is recomputed from those bytes so that retrieve sizes its buffer to match.
                	// Example: "é" is 1 char but 2 bytes, so dataSize becomes 2. binaryContent is
                	// left holding these bytes after the call.
                	binaryContent = textContent.getBytes("UTF8");
                	dataSize = binaryContent.length;
                	resources.addElement(new ByteArrayInputStream(binaryContent));
				}
				else
				{
					// no content: bind nulls
					if (theConfiguredDbms == 1)
					{
						resources.addElement(new CxSqlNull(8)); //textContent column
						resources.addElement(new CxSqlNull(9)); //binaryContent column
					}
					else if (theConfiguredDbms == 3)
					{
						resources.addElement(new CxSqlNull(9)); // binaryContent column
					}
					else if (theConfiguredDbms == 5)
					{
						resources.addElement(new CxSqlNull(10)); // binaryContent column
					}
				}
			}

			resources.addElement(new Integer(status));
			resources.addElement(new Integer(clientFlags));
			// Both timestamps get the same instant, so a freshly written blob shows an equal
			// creation and modification time.
			creationTime = modificationTime = new Timestamp( System.currentTimeMillis() );
			resources.addElement(creationTime);
			resources.addElement(modificationTime);

			ps.doService(WRITE, resources);
		}
	    catch (Exception e)
	    {
			rethrowWriteException(e);
	    }
	}

	/*
	* Rethrows a RepositoryException on an error
	*/
	private void rethrowWriteException(Exception e)
		throws RepositoryException
	{
		CxVector v = new CxVector(3);
		v.addElement(componentType);
		v.addElement(id);
		if (e instanceof InterchangeExceptions)
		{
			v.addElement(e.getMessage());
		}
		else
		{
			v.addElement(e.toString());
		}

		throw new RepositoryException(msg.generateMsg(2223, 6, v));
	}

	/**
	* Retrieves the existing BLOB object from the database repository.
	* @exception RepositoryException upon error.
	*/
	public void retrieveIt() throws RepositoryException
	{
		PersistentSession ps = getConnection();
		boolean rollbackRequired = true;
		try
		{
			ps.beginWork();
			rollbackRequired = true;
			retrieve(ps);
			ps.commit();
			rollbackRequired = false;
			ps.release();
		}
		catch(Exception e)
		{
			exceptionHandler(rollbackRequired, ps, e);
		}
	}

	/*
	 * Helper method to process exceptions
	 */
	private void exceptionHandler(boolean rollbackRequired, PersistentSession ps, Exception e)
		throws RepositoryException
	{
		// Rollback and release failures are ignored so that the original exception is the one
		// reported.
		if ((ps != null) && ps.inTransaction())
		{
			try
			{
				ps.rollback();
			}
			catch (Exception ex)
			{
			}
		}
		if (ps != null)
		{
			try
			{
				ps.release();
			}
			catch (Exception ex)
			{
			}
		}
		// RepositoryExceptions pass through unchanged. PersistentSessionExceptions keep their
		// exception object, and any other exception gets a generic message naming the key.
		if (e instanceof RepositoryException)
		{
			throw (RepositoryException)e;
		}
		else
		{
			if (e instanceof PersistentSessionException)
			{
				throw new RepositoryException(((PersistentSessionException)e).getExceptionObject());
			}
			throw new RepositoryException(
				CxContext.msgs.generateMsg(2230, 8,
					componentType, id));
		}

	}

	/**
	* Retrieves an existing BLOB object from the database repository with the ID
   	* specified by the parameter.
	* @param id the BLOB ID
	* @exception RepositoryException upon error.
	*/
	public void retrieve(String id) throws RepositoryException
	{
		setId(id);
		retrieveIt();
	}

	/**
	* Retrieves an existing BLOB object from the database repository.
	* Use this method when retrieving multiple objects through a single persistent
	* session.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void retrieve(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Retrieving blob");
		}

	    checkParameters();

        CxVector   resources        = new CxVector();
        InputStream binaryStream 	= null;
        ResultSet rs 				= null;
		try
		{
			resources.addElement(componentType);
			resources.addElement(id);

            ps.doService(RETRIEVE, resources);
            rs = ps.getResultSet();
            // A missing row or no result set at all raises ROW_NOT_FOUND. This is caught below and
            // rethrown with the exception text as its third argument.
            if (rs == null || !rs.next())
            {
                CxVector v = new CxVector();
			    v.addElement(componentType);
			    v.addElement(id);
			    v.addElement("RETRIEVE");
			    throw new RepositoryException(msg.generateMsg(ROW_NOT_FOUND, 6, v));
            }

            // the key columns are read but the fields are kept as set
            rs.getString(1);
            rs.getString(2);
            dataType = rs.getInt("dataType");
            dataSize = rs.getInt("dataSize");

            // Both content fields are cleared first so that a NULL content column, which gives no
            // stream, leaves the blob empty and not holding data from an earlier call.
            textContent = null;
			binaryContent = null;

            if (dataType == TEXT_DATA)
            {
            	if (theConfiguredDbms == 1)
            	{
            		// On MS SQL the select lists textContent as column 5 and binaryContent as
            		// column 6. Text is read from column 6 because write and update always bind
            		// textContent to null and store the text as UTF-8 bytes in binaryContent.
            		binaryStream = rs.getBinaryStream(6); // text is stored UTF8-encoded in binaryContent
            	}
            	else if ((theConfiguredDbms == 3) || (theConfiguredDbms == 5))
            	{
            		// On Oracle and DB2 the select has no textContent column, so binaryContent is
            		// column 5. These indexes must follow the column order in initAccessors.
            		binaryStream = rs.getBinaryStream(5); // text is stored UTF8-encoded in binaryContent
            	}
            }
            else if (dataType == BINARY_DATA)
            {
            	if ((theConfiguredDbms == 3) || (theConfiguredDbms == 5))
            	{
            		binaryStream = rs.getBinaryStream(5); // get the binaryContent
            	}
            	else
            	{
            		binaryStream = rs.getBinaryStream(6); // get the binaryContent
            	}
            }

            // retrieve content, if the data stream is received
            if (binaryStream != null)
            {
            	// Reads until dataSize bytes have arrived or the stream ends, because a single
            	// read may return fewer bytes than asked for. The array is sized from the stored
            	// dataSize column, not from the stream, so dataSize must match the stored byte
            	// count. Example: with dataSize 10 and reads of 6 then 4, index goes 0, 6, 10 and
            	// maxRead goes 10, 4, 0. If the stream holds fewer bytes, the tail of the array
            	// stays zero-filled.
            	int index = 0, maxRead = dataSize;
            	binaryContent = new byte[dataSize];
            	int nBytesRead = 0;
            	// The read call comes before the maxRead test, so once maxRead reaches 0 one more
            	// read of length 0 runs before the loop exits.
            	while ((nBytesRead = binaryStream.read(binaryContent, index, maxRead)) != -1 && maxRead > 0)
            	{
            		index += nBytesRead;
            		maxRead -= nBytesRead;
            	}
            	// if data type is text data, get the data into a string using UTF8 encoding
            	if (dataType == TEXT_DATA)
            	{
            		// Decodes with the same UTF-8 encoding that write and update used, so the text
            		// round-trips. Clearing binaryContent keeps the rule that only one of the two
            		// content fields is set.
            		textContent = new String(binaryContent, "UTF8");
            		binaryContent = null;
            	}
            }
            status = rs.getInt("status");
            clientFlags = rs.getInt("clientFlags");
            modificationTime = rs.getTimestamp("modificationTime");
            creationTime = rs.getTimestamp("creationTime");
		}
		catch (Exception e)
		{
			// Resources are closed here before rethrowing, and the finally block then closes them
			// again. Because nulling the parameters inside cleanupRetrieve has no effect on these
			// locals, the second close runs on already-closed objects and its errors are
			// swallowed.
			cleanupRetrieve(binaryStream, rs);
			rethrowRetrieveException(e);
		}
		finally
		{
			cleanupRetrieve(binaryStream, rs);
		}

	}

	/*
	* Closes the stream and result set used by retrieve
	*/
	private void cleanupRetrieve(InputStream binaryStream, ResultSet rs)
	{
		if (binaryStream != null)
		{
			try
			{
				binaryStream.close();
				binaryStream = null;
			}
			catch (Exception e)
			{
			}
			finally
			{
				binaryStream = null;
			}
		}
		if (rs != null)
		{
			try
			{
				rs.close();
				rs = null;
			}
			catch (Exception e)
			{
			}
			finally
			{
				rs = null;
			}
		}
	}

	/**
	* Retrieves an existing BLOB object from the database repository with the ID
   	* specified by the parameter. Use this method when retrieving multiple objects through a single persistent
	* session.
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void retrieve(String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		retrieve(ps);
	}

	/*
	* Rethrows a RepositoryException on an error
	*/
	private void rethrowRetrieveException(Exception e)
		throws RepositoryException
	{
		CxVector v = new CxVector(3);
		v.addElement(componentType);
		v.addElement(id);
		if (e instanceof InterchangeExceptions)
		{
			v.addElement(e.getMessage());
		}
		else
		{
			v.addElement(e.toString());
		}

		throw new RepositoryException(msg.generateMsg(ROW_NOT_FOUND, 6, v));
	}


	/**
	* Updates the existing BLOB object to the ID and its
   	* contents specified by the parameters.
	* @exception RepositoryException upon error.
	*/
	public void update() throws RepositoryException
	{
		PersistentSession ps = getConnection();
		boolean rollbackRequired = true;
		try
		{
			ps.beginWork();
			rollbackRequired = true;
			update(ps);
			ps.commit();
			rollbackRequired = false;
			ps.release();
		}
		catch(Exception e)
		{
			exceptionHandler(rollbackRequired, ps, e);
		}
	}

	/**
	* Writes a <B>String</B> as BLOB content to update to the BLOB
	* object into the database repository and with the ID
   	* specified by the parameter.
	* @param text the text to write as the BLOB contents
	* @param id the BLOB ID
	* @exception RepositoryException upon error
	*/
	public void update(String text, String id) throws RepositoryException
	{
		setId(id);
		setText(text);
		update();
	}

	/**
	* Updates a <B>byte array</B> as BLOB content to update to the BLOB
	* object into the database repository and with the ID
   	* specified by the parameter.
	* @param blob the byte array containing the BLOB data
	* @param id the BLOB ID
	* @exception RepositoryException upon error
	*/
	public void update(byte[] blob, String id) throws RepositoryException
	{
		setId(id);
		setBlob(blob);
		update();
	}

	/**
	* Updates a <B>String</B> as BLOB content to update to the BLOB
	* object into the database repository and with the ID
   	* specified by the parameter. Use this method when updating multiple objects through a single persistent
	* session.
	* @param text the text to write as the BLOB contents
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error
	*/
	public void update(String text, String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		setText(text);
		update(ps);
	}

	/**
	* Updates a <B>byte array</B> as BLOB content to update to the BLOB
	* object into the database repository and with the ID
   	* specified by the parameter. Use this method when updating multiple objects through a single persistent
	* session.
	* @param blob the byte array contents
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error
	*/
	public void update(byte[] blob, String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		setBlob(blob);
		update(ps);
	}

	/**
	* Updates the existing BLOB object from the database repository to the ID and its
   	* contents specified by the parameters. Use this method when updating multiple objects through a single persistent
	* session.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void update(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Updating Blob");
		}

	    checkParameters();

        CxVector resources = new CxVector();
	    try
	    {
			resources.addElement(new Integer(dataType));
			resources.addElement(new Integer(dataSize));

			// Content binding follows the same rules as write(PersistentSession), and the column
			// order must match updateQuery.
			if (dataType == BINARY_DATA)
			{
				// MS SQL has a separate textContent column, which is bound to null here
				if (theConfiguredDbms == 1) resources.addElement(new CxSqlNull(8)); // textContent column if it's MS SQL
				if (binaryContent != null && binaryContent.length > 0)
				{
					resources.addElement(new ByteArrayInputStream(binaryContent));
				}
				else if (theConfiguredDbms == 5)
				{
					resources.addElement(new CxSqlNull(10)); // binaryContent column if it's DB2
				}
				else
				{
					resources.addElement(new CxSqlNull(9)); // binaryContent column
				}
			}
			else
			{
				if (textContent != null && textContent.length() > 0)
				{
					if (theConfiguredDbms == 1) resources.addElement(new CxSqlNull(8)); //textContent column
                	binaryContent = textContent.getBytes("UTF8");
                	dataSize = binaryContent.length;
                	resources.addElement(new ByteArrayInputStream(binaryContent));
				}
				else
				{
					if (theConfiguredDbms == 1)
					{
						resources.addElement(new CxSqlNull(8)); //textContent column
						resources.addElement(new CxSqlNull(9)); //binaryContent column
					}
					else if (theConfiguredDbms == 3)
					{
						resources.addElement(new CxSqlNull(9)); // binaryContent column
					}
					else if (theConfiguredDbms == 5)
					{
						resources.addElement(new CxSqlNull(10)); // binaryContent column
					}
				}
			}

			resources.addElement(new Integer(status));
			resources.addElement(new Integer(clientFlags));
			// Only modificationTime is refreshed, and creationTime keeps whatever was last loaded
			// or written. The key values go last because they bind the where clause of
			// updateQuery.
			modificationTime = new Timestamp( System.currentTimeMillis() );
			resources.addElement(modificationTime);
			resources.addElement(componentType);
			resources.addElement(id);

			ps.doService(UPDATE, resources);
		}
	    catch (Exception e)
	    {
			rethrowUpdateException(e);
	    }
		// A successful update that matched no row is reported as ROW_NOT_FOUND. This runs after
		// the try block, so a failed statement is reported through rethrowUpdateException instead.
		checkForZeroRows("UPDATE", ps);
	}

	/*
	* Rethrows a RepositoryException on an error
	*/
	private void rethrowUpdateException(Exception e)
		throws RepositoryException
	{
		CxVector v = new CxVector(3);
		v.addElement(componentType);
		v.addElement(id);
		if (e instanceof InterchangeExceptions)
		{
			v.addElement(e.getMessage());
		}
		else
		{
			v.addElement(e.toString());
		}

		throw new RepositoryException(msg.generateMsg(2224, 6, v));
	}

	/**
	* Deletes an existing BLOB object from the database repository.
	* @exception RepositoryException upon error.
	*/
	public void delete() throws RepositoryException
	{
		PersistentSession ps = getConnection();
		boolean rollbackRequired = true;
		try
		{
			ps.beginWork();
			rollbackRequired = true;
			delete(ps);
			ps.commit();
			rollbackRequired = false;
			ps.release();
		}
		catch(Exception e)
		{
			exceptionHandler(rollbackRequired, ps, e);
		}
	}

	/**
	* Deletes an existing BLOB object from the database repository with the ID
   	* specified by the parameter.
	* @param id the BLOB ID
	* @exception RepositoryException upon error.
	*/
	public void delete(String id) throws RepositoryException
	{
		setId(id);
		delete();
	}

	/**
	* Deletes an existing BLOB object from the database repository. Use this method
	* when deleting multiple objects through a single persistent session.
	* @param id the BLOB ID
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void delete(String id, PersistentSession ps) throws RepositoryException
	{
		setId(id);
		delete(ps);
	}

	/**
	* Deletes an existing BLOB object from the database repository.
	* Use this method when deleting multiple objects through a single persistent
	* session.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void delete(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Deleting Blob");
		}

        CxVector resources = new CxVector(2);
	    checkParameters();

		try
		{
            resources.addElement(componentType);
            resources.addElement(id);
            ps.doService(DELETE, resources);
		}
	    catch (Exception e)
	    {
			CxVector v = new CxVector(3);
			v.addElement(componentType);
			v.addElement(id);
			if (e instanceof InterchangeExceptions)
			{
				v.addElement(e.getMessage());
			}
			else
			{
				v.addElement(e.toString());
			}

			throw new RepositoryException(msg.generateMsg(2225, 6, v));
	    }

		// A delete that matched no row is reported as ROW_NOT_FOUND, in the same way as update.
		checkForZeroRows("DELETE", ps);
	}

	/**
	* Deletes all the BLOBs in the database.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void deleteAll(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Deleting all ReposBlob repository.");
		}

		try
		{
			ps.executeImmediate("delete from " + MY_TABLE_NAME);
		}
		catch (InterchangeExceptions e)
		{
			// Unlike deletebyType, this deletes every row of every type.
			throw new RepositoryException(msg.generateMsg(2117, 6, "", "ReposBlob", e.getMessage()));
		}
	}

	/**
	* Deletes all the BLOBs of a certain type in the database.
	* @param ps the persistent session
	* @exception RepositoryException upon error.
	*/
	public void deletebyType(PersistentSession ps) throws RepositoryException
	{
		if (this.isTraceEnabled(4))
		{
			printTrace("Deleting all blobs of type " + componentType);
		}
		// Does nothing when no component type is set, so it never falls back to deleting every
		// row.
		if (getComponentType() == null) return;
		try
		{
			CxVector values = new CxVector();
			values.add(getComponentType());
			// The type is bound as a parameter, not concatenated into the SQL text.
			ps.executeImmediate("delete from " + MY_TABLE_NAME + " where componentType = ?", values);
		}
	    catch (Exception e)
	    {
			CxVector v = new CxVector(3);
			v.addElement(componentType);
			v.addElement("");
			if (e instanceof InterchangeExceptions)
			{
				v.addElement(e.getMessage());
			}
			else
			{
				v.addElement(e.toString());
			}

			throw new RepositoryException(msg.generateMsg(2225, 6, v));
	    }
	}

	/*
	* Verifies that the key fields were specified.
	* @exception RepositoryException.
	*/
	private void checkParameters() throws RepositoryException
	{
		// Each database operation needs both key fields. Write, retrieve, update and delete all
		// check them before building any statement.
		if (id == null || componentType == null)
		{
			CxVector v = new CxVector(2);
			v.addElement(componentType);
			v.addElement(id);
			throw new RepositoryException(msg.generateMsg(2226, 6, v));
		}
	}

	/*
	* Checks the returned rows for the DELETE and UPDATE operations.
	* If 0 rows were affected then the id was not found and an error
	* is thrown.
	* @exception RepositoryException
	*/
	private void checkForZeroRows(String operation, PersistentSession ps) throws RepositoryException
	{
		// Relies on getUpdateCount reflecting the statement that was just run through the same
		// session.
		if (ps.getUpdateCount() == 0)
		{
			CxVector v = new CxVector(3);
			v.addElement(componentType);
			v.addElement(id);
			v.addElement(operation);
			throw new RepositoryException(msg.generateMsg(ROW_NOT_FOUND, 6, v));
		}
	}
}
