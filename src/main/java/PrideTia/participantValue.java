/*
 * Value type for the IDL struct participantValue, a pair of name and value strings. The helper
 * marshals partName as a narrow string and partValue as a wide string. It supplies a readable dump
 * and field-by-field equality.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class participantValue implements IDLEntity {

    public String partName = null;
    public String partValue = null;

    public participantValue() {
    }

    public participantValue(
            String _partName,
            String _partValue) {
        partName = _partName;
        partValue = _partValue;
    }

    public String toString() {
        // For name "a" and value null the output is the struct header, then partName="a", then
        // partValue=null on separate lines, then a closing brace.
        StringBuffer _sb_ = new StringBuffer("struct PrideTia.participantValue {");
        _sb_.append("\n");
        _sb_.append("java.lang.String partName=");
        _sb_.append(((partName == null ? null : "\"" + partName + "\"")));
        _sb_.append(",\n");
        _sb_.append("java.lang.String partValue=");
        _sb_.append(((partValue == null ? null : "\"" + partValue + "\"")));
        _sb_.append("\n");
        _sb_.append("}");
        return _sb_.toString();
    }

    /**
     * Each field compares equal when both are null or both hold equal strings. A null on one side
     * only makes the objects unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof participantValue == false) {
            return false;
        }
        participantValue rhs = (participantValue) obj;
        boolean _rt = true;

        _rt = _rt && ((partName == rhs.partName) || (partName != null && rhs.partName != null && partName.equals(rhs.partName)));
        _rt = _rt && ((partValue == rhs.partValue) || (partValue != null && rhs.partValue != null && partValue.equals(rhs.partValue)));
        return _rt;
    }
}
