/*
 * Marshals arrays of DtpMapNameType as a CORBA sequence: a count followed by each element through
 * DtpMapNameTypeHelper. insert sets the Any's TypeCode and stores the array in a
 * DtpMapNameTypeArrayHolder, and extract reads it back. type() builds and caches an alias TypeCode
 * named DtpMapNameTypeArray over an unbounded sequence of the element struct.
 */
package PrideTia;

/** 
  * Helper class for DtpMapNameTypeArray, a sequence of DtpMapNameType.
  */

public final class DtpMapNameTypeArrayHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  public DtpMapNameTypeArrayHelper() {
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * The count read first sizes the array; e.g. a stream holding 2 and then two records yields an
   * array of length 2, and a count of 0 yields an empty array.
   */
  public static PrideTia.DtpMapNameType[] read(org.omg.CORBA.portable.InputStream _in) {
    int length = _in.read_long();
    PrideTia.DtpMapNameType types[] = new PrideTia.DtpMapNameType[length];
    for(int i = 0; i < length; i += 1) {
      types[i] = PrideTia.DtpMapNameTypeHelper.read(_in);
    }
    return types;
  }

  /**
   * Writes the count before the elements so read can size its array; read and write must keep this
   * same layout.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.DtpMapNameType _s[]) {
    _out.write_long(_s.length);
    for(int i = 0; i  < _s.length; i +=1) {
      PrideTia.DtpMapNameTypeHelper.write(_out, _s[i]);
    }
  }

  public static void insert(org.omg.CORBA.Any _a, PrideTia.DtpMapNameType _s[]) {
    _a.type(type());
    _a.insert_Streamable(new PrideTia.DtpMapNameTypeArrayHolder(_s));
  }

  public static PrideTia.DtpMapNameType[] extract(org.omg.CORBA.Any _a) {
    PrideTia.DtpMapNameType result[];
    if(_a instanceof com.inprise.vbroker.CORBA.Any) {
      PrideTia.DtpMapNameTypeArrayHolder h = new PrideTia.DtpMapNameTypeArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(h);
      result = h.value;
    } else
      result = read(_a.create_input_stream());

    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if(_type == null)
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass ) {
        if(_type == null) {
          // Bound 0 makes the sequence unbounded; the element TypeCode comes from
          // DtpMapNameTypeHelper, which builds it on first use.
          org.omg.CORBA.TypeCode _alias= _orb().create_sequence_tc(0, PrideTia.DtpMapNameTypeHelper.type());

          _type = _orb().create_alias_tc(id(), "DtpMapNameTypeArray", _alias);
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/DtpMapNameTypeArray:1.0";
  }

  static private boolean _initializing = false;

  static Class typeCodeClass = null; 
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
