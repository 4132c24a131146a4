/*
 * Maps rows of the CxReposBenchBO table to objects and back, and runs the retrieval, insert,
 * update and delete statements for benchmark business objects. Each instance holds one row's eight
 * columns, and mapFromVector and mapToVector fix the column order that every query's parameter
 * vector and result row relies on. The constructors fill the query-string fields.
 * registerSpecialAccessors then registers those queries on a session by name so that doService can
 * run them, and createSchema builds the table and index for the configured DBMS and records a
 * table version. The newObject flag is set true only by the four-argument constructor; while it is
 * true, write inserts instead of updating and the delete methods do nothing. addBenchBusObj checks
 * a batch against the stored rows and inserts it in one transaction, while toString and
 * deStringifyObject give a key=value text form.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.BMBOProperty;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Vector;

/////////////////////////////////////////////////////////////////////////
//
// This class allows benchmark business objects to be retrieved, added
// and deleted.
// The instance variables of this class are mapped statically to fixed
// positions in a CxVector (see mapToVector() and mapFromVector()), which
// in turn match the columns of the CxReposBenchBO table.
/////////////////////////////////////////////////////////////////////////
public class ReposBenchBusObj extends RepositoryEntity implements Serializable {
    public static final String copyrights = 
        "Licensed Material - Property of IBM " + 
        "IBM(R) ValreDor(R) Servers, 5724-C10. " + 
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Column values of one table row; their vector positions come from mapFromVector and
     * mapToVector, not from the order declared here.
     */
    protected String benchmarkName;
    protected String componentName;
    protected int componentType;
    protected String busObjName;
    protected String verb;
    protected String collaborationName;
    protected String portName;
    protected int sizeInBytes;
    /**
     * Version recorded for this table by createSchema; a stored version that differs from this is
     * replaced with it.
     */
    private static final String REPOSITORY_VERSION_NUMBER = "4.0.0";

    private static final String MY_TABLE_NAME = "CxReposBenchBO";
    /**
     * True only for an object built by the four-argument constructor and not yet written; write
     * inserts while it is true and updates otherwise, then clears it, and both delete methods
     * return early while it is true.
     */
    private boolean newObject = false;
    
    /**
     * Pairs of accessor name and SQL text: registerSpecialAccessors registers each name with its
     * query and doService later runs it by name, so the parameter vectors built below must supply
     * the placeholders in the order each query lists them.
     */
    protected String NAME_RETRIEVAL;
    protected String NAME_RETRIEVAL_ACCESSOR;
    protected String COMPONENTNAME_RETRIEVAL;
    protected String COMPONENTNAME_RETRIEVAL_ACCESSOR;
    protected String BENCHCOMP_RETRIEVAL;
    protected String BENCHCOMP_RETRIEVAL_ACCESSOR;
    protected String BENCH_RETRIEVAL;
    protected String BENCH_RETRIEVAL_ACCESSOR;
    protected String BENCHCOMPBO_RETRIEVAL;
    protected String BENCHCOMPBO_RETRIEVAL_ACCESSOR;
    protected String BENCHBO_ROW_DELETE;
    protected String BENCHBO_ROW_DELETE_ACCESSOR;
    protected String BENCHBO_ROW_DELETE_WITH_COLLAB;
    protected String BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR;
    protected String BENCHMARK_BO_DELETE;
    protected String BENCHMARK_BO_DELETE_ACCESSOR;
    protected String REPOS_DELETE_ALL;
    protected String REPOS_DELETE_ALL_ACCESSOR;
    protected String REPOS_UPDATE;
    protected String REPOS_UPDATE_ACCESSOR;
    
    static final long serialVersionUID = 1234554321;

    /**
     * Separator and terminator of the toString form; they are public and non-final, and toString
     * and deStringifyObject read them at call time, so a string must be parsed with the same
     * values it was written with.
     */
    public static String DELIMITER = "&";
    public static String END_OF_OBJ = "!";

    ////////////////////////////////////////////////////////////////////
    // The default constructor only sets the repository object type
    // and initializes the accessors.
    ////////////////////////////////////////////////////////////////////
 
    public ReposBenchBusObj() {
        // Only the object type is set here; the fields stay null or zero and newObject stays
        // false, so a write on this instance would issue an update rather than an insert.
        setReposObjType(32);
        // initAccessors must run before initSpecialAccessors because NAME_RETRIEVAL_ACCESSOR is
        // built from RETRIEVE_ACCESSOR; every constructor keeps this order.
        initAccessors();
        initSpecialAccessors();
    }

    ////////////////////////////////////////////////////////////////////
    // This constructor takes in 4 params
    // a> busObjName - The name of the Business Object
    // b> benchmarkName - The name of the benchmark
    // c> componentName - The name of the component.
    // d> componentType - The value of the component type.
    ////////////////////////////////////////////////////////////////////

    public ReposBenchBusObj(String busObjName, String benchmarkName, String componentName, int componentType) {
        this.benchmarkName = benchmarkName;
        this.componentName = componentName;
        this.componentType = componentType;
        this.busObjName = busObjName;
        // collaborationName, portName, sizeInBytes and verb stay unset here; addBenchBusObj fills
        // them afterwards through mapFromVector.
        initAccessors();
        initSpecialAccessors();
        setEntityName(busObjName);
        setReposObjType(32);
        // Marks the object as not yet stored so its first write inserts a row.
        newObject = true;
    }


    ////////////////////////////////////////////////////////////////////
    // The main constructor for this class.
    // The ReposBenchBusObj is mapped from a CxVector which has 8 objects
    // in it. The order of these objects is important:
    // 1> busObjName - 0th index
    // 2> benchmarkName - 1st index
    // 3> componentName - 2nd index
    // 4> componentType - 3rd index
    // 5> collaborationName - 4th index
    // 6> portName - 5th index
    // 7> sizeInBytes - 6th index
    // 8> verb - 7th index
    ////////////////////////////////////////////////////////////////////

    public ReposBenchBusObj(CxVector v) throws RepositoryException {
        // Used for every row a retrieval returns; newObject stays false, so writing such an object
        // updates its existing row.
        setReposObjType(32);
        initAccessors(); // initialize all the query strings to have their 
                         // default value
        initSpecialAccessors();
        try {
            mapFromVector(v); // map the CxVector to the objects instance variables
        } catch (Exception ex) {
            // Any mapping failure, such as a short vector, a wrong element type or a null numeric
            // column unboxed to int, is reported as message 2001 carrying the original message.
            throw new RepositoryException(msg.generateMsg(2001,7,
                                               ex.getMessage()));
        }
        // The entity name is the bus object name, which is the key the retrieval methods use in
        // their hashtables.
        setEntityName(busObjName); 
        setReposObjType(32);
    }

    ///////////////////////////////////////////////////////////////////
    // This constructor builds the object from its stringified form
    // (see toString()).
    ////////////////////////////////////////////////////////////////////

    public ReposBenchBusObj(String classAsString) throws RepositoryException {
        setReposObjType(32);
        initAccessors();
        initSpecialAccessors();
        try {
            // Parsing fills only the six fields that toString writes, so collaborationName and
            // portName stay null and newObject stays false.
            deStringifyObject(classAsString);
        } catch (Exception ex) {
            // A NumberFormatException from a bad ComponentType or SizeInBytes value, or a
            // NoSuchElementException from a truncated string, ends up here as message 45005.
            CxExceptionObject cxeobj = CxContext.msgs.generateMsg(45005,6, ex.getMessage());
            throw new RepositoryException(cxeobj);
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Initialize the accessor names and queries with their values
    ////////////////////////////////////////////////////////////////////

    public final void initAccessors()
    {
        // myTableName and the query fields assigned below are inherited members that this method
        // points at this class's own table and statements.
        myTableName = MY_TABLE_NAME;

        // initialize all the accessor names
        RETRIEVE = "BenchBO Retrieve";
        PREDICATE_RETRIEVE = "BenchBO PredicateRetrieve";
        // select * returns the columns in table order, which mapFromVector expects: busobjname,
        // benchmarkname, componentname, componenttype, collaborationname, portname, sizeinbytes,
        // verb.
        RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;
        RETRIEVE_ACCESSOR_WITH_PREDICATE =
            RETRIEVE_ACCESSOR + " where benchmarkname = ? and benchcomponentname = ? and benchcomponenttype = ? and benchbusobjname = ?  ";
        // Eight placeholders in table column order, so the vector from mapToVector binds directly
        // when a new row is inserted.
        writeQuery = "insert into " + MY_TABLE_NAME + " values (?, ?, ?, ?, ?, ?,?,?)";
        
        // Parameter order is port, size and verb, then the five key columns ending with
        // collaborationname; when collaborationName is not null, write rearranges the mapToVector
        // output to match this.
        updateQuery = "update " + MY_TABLE_NAME + " set portname = ? , sizeinbytes = ? , verb = ?" + 
                                                   " where benchbusobjname = ? and benchmarkname = ? and benchcomponentname = ? and benchcomponenttype = ?" +
                                                   " and collaborationname = ? ";
        // Matches only on the bus object name, so deleteAll(String) removes the rows for that name
        // under every benchmark and component.
        deleteQuery =
            "delete from " + MY_TABLE_NAME + " where benchbusobjname = ? ";
    }

    ////////////////////////////////////////////////////////////////////
    // initialize all the special accessors for this class. Look at 
    // the actual query to know what is the info being retrieved
    ////////////////////////////////////////////////////////////////////

    public final void initSpecialAccessors()
	{
		NAME_RETRIEVAL = "BenchBO NameRetrieve";
		// Concatenates RETRIEVE_ACCESSOR, so if initAccessors had not run first the query text
		// would begin with the word null.
		NAME_RETRIEVAL_ACCESSOR =	RETRIEVE_ACCESSOR+ 
                " where benchbusobjname = ? ";

		COMPONENTNAME_RETRIEVAL = "BenchBusObjByComponent Retrieve";
		COMPONENTNAME_RETRIEVAL_ACCESSOR = " select * from " + MY_TABLE_NAME +
                " where  benchcomponentname = ? and benchcomponentType = ? ";
                

		BENCHCOMP_RETRIEVAL = "BenchComp Retrieve";
		BENCHCOMP_RETRIEVAL_ACCESSOR = " select * from  " + MY_TABLE_NAME + 
			" where  benchmarkname = ? and benchcomponentname = ? and benchcomponenttype = ? ";

		BENCH_RETRIEVAL = "Bench Retrieve";
		BENCH_RETRIEVAL_ACCESSOR = " select * from " + MY_TABLE_NAME + " where benchmarkname = ? ";
			
		BENCHCOMPBO_RETRIEVAL = "BenchmarkCompBOName Retrieval";
		BENCHCOMPBO_RETRIEVAL_ACCESSOR = " select * from " + MY_TABLE_NAME + 
			" where benchbusobjname = ?  and benchmarkname = ? and benchcomponentname = ? and benchcomponenttype = ? ";

		BENCHBO_ROW_DELETE = "BenchBO RowDelete";
		BENCHBO_ROW_DELETE_ACCESSOR = " delete from " + MY_TABLE_NAME + 
            " where benchBusobjname = ? and benchmarkname = ? and benchcomponentName = ?" +
            " and benchcomponenttype = ?  ";

		BENCHBO_ROW_DELETE_WITH_COLLAB = "BenchBOWithCollab RowDelete ";
		BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR = " delete from "  + MY_TABLE_NAME +
			" where benchbusobjname = ? and benchmarkname = ? and benchComponentname = ? and benchComponenttype = ?" + 
                                                             " and collaborationname = ? and portname = ? ";

		BENCHMARK_BO_DELETE = "BenchmarkBO Delete";
		BENCHMARK_BO_DELETE_ACCESSOR =	" delete from " + MY_TABLE_NAME + " where benchmarkname = ? ";

		REPOS_DELETE_ALL = "DeleteEntireTable";
		REPOS_DELETE_ALL_ACCESSOR ="delete from " + MY_TABLE_NAME;
		
	    REPOS_UPDATE = "UpdateWhenCollabIsNUll";
		// Used by write when collaborationName is null: an = comparison never matches NULL in SQL,
		// so this variant tests collaborationname is null and takes six parameters (size, verb and
		// four keys).
		REPOS_UPDATE_ACCESSOR =   "update " + MY_TABLE_NAME + " set  sizeinbytes = ? , verb = ? where benchbusobjname = ? and benchmarkname = ? and benchcomponentname = ? and benchcomponenttype = ? and collaborationname is null "; 
    }

    ////////////////////////////////////////////////////////////////////
    // register the above listed query strings with the session
    ////////////////////////////////////////////////////////////////////

    public void registerSpecialAccessors(PersistentSession session)
        throws RepositoryException
    {
        try {
			// Each name must be registered on a session before doService is called with it on that
			// session; registration runs in the order listed and stops at the first failure.
			session.registerAccessor(NAME_RETRIEVAL, NAME_RETRIEVAL_ACCESSOR);
			session.registerAccessor(COMPONENTNAME_RETRIEVAL, COMPONENTNAME_RETRIEVAL_ACCESSOR);
			session.registerAccessor(BENCHCOMP_RETRIEVAL, BENCHCOMP_RETRIEVAL_ACCESSOR);
			session.registerAccessor(BENCHCOMPBO_RETRIEVAL, BENCHCOMPBO_RETRIEVAL_ACCESSOR);
			session.registerAccessor(BENCH_RETRIEVAL, BENCH_RETRIEVAL_ACCESSOR);
			session.registerAccessor(BENCHBO_ROW_DELETE, BENCHBO_ROW_DELETE_ACCESSOR);
			session.registerAccessor(BENCHBO_ROW_DELETE_WITH_COLLAB, BENCHBO_ROW_DELETE_WITH_COLLAB_ACCESSOR);
			session.registerAccessor(BENCHMARK_BO_DELETE, BENCHMARK_BO_DELETE_ACCESSOR);
			session.registerAccessor(REPOS_DELETE_ALL, REPOS_DELETE_ALL_ACCESSOR);
			session.registerAccessor(REPOS_UPDATE, REPOS_UPDATE_ACCESSOR);
        } catch (PersistentSessionException ex) {
            // Message 2004 takes the class name and the session's error message as its two
            // arguments.
            Vector v = new Vector(2);
            v.addElement("ReposBenchBusObj");
            v.addElement(ex.getMessage());
            throw new RepositoryException(msg.generateMsg(2004,7,v));
        }
    }

    ////////////////////////////////////////////////////////////////////
    // Set up the CxReposBenchBO schema for the configured DBMS.
    // We also verify that a version is set in the table in order that 
    // we can upgrade it later on in an automated fashion.
    ////////////////////////////////////////////////////////////////////

    public final void createSchema(PersistentSession session) throws RepositoryException {
        if (isTraceEnabled(5)) { 
            printTrace("Create schema for " + MY_TABLE_NAME); 
        }
        
            
        // The branches differ only in column types: codes 1 and 2 use nvarchar, codes 3, 4 and 5
        // use varchar, and code 5 leaves the null constraints on component name and type implicit;
        // any other code is rejected with message 2139 before the version step runs.
        if ((getConfiguredDbms() == 1) || (getConfiguredDbms() == 2)) {
             try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " (benchbusobjname nvarchar(80)not null, " +
                                                            "benchmarkname nvarchar(80)not null, " + 
                                                            "benchcomponentname nvarchar(80)null, " +
                                                            "benchcomponenttype int null," +
                                                            "collaborationname nvarchar(80), " + 
                                                            "portname nvarchar(80) ," +
                                                            "sizeinbytes int, " +
                                                            "verb nvarchar(25) )");
                // The index covers bus object name and benchmark name, the two leading key columns
                // used by most lookups and deletes in this class.
                session.executeImmediate("create index bmbusobjIndex on " + MY_TABLE_NAME + "(benchbusobjname, benchmarkname)");
            } catch (InterchangeExceptions ex) {
                throw new RepositoryException(msg.generateMsg(2006,7,ex.getMessage())); 
            }
        } else if (getConfiguredDbms() == 3) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " (benchbusobjname varchar(80)not null, " +
                                                                           "benchmarkname varchar(80)not null, "+
                                                                           "benchcomponentname varchar(80)null, "+
                                                                           "benchcomponenttype  int null, " +
                                                                           "collaborationname varchar(80), " +
                                                                           "portname varchar(80), " +
                                                                           "sizeinbytes integer, " +
                                                                           "verb varchar(25) )");   
              
                session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchbusobjname, benchmarkname)"); 
            } catch (InterchangeExceptions ex) {
                throw new RepositoryException(msg.generateMsg(2006,7, ex.getMessage()));
            }
        } else if (getConfiguredDbms() == 5) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + "(benchbusobjname varchar(80)not null, " + 
                                                              "benchmarkname varchar(80)not null, " +
                                                              "benchcomponentname varchar(80), " +
                                                              "benchcomponenttype int , " +
                                                              "collaborationname varchar(80), " +
                                                              "portname varchar(80), " +
                                                              "sizeinbytes integer , " +
                                                              "verb varchar(25) )");

                session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchbusobjname, benchmarkname)");
             } catch (InterchangeExceptions ex) {
                throw new RepositoryException(msg.generateMsg(2006,7,ex.getMessage()));
            }
       } else if (getConfiguredDbms() == 4) {
            try {
                session.executeImmediate("create table " + MY_TABLE_NAME + " (benchbusobjname varchar(80)not null, " +
                                                            "benchmarkname varchar(80)not null," +
                                                            "benchcomponentname varchar(80)null, " +
                                                            "benchcomponenttype int null," +
                                                            "collaborationname varchar(80), " +
                                                            "portname varchar(80), " +
                                                            "sizeinbytes integer, " +
                                                            "verb varchar(25) )");
                session.executeImmediate("create index bmbusobjindex on " + MY_TABLE_NAME + "(benchbusobjname, benchmarkname)");
            } catch (InterchangeExceptions ex) {
                throw new RepositoryException(msg.generateMsg(2006,7,ex.getMessage()));
            }
        } else {
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }
		
        // Version bookkeeping runs after the table is created: a stored version that differs from
        // REPOSITORY_VERSION_NUMBER is deleted and replaced, a missing one is written, and an
        // equal one is left alone.
        ReposVersion ver = new ReposVersion(MY_TABLE_NAME,REPOSITORY_VERSION_NUMBER);
        ver.registerAccessors(session);
        try {
            ReposVersion storedVer = ver.retrieve(session,MY_TABLE_NAME);
            if (storedVer.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                storedVer.delete(session);
                ver.write(session);
            }
        } catch(ReposEntityNotFoundException retEx) {
            ver.write(session);
        }
    }

    ////////////////////////////////////////////////////////////////////
    // The mapFromVector takes in a CxVector and maps each of the 
    // 8 elements to a specific instance variable. The index of the element 
    // is according to the order of the columns returned by the
    // "select * from CxReposBenchBO" queries of this class.
    ////////////////////////////////////////////////////////////////////

    protected void mapFromVector(CxVector v) throws Exception {
        // i advances once per read, so the element order below is the single definition of the row
        // layout; a vector with fewer than eight elements throws ArrayIndexOutOfBoundsException.
        int i = 0;
        try {
            busObjName = (String)v.elementAt(i++);
            benchmarkName = (String)v.elementAt(i++);

            componentName = (String)v.elementAt(i++);
            // Numeric columns must arrive as Integer: a null here throws NullPointerException on
            // unboxing, and any other type throws ClassCastException.
            componentType = ((Integer)v.elementAt(i++)).intValue();
            collaborationName = (String)v.elementAt(i++);
            portName = (String)v.elementAt(i++);
            sizeInBytes = ((Integer)v.elementAt(i++)).intValue();
            verb = (String)v.elementAt(i++);            
        } catch (ArrayIndexOutOfBoundsException aioobEx) {
            // Rethrown unchanged; other exceptions also propagate, since the method declares
            // Exception.
            throw aioobEx;
        }
    }

    ////////////////////////////////////////////////////////////////////
    // This method maps the instance variables to their respective 
    // positions in a CxVector
    ////////////////////////////////////////////////////////////////////

    protected CxVector mapToVector() {
        // Produces the same eight-element order that mapFromVector reads and writeQuery binds,
        // with the two int fields boxed as Integer.
        CxVector v = new CxVector();
        v.addElement(busObjName);
        v.addElement(benchmarkName);
        v.addElement(componentName);
        v.addElement(new Integer(componentType));
        v.addElement(collaborationName);
        v.addElement(portName);
        v.addElement(new Integer(sizeInBytes));
        v.addElement(verb);
        return v;
    }


    public void setVerb(String verb) throws RepositoryException {
           this.verb = verb;
    } // End of setVerb

    public String getVerb() { 
           return verb;
    }

    /**
     * A null collaboration name makes write take the REPOS_UPDATE path and makes delete match on
     * the four key columns only.
     */
    public void setCollabName(String collabName) {
           this.collaborationName = collabName;
    }

    public String getCollabName() {
           return collaborationName;
    }

    /**
     * The port is used as a delete key only together with a non-null collaboration name.
     */
    public void setPortName(String portName) {
           this.portName = portName;
    }

    public String getPortName()
    {
           return portName;
    }                  

    public void setSize(int size)
    {
           this.sizeInBytes = size;
    }

    public int getSize()
    {
           return sizeInBytes;
    }


    ////////////////////////////////////////////////////////////////////
    // Insert a new benchmark bus object, or update the info of an
    // existing one.
    ////////////////////////////////////////////////////////////////////

    protected void write(PersistentSession session)
                    throws RepositoryException {
        // Starts from the eight-element row vector and, for an update, reshapes it into the
        // parameter order of the chosen update statement.
        CxVector v = mapToVector();
        try {
            if (!newObject) { // Update the store
               // keep portname, sizeinbytes and verb, then append the key columns
               for(int iii=0;iii<5;iii++){
                	// Removing index 0 five times drops busObjName, benchmarkName, componentName,
                	// componentType and collaborationName, which leaves [portName, sizeInBytes,
                	// verb].
                	v.remove(0);
               }
               // Appending the four key fields gives [port, size, verb, busObj, bench, comp,
               // type], seven elements in all.
               v.addElement(busObjName);
               v.addElement(benchmarkName);
               v.addElement(componentName);
               v.addElement(new Integer(componentType));
                   // With a collaboration name, the eighth parameter is appended to match
                   // updateQuery; without one, the port at index 0 is dropped, which leaves [size,
                   // verb, busObj, bench, comp, type] for the six placeholders of
                   // REPOS_UPDATE_ACCESSOR.
                   if(collaborationName != null){
                	   v.addElement(collaborationName);
                   }else {
                	   v.remove(0);
                   }
                   if(collaborationName != null){
                	   session.executeImmediate(updateQuery, v);
                   } else {
                	  // Runs by accessor name, so registerSpecialAccessors must already have been
                	  // called on this session.
                	  session.doService(REPOS_UPDATE,v); 
                   }
            } else {
                // New object: all eight columns in table order fill the eight placeholders of
                // writeQuery.
                session.executeImmediate(writeQuery, v);
            }
            
        } catch (Exception ex) {
               // Any failure, including one from the session, is reported as 45017 with the entity
               // name, and newObject is left unchanged so that a retry still inserts.
               throw new RepositoryException(msg.generateMsg(45017, 7, 
                                                                 getEntityName(), 
                                                                 ex.getMessage()));
        }
        // Reached only after the statement succeeds; later writes on this instance update instead
        // of inserting again.
        newObject = false;
    }


    ////////////////////////////////////////////////////////////////////
    // This method adds all the benchmark business objects. All the 
    // add are performed in one transaction from this method. Also
    // we take advantage of the hashtable for weeding out duplicates
    ////////////////////////////////////////////////////////////////////

    public void addBenchBusObj(String benchName, BMBOProperty[] property)
                               throws RepositoryException 
    {
        // Set false if any incoming bus object is already stored under another benchmark; it is
        // checked only after the loop, before the write transaction is opened.
        boolean isValidObjs = true; 
        int numRows = property.length;
        // allBenchObj holds every stored row keyed by bus object name; bMap holds the objects to
        // insert, keyed the same way, so a name repeated in property keeps only its last entry.
        Hashtable allBenchObj = new Hashtable();
        Hashtable bMap = new Hashtable();
        PersistentSession session = null;
        // Starts true so that failures before beginWork are rethrown without a rollback; it is
        // false only while the transaction is open.
        boolean committed = true;
        CxVector v = null;
        try {
            // retrieve all the benchmark objects
            Enumeration retEnum = retrieveAll();
            ReposBenchBusObj obj = null;
            while (retEnum.hasMoreElements()) {
                obj = (ReposBenchBusObj)retEnum.nextElement();
                allBenchObj.put(obj.getEntityName(), obj);
            }
            
            for (int i = 0; i < numRows; ++i) {
                // check if the business objects passed in are all the same as
                // those found in the repository (allBenchObj hashtable) if all 
                // the business objects represent the same benchmark then
                // proceed as usual else we throw back an exception

                obj = (ReposBenchBusObj)allBenchObj.get(property[i].busobj);
                // Three cases: a name stored under another benchmark rejects the batch; a name
                // stored under this benchmark with a matching component name and type 3 is
                // skipped; any other stored match, or a name not stored at all, is queued for
                // insert.
                if (obj != null) {
                    if (!Objects.equals(obj.getBenchmarkName(), benchName)) { 
                        isValidObjs = false;
                    }
                    else {
                        String componentName = obj.getComponentName();
                        int componentType = obj.getComponentType();

                        // Example: bo1 is stored under benchA with component compX and type 3; an
                        // entry for bo1 with compx is skipped because case is ignored, an entry
                        // with compY is queued, and a stored type other than 3 always queues the
                        // entry.
                        if ( (!componentName.equalsIgnoreCase(property[i].componentName)) ||
                             (componentType != 3) 
                           )
                        {
                            // This path implies that the Business object with 
                            // the same name exists in the repository and the 
                            // benchmark names are also the same.
                            // So if there is a mismatch in the component name or 
                            // the component type then we add this business obj to 
                            // the hashtable
                            v = new CxVector();
                            v.addElement(property[i].busobj);
                            v.addElement(benchName);
                            v.addElement(property[i].componentName);
                            v.addElement(new Integer(3));
                            v.addElement(property[i].collaboration);
                            v.addElement(property[i].port);
                            v.addElement(new Integer(property[i].size));
                            v.addElement(property[i].verb);
                            // The four-argument constructor sets newObject so that write inserts;
                            // mapFromVector then fills all eight fields from v, which rewrites the
                            // four passed in with the same values.
                            obj = new ReposBenchBusObj(property[i].busobj, 
                                                        benchName,
                                                        property[i].componentName,
                                                        3);
                            obj.mapFromVector(v);
                            bMap.put(obj.getEntityName(), obj);
                        }
                    }
                }
                else { 
                    // The business object was not found in the repository,
                    // so this is a new benchmark business object.
                    v = new CxVector();
                    v.addElement(property[i].busobj);
                    v.addElement(benchName);
                    v.addElement(property[i].componentName);
                    // The component type is always stored as 3 for objects added through this
                    // method.
                    v.addElement(new Integer(3));
                    v.addElement(property[i].collaboration);
                    v.addElement(property[i].port);
                    v.addElement(new Integer(property[i].size));
                    v.addElement(property[i].verb);
                    
                    obj = new ReposBenchBusObj(property[i].busobj, 
                                               benchName, 
                                               property[i].componentName,
                                               3);
                    obj.mapFromVector(v);
                    bMap.put(obj.getEntityName(), obj);
                }
            } 
        
            // Thrown while committed is still true, so the catch below rethrows this
            // RepositoryException as it is, without touching a session.
            if (!isValidObjs) {
                throw new RepositoryException(msg.generateMsg(45018, 6, benchName));
            }
            session = getConnection();
            // All inserts share one transaction; if any write fails, the rollback below leaves
            // none of the batch stored.
            session.beginWork();
            committed = false;
            // Hashtable enumeration order is unspecified, so the inserts run in no fixed order.
            Enumeration instEnum = bMap.elements();
            while (instEnum.hasMoreElements()) { // insert all the objects in the hashtable
                ((ReposBenchBusObj)instEnum.nextElement()).write(session);
            }
            
            session.commit();
            committed = true;
            session.release();
        } catch (Exception ex) {
            // Failure before beginWork or after commit: a RepositoryException passes through, and
            // anything else is wrapped as 45020.
            if (committed) {
                throw (ex instanceof RepositoryException) ? (RepositoryException)ex
                        : new RepositoryException(msg.generateMsg(45020, 7, ex.getMessage()));
            }
            // Failure inside the transaction: roll back and release, then report 45020 with the
            // original message, or with the rollback's message if the rollback itself fails.
            if (!committed) {
                  try { 
                     session.rollback();
                     session.release();
                     throw new RepositoryException(msg.generateMsg(45020, 7, ex.getMessage()));
                  } catch (PersistentSessionException pexp) {
                     session.release();
                     throw new RepositoryException(msg.generateMsg(45020, 7, pexp.getMessage()));
                  }
             } 
        }
    } 

    ////////////////////////////////////////////////////////////////////
    // perform retrieveAll on ALL the benchmark objects in the repository
    ////////////////////////////////////////////////////////////////////

    public Enumeration retrieveAll() throws RepositoryException {
        PersistentSession session = null;
        // Keyed by entity name, so several rows with the same bus object name, for example under
        // different benchmarks, collapse to whichever row is read last.
        Hashtable allObj = new Hashtable();

        ReposBenchBusObj obj;
        try {
            session = getConnection();
            // RETRIEVE is an accessor name with no parameters, run through doService; the rows are
            // then read one at a time from the session.
            session.doService(RETRIEVE, null);
            while (session.hasMoreElements()) {
                obj = new ReposBenchBusObj((CxVector)session.nextElement());
                allObj.put(obj.getEntityName(), obj); // The hashtable keyed by entity name
                                        // gives a unique set of bm objects
                                        // and removes all the duplicates.
            }
            session.release();
        } catch (Exception ex) {
               session.release();
               // The message arguments come from this instance's fields, not from the query, so on
               // an instance built with the default constructor they are null.
               throw new RepositoryException( msg.generateMsg(45013, 7, busObjName,
                                                                   benchmarkName,
                                                                   componentName,
                                                                   ex.getMessage()));
        }
        return allObj.elements();
    } 

    ////////////////////////////////////////////////////////////////////
    // performs a retrieve all for a specific benchmark name
    ////////////////////////////////////////////////////////////////////

    public Enumeration retrieveAll(String benchmarkname) throws RepositoryException {
        PersistentSession session = null;
        Hashtable allObj = new Hashtable();

        ReposBenchBusObj obj = null;
        CxVector v = new CxVector();
        // One parameter, for the benchmarkname placeholder of BENCH_RETRIEVAL_ACCESSOR.
        v.addElement(benchmarkname);

        try {
            session = getConnection();
            session.doService(BENCH_RETRIEVAL, v);
            while (session.hasMoreElements()) {
                obj = new ReposBenchBusObj((CxVector)session.nextElement());
                allObj.put(obj.getEntityName(), obj);  
            }
            session.release();
        } catch (Exception ex) {
               session.release();
               throw new RepositoryException( msg.generateMsg(45016, 7, benchmarkname, ex.getMessage()) );
        }
        return allObj.elements();
    } 

    ////////////////////////////////////////////////////////////////////
    // retrieve all according to benchmark Name, componentName and ComponentType
    ////////////////////////////////////////////////////////////////////

    public Enumeration retrieveAll(String benchmarkname, String componentName, int componentType)  
                                   throws RepositoryException {
        PersistentSession session = null;
        Hashtable allObj = new Hashtable();

        ReposBenchBusObj obj = null;
        CxVector v = new CxVector();
        // Parameter order follows BENCHCOMP_RETRIEVAL_ACCESSOR: benchmark name, then component
        // name, then component type.
        v.addElement(benchmarkname);
        v.addElement(componentName);
        v.addElement(new Integer(componentType));
      
        try {
            session = getConnection();
            session.doService(BENCHCOMP_RETRIEVAL, v);
            while (session.hasMoreElements()) {
                obj = new ReposBenchBusObj((CxVector)session.nextElement());
                allObj.put(obj.getEntityName(), obj); 
            }
            session.release(); 
        } catch (Exception ex) {
               session.release();
               throw new RepositoryException( msg.generateMsg(45015, 7, componentName,
                       Integer.valueOf(componentType).toString(), ex.getMessage()) );
        }
       return allObj.elements();
    }


    ////////////////////////////////////////////////////////////////////
    // retrieve those business objects which match the Business objects
    // names passed in
    ////////////////////////////////////////////////////////////////////

    public Enumeration retrieve(String busObjName) throws RepositoryException {
        PersistentSession session = null;
        Hashtable allObj = new Hashtable();

        ReposBenchBusObj obj = null;
        CxVector v = new CxVector();
        // Matches on bus object name alone; because results are keyed by entity name, which is
        // that same name, at most one object is returned even when several benchmarks hold the
        // name.
        v.addElement(busObjName);

        try {
            session = getConnection();
            session.doService(NAME_RETRIEVAL, v);
            while (session.hasMoreElements()) {
                obj = new ReposBenchBusObj((CxVector)session.nextElement());
                allObj.put(obj.getEntityName(), obj);
            }
            session.release();
        } catch (Exception ex) {
            session.release();
            throw new RepositoryException( msg.generateMsg(45014, 7, busObjName,
                                                             ex.getMessage()) );
        }
        return allObj.elements();
    } 

    ////////////////////////////////////////////////////////////////////
    // retrieve specific objects according to busObjName, benchmarkname,
    // compName and compType
    ////////////////////////////////////////////////////////////////////

    public Enumeration retrieve(String busObjName, String benchmarkName, String componentName, int componentType)
        throws RepositoryException {
        PersistentSession session = null;
        Hashtable allObj = new Hashtable();

        ReposBenchBusObj obj = null;
        CxVector v = new CxVector();
        // Order follows BENCHCOMPBO_RETRIEVAL_ACCESSOR: bus object name, benchmark, component
        // name, component type.
        v.addElement(busObjName);
        v.addElement(benchmarkName);
        v.addElement(componentName);
        v.addElement(new Integer(componentType));

        try {
            session = getConnection();
            session.doService(BENCHCOMPBO_RETRIEVAL, v);
            while (session.hasMoreElements()) {
                obj = new ReposBenchBusObj((CxVector)session.nextElement());
                // Keyed by the object itself rather than by entity name, unlike the other
                // retrievals, since every row here shares the same bus object name.
                allObj.put(obj, obj);
            }
            session.release();
        } catch (Exception ex) {
            session.release();
            throw new RepositoryException( msg.generateMsg(45013, 7, busObjName,
                                                                    benchmarkName,
                                                                    componentName,
                                                                    ex.getMessage()) );
        }
        return allObj.elements();
    } 

    ////////////////////////////////////////////////////////////////////
    // Delete ALL the benchmark objects from the store
    ////////////////////////////////////////////////////////////////////

    public void deleteAll(PersistentSession session) throws RepositoryException {
        // Uses the caller's session and neither commits nor releases it, so the caller controls
        // the transaction.
        if (isTraceEnabled(4)) { 
            printTrace("Deleting all repository benchmark business objects"); 
        }
        try {
            // Unfiltered delete of every row in the table.
            session.doService(REPOS_DELETE_ALL,null); 
        } catch(InterchangeExceptions ex) {
            throw new RepositoryException(msg.generateMsg(2117, 6, 
                                                            "benchmark business objects",
                                                             ex.getMessage()));
        }
    } 

    ////////////////////////////////////////////////////////////////////
    // Delete the benchmark object with the name busObjName
    ////////////////////////////////////////////////////////////////////

    public void deleteAll(String busObjName) throws RepositoryException {
        PersistentSession session = null;
        // Records whether the commit succeeded, so that the catch rolls back only a transaction
        // that is still open.
        boolean commit = false;
        CxVector benchBusObj = new CxVector();
        benchBusObj.addElement(busObjName);
        try {
            session = getConnection();
            session.beginWork();
            // deleteQuery is run as SQL text, not as an accessor name, and removes every row with
            // this bus object name.
            session.executeImmediate(deleteQuery, benchBusObj);
            session.commit();
            commit = true;
            session.release();
        }
        catch (Exception ex) {
            // Rollback and release happen before the 45011 report; if either raises a session
            // exception, message 45012 carries that message and the bus object name instead.
            try {
                if (!commit) { 
                    session.rollback(); 
                }
                session.release();
                throw new RepositoryException(msg.generateMsg(45011, 7, ex.getMessage()));
            }
            catch (PersistentSessionException pex) {
                session.release();
                throw new RepositoryException(msg.generateMsg(45012, 7, pex.getMessage(),busObjName));
            }
        }
    } 
            

    ////////////////////////////////////////////////////////////////////
    // delete all benchmark business objects for this benchmarkName
    ////////////////////////////////////////////////////////////////////

    public void deleteAll(String benchmarkName, PersistentSession session) throws RepositoryException {
        CxVector v = new CxVector();
        v.addElement(benchmarkName);
        try {
            // Removes every row of the benchmark through the registered BENCHMARK_BO_DELETE
            // accessor, inside whatever transaction the caller has open.
            session.doService(BENCHMARK_BO_DELETE,v);
        }catch (Exception ex) {
            // On failure the caller's session is released here, so the caller must not use it
            // after this exception.
            session.release();
            throw new RepositoryException(msg.generateMsg(45011, 7, ex.getMessage()));
        }       
    } 

    ////////////////////////////////////////////////////////////////////
    // This deletes this particular business object with specific
    // benchmarkname, compname, comptype.
    ////////////////////////////////////////////////////////////////////

    public void deleteAll(String busObjName, String benchmarkName, String componentName, int componentType) 
                         throws RepositoryException {
        PersistentSession session = null;

        CxVector benchBusObj = new CxVector();
        benchBusObj.addElement(busObjName);
        benchBusObj.addElement(benchmarkName);
        benchBusObj.addElement(componentName);
        benchBusObj.addElement(new Integer(componentType));

        try {
            session = getConnection();
            // Runs the row-delete SQL text directly without beginWork, so no explicit transaction
            // wraps it; the four parameters follow its placeholder order.
            session.executeImmediate(BENCHBO_ROW_DELETE_ACCESSOR, benchBusObj);
            session.release();
        } catch (Exception ex) {
            session.release();
            throw new RepositoryException(msg.generateMsg(45012, 7, ex.getMessage(), benchmarkName));
        }
    }

    public String getBenchmarkName() {
        return benchmarkName;
    } 

    public String getBusObjName() {
        return busObjName;
    }

    public String getComponentName() {
        return componentName;
    } 

    public int getComponentType() {
        return componentType;
    } 


    ////////////////////////////////////////////////////////////////////
    // Run a simple delete on this bus obj
    ////////////////////////////////////////////////////////////////////

    public void delete(PersistentSession session, String benchmarkName, String componentName,
                        int componentType, String collabName, String portName) throws RepositoryException {
         
         CxVector benchBusObj = new CxVector();
         benchBusObj.addElement(busObjName);
         benchBusObj.addElement(benchmarkName);
         benchBusObj.addElement(componentName);
         benchBusObj.addElement(new Integer(3));
        
         // When both collaboration and port are given, the six-parameter delete narrows the match
         // to that collaboration and port; if either is null, only the four key columns are used.
         if ( (collabName != null) && (portName != null) ) {
            benchBusObj.addElement(collabName);
            benchBusObj.addElement(portName);
         }       
         // An object that was never written has no row, so the method returns before touching the
         // session.
         if(newObject) {
         	return;
         }
         try {
                 if ( (collabName != null) && (portName != null) ) {
                    session.doService(BENCHBO_ROW_DELETE_WITH_COLLAB, benchBusObj);
                 } else {
                    session.doService(BENCHBO_ROW_DELETE, benchBusObj);
                 }
        }
         catch(Exception ex) { 
         	throw new RepositoryException(msg.generateMsg(45034, 7, ex.getMessage()));
         }
    }


    ////////////////////////////////////////////////////////////////////
    // Run a simple delete on this bus obj
    ////////////////////////////////////////////////////////////////////

    public void delete(PersistentSession session) throws RepositoryException {
         // Same as the parameterised delete, but every value comes from this object's own fields.
         CxVector benchBusObj = new CxVector();
         benchBusObj.addElement(busObjName);
         benchBusObj.addElement(benchmarkName);
         benchBusObj.addElement(componentName);
         benchBusObj.addElement(new Integer(componentType));
        
         // Six parameters when both collaboration and port are set, otherwise four, matching
         // BENCHBO_ROW_DELETE_WITH_COLLAB and BENCHBO_ROW_DELETE respectively.
         if ( (collaborationName != null) && (portName != null) ) {
            benchBusObj.addElement(collaborationName);
            benchBusObj.addElement(portName);
         }       
         if (newObject) {
         	return;
         }
         try {
                 if ( (collaborationName != null) && (portName != null) ) {
                    session.doService(BENCHBO_ROW_DELETE_WITH_COLLAB, benchBusObj);
                 } else {
                    session.doService(BENCHBO_ROW_DELETE, benchBusObj);
                 }
         }
         catch(Exception ex) { 
             throw new RepositoryException(msg.generateMsg(45010, 7, busObjName));
         }
    }

    ////////////////////////////////////////////////////////////////////
    // This method creates the token string for this class
    // The format of the token string is a simple list of k=v
    // pairs each delimited by the DELIMITER and terminated by the
    // END_OF_OBJ string.
    ////////////////////////////////////////////////////////////////////

    public String toString() {
        // Example: benchmark b1, component c1, type 3, bus object bo, size 10 and verb v give
        // BenchmarkName=b1&ComponentName=c1&ComponentType=3&BusObjName=bo&SizeInBytes=10&Verb=v&!
        // ; collaboration and port are not written, and a null field appears as the text null.
        StringBuffer sbuf = new StringBuffer(1024);   
        sbuf.append("BenchmarkName=");
        sbuf.append(benchmarkName);
        sbuf.append(DELIMITER);
        sbuf.append("ComponentName=");
        sbuf.append(componentName);
        sbuf.append(DELIMITER);
        sbuf.append("ComponentType=");
        sbuf.append(Integer.valueOf(componentType).toString());
        sbuf.append(DELIMITER);   
        sbuf.append("BusObjName=");
        sbuf.append(busObjName);
        sbuf.append(DELIMITER);
        sbuf.append("SizeInBytes="); 
        sbuf.append(Integer.valueOf(sizeInBytes).toString());
        sbuf.append(DELIMITER);  
        sbuf.append("Verb=");
        sbuf.append(verb);
        sbuf.append(DELIMITER);  
        sbuf.append(END_OF_OBJ);
        return sbuf.toString(); 
    }

    ////////////////////////////////////////////////////////////////////
    // This method takes in a token string produced by toString() and 
    // reconstructs the ReposBenchBusObj from it
    ////////////////////////////////////////////////////////////////////
      
    protected void deStringifyObject(String objAsString) {
        // Parsing alternates delimiters: a key is read up to '=' and its value up to '&', so
        // values must not contain '&' and keys must not contain '='.
        StringTokenizer strtok = new StringTokenizer(objAsString, "=", false);
        String key = null;
        String value = null;
        while (strtok.hasMoreTokens()) {
             // The first key is read as BenchmarkName; later key tokens start at the preceding
             // '&', for example &ComponentName, and the final token &! stops the loop.
             key = strtok.nextToken("=");
             if (key.equals(DELIMITER + END_OF_OBJ) || key.equals(END_OF_OBJ)) {
                 break;
             }
             // The value token begins at the '=' left after the key, for example =b1, so
             // substring(1) drops it; the token ends at the next '&'.
             value = strtok.nextToken(DELIMITER).substring(1);
            
             if (key.startsWith(DELIMITER) || 
                 key.startsWith("=")) 
             { 
                     // Drops the leading '&' carried over from the previous value.
                     key = key.substring(1);              
             }

             // Keys are matched case-insensitively; an unknown key is ignored after its value has
             // been consumed.
             if (key.equalsIgnoreCase("BenchmarkName")) { 
                benchmarkName   = value;
             } else {
                 if(key.equalsIgnoreCase("ComponentName")) { 
                    componentName = value;
                 } else {
                    if (key.equalsIgnoreCase("ComponentType")) {
                        // A non-numeric value throws NumberFormatException, which the string
                        // constructor reports as 45005.
                        componentType = Integer.parseInt(value);
                    } else {
                        if (key.equalsIgnoreCase("BusObjName")) {
                            busObjName  = value;
                        } else {
                            if (key.equalsIgnoreCase("SizeInBytes")) {
                                sizeInBytes =  Integer.parseInt(value);
                            } else {
                               if (key.equalsIgnoreCase("Verb")) {
                                  verb = value;
                               }
                           }
                        }
                    }
                }
             }
        }
    } 

} // End of class ReposBenchBusObj
