/*
 * Data struct describing a relationship definition instance: its name, version information, role
 * list, three flags and a data source. toString and equals both walk nested objects. Each keeps a
 * transient per-object table keyed by the current thread, so a call that re-enters the same object
 * on the same thread stops instead of recursing without end. Both tables are created lazily under
 * a lock on the object.
 */
package PrideTia;

final public class RelationshipDefinitionInstanceAttributes
    implements org.omg.CORBA.portable.IDLEntity
{
    public java.lang.String name;
    public PrideTia.VersionRelatedInformation version;
    public PrideTia.RelationshipRoleInstanceAttributes[] roleList;
    public boolean isIdentity;
    public boolean isStatic;
    public boolean isCached;
    public PrideTia.DataSourceDef dataSource;

    public RelationshipDefinitionInstanceAttributes()
    {
    }

    public RelationshipDefinitionInstanceAttributes(
           java.lang.String name,PrideTia.VersionRelatedInformation version,PrideTia.RelationshipRoleInstanceAttributes[] roleList,boolean isIdentity,boolean isStatic,boolean isCached,PrideTia.DataSourceDef dataSource)
    {
        this.name = name;
        this.version = version;
        this.roleList = roleList;
        this.isIdentity = isIdentity;
        this.isStatic = isStatic;
        this.isCached = isCached;
        this.dataSource = dataSource;

    }

    /**
     * Maps a thread to this object while that thread is inside toString; an entry means a nested
     * toString on this same object is already running.
     */
    private transient java.util.Hashtable _printMap=null;
    public String toString()
    {
        StringBuffer sb = new StringBuffer("struct PrideTia.RelationshipDefinitionInstanceAttributes {");
        Thread currentThread = Thread.currentThread();
        boolean mapCreated = false;
        // Double-checked lazy creation; the thread that creates the table knows it is empty and
        // skips the re-entry lookup.
        if(_printMap == null) {
          synchronized(this) {
            if(_printMap == null) {
              mapCreated = true;
              _printMap = new java.util.Hashtable();
            }}}
        if (!mapCreated && _printMap.get(currentThread) != null) {
            //if printer is re-entered on same object, don't loop
            sb.append("...}");
            return sb.toString();
        }

        // Registered before any nested value is printed, so a cycle back to this object prints
        // ...} instead of recursing.
        _printMap.put(currentThread, this);
        sb.append("\n");
        sb.append( "java.lang.String name=");sb.append( name != null ? ('"' + name + '"'):null );sb.append(",\n");
        sb.append( "PrideTia.VersionRelatedInformation version=");sb.append( version );sb.append(",\n");
        sb.append( "PrideTia.RelationshipRoleInstanceAttributes[] roleList=");
        sb.append("{");
        // A null roleList prints as {null}, and an array of two roles prints as {r0,r1} using each
        // role's toString.
        if (roleList != null){
             for(int _i0 = 0; _i0 < roleList.length; _i0++){
                 sb.append(roleList[_i0]);
                 if (_i0 < roleList.length - 1){
                     sb.append(",");
                 }
             }
         }else sb.append(roleList);
        sb.append("}");sb.append(",\n");
        sb.append( "boolean isIdentity=");sb.append( isIdentity );sb.append(",\n");
        sb.append( "boolean isStatic=");sb.append( isStatic );sb.append(",\n");
        sb.append( "boolean isCached=");sb.append( isCached );sb.append(",\n");
        sb.append( "PrideTia.DataSourceDef dataSource=");sb.append( dataSource );

        sb.append("\n");
        // Removed before returning so a later toString on this thread starts fresh.
        _printMap.remove(currentThread);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Maps a thread to the object this instance is currently being compared against on that
     * thread.
     */
    private transient java.util.Hashtable _cmpMap=null;
    public boolean equals(Object other)
    {
        if(this == other )
        {
            return true;
        }

        if(other == null)
        {
            return false;
        }

        Thread currentThread = Thread.currentThread();

        boolean mapCreated = false;
        if (_cmpMap == null)
        {
            synchronized(this)
            {
                if(_cmpMap == null) {
                    mapCreated = true;
                    _cmpMap = new java.util.Hashtable();
                }}}
        // When re-entered during its own comparison, the result is only whether the new argument
        // is the object already being compared.
        if (!mapCreated)
        {
            Object compared = _cmpMap.get(currentThread);
            if (compared != null)
            {
                //to prevent possible cycles that will overflow the stack
                return other == compared;
            }
        }

        // The type check comes before the table entry, so a mismatched type returns without
        // leaving an entry behind.
        if(!(other instanceof RelationshipDefinitionInstanceAttributes))
        {
            return false;
        }

        _cmpMap.put(currentThread, other);

        RelationshipDefinitionInstanceAttributes that = (RelationshipDefinitionInstanceAttributes)other;

        boolean result = true;
        result = result && (name == that.name || (name != null && that.name !=null && name.equals(that.name)));
        result = result && (version == that.version || (version != null && that.version !=null && version.equals(that.version)));
        // Like the other fields, a null roleList equals only another null roleList.
        result = result && (roleList == that.roleList || (roleList != null && that.roleList != null && roleList.length == that.roleList.length));
        // Runs only while result is still true and stops at the first unequal element; the earlier
        // length check guarantees that.roleList is as long as roleList here.
        for (int _elem_i0=0; result && roleList != null && _elem_i0 < roleList.length; _elem_i0++)
        {
            result = result && (roleList[_elem_i0] == that.roleList[_elem_i0] || (roleList[_elem_i0] != null && that.roleList[_elem_i0] !=null && roleList[_elem_i0].equals(that.roleList[_elem_i0])));
        }
        result = result && isIdentity == that.isIdentity;
        result = result && isStatic == that.isStatic;
        result = result && isCached == that.isCached;
        result = result && (dataSource == that.dataSource || (dataSource != null && that.dataSource !=null && dataSource.equals(that.dataSource)));
        // Cleared before returning so later comparisons from this thread are not mistaken for
        // re-entry.
        _cmpMap.remove(currentThread);
        return result;
    }

}
