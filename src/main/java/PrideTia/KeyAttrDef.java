/*
 * A plain IDL struct carrying a key name and key value as two public strings. KeyAttrDefHelper
 * reads and writes it in field order, and KeyAttrDefHolder wraps it for out parameters.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class KeyAttrDef
  implements IDLEntity
{
  public String keyName;
  public String keyValue;

  public KeyAttrDef()
  {
  }

  public KeyAttrDef(String keyName, String keyValue)
  {
    this.keyName = keyName;
    this.keyValue = keyValue;
  }

  /**
   * Non-null strings are printed inside double quotes and null is printed bare. For example,
   * keyName "a" with a null keyValue gives keyName="a" and keyValue=null, so a null field can be
   * told apart from the text null.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("struct PrideTia.KeyAttrDef {");
    buffer.append("\n");
    buffer.append("java.lang.String keyName=");
    buffer.append(this.keyName != null ? new StringBuffer().append("\"").append(this.keyName).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("java.lang.String keyValue=");
    buffer.append(this.keyValue != null ? new StringBuffer().append("\"").append(this.keyValue).append("\"").toString() : null);
    buffer.append("\n");
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Fields are compared in declaration order and the comparison stops at the first mismatch. Two
   * null fields count as equal, while null against any non-null string is unequal.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (!(o instanceof KeyAttrDef))
      return false;
    KeyAttrDef other = (KeyAttrDef)o;
    boolean result = true;
    result = (result) && (((this.keyName == other.keyName) || ((this.keyName != null) && (other.keyName != null) && (this.keyName.equals(other.keyName)))));
    result = (result) && (((this.keyValue == other.keyValue) || ((this.keyValue != null) && (other.keyValue != null) && (this.keyValue.equals(other.keyValue)))));
    return result;
  }
}
