/*
 * Server-side skeleton for the relationship-role repository interface. A request arrives at the
 * instance _invoke with its operation name. That name is looked up in _methods to get an
 * [interface, operation] pair, which selects a case in the static _invoke. Each case unmarshals
 * the arguments from the request stream in declaration order and calls the matching operation on
 * the servant. It then builds either a normal reply carrying the result or an exception reply
 * carrying ICxServerError. Subclasses, or the tie class, supply the operations themselves.
 */
package PrideTia;

public abstract class IReposRelationshipRolePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposRelationshipRoleOperations
{

    /**
     * Gets the object reference for this servant from the POA machinery and narrows it to the
     * typed interface through the helper, so callers get a reference they can invoke without
     * casting.
     */
    public IReposRelationshipRole _this()
    {
        return IReposRelationshipRoleHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained in the context of the given ORB.
     */
    public IReposRelationshipRole _this(org.omg.CORBA.ORB orb)
    {
        return IReposRelationshipRoleHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object ID. Every object served by this skeleton reports the
     * same single repository ID.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte objectId[])
    {
        return __ids;
    }

    /**
     * Repository ID for this interface, the only entry returned by _all_interfaces.
     */
    private static String __ids[] = {
        "IDL:PrideTia/IReposRelationshipRole:1.0"
    };

    /**
     * Two-level dispatch: the first element of the looked-up pair picks the interface, the second
     * the operation. For example, "IgetName" maps to {0, 3}, so case 0 forwards 3 to the static
     * _invoke, which runs its case 3. A name not in the table, including a mis-cased one, raises
     * BAD_OPERATION before anything is read from the stream.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler r)
    {
        int method[] = (int[])_methods.get(s);
        if(method == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(method[0])
        {
        case 0: // PrideTia/IReposRelationshipRole 
            return _invoke(this, method[1], in, r);
        }
        // Every entry put into _methods has 0 as its first element, so this line runs only for a
        // pair whose first element is not 0.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Static, and takes the operations object as a parameter, so the dispatch uses no instance
     * state of this class. It returns the reply stream created by the response handler. Only
     * ICxServerError is turned into an exception reply; any other exception thrown by an operation
     * leaves this method.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IReposRelationshipRoleOperations obj, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler r)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        switch(method)
        {
        // The pattern for every operation that can fail: read the argument, make the call, and
        // only then create the normal reply. If the call throws, no normal reply has been started,
        // and an exception reply holding the error is written instead.
        case 0: // PrideTia/IReposRelationshipRole/IsetInstanceAttributes 
            try
            {
                RelationshipRoleInstanceAttributes attr = RelationshipRoleInstanceAttributesHelper.read(in);
                obj.IsetInstanceAttributes(attr);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        // Getters carry no try block because their operations declare no checked exception. The
        // result is written after createReply, so it follows the reply header.
        case 1: // PrideTia/IReposRelationshipRole/IgetInstanceAttributes 
            {
                RelationshipRoleInstanceAttributes __result = null;
                __result = obj.IgetInstanceAttributes();
                out = r.createReply();
                RelationshipRoleInstanceAttributesHelper.write(out, __result);
            }
            break;

        case 2: // PrideTia/IReposRelationshipRole/IsetName 
            try
            {
                // Operation arguments are read from the stream in the same order the client wrote
                // them. Here that is one string.
                String name = in.read_string();
                obj.IsetName(name);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 3: // PrideTia/IReposRelationshipRole/IgetName 
            {
                String __result = null;
                __result = obj.IgetName();
                out = r.createReply();
                out.write_string(__result);
            }
            break;

        case 4: // PrideTia/IReposRelationshipRole/IsetType 
            try
            {
                // The enum-like role type is unmarshalled by its own helper, not as a plain
                // primitive.
                RoleType type = RoleTypeHelper.read(in);
                obj.IsetType(type);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 5: // PrideTia/IReposRelationshipRole/IgetType 
            {
                // Initialising the result to null is overwritten at once by the call. The reply is
                // created only after the servant returns.
                RoleType __result = null;
                __result = obj.IgetType();
                out = r.createReply();
                RoleTypeHelper.write(out, __result);
            }
            break;

        case 6: // PrideTia/IReposRelationshipRole/IsetStorage 
            try
            {
                RelationshipRoleStorageSpecification spec = RelationshipRoleStorageSpecificationHelper.read(in);
                obj.IsetStorage(spec);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 7: // PrideTia/IReposRelationshipRole/IgetStorage 
            {
                RelationshipRoleStorageSpecification __result = null;
                __result = obj.IgetStorage();
                out = r.createReply();
                RelationshipRoleStorageSpecificationHelper.write(out, __result);
            }
            break;

        case 8: // PrideTia/IReposRelationshipRole/IsetSproc 
            try
            {
                // Stored-procedure settings travel as one structured value, read whole by its
                // helper before the call.
                StoredProcedureSpecification spec = StoredProcedureSpecificationHelper.read(in);
                obj.IsetSproc(spec);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 9: // PrideTia/IReposRelationshipRole/IgetSproc 
            {
                StoredProcedureSpecification __result = null;
                __result = obj.IgetSproc();
                out = r.createReply();
                StoredProcedureSpecificationHelper.write(out, __result);
            }
            break;

        case 10: // PrideTia/IReposRelationshipRole/IaddBOAttr 
            try
            {
                // A single attribute is passed as a struct read by RoleBOAttrHelper, while the
                // plural form in case 11 reads a whole sequence through the array helper.
                RoleBOAttr attr = RoleBOAttrHelper.read(in);
                obj.IaddBOAttr(attr);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 11: // PrideTia/IReposRelationshipRole/IaddBOAttrs 
            try
            {
                // The array helper reads the sequence length followed by each element; an empty
                // sequence reaches the servant as a zero-length array.
                RoleBOAttr attrs[] = RoleBOAttrArrayHelper.read(in);
                obj.IaddBOAttrs(attrs);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 12: // PrideTia/IReposRelationshipRole/IupdateBOAttr 
            try
            {
                // Update takes the same struct shape as add; the two differ only in which servant
                // method receives it.
                RoleBOAttr attr = RoleBOAttrHelper.read(in);
                obj.IupdateBOAttr(attr);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 13: // PrideTia/IReposRelationshipRole/IupdateBOAttrs 
            try
            {
                RoleBOAttr attrs[] = RoleBOAttrArrayHelper.read(in);
                obj.IupdateBOAttrs(attrs);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 14: // PrideTia/IReposRelationshipRole/IremoveBOAttr 
            try
            {
                // Removal is by attribute name alone, read as a string, not by struct.
                String busObjAttrName = in.read_string();
                obj.IremoveBOAttr(busObjAttrName);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 15: // PrideTia/IReposRelationshipRole/IremoveBOAttrs 
            try
            {
                // The names are read as one string sequence, and the whole array is passed in a
                // single call.
                String busObjAttrNames[] = StringArrayHelper.read(in);
                obj.IremoveBOAttrs(busObjAttrNames);
                out = r.createReply();
            }
            catch(ICxServerError ex)
            {
                out = r.createExceptionReply();
                ICxServerErrorHelper.write(out, ex);
            }
            break;

        case 16: // PrideTia/IReposRelationshipRole/IgetRoleBOAttr 
            {
                // This lookup has an input argument but declares no exception, so it reads the
                // name and calls without a try block.
                String busObjAttrName = in.read_string();
                RoleBOAttr __result = null;
                __result = obj.IgetRoleBOAttr(busObjAttrName);
                out = r.createReply();
                RoleBOAttrHelper.write(out, __result);
            }
            break;

        case 17: // PrideTia/IReposRelationshipRole/IgetRoleBOAttrs 
            {
                // The whole attribute list goes back as one sequence written by the array helper.
                RoleBOAttr __result[] = null;
                __result = obj.IgetRoleBOAttrs();
                out = r.createReply();
                RoleBOAttrArrayHelper.write(out, __result);
            }
            break;

        case 18: // PrideTia/IReposRelationshipRole/isNewObject 
            {
                boolean __result = false;
                __result = obj.isNewObject();
                out = r.createReply();
                out.write_boolean(__result);
            }
            break;

        // Reached when the second element of a table entry matches no case, which cannot happen
        // with the 19 entries registered below.
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    } // _invoke

    /**
     * Maps each on-wire operation name to its {interface, operation} pair. It is filled once by
     * the static initializer when the class loads and only read afterwards. Hashtable's methods
     * are synchronized, so concurrent dispatch threads can read it. Keys must match the operation
     * names exactly, case included.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        // Each pair's second element must equal the case number in the static _invoke. For
        // example, "IsetInstanceAttributes" → {0, 0} runs case 0.
        _methods.put("IsetInstanceAttributes", new int[] {
            0, 0
        });
        _methods.put("IgetInstanceAttributes", new int[] {
            0, 1
        });
        _methods.put("IsetName", new int[] {
            0, 2
        });
        _methods.put("IgetName", new int[] {
            0, 3
        });
        _methods.put("IsetType", new int[] {
            0, 4
        });
        _methods.put("IgetType", new int[] {
            0, 5
        });
        _methods.put("IsetStorage", new int[] {
            0, 6
        });
        _methods.put("IgetStorage", new int[] {
            0, 7
        });
        _methods.put("IsetSproc", new int[] {
            0, 8
        });
        _methods.put("IgetSproc", new int[] {
            0, 9
        });
        _methods.put("IaddBOAttr", new int[] {
            0, 10
        });
        _methods.put("IaddBOAttrs", new int[] {
            0, 11
        });
        _methods.put("IupdateBOAttr", new int[] {
            0, 12
        });
        _methods.put("IupdateBOAttrs", new int[] {
            0, 13
        });
        _methods.put("IremoveBOAttr", new int[] {
            0, 14
        });
        _methods.put("IremoveBOAttrs", new int[] {
            0, 15
        });
        _methods.put("IgetRoleBOAttr", new int[] {
            0, 16
        });
        _methods.put("IgetRoleBOAttrs", new int[] {
            0, 17
        });
        // isNewObject is registered last, as operation 18, matching the final case before default.
        _methods.put("isNewObject", new int[] {
            0, 18
        });
    }

}
