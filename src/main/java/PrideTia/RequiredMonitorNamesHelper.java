/*
 * Marshals RequiredMonitorNames as a struct with one string member. read builds a fresh instance
 * from the stream, and write sends its name. insert and extract route the value through
 * RequiredMonitorNamesHolder. type builds the struct TypeCode once under the TypeCode class lock,
 * which the other helpers here also use. The single member listed in type must match the one field
 * read and written.
 */
package PrideTia;

public final class RequiredMonitorNamesHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  private static org.omg.CORBA.TypeCode _type = null;

  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb()
  {
   return org.omg.CORBA.ORB.init();
}

  public static PrideTia.RequiredMonitorNames read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RequiredMonitorNames value = new PrideTia.RequiredMonitorNames();
    // The name is the only field, so the struct takes exactly one string on the wire.
    value.name = (istream.read_string());
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.RequiredMonitorNames value)
  {
    // value must be non-null, since its field is read directly.
    ostream.write_string (value.name);
  }

  public static void insert (org.omg.CORBA.Any a, PrideTia.RequiredMonitorNames that)
  {
    a.insert_Streamable (new PrideTia.RequiredMonitorNamesHolder (that));
  }

  public static PrideTia.RequiredMonitorNames extract (org.omg.CORBA.Any a)
  {
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      {
        PrideTia.RequiredMonitorNamesHolder _h = new PrideTia.RequiredMonitorNamesHolder();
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
              // _initializing is true only while the members are being built. A re-entrant call
              // during that time gets a recursive TypeCode by repository id instead of starting
              // the build again.
              if (_initializing)
                  return org.omg.CORBA.ORB.init().create_recursive_tc(PrideTia.RequiredMonitorNamesHelper.id());
              _initializing = true;
              org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
                      // The member uses the primitive string TypeCode; the third argument, the
                      // member's IDL type definition, is passed as null.
                      _members[0] = new org.omg.CORBA.StructMember ("name", org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
              _type = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.RequiredMonitorNamesHelper.id (), "RequiredMonitorNames", _members);
              // Cleared once _type is assigned, so the recursive branch applies only during
              // construction.
              _initializing = false;
            }
        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RequiredMonitorNames:1.0";
  }

} // class RequiredMonitorNamesHelper
