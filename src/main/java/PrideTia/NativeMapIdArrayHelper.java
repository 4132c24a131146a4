/*
 * Marshals arrays of NativeMapId as a CORBA sequence: a count followed by each element written
 * through NativeMapIdHelper. insert sets the Any's type to the alias TypeCode before storing a
 * holder. extract reads the value back through a VisiBroker holder or through read. type() builds
 * an alias named NativeMapIdArray over an unbounded sequence of the NativeMapId struct and caches
 * it.
 */
package PrideTia;

/**
 * Helper for the NativeMapIdArray sequence.
 */
public final class NativeMapIdArrayHelper
{
  public static void insert (org.omg.CORBA.Any a, PrideTia.NativeMapId[] that)
  {
    // The Any's type is set explicitly to the alias TypeCode from type() before the holder is
    // stored.
    a.type (type ());
    a.insert_Streamable (new PrideTia.NativeMapIdArrayHolder (that));
  }

  public static PrideTia.NativeMapId[] extract (org.omg.CORBA.Any a)
  {
    // VisiBroker Anys hand the value over through a holder
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapIdArrayHolder holder = new PrideTia.NativeMapIdArrayHolder ();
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
          org.omg.CORBA.TypeCode _tcOf_members0 = PrideTia.NativeMapIdHelper.type ();
          // A bound of 0 makes the sequence unbounded, so any array length is accepted.
          org.omg.CORBA.TypeCode _tcOf_members1 = _orb().create_sequence_tc (0, _tcOf_members0);
          _type = _orb().create_alias_tc (PrideTia.NativeMapIdArrayHelper.id (), "NativeMapIdArray", _tcOf_members1);
        }
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.NativeMapId[] that)
  {
    // A null array throws NullPointerException here before anything is written. An empty array
    // writes only the count 0.
    out.write_long (that.length);
    for (int i = 0; i < that.length; i++)
      PrideTia.NativeMapIdHelper.write (out, that[i]);
  }

  public static PrideTia.NativeMapId[] read (org.omg.CORBA.portable.InputStream in)
  {
    PrideTia.NativeMapId[] result;
    // The count comes straight from the stream. For example, 2 reads two NativeMapId structs of
    // three strings each, and 0 gives an empty array rather than null. A negative count makes the
    // allocation throw NegativeArraySizeException.
    int _len0 = in.read_long ();
    int __length0 = _len0;
    result = new PrideTia.NativeMapId[__length0];
    for (int _o1 = 0; _o1 < result.length; ++_o1)
      result[_o1] = PrideTia.NativeMapIdHelper.read (in);
    return result;
  }

  public static String id ()
  {
    return "IDL:PrideTia/NativeMapIdArray:1.0";
  }

}
