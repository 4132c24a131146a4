/*
 * Marshals a bare MonitorValue array as the MonitorValueSeq type: a long count followed by each
 * element through MonitorValueHelper, so an empty array is just a zero count. The type code is an
 * alias named by id() over an unbounded sequence of the element type. It is built once under a
 * lock on the TypeCode Class object.
 */
package PrideTia;

public final class MonitorValueSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  static Class typeCodeClass = null;
  private static org.omg.CORBA.ORB _orb() {return org.omg.CORBA.ORB.init();}
  public static PrideTia.MonitorValue[] read(org.omg.CORBA.portable.InputStream _is)
  {
    PrideTia.MonitorValue[] _v;
    int _v_len = _is.read_long ();
    _v = new PrideTia.MonitorValue[_v_len];
    for (int i = 0; i < _v_len; i ++)
      _v[i] = PrideTia.MonitorValueHelper.read (_is);
    return _v;
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.MonitorValue[] _v)
  {
    // The array must be non-null, since its length is read first.
    _os.write_long (_v.length);
    for (int i = 0; i < _v.length; i ++)
      PrideTia.MonitorValueHelper.write (_os, _v[i]);
  }
  public static void insert (org.omg.CORBA.Any a, PrideTia.MonitorValue[] ms)
  {
    // Unlike the struct helpers, insert sets the Any's type to the alias before storing the
    // holder.
    a.type (type ());
    a.insert_Streamable(new MonitorValueSeqHolder (ms));
  }
  public static PrideTia.MonitorValue[] extract(org.omg.CORBA.Any a)
  {
    PrideTia.MonitorValue[] _v = null;
    if ( a instanceof com.inprise.vbroker.CORBA.Any )
    {
      MonitorValueSeqHolder _h = new  MonitorValueSeqHolder();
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
    synchronized(PrideTia.MonitorValueSeqHelper.typeCodeClass == null ? 
                 (PrideTia.MonitorValueSeqHelper.typeCodeClass = PrideTia.MonitorValueSeqHelper.classForName("org.omg.CORBA.TypeCode")) : PrideTia.MonitorValueSeqHelper.typeCodeClass)
    {
      if (_type == null) {
        org.omg.CORBA.TypeCode _tmp0 = null;
        // A bound of 0 makes the sequence unbounded. Fetching the element type code here may in
        // turn build MonitorValue's recursive one.
        _tmp0 = _orb().create_sequence_tc(0, PrideTia.MonitorValueHelper.type());
        _type = _orb().create_alias_tc(PrideTia.MonitorValueSeqHelper.id(), "MonitorValueSeq", _tmp0);
      }
    }
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:PrideTia/MonitorValueSeq:1.0";
  }
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
