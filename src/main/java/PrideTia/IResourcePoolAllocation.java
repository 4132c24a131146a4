/*
 * Value struct describing one pool allocation: a resource class name, a tag, and a minimum and a
 * maximum integer value. toString prints each field on its own line with strings quoted, and
 * equals compares field by field, stopping at the first mismatch.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class IResourcePoolAllocation implements IDLEntity {
  
  public String resourceClassName = null;
  public String resourceTag = null;
  public int minAllocValue = 0;
  public int maxAllocValue = 0;

  public IResourcePoolAllocation() {
  } // ctor

  
  public IResourcePoolAllocation(String resourceClassName, String resourceTag, int minAllocValue, int maxAllocValue) {
    this.resourceClassName = resourceClassName;
    this.resourceTag = resourceTag;
    this.minAllocValue = minAllocValue;
    this.maxAllocValue = maxAllocValue;
  } // ctor

  public String toString() {
    StringBuffer b = new StringBuffer("struct PrideTia.IResourcePoolAllocation {");
    b.append("\n");
    b.append("java.lang.String resourceClassName=");
    // A null string prints as the bare word null without quotes, so it can be told apart from a
    // string whose text is null.
    b.append ((resourceClassName!=null ? '"'+resourceClassName+'"': null));
    b.append (",\n");
    b.append("java.lang.String resourceTag=");
    b.append ((resourceTag!=null ? '"'+resourceTag+'"': null));
    b.append (",\n");
    b.append("int minAllocValue=");
    b.append (minAllocValue);
    b.append (",\n");
    b.append("int maxAllocValue=");
    b.append (maxAllocValue);
    b.append("\n");    
    b.append("}");
    return b.toString();
  }

  public boolean equals(Object obj) {
      // quick check first
      if (this == obj) {
          return true;
      }

      if (obj == null) {
          return false;
      }

      if (!(obj instanceof PrideTia.IResourcePoolAllocation))
        return false;

      PrideTia.IResourcePoolAllocation value = (IResourcePoolAllocation)obj;
      boolean _rcheck = true;
      // Strings match when both are null, or when both are non-null and equal; a null on only one
      // side fails.
      _rcheck = (resourceClassName==value.resourceClassName || 
        (resourceClassName != null && value.resourceClassName != null && resourceClassName.equals( value.resourceClassName)));
      if (_rcheck) {
        _rcheck = (resourceTag==value.resourceTag || 
          (resourceTag != null && value.resourceTag != null && resourceTag.equals( value.resourceTag)));
        if (_rcheck) {
          // The two integer bounds are compared only after both strings match; no ordering between
          // minimum and maximum is checked.
          if (_rcheck = minAllocValue == value.minAllocValue) {
            _rcheck = maxAllocValue == value.maxAllocValue;
          }
        }
      }
  
      return _rcheck;
    } // equals

} // class IResourcePoolAllocation
