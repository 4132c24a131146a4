package PrideTia;

/**
 * This class implements the Streamable to read in and write out PrideTia.RoleType.
 */
// structured type
public final class RoleTypeHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * This stays null until it is set by a constructor or _read.
     */
    public PrideTia.RoleType value;
    public RoleTypeHolder() {}

    public RoleTypeHolder(PrideTia.RoleType __arg) {
        value = __arg;
    }

    /**
     * read the PrideTia.RoleType from the InputStream.
     * @param __is the input stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream __is) {
        // This decodes a new RoleType and replaces any previous value.
        value = PrideTia.RoleTypeHelper.read(__is);
    }

    /**
     * write the PrideTia.RoleType to the OutputStream.
     * @param __os the output stream.
     */
    public void _write(org.omg.CORBA.portable.OutputStream __os) {
        // A null value throws, because the helper reads its fields.
        PrideTia.RoleTypeHelper.write(__os,value);
    }

    /**
     * returns the TypeCode for this type.
     * @return the TypeCode for the PrideTia.RoleType type.
     */
    public org.omg.CORBA.TypeCode _type() {
        return PrideTia.RoleTypeHelper.type();
    }

}
