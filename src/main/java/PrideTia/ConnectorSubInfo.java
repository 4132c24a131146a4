/*
 * Struct value carrying boname and verb strings plus an int perfTraceLevel in public mutable
 * fields, with a readable text form and field-by-field equality. ConnectorSubInfoHelper encodes
 * the three fields in this order, with both strings sent as narrow strings.
 */
package PrideTia;

public final class ConnectorSubInfo
        implements org.omg.CORBA.portable.IDLEntity {
    public String boname;
    public String verb;
    public int perfTraceLevel;

    public ConnectorSubInfo() {
    }

    public ConnectorSubInfo(String boname, String verb, int perfTraceLevel) {
        this.boname = boname;
        this.verb = verb;
        this.perfTraceLevel = perfTraceLevel;
    }

    /**
     * Null strings print as the bare word null and non-null ones print in double quotes;
     * perfTraceLevel prints as a decimal number.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("struct PrideTia.ConnectorSubInfo {");
        str.append("\n");
        str.append("java.lang.String boname=");
        str.append(((boname != null) ? ('"' + boname + '"') : null));
        str.append(",\n");
        str.append("java.lang.String verb=");
        str.append(((verb != null) ? ('"' + verb + '"') : null));
        str.append(",\n");
        str.append("int perfTraceLevel=");
        str.append(perfTraceLevel);
        str.append("\n");
        str.append("}");
        return str.toString();
    }

    public boolean equals(java.lang.Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (that instanceof PrideTia.ConnectorSubInfo) {
            PrideTia.ConnectorSubInfo other = ((PrideTia.ConnectorSubInfo) that);
            // Each string matches when both are null or both are equal by content, and
            // perfTraceLevel must be identical; for example, levels 1 and 2 with equal strings
            // give false.
            return (((this.boname == other.boname)
                    || ((this.boname != null)
                    && (other.boname != null)
                    && this.boname.equals(other.boname)))
                    && ((this.verb == other.verb)
                    || ((this.verb != null)
                    && (other.verb != null)
                    && this.verb.equals(other.verb)))
                    && (this.perfTraceLevel
                    == other.perfTraceLevel));
        } else {
            return false;
        }
    }
}
