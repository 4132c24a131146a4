/*
 * Holds one business object attribute description (object name, definition id, attribute name,
 * attribute type and delimiter array) as a plain struct with public fields passed across CORBA.
 * toString and equals walk the fields in declaration order. Each keeps a Hashtable keyed by the
 * current Thread, so a path that leads back to this same instance on that thread prints "..." or
 * compares by identity instead of recursing without end.
 */
package PrideTia;

import java.util.Hashtable;

/**
 * Object that defines Business Object and it's attribute.
 * <br>
 * <p><b>strBusObjName</b> - Business Object name.
 * <p><b>busObjDefId</b> - Business Object Definition Id.
 * <p><b>strAttributeName</b> - attribute name.
 * <p><b>strAttrType</b>     - attribute type.
 * <p><b>rDelimiters</b> - delimiters .
 */
public final class BusObjAttr
	implements org.omg.CORBA.portable.IDLEntity
{        
	public java.lang.String strBusObjName;
	public PrideTia.BusinessObjectDefinitionId busObjDefId;
	public java.lang.String strAttributeName;
	public java.lang.String strAttrType;
	/**
	 * May be null; toString and equals treat a null array apart from an empty one.
	 */
	public PrideTia.AttrDelimiter[] rDelimiters;

	public BusObjAttr()
	{
	}

	public BusObjAttr (java.lang.String _strBusObjName, PrideTia.BusinessObjectDefinitionId _busObjDefId, java.lang.String _strAttributeName, java.lang.String _strAttrType, PrideTia.AttrDelimiter[] _rDelimiters)
	{
		strBusObjName = _strBusObjName;
		busObjDefId = _busObjDefId;
		strAttributeName = _strAttributeName;
		strAttrType = _strAttrType;
		rDelimiters = _rDelimiters;
	}

	/**
	 * Marks which threads are inside toString on this instance; it is created lazily under a lock
	 * on this and is transient so Java serialization skips it.
	 */
	private transient Hashtable _printMap = null;
	

	public String toString() {
		StringBuffer _sb = new StringBuffer( "struct PrideTia.BusObjAttr {" );
		boolean _first_flag = false;
		Thread _thread_this = Thread.currentThread();
		// Double-checked creation: only the thread that makes the map sets _first_flag, and that
		// thread skips the lookup because the new map is known to be empty.
		if (_printMap == null) {
			synchronized (this) {
				if (_printMap == null) {
					_first_flag = true;
					_printMap = new Hashtable();
				}
			}
		}
		// A nested toString on the same thread finds its own entry and prints "...", giving
		// "struct PrideTia.BusObjAttr {...}" for the inner occurrence.
		if (_first_flag || _printMap.get(_thread_this) == null) {
			_printMap.put( _thread_this, this );
			_sb.append( "\n" );
			_sb.append( "java.lang.String strBusObjName=" );
			// A non-null string is wrapped in double quotes; a null one appends the text null.
			_sb.append( strBusObjName != null ? '"' + strBusObjName + '"' : null );
			_sb.append( ",\n" );
			_sb.append( "PrideTia.BusinessObjectDefinitionId busObjDefId=" );
			_sb.append( busObjDefId );
			_sb.append( ",\n" );
			_sb.append( "java.lang.String strAttributeName=" );
			_sb.append( strAttributeName != null ? '"' + strAttributeName + '"' : null );
			_sb.append( ",\n" );
			_sb.append( "java.lang.String strAttrType=" );
			_sb.append( strAttrType != null ? '"' + strAttrType + '"' : null );
			_sb.append( ",\n" );
			_sb.append( "PrideTia.AttrDelimiter[] rDelimiters=" );
			_sb.append( "{" );
			// A null array prints as {null}, an empty one as {}, and elements are separated by
			// commas with no trailing comma.
			if (rDelimiters != null) {
				for (int _i = 0; _i < rDelimiters.length; _i++) {
					_sb.append( rDelimiters[_i] );
					if (_i < rDelimiters.length - 1) _sb.append( "," );
				}
			} else {
				_sb.append( rDelimiters );
			}
			_sb.append( "}" );
			_sb.append( "\n" );
			// Removing the entry lets a later call on this thread print in full again.
			_printMap.remove(_thread_this);
		} else {
			_sb.append( "..." );
		}
		_sb.append( "}" );
		return _sb.toString();
	}


	/**
	 * Holds, for each thread, the object this instance is currently being compared against.
	 */
	private transient Hashtable _cmpMap = null;
	
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		Thread _thread_this = Thread.currentThread();
		boolean _first_flag = false;
		if (_cmpMap == null) {
			synchronized (this) {
				if (_cmpMap == null) {
					_first_flag = true;
					_cmpMap = new Hashtable();
				}
			}
		}
		// If this thread is already inside equals on this instance, the nested comparison is true
		// only for the very object it started with, which stops a cycle.
		if (!_first_flag) {
			Object _obj = _cmpMap.get(_thread_this);
			if (_obj != null) {
				return obj == _obj;
			}
		}
		if (obj instanceof PrideTia.BusObjAttr) {
			_cmpMap.put(_thread_this, obj);
			PrideTia.BusObjAttr o = (PrideTia.BusObjAttr)obj;
			boolean _result = true;
			// A field matches when both are the same reference (two nulls included) or both are
			// non-null and equal; later fields are checked only while the result is still true.
			_result = strBusObjName == o.strBusObjName || strBusObjName != null && o.strBusObjName != null && strBusObjName.equals( o.strBusObjName );
			if (_result) {
				_result = busObjDefId == o.busObjDefId || busObjDefId != null && o.busObjDefId != null && busObjDefId.equals( o.busObjDefId );
				if (_result) {
					_result = strAttributeName == o.strAttributeName || strAttributeName != null && o.strAttributeName != null && strAttributeName.equals( o.strAttributeName );
					if (_result) {
						_result = strAttrType == o.strAttrType || strAttrType != null && o.strAttrType != null && strAttrType.equals( o.strAttrType );
						if (_result) {
							// A null array equals only another null. Otherwise the lengths must
							// match and the elements are compared in pairs by the same null rule,
							// stopping at the first mismatch.
							if (rDelimiters == null || o.rDelimiters == null) {
								_result = rDelimiters == o.rDelimiters;
							} else if ((_result = rDelimiters.length == o.rDelimiters.length)) {
								for (int _i = 0; _result && _i < rDelimiters.length; _i++) {
									_result = rDelimiters[_i] == o.rDelimiters[_i] || rDelimiters[_i] != null && o.rDelimiters[_i] != null && rDelimiters[_i].equals( o.rDelimiters[_i] );
								}
							}
						}
					}
				}
			}
			// Clearing the entry before returning makes the next call on this thread do a full
			// comparison.
			_cmpMap.remove(_thread_this);
			return _result;
		} else {
			return false;
		}
	}

        
} // class BusObjAttr
