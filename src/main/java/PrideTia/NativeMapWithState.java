/*
 * Holds a NativeMapId, an int state and a String message in public fields, with a toString that
 * prints each field and an equals that compares them field by field. Both methods keep a
 * per-thread table on the instance, so a nested call on the same thread into the same instance
 * ends early instead of recursing. The helper and holder classes read and write these fields in
 * the order id, state, message.
 */
package PrideTia;

public final class NativeMapWithState implements org.omg.CORBA.portable.IDLEntity
{
  public PrideTia.NativeMapId id = null;
  public int state = 0;
  public String message = null;

  public NativeMapWithState ()
  {
  } // ctor

  /**
   * Stores the arguments as given without checks, so a null id or message is kept.
   */
  public NativeMapWithState (PrideTia.NativeMapId _id, int _state, String _message)
  {
    id = _id;
    state = _state;
    message = _message;
  } // ctor

  // threads currently printing this struct, to cut off recursive printing
  private transient java.util.Hashtable _printMap = null;
  /**
   * For a default-constructed instance the result is struct PrideTia.NativeMapWithState { followed
   * by the lines id=null, state=0 and message=null, then }; a non-null message is wrapped in
   * double quotes.
   */
  public String toString()
  {
    java.lang.StringBuffer sb = new java.lang.StringBuffer ("struct PrideTia.NativeMapWithState {");
    java.lang.Thread thisThread = java.lang.Thread.currentThread();
    boolean firstTimeUse = false;
    if (_printMap == null)
    {
      synchronized (this)
      {
        if (_printMap == null)
        {
          firstTimeUse = true;
          _printMap = new java.util.Hashtable();
        }
      }
    }
    // A freshly created table is empty, so the lookup is skipped on first use; a hit means this
    // thread is already printing this instance further up the stack, and the output is cut to ...}
    // there.
    if (!firstTimeUse && _printMap.get(thisThread) != null)
    {
      sb.append ("...}");
      return sb.toString();
    }
    _printMap.put (thisThread, this);
    sb.append ("\n");
    sb.append ("PrideTia.NativeMapId id=");
    sb.append (id);
    sb.append(",\n");
    sb.append ("int state=");
    sb.append (state);
    sb.append(",\n");
    sb.append ("java.lang.String message=");
    sb.append (message != null ? new StringBuffer().append('"').append(message).append('"').toString() : null);
    sb.append ("\n");
    // Removing the entry lets later, non-nested calls on this thread print in full.
    _printMap.remove (thisThread);
    sb.append ("}");
    return sb.toString();
  } // toString

  private transient java.util.Hashtable _cmpMap = null;
  public boolean equals (Object _obj)
  {
    if (this == _obj)
    {
      return true;
    }
    if (_obj == null)
    {
      return false;
    }

    java.lang.Thread thisThread = java.lang.Thread.currentThread();
    boolean firstTimeUse = false;
    if (_cmpMap == null)
    {
      synchronized (this)
      {
        if (_cmpMap == null)
        {
          firstTimeUse = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    }
    if (!firstTimeUse)
    {
      Object _comparedObject = _cmpMap.get(thisThread);
      if (_comparedObject != null)
      {
        // for recursions, we only check whether the compared object is the
        // same as the one we compare previously
        return _obj == _comparedObject;
      }
    }

    if (_obj instanceof PrideTia.NativeMapWithState)
    {
      // The object is registered before any field is compared, so a nested equals on this instance
      // from the same thread falls back to the identity check above.
      _cmpMap.put (thisThread, _obj);
      PrideTia.NativeMapWithState _that = (PrideTia.NativeMapWithState)_obj;
      // A reference field matches when both sides are the same reference or both are non-null and
      // equal; null against non-null fails. Example: both ids null, state 3 and 3, message "a" and
      // "a" gives true, while message null against "" gives false.
      boolean _result =
(
(this.id == _that.id) ||
(this.id != null && _that.id != null && this.id.equals(_that.id))
)
 && 
(
(this.state == _that.state)
)
 && 
(
(this.message == _that.message) ||
(this.message != null && _that.message != null && this.message.equals(_that.message))
)
;
      _cmpMap.remove (thisThread);
      return _result;
    }
    // Objects of other types give false without touching the table.
    return false;
  } // equals

} // class NativeMapWithState
