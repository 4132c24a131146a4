/*
 * Plain data struct for one relationship instance: a name, an integer id, an identity flag and an
 * array of participants, all public fields. toString and equals walk the fields and then the
 * participant array in declaration order. Each method keeps a per-object Hashtable keyed by the
 * current thread, so a thread that re-enters the same object through a cycle stops instead of
 * recursing forever. Each map is created lazily under a lock on this object, and each entry added
 * is removed before the method returns normally.
 */
package PrideTia;

final public class RelationshipInstance implements org.omg.CORBA.portable.IDLEntity
{
  public String relationshipName = null;
  public int instanceId = 0;
  public boolean isIdentityRelationship = false;
  public ParticipantInstance[] participantInstances = null;

  public RelationshipInstance ()
  {
  } // ctor

  public RelationshipInstance (String _relationshipName, int _instanceId, boolean _isIdentityRelationship, ParticipantInstance[] _participantInstances)
  {
    relationshipName = _relationshipName;
    instanceId = _instanceId;
    isIdentityRelationship = _isIdentityRelationship;
    participantInstances = _participantInstances;
  } // ctor

  transient private java.util.Hashtable _printMap   = null;
  public String toString() {
    String result = "struct PrideTia.RelationshipInstance {";
    Thread t = Thread.currentThread();
    boolean first = false;

    // first is true only for the call that created the map. That map is still empty, so the cycle
    // lookup below is skipped.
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

    // Marks this thread as printing this object. A nested toString on the same object, reached
    // through a participant, finds the entry and prints "...}".
    _printMap.put(t, this);

    result += "\n";
    result += "java.lang.String relationshipName=";
    // Strings are quoted, while a null name prints as the bare word null.
    result += (relationshipName!=null?'"'+relationshipName+'"':null);

    result += ",";
    result += "\n";
    result += "int instanceId=";
    result += instanceId;

    result += ",";
    result += "\n";
    result += "boolean isIdentityRelationship=";
    result += isIdentityRelationship;

    result += ",";
    result += "\n";
    result += "PrideTia.ParticipantInstance[] participantInstances=";
    result += ("{");
    // Elements are joined with commas inside braces, so two participants give {p0,p1}. A null
    // array prints {null}, and an empty one prints {}.
    if (participantInstances!=null) {
      for (int i=0;i<participantInstances.length;i++) {
        result += participantInstances[i];
        if (i<participantInstances.length-1)
          result += (",");
      }
    } else {
         result += participantInstances;
    }
    result += ("}");
    result += "\n";
    // Cleared before returning so that a later, non-nested call on this thread prints in full.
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
         // During a nested comparison on this thread, equality reduces to being the very object
         // the outer comparison started against, which breaks the cycle.
         return (obj==inProgress);
       }
     }
     if (!(obj instanceof RelationshipInstance)) return false;

     // Records the object being compared against, for the cycle check above.
     _cmpMap.put(t, obj);

     RelationshipInstance val = (RelationshipInstance) obj;
     boolean valBool = true;
    // Two null names are equal, while one null and one non-null name are not.
    valBool = ((this.relationshipName==val.relationshipName) || (this.relationshipName!=null && val.relationshipName!=null && this.relationshipName.equals(val.relationshipName)));

     if (valBool) {
        valBool = this.instanceId==val.instanceId;
     }

     if (valBool) {
        valBool = this.isIdentityRelationship==val.isIdentityRelationship;
     }

     if (valBool) {
        // A null participantInstances array equals only another null array, like the
        // null-tolerant string check above.
        if (this.participantInstances==null || val.participantInstances==null)
          valBool = this.participantInstances==val.participantInstances;
        else
          valBool = this.participantInstances.length==val.participantInstances.length;
     }

     if (valBool && this.participantInstances!=null) {
          // Lengths already match here, so val's index stays in bounds. The loop stops at the
          // first unequal element, and elements use the same null-tolerant test as the name, so
          // two null slots match.
          for (int i=0; valBool && i<this.participantInstances.length; i++) {
           valBool = ((this.participantInstances[i]==val.participantInstances[i]) || (this.participantInstances[i]!=null && val.participantInstances[i]!=null && this.participantInstances[i].equals(val.participantInstances[i])));
          }
     }
    // Removed on the normal return path so that later comparisons on this thread start fresh.
    _cmpMap.remove(t);
     return valBool;
  } // equals
} // class RelationshipInstance
