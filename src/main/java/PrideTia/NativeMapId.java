/*
 * Holds the three strings that identify a NativeMap as an IDL struct with public, mutable fields,
 * each null until set. toString prints each field quoted, or bare null when it is null. equals
 * compares the three fields in order, treating two nulls as equal and stopping at the first
 * mismatch.
 */
package PrideTia;

/**
 * Identifies a NativeMap by name, version and structure version.
 */
public final class NativeMapId implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String version = null;
  public String structureVersion = null;

  public NativeMapId ()
  {
  } // ctor

  public NativeMapId (String _name, String _version, String _structureVersion)
  {
    name = _name;
    version = _version;
    structureVersion = _structureVersion;
  } // ctor

  public String toString ()
  {
    StringBuffer output = new StringBuffer ("struct PrideTia.NativeMapId {");
    output.append ("\n");

    output.append ("java.lang.String name=");
    // A null field appends the bare text null, so it prints differently from a field holding the
    // string "null", which appears in quotes.
    output.append (((null != this.name) ? ('"'+this.name+'"') : null));
    output.append (",\n");
    output.append ("java.lang.String version=");
    output.append (((null != this.version) ? ('"'+this.version+'"') : null));
    output.append (",\n");
    output.append ("java.lang.String structureVersion=");
    output.append (((null != this.structureVersion) ? ('"'+this.structureVersion+'"') : null));
    output.append ("\n");

    output.append ("}");
    return output.toString ();
  }

  public boolean equals (Object obj)
  {
    boolean result = true;

    if (this == obj)
      return true;

    if (obj == null)
      return false;

    // Only another NativeMapId can be equal; the class is final, so no subclass instance can reach
    // this branch.
    if (obj instanceof PrideTia.NativeMapId)
    {
      PrideTia.NativeMapId the_value = (PrideTia.NativeMapId)obj;
      // A field matches when both references are the same (including both null) or both are
      // non-null and equal. For example, name null against name "a" returns false here, and
      // version is never examined.
      result = ((the_value.name == this.name) || ((null != the_value.name) && (null != this.name) && (the_value.name.equals (this.name))));
      if (!result)
        return false;
      result = ((the_value.version == this.version) || ((null != the_value.version) && (null != this.version) && (the_value.version.equals (this.version))));
      if (!result)
        return false;
      result = ((the_value.structureVersion == this.structureVersion) || ((null != the_value.structureVersion) && (null != this.structureVersion) && (the_value.structureVersion.equals (this.structureVersion))));
      if (!result)
        return false;
    }
    else
      return false;

    return result;
  } // equals

} // class NativeMapId
