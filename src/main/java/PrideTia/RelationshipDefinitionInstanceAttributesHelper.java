/*
 * Converts RelationshipDefinitionInstanceAttributes structs to and from CORBA streams and Any
 * values, and builds the struct's TypeCode. read and write handle the seven fields in one fixed
 * order. The version, roleList and dataSource fields are delegated to their own helpers, so the
 * two methods must change together. The Holder class wraps a value for Any insertion and calls
 * back into read, write and type. type() caches its TypeCode in a static field, guarded by a lock
 * on TypeCode.class that the other helpers shown also take.
 */
package PrideTia;

final public class RelationshipDefinitionInstanceAttributesHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * Fields are read in the exact order write emits them: name, version, roleList, the three
   * booleans, then dataSource. A different order would misalign every later field on the stream.
   */
  public static RelationshipDefinitionInstanceAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipDefinitionInstanceAttributes value = new PrideTia.RelationshipDefinitionInstanceAttributes ();
    value.name = istream.read_string();
    value.version = VersionRelatedInformationHelper.read (istream);
    value.roleList = RelationshipRoleInstanceAttributeArrayHelper.read (istream);
    value.isIdentity = istream.read_boolean();
    value.isStatic = istream.read_boolean();
    value.isCached = istream.read_boolean();
    value.dataSource = DataSourceDefHelper.read (istream);
    return value;
  }

  /**
   * Mirror of read. A null value throws NullPointerException at the first field access, before
   * anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipDefinitionInstanceAttributes value)
  {
    ostream.write_string (value.name);
    VersionRelatedInformationHelper.write (ostream, value.version);
    RelationshipRoleInstanceAttributeArrayHelper.write (ostream, value.roleList);
    ostream.write_boolean (value.isIdentity);
    ostream.write_boolean (value.isStatic);
    ostream.write_boolean (value.isCached);
    DataSourceDefHelper.write (ostream, value.dataSource);
  }

  public static void insert (org.omg.CORBA.Any any, RelationshipDefinitionInstanceAttributes s)
  {
    // Only a Holder is stored. Its _read, _write and _type delegate back to this helper.
    any.insert_Streamable (new RelationshipDefinitionInstanceAttributesHolder (s));
  }

  public static RelationshipDefinitionInstanceAttributes extract (org.omg.CORBA.Any any)
  {
    // For the ORB's own Any subclass the value is taken out through a Holder. Any other Any is
    // decoded by running read over a fresh input stream on its contents.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
         RelationshipDefinitionInstanceAttributesHolder holder = new RelationshipDefinitionInstanceAttributesHolder();
         ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
         return holder.value;
    } else {
       return read (any.create_input_stream ());
    }
  }

  /**
   * Double-checked lazy build: the unlocked null test skips locking once the TypeCode exists, and
   * the second test inside the lock stops two threads from both building it.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // True only while this thread is inside the build below. A nested helper type() that
          // loops back to this struct gets a recursive placeholder by repository id instead of
          // recursing forever. Java locks are reentrant, so the same thread can reach this point.
          if (_initializing) {
            return _orb().create_recursive_tc ( id() );
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [7];

          _members[0] = new org.omg.CORBA.StructMember (
            "name",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          _members[1] = new org.omg.CORBA.StructMember (
            "version",
            VersionRelatedInformationHelper.type (),
            null);
          _members[2] = new org.omg.CORBA.StructMember (
            "roleList",
            RelationshipRoleInstanceAttributeArrayHelper.type (),
            null);
          _members[3] = new org.omg.CORBA.StructMember (
            "isIdentity",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members[4] = new org.omg.CORBA.StructMember (
            "isStatic",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members[5] = new org.omg.CORBA.StructMember (
            "isCached",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members[6] = new org.omg.CORBA.StructMember (
            "dataSource",
            DataSourceDefHelper.type (),
            null);
          // Member order here must match read and write, and the repository id comes from id().
          _type = _orb().create_struct_tc (PrideTia.RelationshipDefinitionInstanceAttributesHelper.id (), "RelationshipDefinitionInstanceAttributes", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RelationshipDefinitionInstanceAttributes:1.0";
  }

} // class RelationshipDefinitionInstanceAttributesHelper
