package Server.RepositoryServices;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Repository entry for one relationship role: its business object reference, run time table,
 * column names, DBMS code and role attributes. It can check this data and build the run time table
 * with its two indexes.
 */
public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable {

   ///////////////////////////
   // Private Member Variables
   ///////////////////////////
   private String ownerName;
   private String roleType;
   private String busObjDefName;
   private CxVersion busObjDefVersion;
   private String runTimeTableOwner;
   private String runTimeTable;
   private String runTimeInstanceIdColumn;
   private String runTimeStatusColumn;
   private String runTimeLStateColumn;
   private String runTimeLStateTStampColumn;
   private String runTimeUpdateTStampColumn;
   private String runTimeTimeStampColumn;
   private String runTimeSprocName;
   private int runTimeDBMS = 0;
   private Hashtable roleBOAttrs;

   // Method to validate Role Information
   public void validateSchemaInfo() throws RepositoryException {

      // Validate the Run Time DBMS
      if (!(this.runTimeDBMS == 3 ||
            this.runTimeDBMS == 1 ||
            this.runTimeDBMS == 5)) 
      {
         throw new RepositoryException(msg.generateMsg(2174,
            6, String.valueOf(this.runTimeDBMS), getEntityName()));   
      }

      // Validate Name of the Role
      this.validateName(getEntityName());

      // Validate Role Type
      if (this.roleType == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Role Type"));
      }

      // Validate Business Object Definition Name
      if (this.busObjDefName == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Business Object Definition"));
      }

      // Validate Business Object Definition Version
      if (this.busObjDefVersion == null) {
         throw new RepositoryException(msg.generateMsg(2193,
            6, msgPrefix, "Business Object Definition Version"));
      }

      // Do verification to ensure the referenced BusObj in this version exists
      if (!this.existsBusObj()) {
         throw new RepositoryException(msg.generateMsg(2152,
            6, msgPrefix, busObjDefName,
            getEntityName()));
      }

      // Validate RunTimeTableName
      if (this.runTimeTable.length() > 30) {
         throw new RepositoryException(msg.generateMsg(2191,
            6, "runtime table name", getEntityName(),
            ownerName, "table name"));
      }

      // Validate RunTimeInstanceIdColumn
      if (this.runTimeInstanceIdColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeInstanceIdColumn");
         parmVect.addElement(this.runTimeInstanceIdColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeStatusColumn
      if (this.runTimeStatusColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeStatusColumn");
         parmVect.addElement(this.runTimeStatusColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeLStateColumn
      if (this.runTimeLStateColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeLStateColumn");
         parmVect.addElement(this.runTimeLStateColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeLStateTStampColumn
      if (this.runTimeLStateTStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeLStateTStampColumn");
         parmVect.addElement(this.runTimeLStateTStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate RunTimeUpdateTStampColumn
      if (this.runTimeUpdateTStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeUpdateTStampColumn");
         parmVect.addElement(this.runTimeUpdateTStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }
      
      // Validate RunTimeTimeStampColumn
      if (this.runTimeTimeStampColumn.length() > 30) {
         CxVector parmVect = new CxVector();
         parmVect.addElement(msgPrefix);
         parmVect.addElement("runTimeTimeStampColumn");
         parmVect.addElement(this.runTimeTimeStampColumn);
         parmVect.addElement(String.valueOf(30));
         throw new RepositoryException(msg.generateMsg(
            2180, 6, parmVect));
      }

      // Validate stored procedure name
      if (this.runTimeSprocName.length() > 30) {
         throw new RepositoryException(msg.generateMsg(2191,
            6, "runtime stored procedure name", getEntityName(),
            ownerName, "stored procedure name"));
      }

      // Everything from here on is valid for non-catalog roles
      if (!this.isSimpleDataType()) {

         // A non-catalog role needs at least one role attribute; a null or empty table is
         // rejected.
         if (this.roleBOAttrs == null || this.roleBOAttrs.size() == 0) {
            throw new RepositoryException(msg.generateMsg(2193,
               6, msgPrefix, "Role Attributes"));
         }

         Enumeration roleAttrs = getAllRoleBOAttrs();
         boolean isKeyPresent = false;

         // Validate each Role Business Object Attribute.
         // Along the way also ensure that there is a key role attribute present
         while (roleAttrs.hasMoreElements()) {
            ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr)roleAttrs.nextElement();
            if (roleBOAttr.getIsKey()) {
               isKeyPresent = true;
            }
            // Every attribute is validated even after a key is found, so an invalid attribute is
            // reported before a missing key.
            roleBOAttr.validateSchemaInfo();
         }

         // Ensure that a key role attribute is present.
         if (!isKeyPresent) {
            throw new RepositoryException(msg.generateMsg(2193,
               6, msgPrefix, "Key Role Attributes"));
         }
      }

   }

   // Method to remove a temporary table
   public void rmWorkTable(String tablename, PersistentSession ps) throws PersistentSessionException{

      if (tablename == null) return;

      // remove the work table from the database
      if (ps.existsTable(null, tablename)) {
         ps.executeImmediate("DROP TABLE " + tablename);
      }
   }

   // Creates or updates the run time table of this role and its two indexes
   public void createRuntimeTables(PersistentSession ps, String executionMode) throws RepositoryException {

      if (isTraceEnabled(1)) {
         printTrace("Creating run time tables and indexes for " + this.getEntityName());
      }

      // In Identity mode a "Generic" role gets no table and no indexes.
      if (executionMode.equals("Identity") &&
          this.roleType.equals("Generic")) {
         // Generic roles get no run time tables in identity mode
         return;
      }

      // Retrieve the Fully Formed Run Time Table, Index Name
      String runTimeTableName = this.getFullyFormedRunTimeTableName();
      String baseIndex = this.getBaseIndexName();
      String fullNameIUIWithSuffix = null;
      String fullNameIAIWithSuffix = null;
      // For DBMS 5 the index name is the base name with underscores removed and its last two
      // characters cut, then "IU" or "IA" appended without a separator; e.g. "AB_CD_EF" becomes
      // "ABCD", giving "ABCDIU" and "ABCDIA". The joined name must keep at least two characters,
      // or setLength gets a negative length and throws.
      if (this.getConfiguredDbms() == 5) {
        // Index names without underscores and without the last two characters
        StringTokenizer st = new StringTokenizer(baseIndex,"_");
        StringBuffer newIndexName = new StringBuffer(baseIndex.length());
        while (st.hasMoreTokens()) {
          newIndexName.append(st.nextToken());
          if (st.hasMoreTokens())
            newIndexName.append("");
        }
        newIndexName.setLength(newIndexName.length()-2);
        fullNameIUIWithSuffix = newIndexName.toString() +
          "IU";
        fullNameIAIWithSuffix = newIndexName.toString() +
          "IA";
      }  else {
        fullNameIUIWithSuffix = baseIndex +
          "_IU";

        fullNameIAIWithSuffix = baseIndex +
          "_IA";
      }

      boolean tableExists = false;
      boolean isIUIdxExists = false;
      boolean isIAIdxExists = false;
      String owner = null;

      // A blank or whitespace-only owner counts as no owner, so the checks below pass null.
      if (this.runTimeTableOwner != null && !(this.runTimeTableOwner.trim()).equals("")) {
         owner = this.runTimeTableOwner;
      }

      try {
         String runTimeTableName_Final = runTimeTable;

         // Existence checks use the bare runTimeTable with the owner, while the DDL below uses the
         // fully formed table name.
         tableExists = ps.existsTable(owner, runTimeTable);

         // check indexes if table exists of course
         if (tableExists) {
            isIUIdxExists = ps.existsIndex(owner, runTimeTableName_Final, fullNameIUIWithSuffix);
            isIAIdxExists = ps.existsIndex(owner, runTimeTableName_Final, fullNameIAIWithSuffix);
         }

      } catch (InterchangeExceptions ie) {
         throw new RepositoryException(ie.getExceptionObject());
      }

      String createTableSQL;

      // For an existing table, only missing columns are added; existing columns are never dropped
      // or changed.
      if (tableExists) {
         // If this role is non-catalog, check the columns one by one
         if (!this.isSimpleDataType()) {
            // Enumerate all the columns
            Enumeration columns = this.roleBOAttrs.elements();
            while (columns.hasMoreElements()) {
               // Grab a column, make sure it exists in the table
               ReposRelnRoleBOAttr roleBOAttr = getBOAttrFromTableEntry(columns.nextElement());
               java.lang.String columnName = roleBOAttr.getRuntimeColumnName();
               boolean findThisColumn = false;
               try {
                  findThisColumn = ps.existsColumn(owner, this.runTimeTable, columnName);
               } catch (InterchangeExceptions ie) {
                  throw new RepositoryException(ie.getExceptionObject());
               }

               if (!findThisColumn) {
                  String dt = roleBOAttr.getRuntimeColumnType();

                  // On DBMS 3 both indexes end with the "softdelident" column; other DBMS codes
                  // use the last-state timestamp column.
                  if (this.getRuntimeDBMS() == 3) {
                     if (dt == "NUMBER" ||
                        dt == "NUMBER") {
                        dt += " " + "(*,6)";
                     }
                  }

                  // A column length of 0 leaves out the parenthesized length; e.g. type VARCHAR
                  // with length 40 becomes "VARCHAR(40)".
                  createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD " + columnName + " " +
                                    dt +
                                    (roleBOAttr.getRuntimeColumnLength()==0?" ":"(" + new java.lang.Integer(roleBOAttr.getRuntimeColumnLength()).toString() + ")") +
                                    " ";
                  if (getRuntimeDBMS() != 5)
                      createTableSQL = createTableSQL + " ";

                  try {
                     if (isTraceEnabled(1)) {
                        printTrace(createTableSQL);
                     }
                     ps.executeImmediate(createTableSQL);
                  } catch (InterchangeExceptions ie) {
                     throw new RepositoryException(ie.getExceptionObject());
                  }
               }
            }
         } else {
            // This is a catalog role! There should be 1 column only.
            boolean findThisColumn = false;
            try {
               // The single column of a catalog role is named "data"
               findThisColumn = ps.existsColumn(owner, this.runTimeTable, "data"); 

            } catch (InterchangeExceptions ie) {
               throw new RepositoryException(ie.getExceptionObject());
            }

            if (!findThisColumn) {
                String dt;
                if (this.getRuntimeDBMS() == 3)
                    dt = "VARCHAR2(255)";
                else if (this.getRuntimeDBMS() == 5)
                    dt = "VARCHAR(255)";
                else
                    dt = "nvarchar(255)";
                // DBMS 5 adds the column without the "null" constraint
                if (getRuntimeDBMS() == 5)
                    createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD data " +
                        dt + " ";
                else
                    createTableSQL = "ALTER TABLE " + runTimeTableName + " ADD data " +
                        dt + " null";

                try {
                    if (isTraceEnabled(1)) {
                        printTrace(createTableSQL);
                    }
                    ps.executeImmediate(createTableSQL);
                } catch (InterchangeExceptions ie) {
                  throw new RepositoryException(ie.getExceptionObject());
                }
            }
         }
      } else {
         // Retrieve the Column List
         createTableSQL = "CREATE TABLE " + runTimeTableName;
         // The column list follows the table name directly, so createColumnList must return the
         // full parenthesized definition.
         String createColList = this.createColumnList();
         try {
            createTableSQL = createTableSQL + createColList;
            if (isTraceEnabled(1)) {
               printTrace(createTableSQL);
            }
            ps.executeImmediate(createTableSQL);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

      // Now create the unique identity index only if not already exists
      if (!isIUIdxExists) {
         String indexCreateType = null;

         // Identity mode makes both indexes unique; any other mode creates them non-unique.
         if (executionMode.equals("Identity")) {
            indexCreateType = "CREATE UNIQUE INDEX ";
         } else {
            indexCreateType = "CREATE INDEX ";
         }

         String createIndexIU;
         
         try {
             if ( getRuntimeDBMS() == 3 ) {
                 createIndexIU = indexCreateType +
                                 fullNameIUIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 this.runTimeInstanceIdColumn + ", " +
                                 this.runTimeLStateColumn + ", " +
                                 "softdelident" + ")";
             } else
                 createIndexIU = indexCreateType +
                                 fullNameIUIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 this.runTimeInstanceIdColumn + ", " +
                                 this.runTimeLStateColumn + ", " + this.runTimeLStateTStampColumn +
                                 ")";

            if (isTraceEnabled(1)) {
               printTrace(createIndexIU);
            }
            ps.executeImmediate(createIndexIU);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }

      }

      // Now we drop the non-unique identity index if present so that it is recreated below.
      if (isIAIdxExists) {
         try {
            String dropIndexSqlStatement = null;
            // Only DBMS codes 3, 5 and 1 get a drop statement; validateSchemaInfo accepts only
            // these three values of runTimeDBMS.
            if(runTimeDBMS == 3 || runTimeDBMS == 5) {
               // Here the drop index sql statement is "DROP INDEX indexname"
               dropIndexSqlStatement = "DROP INDEX " + fullNameIAIWithSuffix;
            } else if(runTimeDBMS == 1) {
               // Here the index name is qualified with its table name.
               dropIndexSqlStatement = "DROP INDEX " + runTimeTableName + "." + fullNameIAIWithSuffix ;
            }
            if (isTraceEnabled(1)) {
               printTrace(dropIndexSqlStatement);
            }
            ps.executeImmediate(dropIndexSqlStatement);
            // Indicate that the index no longer exists because we just deleted it
            isIAIdxExists = false;
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

      if (!isIAIdxExists) {
         String indexCreateType = null;
         if (executionMode.equals("Identity")) {
            indexCreateType = "CREATE UNIQUE INDEX ";
         } else {
            indexCreateType = "CREATE INDEX ";
         }

         String indexColList = null;
         String createIndexIA;

         // Discover the column list for the non-unique identity index
         if (!this.isSimpleDataType()) {
            Enumeration columns = this.roleBOAttrs.elements();
            boolean isKeyPresent = false;
            indexColList = new String();
            // Key columns are joined with commas in Hashtable enumeration order, which does not
            // follow insertion order; e.g. keys "a" and "b" give "a,b". With no key attribute the
            // list stays empty, so validateSchemaInfo requires a key.
            while (columns.hasMoreElements()) {
               ReposRelnRoleBOAttr roleBOAttr = this.getBOAttrFromTableEntry(columns.nextElement());
               // Grab the column name if this column is a key
               if (roleBOAttr.getIsKey()) {
                  if (isKeyPresent) {
                     indexColList = indexColList.concat("," + roleBOAttr.getRuntimeColumnName());
                  } else {
                     isKeyPresent = true;
                     indexColList = indexColList.concat(roleBOAttr.getRuntimeColumnName());
                  }
               }
            }
         } else {
            // This is a catalog role, so the index is just on data
            indexColList = "data";
         }

         try {
            if ( getRuntimeDBMS() == 3 ) {
                createIndexIA  = indexCreateType +
                                 fullNameIAIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 indexColList + ", " + this.runTimeLStateColumn + ", " +
                                 "softdelident" + ")";
            } else
                createIndexIA  = indexCreateType +
                                 fullNameIAIWithSuffix +
                                 " ON " + runTimeTableName + " (" +
                                 indexColList + ", " + this.runTimeLStateColumn + ", " + this.runTimeLStateTStampColumn +
                                 ")";

            if (isTraceEnabled(1)) {
               printTrace(createIndexIA);
            }
            ps.executeImmediate(createIndexIA);
         } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
         }
      }

   }


}
