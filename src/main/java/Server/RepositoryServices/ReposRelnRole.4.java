package Server.RepositoryServices;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A relationship role whose run-time table, columns and stored procedure settings drive the
 * generated per-role participant procedure.
 */
public class ReposRelnRole extends ReposEntityWithProperties
    implements ReposStorable
{
    private String roleType;
    private String runTimeInstanceIdColumn;
    private String runTimeStatusColumn;
    private String runTimeUpdateTStampColumn;
    private String runTimeSprocName;
    private String runTimeSprocOwner;
    /**
     * Read only by the Oracle soft-delete and restore statements.
     */
    public String logical_delete_seqname;
    private int runTimeDBMS = 0;
    private Hashtable roleBOAttrs;

    // Generates the run-time participant stored procedure for the configured DBMS
    // (1: Transact-SQL, 3: Oracle, 5: DB2) and executes its creation statement.
    public void createRuntimeStoredProcedures(PersistentSession session, String relnType, String counterName, String idSequenceName)
        throws RepositoryException
    {
        String header = "";
        String existsCode = "";
        String addCode = "";
        String deleteCode = "";
        String updateCode = "";
        String footer = "";
        // This stays null for simple data types and is read only in the non-simple branches.
        ReposRelnRoleBOAttr orderedAttrs[] = null;
        // Computed once and appended to nearly every WHERE clause below.
        String notLogicallyDeleted = formNotLogicallyDeletedQualifier();
        String ownerStr;
        // A blank owner is treated the same as no owner.
        if(runTimeSprocOwner != null && !runTimeSprocOwner.trim().equals(""))
            ownerStr = runTimeSprocOwner;
        else
            ownerStr = null;
        if(isTraceEnabled(1))
            printTrace("Creating run time stored procedures for " + getEntityName());
        // Identity relationships with a Generic role get no procedure at all. This return also
        // comes before any existing procedure is dropped.
        if(relnType.equals("Identity") && roleType.equals("Generic"))
            return;
        String tableName = getFullyFormedRunTimeTableName();
        Object entry = null;
        CxVector keyAttrs = new CxVector();
        CxVector nonKeyAttrs = new CxVector();
        if(!isSimpleDataType())
        {
            Enumeration enumeration = roleBOAttrs.elements();
            while(enumeration.hasMoreElements()) 
            {
                entry = enumeration.nextElement();
                ReposRelnRoleBOAttr boAttr = getBOAttrFromTableEntry(entry);
                if(boAttr.getIsKey())
                    keyAttrs.addElement(boAttr);
                else
                    nonKeyAttrs.addElement(boAttr);
            }
            // Every keyed WHERE clause is built from keyQualifier, so a non-simple role with no
            // key attribute is rejected here (message 2181) rather than emitting an empty
            // qualifier.
            if(keyAttrs.size() == 0)
            {
                CxVector msgParams = new CxVector();
                msgParams.addElement(msgPrefix);
                msgParams.addElement("Role");
                msgParams.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2181, 6, msgParams));
            }
        }
        String keyColumns = "";
        String keyParams = "";
        String keyAssignments = "";
        String nonKeyColumns = "";
        String nonKeyParams = "";
        String nonKeyAssignments = "";
        String keyQualifier = "";
        String keySelectAssignments = "";
        String nonKeySelectAssignments = "";
        if(!isSimpleDataType())
        {
            for(int i = 0; i < nonKeyAttrs.size(); i++)
            {
                ReposRelnRoleBOAttr attr = (ReposRelnRoleBOAttr)nonKeyAttrs.elementAt(i);
                // Oracle and DB2 name parameters with a "v" prefix and Transact-SQL with "@". Only
                // Transact-SQL needs the @param=column select lists, because the others read with
                // SELECT ... INTO. For non-key attributes name and city on Oracle, this gives
                // nonKeyColumns "name,city", nonKeyParams "vname,vcity" and nonKeyAssignments
                // "name=vname, city=vcity".
                if(runTimeDBMS == 3 || runTimeDBMS == 5)
                {
                    nonKeyColumns = nonKeyColumns.concat((i == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    nonKeyParams = nonKeyParams.concat(i != 0 ? ",v" + attr.getRuntimeColumnName() : "v" + attr.getRuntimeColumnName());
                    nonKeyAssignments = nonKeyAssignments.concat((i == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "v" + attr.getRuntimeColumnName());
                    continue;
                }
                // Only DBMS codes 1, 3 and 5 produce any procedure text.
                if(runTimeDBMS == 1)
                {
                    nonKeyColumns = nonKeyColumns.concat((i == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    nonKeyParams = nonKeyParams.concat(i != 0 ? ",@" + attr.getRuntimeColumnName() : "@" + attr.getRuntimeColumnName());
                    nonKeyAssignments = nonKeyAssignments.concat((i == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "@" + attr.getRuntimeColumnName());
                    nonKeySelectAssignments = nonKeySelectAssignments.concat((i == 0 ? "@" : ", @") + attr.getRuntimeColumnName() + "=" + attr.getRuntimeColumnName());
                }
            }

            for(int j = 0; j < keyAttrs.size(); j++)
            {
                ReposRelnRoleBOAttr attr = (ReposRelnRoleBOAttr)keyAttrs.elementAt(j);
                if(runTimeDBMS == 3 || runTimeDBMS == 5)
                {
                    keyColumns = keyColumns.concat((j == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    keyAssignments = keyAssignments.concat((j == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "v" + attr.getRuntimeColumnName());
                    keyParams = keyParams.concat(j != 0 ? ", v" + attr.getRuntimeColumnName() : "v" + attr.getRuntimeColumnName());
                    // For key attributes id and region, the Oracle qualifier is "id=vid AND
                    // region=vregion".
                    keyQualifier = keyQualifier.concat(j != 0 ? " AND " + attr.getRuntimeColumnName() + "=v" + attr.getRuntimeColumnName() : attr.getRuntimeColumnName() + "=v" + attr.getRuntimeColumnName());
                    continue;
                }
                if(runTimeDBMS == 1)
                {
                    keyColumns = keyColumns.concat((j == 0 ? "" : ",") + attr.getRuntimeColumnName());
                    keyAssignments = keyAssignments.concat((j == 0 ? "" : ", ") + attr.getRuntimeColumnName() + "=" + "@" + attr.getRuntimeColumnName());
                    keySelectAssignments = keySelectAssignments.concat((j == 0 ? "@" : ", @") + attr.getRuntimeColumnName() + "=" + attr.getRuntimeColumnName());
                    keyParams = keyParams.concat(j != 0 ? ", @" + attr.getRuntimeColumnName() : "@" + attr.getRuntimeColumnName());
                    keyQualifier = keyQualifier.concat(j != 0 ? " AND " + attr.getRuntimeColumnName() + "=@" + attr.getRuntimeColumnName() : attr.getRuntimeColumnName() + "=@" + attr.getRuntimeColumnName());
                    continue;
                }
            }

        } else
        {
            // A simple data type role has a single "data" column that serves as the key. The
            // non-key lists stay empty, so no update code touches it.
            String dataColumn = "data";
            if(runTimeDBMS == 3 || runTimeDBMS == 5)
            {
                String dataParam = "vdata";
                String dataQualifier = "data = vdata";
                keyParams = dataParam;
                keyQualifier = dataQualifier;
                keySelectAssignments = dataQualifier;
            } else
            {
                String dataParam = "@data";
                String dataQualifier = "data = @data";
                keyParams = dataParam;
                keyQualifier = dataQualifier;
                keySelectAssignments = dataQualifier;
            }
            keyColumns = dataColumn;
        }
        if(!isSimpleDataType())
        {
            // The procedure's attribute parameters are declared in the order getOrderedAttrList
            // returns. The column and value lists above follow the hashtable enumeration order
            // instead. They still line up with the parameters because each parameter is named
            // after its column.
            setRoleParameterIndices();
            orderedAttrs = getOrderedAttrList();
        }
        // Oracle uses CREATE OR REPLACE, so unlike DB2 and Transact-SQL it needs no existence
        // check or DROP beforehand.
        if(runTimeDBMS == 3)
        {
            String procText = "CREATE OR REPLACE PROCEDURE " + getFullyFormedRunTimeSprocName();
            // The instance id, status and logical-state timestamp are IN OUT, so the generated or
            // found id reaches the caller through the same parameter.
            procText = procText.concat("(operation IN NUMBER,\nv" + runTimeInstanceIdColumn + " IN OUT NUMBER");
            procText = procText + "\n, v" + runTimeStatusColumn + " IN OUT NUMBER";
            procText = procText + "\n, v" + getRunTimeLStateTStampColumn() + " IN OUT " + "VARCHAR2";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    procText = procText + ", v" + attr.getRuntimeColumnName() + " IN OUT " + attr.getRuntimeColumnType() + "\n";
                }

            } else
            {
                procText = procText + ", vdata IN OUT VARCHAR2";
            }
            // l_row_exists starts as 'nonexistent', and the add code swallows NO_DATA_FOUND. A
            // missing row therefore falls through to the insert branch.
            header = procText + ", result OUT NUMBER,  errc OUT NUMBER, errm OUT VARCHAR2) IS\n l_status NUMBER;\n l_row_exists varchar(30) := 'nonexistent';\n" + "BEGIN\n  result:=0;\n  l_status:=0;\n  errc:=0;\n  errm:='';\n";
        } else
        if(runTimeDBMS == 5)
        {
            boolean procedureExists = false;
            try
            {
                procedureExists = session.existsStoredProcedure(ownerStr, getFullyFormedRunTimeSprocName());
            }
            catch(InterchangeExceptions e)
            {
                throw new RepositoryException(e.getExceptionObject());
            }
            if(procedureExists)
                try
                {
                    session.executeImmediate("DROP PROCEDURE " + getFullyFormedRunTimeSprocName());
                }
                catch(InterchangeExceptions e)
                {
                    throw new RepositoryException(e.getExceptionObject());
                }
            String procText = "CREATE PROCEDURE " + getFullyFormedRunTimeSprocName() + "(" + "\n" + "INOUT voperation INT," + "\n" + "INOUT v" + runTimeInstanceIdColumn + " INT," + "\n" + "INOUT v" + runTimeStatusColumn + " INT," + "\n" + "INOUT v" + getRunTimeLStateTStampColumn() + " " + "VARCHAR" + "(" + 255 + ")" + "\n";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    // A length suffix is added only when getRuntimeColumnLength() is positive. For
                    // example, VARCHAR with length 40 gives "VARCHAR(40)", while INTEGER with
                    // length 0 gives "INTEGER".
                    procText = procText + ", \n" + "INOUT v" + attr.getRuntimeColumnName() + " " + attr.getRuntimeColumnType() + (attr.getRuntimeColumnLength() <= 0 ? "" : "(" + attr.getRuntimeColumnLength() + ")") + "";
                }

            } else
            {
                procText = procText + ", " + "INOUT vdata VARCHAR(255)";
            }
            procText = procText + ", " + "\n" + "OUT vresult INT, " + "\n" + "OUT verrc   INT, " + "\n" + "OUT verrm   VARCHAR(255))" + "\n" + "LANGUAGE SQL" + "\n" + "BEGIN" + "\n";
            // This exit handler catches any SQL exception or warning in the DB2 body. It puts
            // SQLCODE in verrc, builds a message in verrm, copies the operation code into vresult
            // and rolls back. That is why the DB2 branches below add no getExceptionStatements
            // blocks. voperation is INOUT so the handler can read it.
            procText = procText + "DECLARE SQLCODE INT DEFAULT 0;\nDECLARE L_ROW_EXISTS VARCHAR(255);" + "\n" + "DECLARE EXIT HANDLER FOR " + "SQLEXCEPTION, " + "SQLWARNING" + "\n" + "    BEGIN" + "\n" + "    " + "SET verrc = SQLCODE;" + "\n" + "    " + "SET verrm='A DB2 Exception or Warning Occurred. Use DB2 ?' " + "\n" + "|| RTRIM(CHAR(verrc)) ||' for more information';" + "\n" + "    " + "SET vresult=voperation;" + "\n" + "    " + "ROLLBACK" + ";" + "\n" + "END;" + "\n";
            header = procText + "SET vresult=0;" + "\n" + "SET verrc=0; " + "\n" + "SET verrm='';" + "\n";
        } else
        if(runTimeDBMS == 1)
        {
            boolean procedureExists = false;
            try
            {
                // The Transact-SQL check uses the bare procedure name with the owner passed
                // separately. The DB2 check uses the fully formed name.
                procedureExists = session.existsStoredProcedure(ownerStr, runTimeSprocName);
            }
            catch(InterchangeExceptions e)
            {
                throw new RepositoryException(e.getExceptionObject());
            }
            if(procedureExists)
                try
                {
                    // The owner prefix is added only when the owner is non-blank, matching
                    // ownerStr above.
                    session.executeImmediate("DROP PROC " + (runTimeSprocOwner == null || runTimeSprocOwner.trim().equals("") ? "" : runTimeSprocOwner + ".") + runTimeSprocName);
                }
                catch(InterchangeExceptions e)
                {
                    throw new RepositoryException(e.getExceptionObject());
                }
            String procText = "CREATE PROC " + getFullyFormedRunTimeSprocName();
            procText = procText.concat(" \n@operation int, \n@" + runTimeInstanceIdColumn + " int OUT");
            procText = procText + ",\n @" + runTimeStatusColumn + " int OUT";
            // Every Transact-SQL attribute parameter defaults to null, so a caller may omit any of
            // them.
            procText = procText + ",\n @" + getRunTimeLStateTStampColumn() + " " + "nvarchar" + "(" + 255 + ")" + " = null out ";
            if(!isSimpleDataType())
            {
                int i = 0;
                for(int length = orderedAttrs.length; i < length; i++)
                {
                    ReposRelnRoleBOAttr attr = orderedAttrs[i];
                    String columnType = attr.getRuntimeColumnType();
                    // Plain varchar attribute types are declared as nvarchar parameters, as the
                    // timestamp and data parameters are.
                    if(columnType.equalsIgnoreCase("varchar"))
                        columnType = "nvarchar";
                    procText = procText + ",\n@" + attr.getRuntimeColumnName() + " " + columnType + (attr.getRuntimeColumnLength() <= 0 ? "" : "(" + attr.getRuntimeColumnLength() + ")") + " = null out ";
                }

            } else
            {
                procText = procText + ",\n @data nvarchar(255) = null out ";
            }
            // BEGIN TRAN here pairs with the COMMIT TRAN in the Transact-SQL footer. Errors inside
            // each branch are handled by getExceptionStatements.
            header = procText + ",\n" + "@result int out," + "\n" + "@errc int out," + "\n" + "@errm nvarchar(255) out AS" + "\n" + "SELECT @result=0" + "\n" + "SELECT @errc=0" + "\n" + "SELECT @errm=''" + "\n" + "BEGIN TRAN " + "\n";
        }
        // Operation codes are: 10 exists by key, 11 exists by instance id, 20 and 21 add (21 also
        // allocates the id), 30 to 33 delete, 35 to 38 soft delete, 39 undo soft delete, and 40 to
        // 42 update. Every lookup except 33 and 39 ANDs in the not-logically-deleted qualifier, so
        // soft-deleted rows are invisible to it. nonKeyAssignments and nonKeyParams are always
        // empty together, so testing either one decides the INTO list.
        if(runTimeDBMS == 3)
            existsCode = "  IF operation=10 THEN\n    BEGIN\n    -- Exists participant code \n    -- Check to see if a participant exists given the key values \n      SELECT " + runTimeInstanceIdColumn + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " INTO " + "v" + runTimeInstanceIdColumn + (nonKeyAssignments.length() == 0 ? " " : ", " + nonKeyParams) + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 10) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
            existsCode = "IF Voperation=10 THEN \n    -- Exists participant code \n    -- Check to see if a participant exists given the key values \n    SELECT " + runTimeInstanceIdColumn + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " \t\tINTO " + "v" + runTimeInstanceIdColumn + (nonKeyAssignments.length() == 0 ? " " : ", " + nonKeyParams) + "\n" + "\t\tFROM " + tableName + "\n" + "\t\tWHERE  " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
        else
        if(runTimeDBMS == 1)
            existsCode = "  IF @operation=10\n    BEGIN\n    /* Exists participant code */\n    /* Check to see if a participant exists given the key values */\n      SELECT @" + runTimeInstanceIdColumn + "=" + runTimeInstanceIdColumn + (nonKeySelectAssignments.length() == 0 ? " " : ", " + nonKeySelectAssignments) + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 10) + "    END" + "\n";
        // Operation 11 reads back the key and non-key values into the IN OUT parameters for a
        // given instance id. Operation 10 above returns the instance id and non-key values for a
        // given key.
        if(runTimeDBMS == 3)
            existsCode = existsCode.concat("  ELSIF operation=11 THEN\n    BEGIN\n    -- Exists participant code \n    -- Check to see if a participant exists given the instance id\n      SELECT " + (keyColumns.length() == 0 ? " " : keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + " INTO " + (keyParams.length() == 0 ? " " : keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + " FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 11) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            existsCode = existsCode + "ELSEIF voperation=11  THEN\n    -- Exists participant code \n    -- Check to see if a participant exists given the instance id\n\tSELECT " + (keyColumns.length() == 0 ? " " : keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + "\n" + "\tINTO " + (keyParams.length() == 0 ? " " : keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + " " + "\tFROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n";
        else
        if(runTimeDBMS == 1)
            existsCode = existsCode.concat("  ELSE IF @operation=11\n    BEGIN\n    /* Exists participant code */\n    /* Check to see if a participant exists given the instance id*/\n      SELECT " + (keySelectAssignments.length() == 0 ? " " : keySelectAssignments) + (nonKeySelectAssignments.length() == 0 ? " " : ", " + nonKeySelectAssignments) + " FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 11) + "    END" + "\n");
        // On an Identity add, a live row with the same key is not duplicated. Its instance id is
        // returned and result is set to 2 instead. Otherwise operation 21 draws a new id, while
        // operation 20 inserts the id the caller passed. New rows get logical state 0, null
        // logical-state and update timestamps, and the current time in the timestamp column. Only
        // the Oracle insert writes softdelident, as null.
        if(runTimeDBMS == 3)
        {
            if(relnType.equals("Identity"))
                addCode = "  ELSIF operation=20 OR operation=21 THEN\n    BEGIN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      BEGIN \n        SELECT 'exists' INTO l_row_exists\n          FROM dual\n          WHERE EXISTS (SELECT " + getRunTimeInstanceIdColumn() + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ");" + "\n" + "        EXCEPTION" + "\n" + "          WHEN NO_DATA_FOUND THEN NULL;" + "\n" + "      END;" + "\n" + "      IF ('exists' = l_row_exists) THEN " + "\n" + "        BEGIN" + "\n" + "          SELECT " + getRunTimeInstanceIdColumn() + " INTO v" + getRunTimeInstanceIdColumn() + "\n" + "            FROM " + tableName + "\n" + "            WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + "            result := " + 2 + ";" + "\n" + "        END;" + "\n" + "      ELSE" + "\n" + "        BEGIN" + "\n" + "          IF operation=" + "21" + " THEN" + "\n" + "            BEGIN" + "\n" + "              SELECT " + idSequenceName + ".nextval" + " INTO v" + getRunTimeInstanceIdColumn() + " FROM DUAL;" + "\n" + "            END;" + "\n" + "          END IF;" + "\n" + "          INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + ", " + "softdelident" + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "            VALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", SYSDATE, " + "null" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "        END;" + "\n" + "      END IF;" + "\n" + "    END;" + "\n";
            else
                addCode = "  ELSIF operation=20 OR operation=21 THEN\n    BEGIN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      IF operation=21 THEN\n        BEGIN\n          SELECT " + idSequenceName + ".nextval" + " INTO v" + getRunTimeInstanceIdColumn() + " FROM DUAL;" + "\n" + "        END;" + "\n" + "      END IF;" + "\n" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + ", " + "softdelident" + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "        VALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", SYSDATE, " + "null" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "    END;" + "\n";
        } else
        if(runTimeDBMS == 5)
        {
            // The inner CONTINUE handler lets the existence probe find nothing without leaving the
            // block. L_ROW_EXISTS then stays unset, and the comparison with 'exists' takes the
            // insert branch.
            if(relnType.equals("Identity"))
                addCode = "ELSEIF voperation=20 OR voperation=21 THEN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n  BEGIN " + "  DECLARE CONTINUE HANDLER FOR NOT FOUND BEGIN END; " + " -- do nothing if not found " + "\n" + "\tSELECT 'exists' INTO l_row_exists" + "\n" + "\t\tFROM SYSIBM.SYSDUMMY1" + "\n" + "\t\tWHERE EXISTS (SELECT " + getRunTimeInstanceIdColumn() + " FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ");" + "\n" + "  END;" + "\n" + "\tIF ('exists' = l_row_exists) THEN " + "\n" + "\t\tSELECT " + getRunTimeInstanceIdColumn() + " \t\t\tINTO " + "v" + getRunTimeInstanceIdColumn() + "\n" + "      FROM " + tableName + "" + "\n" + "      WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + "\t\tSET vresult = " + 2 + ";" + "\n" + "\tELSE" + "\n" + "\t\tIF voperation=" + "21" + " THEN" + "\n" + "      \tVALUES NEXTVAL FOR " + idSequenceName + "" + " INTO v" + getRunTimeInstanceIdColumn() + ";" + "\n" + " \t\tEND IF;" + "\n" + "\t\tINSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "\t\tVALUES (" + "  v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", CURRENT TIMESTAMP " + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + "\tEND IF;" + "\n" + "\n";
            else
                addCode = "ELSEIF voperation=20 OR voperation=21 THEN\n    -- ADD participant code \n    -- Insert the participant into the table \n    -- First generate the ID if required \n      IF voperation=21 THEN\n          VALUES NEXTVAL FOR " + idSequenceName + "" + " INTO v" + getRunTimeInstanceIdColumn() + ";" + "\n" + "      END IF;" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "\t\tVALUES (v" + getRunTimeInstanceIdColumn() + ", " + "v" + getRunTimeStatusColumn() + ", " + 0 + ", " + "null" + ", " + "null" + ", CURRENT TIMESTAMP " + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ");" + "\n" + "\n";
        } else
        if(runTimeDBMS == 1)
            if(relnType.equals("Identity"))
                addCode = "  ELSE IF @operation=20 or @operation=21\n    BEGIN\n      IF NOT EXISTS (SELECT " + getRunTimeInstanceIdColumn() + "\n" + "                     FROM " + tableName + "\n" + "                     WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ")" + "\n" + "        BEGIN" + "\n" + "          /* ADD participant code */" + "\n" + "          /* Insert the participant into the table */" + "\n" + "          /* First generate the ID if required */" + "\n" + "          IF @operation=" + "21" + "\n" + "            BEGIN" + "\n" + "              UPDATE " + idSequenceName + " SET value = value + 1" + " WHERE name='" + counterName + "'" + "\n" + "              SELECT @" + getRunTimeInstanceIdColumn() + " = value FROM " + idSequenceName + " WHERE name='" + counterName + "'" + "\n" + "              COMMIT TRAN" + "\n" + "              BEGIN TRAN" + "\n" + "            END" + "\n" + "            INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "                VALUES (" + "@" + getRunTimeInstanceIdColumn() + "," + "@" + getRunTimeStatusColumn() + "," + 0 + ", " + "null" + ", " + "null" + "," + "GETDATE()" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ")" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "        END" + "\n" + "      ELSE" + "\n" + "        BEGIN" + "\n" + "          SELECT @" + getRunTimeInstanceIdColumn() + " = " + getRunTimeInstanceIdColumn() + "\n" + "                     FROM " + tableName + "\n" + "                     WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + "          SELECT @result=" + 2 + "\n" + "        END" + "\n" + "    END" + "\n";
            else
                addCode = "  ELSE IF @operation=20 or @operation=21\n    BEGIN\n    /* ADD participant code */\n    /* Insert the participant into the table */\n    /* First generate the ID if required */\n      IF @operation=21\n      BEGIN\n        UPDATE " + idSequenceName + " SET value = value + 1" + " WHERE name='" + counterName + "'" + "\n" + "        SELECT @" + getRunTimeInstanceIdColumn() + " = value FROM " + idSequenceName + " WHERE name='" + counterName + "'" + "\n" + "        COMMIT TRAN" + "\n" + "        BEGIN TRAN" + "\n" + "      END" + "\n" + "      INSERT INTO " + tableName + " (" + getRunTimeInstanceIdColumn() + ", " + getRunTimeStatusColumn() + ", " + getRunTimeLStateColumn() + ", " + getRunTimeLStateTStampColumn() + ", " + getRunTimeUpdateTStampColumn() + ", " + getRunTimeTimeStampColumn() + (keyColumns.length() == 0 ? " " : ", " + keyColumns) + (nonKeyColumns.length() == 0 ? " " : ", " + nonKeyColumns) + ")" + "\n" + "        VALUES (" + "@" + getRunTimeInstanceIdColumn() + "," + "@" + getRunTimeStatusColumn() + "," + 0 + ", " + "null" + ", " + "null" + "," + "GETDATE()" + (keyParams.length() == 0 ? " " : ", " + keyParams) + (nonKeyParams.length() == 0 ? " " : ", " + nonKeyParams) + ")" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 20) + "    END" + "\n";
        // Operations 35 to 38 only mark rows: logical state becomes 1 and the logical-state
        // timestamp becomes the current time. Only Oracle also stamps softdelident from
        // logical_delete_seqname. Operations 30 to 33 physically delete rows.
        if(runTimeDBMS == 3)
            deleteCode = "  ELSIF operation=30 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the key values\n      DELETE FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 30) + "    END;" + "\n" + "  ELSIF operation=" + "35" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the key values" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + " = " + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 35) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
        {
            String partial = "ELSEIF voperation= 30 THEN\n    -- DELETE participant code \n    -- Delete the participant given the key values\n\tDELETE FROM " + tableName + "\tWHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=35 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the key values\n\tUPDATE " + tableName + "\n" + " \tSET " + getRunTimeLStateColumn() + " = " + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = "  ELSE IF @operation=30\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the key values */\n      DELETE FROM " + tableName + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 30) + "    END" + "\n" + "  ELSE IF @operation=" + "35" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the key values */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 35) + "    END" + "\n";
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=31 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the instance ID\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 31) + "    END;" + "\n" + "  ELSIF operation=" + "36" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the instance ID" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 36) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=31 THEN\n    -- DELETE participant code \n    -- Delete the participant given the instance ID\n\tDELETE FROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " \t\tAND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=36 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the instance ID\n\tUPDATE " + tableName + "\n" + "\tSET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=31\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the instance ID */\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 31) + "    END" + "\n" + "  ELSE IF @operation=" + "36" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the instance ID */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 36) + "    END" + "\n");
        // Operation 39 restores a soft-deleted row only when the instance id, the key and the
        // stored logical-state timestamp all match, and the state is 1. The caller must pass back
        // the exact timestamp value it read.
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=32 THEN\n    BEGIN\n    -- DELETE participant code \n    -- Delete the participant given the key and instance id values\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 32) + "    END;" + "\n" + "  ELSIF operation=" + "37" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE participant code " + "\n" + "    -- Mark the participant as deleted given the key values" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 37) + "    END;" + "\n" + "  ELSIF operation=" + "39" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- UN-SOFT DELETE participant code " + "\n" + "    -- Reset the logical delete falg and reset the logical timestamp to NULL" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + ", " + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = v" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + " = " + 1 + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 39) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=32 THEN\n    -- DELETE participant code \n    -- Delete the participant given the key and instance id values\n\tDELETE FROM " + tableName + "\n" + "\tWHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            String partialSoftDelete = partial + "ELSEIF voperation=37 THEN\n    -- SOFT DELETE participant code \n    -- Mark the participant as deleted given the key values\n\tUPDATE " + tableName + "\n" + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n";
            deleteCode = partialSoftDelete + "ELSEIF voperation=39 THEN\n    -- UN-SOFT DELETE participant code \n    -- Reset the logical delete falg and reset the logical timestamp to NULL\n\tUPDATE " + tableName + "\n" + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = v" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + " = " + 1 + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=32\n    BEGIN\n    /* DELETE participant code */\n    /* Delete the participant given the key values */\n      DELETE FROM " + tableName + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 32) + "    END" + "\n" + "  ELSE IF @operation=" + "37" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE participant code */" + "\n" + "    /* Mark the participant as deleted given the key values */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 37) + "    END" + "\n" + "  ELSE IF @operation=" + "39" + "\n" + "    BEGIN" + "\n" + "    /* UN-SOFT DELETE participant code */" + "\n" + "    /* Reset the logical delete falg and reset the logical timestamp to NULL */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 0 + ", " + getRunTimeLStateTStampColumn() + " = " + "null" + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + keyQualifier + " AND " + getRunTimeLStateTStampColumn() + " IS NOT NULL " + " AND " + getRunTimeLStateTStampColumn() + " = @" + getRunTimeLStateTStampColumn() + " AND " + getRunTimeLStateColumn() + "=" + 1 + "\n" + getExceptionStatements(runTimeDBMS, "\n", 39) + "    END" + "\n");
        // Operation 33 has no WHERE clause, so it also removes rows that are already soft-deleted.
        // Operation 38 skips them.
        if(runTimeDBMS == 3)
            deleteCode = deleteCode.concat("  ELSIF operation=33 THEN\n    BEGIN\n    -- DELETE all participant instances \n      DELETE FROM " + tableName + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 33) + "    END;" + "\n" + "  ELSIF operation=" + "38" + " THEN" + "\n" + "    BEGIN" + "\n" + "    -- SOFT DELETE all participant instances " + "\n" + "    -- Mark all participants as deleted" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = SYSDATE," + "softdelident" + " = " + logical_delete_seqname + ".nextval " + " WHERE " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 38) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
        {
            String partial = deleteCode + "ELSEIF voperation=33 THEN\n   -- DELETE all participant instances \n\tDELETE FROM " + tableName + ";" + "\n";
            deleteCode = partial + "ELSEIF voperation=38 THEN\n    -- SOFT DELETE all participant instances \n    -- Mark all participants as deleted\n\tUPDATE " + tableName + "\n" + "\tSET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + " = CURRENT TIMESTAMP" + "\tWHERE " + notLogicallyDeleted + ";" + "\n";
        } else
        if(runTimeDBMS == 1)
            deleteCode = deleteCode.concat("  ELSE IF @operation=33\n    BEGIN\n    /* DELETE all participant instances */\n      DELETE FROM " + tableName + "\n" + getExceptionStatements(runTimeDBMS, "\n", 33) + "    END" + "\n" + "  ELSE IF @operation=" + "38" + "\n" + "    BEGIN" + "\n" + "    /* SOFT DELETE all participant instances */" + "\n" + "      UPDATE " + tableName + " SET " + getRunTimeLStateColumn() + "=" + 1 + ", " + getRunTimeLStateTStampColumn() + "=" + "GETDATE()" + " WHERE " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 38) + "    END" + "\n");
        // A role with no non-key attributes has nothing to SET, so each update operation only
        // reports result 0.
        if(runTimeDBMS == 3)
            updateCode = "  ELSIF operation=40 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the key values\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n";
        else
        if(runTimeDBMS == 5)
            updateCode = "  ELSEIF voperation=40 THEN\n    -- UPDATE participant code \n    -- Update the participant given the key values\n" + (nonKeyAssignments.length() == 0 ? "  SET vresult=0;\n" : "   UPDATE " + tableName + "\n" + "\tSET " + runTimeUpdateTStampColumn + "\n" + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = "  ELSE IF @operation=40\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the key values */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n";
        if(runTimeDBMS == 3)
            updateCode = updateCode.concat("  ELSIF operation=41 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the instance id\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            updateCode = updateCode + "ELSEIF voperation=41 THEN\n    -- UPDATE participant code \n    -- Update the participant given the instance id\n" + (nonKeyAssignments.length() == 0 ? "   SET vresult=0;\n" : "\tUPDATE " + tableName + "\n" + " SET " + runTimeUpdateTStampColumn + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + "\n" + " WHERE " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = updateCode.concat("  ELSE IF @operation=41\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the instance id */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n");
        if(runTimeDBMS == 3)
            updateCode = updateCode.concat("  ELSIF operation=42 THEN\n    BEGIN\n    -- UPDATE participant code \n    -- Update the participant given the instance id and key\n" + (nonKeyAssignments.length() == 0 ? "      result:=0;\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "SYSDATE, " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END;" + "\n");
        else
        if(runTimeDBMS == 5)
            updateCode = updateCode + "ELSEIF voperation=42 THEN\n    -- UPDATE participant code \n    -- Update the participant given the instance id and key\n" + (nonKeyAssignments.length() == 0 ? "   SET vresult=0;\n" : "\tUPDATE " + tableName + "\n" + " \tSET " + runTimeUpdateTStampColumn + " = " + "CURRENT TIMESTAMP, " + nonKeyAssignments + "\n" + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=v" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + ";" + "\n") + "";
        else
        if(runTimeDBMS == 1)
            updateCode = updateCode.concat("  ELSE IF @operation=42\n    BEGIN\n    /* UPDATE participant code */\n    /* Update the participant given the instance id and key */\n" + (nonKeyAssignments.length() == 0 ? "      SELECT @result=0\n" : "      UPDATE " + tableName + " SET " + runTimeUpdateTStampColumn + " = " + "GETDATE(), " + nonKeyAssignments + " WHERE " + keyQualifier + " AND " + runTimeInstanceIdColumn + "=@" + runTimeInstanceIdColumn + " AND " + notLogicallyDeleted + "\n" + getExceptionStatements(runTimeDBMS, "\n", 40)) + "    END" + "\n");
        if(runTimeDBMS == 3)
            footer = "  ELSE\n    result:=1;\n  END IF;\n  COMMIT;\n  RETURN;\nEND;\n";
        else
        if(runTimeDBMS == 5)
            footer = "  ELSE\n    SET vresult=1;\n  END IF;\n  COMMIT;\nEND\n";
        else
        if(runTimeDBMS == 1)
            footer = "  ELSE \n    SELECT @result=1\nCOMMIT TRAN\n";
        try
        {
            // The fragments must be joined in this order. existsCode opens the IF chain, and every
            // later fragment starts with ELSIF, ELSEIF or ELSE IF, so it only parses after it. The
            // footer closes the chain with an ELSE that sets result to 1 for any unrecognised
            // operation code.
            String procedureText = header + existsCode + addCode + deleteCode + updateCode + footer;
            if(isTraceEnabled(1))
                printTrace(procedureText);
            session.executeImmediate(procedureText);
        }
        catch(InterchangeExceptions e)
        {
            // DB2 and Transact-SQL have already dropped any earlier procedure before this point,
            // so a failed creation leaves no procedure in place. The message is traced whatever
            // the trace level.
            printTrace(e.getMessage());
            throw new RepositoryException(e.getExceptionObject());
        }
    }
}
