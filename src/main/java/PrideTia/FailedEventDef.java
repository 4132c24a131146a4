/*
 * Holds one failed-event record as a CORBA IDL struct whose public fields are filled directly or
 * through the full constructor, and are read and written on the wire by FailedEventDefHelper in
 * declaration order. toString and equals walk every field, including the nested key array. Each
 * keeps a lazily created per-instance table keyed by the calling thread, so a re-entrant call on
 * the same thread during a nested print or compare ends early instead of recursing without limit.
 */
package PrideTia;

public final class FailedEventDef implements org.omg.CORBA.portable.IDLEntity {

    /**
     * The six String fields are sent as IDL strings, except strMessage, which FailedEventDefHelper
     * sends as a wide string.
     */
    public String nameOwner;
    public String nameConnector;
    public String nameBusObj;
    public String nameVerb;
    public String strTime;
    public String strMessage;
    public int wipIndex;
    /**
     * Key attributes of the business object; the array is sent as a length-prefixed sequence, and
     * nKeys travels as its own separate field.
     */
    public KeyAttrDef strbusObjKeys[];
    public int nKeys;
    public int eventStatus;

    /**
     * Leaves every reference field null and every int zero, which is the state
     * FailedEventDefHelper.read starts from before it fills each field from the stream.
     */
    public FailedEventDef() {
    }

    /**
     * Stores each argument as given, so the caller's strbusObjKeys array is shared with this
     * struct, not copied.
     */
    public FailedEventDef(
            String nameOwner,
            String nameConnector,
            String nameBusObj,
            String nameVerb,
            String strTime,
            String strMessage,
            int wipIndex,
            KeyAttrDef[] strbusObjKeys,
            int nKeys,
            int eventStatus) {
        this.nameOwner = nameOwner;
        this.nameConnector = nameConnector;
        this.nameBusObj = nameBusObj;
        this.nameVerb = nameVerb;
        this.strTime = strTime;
        this.strMessage = strMessage;
        this.wipIndex = wipIndex;
        this.strbusObjKeys = strbusObjKeys;
        this.nKeys = nKeys;
        this.eventStatus = eventStatus;
    } // ctor

    /**
     * Maps each thread that is currently inside toString to this struct; transient, so it is never
     * serialized with the struct.
     */
    private transient java.util.Hashtable _printMap = null;

    /**
     * IDL:PrideTia/FailedEventDef:1.0
     */
    public String toString() {
        StringBuffer _s = new StringBuffer("struct PrideTia.FailedEventDef {");
        java.lang.Thread _currentThread = Thread.currentThread();
        boolean cleanup = false;

        // Double-checked creation under the instance lock; cleanup is true only for the call that
        // created the table, and that call skips the re-entry check because a fresh table cannot
        // hold an entry yet.
        if (_printMap == null)
            synchronized (this) {
                if (_printMap == null) {
                    cleanup = true;
                    _printMap = new java.util.Hashtable();
                }
            }

        // If this thread is already printing this struct, such as when a key element's toString
        // leads back here, it emits the short form "struct PrideTia.FailedEventDef {...}" instead
        // of recursing.
        if (!cleanup && _printMap.get(_currentThread) != null) {
            _s.append("...}");
            return _s.toString();
        }

        _printMap.put(_currentThread, this);
        _s.append("\n");

        _s.append("java.lang.String nameOwner=");
        // Non-null strings are wrapped in double quotes; a null string is appended as the bare
        // word null, so a name "A" prints as nameOwner="A" and a missing one as nameOwner=null.
        _s.append(
                (nameOwner != null)
                        ? new StringBuffer().append('"').append(nameOwner).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("java.lang.String nameConnector=");
        _s.append(
                (nameConnector != null)
                        ? new StringBuffer().append('"').append(nameConnector).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("java.lang.String nameBusObj=");
        _s.append(
                (nameBusObj != null)
                        ? new StringBuffer().append('"').append(nameBusObj).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("java.lang.String nameVerb=");
        _s.append(
                (nameVerb != null)
                        ? new StringBuffer().append('"').append(nameVerb).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("java.lang.String strTime=");
        _s.append(
                (strTime != null)
                        ? new StringBuffer().append('"').append(strTime).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("java.lang.String strMessage=");
        _s.append(
                (strMessage != null)
                        ? new StringBuffer().append('"').append(strMessage).append('"').toString()
                        : null);
        _s.append(",\n");
        _s.append("int wipIndex=");
        _s.append(wipIndex);
        _s.append(",\n");
        _s.append("PrideTia.KeyAttrDef[] strbusObjKeys=");
        _s.append("{");
        // Elements are separated by commas only, so two keys print as {k0,k1}; a null array
        // appends "null" inside the braces, giving {null}.
        if (strbusObjKeys != null) for (int i = 0; i < strbusObjKeys.length; i++) {
            _s.append(strbusObjKeys[i]);
            if (i < strbusObjKeys.length - 1) _s.append(",");
        } else _s.append(strbusObjKeys);
        _s.append("}");
        _s.append(",\n");
        _s.append("int nKeys=");
        _s.append(nKeys);
        _s.append(",\n");
        _s.append("int eventStatus=");
        _s.append(eventStatus);
        _s.append("\n");
        // The thread's entry is removed before returning so that a later, separate toString on the
        // same thread prints in full again.
        _printMap.remove(_currentThread);
        _s.append("}");
        return _s.toString();
    } // toString

    /**
     * Per-thread record of the object this struct is currently being compared against, used to
     * stop cyclic comparisons.
     */
    private transient java.util.Hashtable _cmpMap = null;

    /**
     * IDL:PrideTia/FailedEventDef:1.0
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        else if (_o == null) return false;

        java.lang.Thread _currentThread = Thread.currentThread();
        boolean cleanup = false;

        // Same lazy double-checked creation as in toString; the call that creates the table skips
        // the lookup because the table is empty.
        if (_cmpMap == null)
            synchronized (this) {
                if (_cmpMap == null) {
                    cleanup = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }

        if (!cleanup) {
            Object _cmp = _cmpMap.get(_currentThread);

            // A nested equals on this struct from the same thread reports only whether _o is the
            // very object already under comparison, which ends the recursion.
            if (_cmp != null) return _o == _cmp;
        }

        if (_o instanceof FailedEventDef) {
            _cmpMap.put(_currentThread, _o);
            FailedEventDef _other = (FailedEventDef) _o;
            boolean _compare = true;

            // Fields are compared in declaration order and each nested if stops at the first
            // mismatch; two strings match only if both are null or both are non-null and equal.
            _compare =
                    (nameOwner == _other.nameOwner)
                            ? true
                            : ((nameOwner != null && _other.nameOwner != null)
                                    ? nameOwner.equals(_other.nameOwner)
                                    : false);
            if (_compare) {
                _compare =
                        (nameConnector == _other.nameConnector)
                                ? true
                                : ((nameConnector != null && _other.nameConnector != null)
                                        ? nameConnector.equals(_other.nameConnector)
                                        : false);
                if (_compare) {
                    _compare =
                            (nameBusObj == _other.nameBusObj)
                                    ? true
                                    : ((nameBusObj != null && _other.nameBusObj != null)
                                            ? nameBusObj.equals(_other.nameBusObj)
                                            : false);
                    if (_compare) {
                        _compare =
                                (nameVerb == _other.nameVerb)
                                        ? true
                                        : ((nameVerb != null && _other.nameVerb != null)
                                                ? nameVerb.equals(_other.nameVerb)
                                                : false);
                        if (_compare) {
                            _compare =
                                    (strTime == _other.strTime)
                                            ? true
                                            : ((strTime != null && _other.strTime != null)
                                                    ? strTime.equals(_other.strTime)
                                                    : false);
                            if (_compare) {
                                _compare =
                                        (strMessage == _other.strMessage)
                                                ? true
                                                : ((strMessage != null && _other.strMessage != null)
                                                        ? strMessage.equals(_other.strMessage)
                                                        : false);
                                if (_compare) {
                                    _compare = (wipIndex == _other.wipIndex);
                                    if (_compare) {
                                        // A null strbusObjKeys equals only another null array.
                                        _compare = (strbusObjKeys == _other.strbusObjKeys)
                                                || (strbusObjKeys != null && _other.strbusObjKeys != null
                                                        && strbusObjKeys.length == _other.strbusObjKeys.length);
                                        // The loop runs only while lengths agree and earlier
                                        // elements matched; elements follow the same null rules as
                                        // the strings.
                                        for (int i = 0; _compare && strbusObjKeys != null && i < strbusObjKeys.length; i++)
                                            _compare =
                                                    (strbusObjKeys[i] == _other.strbusObjKeys[i])
                                                            ? true
                                                            : ((strbusObjKeys[i] != null && _other.strbusObjKeys[i] != null)
                                                                    ? strbusObjKeys[i].equals(_other.strbusObjKeys[i])
                                                                    : false);
                                        if (_compare) {
                                            _compare = (nKeys == _other.nKeys);
                                            if (_compare) {
                                                _compare = (eventStatus == _other.eventStatus);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Clearing the entry before returning lets later top-level comparisons on this thread
            // run in full.
            _cmpMap.remove(_currentThread);
            return _compare;
        } else return false;
    } // equals

} // class FailedEventDef
