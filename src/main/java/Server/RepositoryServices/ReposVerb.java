/*
 * Persists verb records, each tied to an owner id, in the CxReposVerbs table, and maps them to and
 * from positional parameter vectors. initAccessors, which every constructor calls, sets the SQL
 * text. createSchema builds the table and indexes for the configured database type and records the
 * schema version, which upgrade later raises. load turns each fetched row into a verb through
 * mapFromVector, while write, update and the delete methods send mapToVector output, reordered or
 * trimmed to fit each statement. The isNewObject flag picks insert or update, and the dirty flag,
 * set by three setters, lets update skip unchanged objects.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Vector;

public class ReposVerb extends RepositoryEntity {
    public static final String copyrights="Licensed Material - Property of Northwind Northwind(R) Bluefield(R) Servers, 5724-C10. " +
    "(C) Copyright Northwind Corp. 1997-2002 - All Rights Reserved. US Government Users " +
    "Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule " +
    "Contract with Northwind Corp.";

   /**
    * Owner id of the verb; it is written to and read from the id column, and together with the
    * verb name it selects the row in updates and deletes.
    */
   private String joinKey;
   /**
    * Chooses between insert and update in write; the public constructors that take a message
    * prefix set it, and a successful insert clears it.
    */
   private boolean isNewObject = false;
   private boolean subscribesEvents = false;
   private String appSpecificInfo = null;
   private String scenarioName;
   /**
    * Schema version recorded by createSchema and targeted by upgrade; stored versions are compared
    * with it as strings.
    */
   private static final String REPOSITORY_VERSION_NUMBER="2.0.0";
   // table name used to build the accessors
   private static final String MY_TABLE_NAME = "CxReposVerbs";
   /**
    * True when appSpecificInfo already holds escaped text, either escaped by mapToVector or loaded
    * from the table, so it is neither escaped twice nor returned escaped.
    */
   private boolean hasAppSpecificInfoBeenEscaped = false;

// count verb occurrences
   private static String COUNT_VERB_ACCESSOR =  "select id " +
                                                "from CxReposVerbs " +
                                          "where verbName = ? and subscribesEvents = 'true'";

   /**
    * Leaves the object type and message prefix unset; only the SQL text is prepared.
    */
   public ReposVerb() {
   	this.initAccessors();
   }
   /**
    * Marks the object as new so that its first write inserts a row.
    */
   public ReposVerb(String resReg) throws RepositoryException {
	   setReposObjType(9);
	   isNewObject = true;
	   msgPrefix = resReg;
	   this.initAccessors();
   }

   public ReposVerb(String verbName, String ownerName, String resReg)
      throws RepositoryException
   {
      if(isTraceEnabled(5)) {
         printTrace("Creating verb " + verbName + " for " + ownerName);
      }
      setReposObjType(9);
      this.isNewObject = true;
      this.setEntityName(verbName);
      this.joinKey = ownerName;
      msgPrefix = resReg;
      this.initAccessors();
   }

   /**
    * Builds a verb from one fetched row for load; isNewObject stays false, so a later write
    * updates the existing row instead of inserting.
    */
   private ReposVerb(CxVector map, String resReg)
      throws RepositoryException
   {
      setReposObjType(9);
      this.initAccessors();
      msgPrefix = resReg;
      this.mapFromVector(map);
   }

   /**
    * Both retrieve statements select by the id column, so load finds the verbs of one owner. The
    * placeholders in deleteQuery and updateQuery end with verb name then id, and update and the
    * delete methods build their argument vectors in that order.
    */
   public final void initAccessors() {
   	  myTableName = MY_TABLE_NAME;
   	  RETRIEVE = "Verbs Retrieve";
      PREDICATE_RETRIEVE = "Verbs PredRetrieve";

      RETRIEVE_ACCESSOR =
              "select * from "+ MY_TABLE_NAME +
      		  " where id = ?";

      RETRIEVE_ACCESSOR_WITH_PREDICATE =
              "select * from "+ MY_TABLE_NAME +
      		  " where id = ?";

      deleteQuery = "delete from " + MY_TABLE_NAME + " where verbName = ? and id = ?";

      updateQuery = "update " + MY_TABLE_NAME +
                    " set subscribesEvents = ?, appSpecificInfo = ?, scenarioName = ?" +
                    " where verbName = ? and id = ?";

      // Five placeholders in table column order, matching the vector that mapToVector builds.
      writeQuery = "insert into " + MY_TABLE_NAME + " values(?, ?, ?, ?, ?)";

   }

   public void initSpecialAccessors() {}

   public void registerSpecialAccessors(PersistentSession session) throws RepositoryException {}

   public final void createSchema(PersistentSession session)
      throws RepositoryException
   {
      if(isTraceEnabled(6)) {
         printTrace("Creating schema for " + MY_TABLE_NAME);
      }

      // Database codes 1 and 2 get nvarchar columns and a clustered unique index, codes 3 and 4
      // get varchar columns, and code 5 gets indexes allowing reverse scans. Code 4 creates no
      // verbs2Index, and any other code fails with message 2139.
      if( getConfiguredDbms() == 1 ||
          getConfiguredDbms() == 2) {
      try{
         session.executeImmediate("create table " + MY_TABLE_NAME + " (" +
            "verbName nvarchar(80)not null, " +
            "id nvarchar(80)not null, " +
            "subscribesEvents nvarchar(6) not null, " +
            "appSpecificInfo nvarchar(255) null, " +
	        "scenarioName nvarchar(255) null)");
         session.executeImmediate("create unique clustered index verbsIndex on " +
                                  MY_TABLE_NAME + "(verbName, id)");
         session.executeImmediate("create index verbs2Index on " +
                                  MY_TABLE_NAME + "(id)");
      }
      catch(InterchangeExceptions ie){
      	 // Any database error during table or index creation becomes message 2006.
      	 throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
      }

      }
      else if (getConfiguredDbms() == 3) {
         try{
         	session.executeImmediate("create table " + MY_TABLE_NAME + " (" +
               "verbName varchar(80)not null, " +
               "id varchar(80)not null, " +
               "subscribesEvents varchar(6) not null, " +
               "appSpecificInfo varchar(255) null, " +
               "scenarioName varchar(255) null)");
            session.executeImmediate("create unique index verbsIndex on " +
                                     MY_TABLE_NAME + "(verbName, id)");
            session.executeImmediate("create index verbs2Index on " +
                                     MY_TABLE_NAME + "(id)");
      	 }
	      catch(InterchangeExceptions ie){
	      	 throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
	      }
      }
      else if (getConfiguredDbms() == 5) {
         try{
            session.executeImmediate("create table " + MY_TABLE_NAME + " (" +
               "verbName varchar(80)not null, " +
               "id varchar(80)not null, " +
               "subscribesEvents varchar(6) not null, " +
               "appSpecificInfo varchar(255) , " +
	          "scenarioName varchar(255))");
            session.executeImmediate("create unique index verbsIndex on " +
                                     MY_TABLE_NAME + "(verbName, id) cluster allow reverse scans");
            session.executeImmediate("create index verbs2Index on " +
                                     MY_TABLE_NAME + "(id) allow reverse scans");
	     }
	     catch(InterchangeExceptions ie){
	      	throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
	     }

      }
      else if(getConfiguredDbms() == 4) {
            try{
            session.executeImmediate("create table " + MY_TABLE_NAME + " (" +
               "verbName varchar(80)not null, " +
               "id varchar(80)not null, " +
               "subscribesEvents varchar(6) not null, " +
               "appSpecificInfo varchar(255) null, " +
	           "scenarioName varchar(255) null)");
            session.executeImmediate("create unique index verbsIndex on " +
                                  MY_TABLE_NAME + "(verbName, id)");
           }
	      catch(InterchangeExceptions ie){
	      	throw new RepositoryException(msg.generateMsg(2006, 7, ie.getMessage()));
	      }
      }
      else {
      	throw new RepositoryException(msg.generateMsg(2139,6));
      }

      // Once the table exists, the version row is made to match REPOSITORY_VERSION_NUMBER: a
      // differing stored version is deleted and rewritten, and a missing one is written.
      ReposVersion version =
         new ReposVersion(MY_TABLE_NAME, REPOSITORY_VERSION_NUMBER);
      version.registerAccessors(session);
      try {
         ReposVersion writtenVer = version.retrieve(session, MY_TABLE_NAME);
         if (writtenVer.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
            writtenVer.delete(session);
            version.write(session);
         }
      }
      catch (ReposEntityNotFoundException e) {
         version.write(session);
      }

   }

   /**
    * Runs the RETRIEVE accessor with forWhatObject as the id parameter and appends one verb per
    * row to appendList. Any failure releases the connection and raises message 2113, and verbs
    * already appended stay in the list.
    */
   protected final void load(String forWhatObject, Verblist appendList)
      throws RepositoryException
   {
      PersistentSession database = null;

      CxVector args = new CxVector();
      if(isTraceEnabled()) {
         printTrace("Loading verbs for " + forWhatObject + "...");
      }

      database = getConnection();
      args.addElement(forWhatObject);
      try {
         database.doService(RETRIEVE, args);
         while(database.hasMoreElements()) {
            ReposVerb verb = new ReposVerb(
               (CxVector)database.nextElement(), msgPrefix);
            if(isTraceEnabled()) {
               printTrace(verb.getEntityName());
            }
            appendList.add(verb);
         }
         // Release comes only after every row is consumed, because the rows are read from the
         // session itself.
         database.release();
      }
      catch(Exception ie) {
          CxVector args2 = new CxVector(3);
          database.release();
          args2.addElement(msgPrefix + ": ");
          args2.addElement("verbs");
          throw new RepositoryException(msg.generateMsg(
             2113, 6, args2));
      }
   }

   /**
    * Always returns null; verbs are fetched through load.
    */
   public final Enumeration retrieve() throws RepositoryException {
   	  return null;
   }

   /**
    * An object that is not new delegates to update, so two calls to write insert once and then
    * update.
    */
   public final void write(PersistentSession database)
      throws RepositoryException
   {
      if(!isNewObject) {
         update(database);
         return;
      }
      try {
	     if(isTraceEnabled(2)){
	     	printTrace("Writing verb " + this.getEntityName());
         }
         database.executeImmediate(this.writeQuery, this.mapToVector());
         // Cleared only after the insert succeeds, so a failed insert is tried again as an insert
         // on the next write.
         isNewObject = false;
      }
      catch (InterchangeExceptions ie) {
         CxVector args = new CxVector(5);
         args.addElement(msgPrefix + ": ");
         args.addElement("verb");
         args.addElement(this.getEntityName());
         args.addElement(ie.getMessage());
         throw new RepositoryException(msg.generateMsg(
            2118, 6, args));
      }
   }

   /**
    * Needs a row matching the verb name and owner id. Zero affected rows rolls the session back
    * and raises 2114, a database error rolls back and raises 2116, and a failed rollback is
    * reported as 2003 in either case.
    */
   public final void update(PersistentSession session) throws RepositoryException
   {
      // Built before the dirty check, so a name longer than 80 characters raises an error even
      // when nothing changed, and appSpecificInfo may be escaped here.
      CxVector argsV = mapToVector();
      try {
		// A clean object skips the statement entirely. The setters for the event flag, app-specific
		// info and scenario name in this class set dirty, so any of those changes causes an
		// update.
		if (!dirty)
			return;
		// Moves name and owner id from the front to the back to match updateQuery: [name, id,
		// flag, info, scenario] becomes [flag, info, scenario, name, id].
		String name = (String) argsV.firstElement();
		argsV.removeElement(name);
		String ownerId = (String) argsV.firstElement();
		argsV.removeElement(ownerId);
		argsV.addElement(name);
		argsV.addElement(ownerId);
      	if(isTraceEnabled(3)){
      		printTrace("Updating verb " + this.getEntityName());
      	}
		session.executeImmediate(this.updateQuery, argsV);
		if (session.getUpdateCount() <= 0)
		{
			try
			{
				CxVector args = new CxVector(4);
				session.rollback();
				args.addElement(msgPrefix + ": ");
				args.addElement("verb");
				args.addElement(this.getEntityName());
				throw new RepositoryException(msg.generateMsg(
					2114, 6, args));
			} catch (PersistentSessionException e)
			{
				CxVector args = new CxVector(2);
				args.addElement(e.getMessage());
				throw new RepositoryException(msg.generateMsg(
					2003, 7, args));
			}
		}
      }
      catch (InterchangeExceptions ie) {
      	try {
      		CxVector args = new CxVector(4);
	        session.rollback();
	        args.addElement(msgPrefix + ": ");
	        args.addElement("verb");
	        args.addElement(this.getEntityName());
	        throw new RepositoryException(msg.generateMsg(
	           2116, 6, args));
		}
		catch (PersistentSessionException pse) {
	        CxVector args = new CxVector(2);
	        args.addElement(pse.getMessage());
	        throw new RepositoryException(msg.generateMsg(
	           2003, 7, args));
	   }
      }
   }

   /**
    * Opens its own connection and deletes without the conflict check by passing no business
    * object. The connection is released on both success and failure, and a null connection makes
    * the call do nothing.
    */
   public final void delete() throws RepositoryException
   {
      PersistentSession database = null;
      if (isTraceEnabled()) {
         printTrace("Deleting verb " + this.getEntityName());
      }
      database = getConnection();
      if (database != null) {
         try {
            delete(database, null);
         }
         catch(Throwable t) {
            database.release();
            if(t instanceof InterchangeExceptions) {
               // Keeps the original exception object instead of wrapping it in a new message.
               throw new RepositoryException(((InterchangeExceptions)t).getExceptionObject());
            }
            else {
               CxVector args = new CxVector(4);
               args.addElement(msgPrefix + ": ");
               args.addElement("verb");
               args.addElement(this.getEntityName());
               args.addElement(t.toString());
               throw new RepositoryException(msg.generateMsg(
                  2117, 6, args));
            }
         }
         database.release();
      }
   }

   /**
    * With forBusObj set, refuses the delete when an event-subscribing row for this verb name has
    * an id equal, ignoring case, to any entry returned by getBusObjNameAndId. It then deletes the
    * row keyed by name and joinKey, rolling back and raising 2136 when nothing was removed.
    */
   public final void delete(PersistentSession database, String forBusObj)
      throws RepositoryException
   {
      CxVector argsV = new CxVector(2);
	  int zero = 0;
	  String conflictingVerbs="", matchingVerb="";
      CxVector matchingVerbs = new CxVector();
      if(isTraceEnabled(4)) {
         printTrace("Deleting verb " + this.getEntityName());
      }
      try {
      	 // At this point the vector holds only the name, for the count query; joinKey is appended
      	 // afterwards for the delete.
      	 argsV.addElement(getEntityName());
         if(forBusObj != null){
            try{
            	database.executeImmediate(COUNT_VERB_ACCESSOR, argsV);
	            while (database.hasMoreElements()){
    	            CxVector matchVect = (CxVector)database.nextElement();
        	    	// Ids are joined with leading spaces for the error text, so ids A and B give "
        	    	// A B".
        	    	conflictingVerbs = conflictingVerbs + " " + (String)matchVect.elementAt(zero);
               		matchingVerbs.addElement((String)matchVect.elementAt(zero));
	            }
    	        if (!matchingVerbs.isEmpty()){
        	       ReposBusinessObjectReference busObjRef = new ReposBusinessObjectReference();
               	   CxVector verbElem = busObjRef.getBusObjNameAndId(forBusObj);
                   if (!verbElem.isEmpty()){
                    	Enumeration matchingElem = matchingVerbs.elements();
                       while (matchingElem.hasMoreElements())
                       {
                         /* at every iteration, matchingVerb is a different Verb in "matchingVerbs"*/
                         matchingVerb = (String)matchingElem.nextElement();
                   	     Enumeration verbNames = verbElem.elements();
	                     while (verbNames.hasMoreElements()) {
        	              String verbName = (String)verbNames.nextElement();
               	          if (matchingVerb.equalsIgnoreCase(verbName)){
                       	     throw new RepositoryException(msg.generateMsg(2012,7,conflictingVerbs));
                     	  }
                   	     }
                      }
                     }
                    }
                   }
       	          catch(PersistentSessionException pse){
           	        CxVector args = new CxVector(2);
               	    args.addElement(pse.getMessage());
                   	throw new RepositoryException(msg.generateMsg(
                      2003, 7, args));
              	 }
         }

      	// The vector is now [name, joinKey], matching the verbName then id placeholders of
      	// deleteQuery.
      	argsV.addElement(joinKey);
	    database.executeImmediate(deleteQuery, argsV);
	    if(database.getUpdateCount() <= 0) {
         try {
            CxVector args = new CxVector(5);
            database.rollback();
            args.addElement(msgPrefix + ": ");
            args.addElement("verb");
            args.addElement(this.getEntityName());
            throw new RepositoryException(msg.generateMsg(
               2136, 6, args));
         }
         catch(PersistentSessionException pse) {
            CxVector args = new CxVector(2);
            args.addElement(pse.getMessage());
            throw new RepositoryException(msg.generateMsg(
               2003, 7, args));
         }
      }
      }
      catch(InterchangeExceptions ie) {
            CxVector args = new CxVector(4);
            args.addElement(msgPrefix + ": ");
            args.addElement("verb");
            args.addElement(this.getEntityName());
            args.addElement(ie.getMessage());
            throw new RepositoryException(msg.generateMsg(
               2117, 6, args));
      }
   }

   /**
    * Performs the same keyed delete as the two-argument delete, with no conflict check and no
    * connection handling, so the caller owns the session and its release.
    */
   public final void deleteWithRefs(PersistentSession database)
      throws RepositoryException
   {
      Vector argsV = new Vector(2);
      if(isTraceEnabled(4)) {
         printTrace("Deleting verb " + this.getEntityName());
      }
      try {
         argsV.addElement(getEntityName());
	     argsV.addElement(joinKey);
         database.executeImmediate(deleteQuery, argsV);
         if(database.getUpdateCount() <= 0) {
            try {
               Vector args = new Vector(5);
               database.rollback();
               args.addElement(msgPrefix + ": ");
               args.addElement("verb");
               args.addElement(this.getEntityName());
               throw new RepositoryException(msg.generateMsg(
                  2136, 6, args));
            }
            catch(PersistentSessionException pse) {
               Vector args = new Vector(2);
               args.addElement(pse.getMessage());
               throw new RepositoryException(msg.generateMsg(
                  2003, 7, args));
            }
         }
      }
      catch(InterchangeExceptions ie) {
            Vector args = new Vector(4);
            args.addElement(msgPrefix + ": ");
            args.addElement("verb");
            args.addElement(this.getEntityName());
            args.addElement(ie.getMessage());
            throw new RepositoryException(msg.generateMsg(
               2117, 6, args));
      }
   }

   /**
    * Removes every verb row with a single statement.
    */
   public final void deleteAll(PersistentSession session) throws RepositoryException{
      if(isTraceEnabled(4)){
      	printTrace("Deleting all verbs");
      }
      try {
      	try {
            // The accessor stays registered on the session, so a second call hits
            // DuplicateAccessorException, which is ignored and the existing registration reused.
            session.registerAccessor("VerbDelAll",
                                     "delete from " + MY_TABLE_NAME);
        }
        catch(DuplicateAccessorException e) {
            /* Do nothing */
        }
        session.doService("VerbDelAll", null);

     }
     catch(InterchangeExceptions ie){
     	throw new RepositoryException(msg.generateMsg(
     		2117, 6, "verbs", ie.getMessage()));
     }

   }

   /**
    * Runs only when the stored version sorts below REPOSITORY_VERSION_NUMBER as a string, for
    * example 1.1.0 against 2.0.0. It then tightens the not-null columns for database code 3, adds
    * the id index for every database type and records the new version.
    */
   public final void upgrade()
      throws RepositoryException
   {
      PersistentSession database = null;
      try {
         ReposVersion version = (new ReposVersion()).retrieve(MY_TABLE_NAME);
         if (version.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) < 0) {
            database = getConnection();
            if(getConfiguredDbms() == 3) {
               CxContext.log.logMsg(msg.generateMsg(97, 5, MY_TABLE_NAME));
               database.executeImmediate("alter table " + MY_TABLE_NAME +
                  " modify verbName not null");
               database.executeImmediate("alter table " + MY_TABLE_NAME +
                  " modify id not null");
               database.executeImmediate("alter table " + MY_TABLE_NAME +
                  " modify subscribesEvents not null");
            }

            database.executeImmediate("create index verbs2Index on " +
                                      MY_TABLE_NAME + "(id)");
            version.setEntityVersion(new CxVersion(REPOSITORY_VERSION_NUMBER));
            version.update(database);
            // On success the connection is released here; on error the catch releases it if one
            // was obtained.
            database.release();
         }
      }
      catch(InterchangeExceptions ie) {
         if(database != null) {
            database.release();
         }
         throw new RepositoryException(ie.getExceptionObject());
      }
   }

   /**
    * Produces [name, owner id, flag text, info, scenario], with the flag as true or false and a
    * typed SQL null for missing info or scenario.
    */
   private final CxVector mapToVector() throws RepositoryException
   {
      CxVector argsV = new CxVector();
      // The name column holds 80 characters, so a longer name raises 2154 before anything is sent.
      if (this.getEntityName().length() > 80)
      {
         CxVector args = new CxVector(4);
         args.addElement(msgPrefix);
         args.addElement("verb");
         args.addElement(getEntityName());
         args.addElement(new Integer(80));
         throw new RepositoryException(msg.generateMsg(
            2154, 6, args));
      }
      argsV.addElement(this.getEntityName());
      argsV.addElement(joinKey);
      argsV.addElement((new Boolean(subscribesEvents)).toString());
      if (appSpecificInfo == null) {
        argsV.addElement(new CxSqlNull(5));
      } else {
        // Escapes each value at most once; the flag makes repeated writes reuse the already
        // escaped text.
        if(hasAppSpecificInfoBeenEscaped==false) {
          appSpecificInfo = escapeQuotes(appSpecificInfo);
          hasAppSpecificInfoBeenEscaped=true;
        }
        argsV.addElement(appSpecificInfo);
        }
	if(scenarioName==null){
	argsV.addElement(new CxSqlNull(5));
	}
	else{
	argsV.addElement(scenarioName);
	}
      return(argsV);
   }

   /**
    * Reads the row by position in table column order. A null column leaves the field at its
    * current value but still advances the index, so scenarioName is read from the fifth slot. A
    * short row raises 2001.
    */
   private final void mapFromVector(CxVector argsV)
      throws RepositoryException
   {
      int i = 0;
      try {
         this.setEntityName((String)argsV.elementAt(i++));
         joinKey = (String)argsV.elementAt(i++);
         // Any text other than true, ignoring case, gives false.
         subscribesEvents = (new Boolean((String)argsV.elementAt(i++))).booleanValue();
         if(argsV.elementAt(i) == null) {
            i++;
         }
         else {
            appSpecificInfo = (String)argsV.elementAt(i++);
            // The stored text was escaped when written, so it is marked escaped; this keeps
            // mapToVector from escaping it again and makes getAppSpecificInfo unescape it.
            hasAppSpecificInfoBeenEscaped = true;
         }
         if(argsV.elementAt(i) == null) {
		i++;
         }
         else {
		scenarioName = (String)argsV.elementAt(i++);
         }
      }
      catch(ArrayIndexOutOfBoundsException ae) {
         CxVector args = new CxVector(2);
         args.addElement(msgPrefix + ": ");
         if(this.getEntityName() == null) {
            args.addElement("ReposVerb");
         }
         else {
            args.addElement(this.getEntityName());
         }
         throw new RepositoryException(msg.generateMsg(
            2001, 7, args));
      }
   }

   // Getters/setters
   
   public final String getJoinKey() { return joinKey; }
   public final void setJoinKey(String val) { joinKey = val; }
   public final boolean getIsNewObject() { return isNewObject; }
   public final void setIsNewObject(boolean val) { isNewObject = val; }
   public final boolean getSubscribesEvents() { return subscribesEvents; }
   /**
    * Setting dirty makes the next update send its statement.
    */
   public final void setSubscribesEvents(boolean val) { subscribesEvents = val; dirty=true; }
   /**
    * Undoes the escaping when the stored value is marked escaped, so callers get the text without
    * the added escapes.
    */
   public final String getAppSpecificInfo()
   {
      if (hasAppSpecificInfoBeenEscaped)
        return unEscapeQuotes(appSpecificInfo);
      else
        return appSpecificInfo;
   }
   /**
    * Clears the escaped flag so the new raw value is escaped on the next write.
    */
   public final void setAppSpecificInfo(String val)
   {
      appSpecificInfo = val;
      dirty=true;
      hasAppSpecificInfoBeenEscaped=false;
   }
   public final String getScenarioName() { return scenarioName; }
   /**
    * Marks the object dirty like the other two setters, so a changed scenario name reaches the
    * table on the next update.
    */
   public final void setScenarioName(String val) {scenarioName = val; dirty=true; }
}
