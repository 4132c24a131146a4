/*
 * Plain data record holding a map's name, type and version strings, marshalled in that order by
 * DtpMapNameTypeHelper. toString writes one field per line and quotes values that are present, and
 * equals compares all three strings, treating two nulls as equal.
 */
package PrideTia;

/** 
  * This class holds the name, type and version of a map.
  */

final public class DtpMapNameType implements org.omg.CORBA.portable.IDLEntity {

  //data

  public  String mapName;

  public  String mapType;

  public  String version;

  //ctors

  public  DtpMapNameType() { }

  public  DtpMapNameType( String maName, String mType, String vs) {
    mapName = maName;
    mapType = mType;
    version = vs;
  }
   public String toString() {
    StringBuffer buf = new StringBuffer("struct PrideTia.DtpMapNameType {");

    buf.append( "\n");
    buf.append( "java.lang.String mapName=");
    // Null prints unquoted as null while a present value is wrapped in quotes, e.g. version 1.0
    // prints as java.lang.String version="1.0".
    buf.append((this.mapName == null ? null :  "\""+ this.mapName +"\""));

    buf.append( ",\n");
    buf.append( "java.lang.String mapType=");
    buf.append((mapType == null ? null : "\""+ mapType + "\""));

    buf.append( ",\n");
    buf.append( "java.lang.String version=");
    buf.append((version == null ? null : "\""+ version + "\""));

    buf.append( "\n");
    buf.append("}");
    return buf.toString();
  }
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if(obj == null)
      return false;

  	if(obj instanceof PrideTia.DtpMapNameType){

      PrideTia.DtpMapNameType that = (PrideTia.DtpMapNameType)obj;

      // Each field matches on the same reference, which covers both null, or on String.equals when
      // both are non-null.
      return ((this.mapName == that.mapName) || (this.mapName != null && that.mapName != null && this.mapName.equals( that.mapName))) && ((this.mapType == that.mapType) || (this.mapType != null && that.mapType != null && this.mapType.equals( that.mapType))) && ((this.version == that.version) || (this.version != null && that.version != null && this.version.equals( that.version)));
    } else {
      return false;
    }
  }

}
