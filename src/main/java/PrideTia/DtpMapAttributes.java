/*
 * Plain data record describing a map by name, type and source plus two flags, marshalled field by
 * field in declaration order by DtpMapAttributesHelper. toString renders each field on its own
 * line and quotes strings that are present, and equals compares all five fields, treating two null
 * strings as equal.
 */
package PrideTia;

/** 
  * This class holds the information on a map.
  */

final public class DtpMapAttributes implements org.omg.CORBA.portable.IDLEntity {

  //data

  public  String mapName;

  public  String mapType;

  public boolean explicitlyBound;

  public String srcBO;
  
  public boolean agentSupport;

  //ctors

  public  DtpMapAttributes() { }

  /**
   * Stores each argument as given, with no checks, so any of the three strings may be null.
   */
  public  DtpMapAttributes( String maName, String mType, boolean eBound, String src, boolean iSupport) {
    mapName = maName;
    mapType = mType;
    explicitlyBound = eBound;
    srcBO = src;
    agentSupport = iSupport;
  }
   public String toString() {
    StringBuffer buf = new StringBuffer("struct PrideTia.DtpMapAttributes {");

    buf.append( "\n");
    buf.append( "java.lang.String mapName=");
    // A null field prints as the bare word null without quotes, while a present value is quoted,
    // e.g. mapName A prints as java.lang.String mapName="A".
    buf.append((this.mapName == null ? null :  "\""+ this.mapName +"\""));

    buf.append( ",\n");
    buf.append( "java.lang.String mapType=");
    buf.append((mapType == null ? null : "\""+ mapType + "\""));

    buf.append( ",\n");
    buf.append( "boolean explicitlyBound=");
    buf.append( explicitlyBound);

    buf.append( ",\n");
    buf.append( "java.lang.String srcBO=");
    buf.append((srcBO == null ? null : "\""+ srcBO + "\""));

    buf.append( ",\n");
    buf.append( "boolean agentSupport=");
    buf.append( agentSupport);
     
    buf.append( "\n");
    buf.append("}");
    return buf.toString();
  }
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if(obj == null)
      return false;

  	if(obj instanceof PrideTia.DtpMapAttributes){

      PrideTia.DtpMapAttributes that = (PrideTia.DtpMapAttributes)obj;

      // Each string matches when both references are identical, which covers both being null, or
      // when both are non-null and String.equals holds; a null on one side only fails. The
      // booleans are compared directly.
      return ((this.mapName == that.mapName) || (this.mapName != null && that.mapName != null && this.mapName.equals( that.mapName))) && ((this.mapType == that.mapType) || (this.mapType != null && that.mapType != null && this.mapType.equals( that.mapType))) && ( this.explicitlyBound == that.explicitlyBound) && ((this.srcBO == that.srcBO) || (this.srcBO != null && that.srcBO != null && this.srcBO.equals( that.srcBO)))&& (this.agentSupport == that.agentSupport);
    } else {
      return false;
    }
  }

}
