/*
 * Struct value carrying one name string. toString prints the name in double quotes, and equals
 * compares names by value, with two null names counted as equal.
 */
package PrideTia;

public final class RequiredMonitorNames
        implements org.omg.CORBA.portable.IDLEntity
{
  public String name;

  public RequiredMonitorNames()
  {
  }

  public RequiredMonitorNames(
    String name)
  {
    this.name = name;
  }

  public String toString ()
  {
    StringBuffer str = new StringBuffer("struct PrideTia.RequiredMonitorNames {");
    str.append("\n");
    str.append("java.lang.String name=");
    // A null name is appended as the bare word null, without quotes, so it can be told apart from
    // the quoted text "null".
    str.append( name != null ? ( (char)0x22 + name + (char)0x22) : null);
    str.append("\n");
    str.append('}');
    return str.toString();
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (null == obj) return false;
    if (obj instanceof PrideTia.RequiredMonitorNames) {
      PrideTia.RequiredMonitorNames strObj = (PrideTia.RequiredMonitorNames)obj;
      boolean _Tmp0 = true;
      // True when both fields are the same reference, or both are non-null and equal. One null and
      // one non-null name gives false.
      _Tmp0 = name == strObj.name || name != null && strObj.name != null && name.equals(strObj.name);
      return  _Tmp0;
    } else
      return false;
  }

} // class RequiredMonitorNames
