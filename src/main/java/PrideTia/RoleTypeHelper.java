package PrideTia;

import org.omg.CORBA.StructMember;

/**
 * This class provides the TypeCode for the PrideTia.RoleType type and the insert and extract operations for communicating the type to the Orb.
 */
// structured type
public final class RoleTypeHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _initializing;
    static Class typeCodeClass;

    /**
     * read the PrideTia.RoleType from the InputStream.
     * @param __is the input stream.
     * @return the PrideTia.RoleType object.
     */
    public static PrideTia.RoleType read(org.omg.CORBA.portable.InputStream __is) {
        PrideTia.RoleType __result = new PrideTia.RoleType();
        // The decode order is busObjDef, then attributes, then the two flags. It must mirror
        // write() exactly.
        __result.busObjDef      = PrideTia.BusinessObjectDefinitionIdHelper.read(__is);
        __result.busObjAttrs    = PrideTia.RoleBOAttrArrayHelper.read(__is);
        __result.isCwManaged    = __is.read_boolean();
        __result.isDataOnly     = __is.read_boolean();
        return __result;
    }

    /**
     * write the type to the OutputStream.
     * @param __os the output stream.
     * @param __val the value to be written to the OutputStream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream __os,PrideTia.RoleType __val) {
        PrideTia.BusinessObjectDefinitionIdHelper.write(__os,__val.busObjDef);
        // The array helper writes the length and elements. A null busObjAttrs is handed to it
        // unchecked.
        PrideTia.RoleBOAttrArrayHelper.write(__os,__val.busObjAttrs);
        __os.write_boolean(__val.isCwManaged);
        __os.write_boolean(__val.isDataOnly);
    }

    /**
     * inserts a PrideTia.RoleType object in an Any.
     * @param a the Any.
     * @param __val the valuye to be inserted in the Any.
     */
    public static void insert(org.omg.CORBA.Any a, PrideTia.RoleType __val) {
        a.insert_Streamable(new PrideTia.RoleTypeHolder(__val));
    }

    /**
     * extracts a PrideTia.RoleType object from the Any.
     * @param a the Any.
     * @return a PrideTia.RoleType object.
     */
    public static PrideTia.RoleType extract(org.omg.CORBA.Any a) {
        PrideTia.RoleType __val;
        // The VisiBroker Any can extract through a Holder directly. Other Any types are decoded
        // from their input stream.
        if (a instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.RoleTypeHolder __h = new PrideTia.RoleTypeHolder();
            ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(__h);
            __val = __h.value;
        } else {
            __val = PrideTia.RoleTypeHelper.read(a.create_input_stream());
        }

        return __val;
    }

    /**
     * return the TypeCode for the RoleType.
     * @return the TypeCode.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // This synchronizes on the shared TypeCode Class object. The first caller loads that
            // class and caches it in typeCodeClass.
            synchronized (typeCodeClass == null? typeCodeClass = classForName("org.omg.CORBA.TypeCode"): typeCodeClass) {
                if (_type == null) {
                    // Re-entry on the same thread during the build returns a recursive TypeCode
                    // for this id, which breaks self-reference cycles.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    StructMember[] __members     = new StructMember[4];

                    // Nested helper type() calls may re-enter this method. That is why
                    // _initializing is set just before.
                    __members[0] = new StructMember("busObjDef",PrideTia.BusinessObjectDefinitionIdHelper.type(),null);
                    __members[1] = new StructMember("busObjAttrs",PrideTia.RoleBOAttrArrayHelper.type(),null);
                    __members[2] = new StructMember("isCwManaged",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
                    __members[3] = new StructMember("isDataOnly",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
                    // Member names and order must stay aligned with read() and write() for the
                    // TypeCode to describe the encoded data.
                    _type = _orb().create_struct_tc(PrideTia.RoleTypeHelper.id(),"RoleType",__members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    /**
     * return the RepositoryId for the PrideTia.RoleType.
     * @return the string containing the repo Id.
     */
    public static String id()
    {
        // The repository id identifies the type across ORBs and must match the IDL declaration.
        return "IDL:PrideTia/RoleType:1.0";
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
