/*
 * Plain two-string identifier, a name and a version, with a quoted multi-line toString and an
 * equals that compares both strings in a null-safe way. Either field may be null, and the
 * constructors do no checking.
 */
package PrideTia;

public final class DlmId 
    implements org.omg.CORBA.portable.IDLEntity {

    public String name;

    public String version;

    public DlmId() {
    }

    public DlmId(
        String name,
        String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Each string is printed in quotes, or as the bare word null when absent. For example, name
     * "core" with a null version gives name="core", and version=null on the next line.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("struct PrideTia.DlmId {");
        buf.append("\n");
        buf.append("java.lang.String");
        buf.append(" name=");
        buf.append((this.name!=null) ? ("\""+this.name+"\"") : null );
        buf.append(",\n");
        buf.append("java.lang.String");
        buf.append(" version=");
        buf.append((this.version!=null) ? ("\""+this.version+"\"") : null );
        buf.append("\n");
        buf.append("}");
        return buf.toString();
    }

    /**
     * Both fields must match: two nulls count as equal, null against non-null does not, and
     * otherwise String.equals decides. After the first mismatch the later test short-circuits.
     */
    public boolean equals(Object obj) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        if( !(obj instanceof DlmId) ) {
            return false;
        }

        DlmId rhs = (DlmId)obj;
        boolean equal = true;
        if( equal == false ||  
            !( ( this.name==rhs.name) || 
            ( (this.name!=null) && 
            (rhs.name!=null) && 
            this.name.equals(rhs.name) )) ) {
            equal = false;
        }
        if( equal == false ||  
            !( ( this.version==rhs.version) || 
            ( (this.version!=null) && 
            (rhs.version!=null) && 
            this.version.equals(rhs.version) )) ) {
            equal = false;
        }

        return equal;
    }

}
