package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

public class ReposProperty
extends RepositoryEntity
{
	public static final String copyrights = "Licensed Material - Property of Example "	+
		"Example(R) Sample(R) Servers, 5724-C10. " +
		"(C) Copyright Example Corp. 1997-2002 - All Rights Reserved. "	+
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private int numAttributes;
	private int keyType;
	private CxVector retrievalVector;
	private CxVector orderingVector;
	private String key;
    // Marks an object that has not been written to the database yet; write()
    // then inserts the property and its attributes instead of updating them.
    private boolean isNewObject = false;
    private boolean reorderAttributes = false;
    private static final  String NONE       = "<None>";

    private final static String REPOSITORY_VERSION_NUMBER = "2.0.0";

    private final static String MY_TABLE_NAME = "CxReposProperties";

    private Hashtable attributes;

	/**
	 * Creates an empty property.
	 */
	public ReposProperty()
	{
		super();

		//>>>>> Override superclass attribute
		initAccessors();
	}

    public ReposProperty(String msgPrefix)
    {
        super();
        setReposObjType(7);
        this.msgPrefix = msgPrefix;
        initAccessors();
    }

	public ReposProperty(String key, String name, int keyType, String msgPrefix)
	{
		super();
        if(isTraceEnabled(5))
    		printTrace("Creating property " + name +
                        " for " + key);
        setReposObjType(7);
        isNewObject = true;
        setEntityName(name);
        this.key = key;
        this.keyType = keyType;
		this.msgPrefix = msgPrefix;
		initAccessors();
	}

	public ReposProperty(CxVector rvector, String msgPrefix)
	throws RepositoryException
	{
		super();
        setReposObjType(7);
		this.msgPrefix = msgPrefix;
		initAccessors();
		mapFromVector(rvector);
	}

	public final void initAccessors()
	{
		//>>>>> Variables already defined in RepositoryEntity superclass
		myTableName = "CxReposProperties";
		RETRIEVE = "Properties Retrieve";
		PREDICATE_RETRIEVE = "Properties PredRetrieve";
		RETRIEVE_ACCESSOR = "select * from CxReposProperties where id = ? and idType = ?";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from CxReposProperties where id = ? and idType = ?";
		writeQuery = "insert into CxReposProperties values(?, ?, ?, ?)";
		updateQuery = "update CxReposProperties set numAttributes = ? where id = ? and idType = ? and propertyName = ?";
		deleteQuery = "delete from CxReposProperties " +
			"where id = ? and idType = ? and propertyName = ?";
    }

	public void initSpecialAccessors()
	{
		// No special accessors
	}

	public void registerSpecialAccessors(PersistentSession p)
	throws RepositoryException
	{
		// No special accessors
	}

	public final void load(String id, int idType, Hashtable propertyTable)
	throws RepositoryException
	{
		CxVector  vdata;

		ReposProperty property = null;

		// Build the key for retrieval
		CxVector vkeys = new CxVector();
		vkeys.addElement(id);
		vkeys.addElement(new Integer(idType));

		if (isTraceEnabled())
			printTrace("Loading properties " + " for " + id + "...");

		PersistentSession ps = getConnection();
		try
		{
			ps.doService(RETRIEVE, vkeys);
			while (ps.hasMoreElements())
			{
				property = new ReposProperty((CxVector)ps.nextElement(), msgPrefix);

				if (isTraceEnabled())
					printTrace(property.getEntityName());

				// Add to a table of properties
				if(propertyTable.put(property.getEntityName(), property) != null)
				{
					vdata = new CxVector(4);
					ps.release();
					vdata.addElement(msgPrefix+": ");
					vdata.addElement("Property \"");
					vdata.addElement(property.getEntityName()+"\"");
					throw new RepositoryException(msg.generateMsg(2103,
						6, vdata));
				}

				// Each property loads its own attributes using the owner id and its own name as
				// the tag.
				property.loadAttributes(id, property.getEntityName());
			}
			ps.release();
		}
		catch (RepositoryException e)
		{
			ps.release();
			throw e; // No further work
		}
		catch (Exception e)
		{
			ps.release();
			// Framework exceptions keep their original exception object; anything else is wrapped
			// as error 2113 with its text.
			if (e instanceof InterchangeExceptions)
				throw new RepositoryException(((InterchangeExceptions)e).getExceptionObject());
			else
			{
				vdata = new CxVector(3);
				vdata.addElement(msgPrefix+": ");
				vdata.addElement("properties");
				vdata.addElement(e.toString());
				throw new RepositoryException(msg.generateMsg(2113,
					6, vdata));
			}
		}
	}

	/**
	 * Load and build the property's attributes list
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	private final void loadAttributes(String key, String tag)
	throws RepositoryException
	{
		// A fresh ordering vector and hashtable replace any attributes already held in memory.
		orderingVector = new CxVector();

		// Now load the attribute values from the database
		ReposAttribute am = new ReposAttribute(msgPrefix + ":" +
												" Property \"" + getEntityName() + "\"");
		attributes = new Hashtable<Object,Object>(REPOS_DEFAULT_HASH_TABLE_SIZE);
		am.load(key, keyType, tag, attributes, orderingVector);
	}

	/**
	 * Write the property's data in the database
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	protected final void write(PersistentSession ps)
	throws RepositoryException
	{
        // A property already in the database is updated rather than inserted; update() hands new
        // objects back here, so the two methods never loop.
        if (!isNewObject) {
            update(ps);
            return;
        }

		reorderAttributes();

		// Attributes are inserted before the property row, which records their count in
		// numAttributes.
		if (attributes != null)
		{
			Enumeration em = attributes.elements();
			ReposAttribute am;
			while (em.hasMoreElements())
			{
				am = (ReposAttribute)em.nextElement();
				am.write(ps);
			}
		}

		try
		{
			if (isTraceEnabled(2))
				printTrace("Writing property " + getEntityName());

			ps.executeImmediate(writeQuery, mapToVector());
			// The flag is cleared only after a successful insert, so a failed write is retried as
			// an insert.
			isNewObject = false;
		}
		catch(InterchangeExceptions pe)
		{
			CxVector vdata = new CxVector(5);
			vdata.addElement(msgPrefix+": ");
			vdata.addElement("property");
			vdata.addElement(getEntityName());
			vdata.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2118, 6, vdata));
		}
	}

	public final void createSchema(PersistentSession p)
	throws RepositoryException
	{
        if (isTraceEnabled(6))
            printTrace("Creating schema for " + MY_TABLE_NAME);
		// Each configured DBMS code selects its own column types and index syntax; unknown codes
		// fail with 2139 before any version record is written.
		if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2)
		{
			try
			{
				p.executeImmediate("create table CxReposProperties (" +
				"id nvarchar(80)not null, propertyName nvarchar(80)not null, "+
				"idType integer, numAttributes integer)");
				p.executeImmediate("create unique clustered index propIndex on CxReposProperties" +
									"(id, propertyName, idType)");
				p.executeImmediate("create index prop2Index on CxReposProperties" +
									"(id, idType)");
			}
			catch(InterchangeExceptions pe)
			{
				throw new RepositoryException(msg.generateMsg(2006,
					7, pe.getMessage()));
			}
		}
		else if (getConfiguredDbms() == 3)
		{
			try
			{
				p.executeImmediate("create table CxReposProperties (" +
				"id varchar(80)not null, propertyName varchar(80)not null, "+
				"idType integer, numAttributes integer)");
				p.executeImmediate("create unique index propIndex on CxReposProperties" +
									"(id, propertyName, idType)");
				p.executeImmediate("create index prop2Index on CxReposProperties" +
									"(id, idType)");

			}
			catch(InterchangeExceptions pe)
			{
				throw new RepositoryException(msg.generateMsg(2006,
					7, pe.getMessage()));
			}
		}
		else if (getConfiguredDbms() == 5)
		{
			try
			{
				p.executeImmediate("create table CxReposProperties (" +
				"id varchar(80)not null, propertyName varchar(80)not null, "+
				"idType integer, numAttributes integer)");
				p.executeImmediate("create unique index propIndex on CxReposProperties" +
									"(id, propertyName, idType) cluster allow reverse scans");
				p.executeImmediate("create index prop2Index on CxReposProperties" +
									"(id, idType) allow reverse scans");

			}
			catch(InterchangeExceptions pe)
			{
				throw new RepositoryException(msg.generateMsg(2006,
					7, pe.getMessage()));
			}
		}
        else if (getConfiguredDbms() == 4)
        {
            try
            {
                p.executeImmediate("create table CxReposProperties (" +
                "id varchar(80)not null, propertyName varchar(80)not null, "+
                "idType integer, numAttributes integer)");
                // This DBMS gets no second (id, idType) index.
                p.executeImmediate("create unique cluster index propIndex on CxReposProperties" +
                                    "(id, propertyName, idType)");
            }
            catch(InterchangeExceptions pe)
            {
                throw new RepositoryException(msg.generateMsg(2006,
                    7, pe.getMessage()));
            }

        }
		else
			throw new RepositoryException(msg.generateMsg(2139, 6));
        // The version row is written when missing, or replaced when it differs from this class's
        // version, so the check is by equality rather than by age.
        ReposVersion version = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
        version.registerAccessors(p);
        try
        {
            ReposVersion foundVersion = version.retrieve(p, MY_TABLE_NAME);
            // A different version already exists so we should delete it and
            // write the new one
            if (foundVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
            {
                foundVersion.delete(p);
                version.write(p);
            }
        }
        catch (ReposEntityNotFoundException e)
        {
            version.write(p);
        }

	}

	/**
	 * Not supported for properties; always returns null.
	 */
	public final Enumeration retrieve()
	throws RepositoryException
	{
		return null;
	}

	/**
	 * Update the property values to the database
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void update(PersistentSession ps)
	throws RepositoryException
	{
        // Mirror of the check in write(): an object never stored must be inserted, not updated.
        if (isNewObject) {
            write(ps);
            return;
        }

		reorderAttributes();

		// Update the attribute table
		if (attributes != null)
		{
			Enumeration em = attributes.elements();
			ReposAttribute am;
			while (em.hasMoreElements())
			{
				am = (ReposAttribute)em.nextElement();
				am.update(ps);
				// Soft-deleted attributes leave the table after their update. Removing entries
				// from a Hashtable while enumerating its elements is not guaranteed to visit every
				// remaining entry.
				if (am.isSoftDeleted())
					attributes.remove(am.getAttributeName());
			}
		}

		// Check if we need to update
		if (!dirty)
			return;

		// Create the CxVector with update items
		CxVector vdata = new CxVector();
		vdata.addElement(new Integer(numAttributes));

		// Create the CxVector with key data
		vdata.addElement(key);
		vdata.addElement(new Integer(keyType));
		vdata.addElement(getEntityName());

		// Execute the update
		if (isTraceEnabled(2))
			printTrace("Updating property "+ getEntityName());

		try
		{
			ps.executeImmediate(updateQuery, vdata);
			// If a row wasn't updated, throw an exception
			if (ps.getUpdateCount() <= 0)
			{
				try
				{
					CxVector data = new CxVector(4);
					// Roll back work so far so we can work on next object
					ps.rollback();

					data.addElement(msgPrefix+": ");
					data.addElement("property");
					data.addElement(getEntityName());
					throw new RepositoryException(msg.generateMsg(2114,
						6, data));
				}
				catch(PersistentSessionException pe)
				{
					CxVector vdata1 = new CxVector(2);
					vdata1.addElement(pe.getMessage());
					throw new RepositoryException(msg.generateMsg(2003,
						7, vdata1));
				}
			}
		}
		catch(InterchangeExceptions pe)
		{
			CxVector data = new CxVector(5);
			data.addElement(msgPrefix+": ");
			data.addElement("property");
			data.addElement(getEntityName());
			data.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2116,
				6, data));
		}
	}

	/**
	 * Remove the property and all its attributes from the database
	 *
	 * @exception RepositoryException if there's an error with the database
	 */
	public final void delete(PersistentSession ps)
	throws RepositoryException
	{
		CxVector  vdata = new CxVector();

		vdata.addElement(key);
		vdata.addElement(new Integer(keyType));
		vdata.addElement(getEntityName());

		if (isTraceEnabled(4))
			printTrace("Deleting property " + getEntityName());
		// Catch InterchangeExceptions and throw relevant
		// RepositoryException
		try
		{
			ps.executeImmediate(deleteQuery, vdata);
			// If a row wasn't deleted, throw an exception
			if (ps.getUpdateCount() <= 0)
			{
				try
				{
					CxVector data = new CxVector(4);
					// Roll back work so far so we can work on next object
					ps.rollback();
					data.addElement(msgPrefix+": ");
					data.addElement("property");
					data.addElement(getEntityName());
					throw new RepositoryException(msg.generateMsg(2136,
						6, data));
				}
				catch(PersistentSessionException pe)
				{
					CxVector vdata1 = new CxVector(2);
					vdata1.addElement(pe.getMessage());
					throw new RepositoryException(msg.generateMsg(2003,
						7, vdata1));
				}
			}
		}
		catch(InterchangeExceptions pe)
		{
			CxVector data = new CxVector(5);
			data.addElement(msgPrefix+": ");
			data.addElement("property");
			data.addElement(getEntityName());
			data.addElement(pe.getMessage());
			throw new RepositoryException(msg.generateMsg(2117,
				6, data));
		}

		// Attributes are deleted only after the property row is gone; the local table and count
		// are then cleared.
		if (attributes != null)
		{
			Enumeration em = attributes.elements();
			ReposAttribute am;
			while (em.hasMoreElements())
			{
				am = (ReposAttribute)em.nextElement();
				am.delete(ps);
			}
			attributes = null;
			numAttributes = 0;
		}
	}

	/**
	 * Delete all properties from the database
	 *
	 * @exception RepositoryException
	 */
	public final void deleteAll(PersistentSession ps)
	throws RepositoryException
	{
		if (isTraceEnabled(4))
			printTrace("Deleting all properties");

		try
		{
			ps.executeImmediate("delete from CxReposProperties");
		}
		catch(InterchangeExceptions pe)
		{
			throw new RepositoryException(msg.generateMsg(2117,
				6, "properties", pe.getMessage()));
		}
	}

	/**
	 * Upgrades the table if the stored version is older than the
	 * current version.
	 */
    public final void upgrade()
	throws RepositoryException
	{
		ReposVersion foundVersion = null;
		PersistentSession ps = null;
        try
        {
            ReposVersion version = new ReposVersion();
            foundVersion = version.retrieve(MY_TABLE_NAME);

			// See if we need to upgrade the tables
            if (foundVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0)
            {
                ps = getConnection();
                // For DBMS code 3 the id and propertyName columns are made not null before the
                // index is added.
                if (getConfiguredDbms() == 3)
                {
					CxContext.log.logMsg(msg.generateMsg(97, 5, MY_TABLE_NAME));
					ps.executeImmediate("alter table " + MY_TABLE_NAME +
										" modify propertyName not null");
					ps.executeImmediate("alter table " + MY_TABLE_NAME +
										" modify id not null");
				}
				ps.executeImmediate("create index prop2Index on CxReposProperties" +
									"(id, idType)");
                foundVersion.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
                foundVersion.update(ps);
                ps.release();
            }
        }
		catch(InterchangeExceptions pe)
		{
			if (ps != null)
				ps.release();
			// The session is released only when it was obtained; an upgrade that is not needed
			// never opens one.
			throw new RepositoryException(pe.getExceptionObject());
		}
	}

	/**
	 * The element order matches the insert statement's column order: id, propertyName, idType,
	 * numAttributes.
	 */
	public final CxVector mapToVector()
	throws RepositoryException
	{
		CxVector  vector = new CxVector();

		vector.addElement(key);

		// Make sure we do not exceed the table's column width
		if (getEntityName().length() > 80)
		{
			CxVector vdata = new CxVector(4);
			vdata.addElement(msgPrefix);
			vdata.addElement("property");
			vdata.addElement(getEntityName());
			vdata.addElement(new Integer(80));
			throw new RepositoryException(msg.generateMsg(2154,
				6, vdata));
		}
		vector.addElement(getEntityName());
		vector.addElement(new Integer(keyType));
		vector.addElement(new Integer(numAttributes));
		return vector;
	}

	/**
	 * Reads the columns in the same order mapToVector writes them. A short vector is reported as
	 * error 2001, naming the entity if it is known.
	 */
	public final void mapFromVector(CxVector vector)
	throws RepositoryException
	{
		Object data;
		int index = 0;

		try
		{
			// Set the part of the key
			key = (String)vector.elementAt(index++);

			setEntityName((String)vector.elementAt(index++));

			// Numeric columns may come back as BigDecimal
			data = vector.elementAt(index++);
			if (data instanceof BigDecimal)
				keyType = ((BigDecimal)data).intValue();
			else
				keyType = ((Integer)data).intValue();

			data = vector.elementAt(index++);
			if (data instanceof BigDecimal)
				numAttributes = ((BigDecimal)data).intValue();
			else
				numAttributes = ((Integer)data).intValue();
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			CxVector vdata = new CxVector(2);
			vdata.addElement(msgPrefix+": ");
			if (getEntityName() == null)
				vdata.addElement("ReposProperty");
			else
				vdata.addElement(getEntityName());

			throw new RepositoryException(msg.generateMsg(2001,
				7, vdata));
		}
	}

	/**
	 * Add an attribute to the property.
	 *
	 * @param name String value name
	 * @param kType int type of the value
	 * @param value String data value
	 * @param description String optional attribute description
	 * @exception RepositoryException if there's a problem creating the
	 *                                attribute
	 */
	public final void addAttribute(String name, int kType, String value, String description)
    throws RepositoryException
	{
		if (isTraceEnabled(2))
			printTrace("Adding attribute " +
						name+ ", "+
						kType+ ", "+value);

        // A <None>/<None> name/value pair gets "&<description>" appended to its
        // name, so that several such pairs can exist in the same property.
        if (NONE.equalsIgnoreCase(name) &&
            NONE.equalsIgnoreCase(value)) {
            name = NONE+"&"+description;
        }

		if (attributes == null)
			attributes = new Hashtable<Object,Object>(REPOS_DEFAULT_HASH_TABLE_SIZE);
		if (orderingVector == null)
			orderingVector = new CxVector();

		// Duplicate names are rejected before anything changes, so the count and ordering stay
		// consistent.
		if (attributes.containsKey(name))
		{
			CxVector data = new CxVector(5);
			data.addElement(msgPrefix+": ");
			data.addElement("property");
			data.addElement(getEntityName());
			data.addElement("attribute");
			data.addElement(name);
			throw new RepositoryException(msg.generateMsg(2108,
				6, data));

		}

		ReposAttribute attr = new ReposAttribute(key, keyType,
													getEntityName(), name,
													kType, value,
													msgPrefix+"Property "+
													getEntityName());

		attr.setDescription(description);
		// Add it to the hash table keyed by name
		attributes.put(name, attr);

		// Add it to the ordered vector
		orderingVector.addElement(attr);
		// The count is kept in memory only; it reaches the database on the next write or update.
		++numAttributes;
	}

	/**
	 * Add an attribute to the property with an empty description.
	 *
	 * @param name String value name
	 * @param kType int type of the value
	 * @param value String data value
	 * @exception RepositoryException if there's a problem creating the
	 *                                attribute
	 */
	public final void addAttribute(String name, int kType, String value) 
    throws RepositoryException
	{
		addAttribute(name, kType, value,"");
	}

    /**
     * Adds an attribute at an explicit position in the ordering vector, with value type 0 and no
     * description.
     */
    public final void addAttribute(String name, String value, int ordinal) 
    throws RepositoryException
    {
        if (isTraceEnabled(2))
            printTrace("Adding attribute " +
                        name + ", " + value + ", " + ordinal);

        if (attributes == null)
            attributes = new Hashtable<Object,Object>(REPOS_DEFAULT_HASH_TABLE_SIZE);
        if (orderingVector == null)
            orderingVector = new CxVector();

        // Negative ordinals are rejected because insertElementAt would throw for them.
        if (ordinal < 0)
        {
            CxVector data = new CxVector(4);
            data.addElement(msgPrefix+": ");
            data.addElement(new Integer(ordinal));
            data.addElement(name);
            throw new RepositoryException(msg.generateMsg(2133,
                6, data));
        }

        if (attributes.containsKey(name))
        {
            CxVector data = new CxVector(5);
            data.addElement(msgPrefix+": ");
            data.addElement("property");
            data.addElement(getEntityName());
            data.addElement("attribute");
            data.addElement(name);

            throw new RepositoryException(msg.generateMsg(2108, 6, data));
        }

        ReposAttribute attr = new ReposAttribute(key, keyType, getEntityName(),
                                                name, 0, value,
                                                ordinal, msgPrefix+"Property "+getEntityName());
        attributes.put(name, attr);
        ++numAttributes;

        Object last = null;

        // lastElement throws NoSuchElementException on an empty vector; that case is treated as
        // having no last element.
        try {
            last = orderingVector.lastElement();
        }
        catch (NoSuchElementException e){}

        // An ordinal at or before the current last slot means existing attributes shift right, so
        // their stored positions no longer match and must be recomputed; an ordinal past the end
        // pads the vector with nulls so insertElementAt does not throw. Example: size 2, ordinal 5
        // grows the vector to 5 and the attribute lands at index 5, leaving indexes 2 to 4 null.
        if ((last != null) && (ordinal <= orderingVector.indexOf(last)))
            reorderAttributes = true;
        else if (ordinal > orderingVector.size())
            orderingVector.setSize(ordinal);

        // The attribute is also placed in the hashtable under its name, so the name lookup and the
        // ordered view share the same object.
        orderingVector.insertElementAt(attr, ordinal);
    }

    /**
     * Delete a property attribute from the repository
     *
     * @param name String attribute name
     * @exception RepositoryException if there's a problem removing the
     *                                attribute
     */
    public final void deleteAttribute(String name)
    throws RepositoryException
    {
        PersistentSession ps = null;

        ps = getConnection();
        try
        {
            deleteAttribute(name,ps);
            ps.release();
        }
        catch (RepositoryException e)
        {
            ps.release();
            throw e;
        }
    }

    /**
     * Delete a property attribute from the repository
     *
     * @param name String attribute name
     * @exception RepositoryException if there's a problem removing the
     *                                attribute
     */
    public final void deleteAttribute(String name, PersistentSession ps)
    throws RepositoryException
    {
        if (isTraceEnabled(4))
            printTrace("Deleting attribute " + name);

        if (attributes == null)
        {
            CxVector vdata = new CxVector(5);
            vdata.addElement(msgPrefix+": ");
            vdata.addElement("attribute");
            vdata.addElement(name);
            vdata.addElement("property");
            vdata.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(2106,
                6, vdata));
        }

        ReposAttribute attr = (ReposAttribute)attributes.remove(name);
        if (attr == null)
        {
            CxVector vdata = new CxVector(5);
            vdata.addElement(msgPrefix+": ");
            vdata.addElement("attribute");
            vdata.addElement(name);
            vdata.addElement("property");
            vdata.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(2106,
                6, vdata));
        }

		// The in-memory count drops only after the database delete succeeds; the attribute has
		// already been removed from the hashtable before this point, even if the delete fails.
		try
		{
			attr.delete(ps);
			--numAttributes;
		}
		catch(RepositoryException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			CxVector vdata = new CxVector(6);
			vdata.addElement(msgPrefix);
			vdata.addElement("property");
			vdata.addElement(getEntityName());
			vdata.addElement("");
			vdata.addElement(key);
			vdata.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2120,
				6, vdata));
		}
        try
        {
            // Removing anything but the last element shifts later attributes down, so their
            // ordinal positions must be recomputed. An empty vector throws NoSuchElementException,
            // which is ignored because there is nothing to remove.
            if(!orderingVector.lastElement().equals(attr))
                reorderAttributes = true;
            orderingVector.removeElement(attr);
        } catch (NoSuchElementException e){}
    }

    /**
     * Remove all attributes of this property from the repository
     *
     * @exception RepositoryException if there's a problem removing all the attributes
     */
    public final void deleteAllAttributes()
    throws RepositoryException
    {
        PersistentSession ps = null;

        if (isTraceEnabled(4))
            printTrace("Deleting all attributes for property " + getEntityName());

        if (attributes == null)
            return;

        // All attribute deletes run in one transaction; on failure it is rolled back and
        // numAttributes may already have been decremented for attributes deleted before the error.
        ps = getConnection();
        try
        {
            Enumeration attrEnum = attributes.elements();
            ps.beginWork();
            while (attrEnum.hasMoreElements())
            {
                ((ReposAttribute)attrEnum.nextElement()).delete(ps);
                --numAttributes;
            }
            ps.commit();
            ps.release();
            // The in-memory collections are dropped only after the commit succeeds.
            orderingVector = null;
            attributes = null;
        }
        catch (Exception e)
        {
            try
            {
                ps.rollback();
                ps.release();
                CxVector vdata = new CxVector(4);
                vdata.addElement(msgPrefix);
                vdata.addElement("all attributes for property");
                vdata.addElement(getEntityName());
                if (e instanceof InterchangeExceptions)
                    vdata.addElement(e.getMessage());
                else
                    vdata.addElement(e.toString());
                throw new RepositoryException(msg.generateMsg(2117,
                                            7, vdata));
            }
            catch (PersistentSessionException pe)
            {
                ps.release();
                CxVector vdata = new CxVector(2);
                vdata.addElement(pe.getMessage());
                throw new RepositoryException(msg.generateMsg(2003,
                                            7, vdata));
            }
        }
    }

    /**
     * Set an attribute value, replacing the old one. The attribute is
     * created if it doesn't exist.
     *
     * @param name name of the attribute
     * @param kType type of the value, used when the attribute is created
     * @param value value of the attribute
     */
    public final void setSafeAttributeValue(String name, int kType, String value)
    throws RepositoryException
    {
        if (attributeExists(name))
            findAttribute(name).setAttributeValue(value);
        else
            addAttribute(name, kType, value);
    }

    /**
     * Look for a particular property attribute
     *
     * @param name String value name of attribute
     */
    public final ReposAttribute findAttribute(String name)
    throws RepositoryException
    {
        if (attributes == null)
        {
            CxVector vdata = new CxVector(5);
            vdata.addElement(msgPrefix+": ");
            vdata.addElement("attribute");
            vdata.addElement(name);
            vdata.addElement("property");
            vdata.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(2101,
                6, vdata));
        }
        ReposAttribute attr = (ReposAttribute)attributes.get(name);
        if (attr == null)
        {
            CxVector vdata = new CxVector(5);
            vdata.addElement(msgPrefix+": ");
            vdata.addElement("attribute");
            vdata.addElement(name);
            vdata.addElement("property");
            vdata.addElement(getEntityName());

            throw new ReposEntityNotFoundException(msg.generateMsg(2101,
                6, vdata));
        }
        return attr;
    }

	/**
	 * @return ReposAttribute, if found. The entity names are compared
	 * ignoring case.
	 * @param name Name of the attribute to return
	 * @exception RepositoryException
	 */
	public final ReposAttribute findAttributeIgnoreCase(String name)
	throws RepositoryException
	{
		if (attributes == null)
		{
			CxVector vdata = new CxVector(5);
			vdata.addElement(msgPrefix+": ");
			vdata.addElement("attribute");
			vdata.addElement(name);
			vdata.addElement("property");
			vdata.addElement(getEntityName());

			throw new ReposEntityNotFoundException(msg.generateMsg(2101,
				6, vdata));
		}

		// Since we're comparing mixed case, we need to iterate through
		// all the elements
		Enumeration em = attributes.elements();

		// Leaves the loop at the first case-insensitive match or at the end; attr stays null when
		// nothing matched.
		boolean found = false;
		ReposAttribute attr = null;
		while (!found)
		{
			if (!em.hasMoreElements())
			{
				found = true;
				continue;
			}

			attr = (ReposAttribute)em.nextElement();
			if (attr.getEntityName().equalsIgnoreCase(name))
				found = true;
			else
				attr = null;
		}
			
		if (attr == null)
		{
			CxVector vdata = new CxVector(5);
			vdata.addElement(msgPrefix+": ");
			vdata.addElement("attribute");
			vdata.addElement(name);
			vdata.addElement("property");
			vdata.addElement(getEntityName());

			throw new ReposEntityNotFoundException(msg.generateMsg(2101,
				6, vdata));
		}

		return attr;
	}

    /**
     * Check if a particular property attribute exists
     *
     * @param name String value name of attribute
     */
    public boolean attributeExists(String name)
    {
        if (attributes == null)
            return false;

        return attributes.containsKey(name);
    }

    /**
     * Return the property's enumerator
     *
     * @param ordered boolean if true, then an ordering vector is returned,
     *         else an unordered enumerator of the property's attributes
     *         is returned
     */
    public final Enumeration getAttrEnumerator(boolean ordered)
    {
        if (ordered)
        {
            // A null collection yields an empty enumeration rather than null.
            if (orderingVector == null)
                return (new CxVector(1)).elements();
            else
                return orderingVector.elements();
        }
        else
        {
            if (attributes == null)
                return (new CxVector(1)).elements();
            else
                return attributes.elements();
        }
    }

    /**
     * If a reorder is pending and there is an ordering vector, writes each attribute's current
     * index in the ordering vector back as its ordinal position and clears the pending flag;
     * otherwise does nothing.
     * Null padding left by the ordinal form of addAttribute would fail the cast, so this expects a
     * vector without gaps.
     */
    private final void reorderAttributes()
    {
        if (!reorderAttributes || orderingVector == null)
            return;

        if(isTraceEnabled(7))
            printTrace("Re-ordering attributes");

        Enumeration oe = orderingVector.elements();
        ReposAttribute attr;

        while (oe.hasMoreElements())
        {
            attr = (ReposAttribute) oe.nextElement();
            if(isTraceEnabled(7))
                printTrace("Attribute " + attr.getEntityName() +
                            ": OldPosition = " + attr.getOrdinalPosition() +
                            " NewPosition = " + orderingVector.indexOf(attr));
            // indexOf finds the first equal element, so this relies on each attribute appearing in
            // the vector only once.
            attr.setOrdinalPosition(orderingVector.indexOf(attr));
        }
        reorderAttributes = false;
    }

    /**
     * Change property ownership
     *
     * @param id String new key value
     * @param id_type int new key type
     */
    public final void changeOwnerShip(String id, int id_type)
    {
        key = id;
        keyType = id_type;
        // Ownership moves to the new key, and the object is marked new so the next write inserts
        // rows under that key.
        msgPrefix = "Collaboration \"" + key + "\"";
        isNewObject = true;

        if (attributes != null)
        {
            Enumeration em = attributes.elements();
            // Attributes are moved to the same new owner so they stay linked to this property.
            while (em.hasMoreElements())
                ((ReposAttribute)em.nextElement()).changeOwnerShip(key, keyType, getEntityName());
        }
    }

    /**
     * getter and setter methods
     */
    public final int getKeyType()
    {
        return keyType;
    }

    /**
     * Marks the property dirty so that update() writes it.
     */
    public final void setKeyType(int newKeyType)
    {
        keyType = newKeyType;
        dirty = true;
        return;
    }

    public final int getNumAttributes()
    {
        return numAttributes;
    }

    /**
     * Also marks dirty; update() stores this value as the attribute count.
     */
    public final void setNumAttributes(int newNumAttributes)
    {
        numAttributes = newNumAttributes;
        dirty = true;
        return;
    }

    public final boolean getIsNewObject()
    {
        return isNewObject;
    }

    /**
     * Decides whether write() inserts or updates.
     */
    public final void setIsNewObject(boolean newIsNewObject)
    {
        isNewObject = newIsNewObject;
        return;
    }

    /**
     * Unlike setKeyType, this does not mark the property dirty.
     */
    public final void setKey(String newKey)
    {
        key = newKey;
        return;
    }

    public final String getKey()
    {
        return key;
    }

    public final void setMsgPrefix(String newMsgPrefix)
    {
        msgPrefix = newMsgPrefix;
        return;
    }

    public final Hashtable getAttributes()
    {
        return attributes;
    }

    /**
     * Replaces the attribute table without touching numAttributes or the ordering vector.
     */
    public final void setAttributes(Hashtable newAttributes)
    {
        attributes = newAttributes;
        return;
    }
}
