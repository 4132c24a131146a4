/*
 * Value type for the IDL struct perfMonitorInfo, holding the single string agentMonitor. It
 * supplies a readable dump and null-aware equality on that one field.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class perfMonitorInfo implements IDLEntity {

    public String agentMonitor = null;

    public perfMonitorInfo() {
    }

    public perfMonitorInfo(String _agentMonitor) {
        agentMonitor = _agentMonitor;
    }

    public String toString() {
        // With agentMonitor "x" the result is the struct header, then agentMonitor="x" in quotes,
        // then a closing brace. A null field prints as null without quotes.
        StringBuffer _sb_ = new StringBuffer("struct PrideTia.perfMonitorInfo {");
        _sb_.append("\n");
        _sb_.append("java.lang.String agentMonitor=");
        _sb_.append(((agentMonitor == null ? null : "\"" + agentMonitor + "\"")));
        _sb_.append("\n");
        _sb_.append("}");
        return _sb_.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof perfMonitorInfo == false) {
            return false;
        }
        perfMonitorInfo rhs = (perfMonitorInfo) obj;
        boolean _rt = true;

        // Two instances are equal when both fields are null or both hold equal strings.
        _rt = _rt && ((agentMonitor == rhs.agentMonitor) || (agentMonitor != null && rhs.agentMonitor != null && agentMonitor.equals(rhs.agentMonitor)));
        return _rt;
    }
}
