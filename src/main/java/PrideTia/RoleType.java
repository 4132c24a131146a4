package PrideTia;

/**
 * This class is a standard value-class for the <code>RoleType</code> IDL Type.
 */
// structured type
public final class RoleType implements org.omg.CORBA.portable.IDLEntity 
{
    public PrideTia.BusinessObjectDefinitionId busObjDef;
    public PrideTia.RoleBOAttr[] busObjAttrs;
    public boolean isCwManaged;
    public boolean isDataOnly;
    public RoleType() {}

    /**
     * constructor with the fields passed to initialize the type.
     * @param busObjDef an PrideTia.BusinessObjectDefinitionId object.
     * @param busObjAttrs an array of the PrideTia.RoleBOAttr objects.
     * @param isCwManaged a boolean flag to initialize the field member <code>isCwManaged</code>.
     * @param isDataOnly a boolean flag to initialize the field member <code>isDataOnly</code>.
     */
    public RoleType(PrideTia.BusinessObjectDefinitionId busObjDef, PrideTia.RoleBOAttr[] busObjAttrs, boolean isCwManaged, boolean isDataOnly) {
        this.busObjDef = busObjDef;
        this.busObjAttrs = busObjAttrs;
        this.isCwManaged = isCwManaged;
        this.isDataOnly = isDataOnly;
    }

    /**
     * This per-thread marker map detects cycles during toString. It is transient so it is left out
     * of serialization.
     */
    private transient java.util.Hashtable _printMap = null;
    /**
     * return the printable string representation of the type.
     * @return the string representation of the object.
     */
    public String toString() {
        StringBuffer    __s = new StringBuffer("struct PrideTia.RoleType {");
        Thread          __thr = Thread.currentThread();
        boolean         __top = false;
        if (_printMap == null) {
            synchronized(this) {
                if (_printMap == null) {
                    // Only the call that creates the map is treated as the outermost one, so it
                    // never takes the recursion shortcut.
                    __top = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }
        // If this thread is already printing this object, it prints "...}" instead of recursing
        // forever through a cycle.
        if (__top == false && _printMap.get(__thr) != null) { // recursive
            __s.append("...}");
            return __s.toString();
        }
        _printMap.put(__thr,this);

        __s.append("\n");
        __s.append("PrideTia.BusinessObjectDefinitionId busObjDef=");
        __s.append(busObjDef);
        __s.append(",\n");
        __s.append("PrideTia.RoleBOAttr[] busObjAttrs=");
        __s.append("{");
        // A null array prints as "{null}", and an empty one prints as "{}".
        if (busObjAttrs != null) { 
            int __k = 0;
            for (; __k < busObjAttrs.length; __k++) {
                __s.append(busObjAttrs[__k]);
                if (__k < busObjAttrs.length - 1) { __s.append(","); }
            }
        } else {
            __s.append(busObjAttrs);
        }
        __s.append("}");
        __s.append(",\n");
        __s.append("boolean isCwManaged=");
        __s.append(isCwManaged);
        __s.append(",\n");
        __s.append("boolean isDataOnly=");
        __s.append(isDataOnly);
        __s.append("\n");
        // The marker is removed so a later toString on this thread prints fully again.
        _printMap.remove(__thr);

        __s.append("}");
        return __s.toString();
    }

    /**
     * This per-thread map records the object being compared, to cut cycles when nested fields
     * refer back to this one.
     */
    private transient java.util.Hashtable _cmpMap = null;
    /**
     * compares two PrideTia.RoleType types.
     * @param anObj a arbitrary type to compare with.
     * @return true for the success and false for the faliure.
     */
    public boolean equals(Object anObj) {
        if (this == anObj)
            return true;
        if (anObj == null)
            return false;

        Thread  __thr = Thread.currentThread();
        boolean __top = false;
        if (_cmpMap == null) {
            synchronized(this) {
                if (_cmpMap == null) {
                    __top = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        }
        // During a nested compare on the same thread, it returns identity with the object already
        // under comparison instead of recursing.
        if (__top == false) {
            Object what = _cmpMap.get(__thr);
            if (what != null)
                return anObj == what;
        }
        if (anObj instanceof PrideTia.RoleType) {
            _cmpMap.put(__thr,anObj);
            boolean _busObjDefEqual = false;
            _busObjDefEqual = ((busObjDef == ((PrideTia.RoleType)anObj).busObjDef) ||
                ((busObjDef != null) &&
                (((PrideTia.RoleType)anObj).busObjDef != null) &&(busObjDef.equals(((PrideTia.RoleType)anObj).busObjDef))));
            boolean _busObjAttrsEqual = false;
            if(_busObjDefEqual) {
                // Two null busObjAttrs arrays match, and a null array on only one side does not.
                _busObjAttrsEqual = (busObjAttrs == ((PrideTia.RoleType)anObj).busObjAttrs) ||
                    ((busObjAttrs != null) && (((PrideTia.RoleType)anObj).busObjAttrs != null) &&
                    (busObjAttrs.length == ((PrideTia.RoleType)anObj).busObjAttrs.length));
                for( int __k = 0; _busObjAttrsEqual && busObjAttrs != null && __k< busObjAttrs.length; __k++) {
                    _busObjAttrsEqual = ((busObjAttrs[__k] == ((PrideTia.RoleType)anObj).busObjAttrs[__k]) ||
                        ((busObjAttrs[__k] != null) &&
                        (((PrideTia.RoleType)anObj).busObjAttrs[__k] != null) &&(busObjAttrs[__k].equals(((PrideTia.RoleType)anObj).busObjAttrs[__k]))));
                }
            }
            boolean _isCwManagedEqual = false;
            // Each later check runs only if the earlier ones matched, so the first mismatch leaves
            // every later flag false.
            if(_busObjAttrsEqual) {
                _isCwManagedEqual = (isCwManaged == ((PrideTia.RoleType)anObj).isCwManaged);
            }
            boolean _isDataOnlyEqual = false;
            if(_isCwManagedEqual) {
                _isDataOnlyEqual = (isDataOnly == ((PrideTia.RoleType)anObj).isDataOnly);
            }
            // all fields are now compared.
            boolean ___result = _busObjDefEqual && _busObjAttrsEqual && _isCwManagedEqual && _isDataOnlyEqual;
            // Remove recursive object compare lock.
            _cmpMap.remove(__thr);
            return ___result;
        } else
            return false;
    }
}
