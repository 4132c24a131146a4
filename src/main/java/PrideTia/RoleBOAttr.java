/*
 * Struct value describing an attribute: its name, whether it is a key, and a ColumnSpecification.
 * toString and equals guard against reference cycles through columnInfo. Each keeps a per-thread
 * Hashtable, created lazily under this object's lock. A nested call on the same thread, reaching
 * this object again through columnInfo, is cut short instead of recursing.
 */
package PrideTia;

import java.util.Hashtable;

public final class RoleBOAttr
        implements org.omg.CORBA.portable.IDLEntity
{
  public String attributeName;
  public boolean isKey;
  public PrideTia.ColumnSpecification columnInfo;

  public RoleBOAttr()
  {
  }

  public RoleBOAttr(
    String attributeName,
    boolean isKey,
    PrideTia.ColumnSpecification columnInfo)
  {
    this.attributeName = attributeName;
    this.isKey = isKey;
    this.columnInfo = columnInfo;
  }

  // threads currently printing this object, to cut off cyclic references
  private transient Hashtable _printMap = null;

  public String toString ()
  {
    StringBuffer str = new StringBuffer("struct PrideTia.RoleBOAttr {");
    int indent;
    Thread thr = Thread.currentThread();
    synchronized (this)
      {
        indent = 0;
        // The map is created once, under the object's lock; indent becomes 1 only in the call that
        // created it, and that call skips the re-entry check.
        if (_printMap == null)
          {
            indent = 1;
            _printMap = new Hashtable();
          }

      }

    // A non-null entry for this thread means this thread is already printing this object further
    // up the stack, so "...}" is returned to stop the cycle.
    if (indent == 0 && _printMap.get(thr) != null )
      {
        str.append("...}");
        return str.toString();
      }

    // The thread's entry is registered before columnInfo is printed and removed afterwards, so
    // only nested calls on this thread see it.
    _printMap.put(thr,this);
    str.append("\n");
    str.append("java.lang.String attributeName=");
    str.append( attributeName != null ? ( (char)0x22 + attributeName + (char)0x22) : null);
    str.append(',');
    str.append("\n");
    str.append("boolean isKey=");
    str.append(isKey);
    str.append(',');
    str.append("\n");
    str.append("PrideTia.ColumnSpecification columnInfo=");
    // Appends columnInfo through its own toString, or the word null if it is absent.
    str.append( columnInfo);
    str.append("\n");
    _printMap.remove(thr);
    str.append('}');
    return str.toString();
  }

  // object each thread is currently comparing against, to cut off cyclic references
  private transient Hashtable _cmpMap = null;
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (null == obj) return false;
    Thread thr = Thread.currentThread();
    int indent;
    synchronized (this)
      {
        indent = 0;
        if (_cmpMap == null)
        {
          indent = 1;
          _cmpMap = new Hashtable();
        }
      }

    // An entry for this thread means this object is already being compared further up the stack.
    // The nested call then answers true only if obj is the same object recorded by that outer
    // comparison.
    if (indent == 0)
    { Object rep = _cmpMap.get(thr);
      if (rep != null) {
        return  obj == rep;
      }
    }
    // obj is recorded before the fields are compared, so a nested equals that reaches this object
    // again can stop early.
    if (obj instanceof PrideTia.RoleBOAttr)
      _cmpMap.put(thr,obj);
    else
      return false;
    PrideTia.RoleBOAttr strObj = (PrideTia.RoleBOAttr)obj;
    boolean _Tmp0 = true;
    // Names match if both are the same reference, or both are non-null and equal.
    _Tmp0 = attributeName == strObj.attributeName || attributeName != null && strObj.attributeName != null && attributeName.equals(strObj.attributeName);
    if (_Tmp0)
    _Tmp0 = isKey == strObj.isKey;
    if (_Tmp0)
    _Tmp0 = columnInfo == strObj.columnInfo || columnInfo != null && strObj.columnInfo != null && columnInfo.equals(strObj.columnInfo);
    _cmpMap.remove(thr);
    return  _Tmp0;
  }

} // class RoleBOAttr
