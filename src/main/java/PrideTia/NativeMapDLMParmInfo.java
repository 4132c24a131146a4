/*
 * Holds one parameter record: a name, an input flag, a position and a type id, all in public
 * fields. toString and equals print or compare every field. Both guard against re-entry on the
 * same thread with lazily created, transient per-instance Hashtables keyed by the current Thread.
 */
package PrideTia;

public final class NativeMapDLMParmInfo implements org.omg.CORBA.portable.IDLEntity { 
  public java.lang.String parmName;
  public boolean isInput;
  public int position;
  public PrideTia.BusinessObjectDefinitionId parmType;
  public NativeMapDLMParmInfo()
  {
  } // ctor

  /**
   * Stores the four arguments as given, with no checks on a null name or type or on the position
   * value.
   */
  public NativeMapDLMParmInfo(java.lang.String _parmName, boolean _isInput, int _position, PrideTia.BusinessObjectDefinitionId _parmType)
  {
    parmName = _parmName;
    isInput = _isInput;
    position = _position;
    parmType = _parmType;
  } // ctor

  
  private transient java.util.Hashtable _printMap = null;
  public java.lang.String toString()
  {
    StringBuffer _sb = new StringBuffer("struct PrideTia.NativeMapDLMParmInfo {");	
    Thread _me = Thread.currentThread();
    boolean _create = false;
    if (_printMap == null)
      synchronized (this)
      {
        if (_printMap == null)
        {
          _create = true;
          _printMap = new java.util.Hashtable();
        }
      }
    // A repeat call from the same thread while this instance is being printed yields "struct
    // PrideTia.NativeMapDLMParmInfo {...}".
    if (!_create && _printMap.get(_me) != null)
    {
      _sb.append("...}"); return _sb.toString();
    }
    _printMap.put(_me, this);
    
    _sb.append("\n");
    _sb.append("java.lang.String parmName="); _sb.append(parmName != null ? "\"" + parmName + "\"" : "null");    _sb.append(",\n");
    _sb.append("boolean isInput="); _sb.append(isInput);    _sb.append(",\n");
    _sb.append("int position="); _sb.append(position);    _sb.append(",\n");
    // parmType is the last field, so no comma follows it; a null one prints as null.
    _sb.append("PrideTia.BusinessObjectDefinitionId parmType="); _sb.append(parmType);    
    _sb.append("\n");
    _printMap.remove(_me);
    _sb.append("}");
    return _sb.toString();
  }

  
  private transient java.util.Hashtable _cmpMap = null;
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;

    Thread _me = Thread.currentThread();
    boolean _create = false;
    if (_cmpMap == null)
      synchronized (this)
      {
        if (_cmpMap == null)
        {
          _create = true;
          _cmpMap = new java.util.Hashtable();
        }
      }
    if (!_create)
    {
      // First see if we have run into this particularly instance. If so,
      // seems like we would need to compare the instances.
      Object ohandler = _cmpMap.get(_me);
      if (ohandler != null)
        return o == ohandler;
    }

    if (o instanceof PrideTia.NativeMapDLMParmInfo)
    {
      // The partner is recorded before comparing fields, so a nested equals reaching this instance
      // on this thread answers by identity.
      _cmpMap.put(_me, o);
      PrideTia.NativeMapDLMParmInfo tmp = (PrideTia.NativeMapDLMParmInfo)o;
      boolean _result = true;
      // Fields are compared in declaration order and the nested ifs stop at the first difference;
      // name and type match when both are null or both are equal.
      _result = parmName == tmp.parmName
        || (parmName != null && tmp.parmName != null && parmName.equals(tmp.parmName));
      if (_result)
      {
        _result = isInput == tmp.isInput;
        if (_result)
        {
          _result = position == tmp.position;
          if (_result)
          {
            _result = parmType == tmp.parmType
              || (parmType != null && tmp.parmType != null && parmType.equals(tmp.parmType));
          }
        }
      }
      _cmpMap.remove(_me);
      return _result;
    }
    else
      return false;
  }

} // NativeMapDLMParmInfo
