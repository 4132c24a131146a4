/*
 * Value type for a stored procedure identified by owner and name, with a readable toString and
 * null-aware field-wise equality.
 */
package PrideTia;

public final class StoredProcedureSpecification implements org.omg.CORBA.portable.IDLEntity {

    public String owner;

    public String name;

    public StoredProcedureSpecification() { }

    public StoredProcedureSpecification(String _owner,
                                        String _name) {
        owner = _owner;
        name = _name;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("struct PrideTia.StoredProcedureSpecification {");
        s.append("\n");

        s.append(  "java.lang.String owner=" );
        // A set field prints in double quotes and a null one prints as bare null, so owner=null
        // and owner="null" stay distinct.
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
        if ( ! ( o instanceof StoredProcedureSpecification ) ) { return false; }
        StoredProcedureSpecification other = (StoredProcedureSpecification)o;
        boolean _res = true;
// Each field matches when both sides are null, or both are non-null and equal; for example, owner
// null against owner "X" is unequal.
_res = (this.owner == other.owner || (this.owner != null && other.owner != null && this.owner.equals(other.owner))) && 
        (this.name == other.name || (this.name != null && other.name != null && this.name.equals(other.name)));
        return _res;
    }
}
