/*
 * Server-side skeleton for the resource interface. It uses the same name-to-pair lookup and static
 * dispatch as the relationship-role skeleton. IDL attributes appear on the wire as _get_ and _set_
 * operation names, but map to plain Java getters and setters. Only the three operations declaring
 * ICwServerException are wrapped, and that error becomes an exception reply; the attribute
 * accessors reply directly.
 */
package PrideTia;

public abstract class IReposResourcePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposResourceOperations
{

    /**
     * Narrows this servant's object reference to the typed interface through the resource helper.
     */
    public IReposResource _this()
    {
        return IReposResourceHelper.narrow(super._this_object());
    }

    /**
     * As the no-argument form, but the reference is obtained through the given ORB.
     */
    public IReposResource _this(org.omg.CORBA.ORB orb)
    {
        return IReposResourceHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte objectId[])
    {
        return __ids;
    }

    private static String __ids[] = {
        "IDL:PrideTia/IReposResource:1.0"
    };

    /**
     * For example, "_set_Ivalue" maps to {0, 4}, so case 0 passes 4 to the static _invoke. A name
     * missing from _methods raises BAD_OPERATION before the stream is touched.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler r)
    {
        int method[] = (int[])_methods.get(s);
        if(method == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(method[0])
        {
        case 0: // PrideTia/IReposResource 
            return _invoke(this, method[1], in, r);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Works on any operations object passed in and returns the reply stream from the response
     * handler. Exceptions other than ICwServerException leave this method.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IReposResourceOperations obj, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler r)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        switch(method)
        {
        // Read-only attribute: the wire name carries the _get_ prefix, but the Java call is just
        // Iname().
        case 0: // PrideTia/IReposResource/_get_Iname 
            {
                String __result = null;
                __result = obj.Iname();
                out = r.createReply();
                out.write_string(__result);
            }
            break;

        case 1: // PrideTia/IReposResource/_get_IownerName 
            {
                String __result = null;
                __result = obj.IownerName();
                out = r.createReply();
                out.write_string(__result);
            }
            break;

        case 2: // PrideTia/IReposResource/_get_IownerType 
            {
                String __result = null;
                __result = obj.IownerType();
                out = r.createReply();
                out.write_string(__result);
            }
            break;

        case 3: // PrideTia/IReposResource/_get_Ivalue 
            {
                int __result = 0;
                __result = obj.Ivalue();
                out = r.createReply();
                // The Java int goes out as an IDL long, which is 32 bits, so no value is narrowed.
                out.write_long(__result);
            }
            break;

        // The attribute setter declares no exception, so the reply carries nothing beyond its
        // header.
        case 4: // PrideTia/IReposResource/_set_Ivalue 
            {
                int value = in.read_long();
                obj.Ivalue(value);
                out = r.createReply();
            }
            break;

        case 5: // PrideTia/IReposResource/IgetResourcePoolAllocation 
            // The result is written inside the try block. Only the servant call declares
            // ICwServerException, so a failure there yields an exception reply and no partial
            // result.
            try
            {
                IResourcePoolAllocation __result[] = null;
                __result = obj.IgetResourcePoolAllocation();
                out = r.createReply();
                IResourcePoolAllocationArrayHelper.write(out, __result);
            }
            catch(ICwServerException ex)
            {
                out = r.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
            }
            break;

        case 6: // PrideTia/IReposResource/IsetResourcePoolAllocation 
            try
            {
                // An empty sequence arrives as a zero-length array and is still passed to the
                // servant.
                IResourcePoolAllocation allocations[] = IResourcePoolAllocationArrayHelper.read(in);
                obj.IsetResourcePoolAllocation(allocations);
                out = r.createReply();
            }
            catch(ICwServerException ex)
            {
                out = r.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
            }
            break;

        // Takes no arguments, so nothing is read from the request before the call.
        case 7: // PrideTia/IReposResource/Isave 
            try
            {
                obj.Isave();
                out = r.createReply();
            }
            catch(ICwServerException ex)
            {
                out = r.createExceptionReply();
                ICwServerExceptionHelper.write(out, ex);
            }
            break;

        // Reached only if a table entry's second element falls outside 0 to 7, which none of the
        // eight entries below does.
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    } // _invoke

    /**
     * Filled once at class load and only read by dispatch afterwards. Attribute entries must use
     * the _get_ and _set_ names the client sends.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("_get_Iname", new int[] {
            0, 0
        });
        _methods.put("_get_IownerName", new int[] {
            0, 1
        });
        _methods.put("_get_IownerType", new int[] {
            0, 2
        });
        _methods.put("_get_Ivalue", new int[] {
            0, 3
        });
        _methods.put("_set_Ivalue", new int[] {
            0, 4
        });
        _methods.put("IgetResourcePoolAllocation", new int[] {
            0, 5
        });
        _methods.put("IsetResourcePoolAllocation", new int[] {
            0, 6
        });
        _methods.put("Isave", new int[] {
            0, 7
        });
    }

}
