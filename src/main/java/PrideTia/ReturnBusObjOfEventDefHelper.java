/*
 * Marshals ReturnBusObjOfEventDef as a struct of a long followed by a wide string. read and write
 * handle the two fields in that fixed order. insert and extract pass the value through
 * ReturnBusObjOfEventDefHolder. type builds the matching struct TypeCode once and caches it under
 * the shared TypeCode class lock.
 */
package PrideTia;

public final class ReturnBusObjOfEventDefHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  private static org.omg.CORBA.TypeCode _type = null;

  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb()
  {
   return org.omg.CORBA.ORB.init();
}

  public static PrideTia.ReturnBusObjOfEventDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.ReturnBusObjOfEventDef value = new PrideTia.ReturnBusObjOfEventDef();
    // The length must be read before the string, in the same order that write sends them.
    value.length = (istream.read_long());
    // The field travels as a wide string, so read_wstring must pair with write_wstring and with
    // the tk_wstring member in type.
    value.serializedBusObj = (istream.read_wstring());
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.ReturnBusObjOfEventDef value)
  {
    // value must be non-null, since both of its fields are read directly.
    ostream.write_long (value.length);
    ostream.write_wstring (value.serializedBusObj);
  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.ReturnBusObjOfEventDef that)
  {
    a.insert_Streamable (new PrideTia.ReturnBusObjOfEventDefHolder (that));
  }

  public static PrideTia.ReturnBusObjOfEventDef extract (org.omg.CORBA.Any a)
  {
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      {
        PrideTia.ReturnBusObjOfEventDefHolder _h = new PrideTia.ReturnBusObjOfEventDefHolder();
        ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable (_h);
        return _h.value;
      }
    else
      return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      synchronized (org.omg.CORBA.TypeCode.class)
        {
          if (_type == null)
            {
              // While the members are being built, a re-entrant call gets a recursive TypeCode by
              // id instead of recursing without end.
              if (_initializing)
                  return org.omg.CORBA.ORB.init().create_recursive_tc(PrideTia.ReturnBusObjOfEventDefHelper.id());
              _initializing = true;
              org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                      // Member order and kinds (long, then wstring) match the order used by read
                      // and write.
                      _members[0] = new org.omg.CORBA.StructMember ("length", org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
                      _members[1] = new org.omg.CORBA.StructMember ("serializedBusObj", org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
              _type = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.ReturnBusObjOfEventDefHelper.id (), "ReturnBusObjOfEventDef", _members);
              // Cleared after _type is set, so later calls return the cached TypeCode without
              // taking this branch.
              _initializing = false;
            }
        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/ReturnBusObjOfEventDef:1.0";
  }

} // class ReturnBusObjOfEventDefHelper
