/*
 * Data record for one domain member sent over CORBA: name, version, integer type, cause, timestamp
 * string and integer status are public fields, filled either by the all-fields constructor or by
 * IDomainMemberDefHelper.read. toString renders a multi-line struct listing with strings quoted,
 * and equals compares the fields one after another.
 */
package PrideTia;

public final class IDomainMemberDef implements org.omg.CORBA.portable.IDLEntity {
    public String name;

    public String version;

    public int type;

    public String cause;

    public String StatusChangeTimestamp;

    public int status;

    public IDomainMemberDef() {
    }

    public IDomainMemberDef(String name, String version, int type, String cause, String StatusChangeTimestamp,
        int status) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.cause = cause;
        this.StatusChangeTimestamp = StatusChangeTimestamp;
        this.status = status;
    }

    /**
     * Example: a name of "a" with a null version prints name="a" and version=null, because the
     * conditional yields a null String and append writes it as the text null.
     */
    public String toString() {
        StringBuffer result = new StringBuffer("struct PrideTia.IDomainMemberDef {");
        result.append("\n");
        result.append("java.lang.String name=");
        result.append(((this.name != null) ? ('"' + this.name + '"') : (null)));
        result.append(",\n");
        result.append("java.lang.String version=");
        result.append(((this.version != null) ? ('"' + this.version + '"') : (null)));
        result.append(",\n");
        result.append("int type=");
        result.append(this.type);
        result.append(",\n");
        result.append("java.lang.String cause=");
        result.append(((this.cause != null) ? ('"' + this.cause + '"') : (null)));
        result.append(",\n");
        result.append("java.lang.String StatusChangeTimestamp=");
        result.append(((this.StatusChangeTimestamp != null) ? ('"' + this.StatusChangeTimestamp + '"') : (null)));
        result.append(",\n");
        result.append("int status=");
        result.append(this.status);
        result.append("\n");
        result.append("}");
        return result.toString();
    }

    /**
     * Fields are compared in declaration order and the first mismatch skips the remaining checks.
     * Two null strings count as equal, a null and a non-null string never do, and an object of any
     * other class is unequal.
     */
    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null)
            return false;
        if (_o instanceof IDomainMemberDef) {
            IDomainMemberDef _that = (IDomainMemberDef) _o;
            boolean _eq = true;
            _eq = ((name == _that.name) || (name != null && _that.name != null && name.equals(_that.name)));
            if (_eq) {
                _eq = ((version == _that.version) || (version != null && _that.version != null && version
                        .equals(_that.version)));
                if (_eq) {
                    _eq = (type == _that.type);
                    if (_eq) {
                        _eq = ((cause == _that.cause) || (cause != null && _that.cause != null && cause.equals(_that.cause)));
                        if (_eq) {
                            _eq = ((this.StatusChangeTimestamp == _that.StatusChangeTimestamp) ||
                                    (this.StatusChangeTimestamp != null &&
                                    _that.StatusChangeTimestamp != null && this.StatusChangeTimestamp
                                            .equals(_that.StatusChangeTimestamp)));
                            if (_eq) {
                                _eq = (status == _that.status);
                            }
                        }
                    }
                }
            }
            return _eq;
        } else
            return false;
    }

} // class IDomainMemberDef
