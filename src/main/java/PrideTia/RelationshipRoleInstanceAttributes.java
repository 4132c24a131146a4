/*
 * Carries four public fields (a name, a RoleType, a storage specification and a stored-procedure
 * specification) as a plain CORBA IDL struct. toString and equals descend into the nested fields
 * and guard against cycles with lazily created maps keyed by the current thread. Each call records
 * an entry before descending and removes it afterwards, so a re-entrant call on the same object
 * from the same thread stops short instead of recursing without end. Because the maps are keyed by
 * thread, calls from different threads do not see each other's entries.
 */
package PrideTia;

final public class RelationshipRoleInstanceAttributes
    implements org.omg.CORBA.portable.IDLEntity
{
    public java.lang.String name;
    public RoleType type;
    public RelationshipRoleStorageSpecification storage;
    public StoredProcedureSpecification sproc;

    public RelationshipRoleInstanceAttributes()
    {
    }

    public RelationshipRoleInstanceAttributes(java.lang.String name, RoleType type, RelationshipRoleStorageSpecification storage, StoredProcedureSpecification sproc)
    {
        this.name = name;
        this.type = type;
        this.storage = storage;
        this.sproc = sproc;
    }

    /**
     * Marks which threads are currently printing this object; it is transient, so it is never
     * serialized, and it is created on first use.
     */
    private transient java.util.Hashtable _printMap = null;

    public String toString()
    {
        StringBuffer _out = new StringBuffer("struct PrideTia.RelationshipRoleInstanceAttributes {");

        java.lang.Thread currThread = java.lang.Thread.currentThread();
        boolean _print = false;

        // Double-checked creation: the thread that creates the map knows no entry can exist yet,
        // so it skips the cycle test.
        if (_printMap == null) {
            synchronized (this) {
                if (_printMap == null) {
                    _print = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }

        // If this thread is already printing this object, a nested reference has led back here, so
        // the output is cut short to "...}".
        if (!_print && _printMap.get(currThread) != null)
            return _out.append("...}").toString();

        _printMap.put(currThread, this);

        _out.append("\n");
        _out.append("java.lang.String name=");
        // A null name prints as null; otherwise it is quoted, so "a" prints as name="a".
        _out.append(this.name != null? "\"" + this.name + "\"" : null);
        
        _out.append(",\n");
        _out.append("PrideTia.RoleType type=");
        _out.append(this.type);
        
        _out.append(",\n");
        _out.append("PrideTia.RelationshipRoleStorageSpecification storage=");
        _out.append(this.storage);
        
        _out.append(",\n");
        _out.append("PrideTia.StoredProcedureSpecification sproc=");
        _out.append(this.sproc);
        
        
        _out.append("\n");
        // Removing the entry lets later, non-nested toString calls on this thread print in full.
        _printMap.remove(currThread);

        _out.append("}");
        return _out.toString();
    }

    /**
     * Records, for each thread, the object this instance is currently being compared with.
     */
    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(Object _obj)
    {
        if (this == _obj) return true;
        if (_obj == null) return false;

        java.lang.Thread currThread = java.lang.Thread.currentThread();
        boolean _print = false;

        if (_cmpMap == null) {
            synchronized (this) {
                if (_cmpMap == null) {
                    _print = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        }

        // If this thread is already comparing this object, the comparison has cycled back here; it
        // counts as equal only when it has reached the same counterpart object, which ends the
        // recursion.
        if (!_print) {
            Object val = _cmpMap.get(currThread);
            if (val != null)
                return _obj == val;
        }

        if (_obj instanceof PrideTia.RelationshipRoleInstanceAttributes)
        {
            _cmpMap.put(currThread, _obj);
            PrideTia.RelationshipRoleInstanceAttributes _output = (PrideTia.RelationshipRoleInstanceAttributes) _obj;
            
			boolean rtn = true;
            
    		// A field matches when both references are identical or both are non-null and equal;
    		// later fields are checked only while every earlier field matched.
    		rtn =  this.name == _output.name || this.name != null && _output.name != null && this.name.equals(_output.name);
    		if ( rtn ) {
        		rtn =  this.type == _output.type || this.type != null && _output.type != null && this.type.equals(_output.type);
        		if ( rtn ) {
            		rtn =  this.storage == _output.storage || this.storage != null && _output.storage != null && this.storage.equals(_output.storage);
            		if ( rtn ) {
            			rtn =  this.sproc == _output.sproc || this.sproc != null && _output.sproc != null && this.sproc.equals(_output.sproc);
            		}
        		}

    		}
            // The entry is removed before returning, whatever the result, so the next comparison
            // on this thread starts without a marker.
            _cmpMap.remove(currThread);

            return rtn;
        }

        return false;
    }
}
