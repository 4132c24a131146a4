package PrideTia;

/**
 * This class extends Streamable to read in and write out PrideTia.RoleBOAttr.
 */
// structured type
public final class RoleBOAttrHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * This may be null until _read fills it or a constructor sets it.
     */
    public PrideTia.RoleBOAttr value;
    public RoleBOAttrHolder() {}

    public RoleBOAttrHolder(PrideTia.RoleBOAttr __arg) {
        value = __arg;
    }

    /**
     * read the type from the InputStream.
     * @param __is the input stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream __is) {
        // This replaces the held value with a newly decoded object and does not update the old
        // one.
        value = PrideTia.RoleBOAttrHelper.read(__is);
    }

    /**
     * write the type to the OutputStream.
     * @param __os the output stream.
     */
    public void _write(org.omg.CORBA.portable.OutputStream __os) {
        // Writing with a null value fails inside the helper, because write() dereferences its
        // fields.
        PrideTia.RoleBOAttrHelper.write(__os,value);
    }

    /**
     * return the TypeCode.
     * @return the TypeCode.
     */
    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.RoleBOAttrHelper.type();
    }

}
