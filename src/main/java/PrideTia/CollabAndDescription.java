/*
 * Holds two public, mutable strings, collabname and description, as a plain record that
 * CollabAndDescriptionHelper fills field by field. toString renders both fields in a struct-like
 * layout, and equals compares them with null-aware string equality; nothing requires either field
 * to be set.
 */
package PrideTia;

public final class CollabAndDescription
    implements org.omg.CORBA.portable.IDLEntity
{
    public java.lang.String collabname;
    public java.lang.String description;

    /**
     * Leaves both fields null; CollabAndDescriptionHelper.read starts from this and then assigns
     * each field from the stream.
     */
    public CollabAndDescription()
    {
    }

    public CollabAndDescription(java.lang.String p_collabname, java.lang.String p_description)
    {
        collabname = p_collabname;
        description = p_description;
    }

    public java.lang.String toString()
    {
        StringBuffer sb = new StringBuffer("struct PrideTia.CollabAndDescription {");
        sb.append("\n");
        sb.append("java.lang.String collabname=");
        // A value of abc prints as collabname="abc" with quotes, while a null prints as
        // collabname=null without quotes.
        sb.append(collabname!=null ? '"' + collabname + '"' : null);
        sb.append(",\n");
        sb.append("java.lang.String description=");
        sb.append(description!=null ? '"' + description + '"' : null);
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object that)
    {
        if (this == that)
            return true;
        
        if (that == null)
            return false;
        
        if (!(that instanceof CollabAndDescription))
            return false;
        
        CollabAndDescription thatVal = (CollabAndDescription)that;
        boolean equals;
        // A field matches when both sides are null or both hold equal text; one null against one
        // set value is a mismatch.
        equals = (this.collabname == thatVal.collabname) || (this.collabname != null && thatVal.collabname != null && this.collabname.equals(thatVal.collabname));
        if (!equals)
            return false;
        
        equals = (this.description == thatVal.description) || (this.description != null && thatVal.description != null && this.description.equals(thatVal.description));
        if (!equals)
            return false;
        
        return true;
    }
}
