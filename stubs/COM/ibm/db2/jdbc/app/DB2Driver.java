// Stand-in for the DB2 "app" JDBC driver (COM.ibm.db2.jdbc.app.DB2Driver) that the db2 branch loads for URLs
// jdbc:db2:<database>. It opens an HSQLDB database instead and hands every statement on to it; only the SQL text
// passes through DB2Sql.rewrite, which changes the few DB2 forms HSQLDB refuses or answers differently.
// Which database is opened is a setting:
//   -Dstub.db2.url=<prefix>  an HSQLDB URL prefix to which <database> is appended, e.g.
//                            jdbc:hsqldb:hsql://127.0.0.1:9001/ for an HSQLDB server that several processes share
//                            (serving file:<dir>/<database>;user=<login>;password=<password>;sql.syntax_db2=true;
//                            hsqldb.tx=mvcc;hsqldb.write_delay=false under the alias <database>);
//   otherwise the embedded file database <dir>/<database>, <dir> = -Dstub.db2.dir (default <user.home>/db2db),
//   which one process at a time may open.
// The login of the first connection becomes the administrator of a new database. As on DB2, every connection
// works in the schema named after the upper-cased login; the catalog views SYSCAT.SEQUENCES and SYSIBM.SYSDUMMY1
// are made on first use.
package COM.ibm.db2.jdbc.app;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class DB2Driver implements Driver
{
    private static final String PREFIX = "jdbc:db2:";

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
            return null;
        String name = url.substring(PREFIX.length());
        String base = System.getProperty("stub.db2.url");
        String target = base != null ? base + name
            : "jdbc:hsqldb:file:" + new File(System.getProperty("stub.db2.dir",
                  System.getProperty("user.home") + File.separator + "db2db"), name).getPath()
              + ";sql.syntax_db2=true;hsqldb.tx=mvcc;hsqldb.write_delay=false";
        Properties login = new Properties();
        login.setProperty("user", info.getProperty("user", ""));
        login.setProperty("password", info.getProperty("password", ""));
        Connection conn;
        try
        {
            Driver hsqldb = (Driver) Class.forName("org.hsqldb.jdbc.JDBCDriver").getDeclaredConstructor().newInstance();
            conn = hsqldb.connect(target, login);
        }
        catch (ReflectiveOperationException e)
        {
            throw new SQLException("HSQLDB driver not found: " + e);
        }
        String schema = login.getProperty("user").toUpperCase();
        synchronized (DB2Driver.class)
        {
            ensure(conn, "INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME", schema, "CREATE SCHEMA \"" + schema + "\"");
            ensure(conn, "INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME", "SYSCAT", "CREATE SCHEMA SYSCAT");
            ensure(conn, "INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME", "SYSIBM", "CREATE SCHEMA SYSIBM");
            ensure(conn, "INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA || '.' || TABLE_NAME", "SYSCAT.SEQUENCES",
                "CREATE VIEW SYSCAT.SEQUENCES (SEQSCHEMA, SEQNAME) AS"
                + " SELECT SEQUENCE_SCHEMA, SEQUENCE_NAME FROM INFORMATION_SCHEMA.SEQUENCES");
            ensure(conn, "INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA || '.' || TABLE_NAME", "SYSIBM.SYSDUMMY1",
                "CREATE VIEW SYSIBM.SYSDUMMY1 (IBMREQD) AS VALUES ('Y')");
        }
        try (Statement s = conn.createStatement())
        {
            s.execute("SET SCHEMA \"" + schema + "\"");
        }
        return (Connection) wrap(conn, Connection.class);
    }

    // Runs ddl unless "SELECT 1 FROM <where> = name" finds a row.
    private static void ensure(Connection conn, String where, String name, String ddl) throws SQLException
    {
        try (PreparedStatement p = conn.prepareStatement("SELECT 1 FROM " + where + " = ?"))
        {
            p.setString(1, name);
            if (!p.executeQuery().next())
                try (Statement s = conn.createStatement())
                {
                    s.execute(ddl);
                }
        }
    }

    // The given HSQLDB object behind a proxy of the given interface that rewrites the SQL text handed to
    // prepare*, nativeSQL, execute* and addBatch, and wraps the statements it makes.
    private static Object wrap(final Object target, Class<?> type)
    {
        return Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
            {
                String n = m.getName();
                if (args != null && args.length > 0 && args[0] instanceof String && (n.startsWith("prepare")
                    || n.equals("nativeSQL") || n.startsWith("execute") || n.equals("addBatch")))
                    args[0] = DB2Sql.rewrite((String) args[0]);
                Object result;
                try
                {
                    result = m.invoke(target, args);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                if (result instanceof Statement && m.getReturnType().isInterface())
                    return wrap(result, m.getReturnType());
                return result;
            }
        });
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
