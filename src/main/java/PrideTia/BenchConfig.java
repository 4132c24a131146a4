/*
 * Data struct that carries a name and three int settings (type, status and trace level) across
 * CORBA via BenchConfigHelper. toString prints each field in declaration order, and equals
 * compares the fields in that same order, stopping at the first mismatch.
 */
package PrideTia;

public final class BenchConfig
	implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The no-argument constructor leaves null here and zeros in the ints; BenchConfigHelper.read
     * fills in all four fields.
     */
    public String bmname = null;
    public int type = 0;
    public int status = 0;
    public int tracelevel = 0;

    public BenchConfig() {
    }

    public BenchConfig(String _bmname, int _type, int _status, int _tracelevel) {
        bmname = _bmname;
        type = _type;
        status = _status;
        tracelevel = _tracelevel;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("struct PrideTia.BenchConfig {");
        sb.append("\n");

        sb.append("java.lang.String bmname=");
        // A non-null name is quoted and a null one printed bare, for example bmname="b1" versus
        // bmname=null.
        sb.append(bmname != null ? ('\"' + bmname + '\"') : null);
        sb.append(",\n");

        sb.append("int type=");
        sb.append(type);
        sb.append(",\n");

        sb.append("int status=");
        sb.append(status);
        sb.append(",\n");

        sb.append("int tracelevel=");
        sb.append(tracelevel);
        sb.append("\n");

        sb.append("}");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) { //  direct check
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (obj instanceof PrideTia.BenchConfig) {
            PrideTia.BenchConfig _cmp = (PrideTia.BenchConfig) obj;
            boolean _equal = true;

            // Equal when both hold the same reference, which includes both being null, or when
            // both are non-null and equal by String.equals.
            _equal = bmname == _cmp.bmname || (bmname != null && _cmp.bmname != null && bmname.equals(_cmp.bmname));
            if (_equal == false) { //  bail out early
                return false;
            }

            // Each int check returns false at once, so fields after a mismatch are never examined.
            _equal = type == _cmp.type;
            if (_equal == false) { //  bail out early
                return false;
            }

            _equal = status == _cmp.status;
            if (_equal == false) { //  bail out early
                return false;
            }

            _equal = tracelevel == _cmp.tracelevel;
            if (_equal == false) { //  bail out early
                return false;
            }

            return _equal;
        } else {
            return false;
        }
    }
}
