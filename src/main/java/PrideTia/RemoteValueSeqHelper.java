/*
 * Moves arrays of RemoteValue to and from CORBA streams and Anys as one sequence value. read and
 * write frame the elements with a leading long count and hand each element to RemoteValueHelper.
 * insert and extract carry the array in an Any through RemoteValueSeqHolder. type builds an alias
 * TypeCode over an unbounded sequence once and reuses it afterwards.
 */
package PrideTia;

public final class RemoteValueSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb()
  {
   return org.omg.CORBA.ORB.init();
}

  public static PrideTia.RemoteValue[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count is taken from the stream as is; zero gives an empty array with nothing more read,
    // and a negative count makes the array allocation throw.
    int _len0 = istream.read_long();
    PrideTia.RemoteValue value[] = new PrideTia.RemoteValue[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.RemoteValueHelper.read (istream);

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RemoteValue[] value)
  {
    // The count goes first so that read can size its array before the elements arrive; value must
    // be non-null because its length is read directly.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.RemoteValueHelper.write (ostream, value[_i0]);

  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.RemoteValue[] that)
  {
    a.type (type ());
    a.insert_Streamable (new PrideTia.RemoteValueSeqHolder (that));
  }

  public static PrideTia.RemoteValue[] extract (org.omg.CORBA.Any a)
  {
    // For this broker-specific Any class, the holder is filled straight from the Any. Any other
    // Any is decoded from its input stream with read.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      {
        PrideTia.RemoteValueSeqHolder _h = new PrideTia.RemoteValueSeqHolder();
        ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (_h);
        return _h.value;
      }
    else
      return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The outer check skips locking once the TypeCode is cached. The inner check stops two threads
    // that both saw null from each building one.
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
        {
          if (_type == null)
            {
                  // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
                  // RemoteValueHelper, so that helper's type is built first.
                  org.omg.CORBA.TypeCode _seqType = org.omg.CORBA.ORB.init().create_sequence_tc (0, PrideTia.RemoteValueHelper.type ());
                  _type = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RemoteValueSeqHelper.id (), "RemoteValueSeq", _seqType);
            }
        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RemoteValueSeq:1.0";
  }

} // class RemoteValueSeqHelper
