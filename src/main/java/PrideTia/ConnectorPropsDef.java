/*
 * Struct value carrying a name string, a value string and an int type in public mutable fields,
 * with a readable text form and field-by-field equality. ConnectorPropsDefHelper encodes these
 * three fields in this same order.
 */
package PrideTia;

public final class ConnectorPropsDef
        implements org.omg.CORBA.portable.IDLEntity {
    public String name;
    public String value;
    public int type;

    public ConnectorPropsDef() {
    }

    public ConnectorPropsDef(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * A null string prints as the bare word null and a non-null one prints inside double quotes,
     * so the two cases stay distinguishable in the output.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("struct PrideTia.ConnectorPropsDef {");
        str.append("\n");
        str.append("java.lang.String name=");
        str.append(((name != null) ? ('"' + name + '"') : null));
        str.append(",\n");
        str.append("java.lang.String value=");
        str.append(((value != null) ? ('"' + value + '"') : null));
        str.append(",\n");
        str.append("int type=");
        str.append(type);
        str.append("\n");
        str.append("}");
        return str.toString();
    }

    public boolean equals(java.lang.Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (that instanceof PrideTia.ConnectorPropsDef) {
            PrideTia.ConnectorPropsDef other = ((PrideTia.ConnectorPropsDef) that);
            // Each string matches when both are null or both are equal by content, so null against
            // a string is unequal; type must also be identical.
            return (((this.name == other.name)
                    || ((this.name != null)
                    && (other.name != null)
                    && this.name.equals(other.name)))
                    && ((this.value == other.value)
                    || ((this.value != null)
                    && (other.value != null)
                    && this.value.equals(other.value)))
                    && (this.type
                    == other.type));
        } else {
            return false;
        }
    }
}
