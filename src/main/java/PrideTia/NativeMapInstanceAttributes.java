/*
 * Holds a NativeMap instance's name together with its version and DLM information. Its toString
 * and equals guard against endless recursion through nested objects. Each method keeps a lazily
 * created table keyed by the current thread. While this object is being printed or compared on a
 * thread, that thread has an entry, and a re-entry on the same thread short-circuits instead of
 * descending again. The entry is removed when the method finishes normally.
 */
package PrideTia;

/**
 * Attributes of a NativeMap instance.
 */
public final class NativeMapInstanceAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public PrideTia.VersionRelatedInformation versionInfo = null;
  public PrideTia.NativeMapDLMInfo dlmInfo = null;

  public NativeMapInstanceAttributes ()
  {
  } // ctor

  public NativeMapInstanceAttributes (String _name, PrideTia.VersionRelatedInformation _versionInfo, PrideTia.NativeMapDLMInfo _dlmInfo)
  {
    name = _name;
    versionInfo = _versionInfo;
    dlmInfo = _dlmInfo;
  } // ctor

  /**
   * Maps a thread to this object while toString runs on that thread. The field is transient, so it
   * is not serialized, and it is a Hashtable, so concurrent threads can update it.
   */
  private transient java.util.Hashtable _printMap = null;

  public String toString ()
  {
    StringBuffer output = new StringBuffer ("struct PrideTia.NativeMapInstanceAttributes {");

    boolean initMap = false;

    Thread tid = Thread.currentThread();

    if (_printMap == null)
    {
      synchronized(this)
      {
        if (_printMap == null){
          initMap = true;
          _printMap = new java.util.Hashtable();
        }
      }
    }

    // A thread that is already printing this object gets "...}" instead of another descent. When
    // this call has just created the table it cannot be a re-entry, so the lookup is skipped.
    if (!initMap && _printMap.get(tid) != null)
    {

      output.append ("...}");

      return output.toString ();
    }
    else _printMap.put(tid, this);

    output.append ("\n");

    output.append ("java.lang.String name=");
    output.append (((null != this.name) ? ('"'+this.name+'"') : null));
    output.append (",\n");
    output.append ("PrideTia.VersionRelatedInformation versionInfo=");
    // Nested values print through their own toString, and a null prints as null.
    output.append (this.versionInfo);
    output.append (",\n");
    output.append ("PrideTia.NativeMapDLMInfo dlmInfo=");
    output.append (this.dlmInfo);
    output.append ("\n");

    _printMap.remove(tid);

    output.append ("}");
    return output.toString ();
  }

  private transient java.util.Hashtable _cmpMap = null;

  public boolean equals (Object obj)
  {
    boolean result = true;

    if (this == obj)
      return true;

    if (obj == null)
      return false;

    boolean initMap = false;

    Thread tid = Thread.currentThread();

    // first be sure we're not being recursed
    if (_cmpMap == null)
    {

      synchronized(this){

        if (_cmpMap == null){

          initMap = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    }

    // A nested call on the same thread answers by identity against the partner stored by the outer
    // call. For example, comparing a with b re-enters a.equals(b), which returns true, so the
    // cycle does not count as a mismatch.
    if (!initMap)
      {

        Object dup = this._cmpMap.get( tid);
        if (dup != null)
          {
            return obj==dup;
          }
      }

    if (obj instanceof PrideTia.NativeMapInstanceAttributes)
    {

      // The partner is recorded before the members are compared so that a cycle leading back to
      // this equals can be detected.
      this._cmpMap.put( tid, obj);

      PrideTia.NativeMapInstanceAttributes the_value = (PrideTia.NativeMapInstanceAttributes)obj;
      // Members are compared in order, and each later one is skipped once one fails. A member
      // matches when both references are the same or both are non-null and equal.
      result = ((this.name == the_value.name) || ((null != this.name) && (null != the_value.name) && (this.name.equals (the_value.name))));
      if (result)
        result = ((this.versionInfo == the_value.versionInfo) || ((null != this.versionInfo) && (null != the_value.versionInfo) && (this.versionInfo.equals (the_value.versionInfo))));
      if (result)
        result = ((this.dlmInfo == the_value.dlmInfo) || ((null != this.dlmInfo) && (null != the_value.dlmInfo) && (this.dlmInfo.equals (the_value.dlmInfo))));

      // Clearing the entry lets later comparisons on this thread run normally.
      this._cmpMap.remove( tid);
    }
    else
      return false;

    return result;
  } // equals

} // class NativeMapInstanceAttributes
