/*
 * Stores benchmark components in the CxReposBMComp table, where each row holds one property name
 * and value of one component, keyed by benchmark name, component name, component type and property
 * name. An instance made with the no-argument constructor works as a factory: retrieveAll,
 * retrieve and addComponent build further instances, fill them through mapFromVector and
 * loadProperties, and attach business objects through loadBOs. Each instance keeps its properties
 * in a Hashtable and its business objects in one SubEntityWrapper, whose per-entry status codes
 * steer write, the delete methods and the business object lookups. registerSpecialAccessors gives
 * a session the named services this class later runs through doService. write inserts fresh rows
 * while newObject is true; otherwise it replaces the component's stored rows.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.BMBOProperty;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ReposBenchComponent extends RepositoryEntity {

    static final public String copyrights =
	"Licensed Material - Property of Example Corp Example(R) Broker(R) Servers, 5724-C10. " +
	"(C) Copyright Example Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";



    protected String     benchmarkName;
    protected String     componentName;
    protected int        componentType;
    protected Hashtable   properties;
    /**
     * Holds this component's business objects with a status for each entry; it stays null until
     * loadBOs, addBO or setBO creates it, so the methods here check for null before using it.
     */
    protected SubEntityWrapper busObjWrapper;
    /**
     * Version that createSchema records for this table; a stored record holding any other string
     * is replaced by this one.
     */
    private static final String  REPOSITORY_VERSION_NUMBER = "4.0.0";

    private static final String MY_TABLE_NAME  = "CxReposBMComp";

    // True until the component has been written to the database
    private boolean newObject;

    /**
     * Each pair below is a service name and its SQL text, set by initSpecialAccessors and
     * registered by registerSpecialAccessors; the ? placeholders are bound in order from the
     * vector passed to doService.
     */
    protected String COMPONENT_NAME_RETRIEVAL;
    protected String COMPONENT_NAME_RETRIEVAL_ACCESSOR;
    protected String BENCHMARK_NAME_RETRIEVAL;
    protected String BENCHMARK_NAME_RETRIEVAL_ACCESSOR;
    protected String PROPERTY_RETRIEVAL;
    protected String PROPERTY_RETRIEVAL_ACCESSOR;
    protected String PROPERTY_NAME_RETRIEVAL;
    protected String PROPERTY_NAME_RETRIEVAL_ACCESSOR;
    protected String BENCHMARK_DELETE;
    protected String BENCHMARK_DELETE_ACCESSOR;
    protected String DELETE_ALL;
    protected String DELETE_ALL_ACCESSOR;

    /**
     * Leaves every field unset, including properties, which stays null until loadProperties runs;
     * instances made this way serve the retrieval and factory methods, which build new instances
     * of their own.
     */
    public ReposBenchComponent() {
    initAccessors();
    initSpecialAccessors();
	setReposObjType(31);
    }

    /**
     * Builds a component with nothing stored yet: newObject is true, so write inserts its
     * properties without deleting old rows, and delete returns at once.
     */
    public ReposBenchComponent(String benchmarkName, String componentName,
                   int componentType) {
	this.benchmarkName  = benchmarkName;
	this.componentName = componentName;
	this.componentType = componentType;
	this.newObject     = true;
    initAccessors(); 
    initSpecialAccessors();
	setReposObjType(31);
    setEntityName(this.componentName);
	properties = new Hashtable();
    }

    /**
     * Builds a component from one result row; newObject stays false, so a later write first
     * deletes the stored rows. The Hashtable must exist before mapFromVector, which puts the row's
     * property into it.
     */
    public ReposBenchComponent(CxVector vector) {
    initAccessors();
    initSpecialAccessors();
	properties = new Hashtable();
	mapFromVector(vector);
	setReposObjType(31);
	setEntityName(this.componentName);
    }
    /*
     * Load the component's business objects
     */
    protected void loadBOs() throws RepositoryException {
	ReposBenchBusObj busObj;
	Enumeration boEnum;

	try {
        
        // Fetches every stored business object for this benchmark, component and type; the first
        // one creates the wrapper with status 1, and each later one is passed to setDelegate.
        boEnum = new ReposBenchBusObj().retrieveAll(benchmarkName, componentName, componentType);
        while (boEnum.hasMoreElements()) {
            busObj = (ReposBenchBusObj)boEnum.nextElement();
            if (busObjWrapper == null) { 
                busObjWrapper = 
                    new SubEntityWrapper(busObj,1);
            } else {
                busObjWrapper.setDelegate(busObj);
            }
        }
    } catch (RepositoryException e) {
        throw e;
    }
    }

    public final void initAccessors() {
	// writeQuery's five placeholders take values in the order mapToVector builds them: benchmark,
	// component, type, property name, value, matching the column order that createSchema uses.
	myTableName = MY_TABLE_NAME;

	RETRIEVE            = "Components Retrieve";
	PREDICATE_RETRIEVE  = "BenchComponents PredicateRetrieve";
	RETRIEVE_ACCESSOR   = "select * from " + MY_TABLE_NAME;
	RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from "+MY_TABLE_NAME +
	    " where bmname = ?  " ;
	writeQuery =	"insert into " + MY_TABLE_NAME + " values (?,?,?,?,?)";
	updateQuery =	"update "      + MY_TABLE_NAME +
	    " set Value = ? " +
	    " where bmname = ? " +
	    "and benchcomponent = ? "    +
	    "and componenttype = ? "     +
	    " and componentProperty = ?  " ;
        // deleteQuery matches on component name and type only, not on benchmark name, so it
        // removes that component's rows under every benchmark; write and the delete methods bind
        // it with a two-element vector of name and type.
        deleteQuery =	"delete from " +	MY_TABLE_NAME +
                      " where benchcomponent = ? " +
                      "and componenttype = ?  "     ;

    }


    public final void initSpecialAccessors() {
	COMPONENT_NAME_RETRIEVAL =
	    "BenchComponent NameRetrieve";
	COMPONENT_NAME_RETRIEVAL_ACCESSOR =
	    "select * from "    + MY_TABLE_NAME +
	    " where Benchcomponent = ? " +
	    "and componentType = ? " ;

	BENCHMARK_NAME_RETRIEVAL =
	    "BenchmarkName Retrieval";
	BENCHMARK_NAME_RETRIEVAL_ACCESSOR =
	    " select * from "    + MY_TABLE_NAME +
	    " where bmname = ? " ;

	PROPERTY_NAME_RETRIEVAL =
	    "ComponentPropertyName Retrieval";
	// Reads one property value; the four placeholders are benchmark, component, type and property
	// name.
	PROPERTY_NAME_RETRIEVAL_ACCESSOR =
	    " select value from "    + MY_TABLE_NAME +
	    " where bmname = ? " +
	    "and benchcomponent = ? " +
	    "and componentType = ? " +
	    " and componentProperty = ? " ;

	PROPERTY_RETRIEVAL =
	    "BenchComponentProperty Retrieval";
	// loadProperties binds benchmark, component and type here, then reads column 0 as the property
	// name and column 1 as its value.
	PROPERTY_RETRIEVAL_ACCESSOR =
	    "  select componentProperty, value from "    + MY_TABLE_NAME +
	    " where bmname = ? " +
	    "and benchcomponent = ? " +
	    "and componentType = ? " ;

	BENCHMARK_DELETE =
	    "BenchmarkComponent Delete";
	BENCHMARK_DELETE_ACCESSOR =
	    " delete from "    + MY_TABLE_NAME +
	    " where bmname = ? " ;

	DELETE_ALL =
	    "RepositoryDelete";
	DELETE_ALL_ACCESSOR =
	    "delete from " + MY_TABLE_NAME;
    } 


    /**
     * @param session a PersistentSession to register the accessor with.
     **/ 
    public void registerSpecialAccessors(PersistentSession session) 
        throws RepositoryException {
	try {
	    // Registration runs in this order; a failure is turned into a RepositoryException carrying
	    // the class name and the session's message, and services registered before the failure
	    // stay registered.
	    session.registerAccessor(COMPONENT_NAME_RETRIEVAL,
				     COMPONENT_NAME_RETRIEVAL_ACCESSOR);
	    session.registerAccessor(BENCHMARK_NAME_RETRIEVAL,
				     BENCHMARK_NAME_RETRIEVAL_ACCESSOR);
	    session.registerAccessor(PROPERTY_NAME_RETRIEVAL,
				     PROPERTY_NAME_RETRIEVAL_ACCESSOR);
	    session.registerAccessor(PROPERTY_RETRIEVAL,
				     PROPERTY_RETRIEVAL_ACCESSOR);
	    session.registerAccessor(BENCHMARK_DELETE,
				     BENCHMARK_DELETE_ACCESSOR);
	    session.registerAccessor(DELETE_ALL,
				     DELETE_ALL_ACCESSOR);
	} catch (PersistentSessionException e) {
	    Vector errArgs = new Vector(2);
	    errArgs.addElement("ReposBenchComponent");
	    errArgs.addElement(e.getMessage());
	    throw new RepositoryException(msg.generateMsg(2004,
							  7,
							  errArgs));
	}
    }

    /*
     * Create the schema for the CxReposBMComp table.
     * 
     **/
    public final void createSchema(PersistentSession session) throws RepositoryException {
        // Column types and index syntax depend on the configured DBMS code, but every branch
        // builds the same five columns and a unique index over all columns except value, so a
        // benchmark can hold only one row per component, type and property name.
        ReposVersion ver = null;
        if (isTraceEnabled(5))
            printTrace("Create schema for " + MY_TABLE_NAME);

        /*
         * Create the Table
         */
        if (getConfiguredDbms() == 1 || getConfiguredDbms() == 2) {
            try {        
                session.executeImmediate("create table " + MY_TABLE_NAME + 
                " (bmname  nvarchar(80)not null, " + 
                "benchcomponent nvarchar(80)not null," +
                " componentType int not null, " +
                "componentProperty nvarchar(80)not null, " +
                "value nvarchar(80)null)");
        
                session.executeImmediate("create unique clustered " +
                    "index bmcompIndex on " + MY_TABLE_NAME + 
                    "(bmname, benchcomponent,componentType, componentProperty)");
            } catch (InterchangeExceptions e2) 
            {
            throw new RepositoryException(msg.generateMsg(2006,7,e2.getMessage()));
            }
        } else if (getConfiguredDbms() == 3) {
            try {        
        		session.executeImmediate("create table " + MY_TABLE_NAME + 
                    " (bmname  varchar(80)not null, " + 
                    "benchcomponent varchar(80)not null, componentType int not null, " + 
                    "componentProperty varchar(80)not null, value varchar(80)null)");
        		
				session.executeImmediate("create unique  " +
				                "index bmcompIndex on " + MY_TABLE_NAME + 
		                        "(bmname, benchcomponent,componentType, componentProperty)");
            } catch (InterchangeExceptions e2) 
            {
           		throw new RepositoryException(msg.generateMsg(2006,7,e2.getMessage()));
           	}
        } else if (getConfiguredDbms() == 5) {
            try {        
                session.executeImmediate("create table " + MY_TABLE_NAME + 
                "(bmname varchar(80)not null, benchcomponent " + 
                "varchar(80)not null, componentType int not null,"+
                " componentProperty varchar(80)not null, value varchar(80))");

                session.executeImmediate("create unique index bmcompIndex " + 
                "on " + MY_TABLE_NAME + 
                "(bmname, benchcomponent,componentType, componentProperty) " +
				"cluster allow reverse scans");
            } catch (InterchangeExceptions e2) 
            {
            throw new RepositoryException(msg.generateMsg(2006,7,e2.getMessage()));
            }
        } else if (getConfiguredDbms() == 4) {
            try {        
        		session.executeImmediate("create table " + MY_TABLE_NAME + 
                    " (bmname  varchar(80)not null, " + 
                    "benchcomponent varchar(80)not null, componentType int not null, " + 
                    "componentProperty varchar(80)not null, value varchar(80)null)");
        		
				session.executeImmediate("create unique cluster " +
				                "index bmcompIndex on " + MY_TABLE_NAME + 
		                        "(bmname, benchcomponent,componentType, componentProperty)");
            } catch (InterchangeExceptions e2) 
            {
           		throw new RepositoryException(msg.generateMsg(2006,7,e2.getMessage()));
           	}
		} else {
			// An unrecognized DBMS code fails before any table, index or version record is
			// created.
			throw new RepositoryException(msg.generateMsg(2139,6));
		}
        
    // Reached only after the table and index were created, since every failure above throws.
    ver = new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
    ver.registerAccessors(session);

	// Replace the stored version record if it differs from the current one
	try {
	    ReposVersion existingVer = ver.retrieve(session, MY_TABLE_NAME);
	    // compareTo is used only to test equality: a stored "3.9" or "4.1" alike leads to deleting
	    // that record and writing the current one.
	    if (existingVer.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
	        existingVer.delete(session);
            ver.write(session);
	    }
	}
	catch (ReposEntityNotFoundException nf) {
	    // No version record stored yet, so the current one is written.
	    ver.write(session);
	}

    }

    /*
     * Map this object from a CxVector
     */
    protected void mapFromVector(CxVector vector) {
	int index = 0;
	String tmpstr;
	String key, val;

	// Need to do this because we don't know if we are doing a
	// retrieveAll(), retrieveAll(benchmark), or a
	// retrieve(componentName).  Depending on the retrieval semantic
	// the vector may have different length.
	try {
	    // Reads the row in column order benchmark, component, type, property, value; the catch
	    // below ends reading at the first missing index, keeping the fields read so far. A
	    // two-element vector, for example, sets benchmarkName and componentName and leaves the
	    // type and properties as they were.
	    benchmarkName  = (String)vector.elementAt(index++);
	    componentName = (String)vector.elementAt(index++);
	    componentType = ((Integer)vector.elementAt(index++)).intValue();
	    key   = (String)vector.elementAt(index++);
	    val = (String)vector.elementAt(index);
	    // A key already present keeps its earlier value, so the first row seen for a property
	    // wins.
	    tmpstr = (String)properties.get(key);
	    if (tmpstr == null) {
		properties.put(key, val);
	    }
	} catch (ArrayIndexOutOfBoundsException e) {
	    // Vector is a smaller size so we are done with it
	    ;
	}
    }

   

    /*
     * Map this object to a Vector in the order expected by the PersistentSession
     */
    protected Vector mapToVector(String key) {
	Vector vector = new Vector();
	String val;

	// The element order must match writeQuery's columns; a key with no entry in the Hashtable
	// yields a null value element.
	vector.addElement(benchmarkName);
	vector.addElement(componentName);
	vector.addElement(new Integer(componentType));

    val = (String)properties.get(key);

	vector.addElement(key);
	vector.addElement(val);

	return vector;
    }
    
    /* This method loads the properties from the repository */
    public void loadProperties(PersistentSession session) throws
        RepositoryException {
        
    // Replaces the Hashtable, dropping any properties not yet written, then refills it through
    // addProperty, so stored keys that differ only in case or surrounding blanks merge into one
    // entry.
    properties = new Hashtable();
	CxVector vector, returnVector;
	
    vector = new CxVector();    
	
    vector.addElement(benchmarkName);
    vector.addElement(componentName);
    vector.addElement(new Integer(componentType));

	try {
	    
	    session.doService(PROPERTY_RETRIEVAL, vector);
        
	    while (session.hasMoreElements()) {
			
            returnVector = (CxVector)session.nextElement();                     
		
            String key="";
		
            // A row with fewer than two columns is skipped instead of ending the load.
            try {
								
                key = (String)returnVector.elementAt(0);			
			
                String val=null;
			
                val = (String)returnVector.elementAt(1);
		
                addProperty(key, val);
			
            } catch (ArrayIndexOutOfBoundsException e) {};
				
        }

	} catch (Exception  e){
		// Any other failure, including a cast error on a row, is wrapped with the component name
		// and type.
		throw new RepositoryException(msg.generateMsg(45021,7,
						componentName,
						(new Integer(componentType)).toString(),
						e.getMessage()));
	}
    }


    /**
     * Sets a property, matching existing keys case-insensitively and
     * ignoring surrounding blanks. A null value removes the property.
     */
    public void addProperty(String key, String value)
    {
        // A null key changes nothing.
        if (key == null) {
            return;
        }

        Enumeration e = properties.keys();
        String entry;

        while (e.hasMoreElements()) {
            entry = (String)e.nextElement();
            // Only the stored key is trimmed, and the stored spelling is kept: with " Color"
            // stored, addProperty("color", "red") sets the value under " Color".
            if (entry.trim().equalsIgnoreCase(key)) {
                if (value == null) {
                    properties.remove(entry);
                } 
                else {
                    properties.put(entry, value);
                }
                return ;
            }
        }

        // will only fall through if entry not found in hashtable
        if (value != null) {
            properties.put(key, value);
        } 
    }


    public void deleteProperty(String key) {
    // Removes by exact key, unlike addProperty, which matches keys ignoring case and blanks.
    properties.remove(key);
    }

    public Enumeration retrieveAll() throws RepositoryException {
	ReposBenchComponent cmp;
	CxVector vector = new CxVector();
        PersistentSession session=null;
	try {
        session = getConnection();
	// Every row of the table becomes its own instance, so a component with three property rows
	// appears three times, and loadProperties later gives each copy the full property set.
	session.doService(RETRIEVE, null);

	String bmcompName=null, bmcompValue=null, bmcompProperty=null;
	int bmCompType = 0;

	while (session.hasMoreElements()) {
	    CxVector returnVector = (CxVector)session.nextElement();

        bmcompName    = (String)returnVector.elementAt(0);
        bmcompValue   = (String)returnVector.elementAt(1);
        bmCompType = ((Integer)returnVector.elementAt(2)).intValue();
        bmcompProperty = (String)returnVector.elementAt(3);

	    // Every row becomes a component of its own
	    vector.addElement(new ReposBenchComponent(returnVector));
	}

	    // Properties and business objects are loaded only after all rows are collected, because
	    // loadProperties runs its own doService on the same session and reads its results through
	    // the same hasMoreElements and nextElement.
	    Enumeration cmpEnum = vector.elements();

	    while (cmpEnum.hasMoreElements()) {
        
		    cmp = (ReposBenchComponent)cmpEnum.nextElement();
            
		    cmp.loadProperties(session);

            cmp.loadBOs();
	    }

        // The session is released on success and on both failure paths; a RepositoryException
        // passes on unchanged, while any other failure is wrapped.
        session.release();
    } catch (RepositoryException e) {
        session.release();
        throw e;
    } catch (Exception e2) {
        session.release();
		throw new RepositoryException(
				      msg.generateMsg(45029,
						      7,
						      e2.getMessage()));
	}

	return vector.elements();
    
    }


    public Enumeration retrieveAll(String bmName) throws RepositoryException {
        Vector vec = new Vector();
        String compName = null;
        int compType = 0;
        String bmcompName=null;
        int bmCompType = 0;
        PersistentSession session=null;

        CxVector returnVector;
        ReposBenchComponent cmp;
        Enumeration cmpEnum;
        
    CxVector vector = new CxVector();
    vector.addElement(bmName);

	try {
        session = getConnection();
	    session.doService(BENCHMARK_NAME_RETRIEVAL, vector);
        
        while (session.hasMoreElements()) {
		
            returnVector = (CxVector)session.nextElement();
            bmcompName    = (String)returnVector.elementAt(1);
            bmCompType = ((Integer)returnVector.elementAt(2)).intValue();

		    // Adjacent rows with the same component name, ignoring case, and the same positive
		    // type form one component. Rows (A,1,x), (A,1,y), (B,1,x) give components A and B;
		    // with type 0 the test fails, so every row becomes a component of its own.
		    if (((compName != null) && 
             bmcompName.equalsIgnoreCase(compName)) && 
			   (compType > 0) &&
			   (bmCompType == compType)  
			     )  continue;


		    // Only the first row of a run is mapped, so the instance starts with that row's
		    // property; loadProperties below then loads all of them.
		    vec.addElement(new ReposBenchComponent(returnVector));

		    compName = bmcompName;
		    compType = bmCompType;
	    }
        
	    cmpEnum = vec.elements();
        
	    while (cmpEnum.hasMoreElements()) {
		    cmp = (ReposBenchComponent)cmpEnum.nextElement();
		    cmp.loadProperties(session);
            cmp.loadBOs();            
	    }

        session.release();
        
    } catch (RepositoryException e) {
        session.release();
        throw e;
    } catch (Exception e2) {
        session.release();
        throw new RepositoryException(
                          msg.generateMsg(45021,
                              7,
                              bmName,
                              e2.getMessage()));
    }
        
	return vec.elements();
    }


    public Enumeration retrieve(String componentName, int componentType)
	throws RepositoryException
    {
        ReposBenchComponent cmp=null;
        PersistentSession session=null;

    CxVector vector2=null;
    CxVector result = new CxVector();
    CxVector vector = new CxVector();

    vector.addElement(componentName);
    vector.addElement(new Integer(componentType));

	try {
        session = getConnection();
	    session.doService(COMPONENT_NAME_RETRIEVAL, vector);

        // Only the first matching row is used; the loads below give that component all its
        // properties and business objects, and the returned enumeration holds at most one element.
        if (session.hasMoreElements()) {
		    vector2 = (CxVector)session.nextElement();

		    cmp = new ReposBenchComponent(vector2);

		    result.addElement(cmp);
	    }
        
	    cmp.loadProperties(session);
            cmp.loadBOs();
        
        session.release();
        
    }  catch (RepositoryException e4) {
		session.release();
        throw e4;
	   } catch (Exception e5) {
		session.release();
		throw new RepositoryException(msg.generateMsg(45022,
                          7,
                          componentName,
                          (new Integer(componentType)).toString(),
                          e5.getMessage()));
	}
	
	return result.elements();
    }

    public Enumeration retrieveProperties() {
	// Returns values without their names; getAllProperties hands out the Hashtable itself.
	return properties.elements();
    }

    public ReposBenchComponent addComponent(String benchmarkName, String   
				 componentName, int		 componentType,
				 boolean	 isWorkloadGenerator) throws RepositoryException {
	String key;
    String val=null; 
	ReposBenchComponent cmp;
        
        
	// Builds an unsaved component and stores the flag as the string "true" or "false" under
	// isWorkloadGenerator; nothing reaches the table until write runs on the result.
	cmp = new ReposBenchComponent(benchmarkName, componentName, 
                    componentType);
        
    if (isWorkloadGenerator == true) {
    val = new String("true");
    } else {
    val = new String("false");
    }
        
	key   = new String("isWorkloadGenerator");
	cmp.addProperty(key, val);

	return cmp;
    }

    
    public void delete(PersistentSession session)
	throws RepositoryException
    {
	CxVector vect = new CxVector();
	vect.addElement(componentName);
	vect.addElement(new Integer(componentType));
	int size =0;

	// A component that was never written has no rows to remove.
	if (newObject) {
	    return;
	}

	try {
		// Every business object is deleted whatever its status, then the component's rows; the
		// session belongs to the caller and is not released here.
		if(busObjWrapper != null)
		{
			size = busObjWrapper.size();
		}
		for(int i =0; i < size; i++ )
		{
			((ReposBenchBusObj)busObjWrapper.getDelegate(i)).delete(session);
		}	    
	    session.executeImmediate(deleteQuery, vect);
	} catch (PersistentSessionException e) {
	    throw new RepositoryException(msg.generateMsg(45010,
							  7,
							  getEntityName()));
	   
	}
    }

    public void deleteComponent(String componentName, int componentType) throws RepositoryException {
	PersistentSession session=null;
    CxVector vector = new CxVector();
    vector.addElement(componentName);
    vector.addElement(new Integer(componentType));
	int size = 0;
	int status;
	ReposBenchBusObj busObj;
    
	try {
        // Opens and releases its own connection. The rows removed are chosen by the arguments,
        // while the business objects come from this instance's wrapper, and only those with status
        // 3 are deleted.
        session = getConnection();
			if(busObjWrapper != null)
			{
				size = busObjWrapper.size();
			}
			for(int i =0; i < size; i++)
			{
				busObj = ((ReposBenchBusObj)busObjWrapper.getDelegate(i));
				status = busObjWrapper.getStatus(i);
				if (status == 3) {
					busObj.delete(session);
				}
			}
		    session.executeImmediate(deleteQuery, vector);
            session.release();
     } catch (RepositoryException e4) {
        session.release();
	   throw e4;
     } catch (Exception e5) {
        session.release();
		throw new RepositoryException(msg.generateMsg(45023,
                          7,
                          componentName,
                          (new Integer(componentType)).toString(),
                          e5.getMessage()));
	}
    }
    
	public void deleteAll(PersistentSession session) throws RepositoryException {

		if (isTraceEnabled(4))
			printTrace("Deleting all repository benchmark component objects");
		try
		{
			// Empties the whole table for every benchmark; business objects are not touched by
			// this call.
			session.doService(DELETE_ALL, null);
		}catch(InterchangeExceptions e4)
		{
			throw new RepositoryException(msg.generateMsg(2117,6,"benchmark components", e4.getMessage()));
		}
	}
	
    public void deleteAllInTransaction(String benchmarkName, PersistentSession session) 
	throws RepositoryException {

    CxVector vect = new CxVector();
    vect.addElement(benchmarkName);
        
	int size = 0;
	int status;
	ReposBenchBusObj busObj;

	try {

			// Runs on the caller's session and leaves its release to the caller; business objects
			// with status 1 or 3 are deleted, then BENCHMARK_DELETE removes every component row of
			// the benchmark.
			if(busObjWrapper != null)
			{
				size = busObjWrapper.size();
			}
			for(int i =0; i < size; i++)
			{
				busObj = (ReposBenchBusObj)busObjWrapper.getDelegate(i);
				status = busObjWrapper.getStatus(i);
				if ((status == 3) || (status == 1)) {
				    busObj.delete(session);
				}
			}
		    session.doService(BENCHMARK_DELETE, vect);
		
	} catch (Exception e) {
	    // Any failure, a business object's own RepositoryException included, is wrapped with the
	    // benchmark name.
	    throw new RepositoryException(
					  msg.generateMsg(45024,
							  7,
							  benchmarkName,
							  e.getMessage()));
	}
    }
    
    protected void write(PersistentSession session) throws RepositoryException {

	Vector vect;
	Enumeration keyEnum;
	int size = 0;
	ReposBenchBusObj busObj = null;
	int status;

	try {

			// Business objects are handled first: status 3 deletes, statuses 1 and 2 write, and
			// any other status is left alone.
			if(busObjWrapper != null)
			{
				size = busObjWrapper.size();
			}
			for(int i=0; i < size; i++ )
			{
				busObj = (ReposBenchBusObj)busObjWrapper.getDelegate(i);
				status = busObjWrapper.getStatus(i);
				if (status == 3) {
				    busObj.delete(session);
				} else if((status == 2) || 
					  (status == 1)) {
				    busObj.write(session);
				}
			}
	    
	    // A new component inserts one row per property; with no properties nothing is inserted for
	    // it.
	    if (newObject) {
		keyEnum = properties.keys();
		while (keyEnum.hasMoreElements()) {
		    vect = mapToVector((String)keyEnum.nextElement());    		
		    session.executeImmediate(writeQuery, vect);
		}
	    } else {

			// An existing component has all rows for its name and type removed before reinserting,
			// so a property deleted in memory also leaves the table, and an empty Hashtable leaves
			// the component with no rows.
			vect = new Vector();
			vect.addElement(componentName);
			vect.addElement(new Integer(componentType));

			// Delete all the properties and write out new ones
			session.executeImmediate(deleteQuery, vect);

			keyEnum = properties.keys();
			while (keyEnum.hasMoreElements()) {
                vect = mapToVector((String)keyEnum.nextElement());
                session.executeImmediate(writeQuery, vect);
                
			}

	    }

	    // Cleared only after every statement succeeded; after a failure the object keeps newObject
	    // as it was.
	    newObject = false;


	} catch (Exception e) {
	    throw new RepositoryException(
					  msg.generateMsg(45025,
							  7,
							  componentName, 
							  (new Integer(componentType)).toString(),
							  e.getMessage()));
	}
    }


    public String getBenchmarkName() {
	return benchmarkName;
    }

    public String getComponentName() {
	return componentName;
    }

    public int getComponentType() {
	return componentType;
    }


    public String getProperty(String key) {
	return (String)properties.get(key);
    }

    /**
     * Changes made through the returned Hashtable skip addProperty's key matching and are what
     * write later stores.
     */
    public Hashtable getAllProperties() {return properties;}

    public boolean isWorkloadGenerator() {
    
	String val;

	val = (String)properties.get("isWorkloadGenerator");

	// Any value other than "true", ignoring case, counts as false.
	if (val.equalsIgnoreCase("true")) {
	    return true;
	} 

	return false;
    }

    public void addBO(BMBOProperty[] boParms)
        throws RepositoryException
    {
    ReposBenchBusObj bo;
    ReposBenchBusObj newBO;
    String BOname;
    String Collabname;
    String Portname;
    int Boloadsize;
    String Boloadtype;
    int found = 0;

    int parmsSize = boParms.length;

	try {

    
	    // Each parameter either updates the first matching entry or adds a new business object
	    // with status 2.
	    for (int i=0; i < parmsSize; i++ ) {
            
		BOname = boParms[i].busobj;
		Collabname = boParms[i].collaboration;
		Portname = boParms[i].port;
		Boloadsize = boParms[i].size;
		Boloadtype = boParms[i].verb;
		found = 0;
	
	if (busObjWrapper != null) {
		for(int j = 0; j < busObjWrapper.size(); j++)
		{
			bo = (ReposBenchBusObj)busObjWrapper.getDelegate(j);
			int status = busObjWrapper.getStatus(j);

			// Only entries with status 1 or 2 can match, so a name whose entry has status 3 is
			// added again as a new entry. When the collaboration also matches, collaboration and
			// port are set too; otherwise only size and verb change and the stored collaboration
			// and port remain.
			if (bo.getBusObjName().equalsIgnoreCase(BOname) &&
		    ((status == 1) || 
                            (status == 2))) { 
			    String tempCollab = bo.getCollabName();
			    if ((tempCollab != null) && 
				tempCollab.equalsIgnoreCase(Collabname) ) {
				bo.setCollabName(Collabname);
				bo.setPortName(Portname);
				bo.setSize(Boloadsize);
				bo.setVerb(Boloadtype);
				found = 1;
			    } else {
				bo.setSize(Boloadsize);
				bo.setVerb(Boloadtype);
				found = 1;
			    }
			    break;
		    }
		}
		if (found == 0) {
	    	newBO = new 
				ReposBenchBusObj(BOname, benchmarkName, 
					      componentName, componentType);
	    	newBO.setSize(Boloadsize);
	    	newBO.setVerb(Boloadtype);
	    	newBO.setCollabName(Collabname);
	    	newBO.setPortName(Portname);
					
			busObjWrapper.setDelegate(newBO);
			busObjWrapper.setStatus(2);
		    }
	    } else {
		    // Create a new busobj wrapper
		    newBO = new 
			ReposBenchBusObj(BOname, benchmarkName, 
					      componentName, componentType);
		    newBO.setSize(Boloadsize);
		    newBO.setVerb(Boloadtype);
		    newBO.setCollabName(Collabname);
		    newBO.setPortName(Portname);
				
	    		    
			// The first parameter seen without a wrapper creates it; later parameters in the same
			// call take the branch above, since busObjWrapper is no longer null.
			busObjWrapper = new 
				SubEntityWrapper(newBO,2);
	    	}
                            
        } 
	
	} catch (RepositoryException e6) {
	        throw e6;
	}
    }

    /**
     * Removes the first business object with a matching name; objects only
     * created in memory are dropped, the others are marked as deleted.
     */
    public void removeBO(BMBOProperty[] boParms)
        throws RepositoryException
    {
    ReposBenchBusObj bo;
    
	int parmsSize = boParms.length;
    String BOname;
    String Collabname;
    String tempBO;

	if (busObjWrapper == null)  return;

    for (int i=0; i < parmsSize; i++ ) {

        BOname = boParms[i].busobj;
        Collabname = boParms[i].collaboration;

        for(int j = 0; j < busObjWrapper.size(); j++) {
            bo = (ReposBenchBusObj)busObjWrapper.getDelegate(j);
            int status = busObjWrapper.getStatus(j);

            tempBO = bo.getBusObjName();
            String tempCollabName = bo.getCollabName();
            
            // The first entry with the parameter's name ends the search, even when a given
            // collaboration does not match it, so later entries with that name are never checked
            // for this parameter; a null collaboration matches on name alone.
            if (BOname.equalsIgnoreCase(tempBO)) {
                if (Collabname == null) {
                    if (status == 2) {
						// remove(j) shifts the later entries, which this loop never reaches
						// because of the break below.
						busObjWrapper.remove(j);
		    		} else {
                    	busObjWrapper.setStatus(3, j);
                    }
                } else {
                    if (Collabname.equalsIgnoreCase(tempCollabName)) {
		    	if (status == 2) {
							busObjWrapper.remove(j);
				} else {
					busObjWrapper.setStatus(3, j);
					}
                    }
                }
                break;
            }
        }
	}
	}
    /**
     * Returns the business objects that are neither unset nor marked
     * as deleted.
     */
     public Vector getAllBOs() {
	 ReposBenchBusObj bo;
	 Vector vec = new Vector();

	 if (busObjWrapper == null)
	     return vec;

	 for(int i=0; i < busObjWrapper.size(); i++) {
	     bo = (ReposBenchBusObj)busObjWrapper.getDelegate(i);
	     int status = busObjWrapper.getStatus(i);
	     if (status != 0 && status != 3) {
		 vec.addElement(bo);
	     }
	 }
	 return vec;
     }

    public ReposBenchBusObj getBO(String busObjName) {
	ReposBenchBusObj bo=null;

	if (busObjWrapper == null)
	    return null;
	int size = busObjWrapper.size();
	for(int i=0; i < size; i++) {
	    bo = (ReposBenchBusObj)busObjWrapper.getDelegate(i);
	    int status = busObjWrapper.getStatus(i);
	    // Entries with status 0 or 3 are skipped; the first other entry whose name matches,
	    // ignoring case, is returned, and null when none does.
	    if (status == 3 || status == 0) {
		continue;
	    }
	    if ((bo.getBusObjName()).equalsIgnoreCase(busObjName)) {
		return bo;
	    }
	}
	return null;
    }

    protected void setBO(ReposBenchBusObj bo, int status) {
	// The first call creates the wrapper with the given status; later calls pass the object to
	// setDelegate and then call setStatus with the status.
	if (busObjWrapper == null) {
	    busObjWrapper = new SubEntityWrapper(bo,status);
	} else {	    
	    busObjWrapper.setDelegate(bo);
	    busObjWrapper.setStatus(status);	    
	}	
    }

}
