/*
 * Marshals MonitorValue to and from CORBA streams and Any values, and builds its TypeCode once.
 * Each node travels as its name string, a long child count, each child in order, then its value
 * string, so read must mirror write field for field. A node named "a" with one childless child "b"
 * goes out as a, 1, b, 0, b's value, then a's value. extract unwraps through the holder when the
 * Any is the vendor subclass tested for, and otherwise reads the Any's input stream.
 */
package PrideTia;

public final class MonitorValueHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  static Class typeCodeClass = null;
  private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}
  public static PrideTia.MonitorValue read(org.omg.CORBA.portable.InputStream _is)
  {
    PrideTia.MonitorValue  _v = new PrideTia.MonitorValue ();
    _v.name = _is.read_string ();
    int _MonitorElements_len = _is.read_long ();
    // The count from the stream sizes the array, so zero yields an empty array rather than null.
    _v.MonitorElements = new PrideTia.MonitorValue[_MonitorElements_len];
    for (int i = 0; i < _MonitorElements_len; i ++)
      _v.MonitorElements[i] = PrideTia.MonitorValueHelper.read (_is);
    _v.value = _is.read_string ();
    return _v;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.MonitorValue _v)
  {
    _os.write_string (_v.name);
    _os.write_long (_v.MonitorElements.length);
    for (int i = 0; i < _v.MonitorElements.length; i ++)
      PrideTia.MonitorValueHelper.write (_os, _v.MonitorElements[i]);
    _os.write_string (_v.value);
  }
  public static void insert (org.omg.CORBA.Any a, PrideTia.MonitorValue ms)
  {
    a.insert_Streamable(new MonitorValueHolder (ms));
  }
  public static PrideTia.MonitorValue extract(org.omg.CORBA.Any a)
  {
    PrideTia.MonitorValue _v = null;
    if ( a instanceof com.inprise.vbroker.CORBA.Any )
    {
      MonitorValueHolder _h = new  MonitorValueHolder();
      ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable(_h);
      _v = _h.value;
    }
    else
      _v = read(a.create_input_stream());
    return _v;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
    // Locks on the TypeCode Class object, loaded once, and re-checks _type inside the lock.
    synchronized(PrideTia.MonitorValueHelper.typeCodeClass == null ? 
                 (PrideTia.MonitorValueHelper.typeCodeClass = PrideTia.MonitorValueHelper.classForName("org.omg.CORBA.TypeCode")) : PrideTia.MonitorValueHelper.typeCodeClass)
    {
      if (_type == null) {
        // The struct contains a sequence of itself: a nested call yields a recursive type code
        if (_initializing) {
          return  _orb().create_recursive_tc(id());
        }
        // Set before the nested type() call for MonitorElements, which then returns a recursive
        // type code instead of recursing without end.
        _initializing = true;
       org.omg.CORBA.StructMember [] _members0= new org.omg.CORBA.StructMember[3];
       {
        _members0[0] = new org.omg.CORBA.StructMember ("name",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string),null); 
        _members0[1] = new org.omg.CORBA.StructMember ("MonitorElements",_orb().create_sequence_tc(0,  type()),null); 
        _members0[2] = new org.omg.CORBA.StructMember ("value",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string),null); 
       }
       _type = _orb ().create_struct_tc(PrideTia.MonitorValueHelper.id(), "MonitorValue",_members0);
       _initializing = false;
      }
     }
    }
       return _type;
  }
  public static String id()
  {
    return "IDL:PrideTia/MonitorValue:1.0";
  }
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
