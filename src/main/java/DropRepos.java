/*
 * Command-line tool that removes the repository's database objects: tables and stored procedures
 * whose names match CxRepos%, and, on Oracle or DB2 only, sequences matching SeqCxRepos%. main
 * parses -c and -f and asks for a yes/y confirmation unless -f was given. initConnection then
 * reads the config file, loads the JDBC drivers and opens one connection into the shared static
 * reposConn. dropTables, dropProcedures and dropSequences run in that order on that connection,
 * each branching on the dbmsName stored during setup. Each caught error in setup or in a drop step
 * ends the process with status -1, so a failed step stops every step after it.
 */
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.PersistentSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;

public class DropRepos
{
  /**
   * Holds the JDBC URL, user name and password read from one config section.
   */
  private static class DBConnInfo
  {
    String jdbcUrl;
    String userName;
    String password;
  }

  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Brightgate(R) Servers, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  /**
   * Set by the -f option; when true, main skips the confirmation prompt.
   */
  private static boolean forceDelete = false;
  
  /**
   * DBMS name from the DB_CONNECTIVITY section, compared case-insensitively with ORACLE and DB2 to
   * decide the schema-owner lookup and whether sequences are dropped; it becomes "SqlServer" when
   * the entry is missing.
   */
  private static String dbmsName = null;
  private static String dbmsDriverName = null;
  private static DBConnInfo reposDBConnInfo = null;
  /**
   * Single connection opened by initConnection and shared by all three drop methods.
   */
  private static Connection reposConn = null;

  private static final String SEC_DB_CNCTVTY = "DB_CONNECTIVITY";
  private static final String SEC_REPOSITORY = "REPOSITORY";

  private static final String PARM_DBMS = "DBMS";
  private static final String PARM_DRIVER = "DRIVER";
  private static final String PARM_DATA_SRC = "DATA_SOURCE_NAME";
  private static final String PARM_USER = "USER_NAME";
  private static final String PARM_PASSWORD = "PASSWORD";
  private static final String PARM_HOST_NAME = "HOST_NAME";

  private static final String ORACLE_DBMS = "ORACLE";
  private static final String SQLSERVER_DBMS = "SQLSERVER";
  private static final String DB2_DBMS = "DB2";
  
  private static final int DB2_DRIVER_TYPE = 2;
  private static final String db2Name = "COM.ibm.db2.jdbc.app.DB2Driver";

  /**
   * Name pattern shared by the table and procedure lookups; dropTables upper-cases it to CXREPOS%
   * while dropProcedures passes it unchanged.
   */
  private static final String REPOS_TABLE_PREFIX_PATTERN = "CxRepos%";

  /**
   * Home directory with a trailing separator, so with a home of /opt/app the defaults below become
   * /opt/app/InterchangeSystem.cfg and /opt/app/messages/InterchangeSystem.txt.
   */
  private static final String USER_HOME_DIR
                   = "" + System.getProperty("user.home") 
                        + System.getProperty("file.separator");

  /**
   * Default config path, replaced by the text after -c when that option is given.
   */
  private static String configFileName = USER_HOME_DIR + "InterchangeSystem.cfg";
  private static String errorMsgFileName = USER_HOME_DIR + "messages" + File.separator
                                           + "InterchangeSystem.txt";
  
  private static void usage()
  {
    System.out.println("\nUsage: DropRepos [-c" 
                                        + "CONFIG_FILE_NAME]");
  }

  public static void main(String[] args)
  {
    // Only arguments starting with '-' are looked at; the option letter is the second character
    // and any value follows it directly, so -c/tmp/x.cfg sets the config path to /tmp/x.cfg, while
    // other arguments are ignored.
    for (int i = 0; i < args.length; i++)
    {      
      if (args[i].charAt(0) == '-')
      {
        switch (args[i].charAt(1))
        {
          case 'c':
          {
            configFileName = args[i].substring(2);
            break;
          }
          
          case 'f':
          {
            forceDelete = true;
            break;
          }
          
          default:
          {
            // An unknown option letter prints usage and exits with status 1 before anything is
            // read or dropped.
            usage();
            System.exit(1);
            break;
          }
        }
      }
    }
    
    if (!forceDelete)
    {
      System.out.println("WARNING: This utility will drop all schema objects in the Brightgate repository database.\n");
      System.out.print("Are you sure that you want to continue ? [no] " );
      System.out.flush();
      BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
      String answer;
      
      /* Ask for confirmation from standard input */
      try
      {
        answer = reader.readLine();
        // Only yes or y, in any case, lets the run go on; an empty line, no, or anything else
        // exits with -1, matching the [no] default in the prompt. At end of input readLine returns
        // null, the call on it throws, and the generic catch below exits with -1 as well.
        if( !answer.equalsIgnoreCase("yes") && !answer.equalsIgnoreCase("y") )
        {
           System.exit(-1);
        }
      }
      catch(IOException e)
      {
        CxLogging.logStdOut("Unable to read from standard input. "+e.getMessage());
        System.exit(-1);
      }
      catch (Exception e)
      {
        System.exit(-1);
      }
    }
    
    // Setup must finish before any drop; it exits the process itself on each error it catches, so
    // reaching the drop calls means none occurred.
    initConnection();
        
    // Tables go first, then procedures, then sequences; each method exits on its first error, so a
    // failure leaves the remaining steps undone.
    dropTables(reposConn, REPOS_TABLE_PREFIX_PATTERN);
    dropProcedures(reposConn, REPOS_TABLE_PREFIX_PATTERN);
    dropSequences(reposConn);
  }
  
  private static void initConnection()
  {
    // Set up global config and messaging
    //
    try
    {
      // Messaging and config must be set before CxContext.config is read below; a
      // CxConfigException from the config load or from the DRIVER lookup reaches the outer catch
      // and exits with -1.
      CxContext.setGlobalMessaging(errorMsgFileName,"");
      CxContext.setGlobalConfig(configFileName, CxContext.getInfrastructureVersion());

      try
      {
        dbmsName = CxContext.config.getAttrValue(SEC_DB_CNCTVTY, PARM_DBMS);
      }
      catch(CxConfigException e)
      {
        // A missing DBMS entry is treated as SQL Server, which skips the Oracle owner lookup and
        // the whole sequence step.
        dbmsName = "SqlServer";
      }
      dbmsDriverName = CxContext.config.getAttrValue(SEC_DB_CNCTVTY, PARM_DRIVER);

      // Set up global logging
      //
      try
      {
        // Logging goes to standard output; any exception here or from driver loading exits with -1
        // before a connection is tried.
        CxContext.setGlobalLogging("STDOUT", false);

        // Preload JDBC Drivers
        //
        CxContext.initAllJDBCDrivers();
      }
      catch(Exception e)
      {
        CxLogging.logStdOut("Error occurred during JDBC driver loading.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }
    
      // Get database connections
      //
      try
      {
        // Opens the connection from the REPOSITORY section; a SQLException logs its message and
        // exits with -1, while a missing entry surfaces as CxConfigException in the outer catch.
        reposConn  = getConnectionHandle(reposDBConnInfo, SEC_REPOSITORY);
      }
      catch(SQLException e)
      {
        CxLogging.logStdOut("Error occurred while obtaining a SQL connection.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }
    }
    catch (CxConfigException e)
    {
      CxLogging.logStdOut("Error occurred while trying read configuration information "
                          + " from file " + configFileName +"'");
      CxLogging.logStdOut(e.getMessage());
      System.exit(-1);
    }
  }

  /**
   * Reads DATA_SOURCE_NAME and USER_NAME from the given section, where a missing entry throws
   * CxConfigException to the caller, and PASSWORD, where a missing entry falls back to an empty
   * string; PersistentSession then opens the connection.
   */
  private static Connection getConnectionHandle(DBConnInfo info, String section) 
   throws CxConfigException, SQLException
  {
    DBConnInfo i = new DBConnInfo();
    
    i.jdbcUrl  = CxContext.config.getAttrValue(section, PARM_DATA_SRC);
    i.userName = CxContext.config.getAttrValue(section, PARM_USER);
    
    try
    {
      i.password = CxContext.config.getAttrValue(section, PARM_PASSWORD);
    }
    catch(CxConfigException e)
    {
      i.password = "";
    }
    
    return PersistentSession.getJdbcConnection(i.jdbcUrl,
                                               i.userName, 
                                               i.password);
  }
  
  private static void dropTables(Connection connection, String tablePattern)
  {
    CxVector names = new CxVector();
    String name = "";
    String currentUser = null;
    
    // On Oracle the current user names the schema whose tables are listed; for other DBMSs
    // currentUser stays null and the lookup gets no owner.
    if(dbmsName.equalsIgnoreCase(ORACLE_DBMS) == true)
    {
      try
      {
        currentUser = PersistentSession.getCurrentUser(connection);
      }
      catch(PersistentSessionException e)
      {
        CxLogging.logStdOut("Error occurred while getting user information.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }
    }
    
    try
    {
      Statement stmt = connection.createStatement();
      // Upper-casing turns CxRepos% into CXREPOS% for the schema lookup.
      tablePattern = tablePattern.toUpperCase();
      // the current user is only looked up for Oracle
      if (currentUser != null)
      {
        currentUser = currentUser.toUpperCase();
      }
      
      try
      {
        names = PersistentSession.getSchemaInfo(connection, currentUser, tablePattern);
      }
      catch (PersistentSessionException e)
      {
        CxLogging.logStdOut("Error occurred while getting info for tables.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }

      Enumeration i = names.elements();
      while (i.hasMoreElements())
      {
        name = (String)i.nextElement();

        // Skips the object named exactly CxReposSequence (a case-sensitive match); every other
        // returned name gets a plain DROP TABLE.
        if(name.equals("CxReposSequence") == true)
        {
          continue;
        }
        
        stmt.execute("drop table " + name);
      }
      stmt.close();
    }

    catch (Exception e)
    {
      // Any error ends the run with -1; name still holds the last name read, so the message shows
      // which table failed, or is empty if none was read yet.
      CxLogging.logStdOut("Error occurred while trying to drop table '" + name + "'");
      if (e instanceof SQLException)
      {
        CxLogging.logStdOut(((SQLException)e).getMessage());
      }
      else
      {
        CxLogging.logStdOut(e.toString());
      }

      System.exit(-1);
    }
  }
  
  /**
   * Same flow as dropTables, but lists stored procedures through getSPInfo, passes the pattern
   * without upper-casing it, and keeps CxReposSequence_SP.
   */
  private static void dropProcedures(Connection connection, String spPattern)
  {
    CxVector names = new CxVector();
    String name = null;
    String currentUser = null;

    if(dbmsName.equalsIgnoreCase(ORACLE_DBMS) == true)
    {
      try
      {
        currentUser = PersistentSession.getCurrentUser(connection);
      }
      catch(PersistentSessionException e)
      {
        CxLogging.logStdOut("Error occurred while getting user information.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }
    }


    try
    {
      Statement stmt = connection.createStatement();
      
      try
      {
        names = PersistentSession.getSPInfo(connection, currentUser, spPattern);
      }
      catch (PersistentSessionException e)
      {
        CxLogging.logStdOut("Error occurred while getting info for procedures.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }

      Enumeration i = names.elements();
      while (i.hasMoreElements())
      {
        name = (String)i.nextElement();

        // The procedure named exactly CxReposSequence_SP is left in place; all others are dropped.
        if(name.equals("CxReposSequence_SP") == true)
        {
          continue;
        }
        
        stmt.execute("drop procedure " + name);
      }
      stmt.close();
    }
    catch (Exception e)
    {
      // The first failing drop logs the procedure name and exits with -1, leaving later procedures
      // and all sequences in place.
      CxLogging.logStdOut("Error occurred while trying to drop procedure '" + name + "'");
      if (e instanceof SQLException)
      {
        CxLogging.logStdOut(((SQLException)e).getMessage());
      }
      else
      {
        CxLogging.logStdOut(e.toString());
      }
      System.exit(-1);
    }
  }
  
  
  /**
   * Oracle and DB2 are the only DBMSs whose sequences are dropped; any other name, including the
   * SqlServer default, returns at once.
   */
  private static void dropSequences(Connection connection)
  {
    if( (dbmsName.equalsIgnoreCase(ORACLE_DBMS) == false) &&
        (dbmsName.equalsIgnoreCase(DB2_DBMS) == false))
    {
      return;
    }

    CxVector names = new CxVector();
    String name = null;

    try
    {
      Statement stmt = connection.createStatement();

      try
      {
        // DB2 reads its own catalog (driver type 4); Oracle reads USER_SEQUENCES.
        names = PersistentSession.getSequenceInfo(connection, "SeqCxRepos%", dbmsName.equalsIgnoreCase(DB2_DBMS) ? 4 : DB2_DRIVER_TYPE);
      }
      catch (PersistentSessionException e)
      {
        CxLogging.logStdOut("Error occurred while getting info for sequences.");
        CxLogging.logStdOut(e.getMessage());
        System.exit(-1);
      }

      Enumeration i = names.elements();
      while (i.hasMoreElements())
      {
        name = (String)i.nextElement();

        // Skips CxReposSequence, as dropTables does.
        if(name.equals("CxReposSequence") == true)
        {
          continue;
        }
        
        // DB2 gets the RESTRICT form of DROP SEQUENCE, Oracle the plain statement.
        if(dbmsName.equalsIgnoreCase(DB2_DBMS) == true)
        {
          stmt.execute("drop sequence " + name + " restrict ");
        }
        else
        {
          stmt.execute("drop sequence " + name);
        }
      }
      stmt.close();
    }
    catch (Exception e)
    {
      // As in the other drop methods, the first error logs the sequence name and exits with -1.
      CxLogging.logStdOut("Error occurred while trying to drop sequence '" + name + "'");
      if (e instanceof SQLException)
      {
        CxLogging.logStdOut(((SQLException)e).getMessage());
      }
      else
      {
        CxLogging.logStdOut(e.toString());
      }
      System.exit(-1);
    }
  }
};
