package Server.RepositoryServices;
import PrineVel.CxVector;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds SQL text for a relationship role's runtime table and its work tables. Runtime DBMS codes
 * 1, 3 and 5 each get their own dialect; table-creating methods reject any other code.
 */
public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable {
  private String runTimeInstanceIdColumn;
  private String runTimeStatusColumn;
  private String runTimeLStateColumn;

  /**
   * Static, so every instance shares it and each call to
   * formPopulateTblForCurrentParticipantByIIdAndPartvalue overwrites it. It only sizes the
   * returned vector: 4 for DBMS 3, which gets an extra DELETE, otherwise 3.
   */
  private static int CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 0;
  private int runTimeDBMS = 0;

  /**
   * Returns the attribute columns in getOrderedAttrList order, comma separated, with a leading
   * space, e.g. " a, b". A simple data type yields "data" with no leading space. Callers place
   * this last in select lists, so its order must match attributeColumnList in the work tables.
   */
  private String formPartAttrList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i, length;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      length  = refattr.length;

      for ( i=0; i < length; i++) {
        sql = sql + refattr[i].getRuntimeColumnName();
        if ( i != (length-1) ) sql = sql + ", ";
      }
    }
    else {
      sql = "data";
    }

    return (sql);
  }  // end formPartAttrList

  /**
   * Emits "col = ?" only for key attributes, joined by "and". The counter counts emitted keys, not
   * loop positions, so "and" never precedes the first key even if it is not the first attribute.
   * Key values must be bound in ordered-attribute order.
   */
  private String formPartKeyQualifierList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      i = 0;

      for ( ReposRelnRoleBOAttr searchAttr : refattr  ) {
        if ( searchAttr.getIsKey() ) {
          if ( i != 0 ) {
            sql = sql  + " and ";
          }
          sql = sql + searchAttr.getRuntimeColumnName() + " = ?";
          ++i;
        }
      }
    }
    else {
      sql = sql + "data = ?";
    }

    return (sql);
  }  // end formPartKeyQualifierList


  private String formPartQualifierList (  ) {
    String sql = " ";
    ReposRelnRoleBOAttr [] refattr = null;
    int i, length;
    ReposRelnRoleBOAttr attr = null;

    if ( isSimpleDataType() == false ) {
      refattr = getOrderedAttrList();
      length  = refattr.length;

      for ( i=0; i < length; i++) {
        attr = refattr[i];
        if ( i != 0 ) {
          sql = sql  + " and ";
        }
        sql = sql + attr.getRuntimeColumnName() + " like ?";
      }
    }
    else {
      sql = sql + "data like ?";
    }

    return (sql);
  }  // end formPartQualifierList

  /**
   * A value of 1 in the lstate column marks a logically deleted row. Under SQL comparison rules, a
   * NULL lstate satisfies neither this qualifier nor its opposite.
   */
  private String formNotLogicallyDeletedQualifier() {
    return( new String ("(" +getRunTimeLStateColumn()+ " != " + 1 +")")
    );
  }
  private String formLogicallyDeletedQualifier() {
    return( new String ("(" +getRunTimeLStateColumn()+ " = " + 1 +")")
    );
  }
public final String formHardDeleteDeActivatedParticipantsByTime(Date runtimeLStateTimeStamp) {
   String timeStampString = getDateAsString(runtimeLStateTimeStamp, getRuntimeDBMS() ) ;
   if ( timeStampString != null ) {
     // date literals have to be quoted in SQL
     timeStampString = "'" + timeStampString + "'";
   }
   // A null date leaves timeStampString null, and StringBuffer appends it as the text "null". The
   // comparison "<= null" then matches no row.
   return (
      new StringBuffer()
          .append("DELETE FROM ")
          .append(getRunTimeTable())
          .append(" where ")
          .append(formLogicallyDeletedQualifier())
          .append(" AND ")
          .append(getRunTimeLStateTStampColumn())
          .append(" IS NOT NULL AND ")
          .append(getRunTimeLStateTStampColumn())
          .append(" <= ")
          .append(timeStampString)
        .toString()
   );

}
/**
 * Returns null for a null date. Formatting uses the JVM default time zone. A new formatter is
 * built per call because SimpleDateFormat instances are not thread-safe. DBMS 3 gets 19
 * characters; others get 23, with ".SSS" milliseconds.
 */
public final static String getDateAsString (Date inputDate, int runtimeDBMS ) {
  if ( inputDate == null ) {
       return (String ) null;
  }
  DateFormat df = null;
  // runtime DBMS 3 gets no milliseconds
  if (runtimeDBMS == 3 )  {
    df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
  }
 else {
    df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss.SSS" );
 }
   return (String )df.format(inputDate);
}

  public final String genWorkTblName ( PersistentSession session ) {
    //WorkTableName for each session should be unique.
    String tableName = genUniqueStrVal("temp", session);
    if (getRuntimeDBMS() == 1 ) {
      // "#" marks a temporary table
      tableName = "#" + tableName ;
    }
    return tableName;
  }

  public final String formDropTblString (String tableName) {
    return (
      new StringBuffer()
          .append("DROP TABLE ")
          .append(tableName)
        .toString()
    );
  }

  // builds the CREATE TABLE statement for the current-participant work table
  public final String formCrtTblForCurPart (String workTblName) throws RepositoryException {
    String tableString = null;
   // The column order here must match formSelectCurrentStmt, because the INSERT ... SELECT that
   // fills this table gives no column list. Only DBMS 3 has the softdelident column.
   if ( getRuntimeDBMS() == 3 )	{
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeStatusColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeLStateColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( "DateColumn DATE " )
            .append( "null" )
            .append( ", " )
            .append( "softdelident" )
            .append( " INTEGER " )
            .append( "null" )
        .toString()
    ;	
	} else if ( getRuntimeDBMS() == 5 ) {
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER, " )
            .append( runTimeStatusColumn )
            .append( " INTEGER, " )
            .append( runTimeLStateColumn )
            .append( " INTEGER, " )
            .append( "DateColumn TIMESTAMP " )
        .toString()
    ;
	} else if ( getRuntimeDBMS() == 1 ) {
    tableString = 
        new StringBuffer ()
            .append( runTimeInstanceIdColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeStatusColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( runTimeLStateColumn )
            .append( " INTEGER " )
            .append( "null" )
            .append( ", " )
            .append( "DateColumn DATETIME " )
            .append( "null" )
        .toString()
    ;
	} else { // unknown dbms
		// Unknown DBMS codes fail here, before any SQL text is returned.
		throw new RepositoryException( msg.generateMsg(187, 6, new Integer(getRuntimeDBMS()).toString() ) );
	}	
    tableString = tableString + ", " + attributeColumnList();
    
    tableString = 
      new StringBuffer ()
          .append( "CREATE TABLE " )
          .append( workTblName )
          .append( "( " )
          .append( tableString )
          .append( ")" )
        .toString()
    ;
    
    return tableString;
  }

  // INSERT statements that fill the current-participant work table
  public CxVector formPopulateTblForCurrentParticipantByIIdAndPartvalue (
    String workTblName ) throws RepositoryException {

    // Statements must run in list order: the three inserts first, then, for DBMS 3 only, the
    // DELETE that prunes them.
    if (getRuntimeDBMS() == 3) {
      CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 4;
    }else{
    	CURRENT_PARTICIPANT_WORK_TABLE_COUNT = 3;
    }      
    CxVector populateCurrentParticipantSqlList = new CxVector( CURRENT_PARTICIPANT_WORK_TABLE_COUNT );
    String activeParticipantSql;
    String inActiveParticipantSql;
    String deActivatedParticipantSql;

    String sql = "INSERT INTO " + workTblName +" ";
    // State 1 rows are taken by their lstate timestamp. State 0 rows are taken once by creation
    // timestamp and once by update timestamp. Each statement binds the instance id first, then the
    // key values.
    activeParticipantSql   = sql +  formSelectCurrentStmt(getRunTimeLStateTStampColumn(), 
          1  );
    inActiveParticipantSql = sql +  formSelectCurrentStmt(getRunTimeTimeStampColumn(), 
          0
    );
    deActivatedParticipantSql = sql +  formSelectCurrentStmt(getRunTimeUpdateTStampColumn(), 
          0
    );
	populateCurrentParticipantSqlList.clear();
    populateCurrentParticipantSqlList.add(activeParticipantSql);
    populateCurrentParticipantSqlList.add(inActiveParticipantSql);
    populateCurrentParticipantSqlList.add(deActivatedParticipantSql);

    if (getRuntimeDBMS() == 3) {
    	// keep only the row with the highest softdelident per date
    	String deletSoftDeleteIdent  =
                "DELETE FROM " + workTblName  + " A " +
                "WHERE EXISTS (SELECT 1 FROM " + workTblName 
                                          + " B " +
                	                        "WHERE " +
                	                        "A.DateColumn = B.DateColumn "+
                	                        "and " +
                	                        "A." + "softdelident" + " < "
                                                 +"B." + "softdelident" +
                ")";
    	populateCurrentParticipantSqlList.add(deletSoftDeleteIdent);    	
    }

    return ( populateCurrentParticipantSqlList );
  }

  // selects from the work table the rows with the latest DateColumn per instance and participant value
  public String formSelectCurrentParticipantByIIdAndPartvalue (String workTblName) throws RepositoryException {

    // Keeps the rows whose DateColumn is the maximum for the same instance id and the same values
    // in every attribute, not just the keys. Rows tied at the maximum are all returned.
    // softdelident is not selected.
    String sql = "SELECT " + 
                         getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + "DateColumn, ";
    sql = sql + formPartAttrList();
    sql = sql +
            " From " + workTblName + " A " + " WHERE " +
            "DateColumn = " +
            "(SELECT max(DateColumn)" +
            " From " + workTblName + " B " +
            "WHERE " + "A." + getRunTimeInstanceIdColumn() + " = B." +
             getRunTimeInstanceIdColumn() +
             " AND ";
    String inputPartAttrList;
    if ( isSimpleDataType() == false ){
      inputPartAttrList = " ";
      ReposRelnRoleBOAttr [] refattr = getOrderedAttrList();

      int length = refattr.length;
      for ( int i=0; i < length; i++) {
        inputPartAttrList = inputPartAttrList +
                            " A." + refattr[i].getRuntimeColumnName() + " = B." +
                            refattr[i].getRuntimeColumnName();

        if ( i != (length-1) ) {
          inputPartAttrList = inputPartAttrList + " AND ";
        }
      }
    }
    else {
      inputPartAttrList = " A.data = B.data";
    }
    sql = sql + inputPartAttrList + ")";
    return ( sql );
  }       //end method formSelectCurrentParticipantByIIdAndPartvalue


  // selects the rows whose timestamp column holds the latest value for the instance and state
  private String formSelectCurrentStmt(String timeStampColumn, int stateId ) {
  
  	// stateId is written into the text as a literal. The only placeholders are the instance id,
  	// followed by the key qualifiers from formPartKeyQualifierList.
  	String sql = "SELECT " + 
                 getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + timeStampColumn + ", ";
    // For DBMS 3, softdelident sits after the timestamp, matching its position in the work table.
    if ( getRuntimeDBMS() == 3 ) {
    	sql = sql +  "softdelident, ";
    }
    sql = sql + formPartAttrList();
    sql = sql +
     " FROM " + getRunTimeTable() + " WHERE " + timeStampColumn +
     " = " + "(SELECT max (" + timeStampColumn +
     ") FROM " + getRunTimeTable() + " WHERE " +
     getRunTimeInstanceIdColumn() + " = ? AND " +
     getRunTimeLStateColumn() + " = " + stateId +
     " AND " + timeStampColumn +
     " IS NOT NULL AND " + formPartKeyQualifierList() + ")";
    return sql;
  }


  // returns all what is needed for Participant Activity output
	public final CxVector formActivityTbl ( String tableName)
		throws RepositoryException {
    String tableString = null;  

    // The leading Action column receives the literal code written by each INSERT in
    // formPopulateTblForParticipantActivity. The remaining columns must follow
    // formSelActivityStmt's order.
    if ( getRuntimeDBMS() == 3 )	{
      tableString =
            "Action INTEGER null, " +
            	new StringBuffer ()
  	            .append( runTimeInstanceIdColumn )
  	            .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeStatusColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeLStateColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
  		        .append( "DateColumn" )
  		        .append( " DATE " )
                .append( "null" )
                .append( ", " )
  		        .append( "softdelident" )
  		        .append( " INTEGER " )
                .append( "null" )
            .toString()
       ;
    } else if ( getRuntimeDBMS() == 5 ) {
        tableString =
        "Action INTEGER, " +
    	new StringBuffer ()
	        .append( runTimeInstanceIdColumn )
	        .append( " INTEGER, " )
	        .append( runTimeStatusColumn )
	        .append( " INTEGER, " )
	        .append( runTimeLStateColumn )
	        .append( " INTEGER, " )
		    .append( "DateColumn" )
		    .append( " TIMESTAMP " )
        .toString()
     ;
    } else if ( getRuntimeDBMS() == 1 ) {
        tableString =
            "Action INTEGER null, " +
        	new StringBuffer ()
    	        .append( runTimeInstanceIdColumn )
    	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeStatusColumn )
     	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    	        .append( runTimeLStateColumn )
     	        .append( " INTEGER " )
                .append( "null" )
                .append( ", " )
    		    .append( "DateColumn" )
    		    .append( " DATETIME " )
                .append( "null" )
            .toString()
         ;
    } else { // unknown dbms
        throw new RepositoryException( msg.generateMsg(187, 6, new Integer(getRuntimeDBMS()).toString() ) );
    }

    tableString = tableString + ", " + attributeColumnList();

    // create the activity work table
    CxVector sqlList = new CxVector();
    sqlList.clear();

    sqlList.add(
      new StringBuffer ()
        .append( "CREATE TABLE " )
        .append( tableName )
        .append( "( " )
        .append( tableString )
        .append( ")" )
        .toString()
    );

    if (runTimeDBMS == 3)  {
      // Sets the session's DATE text layout to the same 19-character form that getDateAsString
      // produces for DBMS 3.
      sqlList.add( "alter session set nls_date_format = 'YYYY-MM-DD HH24:MI:SS'" );
    }

    return (sqlList);
  }

  public final CxVector formPopulateTblForParticipantActivity (String tableName)
                 throws RepositoryException {

    // Every statement takes two placeholders, a lower and an upper bound, and both are inclusive.
    // A row can be inserted several times, once for each statement whose timestamp falls in range.
    CxVector sqlText = new CxVector( 4 );
    String notLogicallyActivatedQualifier;
    String serial1ActivityStmt, serial2ActivityStmt, serial3ActivityStmt, serial4ActivityStmt;

    serial1ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 0 + ", " +
                          formSelActivityStmt(getRunTimeTimeStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          "(" + getRunTimeTimeStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeTimeStampColumn() + " <= ?)" +
                          " AND ";

    // Action 0 needs the status flag clear and action 2 needs it set. DBMS 1 tests bit 1 of the
    // status; DBMS 3 and 5 compare the whole status value.
    if ( runTimeDBMS == 1 ) {
      notLogicallyActivatedQualifier =
          "((" +
          getRunTimeStatusColumn() + " & "+ 1 +
          ") = 0)" ;
     } else
	 {
		if ( runTimeDBMS == 3 || runTimeDBMS == 5 ) {
		  notLogicallyActivatedQualifier = "(" + getRunTimeStatusColumn() +
        		                           " = 0)" ;
		}
        else {
          notLogicallyActivatedQualifier = "";
        }
     }

     serial1ActivityStmt = serial1ActivityStmt + notLogicallyActivatedQualifier;

    serial2ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 2 + ", " +
                          formSelActivityStmt (getRunTimeTimeStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          "(" + getRunTimeTimeStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeTimeStampColumn() + " <= ?)" +
                          " AND ";

    if ( runTimeDBMS == 1 )
    {
      notLogicallyActivatedQualifier =
          "((" +
          getRunTimeStatusColumn() + " & "+ 1 +
          ") = " + 1 + ")" ;
    }
    else {
      if ( runTimeDBMS == 3 || runTimeDBMS == 5 )  {
        notLogicallyActivatedQualifier = "(" + getRunTimeStatusColumn() + " = " +
         	                             1 + ")" ;
      } else {
          notLogicallyActivatedQualifier = "";
      }
    }

    serial2ActivityStmt = serial2ActivityStmt + notLogicallyActivatedQualifier;

    // Action 3 is keyed on the update timestamp, with no condition on status or lstate.
    serial3ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 3 + ", " +
                          formSelActivityStmt(getRunTimeUpdateTStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          getRunTimeUpdateTStampColumn() + " IS NOT NULL AND " +
                          "(" + getRunTimeUpdateTStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeUpdateTStampColumn() + " <= ?)";

    // Action 1 needs the lstate timestamp in range and the lstate set to 1.
    serial4ActivityStmt = "INSERT INTO " + tableName +
                          " SELECT " + 1 + ", " +
                          formSelActivityStmt(getRunTimeLStateTStampColumn()) +
                          " FROM " + getRunTimeTable() +
                          " WHERE " +
                          getRunTimeLStateTStampColumn() + " IS NOT NULL AND " +
                          "(" + getRunTimeLStateTStampColumn() + " >= ?)" +
                          " AND " +
                          "(" + getRunTimeLStateTStampColumn() + " <= ?)" +
                          " AND " +
                          getRunTimeLStateColumn() + " = " + 1;

    // add the individual SQL statements to the activity list
    sqlText.clear();
    sqlText        .add( serial1ActivityStmt );
    sqlText        .add( serial2ActivityStmt );
    sqlText        .add( serial3ActivityStmt );
    sqlText        .add( serial4ActivityStmt );


    return (sqlText);
  }

  public final String formSelectParticipantActivity (String tmpActiWtbl)
	throws RepositoryException {

    String sql = "SELECT " +
                 "Action, ";
    sql = sql + getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + "DateColumn, ";
    sql = sql + formPartAttrList();
    sql = sql + " FROM " + tmpActiWtbl;
	// softdelident breaks ties between rows with equal DateColumn on DBMS 3. Elsewhere, SQL leaves
	// the order of such ties unspecified.
	if ( runTimeDBMS == 3 ) {	
  	  sql = sql +
  	   " ORDER BY DateColumn , softdelident " ;
	} else {
  	  sql = sql +
  	   " ORDER BY DateColumn " ;
  	}
	
    return (sql);
  }

  /**
   * The column order here must match the work table created by formActivityTbl, minus its leading
   * Action column.
   */
  private String formSelActivityStmt(String timeStampColumn){

    String sql = getRunTimeInstanceIdColumn() + ", ";
    sql = sql + getRunTimeStatusColumn() + ", ";
    sql = sql + getRunTimeLStateColumn() + ", ";
    sql = sql + timeStampColumn + ", ";
    if ( getRuntimeDBMS() == 3 ) {
      sql = sql + "softdelident, ";
    }
    sql = sql + formPartAttrList();
    return (sql);
  }
  
  private String formSelectParticipant ( ) {
	String sql = "SELECT " +
				 getRunTimeInstanceIdColumn() + ", ";
	sql = sql + getRunTimeStatusColumn() + ", ";
	sql = sql + getRunTimeLStateColumn() + ", ";
	sql = sql + getRunTimeLStateTStampColumn() + ", ";
	sql = sql + getRunTimeUpdateTStampColumn() + ", ";
	sql = sql + getRunTimeTimeStampColumn() + ", ";
	sql = sql + formPartAttrList();
    // Rows whose lstate is 1 or NULL are excluded.
    sql =
        sql +  " FROM " + getFullyFormedRunTimeTableName() + " WHERE " +
            formNotLogicallyDeletedQualifier();
    return sql;
  }
  private String formSelectDeActivatedIdentityParticipant ( ) {
	String sql = "SELECT " +
				 getRunTimeInstanceIdColumn() + ", ";
 	sql = sql + getRunTimeStatusColumn() + ", ";
 	sql = sql + getRunTimeLStateColumn() + ", ";
 	sql = sql + getRunTimeLStateTStampColumn() + ", ";
 	sql = sql + getRunTimeUpdateTStampColumn() + ", ";
 	sql = sql + getRunTimeTimeStampColumn() + ", ";
 	sql = sql + formPartAttrList();
    // Returns logically deleted rows for which no row of the same instance has a creation
    // timestamp later than this row's lstate timestamp. If this row's lstate timestamp is NULL,
    // the comparison never holds, so the row is returned.
    sql =
      sql +  " FROM " + getFullyFormedRunTimeTableName() +
       " A WHERE " +
       formLogicallyDeletedQualifier() +
       " AND NOT EXISTS (SELECT 1 FROM " +
       getFullyFormedRunTimeTableName() + " B WHERE " +
       "A." +getRunTimeInstanceIdColumn()+ " = B." + getRunTimeInstanceIdColumn() +
       " AND " +
       "A." + getRunTimeLStateTStampColumn()+ " < " +
       "B." + getRunTimeTimeStampColumn()+ ")" ;
      return sql;
      
  }

}  //end ReposRelnRole class
