/*
 * Converts DtpMapNameType to and from CORBA streams and Any values and builds its struct TypeCode.
 * read and write handle the three strings in one fixed order, since the stream carries no names.
 * insert wraps the record in a DtpMapNameTypeHolder, and extract unwraps it through a holder or
 * re-reads the Any's stream. type() builds the TypeCode once, caches it, and is also called by
 * DtpMapNameTypeArrayHelper for its element type.
 */
package PrideTia;

/** 
  * Helper class for DtpMapNameType
  */

public final class DtpMapNameTypeHelper {

  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type = null;

  public DtpMapNameTypeHelper() {
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Reads name, type and version in the same order write emits them.
   */
  public static PrideTia.DtpMapNameType read(org.omg.CORBA.portable.InputStream _in) {
    PrideTia.DtpMapNameType _result = new PrideTia.DtpMapNameType();
    _result.mapName = _in.read_string();
    _result.mapType = _in.read_string();
    _result.version = _in.read_string();

    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.DtpMapNameType _s) {
    _out.write_string(_s.mapName);
    _out.write_string(_s.mapType);
    _out.write_string(_s.version);
  }

  public static void insert(org.omg.CORBA.Any _a, PrideTia.DtpMapNameType _s) {
    _a.insert_Streamable(new PrideTia.DtpMapNameTypeHolder(_s));
  }

  /**
   * Only the com.inprise.vbroker Any is unwrapped through a holder; any other Any is decoded from
   * its input stream through read.
   */
  public static PrideTia.DtpMapNameType extract(org.omg.CORBA.Any _a) {
    PrideTia.DtpMapNameType result;
    if(_a instanceof com.inprise.vbroker.CORBA.Any) {
      PrideTia.DtpMapNameTypeHolder h = new PrideTia.DtpMapNameTypeHolder();
      ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(h);
      result = h.value;
    } else
      result = read(_a.create_input_stream());

    return result;
  }

  /**
   * Double-checked lazy build under a lock on the TypeCode class object; a reentrant call while
   * _initializing is set gets a recursive TypeCode by id.
   */
  public static org.omg.CORBA.TypeCode type() {
    if(_type == null)
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass ) {
        if(_type == null) {
          if(_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          // Three members in wire order, all strings.
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
          _members[0] = new org.omg.CORBA.StructMember("mapName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);
          _members[1] = new org.omg.CORBA.StructMember("mapType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);
          _members[2] = new org.omg.CORBA.StructMember("version", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);

          _type = _orb().create_struct_tc(id(), "DtpMapNameType", _members);
          _initializing = false;
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/DtpMapNameType:1.0";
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
