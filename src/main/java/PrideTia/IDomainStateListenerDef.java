/*
 * Data record pairing an IDomainStateListenerEventDef with a callback name, whose toString and
 * equals guard against re-entering themselves on the same thread. Each method keeps a lazily
 * created per-object Hashtable keyed by the current thread. toString records the thread while it
 * prints the nested event, and equals records the object being compared, so a cycle that leads
 * back to this record stops instead of recursing without end.
 */
package PrideTia;

public final class IDomainStateListenerDef implements org.omg.CORBA.portable.IDLEntity {
    public IDomainStateListenerEventDef event;

    public String callbackName;

    public IDomainStateListenerDef() {
    }

    public IDomainStateListenerDef(IDomainStateListenerEventDef event, String callbackName) {
        this.event = event;
        this.callbackName = callbackName;
    }

    private transient java.util.Hashtable _printMap = null;

    public String toString() {
        StringBuffer result = new StringBuffer("struct PrideTia.IDomainStateListenerDef {");

        Thread thisThread = Thread.currentThread();
        boolean initial = false;
        if (_printMap == null) {
            synchronized (this) {
                if (_printMap == null) {
                    initial = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }

        // When this thread is already printing this record, the body is replaced by "...", giving
        // struct PrideTia.IDomainStateListenerDef {...}.
        if (initial || _printMap.get(thisThread) == null) {
            _printMap.put(thisThread, this);
            result.append("\n");
            result.append("PrideTia.IDomainStateListenerEventDef event=");
            result.append(this.event);
            result.append(",\n");
            result.append("java.lang.String callbackName=");
            result.append(((this.callbackName != null) ? ('"' + this.callbackName + '"') : (null)));
            result.append("\n");
            _printMap.remove(thisThread);
        } else {
            result.append("...");
        }

        result.append("}");
        return result.toString();
    }

    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null)
            return false;

        Thread thisThread = Thread.currentThread();
        boolean initial = false;
        if (_cmpMap == null) {
            synchronized (this) {
                if (_cmpMap == null) {
                    initial = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        }

        // If this thread is already comparing this record, it answers by identity with the object
        // it was comparing instead of walking the fields again.
        if (!initial) {
            Object _cmpThat = _cmpMap.get(thisThread);
            if (_cmpThat != null) {
                return (_o == _cmpThat);
            }
        }

        if (_o instanceof IDomainStateListenerDef) {
            _cmpMap.put(thisThread, _o);
            IDomainStateListenerDef _that = (IDomainStateListenerDef) _o;

            boolean _eq = true;
            // event is compared through its own equals, and a null field matches only another
            // null.
            _eq = ((this.event == _that.event) || (this.event != null && _that.event != null && this.event
                    .equals(_that.event)));
            if (_eq) {
                _eq = ((this.callbackName == _that.callbackName) || (this.callbackName != null
                        && _that.callbackName != null && this.callbackName.equals(_that.callbackName)));
            }

            // The thread's entry is removed before returning so that later comparisons start
            // fresh.
            _cmpMap.remove(thisThread);
            return _eq;
        } else
            return false;
    }

} // class IDomainStateListenerDef
