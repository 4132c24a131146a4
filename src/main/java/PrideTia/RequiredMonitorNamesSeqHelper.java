/*
 * Marshals arrays of RequiredMonitorNames as an unbounded CORBA sequence aliased under its own
 * repository id. read and write send a long element count, then each element through
 * RequiredMonitorNamesHelper. insert tags the Any with type and stores a
 * RequiredMonitorNamesSeqHolder, and extract reverses this. type caches the alias TypeCode after
 * its first call.
 */
package PrideTia;

public final class RequiredMonitorNamesSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb()
  {
   return org.omg.CORBA.ORB.init();
}

  public static PrideTia.RequiredMonitorNames[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // Example: a stream holding 2 followed by two strings gives a two-element array. A count of 0
    // gives an empty array.
    int _len0 = istream.read_long();
    PrideTia.RequiredMonitorNames value[] = new PrideTia.RequiredMonitorNames[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.RequiredMonitorNamesHelper.read (istream);

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RequiredMonitorNames[] value)
  {
    // The count is written first, matching the order in which read consumes it; value itself must
    // be non-null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.RequiredMonitorNamesHelper.write (ostream, value[_i0]);

  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.RequiredMonitorNames[] that)
  {
    // Sets the Any's type to the alias before inserting, so the Any reports the sequence's
    // repository id.
    a.type (type ());
    a.insert_Streamable (new PrideTia.RequiredMonitorNamesSeqHolder (that));
  }

  public static PrideTia.RequiredMonitorNames[] extract (org.omg.CORBA.Any a)
  {
    // The broker-specific Any fills the holder directly; any other Any is decoded with read from
    // its input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      {
        PrideTia.RequiredMonitorNamesSeqHolder _h = new PrideTia.RequiredMonitorNamesSeqHolder();
        ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (_h);
        return _h.value;
      }
    else
      return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Checked again inside the lock, so a thread that waited on the lock reuses the TypeCode
    // another thread just built.
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
        {
          if (_type == null)
            {
                  // The element TypeCode from RequiredMonitorNamesHelper is built first, and bound
                  // 0 leaves the sequence unbounded.
                  org.omg.CORBA.TypeCode _seqType = org.omg.CORBA.ORB.init().create_sequence_tc (0, PrideTia.RequiredMonitorNamesHelper.type ());
                  _type = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RequiredMonitorNamesSeqHelper.id (), "RequiredMonitorNamesSeq", _seqType);
            }
        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RequiredMonitorNamesSeq:1.0";
  }

} // class RequiredMonitorNamesSeqHelper
