/*
 * Marshals MonitorNamesTree to and from CORBA streams and Any values, and builds its TypeCode
 * once. read and write walk the tree depth first: each node is a long child count, then every
 * child in order, then its leaf string. So a node with two childless children goes out as 2, 0,
 * s1, 0, s2, then its own string. extract unwraps through the holder when the Any is the vendor
 * subclass tested for, and otherwise reads the Any's input stream.
 */
package PrideTia;

public final class MonitorNamesTreeHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  static Class typeCodeClass = null;
  private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}
  public static PrideTia.MonitorNamesTree read(org.omg.CORBA.portable.InputStream _is)
  {
    PrideTia.MonitorNamesTree  _v = new PrideTia.MonitorNamesTree ();
    // The count from the stream sizes the array, so zero yields an empty array, not null.
    int _nonleaf_len = _is.read_long ();
    _v.nonleaf = new PrideTia.MonitorNamesTree[_nonleaf_len];
    for (int i = 0; i < _nonleaf_len; i ++)
      _v.nonleaf[i] = PrideTia.MonitorNamesTreeHelper.read (_is);
    _v.leaf = _is.read_string ();
    return _v;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.MonitorNamesTree _v)
  {
    _os.write_long (_v.nonleaf.length);
    for (int i = 0; i < _v.nonleaf.length; i ++)
      PrideTia.MonitorNamesTreeHelper.write (_os, _v.nonleaf[i]);
    _os.write_string (_v.leaf);
  }
  public static void insert (org.omg.CORBA.Any a, PrideTia.MonitorNamesTree ms)
  {
    a.insert_Streamable(new MonitorNamesTreeHolder (ms));
  }
  public static PrideTia.MonitorNamesTree extract(org.omg.CORBA.Any a)
  {
    PrideTia.MonitorNamesTree _v = null;
    if ( a instanceof com.inprise.vbroker.CORBA.Any )
    {
      MonitorNamesTreeHolder _h = new  MonitorNamesTreeHolder();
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
    // Locks on the TypeCode Class object, which classForName loads once, and re-checks _type
    // inside the lock.
    synchronized(PrideTia.MonitorNamesTreeHelper.typeCodeClass == null ? 
                 (PrideTia.MonitorNamesTreeHelper.typeCodeClass = PrideTia.MonitorNamesTreeHelper.classForName("org.omg.CORBA.TypeCode")) : PrideTia.MonitorNamesTreeHelper.typeCodeClass)
    {
      if (_type == null) {
        // The struct contains a sequence of itself: a nested call yields a recursive type code
        if (_initializing) {
          return  _orb().create_recursive_tc(id());
        }
        // Set before the nested type() call below, which then returns a recursive type code
        // instead of recursing without end.
        _initializing = true;
       org.omg.CORBA.StructMember [] _members0= new org.omg.CORBA.StructMember[2];
       {
        _members0[0] = new org.omg.CORBA.StructMember ("nonleaf",_orb().create_sequence_tc(0,  type()),null); 
        _members0[1] = new org.omg.CORBA.StructMember ("leaf",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string),null); 
       }
       _type = _orb ().create_struct_tc(PrideTia.MonitorNamesTreeHelper.id(), "MonitorNamesTree",_members0);
       _initializing = false;
      }
     }
    }
       return _type;
  }
  public static String id()
  {
    return "IDL:PrideTia/MonitorNamesTree:1.0";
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
