/*
 * Describes where a relationship role is stored: a TableSpecification plus the names of two
 * columns, held as a plain CORBA IDL struct with public fields. toString and equals walk the
 * nested table specification and guard against cycles with maps keyed by the current thread. Each
 * call records an entry before descending and removes it afterwards, so a re-entrant call on the
 * same object from the same thread returns early instead of recursing without end.
 */
package PrideTia;

final public class RelationshipRoleStorageSpecification
    implements org.omg.CORBA.portable.IDLEntity
{
	public TableSpecification storageTable;
    public java.lang.String relInstIdColumn;
    public java.lang.String statusColumn;

    public RelationshipRoleStorageSpecification()
    {
    }

    public RelationshipRoleStorageSpecification(TableSpecification storageTable, java.lang.String relInstIdColumn, java.lang.String statusColumn)
    {
    	this.storageTable = storageTable;
        this.relInstIdColumn = relInstIdColumn;
        this.statusColumn = statusColumn;
    }

    /**
     * Marks the threads currently printing this object; it is transient and is created on first
     * use.
     */
    private transient java.util.Hashtable _printMap = null;
    public String toString()
    {
        StringBuffer _out = new StringBuffer("struct PrideTia.RelationshipRoleStorageSpecification {");
        java.lang.Thread currThread = java.lang.Thread.currentThread();
        boolean _print = false;
        // The thread that creates the map skips the cycle test, since the new map cannot yet hold
        // an entry for it.
        if (_printMap == null) {
            synchronized (this) {
                if (_printMap == null) {
                    _print = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }
        // Re-entry from the same thread means a nested value led back here, so printing stops at
        // "...}".
        if (!_print && _printMap.get(currThread) != null)
            return _out.append("...}").toString();
        // Recorded before the nested storageTable is printed, which is where a cycle could lead
        // back.
        _printMap.put(currThread, this);
        _out.append("\n");
        _out.append("PrideTia.TableSpecification storageTable=");
        _out.append(this.storageTable);
        _out.append(",\n");
        _out.append("java.lang.String relInstIdColumn=");
        // Null columns print as null; otherwise they are quoted, e.g. relInstIdColumn="id".
        _out.append(this.relInstIdColumn != null ? "\"" + this.relInstIdColumn + "\"" : null);
        _out.append(",\n");
        _out.append("java.lang.String statusColumn=");
        _out.append(this.statusColumn != null ? "\"" + this.statusColumn + "\"" : null);
        _out.append("\n");
        // Cleared so later top-level toString calls on this thread print in full.
        _printMap.remove(currThread);
        _out.append("}");
        return _out.toString();
    }

    /**
     * Maps each thread to the object this instance is being compared with.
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
        // On re-entry from this thread, the result is true only when the comparison has come back
        // to the same counterpart, which ends a cyclic compare.
        if (!_print) {
            Object val = _cmpMap.get(currThread);
            if (val != null)
                return _obj == val;
        }
        if (_obj instanceof PrideTia.RelationshipRoleStorageSpecification)
        {
            _cmpMap.put(currThread, _obj);
            PrideTia.RelationshipRoleStorageSpecification _output = (PrideTia.RelationshipRoleStorageSpecification) _obj;
            boolean _rtn = true;
            // Each field matches when both references are identical or both are non-null and
            // equal; the chain stops at the first mismatch.
            _rtn = this.storageTable == _output.storageTable || this.storageTable != null && _output.storageTable != null && this.storageTable.equals(_output.storageTable);
            if (_rtn) {
	            _rtn = this.relInstIdColumn == _output.relInstIdColumn || this.relInstIdColumn != null && _output.relInstIdColumn != null && this.relInstIdColumn.equals(_output.relInstIdColumn);
    	        if (_rtn) {
        	        _rtn = this.statusColumn == _output.statusColumn || this.statusColumn != null && _output.statusColumn != null && this.statusColumn.equals(_output.statusColumn);
            	}
        	}
            // Removed whatever the result, so the next comparison on this thread starts without a
            // marker.
            _cmpMap.remove(currThread);
            return _rtn;
        }
        return false;
    }
}
