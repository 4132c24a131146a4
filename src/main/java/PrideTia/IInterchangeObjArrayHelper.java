/*
 * Marshals arrays of IInterchangeObject references as a CORBA sequence: a length prefix followed
 * by each reference, written or read through IInterchangeObjectHelper. insert and extract carry
 * the array in an Any through IInterchangeObjArrayHolder. type() builds, once, an alias TypeCode
 * wrapped around an unbounded sequence TypeCode.
 */
package PrideTia;

/**
 * IInterchangeObjArrayHelper.java
 *
 */

public final class IInterchangeObjArrayHelper {
  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static PrideTia.IInterchangeObject[] read(org.omg.CORBA.portable.InputStream _is) {
    PrideTia.IInterchangeObject _value[] = null;
    // The count comes from the stream; a count of 0 gives an empty array, and a negative count
    // makes the allocation throw NegativeArraySizeException.
    int _len0 = _is.read_long();
    _value = new PrideTia.IInterchangeObject[_len0];
    for (int _o0 = 0;_o0 < _value.length; ++_o0)
      _value[_o0] = PrideTia.IInterchangeObjectHelper.read(_is);
    return _value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, PrideTia.IInterchangeObject[] _value) {
    // The array itself must not be null, since its length is read first; each element goes to the
    // element helper.
    _os.write_long(_value.length);
    for (int _i0 = 0;_i0 < _value.length; ++_i0) {
      PrideTia.IInterchangeObjectHelper.write(_os, _value[_i0]);
    }
  }

  public static void insert(org.omg.CORBA.Any a, PrideTia.IInterchangeObject[] that) {
    // The TypeCode is set before the holder is inserted.
    a.type(type());
    a.insert_Streamable(new PrideTia.IInterchangeObjArrayHolder(that));
  }

  public static PrideTia.IInterchangeObject[] extract(org.omg.CORBA.Any a) {
    PrideTia.IInterchangeObject[] that;
    // A com.inprise.vbroker Any can hand its value straight to a holder; any other Any is decoded
    // from its input stream with read.
    if ((java.lang.Object)a instanceof com.inprise.vbroker.CORBA.Any) {
        PrideTia.IInterchangeObjArrayHolder holder = new PrideTia.IInterchangeObjArrayHolder();
        ((com.inprise.vbroker.CORBA.Any)(java.lang.Object)a).extract_Streamable(holder);
        that = holder.value;
    } else {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        that = read(in);
    }
    return that;
  }

  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized ((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))) {
        if (_type == null) {
          
          // A bound of 0 makes the sequence unbounded, and the alias then gives it this type's
          // repository id and name.
          org.omg.CORBA.TypeCode _type0 = _orb().create_sequence_tc(0, PrideTia.IInterchangeObjectHelper.type());
          _type = _orb().create_alias_tc(id(),"IInterchangeObjArray",_type0);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:PrideTia/IInterchangeObjArray:1.0";
  }

  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
