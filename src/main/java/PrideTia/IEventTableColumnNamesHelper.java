/*
 * Converts IEventTableColumnNames values to and from CORBA streams and Any containers, and builds
 * the struct's TypeCode. read and write handle the five strings in one fixed order, which both
 * ends of a connection must share. insert and extract reuse those routines through the holder
 * class. type lazily builds and caches a struct TypeCode that describes the same five string
 * members.
 */
package PrideTia;

/** 
 * A structure that defines the column names to be used in the database 
 * table that holds event information. The column names can be unique per
 * server instance.
 */

public final class IEventTableColumnNamesHelper
{
  
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing;
  
  private static org.omg.CORBA.ORB _orb () {
    // Uses the no-argument ORB.init(), which yields the process-wide singleton ORB, rather than a
    // stored instance.
    return org.omg.CORBA.ORB.init();
  } // _orb
  
  public static PrideTia.IEventTableColumnNames read (org.omg.CORBA.portable.InputStream _is) {
    PrideTia.IEventTableColumnNames _v = new PrideTia.IEventTableColumnNames();
    // The order here must mirror write: connector, date/time, business object, verb, owner.
    // Swapping two lines would silently assign the wrong names.
    _v.columnNameConnector = _is.read_string();
    _v.columnNameDateTime = _is.read_string();
    _v.columnNameBusObj = _is.read_string();
    _v.columnNameVerb = _is.read_string();
    _v.columnNameOwner = _is.read_string();
    return _v;
  } // read
  
  public static void write (org.omg.CORBA.portable.OutputStream _os, PrideTia.IEventTableColumnNames _v) {
    _os.write_string(_v.columnNameConnector);
    _os.write_string(_v.columnNameDateTime);
    _os.write_string(_v.columnNameBusObj);
    _os.write_string(_v.columnNameVerb);
    _os.write_string(_v.columnNameOwner);
  } // write
  
  public static void insert (org.omg.CORBA.Any any, PrideTia.IEventTableColumnNames _v) {
    any.insert_Streamable(new PrideTia.IEventTableColumnNamesHolder(_v));
  } // insert
  
  public static PrideTia.IEventTableColumnNames extract (org.omg.CORBA.Any any) {
    PrideTia.IEventTableColumnNames $result = null;
    // An Any from the com.inprise.vbroker classes is unpacked through a holder as a Streamable;
    // any other Any is decoded by running read over its contents.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      PrideTia.IEventTableColumnNamesHolder $holder = new PrideTia.IEventTableColumnNamesHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable($holder);
      $result = $holder.value;
    } else {
      $result = PrideTia.IEventTableColumnNamesHelper.read(any.create_input_stream());
    }
    return $result;
  } // extract
  
  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
      // The unlocked test skips the lock once _type exists, and the second test inside the lock
      // keeps two threads from both building it. The lock is the TypeCode Class object, which is
      // loaded once and kept in typeCodeClass.
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
        if (_type == null) {
          // This flag is set only while the build below runs. A nested call made on the same
          // thread during that build gets a recursive TypeCode for the id instead of starting a
          // second build.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          } else {
            _initializing = true;
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("columnNameConnector", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            members[1] = new org.omg.CORBA.StructMember("columnNameDateTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            members[2] = new org.omg.CORBA.StructMember("columnNameBusObj", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            members[3] = new org.omg.CORBA.StructMember("columnNameVerb", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            members[4] = new org.omg.CORBA.StructMember("columnNameOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _type = _orb().create_struct_tc(PrideTia.IEventTableColumnNamesHelper.id(), "IEventTableColumnNames", members);
            _initializing = false;
          }
        }
      }
    }
    return _type;
  } // type
  
  public static String id () {
    return "IDL:PrideTia/IEventTableColumnNames:1.0";
  } // id
  
  static Class typeCodeClass;
  static java.lang.Class classForName(java.lang.String _name) {
    // A missing class is rethrown as NoClassDefFoundError, which is unchecked, so callers need no
    // try block.
    try {return java.lang.Class.forName(_name);} catch (java.lang.ClassNotFoundException _exc) {throw new java.lang.NoClassDefFoundError(_exc.getMessage());}
  } // classForName
  
} // class IEventTableColumnNamesHelper
