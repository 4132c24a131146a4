/*
 * Converts NativeMapId structs to and from CORBA streams and Anys, and supplies their struct
 * TypeCode. write and read marshal name, version and structureVersion as three consecutive
 * strings, and the TypeCode lists the same members in the same order. insert stores a holder whose
 * _type and _write call back into this class. extract uses a VisiBroker holder when possible and
 * otherwise decodes the Any's stream with read. The TypeCode is built lazily under a lock and
 * cached in a static field.
 */
package PrideTia;

/**
 * Helper for the NativeMapId structure.
 */
public final class NativeMapIdHelper
{
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapId that)
  {
    a.insert_Streamable (new PrideTia.NativeMapIdHolder (that));
  }

  public static PrideTia.NativeMapId extract (org.omg.CORBA.Any a)
  {
    // VisiBroker Anys hand the value over through a holder
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapIdHolder holder = new PrideTia.NativeMapIdHolder ();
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
  public static org.omg.CORBA.TypeCode type ()
  {
    // Same double-checked scheme as the other helpers: the unlocked test is the fast path, and the
    // locked test ensures only one thread builds the TypeCode.
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // a nested request while the TypeCode is being built gets a recursive TypeCode
          if (_initializing) return _orb().create_recursive_tc(id());
          _initializing = true;
          // The array size and member order must match write and read: three string members.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[2] = new org.omg.CORBA.StructMember (
            "structureVersion",
            _tcOf_members0,
            null);
          // The repository id from id() ties this TypeCode to the same id used in the recursive
          // branch.
          _type = _orb().create_struct_tc (PrideTia.NativeMapIdHelper.id (), "NativeMapId", _members0);
          _initializing = false;
        }
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.NativeMapId that)
  {
    // The wire layout is these three strings in this order, and read must mirror it.
    out.write_string (that.name);
    out.write_string (that.version);
    out.write_string (that.structureVersion);
  }

  public static PrideTia.NativeMapId read (org.omg.CORBA.portable.InputStream in)
  {
    // Fills a fresh NativeMapId in the same field order that write used.
    PrideTia.NativeMapId that = new PrideTia.NativeMapId();
    that.name = in.read_string ();
    that.version = in.read_string ();
    that.structureVersion = in.read_string ();
    return that;
  }

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapId:1.0";
  }

}
