/*
 * Holds a named node of a recursive tree: a name, an array of child MonitorValue nodes and a value
 * string. Its toString and equals work by value and recurse into the children. Both guard against
 * cycles with a per-instance table keyed by the current thread, created lazily under a lock on the
 * instance and holding an entry only while that thread is inside the call. Re-entering the same
 * instance prints "...", or in equals yields true only if the argument is the object already being
 * compared.
 */
package PrideTia;

public final class MonitorValue implements org.omg.CORBA.portable.IDLEntity
{
  public String name;
  /**
   * Child nodes. The helper's write reads this array's length, so it must be non-null when
   * marshalled.
   */
  public PrideTia.MonitorValue[] MonitorElements;
  public String value;

  public MonitorValue ()
  {
  }

  public MonitorValue (String _name, PrideTia.MonitorValue[] _MonitorElements, String _value)
  {
    name = _name;
    MonitorElements = _MonitorElements;
    value = _value;
  }

// Threads currently printing this instance, to cut off cyclic references
private transient java.util.Hashtable _printMap =null ;
/**
 * A childless node named "n" with value "v" renders as the header, then name="n",
 * MonitorElements={} and value="v" on separate lines, then a closing brace.
 */
public String toString ()
{
    StringBuffer _printBuffer=new StringBuffer ("struct PrideTia.MonitorValue {");
    Thread _pt=Thread.currentThread ();
    boolean _rt=false;
    if (_printMap == null) synchronized (this) {if (_printMap == null) {  _rt=true;  _printMap=new java.util.Hashtable ();  }}
    if (_rt || _printMap.get (_pt) == null)
    {
          _printMap.put (_pt, this);
          _printBuffer.append ("\n");
          _printBuffer.append ("java.lang.String name=");
          _printBuffer.append ((name!=null ? "\"" + name + "\"" : null));
          _printBuffer.append (",\n");
          _printBuffer.append ("PrideTia.MonitorValue[] MonitorElements=");
          _printBuffer.append ("{");
          if(MonitorElements != null)
          {
          int _MonitorElementslimit = MonitorElements.length - 1;
          for (int i=0; i<MonitorElements.length; i++)
          {
           // Appending the child calls its toString, recursing one level down.
           _printBuffer.append (MonitorElements[i]);
           if(i < _MonitorElementslimit) _printBuffer.append (",");
          }
          }else{ _printBuffer.append (MonitorElements); }
          _printBuffer.append ("}");
          _printBuffer.append (",\n");
          _printBuffer.append ("java.lang.String value=");
          _printBuffer.append ((value!=null ? "\"" + value + "\"" : null));
          _printBuffer.append ("\n");
          _printMap.remove (_pt);
    }
    else _printBuffer.append ("...");
    _printBuffer.append ("}");
    return _printBuffer.toString ();
  }

// Objects currently being compared per thread, to cut off cyclic references
private transient java.util.Hashtable _cmpMap =null ;
public boolean equals (java.lang.Object _cmpObj)
{
    if (this == _cmpObj) return true;
    if (_cmpObj == null) return false;
    Thread _ct=Thread.currentThread ();
     Object _cmpValue=null;
    boolean _rt=false;
    if (_cmpMap == null) synchronized (this) { if (_cmpMap == null) {  _rt=true;  _cmpMap=new java.util.Hashtable ();  }}
    if (!_rt) {
         _cmpValue=_cmpMap.get (_ct);
        // This thread is already comparing this instance further up the stack, so identity with
        // that partner decides instead of recursing again.
        if ( _cmpValue != null) return (_cmpObj == _cmpValue);
    }
    if (_cmpObj instanceof PrideTia.MonitorValue) {
      _cmpMap.put (_ct, _cmpObj);       PrideTia.MonitorValue _s = (PrideTia.MonitorValue) _cmpObj;
      boolean _equal = ((name == _s.name) || (name != null && _s.name != null && name.equals (_s.name)));
      // Element arrays are compared only when names match; a null array equals only null.
      if(_equal)       if(_equal = (MonitorElements == _s.MonitorElements) || (MonitorElements != null && _s.MonitorElements != null && MonitorElements.length == _s.MonitorElements.length))
        for ( int i=0; _equal && MonitorElements != null && (i<MonitorElements.length); i++)
          if (_equal = (MonitorElements[i] == _s.MonitorElements[i])) continue;
          else if (_equal = MonitorElements[i] != null && _s.MonitorElements[i] != null)
            _equal = MonitorElements[i].equals(_s.MonitorElements[i]);
      // The value is compared last, and only if everything before it matched. Two null strings
      // count as equal.
      if(_equal) _equal = (value == _s.value) || (value != null && _s.value != null && value.equals(_s.value));
      _cmpMap.remove (_ct);
      return _equal;
    }
    return false;
}
}
