/*
 * Marshals arrays of NativeMapInstanceAttributes as a CORBA sequence: the element count as a long,
 * then each struct written through NativeMapInstanceAttributesHelper. insert labels the Any with
 * the alias TypeCode and stores a holder. extract takes the value back either through a VisiBroker
 * holder or by decoding the Any's stream with read. type() caches an alias named
 * NativeMapInstanceAttributeArray over an unbounded sequence whose element TypeCode comes from the
 * struct helper.
 */
package PrideTia;

/**
 * Helper for the NativeMapInstanceAttributeArray sequence.
 */
public final class NativeMapInstanceAttributeArrayHelper
{
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapInstanceAttributes[] that)
  {
    // The alias TypeCode is set on the Any before the holder is inserted.
    a.type (type ());
    a.insert_Streamable (new PrideTia.NativeMapInstanceAttributeArrayHolder (that));
  }

  public static PrideTia.NativeMapInstanceAttributes[] extract (org.omg.CORBA.Any a)
  {
    // VisiBroker Anys hand the value over through a holder
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapInstanceAttributeArrayHolder holder = new PrideTia.NativeMapInstanceAttributeArrayHolder ();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (holder);
      return holder.value;
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          org.omg.CORBA.TypeCode _tcOf_members0 = PrideTia.NativeMapInstanceAttributesHelper.type ();
          // A bound of 0 declares an unbounded sequence.
          org.omg.CORBA.TypeCode _tcOf_members1 = _orb().create_sequence_tc (0, _tcOf_members0);
          _type = _orb().create_alias_tc (PrideTia.NativeMapInstanceAttributeArrayHelper.id (), "NativeMapInstanceAttributeArray", _tcOf_members1);
        }
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.NativeMapInstanceAttributes[] that)
  {
    // The length is written first so read knows how many structs follow. A null array throws
    // NullPointerException before any output.
    out.write_long (that.length);
    for (int i = 0; i < that.length; i++)
      PrideTia.NativeMapInstanceAttributesHelper.write (out, that[i]);
  }

  public static PrideTia.NativeMapInstanceAttributes[] read (org.omg.CORBA.portable.InputStream in)
  {
    PrideTia.NativeMapInstanceAttributes[] result;
    // The count is taken from the stream. For example, 3 allocates three slots and reads three
    // structs, and 0 yields an empty array. A negative count throws NegativeArraySizeException at
    // allocation.
    int _len0 = in.read_long ();
    int __length0 = _len0;
    result = new PrideTia.NativeMapInstanceAttributes[__length0];
    for (int _o1 = 0; _o1 < result.length; ++_o1)
      result[_o1] = PrideTia.NativeMapInstanceAttributesHelper.read (in);
    return result;
  }

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapInstanceAttributeArray:1.0";
  }

}
