/*
 * Converts NativeMapDLMParmInfo values to and from CORBA streams and Anys, and builds their
 * TypeCode. write and read handle the four fields in one fixed order: parmName, isInput, position,
 * then parmType, which is delegated to BusinessObjectDefinitionIdHelper. Because of this shared
 * order, the two methods must change together. insert wraps the value in a holder whose _write
 * calls back into write. extract either lets a VisiBroker Any fill a holder or decodes the Any's
 * input stream with read. type() builds the struct TypeCode once and caches it in a static field
 * shared by all callers.
 */
package PrideTia;

/**
 * Helper for the NativeMapDLMParmInfo structure.
 */
public final class NativeMapDLMParmInfoHelper
{
  /**
   * The Any's TypeCode is not set here; insert_Streamable takes it from the holder, whose _type
   * returns type().
   */
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapDLMParmInfo that)
  {
    a.insert_Streamable (new PrideTia.NativeMapDLMParmInfoHolder (that));
  }

  public static PrideTia.NativeMapDLMParmInfo extract (org.omg.CORBA.Any a)
  {
    // VisiBroker Anys hand the value over through a holder
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapDLMParmInfoHolder holder = new PrideTia.NativeMapDLMParmInfoHolder ();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (holder);
      return holder.value;
    }
    // Any other Any implementation is decoded from its stream by read, which expects the field
    // order that write produced.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
    // TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked caching: the test outside the lock skips locking once _type is set, and the
    // test inside the lock stops two threads from both building it. Java monitors are reentrant,
    // so the nested type() call to BusinessObjectDefinitionIdHelper, which locks the same class
    // object, does not deadlock.
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // a nested request while the TypeCode is being built gets a recursive TypeCode
          if (_initializing) return _orb().create_recursive_tc(id());
          _initializing = true;
          // Member order and kinds must match write and read: a string, a boolean, a CORBA long
          // (Java int), then the parmType TypeCode.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
          _members0[0] = new org.omg.CORBA.StructMember (
            "parmName",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isInput",
            _tcOf_members0,
            null);
          _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "position",
            _tcOf_members0,
            null);
          _tcOf_members0 = PrideTia.BusinessObjectDefinitionIdHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "parmType",
            _tcOf_members0,
            null);
          // The struct TypeCode carries the same repository id from id() that the recursive branch
          // above uses, so the two agree.
          _type = _orb().create_struct_tc (PrideTia.NativeMapDLMParmInfoHelper.id (), "NativeMapDLMParmInfo", _members0);
          _initializing = false;
        }
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.NativeMapDLMParmInfo that)
  {
    // The order of these calls defines the wire layout, and read consumes the same four values in
    // the same order.
    out.write_string (that.parmName);
    out.write_boolean (that.isInput);
    out.write_long (that.position);
    PrideTia.BusinessObjectDefinitionIdHelper.write (out, that.parmType);
  }

  public static PrideTia.NativeMapDLMParmInfo read (org.omg.CORBA.portable.InputStream in)
  {
    // Starts from the no-argument constructor and fills each field from the stream; a stream
    // written in any other order would misread every later field.
    PrideTia.NativeMapDLMParmInfo that = new PrideTia.NativeMapDLMParmInfo();
    that.parmName = in.read_string ();
    that.isInput = in.read_boolean ();
    that.position = in.read_long ();
    that.parmType = PrideTia.BusinessObjectDefinitionIdHelper.read (in);
    return that;
  }

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapDLMParmInfo:1.0";
  }

}
