/*
 * Data struct that carries three strings and two ints describing one update notification, with a
 * multi-line toString and a field-by-field equals.
 */
package PrideTia;

public final class IobjectUpdateDef implements org.omg.CORBA.portable.IDLEntity
{
	public java.lang.String senderID = null;
	public java.lang.String icsName = null;
	public int action = 0;
	public int objectType = 0;
	public java.lang.String objectName = null;
  	public IobjectUpdateDef ()
  	{
  	} // ctor
  
	public IobjectUpdateDef (java.lang.String _senderID, 
			java.lang.String _icsName, 
			int _action, 
			int _objectType, 
			java.lang.String _objectName)
	{
	senderID = _senderID;
	icsName = _icsName;
	action = _action;
	objectType = _objectType;
	objectName = _objectName;
	} // ctor
	public String toString()
	{
    StringBuffer buffer = new StringBuffer ("struct PrideTia.IobjectUpdateDef {");
  	buffer.append("\n");
    buffer.append("java.lang.String senderID=");
    // A non-null string is wrapped in double quotes and a null one appends the text null, so
    // senderID "a" prints as java.lang.String senderID="a", and a null senderID prints as
    // java.lang.String senderID=null.
    buffer.append((senderID != null) ? ('"' + senderID + '"') : null);
    buffer.append(",\n");
    buffer.append("java.lang.String icsName=");
    buffer.append((icsName != null) ? ('"' + icsName + '"') : null);
    buffer.append(",\n");
    buffer.append("int action=");
    buffer.append (action);
    buffer.append(",\n");
    buffer.append("int objectType=");
    buffer.append (objectType);
    buffer.append(",\n");
    buffer.append("java.lang.String objectName=");
    buffer.append((objectName != null) ? ('"' + objectName + '"') : null);
    buffer.append("\n");
    buffer.append("}");
    return buffer.toString();
  }     // toString
	/**
	 * Two strings count as equal when both are null, or when both are non-null and equal by
	 * equals. For example, an icsName that is null on one side and "x" on the other gives false. A
	 * differing int returns false at once, while a string mismatch only clears result, and the
	 * outcome is false in both cases.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj==null)
      		return false;
  		if (!(obj instanceof IobjectUpdateDef))
      		return false;	
		IobjectUpdateDef value = (IobjectUpdateDef)obj;
	    boolean result = true;
		if (senderID != value.senderID)
      		if (senderID==null || value.senderID==null || !senderID.equals(value.senderID))
        		result = false;
  		if (icsName != value.icsName)
			if (icsName==null || value.icsName==null || !icsName.equals(value.icsName))
        		result = false;
		if (action != value.action)
      		return false;
		if (objectType != value.objectType)
			return false;
	    if (objectName != value.objectName)
      		if (objectName==null || value.objectName==null || !objectName.equals(value.objectName))
        		result = false;
  		return result;
    } // equals
} // struct IobjectUpdateDef
