package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Domain class for repository table CxReposRelnRoles.
 * An object of this class represents an entry in the CxReposRelnRoles table.
 *
 * This is one of a set of repository domain classes that contain
 * repository data as JavaBeans.
 */


public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable
{

    /**
     * The name of the Relationship Definition that is the parent of this role.
     * @element-type String
     */
    private String ownerName;

    /**
     * The version of the Relationship Definition that is the parent of this role.
     * @element-type CxVersion
     */
    private CxVersion ownerVersion;

    /**
     * The status of this role.
     *
     */
    private int status;

    /**
     * The type of the role.
     *
     */
    private String roleType;

    /**
     * The name of the Business Object Definition of which this attribute is a member.
     *
     */
    private String busObjDefName;

    /**
     * The version of the Business Object Definition of which this attribute is a member.
     *
     */
    private CxVersion busObjDefVersion;

    /**
     * The owner of the database table where runtime instances of this class are stored.
     *
     */
    private String runTimeTableOwner;

    /**
     * The name of the database table where runtime instances of this class are stored.
     *
     */
    private String runTimeTable;

    /**
     * The name of the column in the database table where instance id
     * is stored.
     *
     */
    private String runTimeInstanceIdColumn;

    /**
     * The name of the column in the database table where status of the
     * object is stored.
     *
     */
    private String runTimeStatusColumn;

    /**
     * The name of the column in the database table where logical state of the
     * object is stored.
     *
     */
    private String runTimeLStateColumn;

    /**
     * The name of the column in the database table where logical state time stamp of the
     * object is stored.
     *
     */
    private String runTimeLStateTStampColumn;

    /**
     * The name of the column in the database table where update time stamp of the
     * object is stored.
     *
     */
    private String runTimeUpdateTStampColumn;

    /**
     * The name of the column in the database table where time stamp of the
     * object is stored.
     *
     */
    private String runTimeTimeStampColumn;

    /**
     * The name of the stored procedure that will be used to insert runtime
     * instances of this class.
     *
     */
    private String runTimeSprocName;

    /**
     * The owner name of the Sproc.
     *
     */
    private String runTimeSprocOwner;

    /** True while the object has yet to be persisted. */
    private boolean isNewObject = false;

    /**
     * Prototype output parameter vector of the runtime sproc.
     * @element-type StoredProcedureOutParam
     */
    private Vector prototypeRuntimeSprocOutputVector;

    /**
     * The logical delete sequence name.
     *
     */
    public String logical_delete_seqname;

    /**
     * The dbms type.
     *
     */
    private int runTimeDBMS = 0;

    /**
     * The Business Object Attributes of this relationship definition role.
     * This is a Hashtable mapping ReposRelnRoleBOAttr entity names to
     * wrapped ReposRelnRoleBOAttr objects.
     *
     * @element-type ReposRelnRoleBOAttr
     */
    private Hashtable roleBOAttrs;


    /**
     * Builds the error-handling tail of a generated stored procedure. useThisReturnStatus is
     * spliced into the result assignment, and every line ends with sLineSeparator.
     */
    private String getExceptionStatements(int iDBMSType, String sLineSeparator, int useThisReturnStatus) {
        // builds the error handling statements of a stored procedure for the given dbms
        if (iDBMSType == 3) {
            // Type 3 gets an EXCEPTION WHEN OTHERS block that rolls back, sets result, and copies
            // SQLCODE and SQLERRM into errc and errm.
            return "      EXCEPTION" + sLineSeparator +
                "        WHEN OTHERS THEN" +                             sLineSeparator +
                "          ROLLBACK;"      +                             sLineSeparator +
                "          result:="+useThisReturnStatus+";" +           sLineSeparator +
                "          errc := SQLCODE;"                         + sLineSeparator +
                "          errm := SQLERRM;"                         + sLineSeparator;
        } else if(iDBMSType == 1) {
            // Type 1 has no exception block, so @@ERROR is read right after the preceding
            // statement. On a nonzero code the message text is looked up, result is set and the
            // transaction is rolled back.
            return "      SELECT @errc=@@ERROR"                         + sLineSeparator +
                "      IF (@errc<>0)" + sLineSeparator +
                "      BEGIN" + sLineSeparator +
                "          SELECT @errm=description FROM " +
                "                 master..sysmessages WHERE " +
                " error=@errc" + sLineSeparator +
                "          SELECT @result="+useThisReturnStatus+sLineSeparator+
                "          ROLLBACK TRAN" + sLineSeparator +
                "       END"      + sLineSeparator;

        }else {
            // Any other type yields the text "INVALID DBMS" instead of an exception, so that
            // marker ends up inside the generated procedure text.
            return "INVALID DBMS"                                   + sLineSeparator;
        }


    }


    public final void write(PersistentSession sess) throws RepositoryException
    {

       try
       {

           // check the flag and call update()
           if (!isNewObject) {
               // An object already persisted is never inserted again. It goes to update, which
               // touches its own row only when dirty.
               update(sess);
               return;
           }

           if (isTraceEnabled(2))
           {
               printTrace("Writing relationship definition role " + this.getEntityName());
           }

           // writing table
           sess.executeImmediate(writeQuery, mapToVector());

           // The role row is inserted before its role BO attributes and properties. The new-object
           // flag is cleared only after all three writes succeed, so a failure leaves the object
           // marked new.
           writeAllRoleBOAttrs(sess);

           // write all properties
           writeAllProperties(sess);

           // reset flag to false
           isNewObject = false;

       }
       catch (PersistentSessionException pe)
       {
           // A session failure is rethrown as a RepositoryException carrying the same exception
           // object.
           throw new RepositoryException(pe.getExceptionObject());
       }
    }

    public final void update(PersistentSession sess) throws RepositoryException
    {
        try
        {

            // Role BO attributes and properties are written before the dirty check. Their changes
            // are therefore saved even when this role's own fields are unchanged.
            writeAllRoleBOAttrs(sess);

            writeAllProperties(sess);

            if (!dirty) return;

            // get the values to save
            CxVector valuesV = mapToVector();

            // get the actual name of this repository object
            String nm = (String)valuesV.firstElement();
            // mapToVector puts name, owner and version first. They are taken off the front here
            // and appended at the end, because the update query expects the key last. For example,
            // [name, owner, version, a, b] becomes [a, b, name, owner, version].
            valuesV.removeElementAt(0);

            // get the owner of this repository object
            String owner = (String)valuesV.firstElement();
            valuesV.removeElementAt(0);

            // get the version of this repository object
            String version = (String)valuesV.firstElement();
            valuesV.removeElementAt(0);

            // update query requires name, owner and version at the end
            valuesV.addElement(nm);
            valuesV.addElement(owner);
            valuesV.addElement(version);

            if (isTraceEnabled(3))
            {
                printTrace("Updating relationship definition role " + this.getEntityName());
            }

            // execute the update query with the vector
            // of values
            sess.executeImmediate(updateQuery, valuesV);

            // validate that the update was successful.
            if (sess.getUpdateCount() <= 0)
            {
                    // generate a message for this exception
                    CxVector eV = new CxVector();
                    // Reached when the update count is zero or less, meaning no row matched the
                    // name, owner and version key. That is raised as error 2115 rather than
                    // ignored.
                    eV.addElement("");
                    eV.addElement("role");
                    eV.addElement(nm);
                    eV.addElement(version + " relationship definition");
                    eV.addElement(owner);
                    throw new RepositoryException( msg.generateMsg(2115, 6, eV));
            }

        }
        catch (PersistentSessionException pe)
        {
                throw new RepositoryException(pe.getExceptionObject());
        }
    }

    public final void delete(PersistentSession sess) throws RepositoryException
    {
        // clear out the key value vector
        CxVector keyV = new CxVector();

        if (isTraceEnabled(4))
        {
            printTrace("Deleting relationship definition role" + this.getEntityName());
        }


        // prepare a vector of keys for this
        // instance.
        keyV.addElement(getEntityName());
        // After the role name, the key holds the owning relationship name and then its version, in
        // that order.
        keyV.addElement(ownerName);
        keyV.addElement(ownerVersion.toString());

        // Role BO attributes and properties are deleted first, then the role row itself.
        try
        {

            // for each role delete all associated role bo attributes.
            deleteAllRoleBOAttrs(sess);

            // Delete all properties.
            deleteAllProperties(sess);

            // formulate the delete instance query
            sess.executeImmediate(deleteQuery, keyV);
        }
        catch (PersistentSessionException pe)
        {
            throw new RepositoryException(pe.getExceptionObject());
        }

    }

    public final void deleteAll(PersistentSession sess) throws RepositoryException
    {

        if( isTraceEnabled(4))
        {
            printTrace("Deleting all repository relationship definition roles");
        }

        try
        {
            // Removes every row in CxReposRelnRoles, for all relationships. Role BO attributes and
            // properties are not touched here.
            sess.executeImmediate("delete from CxReposRelnRoles");
        }
        catch (InterchangeExceptions iex)
        {
            // Only InterchangeExceptions are converted; the table label and the original message
            // go into error 2142.
            throw new RepositoryException( msg.generateMsg(2142, 6, "relationship definition roles",
                iex.getMessage()));
        }
    }

    /**
     * Returns without doing anything, so calling it has no effect on a role.
     */
    public final void upgrade() throws RepositoryException
    {
        // The request to upgrade is ignored.
    }

    public final void addRoleBOAttr(ReposRelnRoleBOAttr rba) throws RepositoryException
    {

        if (isTraceEnabled(2))
        {
            printTrace("Adding role BOAttr" + rba.getEntityName() + " to " + this.getEntityName());
        }

        validateRoleBOAttr(rba);

        SubEntityWrapper w;

        // if the hash table has not been created, do so
        if (roleBOAttrs == null)
        {
            roleBOAttrs= new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);
        }

        w= (SubEntityWrapper)roleBOAttrs.get(rba.getEntityName());
        // A name already in use raises 2107, unless its wrapper is marked deleted (status 3).
        if( (w != null) && (w.getStatus() != 3) )
        {
            throw new RepositoryException( msg.generateMsg(2107, 6, msgPrefix,
                "business object attribute", rba.getEntityName()));
        }

        if( w != null)
        {
            // A name marked deleted is reused. The wrapper takes the new attribute and goes to
            // status 1. The attribute is flagged as not new, since an entry under this name was
            // already tracked.
            rba.isNewObject(false);
            w.setDelegate(rba);
            w.setStatus(1);
        }
        else
        {
            // New attributes get status 2 and exist only in memory until writeAllRoleBOAttrs
            // writes them.
            w= new SubEntityWrapper(rba, 2);
            // keep the new role BO attribute in memory until it is written.
            roleBOAttrs.put(rba.getEntityName(), w);
        }

    } // addRoleBOAttr()


    /**
     * Remove the named business object attribute from this relationship
     * definition role. The name is first validated to ensure it exists, then
     * the attribute is deleted from the database, if it was persisted.
     */
    public final void deleteRoleBOAttr (String name) throws RepositoryException
     {

        SubEntityWrapper w= null;
        ReposRelnRoleBOAttr o= null;
        PersistentSession sess= null;

        if( isTraceEnabled(4))
        {
            printTrace("Deleting role BO Attribute" + name + " from " + this.getEntityName());
        }

        if( roleBOAttrs == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        // The wrapper leaves the table before any database work, so it is gone from memory even if
        // the database delete below fails.
        w= (SubEntityWrapper)roleBOAttrs.remove(name);
        if( w == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        // Status 2 entries were never written, so removing them from memory is enough.
        if(w.getStatus() == 2)
        {
            return;
        }

        o= this.getBOAttrFromTableEntry(w);
        sess= getConnection();

        try
        {
            // remove has been suceessful. Delete role BO attr.
            roleBOAttrs.remove(o.getEntityName());
            o.delete(sess);

            // The connection is released on both the success and the failure path.
            sess.release();
        }
        catch(Exception e)
        {
            sess.release();

            if( e instanceof InterchangeExceptions)
            {
                throw new RepositoryException(((InterchangeExceptions)e).getExceptionObject());
            }
            else
            {
                CxVector v= new CxVector(5);
                v.addElement("msgPrefix");
                v.addElement("business object attribute");
                v.addElement("name");
                v.addElement("relationship role");
                v.addElement(this.getEntityName());
                v.addElement(e.toString());
                throw new RepositoryException( msg.generateMsg(2120, 6, v));
            }
        }
    }

    public final void deleteRoleBOAttrSoft(String name)
        throws ReposEntityNotFoundException
    {
        SubEntityWrapper w= null;

        if( isTraceEnabled(4))
        {
            printTrace("Deleting (in-memory) role BO Attribute" + name + " from " + this.getEntityName());
        }

        if( roleBOAttrs == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        w= (SubEntityWrapper)roleBOAttrs.get(name);
        if( w == null)
        {
            throw new ReposEntityNotFoundException((msg.generateMsg(2109, 6, msgPrefix,
                "business object attribute", name)));
        }

        // An entry in status 2 is dropped at once. Any other is marked 3, which hides it from
        // lookups and has it deleted from the database at the next write or update.
        if( w.getStatus() == 2)
        {
            roleBOAttrs.remove(name);
        }
        else
        {
            w.setStatus(3);
        }
    }


    /**
     * Get an enumeration over all of the role to bo attribute
     * mappings for this role.
     *
     * @return A vector enumeration over the role to bo attr mappings
     *
     * @element-type ReposRelnRoleBOAttr
     */
    public final Enumeration getAllRoleBOAttrs()
    {

        Hashtable h;
        RepositoryEntity re;
        SubEntityWrapper we;
        Enumeration e;

        // if there are no business object attributes, return an empty
        // enumeration.
        if (roleBOAttrs == null)
        {
            // No table yet means no attributes, so an empty enumeration is returned rather than
            // null.
            return new CxVector(1).elements();
        }
        else
        {
            // Live entries are copied into a new table, so callers enumerate a snapshot. Entries
            // marked 3 are left out.
            h= new Hashtable();

            e= roleBOAttrs.elements();
            while( e.hasMoreElements())
            {
                we= (SubEntityWrapper)e.nextElement();
                if( we.getStatus() == 3)
                {
                    continue;
                }
                re= getBOAttrFromTableEntry(we);
                h.put(re.getEntityName(), re);
            }
            return h.elements();
        }
   }


    /**
     * Execute a write operation on every role to BO attribute mapping
     * that this relationship definition role owns. Mappings marked as
     * deleted are deleted instead.
     *
     * @param sess
     *     The connection used to perform this write operation.
     * @exception RepositoryException thrown if write fails.
     */
    private void writeAllRoleBOAttrs(PersistentSession sess) throws RepositoryException
    {
    Enumeration e;
    SubEntityWrapper w;
    ReposRelnRoleBOAttr o;

        if (roleBOAttrs != null)
      {
            e= roleBOAttrs.elements();
            while( e.hasMoreElements())
            {
                w= (SubEntityWrapper)e.nextElement();
                o= getBOAttrFromTableEntry(w);

                // Entries marked 3 are removed from memory and deleted from the database. All
                // others are set to status 1 and written.
                if(w.getStatus() == 3)
                {
                    roleBOAttrs.remove(o.getEntityName());
                    o.delete(sess);
                }
                else
                {
                    w.setStatus(1);
                    o.write(sess);
                }
            }
      }

    }

    /**
     * Delete every role to business object attribute mapping that this role
     * owns. Each mapping is removed from memory; persisted ones are also
     * deleted from the database.
     *
     * @param sess The database session that the delete is to be accomplished with.
     *
     * @exception RepositoryException thrown if deletion fails
     */
    private void deleteAllRoleBOAttrs(PersistentSession sess) throws RepositoryException
    {
        Enumeration e;
        SubEntityWrapper w;
        ReposRelnRoleBOAttr o;

        if (roleBOAttrs == null)
        {
            return;
        }

        // For each element, check status and call delete appropriately.
        e= roleBOAttrs.elements();
        while( e.hasMoreElements())
        {
            w= (SubEntityWrapper)e.nextElement();
            o= getBOAttrFromTableEntry(w);
            // Every entry is dropped from memory; only those not in status 2 have a stored row to
            // delete.
            roleBOAttrs.remove(o.getEntityName());
            if( w.getStatus() == 2)
            {
                continue;
            }
            o.delete(sess);
        }

    } // deleteAllRoleBOAttrs()


    /**
     * Get a single role to BO attribute mapping from this object.
     * Return null if there is no matching mapping.
     *
     * @param name The name of the BO Attribute
     * @return The single role to bo attribute mapping or null if there is no
     * mapping with this name.
     *
     * @element-type ReposRelnRoleBOAttr
     */
    public final ReposRelnRoleBOAttr findRoleBOAttr(String name)
    {
        ReposRelnRoleBOAttr rba = null;
        SubEntityWrapper w;

        if (roleBOAttrs != null)
        {
            w= (SubEntityWrapper)roleBOAttrs.get(name);
            // Entries marked deleted are reported as absent, the same as unknown names. Null is
            // also returned when no table exists.
            if( (w == null) || (w.getStatus() == 3) )
            {
                return null;
            }
            rba= getBOAttrFromTableEntry(w);
        }
        return rba;
    }

    /**
    * Create a role BO attribute mapping that is related to this role. The
    * mapping is neither added to this role nor persisted.
    *
     * @param boAttrName The name of the BO Attribute
     * @return The newly created role BO attribute entry.
     *
     * @exception RepositoryException thrown if creation fails.
     */
    public final ReposRelnRoleBOAttr createEmptyRoleBOAttr(String boAttrName) throws RepositoryException
    {
        // The new attribute takes this role's name and owner, with a message prefix of the form
        // prefix:roleName.
        return new ReposRelnRoleBOAttr(boAttrName, getEntityName(),
            ownerName, ownerVersion,
            msgPrefix + ":" + getEntityName() );
    }

    // -------------------------------- Relationship Role attribute getters and setters -----------------------------------------------------------

    /** Get the owner field.
     * @return The name of the owner relationship.
     */
    public final String getOwnerName()
    {
        // A null owner reads as "", never as null.
        if( ownerName == null)
        {
            return "";
        }
        else
        {
            return ownerName;
        }
    }

    /** Set the name of the parent relationship definition.
    *   This can be useful when a relationship definition role
    *   is being moved from one relationship definition to
    *   another.
    * @param name The name of the new owner relationship.
    */
    public final void setOwnerName(String name)
    {
        ownerName= name;

        // The new owner name is pushed to every role BO attribute, including ones marked deleted,
        // so the children stay tied to the same relationship.
        if (roleBOAttrs != null)
      {
            for( Enumeration e= roleBOAttrs.elements(); e.hasMoreElements();)
            {
                getBOAttrFromTableEntry((SubEntityWrapper) e.nextElement()).setOwningReln(name);
            }
        }
        dirty= true;
    }

    /** Get the owner version.
     * @return The version of the owner relationship.
     */
    public final CxVersion getOwnerVersion()
    {
        // A null version reads as CxVersion.LATESTVERSION.
        if( ownerVersion == null)
        {
            return CxVersion.LATESTVERSION;
        }
        else
        {
            return ownerVersion;
        }
    }

    /** Set the owner version.
     *  This can be useful when a relationship definition role
    *   is being moved from one relationship definition to
    *   another.
     * @param version The version of the owner relationship.
     */
    public final void setOwnerVersion(CxVersion version)
    {
        ownerVersion= version;
        dirty= true;
    }

    /** Get the status.
     * @return The status of this role.
     */
    public final int getStatus()
    {
        return status;
    }

    /** Set the status.
     * @param newStatus the status of this role.
     */
    public final void setStatus(int newStatus)
    {
        status= newStatus;
        dirty= true;
    }

    /** Get the role type.
     * @return The type of this role entity.
     */
    public final String getRoleType()
    {
        if( roleType == null)
        {
            return "";
        }
        else
        {
            return roleType;
        }
    }

    /** Check whether the role refers to the Business Object Definition
     *  called CwSimpleDataType.
     */
    public final boolean isSimpleDataType()
    {
		// Compared case-insensitively; a null name is never a simple data type.
		return (busObjDefName!=null && busObjDefName.equalsIgnoreCase("CwSimpleDataType"));
    }

    /** Check whether this relationship is an Identity relationship.
     *
     * @return true if this relationship is an Identity relationship, false otherwise.
     * @exception RepositoryException
     */
    public final boolean isIdentityRelationship()
        throws RepositoryException
    {
        ReposRelnDefinition rrd= null;
        String name = getOwnerName();
        // Without an owner name there is no relationship to look up, so the role is not treated as
        // identity.
        if (name == "")
        {
            return false;
        }
        try
        {
            // The engine's loaded relationships are tried first. Only when the name is not found
            // there is the repository read, at the owner version.
            rrd = EngineGlobals.getEngine().getRelationship(name);
        }
        catch (MetaDataNotFoundException mdnfex)
        {
            try
            {
                rrd = new ReposRelnDefinition().retrieve(name, getOwnerVersion().toString());
            }
            catch (RepositoryException rex)
            {
                // A repository read failure is reported as entity not found.
                throw new ReposEntityNotFoundException(rex.getExceptionObject());
            }
        }
        // The type match ignores case.
        if( rrd.getRelationshipType().equalsIgnoreCase("Identity"))
         return true;
        return false;
    }

    /** Set the role name and pass it on to the role BO attributes.
     * @param name The name of the role.
     */
    public final void setRoleName(String name)
        throws RepositoryException
    {
        // The name is validated before anything changes, so an invalid name leaves the role and
        // its attributes as they were.
        validateName(name);
        setEntityName(name);

        if (roleBOAttrs != null)
      {
            for( Enumeration e= roleBOAttrs.elements(); e.hasMoreElements();)
            {
                getBOAttrFromTableEntry((SubEntityWrapper) e.nextElement()).setOwningRole(name);
            }
        }
    }

    /**
     * Set the type of this role.
     *
     * @param newType The new type of this role.
     */
    public final void setRoleType(String newType)
        throws RepositoryException
    {

        // An invalid type is rejected before roleType or the dirty flag change.
        validateNewRoleType(newType);

        roleType= newType;
        dirty= true;
    }

    /**
     * Get the name of the Business Object Definition of which this attribute
     * is a member.
     * @return The name of the BOD.
     */
    public final String getBusObjDefName()
    {
        if( busObjDefName == null)
        {
            return "";
        }
        else
        {
            return busObjDefName;
        }
    }

    /**
     * Set the Business Object Definition name of which this attribute
     * is a member.
     * @param bod The name of the BOD.
     */
    public final void setBusObjDefName(String bod)
        throws RepositoryException
    {
        busObjDefName= bod;
        dirty= true;
    }

    /**
     * Get the version of the Business Object Definition of which this attribute
     * is a member.
     * @return The version of the BOD.
     */
    public final CxVersion getBusObjDefVersion()
    {
        if( busObjDefVersion == null)
        {
            return CxVersion.LATESTVERSION;
        }
        else
        {
            return busObjDefVersion;
        }
    }

    /**
     * Set the version of the Business Object Definition of which this attribute
     * is a member.
     * @param ver The version of the BOD.
     */
    public final void setBusObjDefVersion(CxVersion ver)
        throws RepositoryException
    {
        busObjDefVersion= ver;
        dirty= true;
    }

    /**
     * Get the name of the runtime table owner.
     */
    public final String getRunTimeTableOwner()
    {
        if( runTimeTableOwner== null)
        {
            return "";
        }
        else
        {
            return runTimeTableOwner;
        }
    }

    /**
     * Set the name of the runtime table owner.
     * @param ownerName The new runtime table owner.
     */
    public final void setRunTimeTableOwner(String ownerName)
        throws RepositoryException
    {
        runTimeTableOwner= ownerName;
        dirty= true;
    }


    /**
     * Get the name of the runtime table for the class that this entity
     * correlates with.
     */
    public final String getRunTimeTable()
    {
        // A null or blank name falls back to the default runtime table name. The column and sproc
        // getters below follow the same rule, each with its own default.
        if( runTimeTable== null || runTimeTable.trim().equalsIgnoreCase(""))
        {
            // return default table name
            return getDefaultRuntimeTableName();
        }
        else
        {
            return runTimeTable;
        }
    }

    /**
     * Set the name of the runtime table for the class that this entity
     * correlates with.
     * @param tableName The new runtime table name.
     */
    public final void setRunTimeTable(String tableName)
        throws RepositoryException
    {
        // For configured dbms type 5 table names are limited to 18 characters;
        // longer names are replaced by the default table name.

        if (getConfiguredDbms() == 5)
        {
            // Under configured dbms type 5, a name of 18 or more characters is replaced by the
            // default and the substitution is logged. A 20-character name is replaced; a
            // 17-character name is kept.
            if (tableName.length()> 17)
            {
                // table name too long, replace it with the default name and log the change
                runTimeTable = getDefaultRuntimeTableName();
                Integer size=new Integer(18);
                // The log entry carries the rejected name, 18 as the size, and the default name
                // used instead.
                CxContext.log.logMsg( msg.generateMsg(2253, 5, tableName, size.toString(), runTimeTable));
            }
            else
            {
                // table name does not exceed limit (18)
                runTimeTable= tableName;
            }

        }
        else
        {
            // no length limit for other databases
            runTimeTable= tableName;
        }

        // The role is marked dirty even when the given name was replaced.
        dirty= true;
    }

    /**
     * Get the name of the column that holds the instance id in runtime tables.
     */
    public final String getRunTimeInstanceIdColumn()
    {
        if( runTimeInstanceIdColumn== null || runTimeInstanceIdColumn.trim().equalsIgnoreCase(""))
        {
            return "INSTANCEID";
        }
        else
        {
            return runTimeInstanceIdColumn;
        }
    }

    /**
     * Set the name of the column that holds the instance id in runtime tables.
     * @param columnName The name of the runtime instance id column name.
     */
    public final void setRunTimeInstanceIdColumn(String columnName)
        throws RepositoryException
    {
        runTimeInstanceIdColumn= columnName;
        dirty= true;
    }


    /**
     * Get the name of the column that holds the status in runtime tables.
     */
    public final String getRunTimeStatusColumn()
    {
        if( runTimeStatusColumn== null || runTimeStatusColumn.trim().equalsIgnoreCase(""))
        {
            return "STATUS";
        }
        else
        {
            return runTimeStatusColumn;
        }
    }

    /**
     * Set the name of the column that holds the status on runtime tables.
     * @param columnName The name of the runtime status column name.
     */
    public final void setRunTimeStatusColumn(String columnName)
        throws RepositoryException
    {
        runTimeStatusColumn= columnName;
        dirty= true;
    }


    /**
     * Get the name of the column that holds the logical state in runtime tables.
     */
    public final String getRunTimeLStateColumn()
    {
        if( runTimeLStateColumn== null || runTimeLStateColumn.trim().equalsIgnoreCase(""))
        {
            return "LOGICAL_STATE";
        }
        else
        {
            return runTimeLStateColumn;
        }
    }

    /**
     * Set the name of the column that holds the logical state of runtime tables.
     * @param columnName The name of the runtime logical state column name.
     */
    public final void setRunTimeLStateColumn(String columnName)
        throws RepositoryException
    {
        runTimeLStateColumn= columnName;
        dirty= true;
    }


    /**
     * Get the name of the column that holds the logical state time stamp in the runtime tables.
     */
    public final String getRunTimeLStateTStampColumn()
    {
        if( runTimeLStateTStampColumn== null || runTimeLStateTStampColumn.trim().equalsIgnoreCase(""))
        {
            // This default is the same UPDT_TSTAMP used for the update timestamp column, so both
            // name one column unless either is set.
            return "UPDT_TSTAMP";
        }
        else
        {
            return runTimeLStateTStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the logical state timestamp in the
     * runtime tables.
     * @param columnName The name of the runtime logical state timestamp column name.
     */
    public final void setRunTimeLStateTStampColumn(String columnName)
    {
        runTimeLStateTStampColumn= columnName;
        dirty= true;
    }


    /**
     * Get the name of the column that holds the last time stamp for updating the runtime object.
     */
    public final String getRunTimeUpdateTStampColumn()
    {
        if( runTimeUpdateTStampColumn== null || runTimeUpdateTStampColumn.trim().equalsIgnoreCase(""))
        {
            return "UPDT_TSTAMP";
        }
        else
        {
            return runTimeUpdateTStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the last timestamp for update.
     * @param columnName The name of the runtime timestamp column name.
     */
    public final void setRunTimeUpdateTStampColumn(String columnName)
    {
        runTimeUpdateTStampColumn= columnName;
        dirty= true;
    }


    /**
     * Get the name of the column that holds the creation time stamp for the runtime object.
     */
    public final String getRunTimeTimeStampColumn()
    {
        if( runTimeTimeStampColumn== null || runTimeTimeStampColumn.trim().equalsIgnoreCase(""))
        {
            return "TSTAMP";
        }
        else
        {
            return runTimeTimeStampColumn;
        }
    }

    /**
     * Set the name of the column that holds the cretion timestamp on runtime tables.
     * @param columnName The name of the runtime timestamp column name.
     */
    public final void setRunTimeTimeStampColumn(String columnName)
    {
        runTimeTimeStampColumn= columnName;
        dirty= true;
    }



    /**
     * Get the name of the sproc that inserts an instance of runtime
     * object into a database table.
     */
    public final String getRunTimeSprocName()
    {
        if( runTimeSprocName== null || runTimeSprocName.trim().equalsIgnoreCase(""))
        {
            // return the default sproc
            return getDefaultRuntimeSprocName();
        }
        else
        {
            return runTimeSprocName;
        }
    }

    /**
     * Set the name of the sproc that insert instances of runtime
     * objects into database tables.
     * @param sprocName The name of the runtime sproc.
     */
    public final void setRunTimeSprocName(String sprocName)
        throws RepositoryException
    {
        runTimeSprocName= sprocName;
        dirty= true;
    }

    /**
     * Get the owner name of the sproc that inserts an instance of runtime
     * object into a database table.
     */
    public final String getRunTimeSprocOwner()
    {
        if (runTimeSprocOwner == null)
        {
            return "";
        } else {
            return runTimeSprocOwner;
        }
    }

    /**
     * Set the owner name of the sproc that insert instances of runtime
     * objects into database tables.
     * @param sprocName The owner name of the runtime sproc.
     */
    public final void setRunTimeSprocOwner(String sprocName)
        throws RepositoryException
    {
        runTimeSprocOwner = sprocName;
        dirty= true;
    }

    /**
     * Setter for the isNewObject flag. If it is false, write()
     * calls update() instead.
     */
    public final void setIsNewObject(boolean flag)
    {
        isNewObject = flag;
    }

    /**
     * This is the getter method for the isNewObject flag
     */
    public final boolean getIsNewObject()
    {
        return isNewObject;
    }

    /**
     * Setter function to set the internal runTimeDBMS to one of the pre-defined DB values.
     */
    public final void setRuntimeDBMS(int dbms)
        throws RepositoryException
    {
        runTimeDBMS = dbms;
    }

    /**
     * Setter function to set the runTimeDBMS from a string dbms.
     */
    public final void setRuntimeDBMS(String dbms)
        throws RepositoryException
    {
        // ReposRelnDefinition converts the string to the integer dbms code, which is stored
        // through the int setter.
        setRuntimeDBMS(ReposRelnDefinition.dbmsStringTypeToIntType(dbms));
    }

    /**
     * Getter function to get the runTimeDBMS
     */
    public final int getRuntimeDBMS()
    {
       return(runTimeDBMS);
    }

    /**
    * This method sets the logical delete sequence name.
    */
    public final void setLogicalDeleteSeqName(String seqName)
    {
        logical_delete_seqname = seqName;
    }

    /**
     * Get a fresh copy of the prototype output parameter vector of the
     * runtime sproc, with each parameter at its parameter index.
     *
     * @return The copied output vector, or null if there is no prototype.
     */
    public CxVector getOutputVector()
    {
        // Without a prototype there is nothing to copy, so null is returned rather than an empty
        // vector.
        if (prototypeRuntimeSprocOutputVector == null)
        {
            return null;
        }

        int size = prototypeRuntimeSprocOutputVector.size();
        CxVector outV = new CxVector(size);
        // setSize fills the copy with nulls, so setElementAt can place a parameter at any index
        // below size; capacity alone would not allow that.
        outV.setSize(size);

        for( Enumeration e= prototypeRuntimeSprocOutputVector.elements(); e.hasMoreElements();)
        {
            StoredProcedureOutParam param = (StoredProcedureOutParam) e.nextElement();
            // Null slots in the prototype are skipped and stay null in the copy.
            if (param == null)
            {
                continue;
            }
            // Each parameter lands at its own parameter index, not at its position in the
            // prototype. A prototype of size 3 holding indexes 2 and 0 yields [p0, null, p2].
            // Every index must be below the prototype size, or setElementAt throws.
            outV.setElementAt(new StoredProcedureOutParam(param.getParameterIndex(), param.getDataType()),
                param.getParameterIndex());
        }
        return outV;
    }

}
