package Server.RepositoryServices;

import Collaboration.BusObj;
import Collaboration.CollaborationException;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.RepositoryException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable
{
    private String			ownerName;
    private CxVersion	ownerVersion;

    public String			EXISTS_PARTICIPANT_WITH_KEY;
    public String			EXISTS_PARTICIPANT_WITH_INSTANCE_ID;
    public String			ADD_PARTICIPANT;
    public String			ADD_PARTICIPANT_GEN_ID;
    public String			DELETE_PARTICIPANT_HARD_WITH_KEY;
    public String			DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID;
    public String			DELETE_PARTICIPANT_SOFT_WITH_KEY;
    public String			DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID;
    public String			UPDATE_PARTICIPANT_WITH_KEY;
    public String			UPDATE_PARTICIPANT_WITH_INSTANCE_ID;
    public String			DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID;
    public String			DELETE_ALL_PARTICIPANT_HARD;
    public String			DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID;
    public String			DELETE_ALL_PARTICIPANT_SOFT;
    public String 			UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;

    public String			UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;

    private static int           CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 0;

    public static String		UNKNOWN_ACCESSOR = "Unknown Accessor";

    private Hashtable roleBOAttrs;

    /**
     * Selects logically deleted rows with the given key for which no row with the same instance id
     * has a timestamp later than the deleted row's state timestamp. These are deletions that were
     * never followed by a newer row for that instance.
     */
    private String formSelectDeActivatedIdentityParticipantByValue()
    {
        String query = "SELECT ";
        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");
        query += formPartAttrList();
        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();
        query += (" AND " + "(" + formPartKeyQualifierList() + ")");
        // Compares table A with itself as B, so a deleted row is dropped as soon as any later row
        // exists for its instance id, whatever that row's values are.
        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;
    }

    /**
     * Same as the identity variant, but a later row only hides the deleted one when every
     * attribute column (or the single data column) is also equal. A later row with other values
     * leaves the deleted row in the result.
     */
    private String formSelectDeActivatedParticipantByValue()
    {
        String query = "SELECT ";
        String queryPart2 = " ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        if (isSimpleDataType() == false)
        {

            // The select list and the A/B equality list are built in one pass, so their column
            // order matches getOrderedAttrList. Separators are added only between entries.
            ReposRelnRoleBOAttr[] attrs = getOrderedAttrList();
            int length = attrs.length;

            for (int i = 0; i < length; i++)
            {
                query += attrs[i].getRuntimeColumnName();
                queryPart2 += (" A." + attrs[i].getRuntimeColumnName());
                queryPart2 += (" = B." + attrs[i].getRuntimeColumnName());
                if (i != length - 1)
                {
                    query += ", ";
                    queryPart2 += " AND ";
                }
            }
        }
        else
        {
            query += ("data");
            // Simple data types store their value in one column named data, so that column alone
            // is compared.
            queryPart2 = " A.data = B.data";
        }

        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();
        query += (" AND " + "(" + formPartKeyQualifierList() + ")");

        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND " + queryPart2);
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;
    }

    /**
     * Like formSelectDeActivatedParticipantByValue, but with no key qualifier, so it covers every
     * logically deleted participant in the table.
     */
    private String formSelectDeActivatedParticipant()
    {
        String query = "SELECT ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        String queryPart2 = " ";

        if (isSimpleDataType() == false)
        {
            ReposRelnRoleBOAttr[] attrs = getOrderedAttrList();
            int length = attrs.length;
            for (int i = 0; i < length; i++)
            {
                query += attrs[i].getRuntimeColumnName();
                queryPart2 += (" A." + attrs[i].getRuntimeColumnName());
                queryPart2 += (" = B." + attrs[i].getRuntimeColumnName());
                if (i != length - 1)
                {
                    query += ", ";
                    queryPart2 += " AND ";
                }
            }
        }
        else
        {
            query += ("data");
            queryPart2 = " A.data = B.data";
        }

        query += " FROM " + getFullyFormedRunTimeTableName() + " A WHERE " + formLogicallyDeletedQualifier();

        query += (" AND NOT EXISTS (");
        query += ("SELECT 1 FROM " + getFullyFormedRunTimeTableName() + " B");
        query += (" WHERE A." + getRunTimeInstanceIdColumn());
        query += (" = B." + getRunTimeInstanceIdColumn());
        query += (" AND " + queryPart2);
        query += (" AND A." + getRunTimeLStateTStampColumn());
        query += (" < B." + getRunTimeTimeStampColumn());
        query += ")";

        return query;

    }

    private String formSelectInstanceIdByParticipant()
    {

        // Only rows that are not logically deleted are matched, so a soft-deleted participant
        // yields no instance id.
        String query = "SELECT " + getRunTimeInstanceIdColumn() + " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartKeyQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    private String formSelectParticipantByInstanceIdAndParticipant()
    {
        String query = "SELECT ";

        // The instance id is not selected here; it is bound as a parameter of the query.
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        query += formPartAttrList();
        // The instance id placeholder comes before the key qualifier placeholders.
        // getRetrieveInputVector(int, Object) binds in this order by putting the int at index 0.
        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE " + getRunTimeInstanceIdColumn() + " = ? AND ";
        query += formPartKeyQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    private String formSelectParticipantByParticipantInfo()
    {
        String query = "SELECT ";

        query += (getRunTimeInstanceIdColumn() + ", ");
        query += (getRunTimeStatusColumn() + ", ");
        query += (getRunTimeLStateColumn() + ", ");
        query += (getRunTimeLStateTStampColumn() + ", ");
        query += (getRunTimeUpdateTStampColumn() + ", ");
        query += (getRunTimeTimeStampColumn() + ", ");

        query += formPartAttrList();
        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    private String formSelectParticipantCountByParticipantInfo()
    {
        // DISTINCT counts an instance id once even when several live rows for it match the
        // qualifier.
        String query = "SELECT COUNT(DISTINCT " + getRunTimeInstanceIdColumn() + ") ";

        query += " FROM " + getFullyFormedRunTimeTableName() + " WHERE ";
        query += formPartQualifierList();
        query += (" AND " + formNotLogicallyDeletedQualifier());

        return query;
    }

    /**
    Return the input vector for retrieving participant count using one int argument.
    */
    public CxVector getRetrieveInputVector (int one)
    {
        CxVector result = new CxVector(1);
        result.addElement(one);
        return result;
    }

    /**
    Return the input vector for retrieving participant count using two int arguments.
    */
    public CxVector getRetrieveInputVector (int one, int two)
    {
        CxVector result = new CxVector(2);
        result.addElement(one);
        result.addElement(two);
        return result;
    }

    /**
    Return the input vector for retrieving participant count using argument that can contain wild cards.
    Most of the code is similar to getRetrieveInputVector (Object) except that this method also checks if
    the value for an attribute is null. If it is null, this method adds % (wild character) to the list
    of arguments. Unlike getRetrieveInputVector (Object), all attributes are added, not only the keys.
    */
    public CxVector getRetrieveInputVectorWildCards (Object obj) throws RepositoryException, CollaborationException
    {
        CxVector a;

        if (!isSimpleDataType())
        {
            // The vector has one entry per attribute in getOrderedAttrList order, keys or not, so
            // its positions follow that list. A null attribute is given the literal "%".
            BusObj tmpBO = (BusObj) obj;
            ReposRelnRoleBOAttr[] theAttrs = getOrderedAttrList();
            a = new CxVector(theAttrs.length);
            String entityName;

            for (ReposRelnRoleBOAttr i : theAttrs)
            {
                entityName = i.getEntityName();
                if( tmpBO.isNull(entityName) )
                {
                    a.addElement(new String("%"));
                }
                else
                {
                    Object valObject = getJavaObjectFromAttr(i, tmpBO);
                    a.addElement(valObject);
                }
            }
        }
        else
        {
            a = new CxVector(1);
            a.addElement(obj.toString());
        }

        return a;
    }

    /**
    Return the input vector for retrieving participant count using one or more arguments.
    */
    public CxVector getRetrieveInputVector (Object obj) throws RepositoryException
    {
        CxVector a;
        if (!isSimpleDataType())
        {
            ReposRelnRoleBOAttr[] theAttrs = getOrderedAttrList();
            a = new CxVector(theAttrs.length);
            // Only key attributes are added, in getOrderedAttrList order. The vector's size is
            // therefore the key count, not its initial capacity.
            for (ReposRelnRoleBOAttr i : theAttrs)
            {
                if (i.getIsKey())
                    a.addElement(getJavaObjectFromAttr(i, (BusObj)obj));
            }
        }
        else
        {
            a = new CxVector(1);
            // For a simple data type the single bound value is the object's string form; a null
            // obj throws NullPointerException here.
            a.addElement(obj.toString());
        }

        return a;
    }


    /**
    Return the input vector for retrieving participant count using one int argument and one or more Object arguments.
    */
    public CxVector getRetrieveInputVector (int one, Object obj) throws RepositoryException
    {
        // The int is placed in front of the key values, so it binds to the first placeholder.
        CxVector result = getRetrieveInputVector(obj);
        result.insertElementAt(one,0);
        return result;
    }

    public CxVector getPopulateInputVector (int one, Object obj) throws  RepositoryException
    {
        // Each work table gets its own freshly built vector, so inserting the int into one does
        // not change the others. With a count of 0 the result is empty.
        CxVector doubleVec = new  CxVector(CURRENT_PARTICIPANT_WORK_TABLE_COUNT);
        for (int i = 0; i < CURRENT_PARTICIPANT_WORK_TABLE_COUNT; ++i)
        {
            CxVector perTableVec = getRetrieveInputVector(obj);
            perTableVec.insertElementAt (one, 0);
            doubleVec.add(perTableVec);
        }

        return doubleVec;
    }

    public CxVector getPopulateInputVector(java.util.Date one, java.util.Date tow)
    throws RepositoryException
    {
        // Four separate two-date vectors are built, one per entry, each with the same values.
        CxVector doubleVec = new CxVector(4);
        for (int i = 0; i < 4; ++i)
        {
            CxVector perTableVec = getRetrieveInputVector (one, tow);
            doubleVec.add (perTableVec);
        }

        return doubleVec;
    }

    private String getDateAsString(java.util.Date date)
    {
        DateFormat df = null;
        // A null date gives a null string rather than an error.
        if (date == null)
        {
            return null;
        }

        // DBMS code 3 is formatted to whole seconds; every other code also gets milliseconds
        // (".SSS").
        if(getRuntimeDBMS() == 3)
        {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        else
        {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }

        return(df.format(date));
    }

    /**
    Return the input vector holding the two given dates as strings.
    */
    public CxVector getRetrieveInputVector (java.util.Date one, java.util.Date two) throws RepositoryException
    {
        CxVector a = new CxVector();
        a.addElement(getDateAsString(one, getRuntimeDBMS()));
        a.addElement(getDateAsString(two, getRuntimeDBMS()));

        return a;
    }

    /**
    Return the accessor name of the given accessor.
    */
    public static String getAccessorName(int accessor, ReposRelnRole parent)
    {
        String result;

        // Codes run in groups: 1x exists, 2x add, 30-38 delete (34 unused), 39 undelete, 4x
        // update. The result is whatever the parent's public field currently holds. Codes not
        // listed return UNKNOWN_ACCESSOR.
        switch (accessor)
        {
            case 10:	result = parent.EXISTS_PARTICIPANT_WITH_KEY;
            break;
            case 11:	result = parent.EXISTS_PARTICIPANT_WITH_INSTANCE_ID;
            break;
            case 20:	result = parent.ADD_PARTICIPANT;
            break;
            case 21:	result = parent.ADD_PARTICIPANT_GEN_ID;
            break;
            case 30:	result = parent.DELETE_PARTICIPANT_HARD_WITH_KEY;
            break;
            case 31:	result = parent.DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID;
            break;
            case 32:	result = parent.DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 33:    result = parent.DELETE_ALL_PARTICIPANT_HARD;
            break;
            case 35:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_KEY;
            break;
            case 36:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID;
            break;
            case 37:	result = parent.DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 38:	result = parent.DELETE_ALL_PARTICIPANT_SOFT;
            break;
            case 39:	result = parent.UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
            break;
            case 40:	result = parent.UPDATE_PARTICIPANT_WITH_KEY;
            break;
            case 41:	result = parent.UPDATE_PARTICIPANT_WITH_INSTANCE_ID;
            break;
            case 42:	result = parent.UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
            break;
            default:	result = UNKNOWN_ACCESSOR;
            break;
        }


        return result;
    }

    private String getDefaultRuntimeSprocName()
    {
        // For owner "Cust" and entity "Role" this gives "Cust_Role_SP".
        return(ownerName + "_" + getEntityName() + "_SP");
    }

    private String getDefaultRuntimeTableName()
    {
        // For owner "Cust" and entity "Role" this gives "Cust_Role_T".
        return(ownerName + "_" + getEntityName() + "_T");
    }

    private String getBaseIndexName()
    {
        String baseTableName = getRunTimeTable();
        // Table names of up to 26 characters just get "I" appended. Longer ones switch to a name
        // built from owner, version and entity.
        int maxSize = 18 + 8;
        if (baseTableName.length() <= maxSize)
        {
            return (baseTableName + "I");
        }
        else
        {
            return _getBaseIndexName();
        }
    }

    private String _getBaseIndexName()
    {
        // Version parts are joined with "_", or with nothing when the configured DBMS is 5. A
        // version string of "1.0.0" with owner "Cust" and entity "Role" gives "Cust1_0_0Role", or
        // "Cust100Role".
        StringTokenizer tokenizer = new StringTokenizer(ownerVersion.toString(), ". \t\n\r");
        String indexedBuff = "";
        while (tokenizer.hasMoreTokens())
        {
            indexedBuff += tokenizer.nextToken();
            if (tokenizer.hasMoreTokens())
            {
                int configuredDbms = getConfiguredDbms();
                if (configuredDbms == 5)
                {
                    indexedBuff += "";
                }
                else
                {
                    indexedBuff += "_";
                }
            }
        }
        return
            ownerName
            + indexedBuff
            + getEntityName();

    }

    /**
    Return whether the error code indicates an error.
    */
    public static boolean isErrorResult(int code)
    {

        // True for 1 and for every code getAccessorName maps except 21.
        return code == 1
               || code == 10||code == 11
               || code == 20
               || code == 30 || code == 31 || code == 32 || code == 33
               || code == 35 || code == 36 || code == 37 || code == 38
               || code == 40 || code == 41 || code == 39 || code == 42;
    }

    /**
    Return whether any of the attributes of the Config Object is marked as a subobject key.
    For example, if one of the attribute is ParentCo.Code and it is marked as a key, then it is a subobject key.
    */
    public boolean hasSubObjectAttrsAsKeys()
    {
        boolean rv = false;
        Enumeration e = getAllRoleBOAttrs();

        while(e.hasMoreElements())
        {
            ReposRelnRoleBOAttr rba = (ReposRelnRoleBOAttr)e.nextElement();
            // A dot in the entity name marks an attribute path into a child object. The loop stops
            // at the first such key.
            if(rba.getIsKey() && (rba.getEntityName().indexOf(".") != -1) )
            {
                rv = true;
                break;
            }
        }
        return(rv);
    }


    public void validateName(String name) throws RepositoryException
    {
        // The null test comes first so the length check below never sees null.
        if( (name == null) || !ReposRelnDefinition.stringIsLettersAndDigitsWithFirstCharacterALetter(name) )
        {
            throw( new RepositoryException(msg.generateMsg(2205,
                                           6, name))  );
        }
        // The name may be at most 8 characters; the limit is also passed as text into message
        // 2206.
        if( name.length() > 8 )
        {
            throw( new RepositoryException(msg.generateMsg(2206,
                                           6, name, String.valueOf(8)))  );
        }
    }

    // If the role is generic, it may have only one attribute and that attribute must be a key
    public void validateRoleBOAttr(ReposRelnRoleBOAttr rba) throws RepositoryException
    {
        // Roles other than Generic are not checked here.
        if(getRoleType().equalsIgnoreCase("Generic"))
        {

            // roleBOAttrs is tested for null before it is enumerated. Any attribute already
            // present rejects the new one, which keeps a generic role at one attribute.
            if((roleBOAttrs != null) && getAllRoleBOAttrs().hasMoreElements())
            {
                throw( new RepositoryException(msg.generateMsg(2207,
                                               6, getEntityName(), getOwnerName(),
                                               "CwManaged"))  );
            }

            if( !rba.getIsKey() )
            {
                throw( new RepositoryException(
                                               msg.generateMsg(2208, 6, getEntityName(),
                                                               getOwnerName(), "CwManaged"))  );
            }
        }
    }

    // Note: This method relies on the fact that a generic role can have only one attribute.
    public void validateNewRoleType(String s) throws RepositoryException
    {
        // Role types are compared case-insensitively, and only Generic and AppSpecific are
        // accepted. A null s throws NullPointerException.
        if (!s.equalsIgnoreCase("Generic") &&
            !s.equalsIgnoreCase("AppSpecific"))
        {
            throw (new RepositoryException(
                                           msg.generateMsg(2175, 6, s, getEntityName(),
                                                           ownerVersion + " " + ownerName)));
        }
        else
        {
            // A generic role with no attributes yet is accepted. One with two or more attributes,
            // or with a single non-key attribute, fails with the same message 2209.
            if(s.equalsIgnoreCase("Generic") && (roleBOAttrs != null))
            {
                Enumeration e = getAllRoleBOAttrs();
                if(e.hasMoreElements())
                {
                    ReposRelnRoleBOAttr rba = (ReposRelnRoleBOAttr)e.nextElement();
                    if(e.hasMoreElements())
                    {
                        throw(new RepositoryException(msg.generateMsg(2209,
                                                      6, "CwManaged"))  );

                    }
                    else
                    {
                        if(!rba.getIsKey())
                        {
                            throw(new RepositoryException(msg.generateMsg(2209,
                                                          6, "CwManaged"))  );
                        }
                    }
                }
            }
        }
    }
}
