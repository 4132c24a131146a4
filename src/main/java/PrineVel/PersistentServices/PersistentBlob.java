package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBlobException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;

import java.io.ByteArrayInputStream;

public class PersistentBlob extends TemporaryPersistentEntity {


    public static final String copyrights = 
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+ 
        "US Government Users Restricted Rights - Use, duplication or"+ 
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    public static final String TRAN_DB_PERSISTENT_BLOBS_TABLE = "CxTransBlobs";
    public static final String TRAN_DB_PERSISTENT_BLOBS_INDEX = "TransBlobsIndex";
    public static final CxVersion   TRAN_DB_PERSISTENT_BLOBS_VERSION_NUMBER = new CxVersion(2,0,0);

    public static final String WIPS_DB_PERSISTENT_BLOBS_TABLE = "CxWipBlobs";
    public static final String WIPS_DB_PERSISTENT_BLOBS_INDEX = "WipBlobsIndex";
    public static final CxVersion   WIPS_DB_PERSISTENT_BLOBS_VERSION_NUMBER = new CxVersion(2,0,0);


    // Table and index names and version number for current table

    private String myTableName;        // Name of the table used for this instance
    private String myIndexName;        // Name of the index used for this instance
    private CxVersion myVersionNumber; // Version number of this instance

    static private String subsystem;

    private String BLOB_SEQUENCE;	
    private static int theConfiguredDbms;
    private String getTextPtr;
    private String getText;	
    private String forceValidTextPtr	;
    private String currIdentityQuery;
    private String currSequence;
    private String currSequenceDB2;



    /** 
     * Constructor
     * @param tableName Name of table where blob(s) will be stored.
     */
    public PersistentBlob(String tableName) throws PersistentBlobException {
	// This must be read before initAccessors, which picks the insert form from it. The field is
	// static, so all instances share the value read last.
	theConfiguredDbms = getConfiguredDbms();
		
	// Initialize the table information
	myTableName = tableName;
	setEntityName(myTableName);
	// The sequence name comes from the table name, e.g. "CxTransBlobs" gives "SeqCxTransBlobs". It
	// must be set before the accessors are built, because they embed it.
	BLOB_SEQUENCE = "Seq"+myTableName;

	// For any other table name, myIndexName and myVersionNumber stay null, and the static
	// subsystem keeps whatever an earlier construction set.
	if (myTableName.equals(TRAN_DB_PERSISTENT_BLOBS_TABLE)) {
	    myVersionNumber = TRAN_DB_PERSISTENT_BLOBS_VERSION_NUMBER;
	    myIndexName = TRAN_DB_PERSISTENT_BLOBS_INDEX;
	    subsystem = "transaction";

	} else if (myTableName.equals(WIPS_DB_PERSISTENT_BLOBS_TABLE)) {
	    myVersionNumber = WIPS_DB_PERSISTENT_BLOBS_VERSION_NUMBER;
	    myIndexName = WIPS_DB_PERSISTENT_BLOBS_INDEX;
	    subsystem = "event management";
	}

	// Assign all of the accessors for this table
	initAccessors ();
	// This must run after myTableName and BLOB_SEQUENCE are set.
	initSpecialAccessors();
    }


    /**
     * Builds the service names and SQL statements for this table.
     */
    public final void initAccessors () {

        // Initialize the access strings to a given table name

        RETRIEVE =      "BlobRetrieve"+ myTableName;
        RETRIEVE_ACCESSOR =                     "select content"+
                                            " from "+ myTableName +
                                            " where id = ?";

        PREDICATE_RETRIEVE =  "PredBlobRetrieve"+ myTableName;
        RETRIEVE_ACCESSOR_WITH_PREDICATE =      "select content"+
                                            " from "+ myTableName +
                                            " where id = ?";

        UPDATE =        "BlobUpdate" +myTableName;
        UPDATE_ACCESSOR =                       "update "+ myTableName+
                                            " set content = ?"+
                                            " where id = ?";

        DELETE =        "BlobDelete"+ myTableName;
        DELETE_ACCESSOR =                       "delete from "+ myTableName+
                                             " where id = ?";

        WRITE =         "BlobWrite" + myTableName;
	// For a code other than 1, 3, 4 or 5, no branch assigns WRITE_ACCESSOR.
	if (theConfiguredDbms == 1){
		// identity column supplies the id
		WRITE_ACCESSOR  =       "insert into "+ myTableName+
						" values (?)";
	} else if (theConfiguredDbms == 3){
		WRITE_ACCESSOR  =       "insert into "+ myTableName+
						" values ("+ BLOB_SEQUENCE +".NextVal, ?)";
	} else if (theConfiguredDbms == 5){
		WRITE_ACCESSOR  =       "insert into "+ myTableName+
						" values (NextVal for "+BLOB_SEQUENCE+", ?)";
	} else if (theConfiguredDbms == 4){
		// serial column assigns the id when 0 is inserted
		WRITE_ACCESSOR  =       "insert into "+ myTableName+
						" values (0, ?)";
	}

    }
	
    /**
     * Builds the additional SQL statements used for text pointers and for
     * reading back the id of a newly inserted row.
     */
    public void initSpecialAccessors () {
	getTextPtr = "select textptr(content)"+
			 " from "+ myTableName +
			 " where id = ? ";

	getText = "select content"+
			 " from "+ myTableName +
			 " where id = ? ";
			 
	forceValidTextPtr = "update "+ myTableName+
			 " set content = null"+
			 " where id = ? ";

	// Queries for getting the id of the last inserted row
	currIdentityQuery = "select @@IDENTITY";
	// Each read-back query matches one insert form: currIdentityQuery goes with code 1,
	// currSequence with code 3 and currSequenceDB2 with code 5. Code 4 has none.
	currSequence =	"select "+ BLOB_SEQUENCE +".currval from dual"; 
	currSequenceDB2 =	"select prevval for "+BLOB_SEQUENCE+" from sysibm.sysdummy1";
    }


    /**
     * Create the table in the database upon which this persistent entity is based.
     * @param database PersistentSession
     * @throws PersistentBlobException
     */ 
    public final void createSchema(PersistentSession database)
        throws PersistentBlobException {

        try {

            CxContext.log.logMsg(CxContext.msgs.generateMsg(5029, 5, subsystem, myTableName));

		if (theConfiguredDbms == 1) {

       		    // Create the table
        	    database.executeImmediate("create table " + myTableName +
                        " (id numeric(28,0) identity, content image null)");

            	// Create the unique index
            	database.executeImmediate("create unique index " + myIndexName + " on " + myTableName + "(id)");
		} else if (theConfiguredDbms == 3) {

       		    // Drop and recreate sequence tables for oracle
		    if (database.existsSequence(BLOB_SEQUENCE))
		        database.executeImmediate("drop sequence " + BLOB_SEQUENCE);

		    // Because of CYCLE, ids restart after MAXVALUE, and the unique index on id then
		    // rejects any insert whose id is still in the table.
		    database.executeImmediate(
			"create sequence " + BLOB_SEQUENCE + 
			" MAXVALUE 9999999999999999999999999999 CYCLE ORDER "); 
			
       		    // Create the table
        	    database.executeImmediate("create table " + myTableName +
			   	" (id number(28) not null, content long raw null)");


            	// Create the unique index
            	database.executeImmediate("create unique index " + myIndexName + " on " + myTableName + "(id)");
		} else if (theConfiguredDbms == 5) {
                        // Drop and recreate sequence for DB2
                    if (database.existsSequence(BLOB_SEQUENCE))
                        database.executeImmediate("drop sequence " + BLOB_SEQUENCE + " restrict ");

                    database.executeImmediate("create sequence "+BLOB_SEQUENCE);

                   database.executeImmediate("create table " + myTableName +
                                " (id bigint not null, content blob(" + "1G" + "))");

                    // Create the unique index
                    database.executeImmediate("create unique index " + myIndexName + " on " + myTableName + "(id)");
		} else if (theConfiguredDbms == 4) {
       		    // Create the table
        	    database.executeImmediate("create table " + myTableName +
                        " (id serial8(0), content byte null)");
            	// Create the unique index
            	database.executeImmediate("create unique index " + myIndexName + " on " + myTableName + "(id)");

		} else {
		    // insertVersion is reached only after one of the branches above has created the table.
		    throw new PersistentBusinessObjectException(msg.generateMsg(2139, 7));
		}

            // Register with the version table, we're here...
            insertVersion (myTableName, myVersionNumber);
        }
        catch (InterchangeExceptions ex) {
            // The message arguments are the table name, then the text of the cause.
            CxVector recovery = new CxVector (2);
            recovery.addElement (myTableName);
            recovery.addElement (ex.getMessage());
            throw new PersistentBlobException (msg.generateMsg(2006, 7, recovery));
        }
    }


/**
 * Drop the table in the database upon which this persistent entity is based.
 * @param database PersistentSession
 * @throws PersistentBlobException
 */ 
public void dropSchema(PersistentSession database)
	throws PersistentBlobException {

    try {

        // Drop the table if it still exists
        if (database.existsTable(null, myTableName)) {
	    database.executeImmediate("drop table " + myTableName);
	}
	// Only code 3 drops its sequence here. For code 5, createSchema drops the existing sequence
	// before recreating it.
	if (theConfiguredDbms == 3) {
       	    // Drop sequence table for oracle
            if (database.existsSequence(BLOB_SEQUENCE)) {
	        database.executeImmediate("drop sequence " + BLOB_SEQUENCE);
	    }
	}    
    }
    catch (PersistentSessionException ex) {
        CxVector recovery = new CxVector (2);
	recovery.addElement (myTableName);
	recovery.addElement (ex.getMessage());
	throw new PersistentBlobException (msg.generateMsg(2008, 7, recovery));
    }
}


/**
 * Blob tables have no schema upgrades; always returns false.
 */ 
public  boolean upgrade(PersistentSession databaseHandle) {
    // There is no upgrade path
    return false;
}

/**
 * Stores payLoad as UTF-8 bytes and returns the id that writeBLOB reports for the new row.
 */
public long createBLOB(PersistentSession database, String payLoad)
        throws PersistentBlobException {
    long id = 0;
    CxVector writeParms = new CxVector();
    try {
        // getBytes(String) can throw UnsupportedEncodingException. A null payLoad throws
        // NullPointerException. The catch below reports both as message 2118.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(payLoad.getBytes("UTF8"));
        // Write the table
        writeParms.addElement(WRITE);
        writeParms.addElement(inputStream);
        // Query that reads back the id of the new row
        if (theConfiguredDbms == 1) {
            writeParms.addElement(currIdentityQuery);
        }
        else if (theConfiguredDbms == 3) {
            writeParms.addElement(currSequence);
        }
        else if (theConfiguredDbms == 5) {
            writeParms.addElement(currSequenceDB2);
        }
        id = database.writeBLOB(writeParms, -1, theConfiguredDbms);
        return id;    
    }
    catch (Exception e) {
        CxVector composite = new CxVector(4);
        composite.addElement("creating blob");
        composite.addElement(getEntityName());
        // InterchangeExceptions contribute their message. Other exceptions contribute toString,
        // which keeps the class name even when the message is null.
        if (e instanceof InterchangeExceptions) {
            composite.addElement(e.getMessage());
        } else {
            composite.addElement(e.toString());
        }
        throw new PersistentBlobException (CxContext.msgs.generateMsg(2118,6,composite));
    }
}

    /**
     * Reads the blob with the given id.
     */
public  String retrieveBLOB(PersistentSession database, long id) 
    throws PersistentBlobException
{
    CxVector        readParms = new CxVector ();
    
    try {

	// Read the table
	readParms.addElement(new Long(id));
	return database.readBLOB(RETRIEVE, readParms);

    } catch (InterchangeExceptions ex){
	// Interchange errors pass on their own exception object. Any other failure becomes message
	// 2111 with the entity name, the id and the cause.
	throw new PersistentBlobException(ex.getExceptionObject());
    } catch (Exception e){
	// returns a message indicating that an exception occurred during BLOB persistence
	throw new PersistentBlobException (msg.generateMsg(2111, 6, null,
							   this.getEntityName(), Long.toString(id), e.toString()));
    }
    
}

    /**
     * Replaces the content of the blob with the given id.
     */
public  void updateBLOB(PersistentSession database, long id, String payLoad)
    throws PersistentBlobException
{

    CxVector        writeParms = new CxVector ();

    try {

	ByteArrayInputStream	inputStream = new ByteArrayInputStream(payLoad.getBytes("UTF8"));

	// Write the table
	writeParms.addElement(UPDATE);	
	writeParms.addElement(inputStream);
	// The id of the row to update is passed as an argument, not inside writeParms.
	database.writeBLOB(writeParms, id, theConfiguredDbms);

    } catch (Exception e){
	CxVector compositeUpdate = new CxVector(4);
	compositeUpdate.addElement("updating blob");
	compositeUpdate.addElement(this.getEntityName());

	if (e instanceof InterchangeExceptions) {
	    compositeUpdate.addElement(e.getMessage());
	} else {
	    compositeUpdate.addElement(e.toString());
	}
	throw new PersistentBlobException (CxContext.msgs.generateMsg(2116, 
		6, compositeUpdate));
    }
}


    /**
     * Deletes the blob with the given id.
     */
public final void deleteBLOB(PersistentSession database, long id)
	throws PersistentBlobException {
    CxVector deleteParms = new CxVector();

    try {
	// Delete the row with the given id
	deleteParms.addElement(new Long(id));
	database.doService(DELETE, deleteParms);
    
    } catch (Exception e) {
	throw new PersistentBlobException (msg.generateMsg(2117, 6, null,
							    this.getEntityName(), Long.toString(id), e.toString()));

    }
}

   /**
    * Deletes the blobs whose id matches the given condition, e.g. "in (...)".
    */
public final void deleteBLOB(PersistentSession database, String ids)
	throws PersistentBlobException {
    try {
	// Delete the rows matching the id condition
	database.executeImmediate("delete from "+ myTableName +" where id " + ids);
    } catch (InterchangeExceptions ex){
	throw new PersistentBlobException(ex.getExceptionObject());
    } catch (Exception e) {
	throw new PersistentBlobException (msg.generateMsg(2117, 6, null,
							    this.getEntityName(), ids, e.toString()));
    }
}
/**
 * Deletes every blob in the table.
 */
public final void deleteAll(PersistentSession database)
	throws PersistentBlobException {

    try {

	// With no where clause every row goes, but the table and any sequence stay, so new ids
	// continue from the sequence's current value.
	database.executeImmediate("delete from "+ myTableName);
    
    } catch (InterchangeExceptions dberror) {

	// Four arguments are added in this order: an empty string, "table contents", the table name
	// and the cause's message.
	CxVector   recovery = new CxVector (3);
	recovery.addElement ("");
	recovery.addElement ("table contents");
	recovery.addElement (myTableName);
	recovery.addElement (dberror.getMessage());
	PersistentBlobException be = new PersistentBlobException (msg.generateMsg(2117, 6, recovery));
	
	throw be;
    }
}
}
