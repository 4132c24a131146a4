// Part of the stand-in DB2 driver (see DB2Driver): turns the DB2 forms the repository code sends into ones HSQLDB
// (in DB2 syntax mode) runs with the same effect. Every other text is passed on unchanged.
package COM.ibm.db2.jdbc.app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DB2Sql
{
    private static final int CI = Pattern.CASE_INSENSITIVE;
    private static final Pattern PROCEDURE = Pattern.compile("^\\s*CREATE\\s+PROCEDURE\\b", CI);

    static String rewrite(String sql)
    {
        // index options HSQLDB has no use for
        sql = sql.replaceAll("(?i)\\s+(cluster\\s+)?allow\\s+reverse\\s+scans\\s*$", "");
        // the value last drawn from a blob table's sequence Seq<table>: the table's highest id (HSQLDB forgets its
        // per-session value at each commit, and the global next value does not move inside an open transaction)
        sql = sql.replaceAll("(?i)\\bprevval\\s+for\\s+seq(\\w+)", "(SELECT MAX(ID) FROM $1)");
        // DB2 sequences start at 1, HSQLDB's at 0
        sql = sql.replaceAll("(?i)^(\\s*create\\s+sequence\\s+[\\w.]+)\\s*$", "$1 START WITH 1");
        // the special register's SQL standard spelling
        sql = sql.replaceAll("(?i)\\bcurrent\\s+timestamp\\b", "CURRENT_TIMESTAMP");
        if (PROCEDURE.matcher(sql).find())
            sql = procedure(sql);
        // COUNT is INTEGER on DB2 (callers cast it to Integer), BIGINT on HSQLDB
        sql = around(sql, "count", "CAST(COUNT(", ") AS INTEGER)");
        // INT(x) and CHAR(x) of a number are casts on DB2; HSQLDB has no INT() and reads CHAR(n) as a character code
        sql = around(sql, "int", "CAST((", ") AS INTEGER)");
        sql = around(sql, "char", "CAST((", ") AS VARCHAR(32))");
        return sql;
    }

    // The body of a DB2 SQL procedure in the form HSQLDB's SQL/PSM takes; the effect is the same except that
    // errors report -1 instead of the SQLCODE, which HSQLDB routines cannot read.
    private static String procedure(String sql)
    {
        sql = sql.replaceAll("(?i)\\bLANGUAGE\\s+SQL\\b", "LANGUAGE SQL MODIFIES SQL DATA");
        // an empty handler body is not allowed
        sql = sql.replaceAll("(?i)(HANDLER\\s+FOR\\s+NOT\\s+FOUND\\s+)BEGIN\\s+END\\s*;", "$1SET voperation = voperation;");
        // HSQLDB compound statements are all atomic
        sql = sql.replaceAll("(?i)\\bBEGIN\\b(?!\\s+ATOMIC)", "BEGIN ATOMIC");
        sql = sql.replaceAll("(?i)DECLARE\\s+SQLCODE\\s+INT\\s+DEFAULT\\s+0\\s*;", "");
        sql = sql.replaceAll("(?i)=\\s*SQLCODE\\s*;", "= -1;");
        sql = sql.replaceAll("(?i)\\|\\|\\s*RTRIM\\s*\\(\\s*CHAR\\s*\\(\\s*\\w+\\s*\\)\\s*\\)\\s*\\|\\|", "|| '-1' ||");
        sql = sql.replaceAll("(?i)VALUES\\s*\\(?\\s*NEXTVAL\\s+FOR\\s+([\\w.]+)\\s*\\)?\\s+INTO\\s+(\\w+)\\s*;",
            "SELECT NEXT VALUE FOR $1 INTO $2 FROM (VALUES(0));");
        // the atomic block and its exit handler undo the work; the callers commit
        return sql.replaceAll("(?im)^\\s*(COMMIT|ROLLBACK)\\s*;\\s*$", "");
    }

    // Each call name(args) whose args are not a plain number becomes open + args + close; e.g. count(*)
    // becomes CAST(COUNT(*) AS INTEGER), while the type char(20) stays.
    private static String around(String sql, String name, String open, String close)
    {
        Matcher m = Pattern.compile("(?<![\\w.])" + name + "\\s*\\(", CI).matcher(sql);
        StringBuilder out = new StringBuilder();
        int from = 0;
        while (m.find(from))
        {
            int depth = 1, i = m.end();
            for (; i < sql.length() && depth > 0; i++)
                depth += sql.charAt(i) == '(' ? 1 : sql.charAt(i) == ')' ? -1 : 0;
            String args = sql.substring(m.end(), i - 1);
            if (depth > 0 || args.trim().matches("\\d*"))
            {
                out.append(sql, from, m.end());
                from = m.end();
                continue;
            }
            out.append(sql, from, m.start()).append(open).append(around(args, name, open, close)).append(close);
            from = i;
        }
        return out.append(sql.substring(from)).toString();
    }
}
