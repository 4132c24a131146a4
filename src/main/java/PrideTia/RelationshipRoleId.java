/*
 * Identifies a relationship role by its owning RelationshipDefinitionId and a role name. toString
 * and equals each keep a per-object Hashtable keyed by thread, created lazily under a lock on this
 * object. The map detects re-entry by the same thread and cuts off cycles. Both methods then
 * handle owner before name.
 */
package PrideTia;

final public class RelationshipRoleId implements org.omg.CORBA.portable.IDLEntity
{
  public RelationshipDefinitionId owner = null;
  public String name = null;

  public RelationshipRoleId ()
  {
  } // ctor

  public RelationshipRoleId (RelationshipDefinitionId _owner, String _name)
  {
    owner = _owner;
    name = _name;
  } // ctor

  transient private java.util.Hashtable _printMap   = null;
  public String toString() {
    String result = "struct PrideTia.RelationshipRoleId {";
    Thread t = Thread.currentThread();
    boolean first = false;

    // Only the call that creates the map sets first, and its empty map needs no cycle lookup.
    if (_printMap == null) {
      synchronized (this) {
        if (_printMap == null) {
          _printMap = new java.util.Hashtable();
          first = true;
        }
      }
    }

    // a thread already printing this object is in a cycle; stop here
    if (!first) {
      Object obj = _printMap.get(t);
      if (obj != null) {
        result += "...}";
        return result;
      }
    }

    // Marks this thread as printing this object, so a nested call on it prints "...}".
    _printMap.put(t, this);

    result += "\n";
    result += "PrideTia.RelationshipDefinitionId owner=";
    // owner prints through its own toString, and a null owner prints as null.
    result += owner;

    result += ",";
    result += "\n";
    result += "java.lang.String name=";
    // A non-null name is quoted, while a null one prints unquoted.
    result += (name!=null?'"'+name+'"':null);
    result += "\n";
    _printMap.remove(t);
    result += "}";
    return result;
  }
  private transient java.util.Hashtable _cmpMap = null;
  public boolean equals(Object obj) {
     if (this==obj) return true;
     if (obj==null) return false;

     Thread t = Thread.currentThread();
     boolean first = false;
     if (_cmpMap == null) {
       synchronized (this) {
         if (_cmpMap == null) {
           _cmpMap = new java.util.Hashtable();
           first = true;
         }
       }
     }

     // a thread already comparing this object is in a cycle; compare by identity
     if (!first) {
       Object inProgress = _cmpMap.get(t);
       if (inProgress != null) {
         // In a nested comparison on this thread, equality falls back to reference identity with
         // the outer call's argument.
         return (obj==inProgress);
       }
     }
     if (!(obj instanceof RelationshipRoleId)) return false;

     _cmpMap.put(t, obj);

     RelationshipRoleId val = (RelationshipRoleId) obj;
     boolean valBool = true;
    // Two nulls count as equal. Otherwise owner is compared with its own equals only when both
    // sides are non-null.
    valBool = ((this.owner==val.owner) || (this.owner!=null && val.owner!=null && this.owner.equals(val.owner)));

     if (valBool) {
    // name is checked only when the owners match, so the first difference decides the result.
    valBool = ((this.name==val.name) || (this.name!=null && val.name!=null && this.name.equals(val.name)));
     }
    _cmpMap.remove(t);
     return valBool;
  } // equals
} // class RelationshipRoleId
