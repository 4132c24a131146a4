/*
 * Marshals RelationshipInstance arrays as a counted CORBA sequence and supplies the sequence's
 * alias TypeCode. read and write put a length prefix before the elements and pass each element to
 * RelationshipInstanceHelper. insert and extract move an array through an Any using
 * RelationshipInstanceArrayHolder.
 */
package PrideTia;

final public class RelationshipInstanceArrayHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  public static RelationshipInstance[] read (org.omg.CORBA.portable.InputStream istream)
  {
    RelationshipInstance value[] = null;
    // The length prefix sizes the array. A negative count makes the allocation throw
    // NegativeArraySizeException, and zero yields an empty array, not null.
    int _len0 = istream.read_long();
    value = new RelationshipInstance[_len0];
    for (int _o1=0;_o1 < value.length; ++_o1)
      value[_o1] = RelationshipInstanceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipInstance[] value)
  {
    // A null array throws NullPointerException here, while null elements are passed on to
    // RelationshipInstanceHelper.write.
    ostream.write_long (value.length);
    for (int _i0=0;_i0 < value.length; ++_i0)
      RelationshipInstanceHelper.write (ostream, value[_i0]);
  }

  public static void insert (org.omg.CORBA.Any any, RelationshipInstance[] s)
  {
    // Sets the Any's TypeCode to the alias from type() before the holder is inserted.
    any.type (type ());
    any.insert_Streamable (new RelationshipInstanceArrayHolder (s));
  }

  public static RelationshipInstance[] extract (org.omg.CORBA.Any any)
  {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
         RelationshipInstanceArrayHolder holder = new RelationshipInstanceArrayHolder();
         ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
         return holder.value;
    } else {
       return read (any.create_input_stream ());
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // Bound 0 makes the sequence unbounded. The alias wraps it under this type's repository
          // id and name.
          org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc (0, RelationshipInstanceHelper.type ());
          _type = _orb().create_alias_tc (PrideTia.RelationshipInstanceArrayHelper.id (), "RelationshipInstanceArray", sequenceType);
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RelationshipInstanceArray:1.0";
  }

} // class RelationshipInstanceArrayHelper
