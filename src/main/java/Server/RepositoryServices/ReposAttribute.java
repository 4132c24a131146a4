package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxObjectAttrType;
import PrineVel.CxVector;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlDataType;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * One name/value attribute of a repository property. The row is keyed by the owner's id and id
 * type, the property name and the attribute name. A value of type CIPHERTEXT is kept encrypted
 * with the repository's install id; getAttributeValue() gives it decrypted.
 */
public class ReposAttribute
extends RepositoryEntity
{
	private String key;
	private int keyType;
	private String propertyName;
	private int attrType;
	private String attrValue;
	private String description;
	private int ordinalPosition;
	// Marks an attribute not yet in the database; write() and update() then insert it.
	private boolean isNewObject = false;
	// Set once the row is deleted; update() then leaves it alone and the property drops it.
	private boolean softDeleted = false;

	/**
	 * Recorded by createSchema as this table's version.
	 */
	private final static String REPOSITORY_VERSION_NUMBER = "1.0.0";

	private final static String MY_TABLE_NAME = "CxReposAttributes";

	private final static String WRITE = "Attributes Write";
	private final static String UPDATE = "Attributes Update";
	private final static String DELETE = "Attributes Delete";

	/**
	 * Creates an empty attribute.
	 */
	public ReposAttribute()
	{
		super();
		initAccessors();
	}

	public ReposAttribute(String msgPrefix)
	{
		super();
		setReposObjType(8);
		this.msgPrefix = msgPrefix;
		initAccessors();
	}

	public ReposAttribute(String key, int keyType, String property, String attr, int attrType,
		String value, String msgPrefix)
	{
		// Sets msgPrefix and the accessor queries before any field is filled.
		this(msgPrefix);
		if (isTraceEnabled(5))
			printTrace("Creating attribute " + attr + " of property " + property + " for " + key);
		// A new attribute is inserted on its first write or update.
		isNewObject = true;
		this.key = key;
		this.keyType = keyType;
		propertyName = property;
		setEntityName(attr);
		// attrType must be set before the value, because setAttributeValue encrypts only when the
		// type is CIPHERTEXT.
		this.attrType = attrType;
		setAttributeValue(value);
	}

	public ReposAttribute(String key, int keyType, String property, String attr, int attrType,
		String value, int ordinal, String msgPrefix)
	{
		this(key, keyType, property, attr, attrType, value, msgPrefix);
		// Set directly; the value setter has already marked the attribute dirty.
		ordinalPosition = ordinal;
	}

	private ReposAttribute(CxVector rvector, String msgPrefix)
	throws RepositoryException
	{
		this(msgPrefix);
		// Fills the fields straight from the row, so a stored encrypted value is not encrypted
		// again, and isNewObject stays false so a write updates.
		mapFromVector(rvector);
	}

	public final void initAccessors()
	{
		// Points the query fields of RepositoryEntity at this table.
		myTableName = MY_TABLE_NAME;
		RETRIEVE = "Attributes Retrieve";
		PREDICATE_RETRIEVE = "Attributes PredRetrieve";
		// The order by is what gives load and its ordering vector their order.
		RETRIEVE_ACCESSOR = "select * from CxReposAttributes " +
			"where id = ? and idType = ? and propertyName = ? order by ordinalPosition";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select id from CxReposAttributes " +
			"where idType = ? and propertyName = ? and attrName = ? and attrValue = ?";
		// The eight placeholders take the columns in table order, as mapToVector builds them.
		writeQuery = "insert into CxReposAttributes values(?, ?, ?, ?, ?, ?, ?, ?)";
		// The four set values come before the four key values; update() builds its vector in this
		// order.
		updateQuery = "update CxReposAttributes set attrType = ?, attrValue = ?, " +
			"description = ?, ordinalPosition = ? " +
			"where id = ? and idType = ? and propertyName = ? and attrName = ?";
		deleteQuery = "delete from CxReposAttributes " +
			"where id = ? and idType = ? and propertyName = ? and attrName = ?";
	}

	/**
	 * Registers the write, update and delete queries with the session.
	 */
	public void registerSpecialAccessors(PersistentSession ps)
	throws RepositoryException
	{
		try
		{
			ps.registerAccessor(WRITE, writeQuery);
			ps.registerAccessor(UPDATE, updateQuery);
			ps.registerAccessor(DELETE, deleteQuery);
		}
		catch (DuplicateAccessorException e)
		{ /* already registered */ }
		catch (PersistentSessionException e)
		{
			CxVector v = new CxVector(2);
			v.addElement("ReposAttribute");
			v.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 7, v));
		}
	}

	public final void createSchema(PersistentSession p)
	throws RepositoryException
	{
		if (isTraceEnabled(6))
			printTrace("Creating schema for " + MY_TABLE_NAME);
		try
		{
			// Every branch makes the same eight columns and a unique index on the four key
			// columns; only the type names and index syntax differ. Any other DBMS code is an
			// error.
			if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
			{
				p.executeImmediate("create table CxReposAttributes (" +
					"id nvarchar(80)not null, idType integer, propertyName nvarchar(80)not null, " +
					"attrName nvarchar(255)not null, attrType integer, attrValue nvarchar(2000) null, " +
					"description nvarchar(255) null, ordinalPosition integer)");
				// The unique index allows one row per owner, property and attribute name, so
				// inserting an existing attribute fails.
				p.executeImmediate("create unique clustered index attrIndex on CxReposAttributes" +
					"(id, idType, propertyName, attrName)");
			}
			else if (getConfiguredDbms() == 3)
			{
				p.executeImmediate("create table CxReposAttributes (" +
					"id varchar(80)not null, idType integer, propertyName varchar(80)not null, " +
					"attrName varchar(255)not null, attrType integer, attrValue varchar(2000) null, " +
					"description varchar(255) null, ordinalPosition integer)");
				p.executeImmediate("create unique index attrIndex on CxReposAttributes" +
					"(id, idType, propertyName, attrName)");
			}
			else if (getConfiguredDbms() == 5)
			{
				p.executeImmediate("create table CxReposAttributes (" +
					"id varchar(80)not null, idType integer, propertyName varchar(80)not null, " +
					"attrName varchar(255)not null, attrType integer, attrValue varchar(2000), " +
					"description varchar(255), ordinalPosition integer)");
				p.executeImmediate("create unique index attrIndex on CxReposAttributes" +
					"(id, idType, propertyName, attrName) cluster allow reverse scans");
			}
			else if (getConfiguredDbms() == 4)
			{
				p.executeImmediate("create table CxReposAttributes (" +
					"id varchar(80)not null, idType integer, propertyName varchar(80)not null, " +
					"attrName varchar(255)not null, attrType integer, attrValue lvarchar(2000), " +
					"description varchar(255), ordinalPosition integer)");
				p.executeImmediate("create unique cluster index attrIndex on CxReposAttributes" +
					"(id, idType, propertyName, attrName)");
			}
			else
				throw new RepositoryException(msg.generateMsg(2139, 6));
		}
		catch(RepositoryException pe)
		{
			// Passed through as is; only other InterchangeExceptions become message 2006.
			throw pe;
		}
		catch(InterchangeExceptions pe)
		{
			throw new RepositoryException(msg.generateMsg(2006,
				7, pe.getMessage()));
		}
		// Reached only if the table and index were created, since every failure above throws.
		insertVersion(p, MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
	}

	/**
	 * Load the attributes of one property of an owner, in ordinal order.
	 *
	 * @param id the owner's key
	 * @param idType the owner's key type
	 * @param tag the property name
	 * @param attributes filled with the attributes by name
	 * @param orderingVector filled with the attributes in order
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void load(String id, int idType, String tag, Hashtable attributes,
		CxVector orderingVector)
	throws RepositoryException
	{
		CxVector vdata;
		ReposAttribute attr;

		// The order matches the placeholders of RETRIEVE_ACCESSOR: id, idType, propertyName.
		CxVector vkeys = new CxVector(3);
		vkeys.addElement(id);
		vkeys.addElement(new Integer(idType));
		vkeys.addElement(tag);

		if (isTraceEnabled())
			printTrace("Loading attributes of property " + tag + " for " + id + "...");

		PersistentSession ps = getConnection();
		try
		{
			ps.doService(RETRIEVE, vkeys);
			while (ps.hasMoreElements())
			{
				attr = new ReposAttribute((CxVector)ps.nextElement(), msgPrefix);

				if (isTraceEnabled())
					printTrace(attr.getEntityName());

				// A repeated name is an error. By then the later attribute has replaced the
				// earlier one in attributes, and both arguments are left partly filled.
				if (attributes.put(attr.getEntityName(), attr) != null)
				{
					vdata = new CxVector(3);
					vdata.addElement(msgPrefix+": ");
					vdata.addElement("Attribute \"");
					vdata.addElement(attr.getEntityName()+"\"");
					throw new RepositoryException(msg.generateMsg(2103,
						6, vdata));
				}
				orderingVector.addElement(attr);
			}
			// The session is released on success and on each failure path.
			ps.release();
		}
		catch (RepositoryException e)
		{
			ps.release();
			throw e;
		}
		catch (InterchangeExceptions e)
		{
			ps.release();
			vdata = new CxVector(3);
			vdata.addElement(msgPrefix+": ");
			vdata.addElement("attributes");
			vdata.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2113,
				6, vdata));
		}
	}

	/**
	 * The ids of the owners of the given key type whose property holds the given attribute with
	 * the given value.
	 */
	public final Enumeration getOwnerNames(int idType, String property, String attr, String value)
	throws RepositoryException
	{
		// A CIPHERTEXT attribute is matched against its stored encrypted value, so a plain value
		// never finds it.
		CxVector owners = new CxVector();
		CxVector vkeys = new CxVector(4);
		vkeys.addElement(new Integer(idType));
		vkeys.addElement(property);
		vkeys.addElement(attr);
		vkeys.addElement(value);

		PersistentSession ps = getConnection();
		try
		{
			ps.doService(PREDICATE_RETRIEVE, vkeys);
			while (ps.hasMoreElements())
				owners.addElement(((CxVector)ps.nextElement()).firstElement());
		}
		catch (InterchangeExceptions e)
		{
			ps.release();
			CxVector vdata = new CxVector(3);
			vdata.addElement(msgPrefix+": ");
			vdata.addElement("attribute owners");
			vdata.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2113,
				6, vdata));
		}
		ps.release();
		return owners.elements();
	}

	/**
	 * Insert the attribute; one already in the database is updated instead.
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	protected final void write(PersistentSession ps)
	throws RepositoryException
	{
		// An attribute that was loaded or already written is updated instead of inserted.
		if (!isNewObject) {
			update(ps);
			return;
		}

		CxVector vdata = mapToVector();
		try
		{
			if (isTraceEnabled(2))
				printTrace("Writing attribute " + getEntityName());

			ps.doService(WRITE, vdata);
			// The flags are reset only after the insert succeeds; after a failure the next write
			// tries the insert again.
			isNewObject = false;
			softDeleted = false;
			dirty = false;
		}
		catch(InterchangeExceptions pe)
		{
			CxVector data = new CxVector(4);
			data.addElement(msgPrefix+": ");
			data.addElement("attribute");
			data.addElement(getEntityName());
			data.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2118, 6, data));
		}
	}

	/**
	 * Update the attribute in the database; a new attribute is inserted, a deleted one is left
	 * alone.
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void update(PersistentSession ps)
	throws RepositoryException
	{
		// A deleted row is never written back.
		if (softDeleted)
			return;
		if (isNewObject) {
			write(ps);
			return;
		}
		// An unchanged attribute sends no statement.
		if (!dirty)
			return;

		CxVector vdata = new CxVector(8);
		vdata.addElement(new Integer(attrType));
		vdata.addElement(toParm(attrValue));
		vdata.addElement(toParm(description));
		vdata.addElement(new Integer(ordinalPosition));
		vdata.addElement(key);
		vdata.addElement(new Integer(keyType));
		vdata.addElement(propertyName);
		vdata.addElement(getEntityName());

		if (isTraceEnabled(2))
			printTrace("Updating attribute " + getEntityName());

		try
		{
			ps.doService(UPDATE, vdata);
		}
		catch(InterchangeExceptions pe)
		{
			CxVector data = new CxVector(4);
			data.addElement(msgPrefix+": ");
			data.addElement("attribute");
			data.addElement(getEntityName());
			data.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2116, 6, data));
		}
		// No row changed means the row is gone. That is reported as an error, and no row is
		// inserted.
		if (ps.getUpdateCount() <= 0)
		{
			CxVector data = new CxVector(3);
			data.addElement(msgPrefix+": ");
			data.addElement("attribute");
			data.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2114, 6, data));
		}
		// Cleared only after a successful update, so a failed one is retried on the next update.
		dirty = false;
	}

	/**
	 * Remove the attribute from the database.
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void delete(PersistentSession ps)
	throws RepositoryException
	{
		delete(ps, getEntityName());
	}

	/**
	 * Remove the named attribute of this attribute's property from the database.
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void delete(PersistentSession ps, String name)
	throws RepositoryException
	{
		CxVector vdata = new CxVector(4);
		vdata.addElement(key);
		vdata.addElement(new Integer(keyType));
		vdata.addElement(propertyName);
		vdata.addElement(name);

		if (isTraceEnabled(4))
			printTrace("Deleting attribute " + name);
		try
		{
			ps.doService(DELETE, vdata);
		}
		catch(InterchangeExceptions pe)
		{
			CxVector data = new CxVector(4);
			data.addElement(msgPrefix+": ");
			data.addElement("attribute");
			data.addElement(name);
			data.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2117, 6, data));
		}
		// Deleting a row that is not there is an error.
		if (ps.getUpdateCount() <= 0)
		{
			CxVector data = new CxVector(3);
			data.addElement(msgPrefix+": ");
			data.addElement("attribute");
			data.addElement(name);
			throw new RepositoryException(msg.generateMsg(2136, 6, data));
		}
		// Only deleting this attribute's own name marks it deleted; deleting a sibling by name
		// leaves this object as it was.
		if (name != null && name.equals(getEntityName()))
			softDeleted = true;
	}

	/**
	 * Remove the attribute from the database using a session of its own.
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void delete()
	throws RepositoryException
	{
		PersistentSession ps = getConnection();
		try
		{
			delete(ps);
		}
		catch (RepositoryException e)
		{
			// delete(ps) throws only RepositoryException, so releasing here and below covers every
			// path.
			ps.release();
			throw e;
		}
		ps.release();
	}

	/**
	 * Delete all attributes from the database
	 *
	 * @exception RepositoryException
	 */
	public final void deleteAll(PersistentSession ps)
	throws RepositoryException
	{
		if (isTraceEnabled(4))
			printTrace("Deleting all attributes");

		try
		{
			// Removes the attributes of every owner and property, not just this attribute's.
			ps.executeImmediate("delete from CxReposAttributes");
		}
		catch(InterchangeExceptions pe)
		{
			throw new RepositoryException(msg.generateMsg(2117,
				6, "attributes", pe.getMessage()));
		}
	}

	/**
	 * The element order matches the table's column order.
	 */
	private final CxVector mapToVector()
	throws RepositoryException
	{
		// attrName is 255 characters wide in every schema, so a longer name is refused before the
		// insert. Only the name is checked here.
		if (getEntityName().length() > 255)
		{
			CxVector vdata = new CxVector(4);
			vdata.addElement(msgPrefix);
			vdata.addElement("attribute");
			vdata.addElement(getEntityName());
			vdata.addElement(new Integer(255));
			throw new RepositoryException(msg.generateMsg(2154,
				6, vdata));
		}
		// The order is the table's column order: id, idType, propertyName, attrName, attrType,
		// attrValue, description, ordinalPosition.
		CxVector vector = new CxVector(8);
		vector.addElement(key);
		vector.addElement(new Integer(keyType));
		vector.addElement(propertyName);
		vector.addElement(getEntityName());
		vector.addElement(new Integer(attrType));
		vector.addElement(toParm(attrValue));
		vector.addElement(toParm(description));
		vector.addElement(new Integer(ordinalPosition));
		return vector;
	}

	private final void mapFromVector(CxVector vector)
	throws RepositoryException
	{
		int index = 0;

		try
		{
			key = (String)vector.elementAt(index++);
			// Read as Number because the integer columns may come back as any numeric type.
			keyType = ((Number)vector.elementAt(index++)).intValue();
			propertyName = (String)vector.elementAt(index++);
			setEntityName((String)vector.elementAt(index++));
			attrType = ((Number)vector.elementAt(index++)).intValue();
			// Kept as stored; a CIPHERTEXT value stays encrypted until getAttributeValue.
			attrValue = (String)vector.elementAt(index++);
			description = (String)vector.elementAt(index++);
			Object data = vector.elementAt(index++);
			// A null ordinalPosition column is read as 0.
			ordinalPosition = (data != null ? ((Number)data).intValue() : 0);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			CxVector vdata = new CxVector(2);
			vdata.addElement(msgPrefix+": ");
			if (getEntityName() == null)
				vdata.addElement("ReposAttribute");
			else
				vdata.addElement(getEntityName());

			throw new RepositoryException(msg.generateMsg(2001,
				7, vdata));
		}
	}

	private static Object toParm(String s)
	{
		// A null is sent as a typed SQL NULL of string type.
		return (s != null ? (Object) s : new CxSqlNull(CxSqlDataType.STRING));
	}

	/**
	 * The repository's install id, the key of encrypted values; read once.
	 */
	private static String getInstallId() throws RepositoryException
	{
		// The install id is cached in CxContext for all attributes; only the first call reads
		// ReposSysInfo.
		if (CxContext.DBInstallID == null)
			CxContext.DBInstallID = (new ReposSysInfo()).retrieve("DBInstallId").getValue();
		return CxContext.DBInstallID;
	}

	/**
	 * Move the attribute to a new owner; the next write inserts it there.
	 */
	public final void changeOwnerShip(String id, int id_type, String property)
	{
		// The old row is not deleted here.
		key = id;
		keyType = id_type;
		propertyName = property;
		// update() checks isNewObject before dirty, so the move is written on the next update
		// without marking dirty.
		isNewObject = true;
		softDeleted = false;
	}

	public final String getAttributeName()
	{
		return getEntityName();
	}

	/**
	 * The value; an encrypted value is given decrypted.
	 */
	public final String getAttributeValue()
	{
		return getAttributeValue(true);
	}

	/**
	 * @param decrypt false gives an encrypted value as stored
	 */
	public final String getAttributeValue(boolean decrypt)
	{
		// Other types and null are returned unchanged, so no install id is read for them.
		if (!decrypt || attrType != CxObjectAttrType.CIPHERTEXT || attrValue == null)
			return attrValue;
		try
		{
			return new CxEncryptJavaInterface().decrypt(attrValue, getInstallId());
		}
		catch (InterchangeExceptions e)
		{
			// A value that cannot be decrypted is given as stored.
			CxContext.log.logMsg(e.getMessage());
			return attrValue;
		}
	}

	/**
	 * Marks the attribute dirty; a value of type CIPHERTEXT is encrypted.
	 */
	public final void setAttributeValue(String value)
	{
		// setAttrType called later neither encrypts nor decrypts a value already set.
		if (attrType != CxObjectAttrType.CIPHERTEXT || value == null)
		{
			attrValue = value;
			dirty = true;
			return;
		}
		try
		{
			attrValue = new CxEncryptJavaInterface().encrypt(value, getInstallId());
			dirty = true;
		}
		catch (InterchangeExceptions e)
		{
			// The value is then not kept.
			CxContext.log.logMsg(e.getMessage());
			// Here attrValue and dirty keep their previous values.
			throw new IllegalStateException(e.getMessage());
		}
	}

	public final String getDescription()
	{
		return description;
	}

	public final void setDescription(String newDescription)
	{
		description = newDescription;
		dirty = true;
	}

	public final int getAttrType()
	{
		return attrType;
	}

	public final void setAttrType(int newAttrType)
	{
		attrType = newAttrType;
		dirty = true;
	}

	public final int getOrdinalPosition()
	{
		return ordinalPosition;
	}

	public final void setOrdinalPosition(int newOrdinalPosition)
	{
		ordinalPosition = newOrdinalPosition;
		dirty = true;
	}

	public final boolean isSoftDeleted()
	{
		return softDeleted;
	}
}
