/*
 * Struct value pairing an int length with a serialized string. toString lists both fields, and
 * equals holds only when both fields match.
 */
package PrideTia;

public final class ReturnBusObjOfEventDef
        implements org.omg.CORBA.portable.IDLEntity
{
  public int length;
  public String serializedBusObj;

  public ReturnBusObjOfEventDef()
  {
  }

  public ReturnBusObjOfEventDef(
    int length,
    String serializedBusObj)
  {
    this.length = length;
    this.serializedBusObj = serializedBusObj;
  }

  public String toString ()
  {
    StringBuffer str = new StringBuffer("struct PrideTia.ReturnBusObjOfEventDef {");
    str.append("\n");
    str.append("int length=");
    str.append(length);
    str.append(',');
    str.append("\n");
    str.append("java.lang.String serializedBusObj=");
    // A null serializedBusObj prints as the unquoted word null; non-null text is wrapped in double
    // quotes.
    str.append( serializedBusObj != null ? ( (char)0x22 + serializedBusObj + (char)0x22) : null);
    str.append("\n");
    str.append('}');
    return str.toString();
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (null == obj) return false;
    if (obj instanceof PrideTia.ReturnBusObjOfEventDef) {
      PrideTia.ReturnBusObjOfEventDef strObj = (PrideTia.ReturnBusObjOfEventDef)obj;
      boolean _Tmp0 = true;
      // The ints are compared first, and the string is compared only if the lengths agree. Two
      // null strings count as equal.
      _Tmp0 = length == strObj.length;
      if (_Tmp0)
      _Tmp0 = serializedBusObj == strObj.serializedBusObj || serializedBusObj != null && strObj.serializedBusObj != null && serializedBusObj.equals(strObj.serializedBusObj);
      return  _Tmp0;
    } else
      return false;
  }

} // class ReturnBusObjOfEventDef
