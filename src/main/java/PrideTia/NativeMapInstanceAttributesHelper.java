/*
 * Converts NativeMapInstanceAttributes structs to and from CORBA streams and Anys, and builds
 * their struct TypeCode. write and read handle name as a string, then versionInfo and dlmInfo
 * through their own helpers, in that order. The TypeCode lists the same three members in the same
 * order. insert stores a holder that calls back into write and type. extract fills a holder on
 * VisiBroker Anys and otherwise decodes with read. The TypeCode is built once under the TypeCode
 * class lock and cached statically.
 */
package PrideTia;

/**
 * Helper for the NativeMapInstanceAttributes structure.
 */
public final class NativeMapInstanceAttributesHelper
{
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapInstanceAttributes that)
  {
    a.insert_Streamable (new PrideTia.NativeMapInstanceAttributesHolder (that));
  }

  public static PrideTia.NativeMapInstanceAttributes extract (org.omg.CORBA.Any a)
  {
    // VisiBroker Anys hand the value over through a holder
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapInstanceAttributesHolder holder = new PrideTia.NativeMapInstanceAttributesHolder ();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (holder);
      return holder.value;
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  /**
   * Built lazily. The nested type() calls to VersionRelatedInformationHelper and
   * NativeMapDLMInfoHelper run while this thread holds the reentrant lock.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // a nested request while the TypeCode is being built gets a recursive TypeCode
          if (_initializing) return _orb().create_recursive_tc(id());
          _initializing = true;
          // Three members whose order must match write and read: name, versionInfo, dlmInfo.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The member TypeCodes for the nested structs come from their own helpers, which build
          // and cache them on first use.
          _tcOf_members0 = PrideTia.VersionRelatedInformationHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "versionInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.NativeMapDLMInfoHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "dlmInfo",
            _tcOf_members0,
            null);
          // The cached struct TypeCode uses the repository id from id(), the same id that the
          // recursive branch uses.
          _type = _orb().create_struct_tc (PrideTia.NativeMapInstanceAttributesHelper.id (), "NativeMapInstanceAttributes", _members0);
          _initializing = false;
        }
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.NativeMapInstanceAttributes that)
  {
    // The wire layout is the name string followed by the two nested structs, each marshalled by
    // its own helper.
    out.write_string (that.name);
    PrideTia.VersionRelatedInformationHelper.write (out, that.versionInfo);
    PrideTia.NativeMapDLMInfoHelper.write (out, that.dlmInfo);
  }

  public static PrideTia.NativeMapInstanceAttributes read (org.omg.CORBA.portable.InputStream in)
  {
    // Reads the fields into a fresh object in the same order that write produced them; the nested
    // helpers consume their own bytes from the same stream.
    PrideTia.NativeMapInstanceAttributes that = new PrideTia.NativeMapInstanceAttributes();
    that.name = in.read_string ();
    that.versionInfo = PrideTia.VersionRelatedInformationHelper.read (in);
    that.dlmInfo = PrideTia.NativeMapDLMInfoHelper.read (in);
    return that;
  }

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapInstanceAttributes:1.0";
  }

}
