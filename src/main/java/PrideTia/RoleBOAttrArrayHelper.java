/*
 * Marshals arrays of RoleBOAttr as an unbounded sequence aliased under its own repository id. read
 * and write use a long count followed by each element through RoleBOAttrHelper. insert tags an Any
 * with type and stores a RoleBOAttrArrayHolder, and extract reads the array back. type builds the
 * alias once and caches it.
 */
package PrideTia;

public final class RoleBOAttrArrayHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb()
  {
   return org.omg.CORBA.ORB.init();
}

  public static PrideTia.RoleBOAttr[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // Example: a count of 3 gives a three-slot array, each slot filled by one
    // RoleBOAttrHelper.read call; a count of 0 reads nothing further.
    int _len0 = istream.read_long();
    PrideTia.RoleBOAttr value[] = new PrideTia.RoleBOAttr[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.RoleBOAttrHelper.read (istream);

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RoleBOAttr[] value)
  {
    // Writing the count before the elements lets read allocate the array up front; value must be
    // non-null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.RoleBOAttrHelper.write (ostream, value[_i0]);

  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.RoleBOAttr[] that)
  {
    a.type (type ());
    a.insert_Streamable (new PrideTia.RoleBOAttrArrayHolder (that));
  }

  public static PrideTia.RoleBOAttr[] extract (org.omg.CORBA.Any a)
  {
    // The broker-specific Any fills the holder directly; other Any implementations go through read
    // on the Any's input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      {
        PrideTia.RoleBOAttrArrayHolder _h = new PrideTia.RoleBOAttrArrayHolder();
        ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (_h);
        return _h.value;
      }
    else
      return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked under the TypeCode class lock, so a second thread that waited reuses the
    // cached alias.
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
        {
          if (_type == null)
            {
                  // Bound 0 makes the sequence unbounded; RoleBOAttrHelper's element TypeCode is
                  // built first.
                  org.omg.CORBA.TypeCode _seqType = org.omg.CORBA.ORB.init().create_sequence_tc (0, PrideTia.RoleBOAttrHelper.type ());
                  _type = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.RoleBOAttrArrayHelper.id (), "RoleBOAttrArray", _seqType);
            }
        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RoleBOAttrArray:1.0";
  }

} // class RoleBOAttrArrayHelper
