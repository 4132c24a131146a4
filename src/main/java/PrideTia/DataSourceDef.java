/*
 * Struct value with a URL string, an int type code, a boolean flag beside each, and a nested
 * LoginInfo. toString and equals guard against reentering themselves on the same thread, as can
 * happen through the nested LoginInfo. They do this by recording the current thread in lazily
 * created per-instance Hashtables and removing the entry when done.
 */
package PrideTia;

public final class DataSourceDef
        implements org.omg.CORBA.portable.IDLEntity {
    public String databaseURL;
    public boolean databaseURLFromDefault;
    public int databaseType;
    public boolean databaseTypeFromDefault;
    /**
     * This is the only field whose toString and equals can call back into this struct; the other
     * fields are strings and primitives.
     */
    public PrideTia.LoginInfo loginInformation;

    public DataSourceDef() {
    }

    public DataSourceDef(String databaseURL,
                         boolean databaseURLFromDefault,
                         int databaseType,
                         boolean databaseTypeFromDefault,
                         PrideTia.LoginInfo loginInformation) {
        this.databaseURL = databaseURL;
        this.databaseURLFromDefault = databaseURLFromDefault;
        this.databaseType = databaseType;
        this.databaseTypeFromDefault = databaseTypeFromDefault;
        this.loginInformation = loginInformation;
    }

    /**
     * Maps each thread currently inside toString to this instance; it is transient, so it is not
     * part of the serialized form.
     */
    private transient java.util.Hashtable _printMap = null;

    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("struct PrideTia.DataSourceDef {");
        Thread curThread = Thread.currentThread();
        boolean shouldCleanup = false;
        // The map is created under the instance lock, and the call that creates it sets
        // shouldCleanup and skips the reentry check, since the new map is empty.
        if (_printMap == null)
            synchronized (this) {
                if (_printMap == null) {
                    shouldCleanup = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        // A reentrant call on the same thread stops early, yielding struct PrideTia.DataSourceDef
        // {...} in place of the fields.
        if (shouldCleanup == false && _printMap.get(curThread) != null) {
            str.append("...}");
            return str.toString();
        }
        _printMap.put(curThread, this);
        str.append("\n");
        str.append("java.lang.String databaseURL=");
        str.append(((databaseURL != null) ? ('"' + databaseURL + '"') : null));
        str.append(",\n");
        str.append("boolean databaseURLFromDefault=");
        str.append(databaseURLFromDefault);
        str.append(",\n");
        str.append("int databaseType=");
        str.append(databaseType);
        str.append(",\n");
        str.append("boolean databaseTypeFromDefault=");
        str.append(databaseTypeFromDefault);
        str.append(",\n");
        str.append("PrideTia.LoginInfo loginInformation=");
        str.append(loginInformation);
        str.append("\n");
        // Removing the entry lets later, non-nested calls on this thread print in full again.
        _printMap.remove(curThread);
        str.append("}");
        return str.toString();
    }

    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(java.lang.Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        Thread curThread = Thread.currentThread();
        boolean shouldCleanup = false;
        if (_cmpMap == null)
            synchronized (this) {
                if (_cmpMap == null) {
                    shouldCleanup = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        // A thread already comparing this instance answers by identity with the object it is
        // comparing against, so a cycle back to the same pair counts as equal.
        if (shouldCleanup == false) {
            Object cmp = _cmpMap.get(curThread);
            if (cmp != null)
                return that == cmp;
        }
        if (that instanceof PrideTia.DataSourceDef) {
            // Records the partner before the fields are compared, so a nested call through
            // loginInformation can detect the cycle.
            _cmpMap.put(curThread, that);
            PrideTia.DataSourceDef other = ((PrideTia.DataSourceDef) that);
            boolean rc = (((this.databaseURL == other.databaseURL)
                    || ((this.databaseURL != null)
                    && (other.databaseURL != null)
                    && this.databaseURL.equals(other.databaseURL)))
                    && (this.databaseURLFromDefault
                    == other.databaseURLFromDefault)
                    && (this.databaseType
                    == other.databaseType)
                    && (this.databaseTypeFromDefault
                    == other.databaseTypeFromDefault)
                    && ((this.loginInformation == other.loginInformation)
                    || ((this.loginInformation != null)
                    && (other.loginInformation != null)
                    && this.loginInformation.equals(other.loginInformation))));
            // Clearing the entry lets later top-level comparisons on this thread run in full.
            _cmpMap.remove(curThread);
            return rc;
        } else {
            return false;
        }
    }
}
