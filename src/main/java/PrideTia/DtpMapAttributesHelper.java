/*
 * Converts DtpMapAttributes to and from CORBA streams and Any values and builds its struct
 * TypeCode. read and write must handle the five fields in the same order, strings and booleans
 * interleaved, because the stream carries no field names. insert wraps the record in a
 * DtpMapAttributesHolder. extract unwraps through a holder when the Any is the com.inprise.vbroker
 * subclass and otherwise re-reads from the Any's input stream. type() builds one TypeCode on first
 * use and caches it for the holder and callers.
 */
package PrideTia;

/** 
  * Helper class for DtpMapAttributes.
  */

public final class DtpMapAttributesHelper {

  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type = null;

  public DtpMapAttributesHelper() {
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Creates a fresh record and fills it in exactly the order write emits; changing one order
   * without the other misaligns every later field.
   */
  public static PrideTia.DtpMapAttributes read(org.omg.CORBA.portable.InputStream _in) {
    PrideTia.DtpMapAttributes _result = new PrideTia.DtpMapAttributes();
    _result.mapName = _in.read_string();
    _result.mapType = _in.read_string();
    _result.explicitlyBound = _in.read_boolean();
    _result.srcBO = _in.read_string();
    _result.agentSupport = _in.read_boolean();

    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.DtpMapAttributes _s) {
    _out.write_string(_s.mapName);
    _out.write_string(_s.mapType);
    _out.write_boolean(_s.explicitlyBound);
    _out.write_string(_s.srcBO);
    _out.write_boolean(_s.agentSupport);
  }

  public static void insert(org.omg.CORBA.Any _a, PrideTia.DtpMapAttributes _s) {
    _a.insert_Streamable(new PrideTia.DtpMapAttributesHolder(_s));
  }

  /**
   * The holder path is taken only for the com.inprise.vbroker Any; any other Any is decoded from
   * its input stream through read.
   */
  public static PrideTia.DtpMapAttributes extract(org.omg.CORBA.Any _a) {
    PrideTia.DtpMapAttributes result;
    if(_a instanceof com.inprise.vbroker.CORBA.Any) {
      PrideTia.DtpMapAttributesHolder h = new PrideTia.DtpMapAttributesHolder();
      ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(h);
      result = h.value;
    } else
      result = read(_a.create_input_stream());

    return result;
  }

  /**
   * The outer null test skips locking once the TypeCode exists, the lock is the TypeCode class
   * object loaded once through classForName, and the second null test inside stops a thread that
   * waited on the lock from building it again. _initializing makes a call that re-enters while the
   * struct is being built return a recursive TypeCode by id instead of recursing.
   */
  public static org.omg.CORBA.TypeCode type() {
    if(_type == null)
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass ) {
        if(_type == null) {
          if(_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          // Member names and kinds follow the wire order used by read and write.
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[5];
          _members[0] = new org.omg.CORBA.StructMember("mapName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);
          _members[1] = new org.omg.CORBA.StructMember("mapType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);
          _members[2] = new org.omg.CORBA.StructMember("explicitlyBound", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean) , null);
          _members[3] = new org.omg.CORBA.StructMember("srcBO", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) , null);
          _members[4] = new org.omg.CORBA.StructMember("agentSupport", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean) , null);

          _type = _orb().create_struct_tc(id(), "DtpMapAttributes", _members);
          _initializing = false;
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/DtpMapAttributes:1.0";
  }

  static private boolean _initializing = false;

  static Class typeCodeClass = null; 
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lock expression in
   * type needs no try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
