/*
 * Holds one IDL struct value for a DLM record: an id, flags, text fields, two int settings and
 * arrays of input and output parameter records, all public so the helper can fill them straight
 * from a stream. toString and equals walk every field. Each keeps a per-thread Hashtable so that a
 * call re-entered on the same thread for the same instance stops early instead of recursing. The
 * maps are created lazily under a lock on this instance and are transient, so serialization does
 * not carry them.
 */
package PrideTia;

public final class NativeMapDLMInfo implements org.omg.CORBA.portable.IDLEntity { 
  public PrideTia.DlmId dlm;
  public boolean isFrozen;
  public java.lang.String description;
  public int ownerType;
  public java.lang.String creationDate;
  public java.lang.String lastModified;
  public int traceLevel;
  public boolean isCompiled;
  public java.lang.String classPath;
  public java.lang.String methodName;
  public PrideTia.NativeMapDLMParmInfo[] inputParms;
  public PrideTia.NativeMapDLMParmInfo[] outputParms;
  /**
   * Leaves every reference field null and the primitives at false or 0; the helper's read relies
   * on this and assigns each field afterwards.
   */
  public NativeMapDLMInfo()
  {
  } // ctor

  /**
   * Stores each argument as given; the arrays are kept by reference, so later changes to the
   * caller's arrays show through this struct.
   */
  public NativeMapDLMInfo(PrideTia.DlmId _dlm, boolean _isFrozen, java.lang.String _description, int _ownerType, java.lang.String _creationDate, java.lang.String _lastModified, int _traceLevel, boolean _isCompiled, java.lang.String _classPath, java.lang.String _methodName, PrideTia.NativeMapDLMParmInfo[] _inputParms, PrideTia.NativeMapDLMParmInfo[] _outputParms)
  {
    dlm = _dlm;
    isFrozen = _isFrozen;
    description = _description;
    ownerType = _ownerType;
    creationDate = _creationDate;
    lastModified = _lastModified;
    traceLevel = _traceLevel;
    isCompiled = _isCompiled;
    classPath = _classPath;
    methodName = _methodName;
    inputParms = _inputParms;
    outputParms = _outputParms;
  } // ctor

  
  /**
   * Maps the current Thread to this instance while toString runs; an entry for the calling thread
   * means the call was re-entered through a field's own toString.
   */
  private transient java.util.Hashtable _printMap = null;
  public java.lang.String toString()
  {
    StringBuffer _sb = new StringBuffer("struct PrideTia.NativeMapDLMInfo {");	
    Thread _me = Thread.currentThread();
    boolean _create = false;
    // Double-checked creation: only the thread that actually makes the map sets _create, and a new
    // map cannot yet hold an entry, so that thread skips the lookup below.
    if (_printMap == null)
      synchronized (this)
      {
        if (_printMap == null)
        {
          _create = true;
          _printMap = new java.util.Hashtable();
        }
      }
    // Re-entry on the same thread prints a stub, "struct PrideTia.NativeMapDLMInfo {...}", instead
    // of recursing without end.
    if (!_create && _printMap.get(_me) != null)
    {
      _sb.append("...}"); return _sb.toString();
    }
    _printMap.put(_me, this);
    
    _sb.append("\n");
    _sb.append("PrideTia.DlmId dlm="); _sb.append(dlm);    _sb.append(",\n");
    _sb.append("boolean isFrozen="); _sb.append(isFrozen);    _sb.append(",\n");
    // String fields are wrapped in double quotes; a null one prints as null without quotes.
    _sb.append("java.lang.String description="); _sb.append(description != null ? "\"" + description + "\"" : "null");    _sb.append(",\n");
    _sb.append("int ownerType="); _sb.append(ownerType);    _sb.append(",\n");
    _sb.append("java.lang.String creationDate="); _sb.append(creationDate != null ? "\"" + creationDate + "\"" : "null");    _sb.append(",\n");
    _sb.append("java.lang.String lastModified="); _sb.append(lastModified != null ? "\"" + lastModified + "\"" : "null");    _sb.append(",\n");
    _sb.append("int traceLevel="); _sb.append(traceLevel);    _sb.append(",\n");
    _sb.append("boolean isCompiled="); _sb.append(isCompiled);    _sb.append(",\n");
    _sb.append("java.lang.String classPath="); _sb.append(classPath != null ? "\"" + classPath + "\"" : "null");    _sb.append(",\n");
    _sb.append("java.lang.String methodName="); _sb.append(methodName != null ? "\"" + methodName + "\"" : "null");    _sb.append(",\n");
    _sb.append("PrideTia.NativeMapDLMParmInfo[] inputParms=");
    _sb.append("{");
    // Elements are joined with a comma and no space, so two elements print as {a,b}, an empty
    // array as {} and a null array as {null}.
    if (inputParms != null)
    {
      for (int j = 0; j < inputParms.length; j++)
      {
        _sb.append(inputParms[j]);
        if (j < inputParms.length -1)
        {
          _sb.append(",");
        }
      }
    }
    else
    {
      _sb.append(inputParms);
    }
    _sb.append("}");
    _sb.append(",\n");
    _sb.append("PrideTia.NativeMapDLMParmInfo[] outputParms=");
    _sb.append("{");
    if (outputParms != null)
    {
      for (int j = 0; j < outputParms.length; j++)
      {
        _sb.append(outputParms[j]);
        if (j < outputParms.length -1)
        {
          _sb.append(",");
        }
      }
    }
    else
    {
      _sb.append(outputParms);
    }
    _sb.append("}");
    
    _sb.append("\n");
    // The entry is removed before returning so that a later toString on this thread prints in full
    // again.
    _printMap.remove(_me);
    _sb.append("}");
    return _sb.toString();
  }

  
  /**
   * Records, per thread, the object this instance is currently being compared against, so a nested
   * equals that reaches this instance again can answer at once.
   */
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
      // On re-entry the answer is plain identity with the partner already under comparison, which
      // stops a cycle from recursing forever.
      if (ohandler != null)
        return o == ohandler;
    }

    if (o instanceof PrideTia.NativeMapDLMInfo)
    {
      // The partner is registered before any field is compared, because field equals calls may
      // lead back here on this thread.
      _cmpMap.put(_me, o);
      PrideTia.NativeMapDLMInfo tmp = (PrideTia.NativeMapDLMInfo)o;
      boolean _result = true;
      // A reference field matches only when both sides are the same object, or both are non-null
      // and equal, so null matches only null; the nested ifs stop at the first mismatch.
      _result = dlm == tmp.dlm
        || (dlm != null && tmp.dlm != null && dlm.equals(tmp.dlm));
      if (_result)
      {
        _result = isFrozen == tmp.isFrozen;
        if (_result)
        {
          _result = description == tmp.description
            || (description != null && tmp.description != null && description.equals(tmp.description));
          if (_result)
          {
            _result = ownerType == tmp.ownerType;
            if (_result)
            {
              _result = creationDate == tmp.creationDate
                || (creationDate != null && tmp.creationDate != null && creationDate.equals(tmp.creationDate));
              if (_result)
              {
                _result = lastModified == tmp.lastModified
                  || (lastModified != null && tmp.lastModified != null && lastModified.equals(tmp.lastModified));
                if (_result)
                {
                  _result = traceLevel == tmp.traceLevel;
                  if (_result)
                  {
                    _result = isCompiled == tmp.isCompiled;
                    if (_result)
                    {
                      _result = classPath == tmp.classPath
                        || (classPath != null && tmp.classPath != null && classPath.equals(tmp.classPath));
                      if (_result)
                      {
                        _result = methodName == tmp.methodName
                          || (methodName != null && tmp.methodName != null && methodName.equals(tmp.methodName));
                        if (_result)
                        {
                          // A null inputParms array equals only null; a null element equals
                          // only null.
                          _result = inputParms == tmp.inputParms
                            || (inputParms != null && tmp.inputParms != null && inputParms.length == tmp.inputParms.length);
                          // Lengths were checked just above, so indexing tmp.inputParms with the
                          // same index stays in range; when both arrays are null the loop never
                          // runs.
                          int __i = 0;
                          while (_result && inputParms != null && __i < inputParms.length)
                          {
                             _result = inputParms[__i] == tmp.inputParms[__i]
                               || (inputParms[__i] != null && tmp.inputParms[__i] != null && inputParms[__i].equals(tmp.inputParms[__i]));
                            __i++;
                          }
                          if (_result)
                          {
                            // Same rule for outputParms.
                            _result = outputParms == tmp.outputParms
                              || (outputParms != null && tmp.outputParms != null && outputParms.length == tmp.outputParms.length);
                            int __j = 0;
                            while (_result && outputParms != null && __j < outputParms.length)
                            {
                               _result = outputParms[__j] == tmp.outputParms[__j]
                                 || (outputParms[__j] != null && tmp.outputParms[__j] != null && outputParms[__j].equals(tmp.outputParms[__j]));
                              __j++;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Cleared whether the result is true or false, so later comparisons on this thread start
      // fresh.
      _cmpMap.remove(_me);
      return _result;
    }
    else
      return false;
  }

} // NativeMapDLMInfo
