/*
 * Marshals a single NativeMapDLMInfo to and from CORBA streams and Any values and builds its
 * struct type code. read and write visit the twelve fields in the same fixed order, delegating the
 * id and both parameter arrays to their own helpers. The type code lists the members in that same
 * order, so a change to one of the three must be made to all. The type code is built once under a
 * class-wide lock and cached in _type.
 */
package PrideTia;

public final class NativeMapDLMInfoHelper
{
  

  private static boolean _inited = false;

  private static boolean _initing = false;

  private static org.omg.CORBA.TypeCode _type;

   private static org.omg.CORBA.ORB _orb()
    {
      return org.omg.CORBA.ORB.init();
    } // _orb()


  public static PrideTia.NativeMapDLMInfo read(org.omg.CORBA.portable.InputStream _s)
  {
    // Fields are read in wire order into a fresh struct; description is read as a wide string
    // while the other text fields are narrow strings, matching write.
    PrideTia.NativeMapDLMInfo _v = new PrideTia.NativeMapDLMInfo();
    _v.dlm = PrideTia.DlmIdHelper.read(_s);
    _v.isFrozen = _s.read_boolean();
    _v.description = _s.read_wstring();
    _v.ownerType = _s.read_long();
    _v.creationDate = _s.read_string();
    _v.lastModified = _s.read_string();
    _v.traceLevel = _s.read_long();
    _v.isCompiled = _s.read_boolean();
    _v.classPath = _s.read_string();
    _v.methodName = _s.read_string();
    _v.inputParms = PrideTia.NativeMapDLMParmArrayHelper.read(_s);
    _v.outputParms = PrideTia.NativeMapDLMParmArrayHelper.read(_s);
    return _v;
  } // read

  public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.NativeMapDLMInfo _v)
  {
    // The two parameter arrays must be non-null, since the array helper reads their length.
    PrideTia.DlmIdHelper.write(_out, _v.dlm);
    _out.write_boolean(_v.isFrozen);
    _out.write_wstring(_v.description);
    _out.write_long(_v.ownerType);
    _out.write_string(_v.creationDate);
    _out.write_string(_v.lastModified);
    _out.write_long(_v.traceLevel);
    _out.write_boolean(_v.isCompiled);
    _out.write_string(_v.classPath);
    _out.write_string(_v.methodName);
    PrideTia.NativeMapDLMParmArrayHelper.write(_out, _v.inputParms);
    PrideTia.NativeMapDLMParmArrayHelper.write(_out, _v.outputParms);
  } // write

  public static void insert(org.omg.CORBA.Any a, PrideTia.NativeMapDLMInfo that)
  {
    // The holder carries the value, and its _type answers with this helper's struct type code.
    a.insert_Streamable(new PrideTia.NativeMapDLMInfoHolder(that));
  } // insert

  public static PrideTia.NativeMapDLMInfo extract(org.omg.CORBA.Any a)
  {
    PrideTia.NativeMapDLMInfo result; 
    // The broker's own Any subclass can fill a holder directly; any other Any is decoded with read
    // from a new input stream.
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      PrideTia.NativeMapDLMInfoHolder holder = new PrideTia.NativeMapDLMInfoHolder();
      ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(holder);
      result = holder.value;
    }
    else
    {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      result = read(in);
    }
    return result;
  } // extract


  /**
   * Set while the member list is built, so a nested type() call on the same thread, which the
   * reentrant lock lets through, gets a recursive type code for this id instead of starting a
   * second build.
   */
  private static boolean _initializing = false;
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      synchronized(
        PrideTia.NativeMapDLMInfoHelper.typeCodeClass == null
        ? (PrideTia.NativeMapDLMInfoHelper.typeCodeClass =
          PrideTia.NativeMapDLMInfoHelper.loadClass("org.omg.CORBA.TypeCode"))
        : PrideTia.NativeMapDLMInfoHelper.typeCodeClass)
      {
      if (_type == null)
      {
        if (_initializing)
        {
          // This placeholder is returned without being cached; the outer call still finishes and
          // stores the real struct type code.
          return _orb().create_recursive_tc(id());
        }
        
        _initializing = true;
        org.omg.CORBA.StructMember[] _members = null;
        // One member per field in read/write order; the count must match the twelve fields
        // marshalled above.
        _members = new org.omg.CORBA.StructMember[12];
        _members[0] = new org.omg.CORBA.StructMember(
          "dlm",
          PrideTia.DlmIdHelper.type(),
          null);
        _members[1] = new org.omg.CORBA.StructMember(
          "isFrozen",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
          null);
        _members[2] = new org.omg.CORBA.StructMember(
          "description",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
        _members[3] = new org.omg.CORBA.StructMember(
          "ownerType",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
          null);
        _members[4] = new org.omg.CORBA.StructMember(
          "creationDate",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
          null);
        _members[5] = new org.omg.CORBA.StructMember(
          "lastModified",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
          null);
        _members[6] = new org.omg.CORBA.StructMember(
          "traceLevel",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
          null);
        _members[7] = new org.omg.CORBA.StructMember(
          "isCompiled",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
          null);
        _members[8] = new org.omg.CORBA.StructMember(
          "classPath",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
          null);
        _members[9] = new org.omg.CORBA.StructMember(
          "methodName",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
          null);
        _members[10] = new org.omg.CORBA.StructMember(
          "inputParms",
          PrideTia.NativeMapDLMParmArrayHelper.type(),
          null);
        _members[11] = new org.omg.CORBA.StructMember(
          "outputParms",
          PrideTia.NativeMapDLMParmArrayHelper.type(),
          null);
        // Once _type is set, later calls see it before the lock and return it without
        // synchronizing.
        _type = _orb().create_struct_tc(PrideTia.NativeMapDLMInfoHelper.id(), "NativeMapDLMInfo", _members);
        _initializing = false;
      }
      }
    }
    return _type;
  } // type

  public static String id()
  {
    String _id = "IDL:PrideTia/NativeMapDLMInfo:1.0";
    return _id;
  } // id

  static Class typeCodeClass = null;
  /**
   * Turns a missing class into NoClassDefFoundError, an Error that callers of type() need not
   * declare.
   */
  static Class loadClass(String cName)
  {
    try
    {
      return Class.forName(cName);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  } // loadClass

} // class NativeMapDLMInfoHelper
