/*
 * Value type naming a table by owner and name, with a readable toString and null-aware field-wise
 * equality.
 */
package PrideTia;

public final class TableSpecification implements org.omg.CORBA.portable.IDLEntity {

    public String owner;

    public String name;

    public TableSpecification() { }

    public TableSpecification(String _owner,
                              String _name) {
        owner = _owner;
        name = _name;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("struct PrideTia.TableSpecification {");
        s.append("\n");

        s.append(  "java.lang.String owner=" );
        // A non-null owner appears in double quotes and a null one appears as bare null, for
        // example owner="APP" versus owner=null.
        s.append( this.owner != null ? (new StringBuffer()).append('"').append(this.owner).append('"').toString()
                                   : null );

        s.append( ",\n" );

        s.append(  "java.lang.String name=" );
        s.append( this.name != null ? (new StringBuffer()).append('"').append(this.name).append('"').toString()
                                   : null );

        s.append("\n");
        s.append("}");
        return s.toString();
    }


    public boolean equals( Object o ) {
        if ( this == o ) { return true; }
        if ( o == null ) { return false; }
        if ( ! ( o instanceof TableSpecification ) ) { return false; }
        TableSpecification other = (TableSpecification)o;
        boolean _res = true;
// Two instances are equal when each field is null in both or equal by String.equals. Because of
// the instanceof check above, a TableSpecification never equals a StoredProcedureSpecification
// with the same fields.
_res = (this.owner == other.owner || (this.owner != null && other.owner != null && this.owner.equals(other.owner))) && 
        (this.name == other.name || (this.name != null && other.name != null && this.name.equals(other.name)));
        return _res;
    }
}
