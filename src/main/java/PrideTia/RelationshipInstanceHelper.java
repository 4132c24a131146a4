/*
 * Converts RelationshipInstance structs to and from CORBA streams and Any values, and builds their
 * TypeCode. read and write share one field order: relationshipName, instanceId,
 * isIdentityRelationship, then the participant array handed to ParticipantInstanceArrayHelper.
 * type() lists its members in that same order. RelationshipInstanceArrayHelper calls read, write
 * and type for each element of a relationship array, and RelationshipInstanceHolder delegates
 * here.
 */
package PrideTia;

final public class RelationshipInstanceHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  public static RelationshipInstance read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.RelationshipInstance value = new PrideTia.RelationshipInstance ();
    value.relationshipName = istream.read_string();
    // instanceId travels as a CORBA long, which is 32 bits and maps to a Java int.
    value.instanceId = istream.read_long();
    value.isIdentityRelationship = istream.read_boolean();
    value.participantInstances = ParticipantInstanceArrayHelper.read (istream);
    return value;
  }

  /**
   * Any change to this field order must be mirrored in read and in the TypeCode members below, or
   * receivers misparse every following field.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, RelationshipInstance value)
  {
    ostream.write_string (value.relationshipName);
    ostream.write_long (value.instanceId);
    ostream.write_boolean (value.isIdentityRelationship);
    ParticipantInstanceArrayHelper.write (ostream, value.participantInstances);
  }

  public static void insert (org.omg.CORBA.Any any, RelationshipInstance s)
  {
    any.insert_Streamable (new RelationshipInstanceHolder (s));
  }

  public static RelationshipInstance extract (org.omg.CORBA.Any any)
  {
    // The ORB's own Any subclass is read through a Holder, and any other Any is decoded from a
    // fresh input stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
         RelationshipInstanceHolder holder = new RelationshipInstanceHolder();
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
          // Guards against a participant TypeCode that refers back to this struct while it is
          // still being built. That nested call gets a recursive placeholder for this id.
          if (_initializing) {
            return _orb().create_recursive_tc ( id() );
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [4];

          _members[0] = new org.omg.CORBA.StructMember (
            "relationshipName",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
          _members[1] = new org.omg.CORBA.StructMember (
            "instanceId",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null);
          _members[2] = new org.omg.CORBA.StructMember (
            "isIdentityRelationship",
            _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null);
          _members[3] = new org.omg.CORBA.StructMember (
            "participantInstances",
            ParticipantInstanceArrayHelper.type (),
            null);
          // Built once and cached, so later calls return it from the unlocked check without taking
          // the lock.
          _type = _orb().create_struct_tc (PrideTia.RelationshipInstanceHelper.id (), "RelationshipInstance", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:PrideTia/RelationshipInstance:1.0";
  }

} // class RelationshipInstanceHelper
