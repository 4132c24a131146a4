package Server.RepositoryServices;

import Collaboration.CollaborationGroup;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Range;
import PrineVel.SystemManagement.DomainMember;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * This is an extension to ReposEntityWithProperties, which is the
 * base class for both Collaborations and Collaboration templates.  It contains
 * data held in common between the two.
 *
 */
public class ReposBaseCollaboration extends ReposEntityWithProperties
{
    /**
     * Legal notice string kept as a public constant; the code never reads it.
     */
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example Corp(R) Sample(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    protected String description;
    protected String installDate;
    protected int maxTranLevel;
    protected String creationTime;
    protected String lastModified;
    protected String startExecutionTime;
    protected String endExecutionTime;
    protected String recurrenceFactor;
    protected String packageName;
    protected String parent;
    protected int traceLevel;
    /**
     * Bit values kept in m_inSync. POPULATED and COMPILED are independent flags that can both be
     * set (value 3). OUT_OF_SYNC is the value with no flag set.
     */
    private static final int  OUT_OF_SYNC = 0;
    private static final int POPULATED   = 1;
    private static final int COMPILED    = 2;
    protected int m_inSync;
    protected String messageRecipient;
    protected CxVersion parentVersion;

    /**
     * Defaults to true. REPOS_DEFAULT_TRAN_DELEGATION below is the text "false", so the two
     * defaults differ.
     */
    protected boolean isDelegatedTransaction = true;
    // true when the description field has been escaped once to prevent it to be escape twice  
    protected boolean hasDescBeenEscaped = false;

    /**
     * When set, writeScenarios also copies each scenario's model under this entity's name.
     */
    private boolean isClone = false;

    protected static final String REPOSITORY_VERSION_NUMBER = "4.0.0";

    protected static final String MY_TABLE_NAME = "CxReposCollabs";

    protected static final String REPOS_DEFAULT_TRAN_DELEGATION = "false";

    private String NAME_RETRIEVAL;
    private String NAME_RETRIEVAL_ACCESSOR;

    protected String NAME_RETRIEVAL_ON_TEMPLATENAME;
    protected String NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR;

    protected Hashtable businessObjects;
    protected Hashtable scenarios;

    /**
     * Structure version labels are numbered separately from the repository version, so the 4.0.0
     * structure is "2.0.0".
     */
    protected static final String STRUCTURE_VERSION_3_0_0 = "1.0.0";
    protected static final String STRUCTURE_VERSION_4_0_0 = "2.0.0";
    protected static final String CURRENT_STRUCTURE_VERSION = STRUCTURE_VERSION_4_0_0;
    protected CxVersion m_structureVersion;

    /**
     *
     * Constructor
     * constructs the ReposBaseCollaboration
     *
     */
    public ReposBaseCollaboration()
    {
        super();
        // Set the table name before any accessor or query uses it.
        myTableName = MY_TABLE_NAME;
        try
        {
            // The constant is a fixed literal. The format exception is ignored, and
            // m_structureVersion stays null only if that literal cannot be parsed.
            m_structureVersion = new CxVersion(CURRENT_STRUCTURE_VERSION);
        }
        catch (CxVersionFormatException e)
        		{}
        
    }

    /**
     *
     * Constructor
     * constructs the ReposBaseCollaboration with the given name
     *
     * @param name ReposBaseColaboration name
     *
     */
    public ReposBaseCollaboration(String name)
    {
        // Runs the no-argument constructor first so the table name and structure version are set
        // before the name is.
        this();
        myTableName = MY_TABLE_NAME;
        setEntityName(name);
    }

    /**
     *
     * Has no accessors of its own to initialize
     *
     */
    public void initAccessors()
    {
    }

    /**
     *
     * does the necessary initialization that is needed before registring the accessors
     *     
     * @see Server.RepositoryServices.RepositoryEntity#initSpecialAccessors
     *
     */
    public void initSpecialAccessors()
    {
        // These are only assigned here, so registerSpecialAccessors must run after this method or
        // it registers null names.
        NAME_RETRIEVAL = "CollabRetrieveName";
        // One parameter, the isTemplate text "true" or "false". Each row holds name, version,
        // structureVersion and description, in that order.
        NAME_RETRIEVAL_ACCESSOR = "select name, version, structureVersion, description from CxReposCollabs where isTemplate = ?";

        NAME_RETRIEVAL_ON_TEMPLATENAME = "CollabRetrieveNameOnTemplate";
        // Two parameters in order: the template name, then the isTemplate text.
        NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR = "select name, description from CxReposCollabs where fromTemplate = ? and istemplate = ?";
     
    }

    /**
     *
     * registers the special accessors
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It 
     * is thrown when it fails to register accessor
     *
     */
    public void registerSpecialAccessors(PersistentSession s) throws RepositoryException
    {
        try
        	{
            // Both accessors are registered on the same session. A failure on either is reported
            // as message 2004 with this class name.
            s.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
            s.registerAccessor(NAME_RETRIEVAL_ON_TEMPLATENAME, NAME_RETRIEVAL_ON_TEMPLATENAME_ACCESSOR);
        } 
        catch (PersistentSessionException e)
        	{
            CxVector v = new CxVector(2);
            v.addElement("ReposBaseCollaboration"); v.addElement(e.getMessage());
            throw new RepositoryException(msg.generateMsg(2004, 7, v));
        }
    }

    /**
     *
     * It does nothing and returns null
     *
     * @return Enumeration null
     * @exception RepositoryException never thrown here
     *
     */
    public Enumeration retrieve() throws RepositoryException
    {
        return null;
    }

    /**
     *
     * It returns all the names of collaborations/collaboration templates
     *     
     * @return CxVector all the names
     * @exception RepositoryException It is thrown when it
     * fails to retrieve
     *
     */
    public CxVector getAllNames() throws RepositoryException 
    {
        // The session is released on both the success path and the error path. Callers get no open
        // session back.
        PersistentSession s = getConnection();
        CxVector data = null;
        CxVector values = new CxVector(1);
        CxVector returnVector = new CxVector();

        try 
        	{
            // Templates and collaborations share one table and are told apart only by the
            // isTemplate text column.
            if ( this instanceof ReposCollaborationTemplate )
            	{
                values.addElement("true");
            } 
            else 
            	{
                values.addElement("false");      
            }

            // Retrieve names
            s.doService(NAME_RETRIEVAL, values);

            // Each element is a whole row vector in the NAME_RETRIEVAL column order, not just the
            // name. No rows gives an empty vector, not null.
            while ( s.hasMoreElements() ) 
            	{
                data = (CxVector) s.nextElement();
                returnVector.addElement(data);               
            }
            s.release();
            return returnVector;
        } 
        catch (Exception e)
        	{
            s.release();
            CxVector v = new CxVector(2);
            v.addElement("Collaborations");
            // Repository-side exceptions contribute their message; any other exception contributes
            // its toString, which includes the class name.
            if (e instanceof InterchangeExceptions)
                v.addElement(e.getMessage());
            else {
                v.addElement(e.toString());
            }
            throw new RepositoryException(msg.generateMsg(2100, 6, v));
        }
    }

    /**
     *
     * returns the name and description of the first collaboration or template created from the given template.
     *
     * @param oName <code>String</code>-the template name
     * @return CxVector the information, or null if none was found
     * @exception RepositoryException It is thrown when it fails to get any information
     *
     */
    public CxVector getInfo(String oName) throws RepositoryException 
    {
        // Returns null when no row matches. When several match, only the first row returned by the
        // query is used.
        PersistentSession s = getConnection();
        CxVector values = new CxVector(2);
        CxVector returnVector = null;

        try 
        	{
            values.addElement(oName);
            if ( this instanceof ReposCollaborationTemplate )
            	{
                values.addElement("true");
            } 
            else
            	{
                values.addElement("false");      
            }

            // Retrieve names
            s.doService(NAME_RETRIEVAL_ON_TEMPLATENAME, values);

            // Only the first row is read before the session is released, and any further rows are
            // left unread.
            if ( s.hasMoreElements() ) 
            	{
                returnVector = (CxVector) s.nextElement();               
            }
        
            s.release();
            return returnVector;
        } 
        catch (Exception e)
        	{
            s.release();
            CxVector v = new CxVector(2);
            v.addElement("Collaborations");
            if (e instanceof InterchangeExceptions)
                v.addElement(e.getMessage());
            else
                v.addElement(e.toString());
            throw new RepositoryException(msg.generateMsg(2100, 6, v));
        }
    }

    /**
     *
     * It returns all the collaboration/collaboration template names without the version      
     *
     * @return Enumeration all the names
     * @exception RepositoryException It is thrown when it 
     * fails to get all the collaboration names
     *
     */
    public Enumeration getAllNamesOnly() throws RepositoryException 
    {
        PersistentSession s = getConnection();
        CxVector data = null;
        CxVector values = new CxVector(1);
        CxVector returnVector = new CxVector();

        try 
        	{
            if ( this instanceof ReposCollaborationTemplate )
            	{
                values.addElement("true");
            } 
            else 
            	{
                values.addElement("false");
            }

            // Retrieve names
            s.doService(NAME_RETRIEVAL, values);

            while ( s.hasMoreElements() ) 
            	{
                data = (CxVector) s.nextElement();
                // The name is the first column of the NAME_RETRIEVAL row.
                returnVector.addElement(data.firstElement());               
            }
            s.release();
            return returnVector.elements();
        } 
        catch (InterchangeExceptions ie) 
        	{
            s.release();
            CxVector v = new CxVector(2);
            v.addElement("Collaborations");
            v.addElement(ie.getMessage());
            throw new RepositoryException(msg.generateMsg(2100, 6, v));        	
        } 
        catch (Exception e)
        	{
            s.release();
            CxVector v = new CxVector(2);
            v.addElement("Collaborations");
            v.addElement(e.toString());
            throw new RepositoryException(msg.generateMsg(2100, 6, v));
        }
    }

    /**
     * 
     * load the business object references
     *
     * @exception RepositoryException It is thrown when it fails to load the business object references
     *
     */
    protected void loadBusObjReferences() throws RepositoryException
    {
        // Create the hashtable that holds the actual objects
        businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        // The prefix text is built as, for example, Collaboration "Orders". It is passed to the
        // loader for its messages.
        String msgPrefix = null;
        if (this instanceof ReposCollaboration) 
        	{
            msgPrefix = "Collaboration ";
        } 
        else 
        	{
            msgPrefix = "Collaboration template ";
        }
        msgPrefix += "\"" + getEntityName() + "\"";
        ReposBusinessObjectReference blankRef = new ReposBusinessObjectReference(msgPrefix);

        // Fills the fresh table that was created above. Any earlier contents are discarded, not
        // merged.
        blankRef.load(getEntityName(), businessObjects);
    }

    /**
     *
     * It external calls the loadScenarios with the argument set to true     
     *
     * @exception RepositoryException It is thrown when it fails to load the scenarios
     *
     */
    protected void loadScenarios() throws RepositoryException
    {
        // The default is a full load.
        loadScenarios(true);
    }


    /**
     *
     * loads the scenarios     
     * <p>The boolean fullLoad is passed on to the scenario loader.</p>
     *
     * @param fullLoad fullLoad the load type
     * @exception RepositoryException It is thrown when it fails to load the scenarios
     *
     */
    protected void loadScenarios(boolean fullLoad) throws RepositoryException
    {
        // Create the hashtable that holds the actual objects
        scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        String msgPrefix = null;
        if (this instanceof ReposCollaboration) 
        	{
            msgPrefix = "Collaboration ";
        } 
        else 
        	{
            msgPrefix = "Collaboration template ";
        }
        msgPrefix += "\"" + getEntityName() + "\"";
        ReposScenario blankRef = new ReposScenario(msgPrefix);
        
        blankRef.load(getEntityName(), scenarios, fullLoad);
                
    }

    /**
     *
     * It does nothing      
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it fails to update
     *
     */
    protected void update(PersistentSession s) throws RepositoryException 
    {
        // Override in subclass.
    }

    /**
     *
     * deletes the collaborations and ReposBusinessObject references
     *
     * @exception RepositoryException It is thrown when it fails to delete.
     *
     */
    public void delete() throws RepositoryException 
    {
        // Equivalent to delete(true); the flag has no effect.
        delete(true);
    }

    /**
     *
     * deletes the collaborations and ReposBusinessObject references in one transaction
     * <p>The boolean del is not used.</p>
     *
     * @param del <code>boolean </code>
     * @exception RepositoryException It is thrown when it fails to delete.  
     *
     */
    public void delete(boolean del) throws RepositoryException 
    {
        // One session and one transaction cover the whole delete, so all parts of the entity
        // commit or roll back together.
        PersistentSession s = getConnection();
        try 
        	{
            try 
            	{
                s.beginWork();
                delete(s);
                s.commit();
            } 
            catch (InterchangeExceptions qe) 
            	{
                // A rollback failure is ignored so that the original delete error is the one
                // reported.
                if ( s.inTransaction() ) 
                	{
                    try 
                    	{
                        s.rollback();
                    } 
                    catch (PersistentSessionException psEx)
                    	{
                    }
                }

                // We get Already wrapped exceptions from the repos classes.
                if ( qe instanceof RepositoryException ) 
                	{
                    // Repository exceptions already carry a formatted message and are rethrown
                    // unchanged. Other interchange exceptions are wrapped as message 2117.
                    throw((RepositoryException)qe);
                }

                // Otherwise it's from the entity class, so we'll wrap it.
                CxVector v = new CxVector(4);
                v.addElement("");
                if (this instanceof ReposCollaboration ) 
                	{
                    v.addElement("collaboration");
                } 
                else 
                	{
                    v.addElement("collaboration template");
                }

                v.addElement(getEntityName());
                v.addElement(qe.getMessage());
                throw new RepositoryException(msg.generateMsg(2117, 6, v));
            }
        } 
        finally 
        	{
            // Runs on success and on failure alike. The in-memory properties and business object
            // references are dropped even if the delete was rolled back.
            s.release();
           	s  = null;
            properties = null;
            businessObjects = null;
        }
    }

    /**
     *
     * deletes the collaborations and ReposBusinessObject references
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it fails to delete.
     *
     */
    protected void delete(PersistentSession s) throws RepositoryException 
    {
        // Dependents are removed before the row itself: business object references, properties,
        // scenarios, then schedules.
        if (isTraceEnabled(4)) {
            printTrace("Deleting " + getEntityName());
        }
        try 
        	{
            // A null table means the references were never loaded, and none are deleted here in
            // that case.
            if(businessObjects != null)
            	{
                Enumeration e = businessObjects.elements();
                while (e.hasMoreElements()) 
                	{
                    ((ReposBusinessObjectReference)e.nextElement()).delete(s);
                }
            }

            deleteAllProperties(s);
            deleteAllScenarios(s);
            deleteAllSchedules(s);

            CxVector values = new CxVector();
            values.addElement(getEntityName());

            // Deletes the row named by getEntityName, using deleteQuery, which is not defined in
            // this class.
            s.executeImmediate(deleteQuery, values);
            int count = s.getUpdateCount();
            // Zero updated rows means no such entity existed. That case is raised as message 2137,
            // which rolls back the dependent deletes when this runs inside delete(boolean).
            if (count > 0)
            	{
                properties = null;
                businessObjects = null;
            }
            else
            	{
                CxVector v = new CxVector(3);
                if (this instanceof ReposCollaboration )
                	{
                    v.addElement("Collaboration ");
                } 
                else 
                	{
                    v.addElement("Collaboration template ");
                }
                v.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2137, 6, v));
            }
        } 
        catch (InterchangeExceptions ie) 
        	{
            if ( ie instanceof RepositoryException )
            	{
                throw((RepositoryException)ie);
            }
            CxVector v = new CxVector(4);
            v.addElement("");
            if (this instanceof ReposCollaboration ) 
            	{
                v.addElement("collaboration");
            } 
            else 
            	{
                v.addElement("collaboration template");
            }

            v.addElement(getEntityName());
            v.addElement(ie.getMessage());
            throw new RepositoryException(msg.generateMsg(2117, 6, v));
        }

        // Reached only when the row delete succeeded, so a failed delete leaves the domain member
        // registered.
        deleteDomainMember();
    }

	// Removes this collaboration from the domain state manager, if it is registered there
	private void deleteDomainMember() 
		{
    	// Looked up by name and version text. The trailing 1 is the member kind passed to the
    	// domain state manager.
    	DomainMember dsmember = CxContext.domainStateManager.getMember(this.getEntityName(), this.getEntityVersion().toString(), 1);
    	if (dsmember != null)
    		{
			CxContext.domainStateManager.removeMember(dsmember);
    		}
		}

    /**
     *
     * deletes All
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it
     *  fails to delete All
     *
     */
    public void deleteAll(PersistentSession s) throws RepositoryException 
    {
        if (isTraceEnabled(4)) 
        	{
            printTrace("Deleting all collaborations and templates");
        }
        try 
        	{
            // Removes every row, covering collaborations and templates alike. Blobs of type
            // "CollabTemplate" are then removed on the same session.
            s.executeImmediate("delete from CxReposCollabs");
            ReposBlob b = new ReposBlob("CollabTemplate");
            b.deletebyType(s);
        } 
        catch (InterchangeExceptions e) 
        	{
            throw new RepositoryException(msg.generateMsg(2117, 6, 
                    "collaborations", e.getMessage()));
        }
    }

    /**
     * addNewIndices(PersistentSession)
     *
     * Utility method that creates the CollabIndex2 index if it does not exist yet.
     *
     */
    private void addNewIndices(PersistentSession s) throws RepositoryException 
    {
        try 
        	{
            // Checked before creating the index so the call can be repeated, for example by
            // upgrade, on a table that already has it.
            if (!s.existsIndex(null, "CxReposCollabs",
                    "CollabIndex2")) 
                	{
                // Makes the pair (isTemplate, name) unique, so a template and a collaboration
                // cannot share a name within the same kind.
                s.executeImmediate("create unique index CollabIndex2 on CxReposCollabs(isTemplate, name)");
            }
        } 
        catch (PersistentSessionException cpse)
        	{
            throw new RepositoryException(msg.generateMsg(2006, 7, cpse.getMessage()));
        }    
    }

    /**
     * addNewIndices()
     *
     * Utility method that creates the new indices using its own connection.
     *
     */
    private void addNewIndices() throws RepositoryException 
    {
        PersistentSession s = null;
        try
        	{
            // Uses its own connection and releases it on both success and failure.
            s = getConnection();
            addNewIndices(s);
            s.release();
        } 
        catch (RepositoryException e)
        	{
            if (s != null)
                s.release();
            throw e;
        }
    }

    /**
     * createSchema()
     *
     * Create the table that will hold all the CollaborationTables.
     *
     */
    public void createSchema(PersistentSession s) throws RepositoryException
    {
        StringBuffer str=null;
        if (isTraceEnabled(6)) 
        	{
            printTrace("Creating schema for " + MY_TABLE_NAME);
        }
        // The table layout is chosen by the configured DBMS code. Codes 1 and 2 use nvarchar
        // columns and a clustered index. Any unknown code fails with message 2139 before any index
        // or version work.
        if(getConfiguredDbms() == 1 || 
                getConfiguredDbms() == 2) // SQLServer
        	{
	            try 
	            	{
	                str= new StringBuffer();
	                str.append("create table ");
	                str.append( MY_TABLE_NAME);
	                str.append("(name nvarchar(80)not null, ");
	                str.append("isTemplate nvarchar(6) not null, ");
	                str.append("version nvarchar(30) not null, ");
	                str.append("description nvarchar(255) null, ");
	                str.append("configuredStatus nvarchar(6) null, ");
	                str.append("installDate nvarchar(30) null, ");
	                str.append("creationTime nvarchar(30) null, ");
	                str.append("lastModified nvarchar(30) null, ");
	                str.append("startExecutionTime nvarchar(30) null, ");
	                str.append("endExecutionTime nvarchar(30) null, ");
	                str.append("recurrenceFactor nvarchar(255) null, ");
	                str.append("maxTranLevel integer null, ");
	                str.append("isDelTransaction nvarchar(6) null, ");
	                str.append("packageName nvarchar(255) null");
	                str.append(", parent nvarchar(255) null, ");
	                str.append("parentVersion nvarchar(30) null, ");
	                str.append("fromTemplate nvarchar(255) not null, ");
	                str.append("traceLevel int, ");
	                str.append("messageRecipient nvarchar(255) null, ");
	                str.append("structureVersion nvarchar(30)not null, ");
	                str.append("inSync int null)");
	        		
	                s.executeImmediate(str.toString());
	                // A unique index on name alone, so a name must be unique across templates and
	                // collaborations, not just within one kind.
	                s.executeImmediate("create unique clustered index CollabIndex on " + MY_TABLE_NAME + "(name)");
	            }
	            catch (InterchangeExceptions ie)
	            	{
	                throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
	            }
        	} 
        else if (getConfiguredDbms() == 3) 
        	{
            try
            	{
                str= new StringBuffer();
                str.append("create table ");
                str.append(MY_TABLE_NAME);
                str.append("(name varchar(80)not null, ");
                str.append("isTemplate varchar(6) not null, ");
                str.append("version varchar(30) not null, ");
				str.append("description varchar(255) null, ");
				str.append("configuredStatus varchar(6) null, ");
				str.append("installDate varchar(30) null, ");
				str.append("creationTime varchar(30) null, ");
				str.append("lastModified varchar(30) null, ");
				str.append("startExecutionTime varchar(30) null, ");
                str.append("endExecutionTime varchar(30) null, ");
                str.append("recurrenceFactor varchar(255) null, ");
                str.append("maxTranLevel integer null, ");
                str.append("isDelTransaction varchar(6) null, ");
                str.append("packageName varchar(255) null");
        		str.append(", parent varchar(255) null, ");
        		str.append("parentVersion varchar(30) null, ");
                str.append("fromTemplate varchar(255) not null, ");
                str.append("traceLevel int, ");
                str.append("messageRecipient varchar(255) null, ");
                str.append("structureVersion varchar(30)not null, ");
                str.append("inSync int null)");
				
                s.executeImmediate(str.toString());
                s.executeImmediate("create unique index CollabIndex on " + MY_TABLE_NAME + "(name)");
            }
	            catch (InterchangeExceptions ie)
	            	{
	                throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
	        	}
        	}
        else if (getConfiguredDbms() == 5) 
        	{
            try
            	{
                str= new StringBuffer();
                str.append("create table ");
                str.append(MY_TABLE_NAME);
                str.append("(name varchar(80)not null, ");
                str.append("isTemplate varchar(6) not null, ");
                str.append("version varchar(30) not null, ");
				// This dialect declares nullable columns without an explicit "null" keyword.
				str.append("description varchar(255) , ");
				str.append("configuredStatus varchar(6) , ");
				str.append("installDate varchar(30) , ");
				str.append("creationTime varchar(30) , ");
				str.append("lastModified varchar(30) , ");
				str.append("startExecutionTime varchar(30) , ");
                str.append("endExecutionTime varchar(30) , ");
                str.append("recurrenceFactor varchar(255) , ");
                str.append("maxTranLevel integer , ");
                str.append("isDelTransaction varchar(6) , ");
                str.append("packageName varchar(255) ");
        		str.append(", parent varchar(255) , ");
        		str.append("parentVersion varchar(30) , ");
                str.append("fromTemplate varchar(255) not null, ");
                str.append("traceLevel int, ");
                str.append("messageRecipient varchar(255) , ");
                str.append("structureVersion varchar(30)not null, ");
                str.append("inSync int )");
						
                s.executeImmediate(str.toString());
                // Index options here are specific to this DBMS code.
                s.executeImmediate("create unique index CollabIndex on " + MY_TABLE_NAME + "(name) cluster allow reverse scans");                
            }
            catch (InterchangeExceptions ie)
            	{
                throw new RepositoryException(msg.generateMsg(2006, 7,  ie.getMessage()));
            	}
        	}
        else if (getConfiguredDbms() == 4)
            {
            try
				{
                str= new StringBuffer();
                str.append("create table ");
                str.append(MY_TABLE_NAME);
                str.append("(name varchar(80)not null, ");
                str.append("isTemplate varchar(6) not null, ");
                str.append("version varchar(30) not null, ");
                str.append("description varchar(255) null, ");
	                str.append("configuredStatus varchar(6) null, ");
                str.append("installDate varchar(30) null, ");
                str.append("creationTime varchar(30) null, ");
                str.append("lastModified varchar(30) null, ");
                str.append("startExecutionTime varchar(30) null, ");
                str.append("endExecutionTime varchar(30) null, ");
                str.append("recurrenceFactor varchar(255) null, ");
                str.append("maxTranLevel integer null, ");
                str.append("isDelTransaction varchar(6) null, ");
                str.append("packageName varchar(255) null");
        		str.append(", parent varchar(255) null, ");
        		str.append("parentVersion varchar(30) null, ");
                str.append("fromTemplate varchar(255) not null, ");
                str.append("traceLevel int, ");
                str.append("messageRecipient varchar(255) null, ");
                // This branch's column list includes the structureVersion column.
                str.append("structureVersion varchar(30)not null, ");
                str.append("inSync int null)");
						
                s.executeImmediate(str.toString());
                s.executeImmediate("create unique cluster index CollabIndex on " + MY_TABLE_NAME + "(name)");
            	}
            catch (InterchangeExceptions ie)
            	{
                throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
            	}
        	}  
        else
        	{
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // Add the new indices
        addNewIndices(s);

        ReposVersion myVersion = new ReposVersion("CxReposCollaborations", REPOSITORY_VERSION_NUMBER);

        myVersion.registerAccessors(s);

        try 
        	{
            // The stored version record is replaced when it differs from REPOSITORY_VERSION_NUMBER
            // and written when absent. An equal version is left untouched.
            ReposVersion tempVersion = myVersion.retrieve(s, "CxReposCollaborations");
            if (tempVersion.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0)
            	{
                tempVersion.delete(s);
                myVersion.write(s);
            }
        } 
        catch (ReposEntityNotFoundException renfe) 
        	{
            myVersion.write(s);
        }  
    }

    /**
     * upgrade()
     *
     * Adds any missing indices to the collaboration table.
     */
    public void upgrade() throws RepositoryException
    {
        // Only indices are added, and no columns are changed. This is safe to repeat because the
        // index is created only if missing.
        addNewIndices();
    }

    // OBJECT REFERENCE METHODS.  

    /**
     *
     * Returns all ReposBusinessObjectReferences
     *
     * @return Enumeration all business object references
     *
     */
    public Enumeration getAllBusinessObjects() 
    {
        // Never returns null. An unloaded table yields an empty enumeration.
        if (businessObjects == null)
        	{
            CxVector v = new CxVector(1);
            return v.elements();
        } 
        else 
        	{
            return businessObjects.elements();
        }
    }

    /**
     *
     * Retrieves a specific business object reference from the collaboration or collaboration template
     * <p>Note: this can and should be called from collaboration or collaboration template forms where the
     * entire set of obj refs has already been loaded.  Throws ReposEntityNotFoundException otherwise.
     *
     * @param busObjName <code>String </code>
     * @return ReposBusinessObjectReference specific business object reference
     *
     */
    public ReposBusinessObjectReference getSpecificBusinessObject(String busObjName)
    throws RepositoryException 
    {
        ReposBusinessObjectReference ref = null;
        ReposBusinessObjectReference tempRef = null;

        // Requires the references to be loaded or added first. A null table is reported as not
        // found (2101), the same as a missing name.
        if (isTraceEnabled()) 
        	{
            printTrace("Finding business object reference " + busObjName);
        }

        if (businessObjects == null)
       		{
            CxVector thrown = new CxVector(5);
            thrown.addElement("");
            thrown.addElement("business object reference");
            thrown.addElement(busObjName);
            if (this instanceof ReposCollaboration)
            	{
                thrown.addElement("collaboration");
            } 
            else 
            	{
                thrown.addElement("collaboration template");
            }
            thrown.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, thrown));
        }

        String msgPrefix = null;
        if (this instanceof ReposCollaboration)
        	{
            msgPrefix = "Collaboration ";
        } 
        else 
        	{
            msgPrefix = "Collaboration template ";
        }
        msgPrefix += "\"" + getEntityName() + "\": ";
        // The temporary reference exists only to compute the hash key, so the lookup uses the same
        // key form as addBusObjReference.
        tempRef = new ReposBusinessObjectReference(getEntityName(), busObjName, msgPrefix);

        ref = (ReposBusinessObjectReference)businessObjects.get(tempRef.getBusObjRefHashKey());
        if(ref == null)
        	{
            CxVector thrown = new CxVector(5);
            thrown.addElement("");
            thrown.addElement("business object reference");
            thrown.addElement(busObjName);
            if (this instanceof ReposCollaboration)
            	{
                thrown.addElement("collaboration");
            } 
            else 
            	{
                thrown.addElement("collaboration template");
            }
            thrown.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, thrown));
        }
        return ref;
    }

    /**
     * Builds a detached reference for this entity. It is not added to the table;
     * addBusObjReference must be called for that.
     */
    public ReposBusinessObjectReference createEmptyBusObjRef(String busObjName)
    	throws RepositoryException
    {
        ReposBusinessObjectReference ref = null;
        String msgPrefix = null;

        if (this instanceof ReposCollaboration)
        	msgPrefix = "Collaboration ";
        else
        	msgPrefix = "Collaboration template ";

        msgPrefix += "\"" + getEntityName() + "\": ";
        ref = new ReposBusinessObjectReference(getEntityName(), busObjName, msgPrefix);
        return ref;
    }
    

    /**
     *
     * Adds the given ReposBusinessObjectReference to the collection of business objects references 
     *
     * @param obj given business object reference
     * @exception RepositoryException It is thrown when it fails to add
     *
     */
    public void addBusObjReference(ReposBusinessObjectReference obj) throws RepositoryException 
    {
        if (isTraceEnabled(2)) 
        	{
            printTrace("Adding business object reference " + obj.getEntityName() +
                       " to " + getEntityName());
        }

        // A reference without a business object type is rejected before the table is touched.
        if(obj.getBusObjType() == null)
        	{
            CxVector v = new CxVector(4);
            v.addElement(obj.getEntityName());
            if (this instanceof ReposCollaboration)
            	{
                v.addElement("collaboration");
            } 
            else 
            	{
                v.addElement("collaboration template");
            }
            v.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2105, 6, v));
        }

        if(businessObjects == null)
        	{
            businessObjects = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        } 

        // Duplicates are refused rather than overwritten, and the error is message 2108.
        if (businessObjects.containsKey(obj.getBusObjRefHashKey())) 
        	{
            CxVector v = new CxVector(4);
            v.addElement("");
            if (this instanceof ReposCollaboration)
            	{
                v.addElement("collaboration");
            } 
            else 
            	{
                v.addElement("collaboration template");
            }
            v.addElement(getEntityName());
            v.addElement("business object reference");
            v.addElement(obj.getBusObjName());
            throw new RepositoryException(msg.generateMsg(2108, 6, v));
        }

        // Stored only in memory. It reaches the database when writeBusObjReferences runs.
        businessObjects.put(obj.getBusObjRefHashKey(), obj);
    }

    /**
     *
     * Deletes the business object reference from the collection
     *
     * @param key name of the collaboration or collaboration template
     * @param busObjCookie name of the business object
     * @exception RepositoryException It is thrown when it fails to delete
     *
     */
    public void deleteBusObjReference(String key, String busObjCookie) throws RepositoryException 
    {
        String msgPrefix = null;
        ReposBusinessObjectReference reposObjRef = null;
        ReposBusinessObjectReference tempRef = null;
        PersistentSession s = null;
        
        if (isTraceEnabled(4)) 
        	{
            printTrace("Deleting business object reference " + busObjCookie + " from "
                       + getEntityName());
        }

        if(businessObjects == null)
        	{
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement("business object reference");
            v.addElement(busObjCookie);
            if (this instanceof ReposCollaboration)
            	{
                v.addElement("collaboration");
            } 
            else 
            	{
                v.addElement("collaboration template");
            }
            v.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, v));
        }
        if (this instanceof ReposCollaboration)
        	{
            msgPrefix = "Collaboration ";
        } 
        else 
        	{
            msgPrefix = "Collaboration template ";
        }
        msgPrefix += "\"" + getEntityName() + "\": ";
        tempRef = new ReposBusinessObjectReference(getEntityName(), busObjCookie, msgPrefix);

        // The entry is removed from the table before the database delete, so it stays removed from
        // memory even if that delete fails.
        reposObjRef =
                      (ReposBusinessObjectReference)businessObjects
                      .remove(tempRef.getBusObjRefHashKey());

        if(reposObjRef != null)
        	{
            // A separate connection is used, outside any caller's transaction, and it is released
            // on every path.
            s = getConnection();
            try 
            	{
                reposObjRef.delete(s);
                s.release();
            } 
            catch (RepositoryException re)
            	{
                s.release();
                throw re;
            }
            catch (Exception e)
     			{
                s.release();
                CxVector v = new CxVector(4);
                v.addElement("");
                v.addElement("business object reference");
                v.addElement(busObjCookie);
                if (this instanceof ReposCollaboration)
                	{
                    v.addElement("collaboration");
                } 
                else 
                	{
                    v.addElement("collaboration template");
                }
                v.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2120, 6, v));
            }
        } 
        else 
        	{
            CxVector v = new CxVector(4);
            v.addElement("");
            v.addElement("business object reference");
            v.addElement(busObjCookie);
            if (this instanceof ReposCollaboration)
            	{
                v.addElement("collaboration");
            } 
            else 
            	{
                v.addElement("collaboration template");
            }
            v.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, v));
        }
    }

    private void mapFromVector(CxVector v) 
    {}

    private CxVector mapToVector()
    {
        CxVector returnVector = null;
        
        return returnVector;
    }

    /**
     *
     * Writes every business object reference
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it fails to write.     
     *
     */

    protected void writeBusObjReferences(PersistentSession s) throws RepositoryException
    {
        // Nothing is written when no references were ever loaded or added.
        if(businessObjects == null)
        	{
            return;
        }
        Enumeration busObjs = businessObjects.elements();
        while(busObjs.hasMoreElements())
        	{
            ((ReposBusinessObjectReference)busObjs.nextElement()).write(s);
        }
    }

    /*
     * SCENARIO METHODS
     */
    /**
     *
     * retrieves the ReposScenario from the collection
     *
     * @param scenario the name of the scenario to be retrieved
     * @return  ReposScenario specific collaboration scenario
     *
     * @exception RepositoryException It is thrown when it fails to get
     *
     */
    public ReposScenario getScenario(String scenario) throws RepositoryException 
    {
        ReposScenario ref = null;
        // An unloaded table and an unknown name both raise the same not-found message, 2102.
        if (scenarios == null) 
        	{
            throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6,
                    getEntityName() + ": ", "scenario", scenario));
        }
        ref = (ReposScenario)scenarios.get(scenario);
        if(ref == null)
        	{
            throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6,
                    getEntityName() + ": ", "scenario", scenario));      
        }
        return ref;
    }

    public Enumeration getAllScenarios() 
    {
       // Never returns null. An unloaded table yields an empty enumeration.
       if (scenarios == null)
        	{
            CxVector v = new CxVector(1);
            return v.elements();
        } 
        else 
        	{
            return scenarios.elements();
        }
    }

    protected void writeScenarios(PersistentSession s) throws RepositoryException {
        if (scenarios == null) {
            return;
        }
        Enumeration objs = scenarios.elements();
        
        while (objs.hasMoreElements()) {
            ReposScenario sc = (ReposScenario)objs.nextElement();
            // Each scenario is updated first. For a clone its model is then copied under this
            // entity's name.
            sc.update(s);
            if (isClone) {
                sc.copyModel(getEntityName());
            }
        }
    }

    public ReposScenario createEmptyScenario(String scenarioName) throws RepositoryException 
    {
        ReposScenario ref = null;
        String msgPrefix = null;
        
        if (this instanceof ReposCollaboration)
        	{
            msgPrefix = "Collaboration ";
        } 
        else 
        	{
            msgPrefix = "Collaboration template ";
        }
        // Unlike the business object prefixes, this name is not wrapped in quotes.
        msgPrefix += getEntityName() + ": ";

        ref = new ReposScenario(getEntityName(), scenarioName, msgPrefix);

        return ref;      
    }
      
    /**
     *
     * Adds the given ReposScenario to the collection of scenarios. 
     *
     * @param ref ReposScenario
     * @exception RepositoryException It is thrown when it fails to add
     *
     */    
    public void addScenario(ReposScenario ref) throws RepositoryException
    {
        if (scenarios == null) 
        	{
            scenarios = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        }

        // Scenarios are keyed by their own entity name, and duplicates are rejected with 2107.
        if (scenarios.containsKey(ref.getEntityName())) 
        	{
            throw new RepositoryException(msg.generateMsg(2107, 6,
                    getEntityName() + ": ", "scenario", ref.getEntityName()));
        }
        scenarios.put(ref.getEntityName(), ref);
    }      
  
    /**
     *
     * Deletes the scenario from the collaboration with the given name.
     *
     * @param scenario name of the scenario     
     * @exception RepositoryException It is thrown when it fails to delete
     *
     */
    public void deleteScenario(String scenario) throws RepositoryException 
    {
        ReposScenario reposObjRef = null;
        PersistentSession s = null;
        
        if(scenarios == null)
       		{
            throw new ReposEntityNotFoundException(msg.generateMsg(2109, 6,
                    getEntityName() + ": ", "scenario", scenario));      
        }

        // Removed from memory before the database delete, as in deleteBusObjReference.
        reposObjRef = (ReposScenario)scenarios.remove(scenario);

        if(reposObjRef != null)
        	{
            s = getConnection();
            try
            	{
                reposObjRef.delete(s);
                s.release();
            } 
            catch (RepositoryException e1)
            	{
                s.release();
                throw e1;
            }
            catch (Exception e)
            	{
                s.release();
                CxVector v = new CxVector(4);
                v.addElement(scenario);
                if (this instanceof ReposCollaboration ) 
                	{
                    v.addElement("Collaboration ");
                } 
                else 
                	{
                    v.addElement("Collaboration template ");
                }
                v.addElement(getEntityName());
                v.addElement(e.toString());
                throw new RepositoryException(msg.generateMsg(2159, 6, v));
            }                
        } 
        else 
        	{
            throw new ReposEntityNotFoundException(msg.generateMsg(2109, 6,
                    getEntityName() + ": ", "scenario", scenario));      
        }
    }
    
    /**
     *
     * Deletes all scenarios
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it fails to delete
     *
     */
    
    public void deleteAllScenarios(PersistentSession s) throws RepositoryException
    {
        // Nothing is deleted when scenarios were never loaded.
        if(scenarios == null) 
        	{
            return;
        }
        Enumeration objs = scenarios.elements();        
        while (objs.hasMoreElements()) 
        	{
            ((ReposScenario)objs.nextElement()).delete(s);
        }
    }
    
    /*
     * Change ownership of any embedded business object references, scenarios or properties
     * to the given new owner, and adjust their message prefixes.
     */
    protected final void changeEmbeddedObjectOwnership(String newOwnerName) throws RepositoryException
    {
        // Requires that the business object, scenario and property tables are all non-null,
        // because each is enumerated without a check.
        String msgPrefix = null;
        ReposBusinessObjectReference ref = null;
        ReposProperty prop = null;
        ReposScenario sc = null;
        Enumeration en = null;
        
        if (this instanceof ReposCollaborationTemplate)
        	{
            msgPrefix = "Collaboration template \"" + getEntityName() + "\"";
        } 
        else
        	{
            msgPrefix = "Collaboration \"" + getEntityName() + "\"";
        }
        
        // BusObjRefs
        en = getBusinessObjects().elements();
        while (en.hasMoreElements()) 
        	{
            ref = (ReposBusinessObjectReference)en.nextElement();
            if (isTraceEnabled(7))
                printTrace("Changing business object reference ownership on " + ref.getEntityName() + " to " + getEntityName());
            // Marked new so the next write stores each object under newOwnerName instead of
            // updating the old owner's rows.
            ref.setIsNewObject(true);
            ref.setKey(newOwnerName);
            ref.transferVerbOwnership(newOwnerName);
            // Both branches set the same prefix; it was already chosen by kind above.
            if (this instanceof ReposCollaborationTemplate)
            	{
                ref.setMsgPrefix(msgPrefix);
            } 
            else 
            	{
                ref.setMsgPrefix(msgPrefix);
            }
        }
        
        // Scenarios
        en = getScenarios().elements();
        while (en.hasMoreElements()) 
        	{
            sc = (ReposScenario)en.nextElement();
            if (isTraceEnabled(7))
                printTrace("Changing scenario object reference ownership on " + sc.getEntityName() + " to " + newOwnerName);
            sc.setIsNewObject(true);
            sc.setKey(newOwnerName);
            // Flags the scenario's blob as already present when it is written under the new owner.
            sc.setBlobExists(true);
            sc.transferProperties(newOwnerName);
            sc.setMsgPrefix(msgPrefix);
        }
        
        // Properties
        en = getProperties().elements();
        while (en.hasMoreElements()) 
        	{
            prop = (ReposProperty)en.nextElement();
            if (isTraceEnabled(7))
                printTrace("Changing property ownership on " + prop.getEntityName() + " to " + newOwnerName);
            if (this instanceof ReposCollaboration)
            	{
                // The second argument tells the property whether its owner is a collaboration (1)
                // or a template (2).
                prop.changeOwnerShip(newOwnerName, 1);
        	} 
            else 
            	{
                prop.changeOwnerShip(newOwnerName, 2);
            }
        }
    }

    /**
     *
     * Deletes All the schedules
     *
     * @param s <code>PersistentSession</code>
     * @exception RepositoryException It is thrown when it fails to delete
     *
     */
    private void deleteAllSchedules(PersistentSession s) throws RepositoryException
    {
        (new ReposScheduleEntry()).deleteAll(s, 1, getEntityName(), getEntityVersion().toString());
    }

    /**
     *
     * returns the description
     *
     * @return String the description
     *
     */
    public String getDescription()
    {
        // Never returns null; an unset description reads as an empty string.
        if (description == null)
        	{
            return "";
        }
        return description;
    }

    /**
     *
     * sets the description
     *
     * @param s the description
     *
     */
    public void setDescription(String s)
    {
        description = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the installDate
     *
     * @return String the installDate
     *
     */
    public String getInstallDate()
    {
        return installDate;
    }

    /**
     *
     * sets the installDate
     *
     * @param s the installDate
     *
     */
    public void setInstallDate(String s)
    {
        installDate = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the maxTranLevel
     *
     * @return int the maxTranLevel
     *
     */
    public int getMaxTranLevel()
    {
        return maxTranLevel;
    }

    /**
     *
     * sets the maxTranLevel
     *
     * @param i the maxTranLevel
     *
     */
    public void setMaxTranLevel(int i)
    {
        maxTranLevel = i;
        dirty=true;
        return;
    }

    /**
     *
     * returns the creationTime
     *
     * @return String the creationTime
     *
     */
    public String getCreationTime()
    {
        return creationTime;
    }

    /**
     *
     * sets the creationTime
     *
     * @param s the creationTime
     *
     */
    public void setCreationTime(String s)
    {
        creationTime = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the lastModified
     *
     * @return String the lastModified
     *
     */
    public String getLastModified()
    {
        return lastModified;
    }

    /**
     *
     * sets the lastModified
     *
     * @param s the lastModified
     *
     */
    public void setLastModified(String s)
    {
        lastModified = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the startExecutionTime
     *
     * @return String the startExecutionTime
     *
     */
    public String getStartExecutionTime()
    {
        return startExecutionTime;
    }

    /**
     *
     * sets the startExecutionTime
     *
     * @param s the startExecutionTime     
     *
     */
    public void setStartExecutionTime(String s)
    {
        startExecutionTime = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the endExecutionTime
     *
     * @return String the endExecutionTime     
     *
     */
    public String getEndExecutionTime()
    {
        return endExecutionTime;
    }

    /**
     *
     * sets the endExecutionTime
     *
     * @param s the endExecutionTime
     *
     */
    public void setEndExecutionTime(String s)
    {
        endExecutionTime = s;
        dirty=true;
        return;
    }

    /**
     *
     * returns the recurrenceFactor
     *
     * @return String the recurrenceFactor
     *
     */
    public String getRecurrenceFactor()
    {
        return recurrenceFactor;
    }

    /**
     *
     * sets the recurrenceFactor
     *
     * @param s the recurrenceFactor
     *
     */
    public void setRecurrenceFactor(String s)
    {
        recurrenceFactor = s;
        dirty=true;
        return;
    }

    /**
     *
     * checks if the transaction is delegated
     *
     * @return boolean true if the transaction is delegated
     *
     */
    public boolean getIsDelegatedTransaction() {
        return isDelegatedTransaction;
    }

    /**
     *
     * set delegated Transaction
     *
     *
     */
    public void setIsDelegatedTransaction(boolean isTransaction) {
        isDelegatedTransaction = isTransaction;
        dirty=true;
        return;
    }

    /**
     *
     * gets the packageName
     *
     * @return String packageName
     *
     */
    public String getPackageName()
    {
        return packageName;
    }

    /**
     *
     * set the packageName
     *
     * @param s packageName
     *
     */

    public void setPackageName(String s)
    {
        packageName = s;
        dirty=true;
        return;
    }

    /**
     *
     * gets the parent
     *
     * @return String parent
     *
     */
    public String getParent()
    {
        return parent;
    }

    /**
     *
     * sets the parent
     *
     * @param s the parent
     *
     */

    public void setParent(String s)
    {
        parent = s;
        dirty=true;
        return;
    }

    /**
     *
     * gets the traceLevel
     *
     * @return int the traceLevel
     *
     */

    public int getTraceLevel() {
        return traceLevel;
    }

    /**
     *
     * sets the tracelevel
     *
     * @param i the traceLevel
     *
     */

    public void setTraceLevel(int i) {
        traceLevel = i;
        dirty=true;
        return;
    }

    /**
     * Returns the raw flag bits, for example 3 when both populated and compiled.
     */
    public int getSyncValue() {
    	return m_inSync;
    }
    
    /**
     *
     * checks if in out of sync
     *
     * @return boolean it returns true if syncValue is OUT_OF_SYNC
     *
     */
     
    protected boolean isOutOfSync()
    {
    	// True only when no flag is set; a value of 1, 2 or 3 is not out of sync.
    	return (m_inSync == OUT_OF_SYNC);
    }
    
    /**
     *
     * sets the syncValue to OUT_OF_SYNC
     *
     *
     */

    protected void setSyncOut()
    {
    	// Clears both flags at once.
    	m_inSync = OUT_OF_SYNC;

    	dirty = true;
    	return;
    }
    
    
    /**
     *
     * checks if in in_sync
     *
     * @return boolean it returns true if syncValue is POPULATED
     *
     */
    protected boolean isPopulated()
    {
    	return ((m_inSync & POPULATED) == POPULATED);
    }

    /**
     *
     * sets the syncValue to POPULATED
     *
     *
     */
    protected void setSyncPopulated()
    {
    	// ORs in the bit so an existing COMPILED flag is kept, for example 2 becomes 3.
    	m_inSync = (m_inSync | POPULATED);
    	dirty = true;
    	return;
    }

    /**
     *
     * checks if in sync_compiled
     *
     * @return boolean it returns true if syncValue is COMPILED
     *
     */
    protected boolean isCompiled()
    {
    	return ((m_inSync & COMPILED) == COMPILED);
    }
    
    
    /**
     *
     * sets the syncValue to COMPILED
     *
     */
    protected void setSyncCompiled()
    {
    	// ORs in the bit so an existing POPULATED flag is kept, for example 1 becomes 3.
    	m_inSync = (m_inSync | COMPILED);
    	dirty = true;
    	return;
    }
    
    /**
     *
     * gets the messageRecipient
     *
     * @return String the messageRecipient
     *
     */
    public String getMessageRecipient() {
        return messageRecipient;
    }

    /**
     *
     * sets the messageRecipient
     *
     * @param s the messageRecipient
     *
     */

    public void setMessageRecipient(String s) {
        messageRecipient = s;
        dirty=true;
        return;
    }

    /**
     *
     * gets the parentVersion
     *
     * @return String the parentVersion
     *
     */
    public String getParentVersion()
    {
    	// Null when never set or when only malformed text was given.
    	if(parentVersion == null)
    		return null;
    	
        return parentVersion.toString();
    }

    /**
     *
     * sets the parentVersion
     *
     * @param s the parentVersion
     *
     */

    public void setParentVersion(String s)
    {
    	// A null or unparsable value leaves the previous version and the dirty flag unchanged.
    	if(s == null)
    		return;
    	try
    		{
    		parentVersion = new CxVersion(s);
    		dirty=true;
    		} catch(CxVersionFormatException e){}
		return;
    }
    
    /**
     * Returns the live table, not a copy, and it may be null.
     */
    protected Hashtable getProperties()
    {
    	return properties;
    }
    
    protected void setProperties(Hashtable hs)
    {
    	properties = hs;
    }

    protected Hashtable getBusinessObjects()
    {
    	return businessObjects;
    }
    
    protected void setBusinessObjects(Hashtable hs)
    {
    	businessObjects = hs;
    }
    
    protected Hashtable getScenarios()
    {
    	return scenarios;
    }
   
    protected void setScenarios(Hashtable hs)
    {
    	scenarios = hs;
    }

    protected void setIsClone(boolean b)
    {
        isClone = b;
    }

    protected boolean getIsClone()
    {
        return isClone;
    }

    public Range getTranRange() throws RepositoryException {
        // The range comes from this collaboration's group, looked up by entity name.
        return CollaborationGroup.getGroupTranRange(getEntityName());          
    }

    public Range negotiateTranRangeWithConn(String connName) throws RepositoryException {
        // create a default range for the connector with the range from 0 to the connector's maximum supported level.
        ReposConnector conn = (new ReposConnector()).retrieve(connName);
        // The connector side spans from 0 to the connector's maximum supported level.
        Range connRange = new Range(0, conn.getMaxTranLevelSupported());
        // Get the range of the group of the collab
        Range groupRange = getTranRange();
        // The result combines the group range and the connector range through Range's two-range
        // constructor.
        return new Range(groupRange, connRange);
    }

    public Range negotiateTranRangeWithCollab(String otherCollabName) throws RepositoryException {
        // Both sides come from collaboration groups, this one's first.
        return new Range(getTranRange(), 
                    CollaborationGroup.getGroupTranRange(otherCollabName));
    }
    
    public final String getMsgFile()
    {
    	return getMsgFileContent();
    }
}
