/*
 * Plain data struct that names a component by a numeric type, a name and a work-generator flag; it
 * travels over CORBA through BMComponentHelper. toString and equals both walk the three fields in
 * declaration order.
 */
package PrideTia;

public final class BMComponent
	implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The defaults are 0, null and false, which is what the no-argument constructor leaves and
     * what BMComponentHelper.read then overwrites.
     */
    public int type = 0;

    public String name = null;

    // Flag to indicate if this component generates work
    public boolean isWorkGenerator = false;

    public BMComponent() {
    }

    public BMComponent(int _type, String _name, boolean _isWorkGenerator) {
        type = _type;
        name = _name;
        isWorkGenerator = _isWorkGenerator;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("struct PrideTia.BMComponent {");
        sb.append("\n");

        sb.append("int type=");
        sb.append(type);
        sb.append(",\n");

        sb.append("java.lang.String name=");
        // A null name prints as the bare word null and a non-null one in double quotes, so the two
        // stay distinguishable, for example name="x" versus name=null.
        sb.append(name != null ? ('\"' + name + '\"') : null);
        sb.append(",\n");

        sb.append("boolean isWorkGenerator=");
        sb.append(isWorkGenerator);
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

        if (obj instanceof PrideTia.BMComponent) {
            PrideTia.BMComponent _cmp = (PrideTia.BMComponent) obj;
            boolean _equal = true;

            _equal = type == _cmp.type;
            if (_equal == false) { //  bail out early
                return false;
            }

            // Names match when both are null or both are non-null and equal; one null and one
            // non-null counts as unequal.
            _equal = name == _cmp.name || (name != null && _cmp.name != null && name.equals(_cmp.name));
            if (_equal == false) { //  bail out early
                return false;
            }

            _equal = isWorkGenerator == _cmp.isWorkGenerator;
            if (_equal == false) { //  bail out early
                return false;
            }

            return _equal;
        } else {
            return false;
        }
    }
}
