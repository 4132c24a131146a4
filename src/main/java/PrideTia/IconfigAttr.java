/*
 * Value record for one configuration attribute: subsystem name, attribute name, value and a
 * boolean flag, all public and mutable. toString renders the fields one per line. equals compares
 * them field by field, with a null string matching only null.
 */
package PrideTia;

public final class IconfigAttr
    implements org.omg.CORBA.portable.IDLEntity
{
    public IconfigAttr()
    {
    }
    public IconfigAttr(String subsystemName, String attrName, String attrValue, boolean attrType)
    {
        this.subsystemName = subsystemName;
        this.attrName = attrName;
        this.attrValue = attrValue;
        this.attrType = attrType;
    }
    /**
     * Strings are quoted and a null field prints as the bare word null. So subsystemName "db"
     * gives java.lang.String subsystemName="db", while null gives subsystemName=null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("struct PrideTia.IconfigAttr {");
        sb.append("\n");
        sb.append("java.lang.String subsystemName=");
        sb.append(subsystemName != null?("\"" + subsystemName + "\""):null);
        sb.append(",\n");
        sb.append("java.lang.String attrName=");
        sb.append(attrName != null?("\"" + attrName + "\""):null);
        sb.append(",\n");
        sb.append("java.lang.String attrValue=");
        sb.append(attrValue != null?("\"" + attrValue + "\""):null);
        sb.append(",\n");
        sb.append("boolean attrType=");
        sb.append(attrType);
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns false at the first differing field. The reference test before equals lets two null
     * strings count as equal without a NullPointerException. For example, two records that differ
     * only in attrType compare false at the last check.
     */
    public boolean equals(Object val)
    {
        if (this == val)
            return true;
        if (val == null)
            return false;
        if (!(val instanceof IconfigAttr))
            return false;

        IconfigAttr neo = (IconfigAttr) val;
        boolean eq = true;

        eq = (this.subsystemName == neo.subsystemName) ||
             (this.subsystemName != null &&
              neo.subsystemName != null &&
              this.subsystemName.equals(neo.subsystemName));
        if (!eq)
            return false;

        eq = (this.attrName == neo.attrName) ||
             (this.attrName != null &&
              neo.attrName != null &&
              this.attrName.equals(neo.attrName));
        if (!eq)
            return false;

        eq = (this.attrValue == neo.attrValue) ||
             (this.attrValue != null &&
              neo.attrValue != null &&
              this.attrValue.equals(neo.attrValue));
        if (!eq)
            return false;

        eq = this.attrType == neo.attrType;
        if (!eq)
            return false;

        return true;
    }
    public String subsystemName;
    public String attrName;
    public String attrValue;
    public boolean attrType;

}
