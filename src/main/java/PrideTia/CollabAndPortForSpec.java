/*
 * Holds two public, mutable strings, collabName and busObjRef, as a plain record that
 * CollabAndPortForSpecHelper fills field by field. toString renders both fields in a struct-like
 * layout, and equals compares them field by field with null-aware equality.
 */
package PrideTia;

public final class CollabAndPortForSpec
    implements org.omg.CORBA.portable.IDLEntity
{
    public java.lang.String collabName;
    public java.lang.String busObjRef;

    /**
     * Leaves both fields null; CollabAndPortForSpecHelper.read starts from this and then assigns
     * each field.
     */
    public CollabAndPortForSpec()
    {
    }

    public CollabAndPortForSpec(java.lang.String p_collabName, java.lang.String p_busObjRef)
    {
        collabName = p_collabName;
        busObjRef = p_busObjRef;
    }

    public java.lang.String toString()
    {
        StringBuffer sb = new StringBuffer("struct PrideTia.CollabAndPortForSpec {");
        sb.append("\n");
        sb.append("java.lang.String collabName=");
        // A value of x prints as collabName="x" with quotes, while a null prints as
        // collabName=null without quotes.
        sb.append(collabName!=null ? '"' + collabName + '"' : null);
        sb.append(",\n");
        sb.append("java.lang.String busObjRef=");
        sb.append(busObjRef!=null ? '"' + busObjRef + '"' : null);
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
        
        if (!(that instanceof CollabAndPortForSpec))
            return false;
        
        CollabAndPortForSpec thatVal = (CollabAndPortForSpec)that;
        boolean equals;
        // Two nulls count as equal here, but a null against a set value does not.
        equals = (this.collabName == thatVal.collabName) || (this.collabName != null && thatVal.collabName != null && this.collabName.equals(thatVal.collabName));
        if (!equals)
            return false;
        
        equals = (this.busObjRef == thatVal.busObjRef) || (this.busObjRef != null && thatVal.busObjRef != null && this.busObjRef.equals(thatVal.busObjRef));
        if (!equals)
            return false;
        
        return true;
    }
}
