package PrideTia;

import org.omg.CORBA.StructMember;

/**
 * This class provides the TypeCode for the RoleBOAttr type and the insert and extract operations for communicating the type to the Orb.
 */
// structured type
public final class RoleBOAttrHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _initializing;
    static Class typeCodeClass;

    /**
     * read the type from the InputStream.
     * @param __is the input stream.
     * @return the PrideTia.RoleBOAttr object.
     */
    public static PrideTia.RoleBOAttr read(org.omg.CORBA.portable.InputStream __is) {
        PrideTia.RoleBOAttr __result     = new PrideTia.RoleBOAttr();
        // Fields are read in the same order write() emits them: name, key flag, then the nested
        // column specification. Reordering either side breaks the wire format.
        __result.attributeName           = __is.read_string();
        __result.isKey                   = __is.read_boolean();
        __result.columnInfo              = PrideTia.ColumnSpecificationHelper.read(__is);
        return __result;
    }

    /**
     * write the type to the OutputStream.
     * @param __os the output stream.
     * @param __val the value to be written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream __os,PrideTia.RoleBOAttr __val) {
        // A null attributeName or columnInfo is passed straight to the stream; this method does no
        // null check of its own.
        __os.write_string(__val.attributeName);
        __os.write_boolean(__val.isKey);
        PrideTia.ColumnSpecificationHelper.write(__os,__val.columnInfo);
    }

    /**
     * inserts a RoleBOAttr object in an Any.
     * @param a the Any.
     * @param __val the value to be inserted in the Any.
     */
    public static void insert(org.omg.CORBA.Any a, PrideTia.RoleBOAttr __val) {
        a.insert_Streamable(new RoleBOAttrHolder(__val));
    }

    /**
     * extracts a RoleBOAttr object from the Any.
     * @param a the Any.
     * @return a RoleBOAttr object.
     */
    public static PrideTia.RoleBOAttr extract(org.omg.CORBA.Any a) {
        PrideTia.RoleBOAttr __val;
        // The VisiBroker Any can hand back the held value through a Holder. Any other Any is
        // decoded from its stream with read().
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            RoleBOAttrHolder __h = new RoleBOAttrHolder();
            ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(__h);
            __val = __h.value;
        } else {
            __val = PrideTia.RoleBOAttrHelper.read(a.create_input_stream());
        }

        return __val;
    }

    /**
     * return the TypeCode for the RoleBOAttr.
     * @return the TypeCode.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The lock is the TypeCode Class object, shared by every helper that locks this way,
            // so TypeCode building is serialized across them.
            synchronized (typeCodeClass == null? typeCodeClass = classForName("org.omg.CORBA.TypeCode"): typeCodeClass) {
                if (_type == null) {
                    // Re-entry on the same thread while the struct TypeCode is being built yields
                    // a recursive TypeCode placeholder rather than looping forever.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    StructMember[] __members     = new StructMember[3];

                    // Member order and names must match read() and write(), or the TypeCode will
                    // describe a layout that differs from the encoded data.
                    __members[0] = new StructMember("attributeName",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    __members[1] = new StructMember("isKey",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
                    __members[2] = new StructMember("columnInfo",PrideTia.ColumnSpecificationHelper.type(),null);
                    _type = _orb().create_struct_tc(PrideTia.RoleBOAttrHelper.id(),"RoleBOAttr",__members);
                    // The flag is cleared only on success. If building throws, it stays true, and
                    // later calls return a recursive placeholder.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    /**
     * return the RepositoryId for the type.
     * @return the string containing the repo Id.
     */
    public static String id()
    {
        // The repository id is the key other ORBs use to match this type, so it must match the IDL
        // declaration exactly.
        return "IDL:PrideTia/RoleBOAttr:1.0";
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an Error, not a checked exception, so type() callers need no
            // try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
