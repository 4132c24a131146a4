/*
 * Value type pairing a version string with a frozen flag, with a readable toString and field-wise
 * equality.
 */
package PrideTia;

public final class VersionRelatedInformation implements org.omg.CORBA.portable.IDLEntity {

    public String version;

    public boolean isFrozen;

    public VersionRelatedInformation() { }

    public VersionRelatedInformation(String _version,
                                     boolean _isFrozen) {
        version = _version;
        isFrozen = _isFrozen;
    }

    public String toString() {
        StringBuffer s = new StringBuffer("struct PrideTia.VersionRelatedInformation {");
        s.append("\n");

        s.append(  "java.lang.String version=" );
        // The version prints in double quotes when set and as bare null otherwise; isFrozen prints
        // as true or false.
        s.append( this.version != null ? (new StringBuffer()).append('"').append(this.version).append('"').toString()
                                   : null );

        s.append( ",\n" );

        s.append(  "boolean isFrozen=" );
        s.append( this.isFrozen );

        s.append("\n");
        s.append("}");
        return s.toString();
    }


    public boolean equals( Object o ) {
        if ( this == o ) { return true; }
        if ( o == null ) { return false; }
        if ( ! ( o instanceof VersionRelatedInformation ) ) { return false; }
        VersionRelatedInformation other = (VersionRelatedInformation)o;
        boolean _res = true;
// Versions match when both are null or equal strings, and isFrozen must match too; for example,
// "1.2" with true differs from "1.2" with false.
_res = (this.version == other.version || (this.version != null && other.version != null && this.version.equals(other.version))) && 
        (this.isFrozen == other.isFrozen);
        return _res;
    }
}
