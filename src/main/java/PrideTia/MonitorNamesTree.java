/*
 * Holds one node of a recursive tree: an array of child nodes plus a string. Its toString and
 * equals compare and print by value and recurse into the children. Both guard against cycles with
 * a per-instance table keyed by the current thread, created lazily under a lock on the instance.
 * An entry lives only while that thread is inside the call, so meeting the same instance again
 * prints "..." or compares by identity instead of recursing forever.
 */
package PrideTia;

public final class MonitorNamesTree implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Child nodes. The helper's write reads this array's length, so it must be non-null when
   * marshalled. The helper's read always fills it, with an empty array when there are no children.
   */
  public PrideTia.MonitorNamesTree[] nonleaf;
  public String leaf;

  public MonitorNamesTree ()
  {
  }

  public MonitorNamesTree (PrideTia.MonitorNamesTree[] _nonleaf, String _leaf)
  {
    nonleaf = _nonleaf;
    leaf = _leaf;
  }

// Threads currently printing this instance, to cut off cyclic references
private transient java.util.Hashtable _printMap =null ;
public String toString ()
{
    StringBuffer _printBuffer=new StringBuffer ("struct PrideTia.MonitorNamesTree {");
    Thread _pt=Thread.currentThread ();
    boolean _rt=false;
    // _rt is true only when this call created the table, so this thread cannot have an entry yet
    // and the lookup is skipped.
    if (_printMap == null) synchronized (this) {if (_printMap == null) {  _rt=true;  _printMap=new java.util.Hashtable ();  }}
    if (_rt || _printMap.get (_pt) == null)
    {
          _printMap.put (_pt, this);
          _printBuffer.append ("\n");
          _printBuffer.append ("PrideTia.MonitorNamesTree[] nonleaf=");
          _printBuffer.append ("{");
          // A null array prints as {null}, an empty one as {}.
          if(nonleaf != null)
          {
          int _nonleaflimit = nonleaf.length - 1;
          for (int i=0; i<nonleaf.length; i++)
          {
           _printBuffer.append (nonleaf[i]);
           if(i < _nonleaflimit) _printBuffer.append (",");
          }
          }else{ _printBuffer.append (nonleaf); }
          _printBuffer.append ("}");
          _printBuffer.append (",\n");
          _printBuffer.append ("java.lang.String leaf=");
          _printBuffer.append ((leaf!=null ? "\"" + leaf + "\"" : null));
          _printBuffer.append ("\n");
          // Clearing the entry lets later calls on this thread print the instance in full again.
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
        if ( _cmpValue != null) return (_cmpObj == _cmpValue);
    }
    if (_cmpObj instanceof PrideTia.MonitorNamesTree) {
      _cmpMap.put (_ct, _cmpObj);       PrideTia.MonitorNamesTree _s = (PrideTia.MonitorNamesTree) _cmpObj;
      boolean _equal = true;
      // A null nonleaf array equals only another null array.
      if(_equal = (nonleaf == _s.nonleaf) || (nonleaf != null && _s.nonleaf != null && nonleaf.length == _s.nonleaf.length))
        for ( int i=0; _equal && nonleaf != null && (i<nonleaf.length); i++)
          if (_equal = (nonleaf[i] == _s.nonleaf[i])) continue;
          else if (_equal = nonleaf[i] != null && _s.nonleaf[i] != null)
            _equal = nonleaf[i].equals(_s.nonleaf[i]);
      if(_equal) _equal = (leaf == _s.leaf) || (leaf != null && _s.leaf != null && leaf.equals(_s.leaf));
      _cmpMap.remove (_ct);
      return _equal;
    }
    return false;
}
}
