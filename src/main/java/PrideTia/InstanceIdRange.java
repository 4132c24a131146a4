/*
 * Plain data struct that holds a start id and an end id as two public ints, with a multi-line
 * toString and an equals that compares both fields.
 */
package PrideTia;

public final class InstanceIdRange implements org.omg.CORBA.portable.IDLEntity
{
  public int startId = 0;
  public int endId = 0;

  public InstanceIdRange ()
  {
  } // ctor

  public InstanceIdRange (int _startId, int _endId)
  {
    startId = _startId;
    endId = _endId;
  } // ctor
  /**
   * For startId 3 and endId 7 the result is "struct PrideTia.InstanceIdRange {", then "int
   * startId=3,", then "int endId=7", then "}", each on its own line.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer ("struct PrideTia.InstanceIdRange {");
    buffer.append("\n");
    buffer.append("int startId=");
    buffer.append (startId);
    buffer.append(",\n");
    buffer.append("int endId=");
    buffer.append (endId);
    buffer.append("\n");
    buffer.append("}");
    return buffer.toString();
  } // toString
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof InstanceIdRange))
      return false;
    InstanceIdRange value = (InstanceIdRange)obj;
    boolean _result = true;
    if (startId != value.startId)
      return false;
    if (endId != value.endId)
      return false;
    return _result;
  } // equals
} // struct InstanceIdRange
