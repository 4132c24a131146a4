/*
 * Value struct pairing a resource name and an integer value with an array of pool allocations;
 * IResourceHelper marshals it. toString and equals each keep a lazily created table on the object,
 * keyed by the current thread. When a call re-enters the same object on the same thread, as
 * through a cycle of nested values, that table lets it stop instead of recursing without end.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class IResource implements IDLEntity {
  
  public String resourceName = null;
  public int resourceValue = 0;
  public PrideTia.IResourcePoolAllocation[] allocArray = null;

  public IResource() {
  } // ctor

  
  public IResource(String resourceName, int resourceValue, PrideTia.IResourcePoolAllocation[] allocArray) {
    this.resourceName = resourceName;
    this.resourceValue = resourceValue;
    this.allocArray = allocArray;
  } // ctor

  private transient Hashtable _printMap = null;

  public String toString() {
    StringBuffer b = new StringBuffer("struct PrideTia.IResource {");
    Thread tt = Thread.currentThread();
    boolean ttFirst = false;
    // Double-checked creation of the table. The thread that creates it skips the lookup below,
    // since the new table is still empty.
    if (_printMap == null) {
        synchronized(this) {
            if (_printMap == null) {
                ttFirst = true;
                _printMap = new Hashtable();
            }
        }
    }
    // When this thread is already printing this object, the output is cut short with an ellipsis.
    if (!ttFirst && _printMap.get(tt) != null) {
      b.append("...}");
    } else {
      _printMap.put(tt, this);
      b.append("\n");
      b.append("java.lang.String resourceName=");
      b.append ((resourceName!=null ? '"'+resourceName+'"': null));
      b.append (",\n");
      b.append("int resourceValue=");
      b.append (resourceValue);
      b.append (",\n");
      b.append("PrideTia.IResourcePoolAllocation[] allocArray=");
      b.append("{");
      if (allocArray != null) {
        for (int i = 0; i < allocArray.length; i++) {
          b.append (allocArray[i]);
          if (i < allocArray.length-1) {
            b.append(",");
          }
        }
      } else b.append(allocArray);
      b.append("}");
      b.append("\n");    
      // The entry is removed before returning, so later calls on this thread print in full.
      _printMap.remove(tt);
      b.append("}");
    }
    return b.toString();
  }

  private transient Hashtable _cmpMap = null;

  public boolean equals(Object obj) {
      // quick check first
      if (this == obj) {
          return true;
      }
      
      if (obj == null) {
          return false;
      }

      Thread tt = Thread.currentThread();
      boolean ttFirst = false;
      if (_cmpMap == null) {
          synchronized(this) {
              if (_cmpMap == null) {
                  ttFirst = true;
                  _cmpMap = new Hashtable();
              }
          }
      }
        
      if (!ttFirst) {
          // a comparison is already running on this thread
          Object objCheck =_cmpMap.get(tt);
          // During a nested comparison on this thread, an object counts as equal only if it is the
          // very object already being compared against.
          if (objCheck != null) {
              return (obj == objCheck);
          }
      }
        
      if (!(obj instanceof PrideTia.IResource))
        return false;
      _cmpMap.put(tt, obj);

      PrideTia.IResource value = (IResource)obj;
      boolean _rcheck = true;
      if (_rcheck = (resourceName==value.resourceName || 
        (resourceName != null && value.resourceName != null && resourceName.equals( value.resourceName)))) {
        if (_rcheck = resourceValue == value.resourceValue) {
          // Like the string check, this allows a null allocArray on either side.
          if (_rcheck = (allocArray==value.allocArray || 
            (allocArray != null && value.allocArray != null && allocArray.length==value.allocArray.length))) {
            // Reached only when both arrays are null or both have the same length, so a null array
            // on just one side fails. Each pair of elements then matches when both are null or
            // both are equal, and the loop stops at the first mismatch.
            for (int i=0; _rcheck && allocArray != null && i<allocArray.length;i++) {
              _rcheck = (allocArray[i]==value.allocArray[i] || 
                (allocArray[i] != null && value.allocArray[i] != null && allocArray[i].equals( value.allocArray[i])));
            }
          }
        }
      }
  
      _cmpMap.remove(tt); 
      return _rcheck;
    } // equals

} // class IResource
