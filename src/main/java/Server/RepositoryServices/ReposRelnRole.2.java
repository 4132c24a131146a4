package Server.RepositoryServices;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A role of a relationship definition, stored as one row of CxReposRelnRoles and identified by
 * role name, owner name and owner version.
 */
public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable { 
	
	private String ownerName;				// Relationship Name
	private CxVersion ownerVersion;			// Relationship Version
	private int status;
	private String roleType;
	private String busObjDefName;
	private CxVersion busObjDefVersion;

	private String runTimeTableOwner;
	private String runTimeTable;
	private String runTimeInstanceIdColumn;
	private String runTimeStatusColumn;
	private String runTimeLStateColumn;
	private String runTimeLStateTStampColumn;	
	private String runTimeUpdateTStampColumn;		//Last Update Timestamp
	private String runTimeTimeStampColumn;			//Creation Timestamp
	private String runTimeSprocName;
	private String runTimeSprocOwner;

	// Class-Local Members..
	private Vector retrievalVector;
	private String NAME_RETRIEVAL;
	private String NAME_RETRIEVAL_ACCESSOR;
	private String RETRIEVE_REL_WITH_BUSOBJDEF;
	private String RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR;
	/**
	 * Passed to each role BO attribute in initializeAndSetDefaultsPriorToWrite.
	 */
	private int runTimeDBMS = 0;
	/**
	 * Maps attribute entity name to a SubEntityWrapper. It stays null until loadRoleBOAttrs runs.
	 */
	private Hashtable roleBOAttrs;

	/**
	 *  The special methods used by this class are registered here.
	 **/
	public final void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
        try {
          	session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
          	session.registerAccessor(RETRIEVE_REL_WITH_BUSOBJDEF, RETRIEVE_REL_WITH_BUSOBJDEF_ACCESSOR);
        } catch (PersistentSessionException e) {
            // Registration failure is reported as message 2004 at severity 7, with the exception
            // text as the second parameter.
            CxVector errparms = new CxVector(2);
            errparms.addElement("ReposDLMParmReference");
            errparms.addElement(e.getMessage());
			throw new RepositoryException(msg.generateMsg(2004, 
                                                          7, errparms));
		}
	}
	
	/**
	 * Creates the CxReposRelnRoles table and its index for the configured DBMS,
	 * then stores the table's schema version.
	 */
	public final void createSchema(PersistentSession session) throws RepositoryException	{
		// Creates the table and index in one of four DDL variants chosen by the configured DBMS
		// code. Codes 1 and 2 share the nvarchar variant.
		if (isTraceEnabled(6)) {			
			printTrace("Create schema for CxReposRelnRoles"); 
		}
        //Check DBMS Type and create CxReposRelnRoles entity table accordingly...
	    if (getConfiguredDbms() == 1 ||
	        getConfiguredDbms() == 2) {

	        try {
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name nvarchar(80)not null, "+
	                "ownerName nvarchar(80)not null, "+
	                "ownerVersion nvarchar(30) not null, "+
	                "status integer, "+
	                "roleType nvarchar(40) null, "+
	                "busObjDefName nvarchar(80)null, "+
	                "busObjDefVersion nvarchar(30)null, "+
	                "runTimeTableOwner nvarchar(80)null, "+
	                "runTimeTableName nvarchar(80)null, "+
	                "runTimeInstanceIdColumn nvarchar(80)null, "+
	                "runTimeStatusColumn nvarchar(80)null, "+
	                "runTimeLStateColumn nvarchar(80)not null, "+
	                "runTimeLStateTStampColumn nvarchar(80)null, "+
	                "runTimeUpdateTStampColumn nvarchar(80)null, "+
		            "runTimeTimeStampColumn nvarchar(80)null, "+
		            "runTimeSprocName nvarchar(80)null, "+
		            "runTimeSprocOwner nvarchar(80)null "+
	            ")");
	            // The unique index on (name, ownerName, ownerVersion) is what lets the three-key
	            // retrieve expect at most one row.
	            session.executeImmediate("create unique clustered index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
	    }
	    else if (getConfiguredDbms() == 3) {

	        try {
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) null, "+
	                "busObjDefName varchar(80)null, "+
	                "busObjDefVersion varchar(30)null, "+
	                "runTimeTableOwner varchar(80)null, "+
	                "runTimeTableName varchar(80)null, "+
	                "runTimeInstanceIdColumn varchar(80)null, "+
	                "runTimeStatusColumn varchar(80)null, "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80)null, "+
	                "runTimeUpdateTStampColumn varchar(80)null, "+
		            "runTimeTimeStampColumn varchar(80)null, "+
		            "runTimeSprocName varchar(80)null, "+
		            "runTimeSprocOwner varchar(80)null "+
	            ")");
	            session.executeImmediate("create unique index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else if (getConfiguredDbms() == 5) {
	        // Nullable columns are declared without an explicit "null"
	        try {
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) , "+
	                "busObjDefName varchar(80), "+
	                "busObjDefVersion varchar(30), "+
	                "runTimeTableOwner varchar(80), "+
	                "runTimeTableName varchar(80), "+
	                "runTimeInstanceIdColumn varchar(80), "+
	                "runTimeStatusColumn varchar(80), "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80), "+
	                "runTimeUpdateTStampColumn varchar(80), "+
		            "runTimeTimeStampColumn varchar(80), "+
		            "runTimeSprocName varchar(80), "+
		            "runTimeSprocOwner varchar(80) "+
	            ")");
	            session.executeImmediate("create unique index RelnRoleIndex on " + 
	            				"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else if (getConfiguredDbms() == 4) {

	        try {
	            session.executeImmediate("create table CxReposRelnRoles ("+
	                "name varchar(80)not null, "+
	                "ownerName varchar(80)not null, "+
	                "ownerVersion varchar(30) not null, "+
	                "status integer, "+
	                "roleType varchar(40) null, "+
	                "busObjDefName varchar(80)null, "+
	                "busObjDefVersion varchar(30)null, "+
	                "runTimeTableOwner varchar(80)null, "+
	                "runTimeTableName varchar(80)null, "+
	                "runTimeInstanceIdColumn varchar(80)null, "+
	                "runTimeStatusColumn varchar(80)null, "+
	                "runTimeLStateColumn varchar(80)not null, "+
	                "runTimeLStateTStampColumn varchar(80)null, "+
	                "runTimeUpdateTStampColumn varchar(80)null, "+
		            "runTimeTimeStampColumn varchar(80)null, "+
		            "runTimeSprocName varchar(80)null, "+
		            "runTimeSprocOwner varchar(80)null "+
	            ")");
	            // This variant uses "cluster" rather than "clustered" and names the index
	            // RelnIndex instead of RelnRoleIndex.
	            session.executeImmediate("create unique cluster index RelnIndex on "
						+"CxReposRelnRoles(name, ownerName, ownerVersion)");
	        } catch (InterchangeExceptions e) { 
				throw new RepositoryException(e.getExceptionObject());
	        }
		}
	    else {
            // An unrecognised DBMS code fails before any table is created or any version row is
            // written.
            throw new RepositoryException(msg.generateMsg(
                  2139, 6));
	    }
		
		// Storing Version Information . . . 
		ReposVersion dbVersion = new ReposVersion("CxReposRelnRoles", "2.1.0");        
	    dbVersion.registerAccessors(session);
		// A stored version that differs from "2.1.0" is deleted and replaced. If no row exists,
		// one is written. If the stored version already matches, nothing is written.
		try {
            ReposVersion retrievedDbVersion = dbVersion.retrieve(session, "CxReposRelnRoles");            
            if ((retrievedDbVersion.getVersion()).compareTo("2.1.0") != 0) {
                retrievedDbVersion.delete(session);
                dbVersion.write(session);
            }
        } catch (ReposEntityNotFoundException re) {
            dbVersion.write(session);
        }
	}
	
	/**
	 *  Returns an enumeration of all roles of the given relationship.
	 */
	public final Enumeration retrieve(String roleOwnerName, String ownerName) throws RepositoryException {	
		CxVector parms = null;
		
		if (isTraceEnabled(1)) {			
			printTrace("Retrieving all roles for relationship "+roleOwnerName); 
		}
		
		// Parameter order is role owner name, then owner name. RETRIEVE binds them by position.
		parms = new CxVector(2);
		parms.addElement(roleOwnerName);
		parms.addElement(ownerName);		      
		PersistentSession session = getConnection();
        try {
			session.doService(RETRIEVE, parms);												
			// retrievalVector is an instance field and is replaced on every call. The enumeration
			// returned earlier keeps its own vector.
			retrievalVector = new Vector();

			while(session.hasMoreElements()) {
				ReposRelnRole roleToRetrieve = new ReposRelnRole((CxVector) session.nextElement());												
				if (isTraceEnabled(1)) {
                    printTrace(roleToRetrieve.getEntityName()); 
                }
                
                // BO attributes are loaded before properties, so each returned role carries both.
                roleToRetrieve.loadRoleBOAttrs();

                roleToRetrieve.loadProperties(msgPrefix+" role "+roleToRetrieve.getEntityName(),
                                  roleToRetrieve.getEntityName());
				retrievalVector.addElement(roleToRetrieve);
			}
			// The session is released on success and in both catch paths. Any new exit path must
			// release it too.
			session.release();
			
			return retrievalVector.elements();
       } catch (RepositoryException re) {
                session.release();
				throw re;
		} catch (Exception e) {
                session.release();
				throw new RepositoryException(msg.generateMsg(2113,
                                                              6,
                                                              msgPrefix,
                                                              "relationship definition role",
                                                              e.toString()));
		}
	}

	/**
	 * Returns the single role matching the name, owner name and owner version, with its properties
	 * loaded.
	 */
	public final ReposRelnRole retrieve(String relnRoleName, String ownerName, String ownerVersion) throws RepositoryException {
		ReposRelnRole result	= null;
		CxVector parms = new CxVector(3);
		parms.addElement(relnRoleName); 
		parms.addElement(ownerName);     
		parms.addElement(ownerVersion);
		
		if (isTraceEnabled(1)) {			
            printTrace("Retrieving repository relationship role "+relnRoleName); 
		}
		
		PersistentSession session = getConnection();
		try {
			// PREDICATE_RETRIEVE
			session.doService(PREDICATE_RETRIEVE, parms);													
			// Nothing matched the three keys, so the role is reported as not found (2101) with its
			// owner version and owner name.
			if (!session.hasMoreElements()){
				CxVector errParams = new CxVector();
                errParams.addElement("");
				errParams.addElement("role");
				errParams.addElement(relnRoleName);
				errParams.addElement("relationship definition");
				errParams.addElement(ownerVersion+" "+ownerName);
				throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, errParams));
			} else {

				// Unlike the enumeration retrieve, this does not load the role's BO attributes.
				result = new ReposRelnRole((CxVector) session.nextElement());												
                result.loadProperties(msgPrefix+" role "+result.getEntityName(),
                                  result.getEntityName());

				// A second row for the same name, owner name and owner version is reported as an
				// error (2104) rather than ignored.
				if (session.hasMoreElements()) {
					throw new RepositoryException(
						msg.generateMsg(2104, 
                                        6, 
                                        "role", 
                                        result.getEntityName(), 
                                        ownerVersion+" relationship definition ",
										ownerName));
				}
				session.release();
				return result;		
			}
        } catch (PersistentSessionException e) {
                // Failures raised by the persistent session are reported as message 2111 with the
                // session's message text.
                throw new RepositoryException(
                    msg.generateMsg(2111, 
                                    6, 
                                    msgPrefix,
                                    "role", relnRoleName, e.getMessage()));
        } catch (RepositoryException re) {
                session.release();
				throw re;
		} catch (Exception e) {
                CxVector errParams = new CxVector(4);
                session.release();
                errParams.addElement(msgPrefix);
                errParams.addElement("role");
                errParams.addElement(relnRoleName);
                // For InterchangeExceptions only the message text goes into the error; any other
                // exception contributes its full toString().
                if (e instanceof InterchangeExceptions)
                    errParams.addElement(e.getMessage());
                else
                    errParams.addElement(e.toString());
                throw new RepositoryException(
                    msg.generateMsg(2111, 
                                    6, errParams));
		}			
	}
	
	private void loadRoleBOAttrs() throws RepositoryException {
        Enumeration allRoleBOAttrs = null;


        // The table is created on first use and is not cleared here. Entries are keyed by
        // attribute entity name, so a repeated name replaces the earlier wrapper.
        if (roleBOAttrs == null)
            roleBOAttrs = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);

        allRoleBOAttrs = (new ReposRelnRoleBOAttr()).retrieve(getEntityName(), ownerName, ownerVersion.toString());
        while (allRoleBOAttrs .hasMoreElements()) {
            ReposRelnRoleBOAttr roleBOAttrToPut =  (ReposRelnRoleBOAttr)
                    allRoleBOAttrs.nextElement();
            SubEntityWrapper roleBOAttrWrapper =
                    new SubEntityWrapper(roleBOAttrToPut,
                                         1);
            roleBOAttrs.put(roleBOAttrToPut.getEntityName(),
                                   roleBOAttrWrapper);
        }
        
        // Set the runtimeInsId parameter indices if role is not simple data type
        if (!isSimpleDataType()) 	
            setRoleParameterIndices();
	}
	
	/**
	 * Fields are read by position in the same column order as the CxReposRelnRoles table and
	 * mapToVector: name, ownerName, ownerVersion, status, roleType, busObjDefName,
	 * busObjDefVersion, then the nine runTime columns. Adding or moving a column means changing
	 * all three together.
	 */
	private final void mapFromVector(CxVector repositoryObjectVector) throws RepositoryException{
		int currentIndex = 0;
		try {
			setEntityName((String) repositoryObjectVector.elementAt(currentIndex++));	
			ownerName = (String) repositoryObjectVector.elementAt(currentIndex++);
            ownerVersion = new CxVersion((String) repositoryObjectVector.elementAt(currentIndex++));
			status = (Integer) repositoryObjectVector.elementAt(currentIndex++);
			// A null column becomes "" for every string field except busObjDefVersion, which stays
			// null. mapToVector writes a null marker only for null fields, so a retrieved role
			// that is written back stores "" in those columns.
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                roleType = "";
                currentIndex ++;
            } else {
                roleType  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                busObjDefName = "";
                currentIndex++;
            } else {
                busObjDefName  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }			
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                busObjDefVersion = null;
                currentIndex++;
            } else {
                busObjDefVersion  = new CxVersion((String) repositoryObjectVector.elementAt(currentIndex++));
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTableOwner = "";
                currentIndex++;
            } else {
                runTimeTableOwner  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTable = "";
                currentIndex++;
            } else {
                runTimeTable  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeInstanceIdColumn = "";
                currentIndex++;
            } else {
                runTimeInstanceIdColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeStatusColumn = "";
                currentIndex++;
            } else {
                runTimeStatusColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeLStateColumn = "";
                currentIndex++;
            } else {
                runTimeLStateColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeLStateTStampColumn = "";
                currentIndex++;
            } else {
                runTimeLStateTStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeUpdateTStampColumn = "";
                currentIndex++;
            } else {
                runTimeUpdateTStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeTimeStampColumn = "";
                currentIndex++;
            } else {
                runTimeTimeStampColumn  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeSprocName = "";
                currentIndex++;
            } else {
                runTimeSprocName  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
			if (repositoryObjectVector.elementAt(currentIndex) == null) {
                runTimeSprocOwner = "";
                currentIndex++;
            } else {
                runTimeSprocOwner  = (String) repositoryObjectVector.elementAt(currentIndex++);                
            }
		} catch (ArrayIndexOutOfBoundsException e) {
      		CxVector errParams = new CxVector(2);          
      		// The first parameter is left empty, so the message carries no prefix.
      		errParams.addElement("");   //Replace msgPrefix if you want first param specific for logger
      		if (getEntityName() == null)
      		        errParams.addElement("Relationship definition role");
			else
			        errParams.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2001,
                                            6, errParams));
		} catch (CxVersionFormatException e) {
      		CxVector errParams = new CxVector(2);          
      		errParams.addElement("");   //Replace msgPrefix if you want first param specific for logger
      		if (getEntityName() == null)
      		        errParams.addElement("Relationship definition role");
			else
			        errParams.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(
                2001,
                7, errParams));
		}	
	}
	
	/**
	 * Builds the row in table column order for the persistent session. Null fields become
	 * CxSqlNull(5) markers instead of being left out, so every later column keeps its position.
	 */
	private final CxVector mapToVector() throws RepositoryException {
			CxVector repositoryObjectVector = new CxVector();
            // Runs before anything is added, so a name that is too long fails before any row is
            // built.
            validateObjectAttributes();
			repositoryObjectVector.addElement(getEntityName());			
			repositoryObjectVector.addElement(ownerName);						
            repositoryObjectVector.addElement(ownerVersion.toString());			
			repositoryObjectVector.addElement(new Integer(status));
			if (roleType == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(roleType);							
			}
			if (busObjDefName == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(busObjDefName);							
			}
			if (busObjDefVersion == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(busObjDefVersion.toString());							
			}
			if (runTimeTableOwner == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTableOwner);							
			}
			if (runTimeTable == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTable);							
			}
			if (runTimeInstanceIdColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeInstanceIdColumn);							
			}
			if (runTimeStatusColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeStatusColumn);							
			}
			// runTimeLStateColumn is "not null" in every schema variant. A null here only succeeds
			// once initializeAndSetDefaultsPriorToWrite has filled in LOGICAL_STATE.
			if (runTimeLStateColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeLStateColumn);							
			}
			if (runTimeLStateTStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeLStateTStampColumn);							
			}
			if (runTimeUpdateTStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeUpdateTStampColumn);							
			}
			if (runTimeTimeStampColumn == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeTimeStampColumn);							
			}
			if (runTimeSprocName == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeSprocName);							
			}
			if (runTimeSprocOwner == null) {
				repositoryObjectVector.addElement(new CxSqlNull(5));
			} else {
				repositoryObjectVector.addElement(runTimeSprocOwner);							
			}
		return repositoryObjectVector;
	}
	
	private void validateObjectAttributes() 
	        throws RepositoryException { 
	    
        // 80 matches the width of the name column in every schema variant. Only the role name is
        // checked here; the other column widths are not.
        if ((getEntityName()).length() > 80) {
			CxVector failedParms = new CxVector();
			failedParms.addElement(msgPrefix);
			failedParms.addElement("role"); 
            failedParms.addElement(getEntityName());
			failedParms.addElement(String.valueOf(80));
			throw new RepositoryException(msg.generateMsg(2154,
                                                          6, failedParms));
        }
	}	
	
	/**
	 * Fills in default runtime table, column and procedure names before the role is written, then
	 * prepares the role's BO attributes the same way.
	 */
	public void initializeAndSetDefaultsPriorToWrite() 
			throws RepositoryException {
		// A blank value counts as missing. For example, "   " is trimmed to "" and replaced by the
		// default. runTimeTableOwner and runTimeSprocOwner get no default.
		if ((runTimeTable == null) ||
				((runTimeTable.trim()).equals(""))	) {
			runTimeTable = getDefaultRuntimeTableName();
		}
		if ((runTimeInstanceIdColumn == null) ||
				((runTimeInstanceIdColumn.trim()).equals("")) ) {
			runTimeInstanceIdColumn = "INSTANCEID";
		}
		if ((runTimeStatusColumn == null) ||
				((runTimeStatusColumn.trim()).equals("")) ) {
			runTimeStatusColumn = "STATUS";
		}
		if ((runTimeLStateColumn == null) ||
				((runTimeLStateColumn.trim()).equals(""))) {
			runTimeLStateColumn = "LOGICAL_STATE";
		}
		if ((runTimeLStateTStampColumn == null) ||
				((runTimeLStateTStampColumn.trim()).equals(""))) {
			runTimeLStateTStampColumn = "LSTATE_TSTAMP";
		}
		if ((runTimeUpdateTStampColumn == null) ||
				((runTimeUpdateTStampColumn.trim()).equals(""))) {
			runTimeUpdateTStampColumn = "UPDT_TSTAMP";
		}
		if ((runTimeTimeStampColumn == null) || 
				((runTimeTimeStampColumn.trim()).equals(""))) {
			runTimeTimeStampColumn = "TSTAMP";
		}
		if ((runTimeSprocName == null) ||
				((runTimeSprocName.trim()).equals(""))) {
			runTimeSprocName = getDefaultRuntimeSprocName();
		}
        // Each attribute receives this role's bus obj def name and version and runTimeDBMS before
        // it applies its own defaults.
        if (!isSimpleDataType()) {	// run-time object
            Enumeration allRoleBOAttrs = getAllRoleBOAttrs();
            while (allRoleBOAttrs.hasMoreElements()) {
    			ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) allRoleBOAttrs.nextElement();
                roleBOAttr.setBusObjDefName(busObjDefName);
                roleBOAttr.setBusObjDefVersion(busObjDefVersion);
				roleBOAttr.setRuntimeDBMS(runTimeDBMS);
    			roleBOAttr.initializeAndSetDefaultsPriorToWrite();
    		}
        } 
	}
    
    /**
     * Returns false if the role has no bus obj def name or its bus obj def is not
     * in the Repository; simple data type roles are not looked up.
     */
   	public boolean existsBusObj() throws RepositoryException {
   		// Only null is rejected here. A role read with an empty busObjDefName holds "", not null,
   		// so it still goes on to the lookup.
   		if (busObjDefName == null) {
   			return false;
		}
		try {
		    // For simple data type roles no lookup is made, and the method returns true whenever
		    // the name is not null.
		    if (!isSimpleDataType())	// Not Attribute Role
                new ReposBusObjSpecification().retrieve(busObjDefName);
		} catch (ReposEntityNotFoundException e) {
			return false;
        }
		return true;
   	}
}
