/*
 * Converts RelationshipRoleId structs to and from CORBA streams and Any values, and builds their
 * TypeCode. The owner is written first through RelationshipDefinitionIdHelper, then the name as a
 * string. read, write and the TypeCode members all keep that order. RelationshipRoleIdHolder
 * delegates here.
 */
package PrideTia;

final public class RelationshipRoleIdHelper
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
   * Reads the owner first, then the name, matching write. Swapping them would misread the stream.
   */
  public static RelationshipRoleId read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipRoleId value = new PrideTia.RelationshipRoleId ();
    value.owner = RelationshipDefinitionIdHelper.read (istream);
    value.name = istream.read_string();
    return value;
  }

  /**
   * A null value throws NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipRoleId value)
  {
    RelationshipDefinitionIdHelper.write (ostream, value.owner);
    ostream.write_string (value.name);
  }

  public static void insert (org.omg.CORBA.Any any, RelationshipRoleId s)
  {
    any.insert_Streamable (new RelationshipRoleIdHolder (s));
  }

  public static RelationshipRoleId extract (org.omg.CORBA.Any any)
  {
    // The ORB's own Any subclass is read through a Holder, and any other Any is decoded from a
    // fresh input stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
         RelationshipRoleIdHolder holder = new RelationshipRoleIdHolder();
         ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
         return holder.value;
    } else {
       return read (any.create_input_stream ());
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      synchronized (org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // If the owner's TypeCode leads back to this struct during the build, that nested call
          // receives a recursive placeholder by id.
          if (_initializing) {
            return _orb().create_recursive_tc ( id() );
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [2];

          _members[0] = new org.omg.CORBA.StructMember (
            "owner",
            RelationshipDefinitionIdHelper.type (),
            null);
          _members[1] = new org.omg.CORBA.StructMember (
            "name",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          // The cached TypeCode is a struct under this helper's repository id, with owner before
          // name.
          _type = _orb().create_struct_tc (PrideTia.RelationshipRoleIdHelper.id (), "RelationshipRoleId", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RelationshipRoleId:1.0";
  }

} // class RelationshipRoleIdHelper
