/*
 * A plain IDL struct of three strings and three ints that describes a map between two owners.
 * MapsAssociatedArrayHelper marshals arrays of it, and its toString and equals cover all six
 * fields in declaration order. The int fields are stored as given, with no range check.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class MapsAssociated
  implements IDLEntity
{
  public String OwnerName;
  public int OwnerType;
  public String AssociatedOwnerName;
  /**
   * A raw int. Nothing here limits it to the package's MAP_DIRECTION_ constants 0, 1 and 2.
   */
  public int DirectionOfMap;
  public String MapName;
  /**
   * A raw int. Nothing here limits it to the package's MAP_TYPE_ constants 0, 1 and 2.
   */
  public int MapType;

  public MapsAssociated()
  {
  }

  /**
   * The parameter names start with a lowercase letter while the fields keep their capitalised
   * names. Each argument is copied into the field of the same position.
   */
  public MapsAssociated(String ownerName, int ownerType, String associatedOwnerName, int directionOfMap, String mapName, int mapType)
  {
    this.OwnerName = ownerName;
    this.OwnerType = ownerType;
    this.AssociatedOwnerName = associatedOwnerName;
    this.DirectionOfMap = directionOfMap;
    this.MapName = mapName;
    this.MapType = mapType;
  }

  /**
   * String fields are quoted when non-null and printed as bare null otherwise. Ints are printed as
   * decimal numbers. For example, OwnerType 3 appears as int OwnerType=3, and a null MapName
   * appears as java.lang.String MapName=null.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("struct PrideTia.MapsAssociated {");
    buffer.append("\n");
    buffer.append("java.lang.String OwnerName=");
    buffer.append(this.OwnerName != null ? new StringBuffer().append("\"").append(this.OwnerName).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("int OwnerType=");
    buffer.append(this.OwnerType);
    buffer.append(",\n");
    buffer.append("java.lang.String AssociatedOwnerName=");
    buffer.append(this.AssociatedOwnerName != null ? new StringBuffer().append("\"").append(this.AssociatedOwnerName).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("int DirectionOfMap=");
    buffer.append(this.DirectionOfMap);
    buffer.append(",\n");
    buffer.append("java.lang.String MapName=");
    buffer.append(this.MapName != null ? new StringBuffer().append("\"").append(this.MapName).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("int MapType=");
    buffer.append(this.MapType);
    buffer.append("\n");
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Compares the fields in declaration order and stops at the first mismatch. Two null strings
   * count as equal, and each int must match exactly. For example, two objects that differ only in
   * MapType, 1 against 2, are unequal.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (!(o instanceof MapsAssociated))
      return false;
    MapsAssociated other = (MapsAssociated)o;
    boolean result = true;
    result = (result) && (((this.OwnerName == other.OwnerName) || ((this.OwnerName != null) && (other.OwnerName != null) && (this.OwnerName.equals(other.OwnerName)))));
    result = (result) && (this.OwnerType == other.OwnerType);
    result = (result) && (((this.AssociatedOwnerName == other.AssociatedOwnerName) || ((this.AssociatedOwnerName != null) && (other.AssociatedOwnerName != null) && (this.AssociatedOwnerName.equals(other.AssociatedOwnerName)))));
    result = (result) && (this.DirectionOfMap == other.DirectionOfMap);
    result = (result) && (((this.MapName == other.MapName) || ((this.MapName != null) && (other.MapName != null) && (this.MapName.equals(other.MapName)))));
    result = (result) && (this.MapType == other.MapType);
    return result;
  }
}
