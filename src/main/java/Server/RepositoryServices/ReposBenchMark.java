/*
 * Stores one benchmark definition as a single row of CxReposBenchMark and keeps the definition's
 * components in a SubEntityWrapper, each slot pairing a ReposBenchComponent with a status. Rows
 * come in through retrieve or retrieveAll, which pass each column vector to the row constructor;
 * mapFromVector turns the columns into fields and string properties, and loadComponents attaches
 * the stored components. Callers then change the definition through addComponent, removeComponent,
 * addBO, removeBO and addProperty. benchSave first derives the participant count and sample
 * providers and checks the definition, then writes or deletes each component by its status and
 * writes the row, all in one transaction. createSchema builds the table in the dialect of the
 * configured DBMS and records the schema version.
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
import PrideTia.BMComponent;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Scalar columns are kept in fields and the rest in benchProperties. mapFromVector and mapToVector
 * convert between the two forms and a 13-column row in table order.
 */
public class ReposBenchMark extends RepositoryEntity
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static final String        MY_TABLE_NAME = "CxReposBenchMark";
	/**
	 * Stays null until loadComponents or addComponent supplies a component, so every component
	 * method checks it first. In the code below, status 2 marks a component not yet stored, 1 a
	 * stored one, and 3 a stored one marked for deletion; status 0 slots are skipped by addBO,
	 * removeBO and the participant count.
	 */
	private SubEntityWrapper        componentWrapper;

	/**
	 * Accessor names and their SQL, set by initSpecialAccessors and registered on a session by
	 * registerSpecialAccessors.
	 */
	private String BENCHNAME_RETRIEVAL;
	private String BENCHNAME_RETRIEVAL_ACCESSOR;
	private String BENCHMARK_PREDICATE_DELETE;
	private String BENCHMARK_PREDICATE_DELETE_ACCESSOR;

	// repository version number
	private static final String        REPOSITORY_VERSION_NUMBER = "4.0.0";

	/**
	 * Set only by the name constructor. write inserts while it is true and updates otherwise, and
	 * clears it after the first successful write.
	 */
	private boolean newObject = false;

	/**
	 * Property values are strings. Keys keep the spelling they were first added with, but
	 * addProperty and getBenchProperty match them ignoring case.
	 */
	private Hashtable	benchProperties;

	// benchmark properties

	protected String   	benchMarkName;
	/**
	 * Limited to 0 or 1 when set through setStatus.
	 */
	protected int		benchStatus;
	protected String	benchMarkType;
	protected int		traceLevel;
	/**
	 * Filled only by setBenchNumParticipants during benchSave.
	 */
	protected int		numParticipants;
	protected int		numSampleProviders;

	// tracing variables

	protected int		systemTraceLevel;
	/**
	 * Tracing context set by setupTracing; printTrace passes subsystemType and subsystemName to
	 * the trace writer.
	 */
	protected String	subsystemName;
	protected String	subsystemType;
	

	/**
	 * Builds an unnamed instance, used as a handle for calls such as retrieve and retrieveAll. The
	 * property table is not created here.
	 */
	public ReposBenchMark()
	{
		setReposObjType(30);
		initAccessors();
		initSpecialAccessors();
		setupTracing();
		 
		// Trace output appears only when the Server trace level is above 1.
		if(systemTraceLevel > 1)
		 {
		 	 printTrace("creating new ReposBenchMark onject : unnamed ");
		 }
	}

	/**
	 * Builds a definition that is not yet stored. newObject is set, so the first write inserts a
	 * row instead of updating one.
	 */
	public ReposBenchMark(String benchMark)
	{
		setReposObjType(30);
		benchMarkName = benchMark;
		initAccessors();
		initSpecialAccessors();
		setEntityName(benchMarkName);
		newObject = true;
		// Created before any addProperty call, which walks this table.
		benchProperties = new Hashtable();

		setupTracing();
	    if(systemTraceLevel > 1)
		 {
		  printTrace("Creating ReposBenchMark object : " +benchMarkName);
		 }
	}


	/**
	 * Builds a definition from one row returned by a retrieve accessor, with columns in table
	 * order.
	 */
	public ReposBenchMark(CxVector colvals)
	throws RepositoryException
	{
		// The table must exist before mapFromVector, which stores most columns through
		// addProperty.
		benchProperties = new Hashtable();

		initAccessors();
		initSpecialAccessors();
		try
		{
			mapFromVector(colvals);
			// The entity name is set only after mapping, because it comes from column 0.
			setEntityName(benchMarkName);
			setReposObjType(30);
		}
		catch (RepositoryException re)
		{
			throw re;
		}
		// Tracing is set up last, so systemTraceLevel is still 0 while mapFromVector runs and the
		// level-4 trace inside addProperty stays silent during construction.
		setupTracing();
	}

	protected void setupTracing()
	{
		// Reads the current level of the Server trace object and keeps it for later checks against
		// systemTraceLevel.
		systemTraceLevel = CxContext.trace.getMyTraceObject("Server").getLevel();
		subsystemName = "Server";
		subsystemType = "BenchMark";
	}

	/**
	 * Fills the inherited query fields. The insert has 13 placeholders, one per column of the slot
	 * array built by mapToVector.
	 */
	public final void initAccessors()
	{
		myTableName = MY_TABLE_NAME;

		// Prepare default retrieve queries
		RETRIEVE = "Benchmarks Retrieve";
		PREDICATE_RETRIEVE = "Benchmark PredRetrieve";
		// The plain retrieve reads every row; the predicate form selects one benchmark by name.
		RETRIEVE_ACCESSOR = "select * from " + MY_TABLE_NAME;
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from " + MY_TABLE_NAME
											 + " where bmname = ?";

		// Prepare insert, update, and delete queries
		writeQuery = "insert into " + MY_TABLE_NAME
					 + " values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Twelve set columns follow the order of mapToVector slots 1 to 12, and the trailing
		// bmname placeholder takes the key that write appends.
		updateQuery = "update " + MY_TABLE_NAME
					 + " set "			    	+ " bmtype = ?, "
												+ "bmstatus = ?, "
												+ "tracelevel = ?, "
												+ "benchtimeInMinutes = ?, "
												+ "benchMinutesTillSteadyState = ?, "
												+ "BenchSamples = ?, "
												+ "BenchOutputFile = ?, "             
												+ "benchnumparticipants = ?, "             
												+ "benchcoordinator = ?, "                         
												+ "benchcoordinatorType = ?, "                  
												+ "benchobjectmapDirection = ? , "
												+ "benchmapped = ? " 
					 							+ " where bmname = ?";
		// No where clause, so deleteAll empties the whole table.
		deleteQuery = "delete from " + MY_TABLE_NAME;
	}

	public final void initSpecialAccessors()
	{
		BENCHNAME_RETRIEVAL = "bmNameRetrieve";
		// Selects only the name column, which is enough to test whether a benchmark exists.
		BENCHNAME_RETRIEVAL_ACCESSOR = "select bmname from " + MY_TABLE_NAME + " where bmname = ? ";
		BENCHMARK_PREDICATE_DELETE = "Benchmark PredicateDelete";
		// deleteBenchmark runs this by name through doService with the benchmark name as its only
		// parameter.
		BENCHMARK_PREDICATE_DELETE_ACCESSOR = "delete from " + MY_TABLE_NAME + " where bmname = ? " ;
	}


	/**
	 * Registers the two special accessors on the given session, so their names can later be run
	 * through doService on it.
	 */
	public final void registerSpecialAccessors(PersistentSession session)
	throws RepositoryException
	{
	  
		try
		{
			session.registerAccessor(BENCHNAME_RETRIEVAL, BENCHNAME_RETRIEVAL_ACCESSOR );
			session.registerAccessor(BENCHMARK_PREDICATE_DELETE, BENCHMARK_PREDICATE_DELETE_ACCESSOR );
		}
		catch( PersistentSessionException pse )
		{
			// A registration failure is reported with the class name and the session's message as
			// message parameters.
			Vector parms = new Vector(2);
			parms.addElement( "ReposBenchMark" );
			parms.addElement( pse.getMessage() );
			throw new RepositoryException(msg.generateMsg(2004, 7, parms));
		}
		
	}
	
	/**
	 * Creates the table and its unique index on bmname with DDL chosen by getConfiguredDbms, then
	 * records the schema version. Codes 1 and 2 share the nvarchar form, codes 3, 4 and 5 use
	 * varchar with different index syntax, and any other code throws before the version step.
	 */
	public final void createSchema(PersistentSession session)
	throws RepositoryException
	{
		String Create_Table = null, Create_Index = null;

		if ( isTraceEnabled( 5 ) )
	    {
			printTrace( "Create schema for " + MY_TABLE_NAME );
		}

		// Codes 1 and 2 get national character columns and a clustered unique index.
		if((getConfiguredDbms() == 1) || (getConfiguredDbms() == 2))
		{
			Create_Table = "create table " + MY_TABLE_NAME + " "
				   + "(bmname nvarchar(80)not null, "
				   + "bmtype  nvarchar(80)not null, "
				   + "bmstatus int  , "
				   + "tracelevel int ,"
				   + "benchtimeinminutes int  , "
				   + "benchminutestillsteadystate int , "
				   + "benchsamples int, "
				   + "benchoutputfile nvarchar(255)  , "
				   + "benchnumparticipants int ,"
				   + "benchcoordinator nvarchar(80), "
				   + "benchcoordinatortype int , "
				   + "benchobjectmapdirection nchar(20),"
				   + "benchmapped int)";
			Create_Index = "create " + "unique " + "clustered" + " index " +
			 	"BenchmarkIndex on " + MY_TABLE_NAME + "(bmname)";
			try
			{
				// The table is created before its index, which refers to it; a failure in either
				// is wrapped as a RepositoryException.
				session.executeImmediate( Create_Table );
				session.executeImmediate( Create_Index );
			}
			catch ( Exception e )
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage() ) );
			}
		}
		else if( getConfiguredDbms() == 3 )
		{
			Create_Table = "create table " + MY_TABLE_NAME + " " 
				   + "(bmname varchar(80)not null, "
				   + "bmtype  varchar(80)not null, "
				   + "bmstatus int , "
				   + "tracelevel int ,"
				   + "benchtimeinminutes int  , "
				   + "benchminutestillsteadystate int , "
				   + "benchsamples int, "
				   + "benchoutputfile varchar(255)  , "
				   + "benchnumparticipants int ,"
				   + "benchcoordinator varchar(80), " 
				   + "benchcoordinatortype int , "
				   + "benchobjectmapdirection char(20),"
				   + "benchmapped int)";
			// Same columns as the varchar forms below, but with a plain unique index.
			Create_Index = "create " + "unique " + " index "
		            + "BenchmarkIndex on " + MY_TABLE_NAME + "(bmname)";
			try
			{
				session.executeImmediate( Create_Table );
				session.executeImmediate( Create_Index );
			}
			catch ( Exception e )
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage() ) );
			}
		}
		else if( getConfiguredDbms() == 5 )
		{
			Create_Table = "create table " + MY_TABLE_NAME + "(" 
				   + "bmname varchar(80)not null, " 
				   + "bmtype varchar(80)not null, " 
				   + "bmstatus int , " 
				   + "tracelevel int , " 
				   + "benchtimeinminutes int , " 
				   + "benchminutestillsteadystate int , " 
				   + "benchsamples int, " 
				   + "benchoutputfile varchar(255) , " 
				   + "benchnumparticipants int , " 
				   + "benchcoordinator varchar(80), " 
				   + "benchcoordinatortype int , "
				   + "benchobjectmapdirection char(20), " 
				   + "benchmapped int)";
			// This form clusters the index inside the index statement and allows reverse scans.
			Create_Index = "create " + "unique " + "index " +
			 "BenchmarkIndex on " + MY_TABLE_NAME + "(bmname) cluster allow reverse scans";
			try
			{
				session.executeImmediate( Create_Table );
				session.executeImmediate( Create_Index );
			}
			catch ( InterchangeExceptions ie )
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage() ) );
			}
		}
		else if( getConfiguredDbms() == 4 )
		{
			Create_Table = "create table " + MY_TABLE_NAME + " " 
					+ "(bmname varchar(80)not null, "
					+ "bmtype  varchar(80)not null, "
					+ "bmstatus int , "
					+ "tracelevel int ,"
					+ "benchtimeinminutes int  , "
					+ "benchminutestillsteadystate int , "
					+ "benchsamples int, "
					+ "benchoutputfile varchar(255)  , "
					+ "benchnumparticipants int ,"
					+ "benchcoordinator varchar(80), " 
					+ "benchcoordinatortype int , "
					+ "benchobjectmapdirection char(20),"
					+ "benchmapped int)";
			// Here the clustering keyword comes before the word index.
			Create_Index = "create " + "unique " + "cluster index "
			        + "BenchmarkIndex on " + MY_TABLE_NAME + "(bmname)";
			try
			{
				session.executeImmediate( Create_Table );
				session.executeImmediate( Create_Index );
			}
			catch ( Exception e )
			{
				throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage() ) );
			}
		}
		else
		{
			// Reached for any configured DBMS code other than 1 to 5; no DDL has run at that
			// point.
			throw new RepositoryException(msg.generateMsg( 2139, 6 ));
		}

		// The version record is kept under the name CxReposBenchmark with the version constant of
		// this class.
		ReposVersion reposVersion = new ReposVersion( "CxReposBenchmark",
													  REPOSITORY_VERSION_NUMBER );
		reposVersion.registerAccessors( session );

		try
		{
			// A stored version that differs, for example "3.0.0" against "4.0.0", is deleted and
			// the current one written. An equal version is left in place.
			ReposVersion retrievedVersion = reposVersion.retrieve( session, "CxReposBenchmark" );
			if ( retrievedVersion.getVersion().compareTo( REPOSITORY_VERSION_NUMBER ) != 0 )
			{ // update version
				retrievedVersion.delete( session );
				reposVersion.write( session );
			}
		}
		catch ( ReposEntityNotFoundException reneFound )
		{
			// No stored version yet, so the current one is written.
			reposVersion.write( session );
		}
		
		// Version created
	}  //End of create schema
	
	/**
	 * Reads the columns in table order through curidx, which advances once per column. Null
	 * integer columns either leave a field unchanged or fall back to a default property value: 2
	 * for BenchTimeInMinutes, 1 for BenchMinutesTillSteadyState and 50 for NumSamples.
	 */
	public void mapFromVector( CxVector colvals )
	    throws RepositoryException
		{

		    Integer time = null;
		    
		     Integer intObj = null;
		     int curidx = 0;
		     
		     try 
		     {

				 	benchMarkName = (String)colvals.elementAt(curidx++);

					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added Benchmark Name : "+benchMarkName);
					 }					

					benchMarkType = (String)colvals.elementAt(curidx++);
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", " mapFromVector : added benchmark Type  "+benchMarkType);
					 }					


					// A null status leaves benchStatus at its previous value, which is 0 for a
					// fresh object.
					intObj = (Integer)(colvals.elementAt(curidx++));
					if ( intObj != null)
					{
						benchStatus = intObj.intValue();
					}

					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added benchStatus "+benchStatus);
					 }					


					// The trace level is kept both as a field and as the BenchTraceLevel property.
					// mapToVector writes slot 3 from the property, not from the field.
					intObj = (Integer)(colvals.elementAt(curidx++));
					if ( intObj != null)
					{
						traceLevel = intObj.intValue();
						addProperty( "BenchTraceLevel",intObj.toString() );
					}				
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : Added trace level "+traceLevel);

					 }					

					time = (Integer)colvals.elementAt(curidx++);
					if ( time != null )
					{
						addProperty( "BenchTimeInMinutes", time.toString() );
					}else
					{
						// The default is stored as the string "2".
						addProperty( "BenchTimeInMinutes", new Integer(2).toString() ); 
					}
					
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added benchTimeInMinutes "); 
					 }
					
					
					time = (Integer)colvals.elementAt(curidx++);
					if ( time != null )
					{
						addProperty( "BenchMinutesTillSteadyState", time.toString() );
					}else 
					{
						addProperty( "BenchMinutesTillSteadyState", new Integer(1).toString() ); 
					}					
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added MinutesTillSteadyState "); 
					 }
					
					
					intObj = (Integer)(colvals.elementAt(curidx++));
					if ( intObj != null)
					{
						addProperty( "NumSamples", intObj.toString() );
					}else
					{
						addProperty( "NumSamples", new Integer(50).toString() ); 
					}
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added Number of Samples "); 
					 }
					
					// String columns are passed through unchanged. A null value adds nothing,
					// because addProperty ignores or removes keys with null values.
					addProperty( "BenchOutputFile", (String)(colvals.elementAt(curidx++)) );
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : Added outputFileName "); 
					 }
					
					// A null participant count leaves BenchNumParticipants absent, so
					// getNumParticipants cannot parse it until benchSave recomputes it.
					intObj = (Integer)(colvals.elementAt(curidx++));
					if ( intObj != null)
					{
						addProperty( "BenchNumParticipants", intObj.toString() );
					}					
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", " mapFromVector :  added numParticipants "); 
					 }
					
					
					addProperty( "BenchCoordinator", (String)(colvals.elementAt(curidx++)) );
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added coordinator name "); 
					 }
					
					
					intObj = (Integer)(colvals.elementAt(curidx++));
					if ( intObj != null)
					{
						addProperty( "BenchCoordinatorType", intObj.toString() );
					}					
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added coordinator type "); 
					 }
					
					
					addProperty( "ObjectMapDirection", (String)(colvals.elementAt(curidx++)) );
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector : added object map direction "); 
					 }
					
					
					// The last column is read without advancing curidx.
					intObj = (Integer)(colvals.elementAt(curidx));
					// A stored 1 becomes "false", while anything else, including null, becomes
					// "true". mapToVector reverses this ("false" gives 1, any other value gives
					// 0), so the value survives a round trip.
					if ( intObj != null && intObj.intValue() == 1 )
					{
						addProperty( "BenchMapped", "false" );
					}
					else 
					{
						addProperty("BenchMapped", "true");
					}
					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "mapFromVector :  added benchMapped "); 
					 }
					

					if(isTraceEnabled( 5 ))
					 {
					  CxContext.trace.write(subsystemName, "   ", "MapfromVector : completed "); 
					 }
					
		
		     }
			 catch(ArrayIndexOutOfBoundsException aioobex)
			 {
			  // a shorter row leaves the remaining properties unset
			 }		
						
		}  //End of mapFromVector



		/**
		 * Fills 13 slots in column order. Slots 0 to 2 come from the name, type and status fields;
		 * the others come from properties whose keys match a column ignoring case. Columns without
		 * a property stay null. For example, with only NumSamples="50" and BenchMapped="true",
		 * slot 6 holds 50, slot 12 holds 0 and slots 3 to 5 and 7 to 11 are null.
		 */
		public Vector mapToVector()
		throws Exception
			{
			  Enumeration venum = benchProperties.keys();
			  String key = null;
			  String value = null; 

			  // one slot per table column, in column order
			  Object[] bindValues = new Object[13];
			  
			  try 
			  {				    
					bindValues[0] = benchMarkName;            
				    if(isTraceEnabled( 5 ))
					{
						CxContext.trace.write(subsystemName, "   ", "\n mapToVector : added Benchmark Name ");
					}
				   bindValues[1] = benchMarkType;            
				    if(isTraceEnabled( 5 ))
					{
						CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Benchmark Type ");
					}
				   bindValues[2] = new Integer(benchStatus);            
				    if(isTraceEnabled( 5 ))
					{
						CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Benchmark Status ");
					}
				  				  
					// Hashtable key order is unspecified, but each key maps to a fixed slot, so
					// the order does not change the result.
					while(venum.hasMoreElements())
					{
						key = (String) venum.nextElement();
						value = (String) benchProperties.get(key);
						
						if(isTraceEnabled( 5 ))
						{
							CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : propName : "+key+" value : "+value);
						}							  
										  	
					    if( key.equalsIgnoreCase( "BenchCoordinatorType" ) )
					    {
					    	// new Integer(value) throws NumberFormatException for a non-numeric
					    	// string; the exception leaves this method and write wraps it.
					    	bindValues[10] = new Integer( value ); 
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Coordinator Type ");
							}							
					    }
					    else if( key.equalsIgnoreCase( "BenchCoordinator" ) )
					    {  
					        bindValues[9] = (String) benchProperties.get(key); 
					        if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Coordinator ");
							}								
												        
					    }
					    else if( key.equalsIgnoreCase( "BenchTimeInMinutes" ) )
					    {
					    	bindValues[4] = new Integer( value ); 
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Time in Min ");
							}							
					    }
					    else if( key.equalsIgnoreCase( "BenchMinutesTillSteadyState" ) )
					    {
					    	bindValues[5] = new Integer( value );
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Minutes till steady state");
							}							
					    }
					    else if( key.equalsIgnoreCase( "NumSamples" ) )
					    {
					    	bindValues[6] = new Integer( value );
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Num Samples ");
							}							
					    }
					    else if( key.equalsIgnoreCase( "BenchNumParticipants" ) )
					    {
					    	bindValues[8] = new Integer( value ); 
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Num Participants ");
							}							
					    }
					    else if( key.trim().equalsIgnoreCase( "ObjectMapDirection" ) )
					    {
					    	bindValues[11] = ( value );
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Obj Map direction ");
							}							
					    }
					    else if( key.equalsIgnoreCase( "BenchMapped" ) )
					    {
					    	// Any value other than "false", ignoring case, is stored as 0.
					    	if (value.equalsIgnoreCase("false") )
					    	bindValues[12] = new Integer( 1 );
					    	else 
					    		 bindValues[12] = new Integer( 0 );
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added BenchMapped ");
							}							
					    }					    
					    else if(key.equalsIgnoreCase( "BenchOutputFile" ))
					    {
					    	bindValues[7] = ( value );
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added BenchOutputFile ");
							}							
					    }
					    else if(key.equalsIgnoreCase( "BenchTraceLevel" ))
					    {
					    	// Slot 3 takes the trace level from the property, so setting only the
					    	// traceLevel field does not reach the row.
					    	bindValues[3] = new Integer(value);
					    	if(isTraceEnabled( 5 ))
							{
								CxContext.trace.write(benchMarkName, "   ", "\n mapToVector : added Trace Level ");
							}							
					    }
					}
					
			  }
			  catch(Exception x)
			  {
			  	throw x;
			  }
			  		  
			  		  
			  // Arrays.asList returns a fixed-size list, so it is copied into a Vector that write
			  // can shrink and extend when it builds an update.
			  Vector v = new Vector(Arrays.asList(bindValues));			  

		    return v;
		}  //End of mapToVector


  
  //Retrieve all useful benchmark definitions from repository
  
  public Enumeration retrieveAll()
  throws RepositoryException
  {
  	// Builds one definition per row, with its components loaded, keyed by entity name. Rows
  	// sharing a name leave only the last one, and with no rows an empty enumeration is returned.
  	PersistentSession session = null;
  	ReposBenchMark benchDef = null;
  	Hashtable benchDefs = null;
  	CxVector colvals = null;
  	
  	if( isTraceEnabled( 4 ) )
  	{
		printTrace( "Retrieving all repository benchmark definitions..." );
	}
	
  	session = this.getConnection();
  	try
  	{
  		// A null parameter runs the unfiltered retrieve accessor over the whole table.
  		session.doService(RETRIEVE, null);
  		benchDefs = new Hashtable();
  		while (session.hasMoreElements())
  		{
  			colvals = (CxVector)session.nextElement();
  			benchDef = new ReposBenchMark(colvals);			
  			benchDef.loadComponents();
  			benchDefs.put(benchDef.getEntityName(), benchDef);
  		}
  		session.release();
  	}
  	catch (PersistentSessionException pse)
  	{
  		// Errors while releasing are swallowed, so the original session error is the one reported.
  		try{ session.release(); } catch (Exception e) { }
  		throw new RepositoryException(pse.getExceptionObject());
  	}
  	catch (RepositoryException re)
  	{
  		// A RepositoryException from building a definition or loading its components is rewrapped
  		// with a message naming the benchmark definitions.
  		session.release();
  		throw new RepositoryException(msg.generateMsg( 2113,
				  					  6,
				  					 "Benchmark ",
				  					 "Benchmark Definitions", re.getMessage() ) );
  	}

    return benchDefs.elements();
  }  //End of retrieveAll

	/**
	 * Returns the definition named benchMark with its components loaded, or null when no row
	 * matches.
	 */
	public ReposBenchMark retrieve(String benchMark)
	throws RepositoryException
	{
	  PersistentSession session = null;
	  CxVector colvals = null;
	  if(isTraceEnabled( 4 ))
	   {
	     printTrace("Retrieving information from repository for benchmark : " +benchMark );
	   }
		
	   colvals = new CxVector();
	   // The name is the only bind value for the where clause of the predicate retrieve.
	   colvals.addElement( benchMark );

  		ReposBenchMark reposBM = null;

	  	try
    		{
				session = this.getConnection();
				session.doService(PREDICATE_RETRIEVE, colvals);
				// Only the first returned row is used; bmname has a unique index.
				if (session.hasMoreElements())
				{
					colvals = (CxVector)session.nextElement();
					reposBM = new ReposBenchMark(colvals);
					reposBM.loadComponents();
				}
				session.release();
    		}
			catch(RepositoryException re)
			{
				// Repository errors pass through unchanged; any other failure is reported with the
				// benchmark name.
				session.release();
			  throw re;
			}
			catch(Exception ese)
			{
				session.release();
			  throw new RepositoryException( msg.generateMsg(45030, 7, benchMark ) );
			}

	   return reposBM;

	}  //End of retrieve

	/**
	 * Attaches every stored component of this benchmark to componentWrapper, then copies
	 * AppResponseTimeInMSecs, ConsumeSuccessRate and NumThreads into the benchmark's own
	 * properties. Those three values are read from the component that getDelegate() returns with
	 * no index.
	 */
	public void loadComponents()
	throws RepositoryException
	{
		ReposBenchComponent bmComp = null ;
		Hashtable properties = null;
		Enumeration propenum = null;
		String propName = null;
		
		if ( isTraceEnabled( 4 ) )
	    {
			printTrace( "Retrieving components belonging to benchmark : " + benchMarkName );
		}

		try
		{
			// A fresh ReposBenchComponent serves only as a handle for the query by benchmark name.
			Enumeration eComponent = (new ReposBenchComponent()).retrieveAll(benchMarkName);
			while (eComponent.hasMoreElements())
			{
				bmComp = (ReposBenchComponent)eComponent.nextElement();
				if(componentWrapper == null)
				{
					// The first component creates the wrapper; later ones are added through
					// setDelegate.
					componentWrapper = new SubEntityWrapper(bmComp);
				}
				else
				{
					componentWrapper.setDelegate(bmComp);
				}				
			}
			bmComp = (ReposBenchComponent)componentWrapper.getDelegate();			
			properties = bmComp.getAllProperties();
			propenum = properties.keys();
			while(propenum.hasMoreElements())
			{
				propName  = (String)propenum.nextElement();
				// Property names are matched ignoring case and stored under the component's own
				// spelling.
				if(propName.equalsIgnoreCase("AppResponseTimeInMSecs"))
				{
					addProperty(propName,(String)properties.get(propName)); 
				}
				else if(propName.equalsIgnoreCase("ConsumeSuccessRate"))
				{
					addProperty(propName,(String)properties.get(propName)); 
				}
				else if(propName.equalsIgnoreCase("NumThreads"))
				{
					addProperty(propName,(String)properties.get(propName)); 
				}								
			}
			
		}
		catch(RepositoryException re)
		{
		  throw re;
		}

	}    //End of loadComponent




	/**
	 * Adds or refreshes one component per BMComponent. Each component gets its converted type, the
	 * benchmark's AppResponseTimeInMSecs (50 when missing or not numeric, so "abc" gives 50) and
	 * its workload-generator flag. An existing component with the same name and type is reused
	 * and, if it was marked for deletion, restored to the stored status.
	 */
	public void addComponent(BMComponent[] components )
	throws RepositoryException
	{
		int size = components.length;
		ReposBenchComponent comp = null;
		boolean newComponent;
		int componentType;
		int reposcomponentType;
		Integer responseTime = null;
		String tempresponseTime = null;
		String name = null;
		boolean isWorkloadGenerator;


		for(int i=0;i<size;i++)
		{
         name = components[i].name;
		 componentType = components[i].type;
		 // BMComponent types 2, 3 and 4 all become repository type 3, so they match the same
		 // stored component.
		 reposcomponentType = convertIdlComponentTypeToReposComponentType(componentType);
		 isWorkloadGenerator = components[i].isWorkGenerator;

		 tempresponseTime = getBenchProperty("AppResponseTimeInMSecs");
		 if(tempresponseTime == null)
		  {
		 	responseTime = 50;
		  }
			else 
			{
				try 
				{
					responseTime = Integer.parseInt(tempresponseTime);
				}catch(NumberFormatException nfe)
				{
					responseTime = 50;
				}
			}
			
			// getComponent also finds components marked for deletion, which makes the restore step
			// below possible.
			comp = getComponent(name,reposcomponentType);
			newComponent = (comp == null);
			if(newComponent)
			{
				comp = new ReposBenchComponent(getEntityName(),name,reposcomponentType);
			}
			
			
			// New components enter the wrapper with status 2, meaning not yet stored, so benchSave
			// writes them.
			if(componentWrapper == null)
			{  
				componentWrapper = new SubEntityWrapper(comp);
				componentWrapper.setStatus(2);
			}else 
			{
				if(newComponent)
				{
					componentWrapper.setDelegate(comp);
					componentWrapper.setStatus(2);	
				}				
			}
			// Properties are set on every pass, for new and reused components alike, so a second
			// call overwrites the earlier values.
			comp.addProperty("AppResponseTimeInMSecs",(new Integer(responseTime)).toString());
			comp.addProperty("isWorkloadGenerator",(new Boolean(isWorkloadGenerator)).toString());
			if(!newComponent)
			{
				// a stored component marked for deletion is kept again
				for(int k=0;k<componentWrapper.size();k++)
				{
					// Compares object identity, so only the slot holding this exact component is
					// restored to status 1.
					if(componentWrapper.getDelegate(k) == comp && componentWrapper.getStatus(k) == 3)
					{
						componentWrapper.setStatus(1,k);
					}
				}
			}
				
		}
		
	}  //End of addComponent


    
	/**
	 * For each requested component, the first slot whose name (ignoring case) and converted type
	 * match is handled. A stored component is marked for deletion, an unsaved one leaves the
	 * wrapper, and a request with no match is logged rather than thrown.
	 */
	public void removeComponent(BMComponent[] components)
	{
		ReposBenchComponent comp = null;
		String name = null;
		int componentType;
		int reposComponentType;
		int length = components.length;
		boolean found = false;
		int i = 0;
		int j = 0;

		// With no components there is nothing to remove, and no log entries are written.
		if(componentWrapper == null)
		 {
		  return;
		 }

		for(j=0;j<length;j++)
		{
		 name = components[j].name;
		 componentType = components[j].type;
		 reposComponentType = convertIdlComponentTypeToReposComponentType(componentType);

		 found = false;
		 for(i=0;i<componentWrapper.size();i++)
		  {
			comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
			if((comp.getComponentName().equalsIgnoreCase(name)) && (comp.getComponentType() == reposComponentType))
			{
             found = true;
             int status = componentWrapper.getStatus(i);
             // stored components are marked for deletion, unsaved ones are dropped
             if( status == 1 )
				componentWrapper.setStatus(3,i);
			else if( status == 2 )
				componentWrapper.remove(i);					
             // Stopping at the first match is required, because remove(i) shifts later slots down
             // and the loop index would skip one.
             break;
			}
		  }
		  if(!found)
			{
			  CxExceptionObject cxObject = CxContext.msgs.generateMsg(45024,
			   6, getEntityName());
			  CxContext.log.logMsg(cxObject);
			}
		}
		
	}  //End of removeComponent

   
 	/**
 	 * Returns the components not marked for deletion, in wrapper order; with no wrapper the
 	 * enumeration is empty.
 	 */
 	public Enumeration getComponents()
	{
		Vector comps = new Vector();
		int size=0;
		ReposBenchComponent comp = null;

	 	if(componentWrapper == null)
	 	 {
		  return comps.elements();
	 	 }

 		size = componentWrapper.size();
		for(int i=0;i<size;i++)
		 {
	 	  comp = (ReposBenchComponent)componentWrapper.getDelegate(i);

      		int status = componentWrapper.getStatus(i);
	 	  if(status != 3)
			{
				comps.addElement(comp);
			}
		 }

		return comps.elements();
	}  // End of getComponets


	/**
	 * Returns the first component whose name matches ignoring case and whose type matches exactly,
	 * including components marked for deletion; null when none matches or there is no wrapper.
	 */
	public ReposBenchComponent getComponent(String componentName,int componentType)
	{
	  int size=0 ;
	  ReposBenchComponent comp = null;
	  if(componentWrapper == null)
	   {
		return null;
	   }

	   size = componentWrapper.size();
	   for(int i=0;i<size;i++)
	 	{
		 comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
		 if(comp.getComponentName().equalsIgnoreCase(componentName) && comp.getComponentType() == componentType)
					 return comp;
		}

	  return null;
	}  // End of getComponent


	/**
	 * Matches on getReposObjType rather than getComponentType and returns the entity name of the
	 * first match, or null.
	 */
	private String getComponentName(int componentType)
	{
	
		ReposBenchComponent comp = null;

		if(componentWrapper == null)
		{
		  return null;
		}

		for(int i=0;i<componentWrapper.size();i++)
		{
		 comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
		 if(comp.getReposObjType() == componentType)
			{
		  		return comp.getEntityName();
			}

		}

		return null;

	}  //End of getComponentName


    // Delete entire benchmark definition from repository

	public void deleteBenchmark()
	throws RepositoryException
	{
	  // Deletes the benchmark's components, its business-object records and then its own row in
	  // one transaction, so a failure at any step rolls back all three.
	  PersistentSession session = null;
	  CxVector fparam = new CxVector();
	  fparam.addElement( this.getEntityName() );
	  if ( isTraceEnabled( 4 ) )
	  {
		printTrace(" \n Deleting benchmark " +this.getEntityName() + " from repository ..." );
	  }
	  try
	  {
		//component, bus_obj, benchmark
		session = this.getConnection();
		// Opens the transaction that the later rollback relies on.
		session.beginWork();
		ReposBenchComponent entity = new ReposBenchComponent();
		ReposBenchBusObj boEntity = new ReposBenchBusObj();
	    entity.deleteAllInTransaction(benchMarkName,session);
		boEntity.deleteAll(benchMarkName,session);
		// The row goes last, after the rows that belong to it.
		session.doService( BENCHMARK_PREDICATE_DELETE, fparam );
		session.commit();
		session.release();
	}
	catch ( RepositoryException re )
	{
		// Because the throw is inside the try, the catch below also receives the rethrown
		// exception, so the caller gets a new RepositoryException carrying its message.
		try
		{
			session.rollback();
			session.release();
			throw re;
		}catch ( Exception e )
		{
			session.release();
			throw new RepositoryException(msg.generateMsg( 45031,
															7,
															e.getMessage() ) );
		}
	}
	catch (  Exception e )
	{
		// Non-repository failures are also rolled back and reported with the failure message.
		try
		{
			session.rollback();
			session.release();
			throw new RepositoryException(msg.generateMsg( 45031,
															7,
															e.getMessage() ) );
		}
		catch ( Exception ee )
		{
			session.release();
			throw new RepositoryException(msg.generateMsg( 45031,
															7,
															ee.getMessage() ) );
		}
	 }
	  
	  if ( isTraceEnabled( 4 ) )
	  {
		printTrace("Deleted " +this.getEntityName() + "from repository" );
	  }
	}   // End of deleteBenchmark

	
	/**
	 * Removes every benchmark row through the inherited unfiltered delete query, using the
	 * caller's session and transaction; components are not touched.
	 */
	public void deleteAll(PersistentSession session)
	throws RepositoryException
	{
		if ( isTraceEnabled( 4 ) )
	    {
			printTrace( "Deleting all repository benchmark objects" );
		}
		try
		{
			session.executeImmediate( deleteQuery );
		}
		catch ( InterchangeExceptions ie )
		{
			throw new RepositoryException(msg.generateMsg( 2117,
			                                               6,
			                                               "benchmarks",
			                                               ie.getMessage() ) );
		}
	}
	
	/**
	 * Accepts only 0 or 1 and throws for any other value, leaving benchStatus unchanged.
	 */
	public void setStatus(int rstatus) throws RepositoryException
	{
		// repository status of an instance of this class must be either 0 or 1
		if(( rstatus != 0)  && (rstatus != 1))
		{
			throw new RepositoryException(msg.generateMsg( 45032, 6 ) );
		}
		benchStatus = rstatus;
	}

	public int getStatus()
	{
		return benchStatus;
	}

	/**
	 * Sets, replaces or removes one property. A null name is ignored. An existing key matched
	 * after trimming and ignoring case keeps its stored spelling: with " NumSamples" stored,
	 * addProperty("numsamples", "10") replaces the value under " NumSamples". A null value removes
	 * a matching key, and an unknown key is added only when the value is not null.
	 */
	public void addProperty( String attrName,
							 String attrValue )
	throws RepositoryException
	{
		
		String     propName = null;

        // Tracing here uses systemTraceLevel, which is still 0 until setupTracing has run.
        if(systemTraceLevel > 4)
         {
          CxContext.trace.write(benchMarkName,"   ","\n addProperty : attrName : "+attrName);
          CxContext.trace.write(benchMarkName,"   ","\n addProperty : attrValue : "+attrValue);
		 }

		if( attrName == null )
		{
			return;
		}

		Enumeration venum = benchProperties.keys();
		while (venum.hasMoreElements())
		{
			propName = (String)venum.nextElement();            
			if( propName.trim().equalsIgnoreCase( attrName ) )
			{
				if( attrValue == null )
				{
					benchProperties.remove(propName);
				}else 
				{
					// replace the value
					benchProperties.put(propName, attrValue) ;
				}
				// Stops after the first match, so at most one entry changes per call.
				return ;
			 }
		  }

		if( attrValue != null )
		{
			benchProperties.put( attrName,attrValue );
		}

	}   //ENd of addProperty
	
	//Returns Hashtable containing all properties
	public Hashtable getAllBenchMarkProperties()
	{
		// Returns a new table with the same keys and values, so callers can add or remove entries
		// without changing benchProperties.
		Hashtable temp = new Hashtable();
		Enumeration elements = benchProperties.keys();
		String key = null;
		String value = null;
		while(elements.hasMoreElements())
		{
			key = (String)elements.nextElement();
		    value = getBenchProperty(key);
		    temp.put(key,value);
		}
		
		return temp;
	}

	/**
	 * Matches keys ignoring case but without trimming, unlike addProperty. Returns null for a null
	 * key or when no key matches.
	 */
	public String getBenchProperty(String key)
	{
	  Enumeration venum = null;
	  String ekey = null;
	  String value = null;

	  if(key == null)
		return null;
	  venum = benchProperties.keys();
	  while ( venum.hasMoreElements() )
                  {
                  ekey = (String) venum.nextElement();
                  if ( ekey.equalsIgnoreCase(key) )
				    {
					 value = (String)benchProperties.get(ekey);
					 return value;
					}
	}

	  return value;
	}


  	/**
  	 * Chooses the coordinator by benchmark type and stores it with its type as properties. The
  	 * collaboration and business process types use the first component of object type 1, the
  	 * business object and agent types use object type 3, and both access types look up object type
  	 * 1 but record type "0". A missing coordinator for any listed type throws.
  	 */
  	private void setBenchCoordinator()
  	throws RepositoryException
  	{
   	String coordinator = null;
   	int coordType = 0;

   	try
   	{
   	 if( benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") )
   	 {
      coordinator = getComponentName(1);
      if(coordinator == null)
      {
      	CxExceptionObject cxObject = msg.generateMsg(45005, 6,getEntityName() );
      	throw new RepositoryException(cxObject);
      }
      coordType = 1;
     }
	 else if(benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark"))
	  {
	   coordType = 3;
	   coordinator = getComponentName(3);
	   if(coordinator == null)
	   {
			CxExceptionObject cxObject = msg.generateMsg(45006, 6,getEntityName(),benchMarkType );
			throw new RepositoryException(cxObject);
	   }
	  }
	 else if(benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark"))
	 {
	  coordType = 1;
	  coordinator = getComponentName(1);
	  if(coordinator == null)
	  {
			CxExceptionObject cxObject = msg.generateMsg(45006, 6,getEntityName(),benchMarkType );
			throw new RepositoryException(cxObject);
	  }

	 }
	 else if(benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
	 {
	  coordType = 3;
	  coordinator = getComponentName(3);
	  if(coordinator == null)
	   {
			CxExceptionObject cxObject = msg.generateMsg(45006, 6,getEntityName(),benchMarkType );
			throw new RepositoryException(cxObject);
	   }
	 }
	 else if( benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark") || benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark"))
	  {
	   coordinator = getComponentName(1);
	   if(coordinator == null)
		{
				CxExceptionObject cxObject = msg.generateMsg(45006, 6,getEntityName(),benchMarkType );
				throw new RepositoryException(cxObject);
		}
	  }
	   // For a type outside the listed ones, the coordinator stays null, so addProperty removes
	   // BenchCoordinator while BenchCoordinatorType is set to "0".
	   String benchCoordinator = coordinator;
	   String benchCoordType = (new Integer(coordType)).toString();            
	   
	   addProperty("BenchCoordinator",benchCoordinator);
	   addProperty("BenchCoordinatorType",benchCoordType);
   
	  }catch(RepositoryException re)
	   {
	    throw re;
	   }

  	}  //End of setCoordinator


 	/**
 	 * Returns quietly when getBenchProperty finds no match for the name.
 	 */
 	public void deleteProperty(String attrName)
	throws RepositoryException
	{
	  if(getBenchProperty(attrName) == null)
	   {
		return;
	   }
	  benchProperties.remove(attrName);
	}


	/**
	 * Counts slots whose status is neither 3 nor 0 and stores the count as a field and as
	 * BenchNumParticipants. For example, statuses 1, 2 and 3 give 2. A missing wrapper or a count
	 * of zero throws.
	 */
	private void setBenchNumParticipants()
	throws RepositoryException
	{
     int numParticipants = 0;
     try
      {
	  	if(componentWrapper == null)
		{
			throw new RepositoryException(msg.generateMsg( 45035, 6,benchMarkName ));
		}	
		for(int i=0;i<componentWrapper.size();i++)
		{
			if((componentWrapper.getStatus(i) != 3) && (componentWrapper.getStatus(i) != 0))
			{
				numParticipants++;
			}
		}
		
		if(numParticipants == 0)
		{
			throw new RepositoryException(msg.generateMsg( 45035, 6,benchMarkName ));
		}
		
		this.numParticipants = numParticipants;
		addProperty("BenchNumParticipants",(new Integer(numParticipants)).toString());

       }catch(RepositoryException re)
       {
        throw re;
       }
      catch(Exception ex)
      {      	
        // Failures other than RepositoryException are wrapped with the benchmark name and their
        // message.
        CxExceptionObject cxObject = msg.generateMsg(45034, 6,benchMarkName,ex.getMessage());
        throw new RepositoryException(cxObject);
       }

	}  //End of setBenchNumPArticipants

 	/**
 	 * Parses BenchTraceLevel and returns 0 when it is absent or not numeric.
 	 */
 	public int getTracelevel()
	{
	 int tracelevel = 0;
	 String tlevel = getBenchProperty("BenchTraceLevel");
	 try
	 {
	  if(tlevel != null)
	  {
	   tracelevel = Integer.parseInt(tlevel);
	  }
	 }catch(NumberFormatException nfe)
	  {
	   tracelevel = 0;
	  }
	 return tracelevel;
	}  //End of getTraceLevel

    
	public String getBenchMarkType()
	{return benchMarkType;}

	/**
	 * Accepts the six benchmark type names, ignoring case, and stores the name as given; any other
	 * name throws and leaves the current type unchanged.
	 */
	public void setBenchMarkType(String type)
	throws RepositoryException
	{
		if(type.equalsIgnoreCase("CollaborationThroughputBenchMark") || type.equalsIgnoreCase("BusinessProcessThroughputBenchMark"))
		{
			this.benchMarkType = type;
			return;
		}else if(type.equalsIgnoreCase("BusinessObjectThroughputBenchMark"))
		{
			this.benchMarkType = type;
			return;
		}else if(type.equalsIgnoreCase("AgentThroughputBenchMark"))
		{
			this.benchMarkType = type;
			return;
		}else if(type.equalsIgnoreCase("AccessThroughputBenchMark"))
		{
			this.benchMarkType = type;
			return ;
		}else if(type.equalsIgnoreCase("AccessResponseTimeBenchMark"))
		{
			benchMarkType = type;
			return ;
		}else
		{
			throw new RepositoryException( msg.generateMsg( 45033, 6 ) );
		}

	}

	
	/**
	 * Returns a two-element vector holding the coordinator name and its type string, either of
	 * which may be null. The keys are looked up with exact case.
	 */
	public Vector getCoordinator()
	{
	
		Vector comp = null;
		String coordinator = null;
		String coordinatorType = null;

		coordinator = (String)benchProperties.get("BenchCoordinator");
		coordinatorType = (String)benchProperties.get( "BenchCoordinatorType" );

		comp = new Vector();
		comp.addElement(coordinator);
		comp.addElement(coordinatorType);

		return comp;
	}

	/**
	 * BenchNumParticipants must be present and numeric: Integer.parseInt throws
	 * NumberFormatException for null or a non-numeric string. benchSave sets the value, and a
	 * loaded row supplies it when its column is not null.
	 */
	public int getNumParticipants()
	{
		return Integer.parseInt( (String)benchProperties.get("BenchNumParticipants") );
	}


	

 	/**
 	 * Derives participants and sample providers, validates the definition, then in one transaction
 	 * deletes components marked for deletion, writes new and stored ones, and writes the benchmark
 	 * row. toCommit becomes true only after commit and release, so the handlers roll back only
 	 * work that has not been committed.
 	 */
 	public void benchSave()
	throws RepositoryException
	{								                               
		PersistentSession session = null;
		ReposBenchComponent comp = null;
		int status;
		boolean toCommit = false;		
	
		try
		{							
			// setBenchNumParticipants runs first because it throws when componentWrapper is null,
			// and the two calls after it use componentWrapper without checking. These checks run
			// before a session is opened, so their failures need no rollback.
			setBenchNumParticipants();			//Sets NumParticipants property
			setBenchSampleProviders();			//Sets sample providers	
			verifyBenchProperties();
			
			session = this.getConnection();
			session.beginWork();			           
			
			 // If the wrapper is null here, the open transaction is rolled back and released
			 // before the error is thrown.
			 if(componentWrapper == null)
 			{
				 if (session.inTransaction())
				 {
					 try
					 {
						 session.rollback();
						 session.release();
					 }
					 catch (PersistentSessionException pse)
					 {
						 session.release();
					 }
				 }
				// there are no components belonging to this benchmark 
				throw new RepositoryException(msg.generateMsg(45121,6,getEntityName()));
			}
			      
			for(int i =0;i < componentWrapper.size();i++)
			{
				comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
				status = componentWrapper.getStatus(i);
				// Status 3 deletes the component's stored data, statuses 1 and 2 write it, and
				// status 0 slots are left alone.
				if(status == 3)
				{
					comp.delete(session);
				}
			   else if((status == 2) || (status == 1))
			    {			    
					comp.write(session);
				}	
			}
			
			// The benchmark row is written after its components, within the same transaction.
			this.write(session);
			session.commit();
			session.release();                       			
			toCommit = true;
	}
   catch(PersistentSessionException pse)
    {
		if(!toCommit)
		{
			try
			{
				// A session error before commit rolls back and reports the benchmark name; an
				// error during that rollback is reported with a message that has no parameters.
				if ( session.inTransaction() )
					session.rollback();
				session.release();		
				throw new RepositoryException(msg.generateMsg( 45033, 7,getEntityName() ) );
			}
			catch ( PersistentSessionException pse1 )
			{
				session.release();
				throw new RepositoryException(msg.generateMsg( 45020,7) );
			}
		}					
     }catch(RepositoryException re)
     {
		if(!toCommit)
		{
			  try
			  {
			  	// session is still null when validation fails before getConnection, so the null
			  	// check guards the rollback.
			  	if(session != null)
			  	{
					if ( session.inTransaction() )
						session.rollback();
					 session.release();	
				}
			  }catch(PersistentSessionException pse)
			  {
			  	session.release();
			  }						 
		}
      throw re;
     }

	}
	
	/**
	 * Inserts the row while newObject is set and otherwise updates it by name. For an update, the
	 * key in slot 0 is moved to the end: thirteen values [name, type, status, …] become [type,
	 * status, …, name], matching the twelve set columns and the where clause of updateQuery.
	 */
	protected void write( PersistentSession session )
	throws RepositoryException
	{
		try
		{
			Vector values = mapToVector();
			if( newObject )
			{
				session.executeImmediate( writeQuery, values );
			}
			else
			{
				
				values.remove(0);                 // Remove the key
				values.addElement( benchMarkName ); // add it back for a predicate comparison
				session.executeImmediate( updateQuery, values );
			} 
			
			// Cleared only after a successful statement, so a failed insert is tried again as an
			// insert on the next save.
			newObject= false;
			
		}
		catch ( Exception e )
		{
			throw new RepositoryException(msg.generateMsg( 45033, 7, e.getMessage() ) );
		}
		
	} //End of write
	
////get all BusinessObjects in the benchind definitions
  
  public Vector getAllBO()
  {
  		// Collects the business objects of every component with status 1 or 2, in wrapper order;
  		// components marked for deletion contribute none.
  		Vector buslist = new Vector();
  		int size;
  		ReposBenchComponent comp = null;
  		ReposBenchBusObj bus = null;
  		int status;
  		Enumeration busenum = null;
  		
  		if(componentWrapper == null)
  		 {
  		 	return buslist;
  		 }
  		size = componentWrapper.size();
  		
  		for(int i=0;i< size;i++)
  		 { 			
  		 	comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
  		 	status = componentWrapper.getStatus(i);
  		 	if((status == 1) || (status == 2))
  		 	{
  		 		busenum = (comp.getAllBOs()).elements();
				while(busenum.hasMoreElements())
				{
					bus =(ReposBenchBusObj) busenum.nextElement();
					buslist.addElement(bus);
				}  		 		
  		 	}  		 			  		 	
  		 }  

	return buslist;
  }  //End of getAllBO


  /**
   * Returns the first business object with this name found among components with status 1 or 2, or
   * null.
   */
  public ReposBenchBusObj getBO(String busObjName)
  {
   		int size;
   		ReposBenchComponent comp = null;
   		ReposBenchBusObj obj = null;
   		int status;
   		
   		if(componentWrapper == null)
   		 {
   		 	return null;
   		 } 		
   		size = componentWrapper.size();
		for(int i=0;i< size;i++)
		 { 			
   		 	comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
   		 	status = componentWrapper.getStatus(i);
   		 	if((status == 1) || (status == 2))
   		 	{
   		 		obj = comp.getBO(busObjName);
   		 		if(obj != null)
   		 		{
   		 		    return obj;
   		 		}
   		 	}	   		 		
		}  
		
		return null;
  }	  //End of getBo
  
  
  /**
   * Maps BMComponent type 1 to repository type 1, types 2, 3 and 4 to 3, and any other type to 0.
   */
  public static int convertIdlComponentTypeToReposComponentType(int idlComponentType)
	{
		switch(idlComponentType)
		{
			case 1:
				return 1;
				
			case 2:
			case 3:
			case 4:				
				return 3;

			default:
				return 0;
		}
	}  //End of convertIdlComponentTypeToReposComponentType
	
	/**
	 * Maps repository type 1 to 1, type 3 to 4 and anything else to 15. This is not an exact
	 * inverse: BMComponent type 2 converts to 3 and back to 4.
	 */
	public static int convertReposComponentTypeToIdlComponentType(int reposComponentType)
	{
		switch(reposComponentType)
		{
		case 1:
			return 1;

		case 3:
			return 4;
		
		default:
			return 15;
		}
	}  //End of convertReposComponentTypetoIdlComponentType


 /**
  * Returns the business-object list of the first component whose entity name matches ignoring case
  * and whose status is 1 or 2, or an empty vector.
  */
 public Vector	getBOsByComponent(String compType,String compName)
  {
	ReposBenchComponent comp = null;
	Vector boVec = new Vector();
	int size ;
	int status;

	if(componentWrapper == null)
	{
		return boVec;
	}

	size = componentWrapper.size();
	for(int i=0 ;i< size;i++)
	{
		comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
		status = componentWrapper.getStatus(i);
		if((comp.getEntityName().equalsIgnoreCase(compName)) && ((status == 1) || (status == 2)))
		{
			boVec = comp.getAllBOs();
			break;
			}

	}

	return boVec;
	}


	/**
	 * Finds the component by name and type through getComponent, so a component marked for
	 * deletion is also found, and returns its business-object list or an empty vector.
	 */
	public Vector getBOsByComponent(String className,String componentName, int compType)
	{
		ReposBenchComponent comp = null;
		Vector boList = new Vector();
		Vector boVec = null;

		if(componentWrapper == null)
		{
		 return boList;
		}else
		{
			comp = getComponent(componentName,compType);
			if(comp != null)
			{
			  boVec = comp.getAllBOs();
			  return boVec;
			}

		}

	  return boList;
  }     //End of getBOsByComponents


	/**
	 * Gives each component with status 1 or 2 the entries of bosProperty whose componentName
	 * matches its entity name ignoring case. Every such component receives an addBO call, even
	 * with an empty array. Throws when there are no components.
	 */
	public void addBO(BMBOProperty[] bosProperty)
	throws RepositoryException
	{	
        ReposBenchComponent comp = null;
		int status;
		String componentName = null;
		Vector boList = null;

		if(componentWrapper == null)
		 {	
	 		throw new RepositoryException( CxContext.msgs.generateMsg( 45124,6,getEntityName() ) );
		 }

		for(int i=0;i< componentWrapper.size();i++)
		 {
		  comp = (ReposBenchComponent)	componentWrapper.getDelegate(i);
		  status = componentWrapper.getStatus(i);
		  if((status == 0) || (status == 3))
		   {
			 continue;
		   }
		  
		  componentName = comp.getEntityName();
		  boList = new Vector();
		  
		  for(int k=0;k< bosProperty.length;k++)
		   {
			  String propDestComponentName = bosProperty[k].componentName;
			  
			   // access benchmarks route every business object to the access client
			   if( benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark") 
			   	   || benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark") )
			   {				
				// For the access benchmark types, every entry in the caller's array is rewritten
				// to target BenchAccessClient, so only that component receives them and the caller
				// sees the changed names.
				bosProperty[k].componentName = "BenchAccessClient";
				 propDestComponentName = "BenchAccessClient";
            	}
			  
				if(propDestComponentName.equalsIgnoreCase(componentName))
			   	{
			    	boList.addElement(bosProperty[k]);		    
			   	}
		   }
		   
		  // Converts the matched entries for this component to a typed array for its addBO call.
		  BMBOProperty[] props = (BMBOProperty[])boList.toArray( new BMBOProperty[0] ) ;
		  comp.addBO(props);		//Component adds it to biz Objects' list

		 }

	}   //End of addBo

	
	

	/**
	 * Removes each entry of bos from the component with status 1 or 2 whose entity name matches
	 * the entry's componentName ignoring case. Components with no matching entries are not called,
	 * and a missing wrapper makes this a no-op.
	 */
	public void removeBO(BMBOProperty[] bos)
	throws RepositoryException
	{
		ReposBenchComponent comp = null;
		int status;
		String componentName = null;
		Vector boList = null;
		String destCompentName = null;

		if(componentWrapper ==  null )
		 {
		   return;
		 }

		for(int i=0;i< componentWrapper.size();i++)
		 {
		  comp = (ReposBenchComponent) componentWrapper.getDelegate(i);
		  status = componentWrapper.getStatus(i);
		  if((status == 0) || (status == 3))
		   {
			continue ;
		   }
		  componentName = comp.getEntityName();
		  boList = new Vector();

		  for(int j=0;j< bos.length;j++)
		   {
		   	destCompentName = bos[j].componentName;
		   	if(destCompentName.equalsIgnoreCase(componentName))
		   	 {
			   boList.addElement(bos[j]);		   
		   	 }
		   	 
		   	 
		  }

		if(boList.size() > 0)
		 {
			Vector vec = new Vector(boList);
			BMBOProperty[] bps = (BMBOProperty[])vec.toArray(new BMBOProperty[0]) ;
			comp.removeBO(bps);
		 }
		}

	}    //End of removeBO



	/**
	 * Marks components with IsSampleProvider = "true" according to the benchmark type and throws
	 * if none was marked; a type outside the handled names always throws. Every wrapper slot is
	 * examined, whatever its status. AccessResponseTimeBenchMark marks only the first component
	 * named BenchAccessClient, while the other types mark every component of the matching type.
	 */
	protected void setBenchSampleProviders()
	throws RepositoryException
	{
		ReposBenchComponent comp = null;
		boolean sampleSet = false;
	
		   
		if(benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
		{
			
			for(int i=0;i<componentWrapper.size();i++)
			{
				comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
				if(comp.getComponentName().equalsIgnoreCase("BenchAccessClient"))
			   {
					comp.addProperty("IsSampleProvider","true");
			    	sampleSet = true;
			    	break;
			   }
		    }
		}else if (benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark"))
		{
		  // every component of type 1 becomes a sample provider
		  for(int i=0;i<componentWrapper.size();i++)
		   {
		    comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
			if(comp.getComponentType() == 1)
			{
				comp.addProperty("IsSampleProvider","true");
				sampleSet = true;
			}
		   }

		}else if (benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark"))
		{
		  // every component of type 3 becomes a sample provider
		  for(int i=0;i<componentWrapper.size();i++)
		   {
		    comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
			if(comp.getComponentType() == 3)
			{
				comp.addProperty("IsSampleProvider","true");
				sampleSet =	true;
			}
		   }

		}else if(benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") || benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark"))
		{
		  // every component of type 1 becomes a sample provider
		  for(int i=0;i<componentWrapper.size();i++)
		   {
		    comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
			if(comp.getComponentType() == 1)
			{
				comp.addProperty("IsSampleProvider","true");
				sampleSet = true;
			}
		   }

		}else if( benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark"))
		{
		  // Business object throughput benchmarks mark every component of type 3.
		  for(int i=0;i<componentWrapper.size();i++)
		   {
		    comp = (ReposBenchComponent)componentWrapper.getDelegate(i);
			if(comp.getComponentType() == 3)
			{
				comp.addProperty("IsSampleProvider","true");
				sampleSet = true;
			}
		   }

		}

	   if(!sampleSet)
	   {
		CxExceptionObject cxObject = CxContext.msgs.generateMsg(45041, 6,benchMarkName);
         throw new RepositoryException(cxObject);
	   }

	 return ;
  }


	/**
	 * Fills BenchTimeInMinutes and BenchMinutesTillSteadyState with "2" when absent, then requires
	 * a benchmark type and at least one workload-generator component with one or more business
	 * objects. The search stops at the first generator that has business objects; a generator with
	 * none does not count.
	 */
	protected void verifyBenchProperties()
	throws RepositoryException
	{
	 ReposBenchComponent comp = null;
	 String propName = null;
	 String value = null;
	 int size;
     int hasGen = 0;
     int hasBos = 0;
	 Vector boList= null;
    
	//set default properties if not present.

     propName = "BenchTimeInMinutes";
	 value = getBenchProperty(propName);
     if(value == null)
	  {
	  	addProperty(propName,(new Integer(2)).toString());
	  }

	 propName = "BenchMinutesTillSteadyState";
	 value = getBenchProperty(propName);
	 if(value == null)
	  {
	  	addProperty(propName,(new Integer(2)).toString()); 
	  }

     // BenchmarkType must be set .
	if(benchMarkType == null)
	 {
		CxExceptionObject cxObject = CxContext.msgs.generateMsg(46006,6,"BenchmarkType",benchMarkName);
		throw new RepositoryException(cxObject);
	 }

     // at least one workload generator must have business objects

     size = componentWrapper.size();
     hasGen = 0;

     for(int j=0;j< size;j++)
     {
      comp = (ReposBenchComponent)componentWrapper.getDelegate(j);
      if(comp.isWorkloadGenerator())
      {
       hasGen = 1;
       boList = comp.getAllBOs();
	   if(boList.size() > 0 )
	   {
		hasBos = 1;
		break;
	    }
      }
     }

     // Fails both when no generator exists and when generators exist but none has business
     // objects.
     if((hasGen == 0) || (hasBos == 0))
     {
		CxExceptionObject cxObject = CxContext.msgs.generateMsg(45042,6,benchMarkName);
		throw new RepositoryException(cxObject);
     }

	}  //End of verifyBenchProperties

    /**
     * Writes message to the trace with subsystemType and subsystemName as the first two arguments.
     */
    protected void printTrace( String message )
	{
		CxContext.trace.write(subsystemType, subsystemName, message );
	}    //end of printTrace
    
}    //end of class ReposBenchMark
